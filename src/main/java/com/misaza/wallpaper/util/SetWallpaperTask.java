/*
 * Runs the user's dialog choice on the subscribing thread. It maps the chosen string's position in
 * the listener's choices to a voice setting or a WallpaperManager target. It then applies the
 * choice through WallpaperSetter.dispatchWallpaper and shows a toast with the result.
 */
package com.misaza.wallpaper.util;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SetWallpaperTask implements ObservableOnSubscribe<Integer> {
    final WallpaperChoiceListener listener;
    final String choice;

    SetWallpaperTask(WallpaperChoiceListener listener, String choice) {
        this.listener = listener;
        this.choice = choice;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        try {
            // A string that is not in the list gives index -1. For non-live types, that index or
            // any index above 1 leaves target at 0, which the setters treat as both screens.
            int index = listener.choices.indexOf(choice);
            int target = 0;
            // For getWpType() == 1, index 0 sets setVoice(0) (sound on) and any other index sets
            // setVoice(1) (muted). The target is always FLAG_SYSTEM.
            if (listener.model.getWpType() == 1) {
                if (index == 0) {
                    listener.model.setVoice(0);
                } else {
                    listener.model.setVoice(1);
                }
                target = WallpaperManager.FLAG_SYSTEM;
            } else {
                if (index == 0) {
                    target = WallpaperManager.FLAG_SYSTEM;
                } else if (index == 1) {
                    target = WallpaperManager.FLAG_LOCK;
                }
            }
            WallpaperSetter.dispatchWallpaper(listener.activity, listener.model, listener.requestCode, target);
            // No toast for getWpType() == 1, since that path only opens the system chooser.
            if (listener.model.getWpType() != 1) {
                ToastUtils.showShort("设置壁纸成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("设置壁纸失败");
        }
        // These are sent even after a caught failure, so the observer sees a normal completion
        // whether or not the wallpaper was set.
        emitter.onNext(1);
        emitter.onComplete();
    }
}
