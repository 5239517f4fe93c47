/*
 * Fills a static seven-slot table once, at class load, mapping GeneratedMessageLite.MethodToInvoke
 * positions to the case numbers 1 to 7.
 */
package o;

// Lookup table of switch case numbers by ordinal.
final class setDefaultFontFileExtension {
    static final int[] CASE_BY_ORDINAL;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Slots run from 0 to 6. For example, slot 3 gets case 1 and slot 0 gets case 6, and any
        // slot not set would stay 0.
        CASE_BY_ORDINAL = new int[7];
        try {
            CASE_BY_ORDINAL[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_ORDINAL[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
