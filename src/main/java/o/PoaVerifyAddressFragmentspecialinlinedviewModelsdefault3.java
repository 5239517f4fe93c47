/*
 * Holds one boolean flag and exposes it through isEnabled, equals, hashCode and toString. toString
 * joins two strings made at run time by decodeChars, with the flag between them. decodeChars
 * shifts each char by an offset and passes it through a method found by reflection and kept in
 * getDg9.methodCache. It can then rotate and reverse the chars. decodeString builds that method's
 * name from NAME_DATA. The static guard counters are advanced as a side effect by most methods.
 */
package o;

import java.lang.reflect.Method;

public final class PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3 extends PoaVerifyAddressFragmentCompanion {
    public static final int $stable = 8;
    /**
     * Source of the successive byte deltas that decodeString subtracts after its first byte.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 78;
    // Counters driving fixed-outcome branch checks; the first of each pair stays even, the second odd.
    private static int decodeGuardEven = 0;
    private static int decodeGuardOdd = 1;
    private static int guardEven = 0;
    private static int guardOdd = 1;
    /**
     * Passed as the second int argument, with each shifted char, to the reflectively resolved
     * method in decodeChars.
     */
    private static int charKey = 661538613;

    /**
     * The marker byte is not read; this delegates to the boolean constructor with false.
     */
    public PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3(byte marker) {
        this(false);
    }

    /**
     * Only a zero byte goes to the parent constructor; the boolean argument is not read here.
     */
    public PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3(boolean enabled) {
        super((byte) 0);
    }

