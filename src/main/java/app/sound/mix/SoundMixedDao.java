/*
 * Declares the mix table's operations: a LiveData list, delete and insert.
 */
package app.sound.mix;

import androidx.lifecycle.LiveData;

public interface SoundMixedDao {
    LiveData getAllMixed();

    void delete(SoundMixed soundMixed);

    void insert(SoundMixed soundMixed);
}
