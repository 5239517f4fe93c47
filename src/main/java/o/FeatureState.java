/*
 * A message type with two sides. One side holds five boolean flags fixed by the public
 * constructor, with equals, hashCode and toString defined over those flags alone. The other side
 * follows the protobuf-lite pattern, with a registered DEFAULT_INSTANCE, a builder factory,
 * dynamicMethod dispatch and fields tracked by presence bits. toString builds its label text at
 * run time through decodeString, which reads static tables and seeds and calls helper methods
 * found by reflection and cached in ReflectionCache.methodCache under integer keys. The getters,
 * equals, hashCode and toString also advance static counters kept modulo 128 that all instances
 * share.
 */
package o;

import app.Feature;

import java.lang.reflect.Method;

public final class FeatureState extends LiteMessage {
    public static final int $stable = 0;
    /**
     * The five final flags are the only state that equals, hashCode and toString look at; the
     * message fields further down play no part in them.
     */
    private final boolean active;
    private final boolean biometric;
    private final boolean distance;
    private final boolean phone;
    private final boolean terms;
    /**
     * counterA and counterB are advanced only inside decodeString; each new value is some counter
     * plus a fixed step, reduced % 128, so both stay in 0..127, and its parity picks a branch.
     */
    private static int counterA;
    private static int counterB;
    /**
     * A second counter pair of the same kind, advanced by the getters, toString, hashCode and
     * equals; the static block starts them at 0 and 1.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Source array that buildName reads, and whose length is fed to buildName as the base and
     * length arguments.
     */
    private static final byte[] encodedBytesEmpty = new byte[]{};
    /**
     * lengthSeed is passed unchanged to the reflective helper that yields each label's first
     * character.
     */
    private static int lengthSeed;
    /**
     * seedValue goes unchanged to the length helper and, XORed with the fixed long mask, is added
     * to a length read from a table.
     */
    private static int seedValue;
    /**
     * seedOffset, XORed with the mask, is the base index into the tables, and goes unchanged to
     * the position helper.
     */
    private static int seedOffset;
    /**
     * When dataBytes is present decodeString reads bytes from it; when it is null it falls back to
     * shortTable.
     */
    private static byte[] dataBytes;
    private static short[] shortTable;
    private static final int cipherKey;

    /**
     * Stores the flags as given; the private no-arg constructor passes false for all five to build
     * the default instance.
     */
    public FeatureState(boolean active, boolean biometric, boolean distance, boolean phone, boolean terms) {
        this.active = active;
        this.biometric = biometric;
        this.distance = distance;
        this.phone = phone;
        this.terms = terms;
    }

    // Builds a reflective member name from the encoded byte table into out[0].
    private static void buildName(byte start, short base, short halfLength, Object[] out) {
        // The output has halfLength*2+1 bytes, so halfLength 0 yields one byte. The first byte is
        // 110 - base*2 and each later byte is the previous one minus the next source byte.
        int index = 3 - start * 2;
        int length = halfLength * 2 + 1;
        byte[] source = encodedBytesEmpty;
        int value = 110 - base * 2;
        byte[] chars = new byte[length];
        int position;
        // A null source lowers the start value by the output length; on either branch filling
        // starts at position 0.
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }

