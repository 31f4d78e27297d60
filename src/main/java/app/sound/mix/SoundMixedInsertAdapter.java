package app.sound.mix;

import R.j_2;

import androidx.room.RoomDatabase;

class SoundMixedInsertAdapter extends O.c_2 {
    @Override
    public void d(j_2 statement, Object o) {
        SoundMixed soundMixed = (SoundMixed) o;
        if (soundMixed.getMixedName() == null) {
            statement.i(1);
        } else {
            statement.s(1, soundMixed.getMixedName());
        }
        if (soundMixed.getMixedFiles() == null) {
            statement.i(2);
        } else {
            statement.s(2, soundMixed.getMixedFiles());
        }
        if (soundMixed.getMixedVolumes() == null) {
            statement.i(3);
        } else {
            statement.s(3, soundMixed.getMixedVolumes());
        }
        // The id is always bound, even when it is 0.
        statement.u(4, (long) soundMixed.getMixedId());
    }

    // An id of 0 is stored as NULL so that the database assigns a new one.
    @Override
    public String b() {
        return "INSERT OR ABORT INTO `SoundMixed` (`mixed_name`,`mixed_files`,`mixed_volumes`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    SoundMixedInsertAdapter(SoundMixedDaoImpl soundMixedDaoImpl, RoomDatabase database) {
        super(database, 1);
    }
}
