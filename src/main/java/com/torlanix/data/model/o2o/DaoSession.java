package com.torlanix.data.model.o2o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import common.NumericKeyIdentityScope;
import common.ObjectKeyIdentityScope;
import common.DaoConfiguration;
import common.ScopeType;
import common.BaseDao;
import common.BaseDaoSession;

public class DaoSession extends BaseDaoSession {

    private final DaoConfiguration o2OLBSGeoModelDaoConfig;

    private final O2OLBSGeoModelDao o2OLBSGeoModelDao;

    public DaoSession(SQLiteDatabase db, ScopeType type, Map<Class<? extends BaseDao<?, ?>>,
            DaoConfiguration> daoConfigMap) {
        super(db);

        // Wraps the master's entry in a new DaoConfiguration, so the identity scope set below
        // applies to this session's object.
        o2OLBSGeoModelDaoConfig = new DaoConfiguration(daoConfigMap.get(O2OLBSGeoModelDao.class));
        // set up the identity scope for the requested scope type
        if (type == ScopeType.None) {
            o2OLBSGeoModelDaoConfig.identityScope = null;
        } else {
            if (type != ScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            if (o2OLBSGeoModelDaoConfig.numericKey) {
                o2OLBSGeoModelDaoConfig.identityScope = new NumericKeyIdentityScope<>();
            } else {
                o2OLBSGeoModelDaoConfig.identityScope = new ObjectKeyIdentityScope<>();
            }
        }

        o2OLBSGeoModelDao = new O2OLBSGeoModelDao(o2OLBSGeoModelDaoConfig, this);

        // Registered under the entity class O2OLBSGeoModel, not the DAO class.
        registerDao(O2OLBSGeoModel.class, o2OLBSGeoModelDao);
    }

    public O2OLBSGeoModelDao getO2OLBSGeoModelDao() {
        return o2OLBSGeoModelDao;
    }

}
