/*
 * Defines a Wire protobuf message for one goods line of an order: line id, goods id, title, image,
 * info, quantity, old price and type. The eight-argument constructor does all field assignment,
 * and the Builder's build() routes through it before calling setBuilder. Null num and type become
 * 0, while null strings, including oldPrice, stay null. hashCode folds the fields in declaration
 * order and caches the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One goods line of an order.
 */
public final class MOrderGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These serve as initialisers and as null fallbacks for the only two Integer fields. An order
	 * line built without num therefore reports quantity 0, not null.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String goodsId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	/**
	 * oldPrice is carried as a string, not a number, so nothing in this class parses or checks its
	 * format.
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	public MOrderGoods() {
	}

	public MOrderGoods(String id, String goodsId, String title, String img, String info,
			Integer num, String oldPrice, Integer type) {
		// The field has no initialiser, so a null argument keeps it null.
		this.id = id == null ? this.id : id;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.info = info == null ? this.info : info;
		// new MOrderGoods(null, null, null, null, null, null, null, null) gives num 0 and type 0
		// and leaves the other six fields null.
		this.num = num == null ? DEFAULT_NUM : num;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.type = type == null ? DEFAULT_TYPE : type;
	}

	private MOrderGoods(Builder builder) {
		this(builder.id, builder.goodsId, builder.title, builder.img, builder.info,
				builder.num, builder.oldPrice, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MOrderGoods)) return false;
		MOrderGoods o = (MOrderGoods) other;
		return equals(id, o.id)
				&& equals(goodsId, o.goodsId)
				&& equals(title, o.title)
				&& equals(img, o.img)
				&& equals(info, o.info)
				&& equals(num, o.num)
				&& equals(oldPrice, o.oldPrice)
				&& equals(type, o.type);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means "not computed". All-null
		// strings with num 0 and type 0 produce 0, so that state is rehashed on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// goodsId only: "g".hashCode() is 103, and each of the six later terms multiplies by
			// 37 and adds 0, giving 103*37^6.
			result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The setters store values as given, null included. Only build() turns a null num or type into
	 * the default.
	 */
	public static final class Builder extends Message.Builder<MOrderGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String goodsId;
		public String title;
		public String img;
		public String info;
		public Integer num;
		public String oldPrice;
		public Integer type;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder goodsId(String goodsId) { this.goodsId = goodsId; return this; }
		public Builder title(String title) { this.title = title; return this; }
		public Builder img(String img) { this.img = img; return this; }
		public Builder info(String info) { this.info = info; return this; }
		public Builder num(Integer num) { this.num = num; return this; }
		public Builder oldPrice(String oldPrice) { this.oldPrice = oldPrice; return this; }
		public Builder type(Integer type) { this.type = type; return this; }

		@Override
		public MOrderGoods build() {
			return new MOrderGoods(this);
		}
	}
}
