/*
 * Supplies one fixed string through write(), produced once during class initialization by a
 * char-table decoder. The static block sets the table, seed and branch flags in initValues(),
 * creates the singleton instance, then calls decodeString and interns the result into name.
 * decodeString first maps every charTable entry through a reflectively resolved helper, derives an
 * integer key from seedOffset through another, then fills the output in reverse order from one of
 * three index arrays. Helper methods are cached in ReflectionCache.methodCache by integer key,
 * under names built by decodeBytes. The counters indexState, indexStep, readIndex and writeIndex
 * are shared static fields kept modulo 128.
 */
package core;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

public final class CharTableStringSource extends StringSource {
    private static int indexState = 0;
    private static int indexStep = 1;
    /**
     * Together with reverseOrder this picks which of decodeString's three index arrays is used:
     * coded when true, otherwise translated or indices.
     */
    private static boolean flag;
    private static char[] charTable;
    private static int readIndex = 0;
    /**
     * Passed through a helper to produce the key subtracted from every output character.
     */
    private static int seedOffset;
    private static int writeIndex = 1;
    private static boolean reverseOrder;
    private static final String name;
    private static final byte[] emptyBytes = {};
    private static final int seedBase = 215;
    public static final CharTableStringSource instance;

    static {
        // Must run first: it sets flag and reverseOrder, which route the call below, and
        // charTable, which every branch reads.
        initValues();
        instance = new CharTableStringSource();
        byte[] decreasing = new byte[]{};
        Object[] result = new Object[1];
        // Indices and translated are null here, so only the coded branch can run; initValues sets
        // flag true, which selects it.
        decodeString(null, 127, null, decreasing, result);
        name = ((String) result[0]).intern();
        // Counter bookkeeping; the stored value stays in 0..127 and is shared with write.
        int next = writeIndex + 83;
        readIndex = next % 128;
        switch (next % 2 != 0 ? 63 : 83) {
            case 83:
                break;
            default:
                ((Object) null).hashCode();
                break;
        }
    }

    // Rebuilds a string from the char table, resolving the helper methods reflectively.
    private static void decodeString(int[] indices, int sourceOffset, char[] translated, byte[] coded, Object[] result) {
        // The whole body is wrapped so any throwable, including causes unwrapped from
        // Method.invoke, escapes through sneakyThrow undeclared.
        try {
            CharDecodeState state = new CharDecodeState();
            char[] table = charTable;
            char[] chars;
            if (table != null) {
                int length = table.length;
                chars = new char[length];
                // Each table char goes through a one-argument helper returning a Character; the
                // translated copy, not charTable, is what the branches index.
                for (int start = 0; start < length; start++) {
                    char entry = table[start];
                    char decoded;
                    try {
                        Object[] arguments = {(int) entry};
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> baseClass = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte count = (byte) 0;
                            byte next = count;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(count, next, next, nameHolder);
                            method = baseClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[start] = decoded;
                }
            } else {
                chars = table;
            }

            // The key derived here is subtracted from every looked-up char in all three branches.
            int seed = seedOffset;
            int key;
            try {
                Object[] arguments = {seed};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> baseClass = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    byte count = (byte) (seedBase & 1);
                    byte next = (byte) (count - 1);
                    Object[] nameHolder = new Object[1];
                    decodeBytes(count, next, next, nameHolder);
                    method = baseClass.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                key = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Branch order: flag true uses coded with sourceOffset added; otherwise reverseOrder
            // chooses translated or indices, both with sourceOffset subtracted.
            if (!flag) {
                if (reverseOrder) {
                    state.length = translated.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    // Nothing in this loop changes state.index itself; it relies on the
                    // two-argument helper, invoked with the state twice, to move it forward.
                    while (state.index < state.length) {
                        // Output is filled back to front: with length 3, output[0] comes from
                        // translated[2] and output[2] from translated[0].
                        output[state.index] = (char) (chars[translated[state.length - 1 - state.index] - sourceOffset] - key);
                        try {
                            Object[] arguments = new Object[]{state, state};
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> baseClass = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                                byte count = (byte) emptyBytes.length;
                                byte next = (byte) (count - 4);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(count, next, next, nameHolder);
                                method = baseClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // Here the loop advances state.index itself instead of calling the helper.
                state.length = indices.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // For example, an index entry of 130 with sourceOffset 127 reads chars[3],
                    // then subtracts the key.
                    output[state.index] = (char) (chars[indices[state.length - 1 - state.index] - sourceOffset] - key);
                    state.index++;
                    int step = indexStep + 57;
                    indexState = step % 128;
                }
                String text = new String(output);
                int step = indexStep + 101;
                indexState = step % 128;
                if (step % 2 != 0) {
                    int zero = 12 / 0;
                }
                result[0] = text;
            } else {
                int step = indexStep + 101;
                indexState = step % 128;
                state.length = coded.length;
                char[] output = new char[state.length];
                state.index = 0;
                // As in the translated branch, only the helper call moves state.index, so it must
                // advance it for the loop to end.
                while (state.index < state.length) {
                    int counter = indexStep + 125;
                    indexState = counter % 128;
                    // Here sourceOffset is added: a coded byte of 5 with offset 127 reads
                    // chars[132]; coded bytes may be negative, which lowers the index.
                    output[state.index] = (char) (chars[coded[state.length - 1 - state.index] + sourceOffset] - key);
                    try {
                        Object[] arguments = new Object[]{state, state};
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> baseClass = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte count = (byte) emptyBytes.length;
                            byte next = (byte) (count - 4);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(count, next, next, nameHolder);
                            method = baseClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(output);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * flag true makes the coded branch the one taken, so reverseOrder has no effect on the static
     * call.
     */
    static void initValues() {
        charTable = new char[]{};
        seedOffset = -1975575282;
        reverseOrder = true;
        flag = true;
    }

    private CharTableStringSource() {
    }

    @Override
    public String write() {
        // write returns the name fixed at class initialization; it only advances the shared
        // counters and never decodes again.
        int methodIndex = readIndex + 65;
        writeIndex = methodIndex % 128;
        String obfuscated = name;
        int next = readIndex + 11;
        writeIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return obfuscated;
    }

    private static void decodeBytes(int programOffset, byte programLength, short keyOffset, Object[] result) {
        // Builds a string from a running value: the first byte is 101 - programOffset, and each
        // further byte subtracts the next programBytes entry.
        byte[] programBytes = emptyBytes;
        int source = 101 - programOffset;
        // Output length is 1 - programLength * 2, so programLength 0 gives one byte and the loop
        // returns before reading programBytes; programLength -1 gives three.
        int offsetContext = 1 - programLength * 2;
        int bytesSkipped = 3 - keyOffset * 3;
        byte[] output = new byte[offsetContext];
        int sourceProgramOffset = offsetContext - 1;
        int nCharsDecoded = 0;
        if (programBytes == null) {
            source = sourceProgramOffset + -bytesSkipped;
        }
        while (true) {
            output[nCharsDecoded] = (byte) source;
            bytesSkipped++;
            if (nCharsDecoded == sourceProgramOffset) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255 without any
                // charset.
                result[0] = new String(output, 0);
                return;
            }
            byte current = programBytes[bytesSkipped];
            nCharsDecoded++;
            source += -current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so any throwable passes undeclared; the return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
