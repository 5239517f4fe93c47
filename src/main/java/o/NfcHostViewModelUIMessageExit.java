/*
 * Holds three boolean flags for an exit UI message and gives them value semantics: equality,
 * hashing, copying and a text form built from the flag values. Getters, equals, hashCode, copy and
 * the copy helper also advance the shared static counters stateIndex and stateCursor modulo 128,
 * so these static fields change on most calls even though instances never do. isFlagSet reaches
 * the maintenance flag indirectly, through dispatch and readMaintenanceMode, with the instance
 * packed into a one-element array. toString joins the flags with four text pieces produced by
 * decodeString, which resolves helper methods by reflection and caches them in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package o;

import java.lang.reflect.Method;

public final class NfcHostViewModelUIMessageExit {
    public static final int $stable = 0;
    /**
     * The three flags are final and set only in the constructor, so an instance never changes;
     * copy and copyWithDefaults return new instances instead.
     */
    private final boolean isBtamMaintenanceMode;
    private final boolean shouldShowComingSoonBanner;
    private final boolean shouldShowRecurrenceDialog;
    // Opaque counters advanced on most calls; their parity selects dead branches.
    private static int stateCursor = 1;
    /**
     * Starts as an empty array, so loops over it in decodeString run zero times unless it is
     * reassigned elsewhere.
     */
    private static byte[] payloadBytes = new byte[]{};
    private static int stateIndex = 0;
    /**
     * Left null here; decodeString reads it only on the branches where the payload array is null.
     */
    private static short[] keyShorts;
    private static int prevIndex = 0;
    /**
     * Passed unchanged as an argument to the cached character helper in decodeString.
     */
    private static int tableSeed = -1013543660;
    private static final int keySeed = 165;
    private static int nextIndex = 1;
    private static final byte[] keyBytes = new byte[]{};
    /**
     * Used in decodeString both as a reflective argument and, after XOR with the long mask, as a
     * base index into the tables.
     */
    private static int seedOffset = -1761726970;
    private static int xorSeed = -178376879;

    public NfcHostViewModelUIMessageExit(boolean shouldShowComingSoonBanner, boolean shouldShowRecurrenceDialog, boolean isBtamMaintenanceMode) {
        this.shouldShowComingSoonBanner = shouldShowComingSoonBanner;
        this.shouldShowRecurrenceDialog = shouldShowRecurrenceDialog;
        this.isBtamMaintenanceMode = isBtamMaintenanceMode;
    }

    /**
     * The int arguments do not change the outcome: every call ends in readMaintenanceMode(args),
     * so args[0] must be an instance of this class.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector is computed but there is only one target.
        int selector = first * -183 + second * -183 + (~(~first | ~third | second) | ~(~second | ~third | first)) * -184
                + (~(~first | ~second) | ~(~first | ~third) | ~(~second | ~third)) * 184 + (first | second) * 184;
        return readMaintenanceMode(args);
    }

    private static Object readMaintenanceMode(Object[] args) {
        // A wrong type in args[0] fails here with ClassCastException; an empty array fails with
        // ArrayIndexOutOfBoundsException.
        NfcHostViewModelUIMessageExit exit = (NfcHostViewModelUIMessageExit) args[0];
        int counter = stateIndex + 69;
        stateCursor = counter % 128;
        boolean value = exit.isBtamMaintenanceMode;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Autoboxed to Boolean, which isFlagSet unboxes.
        return value;
    }

    /**
     * Follows the default-argument convention: a set mask bit replaces the matching argument with
     * the field of exit. With mask 6, bits 2 and 4 copy the recurrence and maintenance flags from
     * exit, while bit 1 is clear, so the banner argument is kept.
     */
    public static NfcHostViewModelUIMessageExit copyWithDefaults(NfcHostViewModelUIMessageExit exit, boolean shouldShowComingSoonBanner, boolean shouldShowRecurrenceDialog, boolean isBtamMaintenanceMode, int mask) {
        int counter = stateCursor + 103;
        stateIndex = counter % 128;
        // The bit-1 test depends on counter parity: with an odd counter it checks mask & 0, which
        // is always zero, so the banner argument is kept whatever the mask is.
        if (counter % 2 != 0 ? (mask & 0) != 0 : (mask & 1) != 0) {
            int next = stateCursor + 45;
            stateIndex = next % 128;
            shouldShowComingSoonBanner = exit.shouldShowComingSoonBanner;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        if ((mask & 2) != 0) {
            shouldShowRecurrenceDialog = exit.shouldShowRecurrenceDialog;
        }
        if ((mask & 4) != 0) {
            int next = stateCursor + 3;
            stateIndex = next % 128;
            isBtamMaintenanceMode = exit.isBtamMaintenanceMode;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // Delegates to copy, so the result is always a new instance and exit is left unchanged.
        return exit.copy(shouldShowComingSoonBanner, shouldShowRecurrenceDialog, isBtamMaintenanceMode);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int seed, byte xorMask, int offset, short addend, int encodedLength, Object[] out) {
        // Every Throwable, checked ones included, is passed to rethrow at the end, so callers see
        // the original exception without this method declaring it.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] args = {encodedLength, xorSeed};
                // Each helper Method is looked up once per cache key: on a miss, the class is
                // loaded, its name is built by buildNameString, and the Method is stored, so later
                // calls skip the reflection lookup.
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    Object[] name = new Object[1];
                    buildNameString(0, (short) 0, 0, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                // The helper's int result is the number of characters to produce, unless it is -1,
                // which switches to reading the length from the tables.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                // Method.invoke wraps the helper's exception in a wrapper whose cause is the real
                // error; rethrowing the cause lets callers see the helper's own exception.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int flag;
            // The -1 result selects the table path; flag then also adds one to the starting cursor
            // computed further down.
            if (length == -1) {
                nextIndex = (prevIndex + 1) % 128;
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                byte[] source = payloadBytes;
                byte[] decoded;
                // Each payload byte is passed through a second cached helper, keyed 26780931, and
                // stored in a new array; the result is used only to pick between the byte table
                // and keyShorts.
                if (source != null) {
                    int size = source.length;
                    decoded = new byte[size];
                    for (int index = 0; index < size; index++) {
                        byte value;
                        try {
                            Object[] args = {(int) source[index]};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                Object[] name = new Object[1];
                                buildNameString(0, (short) 1, 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[index] = value;
                    }
                } else {
                    decoded = source;
                }
                if (decoded != null) {
                    byte[] table = payloadBytes;
                    int tableIndex;
                    try {
                        Object[] args = {offset, seedOffset};
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            Object[] name = new Object[1];
                            buildNameString(0, (short) 0, 0, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The length comes from the byte table at the index returned by the helper,
                    // after XOR with the long mask and adding the masked xorSeed; the casts keep
                    // only the low byte.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                            + (int) (xorSeed ^ 0x264559edf55e2f5eL));
                } else {
                    // Same derivation as above, but from keyShorts at a masked base plus offset,
                    // keeping only the low 16 bits.
                    length = (short) ((short) (int) (keyShorts[(int) (seedOffset ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (xorSeed ^ 0x264559edf55e2f5eL));
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The cursor points at the last table entry of the segment, and the loop below
                // walks it backwards with cursor--.
                state.cursor = (flag != 0 ? 1 : 0) + ((int) (seedOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                Object result;
                try {
                    Object[] args = {state, seed, tableSeed, builder};
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte keyLength = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        buildNameString(0, keyLength, (byte) (keyLength - 4), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    // The reflective helper fills state.currentChar and returns the builder, to
                    // which that first character is appended.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) result).append(state.currentChar);
                // Each later character is computed relative to previousChar, so the characters
                // form a chain, and changing the order of these steps changes every character
                // after it.
                state.previousChar = state.currentChar;
                byte[] source = payloadBytes;
                byte[] decoded;
                if (source != null) {
                    int size = source.length;
                    decoded = new byte[size];
                    int index = 0;
                    while (index < size) {
                        int counter = nextIndex + 95;
                        prevIndex = counter % 128;
                        if (counter % 2 != 0) {
                            decoded[index] = (byte) (int) (source[index] + 2757709225393008478L);
                            index--;
                        } else {
                            decoded[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
                            index++;
                        }
                        nextIndex = (prevIndex + 29) % 128;
                    }
                } else {
                    decoded = source;
                }
                int usePayload;
                // usePayload fixes the table for the whole loop: payloadBytes when the transformed
                // copy exists, otherwise keyShorts.
                if (decoded != null) {
                    prevIndex = (nextIndex + 87) % 128;
                    usePayload = 1;
                } else {
                    usePayload = 0;
                }
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more, giving length characters in total.
                state.position = 1;
                while (state.position < length) {
                    int counter = prevIndex + 87;
                    nextIndex = counter % 128;
                    if (counter % 2 == 0) {
                        int n = 68 / 0;
                    }
                    if (usePayload != 0) {
                        // Each character is the table entry XORed with the long mask, plus addend,
                        // XORed with xorMask, then added to the previous character.
                        state.currentChar = (char) (((byte) ((byte) (int) (payloadBytes[state.cursor--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previousChar);
                    } else {
                        state.currentChar = (char) (((short) ((short) (int) (keyShorts[state.cursor--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previousChar);
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.position++;
                }
            }
            // The result is returned through out[0] rather than as a return value, matching how
            // toString reads it.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares identity first, then the type, then the banner, recurrence and maintenance flags in
     * that order; the counter updates never affect the result.
     */
    @Override
    public boolean equals(Object other) {
        int counter = stateIndex + 23;
        stateCursor = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this == other) {
            stateCursor = (stateIndex + 69) % 128;
            return true;
        }
        if (!(other instanceof NfcHostViewModelUIMessageExit)) {
            return false;
        }
        NfcHostViewModelUIMessageExit exit = (NfcHostViewModelUIMessageExit) other;
        if (this.shouldShowComingSoonBanner != exit.shouldShowComingSoonBanner) {
            stateCursor = (stateIndex + 79) % 128;
            return false;
        }
        if (this.shouldShowRecurrenceDialog != exit.shouldShowRecurrenceDialog) {
            stateIndex = (stateCursor + 89) % 128;
            return false;
        }
        return this.isBtamMaintenanceMode == exit.isBtamMaintenanceMode;
    }

    @Override
    public String toString() {
        Object[] prefix = new Object[1];
        // Each piece is decoded with its own constants into a one-element holder, then interned,
        // so equal pieces share one String instance.
        decodeString(-919118337, (byte) -34, -1671430488, (short) 50, -16, prefix);
        // Flags are appended in declaration order (banner, recurrence, maintenance), each after
        // its decoded separator, and the suffix closes the text.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(this.shouldShowComingSoonBanner);
        Object[] firstSeparator = new Object[1];
        decodeString(-919118366, (byte) 8, -1671430437, (short) -12, -16, firstSeparator);
        builder.append(((String) firstSeparator[0]).intern()).append(this.shouldShowRecurrenceDialog);
        Object[] secondSeparator = new Object[1];
        decodeString(-919118366, (byte) 58, -1671430408, (short) 50, -16, secondSeparator);
        builder.append(((String) secondSeparator[0]).intern()).append(this.isBtamMaintenanceMode);
        Object[] suffix = new Object[1];
        decodeString(-919118369, (byte) 8, -1671430384, (short) 21, -16, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        stateCursor = (stateIndex + 111) % 128;
        return result;
    }

    /**
     * Takes every flag explicitly; copyWithDefaults is the variant that fills selected flags from
     * an existing instance.
     */
    public final NfcHostViewModelUIMessageExit copy(boolean shouldShowComingSoonBanner, boolean shouldShowRecurrenceDialog, boolean isBtamMaintenanceMode) {
        NfcHostViewModelUIMessageExit nfcHostViewModelUIMessageExit = new NfcHostViewModelUIMessageExit(shouldShowComingSoonBanner, shouldShowRecurrenceDialog, isBtamMaintenanceMode);
        stateIndex = (stateCursor + 45) % 128;
        return nfcHostViewModelUIMessageExit;
    }

    // Builds a reflective member name from keyBytes into out[0].
    private static void buildNameString(int count, short start, int index, Object[] out) {
        byte[] source = keyBytes;
        // The output length is count * 2 + 1; with count 0, as in every call shown, one character
        // is written from start alone and keyBytes is never indexed.
        int size = count * 2 + 1;
        int position = -1;
        int value = start * 2 + 102;
        int cursor = index * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // With a null key array, the starting value is shifted by cursor instead; the loop can
        // then index only when more than one character is requested.
        if (source == null) {
            value += cursor;
            cursor++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes each byte as a character with high byte zero, so
                // no charset is applied.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[cursor];
            cursor++;
        }
    }

    /**
     * The returned value is read before the counter update, so it is the plain field value.
     */
    public final boolean getShouldShowComingSoonBanner() {
        stateCursor = (stateIndex + 83) % 128;
        boolean value = this.shouldShowComingSoonBanner;
        stateIndex = (stateCursor + 39) % 128;
        if (stateIndex % 2 != 0) {
            int n = 0 / 0;
        }
        return value;
    }

    public final boolean getShouldShowRecurrenceDialog() {
        stateCursor = (stateIndex + 71) % 128;
        boolean value = this.shouldShowRecurrenceDialog;
        if (stateCursor % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateCursor = (stateIndex + 97) % 128;
        return value;
    }

    public final boolean isFlagSet() {
        // Wraps this as args[0] for dispatch; the identity hash code is passed only as an argument
        // and does not change the result.
        return (Boolean) dispatch(new Object[]{this}, 164012903, -164012903, System.identityHashCode(this));
    }

    @Override
    public int hashCode() {
        int n;
        stateIndex = (stateCursor + 99) % 128;
        if (stateIndex % 2 != 0) {
            n = (Boolean.hashCode(this.shouldShowComingSoonBanner) % 64 % Boolean.hashCode(this.shouldShowRecurrenceDialog)
                    >>> 115) + Boolean.hashCode(this.isBtamMaintenanceMode);
        } else {
            // This is the usual 31-multiplier combination; Boolean.hashCode gives 1231 for true
            // and 1237 for false. With all three flags false: (1237 * 31 + 1237) * 31 + 1237 =
            // 1,228,341.
            n = (Boolean.hashCode(this.shouldShowComingSoonBanner) * 31 + Boolean.hashCode(this.shouldShowRecurrenceDialog))
                    * 31 + Boolean.hashCode(this.isBtamMaintenanceMode);
        }
        stateIndex = (stateCursor + 11) % 128;
        if (stateIndex % 2 != 0) {
            int n3 = 13 / 0;
        }
        return n;
    }

    /**
     * Generic erasure removes the cast to T, so the original throwable is thrown unchanged even
     * when checked; the RuntimeException return type lets callers write throw rethrow(...) as a
     * statement that ends the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
