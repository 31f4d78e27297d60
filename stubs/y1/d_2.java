// Stands in for kotlin.text.StringsKt under its R8 name y1.d_2: k = removeSuffix.
package y1;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static String k(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
