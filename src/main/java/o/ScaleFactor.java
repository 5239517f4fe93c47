/*
 * Wraps a long holding two packed floats and reads them back: bitsToScale takes the high 32 bits
 * and lowBitsToScale the low 32 bits, and both reject the packed NaN pair stored in
 * UNSPECIFIED_BITS. describe, which toString uses, formats both halves around a separator that
 * decrypt builds at run time from the key fields. The JVM runs the static initializer, which calls
 * initKeys, before any static method, so those keys are set before decrypt reads them. Equality
 * and hashing look only at the raw packed bits. Many methods also rewrite two shared static
 * counters, branchState and branchStateNext, whose values never appear in a result.
 */
package o;

import java.lang.reflect.Method;

/**
 * Two floats packed into a single long: the high 32 bits hold the first value, the low 32 bits the second.
 */
@ValueClassMarker
public final class ScaleFactor {
    /**
     * Assigned by initKeys and read in decrypt, where each key is XORed with the same long
     * constant before being mixed into every output character.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Read by decodeName; both calls there pass a first argument of 0, giving a one-byte name, so
     * the loop returns before indexing this table.
     */
    private static final byte[] nameBytes;
    private static final int nameBytesSeed;
    /**
     * These counter pairs only ever hold values in 0..127, because each update stores a sum taken
     * modulo 128.
     */
    private static int decryptCounter;
    private static int decryptCounterNext;
    private static int branchState;
    private static int branchStateNext;
    /**
     * Compared as a raw long rather than as floats, because NaN floats never compare equal to one
     * another.
     */
    private static final long UNSPECIFIED_BITS;
    /**
     * The only instance state; equals, hashCode and toString all derive from it.
     */
    private long packedValue;

    static {
        nameBytes = new byte[]{};
        nameBytesSeed = 239;
        decryptCounter = 0;
        decryptCounterNext = 1;
        branchState = 0;
        branchStateNext = 1;
        initKeys();
        new ConstructorMarker((byte) 0);
        UNSPECIFIED_BITS = FloatPacking.packFloats(Float.NaN, Float.NaN);
        int i = branchState + 51;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The result comes from unbox, which takes the first array element as a Number and boxes it as
     * a Long.
     */
    public static Object invoke(Object[] objArr, int i, int i2, int i3) {
        // the computed selector is unused; the arguments are always unboxed
        int selector = i * -209 + i2 * -209 + ~(~i | ~i2) * 210 + (~(~i2 | ~i3) | ~(~i | i3)) * 210
                + (~(~i | ~i3 | i2) | ~(~i2 | i | i3)) * 210;
        return unbox(objArr);
    }

    /**
     * Worked example: bits 0x3F80000040000000 has high word 0x3F800000, which reads as 1.0f, while
     * the low word 0x40000000 is 2.0f and is left to lowBitsToScale.
     */
    public static final float bitsToScale(long bits) {
        // Only the exact sentinel bit pattern throws; other NaN bit patterns pass through and are
        // returned as NaN.
        if (bits == UNSPECIFIED_BITS) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        int i = branchState + 9;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
        }
        FloatConstants floatConstants = FloatConstants.INSTANCE;
        // The arithmetic shift moves the upper word down, and the int cast drops the sign-extended
        // bits, leaving exactly the high 32 bits for reinterpretation.
        float intBitsToFloat = Float.intBitsToFloat((int) (bits >> 32));
        int i2 = branchState + 117;
        branchStateNext = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return intBitsToFloat;
    }

