/*
 * Holds one protobuf message with three string fields under tags 1 to 3. It can be made directly
 * through the public constructor or through the nested Builder, whose build() goes through the
 * same constructor. Equality compares all three fields one by one, and the hash is computed on
 * first use and then kept in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAddLevel extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_DISCOUNT = "";

	/**
	 * EntityId
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * 最小值
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String money;

	/**
	 * 折扣价格
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String discount;

	public MAddLevel(String id, String money, String discount) {
		// A null argument keeps the field's current value. These string fields have no
		// initializer, so that value is null and the empty-string defaults above are not
		// substituted here.
		this.id = id == null ? this.id : id;
		this.money = money == null ? this.money : money;
		this.discount = discount == null ? this.discount : discount;
	}

	public MAddLevel() {
	}

	private MAddLevel(Builder builder) {
		this(builder.id, builder.money, builder.discount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAddLevel))
			return false;
		MAddLevel o = (MAddLevel) obj;
		return equals(id, o.id) && equals(money, o.money)
				&& equals(discount, o.discount);
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed, so a message whose hash really is zero recomputes it on
		// each call. Example: id "a" with the other fields null gives 97, then 97*37=3589, then
		// 3589*37=132793.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (discount != null ? discount.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAddLevel> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String money;
		public String discount;

		public Builder() {
		}

		public Builder(MAddLevel message) {
			super(message);
			// With a null source every builder field stays null, so build() gives a message whose
			// fields are all null.
			if (message == null)
				return;
			id = message.id;
			money = message.money;
			discount = message.discount;
		}

		@Override
		public MAddLevel build() {
			return new MAddLevel(this);
		}

	}

}
