/*
 * Compare-and-swap an object field through sun.misc.Unsafe, retrying while the field still holds
 * the expected value.
 */
package common;

import sun.misc.Unsafe;

public final class UnsafeCas {

    public static boolean compareAndSwapField(Unsafe unsafe, Object toBeModified, long objectField, Object expectedValue,
                                               Object newValue) {
        boolean done;
        while (!(done = unsafe.compareAndSwapObject(toBeModified, objectField, expectedValue, newValue))) {
            // A reference comparison; once the field holds any other object the swap gives up with
            // false.
            if (unsafe.getObject(toBeModified, objectField) != expectedValue) {
                return false; // unsafe value was modified. give it up.
            }
        }
        return done;
    }

}
