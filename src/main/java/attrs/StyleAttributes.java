package attrs;

/**
 * Each array lists its values in ascending order; keep that order when editing. The same value can
 * appear in several arrays, for example 2130903290 in most of them. G, L and N hold equal contents
 * but are distinct array objects, so compare them by contents, not identity.
 */
public final class StyleAttributes {
    public static final int[] ATTRS_A = {2130903544, 2130903785, 2130903787, 2130903826, 2130903833};
    public static final int[] ATTRS_B = {2130903211};
    public static final int[] ATTRS_C = {2130903249};
    public static final int[] ATTRS_D = {2130903140, 2130903142, 2130903833, 2130904062, 2130904064};
    public static final int[] ATTRS_E = {2130903176, 2130903290, 2130903331, 2130903453, 2130903859, 2130903860, 2130903861};
    public static final int[] ATTRS_F = {2130903222, 2130903290, 2130903453};
    public static final int[] ATTRS_G = {2130903290};
    public static final int[] ATTRS_H = {2130903290, 2130903330, 2130903331, 2130903860};
    public static final int[] ATTRS_I = {2130903290, 2130903350, 2130903929};
    public static final int[] ATTRS_J = {2130903212, 2130903289, 2130903290, 2130903291, 2130903292, 2130903860, 2130903861, 2130903862, 2130903863};
    public static final int[] ATTRS_K = {2130903290, 2130903453, 2130903894};
    public static final int[] ATTRS_L = {2130903290};
    public static final int[] ATTRS_M = {2130903833};
    public static final int[] ATTRS_N = {2130903290};
    public static final int[] ATTRS_O = {2130903290, 2130904093, 2130904094, 2130904095, 2130904096, 2130904097, 2130904098};
    public static final int[] ATTRS_P = {2130903141, 2130903290, 2130904063};
    public static final int[] ATTRS_Q = {2130903141, 2130903222, 2130903290, 2130903453, 2130904063};
    public static final int[] ATTRS_R = {2130903290, 2130903453};
    public static final int[] ATTRS_S = {2130903290, 2130903453};
    public static final int[] ATTRS_T = {2130903539, 2130903540, 2130903541, 2130903542, 2130903746};
    public static final int[] ATTRS_U = {2130903290, 2130903350, 2130903453, 2130903659, 2130903929};

    // The views read the arrays under these names.
    public static final int[] INSET_DRAWABLE_VIEW = ATTRS_A;
    public static final int[] CIRCLE_IMAGE_VIEW = ATTRS_B;
    public static final int[] CIRCLE_COLOR_VIEW = ATTRS_C;
    public static final int[] ROUND_IMAGE_VIEW = ATTRS_D;
    public static final int[] THEME_CARD_LAYOUT = ATTRS_E;
    public static final int[] THEME_CIRCLE_LAYOUT = ATTRS_F;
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
    public static final int[] THEME_RELATIVE_LAYOUT = ATTRS_R;
    public static final int[] THEME_SEEK_BAR = ATTRS_S;
    public static final int[] THEME_TAB_LAYOUT = ATTRS_T;
    public static final int[] THEME_TEXT_VIEW = ATTRS_U;
}
