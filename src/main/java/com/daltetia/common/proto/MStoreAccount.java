/*
 * Wire message with three optional string fields on tags 1 to 3: id, verify and token. Builder
 * exposes only public fields, which build() reads through the three-argument constructor. equals
 * compares all three fields, and hashCode combines them in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreAccount extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";
	public static final String DEFAULT_TOKEN = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String verify;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String token;

	public MStoreAccount(String id, String verify, String token) {
		// A null argument keeps the current value, which is null because the fields have no
		// initializer. DEFAULT_ID, DEFAULT_VERIFY and DEFAULT_TOKEN are not substituted here.
		this.id = id == null ? this.id : id;
		this.verify = verify == null ? this.verify : verify;
		this.token = token == null ? this.token : token;
	}

	private MStoreAccount(Builder builder) {
		this(builder.id, builder.verify, builder.token);
		setBuilder(builder);
	}

	public MStoreAccount() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreAccount)) {
			return false;
		}
		MStoreAccount o = (MStoreAccount) obj;
		return equals(id, o.id) && equals(verify, o.verify)
				&& equals(token, o.token);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example with id "a" (97), verify null and token "b" (98): 97, then 3589, then 37 *
			// 3589 + 98 = 132891.
			result = 37 * result + (id != null ? id.hashCode() : 0);
			result = 37 * result + (verify != null ? verify.hashCode() : 0);
			result = 37 * result + (token != null ? token.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreAccount> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String verify;

		public String token;

		public Builder() {
		}

		public Builder(MStoreAccount message) {
			super(message);
			// A null message returns before any field is read.
			if (message == null)
				return;
			this.id = message.id;
			this.verify = message.verify;
			this.token = message.token;
		}

		@Override
		public MStoreAccount build() {
			return new MStoreAccount(this);
		}

	}

}
