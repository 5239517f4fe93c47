package o;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Objects;

public final class StringDecoder {
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private static long decodeKey = -9193421632792520051L;
    private final String separator;

    /**
     * Null parts throw NullPointerException; anything that is not already a CharSequence is
     * appended through its toString().
     */
    static final CharSequence toCharSequence(Object part) {
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

    /**
     * Joins the elements with the separator between them, never before the first or after the
     * last; an empty iterable yields an empty string.
     */
    public final String valueOf(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        if (it.hasNext()) {
            sb.append(toCharSequence(it.next()));
            while (it.hasNext()) {
                sb.append(this.separator);
                sb.append(toCharSequence(it.next()));
            }
        }
        String sb2 = sb.toString();
        // With the starting values, 0 + 113 gives 113, so oddCounter becomes 113.
        int i = evenCounter + 113;
        oddCounter = i % 128;
        // The counters keep their parities, so this branch never runs.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sb2;
    }

    // Decodes an obfuscated string through reflectively loaded routines.
    private static void decode(char[] encoded, int seed, Object[] out) {
        DecoderState state = new DecoderState();
        state.seed = seed;
        long[] values = new long[encoded.length];
        state.index = 0;
        // Nothing in this loop increments state.index; it ends only because the routine invoked
        // below advances it.
        while (state.index < encoded.length) {
            // The position is read before the call, since the routine receives state and may move
            // state.index.
            int index = state.index;
            char c = encoded[state.index];
            long value;
            try {
                // Each reflective Method is looked up once and cached under its key, so later
                // calls skip loadClass and getMethod.
                Object method = DynamicLoader.methodCache.get(1402162071);
                if (method == null) {
                    method = ((Class<?>) DynamicLoader.loadClass('\ue275', 3643, 40))
                            .getMethod("c", int.class, Object.class, Object.class);
                    DynamicLoader.methodCache.put(1402162071, method);
                }
                value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
            } catch (Throwable t) {
                // Reflection wraps the routine's exception, so the cause is rethrown to surface
                // the original type.
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            values[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            try {
                Object method = DynamicLoader.methodCache.get(-1754542114);
                if (method == null) {
                    method = ((Class<?>) DynamicLoader.loadClass('\u951e', 3067, 54))
                            .getMethod("b", Object.class, Object.class);
                    DynamicLoader.methodCache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }
        char[] chars = new char[values.length];
        // The index is reset so the second pass walks the same positions from the start.
        state.index = 0;
        while (state.index < encoded.length) {
            // The cast keeps only the low 16 bits of each value.
            chars[state.index] = (char) values[state.index];
            try {
                Object method = DynamicLoader.methodCache.get(-1754542114);
                if (method == null) {
                    method = ((Class<?>) DynamicLoader.loadClass('\u951e', 3067, 54))
                            .getMethod("b", Object.class, Object.class);
                    DynamicLoader.methodCache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }
        // The result comes back through out[0], so callers pass a one-element array.
        out[0] = new String(chars);
    }

    public static StringDecoder create(String str) {
        char[] cArr = new char[1];
        cArr[0] = '\u8349';
        Object[] objArr = new Object[1];
        decode(cArr, 55817, objArr);
        StringDecoder stringDecoder = new StringDecoder(((String) objArr[0]).intern());
        // With oddCounter still at its starting value 1, i is 106 and evenCounter becomes 106.
        int i = oddCounter + 105;
        evenCounter = i % 128;
        // The counters keep their parities, so this branch never runs.
        if (i % 2 != 0) {
            int quotient = 88 / 0;
        }
        return stringDecoder;
    }

    private StringDecoder(String str) {
        char[] cArr = new char[1];
        cArr[0] = '\u8349';
        Object[] objArr = new Object[1];
        decode(cArr, 55817, objArr);
        this.separator = ((String) objArr[0]).intern();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable, checked or not, propagates unchanged; this
        // method never returns, which is why callers write throw in front of it.
        throw (T) thrown;
    }
}
