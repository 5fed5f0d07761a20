/*
 * Wire protobuf message holding a repeated list of MAppointment under tag 1. Its Builder's list
 * goes through immutableCopyOf when build() runs the constructor. equals compares the lists, and
 * hashCode caches the list's hash.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAppointmentList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MAppointment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MAppointment.class)
	public List<MAppointment> list = immutableCopyOf(null);

	public MAppointmentList() {
	}

	public MAppointmentList(List<MAppointment> list) {
		// Every construction path, including build() through this(builder.list), wraps the list
		// with the base immutableCopyOf helper.
		this.list = immutableCopyOf(list);
	}

	private MAppointmentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MAppointmentList> {

		private static final long serialVersionUID = 1L;

		public List<MAppointment> list;

		public Builder() {
		}

		public Builder(MAppointmentList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		public Builder list(List<MAppointment> list) { this.list = list; return this; }

		@Override
		public MAppointmentList build() {
			return new MAppointmentList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MAppointmentList)) {
			return false;
		}
		MAppointmentList o = (MAppointmentList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same value List.hashCode gives for an empty list, so
			// the two cases share one hash.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
