package com.quatalia.farmxtension.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quatalia.farmxtension.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the app database (the same dhis.db file KtvDbHelper works on). Creation and upgrades are
 * left to DatabaseHelper's static onCreate and onUpgrade.
 */
@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = KtvDbHelper.getDbFilename();

    @Inject
    public DbOpenHelper(@ApplicationContext Context context) {
        super(context, DATABASE_NAME, null, DatabaseHelper.DATABASE_FLAVOR_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseHelper.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseHelper.onUpgrade(db, oldVersion, newVersion);
    }
}
