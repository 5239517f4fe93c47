/*
 * Provides one shared instance whose write() returns a string computed once during class
 * initialization. The static block sets the counters, calls IconCompatParcelizer() to fill
 * alphabet, keyShift and the input-mode flags, creates the instance, and only then runs decode on
 * a byte array with offset 127, interning the result into DECODED. That order matters because
 * decode reads alphabet, keyShift and useByteInput, so running it first would work on null or
 * unset state. Each helper method decode needs is found by reflection and cached in the shared map
 * getDg9.addOnMultiWindowModeChangedListener under a fixed int key.
 */
package o;

import java.lang.reflect.Method;

public final class getTarget extends getLegacyConfigannotations {
    private static boolean useCharInput;
    private static int keyShift;
    private static boolean useByteInput;
    private static char[] alphabet;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter, decodeParity, flowCounter and flowParity are only updated as sums reduced
     * modulo 128; no value this class returns is computed from them.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowParity;
    private static int flowCounter;
    public static final getTarget IconCompatParcelizer;
    private static final String DECODED;

    static {
        NAME_SEED = 196;
        decodeCounter = 0;
        decodeParity = 1;
        flowParity = 0;
        flowCounter = 1;
        IconCompatParcelizer();
        IconCompatParcelizer = new getTarget();
        byte[] encoded = {};
        Object[] out = new Object[1];
        decode(null, 127, null, encoded, out);
        DECODED = ((String) out[0]).intern();
        int step = flowCounter + 73;
        flowParity = step % 128;
        if (step % 2 != 0) {
            int guard = 3 / 0;
        }
    }

    private getTarget() {
    }

    /**
     * With both flags true, decode takes its byte-array path and ignores its char and int inputs.
     */
    static void IconCompatParcelizer() {
        alphabet = new char[]{};
        keyShift = -1975575485;
        useCharInput = true;
        useByteInput = true;
    }

    // Decodes one of the encoded inputs (codes, chars or bytes) into a string stored in out[0].
    private static void decode(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            CipherState cursor = new CipherState();
            char[] source = alphabet;
            Throwable failure;
            decoding: {
                char[] mapped;
                // Each alphabet char is replaced by what a reflectively found static method
                // returns for it, giving a lookup table of the same length.
                if (source != null) {
                    int step = decodeCounter + 3;
                    decodeParity = step % 128;
                    int length = source.length;
                    mapped = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        char c = source[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up only when the cache has nothing under this
                            // key, then stored so later calls reuse it.
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                            if (method == null) {
                                Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, seed, name);
                                method = target.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[pos] = mappedChar;
                    }
                } else {
                    mapped = source;
                }
                int shift;
                try {
                    // A second reflective static method turns keyShift into the amount subtracted
                    // from every output char.
                    Object[] args = {keyShift};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                    if (method == null) {
                        Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                        byte seed = (byte) 0;
                        byte next = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decodeName(seed, next, (byte) (next - 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // Input precedence is bytes, then chars, then int codes; only the first enabled
                // mode runs, and the method returns right after it.
                if (useByteInput) {
                    cursor.IconCompatParcelizer = bytes.length;
                    char[] result = new char[cursor.IconCompatParcelizer];
                    cursor.write = 0;
                    while (cursor.write < cursor.IconCompatParcelizer) {
                        // Output is filled from the end of the input backwards, each input value
                        // adjusted by offset indexing the mapped table: with 3 bytes, slot 0 reads
                        // bytes[2] and slot 2 reads bytes[0]. This path adds offset where the
                        // other two subtract it.
                        result[cursor.write] = (char) (mapped[bytes[cursor.IconCompatParcelizer - 1 - cursor.write] + offset] - shift);
                        try {
                            // Nothing in this loop increments cursor.write itself; it advances
                            // only through the reflective method, which receives cursor as both
                            // arguments.
                            Object[] args = {cursor, cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                            if (method == null) {
                                Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                byte seed = (byte) NAME_TABLE.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, seed, (byte) (seed - 4), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        int step = decodeParity + 81;
                        decodeCounter = step % 128;
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharInput) {
                    int step = decodeParity + 117;
                    decodeCounter = step % 128;
                    cursor.IconCompatParcelizer = chars.length;
                    char[] result = new char[cursor.IconCompatParcelizer];
                    cursor.write = 0;
                    while (cursor.write < cursor.IconCompatParcelizer) {
                        result[cursor.write] = (char) (mapped[chars[cursor.IconCompatParcelizer - 1 - cursor.write] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                            if (method == null) {
                                Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                byte seed = (byte) NAME_TABLE.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, seed, (byte) (seed - 4), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    String decoded = new String(result);
                    step = decodeParity + 113;
                    decodeCounter = step % 128;
                    out[0] = decoded;
                    return;
                }
                // Int-code path: the same reversed lookup with offset subtracted, but the counter
                // is advanced directly rather than by reflection.
                cursor.IconCompatParcelizer = codes.length;
                char[] result = new char[cursor.IconCompatParcelizer];
                cursor.write = 0;
                while (cursor.write < cursor.IconCompatParcelizer) {
                    result[cursor.write] = (char) (mapped[codes[cursor.IconCompatParcelizer - 1 - cursor.write] - offset] - shift);
                    cursor.write++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection failures are reported by their underlying cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // The outer catch also receives whatever was rethrown above, so the caller gets that
            // throwable unchanged, checked or not.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String write() {
        // The counter updates around the read do not affect the returned value, which is always
        // DECODED.
        int step = flowCounter + 107;
        flowParity = step % 128;
        String value = DECODED;
        step = flowCounter + 111;
        flowParity = step % 128;
        return value;
    }

    // Builds a name from NAME_TABLE into out[0].
    private static void decodeName(short indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // length is 1 - 2*lengthSeed, index starts at 4 - 4*indexSeed and the first byte is 101 -
        // valueSeed; lengthSeed -1 gives 3 bytes, and any lengthSeed above 0 gives a negative
        // length, so the allocation throws NegativeArraySizeException.
        int length = 1 - lengthSeed * 2;
        byte[] table = NAME_TABLE;
        int index = 4 - indexSeed * 4;
        int value = 101 - valueSeed;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value += -index;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // Each byte after the first is the previous one minus the next NAME_TABLE entry; a
            // length of 1 returns before the table is read.
            result[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value += -delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(t) for reachability
        // checks; since the cast to T is erased, a checked exception propagates undeclared.
        throw (T) thrown;
    }
}
