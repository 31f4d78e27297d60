/*
 * A frame holding one ThemeIcon that shows the radio drawable in theme color index 5. The icon is
 * a square whose side is the radio_icon_size dimension in pixels.
 */
package com.caldazo.walkr.view;

import com.caldazo.cat.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.caldazo.walkr.theme.ThemeIcon;

public class RadioView extends FrameLayout {

    private ThemeIcon icon;

    public RadioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Built in code with a null attribute set, so its look comes only from the calls below.
        icon = new ThemeIcon(context, null);
        icon.setIconRes(R.drawable.ic_radio);
        icon.setColorIndex(5);

        final int size = context.getResources().getDimensionPixelSize(R.dimen.radio_icon_size);
        addView(icon, new LayoutParams(size, size));
    }
}
