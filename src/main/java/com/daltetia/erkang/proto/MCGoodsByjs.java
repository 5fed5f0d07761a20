/*
 * Wire protobuf message for a goods item with id, name, price and img, all strings. Its Builder is
 * filled through its public fields or copied from an existing message. build() hands the values to
 * the public constructor, where a null argument leaves the field null. equals and hashCode cover
 * all four fields, and the hash is cached after it is first computed.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCGoodsByjs extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_IMG = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	/**
	 * price is declared as a STRING field, so it is sent and stored as text, not as a number.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	public MCGoodsByjs(String id, String name, String price, String img) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.price = price == null ? this.price : price;
		this.img = img == null ? this.img : img;
	}

	public MCGoodsByjs() {
	}

	private MCGoodsByjs(Builder builder) {
		this(builder.id, builder.name, builder.price, builder.img);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCGoodsByjs> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String price;
		public String img;

		public Builder() {
		}

		/**
		 * A null message leaves the builder empty. Otherwise all four references are copied over.
		 */
		public Builder(MCGoodsByjs message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.price = message.price;
			this.img = message.img;
		}

		@Override
		public MCGoodsByjs build() {
			return new MCGoodsByjs(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCGoodsByjs)) {
			return false;
		}
		MCGoodsByjs o = (MCGoodsByjs) obj;
		return equals(id, o.id) && equals(name, o.name)
				&& equals(price, o.price) && equals(img, o.img);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// hash = ((h(id)*37 + h(name))*37 + h(price))*37 + h(img), with each null field
			// counting as 0.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
