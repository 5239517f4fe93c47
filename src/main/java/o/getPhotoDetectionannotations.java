/*
 * Supplies one fixed string through write(), which is built once during class initialisation by
 * decrypt. decrypt passes each input char through a reflectively resolved method and XORs the
 * result with key. It then narrows each long back to a char. Looked-up Methods are cached in
 * getDg9.methodCache, and one getDg3 holder carries the position and the offset into both
 * reflective calls. initKey must run before decrypt because the XOR reads key. The static cursor
 * counters are updated on each pass but only steer empty branches or the switches.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class getPhotoDetectionannotations extends StringSource {

    /**
     * XOR key read by decrypt. It is assigned only by initKey, so it is still 0 until initKey has
     * run.
     */
    private static long key;

    private static int cursorA   = 0;
    private static int cursorB   = 1;
    private static int savedCursor;
    private static int cursorSeed;

    public static final getPhotoDetectionannotations read;
    private static final String decodedName;

    static {
        savedCursor = 0;
        cursorSeed = 1;
        // Must come before decrypt, or the XOR in decrypt would use a key of 0.
        initKey();
        read = new getPhotoDetectionannotations();
        char[] chars = {};
        Object[] out = new Object[1];
        decrypt(chars, 46957, out);
        // Interned, so write() hands back the same pooled reference on every call.
        decodedName = ((String) out[0]).intern();

        // With cursorSeed just set to 1, tick is 84, so savedCursor becomes 84 and tick % 2 is 0,
        // which selects case 1.
        int tick = cursorSeed + 83;
        savedCursor = tick % 128;
        switch (tick % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                ((Object) null).hashCode(); // throws NullPointerException
                break;
        }
    }

    /**
     * Results come back through out[0] because the method returns void. offset goes into
     * holder.read, where the reflective transform can read it.
     */
    private static void decrypt(char[] chars, int offset, Object[] out) {
        getDg3 holder = new getDg3();
        holder.read = offset;
        // One long per input char, so idx indexes both arrays alike.
        long[] body = new long[chars.length];
        holder.write = 0;

        int tick = cursorA + 95;
        cursorB = tick % 128;
        int parity = tick % 2;

        try {
            while (holder.write < chars.length) {
                int step = cursorA + 105;
                cursorB = step % 128;
                if (step % 2 == 0) {
                }

                int idx = holder.write;
                char current = chars[holder.write];
                // Resolved on the first pass only and then reused from the cache. It receives the
                // char code and the holder twice.
                Object transform = getDg9.methodCache.get(1402162071);
                if (transform == null) {
                    transform = ((Class) getDg9.resolveClass('\ue275', 3643, 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    getDg9.methodCache.put(1402162071, transform);
                }
                long value = (Long) ((Method) transform).invoke(null, new Object[]{(int) current, holder, holder});
                // Only the low 16 bits survive, because the second loop narrows each value to
                // char.
                body[idx] = value ^ (key ^ 0xee1ef0123c7519ceL);

                // moves holder.write to the next position
                Object advance = getDg9.methodCache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) getDg9.resolveClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    getDg9.methodCache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, new Object[]{holder, holder});

                int after = cursorB + 93;
                cursorA = after % 128;
                if (after % 2 != 0) {
                }
            }

            char[] decoded = new char[body.length];
            // Reset, because the first loop left holder.write at chars.length.
            holder.write = 0;
            while (holder.write < chars.length) {
                decoded[holder.write] = (char) body[holder.write];
                Object advance = getDg9.methodCache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) getDg9.resolveClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    getDg9.methodCache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, new Object[]{holder, holder});
            }
            out[0] = new String(decoded);
        } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException. Rethrowing getCause()
            // surfaces the underlying exception unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    static void initKey() {
        key = -4341045542689704118L;
    }

    private getPhotoDetectionannotations() {
    }

    @Override
    public final String write() {
        // cursorSeed stays 1 after initialisation, so tick is always 102. It is even, so the
        // default branch returns decodedName.
        int tick = cursorSeed + 101;
        savedCursor = tick % 128;

        String result;
        switch (tick % 2 != 0 ? 0 : 1) {
            case 0:
                result = decodedName;
                int dummy = 39 / 0; // throws ArithmeticException
                return result;
            default:
                result = decodedName;
                return result;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
