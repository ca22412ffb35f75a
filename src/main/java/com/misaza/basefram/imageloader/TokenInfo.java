/*
 * Plain pair of a request header name and its token value; both are set once in the constructor
 * and only read afterwards.
 */
package com.misaza.basefram.imageloader;

/**
 * 图片请求头中携带的 token：key 为请求头名，token 为值
 */
public class TokenInfo {
    private String key;
    private String token;

    public TokenInfo(String key, String token) {
        this.key = key;
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
