/*
 * Models a pair of ints in two forms: an object with first and second fields, and a single long
 * that static helpers treat as a high 32-bit word and a low 32-bit word. Instance equals and the
 * static hashCodeOf and copy calls all pass an argument array to dispatch, which picks equalsImpl,
 * hashImpl or dispatchImpl by the array's length. The fixed text in toString and asString is built
 * at run time by decodeChars and decrypt, which call methods found by reflection once and then
 * kept in ReflectionCache.methodCache. Most methods also advance static counters, kept in the
 * range 0 to 127, which all instances and callers share.
 */
package app;

import androidx.compose.ui.util.InlineClassHelperKt;
import java.lang.reflect.Method;
import o.DecodeCursor;
import o.DecryptState;
import o.ReflectionCache;

/**
 * Immutable pair of ints. equals depends on first, second and value, and hashCode on first and
 * second, so equal pairs always hash alike.
 */
public class IntPair {
    /**
     * XORed with a fixed constant to seed DecodeCursor.prepare, and passed as it stands into every
     * per-character call that decodeChars makes.
     */
    private static long decodeKey = 7543468097691337362L;
    /**
     * tick and tock are shared by the instance methods, and each update sets one to (the other +
     * constant) % 128, so both stay within 0 to 127.
     */
    private static int tock = 1;
    private static int tick = 0;
    /**
     * slotA and slotB are advanced only by decodeChars, in the same modulo-128 way.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Set only by the int constructor; pairs built through of or box keep both at 0.
     */
    private int first;
    private int second;
    /**
     * Leaves value at 0, so two pairs built here are equal exactly when first and second both
     * match.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        // The output is first, then decoded text, then second, then a closing parenthesis.
        StringBuilder builder = new StringBuilder().append(this.first);
        Object[] decoded = new Object[1];
        // decodeChars writes its string into decoded[0]; intern makes repeated calls share one
        // String instance.
        decodeChars(new char[]{'\uaff5', '\uafdd', '\ud8f2', '\ud9c2', '\ucd4e'}, 0, decoded);
        String result = builder.append(((String) decoded[0]).intern()).append(this.second).append(')').toString();
        int i = tick + 7;
        tock = i % 128;
        if (i % 2 == 0) {
            int trap = 78 / 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // The two-element array sends dispatch to equalsImpl; the int arguments, the identity hash
        // among them, play no part in that choice.
        return (Boolean) dispatch(new Object[]{this, o}, 1141522111, -1141522111, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        int i = tick + 23;
        tock = i % 128;
        // XOR of the two fields, e.g. (3, 5) gives 3 ^ 5 = 6, and (5, 3) gives the same 6; value
        // is left out, so pairs that equals tells apart can still collide.
        int result = this.first ^ this.second;
        int i2 = tock + 3;
        tick = i2 % 128;
        return result;
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int mixed = i * 217 + i2 * -215 + ~(i | i3) * 216 + (~i2 | i | ~i3) * -216 + (~(~i3 | i) | i2) * 216;
        // Routing depends only on the array length: 1 element goes to hashImpl, 4 to dispatchImpl,
        // and any other length, such as the 2 that equals passes, to equalsImpl.
        if (objArr.length == 1) {
            return hashImpl(objArr);
        }
        if (objArr.length == 4) {
            return dispatchImpl(objArr);
        }
        return equalsImpl(objArr);
    }

    /**
     * Returns the first field; the counter updates do not change it.
     */
    public final int getFirst() {
        int i = tock + 41;
        tick = i % 128;
        int value = this.first;
        int i2 = tick + 1;
        tock = i2 % 128;
        return value;
    }

    public final int getSecond() {
        int i = tick + 25;
        tock = i % 128;
        int value = this.second;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = tock + 21;
        tick = i2 % 128;
        return value;
    }

