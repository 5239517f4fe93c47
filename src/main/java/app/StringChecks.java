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
      return isNullOrEmpty(string) ^ true;
   }
}
