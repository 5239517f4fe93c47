/*
 * Exposes the constant int 0 and a reference to the libcore Memory class.
 */
package o;

import libcore.io.Memory;

final class VersionLibraryChecker {
    public static final int value;

    static {
        value = 0;
    }

    static Class memoryClass() {
        return Memory.class;
    }
}
