/*
 * Declares the int ids that tell card kinds apart in the lists. Each of the constants holds a
 * distinct value from 8001 to 8061, with none skipped, and they are grouped by screen rather than
 * by value.
 */
package com.daltetia.ekzxkh.commons;

/**
 * Holds only static final constants, and nothing checks that they stay unique, so a new id has to
 * be chosen by hand. The next unused value after this table is 8062. CardZixunDetail2 sets its
 * type to the literal 8100 rather than to a constant here.
 */
public class CardIDS {

    //首页
    public static final int CARDID_ADD = 8015;//首页顶部添加外部
    /**
     * Shares its trailing label with CARDID_HUIYUANKADETAILL (8039) but holds a separate value, so
     * the two are not interchangeable.
     */
    public static final int CARDID_HUIYUANKA = 8013;//会员卡
    public static final int CARDID_SHOUYESHABI = 8014;//首页殊为(尾部）
    public static final int CARDID_TZH = 8017;//扣扣顶部
    public static final int CARDID_WKT = 8016;//微课堂重用内容部分
    public static final int CARDID_TUIJIANZHENSUO = 8018;//推荐侦所
    public static final int CARDID_YISHI = 8019;
    public static final int CARDID_EKGUANLIJIESHOUYUJINGDUIXIANG = 8020;//圈主管理－接受预警－聊天
    public static final int CARDID_DIALOGQU = 8021;//区dialog
    public static final int CARDID_EKHAOYOU = 8022;//EK+好友
    public static final int CARDID_WKTNEW = 8023;//微课堂重用内容部分----新接口
    public static final int CARDID_DIALOGSHEBEILIST = 8024;//圈主管理－申请加入－通过 dialog
    public static final int CARDID_EKBAIKERIGHTSON = 8025;//主页右侧子页面
    public static final int CARDID_DIALOG = 8026;//圈介绍
    public static final int CARDID_ZHENSUODETAILTAB = 8027;//侦所详情－tab
    public static final int CARDID_JIAODIANTU = 8028;//本地侦所－焦点图
    public static final int CARDID_ZIXUNBOTTOM = 8029;//资讯底部日期
    public static final int CARDID_ZHENSUODETAILTOPMY = 8030;//我的－侦所详情－top
    public static final int CARDID_KENGTANGDETAIL = 8031;//圈详情－－首页  选择科目
    public static final int CARDID_EKBAIKERIGHTTP = 8032;//主页面左侧图片
    /**
     * This constant is out of numeric order: 8058 falls between CARDID_WEIKETANGTOPSON (8057) and
     * CARDID_GOODS (8059). A search for used or free ids must cover the whole class rather than
     * read it top to bottom.
     */
    public static final int CARDID_DIALOGSHARE = 8058;//侦所分享
    public static final int CARDID_SHEBEI = 8033;//社保卡列表
    public static final int CARDID_QUNZUCHENGYUAN = 8034;//圈成员
    public static final int CARDID_EKBAIKERIGHT = 8035;//主页右侧图片
    public static final int CARDID_EKWODEYUYUEDAN = 8036;//预约单
    public static final int CARDID_EKQINZIJIAOYU = 8037;//亲子课堂预约单
    public static final int CARDID_DIANZIMA = 8038;//电子码
    public static final int CARDID_HUIYUANKADETAILL = 8039;//会员卡
    public static final int CARDID_WEIKETANGTOP = 8040;//微课堂
    public static final int CARDID_JICIKA = 8041;//集次卡
    public static final int CARDID_BJ = 8042;//添加备忘录
    public static final int CARDID_QZJYZHENSUODETAIL = 8043;
    public static final int CARDID_WODEWKT = 8044;//我的微课堂
    public static final int CARDID_EKBAIKETOP = 8045;
    public static final int CARDID_SHAIXUAN = 8046;//侦所详情－筛选
    public static final int CARDID_QUNBUPINGJIA = 8047;//竟群部评价
    public static final int CARDID_EKXUANZEYONGHU = 8048;//有熊中用户列表
    public static final int CARDID_EXSOUSUO = 8049;//有熊猴添加搜索界面
    public static final int CARDID_GOODSWUPINLUN = 8050;//侦所－物品轮
    public static final int CARDID_MYZHENSUODETAIL = 8051;//好友－侦所详情－尾部
    public static final int CARDID_SRC = 8052;//EK首页－侦所－中用
    public static final int CARDID_EKADDQUNCHENGYUAN = 8053;//加圈成员界面
    public static final int CARDID_WENZHENGJILU = 8054;//问诊记录
    public static final int CARDID_SRCFABU = 8055;//EK首页－侦所－中－尾用－侦所发布
    public static final int CARDID_DIANZIMADA = 8056;//尾部
    public static final int CARDID_WEIKETANGTOPSON = 8057;//微课堂－顶部子试图
    /**
     * CARDID_GOODS and CARDID_RECIPE share a trailing label but hold distinct values, 8059 and
     * 8060.
     */
    public static final int CARDID_GOODS = 8059;//侦所单元
    public static final int CARDID_RECIPE = 8060;//侦所单元
    /**
     * This is the highest value in the table.
     */
    public static final int CARDID_DIVIDER = 8061;//分隔符

    //亲子课堂
    public static final int CARDID_XINSHENGQING = 8011;

    //记录
    public static final int CARDID_ZHENSUODETAIL = 8012;

    //首页
    public static final int CARDID_EKRIJI = 8002;//日记
    /**
     * This second home-page group holds the lowest values, declared out of order: 8002, then 8004,
     * 8005, 8003 and 8010. A constant's position therefore says nothing about its value.
     */
    public static final int CARDID_EKFAXIAN = 8004;//发现
    public static final int CARDID_EKBAIKELEFT = 8005;//EK 百科左
    public static final int CARDID_DIALOGBAOJING = 8003;//预警信息
    public static final int CARDID_DINGDANDETAIL = 8010;//订单详情

    //EK-关联设备
    public static final int CARDID_EKWODEQUNZU = 8001;//我的群组列表
    /**
     * Together with CARDID_EKWODEQUNZU (8001), the lowest id in the class, this forms the device
     * group.
     */
    public static final int CARDID_EKGUANLI = 8008;//设备列表-右侧

    //首页－记录－侦所详情
    public static final int CARDID_ZHENSUODETAILTOP = 8006;
    /**
     * Sits with 8006 and 8007 in this group, apart from 8010 above.
     */
    public static final int CARDID_ZHENSUODETAILTOPQZJY = 8009;
    public static final int CARDID_KENGTANGDETAILITOP = 8007;

}
