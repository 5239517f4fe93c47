/*
 * Supplies a fixed label through getLabel and builds that string once in the static initializer.
 * The initializer fills the key fields and the table via initStatics, then calls decryptText.
 * decryptText resolves helper methods reflectively, caches each Method in
 * ReflectionCache.methodCache under an integer key, derives a character count, and computes
 * characters from byteTable or shortTable into a StringBuilder. decodeName supplies the names for
 * those lookups. The result is interned into label, so getLabel just returns it while stepping the
 * stateC/stateD counters.
 */
package o;

import java.lang.reflect.Method;

public final class DecryptedLabel extends DecodedLabelSource {
    /**
     * Read per character only when byteTable is null.
     */
    private static short[] shortTable;
    private static int keyA;
    private static int keyB;
    private static int lastChar;
    /**
     * Set to an empty array by initStatics; while it is non-null, decryptText takes the byte-table
     * branches.
     */
    private static byte[] byteTable;
    /**
     * Source bytes for decodeName; its length also seeds the name for the four-argument helper
     * lookup.
     */
    private static final byte[] ENCRYPTED_NAME_BYTES = {};
    private static final int NAME_KEY = 177;
    /**
     * stateA to stateD are counters kept modulo 128: each step adds a constant to one and stores
     * the remainder in its partner, e.g. stateB 1 plus 35 stores 36 in stateA.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    public static final DecryptedLabel INSTANCE;
    /**
     * Built and interned once in the static initializer, then returned by getLabel.
     */
    private static final String label;

    /**
     * Private, so instances are made only here; the static initializer creates INSTANCE.
     */
    private DecryptedLabel() {
    }

