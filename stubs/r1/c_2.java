// Stands in for kotlin.jvm.functions.Function2 under its R8 name r1.c_2: b = invoke.
package r1;

import kotlin.jvm.functions.Function2;

public interface c_2 extends Function2 {
    Object b(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return b(p1, p2);
    }
}
