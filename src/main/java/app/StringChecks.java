/*
 * Static null-tolerant string tests. isNullOrEmpty is the base check, isNotNullOrEmpty negates it
 * and isEmpty delegates to it. isBlank also treats whitespace-only strings as blank, so "  " is
 * blank but not empty.
 */
package app;

public final class StringChecks {
   public static boolean isNullOrEmpty(String stringToCheck) {
      boolean result;
      if (stringToCheck != null && stringToCheck.length() != 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isNotNullOrEmpty(String string) {
      // XOR with true negates, so "a" gives true while null and "" give false.
      return isNullOrEmpty(string) ^ true;
   }

   /** True when the string is null, empty or only whitespace (Version drops a blank suffix). */
   public static boolean isBlank(String string) {
      if (string == null) {
         return true;
      }
      for (int i = 0; i < string.length(); i++) {
         if (!Character.isWhitespace(string.charAt(i))) {
            return false;
         }
      }
      return true;
   }

   public static boolean isEmpty(String string) {
      return isNullOrEmpty(string);
   }
}
