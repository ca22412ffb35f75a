/*
 * Turns network and parsing failures into short Chinese messages for the user. handleResponseError
 * shows the text from parseResponseError in a snackbar. The static helpers give the same text, or
 * an HTTP status code, to callers that handle errors themselves. parseResponseError logs the
 * throwable's message under the Catch-Error tag, then picks the text by exception type and hands
 * HttpException to convertStatusCode.
 */
package com.misaza.baseproject;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 处理请求错误的实现类
 */

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg = parseResponseError(context, t);
        ArmsUtils.snackbarText(msg);

    }

    public static int getHandlerResponseErrorCode(Context context, Throwable t) {
        if (t instanceof HttpException) {
            return ((HttpException)t).code();
        }
        // Every failure that is not HTTP, including timeouts and parse errors, is reported as 500.
        return 500;
    }
    public static String getHandlerResponseError(Context context, Throwable t){
        return parseResponseError(context,t);
    }

    /**
     * 将HTTP状态码转换为提示信息
     */
    private static String convertStatusCode(HttpException e) {
        String msg;
        if (e.code() == 500) {
            msg = "服务器发生错误";
        } else if (e.code() == 404) {
            msg = "请求地址不存在";
        } else if (e.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (e.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Any other status code falls back to the exception's own message text.
            msg = e.message();
        }
        return msg;
    }

    private static String parseResponseError(Context context, Throwable t) {
        // Anything not matched below keeps this unknown-error text.
        String msg = "未知错误";
        Timber.tag("Catch-Error").w(t.getMessage());
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }

        return msg;
    }
}
