/*
 * Builds, once at class load, a fixed seven-entry int table that maps positions 0 to 6 onto case
 * numbers 1 to 7.
 */
package o;

final class CompositePermissionListener {
    static final int[] mapping;

    static {
        // MethodToInvoke.values() runs before the table is built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Each of the seven entries gets a distinct value from 1 to 7, for example mapping[3] is 1
        // and mapping[0] is 6.
        mapping = new int[7];
        // Every store has its own catch, so one failing entry would not stop the remaining ones
        // from being set.
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
