/*
 * Wire message holding a repeated MGoodsComment list under tag 1. The Builder's list reaches the
 * message only through immutableCopyOf from the Message base, which turns null into an empty list
 * and otherwise makes an unmodifiable copy. The built message thus neither shares that list nor
 * allows changes to it.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated MGoodsComment list under tag 1.
 */
public final class MGoodsCommentList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MGoodsComment.class)
	public List<MGoodsComment> list = immutableCopyOf(null);

	public MGoodsCommentList() {
	}

	public MGoodsCommentList(List<MGoodsComment> list) {
		this.list = immutableCopyOf(list);
	}

	private MGoodsCommentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MGoodsCommentList)) return false;
		MGoodsCommentList o = (MGoodsCommentList) other;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCommentList> {

		private static final long serialVersionUID = 1L;

		public List<MGoodsComment> list;

		public Builder() {
		}

		/**
		 * Stores the reference as given. The copy is made only when build() runs, so changes to
		 * the list before then do appear in the message.
		 */
		public Builder list(List<MGoodsComment> list) { this.list = list; return this; }

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}
}
