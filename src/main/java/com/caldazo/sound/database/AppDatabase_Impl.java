/*
 * Concrete Room database for SoundMixed. It builds the SQLite open helper around
 * AppDatabaseCallback at version 1, tracks changes to the SoundMixed table, and creates its DAO
 * once on demand with double-checked locking. Package-private bridges let the callback reach
 * protected RoomDatabase state.
 */
package com.caldazo.sound.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.InvalidationTracker;

import app.sound.mix.SoundMixedDao;
import app.sound.mix.SoundMixedDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so a thread that sees a non-null value also sees a fully built DAO without taking
     * the lock.
     */
    private volatile SoundMixedDao soundDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only SoundMixed is watched for invalidation.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "SoundMixed");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The first hash must match the row that createAllTables writes; the second is the legacy
        // hash that Room also accepts.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new AppDatabaseCallback(this, 1), "37ea22c95c11b0888f3aa7d93430eef1", "5690d59ab86fd5155484f5a3d6f07f77");
        Configuration.Builder builder = Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        Configuration helperConfig = builder.build();
        // The helper factory, context and file name come from Room's configuration, and openHelper
        // receives the SQLite lifecycle callbacks.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(SoundMixedDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `SoundMixed`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the DELETE fails. VACUUM is skipped while an outer transaction is still
            // open, because SQLite forbids it inside one.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    // AppDatabaseCallback is no RoomDatabase: it reaches these protected members through here.
    List getCallbacks() {
        return mCallbacks;
    }

    void setDatabase(SupportSQLiteDatabase database) {
        mDatabase = database;
    }

    void initInvalidationTracker(SupportSQLiteDatabase database) {
        internalInitInvalidationTracker(database);
    }

    @Override
    public SoundMixedDao getSoundDao() {
        if (this.soundDao != null) {
            return this.soundDao;
        }
        synchronized (this) {
            // Checked again under the lock so that concurrent first calls still create only one
            // DAO.
            if (this.soundDao == null) {
                this.soundDao = new SoundMixedDaoImpl(this);
            }
            SoundMixedDao soundMixedDao = this.soundDao;
            return soundMixedDao;
        }
    }
}
