/*
 * Singleton front for alarm storage built on AlarmBeanDao. initDbHelp must run before any other
 * method, because only searchByID checks for a missing DAO. After writing, each write method
 * refreshes FloatSDK for the affected alarm, calls MyApp's checkAlarm and posts ChangeData(true)
 * on the default EventBus, in that order, so these run only after the database has changed.
 */
package com.drarovia.sltodolist.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.AddAlarm.FloatSDK;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.Query;

public class AlarmBeanSqlUtil {
    private static final AlarmBeanSqlUtil ourInstance = new AlarmBeanSqlUtil();
    public static AlarmBeanSqlUtil getInstance() {
        return ourInstance;
    }
    private AlarmBeanSqlUtil() {

    }

    private AlarmBeanDao mAlarmBeanDao;
    public void initDbHelp(Context context){
        // Opens or creates the database and keeps only the DAO; the helper, database and session
        // are not stored in fields.
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context,"AlarmBean-db",null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mAlarmBeanDao = mDaoSession.getAlarmBeanDao();
    }

    public void add(AlarmBean bean){
        // A bean that reuses a stored alarmID replaces that row, because ALARM_ID is unique.
        mAlarmBeanDao.insertOrReplace(bean);
        FloatSDK.getInstance().update(bean.getAlarmID());
        MyApp.getInstance().checkAlarm();
        EventBus.getDefault().post(new ChangeData(true));
    }

    public void delByID(String id){
        if(id == null){
            // A null id becomes the empty string so that the query, the FloatSDK refresh and the
            // notifications below still run.
            id ="";
        }
        List<AlarmBean> list = mAlarmBeanDao.queryBuilder().where(AlarmBeanDao.Properties.AlarmID.eq(id)).list();
        // ALARM_ID is unique, so at most one row can match.
        if(list.size()>0){
            mAlarmBeanDao.delete(list.get(0));
        }
        FloatSDK.getInstance().update(id);
        MyApp.getInstance().checkAlarm();
        EventBus.getDefault().post(new ChangeData(true));
    }

    public void delAll(){
        try{
            Query<AlarmBean> build = mAlarmBeanDao.queryBuilder().build();
            List<AlarmBean> list = build.list();
            // Any failure while listing or deleting is printed and ignored; the notifications
            // below run either way.
            mAlarmBeanDao.deleteInTx(list);
        }catch (Exception e){
            e.printStackTrace();
        }
        FloatSDK.getInstance().updateAll();
        MyApp.getInstance().checkAlarm();
        EventBus.getDefault().post(new ChangeData(true));
    }

    public AlarmBean searchByID(String id){
        if(id == null){
            return null;
        }
        if(mAlarmBeanDao == null){
            return null;
        }
        List<AlarmBean> list = mAlarmBeanDao.queryBuilder().where(AlarmBeanDao.Properties.AlarmID.eq(id)).list();
        if(list.size()>0){
            return list.get(0);
        }else {
            return null;
        }
    }

    public List<AlarmBean> searchAll(){
        // Ordered by _id ascending, which follows insertion order since AUTOINCREMENT ids only
        // grow; the result is never null.
        Query<AlarmBean> build = mAlarmBeanDao.queryBuilder().orderAsc(AlarmBeanDao.Properties.Id).build();
        List<AlarmBean> list = build.list();
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public List<AlarmBean> searchAllEnable(){
        Query<AlarmBean> build = mAlarmBeanDao.queryBuilder().orderAsc(AlarmBeanDao.Properties.Id).where(AlarmBeanDao.Properties.Enable.eq(true)).build();
        List<AlarmBean> list = build.list();
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }
}
