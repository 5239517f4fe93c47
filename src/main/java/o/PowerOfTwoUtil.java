package o;

/**
 * Rounds an int up to a power of two by counting bits.
 */
public final class PowerOfTwoUtil {

    public static int nextPowerOfTwo(int i) {
        // Shifts 1 by the bit length of i - 1: for 5, 4 has 29 leading zeros, so the result is 1
        // << 3 = 8, and an exact power such as 8 stays 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }

}
