/*
 * Wraps a single int, so instances compare, hash and print by that value. toString builds its text
 * from two encoded char arrays, which decode turns into a prefix and a suffix placed around the
 * number. decode resolves its per-character routines by reflection and caches each Method in
 * ReflectionCache.methods under an int key. The static counters are shared mutable state, advanced
 * modulo 128 by decode and by each method below.
 */
package o;

import java.lang.reflect.Method;

public final class PaymentObligation {

    public static final int $stable = 0;

    // Rolling counters updated while decoding strings and on each call below.
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int methodCounter = 0;
    private static int methodCounterNext = 1;
    private static long decodeKey = 1768206765707421806L;

    private final int paymentObligation;

    public PaymentObligation(int paymentObligation) {
        this.paymentObligation = paymentObligation;
    }

    /**
     * Decodes an obfuscated string literal; the result is stored in {@code out[0]}.
     */
    private static void decode(char[] encoded, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The first four unpacked chars act as a rolling key: each later char is XORed with
            // chars[index % 4] before the reflected routine produces its final value, and those
            // four chars are dropped from the result.
            char[] chars = CipherState.unpack(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
            state.index = 4;
            int step = decodeCounterNext + 73;
            decodeCounter = step % 128;
            while (state.index < chars.length) {
                int next = decodeCounter + 23;
                decodeCounterNext = next % 128;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long shift = state.offset;
                long key = decodeKey;
                try {
                    // The Method is looked up on first use and cached, so later decodes reuse it
                    // and skip getMethod.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("u", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    chars[position] = (Character) ((Method) method).invoke(null, new Object[]{mixed, shift, key});

                    // Advances the state to the next character.
                    method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("w", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked routine; rethrowing the cause
                    // surfaces the routine's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        int paymentObligation = this.paymentObligation;
        Object[] prefix = new Object[1];
        decode(new char[]{'\u7e67', '\u7e37', '\ue6f1', '\u581a', '\u691b', '\u1474', '\u1476', '\u2f87', '\u842a',
                '\u5e2d', '\u1e53', '\u21fd', '\u8a55', '\u5447', '\u1816', '\u3bfd', '\u907e', '\u4b87', '\u02fe',
                '\u3e0d', '\u96a9', '\u419d', '\u0cc0', '\u3038', '\u9cc2', '\u478b', '\u36b7', '\u0a73', '\ua2ee',
                '\u7de6', '\u337a', '\u0c94', '\ua90b', '\u731c', '\u3d55', '\u06ae', '\uaf4e', '\u695c', '\u272e',
                '\u18de', '\ub566', '\u6f6c', '\u2109', '\u134f'}, 0, prefix);
        // The prefix and suffix are interned, so repeated calls share one String instance for
        // each.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(paymentObligation);
        Object[] suffix = new Object[1];
        decode(new char[]{'\u7cd2', '\u7cfb', '\u77d8', '\u4f85', '\u10dd'}, 0, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int step = methodCounter + 67;
        methodCounterNext = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public int hashCode() {
        int step = methodCounter + 5;
        methodCounterNext = step % 128;
        // Integer.hashCode returns the value itself, which matches equals, since equals compares
        // only that int.
        int hashCode = java.lang.Integer.hashCode(paymentObligation);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        int step = methodCounterNext + 37;
        methodCounter = step % 128;
        if (this == obj)
            return true;
        // Any object that is not a PaymentObligation is unequal, and null is too, because
        // instanceof is false for null.
        if (!(obj instanceof PaymentObligation)) {
            int next = methodCounterNext + 29;
            methodCounter = next % 128;
            return false;
        }
        PaymentObligation other = (PaymentObligation) obj;
        if (this.paymentObligation != other.paymentObligation)
            return false;
        int next = methodCounter + 85;
        methodCounterNext = next % 128;
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
