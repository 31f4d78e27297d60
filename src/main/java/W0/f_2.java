package W0;

import java.io.Serializable;

public final class f_2 implements Serializable {


    /**
     * Returns the held throwable for an e_2, and null for any other value, including null.
     */
    public static final Throwable a(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).exception;
        }
        return null;
    }
}
