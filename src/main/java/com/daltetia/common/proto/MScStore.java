/*
 * Wire message for a store record with six optional string fields on tags 1 to 6: id, title, logo,
 * remark, qq and address. It is built through the six-argument constructor, either directly or
 * from Builder's chainable setters. equals checks all six fields, and hashCode folds them with
 * factor 37 into a cached value. MScGoods carries one as its store field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScStore extends Message {

	/**
	 * The constructor does not use these defaults; a missing string stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	public static final String DEFAULT_ADDRESS = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String remark;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String qq;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String address;

	public MScStore(String id, String title, String logo, String remark,
			String qq, String address) {
		// A null argument keeps the field's current value, which is null because none of these
		// fields has an initializer.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.remark = remark == null ? this.remark : remark;
		this.qq = qq == null ? this.qq : qq;
		this.address = address == null ? this.address : address;
	}

	private MScStore(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.remark,
				builder.qq, builder.address);
		// Called after the delegated constructor has filled the fields.
		setBuilder(builder);
	}

	public MScStore() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScStore)) {
			return false;
		}
		MScStore o = (MScStore) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(remark, o.remark)
				&& equals(qq, o.qq) && equals(address, o.address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Starts from 0 and folds in each field as 37 * result + hash, with 0 for a null.
			// Example with only title "a" set: id gives 0, title gives 97, and the four null
			// fields after it give 97 * 37^4 = 181793617.
			result = 37 * result + (id != null ? id.hashCode() : 0);
			result = 37 * result + (title != null ? title.hashCode() : 0);
			result = 37 * result + (logo != null ? logo.hashCode() : 0);
			result = 37 * result + (remark != null ? remark.hashCode() : 0);
			result = 37 * result + (qq != null ? qq.hashCode() : 0);
			result = 37 * result + (address != null ? address.hashCode() : 0);
			// Stored in the inherited hashCode field so that later calls skip the computation. A
			// result of 0 is never treated as cached.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScStore> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String logo;

		public String remark;

		public String qq;

		public String address;

		public Builder() {
		}

		/**
		 * super(message) has to run first. A null message returns early with every field still
		 * null.
		 */
		public Builder(MScStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.remark = message.remark;
			this.qq = message.qq;
			this.address = message.address;
		}
		/**
		 * Each setter overwrites one field and returns this, so calls can be chained before
		 * build().
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder logo(String logo) { this.logo = logo; return this; }

		public Builder remark(String remark) { this.remark = remark; return this; }

		public Builder qq(String qq) { this.qq = qq; return this; }

		public Builder address(String address) { this.address = address; return this; }


		@Override
		public MScStore build() {
			return new MScStore(this);
		}

	}

}
