/*
 * Defines a Wire protobuf message for one store record with 25 optional fields, plus a Builder
 * that collects values and hands them to the message. Build flows from the Builder's public fields
 * through the private builder constructor into the 25-argument constructor, which keeps each
 * field's initializer when the argument is null. The constructor's parameters, equals and hashCode
 * all follow tag order 1 to 25, not declaration order. hashCode caches its result in the hashCode
 * field inherited from Message. Only the Builder here has fluent setters, so callers of the other
 * message Builders assign fields directly.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Instances are meant to be read after construction; hashCode caches its first result, so changing
 * a public field later leaves equals and hashCode disagreeing.
 */
public final class MStoreInfo extends Message {

	/**
	 * Only isClose and isOnline use these two Integer defaults as initializers, so a message that
	 * never got them reads 0 rather than null.
	 */
	public static final Integer DEFAULT_ISCLOSE = 0;
	public static final Integer DEFAULT_ISONLINE = 0;
	/**
	 * No field initializer uses the String defaults, so every string field of a fresh message is
	 * null, not the empty string.
	 */
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_OPENTIME = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AREACODE = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_AREANAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_CATEID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_MYCATENAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_MYCATEID = "";
	public static final String DEFAULT_MYREMARK = "";
	public static final String DEFAULT_JYCATENAME = "";
	public static final String DEFAULT_JYCATEID = "";
	public static final String DEFAULT_JYREMARK = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_WXIMG = "";
	public static final String DEFAULT_ZFBIMG = "";
	public static final String DEFAULT_PTIMG = "";
	public static final String DEFAULT_RESPONSIBILITY = "";

	private static final long serialVersionUID = 1L;

	/**
	 * The wire format is defined by each tag, not by where the field sits in the class; here tag 7
	 * is declared before tag 1.
	 */
	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer isClose = DEFAULT_ISCLOSE;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer isOnline = DEFAULT_ISONLINE;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String balance;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String openTime;

	/**
	 * Tags 1 to 6 are declared in between the higher tags; keep each tag unique and unchanged, or
	 * already encoded data will decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String areaCode;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String areaName;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String cateName;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String cateId;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String myCateName;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String myCateId;

	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String myRemark;

	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String jyCateName;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String jyCateId;

	@ProtoField(tag = 20, type = Message.Datatype.STRING)
	public String jyRemark;

	@ProtoField(tag = 21, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 22, type = Message.Datatype.STRING)
	public String wxImg;

	@ProtoField(tag = 23, type = Message.Datatype.STRING)
	public String zfbImg;

	@ProtoField(tag = 24, type = Message.Datatype.STRING)
	public String ptImg;

	@ProtoField(tag = 25, type = Message.Datatype.STRING)
	public String responsibility;

	/**
	 * Parameters run in tag order; a null argument means "not set" and leaves the field at its
	 * initializer.
	 */
	public MStoreInfo(String id, String name, String logo, String remark,
			String address, String phone, Integer isClose, Integer isOnline,
			String balance, String openTime, String areaCode, String areaName,
			String cateName, String cateId, String myCateName, String myCateId,
			String myRemark, String jyCateName, String jyCateId,
			String jyRemark, String imgs, String wxImg, String zfbImg,
			String ptImg, String responsibility) {
		// The field initializers have already run when these lines execute, so this.id here is its
		// start value, which is null for strings.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.logo = logo == null ? this.logo : logo;
		this.remark = remark == null ? this.remark : remark;
		this.address = address == null ? this.address : address;
		this.phone = phone == null ? this.phone : phone;
		// Example: isClose passed as null keeps the initializer 0; isClose passed as 1 stores 1. A
		// null string argument such as name leaves that field null.
		this.isClose = isClose == null ? this.isClose : isClose;
		this.isOnline = isOnline == null ? this.isOnline : isOnline;
		this.balance = balance == null ? this.balance : balance;
		this.openTime = openTime == null ? this.openTime : openTime;
		this.areaCode = areaCode == null ? this.areaCode : areaCode;
		this.areaName = areaName == null ? this.areaName : areaName;
		this.cateName = cateName == null ? this.cateName : cateName;
		this.cateId = cateId == null ? this.cateId : cateId;
		this.myCateName = myCateName == null ? this.myCateName : myCateName;
		this.myCateId = myCateId == null ? this.myCateId : myCateId;
		this.myRemark = myRemark == null ? this.myRemark : myRemark;
		this.jyCateName = jyCateName == null ? this.jyCateName : jyCateName;
		this.jyCateId = jyCateId == null ? this.jyCateId : jyCateId;
		this.jyRemark = jyRemark == null ? this.jyRemark : jyRemark;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.wxImg = wxImg == null ? this.wxImg : wxImg;
		this.zfbImg = zfbImg == null ? this.zfbImg : zfbImg;
		this.ptImg = ptImg == null ? this.ptImg : ptImg;
		this.responsibility = responsibility == null ? this.responsibility
				: responsibility;
	}

