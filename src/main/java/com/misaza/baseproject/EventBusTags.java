/*
 * Integer tags from 1 to 5 that label event-bus messages such as location updates, login success
 * and payment outcomes.
 */
package com.misaza.baseproject;

public interface EventBusTags {
    /**
     * 定位信息
     */
    public static final int TAG_LOCATION = 1;
    /**
     * 登陆成功
     */
    public static final int TAG_LOGIN_SUCCESS = 2;
    //微信支付成功
    public static final int TAG_WXPAY_SUCCESS = 3;
    public static final int TAG_WXPAY_SUCCESS_FINISH = 4;
    public static final int TAG_WXPAY_CANCEL = 5;


}
