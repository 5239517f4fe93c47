/*
 * Provides a StringSource singleton whose write() returns one string, decoded once in the static
 * initializer. The initializer sets the key field through initKey, creates the single instance,
 * runs decode over a char array and interns the result into text. decode makes two passes over a
 * CharDecodeState that it shares with two reflectively loaded helpers: one helper maps each char
 * to a long, which is folded with the static key, and the other runs after every step. Static
 * counters are each stepped by a constant and reduced modulo 128, and their parity picks between
 * switch branches.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

// Holds a string constant that is decoded once when the class is loaded.
public final class ValidationResult extends StringSource {
    /**
     * Key mixed into every decoded value. It must be set by initKey before decode runs, because
     * decode reads it for each char.
     */
    private static long write;
    /**
     * Only read in this class and never reassigned, so it stays 0 and every step computed from it
     * in decode is odd.
     */
    private static int decodeStep = 0;
    private static int decodeStepMod = 1;
    /**
     * Only read in this class and never reassigned, so it stays 0 and write() always takes the
     * same branches.
     */
    private static int flowState = 0;
    private static int flowStateMod;
    /**
     * The only instance, because the constructor is private; it is created before text is decoded.
     */
    public static final ValidationResult read;
    /**
     * Set once in the static initializer from decode's output, after intern().
     */
    private static final String text;

    static {
        // Order matters here: initKey must run before decode, since decode reads the key field on
        // every char.
        flowStateMod = 1;
        initKey();
        read = new ValidationResult();
        char[] encoded = {};
        Object[] out = new Object[1];
        // 33403 becomes state.read, the starting key the reflective helpers see; the decoded
        // string comes back through out[0].
        decode(encoded, 33403, out);
        // Interned so that every later write() returns the canonical instance of the decoded
        // string.
        text = ((String) out[0]).intern();
        // flowState is 0 here, so i is 13 and flowStateMod becomes 13; 13 is odd, so the switch
        // selects 10 and leaves through case 10.
        int i = flowState + 13;
        flowStateMod = i % 128;
        switch (i % 2 == 0 ? 20 : 10) {
            case 10:
                break;
            default:
                try {
                    int i1 = 46 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the given chars with the key and stores the resulting string in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
        // Every failure, including the ones the helpers raise, ends at the outer catch, which
        // rethrows it unchecked through rethrow.
        try {
            // The state is passed by reference to the helpers: read starts as the key, and write
            // serves as the current index in both passes.
            CharDecodeState state = new CharDecodeState();
            state.read = key;
            // One slot per input char; the first pass fills it and the second pass narrows each
            // value to a char.
            long[] values = new long[encoded.length];
            state.write = 0;
            // Each iteration runs one step. While state.write is below the length, the switch
            // falls to default, which is the first pass. Once it reaches the length, case 1 runs
            // the second pass, which ends the method.
            while (true) {
                Throwable e;
                // A value of 0 has no label of its own, so an in-range index goes to the default
                // block below.
                decoding: switch (state.write < encoded.length ? 0 : 1) {
                    case 1:
                        {
                            char[] chars = new char[values.length];
                            // The index is reset to 0 before the second pass. Only the reflective
                            // call between iterations can move it forward again.
                            state.write = 0;
                            // decodeStep is always 0 here, so i is 81 and the parity test has no
                            // effect.
                            int i = decodeStep + 81;
                            decodeStepMod = i % 128;
                            if (i % 2 == 0) {}
                            while (true) {
                                switch (state.write < encoded.length ? 0 : 1) {
                                    case 0:
                                        // The cast keeps only the low 16 bits of each long value.
                                        chars[state.write] = (char) (int) values[state.write];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            // The Method is cached in ReflectionCache.methodCache
                                            // under a fixed int key, so the class lookup and
                                            // getMethod run only on the first use. The same key is
                                            // shared by every call site below that needs this
                                            // two-argument helper.
                                            Object method = ReflectionCache.methodCache.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            // The failure is stored and the labeled break leaves
                                            // the switch, so the shared unwrapping after it
                                            // handles it.
                                            e = thrown;
                                            break decoding;
                                        }
                                        try {
                                            // The counter is stepped even though its result is not
                                            // used; continue returns to the inner loop to test the
                                            // next index.
                                            int i1 = decodeStep + 111;
                                            decodeStepMod = i1 % 128;
                                            int i2 = i1 % 2;
                                            continue;
                                        } catch (Exception thrown) {
                                            throw thrown;
                                        }
                                    default:
                                        // Reached once the index passes the last slot; with the
                                        // values narrowed to chars, the string goes to the caller
                                        // through out[0].
                                        out[0] = new String(chars);
                                        return;
                                }
                            }
                        }
                    default:
                        {
                            // With decodeStep at 0, i is 51, which is odd, so the block below is
                            // skipped and each char takes the XOR path after it.
                            int i = decodeStep + 51;
                            decodeStepMod = i % 128;
                            if (i % 2 == 0) {
                                // This alternate path reduces the helper's result modulo the key
                                // plus a constant, instead of XOR-ing it.
                                int index = state.write;
                                char c = encoded[state.write];
                                long longValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = state;
                                    args[1] = state;
                                    args[0] = (int) c;
                                    Object method = ReflectionCache.methodCache.get(1402162071);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                .getMethod("", int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1402162071, method);
                                    }
                                    // The helper receives the char code and the shared state
                                    // twice, and returns a boxed Long.
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break;
                                }
                                values[index] = longValue % (ValidationResult.write + -1288328482266998322L);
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
                                    continue;
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break;
                                }
                            }
                            // The slot index is captured before the helper is called, so the
                            // result is stored in the slot of the char that was read.
                            int index = state.write;
                            char c = encoded[state.write];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = ReflectionCache.methodCache.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1402162071, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            // The helper's result is XOR-ed with the key combined with a fixed
                            // mask. This path is the one that runs in practice, because i is odd.
                            values[index] = longValue ^ (ValidationResult.write ^ 0xee1ef0123c7519ceL);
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
                                // This returns to the outer loop, which checks the index again and
                                // either decodes the next char or switches to the second pass.
                                continue;
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        }
                }
                // Unwrap reflective invocation failures.
                Throwable cause = e.getCause();
                // Method.invoke wraps an exception thrown by a helper in
                // InvocationTargetException. Throwing its cause surfaces the helper's own
                // exception, while lookup failures with no cause are thrown as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape from a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Private, so read stays the only instance.
     */
    private ValidationResult() {}

    /**
     * Must run before decode. The static initializer calls it first for that reason.
     */
    static void initKey() {
        write = -6080398376204692344L;
    }

    /**
     * flowState is never written in this class, so i is always 109, which is odd, and s comes from
     * case 22. i2 is always 5, so i1 is 63 and the second switch takes default, which returns
     * text.
     */
    @Override
    public String write() {
        int i = flowState + 109;
        flowStateMod = i % 128;
        String s;
        switch (i % 2 == 0 ? 10 : 22) {
            case 22:
                s = text;
                break;
            default:
                s = text;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int i1;
        try {
            int i2 = flowState + 5;
            flowStateMod = i2 % 128;
            i1 = i2 % 2 == 0 ? 62 : 63;
        } catch (Exception e) {
            throw e;
        }
        switch (i1) {
            case 62:
                try {
                    int i2 = 93 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return s;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable pass as T, and the method never returns. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // that the path ends there.
        throw (T) thrown;
    }
}
