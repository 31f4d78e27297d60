/*
 * View whose background is a ring of two stacked shapes: a dark grey outer layer and an inner
 * layer in the styled color, inset on every side. Sizes and colors come from styled attributes.
 * The shapes come from createLayer, which subclasses supply and which receives a color and a
 * corner radius. The view registers itself with ThemeManager as it is built.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import app.dialog.ThemeAware;
import app.util.ThemeColors;
import app.util.ViewUtils;
import attrs.StyleAttributes;
import com.caldazo.walkr.R;
import com.caldazo.walkr.theme.ThemeManager;

public class InsetDrawableView extends View implements ThemeAware {

    protected int inset;
    protected int padding;

    private int color;
    private int strokeColor;

    public InsetDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManager.getInstance().register(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.INSET_DRAWABLE_VIEW);
        // Inset defaults to 2 dp and padding to 8 dp, both read as whole-pixel offsets.
        inset = typedArray.getDimensionPixelOffset(2, ViewUtils.dpToPx(2, context));
        padding = typedArray.getDimensionPixelOffset(4, ViewUtils.dpToPx(8, context));
        color = typedArray.getColor(0, 0);
        // Without an attribute, the stroke color is derived from color by ThemeColors.withAlpha
        // with 0.3.
        strokeColor = typedArray.getColor(1, ThemeColors.withAlpha(color, 0.3f));
        typedArray.recycle();

        int backgroundColor = getResources().getColor(R.color.md_grey_900);
        Drawable[] layers = new Drawable[2];
        layers[0] = createLayer(backgroundColor, padding);
        // The inner radius is padding minus inset, so its corners run parallel to the outer ones:
        // 8 dp and 2 dp give 6 dp, set 2 dp inside an 8 dp shape.
        layers[1] = createLayer(color, padding - inset);

        LayerDrawable background = new LayerDrawable(layers);
        // Only layer 1 is inset, which leaves a band of the grey layer around it.
        background.setLayerInset(1, inset, inset, inset, inset);
        setBackgroundDrawable(background);
    }

    /**
     * 创建背景中的一层，由子类实现
     * @param color 图形颜色
     * @return 用于绘制的Drawable
     */
    protected Drawable createLayer(int color, int radius) {
        throw null;
    }
}
