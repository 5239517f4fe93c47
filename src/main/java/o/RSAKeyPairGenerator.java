/*
 * Holds three singleton implementations of one interface, each of which builds its toString result
 * by running its own character-decoding routine over embedded arrays and keys and then interning
 * the string. Each routine walks the characters with a small state object and calls helper methods
 * looked up by reflection through ReflectionCache.findClass. The Method objects are stored in
 * ReflectionCache.methods under fixed int keys, so each lookup runs only until the first success.
 * Every class keeps static counters that its methods update as (other counter + constant) % 128
 * before parity tests. Each static initializer runs initKeys before creating INSTANCE, so the keys
 * are set before any toString call can decode.
 */
package o;

import java.lang.reflect.Method;

public interface RSAKeyPairGenerator {

    /**
     * Singleton whose toString decodes characters by XORing each input character with a key
     * character that changes as it goes. The key and seed copies are updated after every
     * character, so each output character depends on all earlier steps.
     */
    final class MixedCipherKind implements RSAKeyPairGenerator {
        /**
         * Set only by initKeys; decode XORs it with 0x7e2d2a1262c5630aL and folds the low bits of
         * the result into every output character.
         */
        private static int intKey;
        /**
         * Set by initKeys; decode XORs it with the same long constant and keeps only the low 16
         * bits through the char cast.
         */
        private static char charKey;
        /**
         * Set by initKeys; its XOR with the constant is a long, but the final char cast in decode
         * keeps only the low 16 bits of the combined value.
         */
        private static long longKey;
        /**
         * decodeName reads its byte deltas from this array, but only when the requested name is
         * longer than one byte.
         */
        private static final byte[] nameBytes = {};
        /**
         * Read only at the second name lookup in decode, where nameSeed & 5 with nameSeed 139
         * gives 1.
         */
        private static final int nameSeed;
        /**
         * cipherTick and cipherStep are written by decode as (the other one + constant) % 128, so
         * both stay in 0..127 and only their parity is tested.
         */
        private static int cipherTick;
        private static int cipherStep;
        /**
         * objectTick and objectStep are the counters used the same way by the static initializer
         * and the Object overrides.
         */
        private static int objectTick;
        private static int objectStep;
        /**
         * The constructor is private, so this is the only instance created by the shown code.
         */
        public static final MixedCipherKind INSTANCE;

