/*
 * Integer division and base-2 logarithm with an explicit RoundingMode. divide starts from Java's
 * truncating quotient. When a remainder is left, it keeps that quotient or moves it one step away
 * from zero, depending on the mode. log2 uses a leading-zero count formula for the floor, ceiling
 * or half-rounding case.
 */
package o;

import java.math.RoundingMode;

public final class IntRounding {
   public static int divide(int dividend, int divisor, RoundingMode mode) {
      // Dereferences mode first, so a null mode fails even when the division is exact.
      mode.getClass();
      if (divisor == 0) {
         throw new ArithmeticException("/ by zero");
      }
      int quotient = dividend / divisor;
      // Java division truncates toward zero, so the remainder carries the dividend's sign. A zero
      // remainder returns the quotient unchanged for every mode.
      int remainder = dividend - divisor * quotient;
      if (remainder != 0) {
         // 1 when the exact quotient is positive, -1 when it is negative
         int signum = (dividend ^ divisor) >> 31 | 1;
         switch (mode) {
         case UNNECESSARY:
            RoundingChecks.checkRounding(false);
            return quotient;
         case DOWN:
            return quotient;
         // Example: -7 / 2 truncates to -3 with signum -1, so FLOOR breaks out and the quotient
         // becomes -4.
         case FLOOR:
            if (signum < 0) {
               break;
            }
            return quotient;
         case UP:
            break;
         case CEILING:
            if (signum > 0) {
               break;
            }
            return quotient;
         case HALF_DOWN:
         case HALF_UP:
         case HALF_EVEN: {
            int absRemainder = Math.abs(remainder);
            // Positive when |remainder| exceeds half of |divisor|, and zero on an exact tie.
            // Example: 7 / 2 gives quotient 3, remainder 1 and comparison 1 - (2 - 1) = 0, so
            // HALF_EVEN rounds up to 4 because 3 is odd, while 5 / 2 stays at 2.
            int cmpRemToHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder);
            if (cmpRemToHalfDivisor == 0
                  ? mode == RoundingMode.HALF_UP
                  || (mode == RoundingMode.HALF_EVEN && (quotient & 1) != 0) : cmpRemToHalfDivisor > 0) {
               break;
            }
            return quotient;
         }
         default:
            throw new AssertionError();
         }
         // Every mode that breaks out of the switch lands here and moves one step away from zero.
         quotient += signum;
      }
      return quotient;
   }

   public static int log2(int x, RoundingMode mode) {
      if (x <= 0) {
         throw new IllegalArgumentException("x (0) must be > 0");
      }
      int log;
      switch (mode) {
      case UNNECESSARY:
         // Passes only when x is a power of two, then shares the floor computation.
         RoundingChecks.checkRounding((x - 1 & x) == 0);
         // falls through
      case DOWN:
      case FLOOR:
         // Example: x = 10 has 28 leading zeros, giving 31 - 28 = 3.
         log = 31 - Integer.numberOfLeadingZeros(x);
         break;
      case UP:
      case CEILING:
         // Using x - 1 keeps exact powers exact: x = 8 gives 32 - 29 = 3, while x = 10 gives 32 -
         // 28 = 4.
         log = 32 - Integer.numberOfLeadingZeros(x - 1);
         break;
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN: {
         int leadingZeros = Integer.numberOfLeadingZeros(x);
         // -1257966797 is floor(sqrt(2) * 2^31) read as an unsigned int
         log = ((-1257966797 >>> leadingZeros) - x >>> 31) + (31 - leadingZeros);
         break;
      }
      default:
         throw new AssertionError();
      }
      return log;
   }
}
