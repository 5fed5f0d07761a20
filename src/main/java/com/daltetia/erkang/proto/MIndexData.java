/*
 * Bundles four repeated lists of MArticle messages, wkt, baike, btns and hdgg, under tags 1 to 4.
 * The four-argument constructor passes each list through immutableCopyOf. The Builder takes lists
 * either through its chaining setters or, when made from an existing message, through copyOf.
 * equals compares all four lists in tag order, and hashCode folds them in that same order.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MIndexData extends Message {

	private static final long serialVersionUID = 1L;

	public static final java.util.List<MArticle> DEFAULT_WKT = immutableCopyOf(null);
	public static final java.util.List<MArticle> DEFAULT_BAIKE = immutableCopyOf(null);
	public static final java.util.List<MArticle> DEFAULT_BTNS = immutableCopyOf(null);
	public static final java.util.List<MArticle> DEFAULT_HDGG = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MArticle.class, label = Label.REPEATED)
	public java.util.List<MArticle> wkt = immutableCopyOf(null);

	/** 百科 */
	@ProtoField(tag = 2, messageType = MArticle.class, label = Label.REPEATED)
	public java.util.List<MArticle> baike = immutableCopyOf(null);

	/** 按钮 */
	@ProtoField(tag = 3, messageType = MArticle.class, label = Label.REPEATED)
	public java.util.List<MArticle> btns = immutableCopyOf(null);

	/** 活动公告 */
	@ProtoField(tag = 4, messageType = MArticle.class, label = Label.REPEATED)
	public java.util.List<MArticle> hdgg = immutableCopyOf(null);

	/**
	 * Every argument goes through immutableCopyOf, null ones included, just as the field
	 * initializers do with null.
	 */
	public MIndexData(java.util.List<MArticle> wkt, java.util.List<MArticle> baike, java.util.List<MArticle> btns,
			java.util.List<MArticle> hdgg) {

		this.wkt = immutableCopyOf(wkt);
		this.baike = immutableCopyOf(baike);
		this.btns = immutableCopyOf(btns);
		this.hdgg = immutableCopyOf(hdgg);
	}

	private MIndexData(Builder builder) {
		this(builder.wkt, builder.baike, builder.btns, builder.hdgg);
		setBuilder(builder);
	}

	public MIndexData() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MIndexData))
			return false;
		MIndexData o = (MIndexData) obj;
		return (equals(wkt, o.wkt)) && (equals(baike, o.baike)) && (equals(btns, o.btns)) && (equals(hdgg, o.hdgg));
	}

	/**
	 * A null list counts as 1, which is also an empty list's hash. With all four lists empty, the
	 * result goes 1, then 1 * 37 + 1 = 38, then 38 * 37 + 1 = 1407, then 1407 * 37 + 1 = 52060,
	 * and that value is cached in the inherited hashCode field.
	 */
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = wkt != null ? wkt.hashCode() : 1;
			result = result * 37 + (baike != null ? baike.hashCode() : 1);
			result = result * 37 + (btns != null ? btns.hashCode() : 1);
			result = result * 37 + (hdgg != null ? hdgg.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MIndexData> {
		private static final long serialVersionUID = 1L;

		public java.util.List<MArticle> wkt;

		/** 百科 */
		public java.util.List<MArticle> baike;

		/** 按钮 */
		public java.util.List<MArticle> btns;

		/** 活动公告 */
		public java.util.List<MArticle> hdgg;

		public Builder() {
		}

		public Builder(MIndexData message) {
			super(message);
			if (message == null)
				return;
			this.wkt = copyOf(message.wkt);
			this.baike = copyOf(message.baike);
			this.btns = copyOf(message.btns);
			this.hdgg = copyOf(message.hdgg);
		}
		/**
		 * Each setter stores the caller's reference and returns this, so calls chain, as in new
		 * Builder().wkt(a).btns(b).build(). Lists left unset stay null and reach the constructor
		 * as null.
		 */
		public Builder wkt(java.util.List<MArticle> wkt) { this.wkt = wkt; return this; }

		public Builder baike(java.util.List<MArticle> baike) { this.baike = baike; return this; }

		public Builder btns(java.util.List<MArticle> btns) { this.btns = btns; return this; }

		public Builder hdgg(java.util.List<MArticle> hdgg) { this.hdgg = hdgg; return this; }


		public MIndexData build() {
			return new MIndexData(this);
		}
	}
}
