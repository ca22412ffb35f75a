/*
 * Carries a typed event with an int type, a message, a payload, and sender and receiver class
 * names. Events are built through the nested Builder, and Builder.send posts them to EventBusUtil.
 * Sender and receiver are stored as fully qualified names from Class.getName, so isFrom compares
 * against that same form.
 */
package com.misaza.basefram.eventbus;

import android.text.TextUtils;

/**
 * 事件类
 *
 * @param <T> 事件传递的数据
 */
public class BaseEvent<T> {

    private int type;//类型
    private String msg;//消息
    private T data;//数据
    private String from;//发送者
    private String to;//接收者

    public T getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getMsg() {
        return msg;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
    }


    /**
     * 判断是否是该对象发来
     *
     * @param from 类名，包含包名
     */
    public boolean isFrom(String from) {
        // An event with no sender, or an empty one, matches nothing. Otherwise the match is an
        // exact, case-sensitive string comparison, and a null argument gives false.
        if (TextUtils.isEmpty(this.from)) {
            return false;
        }
        return this.from.equals(from);
    }


    private BaseEvent() {
    }

    private BaseEvent(int type, String msg, T data, String from, String to) {
        this.type = type;
        this.msg = msg;
        this.data = data;
        this.from = from;
        this.to = to;
    }

    /**
     * 判断是否是该对象发来
     *
     * @param from 类名
     */
    public boolean isFrom(Class from) {
        // Delegates with getName, so an event built with from(Foo.class) matches both
        // isFrom(Foo.class) and isFrom with Foo's fully qualified name.
        if (from == null) {
            return false;
        }
        return isFrom(from.getName());
    }


    public static class Builder<B> {

        private int type;
        private String msg;
        private B data;
        private String from;
        private String to;

        /**
         * Each call copies the builder's current values into a new event, so later changes to the
         * builder do not alter events already built.
         */
        public BaseEvent build() {
            return new BaseEvent(type, msg, data, from, to);
        }

        public Builder data(B data) {
            this.data = data;
            return this;
        }


        public Builder from(Class from) {
            this.from = from.getName();
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * 发送事件
         */
        public void send() {
            // Builds a fresh event on every call, so calling send twice posts two separate events.
            EventBusUtil.post(build());
        }

        public Builder to(Class to) {
            this.to = to.getName();
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }
    }

}
