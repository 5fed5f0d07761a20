/*
 * Holds one user record as a Wire protobuf message with eleven tagged fields, built either by the
 * all-fields constructor or by the nested Builder. Builder collects values in its public fields.
 * Its build() passes them to the private constructor, which forwards to the all-fields constructor
 * and then hands the builder to the base class with setBuilder. equals and hashCode cover the same
 * eleven fields, and hashCode keeps its result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUser extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_SIGN = "";
	public static final String DEFAULT_TEMPERATURE = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_AGE = 0;
	public static final Integer DEFAULT_HEIGHT = 0;
	public static final Integer DEFAULT_WEIGHT = 0;
	public static final Integer DEFAULT_SYNCTYPE = 0;

	/**
	 * The tag numbers, not the field names, identify each value in encoded protobuf bytes.
	 * Renaming a field keeps the wire format, but changing or reusing a tag breaks reading of
	 * existing data.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;
	/**
	 * The five INT32 fields start at 0 through their DEFAULT constants, while the string fields
	 * have no initializer and start null.
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer sex = DEFAULT_SEX;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer age = DEFAULT_AGE;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer height = DEFAULT_HEIGHT;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer weight = DEFAULT_WEIGHT;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String sign;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer syncType = DEFAULT_SYNCTYPE;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String temperature;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String account;

	public MUser() {
	}

	/**
	 * A null argument keeps whatever the field already holds from its initializer, so passing
	 * eleven nulls yields null strings with sex, age, height, weight and syncType at 0. Any
	 * non-null argument replaces the field.
	 */
	public MUser(String id, String nickName, String headImg, Integer sex,
			Integer age, Integer height, Integer weight, String sign,
			Integer syncType, String temperature, String account) {
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sex = sex == null ? this.sex : sex;
		this.age = age == null ? this.age : age;
		this.height = height == null ? this.height : height;
		this.weight = weight == null ? this.weight : weight;
		this.sign = sign == null ? this.sign : sign;
		this.syncType = syncType == null ? this.syncType : syncType;
		this.temperature = temperature == null ? this.temperature : temperature;
		this.account = account == null ? this.account : account;
	}

	/**
	 * The all-fields constructor runs first, so builder values get the same null handling: an
	 * integer left null in the builder becomes 0 here.
	 */
	private MUser(Builder builder) {
		this(builder.id, builder.nickName, builder.headImg, builder.sex,
				builder.age, builder.height, builder.weight, builder.sign,
				builder.syncType, builder.temperature, builder.account);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUser> {
		private static final long serialVersionUID = 1L;

		public String id;
		public String nickName;
		public String headImg;
		public Integer sex;
		public Integer age;
		public Integer height;
		public Integer weight;
		public String sign;
		public Integer syncType;
		public String temperature;
		public String account;

		public Builder() {
		}

		/**
		 * Seeds a builder from an existing message so a few fields can be changed and a new
		 * message built. super(message) runs first, and a null message leaves every builder field
		 * null.
		 */
		public Builder(MUser message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sex = message.sex;
			this.age = message.age;
			this.height = message.height;
			this.weight = message.weight;
			this.sign = message.sign;
			this.syncType = message.syncType;
			this.temperature = message.temperature;
			this.account = message.account;
		}

		/**
		 * Each setter stores its value, null included, and returns the same builder so calls can
		 * be chained before build().
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder nickName(String nickName) { this.nickName = nickName; return this; }

		public Builder headImg(String headImg) { this.headImg = headImg; return this; }

		public Builder sex(Integer sex) { this.sex = sex; return this; }

		public Builder age(Integer age) { this.age = age; return this; }

		public Builder height(Integer height) { this.height = height; return this; }

		public Builder weight(Integer weight) { this.weight = weight; return this; }

		public Builder sign(String sign) { this.sign = sign; return this; }

		public Builder syncType(Integer syncType) { this.syncType = syncType; return this; }

		public Builder temperature(String temperature) { this.temperature = temperature; return this; }

		public Builder account(String account) { this.account = account; return this; }

		@Override
		public MUser build() {
			return new MUser(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MUser)) {
			return false;
		}
		MUser o = (MUser) obj;
		// Compares the eleven fields pairwise with the inherited equals helper and returns false
		// at the first mismatch. These are the same fields hashCode mixes.
		if (!equals(id, o.id) || !equals(nickName, o.nickName)
				|| !equals(headImg, o.headImg) || !equals(sex, o.sex)
				|| !equals(age, o.age) || !equals(height, o.height)
				|| !equals(weight, o.weight) || !equals(sign, o.sign)
				|| !equals(syncType, o.syncType)
				|| !equals(temperature, o.temperature)
				|| !equals(account, o.account)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field serves as a cache, with 0 meaning not yet computed. A
		// message whose hash really is 0, such as one with all strings null and all integers 0, is
		// recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies the running total by 37 and adds the next field's hash, with
			// null counting as 0 and int overflow wrapping. If only account is non-null and the
			// integers are 0 or null, every earlier term is 0 and the result is
			// account.hashCode().
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (height != null ? height.hashCode() : 0);
			result = result * 37 + (weight != null ? weight.hashCode() : 0);
			result = result * 37 + (sign != null ? sign.hashCode() : 0);
			result = result * 37 + (syncType != null ? syncType.hashCode() : 0);
			result = result * 37 + (temperature != null ? temperature.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
