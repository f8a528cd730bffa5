/*
 * Builds one greenDAO session over a database with its own O2OLBSGeoModelDao. The constructor
 * copies the master's config for that DAO, picks an identity scope from the requested type,
 * creates the DAO and registers it under the entity class so the base session can route entity
 * calls to it.
 */
package com.torlanix.data.model.o2o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeLong;
import de.greenrobot.dao.identityscope.IdentityScopeObject;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig o2OLBSGeoModelDaoConfig;

    private final O2OLBSGeoModelDao o2OLBSGeoModelDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Wraps the master's entry in a new DaoConfig, so the identity scope set below
        // applies to this session's object.
        o2OLBSGeoModelDaoConfig = new DaoConfig(daoConfigMap.get(O2OLBSGeoModelDao.class));
        // set up the identity scope for the requested scope type
        if (type == IdentityScopeType.None) {
            // With no scope, each load builds a fresh object.
            o2OLBSGeoModelDaoConfig.setIdentityScope(null);
        } else {
            // Only None and Session are accepted; any other scope type throws here.
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            // Numeric keys get a long-keyed scope, and other key types get an object-keyed one.
            if (o2OLBSGeoModelDaoConfig.keyIsNumeric) {
                o2OLBSGeoModelDaoConfig.setIdentityScope(new IdentityScopeLong<>());
            } else {
                o2OLBSGeoModelDaoConfig.setIdentityScope(new IdentityScopeObject<>());
            }
        }

        o2OLBSGeoModelDao = new O2OLBSGeoModelDao(o2OLBSGeoModelDaoConfig, this);

        registerDao(O2OLBSGeoModel.class, o2OLBSGeoModelDao);
    }

    public O2OLBSGeoModelDao getO2OLBSGeoModelDao() {
        return o2OLBSGeoModelDao;
    }

}
