/*
 * greenDAO mapping between AlarmBean objects and the ALARM_BEAN SQLite table. Each field has one
 * ordinal in Properties, and that ordinal is also its column position in createTable and its
 * cursor offset in readEntity, while bindValues uses the ordinal plus one as its bind index, so
 * all four must change together. Writes go through bindValues and reads through readKey and the
 * two readEntity methods. updateKeyAfterInsert copies the new row id back after an insert. Object
 * fields may be null and are stored as NULL, while primitive fields map to NOT NULL columns and
 * are always bound.
 */
package com.drarovia.sltodolist.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALARM_BEAN".
*/
public class AlarmBeanDao extends AbstractDao<AlarmBean, Long> {

    /**
     * createTable and dropTable spell this name out literally, so the strings there must stay
     * equal to it.
     */
    public static final String TABLENAME = "ALARM_BEAN";

    /**
     * Properties of entity AlarmBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is the primary key and it maps to _id; every other column is the upper-case,
         * underscored form of its field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AlarmID = new Property(1, String.class, "alarmID", false, "ALARM_ID");
        public final static Property AlarmName = new Property(2, String.class, "alarmName", false, "ALARM_NAME");
        public final static Property AlarmType = new Property(3, String.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmImg = new Property(4, String.class, "alarmImg", false, "ALARM_IMG");
        public final static Property AlarmTime = new Property(5, String.class, "alarmTime", false, "ALARM_TIME");
        public final static Property AlarmDate = new Property(6, String.class, "alarmDate", false, "ALARM_DATE");
        public final static Property BgColor = new Property(7, String.class, "bgColor", false, "BG_COLOR");
        /**
         * Primitive-typed properties such as this one map to NOT NULL columns, because the entity
         * can never hold null for them.
         */
        public final static Property StartLeft = new Property(8, int.class, "startLeft", false, "START_LEFT");
        public final static Property StartTop = new Property(9, int.class, "startTop", false, "START_TOP");
        public final static Property Alpha = new Property(10, int.class, "alpha", false, "ALPHA");
        public final static Property Before = new Property(11, long.class, "before", false, "BEFORE");
        public final static Property CityCode = new Property(12, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(13, String.class, "cityName", false, "CITY_NAME");
        public final static Property MoveType = new Property(14, String.class, "moveType", false, "MOVE_TYPE");
        public final static Property RepeatType = new Property(15, String.class, "repeatType", false, "REPEAT_TYPE");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any non-zero value.
         */
        public final static Property OldDay = new Property(16, boolean.class, "oldDay", false, "OLD_DAY");
        public final static Property Enable = new Property(17, boolean.class, "enable", false, "ENABLE");
        public final static Property BirthDayMonth = new Property(18, int.class, "birthDayMonth", false, "BIRTH_DAY_MONTH");
        public final static Property BirthDayDay = new Property(19, int.class, "birthDayDay", false, "BIRTH_DAY_DAY");
        public final static Property Week = new Property(20, String.class, "week", false, "WEEK");
    }


