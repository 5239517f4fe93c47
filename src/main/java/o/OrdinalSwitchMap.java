/*
 * Builds, once at class load, a lookup table from the seven slots 0 to 6 to the case numbers 1 to
 * 7, with no two slots sharing a number.
 */
package o;

// Maps enum ordinals to switch case indices.
final class OrdinalSwitchMap {

    static final int[] ordinals;

    static {
        // Calling values() forces the protobuf enum class to load before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Sized to seven, and every slot ends up nonzero: for example, slot 3 holds 1 and slot 0
        // holds 6.
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
            // ignore
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
            // ignore
        }
    }
}
