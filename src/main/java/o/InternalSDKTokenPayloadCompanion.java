/*
 * Supplies one fixed string through write(), decoded once while the class initialises. The static
 * initializer resets the counters, calls initFields to set the three XOR keys, creates INSTANCE
 * and runs decodeChars, interning the result as token. decodeChars works on copies of the key and
 * seed arrays. For each character, reflectively resolved helpers pick positions, update a shared
 * state object and mix a new seed char. The output char is the input char XORed with a rolling key
 * and the three field keys. Failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class InternalSDKTokenPayloadCompanion extends StringSource {
    /**
     * intKey, longKey and charKey are each XORed with the same long constant before joining every
     * output character's XOR.
     */
    private static int intKey;
    private static long longKey;
    private static char charKey;
    private static final byte[] nameBytes = {};
    private static final int lookupBase;
    /**
     * Rolling counters kept in 0..127; each step adds an odd constant to one and stores the sum
     * mod 128 in the other.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * The only instance, since the constructor is private.
     */
    public static final InternalSDKTokenPayloadCompanion INSTANCE;
    /**
     * Decoded once in the static block and returned unchanged by write().
     */
    private static final String token;

    static {
        lookupBase = 155;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decodeChars, which reads intKey, longKey and charKey.
        initFields();
        INSTANCE = new InternalSDKTokenPayloadCompanion();
        char[] seedChars = {};
        char[] data = {};
        char[] keyChars = {};
        Object[] out = new Object[1];
        // decodeChars copies seedChars and keyChars before changing them, so these arrays are only
        // read.
        decodeChars(seedChars, 1020878701, data, '\uba5a', keyChars, out);
        token = ((String) out[0]).intern();
        // At this point stateB is 1, so next is 90 and stateA becomes 90; the even parity selects
        // the default branch.
        int next = stateB + 89;
        stateA = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                break;
        }
    }

    // Decodes the token characters through reflectively resolved helpers.
    private static void decodeChars(char[] seed, int offset, char[] input, char mask, char[] keys, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            // Copies are made so the caller's arrays are never modified; keys needs at least four
            // entries for the index % 4 access, and seed at least three.
            char[] keyWork = new char[keys.length];
            char[] seedWork = new char[seed.length];
            System.arraycopy(keys, 0, keyWork, 0, keyWork.length);
            System.arraycopy(seed, 0, seedWork, 0, seedWork.length);
            // Mask is mixed into the first key, and offset, truncated to a char, into the third
            // seed char.
            keyWork[0] ^= mask;
            seedWork[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            // One iteration per input char; state.index is both the loop counter and the position
            // written in result.
            while (true) {
                switch (state.index < length ? 73 : 28) {
                    case 28:
                        out[0] = new String(result);
                        return;
                    default:
                        {
                            int next = indexA + 61;
                            indexB = next % 128;
                            int parity = next % 2;
                            Throwable failure;
                            decode: {
                                int seedIndex;
                                int keyIndex;
                                try {
                                    Object[] firstArgs = {state};
                                    // Both index helpers receive only the state object; their
                                    // results choose which seed and key slots this round reads and
                                    // overwrites.
                                    Object first = ReflectionCache.methodCache.get(-818761910);
                                    if (first == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = (byte) nameSeed;
                                        Object[] nameOut = new Object[1];
                                        buildLookupName(nameSeed, nameOffset, (byte) nameOffset, nameOut);
                                        first = owner.getMethod((String) nameOut[0], Object.class);
                                        ReflectionCache.methodCache.put(-818761910, first);
                                    }
                                    seedIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                                    Object[] secondArgs = {state};
                                    Object second = ReflectionCache.methodCache.get(-1356573093);
                                    if (second == null) {
                                        second = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.methodCache.put(-1356573093, second);
                                    }
                                    keyIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // The key slot rotates with the position; for example, index 5
                                // uses keyWork[1], and a key char of 2 scales to 65436.
                                int scaledKey = keyWork[state.index % 4] * 32718;
                                char seedChar = seedWork[seedIndex];
                                try {
                                    Object[] updateArgs = new Object[3];
                                    updateArgs[2] = (int) seedChar;
                                    updateArgs[1] = scaledKey;
                                    updateArgs[0] = state;
                                    Object update = ReflectionCache.methodCache.get(1813657188);
                                    if (update == null) {
                                        update = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(1813657188, update);
                                    }
                                    ((Method) update).invoke(null, updateArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int mixedKey = keyWork[keyIndex] * 32718;
                                char mixedSeed = seedWork[seedIndex];
                                char mixed;
                                try {
                                    Object[] mixArgs = new Object[2];
                                    mixArgs[1] = (int) mixedSeed;
                                    mixArgs[0] = mixedKey;
                                    Object mixer = ReflectionCache.methodCache.get(-1139470247);
                                    if (mixer == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = (byte) nameSeed;
                                        Object[] nameOut = new Object[1];
                                        buildLookupName(nameSeed, nameOffset, (byte) (nameOffset + 1), nameOut);
                                        mixer = owner.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1139470247, mixer);
                                    }
                                    // The mixer returns a Character built from the scaled key and
                                    // seed char, which replaces seedWork[keyIndex] and so feeds
                                    // later rounds.
                                    mixed = (Character) ((Method) mixer).invoke(null, mixArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                seedWork[keyIndex] = mixed;
                                // state.value, as left by the helpers, becomes the key for this
                                // round and for any later round that reuses the slot.
                                keyWork[keyIndex] = state.value;
                                // The whole XOR is evaluated as a long because of longKey, then
                                // narrowed to int and to char, so only the low 16 bits survive.
                                result[state.index] = (char) (int) (input[state.index]
                                        ^ keyWork[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                int branch;
                                try {
                                    int step = indexA + 41;
                                    indexB = step % 128;
                                    branch = step % 2 == 0 ? 78 : 68;
                                } catch (Exception thrown) {
                                    throw thrown;
                                }
                                // Both possible branch values reach the default case, so the loop
                                // always continues.
                                switch (branch) {
                                    default:
                                        continue;
                                }
                            }
                            // Reflection wraps a helper's exception, so its cause is rethrown when
                            // present, and otherwise the failure itself.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private InternalSDKTokenPayloadCompanion() {}

    /**
     * Stores the keys in their XORed form; decodeChars applies the constant again before use.
     */
    static void initFields() {
        longKey = -8669329432253497810L;
        intKey = 1657103114;
        charKey = '\u630a';
    }

    @Override
    public String write() {
        // The counter steps do not change the value returned.
        try {
            int next = stateB + 79;
            stateA = next % 128;
            int parity = next % 2;
        } catch (Exception thrown) {
            throw thrown;
        }
        String value = token;
        try {
            int next = stateA + 63;
            stateB = next % 128;
            int parity = next % 2;
            return value;
        } catch (Exception thrown) {
            throw thrown;
        }
    }

    // Builds a method name for reflective lookup from nameBytes.
    private static void buildLookupName(short seed, int offset, int start, Object[] out) {
        // The first byte is start * 7 + 114, the length is 1 - seed * 3, and each later byte
        // subtracts the next nameBytes entry from index 4 - offset * 4 onward. With seed 0 the
        // name is one byte and nameBytes is never read, so start 1 gives 121.
        int value = start * 7 + 114;
        byte[] data = nameBytes;
        int position = 3 - offset * 4;
        int size = 1 - seed * 3;
        byte[] result = new byte[size];
        int index;
        if (data == null) {
            value = size + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == size) {
                // new String(bytes, 0) turns each byte into a char with high byte 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
