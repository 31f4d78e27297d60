/*
 * Builds a toolbar with a themed line on the left, a title container beside it and an icon row on
 * the right, all centred vertically. bindItem refills the title and icons from an ItemSource each
 * time it is called.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import tab.TabItem;
import app.dialog.ItemModel;
import app.dialog.ItemSource;
import app.dialog.NamedItemSource;
import app.dialog.ThemeAware;

public class ThemeTabToolbar extends RelativeLayout implements ThemeAware {

    private FrameLayout iconContainer;
    private FrameLayout titleContainer;

    public ThemeTabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new SparseArray<>();
        ThemeHolder.INSTANCE.register(this);

        // The line is toolbar_line_width wide and as tall as the title text size, coloured by
        // theme colour index 2.
        ThemeColorView line = new ThemeColorView(context, null);
        line.setColorIndex(2);
        LayoutParams lineParams = new LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_line_width), context.getResources().getDimensionPixelOffset(R.dimen.toolbar_title_size));
        lineParams.addRule(CENTER_VERTICAL);
        addView(line, lineParams);

        iconContainer = new FrameLayout(context);
        // -2 is WRAP_CONTENT.
        LayoutParams iconParams = new LayoutParams(-2, -2);
        iconParams.addRule(ALIGN_PARENT_RIGHT);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.toolbar_icons_margin_end);
        addView(iconContainer, iconParams);

        titleContainer = new FrameLayout(context);
        LayoutParams titleParams = new LayoutParams(-2, -2);
        titleParams.addRule(CENTER_VERTICAL);
        titleParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.toolbar_title_margin_start);
        addView(titleContainer, titleParams);
    }

    /**
     * Clears both containers first, so repeated calls replace the content rather than append to
     * it. itemSource must be a NamedItemSource, or the casts throw ClassCastException. The title
     * is getName(0), and createItems(0) supplies icons and listeners as parallel lists, so
     * listeners needs at least as many entries as icons.
     */
    public void bindItem(TabItem tabItem, ItemSource itemSource) {
        iconContainer.removeAllViews();
        titleContainer.removeAllViews();
        ThemeTextView textView = new ThemeTextView(getContext(), null);
        textView.setText(((NamedItemSource) itemSource).getName(0));
        // The size is given in pixels, so the dimension resolved here is used unchanged.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.toolbar_title_size));
        titleContainer.addView(textView);

        ItemModel itemModel = ((NamedItemSource) itemSource).createItems(0);
        LinearLayout iconLayout = new LinearLayout(getContext());
        iconLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < itemModel.icons.size(); i++) {
            // Inflated with attachToRoot false so the parent supplies layout params, then added
            // explicitly below.
            View view = LayoutInflater.from(iconLayout.getContext()).inflate(R.layout.item_toolbar_icon, iconLayout, false);
            view.setOnClickListener(itemModel.listeners.get(i));
            ((ThemeIcon) view.findViewById(R.id.icon)).setIconRes(itemModel.icons.get(i));
            iconLayout.addView(view);
        }
        iconContainer.addView(iconLayout);
    }
}
