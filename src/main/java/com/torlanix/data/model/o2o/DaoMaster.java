/*
 * Sets up a greenDAO schema at version 3 with a single entity DAO, O2OLBSGeoModelDao. The
 * constructor registers that DAO class against an open database, and newSession builds DaoSession
 * objects from the resulting config map. OpenHelper creates the table when the database is first
 * made, and DevOpenHelper handles upgrades by dropping and recreating it.
 */
package com.torlanix.data.model.o2o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        O2OLBSGeoModelDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        O2OLBSGeoModelDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // This constructor and OpenHelper both pass 3 as the schema version, so a schema change
        // means raising the two together.
        super(db, 3);
        registerDaoClass(O2OLBSGeoModelDao.class);
    }

    public DaoSession newSession() {
        // The default Session scope makes a row loaded twice in one session come back as the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(SQLiteDatabase, boolean)} in {@link #onCreate(SQLiteDatabase)}.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 3);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every stored row is lost on any version change, because the table is dropped before
            // onCreate rebuilds it empty.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
