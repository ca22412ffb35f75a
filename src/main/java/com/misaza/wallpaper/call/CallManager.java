/*
 * Wraps the call held in the shared static currentCall and the system AudioManager so callers can
 * answer audio-only, hang up or turn on the speaker; after release() every method does nothing
 * until currentCall is set again.
 */
package com.misaza.wallpaper.call;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.Call;
import android.telecom.VideoProfile;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CallManager {

    /**
     * Static, so it is shared by every CallManager instance; release() on any one instance clears
     * it for all of them.
     */
    public static Call currentCall; //当前来电

    private AudioManager audioManager;

    public CallManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 接通
     */
    public void answer() {
        if (null != currentCall) {
            currentCall.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    /**
     * 释放
     */
    public void release() {
        currentCall = null;
        audioManager = null;
    }

    /**
     * 挂断
     */
    public void hangUp() {
        if (null != currentCall) {
            currentCall.disconnect();
        }
    }

    /**
     * 开启扬声器
     */
    public void enableSpeakerphone() {
        if (null != audioManager) {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(true);
        }
    }
}
