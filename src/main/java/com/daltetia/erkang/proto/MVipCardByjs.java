/*
 * Describes one membership card as ten string fields at tags 1 to 10: id, holder name, discount,
 * balance, expiry date, phone, age, sex, birthday and a validity flag. Every field is a string,
 * whatever the value it holds, so no parsing or range check happens here. Instances come from the
 * ten-argument constructor or from the Builder, whose public fields are set directly before
 * build(). equals checks all ten fields in tag order, and hashCode folds the same ten into a
 * cached value.
 */
package com.daltetia.erkang.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MVipCardByjs extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_DISCOUNT = "";
    public static final String DEFAULT_BALANCE = "";
    public static final String DEFAULT_DEADLINE = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_AGE = "";
    public static final String DEFAULT_SEX = "";
    public static final String DEFAULT_BIRTHDAY = "";
    public static final String DEFAULT_ISVALID = "";
    private static final long serialVersionUID = 1L;
    /**
     * Tag numbers identify fields in the encoded bytes. Changing or reusing one breaks decoding of
     * data written with the old numbering.
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    /**
     * 会员卡用户名
     */
    @ProtoField(tag = 2, type = STRING)
    public String userName;
    /**
     * 折扣
     */
    @ProtoField(tag = 3, type = STRING)
    public String discount;
    /**
     * 会员卡余额
     */
    @ProtoField(tag = 4, type = STRING)
    public String balance;
    /**
     * 到期日期
     */
    @ProtoField(tag = 5, type = STRING)
    public String deadline;
    /**
     * 用户电话号码
     */
    @ProtoField(tag = 6, type = STRING)
    public String phone;
    /**
     * 年龄
     */
    @ProtoField(tag = 7, type = STRING)
    public String age;
    /**
     * 性别
     */
    @ProtoField(tag = 8, type = STRING)
    public String sex;
    /**
     * 生日
     */
    @ProtoField(tag = 9, type = STRING)
    public String birthday;
    /**
     * 是否有效
     */
    @ProtoField(tag = 10, type = STRING)
    public String isValid;

    /**
     * Any null argument leaves its field null, since no field has been assigned yet. The parameter
     * order follows tag order 1 to 10 and must match the call in the private Builder constructor,
     * because all ten are strings and a swap would still compile.
     */
    public MVipCardByjs(String id, String userName, String discount, String balance, String deadline, String phone, String age, String sex, String birthday, String isValid) {
        this.id = id == null ? this.id : id;
        this.userName = userName == null ? this.userName : userName;
        this.discount = discount == null ? this.discount : discount;
        this.balance = balance == null ? this.balance : balance;
        this.deadline = deadline == null ? this.deadline : deadline;
        this.phone = phone == null ? this.phone : phone;
        this.age = age == null ? this.age : age;
        this.sex = sex == null ? this.sex : sex;
        this.birthday = birthday == null ? this.birthday : birthday;
        this.isValid = isValid == null ? this.isValid : isValid;
    }

    public MVipCardByjs() {
    }

    private MVipCardByjs(Builder builder) {
        // The arguments are passed positionally in tag order. Keep this list aligned with the
        // public constructor's parameters whenever a field is added or moved.
        this(builder.id, builder.userName, builder.discount, builder.balance, builder.deadline, builder.phone, builder.age, builder.sex, builder.birthday, builder.isValid);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other != this) {
            if (!(other instanceof MVipCardByjs)) {
                isEqual = false;
            } else {
                MVipCardByjs o = (MVipCardByjs) other;
                // The checks short-circuit at the first differing field. Each pair goes through
                // the base class's two-argument equals helper, so two null fields count as equal.
                if (!equals(id, o.id) || !equals(userName, o.userName) || !equals(discount, o.discount) || !equals(balance, o.balance) || !equals(deadline, o.deadline) || !equals(phone, o.phone) || !equals(age, o.age) || !equals(sex, o.sex) || !equals(birthday, o.birthday) || !equals(isValid, o.isValid)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null. Example: only birthday "a" set, all else null, gives 97 * 37 + 0 = 3589. A
            // card with every field null hashes to 0, which is never cached.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (discount != null ? discount.hashCode() : 0);
            result = result * 37 + (balance != null ? balance.hashCode() : 0);
            result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (age != null ? age.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (isValid != null ? isValid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * The builder has no chained setters; its ten public fields are assigned directly.
     */
    public static final class Builder extends Message.Builder<MVipCardByjs> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String userName;
        public String discount;
        public String balance;
        public String deadline;
        public String phone;
        public String age;
        public String sex;
        public String birthday;
        public String isValid;

        public Builder() {
        }

        /**
         * With a null message the builder stays empty, and build() then yields a card with every
         * field null.
         */
        public Builder(MVipCardByjs message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.userName = message.userName;
            this.discount = message.discount;
            this.balance = message.balance;
            this.deadline = message.deadline;
            this.phone = message.phone;
            this.age = message.age;
            this.sex = message.sex;
            this.birthday = message.birthday;
            this.isValid = message.isValid;
        }

        public MVipCardByjs build() {
            return new MVipCardByjs(this);
        }
    }

}
