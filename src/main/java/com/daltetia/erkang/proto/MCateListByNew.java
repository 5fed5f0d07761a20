/*
 * Wire protobuf message carrying a repeated list of MCateByNew entries under tag 1. The public
 * constructor stores immutableCopyOf of its argument. Builder has no setter, so its public list
 * field is assigned directly, and build() sends it through that constructor before calling
 * setBuilder. Builder(message) starts from copyOf of the message's list.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCateListByNew extends Message {

	public static final List<MCateByNew> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, messageType = MCateByNew.class, label = Message.Label.REPEATED)
	public List<MCateByNew> list = immutableCopyOf(null);

	public MCateListByNew() {
	}

	public MCateListByNew(List<MCateByNew> list) {
		this.list = immutableCopyOf(list);
	}

	private MCateListByNew(MCateListByNew.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCateListByNew)) {
			return false;
		}
		return equals(list, ((MCateListByNew) obj).list);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		// A cached value of 0 means not computed yet. A null list stores 1, and an empty list also
		// hashes to 1 under the List contract.
		return ret != 0 ? ret : (hashCode = list != null ? list.hashCode() : 1);
	}

	public static final class Builder extends
			Message.Builder<MCateListByNew> {

		private static final long serialVersionUID = 1L;

		public List<MCateByNew> list;

		public Builder() {
		}

		public Builder(MCateListByNew message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MCateListByNew build() {
			return new MCateListByNew(this);
		}
	}

}
