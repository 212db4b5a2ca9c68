/*
 * Static constants shared by the main module: request tag names paired with their protocol version
 * strings, notices shown for maintenance and for modules a company has not opened, menu labels for
 * the personal center, package names of other apps to launch, and the location for a downloaded
 * update package. The HTTP_TAG_ and HTTP_VERSION_ fields go together in pairs, and every version
 * given here is "1.0". Fields without final can be reassigned at runtime by any caller, while the
 * final ones are compile-time constants copied into each place that uses them.
 */
package com.example.tripggroup.mian;

public class MainTag {
    public static final String HTTP_TAG_APISTYLE2 = "apistyle2.php";
    public static final String HTTP_VERSION_APISTYLE2 = "1.0";
    /**
     * Unlike the fields around it, this tag is not final and has no matching version field.
     */
    public static String cycleImages="phone_api.index_img_carousel.php";
    //Banner图片前缀1.0版本
    public static final String HTTP_TAG_BANNER_GET = "banner.get";
    public static final String HTTP_VERSION_BANNER_GET = "1.0";
    public static final String HTTP_TAG_DiscountCoupon = "UserGetPresent";
    public static final String HTTP_VERSION_DiscountCoupon = "1.0";
    public static final String HTTP_TAG_GetCoupon = "UserGetCard";
    public static final String HTTP_VERSION_GetCoupon = "1.0";
    // 获取版本号TAG
    public static final String HTTP_TAG_APPVER_GET = "appver.get";

    public static final String HTTP_VERSION_APPVER_GET = "1.0";

    //获取行程
    public static final String HTTP_TAG_NEW_GET_ORDER = "Order.NewGetOrderListView";

    public static final String HTTP_VERSION_ORDER_GET = "1.0";

    //获取闹钟提醒
    public static final  String HTTP_TAG_CLOCK_REMIND = "Clock_Remind";
    public static final String HTTP_VERSION_CLOCK_REMIND = "1.0";

    //获取是否有未读信件
    public static final String HTTP_TAG_UNREADNEW_SINBOX = "getunreadnewsinbox";
    public static final String HTTP_VERSION_UNREADNEW_SINBOX = "1.0";

    //apk下载连接

    public static String apkUrl = "http://www.vendor.example/shouji_apk/android_app.apk";
    /**
     * A final boolean constant, so code reading it always sees true and cannot switch it at
     * runtime.
     */
    public static final boolean isOrganFrame = true; // 是否为企业客户

    //无访问权限
    public static String NOACCESS = "该系统正在升级维护中,请您稍后访问";
    //审批
    public static String APPROVALWIPEMSG="贵司尚未开通此模块，如需开通，请联系客户经理或通过在线客服咨询。";
    public static String APPROVALWIPEMSG2="贵公司尚未开通此模块，如需开通，可通过首页客服中心或拨打400-0000-000进行咨询。";

    /**
     * 个人中心,菜单总列表
     */
    public static String MOUDLEPERSONINFO ="个人信息修改";
    public static String MOUDLETRIP ="差旅在途";
    public static String MOUDLEREIMBURSE ="申请报销";
    public static String MOUDLESETTING ="系统设置";
    public static String MOUDLENOTICE ="公告管理";
    public static String MOUDLEAPPROVAL ="申请出差";
    public static String MOUDLEORDER ="订单管理";
    public static String MOUDLECAR = "用车";
    public static String MOUDLEHOTEL = "酒店";
    public static String MOUDLEPLANE = "国内机票";
    public static String MOUDLETRAIN = "火车票";
    public static String MOUDLEINTERPLANE = "国际机票";
    //暂无模块权限，请您可以联系贵公司管理员申请开通
    public static String MOUDLEPUBLICHEAD="贵公司暂未开放";
    public static String MOUDLEPUBLICFOOT="模块权限，请您可以联系贵公司管理员申请开通";
    //跳转APP包名
    public static String tgPackgName = "com.example.tripggroup1";
    public static String publictripgPackgName = "com.example.publictripggroup";
    public static String androidspecialPackgName = "com.androidspecial.com";
    public static String SHUN_XING_PACKAGE_NAME="com.androidgroup.shunxing";
    public static String clexPackgName = "com.androidgroup.e";
    public static String CTGBS_TRAVEL_PACKAGE_NAME="com.ctgbs.travel";


    //文件保存路径
    public static final String savePath = "/sdcard/updatedemo/";
    public static final String saveFileName = savePath + "UpdateDemoRelease.apk";
}
