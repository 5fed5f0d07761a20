/*
 * Wire protobuf message with two optional string fields: id at tag 1 and name at tag 2. Builder
 * has no setter methods, so callers assign its public fields directly before build(). build()
 * routes the fields through the two-argument constructor and then calls setBuilder. equals and
 * hashCode both cover the same two fields.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCateByNew extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	public MCateByNew(String id, String name) {
		// A null argument keeps the field's current value. That value is still null because the
		// field has no initializer, so a null passes through unchanged rather than becoming
		// DEFAULT_ID.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
	}

	public MCateByNew() {
	}

	private MCateByNew(MCateByNew.Builder builder) {
		this(builder.id, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCateByNew)) {
			return false;
		}
		MCateByNew other = (MCateByNew) obj;
		return equals(id, other.id) && equals(name, other.name);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			ret = id != null ? id.hashCode() : 0;
			// Example: id "a" (hash 97) and name null give 97 * 37 + 0 = 3589. If both fields are
			// null the result is 0, which is never cached and is recomputed on each call.
			ret = ret * 37 + (name != null ? name.hashCode() : 0);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MCateByNew> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;

		public Builder() {
		}

		public Builder(MCateByNew message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
		}

		@Override
		public MCateByNew build() {
			return new MCateByNew(this);
		}
	}

}
