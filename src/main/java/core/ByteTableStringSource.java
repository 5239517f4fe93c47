/*
 * Supplies one fixed string through write(), built once during class initialization by a
 * table-driven decoder. The static block sets the key fields and the byte table in initValues(),
 * creates the singleton instance, then runs decodeString and interns the result into name.
 * decodeString fetches its helper methods from ReflectionCache.methodCache by integer key,
 * resolving and caching each on first use under a name built by decodeBytes. It passes a
 * ByteDecodeState through those helpers while a StringBuilder collects the characters. The static
 * counters indexStateA, indexStepA, callIndex and flagIndex are shared by every call and are
 * reduced modulo 128 wherever they are written.
 */
package core;

import java.lang.reflect.Method;
import o.ByteDecodeState;
import o.ReflectionCache;

public final class ByteTableStringSource extends StringSource {
    /**
     * Counters pair up: each write stores (other counter + constant) % 128, so stored values stay
     * in 0..127 and only their parity is ever tested.
     */
    private static int indexStateA = 0;
    private static int indexStepA = 1;
    private static int keyValue;
    /**
     * decodeString reads this table when it is non-null and falls back to shortTable otherwise, so
     * null versus non-null selects the branch, even when the array is empty.
     */
    private static byte[] byteTable;
    private static int callIndex = 0;
    private static int flagIndex = 1;
    private static short[] shortTable;
    private static int keyModifier;
    private static final String name;
    private static int keyOffset;
    /**
     * Besides being the program array read by decodeBytes, its length of zero feeds the name
     * arguments built at the third helper lookup.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyBase = 146;
    public static final ByteTableStringSource instance;

    static {
        // Must run before decodeString, which reads keyOffset, keyModifier, keyValue and
        // byteTable; without it they would still hold default zeros and null.
        initValues();
        instance = new ByteTableStringSource();
        // One-element array used as an out-parameter: decodeString writes its string into element
        // 0 rather than returning it.
        Object[] result = new Object[1];
        decodeString(660511657, (byte) 0, 164032658, (short) -38, -122, result);
        // Interning lets later equality checks against the same literal text compare by reference.
        name = ((String) result[0]).intern();
        int next = callIndex + 37;
        flagIndex = next % 128;
    }

    // Rebuilds a string from the byte or short table, resolving the helper methods reflectively.
    private static void decodeString(int seed, byte mask, int start, short shift, int lengthKey, Object[] result) {
        // The whole body is wrapped so that any throwable, checked or not, including causes
        // unwrapped from reflective calls, leaves through sneakyThrow without being declared.
        try {
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            int modifier = keyModifier;
            int length;
            try {
                // The first helper maps lengthKey and keyModifier to a length; a result of -1
                // marks that the real length must be read from a table below.
                Object[] arguments = new Object[]{lengthKey, modifier};
                // Lookup by a fixed int key; on a miss the class is loaded, the method is resolved
                // by a name built by decodeBytes and stored, so later calls skip reflection
                // lookup.
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] nameHolder = new Object[1];
                    decodeBytes(first, second, second, nameHolder);
                    method = clazz.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and the original
                // throwable is rethrown when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Remembered so that the start position is shifted by one when the length came from a
            // table.
            boolean computed = length == -1;
            if (computed) {
                byte[] table = byteTable;
                if (table != null) {
                    // Counter bookkeeping only; the result does not affect the decoded characters.
                    int step = indexStateA + 15;
                    indexStepA = step % 128;
                    int tableLength = table.length;
                    byte[] bs = new byte[tableLength];
                    // Each entry goes through a one-argument helper that returns a Byte; the
                    // decoded copy is kept only in the local table variable.
                    for (int i = 0; i < tableLength; i++) {
                        byte entry = table[i];
                        byte decoded;
                        try {
                            Object[] arguments = {(int) entry};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, second, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bs[i] = decoded;
                    }
                    int after = indexStateA + 69;
                    indexStepA = after % 128;
                    table = bs;
                }
                // Chooses how the length is read: from byteTable at a helper-computed index, or
                // from shortTable at keyOffset-derived index plus start.
                if (table != null) {
                    byte[] bytes = byteTable;
                    int offset = keyOffset;
                    int index;
                    try {
                        Object[] arguments = new Object[]{start, offset};
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(first, second, second, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both operands are XORed with the same 64-bit constant and truncated, and the
                    // sum is cast to byte, so this length lies in -128..127; zero or negative
                    // skips decoding.
                    length = (byte) ((byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyModifier ^ 0x264559edf55e2f5eL));
                } else {
                    short[] shorts = shortTable;
                    // Same scheme with shorts: the index is (int)(keyOffset ^ constant) + start,
                    // and the sum is cast to short, giving -32768..32767.
                    length = (short) ((short) (int) (shorts[(int) (keyOffset ^ 0x264559edf55e2f5eL) + start]
                            ^ 0x264559edf55e2f5eL) + (int) (keyModifier ^ 0x264559edf55e2f5eL));
                }
            }

            // Only a positive length produces characters; otherwise the empty builder yields an
            // empty string at the end.
            if (length > 0) {
                int startIndex = indexStepA + 39;
                indexStateA = startIndex % 128;
                int position;
                // Parity of the freshly stored counter chooses between two position formulas; both
                // depend on start, length and keyOffset.
                if (startIndex % 2 != 0) {
                    position = (start % length >> 2) * (int) (keyOffset * 2757709225393008478L);
                } else {
                    position = start + length - 2 + (int) (keyOffset ^ 0x264559edf55e2f5eL);
                }
                // computed adds one, so a table-derived length starts one entry later than a
                // helper-derived one.
                state.position = position + (computed ? 1 : 0);
                int value = keyValue;
                Object appended;
                try {
                    // The third helper gets state, seed, keyValue and builder and returns the
                    // builder; it must set state.current, which is appended as the first
                    // character.
                    Object[] arguments = new Object[]{state, seed, value, builder};
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) emptyBytes.length;
                        byte second = (byte) (first - 4);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, second, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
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
                // Each later character is added to the previous one, so the text is a running sum;
                // for example a table step of 3 after 'a' (97) gives 'd' (100).
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] bs;
                // This XOR copy only decides hasBytes; the decoding loop below still reads
                // byteTable directly.
                if (table != null) {
                    int tableLength = table.length;
                    bs = new byte[tableLength];
                    int n = 0;
                    while (n < tableLength) {
                        int step = indexStepA + 43;
                        indexStateA = step % 128;
                        if (step % 2 != 0) {
                            bs[n] = (byte) (int) (table[n] ^ 0x264559edf55e2f5eL);
                            continue;
                        }
                        bs[n] = (byte) (int) (table[n] ^ 0x264559edf55e2f5eL);
                        n++;
                    }
                } else {
                    bs = table;
                }
                boolean hasBytes = bs != null;
                // Count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.count = 1;
                while (state.count < length) {
                    if (!hasBytes) {
                        // Position is post-decremented, so the table is walked backwards from the
                        // start position; shift is added and mask XORed before the running sum.
                        state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
                result[0] = builder.toString();
                return;
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A non-null byteTable here sends decodeString down the byte branches; the keys are read at
     * each decodeString call, not copied.
     */
    static void initValues() {
        keyOffset = 57090096;
        keyModifier = -178376921;
        keyValue = 771705845;
        byteTable = new byte[]{};
    }

    private ByteTableStringSource() {
    }

    @Override
    public String write() {
        // write never decodes; it returns the value fixed during class initialization and only
        // advances the shared counters.
        int first = callIndex + 41;
        flagIndex = first % 128;
        String string = name;
        int n = flagIndex + 19;
        callIndex = n % 128;
        return string;
    }

    private static void decodeBytes(int valueKey, byte indexKey, short lengthKey, Object[] result) {
        // Builds a string from a running value: the first byte is valueKey * 2 + 102, and each
        // further byte subtracts the next programBytes entry.
        byte[] programBytes = emptyBytes;
        int value = valueKey * 2 + 102;
        int index = 3 - indexKey * 3;
        // With lengthKey 0 the output is one byte long, so the loop returns on its first pass
        // without reading programBytes.
        int length = 1 - lengthKey * 3;
        byte[] output = new byte[length];
        int last = length - 1;
        int position = 0;
        if (programBytes == null) {
            value += -index;
        }
        while (true) {
            output[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into a char in 0..255, without any
                // charset lookup.
                result[0] = new String(output, 0);
                return;
            }
            byte current = programBytes[index];
            position++;
            value += -current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables pass undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a statement.
        throw (T) thrown;
    }
}
