/*
 * Stand-in for DKPlayer's IJK player factory (player-ijk, not served): hands every player request on
 * to dkplayer's AndroidMediaPlayerFactory.
 */
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class IjkPlayerFactory extends AndroidMediaPlayerFactory {
    /**
     * Makes Android MediaPlayer players, not IJK ones.
     */
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
