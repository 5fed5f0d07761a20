/*
 * Wraps a repeated list of MVipCardConsumption messages under tag 1 as a single Wire message. Its
 * Builder's build() passes the list through the constructor's immutableCopyOf and then calls
 * setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MVipCardConsumptionList extends Message {
	private static final long serialVersionUID = 1L;

	/**
	 * The REPEATED label encodes each element as its own tag 1 entry, and messageType names the
	 * element class.
	 */
	@ProtoField(label = Label.REPEATED, messageType = MVipCardConsumption.class, tag = 1)
	public List<MVipCardConsumption> list = immutableCopyOf(null);

	public static final List<MVipCardConsumption> DEFAULT_LIST = immutableCopyOf(null);

	public MVipCardConsumptionList() {
	}

	public MVipCardConsumptionList(List<MVipCardConsumption> list) {
		this.list = immutableCopyOf(list);
	}

	private MVipCardConsumptionList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MVipCardConsumptionList> {
		private static final long serialVersionUID = 1L;

		public List<MVipCardConsumption> list;

		public Builder() {
		}

		public Builder(MVipCardConsumptionList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = MVipCardConsumptionList.copyOf(message.list);
		}

		@Override
		public MVipCardConsumptionList build() {
			return new MVipCardConsumptionList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MVipCardConsumptionList)) {
			return false;
		}
		MVipCardConsumptionList o = (MVipCardConsumptionList) obj;
		if (!equals(list, o.list)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, the same value List.hashCode gives an empty list, so null
			// and empty lists hash alike. Any nonzero result stays cached in the inherited field.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
