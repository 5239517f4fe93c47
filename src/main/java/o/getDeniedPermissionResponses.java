/*
 * Maps the ordinals of GeneratedMessageLite.MethodToInvoke to switch case numbers 1 to 7.
 */
package o;

final class getDeniedPermissionResponses {
    static final int[] cvmTypeSwitchMap;

    static {
        // Calling values() makes sure the enum is loaded before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // The index is an enum ordinal and the value is a case label, for example ordinal 3 maps
        // to 1 and ordinal 0 to 6; all seven slots are filled.
        cvmTypeSwitchMap = new int[7];
        try {
            cvmTypeSwitchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cvmTypeSwitchMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cvmTypeSwitchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cvmTypeSwitchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cvmTypeSwitchMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cvmTypeSwitchMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cvmTypeSwitchMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
