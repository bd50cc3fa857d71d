/*
 * Holds process-wide settings and string codes shared across the app as public static fields. All
 * of them except CONTENT_TOPIC_COLOR are non-final, so any class can change them at runtime and
 * every later reader sees the new value.
 */
package com.jy.jingying.common;

public class PublicConstants {

    /**
     * Stays at the int default of 0 until some code assigns it.
     */
    public static int share_icon_id ;
    public static String uMengToken = "";
    public static boolean NeedUpdate = false;//是否需要强制升级
    public static boolean isMarket = false;//是否是市场经理
    public static boolean sendGift = false;//当前是否正在赠送


    public static final String CONTENT_TOPIC_COLOR = "#517EB0";

    /**
     * This is a boxed Boolean, so unlike the primitive flags above it can hold null if null is
     * assigned.
     */
    public static Boolean openPlan = true;
    public static String ASIATYPE = "asia";//盘口赔率类型的enu字段
    public static String BSTYPE = "bs";
    public static String EUTYPE = "eu";
    public static String BET_SPF_TYPE = "spf";//胜平负玩法字段
    public static String BET_RQ_TYPE = "rq";//让球玩法字段
    public static String HALF_TYPE = "half";//半全场玩法字段
    public static String GOAL_TYPE = "goal";//总进球玩法字段
    public static String BIFEN_TYPE = "score";//比分玩法字段
    public static String GUANFANG = "guanfang";//官方

    public static String PLAN_DANGUAN = "dg";
    public static String PLAN_CHUANGUAN = "cg";

    public static String SEARCH_MATCH = "match";
    public static String SEARCH_LIVE = "live";//直播
    public static String SEARCH_VIDEO = "video";//视频
    public static String SEARCH_USER = "user";//用户
    public static String SEARCH_PLAN = "plan";//方案
    public static String SEARCH_EXPERT = "expert";//达人
}
