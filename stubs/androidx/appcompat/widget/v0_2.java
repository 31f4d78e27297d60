// Stands in for androidx.appcompat.widget.SwitchCompat under its R8 name v0_2: a = getThumbDrawable,
// d = getTrackDrawable.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class v0_2 extends SwitchCompat {
    public v0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Drawable a() {
        return getThumbDrawable();
    }

    public Drawable d() {
        return getTrackDrawable();
    }
}
