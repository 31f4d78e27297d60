// Stands in for androidx.core.content.ContextCompat under its R8 name w.a_2: a = getColor.
package w;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
