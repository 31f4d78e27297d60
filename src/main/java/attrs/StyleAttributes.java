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
}
