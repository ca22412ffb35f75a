/*
 * Runs over the DAO classes in argument order, rebuilding each table from its DAO's current
 * createTable and copying back rows only for columns whose names appear both before and after.
 */
package com.misaza.wallpaper.db.helper;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级时迁移数据：表复制到临时表，按新结构重建，再拷回新旧结构共有的列
 */
public class MigrationHelper {
    private static final MigrationHelper INSTANCE = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return INSTANCE;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = "\"" + config.tablename + "\"";
            String temp = "\"" + config.tablename + "_TEMP\"";
            // Clears a temp table left behind by an earlier interrupted pass so the CREATE below
            // cannot collide.
            db.execSQL("DROP TABLE IF EXISTS " + temp);
            db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + table);
            List<String> oldColumns = columns(db, temp);
            db.execSQL("DROP TABLE " + table);
            try {
                // createTable is static, hence the null target; ifNotExists false is fine since
                // the table was just dropped, and reflection failures surface as an unchecked
                // IllegalStateException.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            List<String> common = new ArrayList<>();
            // For example, old columns _id, WALLPAPER_ID, WP_TYPE against a new list that adds
            // CONTENT give three common columns, and CONTENT is left NULL in every copied row.
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    common.add("\"" + column + "\"");
                }
            }
            if (!common.isEmpty()) {
                String names = String.join(",", common);
                db.execSQL("INSERT INTO " + table + " (" + names + ") SELECT " + names + " FROM " + temp);
            }
            db.execSQL("DROP TABLE " + temp);
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }
}
