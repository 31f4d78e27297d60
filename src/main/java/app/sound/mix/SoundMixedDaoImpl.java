/*
 * Implements SoundMixedDao on a Room database: insert and delete each run their adapter inside a
 * transaction, while getAllMixed returns LiveData that runs SoundMixedQuery and runs it again
 * whenever the SoundMixed table is invalidated.
 */
package app.sound.mix;

import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class SoundMixedDaoImpl implements SoundMixedDao {
    /**
     * SoundMixedQuery reads this field to run its select, so it is package-private rather than
     * private.
     */
    final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<Object> deleteAdapter;
    private final EntityInsertionAdapter<Object> insertAdapter;

    public SoundMixedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SoundMixedInsertAdapter(this, database);
        this.deleteAdapter = new SoundMixedDeleteAdapter(this, database);
    }

    @Override
    public LiveData getAllMixed() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from SoundMixed ORDER BY id ASC", 0);
        // false keeps the query out of a transaction; the table name given here is what the
        // invalidation tracker watches to trigger a rerun.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"SoundMixed"}, false, new SoundMixedQuery(this, query));
    }

    @Override
    public void delete(SoundMixed soundMixed) {
        // Keep this order: assertNotSuspendingTransaction, then beginTransaction, then the adapter call, with
        // setTransactionSuccessful only after that call succeeds. If the adapter throws, setTransactionSuccessful is
        // skipped and endTransaction still runs.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(soundMixed);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(SoundMixed soundMixed) {
        // Same order as delete; an INSERT OR ABORT conflict throws from the adapter, so the
        // transaction is never marked successful and endTransaction rolls it back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(soundMixed);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
