/*
 * Creates one SQLite table with an auto-incrementing id and text columns for title, message and
 * time, and inserts one row for each addNoti call.
 */
package com.brasario.mysportz;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores the messages that FireMsgService receives from the CMS, one row each.
 */
public class SqliteDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on existing installs, which drops the table and
     * every stored message before recreating it.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mysportz.db";
    public static final String TABLE_NOTI = "noti";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_TIME = "time";

    public SqliteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NOTI + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TITLE + " TEXT, " + COLUMN_MESSAGE + " TEXT, " + COLUMN_TIME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTI);
        onCreate(db);
    }

    public void addNoti(NotiModel noti) {
        // No id is put, so SQLite assigns the next AUTOINCREMENT value; the model's id plays no
        // part in the insert.
        ContentValues values = new ContentValues();
        values.put(COLUMN_TITLE, noti.getTitle());
        values.put(COLUMN_MESSAGE, noti.getMessage());
        values.put(COLUMN_TIME, noti.getTime());
        // getWritableDatabase opens the database file, or creates it and runs onCreate on first
        // use.
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_NOTI, null, values);
    }
}
