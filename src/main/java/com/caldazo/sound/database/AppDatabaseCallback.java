/*
 * Room open-helper delegate for a schema with the single SoundMixed table. Room calls it to create
 * the tables in a new file, to drop them on destructive migration, and to compare the live table
 * with the expected shape. On open it hands the connection to AppDatabase_Impl and starts that
 * class's invalidation tracker. AppDatabase_Impl constructs it with version 1.
 */
package com.caldazo.sound.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

class AppDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * The owning database, used for its callback list and for the wiring done on open.
     */
    final AppDatabase_Impl db;

    // Drops FTS content sync triggers before migrating
    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // All trigger names are read and the cursor is closed before any DROP runs, so nothing
        // alters sqlite_master while it is being read.
        ArrayList triggerNames = new ArrayList();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        Iterator it = triggerNames.iterator();
        while (it.hasNext()) {
            String triggerName = (String) it.next();
            // Only triggers with Room's FTS sync prefix are dropped; any other trigger is kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                database.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    AppDatabaseCallback(AppDatabase_Impl appDatabase_Impl, int version) {
        super(version);
        this.db = appDatabase_Impl;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `SoundMixed`");
        List callbacks = this.db.getCallbacks();
        // A null list is skipped; the table has already been dropped at this point.
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // Three required text columns plus an autoincrementing integer id key. IF NOT EXISTS
        // leaves an existing table untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SoundMixed` (`mixed_name` TEXT NOT NULL, `mixed_files` TEXT NOT NULL, `mixed_volumes` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps a single row here holding the schema identity hash and checks it on open.
        // This value must equal the first hash that AppDatabase_Impl passes to RoomOpenHelper.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37ea22c95c11b0888f3aa7d93430eef1')");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // Only checks that each registered callback is non-null; none of their methods is called
        // here.
        if (this.db.getCallbacks() != null) {
            int size = this.db.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                Objects.requireNonNull((RoomDatabase.Callback) this.db.getCallbacks().get(i));
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        // The connection is stored before the tracker is initialised with it.
        this.db.setDatabase(database);
        this.db.initInvalidationTracker(database);
        if (this.db.getCallbacks() != null) {
            int size = this.db.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                Objects.requireNonNull((RoomDatabase.Callback) this.db.getCallbacks().get(i));
            }
        }
    }

    @Override
    public ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Expected columns: each is NOT NULL, id is at primary-key position 1 and the others at 0,
        // and none has a default.
        HashMap columns = new HashMap(4);
        columns.put("mixed_name", new Column("mixed_name", "TEXT", true, 0, (String) null, 1));
        columns.put("mixed_files", new Column("mixed_files", "TEXT", true, 0, (String) null, 1));
        columns.put("mixed_volumes", new Column("mixed_volumes", "TEXT", true, 0, (String) null, 1));
        columns.put("id", new Column("id", "INTEGER", true, 1, (String) null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("SoundMixed", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(database, "SoundMixed");
        // On a mismatch the result carries both table descriptions, and Room refuses to open the
        // database.
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "SoundMixed(com.caldazo.sound.database.SoundMixed).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new ValidationResult(true, (String) null);
    }
}
