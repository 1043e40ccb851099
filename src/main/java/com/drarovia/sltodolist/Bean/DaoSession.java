/*
 * Per-session access point for the two DAOs. It clones each DAO config from the map built by
 * DaoMaster, gives the clone its own identity scope, then builds and registers the DAO on it, so
 * sessions do not share cached entities.
 */
package com.drarovia.sltodolist.Bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig alarmBeanDaoConfig;
    private final DaoConfig saveBeanDaoConfig;

    private final AlarmBeanDao alarmBeanDao;
    private final SaveBeanDao saveBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone comes before initIdentityScope; initializing the shared config directly would
        // let every session use one cache.
        alarmBeanDaoConfig = daoConfigMap.get(AlarmBeanDao.class).clone();
        alarmBeanDaoConfig.initIdentityScope(type);

        saveBeanDaoConfig = daoConfigMap.get(SaveBeanDao.class).clone();
        saveBeanDaoConfig.initIdentityScope(type);

        alarmBeanDao = new AlarmBeanDao(alarmBeanDaoConfig, this);
        saveBeanDao = new SaveBeanDao(saveBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so generic session methods such as
        // insert(entity) can find the right DAO.
        registerDao(AlarmBean.class, alarmBeanDao);
        registerDao(SaveBean.class, saveBeanDao);
    }
    
    public AlarmBeanDao getAlarmBeanDao() {
        return alarmBeanDao;
    }

    public SaveBeanDao getSaveBeanDao() {
        return saveBeanDao;
    }

}
