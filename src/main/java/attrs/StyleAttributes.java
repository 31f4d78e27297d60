/*
 * Holds the attribute-id arrays that styled views read: twenty-one arrays, ATTRS_A to ATTRS_U,
 * plus one alias field per view that points at one of them. The fields are final only as
 * references, so the arrays are shared and mutable: writing an element through an alias changes
 * the same array seen through its ATTRS_ field. Nothing here reads the arrays; the order of ids
 * within each array is the only structure they carry.
 */
package attrs;

import com.caldazo.cat.R;

/**
 * Each array lists its values in ascending order; keep that order when editing. The same value can
 * appear in several arrays, for example R.attr.colorMode in most of them. G, L and N hold equal contents
 * but are distinct array objects, so compare them by contents, not identity.
 */
public final class StyleAttributes {
    /**
     * Reordering or inserting an id changes the position of every id after it in the same array.
     */
    public static final int[] ATTRS_A = {R.attr.innerColor, R.attr.outerColor, R.attr.outerWidth, R.attr.pressedColor, R.attr.radius};
    public static final int[] ATTRS_B = {R.attr.borderWidth};
    public static final int[] ATTRS_C = {R.attr.color};
    public static final int[] ATTRS_D = {R.attr.bottomLeftRadius, R.attr.bottomRightRadius, R.attr.radius, R.attr.topLeftRadius, R.attr.topRightRadius};
    public static final int[] ATTRS_E = {R.attr.cardInset, R.attr.colorMode, R.attr.cornerRadius, R.attr.fixedColor, R.attr.shadowByFill, R.attr.shadowColor, R.attr.shadowRadius};
    public static final int[] ATTRS_F = {R.attr.clickEffect, R.attr.colorMode, R.attr.fixedColor};
    public static final int[] ATTRS_G = {R.attr.colorMode};
    public static final int[] ATTRS_H = {R.attr.colorMode, R.attr.cornerSide, R.attr.cornerRadius, R.attr.shadowColor};
    public static final int[] ATTRS_I = {R.attr.colorMode, R.attr.customFontPath, R.attr.supportCustomFont};
    /**
     * Nine ids, the longest array; the four shadow ids sit together at its end.
     */
    public static final int[] ATTRS_J = {R.attr.circleRadius, R.attr.colorDisabled, R.attr.colorMode, R.attr.colorPressed, R.attr.colorRipple, R.attr.shadowColor, R.attr.shadowRadius, R.attr.shadowDx, R.attr.shadowDy};
    public static final int[] ATTRS_K = {R.attr.colorMode, R.attr.fixedColor, R.attr.srcIcon};
    public static final int[] ATTRS_L = {R.attr.colorMode};
    public static final int[] ATTRS_M = {R.attr.radius};
    public static final int[] ATTRS_N = {R.attr.colorMode};
    public static final int[] ATTRS_O = {R.attr.colorMode, R.attr.viewBottomLeftRadius, R.attr.viewBottomRadius, R.attr.viewBottomRightRadius, R.attr.viewTopLeftRadius, R.attr.viewTopRadius, R.attr.viewTopRightRadius};
    public static final int[] ATTRS_P = {R.attr.bottomRadius, R.attr.colorMode, R.attr.topRadius};
    public static final int[] ATTRS_Q = {R.attr.bottomRadius, R.attr.clickEffect, R.attr.colorMode, R.attr.fixedColor, R.attr.topRadius};
    public static final int[] ATTRS_R = {R.attr.colorMode, R.attr.fixedColor};
    public static final int[] ATTRS_S = {R.attr.colorMode, R.attr.fixedColor};
    /**
     * Along with A, B, C, D and M, this is one of the six arrays without colorMode; it holds the
     * indicator colour, size and bottom margin with autoSelect.
     */
    public static final int[] ATTRS_T = {R.attr.indicatorColor, R.attr.indicatorHeight, R.attr.indicatorWidth, R.attr.indicatorMarginBottom, R.attr.autoSelect};
    public static final int[] ATTRS_U = {R.attr.colorMode, R.attr.customFontPath, R.attr.fixedColor, R.attr.lineSpace, R.attr.supportCustomFont};

    // The views read the arrays under these names.
    public static final int[] INSET_DRAWABLE_VIEW = ATTRS_A;
    /**
     * Each alias is given the array reference itself, not a copy, so CIRCLE_IMAGE_VIEW == ATTRS_B
     * is true.
     */
    public static final int[] CIRCLE_IMAGE_VIEW = ATTRS_B;
    public static final int[] CIRCLE_COLOR_VIEW = ATTRS_C;
    public static final int[] ROUND_IMAGE_VIEW = ATTRS_D;
    public static final int[] THEME_CARD_LAYOUT = ATTRS_E;
    public static final int[] THEME_CIRCLE_LAYOUT = ATTRS_F;
    /**
     * THEME_COLOR_VIEW, THEME_LINEAR_LAYOUT and THEME_PROGRESSBAR each hold only colorMode, so
     * Arrays.equals finds them equal while == does not.
     */
    public static final int[] THEME_COLOR_VIEW = ATTRS_G;
    public static final int[] THEME_CORNER_SHADOW_LAYOUT = ATTRS_H;
    public static final int[] THEME_EDIT_TEXT = ATTRS_I;
    public static final int[] THEME_FLOAT_CIRCLE = ATTRS_J;
    public static final int[] THEME_ICON = ATTRS_K;
    public static final int[] THEME_LINEAR_LAYOUT = ATTRS_L;
    public static final int[] THEME_LOADING_JUMP_VIEW = ATTRS_M;
    public static final int[] THEME_PROGRESSBAR = ATTRS_N;
    public static final int[] THEME_RECT_COLOR_VIEW = ATTRS_O;
    public static final int[] THEME_RECT_LINEAR_LAYOUT = ATTRS_P;
    public static final int[] THEME_RECT_RELATIVE_LAYOUT = ATTRS_Q;
    /**
     * ATTRS_R and ATTRS_S also hold identical contents, colorMode then fixedColor, yet are
     * separate arrays; THEME_RELATIVE_LAYOUT and THEME_SEEK_BAR are equal only by contents.
     */
    public static final int[] THEME_RELATIVE_LAYOUT = ATTRS_R;
    public static final int[] THEME_SEEK_BAR = ATTRS_S;
    public static final int[] THEME_TAB_LAYOUT = ATTRS_T;
    public static final int[] THEME_TEXT_VIEW = ATTRS_U;
}
