/*
 * Fills a seven-slot table from GeneratedMessageLite.MethodToInvoke ordinals to labels 1 to 7,
 * setting each slot once with a distinct label; for example ordinal 3 maps to 1 and ordinal 0 to
 * 6.
 */
package o;

final class BiometricTokenRetrievalServiceTokenRequestHandlerhandleMessage11 {
    // Switch case labels indexed by enum ordinal.
    static final int[] caseByOrdinal;

    static {
        // Calling values() makes sure the enum class is initialised before the table is built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        caseByOrdinal = new int[7];
        try {
            caseByOrdinal[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseByOrdinal[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseByOrdinal[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseByOrdinal[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseByOrdinal[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseByOrdinal[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseByOrdinal[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
