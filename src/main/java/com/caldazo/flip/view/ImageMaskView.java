package com.caldazo.flip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;

import check.NullChecks;

public final class ImageMaskView extends RelativeLayout {
    public ImageMaskView(Context context, AttributeSet attributeSet) {
        // A default style attribute of 0 means no theme default style is applied; only the XML
        // attributes count.
        super(context, attributeSet, 0);
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(context, "context");
        new LinkedHashMap<>();
    }
}
