/*
 * Carries a group record as a Wire protobuf message of fifteen tagged fields: fourteen scalar
 * values plus a repeated member list of nested profile messages. Scalar fields keep their
 * initializer when given null, while the member list passes through immutableCopyOf in both public
 * constructors instead. The nested Builder stores values in public fields, and its build() routes
 * them through the all-fields constructor. equals and hashCode cover all fifteen fields, and the
 * hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;

import java.util.List;

/**
 * 群
 */
public final class CGroup extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_USERID = "";
	/**
	 * Only DEFAULT_ROLE, DEFAULT_STATE, DEFAULT_SHARE and DEFAULT_RESTYPE serve as field
	 * initializers; DEFAULT_MEMBER is built with the same immutableCopyOf(null) call that the
	 * no-argument constructor uses.
	 */
	public static final Integer DEFAULT_ROLE = 0;
	public static final List<CFriend> DEFAULT_MEMBER = immutableCopyOf(null);
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_STORENAME = "";
	public static final Integer DEFAULT_SHARE = 0;
	public static final Integer DEFAULT_RESTYPE = 0;
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_DATE = "";
	public static final String DEFAULT_TIME = "";

	/**
	 * 跑团id
	 */
	@com.squareup.wire.ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * 跑团名称
	 */
	@com.squareup.wire.ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	/**
	 * 跑团图标
	 */
	@com.squareup.wire.ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	/**
	 * 跑团简介
	 */
	@com.squareup.wire.ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String info;

	/**
	 * 创建者的id
	 */
	@com.squareup.wire.ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String userId;

	/**
	 * 角色
	 */
	@com.squareup.wire.ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer role = DEFAULT_ROLE;

	/**
	 * 群成员
	 */
	@com.squareup.wire.ProtoField(tag = 7, messageType = CFriend.class, label = Message.Label.REPEATED)
	public List<CFriend> member;

	/**
	 * 跑团状态
	 */
	@com.squareup.wire.ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	/**
	 * 价格
	 */
	@com.squareup.wire.ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String price;

	/**
	 * 商家名称
	 */
	@com.squareup.wire.ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String storeName;

	/**
	 * 分享的内容
	 */
	@com.squareup.wire.ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer share = DEFAULT_SHARE;

	/**
	 * 分享的那种资源
	 */
	@com.squareup.wire.ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer resType = DEFAULT_RESTYPE;

	/**
	 * 创建者的名字
	 */
	@com.squareup.wire.ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String userName;

	/**
	 * 日期
	 */
	@com.squareup.wire.ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String date;

	/**
	 * 时间
	 */
	@com.squareup.wire.ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String time;

	public CGroup() {
		super();
		// Only the list gets an explicit value here; the scalar fields keep their initializers, so
		// role, state, share and resType are 0 and the Strings are null.
		this.member = immutableCopyOf(null);
	}

	public CGroup(String id, String name, String logo, String info,
			String userId, Integer role, List<CFriend> member, Integer state,
			String price, String storeName, Integer share, Integer resType,
			String userName, String date, String time) {
		super();
		// Each null scalar argument keeps the field's initializer; for example, a null role leaves
		// role at 0, and a null price leaves price null.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.logo = logo == null ? this.logo : logo;
		this.info = info == null ? this.info : info;
		this.userId = userId == null ? this.userId : userId;
		this.role = role == null ? this.role : role;
		// member is not null-checked like the others: it goes through immutableCopyOf, the same
		// call that builds DEFAULT_MEMBER from null, so a null list comes out as it does in the
		// no-argument constructor.
		this.member = immutableCopyOf(member);
		this.state = state == null ? this.state : state;
		this.price = price == null ? this.price : price;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.share = share == null ? this.share : share;
		this.resType = resType == null ? this.resType : resType;
		this.userName = userName == null ? this.userName : userName;
		this.date = date == null ? this.date : date;
		this.time = time == null ? this.time : time;
	}

	private CGroup(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.info,
				builder.userId, builder.role, builder.member, builder.state,
				builder.price, builder.storeName, builder.share,
				builder.resType, builder.userName, builder.date, builder.time);
		// The builder is handed to setBuilder only after this(...) has assigned all fifteen
		// fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CGroup))
			return false;
		CGroup o2 = (CGroup) o;
		// Compares all fifteen fields in declaration order, member included; the first mismatch
		// returns false without checking the rest.
		return equals(id, o2.id) && equals(name, o2.name)
				&& equals(logo, o2.logo) && equals(info, o2.info)
				&& equals(userId, o2.userId) && equals(role, o2.role)
				&& equals(member, o2.member) && equals(state, o2.state)
				&& equals(price, o2.price) && equals(storeName, o2.storeName)
				&& equals(share, o2.share) && equals(resType, o2.resType)
				&& equals(userName, o2.userName) && equals(date, o2.date)
				&& equals(time, o2.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The running value is multiplied by 37 before each of the fourteen later fields is added,
		// so every field moves the result and int overflow wraps silently; a zero result is
		// recomputed on every call, and the fields must stay unchanged after the first call
		// because the value is cached.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (role != null ? role.hashCode() : 0);
			// Unlike the scalar fields, a null member list adds 1, which is also what
			// java.util.List defines as an empty list's hash, so null and empty lists contribute
			// the same 1.
			result = result * 37 + (member != null ? member.hashCode() : 1);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (share != null ? share.hashCode() : 0);
			result = result * 37 + (resType != null ? resType.hashCode() : 0);
			result = result * 37 + (userName != null ? userName.hashCode() : 0);
			result = result * 37 + (date != null ? date.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Its fields start null, and setters store values without checks; build() creates the message
	 * through the private constructor, so null scalars take the same initializer values as in a
	 * direct call.
	 */
	public static final class Builder extends Message.Builder<CGroup> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String logo;
		public String info;
		public String userId;
		public Integer role;
		public List<CFriend> member;
		public Integer state;
		public String price;
		public String storeName;
		public Integer share;
		public Integer resType;
		public String userName;
		public String date;
		public String time;

		public Builder() {
			super();
		}

		public Builder(CGroup message) {
			super(message);
			// A null message leaves every builder field null.
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.logo = message.logo;
			this.info = message.info;
			this.userId = message.userId;
			this.role = message.role;
			// member is the only field taken through copyOf; the scalar fields are plain reference
			// assignments.
			this.member = copyOf(message.member);
			this.state = message.state;
			this.price = message.price;
			this.storeName = message.storeName;
			this.share = message.share;
			this.resType = message.resType;
			this.userName = message.userName;
			this.date = message.date;
			this.time = message.time;
		}
		public Builder id(String id) { this.id = id; return this; }

		public Builder name(String name) { this.name = name; return this; }

		public Builder logo(String logo) { this.logo = logo; return this; }

		public Builder info(String info) { this.info = info; return this; }

		public Builder userId(String userId) { this.userId = userId; return this; }

		public Builder role(Integer role) { this.role = role; return this; }

		/**
		 * Stores the given list reference; the constructor runs immutableCopyOf on it only when
		 * build() is called.
		 */
		public Builder member(List<CFriend> member) { this.member = member; return this; }

		public Builder state(Integer state) { this.state = state; return this; }

		public Builder price(String price) { this.price = price; return this; }

		public Builder storeName(String storeName) { this.storeName = storeName; return this; }

		public Builder share(Integer share) { this.share = share; return this; }

		public Builder resType(Integer resType) { this.resType = resType; return this; }

		public Builder userName(String userName) { this.userName = userName; return this; }

		public Builder date(String date) { this.date = date; return this; }

		public Builder time(String time) { this.time = time; return this; }


		@Override
		public CGroup build() {
			return new CGroup(this);
		}
	}
}
