/*
 * Lets YxDbHelper open one database and look up the greenDAO Dao that stores a given entity.
 */
package com.misaza.basefram.dbhelper;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;

/**
 * 一个数据库的打开方式，按实体取得对应的 Dao
 */
public interface DevOpenHelperInterface {
    void open(Context context);

    AbstractDao getAbstractDao(Object entity);
}
