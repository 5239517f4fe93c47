/*
 * Holds one label string that the static initializer computes once and interns, and that getLabel
 * then serves. The static block seeds the key values through initKeys and only then calls
 * decodeString. decodeString reaches its helper methods by reflection and caches each Method in
 * MethodCache.methods under an int key. decodeKeyString builds those method names from keyBytes.
 * The cursor and state fields are counters kept modulo 128 and are not read when building the
 * text.
 */
package o;

import java.lang.reflect.Method;

public final class EncodedLabel extends DecodedLabelSource {
    /**
     * Assigned once in the static block from the decoder's output and interned, so every getLabel
     * call returns the same instance.
     */
    private static final String label;

    private static int cursorB = 1;
    public static final EncodedLabel INSTANCE;
    private static int stateBase = 1;
    private static final byte[] keyBytes;
    private static int cursorA = 0;
    private static int stateIndex = 0;
    private static final int keyMask = 0xBA;

    /**
     * Sets the seeds and byteData that decodeString reads, so the static block must call it before
     * decoding.
     */
    static void initKeys() {
        seedB = 1318052799;
        seedA = -178376923;
        seedC = 1166824485;
        byteData = new byte[]{};
    }

    static {
        keyBytes = new byte[]{};
        cursorA = 0;
        cursorB = 1;
        stateIndex = 0;
        stateBase = 1;
        initKeys();
        INSTANCE = new EncodedLabel();
        // decodeString reports its result through this one-element array instead of a return
        // value.
        Object[] result = new Object[1];
        decodeString(
                1328383179,
                (byte) -14,
                1143878431,
                (short) 0,
                -124,
                result
        );
        label = ((String) result[0]).intern();
        int next = stateBase + 67;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * These carry no initializers, so the values initKeys assigns during the earlier static block
     * are not overwritten when the class finishes loading.
     */
    private static int seedA;
    private static short[] shortKeys;
    private static int seedB;
    private static int seedC;
    private static byte[] byteData;

    private EncodedLabel() {
    }

    /**
     * The counter updates touch only stateIndex; the returned value is always the cached label.
     */
    @Override
    public String getLabel() {
        int mod = (stateBase + 21) % 128;
        stateIndex = mod;
        String rv = label;
        mod = (stateBase + 67) % 128;
        stateIndex = mod;
        return rv;
    }

    /**
     * The generic T erases the checked exception type, so any Throwable escapes without being
     * declared; callers write throw rethrowUnchecked(t) only so the method compiles, since the
     * call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    // Builds a method name from the key bytes and stores it in out[0].
    private static void decodeKeyString(int keyStart, byte startAdjust, int length, Object[] out) {
        byte[] keySrc = keyBytes;
        // The output holds length*3+1 bytes; for example, length 2 gives 7 bytes.
        int size = length * 3 + 1;
        // Each unit of startAdjust adds 2 to the first output byte, which starts from 102.
        int offset = startAdjust * 2 + 102;
        // keyIdx is incremented before each read, so the first key byte used is at keyStart+5.
        int keyIdx = keyStart + 4;
        byte[] buffer = new byte[size];
        int idx;

        if (keySrc == null) {
            offset = size + -offset;
            idx = 0;
        } else {
            idx = 0;
        }

        // Each pass writes the running value and then subtracts the next key byte, so output byte
        // n equals the first value minus the sum of the n key bytes read before it.
        while (true) {
            int newIndex = idx + 1;
            buffer[idx] = (byte) offset;
            if (newIndex == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high 8 bits are zero.
                out[0] = new String(buffer, 0);
                return;
            }
            keyIdx++;
            offset += -keySrc[keyIdx];
            idx = newIndex;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(
            int maxLen,
            byte b,
            int c,
            short s,
            int curLen,
            Object[] out
    ) {
        // Any Throwable, including checked ones unwrapped from reflective calls, is rethrown
        // unchanged through rethrowUnchecked.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();

            int keyOffset;
            try {
                Object[] args = new Object[]{curLen, seedA};
                // The Method is resolved by reflection once, with its name built by
                // decodeKeyString, and is cached under this key; later calls reuse the cached
                // Method.
                Object method = MethodCache.methods.get(-2013912985);
                if (method == null) {
                    Class<?> type = (Class<?>) MethodCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeKeyString(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    MethodCache.methods.put(-2013912985, method);
                }
                keyOffset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException, so
                // rethrowing getCause surfaces the original exception.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            // A result of -1 selects a second way of computing keyOffset from byteData or
            // shortKeys.
            boolean isKeyZero = keyOffset == -1;

            if (isKeyZero) {
                byte[] byteDataLocal = byteData;
                byte[] converted;
                if (byteDataLocal != null) {
                    int length = byteDataLocal.length;
                    converted = new byte[length];
                    // Each byte of byteData is passed through a reflective helper into converted;
                    // when byteData is null, converted stays null.
                    for (int ptr = 0; ptr < length; ptr++) {
                        byte value;
                        try {
                            Object[] args = {(int) byteDataLocal[ptr]};
                            Object method = MethodCache.methods.get(26780931);
                            if (method == null) {
                                Class<?> type = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeKeyString(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        converted[ptr] = value;
                    }
                    int next = cursorB + 91;
                    cursorA = next % 128;
                } else {
                    converted = byteDataLocal;
                }

                // With converted present, keyOffset comes from byteData at a reflectively computed
                // index; otherwise it comes from shortKeys at seedB's derived value plus c. In
                // both cases the XOR with the long constant is narrowed to its low bits before
                // seedA's derived value is added.
                if (converted != null) {
                    int next = cursorB + 11;
                    cursorA = next % 128;
                    byte[] table = byteData;
                    int tableIndex;
                    try {
                        Object[] args = new Object[]{c, seedB};
                        // This uses the same cache key as the first lookup, so the Method cached
                        // there is reused.
                        Object method = MethodCache.methods.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeKeyString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            MethodCache.methods.put(-2013912985, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    keyOffset = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                            + (int) (seedA ^ 0x264559edf55e2f5eL));
                } else {
                    keyOffset = (short) ((short) (int) (shortKeys[(int) (seedB ^ 0x264559edf55e2f5eL) + c] ^ 0x264559edf55e2f5eL)
                            + (int) (seedA ^ 0x264559edf55e2f5eL));
                }
            }

            // A keyOffset of zero or less skips the character loop, and out receives an empty
            // builder's text.
            if (keyOffset > 0) {
                // state.index counts down from here; the extra 1 applies only when keyOffset came
                // from the -1 branch.
                state.index = (isKeyZero ? 1 : 0)
                        + ((int) (seedB ^ 0x264559edf55e2f5eL) + (c + keyOffset - 2));
                Object appended;
                try {
                    // The helper gets the state and the builder and returns the builder;
                    // state.current is then appended as the first character and kept as previous.
                    Object[] args = new Object[]{state, maxLen, seedC, sb};
                    Object method = MethodCache.methods.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                        // Here the name's first byte and length come from keyBytes.length instead
                        // of fixed values.
                        byte size = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeKeyString((byte) -1, size, (byte) (size - 4), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        MethodCache.methods.put(-225920088, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }

                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;

                byte[] srcData = byteData;
                if (srcData != null) {
                    int next = cursorA + 123;
                    cursorB = next % 128;
                    int length = srcData.length;
                    byte[] sbDataCopy = new byte[length];
                    for (int ptr = 0; ptr < length; ptr++) {
                        sbDataCopy[ptr] = (byte) (int) (srcData[ptr] ^ 0x264559edf55e2f5eL);
                        int step = cursorB + 53;
                        cursorA = step % 128;
                    }
                    srcData = sbDataCopy;
                }
                // useBytes depends only on whether byteData is non-null, and it picks which table
                // the loop reads.
                boolean useBytes = srcData != null;
                // position starts at 1 because one character is already appended, so the loop adds
                // keyOffset-1 more; for example, keyOffset 3 runs it twice, giving 3 characters.
                state.position = 1;

                while (state.position < keyOffset) {
                    if (useBytes) {
                        // Each character is the table entry's low bits plus s, XOR b, plus the
                        // previous character, so every character depends on the one before it.
                        state.current = (char) (((byte) ((byte) (int) (byteData[state.index--]
                                ^ 0x264559edf55e2f5eL) + s) ^ b) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortKeys[state.index--]
                                ^ 0x264559edf55e2f5eL) + s) ^ b) + state.previous);
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }

            out[0] = sb.toString();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
}
