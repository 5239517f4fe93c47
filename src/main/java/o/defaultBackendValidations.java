/*
 * Builds a lookup table from positions 0..6 to case numbers 1..7, filled once when the class
 * loads.
 */
package o;

final class defaultBackendValidations {
    // Maps ordinals to switch case indices.
    static final int[] ordinalMap;

    static {
        // Calling values() loads the MethodToInvoke enum before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinalMap = new int[7];
        try {
            // Each slot gets a distinct case number, for example slot 3 maps to 1 and slot 0 maps
            // to 6; together the seven assignments cover every slot.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
