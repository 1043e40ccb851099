/*
 * Holds one SaveBeanDao for the whole process behind an eagerly created singleton. initDbHelp must
 * run before add or searchAll, which use the DAO without checking it, while searchByID returns
 * null until then.
 */
package com.drarovia.sltodolist.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Single process-wide holder of the SaveBean DAO.
 */
public class SaveBeanSqlUtil {
    private static final SaveBeanSqlUtil ourInstance = new SaveBeanSqlUtil();
    public static SaveBeanSqlUtil getInstance() {
        return ourInstance;
    }
    private SaveBeanSqlUtil() {

    }

    private SaveBeanDao mSaveBeanDao;
    public void initDbHelp(Context context){
        // The file "SaveBean-db" is opened through DevOpenHelper, so any change of
        // DaoMaster.SCHEMA_VERSION drops and recreates its tables; getWritableDatabase creates
        // them on the first open.
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context,"SaveBean-db",null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mSaveBeanDao = mDaoSession.getSaveBeanDao();
    }

    public void add(SaveBean bean){
        // Because SAVE_ID is UNIQUE, any row with the same saveID is replaced.
        mSaveBeanDao.insertOrReplace(bean);
    }

    public SaveBean searchByID(String id){
        if(id == null || mSaveBeanDao == null){
            return null;
        }
        List<SaveBean> list = mSaveBeanDao.queryBuilder().where(SaveBeanDao.Properties.SaveID.eq(id)).list();
        // SAVE_ID is UNIQUE, so for a non-null id the list holds at most one bean; an unknown id
        // gives an empty list and so null.
        return list.size() > 0 ? list.get(0) : null;
    }

    public List<SaveBean> searchAll(){
        return mSaveBeanDao.queryBuilder().orderAsc(SaveBeanDao.Properties.SortNum).list();
    }
}
