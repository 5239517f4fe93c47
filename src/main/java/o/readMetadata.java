/*
 * Fills a seven-entry int table once, when the class loads. Each position from 0 to 6 gets a fixed
 * case number from 1 to 7; for example, position 3 maps to 1 and position 0 maps to 6.
 */
package o;

final class readMetadata {
    // Switch table indexed by enum ordinal
    static final int[] ordinals;

    static {
        // The returned array is thrown away; the call only makes sure the enum class is
        // initialized before the table is built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
