package o;

// Maps CvmType ordinals to switch case labels
final class CvmTypeSwitchMap {
    /**
     * Indexed by CvmType ordinal, e.g. ordinal 3 gives case 1 and ordinal 1 gives case 7; an
     * ordinal of 7 or more falls outside the table.
     */
    static final int[] ORDINALS;

    static {
        // Calling into CvmType first makes sure that class is initialised before the table is
        // filled.
        CvmType.allTypes();
        ORDINALS = new int[7];
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
