// Stands in for kotlin.internal.PlatformImplementationsKt under its R8 name o1.c_2: a = IMPLEMENTATIONS, and
// a.a(cause, exception) = IMPLEMENTATIONS.addSuppressed(cause, exception).
package o1;

import kotlin.internal.PlatformImplementationsKt;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void a(Throwable cause, Throwable exception) {
        PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, exception);
    }
}
