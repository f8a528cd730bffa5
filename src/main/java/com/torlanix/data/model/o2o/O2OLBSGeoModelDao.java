package com.torlanix.data.model.o2o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The greenDAO table O2OLBSGEO_MODEL of O2OLBSGeoModel rows.
 */
public class O2OLBSGeoModelDao extends AbstractDao<O2OLBSGeoModel, Long> {
    public static final String TABLENAME = "O2OLBSGEO_MODEL";

    /** The table's columns. */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property LbsId = new Property(1, Integer.class, "lbsId", false, "LBS_ID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Delay = new Property(3, Integer.class, "delay", false, "DELAY");
        public static final Property TriggerTime = new Property(4, Long.class, "triggerTime", false, "TRIGGER_TIME");
    }

    public O2OLBSGeoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
            + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"LBS_ID\" INTEGER, \"NAME\" TEXT, \"DELAY\" INTEGER, \"TRIGGER_TIME\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, O2OLBSGeoModel entity) {
        stmt.clearBindings();
        Object[] values = {entity.getId(), entity.getLbsId(), entity.getName(), entity.getDelay(), entity.getTriggerTime()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) {
                stmt.bindString(i + 1, (String) values[i]);
            } else if (values[i] != null) {
                stmt.bindLong(i + 1, ((Number) values[i]).longValue());
            }
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected O2OLBSGeoModel readEntity(Cursor cursor, int offset) {
        O2OLBSGeoModel entity = new O2OLBSGeoModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, O2OLBSGeoModel entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setLbsId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDelay(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTriggerTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(O2OLBSGeoModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(O2OLBSGeoModel entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
