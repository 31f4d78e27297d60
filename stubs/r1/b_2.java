// Stands in for kotlin.jvm.functions.Function1 under its R8 name r1.b_2: d = invoke.
package r1;

import kotlin.jvm.functions.Function1;

public interface b_2 extends Function1 {
    default Object d(Object p1) {
        return invoke(p1);
    }
}
