/*
 * Holds a seven-slot int table filled once in the static initializer after touching
 * GeneratedMessageLite.MethodToInvoke through values(). It uses the same assignments as
 * PayloadHelper: slots 3, 4, 2, 5, 6, 0 and 1 get 1 through 7, so every slot is nonzero and
 * distinct.
 */
package o;

final class PayloadHelper_Factory {
    static final int[] map;
    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        map = new int[7];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }

}
