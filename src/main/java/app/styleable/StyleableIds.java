/*
 * Holds constant int arrays of attribute ids, each combining android.R.attr constants with literal
 * ids. Many ids recur across several arrays, and each array is a separate copy. Changing one entry
 * affects only that array, so a shared id has to be edited in every array that lists it.
 */
package app.styleable;

/**
 * In every array the android.R.attr entries come first, and any literal ids follow in ascending
 * order.
 */
public final class StyleableIds {

    /**
     * tertiaryAttrs repeats this list with android.R.attr.pivotX, android.R.attr.pivotY and 2130903360 added and the final
     * 2130904099 left out; editing one array does not change the other.
     */
    public static final int[] primaryAttrs = {
        android.R.attr.orientation, android.R.attr.id, android.R.attr.visibility, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
        android.R.attr.layout_marginBottom, android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.alpha, android.R.attr.transformPivotX, android.R.attr.transformPivotY, android.R.attr.translationX, android.R.attr.translationY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.rotationX, android.R.attr.rotationY, android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd, android.R.attr.translationZ, android.R.attr.elevation, 2130903083,
        2130903117, 2130903118, 2130903119, 2130903178, 2130903297, 2130903378, 2130903464, 2130903465, 2130903466,
        2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475,
        2130903476, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903597, 2130903598, 2130903599,
        2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608,
        2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617,
        2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626,
        2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635,
        2130903636, 2130903637, 2130903638, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645,
        2130903646, 2130903647, 2130903762, 2130903763, 2130903806, 2130903813, 2130904078, 2130904080, 2130904099
    };

    /**
     * Holds the only copies in this class of android.R.attr.padding to android.R.attr.paddingBottom, 2130903294, 2130903589 and
     * 2130903650.
     */
    public static final int[] secondaryAttrs = {
        android.R.attr.orientation, android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.visibility, android.R.attr.maxWidth,
        android.R.attr.maxHeight, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.paddingStart, android.R.attr.paddingEnd, android.R.attr.elevation, 2130903117, 2130903118, 2130903119, 2130903178,
        2130903294, 2130903297, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470,
        2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903478, 2130903479, 2130903480,
        2130903481, 2130903482, 2130903589, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602,
        2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611,
        2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620,
        2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629,
        2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638,
        2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903650
    };

    /**
     * The literal run from 2130903597 to 2130903647 recurs in primaryAttrs, secondaryAttrs, this
     * array and listAttrs. 2130903639 is absent from all of them, and listAttrs also lacks
     * 2130903628.
     */
    public static final int[] tertiaryAttrs = {
        android.R.attr.orientation, android.R.attr.id, android.R.attr.visibility, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
        android.R.attr.layout_marginBottom, android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.alpha, android.R.attr.transformPivotX, android.R.attr.transformPivotY,
        android.R.attr.translationX, android.R.attr.translationY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.rotationX, android.R.attr.rotationY, android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd, android.R.attr.translationZ,
        android.R.attr.elevation, 2130903083, 2130903117, 2130903118, 2130903119, 2130903178, 2130903297, 2130903360, 2130903378,
        2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472,
        2130903473, 2130903474, 2130903475, 2130903476, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482,
        2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605,
        2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614,
        2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623,
        2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632,
        2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903640, 2130903641, 2130903642,
        2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903762, 2130903763, 2130903806, 2130903813,
        2130904078, 2130904080
    };

    /**
     * Made only of literal ids, none of which appears in another array here; 2130903347 is skipped
     * in the sequence.
     */
    public static final int[] accentAttrs = {
        2130903090, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903346,
        2130903348, 2130903349
    };

    /**
     * Shares orientation, width, height and the margin entries with primaryAttrs, but has no id,
     * visibility, size or transform entries. Its last four literal ids appear only here.
     */
    public static final int[] listAttrs = {
        android.R.attr.orientation, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, android.R.attr.layout_marginStart,
        android.R.attr.layout_marginEnd, 2130903117, 2130903118, 2130903119, 2130903178, 2130903297, 2130903597, 2130903598, 2130903599,
        2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608,
        2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617,
        2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626,
        2130903627, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636,
        2130903637, 2130903638, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646,
        2130903647, 2130903725, 2130903729, 2130903735, 2130903739
    };

    /**
     * Five of its six ids also appear in primaryAttrs; 2130903761 appears only here.
     */
    public static final int[] pairAttrs = {
        2130903083, 2130903378, 2130903761, 2130903763, 2130903806, 2130904078
    };

    /**
     * Every entry also appears in primaryAttrs; tertiaryAttrs lacks only the last one, 2130904099.
     */
    public static final int[] smallAttrs = {
        android.R.attr.visibility, android.R.attr.alpha, 2130903628, 2130903762, 2130904099
    };

    /**
     * 2130903298 is shared only with dataAttrs.
     */
    public static final int[] tinyAttrs = {
        android.R.attr.id, 2130903298
    };

    /**
     * Repeats the run of primaryAttrs from transformPivotX to elevation in the same order, minus
     * layout_marginStart and layout_marginEnd.
     */
    public static final int[] colorAttrs = {
        android.R.attr.transformPivotX, android.R.attr.transformPivotY, android.R.attr.translationX, android.R.attr.translationY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.rotationX,
        android.R.attr.rotationY, android.R.attr.translationZ, android.R.attr.elevation
    };

    /**
     * Starts with 2130903298, shared with tinyAttrs, followed by four consecutive ids found in no
     * other array here.
     */
    public static final int[] dataAttrs = {
        2130903298, 2130903839, 2130903840, 2130903841, 2130903842
    };

}
