/*
 * Wire protobuf message describing a doctor, with eight string fields and one int32 field, sex, at
 * tag 8. Builder gathers values through public fields or chained setters. build() passes them in a
 * fixed order to the nine-argument constructor and then calls setBuilder. The strings may stay
 * null, but sex does not end up null after construction: both the field initializer and the
 * constructor fall back to DEFAULT_SEX. equals and hashCode cover the same nine fields.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctor extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_POSITION = "";
	public static final String DEFAULT_HOSPITAL = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_GOODAT = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_CATENAME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String position;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String hospital;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String distance;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String goodAt;

	/**
	 * The initializer makes the no-arg constructor also yield 0 rather than null.
	 */
	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String cateName;

	public MDoctor() {
	}

	public MDoctor(String id, String name, String img, String position,
			String hospital, String distance, String goodAt, Integer sex,
			String cateName) {
		// For strings, a null argument keeps the current value. That value is still null because
		// these fields have no initializer.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.img = img == null ? this.img : img;
		this.position = position == null ? this.position : position;
		this.hospital = hospital == null ? this.hospital : hospital;
		this.distance = distance == null ? this.distance : distance;
		this.goodAt = goodAt == null ? this.goodAt : goodAt;
		// Unlike the strings, a null sex is replaced with DEFAULT_SEX. As a result, a Builder
		// whose sex was never set builds a message with sex 0.
		this.sex = sex == null ? DEFAULT_SEX : sex;
		this.cateName = cateName == null ? this.cateName : cateName;
	}

	private MDoctor(MDoctor.Builder builder) {
		// The order must match the constructor's parameters. Several Strings sit side by side, so
		// a swap would compile but would put values in the wrong fields.
		this(builder.id, builder.name, builder.img, builder.position,
				builder.hospital, builder.distance, builder.goodAt,
				builder.sex, builder.cateName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDoctor)) {
			return false;
		}
		MDoctor other = (MDoctor) obj;
		return equals(id, other.id) && equals(name, other.name)
				&& equals(img, other.img) && equals(position, other.position)
				&& equals(hospital, other.hospital)
				&& equals(distance, other.distance)
				&& equals(goodAt, other.goodAt) && equals(sex, other.sex)
				&& equals(cateName, other.cateName);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			ret = id != null ? id.hashCode() : 0;
			ret = ret * 37 + (name != null ? name.hashCode() : 0);
			ret = ret * 37 + (img != null ? img.hashCode() : 0);
			ret = ret * 37 + (position != null ? position.hashCode() : 0);
			ret = ret * 37 + (hospital != null ? hospital.hashCode() : 0);
			ret = ret * 37 + (distance != null ? distance.hashCode() : 0);
			ret = ret * 37 + (goodAt != null ? goodAt.hashCode() : 0);
			// Example: with all strings null and sex 1, this step gives 0 * 37 + 1 = 1, and the
			// cateName step then gives 1 * 37 = 37.
			ret = ret * 37 + (sex != null ? sex.hashCode() : 0);
			ret = ret * 37 + (cateName != null ? cateName.hashCode() : 0);
			// Caching is skipped when the result is 0, for example with every string null and sex
			// 0. Such a message recomputes its hash on each call.
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MDoctor> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String img;
		public String position;
		public String hospital;
		public String distance;
		public String goodAt;
		public Integer sex;
		public String cateName;

		public Builder() {
		}

		public Builder(MDoctor message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.img = message.img;
			this.position = message.position;
			this.hospital = message.hospital;
			this.distance = message.distance;
			this.goodAt = message.goodAt;
			this.sex = message.sex;
			this.cateName = message.cateName;
		}
		public Builder id(String id) { this.id = id; return this; }

		public Builder name(String name) { this.name = name; return this; }

		public Builder img(String img) { this.img = img; return this; }

		public Builder position(String position) { this.position = position; return this; }

		public Builder hospital(String hospital) { this.hospital = hospital; return this; }

		public Builder distance(String distance) { this.distance = distance; return this; }

		public Builder goodAt(String goodAt) { this.goodAt = goodAt; return this; }

		/**
		 * Passing null here is accepted, because the constructor used by build() turns it into
		 * DEFAULT_SEX.
		 */
		public Builder sex(Integer sex) { this.sex = sex; return this; }

		public Builder cateName(String cateName) { this.cateName = cateName; return this; }


		@Override
		public MDoctor build() {
			return new MDoctor(this);
		}
	}

}