        static {
            // The counters start at 0 and 1, and the first update below reads objectStep = 1.
            nameSeed = 139;
            cipherTick = 0;
            cipherStep = 1;
            objectTick = 0;
            objectStep = 1;
            // Keys must be set before INSTANCE exists, because toString on INSTANCE reads them
            // through decode.
            initKeys();
            INSTANCE = new MixedCipherKind();
            // With objectStep at 1, step is 34 and objectTick becomes 34; the parity of 34 selects
            // the plain break branch.
            int step = objectStep + 33;
            objectTick = step % 128;
            switch (step % 2 == 0 ? 1 : 0) {
                case 0:
                    try {
                        int unused = 79 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        private MixedCipherKind() {}

        // Decodes the characters of input with the given seed and key; the result is stored in out[0].
        private static void decode(char[] seed, int offset, char[] input, char mask, char[] key, Object[] out) {
            // The catch at the end sends any Throwable, including checked ones from reflection,
            // through rethrow, so decode declares no checked exceptions.
            try {
                CipherState state = new CipherState();
                // Working on copies leaves the caller's seed and key arrays unchanged, even though
                // the loop overwrites entries at seedCopy[keyIndex] and keyCopy[keyIndex].
                char[] keyCopy = new char[key.length];
                char[] seedCopy = new char[seed.length];
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                // This requires key to have at least one element, and the next line requires seed
                // to have at least three, or an ArrayIndexOutOfBoundsException is thrown here.
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) offset;
                // The output has one character per input character, and state.index walks from 0
                // to length - 1.
                int length = input.length;
                char[] output = new char[length];
                state.index = 0;
                while (true) {
                    // Case 69 falls to default and handles one character; once state.index reaches
                    // length, case 62 builds the result.
                    switch (state.index < length ? 69 : 62) {
                        case 62:
                            {
                                // The finished output array becomes the string returned to the
                                // caller through out[0].
                                String result = new String(output);
                                int step = cipherStep + 53;
                                cipherTick = step % 128;
                                if (step % 2 != 0) {}
                                out[0] = result;
                                return;
                            }
                        default:
                            {
                                int current;
                                try {
                                    // Updates cipherTick from cipherStep; the parity computed
                                    // below is not used to choose a branch.
                                    current = cipherStep;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int step = current + 79;
                                int tick = step % 128;
                                try {
                                    cipherTick = tick;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int parity = step % 2;
                                Throwable failure;
                                failed: {
                                    int seedIndex;
                                    int keyIndex;
                                    // The first helper receives state and returns the index into
                                    // seedCopy used for this character; its Method is looked up by
                                    // a name built by decodeName and cached under -818761910.
                                    try {
                                        Object[] args = {state};
                                        Object method = ReflectionCache.methods.get(-818761910);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.findClass('\uc39f', 589, 59);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            method = type.getMethod((String) name[0], Object.class);
                                            ReflectionCache.methods.put(-818761910, method);
                                        }
                                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                                        // The second helper also receives state and returns
                                        // keyIndex, which must be a valid index into both keyCopy
                                        // and seedCopy because both are written at that index
                                        // below.
                                        Object[] indexArgs = {state};
                                        Object indexMethod = ReflectionCache.methods.get(-1356573093);
                                        if (indexMethod == null) {
                                            indexMethod = ((Class) ReflectionCache.findClass('\0', 109, 14))
                                                    .getMethod("", Object.class);
                                            ReflectionCache.methods.put(-1356573093, indexMethod);
                                        }
                                        keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    // The key character is chosen by state.index % 4, so only the
                                    // first four key characters enter this product; for example,
                                    // index 5 uses keyCopy[1].
                                    int mixed = keyCopy[state.index % 4] * 32718;
                                    char seedChar = seedCopy[seedIndex];
                                    // This helper gets state, the product and the seed character
                                    // but returns nothing; any effect it has reaches the loop only
                                    // through state.
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = (int) seedChar;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(1813657188);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.findClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, int.class, int.class);
                                            ReflectionCache.methods.put(1813657188, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    // A second product is built from the key character at keyIndex
                                    // and passed with the seed character to a helper that returns
                                    // the new seed character.
                                    int mixedKey = keyCopy[keyIndex] * 32718;
                                    char nextSeedChar = seedCopy[seedIndex];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) nextSeedChar;
                                        args[0] = mixedKey;
                                        Object method = ReflectionCache.methods.get(-1139470247);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.findClass('\uf425', 1336, 16);
                                            // With nameSeed 139, first is 139 & 5 = 1 and second
                                            // is 0, so decodeName builds a one-byte name without
                                            // reading nameBytes.
                                            byte first = (byte) (nameSeed & 5);
                                            byte second = (byte) (first - 1);
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-1139470247, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    // These write-backs feed the next iteration: later characters
                                    // see the new seed character and state.carry in place of the
                                    // used key character.
                                    seedCopy[keyIndex] = charValue;
                                    keyCopy[keyIndex] = state.carry;
                                    // Each output character is the input character XOR the updated
                                    // key character XOR three key-derived terms; the final
                                    // (char)(int) cast keeps only the low 16 bits of the long
                                    // result, so only those bits of each term matter.
                                    output[state.index] = (char) (int) (input[state.index]
                                            ^ keyCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                    // Advancing the index here is what ends the loop; none of the
                                    // helper calls above move state.index in the shown code.
                                    state.index++;
                                    continue;
                                }
                                // A failure inside an invoked method arrives wrapped with the real
                                // exception as its cause, so the cause is thrown; a lookup failure
                                // has no cause and is thrown as it is.
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                    }
                }
            } catch (Throwable undeclared) {
                // rethrow always throws, and the throw keyword here just tells the compiler that
                // this path ends.
                throw rethrow(undeclared);
            }
        }

        /**
         * Package-private, so code in package o can call it again to put the three keys back to
         * these values.
         */
        static void initKeys() {
            longKey = 9091969481185780490L;
            intKey = 1657103114;
            charKey = '\u49ad';
        }

        /**
         * Decodes its string from arrays in the method body and a fixed mask, then interns it, so
         * repeated calls return the same String instance for equal contents.
         */
        @Override
        public String toString() {
            int zero = 0;
            int step = objectTick + 87;
            objectStep = step % 128;
            if (step % 2 == 0) {}
            char[] seed = {};
            char[] input = {};
            char[] key = {};
            Object[] out = new Object[1];
            decode(seed, 0, input, '\u5ec4', key, out);
            String result = ((String) out[0]).intern();
            // Updates objectStep from objectTick; the parity only chooses between the switch cases
            // below.
            int next = objectTick + 59;
            objectStep = next % 128;
            switch (next % 2 != 0 ? 1 : zero) {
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
            return result;
        }

        /**
         * Returns a fixed value whatever the state; the two counter updates do not affect it. This
         * matches equals, which treats every MixedCipherKind as equal.
         */
        @Override
        public int hashCode() {
            int step = objectStep + 5;
            objectTick = step % 128;
            if (step % 2 != 0) {}
            int next = objectStep + 49;
            objectTick = next % 128;
            if (next % 2 != 0) {}
            return 307847025;
        }

        /**
         * The same reference takes the 93 branch and returns true without any type check.
         */
        @Override
        public boolean equals(Object other) {
            try {
                boolean result = true;
                Exception failure;
                switch (this == other ? 93 : 52) {
                    case 52:
                        {
                            int branch;
                            try {
                                // Any other MixedCipherKind gets branch 69, which leaves result
                                // true, so all instances of this class compare equal.
                                branch = !(other instanceof MixedCipherKind) ? 71 : 69;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            switch (branch) {
                                case 69:
                                    {
                                        MixedCipherKind same = (MixedCipherKind) other;
                                        break;
                                    }
                                default:
                                    {
                                        // For an object of another type, the objectStep update and
                                        // the parity of objectTick + 119 decide the path through
                                        // this block.
                                        int current;
                                        Exception innerFailure;
                                        try {
                                            current = objectTick;
                                        } catch (Exception e) {
                                            innerFailure = e;
                                            throw innerFailure;
                                        }
                                        int step = current + 119;
                                        int tick = step % 128;
                                        try {
                                            objectStep = tick;
                                            if (step % 2 == 0) {
                                                break;
                                            }
                                            result = false;
                                            break;
                                        } catch (Exception e) {
                                            innerFailure = e;
                                        }
                                        throw innerFailure;
                                    }
                            }
                            break;
                        }
                    default:
                        {
                            int current;
                            try {
                                current = objectTick;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            int step = current + 1;
                            int tick = step % 128;
                            try {
                                objectStep = tick;
                                if (step % 2 == 0) {}
                                break;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                        }
                }
                // The try around the return only carries the shape of the method; result is
                // whatever the branches above left.
                try {
                    return result;
                } catch (Exception e) {
                    failure = e;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a method name from nameBytes; the result is stored in out[0].
        private static void decodeName(int first, int second, byte third, Object[] out) {
            // The name starts at nameBytes[third * 4 + 4] and is 1 - second * 4 bytes long; for
            // example second 0 gives one byte and second -1 gives five.
            int start = third * 4 + 4;
            int length = 1 - second * 4;
            byte[] source = nameBytes;
            // The first byte is first * 7 + 114 truncated to a byte; each later byte adds the next
            // delta from source.
            int value = first * 7 + 114;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            int cursor;
            // With a null source, one position is skipped and start is added to the first value,
            // but a name longer than one byte would then fail when it reads from null.
            if (source == null) {
                position = 0;
                cursor = start;
                cursor++;
                value = start + value;
            } else {
                position = 0;
                cursor = start;
            }
            while (true) {
                bytes[position] = (byte) value;
                // The loop writes before it checks, so a one-byte name returns after one step and
                // never indexes source.
                if (position == last) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to the
                    // char with the same unsigned value, 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[cursor];
                position++;
                cursor++;
                value += delta;
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave a method that does not declare
         * it; the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose toString decodes by shifting each input character, passing it through a
     * keyed helper, then rotating and reversing the whole array.
     */
    final class ShiftCipherKind implements RSAKeyPairGenerator {
        /**
         * Passed as the second argument to the per-character helper in decode; set only by
         * initKeys.
         */
        private static int shiftKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * Counters updated as (other counter + constant) % 128; decode uses the cipher pair and
         * the Object overrides use the object pair.
         */
        private static int cipherTick;
        private static int cipherStep;
        private static int objectTick;
        private static int objectStep;
        /**
         * The constructor is private, so this is the only instance the shown code creates.
         */
        public static final ShiftCipherKind INSTANCE;

        static {
            nameSeed = 35;
            cipherTick = 0;
            cipherStep = 1;
            objectTick = 0;
            objectStep = 1;
            // initKeys runs before INSTANCE is built, so shiftKey is set before toString can reach
            // decode.
            initKeys();
            INSTANCE = new ShiftCipherKind();
            // With objectStep at 1, step is 58 and objectTick becomes 58.
            int step = objectStep + 57;
            objectTick = step % 128;
            if (step % 2 != 0) {}
        }

        private ShiftCipherKind() {}

        // Shifts, rotates and optionally reverses the characters of input; the result is stored in out[0].
        private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
            // Any Throwable, including checked exceptions from reflection, leaves through rethrow.
            try {
                CipherState state = new CipherState();
                // The buffer is sized by length, not input.length, so input must hold at least
                // length characters or the read at input[state.index] throws.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int index;
                    Exception failure;
                    try {
                        index = state.index;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    // The first phase runs once per character; rotation and reversal happen only
                    // after every character has been shifted.
                    if (index < length) {
                        int step = cipherTick + 11;
                        cipherStep = step % 128;
                        if (step % 2 == 0) {}
                        state.current = input[state.index];
                        // Adds offset with char wraparound; for example, a code of 100 with offset
                        // 220 gives 320, and a sum above 65535 wraps to the low 16 bits.
                        chars[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        char shifted = chars[position];
                        // The shifted character and shiftKey go to a helper found by a name from
                        // decodeName; its returned char replaces the buffer entry.
                        int key = shiftKey;
                        Throwable invokeFailure;
                        failed: {
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) shifted;
                                Object method = ReflectionCache.methods.get(2055536084);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass('\0', 2057, 20);
                                    // first -1 and second 0 make decodeName build a one-byte name,
                                    // so nameBytes is never read for this lookup.
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2055536084, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break failed;
                            }
                            chars[position] = charValue;
                            // The helper receives state in both argument positions; nothing else
                            // in this loop changes state.index, so this call has to advance it for
                            // the loop to end.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-508744446);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                            }
                        }
                        // An invocation failure carries the real exception as its cause, which is
                        // thrown; a failure with no cause is thrown as it is.
                        Throwable cause = invokeFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeFailure;
                    }
                    // A positive rotation moves the first rotation characters to the end, a left
                    // rotation: for length 5 and rotation 2, positions 0..4 become old positions
                    // 2,3,4,0,1. Rotation must not exceed length or arraycopy gets a negative
                    // count and throws.
                    switch (rotation > 0 ? 16 : 82) {
                        case 16:
                            {
                                state.rotation = rotation;
                                // Copying first means the two arraycopy calls read from an
                                // unchanged snapshot while they write over chars.
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 0, chars, length - state.rotation,
                                        state.rotation);
                                System.arraycopy(copy, state.rotation, chars, 0,
                                        length - state.rotation);
                                break;
                            }
                        default:
                            break;
                    }
                    // When reverse is set, the array is rebuilt back to front after any rotation;
                    // for length 3, reversed[0] takes chars[2].
                    switch (reverse ? 77 : 86) {
                        case 77:
                            {
                                int step = cipherTick + 27;
                                cipherStep = step % 128;
                                if (step % 2 == 0) {}
                                char[] reversed = new char[length];
                                try {
                                    // state.index is reset because the first phase left it at
                                    // length; the reversal loop counts again from 0.
                                    state.index = 0;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                                while (true) {
                                    if (state.index >= length) {
                                        // The reversed buffer replaces chars, so the string below
                                        // is built from the reversed order.
                                        chars = reversed;
                                        break;
                                    }
                                    int next = cipherStep + 15;
                                    cipherTick = next % 128;
                                    if (next % 2 != 0) {}
                                    try {
                                        reversed[state.index] = chars[length - state.index - 1];
                                        // The same state-advancing helper as in the first phase
                                        // moves state.index here, which ends the reversal loop.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-508744446);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.findClass('\0', 3762, 51))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-508744446, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        throw failure;
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    // The result reflects all three steps in order: shift and keyed helper, left
                    // rotation, then reversal.
                    String result = new String(chars);
                    int step = cipherTick + 25;
                    cipherStep = step % 128;
                    if (step % 2 == 0) {}
                    out[0] = result;
                    return;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Package-private, so code in package o can call it again to put shiftKey back to this
         * value.
         */
        static void initKeys() {
            shiftKey = 661538640;
        }

        /**
         * Calls decode with reverse true, rotation 8, length 12 and offset 220 on an input array
         * from the method body, then interns the result.
         */
        @Override
        public String toString() {
            int one = 1;
            int step = objectTick + 69;
            objectStep = step % 128;
            if (step % 2 == 0) {}
            char[] input = {};
            Object[] out = new Object[1];
            decode(true, 8, input, 12, 220, out);
            String result = ((String) out[0]).intern();
            // Updates objectTick from objectStep; the parity chooses between the switch cases
            // below.
            int next = objectStep + 9;
            objectTick = next % 128;
            switch (next % 2 == 0 ? 0 : one) {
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
            return result;
        }

        /**
         * Returns a fixed value; the counter updates have no effect on it, which matches equals
         * treating all instances as equal.
         */
        @Override
        public int hashCode() {
            int step = objectStep + 59;
            objectTick = step % 128;
            if (step % 2 != 0) {}
            int next = objectStep + 59;
            objectTick = next % 128;
            if (next % 2 != 0) {}
            return 234640494;
        }

        /**
         * The same reference breaks out of the labelled block and returns true at the end; another
         * ShiftCipherKind returns true; any other object, including null, returns false.
         */
        @Override
        public boolean equals(Object other) {
            same: {
                boolean result;
                int branch;
                try {
                    result = false;
                    int step = objectTick + 7;
                    objectStep = step % 128;
                    if (step % 2 == 0) {}
                    // Case 63 handles the same reference; default checks the type, and instanceof
                    // is false for null.
                    switch (this == other ? 63 : 85) {
                        case 63:
                            break same;
                        default:
                            branch = !(other instanceof ShiftCipherKind) ? 0 : 1;
                            break;
                    }
                } catch (Exception e) {
                    throw e;
                }
                switch (branch) {
                    case 0:
                        return result;
                    default:
                        {
                            ShiftCipherKind sameKind = (ShiftCipherKind) other;
                            return true;
                        }
                }
            }
            int step = objectStep + 57;
            objectTick = step % 128;
            if (step % 2 != 0) {}
            return true;
        }

        // Builds a method name from nameBytes; the result is stored in out[0].
        private static void decodeName(byte first, byte second, short third, Object[] out) {
            // The first byte is third * 4 + 122, the name is 1 - second * 2 bytes long, and the
            // deltas start at nameBytes[first + 5], since cursor is incremented before use.
            int value = third * 4 + 122;
            int position = -1;
            int cursor = first + 4;
            byte[] source = nameBytes;
            int length = 1 - second * 2;
            byte[] bytes = new byte[length];
            int last = length - 1;
            // For a null source, the start value becomes last minus value; any read from source
            // after the first byte would then fail.
            if (source == null) {
                value = last + -value;
            }
            while (true) {
                // position starts at -1 and is incremented before the write, so the first byte
                // goes to index 0 and a one-byte name returns before any delta is subtracted.
                position++;
                cursor++;
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Each later byte is the previous value minus the delta from source, the reverse
                // of the MixedCipherKind variant, which adds.
                value += -source[cursor];
            }
        }

        /**
         * The generic cast lets a checked Throwable pass as unchecked; callers write throw
         * rethrow(...) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose toString gets characters from MRTDData.unpack, rewrites every character
     * after the first four through a keyed helper, and returns only the rewritten part.
     */
    final class LongCipherKind implements RSAKeyPairGenerator {
        /**
         * Set by initKeys; used both XORed with a constant as the unpack key and unchanged as the
         * per-character helper key.
         */
        private static long longKey;
        private static int cipherTick = 0;
        private static int cipherStep = 1;
        private static int objectTick = 0;
        /**
         * objectStep is assigned in the static block; the other counters get their starting values
         * in their declarations.
         */
        private static int objectStep;
        public static final LongCipherKind INSTANCE;

        static {
            objectStep = 1;
            try {
                // initKeys must run before INSTANCE and before any decode, since decode reads
                // longKey.
                initKeys();
                INSTANCE = new LongCipherKind();
            } catch (Exception e) {
                throw e;
            }
            // With objectTick at 0, step is 73 and objectStep becomes 73; the odd parity selects
            // case 41, which only breaks.
            int step = objectTick + 73;
            objectStep = step % 128;
            switch (step % 2 == 0 ? 85 : 41) {
                case 41:
                    break;
                default:
                    try {
                        int unused = 20 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        // Decodes the characters of input with longKey; the result is stored in out[0].
        private static void decode(char[] input, int offset, Object[] out) {
            // Any Throwable, including checked ones from reflection, leaves through rethrow.
            try {
                MRTDData data = new MRTDData();
                // The unpacked array must have at least four characters: the loop starts at index
                // 4 and the result skips the first four, so a shorter array makes the final String
                // constructor throw.
                char[] chars = MRTDData.unpack(longKey ^ 0xc2633718d77256e4L, input, offset);
                // Decoding starts after the four leading characters, which act as a repeating key
                // and are never rewritten.
                data.index = 4;
                int step = cipherStep + 93;
                cipherTick = step % 128;
                switch (step % 2 != 0 ? 69 : 86) {
                    default:
                        while (true) {
                            switch (data.index < chars.length ? 7 : 73) {
                                case 7:
                                    {
                                        try {
                                            int next = cipherTick + 15;
                                            cipherStep = next % 128;
                                            int parity = next % 2;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        // position counts decoded characters from 0, so index 4
                                        // gives position 0 and index 9 gives position 5.
                                        data.position = data.index - 4;
                                        int target = data.index;
                                        // Each character is XORed with one of the four leading
                                        // characters chosen by index % 4; for example, index 6
                                        // uses chars[2]. The leading four stay unchanged because
                                        // the loop never writes below index 4.
                                        long mixed = chars[data.index] ^ chars[data.index % 4];
                                        long position = data.position;
                                        long key = longKey;
                                        Throwable failure;
                                        failed: {
                                            char charValue;
                                            try {
                                                // The helper takes the mixed value, the position and
                                                // longKey, all as long, and returns the decoded
                                                // char, which replaces the entry at the current
                                                // index.
                                                Object[] args = new Object[3];
                                                args[2] = key;
                                                args[1] = position;
                                                args[0] = mixed;
                                                Object method = ReflectionCache.methods.get(-1783642377);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.findClass('\0', 109, 14))
                                                            .getMethod("", long.class, long.class, long.class);
                                                    ReflectionCache.methods.put(-1783642377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                            chars[target] = charValue;
                                            // The helper gets data in both arguments; nothing else
                                            // in the loop changes data.index, so this call has to
                                            // advance it for the loop to end.
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = data;
                                                args[0] = data;
                                                Object method = ReflectionCache.methods.get(-551961777);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.findClass('\0', 109, 14))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methods.put(-551961777, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                            }
                                        }
                                        // An invocation failure carries the real exception as its
                                        // cause, which is thrown; a failure with no cause is
                                        // thrown as it is.
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                default:
                                    // Drops the four key characters; for an unpacked array of 10
                                    // characters the result has the 6 characters at indexes 4 to
                                    // 9.
                                    out[0] = new String(chars, 4, chars.length - 4);
                                    return;
                            }
                        }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private LongCipherKind() {}

        /**
         * Package-private, so code in package o can call it again to put longKey back to this
         * value.
         */
        static void initKeys() {
            longKey = 4050977177747304447L;
        }

        /**
         * Decodes from an input array in the method body with offset 1, then interns the result so
         * equal strings share one instance.
         */
        @Override
        public String toString() {
            int step = objectStep + 55;
            objectTick = step % 128;
            if (step % 2 != 0) {}
            char[] input = {};
            Object[] out = new Object[1];
            decode(input, 1, out);
            String result = ((String) out[0]).intern();
            int next = objectStep + 5;
            objectTick = next % 128;
            if (next % 2 != 0) {}
            return result;
        }

        /**
         * Returns a fixed value; the counter updates do not change it, which matches equals
         * treating all instances as equal.
         */
        @Override
        public int hashCode() {
            int step = objectTick + 67;
            objectStep = step % 128;
            if (step % 2 == 0) {}
            int next = objectTick + 61;
            objectStep = next % 128;
            if (next % 2 == 0) {}
            return -2102490957;
        }

        /**
         * The same reference takes case 1 and returns true; another LongCipherKind takes case 72,
         * whose break leaves only the inner switch with result still true; anything else, null
         * included, reaches the default and returns false.
         */
        @Override
        public boolean equals(Object other) {
            boolean result = true;
            switch (this == other ? 1 : 0) {
                case 0:
                    switch (!(other instanceof LongCipherKind) ? 16 : 72) {
                        case 72:
                            {
                                LongCipherKind sameKind = (LongCipherKind) other;
                                try {
                                    int step = objectTick + 35;
                                    objectStep = step % 128;
                                    int parity = step % 2;
                                    break;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                        default:
                            {
                                int step = objectStep + 119;
                                objectTick = step % 128;
                                if (step % 2 != 0) {}
                                result = false;
                                break;
                            }
                    }
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave decode undeclared; the method
         * never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
