/*
 * Holds one detail record as a Wire protocol-buffer message with five string fields and an integer
 * type. It can be made directly through the public constructor or through the nested Builder,
 * whose build passes the builder's fields to the private constructor. That constructor funnels
 * them into the public one, so null arguments are skipped, and then hands the builder to the
 * Message base. equals compares all six fields, and hashCode hashes them and caches the result on
 * the instance after the first call.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MWzDetail extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_TIME = "";
	/**
	 * Also the starting value of type, so a message whose type is never given holds 0 rather than
	 * null; the string defaults are not assigned to any field here, so unset strings stay null.
	 */
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String content;

	@ProtoField(tag = 4, type = STRING)
	public String imgs;

	@ProtoField(tag = 5, type = STRING)
	public String time;

	/**
	 * Tag 6 is not used by this class, so type is written and read as field 7.
	 */
	@ProtoField(tag = 7, type = INT32)
	public Integer type = DEFAULT_TYPE;

	public MWzDetail() {
	}

	/**
	 * Each null argument leaves its field untouched: new MWzDetail(null, null, null, null, null,
	 * null) keeps every string null and type at 0, and a Builder with no type set produces the
	 * same 0.
	 */
	public MWzDetail(String id, String title, String content, String imgs, String time, Integer type) {
		if(id != null)this.id = id;
		if(title != null)this.title = title;
		if(content != null)this.content = content;
		if(imgs != null)this.imgs = imgs;
		if(time != null)this.time = time;
		if(type != null)this.type = type;
	}

	private MWzDetail(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.imgs, builder.time, builder.type);
		// Runs after the fields are filled, so the Message base receives the builder only once the
		// message holds its values.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWzDetail))
			return false;
		MWzDetail o = (MWzDetail) obj;
		// Null-safe field-by-field comparison through the inherited two-argument equals, so a type
		// left at its default and an explicit 0 compare equal.
		return equals(id, o.id) && equals(title, o.title)
				 && equals(content, o.content)
				 && equals(imgs, o.imgs)
				 && equals(time, o.time)
				 && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means not yet computed. If every field is null except type 0, each
		// step yields 0 (0*37+0), so that message recomputes its hash on every call. Changing a
		// public field after the first call does not refresh the cached value.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWzDetail> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String content;
		public String imgs;
		public String time;
		public Integer type;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, because Java requires it first; a null
		 * message leaves every builder field null.
		 */
		public Builder(MWzDetail message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.imgs = message.imgs;
			this.time = message.time;
			this.type = message.type;
		}
		public Builder id(String id) { this.id = id; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder content(String content) { this.content = content; return this; }

		public Builder imgs(String imgs) { this.imgs = imgs; return this; }

		public Builder time(String time) { this.time = time; return this; }

		public Builder type(Integer type) { this.type = type; return this; }


		@Override
		public MWzDetail build() {
			return new MWzDetail(this);
		}

	}

}