    public AlarmBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only this form receives a DaoSession, which it passes on to the base class together with the
     * config.
     */
    public AlarmBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating the table when it already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ALARM_ID is UNIQUE, so an INSERT OR REPLACE whose alarmID is already stored removes the
        // old row first; AUTOINCREMENT means the ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ALARM_ID\" TEXT UNIQUE ," + // 1: alarmID
                "\"ALARM_NAME\" TEXT," + // 2: alarmName
                "\"ALARM_TYPE\" TEXT," + // 3: alarmType
                "\"ALARM_IMG\" TEXT," + // 4: alarmImg
                "\"ALARM_TIME\" TEXT," + // 5: alarmTime
                "\"ALARM_DATE\" TEXT," + // 6: alarmDate
                "\"BG_COLOR\" TEXT," + // 7: bgColor
                "\"START_LEFT\" INTEGER NOT NULL ," + // 8: startLeft
                "\"START_TOP\" INTEGER NOT NULL ," + // 9: startTop
                "\"ALPHA\" INTEGER NOT NULL ," + // 10: alpha
                "\"BEFORE\" INTEGER NOT NULL ," + // 11: before
                "\"CITY_CODE\" TEXT," + // 12: cityCode
                "\"CITY_NAME\" TEXT," + // 13: cityName
                "\"MOVE_TYPE\" TEXT," + // 14: moveType
                "\"REPEAT_TYPE\" TEXT," + // 15: repeatType
                "\"OLD_DAY\" INTEGER NOT NULL ," + // 16: oldDay
                "\"ENABLE\" INTEGER NOT NULL ," + // 17: enable
                "\"BIRTH_DAY_MONTH\" INTEGER NOT NULL ," + // 18: birthDayMonth
                "\"BIRTH_DAY_DAY\" INTEGER NOT NULL ," + // 19: birthDayDay
                "\"WEEK\" TEXT);"); // 20: week
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does nothing instead of raising an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into a prepared insert or update statement; bind indexes start at 1, so the
     * column with ordinal n goes to index n+1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmBean entity) {
        // The statement is reused, and null fields are skipped below, so without clearing, a null
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left as NULL, so on insert SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alarmID = entity.getAlarmID();
        if (alarmID != null) {
            stmt.bindString(2, alarmID);
        }
 
        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(3, alarmName);
        }
 
        String alarmType = entity.getAlarmType();
        if (alarmType != null) {
            stmt.bindString(4, alarmType);
        }
 
        String alarmImg = entity.getAlarmImg();
        if (alarmImg != null) {
            stmt.bindString(5, alarmImg);
        }
 
        String alarmTime = entity.getAlarmTime();
        if (alarmTime != null) {
            stmt.bindString(6, alarmTime);
        }
 
        String alarmDate = entity.getAlarmDate();
        if (alarmDate != null) {
            stmt.bindString(7, alarmDate);
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(8, bgColor);
        }
        // Primitives are bound without a null check to match their NOT NULL columns; before is
        // already a long and the int fields widen to long.
        stmt.bindLong(9, entity.getStartLeft());
        stmt.bindLong(10, entity.getStartTop());
        stmt.bindLong(11, entity.getAlpha());
        stmt.bindLong(12, entity.getBefore());
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(13, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(14, cityName);
        }
 
        String moveType = entity.getMoveType();
        if (moveType != null) {
            stmt.bindString(15, moveType);
        }
 
        String repeatType = entity.getRepeatType();
        if (repeatType != null) {
            stmt.bindString(16, repeatType);
        }
        // SQLite has no boolean type, so true and false are written as 1L and 0L.
        stmt.bindLong(17, entity.getOldDay() ? 1L: 0L);
        stmt.bindLong(18, entity.getEnable() ? 1L: 0L);
        stmt.bindLong(19, entity.getBirthDayMonth());
        stmt.bindLong(20, entity.getBirthDayDay());
 
        // week has the last ordinal, 20, so its bind index 21 is the highest one.
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(21, week);
        }
    }

    /**
     * Same binding for the plain Android SQLiteStatement; it must match the DatabaseStatement
     * version above index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alarmID = entity.getAlarmID();
        if (alarmID != null) {
            stmt.bindString(2, alarmID);
        }
 
        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(3, alarmName);
        }
 
        String alarmType = entity.getAlarmType();
        if (alarmType != null) {
            stmt.bindString(4, alarmType);
        }
 
        String alarmImg = entity.getAlarmImg();
        if (alarmImg != null) {
            stmt.bindString(5, alarmImg);
        }
 
        String alarmTime = entity.getAlarmTime();
        if (alarmTime != null) {
            stmt.bindString(6, alarmTime);
        }
 
        String alarmDate = entity.getAlarmDate();
        if (alarmDate != null) {
            stmt.bindString(7, alarmDate);
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(8, bgColor);
        }
        stmt.bindLong(9, entity.getStartLeft());
        stmt.bindLong(10, entity.getStartTop());
        stmt.bindLong(11, entity.getAlpha());
        stmt.bindLong(12, entity.getBefore());
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(13, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(14, cityName);
        }
 
        String moveType = entity.getMoveType();
        if (moveType != null) {
            stmt.bindString(15, moveType);
        }
 
        String repeatType = entity.getRepeatType();
        if (repeatType != null) {
            stmt.bindString(16, repeatType);
        }
        stmt.bindLong(17, entity.getOldDay() ? 1L: 0L);
        stmt.bindLong(18, entity.getEnable() ? 1L: 0L);
        stmt.bindLong(19, entity.getBirthDayMonth());
        stmt.bindLong(20, entity.getBirthDayDay());
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(21, week);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key at the row's base offset; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlarmBean readEntity(Cursor cursor, int offset) {
        // Passes the columns in ordinal order, so this argument order must match the AlarmBean
        // constructor's parameters; NULL text columns become null, and a row with OLD_DAY 0 and
        // ENABLE 1 gives oldDay false and enable true.
        AlarmBean entity = new AlarmBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alarmID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alarmName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alarmType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alarmImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // alarmTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // alarmDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bgColor
            cursor.getInt(offset + 8), // startLeft
            cursor.getInt(offset + 9), // startTop
            cursor.getInt(offset + 10), // alpha
            cursor.getLong(offset + 11), // before
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cityCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cityName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // moveType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // repeatType
            cursor.getShort(offset + 16) != 0, // oldDay
            cursor.getShort(offset + 17) != 0, // enable
            cursor.getInt(offset + 18), // birthDayMonth
            cursor.getInt(offset + 19), // birthDayDay
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // week
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlarmBean entity, int offset) {
        // Refills an existing entity in place from the same offsets as the version above,
        // overwriting every field, including setting a field to null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlarmID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlarmType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlarmImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlarmTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlarmDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBgColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Primitive columns are read without an isNull check because createTable declares them NOT
        // NULL.
        entity.setStartLeft(cursor.getInt(offset + 8));
        entity.setStartTop(cursor.getInt(offset + 9));
        entity.setAlpha(cursor.getInt(offset + 10));
        entity.setBefore(cursor.getLong(offset + 11));
        entity.setCityCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCityName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMoveType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRepeatType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOldDay(cursor.getShort(offset + 16) != 0);
        entity.setEnable(cursor.getShort(offset + 17) != 0);
        entity.setBirthDayMonth(cursor.getInt(offset + 18));
        entity.setBirthDayDay(cursor.getInt(offset + 19));
        entity.setWeek(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlarmBean entity, long rowId) {
        // Runs after an insert so that the entity holds the row id SQLite assigned; the same value
        // is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlarmBean entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AlarmBean entity) {
        // Expects a non-null entity, unlike getKey; returns true once an id is set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
