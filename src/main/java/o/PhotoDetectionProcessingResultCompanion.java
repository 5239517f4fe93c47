/*
 * Wraps one ShadowedNestedScrollView with equals, hashCode and toString based on that value.
 * toString builds its text from two strings made by decodeString, with the wrapped value between
 * them. decodeString passes each input character through a method found by reflection and mixes
 * the result with a key derived from xorKey. It then turns the results back into characters. The
 * methods it finds are cached in ReflectionCache.methodCache under fixed integer keys, and all
 * instances share the static counters.
 */
package o;

import java.lang.reflect.Method;

public final class PhotoDetectionProcessingResultCompanion {
    /**
     * Static counters shared by all instances; in decodeString the parity of callIndex + 13 picks
     * which key formula is used.
     */
    private static int callIndex = 0;
    private static int lastCallIndex = 1;
    private static int sessionIndex = 0;
    private static int sessionLastIndex = 1;
    private static long xorKey = -373886596903654481L;
    private final ShadowedNestedScrollView value;

    /**
     * Chains to the main constructor with a null value; the no-argument constructor chains to this
     * one.
     */
    public PhotoDetectionProcessingResultCompanion(byte b) {
        this(null);
    }

    public PhotoDetectionProcessingResultCompanion(ShadowedNestedScrollView value) {
        this.value = value;
    }

    // Decodes an obfuscated string; the helper methods are resolved by reflection and cached.
    private static void decodeString(char[] chars, int length, Object[] result) {
        try {
            // state carries the seed, which is the length argument, and the current index into the
            // reflective helper methods.
            DecodeState state = new DecodeState();
            state.seed = length;
            long[] values = new long[chars.length];
            state.index = 0;
            int i = callIndex + 29;
            lastCallIndex = i % 128;
            // Only the second cached method changes state.index, so this loop relies on that call
            // to move forward.
            while (state.index < chars.length) {
                int i1 = callIndex + 13;
                lastCallIndex = i1 % 128;
                int index = state.index;
                char c = chars[state.index];
                long decoded;
                try {
                    // The helper is resolved once, stored under a fixed key and reused for later
                    // characters and calls.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, new Object[] {(int) c, state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // callIndex does not change inside the loops, so one formula applies to every
                // character of a call; with callIndex 0, i1 is 13, which is odd, so the second
                // formula is used. In the first formula multiplication binds tighter than ^, so
                // decoded is XORed with the product.
                if (i1 % 2 == 0) {
                    values[index] = decoded ^ xorKey * -1288328482266998322L;
                } else {
                    values[index] = decoded ^ (xorKey ^ 0xee1ef0123c7519ceL);
                }
                try {
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[] {state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] decodedChars = new char[values.length];
            // The second pass restarts the index and narrows each long through int to char, which
            // keeps its low 16 bits.
            state.index = 0;
            while (state.index < chars.length) {
                int i1 = callIndex + 43;
                lastCallIndex = i1 % 128;
                decodedChars[state.index] = (char) (int) values[state.index];
                try {
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[] {state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(decodedChars);
            int i2 = lastCallIndex + 89;
            callIndex = i2 % 128;
            // Callers read the string from result[0], because the method returns void.
            result[0] = str;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, even though this method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        ShadowedNestedScrollView value = this.value;
        char[] chars = {};
        Object[] objArr = new Object[1];
        // The prefix and suffix both come from decodeString and are interned; the value is
        // appended through String.valueOf, so a null value prints as null.
        decodeString(chars, 7451, objArr);
        StringBuilder sb = new StringBuilder(((String) objArr[0]).intern()).append(value);
        char[] chars2 = {'\u3248'};
        Object[] objArr2 = new Object[1];
        decodeString(chars2, 15131, objArr2);
        String str = sb.append(((String) objArr2[0]).intern()).toString();
        int i2 = sessionIndex + 87;
        sessionLastIndex = i2 % 128;
        return str;
    }

    @Override
    public int hashCode() {
        ShadowedNestedScrollView value = this.value;
        // A null value hashes to 0; otherwise the value's own hashCode is used, so wrappers that
        // hold the same reference get the same hash.
        if (value == null) {
            int i1 = sessionIndex + 35;
            sessionLastIndex = i1 % 128;
            int i2 = sessionIndex + 15;
            sessionLastIndex = i2 % 128;
            return 0;
        }
        return value.hashCode();
    }

    public final ShadowedNestedScrollView getValue() {
        int i2 = sessionIndex + 109;
        sessionLastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return this.value;
        }
        ShadowedNestedScrollView value = this.value;
        int quotient = 57 / 0;
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i1 = sessionLastIndex + 95;
            sessionIndex = i1 % 128;
            boolean same = i1 % 2 == 0;
            int i2 = sessionIndex + 109;
            sessionLastIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return same;
            }
            int length = ((Object[]) null).length;
            return same;
        }
        if (!(obj instanceof PhotoDetectionProcessingResultCompanion)) {
            int i3 = sessionIndex + 101;
            sessionLastIndex = i3 % 128;
            return false;
        }
        PhotoDetectionProcessingResultCompanion companion = (PhotoDetectionProcessingResultCompanion) obj;
        // Compares the wrapped values by reference and not with equals, so two wrappers of
        // distinct but equal values are unequal.
        return this.value == companion.value;
    }

    public PhotoDetectionProcessingResultCompanion() {
        this((byte) 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape as if it were unchecked; the
        // RuntimeException return type is never reached, but it lets callers write throw
        // sneakyThrow(...) so the compiler accepts it.
        throw (T) thrown;
    }
}
