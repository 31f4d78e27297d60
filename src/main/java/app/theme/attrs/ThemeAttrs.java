/*
 * Static holder for integer attribute arrays, with no methods. An array holds android.R.attr
 * framework constants, literal integers, or both. Where both occur, the framework constants come
 * first, except that themeAttrs places the app's R.attr.switchStyle among its literals. Every
 * position is fixed, so inserting, removing or reordering an entry shifts the index of each entry
 * after it. final fixes each array reference, not its elements, and each array is one instance
 * shared by the whole process.
 */
package app.theme.attrs;

import com.caldazo.cat.R;

public final class ThemeAttrs {
    /**
     * Holds only literals, no framework constants. It shares the run 2130903301 to 2130903306 with
     * cardViewAttrs, and five values with textAttrs.
     */
    public static final int[] clockAttrs = {2130903098, 2130903105, 2130903106, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903347, 2130903364, 2130903365, 2130903398, 2130903504, 2130903511, 2130903517, 2130903518, 2130903522, 2130903533, 2130903561, 2130903676, 2130903772, 2130903820, 2130903828, 2130903829, 2130903920, 2130903924, 2130904039, 2130904052};
    /**
     * A single framework entry, so index 0 is its only position. imageAttrs also holds
     * layout_gravity at index 0.
     */
    public static final int[] switchAttrs = {android.R.attr.layout_gravity};
    public static final int[] checkAttrs = {android.R.attr.minWidth};
    /**
     * Five of its six literals also appear in clockAttrs. Only 2130903236 is absent from
     * clockAttrs.
     */
    public static final int[] textAttrs = {2130903098, 2130903105, 2130903236, 2130903504, 2130903924, 2130904052};
    public static final int[] seekAttrs = {android.R.attr.src, 2130903893, 2130904037, 2130904038};
    /**
     * radioAttrs and sliderAttrs both contain the framework thumb attribute, at index 0 here and
     * at index 2 in sliderAttrs.
     */
    public static final int[] radioAttrs = {android.R.attr.thumb, 2130904033, 2130904034, 2130904035};
    /**
     * Seven framework entries and no literals: textAppearance at index 0, then six drawable
     * positions.
     */
    public static final int[] frameAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * textAppearance sits at index 0, as in frameAttrs. The literals 2130903484, 2130903493,
     * 2130903967 and 2130904016 are also the four literals that end menuAttrs.
     */
    public static final int[] clockViewAttrs = {android.R.attr.textAppearance, 2130903092, 2130903093, 2130903094, 2130903095, 2130903096, 2130903379, 2130903380, 2130903381, 2130903382, 2130903384, 2130903385, 2130903386, 2130903387, 2130903452, 2130903484, 2130903493, 2130903586, 2130903657, 2130903967, 2130904016};
    /**
     * The longest table here. Two framework window attributes lead, followed by literals with the
     * symbolic R.attr.switchStyle among them.
     */
    public static final int[] themeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903091, 2130903134, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903164, 2130903165, 2130903179, 2130903189, 2130903250, 2130903251, 2130903252, 2130903254, 2130903255, 2130903256, 2130903257, 2130903274, 2130903276, 2130903286, 2130903317, 2130903361, 2130903362, 2130903363, 2130903367, 2130903372, 2130903391, 2130903392, 2130903395, 2130903396, 2130903397, 2130903517, 2130903531, 2130903661, 2130903662, 2130903663, 2130903664, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903798, 2130903799, 2130903800, 2130903819, 2130903821, 2130903832, 2130903835, 2130903836, 2130903837, 2130903853, 2130903854, 2130903855, 2130903856, 2130903890, 2130903891, R.attr.switchStyle, 2130903990, 2130903992, 2130903993, 2130903994, 2130903996, 2130903997, 2130903998, 2130903999, 2130904005, 2130904006, 2130904054, 2130904055, 2130904057, 2130904058, 2130904092, 2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116};
    public static final int[] cardAttrs = {2130903079};
    public static final int[] iconAttrs = {android.R.attr.button, 2130903160, 2130903166, 2130903167};
    public static final int[] buttonAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, 2130903365, 2130903370, 2130903731, 2130903872};
    public static final int[] imageAttrs = {android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_weight};
    public static final int[] dialogAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Shares enabled, id, visible, menuCategory and orderInCategory with spinnerAttrs, in the same
     * relative order.
     */
    public static final int[] listAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Thirteen framework constants, icon through onClick, come before ten literals.
     */
    public static final int[] spinnerAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, 2130903053, 2130903071, 2130903073, 2130903081, 2130903300, 2130903528, 2130903529, 2130903778, 2130903870, 2130904060};
    /**
     * windowAnimationStyle at index 0 is the same constant that themeAttrs holds at index 1.
     */
    public static final int[] tabAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, 2130903825, 2130903914};
    public static final int[] rippleAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, 2130903788};
    public static final int[] pagerAttrs = {2130903790, 2130903796};
    /**
     * Indices 0 to 3 are framework input constants, and thirteen literals follow.
     */
    public static final int[] toolbarAttrs = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, 2130903229, 2130903293, 2130903356, 2130903500, 2130903530, 2130903588, 2130903830, 2130903831, 2130903851, 2130903852, 2130903919, 2130903928, 2130904100};
    /**
     * Indices 0 to 2 are textOn, textOff and thumb, and eleven literals follow.
     */
    public static final int[] sliderAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, 2130903875, 2130903892, 2130903930, 2130903931, 2130903933, 2130904027, 2130904028, 2130904029, 2130904068, 2130904075, 2130904076};
    /**
     * Twelve framework text constants, textSize through textFontWeight, then four literals.
     */
    public static final int[] menuAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, 2130903484, 2130903493, 2130903967, 2130904016};
    public static final int[] cardViewAttrs = {android.R.attr.gravity, android.R.attr.minHeight, 2130903161, 2130903237, 2130903238, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903676, 2130903678, 2130903723, 2130903732, 2130903769, 2130903770, 2130903820, 2130903920, 2130903922, 2130903923, 2130904039, 2130904043, 2130904044, 2130904045, 2130904046, 2130904047, 2130904048, 2130904050, 2130904051};
    public static final int[] paddingAttrs = {android.R.attr.background, 2130903107, 2130903108};
    public static final int[] marginAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};

    /**
     * There is no state to set up, since every member is static.
     */
    public ThemeAttrs() {

    }
}
