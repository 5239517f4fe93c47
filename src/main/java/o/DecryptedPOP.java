/*
 * Holds two boolean flags that are set in the constructor and never reassigned, compares and
 * hashes instances by both flags, and renders them as text placed between three strings produced
 * by decodeString. decodeString builds a string from a char array by running each character after
 * the first four through methods found by reflection. Those methods are stored in
 * MethodCache.cache under fixed int keys, so later calls reuse the stored Method instead of
 * looking it up again. The decoded string is handed back through the first slot of the caller's
 * Object array rather than as a return value.
 */
package o;

import java.lang.reflect.Method;

public final class DecryptedPOP {
    private boolean flagA;

    private boolean flagB;
    private static long secretKey = 2715548347986419823L;
    private static int counterD = 1;
    private static int counterC = 0;
    private static int counterB;
    private static int counterA;

    static {
        counterB = 0;
        counterA = 1;
    }

    /**
     * Writes its result into args[0], so callers must pass an array with at least one element; the
     * first four decoded characters only act as a repeating mask and are dropped from the result.
     */
    private static void decodeString(char[] input, int offset, Object[] args) {
        DecodeState s = new DecodeState();

        // The static key is combined with a fixed constant before going to DecodeState.decode,
        // while each per-character call below receives secretKey unchanged.
        final long xorKey = secretKey ^ 0xc2633718d77256e4L;
        char[] decoded = DecodeState.decode(xorKey, input, offset);

        s.index = 4;
        while (s.index < decoded.length) {
            counterC = (counterD + 123) % 128;
            s.shift = s.index - 4;

            int idx = s.index;
            // Each character from index 4 on is XORed with one of the first four, chosen by index
            // % 4; for index 6 that is decoded[6] ^ decoded[2], with position 2 passed alongside
            // it.
            long data = decoded[s.index] ^ decoded[s.index % 4];
            long pos = s.shift;
            long key = secretKey;

            // The decoding steps are resolved reflectively and cached
            try {
                // On a cache miss the Method is loaded through MethodCache.loadClass and stored,
                // so later characters and later calls skip the reflective lookup.
                Object method = MethodCache.cache.get(-1783642377);
                if (method == null) {
                    method = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                            .getMethod("", long.class, long.class, long.class);
                    MethodCache.cache.put(-1783642377, method);
                }
                decoded[idx] = (Character) ((Method) method).invoke(null, new Object[]{data, pos, key});
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is unwrapped and rethrown as is; when there is no cause, the caught
                // throwable itself is rethrown.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Nothing in this loop body changes s.index directly, so the loop can only move
            // forward through this call, which receives the state object.
            try {
                Object method = MethodCache.cache.get(-551961777);
                if (method == null) {
                    method = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                            .getMethod("", Object.class, Object.class);
                    MethodCache.cache.put(-551961777, method);
                }
                ((Method) method).invoke(null, new Object[]{s, s});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        // Skips the four mask characters, so a decoded array of length 4 yields an empty string.
        String result = new String(decoded, 4, decoded.length - 4);
        counterC = (counterD + 5) % 128;
        if ((counterD + 5) % 2 != 0) {
            int trap = 3 / 0;
        }
        args[0] = result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DecryptedPOP(boolean flagA, boolean flagB) {
        this.flagA = flagA;
        this.flagB = flagB;
    }

    public final boolean getFlagB() {
        counterA = (counterB + 9) % 128;
        final boolean flag = this.flagB;
        if ((counterB + 9) % 2 == 0) {
            int trap = 67 / 0;
        }
        return flag;
    }

    /**
     * Each of the three pieces is decoded from its own array and interned, and the output reads
     * prefix, flagA, separator, flagB, suffix, with the booleans appended as "true" or "false".
     */
    @Override
    public String toString() {
        final boolean flagA = this.flagA;
        final boolean flagB = this.flagB;

        char[] input = {};
        Object[] args = new Object[1];
        decodeString(input, 1, args);
        String str = (String) args[0];
        String prefix = str.intern();

        input = new char[]{};
        args = new Object[1];
        decodeString(input, 1, args);
        str = (String) args[0];
        String separator = str.intern();

        input = new char[]{};
        args = new Object[1];
        decodeString(input, 1, args);
        str = (String) args[0];
        String suffix = str.intern();

        StringBuilder resultBuilder = new StringBuilder(prefix)
                .append(flagA)
                .append(separator)
                .append(flagB)
                .append(suffix);

        String result = resultBuilder.toString();
        counterB = (counterA + 37) % 128;
        if ((counterA + 37) % 2 != 0) {
            Object o = null;
            o.hashCode();
        }
        return result;
    }

    /**
     * Two instances are equal only when flagA and flagB both match.
     */
    @Override
    public boolean equals(Object other) {
        counterA = (counterB + 9) % 128;
        if ((counterB + 9) % 2 == 0) {
            Object o = null;
            o.hashCode();
        }
        if (this == other) {
            counterB = (counterA + 27) % 128;
            if ((counterA + 27) % 2 != 0) {
                Object o = null;
                o.hashCode();
            }
            return true;
        }

        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof DecryptedPOP)) {
            return false;
        }

        DecryptedPOP pop = (DecryptedPOP) other;
        if (this.flagA != pop.flagA) {
            return false;
        }
        if (flagB != pop.flagB) {
            counterA = (counterB + 81) % 128;
            return false;
        }
        counterB = (counterA + 21) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        counterB = (counterA + 45) % 128;
        int hcA = (counterA + 45) % 2;
        int hash;
        if (hcA != 0) {
            hash = (Boolean.hashCode(this.flagA) + 116) % Boolean.hashCode(this.flagB);
        } else {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so flagA true and flagB
            // false give 1231 * 31 + 1237 = 39398.
            hash = Boolean.hashCode(this.flagA) * 31 + Boolean.hashCode(this.flagB);
        }
        counterA = (counterB + 25) % 128;
        return hash;
    }
}
