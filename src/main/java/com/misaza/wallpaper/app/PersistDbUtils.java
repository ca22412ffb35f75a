/*
 * Gives access to the database helper stored under AimerDbHelper's class name for the file
 * hero_aimer.db.
 */
package com.misaza.wallpaper.app;

import android.content.Context;

import com.misaza.basefram.dbhelper.YxDbHelper;
import com.misaza.wallpaper.db.helper.AimerDbHelper;

public class PersistDbUtils {
    public static final String HERO_DB_NAME = "hero_aimer.db";

    public static void initDb(Context context) {
        // Opens that helper with the given context.
        getAimerDbHelper().open(context);
    }

    public static YxDbHelper getAimerDbHelper() {
        return YxDbHelper.getInstance(AimerDbHelper.class.getName(), PersistDbUtils.HERO_DB_NAME);
    }
}
