/*
 * Helpers for null-tolerant equality and array-based hashing.
 */
package o;

import java.util.Arrays;

public final class ObjectUtils extends ObjectUtilsBase {
   public static boolean areEqual(Object first, Object second) {
      // Two nulls are equal, and a null first argument never reaches equals.
      return first == second || first != null && first.equals(second);
   }

   public static int hash(Object... values) {
      return Arrays.hashCode(values);
   }
}
