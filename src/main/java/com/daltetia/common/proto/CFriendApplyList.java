/*
 * Wraps a repeated list of application messages under tag 1, built directly or through the nested
 * Builder, whose build() passes its list to the list constructor. Each constructor stores the list
 * only after passing it through immutableCopyOf, the same helper that produces DEFAULT_APPLY.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

import java.util.List;

/**
 * 
 * 好友请求列表
 */
public final class CFriendApplyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<CFriendApply> DEFAULT_APPLY = immutableCopyOf(null);

	@com.squareup.wire.ProtoField(tag = 1, messageType = com.daltetia.common.proto.CFriendApply.class, label = Message.Label.REPEATED)
	public List<CFriendApply> apply;

	public CFriendApplyList() {
		super();
		this.apply = immutableCopyOf(null);
	}

	public CFriendApplyList(List<CFriendApply> apply) {
		super();
		this.apply = immutableCopyOf(apply);
	}

	private CFriendApplyList(Builder builder) {
		this(builder.apply);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CFriendApplyList))
			return false;
		CFriendApplyList o2 = (CFriendApplyList) o;
		return equals(apply, o2.apply);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, the same value java.util.List defines for an empty list; a
			// result of 0 is not kept and is recomputed on the next call.
			result = apply != null ? apply.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<CFriendApplyList> {

		private static final long serialVersionUID = 1L;

		public List<CFriendApply> apply;

		public Builder() {
			super();
		}

		public Builder(CFriendApplyList message) {
			super(message);
			if (message == null)
				return;
			// The list is taken through copyOf here, while the apply setter below keeps whatever
			// list reference it is given until build().
			this.apply = copyOf(message.apply);
		}
		public Builder apply(List<CFriendApply> apply) { this.apply = apply; return this; }


		@Override
		public CFriendApplyList build() {
			return new CFriendApplyList(this);
		}
	}

}