    /**
     * Compares first, then second, then value, and returns false at the first mismatch, so the
     * later fields are read only when the earlier ones agree.
     */
    private static Object equalsImpl(Object[] objArr) {
        IntPair self = (IntPair) objArr[0];
        Object obj2 = objArr[1];
        // A null argument fails instanceof and ends here with false, as does any other type.
        if (!(obj2 instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj2;
        if (self.first != other.first) {
            return false;
        }
        int i = tock + 111;
        tick = i % 128;
        if (self.second != other.second) {
            return false;
        }
        // Int-constructed pairs all hold value 0, and pairs from of have first and second both 0,
        // so within each kind this test is what separates them.
        if (self.value != other.value) {
            return false;
        }
        int i2 = tock + 95;
        tick = i2 % 128;
        return true;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeChars(char[] encoded, int offset, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        // The prepared array holds four leading key characters, followed by the characters that
        // are to be turned into output.
        char[] chars = DecodeCursor.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
        // Decoding starts after the four key slots; those slots are never rewritten and never
        // appear in the result.
        cursor.index = 4;
        // The body never changes cursor.index itself; the loop relies on the reflective call made
        // with the cursor to move it forward.
        while (cursor.index < chars.length) {
            int i2 = slotA + 119;
            slotB = i2 % 128;
            cursor.offset = cursor.index - 4;
            int target = cursor.index;
            // Each character is XORed with one of the four key slots chosen by index % 4, e.g.
            // index 6 uses chars[2] and index 9 uses chars[1].
            long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
            try {
                Object[] args = {mixed, (long) cursor.offset, decodeKey};
                // The reflective method is looked up only on the first call; later calls take it
                // from the cache under the same int key.
                Object method = ReflectionCache.methodCache.get(-1783642377);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("u", long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1783642377, method);
                }
                chars[target] = (Character) ((Method) method).invoke(null, args);
                // The cursor is passed as both arguments to the second reflective method, which
                // updates its state for the next pass.
                Object[] advanceArgs = {cursor, cursor};
                method = ReflectionCache.methodCache.get(-551961777);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("w", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-551961777, method);
                }
                ((Method) method).invoke(null, advanceArgs);
            } catch (Throwable e) {
                // Reflective calls wrap failures, so the wrapped cause is rethrown when present,
                // and otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // The result skips the four key slots, so an array of n characters gives a string of n -
        // 4.
        String decoded = new String(chars, 4, chars.length - 4);
        int i5 = slotB + 57;
        slotA = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        out[0] = decoded;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions escape without a throws
        // clause; the declared return type lets callers write throw sneakyThrow(e) to end a
        // branch.
        throw (T) thrown;
    }

    /**
     * Source characters for decrypt; initCache sets it, and decrypt maps each character through a
     * reflective call before copying out a slice.
     */
    private static char[] cache;

    /**
     * Byte deltas that decodeMethodName subtracts as it builds a name; its length also serves as
     * an argument when decrypt builds one of its method names.
     */
    private static final byte[] keyBytes;

    private static final int keyLength;

    private static int decryptCounter;

    private static int decryptSeed;

    private static int stateIndex;

    private static int stateCounter;

    /**
     * A Companion created in the static block, separate from the Companion field declared further
     * down.
     */
    public static final Companion instance;

    /**
     * Packed zero, from packInts(0, 0); loadReadValue and Companion.getReadValue return it.
     */
    private static final long readValue;

    /**
     * The packed form used by the long constructor, getValue and the equality helpers; pairs built
     * from two ints hold 0 here.
     */
    private long value;

    static {
        // Order matters here: initCache fills cache before any decrypt call could read it, and the
        // fields declared after this block, Companion and ZERO, are assigned only once it has
        // finished.
        int one = 1;
        keyBytes = new byte[]{};
        keyLength = 201;
        decryptCounter = 0;
        decryptSeed = 1;
        stateIndex = 0;
        stateCounter = 1;
        initCache();
        instance = new Companion((byte) 0);
        readValue = InlineClassHelperKt.packInts(0, 0);
        int branch;
        try {
            int next = stateCounter + 45;
            stateIndex = next % 128;
            branch = next % 2 == 0 ? 0 : one;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Wraps a packed long; first and second stay 0, so hashCode is 0 for every pair built this
     * way.
     */
    private IntPair(long value) {
        this.value = value;
    }

    /**
     * Returns the upper 32 bits via highWord, e.g. pack(5, 3) gives 5.
     */
    public static final int toHash(long value) {
        int next = stateCounter + 93;
        stateIndex = next % 128;
        int result;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    result = highWord(value);
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = highWord(value);
                break;
        }
        return result;
    }

    /**
     * Returns the lower 32 bits via truncate, e.g. pack(5, 3) gives 3.
     */
    public static final int lowWord(long value) {
        int next = stateCounter + 29;
        stateIndex = next % 128;
        if (next % 2 != 0) {}
        int result = truncate(value);
        int after = stateIndex + 5;
        stateCounter = after % 128;
        if (after % 2 == 0) {}
        return result;
    }

    /**
     * packInts places high in the upper 32 bits and low in the lower 32, so pack(5, 3) is
     * 0x0000000500000003, and highWord and truncate take it apart again.
     */
    public static final long pack(int high, int low) {
        int next = stateCounter + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {}
        long packed = InlineClassHelperKt.packInts(high, low);
        int after = stateCounter + 89;
        stateIndex = after % 128;
        switch (after % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int unused = 92 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return packed;
    }

    // Bit 1 of the mask takes the high word from the value, bit 2 the low word.
    private static Object dispatchImpl(Object[] args) {
        // Example: value = pack(5, 3), high = 9, low = 7. Mask 1 gives pack(5, 7), mask 2 gives
        // pack(9, 3), mask 3 returns pack(5, 3) and mask 0 gives pack(9, 7).
        try {
            int one = 1;
            // Arguments come in the order that copy packs them: value, high, low, mask.
            long value = ((Number) args[0]).longValue();
            int high = ((Number) args[1]).intValue();
            int low = ((Number) args[2]).intValue();
            int mask = ((Number) args[3]).intValue();
            int next = stateIndex + 19;
            stateCounter = next % 128;
            Exception e;
            copyHigh: {
                // Both parity branches apply the same rule: when bit 1 is clear, control leaves
                // the block early and the caller's high is kept.
                if (next % 2 == 0) {
                    switch ((mask & 1) == 0 ? 0 : one) {
                        case 0:
                            break copyHigh;
                        default:
                            break;
                    }
                } else {
                    switch ((mask & 1) != 0 ? 1 : 0) {
                        case 1:
                            break;
                        default:
                            break copyHigh;
                    }
                }
                int branch = stateCounter + 99;
                stateIndex = branch % 128;
                switch (branch % 2 != 0 ? 10 : 30) {
                    case 30:
                        try {
                            high = highWord(value);
                            break;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                    default:
                        high = highWord(value);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                }
            }
            // Bit 2 is tested on its own, so the low word is copied whatever bit 1 is.
            switch ((mask & 2) != 0 ? 77 : 99) {
                case 99:
                    break;
                default:
                    try {
                        low = truncate(value);
                        break;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
            }
            // The result is always repacked from the chosen words, so an input with every word
            // copied comes back equal to value.
            return pack(high, low);
        } catch (Throwable undeclared) {
            // Any failure, checked ones included, is rethrown without being wrapped.
            throw sneakyThrow2(undeclared);
        }
    }

    /**
     * Builds decoded prefix, high word, decoded separator, low word and a closing parenthesis,
     * like toString but for the packed form.
     */
    public static String asString(long value) {
        int zero = 0;
        byte[] prefixFlags = {0};
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        // Each decrypt call writes a single string into its out array, here prefixOut[0] and then
        // separatorOut[0].
        decrypt(false, prefixFlags, prefixParams, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(highWord(value));
        byte[] separatorFlags = {0, 0};
        int[] separatorParams = {};
        Object[] separatorOut = new Object[1];
        decrypt(false, separatorFlags, separatorParams, separatorOut);
        String text = builder.append(((String) separatorOut[0]).intern()).append(truncate(value)).append(')')
                .toString();
        int next = stateCounter + 47;
        stateIndex = next % 128;
        switch (next % 2 == 0 ? 1 : zero) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    // Decodes a string from the cached characters into out[0].
    private static void decrypt(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // Steps run in a fixed order: map cache, slice, chain through flags, rotate, reverse, then
        // shift; each later step works on the output of the one before.
        try {
            DecryptState state = new DecryptState();
            // params holds offset, length, shift and rotation, read from indexes 0 to 3.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cache;
            Throwable e;
            decode: {
                // Every cached character goes through a one-argument reflective method first; a
                // null cache is used as it stands.
                if (source != null) {
                    int cacheLength = source.length;
                    char[] mapped = new char[cacheLength];
                    int next = decryptSeed + 15;
                    decryptCounter = next % 128;
                    int index;
                    switch (next % 2 != 0 ? 1 : 0) {
                        case 1:
                            index = 0;
                            break;
                        default:
                            index = 0;
                            break;
                    }
                    for (; index < cacheLength; index++) {
                        char ch = source[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) ch};
                            Object method = ReflectionCache.methodCache.get(26989468);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) second, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(26989468, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            e = caught;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies length characters from offset; offset + length must not exceed the source
                // length, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                // With flags present, each position is decoded by one of two reflective methods,
                // chosen by whether flags[i] is 1.
                flagged: switch (flags != null ? 99 : 79) {
                    case 99:
                        {
                            char[] decoded = new char[length];
                            char previous = '\0';
                            state.index = 0;
                            while (true) {
                                switch (state.index < length ? 84 : 66) {
                                    case 66:
                                        chars = decoded;
                                        break flagged;
                                    default:
                                        if (flags[state.index] == 1) {
                                            int position = state.index;
                                            char current = chars[state.index];
                                            char charValue;
                                            try {
                                                Object[] callArgs = new Object[2];
                                                // The previously decoded character goes in as the
                                                // second argument, so each output depends on the one
                                                // before it; the first position gets '\0'.
                                                callArgs[1] = (int) previous;
                                                callArgs[0] = (int) current;
                                                Object method = ReflectionCache.methodCache.get(1317125068);
                                                if (method == null) {
                                                    Class target = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                                    byte keyCount = (byte) keyBytes.length;
                                                    Object[] nameOut = new Object[1];
                                                    decodeMethodName((byte) 0, keyCount, (byte) (keyCount - 4), nameOut);
                                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                                    ReflectionCache.methodCache.put(1317125068, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            decoded[position] = charValue;
                                            int next = decryptSeed + 119;
                                            decryptCounter = next % 128;
                                            if (next % 2 != 0) {}
                                        } else {
                                            int position = state.index;
                                            char current = chars[state.index];
                                            char charValue;
                                            try {
                                                Object[] callArgs = new Object[2];
                                                callArgs[1] = (int) previous;
                                                callArgs[0] = (int) current;
                                                Object method = ReflectionCache.methodCache.get(253592377);
                                                if (method == null) {
                                                    Class target = (Class) ReflectionCache.loadClass('\ufcc6', 1160,
                                                            42);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) (first + 3);
                                                    Object[] nameOut = new Object[1];
                                                    decodeMethodName(first, second, (byte) (second - 3), nameOut);
                                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                                    ReflectionCache.methodCache.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            decoded[position] = charValue;
                                        }
                                        // Keeps this output for the next position; the chaining
                                        // means a change to one early character affects every
                                        // later one.
                                        previous = decoded[state.index];
                                        // The state object goes to a reflective method as both
                                        // arguments; the loop relies on that call to move
                                        // state.index forward.
                                        try {
                                            Object[] callArgs = new Object[2];
                                            callArgs[1] = state;
                                            callArgs[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, callArgs);
                                            continue;
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                }
                                break decode;
                            }
                        }
                    default:
                        break;
                }
                // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", since copy[2..4] moves to the front and copy[0..1] to the end.
                if (rotation > 0) {
                    int next = decryptCounter + 57;
                    decryptSeed = next % 128;
                    if (next % 2 == 0) {}
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                char[] result;
                Exception failure;
                // With reverse set, result[i] = chars[length - i - 1], so "cdeab" becomes "baedc";
                // otherwise chars is used as is.
                reversed: switch (reverse ? 69 : 91) {
                    case 91:
                        result = chars;
                        break;
                    default:
                        {
                            result = new char[length];
                            state.index = 0;
                            Exception loopFailure;
                            while (true) {
                                int position;
                                try {
                                    position = state.index;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                if (position >= length) {
                                    break reversed;
                                }
                                int target;
                                int mirror;
                                try {
                                    target = state.index;
                                    mirror = state.index;
                                } catch (Exception caught) {
                                    loopFailure = caught;
                                    break;
                                }
                                result[target] = chars[length - mirror - 1];
                                try {
                                    state.index++;
                                    continue;
                                } catch (Exception caught) {
                                    loopFailure = caught;
                                }
                                break;
                            }
                            throw loopFailure;
                        }
                }
                // Lowers characters by a parameter: the odd-counter branch subtracts params[2] and
                // advances, e.g. 'd' minus 3 gives 'a'; the even-counter branch subtracts
                // params[3] instead.
                if (shift > 0) {
                    try {
                        state.index = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    while (state.index < length) {
                        int next = decryptCounter + 31;
                        decryptSeed = next % 128;
                        if (next % 2 == 0) {
                            result[state.index] = (char) (result[state.index] - params[3]);
                            state.index <<= 0;
                            continue;
                        }
                        result[state.index] = (char) (result[state.index] - params[2]);
                        state.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only after a reflective call fails; the wrapped cause is rethrown in
            // preference to the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow2(undeclared);
        }
    }

    /**
     * Long.hashCode is (int) (value ^ (value >>> 32)), so pack(5, 3) hashes to 5 ^ 3 = 6, the same
     * as hashCode gives for new IntPair(5, 3).
     */
    private static Object hashImpl(Object[] args) {
        long value = ((Number) args[0]).longValue();
        int next = stateCounter + 99;
        stateIndex = next % 128;
        if (next % 2 != 0) {}
        int hashCode = Long.hashCode(value);
        int current;
        try {
            current = stateCounter;
        } catch (Exception e) {
            throw e;
        }
        int after = current + 109;
        int wrapped = after % 128;
        try {
            stateIndex = wrapped;
            int parity = after % 2;
        } catch (Exception e) {
            throw e;
        }
        return hashCode;
    }

    /**
     * Replaces cache with a new empty array; with it, decrypt's mapping loop does nothing, and any
     * slice with length above 0 goes past the end.
     */
    static void initCache() {
        cache = new char[]{};
    }

    /**
     * Returns the packed field, which is 0 for pairs built from two ints.
     */
    public final long getValue() {
        int next = stateIndex + 121;
        stateCounter = next % 128;
        long result;
        switch (next % 2 == 0 ? 51 : 97) {
            case 51:
                result = value;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = value;
                break;
        }
        int after = stateCounter + 67;
        stateIndex = after % 128;
        switch (after % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    /**
     * The one-element array sends dispatch to hashImpl; the time argument does not change that
     * route.
     */
    public static int hashCodeOf(long value) {
        return ((Integer) dispatch(new Object[]{Long.valueOf(value)}, -2137831970, 2137831971,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * A plain int cast keeps the lower 32 bits, so pack(5, 3) gives 3, and 0x00000000FFFFFFFFL
     * gives -1 because bit 31 becomes the sign.
     */
    public static final int truncate(long value) {
        int next = stateIndex + 43;
        stateCounter = next % 128;
        int result;
        switch (next % 2 == 0 ? 11 : 37) {
            case 11:
                result = (int) value;
                try {
                    int unused = 86 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = (int) value;
                break;
        }
        int after = stateIndex + 15;
        stateCounter = after % 128;
        if (after % 2 == 0) {}
        return result;
    }

    /**
     * Takes the upper 32 bits through an arithmetic shift, so a negative value gives a negative
     * word, e.g. -1L gives -1.
     */
    public static final int highWord(long value) {
        try {
            int current;
            Exception e;
            try {
                current = stateIndex;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = current + 35;
            int wrapped = next % 128;
            try {
                stateCounter = wrapped;
                int parity = next % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int high = (int) (value >> 32);
            int after = stateCounter + 23;
            stateIndex = after % 128;
            switch (after % 2 != 0 ? 48 : 95) {
                case 95:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            return high;
        } catch (Throwable undeclared) {
            throw sneakyThrow2(undeclared);
        }
    }

    /**
     * True exactly when first == second; both inner switch cases on the equal path set result to
     * 1, and the unequal path keeps it 0.
     */
    public static final boolean sameValue(long first, long second) {
        int result = 0;
        int branch;
        try {
            int next = stateCounter + 115;
            stateIndex = next % 128;
            int parity = next % 2;
            branch = first == second ? 83 : 64;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 83:
                {
                    int next = stateCounter + 1;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {}
                    int after = stateIndex + 33;
                    stateCounter = after % 128;
                    if (after % 2 == 0) {
                        result = 1;
                    }
                    switch (result) {
                        case 1:
                            result = 1;
                            return result != 0;
                        default:
                            result = 1;
                            return result != 0;
                    }
                }
            default:
                break;
        }
        return result != 0;
    }

    /**
     * True only when other is an IntPair whose getValue matches; null and other types give false.
     */
    public static boolean equalsValue(long value, Object other) {
        int one = 1;
        boolean equal = false;
        if (other instanceof IntPair) {
            if (value != ((IntPair) other).getValue()) {
                int next = stateIndex + 75;
                stateCounter = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
                    default:
                        {
                            int after = stateCounter + 101;
                            stateIndex = after % 128;
                            switch (after % 2 == 0 ? 0 : one) {
                                case 0:
                                    break;
                                default:
                                    try {
                                        int length = ((Object[]) null).length;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            break;
                        }
                }
            } else {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * The four-element array sends dispatch to dispatchImpl; see dispatchImpl for how mask picks
     * the words.
     */
    public static long copy(long value, int high, int low, int mask) {
        return ((Long) dispatch(new Object[]{Long.valueOf(value), Integer.valueOf(high),
                Integer.valueOf(low), Integer.valueOf(mask)}, 889397886, -889397886, high)).longValue();
    }

    /**
     * Returns value unchanged, apart from the counter update.
     */
    public static long identity(long value) {
        int next = stateIndex + 41;
        stateCounter = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return value;
    }

    /**
     * Boxes the long through the private constructor, so the new pair's first and second are 0.
     */
    public static final IntPair of(long value) {
        IntPair pair = new IntPair(value);
        int current;
        try {
            current = stateCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 79;
        int wrapped = next % 128;
        int branch;
        try {
            stateIndex = wrapped;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return pair;
    }

    /**
     * Returns readValue, which is fixed at class initialization.
     */
    public static final long loadReadValue() {
        int next = stateCounter + 41;
        stateIndex = next % 128;
        long result;
        switch (next % 2 != 0 ? 11 : 49) {
            case 49:
                result = IntPair.readValue;
                break;
            default:
                result = IntPair.readValue;
                try {
                    int unused = 45 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int after = stateCounter + 95;
        stateIndex = after % 128;
        switch (after % 2 != 0 ? 72 : 38) {
            case 72:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void decodeMethodName(byte count, byte base, byte start, Object[] out) {
        // The name has count * 4 + 1 bytes; reading starts in key at 4 - start * 4, and the first
        // byte is 111 - base.
        int length = count * 4 + 1;
        byte[] key = keyBytes;
        int position = 4 - start * 4;
        int current = 111 - base;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        int cursor;
        // keyBytes is final and assigned an array, so decodeMethodName as called here takes the
        // else branch.
        if (key == null) {
            index = 0;
            cursor = position;
            cursor++;
            current = last + -position;
        } else {
            index = 0;
            cursor = position;
        }
        // Each pass writes the running byte and then subtracts the next key delta, so the loop
        // reads key count * 4 times; when count is 0 it returns after the first write without
        // reading key.
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // This constructor sets each char to (0 << 8) | (b & 0xff), giving characters in
                // the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[cursor];
            index++;
            cursor++;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow2(Throwable thrown) throws T {
        // Same as sneakyThrow; the packed-value helpers and decrypt use it.
        throw (T) thrown;
    }

    /**
     * Static holder whose getters forward to IntPair's packed constants.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns packed zero from readValue.
         */
        public final long getReadValue() {
            return IntPair.loadReadValue();
        }

        /**
         * The marker is ignored; this constructor only calls the private one.
         */
        public Companion(byte marker) {
            this();
        }

        /**
         * Returns ZERO through IntPair.getZero.
         */
        public final long getZero() {
            return IntPair.getZero();
        }
    }

    /**
     * A second Companion, created after the static block, separate from instance.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * fromLong returns its argument, so ZERO is 0.
     */
    private static final long ZERO = fromLong(0);

    /**
     * Writes the high word and then the low word of j in decimal, without the decoded text that
     * asString adds.
     */
    public static String describe(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append(high(j));
        sb.append("");
        sb.append(low(j));
        return sb.toString();
    }

    /**
     * Same arithmetic shift as highWord, with no counter updates.
     */
    public static final int high(long j) {
        return (int) (j >> 32);
    }

    /**
     * Same cast as truncate, with no counter updates.
     */
    public static final int low(long j) {
        return (int) j;
    }

    /**
     * Plain comparison of packed values, with the same result as sameValue.
     */
    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    /**
     * Same result as equalsValue: true only for an IntPair whose packed value is j.
     */
    public static boolean equalsObject(long j, Object obj) {
        return (obj instanceof IntPair) && j == ((IntPair) obj).getValue();
    }

    /**
     * Returns j unchanged.
     */
    public static long fromLong(long j) {
        return j;
    }

    /**
     * Same as of, without the counter updates.
     */
    public static final IntPair box(long j) {
        return new IntPair(j);
    }

    /**
     * Returns the packed zero assigned after the static block.
     */
    public static final long getZero() {
        return ZERO;
    }
}
