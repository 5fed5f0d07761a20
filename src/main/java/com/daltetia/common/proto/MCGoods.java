/*
 * Holds one goods message with four string fields under tags 1 to 4. It can be made directly
 * through the public constructor or through the nested Builder, whose build() goes through the
 * same constructor. Equality compares each of the four fields, and the hash is computed on first
 * use and then kept in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_IMG = "";

	/**
	 * 商品Id
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * 商品名称
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	/**
	 * 商品价格
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	/**
	 * 商品图片
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	public MCGoods(String id, String name, String price, String img) {
		// A null argument keeps the field's current value, which is null because these fields have
		// no initializer. The DEFAULT_ constants are therefore not applied by this constructor.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.price = price == null ? this.price : price;
		this.img = img == null ? this.img : img;
	}

	public MCGoods() {
	}

	private MCGoods(Builder builder) {
		this(builder.id, builder.name, builder.price, builder.img);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCGoods))
			return false;
		MCGoods o = (MCGoods) obj;
		return equals(id, o.id) && equals(name, o.name)
				&& equals(price, o.price) && equals(img, o.img);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Each field is folded in as result*37 plus its hash, with 0 for null. Example: id "a" and
		// the rest null gives 97, then 3589, 132793 and 4913341.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String price;
		public String img;

		public Builder() {
		}

		public Builder(MCGoods message) {
			super(message);
			// A null source leaves all four builder fields null.
			if (message == null)
				return;
			id = message.id;
			name = message.name;
			price = message.price;
			img = message.img;
		}

		@Override
		public MCGoods build() {
			return new MCGoods(this);
		}

	}

}
