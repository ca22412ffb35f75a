/* Stand-in for the GDT ad SDK (an ad service, not rebuilt): what an ad view shows. */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPMLevel();

    int getVideoDuration();

    /** 2 is a video ad. */
    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
