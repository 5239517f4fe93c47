/*
 * Builds one CardConfig while the class initializes and returns that same instance from getConfig,
 * which the Accessor in INSTANCE wraps. The static block sets fixed values: debit card type, RON
 * currency, Mastercard scheme, the unknown status code, entry defaults from EntryDefaults, empty
 * lists and boolean flags. It also sets eleven text fields, each produced by decodeString or
 * decodeBytes. decodeString mixes char pairs with the four key chars that initKeys sets, so
 * initKeys has to run first. decodeBytes transforms a slice of encodedChars. Both resolve helper
 * methods by reflection through ReflectionCache and build some method names with buildMethodName
 * from encodedBytes.
 */
package o;

import common.CardScheme;
import shared.CurrencyCode;

import java.lang.reflect.Method;

public final class DefaultCardConfig {

    private static final int KEY_SEED;
    /**
     * Byte table read by buildMethodName; every reflective name lookup here seeds it with element
     * 3 minus one.
     */
    private static final byte[] encodedBytes;
    /**
     * Final, so assigned exactly once, in the static block; getConfig hands out this one object
     * every time.
     */
    private static final CardConfig config;

    /**
     * Public entry point for other code; it only forwards to getConfig.
     */
    public static final Accessor INSTANCE;

    /**
     * Rolling counters, each stored modulo 128; every decode and getConfig call rewrites one from
     * another.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateIndex;
    private static int stateSeed;

    /**
     * The four key chars are assigned by initKeys and read only inside decodeString's rounds.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    /**
     * Source table that decodeBytes converts char by char and then slices; initKeys assigns it.
     */
    private static char[] encodedChars;

