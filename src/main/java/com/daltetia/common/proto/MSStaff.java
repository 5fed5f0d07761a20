/*
 * Wire message with two optional string fields, id (tag 1) and name (tag 2). Builder's fields are
 * public and set directly before build(), which routes them through the two-argument constructor.
 * equals compares both fields and hashCode combines them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSStaff extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	public MSStaff(String id, String name) {
		// A null argument keeps the current field value, which is still null here because these
		// fields have no initializer. DEFAULT_ID and DEFAULT_NAME are not substituted.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
	}

	private MSStaff(Builder builder) {
		this(builder.id, builder.name);
		setBuilder(builder);
	}

	public MSStaff() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSStaff)) {
			return false;
		}
		MSStaff o =  (MSStaff)obj;
			return equals(id, o.id) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With id "a" (hash 97) and name null: 37 * (0 + 97) + 0 = 3589. The result is cached
			// in the inherited hashCode field.
			result = 37 * (result + (id != null ? id.hashCode() : 0))
					+ (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static final class Builder extends Message.Builder<MSStaff> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public Builder() {
		}
		
		public Builder(MSStaff message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
		}

		@Override
		public MSStaff build() {
			return new MSStaff(this);
		}
		
	}
	
}
