/*
 * Reads the outcome out of a Kotlin Result's boxed value: a Result.Failure yields its exception,
 * and anything else counts as success.
 */
package W0;

import java.io.Serializable;

public final class Result implements Serializable {


    /**
     * Returns the held throwable for a failure, and null for any other value, including null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).exception;
        }
        return null;
    }
}
