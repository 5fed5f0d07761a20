/*
 * Wraps a repeated list of profile messages under tag 1, each entry encoded as a nested message.
 * The nested Builder holds the list, and build() passes it to the list constructor, which stores
 * it through immutableCopyOf; the no-argument constructor makes the same call as DEFAULT_FRIEND.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

import java.util.List;

/**
 * 好友查询列表
 * 
 */
public final class CFriendSearch extends Message {
	private static final long serialVersionUID = 1L;

	public static final List<CFriend> DEFAULT_FRIEND = immutableCopyOf(null);

	@com.squareup.wire.ProtoField(tag = 1, messageType = CFriend.class, label = Message.Label.REPEATED)
	public List<CFriend> friend;

	public CFriendSearch() {
		super();
		this.friend = immutableCopyOf(null);
	}

	public CFriendSearch(List<CFriend> friend) {
		super();
		this.friend = immutableCopyOf(friend);
	}

	private CFriendSearch(Builder builder) {
		this(builder.friend);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CFriendSearch))
			return false;
		CFriendSearch o2 = (CFriendSearch) o;
		return equals(friend, o2.friend);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Hashes the list itself, with only a null list mapped to 1; a result of 0 is
			// recomputed on every call.
			result = friend != null ? friend.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<CFriendSearch> {

		private static final long serialVersionUID = 1L;

		public List<CFriend> friend;

		public Builder() {
			super();
		}

		public Builder(CFriendSearch message) {
			super(message);
			if (message == null)
				return;
			this.friend = copyOf(message.friend);
		}
		/**
		 * Stores the list reference as given; it reaches immutableCopyOf only when build() runs.
		 */
		public Builder friend(List<CFriend> friend) { this.friend = friend; return this; }


		@Override
		public CFriendSearch build() {
			return new CFriendSearch(this);
		}
	}

}
