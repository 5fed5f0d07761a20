/*
 * Wire protobuf message for an appointment with eight tagged fields, plus a Builder that collects
 * values and produces an instance through build(). A null constructor argument keeps whatever the
 * field already holds, which is null for the string fields and 0 for state and source. equals
 * compares all eight fields, and hashCode combines them with a multiplier of 37 and caches the
 * result in the inherited hashCode field.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAppointment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_CONTENT = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREID = "";
	public static final Integer DEFAULT_SOURCE = 0;

	/**
	 * Tag numbers identify each field in the encoded bytes, so changing or reusing one breaks
	 * reading data encoded with the old numbering.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;

	public MAppointment() {
	}

	public MAppointment(String id, String time, String content, Integer state,
			String code, String storeName, String storeId, Integer source) {
		// Field initializers have already run at this point, so a null argument keeps the
		// initializer value. For example, new MAppointment(null, ..., null) leaves id null but
		// state and source at 0.
		this.id = id == null ? this.id : id;
		this.time = time == null ? this.time : time;
		this.content = content == null ? this.content : content;
		this.state = state == null ? this.state : state;
		this.code = code == null ? this.code : code;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.source = source == null ? this.source : source;
	}

	private MAppointment(Builder builder) {
		this(builder.id, builder.time, builder.content, builder.state,
				builder.code, builder.storeName, builder.storeId, builder.source);
		// Runs after the fields are set and hands the builder to the base Message class.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MAppointment> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String time;
		public String content;
		public Integer state;
		public String code;
		public String storeName;
		public String storeId;
		public Integer source;

		public Builder() {
		}

		/**
		 * Copies each field reference from an existing message. A null message returns early and
		 * leaves all fields null, the same as the no-arg builder.
		 */
		public Builder(MAppointment message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.time = message.time;
			this.content = message.content;
			this.state = message.state;
			this.code = message.code;
			this.storeName = message.storeName;
			this.storeId = message.storeId;
			this.source = message.source;
		}

		public Builder id(String id) { this.id = id; return this; }

		public Builder time(String time) { this.time = time; return this; }

		public Builder content(String content) { this.content = content; return this; }

		public Builder state(Integer state) { this.state = state; return this; }

		public Builder code(String code) { this.code = code; return this; }

		public Builder storeName(String storeName) { this.storeName = storeName; return this; }

		public Builder storeId(String storeId) { this.storeId = storeId; return this; }

		public Builder source(Integer source) { this.source = source; return this; }

		@Override
		public MAppointment build() {
			// Each call makes a new message from the builder's current values, so one builder can
			// produce several messages.
			return new MAppointment(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MAppointment)) {
			return false;
		}
		MAppointment o = (MAppointment) obj;
		return equals(id, o.id) && equals(time, o.time)
				&& equals(content, o.content) && equals(state, o.state)
				&& equals(code, o.code) && equals(storeName, o.storeName)
				&& equals(storeId, o.storeId) && equals(source, o.source);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means the hash has not been computed. A message whose fields all
		// hash to 0, such as one from the no-arg constructor with state and source 0, yields 0 and
		// is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (source != null ? source.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
