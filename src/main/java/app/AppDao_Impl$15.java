/*
 * Supplies this statement's SQL text by decrypting a character array with a key stream.
 * createQuery calls decode. decode derives a key from keySeed, lets KeyStreamState.prepare build
 * the working array, and then rewrites each character from index 4 onward through two reflectively
 * loaded methods that share one KeyStreamState. The first four characters serve as key material
 * and are left out of the returned text.
 */
package app;

import common.KeyStreamState;
import java.lang.reflect.Method;
import o.ReflectionCache;

final class AppDao_Impl$15 extends SqlStatement {
    /**
     * Counters rewritten modulo 128 on each call; nothing reads them into the decoded text.
     */
    private static int mixState = 0;
    private static int mixStep = 1;
    private static int queryStep = 0;
    private static int queryMix = 1;
    /**
     * Used twice: XORed with a constant to form the key for prepare, and passed unchanged to the
     * per-character method.
     */
    private static long keySeed = -2793923797214069315L;

    final AppDao_Impl this$0;

    AppDao_Impl$15(AppDao_Impl outer, AppDatabase __db) {
        super(__db);
        this.this$0 = outer;
    }

    @Override
    public String createQuery() {
        int step = queryMix + 125;
        queryStep = step % 128;
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 1, out);
        String intern = ((String) out[0]).intern();
        int next = queryMix + 103;
        queryStep = next % 128;
        return intern;
    }

    // Decodes the encrypted query text into out[0], skipping the four leading key characters.
    private static void decode(char[] input, int count, Object[] out) {
        try {
            KeyStreamState state = new KeyStreamState();
            long key = keySeed ^ 0xc2633718d77256e4L;
            char[] chars = KeyStreamState.prepare(key, input, count);
            // Decoding begins after the four leading key characters, and offset counts from there.
            state.index = 4;
            int step = mixStep + 85;
            mixState = step % 128;
            while (state.index < chars.length) {
                int next = mixState + 93;
                mixStep = next % 128;
                state.offset = state.index - 4;
                int position = state.index;
                // Each character is XORed with one of the four key characters; index 6 pairs with
                // chars[2] and gets offset 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long seed = keySeed;
                try {
                    Object[] args = {mixed, offset, seed};
                    Object method = ReflectionCache.methodCache.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, method);
                    }
                    chars[position] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Nothing in this loop increments state.index, so the loop ends only if this call
                // advances it through state.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Returns everything after the four key characters; the array must hold at least four
            // entries or this constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
