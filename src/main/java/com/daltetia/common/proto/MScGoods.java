/*
 * Wire message describing a goods entry: string fields for identity, text and prices, Integer
 * counters and flags, two repeated nested messages (MScSn, MScPriceList) and a nested MScStore.
 * Builder collects values through chainable setters or by copying an existing message. build()
 * sends them all through the twenty-argument constructor, which swaps in DEFAULT_ constants for
 * null Integers. equals and hashCode cover the same twenty fields in the same order. Tag 12 is not
 * used.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * The Integer defaults are the only DEFAULT_ constants the constructor substitutes. The String
	 * defaults are declared, but a string with no value given stays null.
	 */
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_HASSN = 0;
	public static final Integer DEFAULT_TYPE = 0;
	public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);
	public static final List<MScPriceList> DEFAULT_PL = immutableCopyOf(null);
	public static final Integer DEFAULT_ISNEW = 0;
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_FOCUSIMGS = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_CATECODE = "";
	public static final Integer DEFAULT_VIEWCNT = 0;
	public static final String DEFAULT_CATENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer max = DEFAULT_MAX;

	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer hasSn = DEFAULT_HASSN;

	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 10, label = Label.REPEATED, messageType = MScSn.class)
	public List<MScSn> sn = immutableCopyOf(null);

	@ProtoField(tag = 11, label = Label.REPEATED, messageType = MScPriceList.class)
	public List<MScPriceList> pl = immutableCopyOf(null);

	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer isNew = DEFAULT_ISNEW;

	@ProtoField(tag = 14, type = Datatype.INT32)
	public Integer sellCnt = DEFAULT_SELLCNT;

	@ProtoField(tag = 15)
	public MScStore store;

	@ProtoField(tag = 16, type = Datatype.STRING)
	public String focusImgs;

	@ProtoField(tag = 17, type = Datatype.STRING)
	public String remark;

	@ProtoField(tag = 18, type = Datatype.STRING)
	public String url;

	@ProtoField(tag = 19, type = Datatype.STRING)
	public String cateCode;

	@ProtoField(tag = 20, type = Datatype.INT32)
	public Integer viewCnt = DEFAULT_VIEWCNT;

	@ProtoField(tag = 21, type = Datatype.STRING)
	public String cateName;

	public MScGoods(String id, String title, String img, String oldPrice,
			String price, Integer total, Integer max, Integer hasSn,
			Integer type, List<MScSn> sn, List<MScPriceList> pl, Integer isNew,
			Integer sellCnt, MScStore store, String focusImgs, String remark,
			String url, String cateCode, Integer viewCnt, String cateName) {
		// Strings and store use the "keep the current value" form. Because these fields have no
		// initializer, they stay null when the argument is null.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.price = price == null ? this.price : price;
		// Integer fields fall back to their DEFAULT_ constant instead. So build() on an empty
		// Builder yields 0 for total, max, hasSn, type, isNew, sellCnt and viewCnt.
		this.total = total == null ? DEFAULT_TOTAL : total;
		this.max = max == null ? DEFAULT_MAX : max;
		this.hasSn = hasSn == null ? DEFAULT_HASSN : hasSn;
		this.type = type == null ? DEFAULT_TYPE : type;
		// Both lists always go through immutableCopyOf, whether or not the argument is null.
		this.sn = immutableCopyOf(sn);
		this.pl = immutableCopyOf(pl);
		this.isNew = isNew == null ? DEFAULT_ISNEW : isNew;
		this.sellCnt = sellCnt == null ? DEFAULT_SELLCNT : sellCnt;
		this.store = store == null ? this.store : store;
		this.focusImgs = focusImgs == null ? this.focusImgs : focusImgs;
		this.remark = remark == null ? this.remark : remark;
		this.url = url == null ? this.url : url;
		this.cateCode = cateCode == null ? this.cateCode : cateCode;
		this.viewCnt = viewCnt == null ? DEFAULT_VIEWCNT : viewCnt;
		this.cateName = cateName == null ? this.cateName : cateName;
	}

	private MScGoods(Builder builder) {
		this(builder.id, builder.title, builder.img, builder.oldPrice,
				builder.price, builder.total, builder.max, builder.hasSn,
				builder.type, builder.sn, builder.pl, builder.isNew,
				builder.sellCnt, builder.store, builder.focusImgs,
				builder.remark, builder.url, builder.cateCode, builder.viewCnt,
				builder.cateName);
		// The delegated constructor sets the fields first; setBuilder then hands the builder
		// itself to the Message base class.
		setBuilder(builder);
	}

	public MScGoods() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScGoods)) {
			return false;
		}
		MScGoods o = (MScGoods) obj;
		// Compares the twenty fields one by one with the base class's equals helper. The && chain
		// stops at the first mismatch.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(img, o.img) && equals(oldPrice, o.oldPrice)
				&& equals(price, o.price) && equals(total, o.total)
				&& equals(max, o.max) && equals(hasSn, o.hasSn)
				&& equals(type, o.type) && equals(sn, o.sn)
				&& equals(pl, o.pl) && equals(isNew, o.isNew)
				&& equals(sellCnt, o.sellCnt) && equals(store, o.store)
				&& equals(focusImgs, o.focusImgs) && equals(remark, o.remark)
				&& equals(url, o.url) && equals(cateCode, o.cateCode)
				&& equals(viewCnt, o.viewCnt) && equals(cateName, o.cateName);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies the running value by 37 and adds the next field's hash,
			// wrapping on int overflow. For example, id "a" (hash 97) gives 97, and a null title
			// then gives 37 * 97 + 0 = 3589.
			result = 37 * result + (id != null ? id.hashCode() : 0);
			result = 37 * result + (title != null ? title.hashCode() : 0);
			result = 37 * result + (img != null ? img.hashCode() : 0);
			result = 37 * result
					+ (oldPrice != null ? oldPrice.hashCode() : 0);
			result = 37 * result + (price != null ? price.hashCode() : 0);
			result = 37 * result + (total != null ? total.hashCode() : 0);
			result = 37 * result + (max != null ? max.hashCode() : 0);
			result = 37 * result + (hasSn != null ? hasSn.hashCode() : 0);
			result = 37 * result + (type != null ? type.hashCode() : 0);
			// A null list adds 1, while every other null field adds 0.
			result = 37 * result + (sn != null ? sn.hashCode() : 1);
			result = 37 * result + (pl != null ? pl.hashCode() : 1);
			result = 37 * result + (isNew != null ? isNew.hashCode() : 0);
			result = 37 * result + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = 37 * result + (store != null ? store.hashCode() : 0);
			result = 37 * result
					+ (focusImgs != null ? focusImgs.hashCode() : 0);
			result = 37 * result + (remark != null ? remark.hashCode() : 0);
			result = 37 * result + (url != null ? url.hashCode() : 0);
			result = 37 * result
					+ (cateCode != null ? cateCode.hashCode() : 0);
			result = 37 * result + (viewCnt != null ? viewCnt.hashCode() : 0);
			result = 37 * result
					+ (cateName != null ? cateName.hashCode() : 0);
			// Stored in the inherited hashCode field, so later calls return it without reading the
			// fields. A computed value of 0 is recomputed on each call.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScGoods> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String img;

		public String oldPrice;

		public String price;

		public Integer total;

		public Integer max;

		public Integer hasSn;

		public Integer type;

		public List<MScSn> sn;

		public List<MScPriceList> pl;

		public Integer isNew;

		public Integer sellCnt;

		public MScStore store;

		public String focusImgs;

		public String remark;

		public String url;

		public String cateCode;

		public Integer viewCnt;

		public String cateName;

		public Builder() {
		}

		/**
		 * Loads every field of an existing message into the builder, so that a changed message can
		 * be built from it. super(message) must come first, and a null message leaves all fields
		 * null.
		 */
		public Builder(MScGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.oldPrice = message.oldPrice;
			this.price = message.price;
			this.total = message.total;
			this.max = message.max;
			this.hasSn = message.hasSn;
			this.type = message.type;
			// Lists go through copyOf, while the other fields, including store, are assigned
			// directly.
			this.sn = copyOf(message.sn);
			this.pl = copyOf(message.pl);
			this.isNew = message.isNew;
			this.sellCnt = message.sellCnt;
			this.store = message.store;
			this.focusImgs = message.focusImgs;
			this.remark = message.remark;
			this.url = message.url;
			this.cateCode = message.cateCode;
			this.viewCnt = message.viewCnt;
			this.cateName = message.cateName;
		}
		/**
		 * Each setter stores its argument without checks and returns this for chaining. Nulls are
		 * resolved later by the constructor.
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder img(String img) { this.img = img; return this; }

		public Builder oldPrice(String oldPrice) { this.oldPrice = oldPrice; return this; }

		public Builder price(String price) { this.price = price; return this; }

		public Builder total(Integer total) { this.total = total; return this; }

		public Builder max(Integer max) { this.max = max; return this; }

		public Builder hasSn(Integer hasSn) { this.hasSn = hasSn; return this; }

		public Builder type(Integer type) { this.type = type; return this; }

		/**
		 * The list reference is stored as given; immutableCopyOf is applied only when build()
		 * runs.
		 */
		public Builder sn(List<MScSn> sn) { this.sn = sn; return this; }

		public Builder pl(List<MScPriceList> pl) { this.pl = pl; return this; }

		public Builder isNew(Integer isNew) { this.isNew = isNew; return this; }

		public Builder sellCnt(Integer sellCnt) { this.sellCnt = sellCnt; return this; }

		public Builder store(MScStore store) { this.store = store; return this; }

		public Builder focusImgs(String focusImgs) { this.focusImgs = focusImgs; return this; }

		public Builder remark(String remark) { this.remark = remark; return this; }

		public Builder url(String url) { this.url = url; return this; }

		public Builder cateCode(String cateCode) { this.cateCode = cateCode; return this; }

		public Builder viewCnt(Integer viewCnt) { this.viewCnt = viewCnt; return this; }

		public Builder cateName(String cateName) { this.cateName = cateName; return this; }


		@Override
		public MScGoods build() {
			// Can be called more than once; each call builds a new MScGoods from the builder's
			// current values.
			return new MScGoods(this);
		}

	}

}
