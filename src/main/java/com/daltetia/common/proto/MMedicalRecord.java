/*
 * Defines a Wire protobuf message with six optional string fields, tagged 1 to 6. It is built
 * either through the public constructors or by filling a Builder's public fields and calling
 * build(), which goes through the private constructor. Equality compares all six fields in order.
 * hashCode stores its result in the inherited hashCode field, so it is worked out once.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MMedicalRecord extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_PRESCRIPTION = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_HEAD = "";

	@ProtoField(tag = 1, type = STRING)
	public String content;

	@ProtoField(tag = 2, type = STRING)
	public String prescription;

	@ProtoField(tag = 3, type = STRING)
	public String img;

	@ProtoField(tag = 4, type = STRING)
	public String time;

	@ProtoField(tag = 5, type = STRING)
	public String name;

	@ProtoField(tag = 6, type = STRING)
	public String head;

	public MMedicalRecord(String content, String prescription, String img,
			String time, String name, String head) {
		// A null argument keeps the field's current value, and that value is null because the
		// field has no initializer. So passing null leaves the field null, and none of the
		// DEFAULT_ strings is put in its place.
		this.content = content == null ? this.content : content;
		this.prescription = prescription == null ? this.prescription
				: prescription;
		this.img = img == null ? this.img : img;
		this.time = time == null ? this.time : time;
		this.name = name == null ? this.name : name;
		this.head = head == null ? this.head : head;
	}

	/**
	 * Every field stays null.
	 */
	public MMedicalRecord() {
	}

	private MMedicalRecord(Builder builder) {
		this(builder.content, builder.prescription, builder.img, builder.time,
				builder.name, builder.head);
		// This runs after this(...) because Java requires a delegating constructor call to be the
		// first statement. The fields are therefore already set when the builder is handed to the
		// base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMedicalRecord))
			return false;
		MMedicalRecord o = (MMedicalRecord) other;
		// Each pair goes through the base class's two-argument equals helper, and the && chain
		// stops at the first field that differs.
		return equals(content, o.content) && equals(prescription, o.prescription)
				&& equals(img, o.img) && equals(time, o.time)
				&& equals(name, o.name) && equals(head, o.head);
	}

	@Override
	public int hashCode() {
		// A cached 0 means the hash has not been computed yet. The fields are public and mutable,
		// so the stored value reflects the field values at the first call. A record whose real
		// hash is 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = content != null ? content.hashCode() : 0;
			result = result * 37
					+ (prescription != null ? prescription.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (head != null ? head.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MMedicalRecord> {

		private static final long serialVersionUID = 1L;
		public String content;
		public String prescription;
		public String img;
		public String time;
		public String name;
		public String head;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so a null message still reaches the base
		 * class but leaves every field null.
		 */
		public Builder(MMedicalRecord message) {
			super(message);
			if (message == null)
				return;
			this.content = message.content;
			this.prescription = message.prescription;
			this.img = message.img;
			this.time = message.time;
			this.name = message.name;
			this.head = message.head;
		}

		@Override
		public MMedicalRecord build() {
			return new MMedicalRecord(this);
		}
	}
}
