/*
 * Lookup table built once at class load that translates indexes 0 through 6 to the values 1
 * through 7 in a fixed, non-sequential order.
 */
package o;

final class MatrixHCENetworkConfiguration
{
    static final int[] METHOD_SWITCH_MAP;
    
    // Maps operation ordinals to their switch case indices
    static {
        // Calling MethodToInvoke.values() makes sure that enum class is initialized before the
        // table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // All seven slots are assigned below, so no entry keeps the default 0; for example index 3
        // yields 1 and index 0 yields 6.
        METHOD_SWITCH_MAP = new int[7];
        try {
            METHOD_SWITCH_MAP[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            METHOD_SWITCH_MAP[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            METHOD_SWITCH_MAP[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            METHOD_SWITCH_MAP[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            METHOD_SWITCH_MAP[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            METHOD_SWITCH_MAP[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            METHOD_SWITCH_MAP[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
