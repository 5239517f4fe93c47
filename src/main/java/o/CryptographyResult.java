/*
 * Fills a seven-slot table once, when the class loads, that turns a MethodToInvoke position into a
 * case number; for example position 3 maps to case 1 and position 0 to case 6.
 */
package o;

final class CryptographyResult {
    // Switch case numbers for the MethodToInvoke constants, by position.
    static final int[] cvmTypeCases;

    static {
        // Calling values() first initializes the enum class before the table is filled; the
        // returned array is not kept.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        cvmTypeCases = new int[7];
        try {
            cvmTypeCases[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cvmTypeCases[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cvmTypeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cvmTypeCases[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cvmTypeCases[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cvmTypeCases[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cvmTypeCases[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
