/*
 * Carries one record with twenty fields. Tags 1 to 5 hold the title, content, images and time.
 * Tags 6 to 8 hold a reply flag with the reply content and reply time. Tags 9 to 14 and 19 to 20
 * hold user and doctor details, and tags 15 to 18 hold doctor sex, position, category and a state
 * code. Sixteen fields are strings. The four Integer fields, isReply, doctorSex, state and
 * userSex, are set to 0 when no value is supplied. Instances come from the twenty-argument
 * constructor or from the Builder's chained setters and build(). equals and hashCode cover all
 * twenty fields in tag order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MWz extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_IMGS = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_REPLYCONTENT = "";
    public static final String DEFAULT_REPLYTIME = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_USERIMG = "";
    public static final String DEFAULT_DOCTORID = "";
    public static final String DEFAULT_DOCTORNAME = "";
    public static final String DEFAULT_DOCTORIMG = "";
    public static final String DEFAULT_DOCTORPOSITION = "";
    public static final String DEFAULT_DOCTORCATE = "";
    public static final String DEFAULT_USERACCOUNT = "";
    private static final long serialVersionUID = 1L;
    /**
     * These four zeros are the values the Integer fields start with through their initializers,
     * and the ones the constructor substitutes for null arguments.
     */
    public static final Integer DEFAULT_ISREPLY = 0;
    public static final Integer DEFAULT_DOCTORSEX = 0;
    public static final Integer DEFAULT_STATE = 0;
    public static final Integer DEFAULT_USERSEX = 0;
    /**
     * id
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    /**
     * 标题
     */
    @ProtoField(tag = 2, type = STRING)
    public String title;
    /**
     * 内容
     */
    @ProtoField(tag = 3, type = STRING)
    public String content;
    /**
     * 图片
     */
    @ProtoField(tag = 4, type = STRING)
    public String imgs;
    /**
     * 时间
     */
    @ProtoField(tag = 5, type = STRING)
    public String time;
    /**
     * 是否回复
     */
    @ProtoField(tag = 6, type = INT32)
    public Integer isReply = DEFAULT_ISREPLY;
    /**
     * 回复内容
     */
    @ProtoField(tag = 7, type = STRING)
    public String replyContent;
    /**
     * 回复时间
     */
    @ProtoField(tag = 8, type = STRING)
    public String replyTime;
    /**
     * 用户id
     */
    @ProtoField(tag = 9, type = STRING)
    public String userId;
    /**
     * 用户名
     */
    @ProtoField(tag = 10, type = STRING)
    public String userName;
    /**
     * 用户头像
     */
    @ProtoField(tag = 11, type = STRING)
    public String userImg;
    /**
     * 医生id
     */
    @ProtoField(tag = 12, type = STRING)
    public String doctorId;
    /**
     * 医生姓名
     */
    @ProtoField(tag = 13, type = STRING)
    public String doctorName;
    /**
     * 医生头像
     */
    @ProtoField(tag = 14, type = STRING)
    public String doctorImg;
    /**
     * Tags 15, 18 and 19 are INT32 codes. They start at 0 like isReply, and no range is enforced
     * here.
     */
    @ProtoField(tag = 15, type = INT32)
    public Integer doctorSex = DEFAULT_DOCTORSEX;
    @ProtoField(tag = 16, type = STRING)
    public String doctorPosition;
    @ProtoField(tag = 17, type = STRING)
    public String doctorCate;
    @ProtoField(tag = 18, type = INT32)
    public Integer state = DEFAULT_STATE;
    @ProtoField(tag = 19, type = INT32)
    public Integer userSex = DEFAULT_USERSEX;
    /**
     * 用户账户
     */
    @ProtoField(tag = 20, type = STRING)
    public String userAccount;

    /**
     * Leaves every string null and the four Integer fields at 0 from their initializers.
     */
    public MWz() {
    }

    /**
     * The parameter order follows tag order 1 to 20 and must match the call in the Builder
     * constructor. Many neighbouring parameters share a type, so a swap would compile unnoticed.
     */
    public MWz(String id, String title, String content, String imgs, String time, Integer isReply, String replyContent, String replyTime, String userId, String userName, String userImg, String doctorId, String doctorName, String doctorImg, Integer doctorSex, String doctorPosition, String doctorCate, Integer state, Integer userSex, String userAccount) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.content = content == null ? this.content : content;
        this.imgs = imgs == null ? this.imgs : imgs;
        this.time = time == null ? this.time : time;
        // Integer fields fall back to 0 on null, while string fields stay null. So a constructed
        // record never has a null Integer, though any public field can still be reassigned
        // afterwards.
        this.isReply = isReply == null ? DEFAULT_ISREPLY : isReply;
        this.replyContent = replyContent == null ? this.replyContent : replyContent;
        this.replyTime = replyTime == null ? this.replyTime : replyTime;
        this.userId = userId == null ? this.userId : userId;
        this.userName = userName == null ? this.userName : userName;
        this.userImg = userImg == null ? this.userImg : userImg;
        this.doctorId = doctorId == null ? this.doctorId : doctorId;
        this.doctorName = doctorName == null ? this.doctorName : doctorName;
        this.doctorImg = doctorImg == null ? this.doctorImg : doctorImg;
        this.doctorSex = doctorSex == null ? DEFAULT_DOCTORSEX : doctorSex;
        this.doctorPosition = doctorPosition == null ? this.doctorPosition : doctorPosition;
        this.doctorCate = doctorCate == null ? this.doctorCate : doctorCate;
        this.state = state == null ? DEFAULT_STATE : state;
        this.userSex = userSex == null ? DEFAULT_USERSEX : userSex;
        this.userAccount = userAccount == null ? this.userAccount : userAccount;
    }

    /**
     * All twenty builder fields are forwarded positionally. Integers left null in the builder
     * become 0 through the public constructor.
     */
    private MWz(Builder builder) {
        this(builder.id, builder.title, builder.content, builder.imgs, builder.time, builder.isReply, builder.replyContent, builder.replyTime, builder.userId, builder.userName, builder.userImg, builder.doctorId, builder.doctorName, builder.doctorImg, builder.doctorSex, builder.doctorPosition, builder.doctorCate, builder.state, builder.userSex, builder.userAccount);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other != this) {
            if (!(other instanceof MWz)) {
                isEqual = false;
            } else {
                MWz o = (MWz) other;
                // The comparison stops at the first differing field. Integer fields compare by
                // value through the base class's two-argument equals helper, so 0 set explicitly
                // equals 0 from a default.
                if (!equals(id, o.id) || !equals(title, o.title) || !equals(content, o.content) || !equals(imgs, o.imgs) || !equals(time, o.time) || !equals(isReply, o.isReply) || !equals(replyContent, o.replyContent) || !equals(replyTime, o.replyTime) || !equals(userId, o.userId) || !equals(userName, o.userName) || !equals(userImg, o.userImg) || !equals(doctorId, o.doctorId) || !equals(doctorName, o.doctorName) || !equals(doctorImg, o.doctorImg) || !equals(doctorSex, o.doctorSex) || !equals(doctorPosition, o.doctorPosition) || !equals(doctorCate, o.doctorCate) || !equals(state, o.state) || !equals(userSex, o.userSex) || !equals(userAccount, o.userAccount)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each later step multiplies the running value by 37 and adds the next field's hash,
            // with 0 for null. A record with every string null and every Integer 0 hashes to 0.
            // That value is not cached, so it is recomputed on every call.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            // Integer.hashCode is the int value itself, so the default 0 adds nothing. Example:
            // only isReply 1 and everything else at defaults gives 1 * 37^14 before wraparound,
            // because fourteen fields follow it in the fold.
            result = result * 37 + (isReply != null ? isReply.hashCode() : 0);
            result = result * 37 + (replyContent != null ? replyContent.hashCode() : 0);
            result = result * 37 + (replyTime != null ? replyTime.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (userImg != null ? userImg.hashCode() : 0);
            result = result * 37 + (doctorId != null ? doctorId.hashCode() : 0);
            result = result * 37 + (doctorName != null ? doctorName.hashCode() : 0);
            result = result * 37 + (doctorImg != null ? doctorImg.hashCode() : 0);
            result = result * 37 + (doctorSex != null ? doctorSex.hashCode() : 0);
            result = result * 37 + (doctorPosition != null ? doctorPosition.hashCode() : 0);
            result = result * 37 + (doctorCate != null ? doctorCate.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (userSex != null ? userSex.hashCode() : 0);
            result = result * 37 + (userAccount != null ? userAccount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * The builder's Integer fields start as null, not 0. The 0 default is applied only when
     * build() runs the constructor.
     */
    public static final class Builder extends Message.Builder<MWz> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String content;
        public String imgs;
        public String time;
        public Integer isReply;
        public String replyContent;
        public String replyTime;
        public String userId;
        public String userName;
        public String userImg;
        public String doctorId;
        public String doctorName;
        public String doctorImg;
        public Integer doctorSex;
        public String doctorPosition;
        public String doctorCate;
        public Integer state;
        public Integer userSex;
        public String userAccount;

        public Builder() {
        }

        /**
         * With a null message the builder keeps all fields null. build() then produces null
         * strings and zeroed Integers.
         */
        public Builder(MWz message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.content = message.content;
            this.imgs = message.imgs;
            this.time = message.time;
            this.isReply = message.isReply;
            this.replyContent = message.replyContent;
            this.replyTime = message.replyTime;
            this.userId = message.userId;
            this.userName = message.userName;
            this.userImg = message.userImg;
            this.doctorId = message.doctorId;
            this.doctorName = message.doctorName;
            this.doctorImg = message.doctorImg;
            this.doctorSex = message.doctorSex;
            this.doctorPosition = message.doctorPosition;
            this.doctorCate = message.doctorCate;
            this.state = message.state;
            this.userSex = message.userSex;
            this.userAccount = message.userAccount;
        }
        /**
         * Each setter stores its argument and returns the same builder, so calls chain before
         * build().
         */
        public Builder id(String id) { this.id = id; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder content(String content) { this.content = content; return this; }

        public Builder imgs(String imgs) { this.imgs = imgs; return this; }

        public Builder time(String time) { this.time = time; return this; }

        /**
         * Passing null here is allowed; build() turns it into 0.
         */
        public Builder isReply(Integer isReply) { this.isReply = isReply; return this; }

        public Builder replyContent(String replyContent) { this.replyContent = replyContent; return this; }

        public Builder replyTime(String replyTime) { this.replyTime = replyTime; return this; }

        public Builder userId(String userId) { this.userId = userId; return this; }

        public Builder userName(String userName) { this.userName = userName; return this; }

        public Builder userImg(String userImg) { this.userImg = userImg; return this; }

        public Builder doctorId(String doctorId) { this.doctorId = doctorId; return this; }

        public Builder doctorName(String doctorName) { this.doctorName = doctorName; return this; }

        public Builder doctorImg(String doctorImg) { this.doctorImg = doctorImg; return this; }

        public Builder doctorSex(Integer doctorSex) { this.doctorSex = doctorSex; return this; }

        public Builder doctorPosition(String doctorPosition) { this.doctorPosition = doctorPosition; return this; }

        public Builder doctorCate(String doctorCate) { this.doctorCate = doctorCate; return this; }

        public Builder state(Integer state) { this.state = state; return this; }

        public Builder userSex(Integer userSex) { this.userSex = userSex; return this; }

        public Builder userAccount(String userAccount) { this.userAccount = userAccount; return this; }


        /**
         * Runs the private constructor, which applies the null-to-0 rule for the Integer fields
         * and then hands the builder to the Message base.
         */
        public MWz build() {
            return new MWz(this);
        }
    }

}
