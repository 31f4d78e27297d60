package app.context.ext;

import app.context.Continuation;
import s1.e_2;

public final class ContextUtils extends BaseContextUtils {

  public static Continuation asNonNull(Continuation continuation) {
    e_2.f(null, "<this>");
    return null;
  }
}
