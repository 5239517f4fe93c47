/*
 * Maps the two TLS alert level codes to readable names and builds a longer text form: the name, a
 * string decoded at runtime, the numeric code and a second decoded string. decode fills a
 * caller-supplied one-slot array. It runs in two passes: first each character goes through a
 * reflectively invoked method whose long result is masked with a value derived from key, then each
 * result is narrowed to a char. Reflective lookups are kept in ReflectionCache.methodCache.
 * Several static counters are rewritten on each call and shared across methods.
 */
package org.spongycastle.crypto.tls;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public class AlertLevel {
    private static int lastIndex = 0;
    /**
     * XORed with a fixed constant in decode to form the mask applied to every per-character
     * result, so changing it changes every decoded string.
     */
    private static long key = 1054682197775688694L;
    private static int nextIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final short warning = 1;
    public static final short fatal = 2;

    // Decodes the given characters and stores the resulting string in results[0].
    private static void decode(char[] message, int magic, Object[] results) {
        // The seed is placed in the state object that both reflective calls in the loop receive.
        DecodeState decoder = new DecodeState();
        decoder.seed = magic;
        long[] tmpResults = new long[message.length];
        char[] chars;
        try {
            decoder.index = 0;
            while (decoder.index < message.length) {
                int i = nextIndex + 41;
                lastIndex = i % 128;
                // The slot is read before the decoder is handed to the reflective calls, so each
                // result is stored at the position of the character just read.
                int index = decoder.index;
                char c = message[decoder.index];
                Object[] objArr = new Object[3];
                objArr[2] = decoder;
                objArr[1] = decoder;
                objArr[0] = (int) c;
                // Methods are cached under an int key; on a miss the method is resolved and stored
                // once, so later characters and calls skip the lookup.
                Object method = ReflectionCache.methodCache.get(1402162071);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, method);
                }
                long value = (Long) ((Method) method).invoke(null, objArr);
                tmpResults[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
                Object[] objArr2 = new Object[2];
                objArr2[1] = decoder;
                objArr2[0] = decoder;
                Object advance = ReflectionCache.methodCache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, objArr2);
            }
            chars = new char[tmpResults.length];
            decoder.index = 0;
            while (decoder.index < message.length) {
                int i = nextIndex + 123;
                lastIndex = i % 128;
                // The int cast then the char cast keep only the low 16 bits of each masked long.
                chars[decoder.index] = (char) (int) tmpResults[decoder.index];
                Object[] objArr3 = new Object[2];
                objArr3[1] = decoder;
                objArr3[0] = decoder;
                Object advance = ReflectionCache.methodCache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, objArr3);
            }
        } catch (Throwable th) {
            // Method.invoke wraps a thrown exception in an InvocationTargetException, so the cause
            // is unwrapped and rethrown to surface the original error.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        // An empty message yields an empty string.
        results[0] = new String(chars);
    }

    /**
     * For code 2 the result is "fatal", then the first decoded string, then "2", then the second
     * decoded string.
     */
    public static String getText(short alertLevel) {
        StringBuilder append = new StringBuilder().append(getName(alertLevel));
        Object[] objArr = new Object[1];
        decode(new char[]{'\u3a10'}, 21767, objArr);
        // intern returns the canonical pooled instance of each decoded string.
        StringBuilder builder = append.append(((String) objArr[0]).intern()).append(alertLevel);
        Object[] objArr2 = new Object[1];
        decode(new char[]{'\u3a11'}, 18307, objArr2);
        String str = builder.append(((String) objArr2[0]).intern()).toString();
        int i = stateA + 9;
        stateB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    public static String getName(short alertLevel) {
        if (alertLevel == (short) 1) {
            return "warning";
        }
        int i = stateB + 9;
        stateA = i % 128;
        if (alertLevel == (short) 2) {
            return "fatal";
        }
        i = stateB + 79;
        stateA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Fallback name for any code other than 1 and 2.
        return "UNKNOWN";
    }

    /**
     * The generic cast is erased at runtime, so a checked Throwable can be thrown without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
