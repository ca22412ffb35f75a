/*
 * Maps MyWallpaper objects to the MY_WALLPAPER table for greenDAO: Properties links fields to
 * column ordinals and names, createTable and dropTable run the schema SQL, bindValues fills an
 * insert or update statement from an entity, readEntity and readKey turn a cursor row back into
 * one, and updateKeyAfterInsert copies the new row id into wpId.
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
 * DAO for table "MY_WALLPAPER".
 */
public class MyWallpaperDao extends AbstractDao<MyWallpaper, Long> {

    public static final String TABLENAME = "MY_WALLPAPER";

    /**
     * Properties of entity MyWallpaper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Field wpId maps to column _id at ordinal 0; CONTENT is ordinal 3, bound at index 4 and
         * read at offset plus 3.
         */
        public final static Property WpId = new Property(0, Long.class, "wpId", true, "_id");
        public final static Property WallpaperId = new Property(1, long.class, "wallpaperId", false, "WALLPAPER_ID");
        public final static Property WpType = new Property(2, int.class, "wpType", false, "WP_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }

    public MyWallpaperDao(DaoConfig config) {
        super(config);
    }

    public MyWallpaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns a clash with an existing table into a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CONTENT has no NOT NULL, unlike the other data columns, so a null content can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_WALLPAPER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"WALLPAPER_ID\" INTEGER NOT NULL ," + //
                "\"WP_TYPE\" INTEGER NOT NULL ," + //
                "\"CONTENT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_WALLPAPER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyWallpaper entity) {
        // Reused statements keep old values until cleared; clearing here means a null wpId leaves
        // index 1 NULL so SQLite picks the next AUTOINCREMENT id.
        stmt.clearBindings();
        Long wpId = entity.getWpId();
        if (wpId != null) {
            stmt.bindLong(1, wpId);
        }
        stmt.bindLong(2, entity.getWallpaperId());
        stmt.bindLong(3, entity.getWpType());

        String content = entity.getContent();
        // A null content is not bound at all, so the cleared slot writes NULL.
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyWallpaper entity) {
        stmt.clearBindings();
        Long wpId = entity.getWpId();
        if (wpId != null) {
            stmt.bindLong(1, wpId);
        }
        stmt.bindLong(2, entity.getWallpaperId());
        stmt.bindLong(3, entity.getWpType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns start at offset; for offset 5, _id is read from column 5 and CONTENT from column
        // 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyWallpaper readEntity(Cursor cursor, int offset) {
        // A NULL CONTENT comes back as a null string rather than an empty one.
        MyWallpaper entity = new MyWallpaper( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.getLong(offset + 1), //
            cursor.getInt(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) //
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyWallpaper entity, int offset) {
        entity.setWpId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWallpaperId(cursor.getLong(offset + 1));
        entity.setWpType(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyWallpaper entity, long rowId) {
        // The returned row id becomes wpId, so the entity can be updated or deleted by key
        // afterwards.
        entity.setWpId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyWallpaper entity) {
        if (entity != null) {
            return entity.getWpId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyWallpaper entity) {
        return entity.getWpId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
