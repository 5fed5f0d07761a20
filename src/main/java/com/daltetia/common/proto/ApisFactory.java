/*
 * Hands callers one static getter per request class, and each getter builds a new instance with
 * that class's no-argument constructor and returns it at once. Control goes from the caller into
 * one constructor and straight back. No getter calls another, and none reads or writes anything
 * outside the object it creates, so the getters need no particular order and no setup call first.
 * Whatever a returned request needs beyond its constructor defaults must be set by the caller
 * through that object's own API, because no getter takes arguments.
 */
package com.daltetia.common.proto;

/**
 * Static factory for the request classes of three packages: com.daltetia.erkang.proto.apis,
 * com.daltetia.fx.proto.apis and com.daltetia.common.proto.apis. Every getter runs the class's
 * no-argument constructor and returns that object. Nothing is cached and the class holds no
 * fields, so two calls always give two distinct objects. State set on one instance never shows up
 * in another, and concurrent callers share nothing created here. Each getter's return type is the
 * concrete class, so callers use its full API without a cast. Any exception from a constructor
 * reaches the caller unchanged, because nothing here catches it. Every type is written fully
 * qualified, which is why the file has no imports. Adding a class whose simple name already exists
 * in another of these packages would still compile. Method order has no effect, and classes from
 * different packages are interleaved throughout. Check the package on the return type rather than
 * trusting the neighbouring methods.
 */
public class ApisFactory {
    /**
     * Opens a run of three getters whose classes all live in com.daltetia.erkang.proto.apis. The
     * run ends at getApiMDelAppointment, and fx takes over with getApiMDiseaseCategoryList. Erkang
     * comes back twice more, in runs starting at getApiMGetDoctorMobileMsg and at
     * getApiMOTAUpdate.
     */
    public static com.daltetia.erkang.proto.apis.ApiMAppointmentList getApiMAppointmentList() {
        // The new expression is where ApiMAppointmentList gets initialised if that has not
        // happened yet. If its static initialiser fails, this call throws
        // ExceptionInInitializerError and later calls to the same getter throw
        // NoClassDefFoundError. The same applies to every getter below.
        com.daltetia.erkang.proto.apis.ApiMAppointmentList async = new com.daltetia.erkang.proto.apis.ApiMAppointmentList();
        // The local named async holds the object only until this return and is handed nowhere
        // else. The result cannot be null: the call either yields the constructed object or ends
        // with an exception.
        return async;
    }

    /**
     * Each getter is named get plus the simple name of the class it returns, so the getter for a
     * class can be found from the class name alone. Java forbids two parameterless methods with
     * the same name in one class, so a second class with an existing simple name would need a
     * getter named some other way.
     */
    public static com.daltetia.erkang.proto.apis.ApiMAddAppointment getApiMAddAppointment() {
        com.daltetia.erkang.proto.apis.ApiMAddAppointment async = new com.daltetia.erkang.proto.apis.ApiMAddAppointment();
        return async;
    }

    /**
     * Each call allocates one object. A loop of ten iterations calling this getter yields ten
     * distinct ApiMDelAppointment objects, and the factory keeps none of them, so each one lives
     * only as long as the caller holds it.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDelAppointment getApiMDelAppointment() {
        com.daltetia.erkang.proto.apis.ApiMDelAppointment async = new com.daltetia.erkang.proto.apis.ApiMDelAppointment();
        return async;
    }

    /**
     * First of eleven getters for com.daltetia.fx.proto.apis, ending at getApiMCityMatch. The
     * methods are static and need no ApisFactory object. The class declares no constructor, so
     * Java gives it a public no-argument one, which this code never calls.
     */
    public static com.daltetia.fx.proto.apis.ApiMDiseaseCategoryList getApiMDiseaseCategoryList() {
        com.daltetia.fx.proto.apis.ApiMDiseaseCategoryList async = new com.daltetia.fx.proto.apis.ApiMDiseaseCategoryList();
        return async;
    }

    /**
     * The return type is checked when the caller compiles. Assigning the result to a variable
     * declared with a class from another package fails at build time rather than at runtime.
     */
    public static com.daltetia.fx.proto.apis.ApiMDiseaseDetail getApiMDiseaseDetail() {
        com.daltetia.fx.proto.apis.ApiMDiseaseDetail async = new com.daltetia.fx.proto.apis.ApiMDiseaseDetail();
        return async;
    }

    /**
     * ApiMDiseaseStep, ApiMDiseaseDetail and ApiMDiseaseCategoryList are three separate fx classes
     * with one getter each. Asking for one never constructs the others.
     */
    public static com.daltetia.fx.proto.apis.ApiMDiseaseStep getApiMDiseaseStep() {
        com.daltetia.fx.proto.apis.ApiMDiseaseStep async = new com.daltetia.fx.proto.apis.ApiMDiseaseStep();
        return async;
    }

    /**
     * Static methods are bound at compile time. A subclass declaring its own
     * getApiMBaikeCategoryList would hide this one rather than override it, and a call written as
     * ApisFactory.getApiMBaikeCategoryList() still runs this body.
     */
    public static com.daltetia.fx.proto.apis.ApiMBaikeCategoryList getApiMBaikeCategoryList() {
        com.daltetia.fx.proto.apis.ApiMBaikeCategoryList async = new com.daltetia.fx.proto.apis.ApiMBaikeCategoryList();
        return async;
    }

    /**
     * Two calls give objects that differ under ==. Whether equals treats two fresh ApiMBaikeDetail
     * objects as equal is decided by that class, not by anything here.
     */
    public static com.daltetia.fx.proto.apis.ApiMBaikeDetail getApiMBaikeDetail() {
        com.daltetia.fx.proto.apis.ApiMBaikeDetail async = new com.daltetia.fx.proto.apis.ApiMBaikeDetail();
        return async;
    }

    /**
     * ApiMStoreCategoryList is an fx class, and so are ApiMStoreList, ApiMStoreDetail and
     * ApiMStoreGoodsList further down. Most other ApiMStore classes, such as ApiMStoreLogin and
     * ApiMStoreOrderList, are in common, so the Store stem does not decide the package.
     */
    public static com.daltetia.fx.proto.apis.ApiMStoreCategoryList getApiMStoreCategoryList() {
        com.daltetia.fx.proto.apis.ApiMStoreCategoryList async = new com.daltetia.fx.proto.apis.ApiMStoreCategoryList();
        return async;
    }

    /**
     * ApiMShopCategoryList is in fx, while the shop-cart getters starting at getApiMAddShopCart
     * return common classes. A shared Shop stem does not mean a shared package.
     */
    public static com.daltetia.fx.proto.apis.ApiMShopCategoryList getApiMShopCategoryList() {
        com.daltetia.fx.proto.apis.ApiMShopCategoryList async = new com.daltetia.fx.proto.apis.ApiMShopCategoryList();
        return async;
    }

    /**
     * ApiMDoctorCategoryList is the only doctor-named class from fx. ApiCDoctorGroupList is in
     * common, and every other Doctor-named class returned here, such as ApiMDoctorList and
     * ApiMDoctorLogin, is in erkang.
     */
    public static com.daltetia.fx.proto.apis.ApiMDoctorCategoryList getApiMDoctorCategoryList() {
        com.daltetia.fx.proto.apis.ApiMDoctorCategoryList async = new com.daltetia.fx.proto.apis.ApiMDoctorCategoryList();
        return async;
    }

    /**
     * With no parameters, no null or out-of-range input can reach this code. The only failure path
     * is the ApiMVoiceList constructor or the initialisation of that class.
     */
    public static com.daltetia.fx.proto.apis.ApiMVoiceList getApiMVoiceList() {
        com.daltetia.fx.proto.apis.ApiMVoiceList async = new com.daltetia.fx.proto.apis.ApiMVoiceList();
        return async;
    }

