/*
 * Holds one shared instance whose write() returns a string that the static initializer builds from
 * encodedChars. decode takes a length, a key and an offset into encodedChars. It maps each
 * character through one reflective helper, then passes the result, the position, mask and key to a
 * second helper, and finally narrows the combined values to characters. Some helper method names
 * are built by decodeName from nameBytes and nameSeed. Each resolved Method is cached in
 * ReflectionCache.methods, so initTables has to run before decode reads encodedChars and mask.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkFragmentExternalSyntheticLambda1 extends getLegacyConfigannotations {
    private static char[] encodedChars;
    private static long mask;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    private static int flowState;
    private static int flowCounter;
    public static final HostedWebModuleExternalLinkFragmentExternalSyntheticLambda1 INSTANCE;
    private static final String VALUE;

    static {
        // nameSeed is assigned before decode runs, because the name bytes passed to decodeName are
        // derived from it.
        nameSeed = 1;
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowState = 0;
        flowCounter = 1;
        initTables();
        INSTANCE = new HostedWebModuleExternalLinkFragmentExternalSyntheticLambda1();
        Object[] out = new Object[1];
        // decode reads encodedChars from offset through offset + length - 1. If fewer characters
        // are present, the array index exception propagates through sneakyThrow and class
        // initialization fails.
        decode(29, '\u3d7c', 0, out);
        VALUE = ((String) out[0]).intern();
        int branch = flowCounter + 1;
        flowState = branch % 128;
    }

    // Decodes length characters of encodedChars starting at offset and stores the result in out[0].
    private static void decode(int length, char key, int offset, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            int flow = decodeFlowCounter + 17;
            decodeFlowState = flow % 128;
            while (cursor.index < length) {
                int position = cursor.index;
                // The offset shifts only the read position; values and result are still indexed
                // from 0.
                char encoded = encodedChars[cursor.index + offset];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        // With nameSeed 1, first is -1 and second is 0. These values are passed to
                        // decodeName as start, count and base.
                        byte first = (byte) -nameSeed;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position is widened to long so it matches the combining helper's long
                // parameters.
                long index = cursor.index;
                long currentMask = mask;
                long combined;
                try {
                    // The combining helper receives the mapped value, its position, the current
                    // mask and the key as an int, so the same character can give different output
                    // at different positions.
                    Object[] args = {mapped, index, currentMask, (int) key};
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    combined = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The combined value is stored as it is; it is narrowed to char only in the second
                // loop.
                values[position] = combined;
                advance(cursor);
            }
            char[] result = new char[values.length];
            cursor.index = 0;
            while (cursor.index < length) {
                int branch = decodeFlowCounter + 23;
                decodeFlowState = branch % 128;
                // The cast keeps only the low 16 bits of each combined value.
                result[cursor.index] = (char) values[cursor.index];
                advance(cursor);
                if (branch % 2 == 0) {
                    // Deliberately throws NullPointerException on even counters.
                    int size = ((Object[]) null).length;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Moves the cursor to the next position through a reflectively resolved helper.
    private static void advance(DecodeCursor cursor) throws Throwable {
        try {
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                // With nameSeed 1, first is -1 and last is 1, and the count passed (first + 1) is
                // 0.
                byte first = (byte) -nameSeed;
                byte last = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeName(first, (byte) (first + 1), last, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private HostedWebModuleExternalLinkFragmentExternalSyntheticLambda1() {
    }

    static void initTables() {
        encodedChars = new char[]{};
        mask = 6018779523426577769L;
    }

    @Override
    public String write() {
        // flowCounter starts at 1, so the first call gives a branch of 114, a next of 213, and a
        // flowCounter of 85.
        int branch = flowCounter + 113;
        flowState = branch % 128;
        String value = VALUE;
        int next = flowState + 99;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws NullPointerException on even counters.
            int size = ((Object[]) null).length;
        }
        return value;
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private static void decodeName(short start, int count, short base, Object[] out) {
        // The first byte is base * 4 + 112. Each later byte subtracts the next nameBytes entry
        // from the running value.
        int value = base * 4 + 112;
        // count 2 gives 9 bytes, which read 8 entries of nameBytes, starting at index start + 5.
        int length = count * 4 + 1;
        byte[] source = nameBytes;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index = 0;
        if (source == null) {
            value += -position;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte, giving
                // values 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the throwable is rethrown unchanged;
     * callers use throw sneakyThrow(...) to end their control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
