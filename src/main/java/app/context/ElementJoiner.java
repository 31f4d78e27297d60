/*
 * Fold step that joins the string forms of elements into one text, separated by a comma and a
 * space.
 */
package app.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ElementJoiner extends Lambda implements Function2 {

  public static final ElementJoiner instance = new ElementJoiner();

  ElementJoiner() {
    super(2);
  }

  @Override
  public Object invoke(Object acc, Object item) {
    String accText = (String) acc;
    Element element = (Element) item;
    Intrinsics.checkNotNullParameter(accText, "acc");
    Intrinsics.checkNotNullParameter(element, "element");
    // The first element starts the text with no separator: folding A then B gives "A", then "A,
    // B".
    if (accText.length() != 0) {
      return accText + ", " + element;
    }
    return element.toString();
  }
}
