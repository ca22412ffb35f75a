/*
 * Wraps the default EventBus so that registering or unregistering twice does nothing, and limits
 * posting to BaseEvent objects.
 */
package com.misaza.basefram.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    public static void register(Object subscriber) {
        // EventBus throws if the same subscriber is registered twice, hence the isRegistered check
        // before each register.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(BaseEvent event) {
        EventBus.getDefault().post(event);
    }
}
