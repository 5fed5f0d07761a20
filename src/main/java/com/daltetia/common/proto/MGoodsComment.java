/*
 * Holds one goods comment: nine string fields and an integer read flag under tags 1 to 10. It can
 * be made directly, or through a Builder with chaining setters whose build() goes through the full
 * constructor. Only isRead receives a default, 0, so the strings may be null on a built message.
 * Equality and the cached hash both cover all ten fields in declaration order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsComment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_GOODSNAME = "";
	public static final Integer DEFAULT_ISREAD = 0;

	/**
	 * Id，也是Image 的名字
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * 评论的内容
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;

	/**
	 * 发表该评论的用户Id，用以标识该评论是谁写的
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String userId;

	/**
	 * 发表该评论的用户昵称
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String nickName;

	/**
	 * 用户上传的图片列表
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String imgs;

	/**
	 * 评论的分数 格式为 1，2，3 等等104,103,102
	 */
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String score;

	/**
	 * 评论的发布时间
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String time;

	/**
	 * 发表该评论的用户头像，用以标识该评论是谁写的
	 */
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String headImg;

	/**
	 * 商品名称
	 */
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String goodsName;

	/**
	 * The only non-string field, and the only one with an initializer, so a no-argument instance
	 * reads 0 here and null for every string.
	 */
	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer isRead = DEFAULT_ISREAD;

	public MGoodsComment() {
	}

	public MGoodsComment(String id, String content, String userId,
			String nickName, String imgs, String score, String time,
			String headImg, String goodsName, Integer isRead) {
		// Each string argument that is null keeps the field's current value, which is null since
		// these fields have no initializer. The empty-string DEFAULT_ constants are not used in
		// this constructor.
		this.id = id == null ? this.id : id;
		this.content = content == null ? this.content : content;
		this.userId = userId == null ? this.userId : userId;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.score = score == null ? this.score : score;
		this.time = time == null ? this.time : time;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.goodsName = goodsName == null ? this.goodsName : goodsName;
		// Unlike the strings, a null isRead is replaced with DEFAULT_ISREAD, so the field is never
		// null after this constructor.
		this.isRead = isRead == null ? DEFAULT_ISREAD : isRead;
	}

	private MGoodsComment(Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName,
				builder.imgs, builder.score, builder.time, builder.headImg,
				builder.goodsName, builder.isRead);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsComment))
			return false;
		MGoodsComment o = (MGoodsComment) obj;
		return equals(id, o.id) && equals(content, o.content)
				&& equals(userId, o.userId) && equals(nickName, o.nickName)
				&& equals(imgs, o.imgs) && equals(score, o.score)
				&& equals(time, o.time) && equals(headImg, o.headImg)
				&& equals(goodsName, o.goodsName) && equals(isRead, o.isRead);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Fields are folded in declaration order as result*37 plus their hash, with 0 for
			// null. Example: id "a" gives 97, and a null content then gives 3589. With ten fields
			// the value overflows and wraps in int arithmetic.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37
					+ (goodsName != null ? goodsName.hashCode() : 0);
			// After construction isRead is non-null, so it always adds its Integer hash, 0 in the
			// default case.
			result = result * 37 + (isRead != null ? isRead.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsComment> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String content;
		public String userId;
		public String nickName;
		public String imgs;
		public String score;
		public String time;
		public String headImg;
		public String goodsName;
		public Integer isRead;

		public Builder() {
		}

		public Builder(MGoodsComment message) {
			super(message);
			// A null source leaves every builder field null. Building right away then gives null
			// strings and isRead 0.
			if (message == null)
				return;
			id = message.id;
			content = message.content;
			userId = message.userId;
			nickName = message.nickName;
			imgs = message.imgs;
			score = message.score;
			time = message.time;
			headImg = message.headImg;
			goodsName = message.goodsName;
			isRead = message.isRead;
		}
		/**
		 * Each setter stores its argument and returns this, so the builder can be filled in one
		 * chain before build().
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder content(String content) { this.content = content; return this; }

		public Builder userId(String userId) { this.userId = userId; return this; }

		public Builder nickName(String nickName) { this.nickName = nickName; return this; }

		public Builder imgs(String imgs) { this.imgs = imgs; return this; }

		public Builder score(String score) { this.score = score; return this; }

		public Builder time(String time) { this.time = time; return this; }

		public Builder headImg(String headImg) { this.headImg = headImg; return this; }

		public Builder goodsName(String goodsName) { this.goodsName = goodsName; return this; }

		/**
		 * Setting null here still yields isRead 0 on the built message, because the constructor
		 * substitutes the default.
		 */
		public Builder isRead(Integer isRead) { this.isRead = isRead; return this; }


		@Override
		public MGoodsComment build() {
			return new MGoodsComment(this);
		}

	}

}
