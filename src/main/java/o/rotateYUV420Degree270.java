/*
 * Holds one boolean flag and gives it value semantics: equals and hashCode depend on that flag,
 * and toString puts it between two strings produced by the private decode routine. Decode builds a
 * string from an encoded char array. It rewrites each character after a four-character header
 * through a method looked up by reflection, then drops the header. Two static counter pairs are
 * updated along the way and are always stored as remainders modulo 128.
 */
package o;

import java.lang.reflect.Method;

public final class rotateYUV420Degree270 {
    public static final int $stable = 0;
    /**
     * The only instance state, and the source of equality, hashing and the text form.
     */
    private final boolean tncAccepted;

    private static int decodeCount = 0;
    private static int decodeParity = 1;
    private static int accessCount = 0;
    private static int accessParity = 1;
    private static long decodeKey = -224897197086093637L;

    public rotateYUV420Degree270(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }

    // Decodes an obfuscated string; the first four characters are a header and are dropped
    private static void decode(char[] encoded, int variant, Object[] result) {
        try {
            DecoderState data = new DecoderState();
            // transform gets the static key mixed with a fixed constant, plus the variant. Its
            // output is then rewritten in place, so positions 0 to 3 keep what transform returned
            // and act as a repeating mask.
            char[] chars = DecoderState.transform(decodeKey ^ 0xc2633718d77256e4L, encoded, variant);
            // Starts after the four-character header, so data.offset below is the position within
            // the decoded text.
            data.index = 4;
            int step = decodeParity + 9;
            decodeCount = step % 128;
            while (data.index < chars.length) {
                int next = decodeCount + 21;
                decodeParity = next % 128;
                data.offset = data.index - 4;
                int target = data.index;
                // Each character is XORed with a header character chosen by index modulo 4. For
                // index 5 that is chars[1], with offset 1. The reflected method turns mixed,
                // offset and key into the output character.
                long mixed = chars[data.index] ^ chars[data.index % 4];
                long offset = data.offset;
                long key = decodeKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    // Reflected methods are cached under fixed int keys, so the class load and
                    // lookup run only when the cache has no entry.
                    Object charMethod = getDg9.methodCache.get(-1783642377);
                    if (charMethod == null) {
                        charMethod = ((Class<?>) getDg9.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        getDg9.methodCache.put(-1783642377, charMethod);
                    }
                    chars[target] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    // The second method receives the same state object twice. Nothing else in this
                    // loop changes data.index, so the loop ends only through this call.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = data;
                    advanceArgs[0] = data;
                    Object advanceMethod = getDg9.methodCache.get(-551961777);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class<?>) getDg9.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-551961777, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown and callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the header. The text goes into result[0] because the method returns void.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        boolean z = this.tncAccepted;
        char[] prefixChars = {};
        Object[] objArr = new Object[1];
        decode(prefixChars, 1, objArr);
        // The decoded prefix, the flag as true or false, and the decoded suffix are joined. intern
        // returns the pooled copy of each decoded string.
        StringBuilder append = new StringBuilder(((String) objArr[0]).intern()).append(z);
        char[] suffixChars = {};
        Object[] objArr2 = new Object[1];
        decode(suffixChars, 1, objArr2);
        String sb = append.append(((String) objArr2[0]).intern()).toString();
        int i = accessCount + 77;
        accessParity = i % 128;
        return sb;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i = accessParity + 27;
        accessCount = i % 128;
        if (i % 2 != 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            hashCode = Boolean.hashCode(this.tncAccepted);
            int length = ((Object[]) null).length;
        } else {
            hashCode = Boolean.hashCode(this.tncAccepted);
        }
        int i2 = accessCount + 71;
        accessParity = i2 % 128;
        if (i2 % 2 == 0) {
            int quotient = 11 / 0;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = accessParity + 3;
            accessCount = i % 128;
            if (i % 2 != 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
            return true;
        }
        boolean z = false;
        // Any instance of this class with the same flag is equal. A null argument fails instanceof
        // and returns false.
        if (obj instanceof rotateYUV420Degree270) {
            rotateYUV420Degree270 other = (rotateYUV420Degree270) obj;
            if (this.tncAccepted == other.tncAccepted) {
                z = true;
            }
            return z;
        }
        int i4 = accessParity + 67;
        accessCount = i4 % 128;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