    public static final float lowBitsToScale(long bits) {
        float d;
        int i = branchState + 117;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
            int i3 = 53 / 0;
        }
        if (bits != UNSPECIFIED_BITS) {
            int i2 = branchState + 7;
            branchStateNext = i2 % 128;
            FloatConstants floatConstants = FloatConstants.INSTANCE;
            // The int cast keeps only the low 32 bits, which are reinterpreted as an IEEE float.
            d = Float.intBitsToFloat((int) bits);
            if (i2 % 2 == 0) {
                int i3 = 42 / 0;
            }
            return d;
        }
        throw new IllegalStateException("ScaleFactor is unspecified".toString());
    }

    /**
     * Decodes an obfuscated string using helper methods that are looked up reflectively and cached.
     */
    private static void decrypt(char[] key, int offset, char[] input, char mask, char[] seed, Object[] result) {
        try {
            CipherState state = new CipherState();
            // The loop writes into keyCopy and seedCopy, so working on copies leaves the caller's
            // arrays unchanged; mask and offset likewise alter only the copies.
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.position = 0;
            int i = decryptCounter + 95;
            decryptCounterNext = i % 128;
            // Produces one output character per input character, with the index kept in
            // state.position so the reflective helpers see and advance the same position.
            while (state.position < length) {
                int i1 = decryptCounterNext + 55;
                decryptCounter = i1 % 128;
                int first;
                int second;
                try {
                    // Each helper Method is looked up once per cache key and stored in
                    // CipherMethods.methodCache, so later iterations and calls skip the reflective
                    // lookup.
                    Object method = CipherMethods.methodCache.get(-818761910);
                    if (method == null) {
                        Class cls = (Class) CipherMethods.loadClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 1, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        CipherMethods.methodCache.put(-818761910, method);
                    }
                    // The helper's Integer result becomes the index into keyCopy used below, and
                    // the second helper's result indexes seedCopy and keyCopy.
                    first = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object method2 = CipherMethods.methodCache.get(-1356573093);
                    if (method2 == null) {
                        method2 = ((Class) CipherMethods.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        CipherMethods.methodCache.put(-1356573093, method2);
                    }
                    second = (Integer) ((Method) method2).invoke(null, new Object[]{state});
                } catch (Throwable t) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and a throwable
                    // with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The position modulo 4 cycles through the first four seed entries in turn.
                int i2 = seedCopy[state.position % 4] * 32718;
                char c1 = keyCopy[first];
                try {
                    Object method = CipherMethods.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class) CipherMethods.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        CipherMethods.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, i2, (int) c1});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i3 = seedCopy[second] * 32718;
                char c2 = keyCopy[first];
                char charValue;
                try {
                    Object method = CipherMethods.methodCache.get(-1139470247);
                    if (method == null) {
                        Class cls = (Class) CipherMethods.loadClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        CipherMethods.methodCache.put(-1139470247, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, new Object[]{i3, (int) c2});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing the helper results back into keyCopy and seedCopy chains each step's
                // state into the next character's computation.
                keyCopy[second] = charValue;
                seedCopy[second] = state.current;
                // The input character is XORed with the updated seed entry and with the three
                // unmasked keys, then narrowed to char, which keeps only the low 16 bits.
                output[state.position] = (char) (int) (input[state.position]
                        ^ seedCopy[second] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                state.position++;
                int i4 = decryptCounter + 77;
                decryptCounterNext = i4 % 128;
            }
            // The decoded text is handed back through the one-element result array, as decodeName
            // does.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // The throwable is passed on unchanged, without wrapping, even when it is a checked
            // exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Yields ScaleFactor(high, separator, low, closing parenthesis); an unspecified value throws
     * in bitsToScale before decrypt runs.
     */
    public static String describe(long value) {
        StringBuilder builder = new StringBuilder("ScaleFactor(")
                .append(FloatPacking.format(bitsToScale(value)));
        char[] key = {};
        char[] input = {'\u6a21', '\u0dad'};
        char[] seed = {};
        Object[] separator = new Object[1];
        decrypt(key, 0, input, '\u34b9', seed, separator);
        // intern returns the canonical pooled instance of the decoded separator.
        String s = builder.append(((String) separator[0]).intern())
                .append(FloatPacking.format(lowBitsToScale(value))).append(')')
                .toString();
        int i = branchStateNext + 9;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i2 = 63 / 0;
        }
        return s;
    }

    @Override
    public String toString() {
        int i = branchState + 37;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
        }
        // Delegates to the static describe, so the instance and the static paths format
        // identically.
        String s = describe(packedValue);
        int i2 = branchStateNext + 3;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    /**
     * Only the first element is read; a non-Number element there fails with ClassCastException.
     */
    private static Object unbox(Object[] objArr) {
        long longValue = ((Number) objArr[0]).longValue();
        int i = branchState + 77;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
            int i2 = 66 / 0;
        }
        return Long.valueOf(longValue);
    }

    /**
     * Must run before decrypt; it is called from the static initializer for that reason.
     */
    static void initKeys() {
        longKey = 9091969481185780490L;
        intKey = 1657103114;
        charKey = '\ubc02';
    }

    public final long getPackedValue() {
        long j;
        int i = branchState + 17;
        branchStateNext = i % 128;
        j = this.packedValue;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return j;
    }

    @Override
    public int hashCode() {
        int i = branchState + 9;
        branchStateNext = i % 128;
        int hash = hashCode(this.packedValue);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchState + 105;
        branchStateNext = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals;
        int i = branchState + 121;
        branchStateNext = i % 128;
        equals = equals(this.packedValue, obj);
        int i2 = branchState + 5;
        branchStateNext = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return equals;
    }

    /**
     * Folds the two 32-bit halves of the long together, so both packed floats influence the hash.
     */
    public static int hashCode(long j) {
        int hashCode;
        int i = branchState + 41;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
        }
        hashCode = Long.hashCode(j);
        int i2 = branchStateNext + 91;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    /**
     * Comparing bits means 0.0f and -0.0f count as different, since their high words are
     * 0x00000000 and 0x80000000, while two NaNs with the same pattern count as equal.
     */
    public static boolean equals(long j, Object obj) {
        int i = branchState + 35;
        branchStateNext = i % 128;
        if (i % 2 == 0) {
        }
        if (obj instanceof ScaleFactor) {
            if (j == ((ScaleFactor) obj).getPackedValue()) {
                return true;
            }
            int i2 = branchStateNext + 25;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
            }
            return false;
        }
        int i3 = branchStateNext + 21;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return false;
    }

    /**
     * Boxes j, routes it through the Object[] overload and unboxes the result, so the value
     * returned is j itself.
     */
    public static long invoke(long j) {
        return ((Long) invoke(new Object[]{Long.valueOf(j)}, -1424442797, 1424442797, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Builds a method name from the encoded name bytes.
     */
    private static void decodeName(int i, int i2, byte b, Object[] objArr) {
        int length = 1 - i * 4;
        int value = 121 - b * 7;
        byte[] bytes = nameBytes;
        int index = i2 * 4 + 4;
        byte[] out = new byte[length];
        int pos = 0;
        if (bytes == null) {
            value = index + value;
            index++;
        }
        while (true) {
            out[pos] = (byte) value;
            pos++;
            if (pos == length) {
                // This String constructor uses a high byte of 0, so each output char is just the
                // unsigned byte value.
                objArr[0] = new String(out, 0);
                return;
            }
            value += bytes[index];
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The byte parameter is ignored; the public constructor only forwards to the private one.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
