/*
 * Wire protobuf message holding a repeated list of MDiary entries under tag 1. The list
 * constructor stores immutableCopyOf of its argument. Builder gets its list from a chained setter
 * or from copyOf of an existing message, and build() passes that list through the constructor
 * before calling setBuilder. equals and the cached hashCode depend only on the list.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDiaryList extends Message {

	public static final List<MDiary> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, messageType = MDiary.class, label = Message.Label.REPEATED)
	public List<MDiary> list = immutableCopyOf(null);

	public MDiaryList() {
	}

	public MDiaryList(List<MDiary> list) {
		this.list = immutableCopyOf(list);
	}

	private MDiaryList(MDiaryList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDiaryList)) {
			return false;
		}
		return equals(list, ((MDiaryList) obj).list);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		return ret != 0 ? ret : (hashCode = list != null ? list.hashCode() : 1);
	}

	public static final class Builder extends Message.Builder<MDiaryList> {

		private static final long serialVersionUID = 1L;

		public List<MDiary> list;

		public Builder() {
		}

		public Builder(MDiaryList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}
		/**
		 * The setter stores the reference as given. The copy into an immutable list happens only
		 * when build() runs the constructor.
		 */
		public Builder list(List<MDiary> list) { this.list = list; return this; }


		@Override
		public MDiaryList build() {
			return new MDiaryList(this);
		}
	}

}
