/*
 * Holds a refresh setting read through Gson: a status flag and a threshold in seconds, with
 * getters, value equality, a hash and a text form. toString assembles its text from three strings
 * produced by decryptString, placed around the two field values. Every method also advances the
 * static counters, each kept in 0..127 by taking a sum modulo 128.
 */
package o;

import java.lang.reflect.Method;

public final class RefreshSettings {
    private static long key = 9000962726125009280L;
    // Counters that drive the opaque branches below.
    private static int lastState = 0;
    private static int nextState = 1;
    public static final int $stable = 0;
    private static int dispatchCounter = 0;
    private static int dispatchIndex = 1;
    /**
     * The serialized names bind these fields to the "status" and "refreshThresholdSeconds" keys of
     * the JSON.
     */
    @com.google.gson.annotations.SerializedName(value = "status")
    private boolean status;
    @com.google.gson.annotations.SerializedName(value = "refreshThresholdSeconds")
    private int refreshThresholdSeconds;

    @Override
    public String toString() {
        int refreshThresholdSeconds = this.refreshThresholdSeconds;
        boolean status = this.status;
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        // decryptString writes each piece into a one-element array, and the piece is then
        // interned; the threshold and the status are appended between the three pieces.
        decryptString(prefixChars, 0, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(refreshThresholdSeconds);
        char[] separatorChars = {};
        Object[] separatorOut = new Object[1];
        decryptString(separatorChars, 0, separatorOut);
        builder.append(((String) separatorOut[0]).intern()).append(status);
        char[] suffixChars = {};
        Object[] suffixOut = new Object[1];
        decryptString(suffixChars, 0, suffixOut);
        String result = builder.append(((String) suffixOut[0]).intern()).toString();
        int counter = dispatchIndex + 99;
        dispatchCounter = counter % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int counter = dispatchCounter + 115;
        dispatchIndex = counter % 128;
        if (counter % 2 == 0) {
            return Integer.hashCode(refreshThresholdSeconds) >>> 71 << Boolean.hashCode(status);
        }
        // With threshold 60 and status true this gives 60 * 31 + 1231 = 3091, since
        // Boolean.hashCode(true) is 1231.
        return Integer.hashCode(refreshThresholdSeconds) * 31 + Boolean.hashCode(status);
    }

    public final boolean isStatus() {
        int counter = dispatchIndex + 119;
        dispatchCounter = counter % 128;
        boolean status = this.status;
        if (counter % 2 != 0) {
            int unused = 81 / 0;
        }
        return status;
    }

    public final int getRefreshThresholdSeconds() {
        int counter = dispatchIndex + 47;
        dispatchCounter = counter % 128;
        // Read into a local before the counter updates; the stored field is returned unchanged.
        int refreshThresholdSeconds = this.refreshThresholdSeconds;
        int next = dispatchIndex + 113;
        dispatchCounter = next % 128;
        return refreshThresholdSeconds;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // RefreshSettings, and when the thresholds match the result follows the status flags.
        if (this == other) {
            int counter = dispatchIndex + 113;
            dispatchCounter = counter % 128;
            return true;
        }
        if (!(other instanceof RefreshSettings)) {
            int counter = dispatchIndex + 3;
            dispatchCounter = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
            }
            return false;
        }
        RefreshSettings settings = (RefreshSettings) other;
        if (this.refreshThresholdSeconds != settings.refreshThresholdSeconds) {
            int counter = dispatchIndex + 1;
            dispatchCounter = counter % 128;
            return counter % 2 != 0;
        }
        return status == settings.status;
    }

    /**
     * Decodes chars from offset with a key derived from the static key and stores the resulting
     * String in out[0]. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    private static void decryptString(char[] chars, int offset, Object[] out) {
        try {
            StringDecodeState state = new StringDecodeState();
            char[] decoded = StringDecodeState.decode(key ^ 0xc2633718d77256e4L, chars, offset);
            // The first four decoded chars are not part of the result; from index 4 on, each char
            // is mixed with one of them (index % 4) before the reflective step replaces it.
            state.index = 4;
            int counter = lastState + 91;
            nextState = counter % 128;
            // Chars from index 4 on are decoded in place through reflective helpers.
            while (state.index < decoded.length) {
                int step = lastState + 33;
                nextState = step % 128;
                // offset counts from 0 at the first char after the four-char prefix and is passed
                // as the second argument.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long shift = state.offset;
                long seed = key;
                try {
                    // Both reflective methods are looked up once and cached under fixed ids, so
                    // later calls skip the class loading.
                    Object decodeMethod = ReflectionCache.methodCache.get(-1783642377);
                    if (decodeMethod == null) {
                        decodeMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, decodeMethod);
                    }
                    decoded[position] = (Character) ((Method) decodeMethod).invoke(null, mixed, shift, seed);
                    Object advanceMethod = ReflectionCache.methodCache.get(-551961777);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, state, state);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the invoked method; the cause is
                    // rethrown so callers see the underlying error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string runs from index 4 to the end, leaving out the four leading chars.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
