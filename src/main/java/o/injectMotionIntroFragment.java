/*
 * Base class with a package-private constructor and a helper that computes a grown array capacity.
 */
package o;

public class injectMotionIntroFragment {

    injectMotionIntroFragment() {
    }

    static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Growth is about 1.5 times plus 1. For example, old 4 and min 100 gives 7, which is too
        // small, so the result becomes highestOneBit(99) << 1 = 128. A result that overflows to a
        // negative number is clamped to MAX_VALUE.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
