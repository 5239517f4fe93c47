package o;

// Case labels for switches over CvmType, indexed by entry position.
final class CvmTypeSwitchMap {
    static final int[] CASES;

    static {
        CvmType.all();
        CASES = new int[7];
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