    public static com.daltetia.fx.proto.apis.ApiMCityList getApiMCityList() {
        com.daltetia.fx.proto.apis.ApiMCityList async = new com.daltetia.fx.proto.apis.ApiMCityList();
        return async;
    }

    /**
     * Closes the first fx run. Fx appears only once more, in eight getters from
     * getApiMDiseseGoodsList through getApiMAddStoreComment, which makes nineteen fx getters in
     * all.
     */
    public static com.daltetia.fx.proto.apis.ApiMCityMatch getApiMCityMatch() {
        com.daltetia.fx.proto.apis.ApiMCityMatch async = new com.daltetia.fx.proto.apis.ApiMCityMatch();
        return async;
    }

    /**
     * First of eleven com.daltetia.common.proto.apis getters, through getApiMArticleList. Common
     * supplies most of the getters here: 137 of 199, against 43 for erkang and 19 for fx.
     */
    public static com.daltetia.common.proto.apis.ApiMCreditLogList getApiMCreditLogList() {
        com.daltetia.common.proto.apis.ApiMCreditLogList async = new com.daltetia.common.proto.apis.ApiMCreditLogList();
        return async;
    }

    /**
     * Only the constructor runs, so an ApiMUploadFile comes back with whatever state that
     * constructor gives it. Nothing here sets fields, opens resources or checks the environment
     * before returning.
     */
    public static com.daltetia.common.proto.apis.ApiMUploadFile getApiMUploadFile() {
        com.daltetia.common.proto.apis.ApiMUploadFile async = new com.daltetia.common.proto.apis.ApiMUploadFile();
        return async;
    }

    /**
     * ApiMFeedback is common, and so are the two store getters near the end,
     * getApiMStoreFeedbakList and getApiMStoreFeedbakRead.
     */
    public static com.daltetia.common.proto.apis.ApiMFeedback getApiMFeedback() {
        com.daltetia.common.proto.apis.ApiMFeedback async = new com.daltetia.common.proto.apis.ApiMFeedback();
        return async;
    }

