/*
 * Declares one method, copy, which returns another Copyable.
 */
package copying;

public interface Copyable {
  Copyable copy();
}
