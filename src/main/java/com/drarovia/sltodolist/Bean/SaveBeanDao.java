/*
 * Maps SaveBean objects to the SAVE_BEAN table for greenDAO. One column order, 0 to 14, is shared
 * by the Properties list, the CREATE TABLE statement, the bind indexes (position plus one) and the
 * cursor offsets, so all four must change together. Writes go through bindValues, which greenDAO
 * calls on its prepared insert and update statements. Reads go through readKey and the two
 * readEntity methods. After an insert, updateKeyAfterInsert copies the new row id into the bean.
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
 * DAO for table "SAVE_BEAN".
*/
public class SaveBeanDao extends AbstractDao<SaveBean, Long> {

    /**
     * createTable and dropTable spell the table name out instead of using this constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SAVE_BEAN";

    /**
     * Properties of entity SaveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position used by bindValues and readEntity; only Id is
         * the primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SaveID = new Property(1, String.class, "saveID", false, "SAVE_ID");
        public final static Property SaveName = new Property(2, String.class, "saveName", false, "SAVE_NAME");
        public final static Property SaveType = new Property(3, String.class, "saveType", false, "SAVE_TYPE");
        public final static Property SaveDetail = new Property(4, String.class, "saveDetail", false, "SAVE_DETAIL");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        /**
         * Boolean properties use the primitive type, matching NOT NULL columns that always receive
         * 0 or 1.
         */
        public final static Property Top = new Property(7, boolean.class, "top", false, "TOP");
        public final static Property Hide = new Property(8, boolean.class, "hide", false, "HIDE");
        public final static Property SaveImg = new Property(9, String.class, "saveImg", false, "SAVE_IMG");
        public final static Property SortNum = new Property(10, int.class, "sortNum", false, "SORT_NUM");
        public final static Property Remind = new Property(11, boolean.class, "remind", false, "REMIND");
        public final static Property Enable = new Property(12, boolean.class, "enable", false, "ENABLE");
        public final static Property RemindTime = new Property(13, String.class, "remindTime", false, "REMIND_TIME");
        public final static Property Lunar = new Property(14, boolean.class, "lunar", false, "LUNAR");
    }


    public SaveBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, and _id as INTEGER
        // PRIMARY KEY is the row id an insert returns. The UNIQUE constraint on SAVE_ID makes a
        // plain insert with a saveID already in use fail. Several rows may still hold NULL there,
        // because SQLite does not treat NULLs as equal. The columns for boolean and int fields are
        // NOT NULL because bindValues always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVE_ID\" TEXT UNIQUE ," + // 1: saveID
                "\"SAVE_NAME\" TEXT," + // 2: saveName
                "\"SAVE_TYPE\" TEXT," + // 3: saveType
                "\"SAVE_DETAIL\" TEXT," + // 4: saveDetail
                "\"DATE\" TEXT," + // 5: date
                "\"TIME\" TEXT," + // 6: time
                "\"TOP\" INTEGER NOT NULL ," + // 7: top
                "\"HIDE\" INTEGER NOT NULL ," + // 8: hide
                "\"SAVE_IMG\" TEXT," + // 9: saveImg
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 10: sortNum
                "\"REMIND\" INTEGER NOT NULL ," + // 11: remind
                "\"ENABLE\" INTEGER NOT NULL ," + // 12: enable
                "\"REMIND_TIME\" TEXT," + // 13: remindTime
                "\"LUNAR\" INTEGER NOT NULL);"); // 14: lunar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table was never created, as on the
        // drop-and-recreate path of DevOpenHelper.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveBean entity) {
        // The statement is reused across rows, so clearing it first leaves any field that is null
        // on this bean as SQL NULL instead of the previous bean's value; for example a bean with
        // saveName null leaves index 3 unbound and NULL is stored.
        stmt.clearBindings();
 
        // Index 1 holds the id; when it is null the column stays NULL and SQLite assigns the next
        // row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String saveID = entity.getSaveID();
        if (saveID != null) {
            stmt.bindString(2, saveID);
        }
 
        String saveName = entity.getSaveName();
        if (saveName != null) {
            stmt.bindString(3, saveName);
        }
 
        String saveType = entity.getSaveType();
        if (saveType != null) {
            stmt.bindString(4, saveType);
        }
 
        String saveDetail = entity.getSaveDetail();
        if (saveDetail != null) {
            stmt.bindString(5, saveDetail);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        // Booleans become 1L or 0L; for example top true and hide false bind 1 at index 8 and 0 at
        // index 9.
        stmt.bindLong(8, entity.getTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getHide() ? 1L: 0L);
 
        String saveImg = entity.getSaveImg();
        if (saveImg != null) {
            stmt.bindString(10, saveImg);
        }
        // sortNum is a primitive int and is always bound, so its NOT NULL column never receives
        // NULL.
        stmt.bindLong(11, entity.getSortNum());
        stmt.bindLong(12, entity.getRemind() ? 1L: 0L);
        stmt.bindLong(13, entity.getEnable() ? 1L: 0L);
 
        String remindTime = entity.getRemindTime();
        if (remindTime != null) {
            stmt.bindString(14, remindTime);
        }
        stmt.bindLong(15, entity.getLunar() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must stay identical or rows written through each path would differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String saveID = entity.getSaveID();
        if (saveID != null) {
            stmt.bindString(2, saveID);
        }
 
        String saveName = entity.getSaveName();
        if (saveName != null) {
            stmt.bindString(3, saveName);
        }
 
        String saveType = entity.getSaveType();
        if (saveType != null) {
            stmt.bindString(4, saveType);
        }
 
        String saveDetail = entity.getSaveDetail();
        if (saveDetail != null) {
            stmt.bindString(5, saveDetail);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
        stmt.bindLong(8, entity.getTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getHide() ? 1L: 0L);
 
        String saveImg = entity.getSaveImg();
        if (saveImg != null) {
            stmt.bindString(10, saveImg);
        }
        stmt.bindLong(11, entity.getSortNum());
        stmt.bindLong(12, entity.getRemind() ? 1L: 0L);
        stmt.bindLong(13, entity.getEnable() ? 1L: 0L);
 
        String remindTime = entity.getRemindTime();
        if (remindTime != null) {
            stmt.bindString(14, remindTime);
        }
        stmt.bindLong(15, entity.getLunar() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset, which is where this entity's columns start in the cursor and is
        // non-zero when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaveBean readEntity(Cursor cursor, int offset) {
        // offset + n reads column n of this entity. The id and text columns check isNull first, so
        // a NULL id gives null rather than the 0 that getLong returns. Boolean columns read any
        // non-zero short as true.
        SaveBean entity = new SaveBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // saveID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // saveName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // saveType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saveDetail
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // time
            cursor.getShort(offset + 7) != 0, // top
            cursor.getShort(offset + 8) != 0, // hide
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // saveImg
            cursor.getInt(offset + 10), // sortNum
            cursor.getShort(offset + 11) != 0, // remind
            cursor.getShort(offset + 12) != 0, // enable
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remindTime
            cursor.getShort(offset + 14) != 0 // lunar
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaveBean entity, int offset) {
        // Fills an existing bean in place with the same offsets as the other readEntity, so the
        // two methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSaveID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSaveName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTop(cursor.getShort(offset + 7) != 0);
        entity.setHide(cursor.getShort(offset + 8) != 0);
        entity.setSaveImg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSortNum(cursor.getInt(offset + 10));
        entity.setRemind(cursor.getShort(offset + 11) != 0);
        entity.setEnable(cursor.getShort(offset + 12) != 0);
        entity.setRemindTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLunar(cursor.getShort(offset + 14) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaveBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert, and because _id is INTEGER PRIMARY
        // KEY it equals the new _id; for example it is 7 for the seventh insert into a table where
        // no row was ever deleted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaveBean entity) {
        // Both a null entity and a bean that has not yet been inserted give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SaveBean entity) {
        // A bean counts as stored once updateKeyAfterInsert or a read from the cursor has set its
        // id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
