/*
 * Holds one boolean IBAN-validity flag and gives the class value semantics over it. equals and
 * hashCode compare only ibanValid, and toString puts the flag between two text pieces that decode
 * rebuilds at run time. decode gets a character count and helper methods through reflection,
 * caching each Method in ReflectionCache.methods under an integer key. It then rebuilds the text
 * character by character from encodedBytes or encodedShorts, adding each new character to the one
 * before it. decodeName supplies the names of the reflective methods, and most methods also update
 * the static counter fields that all instances share.
 */
package o;

import java.lang.reflect.Method;

public final class IbanValidation {
    public static final int $stable = 0;
    /**
     * Fallback table that decode reads when encodedBytes is null; its entries are XOR-masked and
     * read from a high index downward, one per character.
     */
    private static short[] encodedShorts;
    /**
     * Step table for decodeName: after the first character, each byte read from it is added to the
     * running value. It is empty here, so a name only comes out when the requested length is one,
     * because then the loop returns before it reads any byte.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * decodeCounter/decodeCounterNext and memberCounter/memberCounterNext are static, so every
     * instance shares their values; each step adds a constant to one field and stores the sum
     * modulo 128 in its partner.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int memberCounter;
    private static int memberCounterNext;
    /**
     * keyOffset, lengthKey and charKey are set once in the static initializer and passed to the
     * reflective helpers in decode; keyOffset also moves the table start index.
     */
    private static int keyOffset;
    private static int lengthKey;
    private static int charKey;
    private static byte[] encodedBytes;
    /**
     * The only instance field; equals, hashCode and toString read nothing else, so two instances
     * with the same flag are equal and hash alike.
     */
    private boolean ibanValid;

    static {
        nameSeed = 157;
        decodeCounter = 0;
        decodeCounterNext = 1;
        memberCounter = 0;
        memberCounterNext = 1;
        keyOffset = 1378060519;
        lengthKey = -178376877;
        charKey = 1761132478;
        encodedBytes = new byte[]{};
    }

