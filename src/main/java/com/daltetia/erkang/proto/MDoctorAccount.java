/*
 * Wire protobuf message for an account, with three optional strings (id, verify and token) and an
 * int32 roleType at tag 4. Builder has no setters, so callers assign its public fields directly.
 * build() passes them to the four-argument constructor and then calls setBuilder. roleType is
 * non-null after construction, because both the field initializer and the constructor fall back to
 * DEFAULT_ROLETYPE.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorAccount extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";
	public static final String DEFAULT_TOKEN = "";
	public static final Integer DEFAULT_ROLETYPE = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String verify;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String token;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer roleType = DEFAULT_ROLETYPE;

	public MDoctorAccount() {
	}

	public MDoctorAccount(String id, String verify, String token,
			Integer roleType) {
		this.id = id == null ? this.id : id;
		this.verify = verify == null ? this.verify : verify;
		this.token = token == null ? this.token : token;
		// A null roleType, including one never set on the Builder, becomes DEFAULT_ROLETYPE, which
		// is 0. A null string argument leaves its field null.
		this.roleType = roleType == null ? DEFAULT_ROLETYPE : roleType;
	}

	private MDoctorAccount(MDoctorAccount.Builder builder) {
		this(builder.id, builder.verify, builder.token, builder.roleType);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDoctorAccount)) {
			return false;
		}
		MDoctorAccount other = (MDoctorAccount) obj;
		return equals(id, other.id) && equals(verify, other.verify)
				&& equals(token, other.token)
				&& equals(roleType, other.roleType);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			ret = id != null ? id.hashCode() : 0;
			ret = ret * 37 + (verify != null ? verify.hashCode() : 0);
			ret = ret * 37 + (token != null ? token.hashCode() : 0);
			// Example: with id, verify and token null and roleType 2, the steps give 0, 0, 0 and
			// then 0 * 37 + 2 = 2, which is cached. With roleType 0 and null strings the result is
			// 0, which is recomputed on each call.
			ret = ret * 37 + (roleType != null ? roleType.hashCode() : 0);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MDoctorAccount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String verify;
		public String token;
		public Integer roleType;

		public Builder() {
		}

		public Builder(MDoctorAccount message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.verify = message.verify;
			this.token = message.token;
			this.roleType = message.roleType;
		}

		@Override
		public MDoctorAccount build() {
			return new MDoctorAccount(this);
		}
	}

}
