/*
 * Keeps a start counter in the default SharedPreferences and shows a dialog that asks for a store
 * rating. Choosing to rate writes remindStartCount and opens the market page. Declining writes
 * remindStartCount only when the passed count equals maxStartCount. With the defaults, a declined
 * count of 10 becomes 20, while a declined count of 5 stays as stored.
 */
package com.misaza.wallpaper.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class RatingPrompt {

    public static int startCountLimit = 3;
    public static int maxStartCount = 10;
    public static int remindStartCount = 20;

    public static int getStartCount(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A fresh install has no "startCount" key, so reads return 0.
        return sp.getInt("startCount", 0);
    }

    public static void setStartCount(Context context, int startCount) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sp.edit().putInt("startCount", startCount).apply();
    }

    public static void showRatingDialog(Context context, int startCount) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("如果您觉得我们做得还不错，给个好评鼓励一下吧:)")
                .setPositiveButton("去好评", (dialog1, which) -> {
                    RatingPrompt.setStartCount(context, remindStartCount);
                    RatingPrompt.openStoreForRating(context);
                }).setNegativeButton("残忍拒绝", (dialog1, which) -> {
                    if (startCount == maxStartCount) {
                        RatingPrompt.setStartCount(context, remindStartCount);
                    }
                })
                .create();
        dialog.show();
        // getButton returns the button only after show() has built the dialog, so the grey colour
        // has to be set after that call.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#cccccc"));
    }

    public static void openStoreForRating(Context context) {
        try {
            // If no app handles the market URI, startActivity throws, and the catch shows a toast
            // instead.
            Uri myUri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent goAppStore = new Intent(Intent.ACTION_VIEW, myUri);
            goAppStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goAppStore);
        } catch (Exception e) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }
}
