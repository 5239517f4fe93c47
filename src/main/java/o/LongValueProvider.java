/*
 * Single-method contract for any object that can report a long value.
 */
package o;

public interface LongValueProvider {
  long getLongValue();
}
