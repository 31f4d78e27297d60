/*
 * Builds the Room database once, in the static initialiser that runs when the class is first used,
 * with ThemeManager's context; getDatabase returns that instance.
 */
package com.caldazo.sound.database;

import androidx.room.Room;

import androidx.room.RoomDatabase;

import com.caldazo.walkr.theme.ThemeManager;

import kotlin.jvm.internal.Intrinsics;

final class DatabaseHolder {

    public static final DatabaseHolder INSTANCE = null;
    /**
     * Class initialisation runs once per class loader, so concurrent first callers share this
     * instance.
     */
    private static AppDatabase database;

    static {
        RoomDatabase built = Room.databaseBuilder(ThemeManager.getInstance().getContext(), AppDatabase.class, "coco.db").build();
        Intrinsics.checkNotNullExpressionValue(built, "databaseBuilder(ThemeMan\u2026\n                .build()");
        database = (AppDatabase) built;
    }

    public static final AppDatabase getDatabase() {
        return database;
    }
}
