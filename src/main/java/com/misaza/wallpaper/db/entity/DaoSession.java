/*
 * Holds one DAO per entity for a single session: each DAO gets its own copy of the master's config
 * with the requested identity scope, and is registered under its entity class so the session's
 * generic calls can find it.
 */
package com.misaza.wallpaper.db.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig myFavriteDaoConfig;
    private final DaoConfig myWallpaperDaoConfig;

    private final MyFavriteDao myFavriteDao;
    private final MyWallpaperDao myWallpaperDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps initIdentityScope from touching the master's shared config, so sessions
        // with different scope types do not affect each other.
        myFavriteDaoConfig = daoConfigMap.get(MyFavriteDao.class).clone();
        myFavriteDaoConfig.initIdentityScope(type);

        myWallpaperDaoConfig = daoConfigMap.get(MyWallpaperDao.class).clone();
        myWallpaperDaoConfig.initIdentityScope(type);

        myFavriteDao = new MyFavriteDao(myFavriteDaoConfig, this);
        myWallpaperDao = new MyWallpaperDao(myWallpaperDaoConfig, this);

        // Maps each entity class to its DAO for the session's entity-based methods.
        registerDao(MyFavrite.class, myFavriteDao);
        registerDao(MyWallpaper.class, myWallpaperDao);
    }

    public MyFavriteDao getMyFavriteDao() {
        return myFavriteDao;
    }

    public MyWallpaperDao getMyWallpaperDao() {
        return myWallpaperDao;
    }
}
