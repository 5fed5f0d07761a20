/*
 * Holds one VIP card record as a Wire protobuf message whose ten fields are all strings. The
 * public constructor fills the fields. The nested Builder gathers the same ten values, and its
 * build() routes them through that constructor before calling setBuilder. equals and hashCode both
 * use all ten fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MVipCard extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_DISCOUNT = "";
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_DEADLINE = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_AGE = "";
	public static final String DEFAULT_SEX = "";
	public static final String DEFAULT_BIRTHDAY = "";
	public static final String DEFAULT_ISVALID = "";

	/**
	 * Every field, age and sex included, is declared STRING, so these values travel as text,
	 * whereas MUser sends its age and sex as INT32.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String userName;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String discount;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String balance;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String deadline;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String phone;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String age;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String sex;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String birthday;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String isValid;

	/**
	 * No field here has an initializer, so a null argument leaves that field null. Calling this
	 * with ten nulls gives the same all-null state as new MVipCard().
	 */
	public MVipCard(String id, String userName, String discount,
			String balance, String deadline, String phone, String age,
			String sex, String birthday, String isValid) {
		this.id = id == null ? this.id : id;
		this.userName = userName == null ? this.userName : userName;
		this.discount = discount == null ? this.discount : discount;
		this.balance = balance == null ? this.balance : balance;
		this.deadline = deadline == null ? this.deadline : deadline;
		this.phone = phone == null ? this.phone : phone;
		this.age = age == null ? this.age : age;
		this.sex = sex == null ? this.sex : sex;
		this.birthday = birthday == null ? this.birthday : birthday;
		this.isValid = isValid == null ? this.isValid : isValid;
	}

	public MVipCard() {
	}

	private MVipCard(Builder builder) {
		this(builder.id, builder.userName, builder.discount, builder.balance,
				builder.deadline, builder.phone, builder.age, builder.sex,
				builder.birthday, builder.isValid);
		setBuilder(builder);
	}

	/**
	 * Unlike MUser.Builder, this builder has no chained setter methods, so callers assign its
	 * public fields directly before calling build().
	 */
	public static final class Builder extends Message.Builder<MVipCard> {
		private static final long serialVersionUID = 1L;

		public String id;
		public String userName;
		public String discount;
		public String balance;
		public String deadline;
		public String phone;
		public String age;
		public String sex;
		public String birthday;
		public String isValid;

		public Builder() {
		}

		/**
		 * After super(message), a null message leaves every field null; otherwise each of the ten
		 * field references is copied over.
		 */
		public Builder(MVipCard message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.userName = message.userName;
			this.discount = message.discount;
			this.balance = message.balance;
			this.deadline = message.deadline;
			this.phone = message.phone;
			this.age = message.age;
			this.sex = message.sex;
			this.birthday = message.birthday;
			this.isValid = message.isValid;
		}

		@Override
		public MVipCard build() {
			return new MVipCard(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MVipCard)) {
			return false;
		}
		MVipCard o = (MVipCard) obj;
		// Fields are checked in declaration order, and the first mismatch returns false.
		if (!equals(id, o.id) || !equals(userName, o.userName)
				|| !equals(discount, o.discount) || !equals(balance, o.balance)
				|| !equals(deadline, o.deadline) || !equals(phone, o.phone)
				|| !equals(age, o.age) || !equals(sex, o.sex)
				|| !equals(birthday, o.birthday) || !equals(isValid, o.isValid)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Computed once and cached, with 0 meaning not yet computed. Each field multiplies the
		// total by 37 before adding its hash, with null adding 0, so with only isValid set the
		// result is isValid.hashCode().
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (userName != null ? userName.hashCode() : 0);
			result = result * 37 + (discount != null ? discount.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
			result = result * 37 + (isValid != null ? isValid.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
