/*
 * Builds a message by putting arguments into %s placeholders in order, after first turning every
 * argument into a string in place. If an argument's toString() throws, the argument is replaced by
 * a marker with its class, identity hash and exception, and the failure is logged as a warning.
 * Placeholders left without an argument stay in the text. Extra arguments go at the end in square
 * brackets, with text from the private decoding helper between them. Every call updates the static
 * step counters.
 */
package core;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;
import o.DecodeState;
import o.ReflectionCache;

public final class LenientFormatter {
    /**
     * The four step counters are each advanced by a call and kept in the range 0 to 127 by the
     * modulo.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int formatState = 0;
    private static int formatSeed = 1;
    /**
     * This key is mixed into every decode step of the helper, both in preparation and per
     * character.
     */
    private static long cipherKey = -6695122593164347976L;

    // The step counters keep their parity, so the branches they guard are never taken.
    public static String formatMessage(String template, Object... args) {
        int step = formatState + 27;
        formatSeed = step % 128;
        // argIndex is the next argument to put into the template and index walks the conversion
        // loop; on the path that is taken both start at 0.
        int argIndex;
        int index;
        if (step % 2 == 0) {
            argIndex = 1;
            index = 1;
        } else {
            argIndex = 0;
            index = 0;
        }
        // Turn every argument into text, tolerating a failing toString().
        while (index < args.length) {
            Object arg = args[index];
            String text;
            // A null argument becomes the literal text null instead of causing an exception.
            if (arg == null) {
                int nullStep = formatSeed + 11;
                formatState = nullStep % 128;
                text = "null";
                if (nullStep % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // The identity is built from the class name and identity hash, not from
                    // toString(), so building it cannot fail in the same way.
                    String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            // The passed array itself is overwritten with the strings, so a caller that passes an
            // explicit array sees it changed.
            args[index] = text;
            index++;
        }
        // The capacity estimate is the template length plus 16 characters per argument; for
        // example, a 20-character template with 3 arguments reserves 68.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        while (argIndex < args.length) {
            // The search starts after text already copied, and each match uses up two characters.
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex]);
            templateStart = placeholder + 2;
            argIndex++;
        }
        // Whatever follows the last used placeholder is copied, including any %s left unfilled;
        // for example, "a%sb%s" with the single argument x gives "axb%s".
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            int rest = argIndex + 1;
            while (rest < args.length) {
                // The text placed between extra arguments comes from decoding this array, and it
                // is decoded again on every pass of the loop.
                char[] encoded = {'\u4275', '\uba93', '\u4259', '\ud9ef', '\u596e', '\u78b2'};
                Object[] decoded = new Object[1];
                printStackTrace(encoded, 0, decoded);
                // intern() returns the canonical instance, so each decode of the same text gives
                // the same String object.
                builder.append(((String) decoded[0]).intern());
                builder.append(args[rest]);
                rest++;
                int loopStep = formatState + 107;
                formatSeed = loopStep % 128;
            }
            // For example, template "x" with arguments 1 and 2 gives "x [1", then the decoded
            // text, then "2]".
            builder.append(']');
            int endStep = formatSeed + 99;
            formatState = endStep % 128;
        }
        return builder.toString();
    }

    /**
     * Decodes a character array and stores the resulting String in result[0]. Each character after
     * the first four is XORed with one of those four, chosen by index % 4. It is then passed, with
     * its offset from position 4 and cipherKey, to a method u that is loaded by reflection. A
     * second reflected method, w, receives the state after each character. The loop never
     * increments state.index itself, so its progress depends on that call.
     */
    private static void printStackTrace(char[] encoded, int offset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepare(cipherKey ^ 0xc2633718d77256e4L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeState + 3;
                decodeSeed = step % 128;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long shift = state.offset;
                long key = cipherKey;
                char decodedChar;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = key;
                    callArgs[1] = shift;
                    callArgs[0] = mixed;
                    // Each reflected Method is cached under an integer key, so its lookup runs
                    // only once per key.
                    Object method = ReflectionCache.methodCache.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("u", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("w", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The first four prepared characters are left out of the result.
            String text = new String(chars, 4, chars.length - 4);
            int step = decodeSeed + 49;
            decodeState = step % 128;
            if (step % 2 != 0) {
                int quotient = 66 / 0;
            }
            result[0] = text;
        } catch (Throwable th) {
            // Any throwable, checked or not, passes through unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so a checked exception leaves without being
     * declared. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
