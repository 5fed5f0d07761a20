/*
 * Wraps a repeated list of record messages under tag 1 as a Wire protobuf message. Every
 * constructor path passes the list through immutableCopyOf, null included. The Builder holds a
 * plain list until build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MMedicalRecordList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMedicalRecord> DEFAULT_LIST = immutableCopyOf((List<MMedicalRecord>) null);

	@ProtoField(label = REPEATED, messageType = MMedicalRecord.class, tag = 1)
	public List<MMedicalRecord> list = immutableCopyOf((List<MMedicalRecord>) null);

	public MMedicalRecordList() {
	}

	public MMedicalRecordList(List<MMedicalRecord> list) {
		this.list = immutableCopyOf(list);
	}

	private MMedicalRecordList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MMedicalRecordList))
			return false;
		return equals(list, ((MMedicalRecordList) other).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A null list hashes to 1, the value the List contract gives an empty list, so null and
		// empty lists hash alike. The result is cached on the first call.
		return result != 0 ? result : (hashCode = list != null ? list.hashCode()
				: 1);
	}

	public static final class Builder extends
			Message.Builder<MMedicalRecordList> {

		private static final long serialVersionUID = 1L;
		public List<MMedicalRecord> list;

		public Builder() {
		}

		public Builder(MMedicalRecordList message) {
			super(message);
			if (message == null)
				return;
			// The list is taken through copyOf instead of by reference.
			this.list = copyOf(message.list);
		}

		@Override
		public MMedicalRecordList build() {
			return new MMedicalRecordList(this);
		}
	}
}
