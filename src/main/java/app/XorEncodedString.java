/*
 * Holds two independent decoded strings, each built once by a static initializer and returned by
 * an accessor. The first initializer sets the key, runs decode over reflectively resolved
 * per-character transforms, and stores DECODED for write. The second initializer sets three more
 * keys, runs decodeString with an XOR key stream, and stores decodedValue for getValue. Static
 * initializers run in textual order, so the fields declared after the first block get their
 * initial values only after DECODED exists.
 */
package app;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.XorCipherState;
import o.XorDecodeState;

public final class XorEncodedString extends o.LegacyConfigAnnotations {
    /**
     * Set by initKey; decode XORs every mixed value with this key after combining it with a
     * constant.
     */
    private static long key;
    private static int decodeGuard = 0;
    private static int decodeGuardNext = 1;
    private static int stateGuard;
    private static int stateGuardNext;
    public static final XorEncodedString INSTANCE;
    private static final String DECODED;

    static {
        stateGuard = 0;
        stateGuardNext = 1;
        initKey();
        INSTANCE = new XorEncodedString();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The seed, 19181, is stored in the decode state before any character is processed.
        decode(encoded, 19181, result);
        DECODED = ((String) result[0]).intern();
        // stateGuardNext is 1, so step is 96 and stateGuard becomes 96; 96 is even, so no trap
        // fires.
        int step = stateGuardNext + 95;
        stateGuard = step % 128;
        // counter guard: fails on purpose when the counter is odd
        if (step % 2 != 0) {
            int trap = 58 / 0;
        }
    }

