/*
 * Defines a Wire protobuf message for a store's receiving details: an id, a responsibility value,
 * three image strings and mz, tagged 1 to 6. Its Builder has public fields and no setters; build
 * passes them through the private constructor into the six-argument one, where null leaves a field
 * null. equals and hashCode cover all six fields in tag order, and the hash is cached in Message's
 * hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * No field initializers use the DEFAULT_ strings, so unset fields are null.
 */
public final class MStoreReceivables extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_RESPONSIBILITY = "";
	public static final String DEFAULT_PTIMG = "";
	public static final String DEFAULT_WXIMG = "";
	public static final String DEFAULT_ZFBIMG = "";
	public static final String DEFAULT_MZ = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String responsibility;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String ptImg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String wxImg;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String zfbImg;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String mz;

	/**
	 * All fields start null, so a null argument simply leaves its field null.
	 */
	public MStoreReceivables(String id, String responsibility, String ptImg,
			String wxImg, String zfbImg, String mz) {
		this.id = id == null ? this.id : id;
		this.responsibility = responsibility == null ? this.responsibility
				: responsibility;
		this.ptImg = ptImg == null ? this.ptImg : ptImg;
		this.wxImg = wxImg == null ? this.wxImg : wxImg;
		this.zfbImg = zfbImg == null ? this.zfbImg : zfbImg;
		this.mz = mz == null ? this.mz : mz;
	}

	public MStoreReceivables() {
	}

	private MStoreReceivables(Builder builder) {
		this(builder.id, builder.responsibility, builder.ptImg, builder.wxImg,
				builder.zfbImg, builder.mz);
		// In Wire's Message this carries the builder's unknown fields into the message.
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreReceivables))
			return false;
		MStoreReceivables o = (MStoreReceivables) obj;
		return (equals(id, o.id))
				&& (equals(responsibility, o.responsibility))
				&& (equals(ptImg, o.ptImg)) && (equals(wxImg, o.wxImg))
				&& (equals(zfbImg, o.zfbImg)) && (equals(mz, o.mz));
	}

	/**
	 * Example: with only mz set to "a", all earlier steps give 0 and the result is 0 * 37 + 97 =
	 * 97; an all-null message gives 0 and is recomputed on every call.
	 */
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = this.id != null ? this.id.hashCode() : 0;
			hashCode = hashCode
					* 37
					+ (this.responsibility != null ? this.responsibility
							.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.ptImg != null ? this.ptImg.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.wxImg != null ? this.wxImg.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.zfbImg != null ? this.zfbImg.hashCode() : 0);
			hashCode = hashCode * 37 + (this.mz != null ? this.mz.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	/**
	 * There are no fluent setters; assign the public fields, then call build.
	 */
	public static final class Builder extends Message.Builder<MStoreReceivables> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String responsibility;

		public String ptImg;

		public String wxImg;

		public String zfbImg;

		public String mz;

		public Builder() {
		}

		/**
		 * A null message leaves every field null; otherwise the six references are copied.
		 */
		public Builder(MStoreReceivables message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.responsibility = message.responsibility;
			this.ptImg = message.ptImg;
			this.wxImg = message.wxImg;
			this.zfbImg = message.zfbImg;
			this.mz = message.mz;
		}

		public MStoreReceivables build() {
			return new MStoreReceivables(this);
		}
	}

}
