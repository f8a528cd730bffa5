/*
 * Keeps LBS geo rows in a greenDAO database named dao-db. updateTriggerTime stamps the current
 * time on stored rows whose LbsId appears among the given models. saveLbsList replaces the whole
 * table with the given models and carries over the stored trigger time for ids already present.
 * Each method reopens the DAO chain when the database is null or closed.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torlanix.data.model.o2o.DaoMaster;
import com.torlanix.data.model.o2o.DaoSession;
import com.torlanix.data.model.o2o.O2OLBSGeoModel;
import com.torlanix.data.model.o2o.O2OLBSGeoModelDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import de.greenrobot.dao.query.WhereCondition;

public final class O2OLbsGeoManager {
    private DaoSession daoSession;
    private DaoMaster daoMaster;
    public O2OLBSGeoModelDao geoModelDao;
    public SQLiteDatabase database;
    private Context context;

    public O2OLbsGeoManager(Context context) {
        this.context = context;
        initDao();
    }

    /**
     * Builds the database, master, session and DAO in that order, since each needs the one before;
     * DevOpenHelper drops and recreates the tables on a schema upgrade.
     */
    public void initDao() {
        database=new DaoMaster.DevOpenHelper(context.getApplicationContext(), "dao-db", null).getWritableDatabase();
        daoMaster=new DaoMaster(database);
        daoSession = daoMaster.newSession();
        geoModelDao=daoSession.getO2OLBSGeoModelDao();
    }

    /**
     * The list must hold O2OLBSGeoModel objects, not ids, because filterDistinctIds casts each
     * element to that type.
     */
    public final void updateTriggerTime(ArrayList lbsIdList) {
        if (database == null || !database.isOpen()) {
            initDao();
        }
        long timeStamp = new Date().getTime();
        if (lbsIdList.size() > 0) {
            Iterator iterator = this.filterDistinctIds(lbsIdList).iterator();
            while (iterator.hasNext()) {
                // Each distinct id costs one query and one update transaction, and every updated
                // row gets the same timestamp.
                List list = this.geoModelDao.queryBuilder().where(
                        new WhereCondition.PropertyCondition(O2OLBSGeoModelDao.Properties.LbsId, "=?", (Integer)iterator.next())).build().list();
                Iterator modelIterator = list.iterator();
                while (modelIterator.hasNext()) {
                    O2OLBSGeoModel geoModel = (O2OLBSGeoModel)modelIterator.next();
                    geoModel.setTriggerTime(timeStamp);
                }
                this.geoModelDao.updateInTx(list);
            }
        }
    }

    /**
     * Returns each LbsId once, in first-seen order; for example, models with ids 5, 7, 5, 9 give
     * [5, 7, 9].
     */
    private ArrayList filterDistinctIds(List list) {
        if (database == null || !database.isOpen()) {
            initDao();
        }
        ArrayList<Integer> distictIdList = new ArrayList<Integer>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            O2OLBSGeoModel geoModel = (O2OLBSGeoModel)iterator.next();
            if (distictIdList.size() == 0) {
                distictIdList.add(geoModel.getLbsId());
                continue;
            }
            if (!this.isNotInList(distictIdList, geoModel.getLbsId())) {
                continue;
            }
            distictIdList.add(geoModel.getLbsId());
        }
        return distictIdList;
    }

    private boolean isNotInList(ArrayList list, Integer lbsId) {
        if (database == null || !database.isOpen()) {
            initDao();
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Integer existingId = (Integer)iterator.next();
            if (lbsId == null ? existingId == null : lbsId.equals(existingId)) {
                return false;
            }
        }
        return true;
    }

    public final void saveLbsList(ArrayList lbsIdList) {
        if (database == null || !database.isOpen()) {
            initDao();
        }

        // An empty list leaves the table untouched rather than clearing it.
        if (lbsIdList.size() > 0) {
            Iterator iterator = this.filterDistinctIds(lbsIdList).iterator();
            while (iterator.hasNext()) {
                Integer lbsId = (Integer)iterator.next();
                List list = this.geoModelDao.queryBuilder().where(
                        new WhereCondition.PropertyCondition(O2OLBSGeoModelDao.Properties.LbsId, "=?", lbsId)).build().list();
                // For an id already stored, the first stored row's trigger time is copied onto all
                // of that id's stored rows. Incoming entries equal to those rows are then removed
                // and the stored rows appended, so whether an incoming model is replaced depends
                // on O2OLBSGeoModel equality.
                if (list.size() > 0) {
                    Long triggerTime = ((O2OLBSGeoModel)list.get(0)).getTriggerTime();
                    lbsIdList.removeAll(list);
                    Iterator modelIterator = list.iterator();
                    while (modelIterator.hasNext()) {
                        O2OLBSGeoModel geoModel = (O2OLBSGeoModel)modelIterator.next();
                        geoModel.setTriggerTime(triggerTime);
                    }
                    lbsIdList.addAll(list);
                }
            }
            // deleteAll runs outside the insert transaction, so the table is empty for a moment
            // before the list is written.
            this.geoModelDao.deleteAll();
            this.geoModelDao.insertOrReplaceInTx(lbsIdList);
        }
    }
}
