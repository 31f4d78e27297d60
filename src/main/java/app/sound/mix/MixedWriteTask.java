/*
 * Performs one database write for a SoundMixed as an RxJava Action: the constructor captures the
 * database, the mix and a type code, and run() deletes or inserts through the DAO that
 * getSoundDao() returns, only when the Action is invoked.
 */
package app.sound.mix;

import com.caldazo.sound.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

// Type 0 deletes the mix from the database, any other type inserts it.
public final class MixedWriteTask implements io.reactivex.functions.Action {
    public final int type;
    public final AppDatabase database;
    public final SoundMixed mixed;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AppDatabase database = this.database;
                SoundMixed mixed = this.mixed;
                // Each check throws if the captured value is null, so the DAO is never reached
                // with a missing database or mix.
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(mixed, "$soundMixed");
                database.getSoundDao().delete(mixed);
                return;
            }
            default: {
                AppDatabase database = this.database;
                SoundMixed mixed = this.mixed;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(mixed, "$soundMixed");
                database.getSoundDao().insert(mixed);
                return;
            }
        }
    }

    public MixedWriteTask(AppDatabase appDatabase, SoundMixed soundMixed, int type) {
        this.type = type;
        this.database = appDatabase;
        this.mixed = soundMixed;
    }
}
