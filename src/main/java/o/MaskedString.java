/*
 * Holds one string constant whose text is decoded once, while the class initializes, and is
 * returned by value(). The static block resets the counters, sets mask through initMask, creates
 * the single instance and decodes a char array under key 49991, then interns the result. decode
 * stores the key on a DecodeCursor and passes each char, together with that cursor twice, to a
 * static method found by reflection and cached in ReflectionCache.methods. Each long result is
 * XORed with a mask-derived value and later cut to a char. advance moves the cursor, so both
 * decoding loops depend on it to finish.
 */
package o;

import core.StringSource;
import java.lang.reflect.Method;

public final class MaskedString extends StringSource {
    public static final MaskedString INSTANCE;
    private static long mask;
    private static int readCount;
    private static int stateA;
    private static int stateB;
    private static final String text;
    private static int writeCount;

    static {
        stateA = 0;
        stateB = 1;
        writeCount = 0;
        readCount = 1;

        // Must run before decode, because every decoded value is XORed with mask.
        MaskedString.initMask();

        INSTANCE = new MaskedString();

        char[] data = new char[]{};
        Object[] result = new Object[1];
        // The key goes into cursor.key, where the reflective helpers that receive the cursor can
        // read it.
        MaskedString.decode(data, 49991, result);
        String s = ((String) result[0]).intern();
        text = s;

        int previous = readCount;
        int counter = previous + 0x73;
        // readCount 1 plus 0x73 gives 116, so writeCount is 116 and the parity check below sees an
        // even number.
        writeCount = counter % 0x80;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private MaskedString() {}

    // Decodes chars with the key and mask into result[0] through reflectively resolved helpers.
    private static void decode(char[] chars, int key, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            // One long per input char, keyed by index, so the second loop can read them back in
            // order.
            long[] called = new long[chars.length];
            cursor.index = 0;
            int previous = stateB;
            int counter = previous + 55;
            stateA = counter % 0x80;
            int parity = counter % 2;
            int start = 0;
            // The loop ends only when advance has moved cursor.index up to chars.length.
            while (cursor.index < chars.length) {
                int current = stateB;
                int step = 0x49;
                int next = step + current;
                stateA = next % 0x80;
                int nextParity = next % 2;
                int index = cursor.index;
                char source = chars[cursor.index];
                long code;
                try {
                    // The cursor goes in as both Object arguments, matching the (int, Object,
                    // Object) signature looked up below.
                    Object[] args = {(int) source, cursor, cursor};
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    throw causeOf(thrown);
                }
                // mask ^ 0xee1ef0123c7519ceL is a fixed value once initMask has run, so every char
                // is XORed with the same 64-bit pattern.
                called[index] = code ^ (MaskedString.mask ^ 0xee1ef0123c7519ceL);
                advance(cursor);
            }

            cursor.index = start;
            char[] textArray = new char[called.length];
            while (cursor.index < chars.length) {
                int next = stateA + 0x4f;
                stateB = next % 0x80;
                int nextParity = next % 2;
                // The cast keeps only the low 16 bits of each masked long.
                textArray[cursor.index] = (char) called[cursor.index];
                advance(cursor);
            }

            // start is 0, so the string lands in result[0], where the static block reads it.
            result[start] = new String(textArray);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Moves the cursor on through a reflectively resolved method.
    private static void advance(DecodeCursor cursor) throws Throwable {
        try {
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            // Unwraps the InvocationTargetException from invoke so that the called method's own
            // exception propagates.
            throw causeOf(thrown);
        }
    }

    private static Throwable causeOf(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    static void initMask() {
        MaskedString.mask = 962505177214792705L;
    }

    @Override
    public String value() {
        int branch;
        int previous = writeCount;
        // writeCount is 116 after class initialization and nothing else writes it, so counter is
        // 147 on every call: readCount becomes 19, branch is 0, and the text is returned below.
        int counter = previous + 0x1f;
        readCount = counter % 0x80;
        if (counter % 2 == 0) {
            branch = 1;
        } else {
            branch = 0;
        }

        if (branch != 0) {
            String s = MaskedString.text;
            try {
                Object[] empty = null;
                int length = empty.length;
                return s;
            } catch (Exception e) {
                throw e;
            }
        }

        return MaskedString.text;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
