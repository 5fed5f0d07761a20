/*
 * Wraps a repeated MReceivables field (tag 1) as a Wire message. Instances are made directly from
 * a list or through Builder, whose build() passes the builder's list to the private constructor.
 * equals and hashCode look only at that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MReceivablesList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MReceivables> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MReceivables.class)
	public List<MReceivables> list = immutableCopyOf(null);

	public MReceivablesList(List<MReceivables> list) {
		this.list = immutableCopyOf(list);
	}

	private MReceivablesList(Builder builder) {
		this(builder.list);
		// Runs after the list is stored, and hands the builder to the Message base class.
		setBuilder(builder);
	}

	public MReceivablesList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MReceivablesList)) {
			return false;
		}
		MReceivablesList o =  (MReceivablesList)obj;
			return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1. The result is kept in the inherited hashCode field, where 0
			// means not yet computed.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<MReceivablesList> {

		private static final long serialVersionUID = 1L;

		public List<MReceivables> list;

		public Builder() {
		}
		
		public Builder(MReceivablesList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MReceivablesList build() {
			return new MReceivablesList(this);
		}
		
	}
	
}
