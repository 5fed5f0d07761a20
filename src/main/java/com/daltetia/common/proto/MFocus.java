/*
 * Holds one focus entry: five string fields and an integer redirect type. It can be made directly,
 * or through a Builder with chaining setters whose build() goes through the full constructor. Only
 * redirectType has a default applied, 0, so the string fields may be null on a built message.
 * Equality and the cached hash both cover all six fields in declaration order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFocus extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_REMARK = "";

	/**
	 * 唯一索引(主键)
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * 焦点图片
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String img;

	/**
	 * 跳转类型
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	/**
	 * 跳转内容
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String redirectContent;

	/**
	 * 焦点标题
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String title;

	/**
	 * 备注信息
	 */
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String remark;

	/**
	 * With no arguments, redirectType keeps its field initializer of 0 and the strings stay null.
	 */
	public MFocus() {
	}

	public MFocus(String id, String img, Integer redirectType,
			String redirectContent, String title, String remark) {
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		// redirectType is the only field whose null is replaced, here with DEFAULT_REDIRECTTYPE.
		// The string fields keep their current null instead.
		this.redirectType = redirectType == null ? DEFAULT_REDIRECTTYPE
				: redirectType;
		this.redirectContent = redirectContent == null ? this.redirectContent
				: redirectContent;
		this.title = title == null ? this.title : title;
		this.remark = remark == null ? this.remark : remark;
	}

	private MFocus(Builder builder) {
		this(builder.id, builder.img, builder.redirectType,
				builder.redirectContent, builder.title, builder.remark);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFocus))
			return false;
		MFocus o = (MFocus) obj;
		return equals(id, o.id) && equals(img, o.img)
				&& equals(redirectType, o.redirectType)
				&& equals(redirectContent, o.redirectContent)
				&& equals(title, o.title) && equals(remark, o.remark);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (img != null ? img.hashCode() : 0);
			// redirectType always contributes its Integer hash after construction, because the
			// constructor has already replaced null with 0.
			result = result * 37
					+ (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37
					+ (redirectContent != null ? redirectContent.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocus> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public Integer redirectType;
		public String redirectContent;
		public String title;
		public String remark;

		public Builder() {
		}

		public Builder(MFocus message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			img = message.img;
			redirectType = message.redirectType;
			redirectContent = message.redirectContent;
			title = message.title;
			remark = message.remark;
		}
		/**
		 * Each setter stores its argument and returns this so calls can chain, as in new
		 * Builder().id(x).title(y).build(). Passing null leaves that field null on the built
		 * message, except redirectType, which becomes 0.
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder img(String img) { this.img = img; return this; }

		public Builder redirectType(Integer redirectType) { this.redirectType = redirectType; return this; }

		public Builder redirectContent(String redirectContent) { this.redirectContent = redirectContent; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder remark(String remark) { this.remark = remark; return this; }


		/**
		 * Goes through the private constructor, which delegates to the full constructor and then
		 * calls setBuilder.
		 */
		@Override
		public MFocus build() {
			return new MFocus(this);
		}

	}

}
