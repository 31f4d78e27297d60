package W0;

import java.io.Serializable;

/**
 * Immutable pair that allows null in either slot. a() and c() both return the first value, and b()
 * and d() both return the second.
 */
public final class d_2 implements Serializable {

    private final Object e;

    private final Object f;

    public d_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    public final Object a() {
        return this.e;
    }

    public final Object b() {
        return this.f;
    }

    public final Object c() {
        return this.e;
    }

    public final Object d() {
        return this.f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        if (!s1.e_2.a(this.e, other.e)) {
            return false;
        }
        return s1.e_2.a(this.f, other.f);
    }

    @Override
    public int hashCode() {
        Object first = this.e;
        int secondHash = 0;
        // The hash is first * 31 + second, with null counted as 0. For example, hashes 2 and 5
        // give 67, so equal pairs always hash equally.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.f;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public String toString() {
        return "(" + this.e + ", " + this.f + ")";
    }
}
