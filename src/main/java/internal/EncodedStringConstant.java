/*
 * Holds one string that is computed once during class initialization and returned by value().
 * decode takes a char array and an int key and walks the chars twice with a shared DecodeState.
 * The first pass turns each char into a long through a reflectively loaded method and XORs it with
 * a key mask. The second pass narrows each long back to a char. longKey must be set before decode
 * runs, so the static block calls initKey first.
 */
package internal;

import core.StringConstant;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class EncodedStringConstant extends StringConstant {
    /**
     * Counters rewritten modulo 128 as the loops run, so they stay in 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static long longKey;
    private static int offset;
    private static int position;
    public static final EncodedStringConstant INSTANCE;
    private static final String text;

    static {
        position = 0;
        offset = 1;
        // Must precede decode, because the mask in the first pass reads longKey.
        initKey();
        INSTANCE = new EncodedStringConstant();
        Object[] result = new Object[1];
        decode(new char[0], 20921, result);
        // Interning makes value() return the canonical pooled copy of the string.
        text = ((String) result[0]).intern();
        int i = offset + 95;
        position = i % 128;
        int parity = i % 2;
    }

    private EncodedStringConstant() {
    }

    @Override
    public String value() {
        // Updates offset modulo 128 before returning the cached text; no decoding happens here.
        int i = position + 93;
        offset = i % 128;
        String str = text;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Decodes the given chars through reflectively loaded helpers and stores the string in out[0].
    private static void decode(char[] chars, int key, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            // One long slot per input char, filled in index order by the first pass.
            long[] mixed = new long[chars.length];
            state.index = 0;
            int next = cursorB + 27;
            cursorA = next % 128;
            int parity = next % 2;
            // state.index is never incremented in this loop, so the loop ends only because the
            // advance method changes it through state.
            while (state.index < chars.length) {
                int index = state.index;
                char c = chars[state.index];
                Object[] mixArgs = new Object[3];
                mixArgs[2] = state;
                mixArgs[1] = state;
                mixArgs[0] = (int) c;
                // Methods are cached by integer id, so the class lookup and getMethod run only on
                // the first miss for each id.
                Object mixMethod = ReflectionCache.methodCache.get(1402162071);
                if (mixMethod == null) {
                    mixMethod = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, mixMethod);
                }
                long value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                // Each mixed value is XORed with longKey combined with a fixed mask.
                mixed[index] = value ^ (longKey ^ 0xee1ef0123c7519ceL);
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = state;
                advanceArgs[0] = state;
                Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
                if (advanceMethod == null) {
                    advanceMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
                int step = cursorB + 81;
                cursorA = step % 128;
                int stepParity = step % 2;
            }
            // Resetting state.index to 0 lets the second pass walk the same positions again.
            char[] decoded = new char[mixed.length];
            state.index = 0;
            while (state.index < chars.length) {
                int step = cursorA + 89;
                cursorB = step % 128;
                // The cast keeps only the low 16 bits of each long.
                decoded[state.index] = (char) mixed[state.index];
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = state;
                advanceArgs[0] = state;
                Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
                if (advanceMethod == null) {
                    advanceMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            // Reflective calls wrap failures, so the cause, when present, is rethrown in place of
            // the wrapper.
            Throwable cause = th.getCause();
            if (cause != null) {
                th = cause;
            }
            throw sneakyThrow(th);
        }
    }

    static void initKey() {
        longKey = 5842238561666954378L;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
