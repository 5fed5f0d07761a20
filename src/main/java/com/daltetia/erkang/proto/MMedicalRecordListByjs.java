/*
 * Wraps a repeated list of MMedicalRecordByjs entries under tag 1, following the same pattern as
 * the other list messages. The constructor applies immutableCopyOf, a Builder made from a message
 * applies copyOf, and the hash is cached in the inherited field.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMedicalRecordListByjs extends Message {

	private static final long serialVersionUID = 1L;

	public static final java.util.List<MMedicalRecordByjs> DEFAULT_LIST = immutableCopyOf(null);

	/** list */
	@ProtoField(tag = 1, messageType = MMedicalRecordByjs.class, label = Label.REPEATED)
	public java.util.List<MMedicalRecordByjs> list = immutableCopyOf(null);

	public MMedicalRecordListByjs(java.util.List<MMedicalRecordByjs> list) {

		this.list = immutableCopyOf(list);
	}

	private MMedicalRecordListByjs(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MMedicalRecordListByjs() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMedicalRecordListByjs))
			return false;
		MMedicalRecordListByjs o = (MMedicalRecordListByjs) obj;
		return (equals(list, o.list));
	}

	/**
	 * A null list and an empty list both hash to 1, so an empty message caches 1 and is not
	 * recomputed. Recomputation happens only when the computed hash is 0.
	 */
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;

			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMedicalRecordListByjs> {
		private static final long serialVersionUID = 1L;

		/** list */
		public java.util.List<MMedicalRecordByjs> list;

		public Builder() {
		}

		public Builder(MMedicalRecordListByjs message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		public MMedicalRecordListByjs build() {
			return new MMedicalRecordListByjs(this);
		}
	}
}
