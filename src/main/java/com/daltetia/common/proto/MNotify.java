/*
 * Defines a Wire protobuf message for one notification: id, title, content, creation time, a read
 * flag and a redirect type, plus a Builder holding the same six fields. Callers either use the
 * six-argument constructor or fill a Builder and call build(). build() goes through that
 * constructor and then passes the builder to the Message base through setBuilder. Null Integer
 * arguments become the DEFAULT_ constants, while null strings stay null. hashCode stores its
 * result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Notification message.
 */
public final class MNotify extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Used twice: as field initialisers and as the constructor's fallback for a null Integer
	 * argument, so isRead and redirectType are 0 unless set otherwise.
	 */
	public static final Integer DEFAULT_ISREAD = 0;
	public static final Integer DEFAULT_REDIRECTTYPE = 0;

	/**
	 * The tag numbers set the encoded layout, so renumbering a field stops old encoded data from
	 * decoding into it.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer isRead = DEFAULT_ISREAD;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	public MNotify() {
	}

	public MNotify(String id, String title, String content, String createTime,
			Integer isRead, Integer redirectType) {
		// this.id has no initialiser and is still null here, so the fallback keeps a null argument
		// null rather than making it empty.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.content = content == null ? this.content : content;
		this.createTime = createTime == null ? this.createTime : createTime;
		// Integers are handled differently from strings: null maps to the default, so new
		// MNotify(null, null, null, null, null, null) ends up with isRead 0 and redirectType 0.
		this.isRead = isRead == null ? DEFAULT_ISREAD : isRead;
		this.redirectType = redirectType == null ? DEFAULT_REDIRECTTYPE : redirectType;
	}

	private MNotify(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.createTime,
				builder.isRead, builder.redirectType);
		// Runs after the field assignments, so the base class gets the builder only once every
		// field is set.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MNotify)) return false;
		MNotify o = (MNotify) other;
		return equals(id, o.id)
				&& equals(title, o.title)
				&& equals(content, o.content)
				&& equals(createTime, o.createTime)
				&& equals(isRead, o.isRead)
				&& equals(redirectType, o.redirectType);
	}

	@Override
	public int hashCode() {
		// Zero means "not computed yet". If every string is null and both ints are 0, every term
		// is 0, so the result is 0 and is computed again on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Each step multiplies by 37 and adds the next field. With only redirectType 1 set,
			// every term is 0 until the last, giving 0*37+1 = 1.
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (isRead != null ? isRead.hashCode() : 0);
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The setters only store a value and return this for chaining. Builder fields start out null,
	 * and the defaults are applied only when build() calls the constructor.
	 */
	public static final class Builder extends Message.Builder<MNotify> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String content;
		public String createTime;
		public Integer isRead;
		public Integer redirectType;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder title(String title) { this.title = title; return this; }
		public Builder content(String content) { this.content = content; return this; }
		public Builder createTime(String createTime) { this.createTime = createTime; return this; }
		public Builder isRead(Integer isRead) { this.isRead = isRead; return this; }
		public Builder redirectType(Integer redirectType) { this.redirectType = redirectType; return this; }

		@Override
		public MNotify build() {
			return new MNotify(this);
		}
	}
}
