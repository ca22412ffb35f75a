/*
 * Gives the app one place to reach its database helper: getDbHelper asks YxDbHelper for the helper
 * keyed by AimerDbHelper's class name and PersistDbUtils.HERO_DB_NAME, and openDb opens that
 * helper with a context.
 */
package com.misaza.wallpaper.app;

import android.content.Context;

import com.misaza.basefram.dbhelper.YxDbHelper;
import com.misaza.wallpaper.db.helper.AimerDbHelper;

public class DbManager {


    /**
     * Both getInstance arguments are fixed, so every caller passes the same key pair.
     */
    public static YxDbHelper getDbHelper() {
        return YxDbHelper.getInstance(AimerDbHelper.class.getName(), PersistDbUtils.HERO_DB_NAME);
    }

    public static void openDb(Context context) {
        getDbHelper().open(context);
    }
}
