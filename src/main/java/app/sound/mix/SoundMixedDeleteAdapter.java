package app.sound.mix;

import R.j_2;

import androidx.room.RoomDatabase;

class SoundMixedDeleteAdapter extends O.c_2 {
    @Override
    public void d(j_2 statement, Object o) {
        // Only the id is bound, so name, files and volumes play no part in which row is deleted.
        statement.u(1, (long) ((SoundMixed) o).getMixedId());
    }

    @Override
    public String b() {
        return "DELETE FROM `SoundMixed` WHERE `id` = ?";
    }

    SoundMixedDeleteAdapter(SoundMixedDaoImpl soundMixedDaoImpl, RoomDatabase database) {
        super(database, 0);
    }
}
