/*
 * Wraps a single LoginStatus. equals compares it by reference, hashCode delegates to it, and
 * toString builds prefix, status and suffix from strings that decodeChars produces. decodeChars
 * turns a char array into a String in two passes over one shared CipherState. Each pass calls
 * static methods that are looked up by reflection and cached in ReflectionCache.methodCache under
 * fixed int keys. The static counters are plain unsynchronized fields shared by all instances.
 * They change on almost every call and decide which switch branch runs.
 */
package o;

import java.lang.reflect.Method;

public final class CountryCodeExtensionsKt {
    public static final int $stable = 8;
    // Counters that select branches in the methods below.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static int toggleState = 0;
    private static int toggleSeed = 1;
    /**
     * Before use it is XORed with a fixed constant, and the result masks every value in
     * decodeChars, so changing it changes every string decoded here.
     */
    private static long cipherKey = -2728015977125691292L;
    /**
     * The only instance state, read by equals, hashCode, toString and getLoginStatus; no code in
     * this class assigns it.
     */
    private LoginStatus loginStatus;

    // Decodes an obfuscated character array; the resulting string is stored in result[0].
    private static void decodeChars(char[] chars, int seed, Object[] result) {
        try {
            // The seed and the running index travel in this one object, which is passed to every
            // reflective call. The loops below never increment state.index themselves, so they
            // depend on the two-argument call to advance it.
            CipherState state = new CipherState();
            state.seed = seed;
            // Holds one long per input char. An empty input skips both passes and reaches the
            // return with an empty decoded array.
            long[] values = new long[chars.length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index;
                int length;
                try {
                    index = state.index;
                    length = chars.length;
                } catch (Exception caught) {
                    throw caught;
                }
                // First pass: the first reflective method turns each char into a long, receiving
                // the char and the state twice as arguments.
                if (index < length) {
                    // Worked example: with flowCounter at 0, i is 105 and flowState becomes 105 %
                    // 128 = 105. The empty if does nothing on either parity.
                    int i = flowCounter + 105;
                    flowState = i % 128;
                    if (i % 2 == 0) {}
                    int position = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Looking up by fixed key means loadClass and getMethod run only the first
                        // time a key is missed; later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(1402162071);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1402162071, method);
                        }
                        // The target is static because invoke gets a null receiver; the returned
                        // Long is unboxed here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // The same mask, cipherKey XOR the fixed constant, is applied at every
                    // position, so values[position] depends only on the char, the state and that
                    // mask.
                    values[position] = longValue ^ (cipherKey ^ 0xee1ef0123c7519ceL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    int i1 = flowCounter + 55;
                    flowState = i1 % 128;
                    // The switch has only a default case, so either parity continues with the next
                    // char.
                    switch (i1 % 2 == 0 ? 91 : 45) {
                        default:
                            continue;
                    }
                }
                // Second pass: the first pass left state.index at the array length, so it is reset
                // to 0 before the values are narrowed back to chars.
                char[] decoded = new char[values.length];
                state.index = 0;
                int i = flowState + 11;
                flowCounter = i % 128;
                switch (i % 2 != 0 ? 35 : 79) {
                    default:
                        while (true) {
                            int position;
                            try {
                                position = state.index;
                            } catch (Exception caught) {
                                throw caught;
                            }
                            // This is the only normal exit: once every position has been filled,
                            // the finished String is stored in result[0].
                            if (position >= chars.length) {
                                result[0] = new String(decoded);
                                return;
                            }
                            int i1 = flowState + 77;
                            flowCounter = i1 % 128;
                            if (i1 % 2 != 0) {}
                            // The (char)(int) casts keep only the low 16 bits of each long.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                        break;
                }
                break;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the
            // underlying cause is thrown when there is one, and otherwise the reflection error
            // itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        int i = 1;
        LoginStatus loginStatus = this.loginStatus;
        char[] prefixChars = {};
        Object[] prefixResult = new Object[1];
        // Each piece of text comes from decodeChars with its own seed and is then interned, so
        // repeated toString calls share those String instances.
        decodeChars(prefixChars, 40627, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // StringBuilder.append(Object) writes "null" when the status is null.
        StringBuilder builder = new StringBuilder(prefix).append(loginStatus);
        char[] suffixChars = {'\u5983'};
        Object[] suffixResult = new Object[1];
        decodeChars(suffixChars, 18191, suffixResult);
        String text = builder.append(((String) suffixResult[0]).intern()).toString();
        int i1 = toggleSeed + 99;
        toggleState = i1 % 128;
        switch (i1 % 2 == 0 ? 0 : i) {
            case 1:
                try {
                    int i2 = 3 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    @Override
    public int hashCode() {
        // Equal wrappers hold the same LoginStatus reference (see equals), so delegating to its
        // hashCode keeps the equals/hashCode contract.
        int i = toggleState + 1;
        toggleSeed = i % 128;
        if (i % 2 == 0) {}
        LoginStatus loginStatus;
        try {
            loginStatus = this.loginStatus;
        } catch (Exception e) {
            throw e;
        }
        int hashCode;
        try {
            hashCode = loginStatus.hashCode();
        } catch (Exception e) {
            throw e;
        }
        int i1 = toggleState + 1;
        toggleSeed = i1 % 128;
        if (i1 % 2 == 0) {}
        return hashCode;
    }

    /**
     * Returns the stored field unchanged; the counter updates around it only pick a switch branch.
     */
    public final LoginStatus getLoginStatus() {
        int i = toggleSeed + 39;
        toggleState = i % 128;
        if (i % 2 != 0) {}
        LoginStatus loginStatus = this.loginStatus;
        int i1 = toggleSeed + 59;
        toggleState = i1 % 128;
        switch (i1 % 2 != 0 ? 25 : 85) {
            case 85:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return loginStatus;
    }

    @Override
    public boolean equals(Object other) {
        // equal starts as true, so identity and the matching-status path return true without
        // assigning it.
        boolean equal = true;
        int i = 0;
        if (this == other) {
            int i1 = toggleSeed + 25;
            toggleState = i1 % 128;
            switch (i1 % 2 != 0 ? 1 : i) {
                default:
                    break;
            }
        } else if (!(other instanceof CountryCodeExtensionsKt)) {
            equal = false;
        } else {
            CountryCodeExtensionsKt that = (CountryCodeExtensionsKt) other;
            // Statuses are compared with != (by reference), so two distinct LoginStatus objects
            // are unequal even if their own equals would say otherwise.
            switch (loginStatus != that.loginStatus ? 34 : 72) {
                case 34:
                    {
                        int i1 = toggleSeed + 5;
                        toggleState = i1 % 128;
                        // Both branches set false; parity only moves the counters.
                        switch (i1 % 2 != 0 ? 96 : 82) {
                            case 82:
                                equal = false;
                                break;
                            default:
                                equal = false;
                                break;
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        return equal;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown as-is. Declaring a
     * RuntimeException return lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
