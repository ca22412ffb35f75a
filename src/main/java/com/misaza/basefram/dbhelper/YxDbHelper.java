/*
 * Keeps one YxDbHelper per helper class name and database name, and builds the
 * DevOpenHelperInterface implementation by reflection the first time a pair is asked for. Callers
 * open it with a Context. After that, each insert, update, delete or query asks the helper for the
 * Dao matching the entity and hands the work to greenDAO.
 */
package com.misaza.basefram.dbhelper;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据库操作入口，每个 helper 类名和数据库名只有一个实例
 */
public class YxDbHelper {
    /**
     * Keyed by class name and database name joined with a slash, and touched only inside the
     * synchronized getInstance.
     */
    private static final Map<String, YxDbHelper> INSTANCES = new HashMap<>();
    private final DevOpenHelperInterface helper;

    private YxDbHelper(DevOpenHelperInterface helper) {
        this.helper = helper;
    }

    /**
     * @param helperClassName DevOpenHelperInterface 实现类的类名，需有 (String dbName) 构造方法
     */
    public static synchronized YxDbHelper getInstance(String helperClassName, String dbName) {
        // Example: helper class com.a.H with database app.db gives the key com.a.H/app.db, so the
        // same class with another database name gets its own instance.
        String key = helperClassName + "/" + dbName;
        YxDbHelper instance = INSTANCES.get(key);
        if (instance == null) {
            try {
                instance = new YxDbHelper((DevOpenHelperInterface) Class.forName(helperClassName)
                        .getConstructor(String.class).newInstance(dbName));
            } catch (Exception e) {
                // Any reflection failure is rethrown as IllegalArgumentException and nothing is
                // cached, so a later call tries again. Failures include a missing class, no public
                // String constructor or a class that does not implement the interface.
                throw new IllegalArgumentException("Cannot create " + helperClassName, e);
            }
            INSTANCES.put(key, instance);
        }
        return instance;
    }

    public void open(Context context) {
        helper.open(context);
    }

    @SuppressWarnings("unchecked")
    public <T> QueryBuilder<T> queryBuilder(T entity) {
        AbstractDao dao = helper.getAbstractDao(entity);
        // Returns null when the helper has no Dao for this entity; insert, update and delete call
        // the Dao directly without this null branch.
        return dao == null ? null : dao.queryBuilder();
    }

    @SuppressWarnings("unchecked")
    public void insert(Object entity) {
        helper.getAbstractDao(entity).insert(entity);
    }

    @SuppressWarnings("unchecked")
    public void update(Object entity) {
        helper.getAbstractDao(entity).update(entity);
    }

    @SuppressWarnings("unchecked")
    public void delete(Object entity) {
        helper.getAbstractDao(entity).delete(entity);
    }
}
