package o;

public final class MRTDData {
    public int firstIndex;
    public int secondIndex;
    public int index;
    public int offset;
    public int position;
    public int relativePosition;

    // Unpacks an encoded char table with the given key; the step needs the hidden tables.
    public static char[] unpack(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.unpack");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] expand(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.expand");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] prepare(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.prepare");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] decodeChars(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.decodeChars");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] decodeBuffer(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.decodeBuffer");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] prepareBuffer(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.prepareBuffer");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] transform(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.transform");
        return null; // not reached: missing() throws
    }

    // The same unpack step under the name that its other callers use.
    public static char[] transformChars(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.transformChars");
        return null; // not reached: missing() throws
    }

    public static char[] decode(long key, char[] input, int offset) {
        HiddenTable.missing("MRTDData.decode");
        return null; // not reached: missing() throws
    }

    // Characters whose seed bit equals the given value fill the first four slots; the rest follow from slot 4.
    public static char[] permute(long initSeed, char[] input, int seed) {
        char[] result = new char[input.length];
        int frontIndex = 0;
        int backIndex = 4;
        for (int index = 0; index < input.length; index++) {
            if (((initSeed >>> index) & 1L) == seed && frontIndex < 4) {
                result[frontIndex] = input[index];
                frontIndex++;
            } else if (backIndex < result.length) {
                result[backIndex] = input[index];
                backIndex++;
            } else {
                result[frontIndex] = input[index];
                frontIndex++;
            }
        }
        return result;
    }
}
