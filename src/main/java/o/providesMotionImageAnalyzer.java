/*
 * Lower-cases ASCII letters only. toLowerAsciiLetters looks for the first 'A' to 'Z' letter, and
 * only if it finds one does it copy the string and lower-case it from that point, testing each
 * character with isAsciiUpper.
 */
package o;

public final class providesMotionImageAnalyzer {
   public static String toLowerAsciiLetters(String input) {
      int length = input.length();
      int index = 0;

      String result;
      while(true) {
         if (index < length) {
            if (!isAsciiUpper(input.charAt(index))) {
               ++index;
               continue;
            }

            // Characters before index are already known not to be upper case, so the loop starts
            // at index. For "abC1D" it starts at 2 and gives "abc1d".
            char[] chars = input.toCharArray();

            for(int i = index; i < length; ++i) {
               char c = chars[i];
               if (isAsciiUpper(c)) {
                  // Flipping bit 0x20 turns an ASCII upper-case letter into lower case.
                  c = (char)(c ^ 32);
                  chars[i] = c;
               }
            }

            result = String.valueOf(chars);
            break;
         }

         // When there is no upper-case ASCII letter, including for an empty input, the same String
         // object comes back without copying.
         result = input;
         break;
      }

      return result;
   }

   public static boolean isAsciiUpper(char c) {
      boolean upper;
      // Only 'A' to 'Z' count, so accented or other non-ASCII capitals are left unchanged.
      if (c >= 'A' && c <= 'Z') {
         upper = true;
      } else {
         upper = false;
      }

      return upper;
   }
}
