/*
 * Relative layout with no behaviour of its own, built with default style 0. Its constructor only
 * checks that the context is not null.
 */
package com.caldazo.flip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMaskView extends RelativeLayout {
    public ImageMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
    }
}