    // Mixes each character through reflectively resolved transforms and the key, then rebuilds the string.
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            // Carries the seed and the current index; each helper receives it twice.
            XorDecodeState state = new XorDecodeState();
            state.seed = seed;
            long[] mixed = new long[encoded.length];
            state.index = 0;
            // First pass: each character becomes a long through a helper call. state.index is
            // never incremented here, so the loop advances only through the second helper.
            while (state.index < encoded.length) {
                int step = decodeGuard + 113;
                decodeGuardNext = step % 128;
                // Saves the index before the helpers run, so the result lands in that character's
                // slot.
                int position = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = {(int) c, state, state};
                    Object method = ReflectionCache.cache.get(1402162071);
                    if (method == null) {
                        // Resolved once under an integer key and reused from the cache afterwards.
                        method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Each stored value is the helper's result XORed with (key ^ constant).
                mixed[position] = value ^ (key ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                step = decodeGuardNext + 113;
                decodeGuard = step % 128;
            }
            // Second pass: the index is reset, and each long is cut to a char while the same
            // helper advances the state.
            char[] chars = new char[mixed.length];
            state.index = 0;
            while (state.index < encoded.length) {
                // Casting through int to char keeps the low 16 bits; for example, 0x10041L becomes
                // 0x0041.
                chars[state.index] = (char) (int) mixed[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int step = decodeGuardNext + 77;
                decodeGuard = step % 128;
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Every failure reaches the caller as the original throwable.
            throw rethrow(t);
        }
    }

    private XorEncodedString() {
    }

    /**
     * Must run before decode, which reads key.
     */
    static void initKey() {
        key = -8838958805249296894L;
    }

    @Override
    public String write() {
        // With stateGuard at 96, step is 131 and stateGuardNext becomes 3; 131 is odd, so no trap
        // fires. write never changes stateGuard, so every call repeats these values.
        int step = stateGuard + 35;
        stateGuardNext = step % 128;
        String value = DECODED;
        // counter guard: fails on purpose when the counter is even
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // 96 + 105 is 201, which is odd, so the division trap is skipped.
        step = stateGuard + 105;
        stateGuardNext = step % 128;
        if (step % 2 == 0) {
            int trap = 50 / 0;
        }
        return value;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Deltas that decodeBytes subtracts, one per byte after the first.
     */
    private static final byte[] encodedBytes = {};

    /**
     * 57 & 7 is 1, which gives the arguments 1 and 0 used for one of the method names.
     */
    private static final int keyShift = 57;

    /**
     * counterA and counterB are written only as (partner + constant) % 128.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * initStatics sets the three keys, and each is XORed with the same long constant at the point
     * of use.
     */
    private static int xorKeyInt;

    private static char xorKeyChar;

    private static final String decodedValue;

    private static long xorKeyLong;

    static {
        // Must run first, because decodeString reads all three keys.
        initStatics();
        char[] empty1 = {};
        char[] empty2 = {};
        char[] empty3 = {};
        Object[] out = new Object[1];
        // 935694180 is added to gap[2], and 58045 is XORed into buffer[0].
        decodeString(empty1, 935694180, empty2, (char) 58045, empty3, out);
        decodedValue = ((String) out[0]).intern();
        // stateA is 0 here, so stateB becomes 19.
        int next = (stateA + 19) % 128;
        stateB = next;
    }

    // XORs each input character with a key stream derived from the cipher state and the static keys.
    private static void decodeString(char[] src, int shift, char[] keyArr1, char xorChar, char[] keyArr2, Object[] out) {
        try {
            XorCipherState ctx = new XorCipherState();
            // Works on new arrays filled by System.arraycopy, so the caller's arrays are not
            // written.
            char[] buffer = new char[keyArr2.length];
            char[] gap = new char[src.length];
            System.arraycopy(keyArr2, 0, buffer, 0, buffer.length);
            System.arraycopy(src, 0, gap, 0, gap.length);
            // Requires keyArr2 to have at least one entry and src to have at least three.
            buffer[0] ^= xorChar;
            gap[2] += (char) shift;
            // The number of output characters equals keyArr1.length.
            int length = keyArr1.length;
            char[] encoded = new char[length];
            ctx.index = 0;
            int step = counterA + 63;
            counterB = step % 128;
            // For each character, two helpers derive the indices first and second from ctx. An
            // update helper then receives buffer data and gap[first], a char helper computes the
            // new gap[second], and buffer[second] takes ctx.nextChar.
            while (ctx.index < length) {
                step = counterA + 125;
                counterB = step % 128;
                try {
                    Object[] firstArgs = {ctx};
                    // Each method is looked up by its integer key and built only on a cache miss.
                    Object firstMethod = ReflectionCache.methodCache.get(-818761910);
                    if (firstMethod == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, b1, nameHolder);
                        firstMethod = owner.getMethod((String) nameHolder[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, firstMethod);
                    }
                    int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {ctx};
                    Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // ctx.index % 4 cycles through buffer slots 0 to 3; for example, index 6 reads
                    // slot 2.
                    int mixed = buffer[ctx.index % 4] * 32718;
                    char oldVal = gap[first];
                    Object[] updateArgs = {ctx, mixed, (int) oldVal};
                    Object updateMethod = ReflectionCache.methodCache.get(1813657188);
                    if (updateMethod == null) {
                        updateMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    int mixed2 = buffer[second] * 32718;
                    char current = gap[first];
                    Object[] charArgs = {mixed2, (int) current};
                    Object charMethod = ReflectionCache.methodCache.get(-1139470247);
                    if (charMethod == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        // decodeBytes then has scale 0, so n is 1 and the name is a single byte
                        // that reads nothing from encodedBytes.
                        byte b = (byte) (keyShift & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, b1, nameHolder);
                        charMethod = owner.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, charMethod);
                    }
                    char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);

                    gap[second] = charValue;
                    buffer[second] = ctx.nextChar;
                    // The output is keyArr1[index] XORed with buffer[second] and the three keys,
                    // each reduced by the constant and cut to long, int or char; only the low 16
                    // bits are kept.
                    encoded[ctx.index] = (char) (int) (keyArr1[ctx.index]
                            ^ buffer[second] ^ (xorKeyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (xorKeyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (xorKeyChar ^ 0x7e2d2a1262c5630aL));
                    // The increment sits inside the try, so a failing helper ends decoding before
                    // the index moves.
                    ctx.index++;
                } catch (Throwable e) {
                    // Unwraps the exception from the reflective call so that the helper's own
                    // throwable is propagated.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(encoded);
            out[0] = str;
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables without declaring them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getValue() {
        // With stateB at 19, stateA becomes 46 and then 2; getValue never changes stateB, so every
        // call repeats this.
        int n = (stateB + 27) % 128;
        stateA = n;

        String result = decodedValue;
        int m = (stateB + 111) % 128;
        stateA = m;
        return result;
    }

    /**
     * Produces n = scale * 3 + 1 bytes, starting at value offset * 7 + 114 and subtracting
     * encodedBytes[k] for each further byte, where k starts at shift * 4 + 4.
     */
    private static void decodeBytes(byte offset, byte shift, short scale, Object[] out) {
        byte[] ab = encodedBytes;
        int n = scale * 3 + 1;
        int k = shift * 4 + 4;
        int j = offset * 7 + 114;
        byte[] output = new byte[n];
        int index;
        // A null table changes the start value to k - j and moves k forward by one.
        if (ab == null) {
            index = 0;
            j = k + -j;
            k++;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) j;
            if (next == n) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to a
                // char from 0 to 255.
                out[0] = new String(output, 0);
                return;
            }
            byte delta = ab[k];
            index = next;
            j += -delta;
            k++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The second static block calls this before decodeString, so all three keys are set before
     * use.
     */
    static void initStatics() {
        xorKeyLong = 9091969481185780490L;
        xorKeyInt = 1657103114;
        xorKeyChar = '\u0f94';
    }
}
