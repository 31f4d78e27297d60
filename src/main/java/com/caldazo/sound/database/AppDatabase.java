/*
 * Room database type that exposes the SoundMixed DAO; getInstance returns the one instance built
 * by DatabaseHolder.
 */
package com.caldazo.sound.database;

import androidx.room.RoomDatabase;

import app.sound.mix.SoundMixedDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract SoundMixedDao getSoundDao();

    public static final AppDatabase getInstance() {
        return DatabaseHolder.getDatabase();
    }
}
