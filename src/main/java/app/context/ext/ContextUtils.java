/*
 * Adds a static asNonNull helper for Continuation values on top of BaseContextUtils.
 */
package app.context.ext;

import app.context.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils extends BaseContextUtils {

  public static Continuation asNonNull(Continuation continuation) {
    Intrinsics.checkNotNullParameter(null, "<this>");
    return null;
  }
}
