/*
 * Holds a seven-entry int table that is filled once at class load. Each index from 0 to 6 gets a
 * distinct case number from 1 to 7.
 */
package o;

// Lookup table from ordinal to case number; entries that cannot be resolved are skipped.
final class OnfidoConfigBuildervalidateConfigEnterpriseFeatures6 {
    static final int[] write;

    static {
        // Calling values() makes the MethodToInvoke enum load before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        write = new int[7];
        try {
            // Example: index 3 maps to case 1, index 2 maps to case 3, and index 0 maps to case 6.
            write[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            write[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            write[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            write[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            write[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            write[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            write[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
