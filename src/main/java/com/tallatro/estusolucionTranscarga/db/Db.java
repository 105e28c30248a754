/*
 * Creates the estados table on first open and rebuilds it on any version increase. Both columns
 * are TEXT with no key, so the same code may be stored twice.
 */
package com.tallatro.estusolucionTranscarga.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper of the older guide view models: a table estados of (code, name).
 */
public class Db extends SQLiteOpenHelper {

    public Db(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE estados (codest TEXT, nomest TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing rows are discarded, not migrated.
        db.execSQL("DROP TABLE IF EXISTS estados");
        onCreate(db);
    }
}
