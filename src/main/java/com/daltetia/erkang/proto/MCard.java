/*
 * Wire protobuf message for a card with seven fields: six strings and an INT32 type. A Builder
 * with chained setters collects the values, and build() feeds them to the public constructor.
 * There a null argument keeps the current field value, so type falls back to 0 and the strings to
 * null. equals compares all seven fields in order, and hashCode folds them together with a
 * multiplier of 37 and caches the result.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCard extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STORENAME = "";
	/**
	 * discount and balance are STRING fields on the wire, so any arithmetic on them requires the
	 * caller to parse them first.
	 */
	public static final String DEFAULT_DISCOUNT = "";
	public static final String DEFAULT_BALANCE = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_GOODSNAME = "";
	public static final String DEFAULT_DEADLINE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String discount;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String balance;

	/**
	 * This initializer runs before the constructor body, which is why a null type argument leaves
	 * 0 here.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String goodsName;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String deadline;

	public MCard() {
	}

	public MCard(String id, String storeName, String discount, String balance,
			Integer type, String goodsName, String deadline) {
		this.id = id == null ? this.id : id;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.discount = discount == null ? this.discount : discount;
		this.balance = balance == null ? this.balance : balance;
		this.type = type == null ? this.type : type;
		this.goodsName = goodsName == null ? this.goodsName : goodsName;
		this.deadline = deadline == null ? this.deadline : deadline;
	}

	private MCard(Builder builder) {
		// Values are passed by position, so the order must match the seven-parameter constructor.
		// Several parameters share the String type, so a swap would still compile.
		this(builder.id, builder.storeName, builder.discount, builder.balance,
				builder.type, builder.goodsName, builder.deadline);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCard> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String storeName;
		public String discount;
		public String balance;
		public Integer type;
		public String goodsName;
		public String deadline;

		public Builder() {
		}

		/**
		 * A null message returns early and leaves every builder field null, including type.
		 */
		public Builder(MCard message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.storeName = message.storeName;
			this.discount = message.discount;
			this.balance = message.balance;
			this.type = message.type;
			this.goodsName = message.goodsName;
			this.deadline = message.deadline;
		}

		public Builder id(String id) { this.id = id; return this; }

		public Builder storeName(String storeName) { this.storeName = storeName; return this; }

		public Builder discount(String discount) { this.discount = discount; return this; }

		public Builder balance(String balance) { this.balance = balance; return this; }

		public Builder type(Integer type) { this.type = type; return this; }

		public Builder goodsName(String goodsName) { this.goodsName = goodsName; return this; }

		public Builder deadline(String deadline) { this.deadline = deadline; return this; }

		@Override
		public MCard build() {
			// A builder whose type is still null still yields type 0 in the built message.
			return new MCard(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCard)) {
			return false;
		}
		MCard o = (MCard) obj;
		return equals(id, o.id) && equals(storeName, o.storeName)
				&& equals(discount, o.discount) && equals(balance, o.balance)
				&& equals(type, o.type) && equals(goodsName, o.goodsName)
				&& equals(deadline, o.deadline);
	}

	@Override
	public int hashCode() {
		// A cached 0 means the hash has not been computed. All-null strings with type 0 compute to
		// 0 and are recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Each step multiplies the running value by 37 before adding the next field's hash,
			// and a null field adds 0.
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (discount != null ? discount.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (goodsName != null ? goodsName.hashCode() : 0);
			result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
