/*
 * Opens a greenDAO database by name and hands out the DAO that matches an entity's class, as the
 * framework's DevOpenHelperInterface. open() must run first: until it has created the session,
 * getAbstractDao returns null. Schema version changes go through the inner AimerDevHelper, which
 * creates missing tables and migrates the two entity tables.
 */
package com.misaza.wallpaper.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.misaza.basefram.dbhelper.DevOpenHelperInterface;
import com.misaza.wallpaper.db.entity.DaoMaster;
import com.misaza.wallpaper.db.entity.DaoSession;
import com.misaza.wallpaper.db.entity.MyFavriteDao;
import com.misaza.wallpaper.db.entity.MyWallpaperDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class AimerDbHelper implements DevOpenHelperInterface {

    private String dbName;

    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoMaster.DevOpenHelper openHelper;

    public AimerDbHelper(String dbName) {
        this.dbName = dbName;
    }

    @Override
    public void open(Context context) {
        // A null cursor factory makes SQLite use its default cursor.
        openHelper = new AimerDevHelper(context, dbName, null);
        Database db = openHelper.getWritableDb();// 获取可写的数据库，若未创建，则会调用onCreate创建数据库
        daoMaster = new DaoMaster(db);
        // 注意：该数据库连接属于DaoMaster，所以多个 Session 指的是相同的数据库连接
        daoSession = daoMaster.newSession();
    }

    @Override
    public AbstractDao getAbstractDao(Object entity) {
        if (daoSession == null) {
            return null;
        }
        // For a List the DAO is chosen from the class of the first element, so an empty list
        // throws IndexOutOfBoundsException and a null first element throws NullPointerException; a
        // null entity also throws at getClass().
        if (entity instanceof List) {
            return daoSession.getDao(((List) entity).get(0).getClass());
        } else {
            return daoSession.getDao(entity.getClass());
        }
    }

    public void dropAllTables() {
    }

    /**
     * <p>重写自定义的建表逻辑，当数据库发生改变时，并且改变后的版本和旧版本不一致，则会执行此方法
     */
    public class AimerDevHelper extends DaoMaster.DevOpenHelper {

        /**
         * Passes name and factory straight to DaoMaster.DevOpenHelper; only the upgrade path
         * differs from the parent.
         */
        public AimerDevHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The parent upgrade (drop and recreate every table) is not called, so the rows survive:
            // missing tables are created with ifNotExists true, then the two entity tables are migrated.
            //新版本建表
            DaoMaster.createAllTables(db, true);
            //迁移数据
            MigrationHelper.getInstance().migrate(db, MyFavriteDao.class);
            // Migration runs after createAllTables, so the tables the migration works with already
            // exist.
            MigrationHelper.getInstance().migrate(db, MyWallpaperDao.class);
        }
    }

}
