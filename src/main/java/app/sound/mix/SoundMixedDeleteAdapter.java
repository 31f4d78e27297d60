/*
 * Supplies Room the DELETE statement for one mix and binds its id, so rows are matched by id
 * alone.
 */
package app.sound.mix;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SoundMixedDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Only a SoundMixed may be passed; the cast throws for anything else.
        statement.bindLong(1, ((SoundMixed) entity).getMixedId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `SoundMixed` WHERE `id` = ?";
    }

    SoundMixedDeleteAdapter(SoundMixedDaoImpl soundMixedDaoImpl, RoomDatabase database) {
        super(database);
    }
}