	/**
	 * Leaves every string null and both Integer fields at 0.
	 */
	public MStoreInfo() {
	}

	/**
	 * Reached only through Builder.build; an unset builder field is null and so becomes the
	 * message's initializer value.
	 */
	private MStoreInfo(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.remark,
				builder.address, builder.phone, builder.isClose,
				builder.isOnline, builder.balance, builder.openTime,
				builder.areaCode, builder.areaName, builder.cateName,
				builder.cateId, builder.myCateName, builder.myCateId,
				builder.myRemark, builder.jyCateName, builder.jyCateId,
				builder.jyRemark, builder.imgs, builder.wxImg, builder.zfbImg,
				builder.ptImg, builder.responsibility);
		// Called after the field copy; in Wire's Message this takes over the builder's unknown
		// fields, so they are written back out when the message is encoded again.
		setBuilder(builder);
	}

	/**
	 * Two messages are equal when all 25 fields match, in tag order; a subclass or other message
	 * type is never equal to this one.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreInfo))
			return false;
		MStoreInfo o = (MStoreInfo) obj;
		// These calls use Message's two-argument equals, which treats two nulls as equal and a
		// null against a value as unequal.
		return (equals(id, o.id)) && (equals(name, o.name))
				&& (equals(logo, o.logo)) && (equals(remark, o.remark))
				&& (equals(address, o.address)) && (equals(phone, o.phone))
				&& (equals(isClose, o.isClose))
				&& (equals(isOnline, o.isOnline))
				&& (equals(balance, o.balance))
				&& (equals(openTime, o.openTime))
				&& (equals(areaCode, o.areaCode))
				&& (equals(areaName, o.areaName))
				&& (equals(cateName, o.cateName)) && (equals(cateId, o.cateId))
				&& (equals(myCateName, o.myCateName))
				&& (equals(myCateId, o.myCateId))
				&& (equals(myRemark, o.myRemark))
				&& (equals(jyCateName, o.jyCateName))
				&& (equals(jyCateId, o.jyCateId))
				&& (equals(jyRemark, o.jyRemark)) && (equals(imgs, o.imgs))
				&& (equals(wxImg, o.wxImg)) && (equals(zfbImg, o.zfbImg))
				&& (equals(ptImg, o.ptImg))
				&& (equals(responsibility, o.responsibility));
	}

	/**
	 * Combines the fields in the same tag order as equals, so equal messages give equal hashes.
	 */
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero marks "not yet computed"; a message whose fields all hash to 0 computes the hash
		// again on every call.
		if (hashCode == 0) {
			// Each later step multiplies by 37 and adds the next field's hash, wrapping on int
			// overflow. Example: with only responsibility set to "a", every step before the last
			// gives 0 and the result is 97.
			hashCode = this.id != null ? this.id.hashCode() : 0;
			hashCode = hashCode * 37
					+ (this.name != null ? this.name.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.logo != null ? this.logo.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.remark != null ? this.remark.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.address != null ? this.address.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.phone != null ? this.phone.hashCode() : 0);
			// An isClose of 0, the default, adds 0 here, just like a null field does.
			hashCode = hashCode * 37
					+ (this.isClose != null ? this.isClose.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.isOnline != null ? this.isOnline.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.balance != null ? this.balance.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.openTime != null ? this.openTime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.areaCode != null ? this.areaCode.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.areaName != null ? this.areaName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.cateName != null ? this.cateName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.cateId != null ? this.cateId.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.myCateName != null ? this.myCateName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.myCateId != null ? this.myCateId.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.myRemark != null ? this.myRemark.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.jyCateName != null ? this.jyCateName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.jyCateId != null ? this.jyCateId.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.jyRemark != null ? this.jyRemark.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.imgs != null ? this.imgs.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.wxImg != null ? this.wxImg.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.zfbImg != null ? this.zfbImg.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.ptImg != null ? this.ptImg.hashCode() : 0);
			hashCode = hashCode
					* 37
					+ (this.responsibility != null ? this.responsibility
							.hashCode() : 0);
			// Stored only after the full hash is computed; two threads racing here write the same
			// value.
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	/**
	 * Holds one public field per message field, all null until set; build does not check any of
	 * them.
	 */
	public static final class Builder extends Message.Builder<MStoreInfo> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public String logo;

		public String remark;

		public String address;

		public String phone;

		public Integer isClose;

		public Integer isOnline;

		public String balance;

		public String openTime;

		public String areaCode;

		public String areaName;

		public String cateName;

		public String cateId;

		public String myCateName;

		public String myCateId;

		public String myRemark;

		public String jyCateName;

		public String jyCateId;

		public String jyRemark;

		public String imgs;

		public String wxImg;

		public String zfbImg;

		public String ptImg;

		public String responsibility;

		public Builder() {
		}

		/**
		 * Copies a message's fields so a caller can change some and build a new message.
		 */
		public Builder(MStoreInfo message) {
			// Runs before the null check; in Wire's Message it copies the unknown fields of a
			// non-null message.
			super(message);
			// A null message yields a builder whose fields are all null, the same as the
			// no-argument constructor.
			if (message == null)
				return;
			// Assigns references only; Strings and Integers are immutable, so sharing them with
			// the source message is harmless.
			this.id = message.id;
			this.name = message.name;
			this.logo = message.logo;
			this.remark = message.remark;
			this.address = message.address;
			this.phone = message.phone;
			this.isClose = message.isClose;
			this.isOnline = message.isOnline;
			this.balance = message.balance;
			this.openTime = message.openTime;
			this.areaCode = message.areaCode;
			this.areaName = message.areaName;
			this.cateName = message.cateName;
			this.cateId = message.cateId;
			this.myCateName = message.myCateName;
			this.myCateId = message.myCateId;
			this.myRemark = message.myRemark;
			this.jyCateName = message.jyCateName;
			this.jyCateId = message.jyCateId;
			this.jyRemark = message.jyRemark;
			this.imgs = message.imgs;
			this.wxImg = message.wxImg;
			this.zfbImg = message.zfbImg;
			this.ptImg = message.ptImg;
			this.responsibility = message.responsibility;
		}
		/**
		 * Each setter returns this so calls can be chained; passing null makes build keep the
		 * message's initializer for that field.
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder name(String name) { this.name = name; return this; }

		public Builder logo(String logo) { this.logo = logo; return this; }

		public Builder remark(String remark) { this.remark = remark; return this; }

		public Builder address(String address) { this.address = address; return this; }

		public Builder phone(String phone) { this.phone = phone; return this; }

		public Builder isClose(Integer isClose) { this.isClose = isClose; return this; }

		public Builder isOnline(Integer isOnline) { this.isOnline = isOnline; return this; }

		public Builder balance(String balance) { this.balance = balance; return this; }

		public Builder openTime(String openTime) { this.openTime = openTime; return this; }

		public Builder areaCode(String areaCode) { this.areaCode = areaCode; return this; }

		public Builder areaName(String areaName) { this.areaName = areaName; return this; }

		public Builder cateName(String cateName) { this.cateName = cateName; return this; }

		public Builder cateId(String cateId) { this.cateId = cateId; return this; }

		public Builder myCateName(String myCateName) { this.myCateName = myCateName; return this; }

		public Builder myCateId(String myCateId) { this.myCateId = myCateId; return this; }

		public Builder myRemark(String myRemark) { this.myRemark = myRemark; return this; }

		public Builder jyCateName(String jyCateName) { this.jyCateName = jyCateName; return this; }

		public Builder jyCateId(String jyCateId) { this.jyCateId = jyCateId; return this; }

		public Builder jyRemark(String jyRemark) { this.jyRemark = jyRemark; return this; }

		public Builder imgs(String imgs) { this.imgs = imgs; return this; }

		public Builder wxImg(String wxImg) { this.wxImg = wxImg; return this; }

		public Builder zfbImg(String zfbImg) { this.zfbImg = zfbImg; return this; }

		public Builder ptImg(String ptImg) { this.ptImg = ptImg; return this; }

		public Builder responsibility(String responsibility) { this.responsibility = responsibility; return this; }


		/**
		 * Returns a new message on each call; the builder stays usable afterward.
		 */
		public MStoreInfo build() {
			return new MStoreInfo(this);
		}
	}

}
