/*
 * Checked exception that wraps a cause with a status code. getMessage returns the field set by
 * setMessage, which stays null until then, not the cause's message.
 */
package com.misaza.baseproject.network.exception;

/**
 * 请求异常，带有状态码和提示信息
 */
public class ApiException extends Exception {
    private int code;
    private String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
