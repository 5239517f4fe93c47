/*
 * Holds a static table, filled once when the class loads, that turns each MethodToInvoke
 * constant's ordinal into a case number from 1 to 7 so a switch can branch on the table value.
 */
package o;

final class CaseTypeSwitchMap {
    static final int[] ordinalToCase;

    static {
        // Calling values() initializes the enum class before the table is built.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Indexed by MethodToInvoke ordinal 0 to 6. The value is the switch case number, and 0 means no
        // case.
        ordinalToCase = new int[7];
        try {
            // Ordinal 3 gives case 1; ordinal 0, for example, gives case 6.
            ordinalToCase[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalToCase[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalToCase[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalToCase[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalToCase[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalToCase[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalToCase[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
