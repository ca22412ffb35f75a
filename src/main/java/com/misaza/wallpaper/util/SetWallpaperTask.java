package com.misaza.wallpaper.util;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SetWallpaperTask implements ObservableOnSubscribe<Integer> {
    final WallpaperChoiceListener outer;
    final String str;

    SetWallpaperTask(WallpaperChoiceListener WallpaperChoiceListener, String str) {
        this.outer = WallpaperChoiceListener;
        this.str = str;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        try {
            // A string not in the list gives -1. For a static wallpaper that leaves target 0,
            // meaning both screens.
            int index = outer.choices.indexOf(str);
            int target = 0;
            // For getWpType() == 1, index 0 sets setVoice(0) (sound on) and any other index sets
            // setVoice(1) (muted). The target is always FLAG_SYSTEM.
            if (outer.model.getWpType() == 1) {
                if (index == 0) {
                    outer.model.setVoice(0);
                } else {
                    outer.model.setVoice(1);
                }
                target = WallpaperManager.FLAG_SYSTEM;
            } else {
                if (index == 0) {
                    target = WallpaperManager.FLAG_SYSTEM;
                } else if (index == 1) {
                    target = WallpaperManager.FLAG_LOCK;
                }
            }
            WallpaperSetter.dispatchWallpaper(outer.activity, outer.model, outer.requestCode, target);
            // No toast for getWpType() == 1, since that path only opens the system chooser.
            if (outer.model.getWpType() != 1) {
                ToastUtils.showShort("设置壁纸成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("设置壁纸失败");
        }
        // Exceptions are caught above, so this task always emits one value and completes.
        emitter.onNext(1);
        emitter.onComplete();
    }
}
