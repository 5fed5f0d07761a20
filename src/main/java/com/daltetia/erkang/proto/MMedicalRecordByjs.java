/*
 * Holds one medical record entry as a Wire message with six optional string fields under tags 1 to
 * 6: content, prescription, img, time, name and head. It is built either through the six-argument
 * constructor or through a Builder whose public fields are assigned directly before build. equals
 * and hashCode use all six fields in tag order.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMedicalRecordByjs extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty-string defaults declared per field. The constructor never applies them, so an omitted
	 * value stays null.
	 */
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_HEAD = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRESCRIPTION = "";
	public static final String DEFAULT_TIME = "";

	/** content */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String content;

	/** prescription */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String prescription;

	/** img */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;

	/** time */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String time;

	/** name */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String name;

	/** head */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String head;

	/**
	 * Assigns only non-null arguments. Every field starts null, so the result is the same as plain
	 * assignment, and a null argument leaves its field null.
	 */
	public MMedicalRecordByjs(String content, String prescription, String img, String time, String name, String head) {
		if (content != null) {
			this.content = content;
		}
		if (prescription != null) {
			this.prescription = prescription;
		}
		if (img != null) {
			this.img = img;
		}
		if (time != null) {
			this.time = time;
		}
		if (name != null) {
			this.name = name;
		}
		if (head != null) {
			this.head = head;
		}
	}

	public MMedicalRecordByjs() {
	}

	private MMedicalRecordByjs(Builder builder) {
		this(builder.content, builder.prescription, builder.img, builder.time, builder.name, builder.head);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMedicalRecordByjs))
			return false;
		MMedicalRecordByjs o = (MMedicalRecordByjs) obj;
		return (equals(content, o.content)) && (equals(prescription, o.prescription)) && (equals(img, o.img))
				&& (equals(time, o.time)) && (equals(name, o.name)) && (equals(head, o.head));
	}

	/**
	 * Example: with only head set to "a", the first five steps stay 0 and the result is 0 * 37 +
	 * 97 = 97. With only content set to "a", 97 is multiplied by 37 five times and wraps around
	 * the int range.
	 */
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = content != null ? content.hashCode() : 0;
			result = result * 37 + (prescription != null ? prescription.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (head != null ? head.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMedicalRecordByjs> {
		private static final long serialVersionUID = 1L;

		/** content */
		public String content;

		/** prescription */
		public String prescription;

		/** img */
		public String img;

		/** time */
		public String time;

		/** name */
		public String name;

		/** head */
		public String head;

		public Builder() {
		}

		/**
		 * Copies the six references from the message. With a null message, super(message) still
		 * runs first and the fields stay null.
		 */
		public Builder(MMedicalRecordByjs message) {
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

		public MMedicalRecordByjs build() {
			return new MMedicalRecordByjs(this);
		}
	}
}