    // Rebuilds an encoded string constant and stores it in out[0].
    private static void decode(int seed, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // First step: a reflective helper maps lengthSeed and lengthKey to a character count,
            // and a result of -1 means the count must be read from a table instead.
            int key = lengthKey;
            Throwable e;
            l1: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // The cache is keyed by a fixed integer, so the class load and the name
                    // rebuild run only on the first call for that key; later calls reuse the
                    // stored Method.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) nameData.length;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero - 1), nameLength, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // Method.invoke with a null receiver calls a static method; any failure breaks
                    // out of l1 to the unwrapping code below instead of reaching the result
                    // assignment.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break l1;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // Table path: a copy of encodedBytes is converted byte by byte through a second
                // cached helper, and when encodedBytes is null the short table is read instead.
                if (fromTable != 0) {
                    byte[] bytes = IbanValidation.encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 4), name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break l1;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    switch (bytes != null ? 18 : 44) {
                        case 18:
                            {
                                byte[] table = IbanValidation.encodedBytes;
                                // The table slot comes from the same helper that gave the count,
                                // this time fed with offset and keyOffset.
                                int keyValue = IbanValidation.keyOffset;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = keyValue;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte zero = (byte) 0;
                                        byte nameLength = (byte) nameData.length;
                                        Object[] name = new Object[1];
                                        decodeName(zero, (byte) (zero - 1), nameLength, name);
                                        method = cls.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break l1;
                                }
                                // Narrowing the XOR result to int and then to byte keeps only the
                                // low bits of the long constant, so only those bits affect the
                                // count; lengthKey, masked the same way, is then added.
                                count = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            // Short-table variant: the slot is the masked keyOffset plus offset,
                            // and the entry is unmasked and shifted by lengthKey just like the
                            // byte case.
                            count = (short) ((short) (int) (encodedShorts[(int) (IbanValidation.keyOffset
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                            break;
                    }
                }
                // A count of zero or less skips the rebuild and leaves the builder empty; the
                // result is still stored in out[0].
                if (count > 0) {
                    int tick = decodeCounter + 123;
                    decodeCounterNext = tick % 128;
                    if (tick % 2 == 0) {}
                    // Characters are read from the top of the range downward: end is offset +
                    // count - 2, which gives 11 for offset 10 and count 3, before the masked
                    // keyOffset is added.
                    int end = offset + count - 2;
                    int start = (int) (IbanValidation.keyOffset ^ 0x264559edf55e2f5eL)
                            + end;
                    int adjust;
                    // The table path adds one to the start index and the helper path adds nothing,
                    // so the two layouts begin one slot apart.
                    switch (fromTable != 0 ? 0 : 1) {
                        case 1:
                            try {
                                adjust = 0;
                                break;
                            } catch (Throwable t) {
                                e = t;
                                break l1;
                            }
                        default:
                            {
                                int branchTick = decodeCounter + 93;
                                decodeCounterNext = branchTick % 128;
                                if (branchTick % 2 == 0) {
                                    adjust = 1;
                                    break;
                                }
                                try {
                                    adjust = 1;
                                    break;
                                } catch (Throwable t) {
                                    e = t;
                                    break l1;
                                }
                            }
                    }
                    state.index = adjust + start;
                    int charKeyValue = charKey;
                    Object result;
                    try {
                        // The helper receives the shared state, seed, charKey and the builder, and
                        // returns the builder; it can set state.current through state, and that
                        // value is appended below as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKeyValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        e = t;
                        break l1;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous feeds the next step: each new character is its unmasked table entry
                    // plus shift, XORed with mask, plus the character before it.
                    state.previous = state.current;
                    byte[] bytes = IbanValidation.encodedBytes;
                    // A non-null encodedBytes yields a XOR-masked local copy; useBytes below
                    // records only whether the byte table exists.
                    l4: switch (bytes != null ? 1 : 0) {
                        case 1:
                            {
                                int length = bytes.length;
                                byte[] decoded = new byte[length];
                                int index = 0;
                                while (true) {
                                    switch (index < length ? 0 : 1) {
                                        case 0:
                                            {
                                                int loopTick = decodeCounter + 89;
                                                decodeCounterNext = loopTick % 128;
                                                if (loopTick % 2 == 0) {}
                                                decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                                index++;
                                                continue;
                                            }
                                        default:
                                            bytes = decoded;
                                            break l4;
                                    }
                                }
                            }
                        default:
                            break;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // position starts at 1 because the first character is already appended, so the
                    // loop adds count - 1 more; with count 3 it reads the entries at state.index
                    // and state.index - 1.
                    state.position = 1;
                    while (true) {
                        switch (state.position < count ? 1 : 0) {
                            case 1:
                                switch (useBytes != 0 ? 1 : 0) {
                                    case 0:
                                        // Post-decrement reads the current slot and moves the
                                        // index one slot lower for the next character.
                                        state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                        break;
                                    default:
                                        {
                                            int charTick = decodeCounterNext + 79;
                                            decodeCounter = charTick % 128;
                                            if (charTick % 2 != 0) {}
                                            state.current = (char) (((byte) ((byte) (int) (IbanValidation.encodedBytes[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                            break;
                                        }
                                }
                                try {
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.position++;
                                    continue;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective failures arrive wrapped, so the cause is rethrown when present and
            // callers see the helper's own exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the flag between a prefix and a suffix, each rebuilt by decode with its own
     * arguments and then interned, so repeated calls share one String per piece.
     */
    @Override
    public String toString() {
        boolean ibanValid = this.ibanValid;
        Object[] prefixOut = new Object[1];
        decode(1650028406, (byte) 0, 1484937287, (short) 0, -14, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(ibanValid);
        Object[] suffixOut = new Object[1];
        decode(1650028361, (byte) 0, 1484937313, (short) 0, -14, suffixOut);
        String result = builder.append(((String) suffixOut[0]).intern()).toString();
        int tick = memberCounterNext + 1;
        memberCounter = tick % 128;
        if (tick % 2 != 0) {}
        return result;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals because
     * both depend only on ibanValid.
     */
    @Override
    public int hashCode() {
        int tick = memberCounter + 109;
        memberCounterNext = tick % 128;
        if (tick % 2 == 0) {}
        int hashCode = Boolean.hashCode(ibanValid);
        int current;
        try {
            current = memberCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 97;
        int nextMod = next % 128;
        int branch;
        try {
            memberCounterNext = nextMod;
            branch = next % 2 == 0 ? 95 : 15;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 95:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return hashCode;
    }

    /**
     * Returns ibanValid as it was read on entry, after memberCounter is updated from
     * memberCounterNext.
     */
    public final boolean getIbanValid() {
        int tick = memberCounterNext + 51;
        memberCounter = tick % 128;
        if (tick % 2 != 0) {}
        boolean ibanValid = this.ibanValid;
        int branch;
        try {
            int nextTick = memberCounterNext + 63;
            memberCounter = nextTick % 128;
            branch = nextTick % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 1:
                try {
                    int quotient = 2 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return ibanValid;
    }

    /**
     * Returns true for the same reference and false for null or any object that is not an
     * IbanValidation, since both arms of that case set result to 0. Otherwise it returns whether
     * the two ibanValid flags match.
     */
    @Override
    public boolean equals(Object other) {
        int result = 1;
        int tick = memberCounter + 109;
        memberCounterNext = tick % 128;
        if (tick % 2 == 0) {}
        if (this == other) {
            int sameTick = memberCounterNext + 35;
            memberCounter = sameTick % 128;
            if (sameTick % 2 != 0) {}
        } else {
            switch (!(other instanceof IbanValidation) ? 21 : 14) {
                case 21:
                    {
                        int parity;
                        try {
                            int otherTick = memberCounter + 97;
                            memberCounterNext = otherTick % 128;
                            parity = otherTick % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (parity != 0) {
                            result = 0;
                        }
                        switch (result) {
                            case 0:
                                result = 0;
                                break;
                            default:
                                result = 0;
                                break;
                        }
                        break;
                    }
                default:
                    {
                        IbanValidation that = (IbanValidation) other;
                        switch (ibanValid != that.ibanValid ? 0 : 1) {
                            case 0:
                                result = 0;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
            }
        }
        return result != 0;
    }

    // Builds a reflective member name from nameData and stores it in out[0].
    private static void decodeName(short lengthParam, byte indexParam, byte valueParam, Object[] out) {
        // With lengthParam 0, which each caller in this class passes, length is 1 and last is 0,
        // so the loop stores the starting value once and returns.
        int length = 1 - lengthParam * 4;
        int value = 110 - valueParam * 2;
        int index = indexParam + 4;
        byte[] data = nameData;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + last;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            index++;
            if (pos == last) {
                // new String(bytes, hibyte) makes each char from the given high byte, here 0, with
                // the stored byte as its low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = data[index];
            pos++;
            value += step;
        }
    }

    /**
     * The generic cast is erased, so the original throwable is rethrown unchanged and unchecked;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
