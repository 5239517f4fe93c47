/*
 * Holds the same table as DexterBuilderSinglePermissionListener: MethodToInvoke ordinal 3 maps to
 * 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package o;

final class DexterException {
    static final int[] ordinalMap;

    static {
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
