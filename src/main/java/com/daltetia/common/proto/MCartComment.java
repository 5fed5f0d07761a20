/*
 * Carries one comment as a Wire message: a detail id, text, an imgs string and an int32 stars
 * value. The Builder collects the four values, and build() runs them through the public
 * constructor, which turns a null stars into 0 and leaves null strings null before setBuilder is
 * called. equals and hashCode cover all four fields, and the hash is cached after its first
 * computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Comment on one order line, built on the client.
 */
public final class MCartComment extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Zero default for stars. Any value, negative or large, is stored as given, since nothing here
	 * checks a range.
	 */
	public static final Integer DEFAULT_STARS = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String detailId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer stars = DEFAULT_STARS;

	public MCartComment() {
	}

	public MCartComment(String detailId, String content, String imgs, Integer stars) {
		this.detailId = detailId == null ? this.detailId : detailId;
		this.content = content == null ? this.content : content;
		this.imgs = imgs == null ? this.imgs : imgs;
		// A null stars becomes 0, so an unrated comment and one rated 0 hold the same value and
		// compare equal.
		this.stars = stars == null ? DEFAULT_STARS : stars;
	}

	private MCartComment(Builder builder) {
		this(builder.detailId, builder.content, builder.imgs, builder.stars);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MCartComment)) return false;
		MCartComment o = (MCartComment) other;
		return equals(detailId, o.detailId)
				&& equals(content, o.content)
				&& equals(imgs, o.imgs)
				&& equals(stars, o.stars);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds the fields in tag order. For example, detailId "a" (hash 97) with other
			// strings null and stars 3 gives ((97*37+0)*37+0)*37+3 = 4913344.
			result = detailId != null ? detailId.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartComment> {

		private static final long serialVersionUID = 1L;

		public String detailId;
		public String content;
		public String imgs;
		public Integer stars;

		public Builder() {
		}

		public Builder detailId(String detailId) { this.detailId = detailId; return this; }
		public Builder content(String content) { this.content = content; return this; }
		public Builder imgs(String imgs) { this.imgs = imgs; return this; }
		public Builder stars(Integer stars) { this.stars = stars; return this; }

		@Override
		public MCartComment build() {
			return new MCartComment(this);
		}
	}
}
