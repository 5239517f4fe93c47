/*
 * A seven-slot table that a switch over GeneratedMessageLite.MethodToInvoke indexes by ordinal to
 * get a case number from 1 to 7; the static block fills it once when the class loads.
 */
package o;

// Maps MethodToInvoke ordinals to switch case numbers.
final class MappedTypeCaseMap {
    static final int[] ordinalMap;

    static {
        // Calling values() forces the enum class to initialize before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ordinalMap = new int[7];
        // Each catch keeps one failed entry from stopping the rest; a slot left unfilled stays 0,
        // which matches no case.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
