/*
 * Carries a repeated list of strings plus seven INT32 counters, each defaulting to 0. The full
 * constructor swaps any null counter for its default, so a message built through it or through the
 * Builder never has a null counter. Equality checks the list and all seven counters, and the hash
 * folds them in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MClientIndexReport extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<String> DEFAULT_NEWS = immutableCopyOf(null);
	/**
	 * These are used both as field initializers and as the null replacements in the full
	 * constructor, so a no-argument instance and one built from an empty Builder both read 0.
	 */
	public static final Integer DEFAULT_ORDERCNT = 0;
	public static final Integer DEFAULT_VISITCNT = 0;
	public static final Integer DEFAULT_DFHCNT = 0;
	public static final Integer DEFAULT_DFKCNT = 0;
	public static final Integer DEFAULT_BACKCNT = 0;
	public static final Integer DEFAULT_VIDCARD = 0;
	public static final Integer DEFAULT_SFJL = 0;

	@ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.STRING)
	public List<String> news = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer orderCnt = DEFAULT_ORDERCNT;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer visitCnt = DEFAULT_VISITCNT;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer dfhCnt = DEFAULT_DFHCNT;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer dfkCnt = DEFAULT_DFKCNT;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer backCnt = DEFAULT_BACKCNT;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer vidCard = DEFAULT_VIDCARD;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer sfjl = DEFAULT_SFJL;

	public MClientIndexReport() {
	}

	public MClientIndexReport(List<String> news, Integer orderCnt,
			Integer visitCnt, Integer dfhCnt, Integer dfkCnt, Integer backCnt,
			Integer vidCard, Integer sfjl) {
		// The list goes through immutableCopyOf, while each counter below falls back to its
		// DEFAULT_ value when null.
		this.news = immutableCopyOf(news);
		this.orderCnt = orderCnt == null ? DEFAULT_ORDERCNT : orderCnt;
		this.visitCnt = visitCnt == null ? DEFAULT_VISITCNT : visitCnt;
		this.dfhCnt = dfhCnt == null ? DEFAULT_DFHCNT : dfhCnt;
		this.dfkCnt = dfkCnt == null ? DEFAULT_DFKCNT : dfkCnt;
		this.backCnt = backCnt == null ? DEFAULT_BACKCNT : backCnt;
		this.vidCard = vidCard == null ? DEFAULT_VIDCARD : vidCard;
		this.sfjl = sfjl == null ? DEFAULT_SFJL : sfjl;
	}

	private MClientIndexReport(Builder builder) {
		this(builder.news, builder.orderCnt, builder.visitCnt, builder.dfhCnt,
				builder.dfkCnt, builder.backCnt, builder.vidCard, builder.sfjl);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MClientIndexReport))
			return false;
		MClientIndexReport o = (MClientIndexReport) obj;
		return equals(news, o.news) && equals(orderCnt, o.orderCnt)
				&& equals(visitCnt, o.visitCnt) && equals(dfhCnt, o.dfhCnt)
				&& equals(dfkCnt, o.dfkCnt) && equals(backCnt, o.backCnt)
				&& equals(vidCard, o.vidCard) && equals(sfjl, o.sfjl);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The news list seeds the hash, with 1 when null. Example: empty news gives 1,
			// orderCnt 5 gives 1*37+5=42, and visitCnt 0 gives 42*37=1554. Later multiplications
			// overflow and wrap in int arithmetic.
			result = news != null ? news.hashCode() : 1;
			result = result * 37 + (orderCnt != null ? orderCnt.hashCode() : 0);
			result = result * 37 + (visitCnt != null ? visitCnt.hashCode() : 0);
			result = result * 37 + (dfhCnt != null ? dfhCnt.hashCode() : 0);
			result = result * 37 + (dfkCnt != null ? dfkCnt.hashCode() : 0);
			result = result * 37 + (backCnt != null ? backCnt.hashCode() : 0);
			result = result * 37 + (vidCard != null ? vidCard.hashCode() : 0);
			result = result * 37 + (sfjl != null ? sfjl.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientIndexReport> {

		private static final long serialVersionUID = 1L;

		/**
		 * Builder fields start as null. Leaving one unset makes the built message take 0 for it
		 * through the constructor's defaults.
		 */
		public List<String> news;
		public Integer orderCnt;
		public Integer visitCnt;
		public Integer dfhCnt;
		public Integer dfkCnt;
		public Integer backCnt;
		public Integer vidCard;
		public Integer sfjl;

		public Builder() {
		}

		public Builder(MClientIndexReport message) {
			super(message);
			if (message == null)
				return;
			// Only the list passes through copyOf; the counters are assigned directly.
			news = MClientIndexReport.copyOf(message.news);
			orderCnt = message.orderCnt;
			visitCnt = message.visitCnt;
			dfhCnt = message.dfhCnt;
			dfkCnt = message.dfkCnt;
			backCnt = message.backCnt;
			vidCard = message.vidCard;
			sfjl = message.sfjl;
		}

		@Override
		public MClientIndexReport build() {
			return new MClientIndexReport(this);
		}

	}

}
