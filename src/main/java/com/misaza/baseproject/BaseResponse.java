/*
 * Generic envelope of a server reply, where isSuccessCode compares status with Config.CODE_SUCESS.
 */
package com.misaza.baseproject;

/**
 * 服务器返回的统一格式 {status, desc, data}
 */
public class BaseResponse<T> {
    private int status;
    private String desc;
    private T data;

    /**
     * The empty constructor leaves status 0 with desc and data null, so isSuccessCode is true then
     * only if Config.CODE_SUCESS is 0.
     */
    public BaseResponse() {
    }

    public BaseResponse(int status, String desc, T data) {
        this.status = status;
        this.desc = desc;
        this.data = data;
    }

    public boolean isSuccessCode() {
        return status == Config.CODE_SUCESS;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
