/*
 * String keys, broadcast actions and integer flags grouped in nested interfaces, shared as
 * constants through this interface.
 */
package com.misaza.baseproject;

public interface Constants {
    //微信
    String WX_APP_ID = "YOUR_WX_APP_ID";//微信appid
    /***
     * 根据接口而定
     */
    String TOKEN_KEY = "authorization";
    /****广播****/
    String NOTIFICATION_OPEN = "NOTIFICATION_OPEN";// 通知消息被点击，打开指定通知页
    public static final String MSG_NOTIFICATION = "MSG_NOTIFICATION";// 通知广播Action
    String PHOTO_PREVIEW_DELETE = "PHOTO_PREVIEW_DELETE";// 图片预览删除
    String TOPIC_TEST_START = "drill_sb_";// 演练关注开始前缀


    interface UpdateUiFlag {

        /**
         * Hex values from 0xFF000000 upward do not fit in a positive int, so all of these flags
         * are negative numbers.
         */
        public static final int UPDATE_ORDER_PARENT_FRAGMENT = 0xFF000000;

    }

    interface NetRequetFlag {

        public static final int DATA_UPLOAD = 0xFF000001;

        /**
         * Values are unique only within a group: DATA_REFRESH equals UPDATE_ORDER_PARENT_FRAGMENT,
         * and DATA_UPLOAD equals PARENT_ORDER_PARENT_DATA.
         */
        public static final int DATA_REFRESH = 0xFF000000;

        public static final int REQUEST_UPDATE = 0xFF000002;

        public static final int GET_WP_TYPE_ALL = 0xFF000004;

        public static final int GET_WP_TYPE = 0xFF000003;

        public static final int GET_MY_FAV = 0xFF000006;

        public static final int GET_BANNER = 0xFF000007;

        public static final int GET_USER_INFO = 0xFF000005;

        /**
         * Declaration order here is not value order; the day, more and detail flags run 8, 9 and
         * 10.
         */
        public static final int GET_RANDOM_DETAIL = 0xFF00000A;
        public static final int GET_MORE_RANDOM = 0xFF000009;
        public static final int GET_DAY_RANDOM = 0xFF000008;


    }

    interface ACTIVIT_REQUEST_CODE {

        public static final int ACTIVATE_PARKING_DETAIL_ACTIVITY_RC = 1;

    }

    interface ParentDataFlag {

        public static final int PARENT_ORDER_PARENT_DATA = 0xFF000001;

    }

    /***不同活动参数**/
    public static final String P_BULLETIN = "bulletin";//公告查询
    public static final String P_EARLYWARN = "earlywarn";//预警通报
    public static final String P_EVENT_ID = "event_id";//事件详情id
    public static final String P_TYPE = "type";//通用type
    public static final String P_ID = "id";//id
    public static final String P_TITLE = "title";//title
    public static final String P_URL = "url";//url

    //图片处理
    public static final int MAX_HEIGHT = 1280;
    public static final int MAX_WIDTH = 720;

    /**
     * The leading dot marks this as a suffix rather than a complete authority.
     */
    public static final String FILE_PROVIDER_AUTHORY = ".provider.StoreFileProvider";

}
