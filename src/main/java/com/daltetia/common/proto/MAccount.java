/*
 * Carries account credentials as a Wire protobuf message with three String fields, id, verify and
 * token, under tags 1 to 3. The nested Builder stores values, and build() passes them through the
 * three-argument constructor; with no field initializers, a null argument simply leaves its field
 * null.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

/**
 *登陆账号
 */
public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These empty-string constants are not assigned to the fields, so an unset field stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";
	public static final String DEFAULT_TOKEN = "";

	/**账号id**/
	@com.squareup.wire.ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**登陆验证**/
	@com.squareup.wire.ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String verify;

	/**用户授权token**/
	@com.squareup.wire.ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String token;


	public MAccount(String id, String verify, String token) {
		super();
		this.id = id == null ? this.id : id;
		this.verify = verify == null ? this.verify : verify;
		this.token = token == null ? this.token : token;
	}

	public MAccount() {
		super();
	}

	private MAccount(Builder builder) {
		this(builder.id, builder.verify, builder.token);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MAccount)) return false;
		MAccount o2 = (MAccount) o;
		return equals(id, o2.id) && equals(verify, o2.verify) && equals(token, o2.token);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Steps by 37 over id, verify and token, with null adding 0: with only token "a" set
			// the result is 97, and with all three null it is 0, which is recomputed on each call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (verify != null ? verify.hashCode() : 0);
			result = result * 37 + (token != null ? token.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;

		/**账号ID**/
		public String id;

		/**登陆验证**/
		public String verify;

		/**用户授权token**/
		public String token;

		public Builder() {
			super();
		}

		public Builder(MAccount message) {
			super(message);
			// A null message returns early, leaving the builder's three fields null.
			if (message == null) return;
			this.id = message.id;
			this.verify = message.verify;
			this.token = message.token;
		}

		public Builder id(String id) { this.id = id; return this; }

		public Builder verify(String verify) { this.verify = verify; return this; }

		public Builder token(String token) { this.token = token; return this; }

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
