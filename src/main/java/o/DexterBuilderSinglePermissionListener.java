/*
 * Maps protobuf MethodToInvoke ordinals 0 to 6 onto values 1 to 7 in a fixed order; for example,
 * ordinal 3 maps to 1 and ordinal 1 maps to 7.
 */
package o;

final class DexterBuilderSinglePermissionListener {
    static final int[] ordinalMap;

    static {
        // MethodToInvoke.values() runs before the map is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        int[] array = new int[7];
        ordinalMap = array;
        array[3] = 1;
        ordinalMap[4] = 2;
        ordinalMap[2] = 3;
        ordinalMap[5] = 4;
        ordinalMap[6] = 5;
        ordinalMap[0] = 6;
        ordinalMap[1] = 7;
    }
}