    /**
     * ApiMSysParams and ApiMSysParamByCode are separate common classes. Since no getter takes
     * arguments, any input either request needs must be set on the returned object afterwards.
     */
    public static com.daltetia.common.proto.apis.ApiMSysParams getApiMSysParams() {
        com.daltetia.common.proto.apis.ApiMSysParams async = new com.daltetia.common.proto.apis.ApiMSysParams();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMSysParamByCode getApiMSysParamByCode() {
        com.daltetia.common.proto.apis.ApiMSysParamByCode async = new com.daltetia.common.proto.apis.ApiMSysParamByCode();
        return async;
    }

    /**
     * ApiMNotifyList and the three getters after it return common classes. ApiMStoreNotifyList
     * near the end is also common, while ApiMHasNewMsgs is in erkang.
     */
    public static com.daltetia.common.proto.apis.ApiMNotifyList getApiMNotifyList() {
        com.daltetia.common.proto.apis.ApiMNotifyList async = new com.daltetia.common.proto.apis.ApiMNotifyList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMNotify getApiMNotify() {
        com.daltetia.common.proto.apis.ApiMNotify async = new com.daltetia.common.proto.apis.ApiMNotify();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMDelNotify getApiMDelNotify() {
        com.daltetia.common.proto.apis.ApiMDelNotify async = new com.daltetia.common.proto.apis.ApiMDelNotify();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMReadNotify getApiMReadNotify() {
        com.daltetia.common.proto.apis.ApiMReadNotify async = new com.daltetia.common.proto.apis.ApiMReadNotify();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMFocusList getApiMFocusList() {
        com.daltetia.common.proto.apis.ApiMFocusList async = new com.daltetia.common.proto.apis.ApiMFocusList();
        return async;
    }

    /**
     * Last common getter before twenty erkang getters, which run from getApiMGetDoctorMobileMsg to
     * getApiMIndexData.
     */
    public static com.daltetia.common.proto.apis.ApiMArticleList getApiMArticleList() {
        com.daltetia.common.proto.apis.ApiMArticleList async = new com.daltetia.common.proto.apis.ApiMArticleList();
        return async;
    }

    /**
     * The doctor getters here return erkang classes: ApiMGetDoctorMobileMsg, ApiMDoctorRegist,
     * ApiMDoctorLogin, ApiMDoctorLogout and the doctor password classes. Their counterparts
     * ApiMGetMobileMsg, ApiMRegist, ApiMLogin and ApiMLogout, and the store ones
     * ApiMGetStoreMobileMsg, ApiMStoreRegist, ApiMStoreLogin and ApiMStoreLogout, all return
     * common classes.
     */
    public static com.daltetia.erkang.proto.apis.ApiMGetDoctorMobileMsg getApiMGetDoctorMobileMsg() {
        com.daltetia.erkang.proto.apis.ApiMGetDoctorMobileMsg async = new com.daltetia.erkang.proto.apis.ApiMGetDoctorMobileMsg();
        return async;
    }

    /**
     * An ApiMDoctorRegist built here has no link to any ApiMGetDoctorMobileMsg built earlier. Any
     * value one needs from the other is for the caller to carry across.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDoctorRegist getApiMDoctorRegist() {
        com.daltetia.erkang.proto.apis.ApiMDoctorRegist async = new com.daltetia.erkang.proto.apis.ApiMDoctorRegist();
        return async;
    }

    /**
     * ApiMGetDoctorInfo, ApiMDoctorInfo and ApiMDoctorInfoList are three different erkang classes
     * despite the shared DoctorInfo stem. Pick by exact name.
     */
    public static com.daltetia.erkang.proto.apis.ApiMGetDoctorInfo getApiMGetDoctorInfo() {
        com.daltetia.erkang.proto.apis.ApiMGetDoctorInfo async = new com.daltetia.erkang.proto.apis.ApiMGetDoctorInfo();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMDoctorLogin getApiMDoctorLogin() {
        com.daltetia.erkang.proto.apis.ApiMDoctorLogin async = new com.daltetia.erkang.proto.apis.ApiMDoctorLogin();
        return async;
    }

    /**
     * ApiMUpdateDoctorInfo is erkang, but ApiMUpdateUser and ApiMUpdateStoreInfo are common.
     * Swapping one of these getters for another changes the package as well as the class.
     */
    public static com.daltetia.erkang.proto.apis.ApiMUpdateDoctorInfo getApiMUpdateDoctorInfo() {
        com.daltetia.erkang.proto.apis.ApiMUpdateDoctorInfo async = new com.daltetia.erkang.proto.apis.ApiMUpdateDoctorInfo();
        return async;
    }

    /**
     * The forget and change password getters for doctors return erkang classes.
     * getApiMForgetPassword, getApiMChangePassword, getApiMForgetStorePassword and
     * getApiMChangeStorePassword return common ones.
     */
    public static com.daltetia.erkang.proto.apis.ApiMForgetDoctorPassword getApiMForgetDoctorPassword() {
        com.daltetia.erkang.proto.apis.ApiMForgetDoctorPassword async = new com.daltetia.erkang.proto.apis.ApiMForgetDoctorPassword();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMChangeDoctorPassword getApiMChangeDoctorPassword() {
        com.daltetia.erkang.proto.apis.ApiMChangeDoctorPassword async = new com.daltetia.erkang.proto.apis.ApiMChangeDoctorPassword();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMDoctorLogout getApiMDoctorLogout() {
        com.daltetia.erkang.proto.apis.ApiMDoctorLogout async = new com.daltetia.erkang.proto.apis.ApiMDoctorLogout();
        return async;
    }

    /**
     * ApiMDoctorInfoList is not ApiMDoctorList. Both are erkang, but ApiMDoctorList comes from its
     * own getter in the last erkang run.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDoctorInfoList getApiMDoctorInfoList() {
        com.daltetia.erkang.proto.apis.ApiMDoctorInfoList async = new com.daltetia.erkang.proto.apis.ApiMDoctorInfoList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMDoctorInfo getApiMDoctorInfo() {
        com.daltetia.erkang.proto.apis.ApiMDoctorInfo async = new com.daltetia.erkang.proto.apis.ApiMDoctorInfo();
        return async;
    }

    /**
     * ApiMDelDoctor and ApiMEditDoctor put the verb first, unlike ApiMDoctorRegist and
     * ApiMDoctorLogin, so a search on the ApiMDoctor prefix alone misses these two.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDelDoctor getApiMDelDoctor() {
        com.daltetia.erkang.proto.apis.ApiMDelDoctor async = new com.daltetia.erkang.proto.apis.ApiMDelDoctor();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMEditDoctor getApiMEditDoctor() {
        com.daltetia.erkang.proto.apis.ApiMEditDoctor async = new com.daltetia.erkang.proto.apis.ApiMEditDoctor();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMCateListByNew getApiMCateListByNew() {
        com.daltetia.erkang.proto.apis.ApiMCateListByNew async = new com.daltetia.erkang.proto.apis.ApiMCateListByNew();
        return async;
    }

    /**
     * First of six erkang classes ending in Byjs. Each one has a common counterpart without the
     * suffix: ApiMVipCardList, ApiMSStaffList, ApiMConsumption, ApiMConsumptionGoods,
     * ApiMConsumptionByMoney and ApiMMedicalRecordList. The two members of each pair are different
     * classes in different packages, each with its own getter.
     */
    public static com.daltetia.erkang.proto.apis.ApiMVipCardListByjs getApiMVipCardListByjs() {
        com.daltetia.erkang.proto.apis.ApiMVipCardListByjs async = new com.daltetia.erkang.proto.apis.ApiMVipCardListByjs();
        return async;
    }

    /**
     * ApiMSStaffListByjs keeps the doubled S of ApiMSStaffList, its common counterpart returned by
     * getApiMSStaffList.
     */
    public static com.daltetia.erkang.proto.apis.ApiMSStaffListByjs getApiMSStaffListByjs() {
        com.daltetia.erkang.proto.apis.ApiMSStaffListByjs async = new com.daltetia.erkang.proto.apis.ApiMSStaffListByjs();
        return async;
    }

    /**
     * The three consumption Byjs getters come in the order plain, Goods, ByMoney. In the common
     * run, getApiMSStaffList sits between ApiMConsumptionGoods and ApiMConsumptionByMoney.
     */
    public static com.daltetia.erkang.proto.apis.ApiMConsumptionByjs getApiMConsumptionByjs() {
        com.daltetia.erkang.proto.apis.ApiMConsumptionByjs async = new com.daltetia.erkang.proto.apis.ApiMConsumptionByjs();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMConsumptionGoodsByjs getApiMConsumptionGoodsByjs() {
        com.daltetia.erkang.proto.apis.ApiMConsumptionGoodsByjs async = new com.daltetia.erkang.proto.apis.ApiMConsumptionGoodsByjs();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMConsumptionByMoneyByjs getApiMConsumptionByMoneyByjs() {
        com.daltetia.erkang.proto.apis.ApiMConsumptionByMoneyByjs async = new com.daltetia.erkang.proto.apis.ApiMConsumptionByMoneyByjs();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMMedicalRecordListByjs getApiMMedicalRecordListByjs() {
        com.daltetia.erkang.proto.apis.ApiMMedicalRecordListByjs async = new com.daltetia.erkang.proto.apis.ApiMMedicalRecordListByjs();
        return async;
    }

    /**
     * ApiMIndexData ends the second erkang run. The common ApiMClientIndexReport further down is a
     * separate class with its own getter.
     */
    public static com.daltetia.erkang.proto.apis.ApiMIndexData getApiMIndexData() {
        com.daltetia.erkang.proto.apis.ApiMIndexData async = new com.daltetia.erkang.proto.apis.ApiMIndexData();
        return async;
    }

    /**
     * Opens eleven common getters ending at getApiMBindPhone. After that come the ApiC-named
     * getters, still in the same package.
     */
    public static com.daltetia.common.proto.apis.ApiMGetUserInfo getApiMGetUserInfo() {
        com.daltetia.common.proto.apis.ApiMGetUserInfo async = new com.daltetia.common.proto.apis.ApiMGetUserInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMGetMobileMsg getApiMGetMobileMsg() {
        com.daltetia.common.proto.apis.ApiMGetMobileMsg async = new com.daltetia.common.proto.apis.ApiMGetMobileMsg();
        return async;
    }

    /**
     * ApiMGetMobileMsg and ApiMCheckMobileMsg are separate classes. Each call returns an object
     * unrelated to any earlier one, so a caller using both must pass values between them itself.
     */
    public static com.daltetia.common.proto.apis.ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        com.daltetia.common.proto.apis.ApiMCheckMobileMsg async = new com.daltetia.common.proto.apis.ApiMCheckMobileMsg();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMRegist getApiMRegist() {
        com.daltetia.common.proto.apis.ApiMRegist async = new com.daltetia.common.proto.apis.ApiMRegist();
        return async;
    }

    /**
     * The object returned is exactly an ApiMLogin. The body names the class in new, so no subclass
     * or proxy can come back from this getter.
     */
    public static com.daltetia.common.proto.apis.ApiMLogin getApiMLogin() {
        com.daltetia.common.proto.apis.ApiMLogin async = new com.daltetia.common.proto.apis.ApiMLogin();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMOauthLogin getApiMOauthLogin() {
        com.daltetia.common.proto.apis.ApiMOauthLogin async = new com.daltetia.common.proto.apis.ApiMOauthLogin();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateUser getApiMUpdateUser() {
        com.daltetia.common.proto.apis.ApiMUpdateUser async = new com.daltetia.common.proto.apis.ApiMUpdateUser();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMForgetPassword getApiMForgetPassword() {
        com.daltetia.common.proto.apis.ApiMForgetPassword async = new com.daltetia.common.proto.apis.ApiMForgetPassword();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMChangePassword getApiMChangePassword() {
        com.daltetia.common.proto.apis.ApiMChangePassword async = new com.daltetia.common.proto.apis.ApiMChangePassword();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMLogout getApiMLogout() {
        com.daltetia.common.proto.apis.ApiMLogout async = new com.daltetia.common.proto.apis.ApiMLogout();
        return async;
    }

    /**
     * ApiMBindPhone has a store counterpart, ApiMStoreBindPhone, also in common. None of the
     * erkang getters returns a doctor version of it.
     */
    public static com.daltetia.common.proto.apis.ApiMBindPhone getApiMBindPhone() {
        com.daltetia.common.proto.apis.ApiMBindPhone async = new com.daltetia.common.proto.apis.ApiMBindPhone();
        return async;
    }

    /**
     * From here the returned names start with ApiC instead of ApiM, but the classes are still in
     * com.daltetia.common.proto.apis. The prefix does not mark a different package.
     */
    public static com.daltetia.common.proto.apis.ApiCFriendAddApply getApiCFriendAddApply() {
        // First of twenty-two ApiC getters, all returning common classes, running through
        // getApiCSearchUserToGroup. ApiM names resume at getApiMGoodsDetail in the same package.
        com.daltetia.common.proto.apis.ApiCFriendAddApply async = new com.daltetia.common.proto.apis.ApiCFriendAddApply();
        return async;
    }

    /**
     * Seven ApiCFriend getters are returned in all: AddApply, AddEdit, ApplyInfo, ApplyList, Del
     * and List in a row, then Search after the first group getters. All seven are common.
     */
    public static com.daltetia.common.proto.apis.ApiCFriendAddEdit getApiCFriendAddEdit() {
        com.daltetia.common.proto.apis.ApiCFriendAddEdit async = new com.daltetia.common.proto.apis.ApiCFriendAddEdit();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCFriendApplyInfo getApiCFriendApplyInfo() {
        com.daltetia.common.proto.apis.ApiCFriendApplyInfo async = new com.daltetia.common.proto.apis.ApiCFriendApplyInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCFriendApplyList getApiCFriendApplyList() {
        com.daltetia.common.proto.apis.ApiCFriendApplyList async = new com.daltetia.common.proto.apis.ApiCFriendApplyList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCFriendDel getApiCFriendDel() {
        com.daltetia.common.proto.apis.ApiCFriendDel async = new com.daltetia.common.proto.apis.ApiCFriendDel();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCFriendList getApiCFriendList() {
        com.daltetia.common.proto.apis.ApiCFriendList async = new com.daltetia.common.proto.apis.ApiCFriendList();
        return async;
    }

    /**
     * ApiCGroupList and ApiCDoctorGroupList are separate classes. getApiCGroupInfo follows them,
     * and then getApiCFriendSearch breaks the Group sequence before the chat getters.
     */
    public static com.daltetia.common.proto.apis.ApiCGroupList getApiCGroupList() {
        com.daltetia.common.proto.apis.ApiCGroupList async = new com.daltetia.common.proto.apis.ApiCGroupList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCDoctorGroupList getApiCDoctorGroupList() {
        com.daltetia.common.proto.apis.ApiCDoctorGroupList async = new com.daltetia.common.proto.apis.ApiCDoctorGroupList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCGroupInfo getApiCGroupInfo() {
        com.daltetia.common.proto.apis.ApiCGroupInfo async = new com.daltetia.common.proto.apis.ApiCGroupInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCFriendSearch getApiCFriendSearch() {
        com.daltetia.common.proto.apis.ApiCFriendSearch async = new com.daltetia.common.proto.apis.ApiCFriendSearch();
        return async;
    }

    /**
     * ApiCChatUserInfo and ApiCChatMemberInfo are distinct classes. ApiCChatGroupQuit and
     * ApiCChatGroupUserList share the ApiCChat prefix but come after the group add and delete
     * getters.
     */
    public static com.daltetia.common.proto.apis.ApiCChatUserInfo getApiCChatUserInfo() {
        com.daltetia.common.proto.apis.ApiCChatUserInfo async = new com.daltetia.common.proto.apis.ApiCChatUserInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCChatMemberInfo getApiCChatMemberInfo() {
        com.daltetia.common.proto.apis.ApiCChatMemberInfo async = new com.daltetia.common.proto.apis.ApiCChatMemberInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCGroupPay getApiCGroupPay() {
        com.daltetia.common.proto.apis.ApiCGroupPay async = new com.daltetia.common.proto.apis.ApiCGroupPay();
        return async;
    }

    /**
     * ApiCJoinFree lacks the Group stem that ApiCGroupPay and ApiCGroupJoinApply carry, so a
     * search on ApiCGroup misses it.
     */
    public static com.daltetia.common.proto.apis.ApiCJoinFree getApiCJoinFree() {
        com.daltetia.common.proto.apis.ApiCJoinFree async = new com.daltetia.common.proto.apis.ApiCJoinFree();
        return async;
    }

    /**
     * ApiCGroupAdd, ApiCGroupAddFriend, ApiCGroupDelFriend and ApiCGroupDel form one consecutive
     * block of four separate classes.
     */
    public static com.daltetia.common.proto.apis.ApiCGroupAdd getApiCGroupAdd() {
        com.daltetia.common.proto.apis.ApiCGroupAdd async = new com.daltetia.common.proto.apis.ApiCGroupAdd();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCGroupAddFriend getApiCGroupAddFriend() {
        com.daltetia.common.proto.apis.ApiCGroupAddFriend async = new com.daltetia.common.proto.apis.ApiCGroupAddFriend();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCGroupDelFriend getApiCGroupDelFriend() {
        com.daltetia.common.proto.apis.ApiCGroupDelFriend async = new com.daltetia.common.proto.apis.ApiCGroupDelFriend();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCGroupDel getApiCGroupDel() {
        com.daltetia.common.proto.apis.ApiCGroupDel async = new com.daltetia.common.proto.apis.ApiCGroupDel();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCChatGroupQuit getApiCChatGroupQuit() {
        com.daltetia.common.proto.apis.ApiCChatGroupQuit async = new com.daltetia.common.proto.apis.ApiCChatGroupQuit();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCChatGroupUserList getApiCChatGroupUserList() {
        com.daltetia.common.proto.apis.ApiCChatGroupUserList async = new com.daltetia.common.proto.apis.ApiCChatGroupUserList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiCGroupJoinApply getApiCGroupJoinApply() {
        com.daltetia.common.proto.apis.ApiCGroupJoinApply async = new com.daltetia.common.proto.apis.ApiCGroupJoinApply();
        return async;
    }

    /**
     * Last ApiC getter. ApiCSearchUserToGroup puts Search first, whereas ApiCFriendSearch puts it
     * last.
     */
    public static com.daltetia.common.proto.apis.ApiCSearchUserToGroup getApiCSearchUserToGroup() {
        com.daltetia.common.proto.apis.ApiCSearchUserToGroup async = new com.daltetia.common.proto.apis.ApiCSearchUserToGroup();
        return async;
    }

    /**
     * ApiM names return while the package stays common, for twenty-seven getters through
     * getApiMGetTwoPrice. ApiMGoodsDetail is common, but ApiMGoodsList, returned a little further
     * on, is fx.
     */
    public static com.daltetia.common.proto.apis.ApiMGoodsDetail getApiMGoodsDetail() {
        com.daltetia.common.proto.apis.ApiMGoodsDetail async = new com.daltetia.common.proto.apis.ApiMGoodsDetail();
        return async;
    }

    /**
     * Six shop-cart getters run from here to getApiMShopCartList, all common. ApiMEditShopCart and
     * ApiMEditShopCartSn are distinct classes, each with its own getter.
     */
    public static com.daltetia.common.proto.apis.ApiMAddShopCart getApiMAddShopCart() {
        com.daltetia.common.proto.apis.ApiMAddShopCart async = new com.daltetia.common.proto.apis.ApiMAddShopCart();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditShopCart getApiMEditShopCart() {
        com.daltetia.common.proto.apis.ApiMEditShopCart async = new com.daltetia.common.proto.apis.ApiMEditShopCart();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditShopCartSn getApiMEditShopCartSn() {
        com.daltetia.common.proto.apis.ApiMEditShopCartSn async = new com.daltetia.common.proto.apis.ApiMEditShopCartSn();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMShopCartNum getApiMShopCartNum() {
        com.daltetia.common.proto.apis.ApiMShopCartNum async = new com.daltetia.common.proto.apis.ApiMShopCartNum();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMDelShopCart getApiMDelShopCart() {
        com.daltetia.common.proto.apis.ApiMDelShopCart async = new com.daltetia.common.proto.apis.ApiMDelShopCart();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMShopCartList getApiMShopCartList() {
        com.daltetia.common.proto.apis.ApiMShopCartList async = new com.daltetia.common.proto.apis.ApiMShopCartList();
        return async;
    }

    /**
     * ApiMMyCouponList, ApiMCatchStoreCoupon and ApiMCatchGoodsCoupon are three separate common
     * classes.
     */
    public static com.daltetia.common.proto.apis.ApiMMyCouponList getApiMMyCouponList() {
        com.daltetia.common.proto.apis.ApiMMyCouponList async = new com.daltetia.common.proto.apis.ApiMMyCouponList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
        com.daltetia.common.proto.apis.ApiMCatchStoreCoupon async = new com.daltetia.common.proto.apis.ApiMCatchStoreCoupon();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon getApiMCatchGoodsCoupon() {
        com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon async = new com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon();
        return async;
    }

    /**
     * ApiMMyCashList and ApiMMyMoney sit near ApiMMyAddressList and ApiMMyOrderList.
     * ApiMStoreMoneyLog, also common, is returned much later.
     */
    public static com.daltetia.common.proto.apis.ApiMMyCashList getApiMMyCashList() {
        com.daltetia.common.proto.apis.ApiMMyCashList async = new com.daltetia.common.proto.apis.ApiMMyCashList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMMyMoney getApiMMyMoney() {
        com.daltetia.common.proto.apis.ApiMMyMoney async = new com.daltetia.common.proto.apis.ApiMMyMoney();
        return async;
    }

    /**
     * ApiMMyAddressList, ApiMDelMyAddress and ApiMEditAddress are written with and without the My
     * part, so a search for Address finds all three where a search for MyAddress does not.
     */
    public static com.daltetia.common.proto.apis.ApiMMyAddressList getApiMMyAddressList() {
        com.daltetia.common.proto.apis.ApiMMyAddressList async = new com.daltetia.common.proto.apis.ApiMMyAddressList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMDelMyAddress getApiMDelMyAddress() {
        com.daltetia.common.proto.apis.ApiMDelMyAddress async = new com.daltetia.common.proto.apis.ApiMDelMyAddress();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditAddress getApiMEditAddress() {
        com.daltetia.common.proto.apis.ApiMEditAddress async = new com.daltetia.common.proto.apis.ApiMEditAddress();
        return async;
    }

    /**
     * The order getters here are ApiMMyOrderList, ApiMAddOrder, ApiMAddSingleOrder,
     * ApiMUpdateOrder and ApiMOrderInfo, with ApiMToPay and ApiMAddComment among them.
     * ApiMStoreOrderList and ApiMClientOrderUpdate come later, and all of them are common.
     */
    public static com.daltetia.common.proto.apis.ApiMMyOrderList getApiMMyOrderList() {
        com.daltetia.common.proto.apis.ApiMMyOrderList async = new com.daltetia.common.proto.apis.ApiMMyOrderList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMAddOrder getApiMAddOrder() {
        com.daltetia.common.proto.apis.ApiMAddOrder async = new com.daltetia.common.proto.apis.ApiMAddOrder();
        return async;
    }

    /**
     * ApiMAddSingleOrder is a class of its own, not a setting of ApiMAddOrder. Each getter
     * constructs only the class it names.
     */
    public static com.daltetia.common.proto.apis.ApiMAddSingleOrder getApiMAddSingleOrder() {
        com.daltetia.common.proto.apis.ApiMAddSingleOrder async = new com.daltetia.common.proto.apis.ApiMAddSingleOrder();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMToPay getApiMToPay() {
        com.daltetia.common.proto.apis.ApiMToPay async = new com.daltetia.common.proto.apis.ApiMToPay();
        return async;
    }

    /**
     * ApiMAddComment is common, while ApiMAddStoreComment, from getApiMAddStoreComment, is fx.
     * ApiMCommentList and ApiMStoreCommentList are both common.
     */
    public static com.daltetia.common.proto.apis.ApiMAddComment getApiMAddComment() {
        com.daltetia.common.proto.apis.ApiMAddComment async = new com.daltetia.common.proto.apis.ApiMAddComment();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateOrder getApiMUpdateOrder() {
        com.daltetia.common.proto.apis.ApiMUpdateOrder async = new com.daltetia.common.proto.apis.ApiMUpdateOrder();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMOrderInfo getApiMOrderInfo() {
        com.daltetia.common.proto.apis.ApiMOrderInfo async = new com.daltetia.common.proto.apis.ApiMOrderInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMCommentList getApiMCommentList() {
        com.daltetia.common.proto.apis.ApiMCommentList async = new com.daltetia.common.proto.apis.ApiMCommentList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreCommentList getApiMStoreCommentList() {
        com.daltetia.common.proto.apis.ApiMStoreCommentList async = new com.daltetia.common.proto.apis.ApiMStoreCommentList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
        com.daltetia.common.proto.apis.ApiMGetGoodsCodeList async = new com.daltetia.common.proto.apis.ApiMGetGoodsCodeList();
        return async;
    }

    /**
     * ApiMFinishPay and ApiMToPay are separate common classes. Nothing here pairs an object from
     * one with an object from the other.
     */
    public static com.daltetia.common.proto.apis.ApiMFinishPay getApiMFinishPay() {
        com.daltetia.common.proto.apis.ApiMFinishPay async = new com.daltetia.common.proto.apis.ApiMFinishPay();
        return async;
    }

    /**
     * Last common getter before the second fx run of eight.
     */
    public static com.daltetia.common.proto.apis.ApiMGetTwoPrice getApiMGetTwoPrice() {
        com.daltetia.common.proto.apis.ApiMGetTwoPrice async = new com.daltetia.common.proto.apis.ApiMGetTwoPrice();
        return async;
    }

    /**
     * Second and last fx run, eight getters through getApiMAddStoreComment.
     */
    public static com.daltetia.fx.proto.apis.ApiMDiseseGoodsList getApiMDiseseGoodsList() {
        com.daltetia.fx.proto.apis.ApiMDiseseGoodsList async = new com.daltetia.fx.proto.apis.ApiMDiseseGoodsList();
        return async;
    }

    /**
     * ApiMGoodsList and ApiMStoreGoodsList are fx, whereas ApiMClientGoodsList,
     * ApiMStoreGoodsDetail and ApiMGoodsDetail are common. The Goods stem is split across both
     * packages.
     */
    public static com.daltetia.fx.proto.apis.ApiMGoodsList getApiMGoodsList() {
        com.daltetia.fx.proto.apis.ApiMGoodsList async = new com.daltetia.fx.proto.apis.ApiMGoodsList();
        return async;
    }

    public static com.daltetia.fx.proto.apis.ApiMStoreGoodsList getApiMStoreGoodsList() {
        com.daltetia.fx.proto.apis.ApiMStoreGoodsList async = new com.daltetia.fx.proto.apis.ApiMStoreGoodsList();
        return async;
    }

    /**
     * ApiMStoreMuyinList and ApiMStoreJiaoyuList are separate fx classes with one getter each.
     */
    public static com.daltetia.fx.proto.apis.ApiMStoreMuyinList getApiMStoreMuyinList() {
        com.daltetia.fx.proto.apis.ApiMStoreMuyinList async = new com.daltetia.fx.proto.apis.ApiMStoreMuyinList();
        return async;
    }

    public static com.daltetia.fx.proto.apis.ApiMStoreJiaoyuList getApiMStoreJiaoyuList() {
        com.daltetia.fx.proto.apis.ApiMStoreJiaoyuList async = new com.daltetia.fx.proto.apis.ApiMStoreJiaoyuList();
        return async;
    }

    /**
     * ApiMStoreList and ApiMStoreDetail are fx. From getApiMGetStoreMobileMsg on, every ApiMStore
     * class returned is common.
     */
    public static com.daltetia.fx.proto.apis.ApiMStoreList getApiMStoreList() {
        com.daltetia.fx.proto.apis.ApiMStoreList async = new com.daltetia.fx.proto.apis.ApiMStoreList();
        return async;
    }

    public static com.daltetia.fx.proto.apis.ApiMStoreDetail getApiMStoreDetail() {
        com.daltetia.fx.proto.apis.ApiMStoreDetail async = new com.daltetia.fx.proto.apis.ApiMStoreDetail();
        return async;
    }

    /**
     * No fx class is returned after this getter.
     */
    public static com.daltetia.fx.proto.apis.ApiMAddStoreComment getApiMAddStoreComment() {
        com.daltetia.fx.proto.apis.ApiMAddStoreComment async = new com.daltetia.fx.proto.apis.ApiMAddStoreComment();
        return async;
    }

    /**
     * Start of the longest run: sixty-six common getters from here to getApiMStoreFeedbakRead. The
     * twenty getters after that return erkang classes.
     */
    public static com.daltetia.common.proto.apis.ApiMGetStoreMobileMsg getApiMGetStoreMobileMsg() {
        com.daltetia.common.proto.apis.ApiMGetStoreMobileMsg async = new com.daltetia.common.proto.apis.ApiMGetStoreMobileMsg();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreRegist getApiMStoreRegist() {
        com.daltetia.common.proto.apis.ApiMStoreRegist async = new com.daltetia.common.proto.apis.ApiMStoreRegist();
        return async;
    }

    /**
     * ApiMGetStoreInfo and ApiMUpdateStoreInfo are common, like ApiMGetUserInfo and
     * ApiMUpdateUser. The doctor equivalents, ApiMGetDoctorInfo and ApiMUpdateDoctorInfo, are
     * erkang.
     */
    public static com.daltetia.common.proto.apis.ApiMGetStoreInfo getApiMGetStoreInfo() {
        com.daltetia.common.proto.apis.ApiMGetStoreInfo async = new com.daltetia.common.proto.apis.ApiMGetStoreInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreLogin getApiMStoreLogin() {
        com.daltetia.common.proto.apis.ApiMStoreLogin async = new com.daltetia.common.proto.apis.ApiMStoreLogin();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateStoreInfo getApiMUpdateStoreInfo() {
        com.daltetia.common.proto.apis.ApiMUpdateStoreInfo async = new com.daltetia.common.proto.apis.ApiMUpdateStoreInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMForgetStorePassword getApiMForgetStorePassword() {
        com.daltetia.common.proto.apis.ApiMForgetStorePassword async = new com.daltetia.common.proto.apis.ApiMForgetStorePassword();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMChangeStorePassword getApiMChangeStorePassword() {
        com.daltetia.common.proto.apis.ApiMChangeStorePassword async = new com.daltetia.common.proto.apis.ApiMChangeStorePassword();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreLogout getApiMStoreLogout() {
        com.daltetia.common.proto.apis.ApiMStoreLogout async = new com.daltetia.common.proto.apis.ApiMStoreLogout();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreBindPhone getApiMStoreBindPhone() {
        com.daltetia.common.proto.apis.ApiMStoreBindPhone async = new com.daltetia.common.proto.apis.ApiMStoreBindPhone();
        return async;
    }

    /**
     * ApiMReceivablesList lacks the Store prefix that ApiMStoreReceivables has. Both are common
     * and separate classes.
     */
    public static com.daltetia.common.proto.apis.ApiMReceivablesList getApiMReceivablesList() {
        com.daltetia.common.proto.apis.ApiMReceivablesList async = new com.daltetia.common.proto.apis.ApiMReceivablesList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreReceivables getApiMStoreReceivables() {
        com.daltetia.common.proto.apis.ApiMStoreReceivables async = new com.daltetia.common.proto.apis.ApiMStoreReceivables();
        return async;
    }

    /**
     * The next twelve getters form four sets over Goods, My and Jy: ApiMClient…List,
     * ApiMEditClient…, ApiMStore…Detail and ApiMUpdateClient…. ApiMStoreOrderList,
     * ApiMClientOrderUpdate and ApiMClientChangePrice sit between the third and fourth sets.
     */
    public static com.daltetia.common.proto.apis.ApiMClientGoodsList getApiMClientGoodsList() {
        com.daltetia.common.proto.apis.ApiMClientGoodsList async = new com.daltetia.common.proto.apis.ApiMClientGoodsList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMClientMyList getApiMClientMyList() {
        com.daltetia.common.proto.apis.ApiMClientMyList async = new com.daltetia.common.proto.apis.ApiMClientMyList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMClientJyList getApiMClientJyList() {
        com.daltetia.common.proto.apis.ApiMClientJyList async = new com.daltetia.common.proto.apis.ApiMClientJyList();
        return async;
    }

    /**
     * ApiMEditClientGoods and ApiMUpdateClientGoods are separate classes with separate getters,
     * and the same holds for the My and Jy pairs.
     */
    public static com.daltetia.common.proto.apis.ApiMEditClientGoods getApiMEditClientGoods() {
        com.daltetia.common.proto.apis.ApiMEditClientGoods async = new com.daltetia.common.proto.apis.ApiMEditClientGoods();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditClientMy getApiMEditClientMy() {
        com.daltetia.common.proto.apis.ApiMEditClientMy async = new com.daltetia.common.proto.apis.ApiMEditClientMy();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditClientJy getApiMEditClientJy() {
        com.daltetia.common.proto.apis.ApiMEditClientJy async = new com.daltetia.common.proto.apis.ApiMEditClientJy();
        return async;
    }

    /**
     * The Detail getters put Store, not Client, in the name: ApiMStoreGoodsDetail,
     * ApiMStoreMyDetail and ApiMStoreJyDetail. ApiMStoreGoodsDetail is common, unlike
     * ApiMStoreGoodsList, which is fx.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreGoodsDetail getApiMStoreGoodsDetail() {
        com.daltetia.common.proto.apis.ApiMStoreGoodsDetail async = new com.daltetia.common.proto.apis.ApiMStoreGoodsDetail();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreMyDetail getApiMStoreMyDetail() {
        com.daltetia.common.proto.apis.ApiMStoreMyDetail async = new com.daltetia.common.proto.apis.ApiMStoreMyDetail();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreJyDetail getApiMStoreJyDetail() {
        com.daltetia.common.proto.apis.ApiMStoreJyDetail async = new com.daltetia.common.proto.apis.ApiMStoreJyDetail();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreOrderList getApiMStoreOrderList() {
        com.daltetia.common.proto.apis.ApiMStoreOrderList async = new com.daltetia.common.proto.apis.ApiMStoreOrderList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMClientOrderUpdate getApiMClientOrderUpdate() {
        com.daltetia.common.proto.apis.ApiMClientOrderUpdate async = new com.daltetia.common.proto.apis.ApiMClientOrderUpdate();
        return async;
    }

    /**
     * ApiMClientChangePrice and ApiMGetTwoPrice are separate common classes, and nothing here
     * links the objects they return.
     */
    public static com.daltetia.common.proto.apis.ApiMClientChangePrice getApiMClientChangePrice() {
        com.daltetia.common.proto.apis.ApiMClientChangePrice async = new com.daltetia.common.proto.apis.ApiMClientChangePrice();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateClientGoods getApiMUpdateClientGoods() {
        com.daltetia.common.proto.apis.ApiMUpdateClientGoods async = new com.daltetia.common.proto.apis.ApiMUpdateClientGoods();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateClientMy getApiMUpdateClientMy() {
        com.daltetia.common.proto.apis.ApiMUpdateClientMy async = new com.daltetia.common.proto.apis.ApiMUpdateClientMy();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateClientJy getApiMUpdateClientJy() {
        com.daltetia.common.proto.apis.ApiMUpdateClientJy async = new com.daltetia.common.proto.apis.ApiMUpdateClientJy();
        return async;
    }

    /**
     * Like every getter, this one does no verifying itself. It only constructs
     * ApiMClientCodeVerify and returns it.
     */
    public static com.daltetia.common.proto.apis.ApiMClientCodeVerify getApiMClientCodeVerify() {
        com.daltetia.common.proto.apis.ApiMClientCodeVerify async = new com.daltetia.common.proto.apis.ApiMClientCodeVerify();
        return async;
    }

    /**
     * Four ApiMClient…Report getters follow, for Income, Order, Visit and Index, all common. The
     * erkang ApiMIndexData is a separate class.
     */
    public static com.daltetia.common.proto.apis.ApiMClientIncomeReport getApiMClientIncomeReport() {
        com.daltetia.common.proto.apis.ApiMClientIncomeReport async = new com.daltetia.common.proto.apis.ApiMClientIncomeReport();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMClientOrderReport getApiMClientOrderReport() {
        com.daltetia.common.proto.apis.ApiMClientOrderReport async = new com.daltetia.common.proto.apis.ApiMClientOrderReport();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMClientVisitReport getApiMClientVisitReport() {
        com.daltetia.common.proto.apis.ApiMClientVisitReport async = new com.daltetia.common.proto.apis.ApiMClientVisitReport();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMClientIndexReport getApiMClientIndexReport() {
        com.daltetia.common.proto.apis.ApiMClientIndexReport async = new com.daltetia.common.proto.apis.ApiMClientIndexReport();
        return async;
    }

    /**
     * Seven ApiMVipCard-named common classes are returned: this one, ApiMVipCard through
     * ApiMVipCardDetailList a few getters on, and ApiMVipCardConsumptionList after the medical
     * record pair. The erkang ApiMVipCardListByjs is not among them.
     */
    public static com.daltetia.common.proto.apis.ApiMVipCardList getApiMVipCardList() {
        com.daltetia.common.proto.apis.ApiMVipCardList async = new com.daltetia.common.proto.apis.ApiMVipCardList();
        return async;
    }

    /**
     * ApiMRecharge, ApiMConsumption, ApiMConsumptionGoods and ApiMConsumptionByMoney are common,
     * with ApiMSStaffList between the last two.
     */
    public static com.daltetia.common.proto.apis.ApiMRecharge getApiMRecharge() {
        com.daltetia.common.proto.apis.ApiMRecharge async = new com.daltetia.common.proto.apis.ApiMRecharge();
        return async;
    }

    /**
     * ApiMConsumption is neither ApiMVipCardConsumptionList nor the erkang ApiMConsumptionByjs.
     * Each has its own getter and its own package, as written in its return type.
     */
    public static com.daltetia.common.proto.apis.ApiMConsumption getApiMConsumption() {
        com.daltetia.common.proto.apis.ApiMConsumption async = new com.daltetia.common.proto.apis.ApiMConsumption();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMConsumptionGoods getApiMConsumptionGoods() {
        com.daltetia.common.proto.apis.ApiMConsumptionGoods async = new com.daltetia.common.proto.apis.ApiMConsumptionGoods();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMSStaffList getApiMSStaffList() {
        com.daltetia.common.proto.apis.ApiMSStaffList async = new com.daltetia.common.proto.apis.ApiMSStaffList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMConsumptionByMoney getApiMConsumptionByMoney() {
        com.daltetia.common.proto.apis.ApiMConsumptionByMoney async = new com.daltetia.common.proto.apis.ApiMConsumptionByMoney();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMVipCard getApiMVipCard() {
        com.daltetia.common.proto.apis.ApiMVipCard async = new com.daltetia.common.proto.apis.ApiMVipCard();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMVipCardUpdate getApiMVipCardUpdate() {
        com.daltetia.common.proto.apis.ApiMVipCardUpdate async = new com.daltetia.common.proto.apis.ApiMVipCardUpdate();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMVipCardAdd getApiMVipCardAdd() {
        com.daltetia.common.proto.apis.ApiMVipCardAdd async = new com.daltetia.common.proto.apis.ApiMVipCardAdd();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMVipCardValid getApiMVipCardValid() {
        com.daltetia.common.proto.apis.ApiMVipCardValid async = new com.daltetia.common.proto.apis.ApiMVipCardValid();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMVipCardDetailList getApiMVipCardDetailList() {
        com.daltetia.common.proto.apis.ApiMVipCardDetailList async = new com.daltetia.common.proto.apis.ApiMVipCardDetailList();
        return async;
    }

    /**
     * ApiMMedicalRecord and ApiMMedicalRecordList are both common.
     */
    public static com.daltetia.common.proto.apis.ApiMMedicalRecord getApiMMedicalRecord() {
        com.daltetia.common.proto.apis.ApiMMedicalRecord async = new com.daltetia.common.proto.apis.ApiMMedicalRecord();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMMedicalRecordList getApiMMedicalRecordList() {
        com.daltetia.common.proto.apis.ApiMMedicalRecordList async = new com.daltetia.common.proto.apis.ApiMMedicalRecordList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMVipCardConsumptionList getApiMVipCardConsumptionList() {
        com.daltetia.common.proto.apis.ApiMVipCardConsumptionList async = new com.daltetia.common.proto.apis.ApiMVipCardConsumptionList();
        return async;
    }

    /**
     * ApiMAddLevel and ApiMAddLevelList are separate classes. This factory does not derive one
     * from the other.
     */
    public static com.daltetia.common.proto.apis.ApiMAddLevel getApiMAddLevel() {
        com.daltetia.common.proto.apis.ApiMAddLevel async = new com.daltetia.common.proto.apis.ApiMAddLevel();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMAddLevelList getApiMAddLevelList() {
        com.daltetia.common.proto.apis.ApiMAddLevelList async = new com.daltetia.common.proto.apis.ApiMAddLevelList();
        return async;
    }

    /**
     * ApiMStoreExport, ApiMStoreExportLog and ApiMStoreMoneyLog are common. The other Log-named
     * classes are split: ApiMCreditLogList is common, and ApiMCardLogList and ApiMAddLog are
     * erkang.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreExport getApiMStoreExport() {
        com.daltetia.common.proto.apis.ApiMStoreExport async = new com.daltetia.common.proto.apis.ApiMStoreExport();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreExportLog getApiMStoreExportLog() {
        com.daltetia.common.proto.apis.ApiMStoreExportLog async = new com.daltetia.common.proto.apis.ApiMStoreExportLog();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreMoneyLog getApiMStoreMoneyLog() {
        com.daltetia.common.proto.apis.ApiMStoreMoneyLog async = new com.daltetia.common.proto.apis.ApiMStoreMoneyLog();
        return async;
    }

    /**
     * Three express getters, ApiMStoreExpressList, ApiMEditStoreExpress and ApiMDelStoreExpress,
     * are followed by three time getters, ApiMStoreTimeInfo, ApiMEditExpressTime and
     * ApiMDelExpressTime. All six are common.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreExpressList getApiMStoreExpressList() {
        com.daltetia.common.proto.apis.ApiMStoreExpressList async = new com.daltetia.common.proto.apis.ApiMStoreExpressList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditStoreExpress getApiMEditStoreExpress() {
        com.daltetia.common.proto.apis.ApiMEditStoreExpress async = new com.daltetia.common.proto.apis.ApiMEditStoreExpress();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMDelStoreExpress getApiMDelStoreExpress() {
        com.daltetia.common.proto.apis.ApiMDelStoreExpress async = new com.daltetia.common.proto.apis.ApiMDelStoreExpress();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreTimeInfo getApiMStoreTimeInfo() {
        com.daltetia.common.proto.apis.ApiMStoreTimeInfo async = new com.daltetia.common.proto.apis.ApiMStoreTimeInfo();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditExpressTime getApiMEditExpressTime() {
        com.daltetia.common.proto.apis.ApiMEditExpressTime async = new com.daltetia.common.proto.apis.ApiMEditExpressTime();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMDelExpressTime getApiMDelExpressTime() {
        com.daltetia.common.proto.apis.ApiMDelExpressTime async = new com.daltetia.common.proto.apis.ApiMDelExpressTime();
        return async;
    }

    /**
     * ApiMStoreNotifyList is common, like ApiMNotifyList near the top, though their getters are
     * far apart.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreNotifyList getApiMStoreNotifyList() {
        com.daltetia.common.proto.apis.ApiMStoreNotifyList async = new com.daltetia.common.proto.apis.ApiMStoreNotifyList();
        return async;
    }

    /**
     * ApiMAddStoreCate, ApiMEditStoreCate and ApiMDelStoreCate are common. ApiMCateListByNew is
     * the only Cate-named erkang class.
     */
    public static com.daltetia.common.proto.apis.ApiMAddStoreCate getApiMAddStoreCate() {
        com.daltetia.common.proto.apis.ApiMAddStoreCate async = new com.daltetia.common.proto.apis.ApiMAddStoreCate();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMEditStoreCate getApiMEditStoreCate() {
        com.daltetia.common.proto.apis.ApiMEditStoreCate async = new com.daltetia.common.proto.apis.ApiMEditStoreCate();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMDelStoreCate getApiMDelStoreCate() {
        com.daltetia.common.proto.apis.ApiMDelStoreCate async = new com.daltetia.common.proto.apis.ApiMDelStoreCate();
        return async;
    }

    /**
     * Four ApiMStoreYuyue getters, List, Sum, Cancel and Read, are all common, and each call
     * builds one object only.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreYuyueList getApiMStoreYuyueList() {
        com.daltetia.common.proto.apis.ApiMStoreYuyueList async = new com.daltetia.common.proto.apis.ApiMStoreYuyueList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreYuyueSum getApiMStoreYuyueSum() {
        com.daltetia.common.proto.apis.ApiMStoreYuyueSum async = new com.daltetia.common.proto.apis.ApiMStoreYuyueSum();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreYuyueCancel getApiMStoreYuyueCancel() {
        com.daltetia.common.proto.apis.ApiMStoreYuyueCancel async = new com.daltetia.common.proto.apis.ApiMStoreYuyueCancel();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreYuyueRead getApiMStoreYuyueRead() {
        com.daltetia.common.proto.apis.ApiMStoreYuyueRead async = new com.daltetia.common.proto.apis.ApiMStoreYuyueRead();
        return async;
    }

    /**
     * ApiMStoreFeedbakList and ApiMStoreFeedbakRead end the common run. The next getter begins the
     * final erkang ones.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreFeedbakList getApiMStoreFeedbakList() {
        com.daltetia.common.proto.apis.ApiMStoreFeedbakList async = new com.daltetia.common.proto.apis.ApiMStoreFeedbakList();
        return async;
    }

    public static com.daltetia.common.proto.apis.ApiMStoreFeedbakRead getApiMStoreFeedbakRead() {
        com.daltetia.common.proto.apis.ApiMStoreFeedbakRead async = new com.daltetia.common.proto.apis.ApiMStoreFeedbakRead();
        return async;
    }

    /**
     * Last erkang run, twenty getters from ApiMOTAUpdate to ApiMDoctorAddWarning. With the two
     * earlier erkang runs, that makes forty-three erkang getters.
     */
    public static com.daltetia.erkang.proto.apis.ApiMOTAUpdate getApiMOTAUpdate() {
        com.daltetia.erkang.proto.apis.ApiMOTAUpdate async = new com.daltetia.erkang.proto.apis.ApiMOTAUpdate();
        return async;
    }

    /**
     * ApiMCardLogList and ApiMCardList are erkang and separate from the common ApiMVipCard
     * classes, so the Card stem alone does not tell the package.
     */
    public static com.daltetia.erkang.proto.apis.ApiMCardLogList getApiMCardLogList() {
        com.daltetia.erkang.proto.apis.ApiMCardLogList async = new com.daltetia.erkang.proto.apis.ApiMCardLogList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMCardList getApiMCardList() {
        com.daltetia.erkang.proto.apis.ApiMCardList async = new com.daltetia.erkang.proto.apis.ApiMCardList();
        return async;
    }

    /**
     * Three warning classes come from erkang: ApiMSetWarning here, ApiMAddWarning a few getters
     * on, and ApiMDoctorAddWarning last in the class.
     */
    public static com.daltetia.erkang.proto.apis.ApiMSetWarning getApiMSetWarning() {
        com.daltetia.erkang.proto.apis.ApiMSetWarning async = new com.daltetia.erkang.proto.apis.ApiMSetWarning();
        return async;
    }

    /**
     * ApiMDiaryList and ApiMAddDiary are separate erkang classes, each built only by its own
     * getter.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDiaryList getApiMDiaryList() {
        com.daltetia.erkang.proto.apis.ApiMDiaryList async = new com.daltetia.erkang.proto.apis.ApiMDiaryList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMAddDiary getApiMAddDiary() {
        com.daltetia.erkang.proto.apis.ApiMAddDiary async = new com.daltetia.erkang.proto.apis.ApiMAddDiary();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMTemperatureList getApiMTemperatureList() {
        com.daltetia.erkang.proto.apis.ApiMTemperatureList async = new com.daltetia.erkang.proto.apis.ApiMTemperatureList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMAddWarning getApiMAddWarning() {
        com.daltetia.erkang.proto.apis.ApiMAddWarning async = new com.daltetia.erkang.proto.apis.ApiMAddWarning();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMAddLog getApiMAddLog() {
        com.daltetia.erkang.proto.apis.ApiMAddLog async = new com.daltetia.erkang.proto.apis.ApiMAddLog();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMHasNewMsgs getApiMHasNewMsgs() {
        com.daltetia.erkang.proto.apis.ApiMHasNewMsgs async = new com.daltetia.erkang.proto.apis.ApiMHasNewMsgs();
        return async;
    }

    /**
     * ApiMDoctorList and ApiMDoctorDetail are erkang, like ApiMDoctorInfoList and ApiMDoctorInfo
     * in the second run. The four classes are distinct.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDoctorList getApiMDoctorList() {
        com.daltetia.erkang.proto.apis.ApiMDoctorList async = new com.daltetia.erkang.proto.apis.ApiMDoctorList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMDoctorDetail getApiMDoctorDetail() {
        com.daltetia.erkang.proto.apis.ApiMDoctorDetail async = new com.daltetia.erkang.proto.apis.ApiMDoctorDetail();
        return async;
    }

    /**
     * Seven erkang getters with Wenzheng or Wz in the name follow: ApiMAddWenzheng,
     * ApiMAddWenzhengReply and ApiMCloseWenzheng, then ApiMWzList, ApiMDoctorWzList,
     * ApiMWzDetailList and ApiMWzUserList.
     */
    public static com.daltetia.erkang.proto.apis.ApiMAddWenzheng getApiMAddWenzheng() {
        com.daltetia.erkang.proto.apis.ApiMAddWenzheng async = new com.daltetia.erkang.proto.apis.ApiMAddWenzheng();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMAddWenzhengReply getApiMAddWenzhengReply() {
        com.daltetia.erkang.proto.apis.ApiMAddWenzhengReply async = new com.daltetia.erkang.proto.apis.ApiMAddWenzhengReply();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMCloseWenzheng getApiMCloseWenzheng() {
        com.daltetia.erkang.proto.apis.ApiMCloseWenzheng async = new com.daltetia.erkang.proto.apis.ApiMCloseWenzheng();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMWzList getApiMWzList() {
        com.daltetia.erkang.proto.apis.ApiMWzList async = new com.daltetia.erkang.proto.apis.ApiMWzList();
        return async;
    }

    /**
     * ApiMWzList and ApiMDoctorWzList differ only by the Doctor part. They are separate classes,
     * and calling one getter never yields the other.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDoctorWzList getApiMDoctorWzList() {
        com.daltetia.erkang.proto.apis.ApiMDoctorWzList async = new com.daltetia.erkang.proto.apis.ApiMDoctorWzList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMWzDetailList getApiMWzDetailList() {
        com.daltetia.erkang.proto.apis.ApiMWzDetailList async = new com.daltetia.erkang.proto.apis.ApiMWzDetailList();
        return async;
    }

    public static com.daltetia.erkang.proto.apis.ApiMWzUserList getApiMWzUserList() {
        com.daltetia.erkang.proto.apis.ApiMWzUserList async = new com.daltetia.erkang.proto.apis.ApiMWzUserList();
        return async;
    }

    /**
     * A new getter can go anywhere in the class, but its return type must be the class named in
     * its new expression or a supertype of it. Every existing body names the same fully qualified
     * class in both places.
     */
    public static com.daltetia.erkang.proto.apis.ApiMDoctorAddWarning getApiMDoctorAddWarning() {
        com.daltetia.erkang.proto.apis.ApiMDoctorAddWarning async = new com.daltetia.erkang.proto.apis.ApiMDoctorAddWarning();
        return async;
    }

}
