/*
 * Defines the TLS hash algorithm codes 0 through 6, maps a code to a name, and tests whether a
 * code lies in a bounded range with an upper limit of 255. getText joins the name, a string from
 * decodeD, the numeric code and a second decodeD string. decodeD gets a char array from
 * KeyedDecodeState.prepare, treats its first four chars as a header, and rewrites each later char
 * in place through a reflectively invoked method. Static counters are rewritten by each method,
 * and isPrivate's lower bound depends on one of them.
 */
package org.spongycastle.crypto.tls;

import java.lang.reflect.Method;

import o.KeyedDecodeState;
import o.ReflectionCache;

public class HashAlgorithm {
    /**
     * Used twice: masked with a constant for prepare, and passed unmasked to every per-character
     * reflective call.
     */
    private static long key = 6001311091515213056L;
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    public static final short none = (short) 0;
    public static final short md5 = (short) 1;
    public static final short sha1 = (short) 2;
    public static final short sha224 = (short) 3;
    public static final short sha256 = (short) 4;
    public static final short sha384 = (short) 5;
    public static final short sha512 = (short) 6;
    private static int stateA = 0;
    private static int stateB = 1;

    // Decodes the given characters and stores the resulting string in arr[0].
    private static void decodeD(char[] cArr, int x, Object[] arr) {
        KeyedDecodeState state = new KeyedDecodeState();
        // Decoding starts at index 4 and the output skips the first four chars, so prepare's
        // result carries a four-char header ahead of the encoded data.
        char[] chars = KeyedDecodeState.prepare(key ^ 0xc2633718d77256e4L, cArr, x);
        state.index = 4;
        try {
            while (state.index < chars.length) {
                int i = lastIndex + 15;
                nextIndex = i % 128;
                // Offset is the position relative to the first decoded char: index 4 gives 0,
                // index 7 gives 3.
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with header char index % 4; index 5 uses chars[1] and index 8
                // uses chars[0]. Writes go only to index 4 and up, so the header stays unchanged
                // throughout.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long currentKey = key;
                Object[] objArr = new Object[3];
                objArr[2] = currentKey;
                objArr[1] = offset;
                objArr[0] = mixed;
                // Cached reflective lookup; it is resolved only on the first miss for this key.
                Object method = ReflectionCache.methodCache.get(-1783642377);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                            .getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1783642377, method);
                }
                char decoded = (Character) ((Method) method).invoke(null, objArr);
                chars[index] = decoded;
                Object[] objArr2 = new Object[2];
                objArr2[1] = state;
                objArr2[0] = state;
                Object advance = ReflectionCache.methodCache.get(-551961777);
                if (advance == null) {
                    advance = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-551961777, advance);
                }
                ((Method) advance).invoke(null, objArr2);
            }
        } catch (Throwable th) {
            // Unwraps the InvocationTargetException from Method.invoke so the original exception
            // is rethrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        // Skips the four header chars; a prepared array of exactly four chars yields an empty
        // string.
        String str = new String(chars, 4, chars.length - 4);
        int i = lastIndex + 75;
        nextIndex = i % 128;
        arr[0] = str;
    }

    public static String getName(short hashAlgorithm) {
        int i;
        String str;
        try {
            i = stateB + 49;
            stateA = i % 128;
            i %= 2;
            // Codes 0 and 2 through 6 map to fixed names and any code outside 0 through 6 gives
            // "UNKNOWN".
            switch (hashAlgorithm) {
                case (short) 0:
                    str = "none";
                    break;
                case (short) 1:
                    str = "";
                    break;
                case (short) 2:
                    str = "sha1";
                    break;
                case (short) 3:
                    str = "sha224";
                    break;
                case (short) 4:
                    str = "sha256";
                    break;
                case (short) 5:
                    str = "sha384";
                    break;
                case (short) 6:
                    str = "sha512";
                    i = stateB + 5;
                    stateA = i % 128;
                    // Both branches return the same name, so the parity test does not change the
                    // result.
                    if (i % 2 != 0) {
                        return str;
                    }
                    return str;
                default:
                    str = "UNKNOWN";
                    break;
            }
            return str;
        } catch (Exception e) {
            // Rethrows the caught exception unchanged.
            throw e;
        }
    }

    /**
     * Returns true only when the lower-bound test passes and the code is at most 255.
     */
    public static boolean isPrivate(short hashAlgorithm) {
        boolean result = false;
        int i = stateA + 23;
        stateB = i % 128;
        boolean aboveLowerBound;
        // The lower bound depends on the parity of stateA + 23. With stateA 0, i is 23 (odd), so
        // the bound is 224 and code 230 returns true. With stateA 1, i is 24 (even), so the bound
        // is 10660, above 255, and every code returns false.
        if (i % 2 == 0) {
            aboveLowerBound = 10660 <= hashAlgorithm;
        } else {
            aboveLowerBound = 224 <= hashAlgorithm;
        }
        if (aboveLowerBound) {
            i = stateA + 93;
            stateB = i % 128;
            if (hashAlgorithm <= (short) 255) {
                i = stateA + 85;
                stateB = i % 128;
                result = true;
            }
        }
        // These counter updates come after result is set and do not affect it.
        i = stateB + 85;
        stateA = i % 128;
        return result;
    }

    public static String getText(short hashAlgorithm) {
        // The name comes first, then the first decoded string, the numeric code, and the second
        // decoded string.
        StringBuilder append = new StringBuilder().append(getName(hashAlgorithm));
        Object[] objArr = new Object[1];
        decodeD(new char[0], 0, objArr);
        StringBuilder builder = append.append(((String) objArr[0]).intern()).append(hashAlgorithm);
        Object[] objArr2 = new Object[1];
        decodeD(new char[0], 0, objArr2);
        String str = builder.append(((String) objArr2[0]).intern()).toString();
        int i = stateB + 81;
        stateA = i % 128;
        return str;
    }

    /**
     * Erasure lets a checked Throwable pass without a throws clause; the return type lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
