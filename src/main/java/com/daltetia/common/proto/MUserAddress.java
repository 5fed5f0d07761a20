/*
 * Defines a Wire protobuf message for a delivery address: id, name, phone, area, address line, zip
 * code and an isDefault flag. A Builder fills them, and build() routes through the seven-argument
 * constructor and then setBuilder. Only isDefault has a default, 0, which also replaces a null
 * argument. hashCode folds the fields in declaration order and caches the result in the inherited
 * hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Delivery address.
 */
public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Initialiser and null fallback for isDefault, so an address built without the flag reads as
	 * 0.
	 */
	public static final Integer DEFAULT_ISDEFAULT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String area;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String address;

	/**
	 * zipCode is a string, so any leading zeros are kept as sent.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String zipCode;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	public MUserAddress() {
	}

	public MUserAddress(String id, String name, String phone, String area, String address,
			String zipCode, Integer isDefault) {
		// The field has no initialiser, so a null argument keeps it null.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
		this.area = area == null ? this.area : area;
		this.address = address == null ? this.address : address;
		this.zipCode = zipCode == null ? this.zipCode : zipCode;
		// new MUserAddress(null, null, null, null, null, null, null) gives isDefault 0 and six
		// null strings.
		this.isDefault = isDefault == null ? DEFAULT_ISDEFAULT : isDefault;
	}

	private MUserAddress(Builder builder) {
		this(builder.id, builder.name, builder.phone, builder.area, builder.address,
				builder.zipCode, builder.isDefault);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MUserAddress)) return false;
		MUserAddress o = (MUserAddress) other;
		// The comparison includes isDefault, so two otherwise identical addresses differ if only
		// one is flagged.
		return equals(id, o.id)
				&& equals(name, o.name)
				&& equals(phone, o.phone)
				&& equals(area, o.area)
				&& equals(address, o.address)
				&& equals(zipCode, o.zipCode)
				&& equals(isDefault, o.isDefault);
	}

	@Override
	public int hashCode() {
		// Zero in the cached field means "not computed". All-null strings with isDefault 0 give 0,
		// so that state is rehashed each call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
			// With only isDefault 1 set, every earlier term is 0 and the result is 0*37+1 = 1.
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The setters store values without checks. isDefault gets its default only in build().
	 */
	public static final class Builder extends Message.Builder<MUserAddress> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String phone;
		public String area;
		public String address;
		public String zipCode;
		public Integer isDefault;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder name(String name) { this.name = name; return this; }
		public Builder phone(String phone) { this.phone = phone; return this; }
		public Builder area(String area) { this.area = area; return this; }
		public Builder address(String address) { this.address = address; return this; }
		public Builder zipCode(String zipCode) { this.zipCode = zipCode; return this; }
		public Builder isDefault(Integer isDefault) { this.isDefault = isDefault; return this; }

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
