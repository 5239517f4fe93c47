/*
 * Builds a table that maps protobuf FieldType ordinals to small case numbers: 1 for MESSAGE, 2 for
 * GROUP, 3 for MESSAGE_LIST and 4 for GROUP_LIST. Every other type stays at 0.
 */
package o;

import com.google.protobuf.FieldType;

final class UploadedArtifactTypeMap {
    static final int[] ordinalMap;

    static {
        ordinalMap = new int[FieldType.values().length];
        // Each store has its own try, so a FieldType constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 and the later stores still run.
        try {
            ordinalMap[FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[FieldType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {}
        try {
            ordinalMap[FieldType.MESSAGE_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {}
        try {
            ordinalMap[FieldType.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {}
    }
}
