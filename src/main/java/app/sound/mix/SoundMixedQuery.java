/*
 * Serves as the Callable behind getAllMixed's LiveData: each refresh runs the shared prepared
 * select against the DAO's database and builds a fresh list from the cursor.
 */
package app.sound.mix;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SoundMixedQuery implements Callable<List<SoundMixed>> {
    final SoundMixedDaoImpl dao;
    final RoomSQLiteQuery query;

    // Maps every row of the query result to a SoundMixed.
    @Override
    public List<SoundMixed> call() {
        // null passes no cancellation signal, so the query runs to completion.
        Cursor cursor = dao.database.query(this.query, null);
        try {
            // Indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading a wrong field.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixed_name");
            int filesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixed_files");
            int volumesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixed_volumes");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count so the list needn't grow while filling; zero rows yield an
            // empty list.
            ArrayList mixes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String volumes = null;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String files = cursor.isNull(filesIndex) ? null : cursor.getString(filesIndex);
                if (!cursor.isNull(volumesIndex)) {
                    volumes = cursor.getString(volumesIndex);
                }
                SoundMixed soundMixed = new SoundMixed(name, files, volumes);
                soundMixed.setMixedId(cursor.getInt(idIndex));
                mixes.add(soundMixed);
            }
            return mixes;
        } finally {
            // Closed in finally, so a throw from a column lookup or the SoundMixed constructor
            // still closes the cursor.
            cursor.close();
        }
    }

    SoundMixedQuery(SoundMixedDaoImpl soundMixedDaoImpl, RoomSQLiteQuery query) {
        this.dao = soundMixedDaoImpl;
        this.query = query;
    }

    /**
     * release() runs on the query only here, not after each call, so the same query can be run again.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }
}
