/*
 * Holds three boolean flags behind one shared INSTANCE with getters and setters. The fields are
 * static, so every caller reads and writes the same values, and all three start false.
 */
package o;

public final class KeyAgreementSpiECKAEGwithSHA224KDF {
    /**
     * These flags are static, so setting them through any reference changes them for every reader.
     */
    private static boolean flagA;
    private static boolean flagB;
    private static boolean flagC;
    public static final KeyAgreementSpiECKAEGwithSHA224KDF INSTANCE = new KeyAgreementSpiECKAEGwithSHA224KDF();

    private KeyAgreementSpiECKAEGwithSHA224KDF() {
    }

    public final boolean isFlagA() {
        return flagA;
    }

    public final void setFlagA(boolean value) {
        flagA = value;
    }

    public final boolean isFlagB() {
        return flagB;
    }

    public final void setFlagB(boolean value) {
        flagB = value;
    }

    public final boolean isFlagC() {
        return flagC;
    }

    public final void setFlagC(boolean value) {
        flagC = value;
    }
}
