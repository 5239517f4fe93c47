/*
 * A StringSource singleton that returns a string built once in its static initializer. decodeText
 * first asks a reflective helper for a length, and a result of -1 makes it read the length from
 * byteTable or shortTable instead. For a positive length it sets a start index and has a second
 * reflective helper append the first character. Each further character is read backwards from the
 * table, unmasked with a fixed long constant, offset by addend, XORed with xorValue and added to
 * the previous character. buildName produces the helper method names from running sums over table,
 * and resolved methods are cached in ReflectionCache.methods.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkRepository extends StringSource {
    private static int seed;
    /**
     * Alternative character source, used when byteTable is null.
     */
    private static short[] shortTable;
    private static int offset;
    /**
     * When non-null, selects the byte path both for the length lookup and for every decoded
     * character.
     */
    private static byte[] byteTable;
    private static int mask;
    /**
     * buildName sums these bytes into method names; its length is also the size key for the append
     * helper's name.
     */
    private static final byte[] table = {};
    private static final int blockSize;
    private static int counterA;
    private static int counterB;
    private static int flag;
    private static int flagB;
    public static final HostedWebModuleExternalLinkRepository INSTANCE;
    private static final String name;

    static {
        blockSize = 64;
        counterA = 0;
        counterB = 1;
        flag = 0;
        flagB = 1;
        // Must run before decodeText, which reads mask, offset, seed and byteTable.
        initConstants();
        INSTANCE = new HostedWebModuleExternalLinkRepository();
        Object[] result = new Object[1];
        decodeText(824658671, (byte) 49, -1300561375, (short) -51, 2, result);
        name = ((String) result[0]).intern();
        // flag is 0 here, so next is 7, flagB becomes 7 and the odd sum takes case 1.
        int next = flag + 7;
        flagB = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                int length = ((Object[]) null).length;
                break;
        }
    }

    // Decodes the masked table entries into out[0] using reflective helpers.
    private static void decodeText(int key, byte xorValue, int start, short addend, int lengthKey, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentOffset = offset;
            int length;
            try {
                // The helper's result is either a length or -1, which requests a table lookup
                // below.
                Object[] arguments = new Object[]{lengthKey, currentOffset};
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    // first is -1 and second 0, so buildName gets sizeKey 0 and size 1: it writes
                    // one byte and returns without reading table.
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] methodName = new Object[1];
                    buildName(first, second, (byte) second, methodName);
                    method = type.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean tableLookup = length == -1;
            if (tableLookup) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int index = 0; index < count; index++) {
                        byte value = bytes[index];
                        byte convertedValue;
                        try {
                            Object[] arguments = {(int) value};
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) -1;
                                // second is 1, so sizeKey is 0 again and buildName builds a
                                // one-byte name starting from value 104.
                                byte second = (byte) -first;
                                Object[] methodName = new Object[1];
                                buildName(first, second, (byte) (second - 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = convertedValue;
                    }
                    bytes = converted;
                }
                if (bytes == null) {
                    // Index is the unmasked mask plus start; the entry and offset are unmasked
                    // with the same constant, added, and narrowed to a short.
                    length = (short) ((short) (int) (shortTable[(int) (mask ^ 0x264559edf55e2f5eL) + start]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (offset ^ 0x264559edf55e2f5eL));
                } else {
                    byte[] rawBytes = byteTable;
                    // The position comes from the same two-int helper used for the length, this
                    // time fed start and mask.
                    int currentMask = mask;
                    int position;
                    try {
                        Object[] arguments = new Object[]{start, currentMask};
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] methodName = new Object[1];
                            buildName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Narrowing to byte keeps the length within -128..127, so a wrapped value can
                    // disable decoding.
                    length = (byte) ((byte) (int) (rawBytes[position] ^ 0x264559edf55e2f5eL)
                            + (int) (offset ^ 0x264559edf55e2f5eL));
                }
            }
            // A zero or negative length skips decoding entirely, and out[0] receives an empty
            // builder.
            if (length > 0) {
                int step = counterB + 23;
                counterA = step % 128;
                int base;
                // On the call from the static initializer counterB is still 1, so step is 24 and
                // the second formula is used.
                if (step % 2 != 0) {
                    base = (start + length) * 5 - (int) (mask & 0x264559edf55e2f5eL);
                } else {
                    base = start + length - 2 + (int) (mask ^ 0x264559edf55e2f5eL);
                }
                // A table-read length moves the start one entry further.
                state.index = base + (tableLookup ? 1 : 0);
                int currentSeed = seed;
                Object appended;
                try {
                    Object[] arguments = new Object[]{state, key, currentSeed, builder};
                    Object method = ReflectionCache.methods.get(-225920088);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        // The length of table takes part in the name key for the four-argument
                        // append helper.
                        byte size = (byte) table.length;
                        Object[] methodName = new Object[1];
                        buildName((byte) -1, size, (byte) (size - 4), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-225920088, method);
                    }
                    appended = ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = byteTable;
                byte[] unmasked;
                if (bytes != null) {
                    int count = bytes.length;
                    unmasked = new byte[count];
                    for (int index = 0; index < count; index++) {
                        unmasked[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    unmasked = bytes;
                }
                // hasBytes is fixed before the loop, so every remaining character is read from the
                // same table.
                boolean hasBytes;
                if (unmasked != null) {
                    int next = counterB + 1;
                    counterA = next % 128;
                    hasBytes = true;
                } else {
                    hasBytes = false;
                }
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                state.counter = 1;
                int round = counterA + 91;
                counterB = round % 128;
                while (state.counter < length) {
                    if (hasBytes) {
                        int next = counterB + 93;
                        counterA = next % 128;
                        // Example with addend -51 and xorValue 49: an unmasked byte of 10 gives
                        // -41, XOR 49 gives -26, and a previous char of 100 yields 74. The index
                        // decreases, so the table is read backwards.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorValue) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorValue) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private HostedWebModuleExternalLinkRepository() {}

    /**
     * Sets the masks and tables that decodeText reads; both static-initializer steps depend on
     * this running first.
     */
    static void initConstants() {
        mask = -1193618815;
        offset = -178376893;
        seed = 998677050;
        byteTable = new byte[]{};
    }

    @Override
    public String write() {
        // Both counters are advanced, and name is the value returned.
        int next = flagB + 85;
        flag = next % 128;
        String s = name;
        int after = flag + 95;
        flagB = after % 128;
        switch (after % 2 == 0 ? 1 : 0) {
            case 1:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
        return s;
    }

    // Builds a method name from the running sums of the table bytes.
    private static void buildName(int start, int seedValue, byte sizeKey, Object[] out) {
        byte[] source = table;
        // The first byte is seedValue*2+102, the output holds sizeKey*3+1 bytes, and table reads
        // begin just after start+4.
        int value = seedValue * 2 + 102;
        int size = sizeKey * 3 + 1;
        int position = start + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // With no table the first byte becomes last + position instead of the seed-derived value.
        if (source == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // The loop ends right after filling index last, so exactly size bytes are written and
            // size - 1 table entries are read.
            if (index == last) {
                // With hibyte 0 this deprecated constructor maps each byte to a char equal to its
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = nextIndex;
            value += delta;
        }
    }

    /**
     * The unchecked generic cast lets checked throwables escape decodeText unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
