/*
 * Wraps one immutable boolean and gives it value-based equality, hashing and a text form. toString
 * builds its text with decode, which runs a 16-round Feistel-style transform over char pairs; the
 * round function is a static method fetched by reflection and cached in ReflectionCache.methods
 * under an integer key. decodeName builds the name of a second reflectively looked-up method the
 * same way. The static counters are shared by all instances and every method: each update adds a
 * fixed step and reduces mod 128, and the parity of the result picks branches. Failures from
 * reflective calls are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package o;

import java.lang.reflect.Method;

public final class BooleanState {
    /**
     * Byte deltas that decodeName adds one after another to a running value, reading from offset +
     * 5 upward.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_BASE;
    /**
     * Shared by every instance and method; each update takes a fixed step mod 128, so values stay
     * in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    /**
     * Each key is XORed with a 64-bit constant and cast through int to char, so only the low 16
     * bits of that XOR reach the round arithmetic.
     */
    private static char secondRoundKey;
    private static char secondRoundMix;
    private static char firstRoundKey;
    private static char firstRoundMix;
    /**
     * Set once in the constructor; equals, hashCode and toString depend only on it.
     */
    private final boolean value;

    static {
        NAME_BASE = 116;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        secondRoundKey = '\u02bf';
        secondRoundMix = '\uca02';
        firstRoundKey = '\u0425';
        firstRoundMix = '\u0847';
    }

    public BooleanState(boolean value) {
        this.value = value;
    }

    // Decodes an obfuscated char array in pairs over 16 rounds; the round function is looked up by reflection.
    private static void decode(char[] input, int length, Object[] result) {
        try {
            // decode itself only sets state.index to 0, so the loop ends only when the reflective
            // call in the write-back step moves state.index to input.length or beyond.
            CipherState state = new CipherState();
            // new String(output, 0, length) at the end needs length to be at most input.length.
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            outer: while (true) {
                // While the cursor is inside input, another pair is transformed; once it is not,
                // the first length chars become the result.
                switch (state.index < input.length ? 1 : 0) {
                    case 0:
                        result[0] = new String(output, 0, length);
                        return;
                    default:
                        {
                            int step = decodeState + 9;
                            decodeCounter = step % 128;
                            int sum;
                            int round;
                            // In the even-step case the pair is input[index] and input[index + 1],
                            // and the rounds start at 0.
                            if (step % 2 != 0) {
                                pair[1] = input[state.index];
                                pair[0] = input[state.index >> 1];
                                // sum drops by 40503 after each round, so round k uses 58224 -
                                // 40503·k: round 1 uses 17721 and round 2 uses -22782.
                                sum = 58224;
                                round = 1;
                            } else {
                                pair[0] = input[state.index];
                                pair[1] = input[state.index + 1];
                                sum = 58224;
                                round = 0;
                            }
                            int nextStep = decodeCounter + 87;
                            decodeState = nextStep % 128;
                            if (nextStep % 2 == 0) {}
                            while (true) {
                                Throwable error;
                                // Rounds 0 to 15 mix the pair; when round reaches 16 the pair is
                                // written back and the cursor is advanced.
                                switch (round < 16 ? 29 : 26) {
                                    case 29:
                                        {
                                            char right = pair[1];
                                            // Java binds + tighter than << and both tighter than
                                            // ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) +
                                            // key).
                                            int mixed = pair[0] + sum ^ (pair[0] << 4)
                                                    + (char) (int) (firstRoundKey ^ 0xbe1ed7534af03308L);
                                            int shifted = pair[0] >>> 5;
                                            char firstMix = firstRoundMix;
                                            char charValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) firstMix;
                                                args[2] = shifted;
                                                args[1] = mixed;
                                                args[0] = (int) right;
                                                // The round function is looked up once and cached
                                                // under 1430812162; the second half-round uses the
                                                // same key, so its lookup always hits the cache
                                                // after the first.
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                // invoke with a null receiver only works for a
                                                // static method; the boxed result is unboxed to the
                                                // new char.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            // Each half is replaced by a value computed from the
                                            // other half, so the two updates must run in this
                                            // order.
                                            pair[1] = charValue;
                                            char left = pair[0];
                                            int mixedSecond = pair[1] + sum
                                                    ^ (pair[1] << 4) + (char) (int) (secondRoundKey ^ 0xbe1ed7534af03308L);
                                            int shiftedSecond = pair[1] >>> 5;
                                            char secondMix = secondRoundMix;
                                            char charValueSecond;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) secondMix;
                                                args[2] = shiftedSecond;
                                                args[1] = mixedSecond;
                                                args[0] = (int) left;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                charValueSecond = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            pair[0] = charValueSecond;
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                    default:
                                        {
                                            // Writing output[index + 1] means input is consumed
                                            // two chars at a time and needs an even length.
                                            output[state.index] = pair[0];
                                            output[state.index + 1] = pair[1];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                // The cursor-advancing method is cached under a
                                                // separate key; its name is built by decodeName with
                                                // offset (byte) (0 - 1) = -1.
                                                Object method = ReflectionCache.methods.get(-1313859182);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] nameResult = new Object[1];
                                                    decodeName(first, second, (byte) (second - 1), nameResult);
                                                    method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1313859182, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            int afterStep = decodeState + 3;
                                            decodeCounter = afterStep % 128;
                                            if (afterStep % 2 != 0) {}
                                            continue outer;
                                        }
                                }
                                // Method.invoke wraps the target's exception in
                                // InvocationTargetException, so throwing the cause surfaces the
                                // original failure.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                }
            }
        } catch (Throwable undeclared) {
            // Passing through rethrow lets checked throwables leave decode without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        boolean flag = value;
        char[] prefixChars = {};
        Object[] prefixResult = new Object[1];
        decode(prefixChars, 68, prefixResult);
        // intern returns the pooled canonical copy, so equal decoded texts share one String
        // instance.
        String prefix = ((String) prefixResult[0]).intern();
        // The text is decoded prefix, then "true" or "false", then decoded suffix.
        StringBuilder builder = new StringBuilder(prefix).append(flag);
        char[] suffixChars = {'\u0b62', '\u9574'};
        Object[] suffixResult = new Object[1];
        decode(suffixChars, 1, suffixResult);
        String text = builder.append(((String) suffixResult[0]).intern()).toString();
        int next = callCounter + 43;
        callState = next % 128;
        switch (next % 2 == 0 ? 17 : 55) {
            case 55:
                break;
            default:
                try {
                    int quotient = 2 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return text;
    }

    @Override
    public int hashCode() {
        int next = callState + 61;
        callCounter = next % 128;
        if (next % 2 != 0) {}
        int hashCode;
        try {
            // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
            // comparing only value.
            hashCode = Boolean.hashCode(value);
        } catch (Exception e) {
            throw e;
        }
        int after = callCounter + 125;
        callState = after % 128;
        switch (after % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int quotient = 24 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return hashCode;
    }

    /**
     * Returns the stored flag unchanged; the counter updates around it do not affect the result.
     */
    public final boolean getValue() {
        int next = callState + 25;
        callCounter = next % 128;
        if (next % 2 != 0) {}
        boolean flag;
        try {
            flag = value;
        } catch (Exception e) {
            throw e;
        }
        try {
            int after = callState + 97;
            callCounter = after % 128;
            int parity = after % 2;
            return flag;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        int counter;
        try {
            counter = callCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 3;
        int nextState = next % 128;
        int branch;
        try {
            callState = nextState;
            branch = next % 2 == 0 ? 87 : 73;
        } catch (Exception e) {
            throw e;
        }
        // A plain break leaves only the switch and reaches the return true below, which is taken
        // only when other is this; break check skips to the type and value comparison.
        check: {
            switch (branch) {
                case 87:
                    try {
                        int quotient = 79 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (this == other) {
                        break;
                    }
                    break check;
                default:
                    if (this == other) {
                        break;
                    }
                    break check;
            }
            int same = callCounter + 83;
            callState = same % 128;
            if (same % 2 == 0) {}
            return true;
        }
        // instanceof is false for null, so null and non-BooleanState arguments fall to the default
        // and return false.
        switch (!(other instanceof BooleanState) ? 1 : 0) {
            case 0:
                {
                    BooleanState state = (BooleanState) other;
                    // Two distinct instances are equal only when their value fields match;
                    // otherwise equal stays false.
                    switch (value != state.value ? 0 : 1) {
                        case 0:
                            {
                                int differ = callCounter + 103;
                                callState = differ % 128;
                                if (differ % 2 == 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                break;
                            }
                        default:
                            equal = true;
                            break;
                    }
                    break;
                }
            default:
                break;
        }
        return equal;
    }

    // Builds a method name from the byte table, starting at the given offset.
    private static void decodeName(short lengthKey, short startKey, int offset, Object[] result) {
        // length is 1 - 2·lengthKey, so lengthKey 0 gives 1 byte and lengthKey -2 gives 5; the
        // first byte is 72 - 4·startKey.
        int length = 1 - lengthKey * 2;
        int current = 72 - startKey * 4;
        int index = -1;
        // position is incremented before each read, so the first delta is taken from table[offset
        // + 5].
        int position = offset + 4;
        byte[] table = NAME_TABLE;
        byte[] out = new byte[length];
        int last = length - 1;
        if (table == null) {
            current += position;
        }
        // Each pass stores the running value as a byte and stops after the last one, so a 1-byte
        // name reads no table entry and an n-byte name reads n - 1 entries.
        while (true) {
            index++;
            position++;
            out[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor maps each byte b to the char (b &
                // 0xff) when hibyte is 0.
                result[0] = new String(out, 0);
                return;
            }
            current += table[position];
        }
    }

    /**
     * The cast is erased, so thrown is rethrown unchanged; the declared RuntimeException return
     * lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
