/*
 * Carries one profile record as a Wire protobuf message of nine tagged fields: id, nickName, sex,
 * headImg, sign, height, weight, age and isFriend. Instances come from the all-fields constructor
 * or from the nested Builder, whose build() feeds its fields back through that constructor, so
 * both paths share one null rule. Equality compares all nine fields, and the hash is computed from
 * them once and cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

/**
 * 好友
 */
public final class CFriend extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_SIGN = "";
	public static final Integer DEFAULT_HEIGHT = 0;
	public static final Integer DEFAULT_WEIGHT = 0;
	public static final Integer DEFAULT_AGE = 0;
	public static final Integer DEFAULT_ISFRIEND = 0;

	/**
	 * The tag number, not the field name or position, identifies each field in encoded data, so
	 * tags 1 to 9 must keep their numbers and types once data exists.
	 */
	@com.squareup.wire.ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@com.squareup.wire.ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String nickName;

	@com.squareup.wire.ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	@com.squareup.wire.ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String headImg;

	@com.squareup.wire.ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String sign;

	@com.squareup.wire.ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer height = DEFAULT_HEIGHT;

	@com.squareup.wire.ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer weight = DEFAULT_WEIGHT;

	@com.squareup.wire.ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer age = DEFAULT_AGE;

	@com.squareup.wire.ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer isFriend = DEFAULT_ISFRIEND;

	public CFriend() {
		super();
	}

	public CFriend(String id, String nickName, Integer sex, String headImg,
			String sign, Integer height, Integer weight, Integer age,
			Integer isFriend) {
		super();
		// Field initializers run before this body, so a null argument keeps the initializer:
		// calling this constructor with all nulls leaves the String fields null and sex, height,
		// weight, age and isFriend at 0.
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.sex = sex == null ? this.sex : sex;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sign = sign == null ? this.sign : sign;
		this.height = height == null ? this.height : height;
		this.weight = weight == null ? this.weight : weight;
		this.age = age == null ? this.age : age;
		this.isFriend = isFriend == null ? this.isFriend : isFriend;
	}

	private CFriend(Builder builder) {
		this(builder.id, builder.nickName, builder.sex, builder.headImg,
				builder.sign, builder.height, builder.weight, builder.age,
				builder.isFriend);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CFriend))
			return false;
		CFriend o2 = (CFriend) o;
		return equals(id, o2.id) && equals(nickName, o2.nickName)
				&& equals(sex, o2.sex) && equals(headImg, o2.headImg)
				&& equals(sign, o2.sign) && equals(height, o2.height)
				&& equals(weight, o2.weight) && equals(age, o2.age)
				&& equals(isFriend, o2.isFriend);
	}

	@Override
	public int hashCode() {
		// A cached 0 means not yet computed, so a message whose fields hash to 0, such as one with
		// every field null, recomputes on each call; fields must not change after the first call,
		// or the cached value no longer matches them.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with null adding 0, and
			// int arithmetic wraps: with sex 1 and all other fields null or 0 the result is 37 to
			// the sixth, 2565726409, stored as -1729240887.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sign != null ? sign.hashCode() : 0);
			result = result * 37 + (height != null ? height.hashCode() : 0);
			result = result * 37 + (weight != null ? weight.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (isFriend != null ? isFriend.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Its fields start null, and build() runs them through the public constructor, so any Integer
	 * field left unset comes out as 0.
	 */
	public static final class Builder extends Message.Builder<CFriend> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String nickName;
		public Integer sex;
		public String headImg;
		public String sign;
		public Integer height;
		public Integer weight;
		public Integer age;
		public Integer isFriend;

		public Builder() {
			super();
		}

		public Builder(CFriend message) {
			super(message);
			// A null message stops here and leaves every builder field null.
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.sex = message.sex;
			this.headImg = message.headImg;
			this.sign = message.sign;
			this.height = message.height;
			this.weight = message.weight;
			this.age = message.age;
			this.isFriend = message.isFriend;
		}
		public Builder id(String id) { this.id = id; return this; }

		public Builder nickName(String nickName) { this.nickName = nickName; return this; }

		public Builder sex(Integer sex) { this.sex = sex; return this; }

		public Builder headImg(String headImg) { this.headImg = headImg; return this; }

		public Builder sign(String sign) { this.sign = sign; return this; }

		public Builder height(Integer height) { this.height = height; return this; }

		public Builder weight(Integer weight) { this.weight = weight; return this; }

		public Builder age(Integer age) { this.age = age; return this; }

		public Builder isFriend(Integer isFriend) { this.isFriend = isFriend; return this; }


		@Override
		public CFriend build() {
			return new CFriend(this);
		}
	}
}
