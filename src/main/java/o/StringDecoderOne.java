/*
 * Produces one fixed string, decoded once in the static initializer, interned into NAME and
 * returned by value(). decode maps each entry of table through a static method found by reflection
 * and derives a key from seed the same way. It then fills the output from one of three index
 * arrays, chosen by the mode flags, reading each index back to front and subtracting the key.
 * Resolved methods are cached in ReflectionRegistry.methodCache under fixed integer ids, and their
 * names come from buildMethodName. The static block must call initKeys before decode because
 * decode reads table, seed and both flags.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class StringDecoderOne extends StringSource {

    private static boolean reverseMode;
    private static boolean forwardMode;
    private static int seed;
    private static final int KEY_SEED = 81;
    private static char[] table;
    private static final byte[] encodedBytes = {};

    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;

    public static final StringDecoderOne INSTANCE;

    private static final String NAME;

    static {
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new StringDecoderOne();
        byte[] nameData = {};
        Object[] out = new Object[1];
        decode(null, 127, null, nameData, out);
        NAME = ((String) out[0]).intern();
        int next = stateB + 37;
        stateA = next % 128;
    }

    private StringDecoderOne() {}

    /**
     * The result goes into out[0] rather than being returned. Only the index array picked by the
     * mode flags is read, so the static block can pass null for the others.
     */
    private static void decode(int[] indexStream, int baseOffset, char[] charIndices, byte[] byteIndices, Object[] out) {
        try {
            IndexedDecodeState st = new IndexedDecodeState();
            char[] source = table;
            Throwable failure;
            // A reflective failure breaks out of this labeled block, skipping all decode paths;
            // the error is rethrown after the block.
            failed: {
                char[] localTable;
                if (source != null) {
                    // Each table entry is mapped through a reflectively resolved method.
                    int length = source.length;
                    // The mapped chars go into a fresh array, so the static table itself is never
                    // changed.
                    localTable = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step = cursorA + 93;
                        cursorB = step % 128;
                        char c = source[i];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // The Method is resolved and stored on first use only; later calls
                            // reuse the cached entry under this id.
                            Object method = ReflectionRegistry.methodCache.get(678113782);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 456, 37);
                                // The arguments to buildMethodName come from encodedBytes.length,
                                // so changing that array changes which method name is looked up.
                                byte first = (byte) encodedBytes.length;
                                byte second = (byte) (first - 5);
                                Object[] nameOut = new Object[1];
                                buildMethodName(first, second, (byte) (second + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionRegistry.methodCache.put(678113782, method);
                            }
                            // Invoking with a null receiver requires the resolved method to be
                            // static. Its Character result is unboxed into the local table.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        localTable[i] = mapped;
                        i++;
                    }
                } else {
                    localTable = source;
                }
                int localSeed = seed;
                int localKey;
                try {
                    Object[] args = {localSeed};
                    Object method = ReflectionRegistry.methodCache.get(1899903855);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1410, 37);
                        byte first = (byte) 3;
                        byte second = (byte) (first - 4);
                        Object[] nameOut = new Object[1];
                        buildMethodName(first, second, (byte) (second + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionRegistry.methodCache.put(1899903855, method);
                    }
                    // The key derived from seed is subtracted from every table char in the main
                    // paths, so seed and table have to change together.
                    localKey = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // reverseMode is tested first, so when both flags are set, as initKeys does, the
                // forwardMode and indexStream paths are never reached.
                if (reverseMode) {
                    st.length = byteIndices.length;
                    char[] builder = new char[st.length];
                    st.index = 0;
                    while (st.index < st.length) {
                        int step = cursorA + 79;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            builder[st.index] = (char) (localTable[byteIndices[st.length % 1 * st.index] % baseOffset]
                                    % localKey);
                        } else {
                            // Reads byteIndices from the end backwards, adds baseOffset to get a
                            // table position, and subtracts the key. For example, with three
                            // indices, output position 0 reads byteIndices[2].
                            builder[st.index] = (char) (localTable[byteIndices[st.length - 1 - st.index] + baseOffset]
                                    - localKey);
                        }
                        // Advances the state through a reflectively resolved method.
                        try {
                            // The state is passed as both arguments. The loop relies on this call
                            // to move st.index, since nothing else in the loop changes it; without
                            // it the loop would not end.
                            Object[] args = {st, st};
                            Object method = ReflectionRegistry.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                buildMethodName(first, second, (byte) (second + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(builder);
                    return;
                }
                if (forwardMode) {
                    int step = cursorB + 119;
                    cursorA = step % 128;
                    char[] builder;
                    if (step % 2 != 0) {
                        st.length = charIndices.length;
                        builder = new char[st.length];
                        st.index = 0;
                    } else {
                        st.length = charIndices.length;
                        builder = new char[st.length];
                        st.index = 0;
                    }
                    while (st.index < st.length) {
                        // This path uses the same back-to-front scheme as the byte path, but
                        // subtracts baseOffset from each index. With four indices, output position
                        // 0 reads charIndices[3] - baseOffset.
                        builder[st.index] = (char) (localTable[charIndices[st.length - 1 - st.index] - baseOffset]
                                - localKey);
                        try {
                            Object[] args = {st, st};
                            Object method = ReflectionRegistry.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                buildMethodName(first, second, (byte) (second + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    String result = new String(builder);
                    int after = cursorA + 69;
                    cursorB = after % 128;
                    out[0] = result;
                    return;
                }
                // This fallback runs when neither flag is set. Unlike the other two paths, its
                // loop advances st.index itself instead of through a reflective call.
                st.length = indexStream.length;
                char[] builder = new char[st.length];
                st.index = 0;
                while (st.index < st.length) {
                    int step = cursorA + 61;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        builder[st.index] = (char) (localTable[indexStream[(st.length >>> 1) % st.index] / baseOffset]
                                % localKey);
                        st.index <<= 0;
                    } else {
                        builder[st.index] = (char) (localTable[indexStream[st.length - 1 - st.index] - baseOffset]
                                - localKey);
                        st.index++;
                    }
                }
                out[0] = new String(builder);
                return;
            }
            // Method.invoke wraps the target's exception, so the cause is thrown when present to
            // surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable without a checked declaration, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the table, seed and both mode flags that decode reads; it must run before decode.
     */
    static void initKeys() {
        table = new char[]{};
        seed = -1975575513;
        forwardMode = true;
        reverseMode = true;
    }

    /**
     * Returns the cached NAME; the step arithmetic only updates the shared state counters.
     */
    @Override
    public String value() {
        int step = stateA + 7;
        stateB = step % 128;
        String result;
        if (step % 2 == 0) {
            result = NAME;
            ((Object) null).hashCode();
        } else {
            result = NAME;
        }
        int after = stateA + 97;
        stateB = after % 128;
        return result;
    }

    /**
     * Builds a string whose first byte is base + 97; each following byte adds the next
     * encodedBytes entry, starting after index offset + 4. The length is 1 - 2 * size, so size
     * must be zero or negative. For example, size 0 gives one byte and never reads encodedBytes,
     * while size -1 gives three bytes. The String constructor with high byte 0 maps each byte to
     * the char of the same unsigned value.
     */
    private static void buildMethodName(short base, byte offset, int size, Object[] out) {
        int position = offset + 4;
        int value = base + 97;
        int count = 1 - size * 2;
        byte[] source = encodedBytes;
        int written = -1;
        byte[] result = new byte[count];
        int last = count - 1;
        if (source == null) {
            value = position + value;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            position++;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
