/*
 * App-wide settings. The API and web base URLs are chosen by isOnline, and if the wallpaper.server
 * system property is set, their scheme and host are replaced by it. The page URLs are built from
 * WEB_URL.
 */
package com.misaza.baseproject;

public class Config {
    public static String APPNAME = "herowallpaper";
    public static boolean isOnline = true;//是否是正式环境
    /**
     * 系统属性 wallpaper.server（如 http://127.0.0.1:8080）替换下面地址中的服务器
     */
    public static String SERVER = System.getProperty("wallpaper.server");
    /**
     * Static fields are set up in the order they are written, so SERVER has to come before this
     * line or server() would always see null.
     */
    public static String BASE_URL = server(isOnline ? "http://www.app-host.example/api/wallpaper/" : "http://192.168.1.134:9090/api/wallpaper/");
    public static String WEB_URL = server(isOnline ? "http://www.app-host.example/web/wallpaper/" : "http://192.168.1.134:9090/web/wallpaper/");
    //广告请求url
    public static String AD_BASE_URL = "http://adnet.cdn.app-host.example";
    //隐私政告
    public static String PRIVACY_URL = WEB_URL + "privacy.html";
    //第三方数据
    public static String THIRD_DATA_URL = WEB_URL + "thirddata.html";
    //用户协议
    public static String USER_AGREEMENT_URL = WEB_URL + "useragreetment.html";


    private static String server(String url) {
        return SERVER == null ? url : url.replaceFirst("^http://[^/]+", SERVER);
    }

    //其他相关设置
    /**请求成功code编码*/
    public static int CODE_SUCESS = 200;
    /***token失效*/
    public static int TOKEN_INVALID = 1303;
    /***重复登录*/
    public static int REPEAT_LOGIN = 1301;

}
