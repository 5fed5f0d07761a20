/*
 * Groups comments under one id as a Wire message, with the comments as a repeated MCartComment
 * field under tag 2. The constructor copies the given list into a fresh ArrayList, so the built
 * message does not share the builder's list. A null list keeps the empty ArrayList from the field
 * initializer. equals and hashCode cover the id and the whole list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments of one order, sent by MAddComment.
 */
public final class MCartCommentList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MCartComment.class)
	public List<MCartComment> comment = new ArrayList<MCartComment>();

	public MCartCommentList() {
	}

	public MCartCommentList(String id, List<MCartComment> comment) {
		this.id = id == null ? this.id : id;
		this.comment = comment == null ? this.comment : new ArrayList<MCartComment>(comment);
	}

	private MCartCommentList(Builder builder) {
		this(builder.id, builder.comment);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCartCommentList)) return false;
		MCartCommentList o = (MCartCommentList) other;
		return equals(id, o.id)
				&& equals(comment, o.comment);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// A null list adds 1 rather than 0. An empty ArrayList also hashes to 1 under the List
			// contract, so both cases give the same hash.
			result = result * 37 + (comment != null ? comment.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartCommentList> {

		private static final long serialVersionUID = 1L;

		public String id;
		public List<MCartComment> comment;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder comment(List<MCartComment> comment) { this.comment = comment; return this; }

		@Override
		public MCartCommentList build() {
			return new MCartCommentList(this);
		}
	}
}