        // Each pass writes the current value and stops once length bytes are filled. Otherwise it
        // pre-increments index, which starts at 3 - start*2, and subtracts that source byte.
        while(true) {
            int next = position + 1;
            chars[position] = (byte)value;
            if (next == length) {
                // The two-argument String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char b & 0xff.
                out[0] = new String(chars, 0);
                return;
            }

            ++index;
            value += -source[index];
            position = next;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int key, byte xorMask, int offset, short addend, int encodedLength, Object[] out) {
        // Everything sits in one try, so any checked Throwable from the reflective calls reaches
        // sneakyThrow and leaves without being declared.
        try {
            // state carries index, position and the current and previous characters between the
            // helper call and the character loop.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            Exception error;
            int length;
            try {
                // First helper call, with (encodedLength, seedValue), returns the character count
                // or -1. The method is looked up by name on a class from ReflectionCache.loadClass
                // only while key -2013912985 is missing from the cache, and later calls reuse it.
                int seed = FeatureState.seedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = encodedLength;
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) encodedBytesEmpty.length;
                        Object[] name = new Object[1];
                        buildName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // When the throwable has a cause, such as the target exception inside an
                    // InvocationTargetException, the cause is rethrown instead of the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int fromTable;
            // -1 selects the table path (fromTable 1); any other result is used as the length and
            // skips straight to the length check.
            if (length == -1) {
                fromTable = 1;
            } else {
                int counter = counterB + 27;
                counterA = counter % 128;
                if (counter % 2 != 0) {}
                fromTable = 0;
            }
            Throwable failure;
            decode: {
                if (fromTable != 0) {
                    int counter = counterA + 87;
                    counterB = counter % 128;
                    byte[] table;
                    copy: {
                        // Both parity branches load dataBytes; a null table skips the copy and
                        // leads to the shortTable branch below.
                        switch (counter % 2 == 0 ? 0 : 1) {
                            case 0:
                                table = dataBytes;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                if (table != null) {
                                    break;
                                }
                                break copy;
                            default:
                                table = dataBytes;
                                switch (table != null ? 64 : 99) {
                                    case 99:
                                        break copy;
                                    default:
                                        break;
                                }
                                break;
                        }
                        // Builds a converted copy of the table, byte by byte, through a one-int
                        // reflective helper cached under key 26780931.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = counterA + 95;
                            counterB = step % 128;
                            // On this parity a helper failure jumps to the failure handling after
                            // the decode block instead of being rethrown here.
                            if (step % 2 == 0) {
                                byte raw = table[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(26780931);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte start = (byte) 0;
                                        byte nameLength = (byte) (start + 3);
                                        Object[] name = new Object[1];
                                        buildName(start, nameLength, (byte) (nameLength - 3), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26780931, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = converted;
                                index <<= 1;
                                continue;
                            }
                            // On odd steps the byte is converted by the cached helper, a failure's
                            // cause is rethrown in place, and index advances by one.
                            byte raw = table[index];
                            byte converted;
                            Exception conversionError;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte start = (byte) 0;
                                    byte nameLength = (byte) (start + 3);
                                    Object[] name = new Object[1];
                                    buildName(start, nameLength, (byte) (nameLength - 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception caught) {
                                    conversionError = caught;
                                    throw conversionError;
                                }
                            }
                            try {
                                decoded[index] = converted;
                                index++;
                                continue;
                            } catch (Exception caught) {
                                conversionError = caught;
                            }
                            throw conversionError;
                        }
                        // From here the converted copy stands in for the table, though its null
                        // check below only tests whether a table existed.
                        table = decoded;
                    }
                    // With a table, a second helper computes a position from offset and
                    // seedOffset, and the count is that dataBytes byte XOR the mask plus seedValue
                    // XOR the mask, all truncated to a byte, so only the mask's low 8 bits matter.
                    if (table != null) {
                        byte[] source = dataBytes;
                        int seed = seedOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte nameLength = (byte) encodedBytesEmpty.length;
                                Object[] name = new Object[1];
                                buildName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                + (int) (FeatureState.seedValue ^ 0x264559edf55e2f5eL));
                    } else {
                        // Without a table the count comes from shortTable at index (seedOffset XOR
                        // mask) + offset, unmasked and shifted by seedValue the same way, but
                        // truncated to a short.
                        length = (short) ((short) (int) (shortTable[(int) (seedOffset ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL) + (int) (FeatureState.seedValue ^ 0x264559edf55e2f5eL));
                    }
                }
                // A count of zero or less leaves builder empty, so out[0] becomes a zero-length
                // string.
                if (length > 0) {
                    // Start index of the last character, read downward by state.index--. For
                    // example, a base of B, offset 10, length 5 and the table path give B + 10 + 5
                    // - 2 + 1 = B + 14.
                    state.index = (fromTable != 0 ? 1 : 0)
                            + ((int) (seedOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                    // Third helper, cached under key -225920088, receives state, key, lengthSeed
                    // and builder and returns a StringBuilder. The state.current it leaves is
                    // appended as the first character and becomes previous.
                    int seed = lengthSeed;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte start = (byte) 0;
                            byte nameLength = (byte) start;
                            Object[] name = new Object[1];
                            buildName(start, nameLength, (byte) nameLength, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // Second pass over dataBytes; on even counter steps each byte is stored XOR
                    // the mask's low 8 bits.
                    byte[] table = dataBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (true) {
                            switch (index < tableLength ? 0 : 1) {
                                case 1:
                                    table = decoded;
                                    break;
                                default:
                                    {
                                        int step = counterB + 11;
                                        counterA = step % 128;
                                        if (step % 2 != 0) {
                                            decoded[index] = (byte) (int) (table[index] % 2757709225393008478L);
                                            index >>= 0;
                                            continue;
                                        }
                                        decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                                        index++;
                                        continue;
                                    }
                            }
                            break;
                        }
                    }
                    // useBytes records whether a table exists and chooses which array the
                    // character loop reads.
                    int useBytes;
                    switch (table != null ? 48 : 85) {
                        case 48:
                            useBytes = 1;
                            break;
                        default:
                            useBytes = 0;
                            break;
                    }
                    // position starts at 1 because the helper already supplied the first
                    // character.
                    state.position = 1;
                    while (state.position < length) {
                        if (useBytes != 0) {
                            // Each character is the unmasked table entry plus addend, XOR xorMask,
                            // plus the previous character, so each one depends on the one before.
                            // For example, entry 3, addend 2, xorMask 0 and previous 65 give 70.
                            state.current = (char) (((byte) ((byte) (int) (dataBytes[state.index--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                            int step = counterA + 97;
                            counterB = step % 128;
                            if (step % 2 == 0) {}
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                String decodedText;
                try {
                    decodedText = builder.toString();
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                // Results go back through the one-element out array because this method returns
                // void.
                out[0] = decodedText;
                return;
            }
            // Reached only by break decode after a reflective call failed; as above, a cause is
            // preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Declared as a return only so the statement compiles; sneakyThrow itself always
            // throws.
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean getBiometric() {
        // Each update is a fixed step plus the other counter, % 128. From the initial stateIndexA
        // 0, stateIndexB becomes 95.
        int counter = stateIndexA + 95;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {}

        boolean biometric = this.biometric;
        counter = stateIndexB + 117;
        stateIndexA = counter % 128;
        byte branch;
        if (counter % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }

        switch(branch) {
            case 1:
                break;
            default:
                int length = ((Object[]) null).length;
        }
        return biometric;
    }

    public final boolean getDistance() {
        // Same counter scheme as getBiometric, with steps 91 and 97; the returned flag does not
        // depend on the counters.
        int counter = stateIndexA + 91;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {}

        boolean distance = this.distance;
        counter = stateIndexB + 97;
        stateIndexA = counter % 128;
        byte branch;
        if (counter % 2 != 0) {
            branch = 74;
        } else {
            branch = 84;
        }

        switch(branch) {
            case 84:
                break;
            default:
                ((Object) null).hashCode();
        }
        return distance;
    }

    public final boolean getPhone() {
        // Both updates read stateIndexB, so only stateIndexA changes: from stateIndexB 1 it
        // becomes 126 and then 120.
        int counter = stateIndexB + 125;
        stateIndexA = counter % 128;
        if (counter % 2 != 0) {}

        boolean phone = this.phone;
        counter = stateIndexB + 119;
        stateIndexA = counter % 128;
        int parity = counter % 2;
        return phone;
    }

    public final boolean getTerms() {
        // From the initial stateIndexA 0 the counter is 45, which is odd, so branch 90 lands in
        // the default case and terms is returned at once.
        int counter = stateIndexA + 45;
        stateIndexB = counter % 128;
        short branch;
        if (counter % 2 == 0) {
            branch = 4;
        } else {
            branch = 90;
        }

        boolean terms;
        switch(branch) {
            case 4:
                terms = this.terms;
                break;
            default:
                return this.terms;
        }
        ((Object) null).hashCode();
        return terms;
    }

    @Override
    public String toString() {
        boolean active = this.active;
        boolean biometric = this.biometric;
        boolean distance = this.distance;
        boolean phone = this.phone;
        boolean terms = this.terms;
        Object[] prefix = new Object[1];
        // Each of the six calls passes its own table offset and addend, while xorMask 0 and
        // encodedLength -112 are the same for all six.
        decodeString(1593090089, (byte) 0, 215200971, (short) -88, -112, prefix);
        // intern returns the pooled String with equal contents, so repeated toString calls share
        // label instances.
        String start = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(active);
        Object[] biometricLabel = new Object[1];
        decodeString(1593090066, (byte) 0, 215200993, (short) -19, -112, biometricLabel);
        builder = builder.append(((String) biometricLabel[0]).intern()).append(biometric);
        Object[] distanceLabel = new Object[1];
        decodeString(1593090066, (byte) 0, 215201005, (short) 45, -112, distanceLabel);
        builder = builder.append(((String) distanceLabel[0]).intern()).append(distance);
        Object[] phoneLabel = new Object[1];
        decodeString(1593090066, (byte) 0, 215201016, (short) 79, -112, phoneLabel);
        builder = builder.append(((String) phoneLabel[0]).intern()).append(phone);
        Object[] termsLabel = new Object[1];
        decodeString(1593090066, (byte) 0, 215201024, (short) -102, -112, termsLabel);
        builder = builder.append(((String) termsLabel[0]).intern()).append(terms);
        Object[] suffix = new Object[1];
        decodeString(1593090063, (byte) 0, 215201032, (short) -15, -112, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        // The counter is advanced only after the text is built, so it does not affect the result.
        int counter = stateIndexA + 3;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {}
        return result;
    }

    @Override
    public int hashCode() {
        int counter = stateIndexA + 67;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {}

        // 31-multiplier fold over the five flags in field order, where Boolean.hashCode gives 1231
        // for true and 1237 for false. For example, all false gives 1237, 39584, 1228341,
        // 38079808, then 1180475285, which stays within int range.
        int result = (((Boolean.hashCode(this.active) * 31 + Boolean.hashCode(this.biometric)) * 31 + Boolean.hashCode(this.distance)) * 31 + Boolean.hashCode(this.phone)) * 31 + Boolean.hashCode(this.terms);
        int next = stateIndexA + 51;
        stateIndexB = next % 128;
        if (next % 2 == 0) {}

        return result;
    }

    @Override
    public boolean equals(Object other) {
        int result = 1;
        // The same reference keeps result 1 and returns true; a null or any non-FeatureState falls
        // through to result 0.
        if (this != other) {
            if (other instanceof FeatureState) {
                FeatureState state = (FeatureState)other;
                // Flags are compared in field order, and the first difference returns false.
                if (this.active != state.active) {
                    int counter = stateIndexB + 31;
                    stateIndexA = counter % 128;
                    if (counter % 2 != 0) {}
                    return false;
                }

                int branch;
                if (this.biometric != state.biometric) {
                    branch = 1;
                } else {
                    branch = 0;
                }

                switch(branch) {
                    case 1:
                        return false;
                    default:
                        if (this.distance != state.distance) {
                            branch = 0;
                        } else {
                            branch = 1;
                        }

                        switch(branch) {
                            case 0:
                                return false;
                            default:
                                int phoneBranch;
                                if (this.phone != state.phone) {
                                    phoneBranch = 19;
                                } else {
                                    phoneBranch = 3;
                                }

                                switch(phoneBranch) {
                                    case 19:
                                        int counter = stateIndexB + 7;
                                        stateIndexA = counter % 128;
                                        if (counter % 2 == 0) {
                                            result = 0;
                                        }

                                        switch(result) {
                                            default:
                                                return false;
                                        }
                                    default:
                                        switch(this.terms != state.terms ? 82 : 41) {
                                            case 82:
                                                return false;
                                            default:
                                                // Reached only when all five flags match, with
                                                // result still 1, so this returns true.
                                                return result != 0;
                                        }
                                }
                        }
                }
            }

            int counter = stateIndexB + 49;
            stateIndexA = counter % 128;
            if (counter % 2 != 0) {}
            result = 0;
        }

        return result != 0;
    }

    static {
        cipherKey = 214;
        counterA = 0;
        counterB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        seedOffset = 108160107;
        seedValue = -178376911;
        lengthSeed = 1414876996;
        dataBytes = new byte[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Shared instance with all five flags false, built and registered with LiteMessage in the
     * static block below; newBuilder and dynamicMethod op 6 both use it.
     */
    static final FeatureState DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 goes with minSize, 2 is set by setSeceyeprotection, and 32 goes with
     * justTouchedMode.
     */
    int bitFlags_;
    private int minSize_;
    private Feature feature_;
    private boolean hidden_;
    private boolean inFocus_;
    private boolean justTouchedMode_;
    String seceyeprotection_ = "";

    private FeatureState() {
        this(false, false, false, false, false);
    }

    static {
        FeatureState defaultInstance = new FeatureState();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(FeatureState.class, defaultInstance);
    }

    public static FeatureStateBuilder newBuilder() {
        // The cast succeeds only if createBuilder returns a FeatureStateBuilder.
        return (FeatureStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Feature getFeature() {
        // An unset feature_ yields Feature.getDefaultInstance() instead of null.
        Feature feature = this.feature_;
        return feature == null ? Feature.getDefaultInstance() : feature;
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // op 1 returns byte 1, op 3 message info built from DEFAULT_INSTANCE with an empty info
        // string and seven empty entries, op 4 a new all-false instance, op 5 a builder and op 6
        // the default instance. Any other op returns null.
        switch (op) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new FeatureState();
            case 5:
                return new FeatureStateBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasJustTouchedMode() {
        // Presence is tracked apart from the value, so this bit and justTouchedMode_ are read
        // independently.
        return (this.bitFlags_ & 32) != 0;
    }

    public final boolean hasMinSize() {
        return (this.bitFlags_ & 1) != 0;
    }

    public final boolean isJustTouchedMode() {
        return this.justTouchedMode_;
    }

    public final boolean isInFocus() {
        return this.inFocus_;
    }

    public final boolean isHidden() {
        return this.hidden_;
    }

    public final String getSeceyeprotection() {
        return this.seceyeprotection_;
    }

    public final int getMinSize() {
        return this.minSize_;
    }

    static void setSeceyeprotection(FeatureState message, String value) {
        // Sets presence bit 2 together with the stored value, so hasSeceyeprotection-style checks
        // on bitFlags_ see it as set.
        message.bitFlags_ |= 2;
        message.seceyeprotection_ = value;
    }
}
