package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.caldazo.walkr.theme.ThemeIcon;

public class RadioView extends FrameLayout {

    private ThemeIcon icon;

    public RadioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        icon = new ThemeIcon(context, null);
        icon.setIconRes(2131165364);
        icon.setColorIndex(5);

        // The icon is a square whose side comes from a dimension resource. It is built with null
        // attributes, so all its styling is set in code.
        final int size = context.getResources().getDimensionPixelSize(2131099842);
        addView(icon, new LayoutParams(size, size));
    }
}
