/*
 * Holds one text value that is decoded once, in the static initializer, and returned by getText.
 * decode reads characters from charTable, passes each through two methods found by reflection and
 * cached in ReflectiveLookup.methodCache under fixed integer keys, then narrows each result to a
 * char and builds a String. decodeName produces the method names used for those lookups. The
 * static counters change on every decode step and every accessor call, and their parity picks
 * between branches. initTables must run before decode because decode reads the tables it fills.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectiveLookup;

public final class EncodedText extends core.TextSource {
    /**
     * Source characters that decode reads, starting at its offset argument; assigned in
     * initTables.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument of the mixing method for every character.
     */
    private static long mixKey;
    /**
     * Delta table read by decodeName for each byte after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Branch counters shared by the decoding and accessor methods.
    private static int counterA;
    private static int counterB;
    private static int accessCounter;
    private static int accessStep;
    /**
     * Single shared instance; the constructor is private.
     */
    public static final EncodedText INSTANCE;
    /**
     * Decoded and interned text that getText returns.
     */
    private static final String TEXT;

    static {
        nameSeed = 89;
        counterA = 0;
        counterB = 1;
        accessCounter = 0;
        accessStep = 1;
        // Must come before decode in this block, since decode reads charTable and mixKey.
        initTables();
        INSTANCE = new EncodedText();
        Object[] result = new Object[1];
        // Decodes 17 characters from offset 0 of charTable with the given key; the String comes
        // back in result[0].
        decode(17, '\u1423', 0, result);
        TEXT = ((String) result[0]).intern();
        int step = accessCounter + 21;
        accessStep = step % 128;
        if (step % 2 == 0) {
        }
    }

    /**
     * Decodes length characters into out[0]. Any throwable, including one unwrapped from a
     * reflective call, is rethrown unchecked through sneakyThrow.
     */
    private static void decode(int length, char key, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            long[] mixed = new long[length];
            state.index = 0;
            // Counters are kept modulo 128, so they stay between 0 and 127, and their parity picks
            // a branch.
            int start = counterB + 75;
            counterA = start % 128;
            // Each table entry is mixed with the key through reflectively resolved methods.
            while (state.index < length) {
                int turn = counterA + 23;
                counterB = turn % 128;
                int position = state.index;
                char source;
                if (turn % 2 == 0) {
                    source = charTable[offset / state.index];
                } else {
                    source = charTable[state.index + offset];
                }
                long widened;
                try {
                    Object[] args = {(int) source};
                    // The Method is resolved once: on a cache miss the class is loaded, the name
                    // decoded and the Method stored under the same key, so later characters skip
                    // the lookup.
                    Object method = ReflectiveLookup.methodCache.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectiveLookup.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectiveLookup.methodCache.put(-1906896943, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception; rethrowing the cause surfaces
                    // the callee's own exception, or the original when there is none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long keyValue = mixKey;
                long value;
                try {
                    // The mixing call receives the widened char, its position, mixKey and key.
                    Object[] args = {widened, index, keyValue, (int) key};
                    Object method = ReflectiveLookup.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectiveLookup.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectiveLookup.methodCache.put(-1618389283, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position captured before advance runs, because advance changes
                // state.index.
                mixed[position] = value;
                // Nothing else in this loop changes state.index, so the loop ends only through
                // advance.
                advance(state);
                int next = counterA + 95;
                counterB = next % 128;
            }
            // Second pass narrows each long to its low 16 bits; for example 0x10041 becomes 0x41,
            // the char 'A'.
            char[] chars = new char[mixed.length];
            state.index = 0;
            while (state.index < length) {
                int turn = counterB + 45;
                counterA = turn % 128;
                chars[state.index] = (char) (int) mixed[state.index];
                advance(state);
                if (turn % 2 != 0) {
                    int size = ((Object[]) null).length;
                }
            }
            // The result goes back through the out array, not a return value.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflective step on the decode state.
    private static void advance(DecodeState state) throws Throwable {
        try {
            // state is passed as both arguments; like decode's lookups, the Method is cached under
            // its own key after the first call.
            Object[] args = {state, state};
            Object method = ReflectiveLookup.methodCache.get(-583565890);
            if (method == null) {
                Class type = (Class) ReflectiveLookup.loadClass('\0', 456, 37);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second + 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectiveLookup.methodCache.put(-583565890, method);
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

    private EncodedText() {
    }

    static void initTables() {
        charTable = new char[]{};
        mixKey = -8423795964311097596L;
    }

    @Override
    public String getText() {
        // Both branches below assign TEXT, so the returned value does not depend on the counters.
        int next = accessCounter + 11;
        accessStep = next % 128;
        int branch = next % 2 == 0 ? 0 : 1;
        String text;
        if (branch == 1) {
            text = TEXT;
        } else {
            text = TEXT;
            int unused = 97 / 0;
        }
        int after = accessStep + 7;
        accessCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 39 / 0;
        }
        return text;
    }

    /**
     * Builds a string of 1 - 3 * lengthFactor bytes. The first byte is seed * 4 + 112, and each
     * later byte subtracts the next nameBytes entry. Both callers pass lengthFactor 0, so length
     * is 1, and the loop returns after one byte without reading nameBytes.
     */
    private static void decodeName(byte base, byte lengthFactor, short seed, Object[] out) {
        int index = base + 4;
        byte[] source = nameBytes;
        int length = 1 - lengthFactor * 3;
        int value = seed * 4 + 112;
        byte[] result = new byte[length];
        int written = 0;
        if (source == null) {
            value = index + -value;
        }
        while (true) {
            // index is incremented before any read, so the first delta comes from base + 5.
            index++;
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                // This String constructor uses 0 as the high byte, so each char equals its byte's
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            written = nextWritten;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
