/*
 * Carries a repeated list of MDoctor messages under tag 1. The list comes either from the
 * constructor or from a Builder, whose list setter returns the builder so calls can chain before
 * build. equals and hashCode depend only on that list.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorList extends Message {

	private static final long serialVersionUID = 1L;

	public static final java.util.List<MDoctor> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MDoctor.class, label = Label.REPEATED)
	public java.util.List<MDoctor> list = immutableCopyOf(null);

	public MDoctorList(java.util.List<MDoctor> list) {

		this.list = immutableCopyOf(list);
	}

	private MDoctorList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MDoctorList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MDoctorList))
			return false;
		MDoctorList o = (MDoctorList) obj;
		return (equals(list, o.list));
	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;

			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDoctorList> {
		private static final long serialVersionUID = 1L;

		public java.util.List<MDoctor> list;

		public Builder() {
		}

		public Builder(MDoctorList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}
		/**
		 * Keeps the caller's list reference unchanged and returns this. The list reaches
		 * immutableCopyOf only when build runs the constructor, so the builder's value can be
		 * replaced any number of times before that.
		 */
		public Builder list(java.util.List<MDoctor> list) { this.list = list; return this; }


		public MDoctorList build() {
			return new MDoctorList(this);
		}
	}
}
