package o;

final class CvmTypeSwitchMap {
    static final int[] caseIndices;

    static {
        CvmType.constants();
        caseIndices = new int[7];
        try {
            caseIndices[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndices[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
