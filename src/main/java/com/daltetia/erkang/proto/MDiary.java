/*
 * Wire protobuf message of seven optional string fields, tagged 1 through 7 in declaration order:
 * id, weather, imgs, time, content, date and title. Builder collects values through public fields
 * or chained setters. build() hands them in that fixed order to the seven-argument constructor and
 * then calls setBuilder. equals compares all seven fields and hashCode folds the same seven, so
 * the two stay consistent.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDiary extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_WEATHER = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_DATE = "";
	public static final String DEFAULT_TITLE = "";

	private static final long serialVersionUID = 1L;

	/**
	 * Tag numbers are the field numbers in the encoded form. Changing one would make data encoded
	 * earlier decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String weather;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String date;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String title;

	public MDiary(String id, String weather, String imgs, String time,
			String content, String date, String title) {
		// A null argument keeps the current value. That value is null because none of these fields
		// has an initializer, so null strings stay null rather than becoming the empty DEFAULT_
		// constants.
		this.id = id == null ? this.id : id;
		this.weather = weather == null ? this.weather : weather;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.time = time == null ? this.time : time;
		this.content = content == null ? this.content : content;
		this.date = date == null ? this.date : date;
		this.title = title == null ? this.title : title;
	}

	public MDiary() {
	}

	private MDiary(MDiary.Builder builder) {
		// Arguments must follow the constructor's parameter order. All seven are Strings, so a
		// swap would still compile but would silently put values in the wrong fields.
		this(builder.id, builder.weather, builder.imgs, builder.time,
				builder.content, builder.date, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDiary)) {
			return false;
		}
		MDiary other = (MDiary) obj;
		return equals(id, other.id) && equals(weather, other.weather)
				&& equals(imgs, other.imgs) && equals(time, other.time)
				&& equals(content, other.content) && equals(date, other.date)
				&& equals(title, other.title);
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			// Each step multiplies the running value by 37 and adds the next field's hash, with a
			// null field adding 0. For example, with only title set to "a", every earlier step
			// stays 0 and the result is 97. A result of 0, such as when all fields are null, is
			// not cached.
			ret = id != null ? id.hashCode() : 0;
			ret = ret * 37 + (weather != null ? weather.hashCode() : 0);
			ret = ret * 37 + (imgs != null ? imgs.hashCode() : 0);
			ret = ret * 37 + (time != null ? time.hashCode() : 0);
			ret = ret * 37 + (content != null ? content.hashCode() : 0);
			ret = ret * 37 + (date != null ? date.hashCode() : 0);
			ret = ret * 37 + (title != null ? title.hashCode() : 0);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MDiary> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String weather;
		public String imgs;
		public String time;
		public String content;
		public String date;
		public String title;

		public Builder() {
		}

		public Builder(MDiary message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.weather = message.weather;
			this.imgs = message.imgs;
			this.time = message.time;
			this.content = message.content;
			this.date = message.date;
			this.title = message.title;
		}
		/**
		 * Each setter returns this so calls can be chained, as in new
		 * Builder().id(x).title(y).build().
		 */
		public Builder id(String id) { this.id = id; return this; }

		public Builder weather(String weather) { this.weather = weather; return this; }

		public Builder imgs(String imgs) { this.imgs = imgs; return this; }

		public Builder time(String time) { this.time = time; return this; }

		public Builder content(String content) { this.content = content; return this; }

		public Builder date(String date) { this.date = date; return this; }

		public Builder title(String title) { this.title = title; return this; }


		@Override
		public MDiary build() {
			return new MDiary(this);
		}
	}

}
