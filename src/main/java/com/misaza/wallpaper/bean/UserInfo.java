/*
 * Author record with only getters, so its id, nickname, avatar URL and intro can be read but not
 * changed by callers.
 */
package com.misaza.wallpaper.bean;

/**
 * 作者信息
 */
public class UserInfo {
    private long userId;
    private String nickName;
    private String avatarUrl;
    private String intro;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getIntro() {
        return intro;
    }
}
