/*
 * Defines a Wire protobuf message for a spec group: a title and a repeated list of MScSnSon values
 * under tag 2. The Builder's build() passes both through the two-argument constructor and then
 * setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Spec group of a goods.
 */
public final class MScSn extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MScSnSon.class)
	public List<MScSnSon> sons = immutableCopyOf(null);

	public MScSn() {
	}

	public MScSn(String title, List<MScSnSon> sons) {
		// The field has no initialiser, so a null title stays null.
		this.title = title == null ? this.title : title;
		// sons goes through immutableCopyOf just as the field initialiser does, so a null builder
		// list takes the same path as no list.
		this.sons = immutableCopyOf(sons);
	}

	private MScSn(Builder builder) {
		this(builder.title, builder.sons);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MScSn)) return false;
		MScSn o = (MScSn) other;
		return equals(title, o.title)
				&& equals(sons, o.sons);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field, where 0 means "not computed".
		int result = hashCode;
		if (result == 0) {
			result = title != null ? title.hashCode() : 0;
			// A null list contributes 1, and an empty list hashes to 1 under the List contract.
			// With title null and no sons the result is 0*37+1 = 1.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	/**
	 * build() creates a new MScSn from the title and sons held here.
	 */
	public static final class Builder extends Message.Builder<MScSn> {

		private static final long serialVersionUID = 1L;

		public String title;
		public List<MScSnSon> sons;

		public Builder() {
		}

		public Builder title(String title) { this.title = title; return this; }
		public Builder sons(List<MScSnSon> sons) { this.sons = sons; return this; }

		@Override
		public MScSn build() {
			return new MScSn(this);
		}
	}
}
