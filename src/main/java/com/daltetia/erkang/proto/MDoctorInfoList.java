/*
 * Wraps a repeated list of MDoctorInfo messages as a single Wire message under tag 1. Both the
 * constructor and the field initializer pass the list through immutableCopyOf. A Builder made from
 * an existing message takes its list from copyOf(message.list), and build sends that list back
 * through the constructor.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorInfoList extends Message {

	private static final long serialVersionUID = 1L;

	public static final java.util.List<MDoctorInfo> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MDoctorInfo.class, label = Label.REPEATED)
	public java.util.List<MDoctorInfo> list = immutableCopyOf(null);

	public MDoctorInfoList(java.util.List<MDoctorInfo> list) {

		this.list = immutableCopyOf(list);
	}

	private MDoctorInfoList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MDoctorInfoList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MDoctorInfoList))
			return false;
		MDoctorInfoList o = (MDoctorInfoList) obj;
		return (equals(list, o.list));
	}

	/**
	 * Caches the hash like the other messages. The null fallback of 1 equals the hash of an empty
	 * List, so a null list and an empty list hash alike.
	 */
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;

			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDoctorInfoList> {
		private static final long serialVersionUID = 1L;

		public java.util.List<MDoctorInfo> list;

		public Builder() {
		}

		public Builder(MDoctorInfoList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		public MDoctorInfoList build() {
			return new MDoctorInfoList(this);
		}
	}
}
