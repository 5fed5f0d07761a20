/*
 * Defines a Wire protobuf message for a generic result made of an integer code and a message
 * string. A Builder fills both, and build() passes through the two-argument constructor and then
 * setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Generic result: a code and a message.
 */
public final class MRet extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Fallback for a null code, so a result whose code was never set reads as 0.
	 */
	public static final Integer DEFAULT_CODE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer code = DEFAULT_CODE;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String msg;

	public MRet() {
	}

	public MRet(Integer code, String msg) {
		// new MRet(null, "x") gives code 0 and msg "x", while a null msg stays null.
		this.code = code == null ? DEFAULT_CODE : code;
		this.msg = msg == null ? this.msg : msg;
	}

	private MRet(Builder builder) {
		this(builder.code, builder.msg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MRet)) return false;
		MRet o = (MRet) other;
		return equals(code, o.code)
				&& equals(msg, o.msg);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result. code 0 with msg null gives 0*37+0 = 0,
		// so that common result is rehashed every call. code 1 with msg null gives 37.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (msg != null ? msg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder.code stays null until build(), where the constructor replaces it with DEFAULT_CODE.
	 */
	public static final class Builder extends Message.Builder<MRet> {

		private static final long serialVersionUID = 1L;

		public Integer code;
		public String msg;

		public Builder() {
		}

		public Builder code(Integer code) { this.code = code; return this; }
		public Builder msg(String msg) { this.msg = msg; return this; }

		@Override
		public MRet build() {
			return new MRet(this);
		}
	}
}
