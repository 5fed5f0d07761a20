/*
 * Carries one application record as a Wire protobuf message with nine tagged fields: userId,
 * nickName, headImg, sign, sex, state, height, weight and age. The nested Builder collects values
 * in public fields, and its build() passes them through the all-fields constructor, which is where
 * null arguments are resolved. equals and hashCode both cover all nine fields, and the hash is
 * cached after its first nonzero computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

/**
 * 
 * 好友申请
 */
public final class CFriendApply extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_SIGN = "";
	/**
	 * Only the Integer defaults serve as field initializers; a null String argument leaves its
	 * field null rather than setting it to these empty strings.
	 */
	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_HEIGHT = 0;
	public static final Integer DEFAULT_WEIGHT = 0;
	public static final Integer DEFAULT_AGE = 0;

	@com.squareup.wire.ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String userId;

	@com.squareup.wire.ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String nickName;

	@com.squareup.wire.ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String headImg;

	@com.squareup.wire.ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String sign;

	/**
	 * Tags 5 to 9 are INT32 on the wire; changing a field's tag or type would misread data encoded
	 * with the old layout.
	 */
	@com.squareup.wire.ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	@com.squareup.wire.ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@com.squareup.wire.ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer height = DEFAULT_HEIGHT;

	@com.squareup.wire.ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer weight = DEFAULT_WEIGHT;

	@com.squareup.wire.ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer age = DEFAULT_AGE;

	public CFriendApply() {
		super();
	}

	public CFriendApply(String userId, String nickName, String headImg,
			String sign, Integer sex, Integer state, Integer height,
			Integer weight, Integer age) {
		super();
		// The fallback reads the field's current value, which for the Integer fields is already
		// their default: passing state null gives 0, and passing state 2 gives 2.
		this.userId = userId == null ? this.userId : userId;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sign = sign == null ? this.sign : sign;
		this.sex = sex == null ? this.sex : sex;
		this.state = state == null ? this.state : state;
		this.height = height == null ? this.height : height;
		this.weight = weight == null ? this.weight : weight;
		this.age = age == null ? this.age : age;
	}

	private CFriendApply(Builder builder) {
		this(builder.userId, builder.nickName, builder.headImg, builder.sign,
				builder.sex, builder.state, builder.height, builder.weight,
				builder.age);
		// Java requires this(...) to come first, so the builder reaches setBuilder only after
		// every field is set.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CFriendApply))
			return false;
		CFriendApply o2 = (CFriendApply) o;
		// Strings are compared first, then the Integer fields; any mismatch ends the chain, and
		// the instanceof test above returns false for null.
		return equals(userId, o2.userId) && equals(nickName, o2.nickName)
				&& equals(headImg, o2.headImg) && equals(sign, o2.sign)
				&& equals(sex, o2.sex) && equals(state, o2.state)
				&& equals(height, o2.height) && equals(weight, o2.weight)
				&& equals(age, o2.age);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Builds the hash as a base-37 polynomial over the fields in declaration order, with
			// null counting 0: with state 1 and every other field null or 0, three more fields
			// follow state, giving 37 cubed, 50653, which is then cached.
			result = userId != null ? userId.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sign != null ? sign.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (height != null ? height.hashCode() : 0);
			result = result * 37 + (weight != null ? weight.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<CFriendApply> {

		private static final long serialVersionUID = 1L;

		public String userId;
		public String nickName;
		public String headImg;
		public String sign;
		public Integer sex;
		public Integer state;
		public Integer height;
		public Integer weight;
		public Integer age;

		public Builder() {
			super();
		}

		/**
		 * Copies each field reference from the message; a null message leaves all fields null, so
		 * build() then yields the constructor defaults.
		 */
		public Builder(CFriendApply message) {
			super(message);
			if (message == null)
				return;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sign = message.sign;
			this.sex = message.sex;
			this.state = message.state;
			this.height = message.height;
			this.weight = message.weight;
			this.age = message.age;
		}
		/**
		 * Setters store the value without checks and return this for chaining; passing null clears
		 * an earlier value.
		 */
		public Builder userId(String userId) { this.userId = userId; return this; }

		public Builder nickName(String nickName) { this.nickName = nickName; return this; }

		public Builder headImg(String headImg) { this.headImg = headImg; return this; }

		public Builder sign(String sign) { this.sign = sign; return this; }

		public Builder sex(Integer sex) { this.sex = sex; return this; }

		public Builder state(Integer state) { this.state = state; return this; }

		public Builder height(Integer height) { this.height = height; return this; }

		public Builder weight(Integer weight) { this.weight = weight; return this; }

		public Builder age(Integer age) { this.age = age; return this; }


		@Override
		public CFriendApply build() {
			return new CFriendApply(this);
		}
	}
}
