package o;

import sun.misc.Unsafe;

public final class ManifestData {
  /**
   * Compares the two specified {@code Object} arguments and sets the value of the field to
   * {@code newValue} if their value matches {@code expect}.
   *
   * @param obj the containing object
   * @param offset field offset
   * @param expect the expected value
   * @param newValue the new value
   * @return {@code true} if the assignment successful.
   */
  public static boolean compareAndSwap(Unsafe unsafe, Object obj, long offset, Object expect, Object newValue) {
    while (true) {
      if (unsafe.compareAndSwapObject(obj, offset, expect, newValue)) {
        return true;
      }

      if (unsafe.getObject(obj, offset) != expect) {
        return false;
      }
    }
  }
}