    /**
     * Writes its result into out[0]. A two-int helper applied to lengthKey and keyA gives the
     * character count, and -1 means the count is derived from the tables instead. With a positive
     * count, a four-argument helper produces the first character, and each later character
     * combines a table entry with addKey, xorKey and the previous character. A count of zero or
     * less leaves out[0] as an empty string.
     */
    private static void decryptText(int seed, byte xorKey, int offset, short addKey, int lengthKey, Object[] out) {
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int length;
            boolean useBytes;
            try {
                Object[] args = new Object[2];
                args[1] = keyA;
                args[0] = lengthKey;
                // On a cache miss the owner class and method name are resolved once and stored
                // under the same key, which the offset lookup below reuses.
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] name = new Object[1];
                    decodeName(first, second, second, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                useBytes = length == -1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useBytes) {
                byte[] table = byteTable;
                byte[] decoded;
                // With no byte table the copy stays null and the count comes from shortTable
                // below.
                if (table == null) {
                    decoded = table;
                } else {
                    int counter = stateB + 35;
                    stateA = counter % 128;
                    int tableLength = table.length;
                    decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value;
                        try {
                            // Each table byte goes to a one-int helper as an int, and its Byte
                            // result fills the copy at the same index.
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) (NAME_KEY & 7);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                    }
                }
                // Only whether the copy is null matters here; the count is then read from
                // byteTable at the position the helper returns for offset and keyB.
                if (decoded != null) {
                    int counter = stateA + 41;
                    stateB = counter % 128;
                    byte[] source = byteTable;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyB;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeName(first, second, second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The parity of the updated counter chooses which formula combines the table
                    // entry with keyA; the result is narrowed to a byte.
                    if (counter % 2 == 0) {
                        length = (byte) ((byte) (int) (source[position] & 0x264559edf55e2f5eL)
                                / (int) (keyA | 0x264559edf55e2f5eL));
                    } else {
                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                + (int) (keyA ^ 0x264559edf55e2f5eL));
                    }
                } else {
                    // Reads shortTable at offset shifted by keyB mixed with the shared constant,
                    // combines the entry with keyA and narrows the result to a short.
                    length = (short) ((short) (int) (shortTable[(int) (keyB ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                            + (int) (keyA ^ 0x264559edf55e2f5eL));
                }
            }
            if (length > 0) {
                // Reading starts near the end of the span and moves down, e.g. with a keyB term of
                // 0, offset 10 and count 5, start is 13, or 14 on the byte path.
                int start = (int) (keyB ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int extra;
                if (useBytes) {
                    int counter = stateA + 9;
                    stateB = counter % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                decodeState.pos = extra + start;
                int last = lastChar;
                Object paramInfo;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = last;
                    args[1] = seed;
                    args[0] = decodeState;
                    // The helper receives decodeState, seed, lastChar and the builder; its result
                    // is used as the builder that takes the first character from decodeState.ch.
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) ENCRYPTED_NAME_BYTES.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    paramInfo = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) paramInfo).append(decodeState.ch);
                // prev carries each character forward, since every later character is computed
                // from it.
                decodeState.prev = decodeState.ch;
                byte[] table = byteTable;
                byte[] decoded;
                // A mixed copy of byteTable is made, but the loop below reads byteTable directly;
                // only whether the copy is null picks the source.
                if (table != null) {
                    int counter = stateA + 11;
                    stateB = counter % 128;
                    int tableLength = table.length;
                    decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decoded = table;
                }
                boolean fromBytes;
                if (decoded == null) {
                    fromBytes = false;
                    int counter = stateB + 1;
                    stateA = counter % 128;
                } else {
                    fromBytes = true;
                    int counter = stateB + 35;
                    stateA = counter % 128;
                }
                // Starts at 1 because the first character is already appended, so a count of 4
                // adds three more.
                decodeState.counter = 1;
                while (decodeState.counter < length) {
                    int counter = stateB + 113;
                    stateA = counter % 128;
                    if (fromBytes) {
                        int inner = stateA + 85;
                        stateB = inner % 128;
                        if (inner % 2 == 0) {
                            byte[] source = byteTable;
                            int pos = decodeState.pos;
                            decodeState.pos = pos / 0;
                            decodeState.ch = (char) (((byte) ((byte) (int) (source[pos]
                                    % 2757709225393008478L) * addKey) ^ xorKey) * decodeState.prev);
                        } else {
                            // Reads the byte at pos and moves pos down one, adds addKey, applies
                            // xorKey, then adds the previous character.
                            decodeState.ch = (char) (((byte) ((byte) (int) (byteTable[decodeState.pos--]
                                    ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + decodeState.prev);
                        }
                    } else {
                        // Same steps as the byte path, but on shortTable entries narrowed to
                        // short.
                        decodeState.ch = (char) (((short) ((short) (int) (shortTable[decodeState.pos--]
                                ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + decodeState.prev);
                    }
                    sb.append(decodeState.ch);
                    decodeState.prev = decodeState.ch;
                    decodeState.counter++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method unchanged, without wrapping.
            throw rethrow(undeclared);
        }
    }

    static {
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initStatics();
        INSTANCE = new DecryptedLabel();
        Object[] objArr = new Object[1];
        // Runs after initStatics so the keys and table are set; the fixed arguments select this
        // label's text.
        decryptText(-371511855, (byte) 0, 1409299835, (short) 103, -122, objArr);
        // Interned so every getLabel call returns the same canonical String.
        label = ((String) objArr[0]).intern();
        int counter = stateD + 63;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Sets the keys, lastChar and byteTable that decryptText reads; it must run before the first
     * decryptText call.
     */
    static void initStatics() {
        keyB = 1587668443;
        keyA = -178376921;
        lastChar = -478479064;
        byteTable = new byte[0];
    }

    /**
     * Steps stateD from stateC and returns the stored label, leaving it unchanged.
     */
    @Override
    public String getLabel() {
        int counter = stateC + 3;
        stateD = counter % 128;
        String str = label;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int after = stateC + 67;
        stateD = after % 128;
        return str;
    }

    // Builds a member name from ENCRYPTED_NAME_BYTES for the reflective lookups.
    private static void decodeName(byte valueSeed, byte lengthSeed, short indexSeed, Object[] out) {
        // Output holds 2*lengthSeed+1 bytes, e.g. lengthSeed 0 gives a single byte and no source
        // read.
        int outLength = lengthSeed * 2 + 1;
        // The first output byte is 2*valueSeed+102.
        int value = valueSeed * 2 + 102;
        int index = 3 - indexSeed * 2;
        byte[] source = ENCRYPTED_NAME_BYTES;
        byte[] buffer = new byte[outLength];
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        // Each pass writes the current value and then subtracts the next source byte, so
        // outLength-1 bytes are read, starting at index 4-2*indexSeed since index is incremented
        // before each read. The String is built with a zero high byte for every char.
        while (true) {
            int nextPos = pos + 1;
            index++;
            buffer[pos] = (byte) value;
            if (nextPos == outLength) {
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = source[index];
            pos = nextPos;
            value += -delta;
        }
    }

    /**
     * The cast to T is unchecked at run time, so the original throwable is thrown as it is; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
