/*
 * Decides whether a refusal text is accepted. validateRefusalTextGiven first hands the text to the
 * TextValidator dispatcher. If that returns true, it compares the text with up to three strings
 * made by decode and rejects it on the first match. access$validateRefusalTextGiven exposes the
 * same check publicly. decode seeds a DecoderState and walks the chars: a helper loaded with
 * reflection turns each char into a long, which is XOR-masked, and a second pass narrows the longs
 * back to chars. Every method here reads and writes the static counters, but no returned value
 * depends on them.
 */
package ro.fenbeto.commons.viewmodel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.DecoderSupport;
import core.TextValidator;
import o.getMaxSize;

public final class FeedbackViewModelKt {
    // Counters of the obfuscated control flow; their values never change a result.
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    /**
     * Package-private and shared by both check methods, so each call to either method updates
     * them.
     */
    static int checkCounter = 0;
    static int checkParity = 1;
    /**
     * Combined with a literal to form the XOR mask applied in decode.
     */
    private static long decodeKey = 1109525230159048269L;

    /**
     * Returns exactly what validateRefusalTextGiven returns, so both entry points accept and
     * reject the same texts.
     */
    public static final boolean access$validateRefusalTextGiven(String text) {
        int step = checkParity + 77;
        checkCounter = step % 128;
        if (step % 2 != 0) {
        }

        boolean validateRefusalTextGiven = validateRefusalTextGiven(text);
        int nextStep = checkCounter + 91;
        checkParity = nextStep % 128;
        if (nextStep % 2 == 0) {
        }

        return validateRefusalTextGiven;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char[] chars, int seed, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            state.seed = seed;
            long[] decoded = new long[chars.length];
            state.index = 0;
            // The loop ends only because the helper invoked after each char moves state.index on;
            // this method never increments it.
            while (state.index < chars.length) {
                int step = decodeCounter + 47;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                }

                // Captured before the helper advances the index, so each masked value is stored at
                // the position of the char it came from.
                int index = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = DecoderSupport.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) DecoderSupport.loadClass('\ue275', 3643, 40))
                                .getMethod("", Integer.TYPE, Object.class, Object.class);
                        DecoderSupport.methodCache.put(1402162071, method);
                    }
                    // If the helper returned null, unboxing the result into the long would throw a
                    // NullPointerException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Unwraps the InvocationTargetException from the reflective call so the
                    // helper's own exception reaches the caller. If there is no cause, the
                    // original throwable is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DecoderSupport.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) DecoderSupport.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        DecoderSupport.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            char[] result = new char[decoded.length];
            state.index = 0;
            while (state.index < chars.length) {
                int step = decodeParity + 57;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                }

                // Narrowing to char keeps the low 16 bits of each masked value.
                result[state.index] = (char) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DecoderSupport.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) DecoderSupport.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        DecoderSupport.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                int nextStep = decodeParity + 89;
                decodeCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                }
            }

            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves decode through rethrow without being declared.
            throw rethrow(undeclared);
        }
    }

    static final boolean validateRefusalTextGiven(String text) {
        int step = checkParity + 57;
        checkCounter = step % 128;
        if (step % 2 != 0) {
        }

        TextValidator.Dispatcher companion = TextValidator.Companion;
        boolean valid;
        // The dispatcher receives the companion and the text, two fixed ints and the companion's
        // identity hash. Its Boolean result is unboxed, and false rejects the text without
        // decoding anything.
        if ((Boolean) TextValidator.Dispatcher.dispatch(new Object[]{companion, text}, 2076763602, -2076763601, System.identityHashCode(companion))) {
            // The text is accepted only if none of the decoded checks matches it.
            Object[] first = new Object[1];
            // Each later string is decoded only when the earlier checks found no match, so a text
            // rejected early skips the remaining decode calls.
            decode(new char[]{'\ub7a3'}, 10037, first);
            // The first decoded string is tested with getMaxSize.viewModels and the second and
            // third with getMaxSize.write. A true result from any of them makes the text invalid.
            if (getMaxSize.viewModels(text, ((String) first[0]).intern())) {
                valid = false;
            } else {
                Object[] second = new Object[1];
                decode(new char[]{'\ub7a3', '\u0e4c'}, 47599, second);
                if (getMaxSize.write(text, ((String) second[0]).intern())) {
                    valid = false;
                } else {
                    Object[] third = new Object[1];
                    decode(new char[]{'\ub7ad', '\u7008'}, 51109, third);
                    if (getMaxSize.write(text, ((String) third[0]).intern())) {
                        valid = false;
                    } else {
                        int innerStep = checkCounter + 93;
                        checkParity = innerStep % 128;
                        // Reached only when the dispatcher accepted the text and none of the three
                        // tests matched.
                        valid = true;
                    }
                }
            }
        } else {
            valid = false;
        }

        int lastStep = checkParity + 81;
        checkCounter = lastStep % 128;
        if (lastStep % 2 != 0) {
        }

        return valid;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passes through unchanged; the return type
        // lets decode write throw rethrow(...).
        throw (T) thrown;
    }
}