    // Decodes an obfuscated char array and stores the resulting string in out[0].
    private static void decodeChars(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] out) {
        // Any throwable, including checked ones unwrapped from reflection, leaves through
        // sneakyThrow, so the method needs no throws clause.
        try {
            DecoderState state = new DecoderState();
            char[] result = new char[length];
            state.index = 0;
            // state.index is not incremented anywhere in this method, so the loop advances only
            // through the reflective call made with state before each continue.
            while (true) {
                Throwable failure;
                // Case 1 runs while chars remain. The default case runs once state.index reaches
                // length, or at once when length is 0, and finishes the string.
                decode: switch (state.index < length ? 1 : 0) {
                    case 1: {
                        int step = decodeGuardEven + 35;
                        decodeGuardOdd = step % 128;
                        if (step % 2 == 0) {}
                        state.current = chars[state.index];
                        // First stage adds offset to the raw char; for example, 10 with offset 60
                        // gives 70. The cast to char wraps sums above 0xFFFF.
                        result[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        char shifted = result[position];
                        int key = charKey;
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) shifted;
                            // The Method is resolved once and stored under a fixed key, so later
                            // chars skip the class lookup and the name building.
                            Object cached = getDg9.methodCache.get(2055536084);
                            if (cached == null) {
                                Class owner = (Class) getDg9.resolveClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // The name produced by decodeString is used for a getMethod lookup
                                // with two int parameters.
                                decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                cached = owner.getMethod((String) name[0], int.class, int.class);
                                getDg9.methodCache.put(2055536084, cached);
                            }
                            decoded = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The failure is recorded and the switch is left. After the switch,
                            // the wrapped cause is thrown if there is one, otherwise the throwable
                            // itself.
                            failure = thrown;
                            break;
                        }
                        result[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // A second cached static method is called with state as both arguments
                            // after every char, before the loop continues.
                            Object cached = getDg9.methodCache.get(-508744446);
                            if (cached == null) {
                                cached = ((Class) getDg9.resolveClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.methodCache.put(-508744446, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    default:
                        // Rotation moves the first rotation chars to the end: for length 5 and
                        // rotation 2, ABCDE becomes CDEAB. A rotation larger than length makes
                        // target negative, and arraycopy then throws IndexOutOfBoundsException.
                        if (rotation > 0) {
                            Exception rethrown;
                            try {
                                state.rotation = rotation;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                            char[] copy = new char[length];
                            int target;
                            int count;
                            try {
                                System.arraycopy(result, 0, copy, 0, length);
                                target = length - state.rotation;
                                count = state.rotation;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                            try {
                                System.arraycopy(copy, 0, result, target, count);
                                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        // When reverse is set, a reversed copy replaces result, so ABC becomes
                        // CBA. Here too, the loop moves on only through the reflective call made
                        // with state.
                        reversal: switch (reverse ? 50 : 31) {
                            case 50: {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < length ? 0 : 1) {
                                        case 1: {
                                            int step = decodeGuardOdd + 85;
                                            decodeGuardEven = step % 128;
                                            switch (step % 2 != 0 ? 0 : 1) {
                                                case 1:
                                                    result = reversed;
                                                    break;
                                                default:
                                                    result = reversed;
                                                    break;
                                            }
                                            break reversal;
                                        }
                                        default:
                                            reversed[state.index] = result[length - state.index - 1];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object cached = getDg9.methodCache.get(-508744446);
                                                if (cached == null) {
                                                    cached = ((Class) getDg9.resolveClass('\0', 3762, 51))
                                                            .getMethod("", Object.class, Object.class);
                                                    getDg9.methodCache.put(-508744446, cached);
                                                }
                                                ((Method) cached).invoke(null, args);
                                                continue;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break decode;
                                            }
                                    }
                                }
                            }
                            default:
                                break;
                        }
                        // The decoded text is handed back through out[0] rather than as a return
                        // value.
                        out[0] = new String(result);
                        return;
                }
                // Reflection wraps the real error in an InvocationTargetException, so its cause is
                // preferred when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Result is a decoded prefix, then the flag as true or false, then a decoded suffix; both
     * decoded pieces are interned.
     */
    @Override
    public String toString() {
        int one = 1;
        boolean enabled = this.enabled;
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        // Prefix is decoded with reversal, rotation 9 and offset 116.
        decodeChars(true, 9, prefixChars, 22, 116, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(enabled);
        char[] suffixChars = {'\0'};
        Object[] suffixOut = new Object[1];
        // Suffix is one char with offset 60 and no reversal; rotating a single char by 1 leaves it
        // where it is.
        decodeChars(false, 1, suffixChars, 1, 60, suffixOut);
        String text = builder.append(((String) suffixOut[0]).intern()).toString();
        int step = guardOdd + 15;
        guardEven = step % 128;
        switch (step % 2 == 0 ? 0 : one) {
            case 1:
                try {
                    int unused = 98 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    /**
     * Hashes only the enabled flag, which matches equals comparing only that flag.
     * Boolean.hashCode gives 1231 for true and 1237 for false. The counter updates before and
     * after do not touch the value returned.
     */
    @Override
    public int hashCode() {
        int step = guardEven + 101;
        guardOdd = step % 128;
        if (step % 2 == 0) {}
        int hashCode = Boolean.hashCode(enabled);
        int next = guardOdd + 51;
        guardEven = next % 128;
        if (next % 2 != 0) {}
        return hashCode;
    }

    /**
     * The branch value only selects which of two paths reads the field; both paths read
     * this.enabled.
     */
    public final boolean isEnabled() {
        int branch;
        try {
            int step = guardOdd + 25;
            guardEven = step % 128;
            branch = step % 2 != 0 ? 67 : 79;
        } catch (Exception e) {
            throw e;
        }
        boolean enabled;
        switch (branch) {
            case 67:
                enabled = this.enabled;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                enabled = this.enabled;
                break;
        }
        return enabled;
    }

    /**
     * For a different object, the result is true only when obj is an instance of this class with
     * the same enabled flag. null and other types fail the instanceof test and give false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean same = true;
        boolean result = false;
        switch (this == obj ? 72 : 65) {
            case 65: {
                if (!(obj instanceof PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3)) {
                    int step = guardEven + 65;
                    guardOdd = step % 128;
                    if (step % 2 == 0) {}
                    break;
                }
                PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3 other = (PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3) obj;
                switch (enabled != other.enabled ? 0 : 1) {
                    case 0:
                        return result;
                    default:
                        result = true;
                        return result;
                }
            }
            default: {
                int step = guardOdd + 19;
                guardEven = step % 128;
                switch (step % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        same = false;
                        break;
                }
                result = same;
                break;
            }
        }
        return result;
    }

    /**
     * Initialised to false and read by isEnabled, equals, hashCode and toString.
     */
    private boolean enabled = false;

    /**
     * Chains through the marker constructor to the boolean constructor with false.
     */
    public PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3() {
        this((byte) 0);
    }

    /**
     * Builds size*4+1 bytes. The first byte is seed*2+122 cut to a byte, and each later byte
     * subtracts the next NAME_DATA entry, read from index start*2+4 onward. new String(bytes, 0)
     * turns each byte into a char with high byte 0. For size 0, as called here, one byte is
     * written and the method returns before NAME_DATA is read.
     */
    private static void decodeString(short start, byte seed, byte size, Object[] out) {
        byte[] data = NAME_DATA;
        int value = seed * 2 + 122;
        int length = size * 4 + 1;
        int position = start * 2 + 4;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            position++;
            value += -length;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. Callers
     * write throw sneakyThrow(...) so the compiler sees a terminating statement, although the
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
