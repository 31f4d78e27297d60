package W0;

import java.io.Serializable;

/**
 * f holds the h_2.a marker until first use. The lock is this instance, so outside synchronization
 * on it also holds up initialization.
 */
final class g_2 implements b_2, Serializable {

    private r1.a_2 e;

    private volatile Object f;

    private final Object g;

    public g_2(r1.a_2 initializer, Object obj, int flags) {
        s1.e_2.f(initializer, "initializer");
        this.e = initializer;
        this.f = h_2.a;
        this.g = this;
    }

    @Override
    public String toString() {
        // Reading toString never triggers initialization.
        boolean initialized = this.f != h_2.a;
        return initialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // double-checked initialization guarded by the lock object
    @Override
    public Object getValue() {
        Object value = this.f;
        h_2 uninitialized = h_2.a;
        if (value != uninitialized) {
            return value;
        }
        synchronized (this.g) {
            value = this.f;
            if (value == uninitialized) {
                r1.a_2 initializer = this.e;
                s1.e_2.c(initializer);
                value = initializer.a();
                this.f = value;
                // The initializer is released once it has run. If it throws, f stays at the marker
                // and the next call retries.
                this.e = null;
            }
        }
        return value;
    }
}
