/*
 * Supplies Room the INSERT statement for one mix and binds name, files, volumes and id to its four
 * placeholders in column order.
 */
package app.sound.mix;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SoundMixedInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        SoundMixed soundMixed = (SoundMixed) entity;
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (soundMixed.getMixedName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, soundMixed.getMixedName());
        }
        if (soundMixed.getMixedFiles() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, soundMixed.getMixedFiles());
        }
        if (soundMixed.getMixedVolumes() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, soundMixed.getMixedVolumes());
        }
        statement.bindLong(4, soundMixed.getMixedId());
    }

    // An id of 0 is stored as NULL so that the database assigns a new one.
    @Override
    public String createQuery() {
        // OR ABORT makes an insert whose explicit id is already in the table fail with a
        // constraint error, e.g. inserting again a mix read back with id 7.
        return "INSERT OR ABORT INTO `SoundMixed` (`mixed_name`,`mixed_files`,`mixed_volumes`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    SoundMixedInsertAdapter(SoundMixedDaoImpl soundMixedDaoImpl, RoomDatabase database) {
        super(database);
    }
}
