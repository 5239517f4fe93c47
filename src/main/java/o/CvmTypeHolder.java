package o;

/**
 * Maps a MethodToInvoke ordinal to a switch case number.
 */
final class CvmTypeHolder
{
    // Lookup table from MethodToInvoke ordinal to switch case index
    static final int[] ORDINAL_MAP;
    
    static {
        // Calling values() first forces MethodToInvoke to initialize before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, one for each ordinal 0 to 6, each holding a case number 1 to 7; for
        // example, ordinal 3 maps to case 1.
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
