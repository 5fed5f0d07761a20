/*
 * Defines a Wire protobuf message for one spec value within a spec group, with string id, title
 * and image fields. A Builder fills them, and build() routes through the three-argument
 * constructor and then setBuilder. No field has a default.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Spec value of a spec group.
 */
public final class MScSnSon extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String img;

	public MScSnSon() {
	}

	public MScSnSon(String id, String title, String img) {
		// The field has no initialiser, so a null argument stays null.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
	}

	private MScSnSon(Builder builder) {
		this(builder.id, builder.title, builder.img);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MScSnSon)) return false;
		MScSnSon o = (MScSnSon) other;
		// Two values are equal only when id, title and img all match, so values sharing an id but
		// with different images are not equal.
		return equals(id, o.id)
				&& equals(title, o.title)
				&& equals(img, o.img);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field. An all-null value hashes to 0 and is therefore
		// recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Only title "t" set: 0*37 + 116 = 116, then 116*37 + 0 = 4292.
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * The setters store values without checks, and build() makes a new message from them.
	 */
	public static final class Builder extends Message.Builder<MScSnSon> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String img;

		public Builder() {
		}

		public Builder id(String id) { this.id = id; return this; }
		public Builder title(String title) { this.title = title; return this; }
		public Builder img(String img) { this.img = img; return this; }

		@Override
		public MScSnSon build() {
			return new MScSnSon(this);
		}
	}
}
