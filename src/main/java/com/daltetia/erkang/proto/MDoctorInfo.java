/*
 * Holds one doctor's profile as a Wire protobuf message: identity, contact, role, sex and
 * verification codes, category, location, and several values paired with a Temp variant stored
 * beside the main one. Callers either pass all 26 values to the public constructor or fill a
 * Builder's public fields and call build, which runs that same constructor and then hands the
 * builder to the base class. The fields are public and mutable, yet hashCode caches its result on
 * first use, so fields should not change after the first hash. equals and hashCode cover the same
 * 26 fields in the same order, which keeps them consistent.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorInfo extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared defaults per field: empty strings for text and 0 for the three integer fields. The
	 * constructor, equals and hashCode below never read them, so a null String argument leaves its
	 * field null rather than empty.
	 */
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_ADDRESSTEMP = "";
	public static final String DEFAULT_AREACODE = "";
	public static final String DEFAULT_AREANAME = "";
	public static final String DEFAULT_AREANAMETEMP = "";
	public static final String DEFAULT_CATEID = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_CATENAMETEMP = "";
	public static final String DEFAULT_GOODAT = "";
	public static final String DEFAULT_GOODATTEMP = "";
	public static final String DEFAULT_HOSPITAL = "";
	public static final String DEFAULT_HOSPITALTEMP = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LATTEMP = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LNGTEMP = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_POSITION = "";
	public static final String DEFAULT_POSITIONTEMP = "";
	/**
	 * These three Integer defaults equal the initial values given to roleType, sex and verifyType
	 * in their field declarations.
	 */
	public static final Integer DEFAULT_ROLETYPE = 0;
	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_VERIFYTYPE = 0;

	/** 编号id */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/** 姓名 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	/** 头像 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;

	/** 职位 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String position;

	/** 单位 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String hospital;

	/** 角色类型 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer roleType = Integer.valueOf(0);

	/** 擅长 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String goodAt;

	/** 性别 */
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer sex = Integer.valueOf(0);

	/** 认证类型 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer verifyType = Integer.valueOf(0);

	/** 职位(提交的临时存储) */
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String positionTemp;

	/** 单位(提交的临时存储) */
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String hospitalTemp;

	/** 擅长(提交的临时存储) */
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String goodAtTemp;

	/** 分类名称(提交的临时存储) */
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String cateNameTemp;

	/** 分类名称 */
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String cateName;

	/** 纬度 */
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String lat;

	/** 经度 */
	@ProtoField(tag = 17, type = Datatype.STRING)
	public String lng;

	/** 地址 */
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String address;

	/** 区域名称 */
	@ProtoField(tag = 19, type = Datatype.STRING)
	public String areaName;

	/** 纬度(临时存储) */
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String latTemp;

	/** 经度(临时存储) */
	@ProtoField(tag = 21, type = Datatype.STRING)
	public String lngTemp;

	/** 地址(临时存储) */
	@ProtoField(tag = 22, type = Datatype.STRING)
	public String addressTemp;

	/** 区域名称(临时存储) */
	@ProtoField(tag = 23, type = Datatype.STRING)
	public String areaNameTemp;

	/** areaCode */
	@ProtoField(tag = 24, type = Datatype.STRING)
	public String areaCode;

	/** cateId */
	@ProtoField(tag = 25, type = Datatype.STRING)
	public String cateId;

	/** 多张图片路径 */
	@ProtoField(tag = 26, type = Datatype.STRING)
	public String imgs;

	/** phone */
	@ProtoField(tag = 27, type = Datatype.STRING)
	public String phone;

	/**
	 * Copies each non-null argument into its field and skips nulls. A null String leaves its field
	 * null, but a null Integer leaves roleType, sex or verifyType at their initial 0, so passing
	 * null for every argument gives roleType == 0, not null. Arguments follow declaration order,
	 * not tag numbers, and no field uses tag 12. From goodAtTemp (tag 13, twelfth argument)
	 * onward, each argument's position is one less than its tag. Tags are the wire identity of
	 * each field, so changing one breaks decoding of data written with the old number.
	 */
	public MDoctorInfo(String id, String name, String img, String position, String hospital, Integer roleType,
			String goodAt, Integer sex, Integer verifyType, String positionTemp, String hospitalTemp,
			String goodAtTemp, String cateNameTemp, String cateName, String lat, String lng, String address,
			String areaName, String latTemp, String lngTemp, String addressTemp, String areaNameTemp, String areaCode,
			String cateId, String imgs, String phone) {
		if (id != null) {
			this.id = id;
		}
		if (name != null) {
			this.name = name;
		}
		if (img != null) {
			this.img = img;
		}
		if (position != null) {
			this.position = position;
		}
		if (hospital != null) {
			this.hospital = hospital;
		}
		// For the three Integer fields, skipping null is what keeps the 0 set by the field
		// initializer.
		if (roleType != null) {
			this.roleType = roleType;
		}
		if (goodAt != null) {
			this.goodAt = goodAt;
		}
		if (sex != null) {
			this.sex = sex;
		}
		if (verifyType != null) {
			this.verifyType = verifyType;
		}
		if (positionTemp != null) {
			this.positionTemp = positionTemp;
		}
		if (hospitalTemp != null) {
			this.hospitalTemp = hospitalTemp;
		}
		if (goodAtTemp != null) {
			this.goodAtTemp = goodAtTemp;
		}
		if (cateNameTemp != null) {
			this.cateNameTemp = cateNameTemp;
		}
		if (cateName != null) {
			this.cateName = cateName;
		}
		if (lat != null) {
			this.lat = lat;
		}
		if (lng != null) {
			this.lng = lng;
		}
		if (address != null) {
			this.address = address;
		}
		if (areaName != null) {
			this.areaName = areaName;
		}
		if (latTemp != null) {
			this.latTemp = latTemp;
		}
		if (lngTemp != null) {
			this.lngTemp = lngTemp;
		}
		if (addressTemp != null) {
			this.addressTemp = addressTemp;
		}
		if (areaNameTemp != null) {
			this.areaNameTemp = areaNameTemp;
		}
		if (areaCode != null) {
			this.areaCode = areaCode;
		}
		if (cateId != null) {
			this.cateId = cateId;
		}
		if (imgs != null) {
			this.imgs = imgs;
		}
		if (phone != null) {
			this.phone = phone;
		}
	}

	/**
	 * Passes the builder's fields through the public constructor, so the same null skipping
	 * applies: a builder that never set roleType yields 0. setBuilder runs only after the fields
	 * are assigned, and it gives the builder to the Message base class.
	 */
	private MDoctorInfo(Builder builder) {
		this(builder.id, builder.name, builder.img, builder.position, builder.hospital, builder.roleType,
				builder.goodAt, builder.sex, builder.verifyType, builder.positionTemp, builder.hospitalTemp,
				builder.goodAtTemp, builder.cateNameTemp, builder.cateName, builder.lat, builder.lng, builder.address,
				builder.areaName, builder.latTemp, builder.lngTemp, builder.addressTemp, builder.areaNameTemp,
				builder.areaCode, builder.cateId, builder.imgs, builder.phone);
		setBuilder(builder);
	}

	/**
	 * With no arguments, every String field stays null and the three Integer fields stay 0.
	 */
	public MDoctorInfo() {
	}

	/**
	 * The same instance returns true at once, and any object that is not an MDoctorInfo, null
	 * included, fails the instanceof check. Otherwise each of the 26 fields is compared with the
	 * base class's two-argument equals, and the chain stops at the first mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MDoctorInfo))
			return false;
		MDoctorInfo o = (MDoctorInfo) obj;
		return (equals(id, o.id)) && (equals(name, o.name)) && (equals(img, o.img)) && (equals(position, o.position))
				&& (equals(hospital, o.hospital)) && (equals(roleType, o.roleType)) && (equals(goodAt, o.goodAt))
				&& (equals(sex, o.sex)) && (equals(verifyType, o.verifyType)) && (equals(positionTemp, o.positionTemp))
				&& (equals(hospitalTemp, o.hospitalTemp)) && (equals(goodAtTemp, o.goodAtTemp))
				&& (equals(cateNameTemp, o.cateNameTemp)) && (equals(cateName, o.cateName)) && (equals(lat, o.lat))
				&& (equals(lng, o.lng)) && (equals(address, o.address)) && (equals(areaName, o.areaName))
				&& (equals(latTemp, o.latTemp)) && (equals(lngTemp, o.lngTemp)) && (equals(addressTemp, o.addressTemp))
				&& (equals(areaNameTemp, o.areaNameTemp)) && (equals(areaCode, o.areaCode)) && (equals(cateId, o.cateId))
				&& (equals(imgs, o.imgs)) && (equals(phone, o.phone));
	}

	/**
	 * Computes the hash lazily and caches it in the inherited hashCode field. Because 0 means not
	 * yet computed, a message whose hash really is 0, such as one with every field null or 0,
	 * recomputes on every call. Each step multiplies by 37 and adds the next field's hash,
	 * counting null as 0, and int overflow wraps silently. Example: if phone = "a", every other
	 * String is null and the Integers are 0, every step before phone yields 0, and the result is 0
	 * * 37 + 97 = 97.
	 */
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (position != null ? position.hashCode() : 0);
			result = result * 37 + (hospital != null ? hospital.hashCode() : 0);
			result = result * 37 + (roleType != null ? roleType.hashCode() : 0);
			result = result * 37 + (goodAt != null ? goodAt.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (verifyType != null ? verifyType.hashCode() : 0);
			result = result * 37 + (positionTemp != null ? positionTemp.hashCode() : 0);
			result = result * 37 + (hospitalTemp != null ? hospitalTemp.hashCode() : 0);
			result = result * 37 + (goodAtTemp != null ? goodAtTemp.hashCode() : 0);
			result = result * 37 + (cateNameTemp != null ? cateNameTemp.hashCode() : 0);
			result = result * 37 + (cateName != null ? cateName.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (areaName != null ? areaName.hashCode() : 0);
			result = result * 37 + (latTemp != null ? latTemp.hashCode() : 0);
			result = result * 37 + (lngTemp != null ? lngTemp.hashCode() : 0);
			result = result * 37 + (addressTemp != null ? addressTemp.hashCode() : 0);
			result = result * 37 + (areaNameTemp != null ? areaNameTemp.hashCode() : 0);
			result = result * 37 + (areaCode != null ? areaCode.hashCode() : 0);
			result = result * 37 + (cateId != null ? cateId.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			// After this store the cached value is returned as is, so a later change to any field
			// is not reflected in the hash.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable collector for an MDoctorInfo. It has no setter methods, so callers assign the public
	 * fields directly and then call build. Its Integer fields start null, unlike the message's,
	 * and the constructor turns a null into the message's 0.
	 */
	public static final class Builder extends Message.Builder<MDoctorInfo> {
		private static final long serialVersionUID = 1L;

		/** 编号id */
		public String id;

		/** 姓名 */
		public String name;

		/** 头像 */
		public String img;

		/** 职位 */
		public String position;

		/** 单位 */
		public String hospital;

		/** 角色类型 */
		public Integer roleType;

		/** 擅长 */
		public String goodAt;

		/** 性别 */
		public Integer sex;

		/** 认证类型 */
		public Integer verifyType;

		/** 职位(提交的临时存储) */
		public String positionTemp;

		/** 单位(提交的临时存储) */
		public String hospitalTemp;

		/** 擅长(提交的临时存储) */
		public String goodAtTemp;

		/** 分类名称(提交的临时存储) */
		public String cateNameTemp;

		/** 分类名称 */
		public String cateName;

		/** 纬度 */
		public String lat;

		/** 经度 */
		public String lng;

		/** 地址 */
		public String address;

		/** 区域名称 */
		public String areaName;

		/** 纬度(临时存储) */
		public String latTemp;

		/** 经度(临时存储) */
		public String lngTemp;

		/** 地址(临时存储) */
		public String addressTemp;

		/** 区域名称(临时存储) */
		public String areaNameTemp;

		/** areaCode */
		public String areaCode;

		/** cateId */
		public String cateId;

		/** 多张图片路径 */
		public String imgs;

		/** phone */
		public String phone;

		public Builder() {
		}

		/**
		 * Java requires super(message) to come first, so the base builder sees the message, null
		 * included, before the null check returns with every field unset. Otherwise each field
		 * reference is taken over from the message as is.
		 */
		public Builder(MDoctorInfo message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.img = message.img;
			this.position = message.position;
			this.hospital = message.hospital;
			this.roleType = message.roleType;
			this.goodAt = message.goodAt;
			this.sex = message.sex;
			this.verifyType = message.verifyType;
			this.positionTemp = message.positionTemp;
			this.hospitalTemp = message.hospitalTemp;
			this.goodAtTemp = message.goodAtTemp;
			this.cateNameTemp = message.cateNameTemp;
			this.cateName = message.cateName;
			this.lat = message.lat;
			this.lng = message.lng;
			this.address = message.address;
			this.areaName = message.areaName;
			this.latTemp = message.latTemp;
			this.lngTemp = message.lngTemp;
			this.addressTemp = message.addressTemp;
			this.areaNameTemp = message.areaNameTemp;
			this.areaCode = message.areaCode;
			this.cateId = message.cateId;
			this.imgs = message.imgs;
			this.phone = message.phone;
		}

		/**
		 * Each call makes a new message from the builder's current field values. The builder stays
		 * usable and can build again.
		 */
		public MDoctorInfo build() {
			return new MDoctorInfo(this);
		}
	}
}
