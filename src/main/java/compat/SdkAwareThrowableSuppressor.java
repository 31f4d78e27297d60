/*
 * Attaches one throwable to another's suppressed list, calling Throwable.addSuppressed directly
 * when the SDK level is unknown or at least 19, and otherwise using the reflective path of
 * ThrowableSuppressor.
 */
package compat;

import kotlin.jvm.internal.Intrinsics;
import suppress.ThrowableSuppressor;

public class SdkAwareThrowableSuppressor extends ThrowableSuppressor {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        boolean supported;
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = AndroidSdk.sdkInt;
        // An unreadable level counts as supported.
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            supported = true;
        } else {
            supported = false;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
