/*
 * Wire protobuf message for an article with five string fields, and a Builder with chained setters
 * whose build() passes every field to the public constructor. A null constructor argument keeps
 * the field's current value, and since no field here has an initializer, that value stays null.
 * equals checks all five fields, and hashCode folds them together with 37 and caches the result.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MArticle extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_AUTHER = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String auther;

	public MArticle(String id, String title, String content, String img,
			String auther) {
		// Example: new MArticle("1", null, null, null, null) sets id and leaves title, content,
		// img and auther null.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.content = content == null ? this.content : content;
		this.img = img == null ? this.img : img;
		this.auther = auther == null ? this.auther : auther;
	}

	public MArticle() {
	}

	private MArticle(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.img,
				builder.auther);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MArticle> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String content;
		public String img;
		public String auther;

		public Builder() {
		}

		/**
		 * Copies all five references. A null message returns early and leaves every builder field
		 * null.
		 */
		public Builder(MArticle message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.img = message.img;
			this.auther = message.auther;
		}

		/**
		 * Each setter returns the builder so calls can be chained before build().
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder content(String content) { this.content = content; return this; }

		public Builder img(String img) { this.img = img; return this; }

		public Builder auther(String auther) { this.auther = auther; return this; }

		@Override
		public MArticle build() {
			return new MArticle(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MArticle)) {
			return false;
		}
		MArticle o = (MArticle) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(content, o.content) && equals(img, o.img)
				&& equals(auther, o.auther);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, and 0 is treated as not yet
		// computed. A message with every field null therefore computes 0 each time.
		int result = hashCode;
		if (result == 0) {
			// Example with only id "a" set, whose hash is 97: 97, then 97*37=3589, 3589*37=132793,
			// 132793*37=4913341, and 4913341*37=181793617.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (auther != null ? auther.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