    static {
        KEY_SEED = 117;
        encodedBytes = new byte[]{};
        cursorA = 0;
        cursorB = 1;
        stateIndex = 0;
        stateSeed = 1;
        // Must come before any decode call, because decodeString reads keyCharA to keyCharD and
        // decodeBytes reads encodedChars.
        initKeys();
        INSTANCE = new Accessor((byte) 0);
        // Kotlin's emptyList returns an immutable empty list; seven such lists fill list slots of
        // the config.
        java.util.List firstEmpty = kotlin.collections.CollectionsKt.emptyList();
        CardType cardType = CardType.DEBIT;
        CurrencyCode currency = CurrencyCode.RON;
        // Turns the array that EntryDefaults returns into a List, so the config holds a list
        // rather than the raw array.
        java.util.List defaults = kotlin.collections.ArraysKt.toList(EntryDefaults.INSTANCE.read());
        java.util.List secondEmpty = kotlin.collections.CollectionsKt.emptyList();
        java.util.List thirdEmpty = kotlin.collections.CollectionsKt.emptyList();
        java.util.List fourthEmpty = kotlin.collections.CollectionsKt.emptyList();
        CardScheme scheme = CardScheme.MASTERCARD;
        // The status is stored as its code string, not as the CardStatus value.
        String statusCode = CardStatus.UNKNOWN.getCode();
        java.util.List fifthEmpty = kotlin.collections.CollectionsKt.emptyList();
        java.util.List sixthEmpty = kotlin.collections.CollectionsKt.emptyList();
        java.util.List seventhEmpty = kotlin.collections.CollectionsKt.emptyList();
        Boolean enabled = Boolean.TRUE;

        // Each decodeString call writes its String into a one-element array; the result is cast
        // and interned. The length argument, here 4, is how many decoded chars the string keeps.
        char[] firstChars = {};
        Object[] firstOut = new Object[1];
        decodeString(firstChars, 4, firstOut);
        String firstText = ((String) firstOut[0]).intern();

        char[] secondChars = {};
        Object[] secondOut = new Object[1];
        decodeString(secondChars, 13, secondOut);
        String secondText = ((String) secondOut[0]).intern();

        char[] thirdChars = {};
        Object[] thirdOut = new Object[1];
        decodeString(thirdChars, 10, thirdOut);
        String thirdText = ((String) thirdOut[0]).intern();

        char[] fourthChars = {};
        Object[] fourthOut = new Object[1];
        decodeString(fourthChars, 3, fourthOut);
        String fourthText = ((String) fourthOut[0]).intern();

        // decodeBytes reads params as offset, length, shift and rotate, in that order; the boolean
        // picks whether the chars are reversed.
        byte[] fifthMask = {};
        int[] fifthParams = {};
        Object[] fifthOut = new Object[1];
        decodeBytes(fifthMask, fifthParams, true, fifthOut);
        String fifthText = ((String) fifthOut[0]).intern();

        byte[] sixthMask = {};
        int[] sixthParams = {};
        Object[] sixthOut = new Object[1];
        decodeBytes(sixthMask, sixthParams, false, sixthOut);
        String sixthText = ((String) sixthOut[0]).intern();

        byte[] seventhMask = {};
        int[] seventhParams = {};
        Object[] seventhOut = new Object[1];
        decodeBytes(seventhMask, seventhParams, true, seventhOut);
        String seventhText = ((String) seventhOut[0]).intern();

        // Each mask entry sets which routine transforms the char at the same position: 1 picks one
        // routine, any other value the other.
        byte[] eighthMask = {0, 1, 1, 1, 1, 0};
        int[] eighthParams = {};
        Object[] eighthOut = new Object[1];
        decodeBytes(eighthMask, eighthParams, true, eighthOut);
        String eighthText = ((String) eighthOut[0]).intern();

        char[] ninthChars = {};
        Object[] ninthOut = new Object[1];
        decodeString(ninthChars, 8, ninthOut);
        String ninthText = ((String) ninthOut[0]).intern();

        char[] tenthChars = {};
        Object[] tenthOut = new Object[1];
        decodeString(tenthChars, 3, tenthOut);
        String tenthText = ((String) tenthOut[0]).intern();

        byte[] eleventhMask = {0, 1, 1, 1};
        int[] eleventhParams = {};
        Object[] eleventhOut = new Object[1];
        decodeBytes(eleventhMask, eleventhParams, true, eleventhOut);
        String eleventhText = ((String) eleventhOut[0]).intern();

        Boolean disabled = Boolean.FALSE;
        // Arguments are positional, so each decoded text, list and flag lands in the slot its
        // position fixes in CardConfig's constructor. The three empty strings and the two trailing
        // ints are literals.
        config = new CardConfig(
                firstText,
                secondText,
                thirdText,
                fourthText,
                Long.MIN_VALUE,
                fifthText,
                sixthText,
                firstEmpty,
                cardType,
                currency,
                seventhText,
                eighthText,
                statusCode,
                defaults,
                ninthText,
                scheme,
                tenthText,
                eleventhText,
                secondEmpty,
                sixthEmpty,
                thirdEmpty,
                fourthEmpty,
                disabled,
                enabled,
                enabled,
                enabled,
                fifthEmpty,
                false,
                false,
                false,
                false,
                enabled,
                false,
                seventhEmpty,
                false,
                "",
                "",
                "",
                -268435456,
                7
        );

        int next = stateIndex + 23;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int i = 99 / 0;
        }

    }

    /**
     * Works on encodedChars two chars at a time, so the array needs an even length, and length may
     * be at most its size. Each pair goes through 16 rounds. In every round each half in turn is
     * replaced by the result of a reflectively loaded static method that takes four ints. Its
     * inputs are the other half, a mix of the running sum with the shifted half and a key char,
     * the half shifted right by 5, and a second key char.
     */
    private static void decodeString(char[] encodedChars, int length, Object[] output) {
        try {
            SpecialStringDecodeState state = new SpecialStringDecodeState();
            char[] chars = new char[encodedChars.length];
            state.index = 0;
            char[] buffer = new char[2];

            int parity = cursorB + 77;
            cursorA = parity % 128;
            if (parity % 2 != 0) {
            }

            while (state.index < encodedChars.length) {
                buffer[0] = encodedChars[state.index];
                buffer[1] = encodedChars[state.index + 1];
                // The sum starts here for each pair and drops by 40503 per round: 58224, then
                // 17721, then -22782, in plain int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = buffer[1];
                    int mixed = buffer[0] + sum
                            ^ (buffer[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
                    int shifted = buffer[0] >>> 5;
                    char roundKey = keyCharB;
                    char result;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) roundKey};
                        // The Method is looked up once per cache key and reused for every later
                        // round and pair.
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        // Invoked with a null receiver, so the target has to be static; its
                        // Character result is unboxed into a char.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException. Rethrowing the cause lets the caller see the
                        // real exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated before the left-half step at the next lines, which
                    // reads the new right half.
                    buffer[1] = result;

                    char left = buffer[0];
                    mixed = buffer[1] + sum
                            ^ (buffer[1] << 4) + (char) (int) (keyCharD ^ 0xbe1ed7534af03308L);
                    shifted = buffer[1] >>> 5;
                    roundKey = keyCharA;
                    try {
                        Object[] args = {(int) left, mixed, shifted, (int) roundKey};
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[0] = result;
                    sum -= 40503;
                }
                // The mixed pair is written back to the same two positions it was read from.
                chars[state.index] = buffer[0];
                chars[state.index + 1] = buffer[1];

                // Advances the decode position through a reflectively resolved routine
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        // All three seeds for buildMethodName come from the same table byte, so
                        // the name depends only on encodedBytes.
                        byte seed = (byte) (encodedBytes[3] - 1);
                        Object[] name = new Object[1];
                        buildMethodName(seed, seed, seed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int loopParity = cursorB + 77;
                cursorA = loopParity % 128;
                if (loopParity % 2 != 0) {
                }
            }
            // Only the first length chars are kept, so a decoded array longer than length is cut.
            String str = new String(chars, 0, length);

            int endParity = cursorA + 19;
            cursorB = endParity % 128;
            if (endParity % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            output[0] = str;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unchanged and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs in a fixed order. It converts each char of encodedChars through a reflective one-int
     * routine and copies length chars from offset. It then transforms each char by its mask entry
     * and rotates left by rotate. Last, it reverses the chars when reverse is set and subtracts
     * shift from each char. params must hold at least four ints.
     */
    private static void decodeBytes(byte[] mask, int[] params, boolean reverse, Object[] output) {
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] key = DefaultCardConfig.encodedChars;

            if (key != null) {
                int keyLength = key.length;
                char[] converted = new char[keyLength];
                int position = 0;
                // Each char is converted on its own; the previous char plays no part at this
                // stage.
                while (position < keyLength) {
                    char current = key[position];
                    char result;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte seed = (byte) (encodedBytes[3] - 1);
                            Object[] name = new Object[1];
                            buildMethodName(seed, seed, (byte) (seed | 0x27), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[position] = result;
                    position++;
                }
                // Only the local reference is replaced; the static encodedChars array keeps its
                // values.
                key = converted;
            }

            char[] slice = new char[length];
            // offset plus length must not exceed the key length, or System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(key, offset, slice, 0, length);

            char[] decoded;
            // Without a mask, the slice passes through untransformed. With a mask, it needs at
            // least length entries.
            if (mask != null) {
                decoded = new char[length];
                // The first char is chained with '\0', because no char was decoded before it.
                char previous = '\0';
                state.index = 0;
                while (state.index < length) {
                    int position = state.index;
                    char current = slice[state.index];
                    char result;
                    if (mask[state.index] == 1) {
                        int parity = cursorB + 7;
                        cursorA = parity % 128;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                byte seed = (byte) (encodedBytes[3] - 1);
                                Object[] name = new Object[1];
                                buildMethodName(seed, seed, (byte) (seed | 0x23), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = result;
                        if (parity % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                        int nextParity = cursorA + 1;
                        cursorB = nextParity % 128;
                        if (nextParity % 2 == 0) {
                        }
                    } else {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte seed = (byte) (encodedBytes[3] - 1);
                                Object[] name = new Object[1];
                                buildMethodName(seed, seed, (byte) (seed | 0x24), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = result;
                    }
                    // previous holds the decoded char, not the input char, so each output depends
                    // on the output just before it.
                    previous = decoded[state.index];

                    // Advances the decode position through a reflectively resolved routine
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                decoded = slice;
            }

            // Left rotation by rotate, which must be at most length. For "abcde" with rotate 2,
            // copy[0..1] "ab" moves to positions 3 and 4 and copy[2..4] "cde" moves to 0 to 2,
            // giving "cdeab".
            if (rotate > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotate, rotate);
                System.arraycopy(copy, rotate, decoded, 0, length - rotate);
            }

            char[] result;
            if (reverse) {
                int parity = cursorB + 125;
                cursorA = parity % 128;
                result = new char[length];
                if (parity % 2 != 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                while (state.index < length) {
                    int loopParity = cursorA + 77;
                    cursorB = loopParity % 128;
                    if (loopParity % 2 == 0) {
                    }
                    // Mirrors the array: for length 5, result[0] takes decoded[4] and result[4]
                    // takes decoded[0], so "cdeab" becomes "baedc".
                    result[state.index] = decoded[length - state.index - 1];
                    state.index++;
                }
            } else {
                result = decoded;
            }

            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    // Subtracts params[2] from every char, and the char cast wraps below zero
                    // modulo 65536. With shift 3, 'e' (101) becomes 'b' (98).
                    result[state.index] = (char) (result[state.index] - params[2]);
                    state.index++;
                }
            }

            output[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static block before any decode. Every key value is a fixed literal.
     */
    static void initKeys() {
        keyCharD = '\u65d9';
        keyCharA = '\uaa07';
        keyCharC = '\u2eec';
        keyCharB = '\u39a8';
        encodedChars = new char[]{};
    }

    /**
     * The counter updates around the read don't touch config, so every call returns the same
     * instance.
     */
    public static final CardConfig getConfig() {
        int parity = stateSeed + 19;
        stateIndex = parity % 128;
        if (parity % 2 != 0) {
        }
        CardConfig current = DefaultCardConfig.config;
        int nextParity = stateSeed + 21;
        stateIndex = nextParity % 128;
        if (nextParity % 2 != 0) {
        }
        return current;
    }

    // Builds a reflective method name from the encoded byte table
    private static void buildMethodName(int offsetSeed, int lengthSeed, byte valueSeed, Object[] output) {
        // The first output byte is valueSeed plus 72, and each later byte subtracts the next table
        // byte from the running value. Output length is 2 × lengthSeed + 1, and reading starts at
        // position 3 × offsetSeed + 4. With seeds of 2 it writes 5 bytes and reads table bytes 10
        // to 13.
        int value = valueSeed + 72;
        byte[] source = encodedBytes;
        int length = lengthSeed * 2 + 1;
        int position = offsetSeed * 3 + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += -length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The loop stops after length bytes, so a length of 1 reads no table byte.
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte b into the
                // char b & 0xff.
                output[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            position++;
            index = next;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException return
     * type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only the static block creates one, through the byte constructor.
     */
    public static final class Accessor {
        private Accessor() {
        }

        /**
         * Forwards to DefaultCardConfig.getConfig, returning the config built at class
         * initialization.
         */
        public final CardConfig getConfig$fido_capture_sdk_core_release() {
            return DefaultCardConfig.getConfig();
        }

        /**
         * The byte marker is ignored; it only gives a constructor distinct from the private
         * no-argument one.
         */
        public Accessor(byte marker) {
            this();
        }
    }
}
