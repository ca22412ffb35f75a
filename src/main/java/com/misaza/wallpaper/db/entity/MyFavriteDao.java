/*
 * Maps MyFavrite objects to the MY_FAVRITE table for greenDAO: Properties ties each field to a
 * column ordinal and name, the static methods create and drop the table, bindValues writes an
 * entity into a prepared statement, readEntity and readKey read a cursor row back, and
 * updateKeyAfterInsert stores the new row id on the entity.
 */
package com.misaza.wallpaper.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_FAVRITE".
 */
public class MyFavriteDao extends AbstractDao<MyFavrite, Long> {

    public static final String TABLENAME = "MY_FAVRITE";

    /**
     * Properties of entity MyFavrite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the cursor offsets used in readEntity and, plus one, the bind
         * indexes in bindValues; _id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WallpaperId = new Property(1, long.class, "wallpaperId", false, "WALLPAPER_ID");
        public final static Property WpType = new Property(2, int.class, "wpType", false, "WP_TYPE");
    }

    public MyFavriteDao(DaoConfig config) {
        super(config);
    }

    public MyFavriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE becomes a no-op on an existing table instead of an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_FAVRITE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"WALLPAPER_ID\" INTEGER NOT NULL ," + //
                "\"WP_TYPE\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_FAVRITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyFavrite entity) {
        // Clearing first matters because statements are reused: when id is null, index 1 stays
        // NULL instead of keeping the last bound id, and SQLite then assigns the next
        // AUTOINCREMENT value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWallpaperId());
        stmt.bindLong(3, entity.getWpType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyFavrite entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWallpaperId());
        stmt.bindLong(3, entity.getWpType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 0, _id is column 0
        // and WP_TYPE column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyFavrite readEntity(Cursor cursor, int offset) {
        MyFavrite entity = new MyFavrite( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.getLong(offset + 1), //
            cursor.getInt(offset + 2) //
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyFavrite entity, int offset) {
        // Refreshes an existing object in place, in the same column order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWallpaperId(cursor.getLong(offset + 1));
        entity.setWpType(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyFavrite entity, long rowId) {
        // The row id SQLite returned becomes the entity's key, so a later update or delete can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyFavrite entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyFavrite entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
