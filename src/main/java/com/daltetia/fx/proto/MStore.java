/*
 * Wire protobuf message describing a store with thirteen fields: id, title, logo, open time,
 * category name, remark, address, lat, lng, distance, a repeated list of MCate, phone and url. All
 * fields except cates are plain strings, so coordinates and distance travel as text and are not
 * parsed here. Builder gathers values through chained setters, and build passes the builder to the
 * private constructor. The private constructor forwards every field, in tag order, to the public
 * constructor, which wraps cates with immutableCopyOf and assigns the rest directly. equals
 * compares all thirteen fields, and hashCode combines them in the same order into a value cached
 * in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStore extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These DEFAULT_ strings are not assigned by any constructor in this class; a string field
	 * left unset stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_OPENTIME = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final List<MCate> DEFAULT_CATES = immutableCopyOf(null);
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_URL = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String openTime;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String cateName;
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String remark;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String address;
	/**
	 * lat and lng are strings on the wire (tag 8 and 9), so any numeric use must parse them and
	 * handle empty or malformed text.
	 */
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String lat;
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String lng;
	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String distance;
	/**
	 * The only repeated field, tag 11, sits between distance and phone; the constructor and
	 * builder parameter lists follow the tag order, so a new field needs a fresh tag number rather
	 * than reuse of an existing one.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MCate.class, tag = 11)
	public List<MCate> cates;
	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String phone;
	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String url;

	/**
	 * Only cates receives a default; every string field remains null rather than taking its empty
	 * DEFAULT_ value.
	 */
	public MStore() {
		this.cates = DEFAULT_CATES;
	}

	private MStore(MStore.Builder builder) {
		// The argument order must match the public constructor exactly; since eleven parameters
		// share the String type, swapping two of them would still compile and silently misplace
		// data.
		this(builder.id, builder.title, builder.logo, builder.openTime, builder.cateName, builder.remark, builder.address, builder.lat, builder.lng, builder.distance, builder.cates, builder.phone, builder.url);
		setBuilder(builder);
	}

	/**
	 * cates is passed through immutableCopyOf while every string is stored as given, null
	 * included.
	 */
	public MStore(String id, String title, String logo, String openTime, String cateName, String remark, String address, String lat, String lng, String distance, List<MCate> cates, String phone, String url) {
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.openTime = openTime;
		this.cateName = cateName;
		this.remark = remark;
		this.address = address;
		this.lat = lat;
		this.lng = lng;
		this.distance = distance;
		this.cates = immutableCopyOf(cates);
		this.phone = phone;
		this.url = url;
	}

	/**
	 * The fields are compared in tag order with &&, so the check stops at the first field that
	 * differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStore))
			return false;
		MStore o = (MStore)obj;
		return equals(id, o.id) && equals(title, o.title) && equals(logo, o.logo) &&
		       equals(openTime, o.openTime) && equals(cateName, o.cateName) &&
		       equals(remark, o.remark) && equals(address, o.address) &&
		       equals(lat, o.lat) && equals(lng, o.lng) && equals(distance, o.distance) &&
		       equals(cates, o.cates) && equals(phone, o.phone) && equals(url, o.url);
	}

	/**
	 * Zero in the cache means not yet computed, so a message hashing to 0 is recomputed each time;
	 * int overflow from the repeated *37 just wraps. Example: with every string null and cates
	 * null, the result stays 0 through distance, becomes 1 at cates, then 37 at phone and 1369 at
	 * url.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (openTime != null ? openTime.hashCode() : 0);
			result = result * 37 + (cateName != null ? cateName.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			// A null cates contributes 1, matching the List hash of an empty list, so null and
			// empty category lists hash the same.
			result = result * 37 + (cates != null ? cates.hashCode() : 1);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Public mutable fields mirror the message; nothing is validated until build, and the list is
	 * stored by reference until the message constructor copies it.
	 */
	public static final class Builder extends Message.Builder<MStore> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public String openTime;
		public String cateName;
		public String remark;
		public String address;
		public String lat;
		public String lng;
		public String distance;
		public List<MCate> cates;
		public String phone;
		public String url;

		public Builder() {
			super();
		}

		/**
		 * super(message) must come first, so the null check can only follow it; a null message
		 * leaves every field null.
		 */
		public Builder(MStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.openTime = message.openTime;
			this.cateName = message.cateName;
			this.remark = message.remark;
			this.address = message.address;
			this.lat = message.lat;
			this.lng = message.lng;
			this.distance = message.distance;
			// Only cates goes through copyOf; strings are immutable and are shared directly.
			this.cates = copyOf(message.cates);
			this.phone = message.phone;
			this.url = message.url;
		}
		public Builder id(String id) { this.id = id; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder logo(String logo) { this.logo = logo; return this; }

		public Builder openTime(String openTime) { this.openTime = openTime; return this; }

		public Builder cateName(String cateName) { this.cateName = cateName; return this; }

		public Builder remark(String remark) { this.remark = remark; return this; }

		public Builder address(String address) { this.address = address; return this; }

		public Builder lat(String lat) { this.lat = lat; return this; }

		public Builder lng(String lng) { this.lng = lng; return this; }

		public Builder distance(String distance) { this.distance = distance; return this; }

		public Builder cates(List<MCate> cates) { this.cates = cates; return this; }

		public Builder phone(String phone) { this.phone = phone; return this; }

		public Builder url(String url) { this.url = url; return this; }


		@Override
		public MStore build() {
			return new MStore(this);
		}
	}

}
