/*
 * Defines a Wire protobuf message for one reservation record, with six string fields and three
 * Integer fields (isRead, state, source) that start at 0. Its Builder collects values in public
 * fields, and build sends them through the private constructor into the nine-argument constructor,
 * which keeps a field's initializer wherever its argument is null. equals and hashCode both walk
 * the fields in tag order 1 to 9, and the hash is cached in the hashCode field inherited from
 * Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreYuyue extends Message {

	/**
	 * The three Integer fields use these defaults as initializers, so they read 0 when unset; the
	 * String defaults are not used, so unset strings are null.
	 */
	public static final Integer DEFAULT_ISREAD = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_SOURCE = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_IMGS = "";

	private static final long serialVersionUID = 1L;

	/**
	 * Declared first with tag 6; the tags, not the declaration order, decide the encoded layout.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer isRead = DEFAULT_ISREAD;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String account;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String imgs;

	/**
	 * Parameters follow tag order 1 to 9, as do equals and hashCode.
	 */
	public MStoreYuyue(String id, String code, String account, String time,
			String remark, Integer isRead, Integer state, Integer source,
			String imgs) {
		this.id = id == null ? this.id : id;
		this.code = code == null ? this.code : code;
		this.account = account == null ? this.account : account;
		this.time = time == null ? this.time : time;
		this.remark = remark == null ? this.remark : remark;
		// Example: isRead null keeps 0 and state 2 stores 2, so an unset Integer is never null
		// after construction.
		this.isRead = isRead == null ? this.isRead : isRead;
		this.state = state == null ? this.state : state;
		this.source = source == null ? this.source : source;
		this.imgs = imgs == null ? this.imgs : imgs;
	}

	public MStoreYuyue() {
	}

	private MStoreYuyue(Builder builder) {
		this(builder.id, builder.code, builder.account, builder.time,
				builder.remark, builder.isRead, builder.state, builder.source,
				builder.imgs);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreYuyue))
			return false;
		MStoreYuyue o = (MStoreYuyue) obj;
		return (equals(id, o.id)) && (equals(code, o.code))
				&& (equals(account, o.account)) && (equals(time, o.time))
				&& (equals(remark, o.remark)) && (equals(isRead, o.isRead))
				&& (equals(state, o.state)) && (equals(source, o.source))
				&& (equals(imgs, o.imgs));
	}

	/**
	 * Example: a default message has every string null and the three Integers at 0, and Integer 0
	 * hashes to 0, so the result is 0 and it is recomputed on every call.
	 */
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = this.id != null ? this.id.hashCode() : 0;
			hashCode = hashCode * 37
					+ (this.code != null ? this.code.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.account != null ? this.account.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.time != null ? this.time.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.remark != null ? this.remark.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.isRead != null ? this.isRead.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.state != null ? this.state.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.source != null ? this.source.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.imgs != null ? this.imgs.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	/**
	 * Has no chained setters; set the public fields directly, and leave an Integer null to get 0
	 * in the built message.
	 */
	public static final class Builder extends Message.Builder<MStoreYuyue> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String code;

		public String account;

		public String time;

		public String remark;

		public Integer isRead;

		public Integer state;

		public Integer source;

		public String imgs;

		public Builder() {
		}

		/**
		 * A null message returns a builder with all fields null; otherwise each reference is
		 * copied as is.
		 */
		public Builder(MStoreYuyue message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.code = message.code;
			this.account = message.account;
			this.time = message.time;
			this.remark = message.remark;
			this.isRead = message.isRead;
			this.state = message.state;
			this.source = message.source;
			this.imgs = message.imgs;
		}

		public MStoreYuyue build() {
			return new MStoreYuyue(this);
		}
	}

}
