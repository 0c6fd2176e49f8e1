/*
 * Stores blacklisted phone numbers in a local SQLite file and answers lookups on them. A private
 * SQLiteOpenHelper creates the one table the first time the file is opened. Apart from the
 * null-number shortcut, each public method opens a database through it, runs one insert, delete or
 * query, then closes cursor and database before returning. Nothing stays open between calls, so
 * the methods need no set order. Numbers match by exact string equality on the number column.
 */
package com.peldevik.phoneclean.BlackContact;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the blacklist table (number, label, mode), newest entries first.
 */
public class BlackNumberDBOperation {

    private static final String TABLE = "blacknumber";

    private BlackNumberOpenHelper helper;

    public BlackNumberDBOperation(Context context) {
        // The application context outlives any screen, so holding it in the helper ties no
        // activity to this object.
        helper = new BlackNumberOpenHelper(context.getApplicationContext());
    }

    /**
     * 添加黑名单号码
     */
    public boolean add(BlackContactInfo info) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("number", info.PhoneNumber);
        values.put("name", info.ContactName);
        values.put("mode", info.mode);
        // insert gives -1 on failure. The number column has no unique constraint, so adding a
        // number already present stores a second row.
        long rowId = db.insert(TABLE, null, values);
        db.close();
        return rowId != -1;
    }

    /**
     * 删除黑名单号码
     */
    public boolean delete(BlackContactInfo info) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes every row carrying that number, duplicates included, and reports true when at
        // least one row went.
        int rows = db.delete(TABLE, "number = ?", new String[]{info.PhoneNumber});
        db.close();
        return rows > 0;
    }

    /**
     * 分页查询, page 从 0 开始
     */
    public List<BlackContactInfo> getPageBlackNumber(int page, int size) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Offset is page times size: page 2 with size 20 gives limit 20 offset 40, the 41st to
        // 60th newest rows.
        Cursor cursor = db.rawQuery("select number, name, mode from " + TABLE + " order by _id desc limit ? offset ?",
                new String[]{String.valueOf(size), String.valueOf(page * size)});
        List<BlackContactInfo> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            BlackContactInfo info = new BlackContactInfo();
            info.PhoneNumber = cursor.getString(0);
            info.ContactName = cursor.getString(1);
            info.mode = cursor.getInt(2);
            list.add(info);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 号码是否已在黑名单中
     */
    public boolean isNumberExist(String number) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE, null, "number = ?", new String[]{number}, null, null, null);
        boolean exist = cursor.moveToNext();
        cursor.close();
        db.close();
        return exist;
    }

    /**
     * 号码的拦截模式, 不在黑名单中返回 0
     */
    public int getBlackContactMode(String number) {
        // A null number returns 0 without opening the database.
        if (number == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"mode"}, "number = ?", new String[]{number}, null, null, null);
        int mode = 0;
        // With duplicate rows, the mode of whichever row the cursor yields first wins; no matching
        // row leaves 0.
        if (cursor.moveToNext()) {
            mode = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return mode;
    }

    /**
     * 总条数
     */
    public int getTotalNum() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from " + TABLE, null);
        int total = 0;
        if (cursor.moveToNext()) {
            total = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return total;
    }

    private static class BlackNumberOpenHelper extends SQLiteOpenHelper {

        BlackNumberOpenHelper(Context context) {
            // The file name and version 1 are fixed here; onCreate runs only when the file does
            // not exist yet.
            super(context, "blackNumber.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id grows with each insert, and getPageBlackNumber relies on that when it orders by
            // descending _id to get newest first.
            db.execSQL("create table " + TABLE + " (_id integer primary key autoincrement, number varchar(20), name varchar(255), mode integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
