/*
 * Writes one downloaded wallpaper and one favorite, then runs the database helper's upgrade from
 * schema 1 to 2 on the same database name. It then calls PersistDbUtils.initDb again and checks
 * through the earlier YxDbHelper that both rows survived.
 */
package com.misaza.wallpaper.db;

import com.misaza.basefram.dbhelper.YxDbHelper;
import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.app.DbManager;
import com.misaza.wallpaper.app.PersistDbUtils;
import com.misaza.wallpaper.db.entity.MyFavrite;
import com.misaza.wallpaper.db.entity.MyWallpaper;
import com.misaza.wallpaper.db.helper.AimerDbHelper;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class MigrationTest extends AppTest {

    @Test
    public void aSchemaUpgradeKeepsMyWallpapersAndFavorites() {
        YxDbHelper db = DbManager.getDbHelper();
        db.insert(new MyWallpaper(null, 1026, 0, "{\"wallpaperId\":1026}"));
        db.insert(new MyFavrite(null, 1026, 0));

        AimerDbHelper.AimerDevHelper helper = new AimerDbHelper(PersistDbUtils.HERO_DB_NAME)
                .new AimerDevHelper(RuntimeEnvironment.getApplication(), PersistDbUtils.HERO_DB_NAME, null);
        Database upgraded = helper.getWritableDb();
        // Calling onUpgrade by hand with 1 and 2 runs the migration on the open database, whatever
        // version it records.
        helper.onUpgrade(upgraded, 1, 2);

        PersistDbUtils.initDb(RuntimeEnvironment.getApplication());
        // The wallpaper row must still carry id 1026, and exactly one favorite must remain.
        assertEquals(1026, db.queryBuilder(new MyWallpaper()).list().get(0).getWallpaperId());
        assertEquals(1, db.queryBuilder(new MyFavrite()).list().size());
    }
}
