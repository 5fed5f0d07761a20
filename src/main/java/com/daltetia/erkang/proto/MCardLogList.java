/*
 * Wire protobuf message holding a repeated list of MCardLog entries under tag 1. An instance is
 * built in one of two ways. The list constructor stores immutableCopyOf of its argument. Builder's
 * build() passes its own list through that same constructor and then registers itself with
 * setBuilder. Equality and the cached hash code depend only on that list.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCardLogList extends Message {

	public static final List<MCardLog> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, messageType = MCardLog.class, label = Message.Label.REPEATED)
	public List<MCardLog> list = immutableCopyOf(null);

	public MCardLogList() {
	}

	public MCardLogList(List<MCardLog> list) {
		this.list = immutableCopyOf(list);
	}

	private MCardLogList(MCardLogList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCardLogList)) {
			return false;
		}
		return equals(list, ((MCardLogList) obj).list);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		// A value of 0 in the inherited hashCode field means the hash is not computed yet. A null
		// list stores 1, and by the List contract an empty list also hashes to 1, so the cache is
		// never left at 0 here.
		return ret != 0 ? ret : (hashCode = list != null ? list.hashCode() : 1);
	}

	public static final class Builder extends
			Message.Builder<MCardLogList> {

		private static final long serialVersionUID = 1L;

		public List<MCardLog> list;

		public Builder() {
		}

		public Builder(MCardLogList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}
		public Builder list(List<MCardLog> list) { this.list = list; return this; }


		@Override
		public MCardLogList build() {
			return new MCardLogList(this);
		}
	}

}
