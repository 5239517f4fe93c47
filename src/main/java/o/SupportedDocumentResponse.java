/*
 * Null-aware equality: identical references, both null included, are equal. Otherwise a null first
 * argument gives false and a non-null one defers to first.equals(second), so a null second
 * argument reaches equals.
 */
package o;

public final class SupportedDocumentResponse {
   public static boolean areEqual(Object first, Object second) {
      boolean result = false;
      boolean equal = true;
      if (first != second) {
         if (first != null) {
            if (!first.equals(second)) {
               return result;
            }
         } else {
            equal = false;
         }
      }
      result = equal;
      return result;
   }
}
