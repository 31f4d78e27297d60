/*
 * Forwards LiveData changes to HomeFragment: id 0 casts each value to String and opens the promo
 * screen, while any other id casts it to Boolean for the dialog check.
 */
package app.cute;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
    public final int id;
    public final HomeFragment owner;

    public LiveDataObserver(HomeFragment owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override public final void onChanged(Object value) {
     switch (this.id) {
         case 0:
             HomeFragment.openUltimate(((HomeFragment) this.owner),(String) value);
             break;
         default:
             HomeFragment.showDialog(((HomeFragment) this.owner),(Boolean) value);
             break;
     }

    }
}
