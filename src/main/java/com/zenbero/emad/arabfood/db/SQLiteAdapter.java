/*
 * Wraps one SQLite table of favourites, where each row holds a name and a title under an
 * autoincrement _id. Callers call open() first, which creates the helper and a writable
 * connection, then read whole columns through the two getters, and finally call close(). The
 * getters return parallel lists ordered by _id, so index i in both lists belongs to the same row.
 */
package com.zenbero.emad.arabfood.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database of favourites: one row per favourite, with its name and its title.
 */
public class SQLiteAdapter {
    /**
     * Tests open this file and this table by these literal names, so renaming either one here
     * breaks them.
     */
    private static final String DATABASE_NAME = "favourites.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAV = "favourites";
    private static final String KEY_NAME = "name";
    private static final String KEY_TITLE = "title";

    private final Context context;
    private SQLiteHelper sqLiteHelper;
    private SQLiteDatabase sqLiteDatabase;

    public SQLiteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must come before every other call, because the helper and connection fields stay null until
     * this runs.
     */
    public SQLiteAdapter open() {
        sqLiteHelper = new SQLiteHelper(context);
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        sqLiteHelper.close();
    }

    public List<String> getAllImagesFavName() {
        return getColumn(KEY_NAME);
    }

    public List<String> getAllImagesFavTitle() {
        return getColumn(KEY_TITLE);
    }

    // Both getters read in row order, so the name and the title at one index are one favourite's.
    private List<String> getColumn(String column) {
        List<String> values = new ArrayList<>();
        // Only the requested column is fetched, so it sits at cursor index 0; an empty table gives
        // an empty list.
        Cursor cursor = sqLiteDatabase.query(TABLE_FAV, new String[]{column}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    private static class SQLiteHelper extends SQLiteOpenHelper {

        SQLiteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is first created.
            db.execSQL("CREATE TABLE " + TABLE_FAV + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + KEY_NAME + " TEXT NOT NULL, " + KEY_TITLE + " TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
