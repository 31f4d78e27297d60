package W0;

import java.io.Serializable;

/**
 * Equality and hash follow the held throwable, and toString prints Failure(<exception>).
 */
public final class e_2 implements Serializable {

    public final Throwable e;

    public e_2(Throwable th) {
        s1.e_2.f(th, "exception");
        this.e = th;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof e_2) && s1.e_2.a(this.e, ((e_2) obj).e);
    }

    @Override
    public int hashCode() {
        return this.e.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.f_2.a("Failure(");
        builder.append(this.e);
        builder.append(')');
        return builder.toString();
    }
}
