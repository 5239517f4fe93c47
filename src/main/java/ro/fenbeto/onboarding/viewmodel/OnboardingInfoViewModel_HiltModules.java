/*
 * Supplies two Hilt bindings: BindsModule maps OnboardingInfoViewModel to ViewModel, and
 * KeyModule.provide produces a String by decoding a fixed char array. decodeString first builds an
 * alphabet by passing each encodedChars entry through a static char-to-char method found by
 * reflection, and derives a grid width the same way from keyChar. It then walks the input two
 * characters at a time with a CipherState holding the current index, rows and columns, choosing a
 * substitution rule per pair. It finally XORs every result character. Reflected methods are looked
 * up once, stored in ReflectionCache.methodCache under fixed integer keys, and named by
 * decodeMethodName.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class OnboardingInfoViewModel_HiltModules {
    private OnboardingInfoViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Lets Hilt hand out the onboarding view model wherever a plain ViewModel is requested.
         */
        public abstract ViewModel binds(OnboardingInfoViewModel vm);
    }

    public static final class KeyModule {
        /**
         * Supplies the deltas that decodeMethodName subtracts; it is read only when a requested
         * name is longer than one byte.
         */
        private static final byte[] encodedBytes = {};

        private static final int xorMask;
        /**
         * Counters kept in the range 0 to 127 and advanced by fixed steps during decoding; only
         * stateA's parity changes any result, in the final XOR loop.
         */
        private static int stateA;
        private static int stateB;
        private static int lastIndex;
        private static int lastIndexAlt;
        /**
         * Each entry is mapped through the reflected char method to give the alphabet that pair
         * indices point into.
         */
        private static char[] encodedChars;
        /**
         * Passed through the same reflected char method as the alphabet entries; the returned char
         * becomes the grid width used in every row and column calculation.
         */
        private static char keyChar;
        static {
            xorMask = 254;
            stateA = 0;
            stateB = 1;
            lastIndex = 0;
            lastIndexAlt = 1;
            encodedChars = new char[]{};
            keyChar = '\u54b1';
        }

        private KeyModule() {}

        // Decodes the character pairs of input into out[0], using a reflectively looked-up substitution table.
        private static void decodeString(byte shift, int length, char[] input, Object[] out) {
            // Decodes the first length characters of input and stores the String in out[0]. The
            // outer catch sends every failure, checked or not, back out through rethrowUnchecked,
            // so callers see the original exception without a throws clause.
            try {
                CipherState state = new CipherState();
                char[] source = KeyModule.encodedChars;
                char[] alphabet;
                Exception error;
                // When encodedChars is null no mapping is done and alphabet is left null.
                if (source != null) {
                    int sourceLength = source.length;
                    alphabet = new char[sourceLength];
                    int position = 0;
                    while (true) {
                        // The selector only encodes the loop test: 82 maps one more entry, and 97
                        // ends the loop once position reaches the array length.
                        switch (position < sourceLength ? 82 : 97) {
                            case 97:
                                break;
                            default:
                                {
                                    char encoded = source[position];
                                    char decoded;
                                    try {
                                        Object[] arguments = {(int) encoded};
                                        // The Method is resolved only on the first call and reused
                                        // afterwards; the same key and lookup appear again for the
                                        // width below.
                                        Object method = ReflectionCache.methodCache.get(592732776);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, minusOne, (byte) (minusOne & 0x35), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(592732776, method);
                                        }
                                        // A null receiver means the reflected method is static;
                                        // its boxed Character result is unboxed into the alphabet
                                        // slot.
                                        decoded = (Character) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable thrown) {
                                        try {
                                            // Method.invoke wraps failures of the called code, so
                                            // the cause is thrown when present. Errors are not
                                            // caught by catch Exception and go straight to the
                                            // outer catch.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Exception caught) {
                                            error = caught;
                                            throw error;
                                        }
                                    }
                                    alphabet[position] = decoded;
                                    position++;
                                    continue;
                                }
                        }
                        break;
                    }
                } else {
                    alphabet = source;
                }
                char key = KeyModule.keyChar;
                Throwable failure;
                decode: {
                    char width;
                    try {
                        // The width comes from keyChar through the same cached method used for the
                        // alphabet.
                        Object[] arguments = {(int) key};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, minusOne, (byte) (minusOne & 0x35), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        // Jumping out of the labelled block skips all decoding and reaches the
                        // unwrap-and-rethrow code after it.
                        failure = thrown;
                        break decode;
                    }
                    char[] result = new char[length];
                    // With an odd length the last character is decoded alone by subtracting shift,
                    // and length drops by one so the pair loop sees only full pairs. For length 5,
                    // index 4 is done here and pairs start at 0 and 2.
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    // Fewer than two characters left means no pairs to decode, so control goes
                    // straight to the XOR loop.
                    pairs: switch (length > 1 ? 42 : 10) {
                        case 10:
                            break;
                        default:
                            // state.index is the shared cursor; the reflected helpers receive the
                            // same state object, and the loop advances it by two per pair.
                            state.index = 0;
                            while (true) {
                                int hasMore;
                                try {
                                    hasMore = state.index < length ? 1 : 0;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                switch (hasMore) {
                                    case 0:
                                        break pairs;
                                    default:
                                        {
                                            state.firstChar = input[state.index];
                                            state.secondChar = input[state.index + 1];
                                            // Two identical characters are not looked up; each is
                                            // simply reduced by shift.
                                            if (state.firstChar == state.secondChar) {
                                                result[state.index] = (char) (state.firstChar - shift);
                                                result[state.index + 1] = (char) (state.secondChar - shift);
                                            } else {
                                                int lookup;
                                                try {
                                                    // The reflected helper gets the state object and the
                                                    // width, repeated across thirteen slots in the order
                                                    // its parameter list declares.
                                                    Object[] arguments = new Object[13];
                                                    arguments[12] = state;
                                                    arguments[11] = (int) width;
                                                    arguments[10] = state;
                                                    arguments[9] = state;
                                                    arguments[8] = (int) width;
                                                    arguments[7] = state;
                                                    arguments[6] = state;
                                                    arguments[5] = (int) width;
                                                    arguments[4] = state;
                                                    arguments[3] = state;
                                                    arguments[2] = (int) width;
                                                    arguments[1] = state;
                                                    arguments[0] = state;
                                                    // A separate cache key holds this 13-parameter
                                                    // lookup method, so it does not clash with the char
                                                    // mapping method.
                                                    Object method = ReflectionCache.methodCache.get(-40273166);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\ue776', 1352,
                                                                16);
                                                        byte zero = (byte) 0;
                                                        byte minusOne = (byte) (zero - 1);
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                                        method = type.getMethod((String) name[0], Object.class,
                                                                Object.class, int.class, Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class);
                                                        ReflectionCache.methodCache.put(-40273166, method);
                                                    }
                                                    lookup = (Integer) ((Method) method).invoke(null, arguments);
                                                } catch (Throwable thrown) {
                                                    try {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    } catch (Exception caught) {
                                                        throw caught;
                                                    }
                                                }
                                                int sameColumn;
                                                try {
                                                    // The three branches below read the row and column
                                                    // fields of state, which this method does not set
                                                    // before the call, and pick a rule by whether the
                                                    // returned value equals state.secondColumn.
                                                    sameColumn = lookup == state.secondColumn ? 1 : 0;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    throw error;
                                                }
                                                switch (sameColumn) {
                                                    case 1:
                                                        {
                                                            // Moves the stateA counter only; parity is computed
                                                            // but not used.
                                                            int counter = stateB + 39;
                                                            stateA = counter % 128;
                                                            int parity = counter % 2;
                                                            int firstIndex;
                                                            try {
                                                                // On a column match a second reflected helper,
                                                                // taking eleven state and width arguments, returns
                                                                // the alphabet index for the first character.
                                                                Object[] arguments = new Object[11];
                                                                arguments[10] = state;
                                                                arguments[9] = (int) width;
                                                                arguments[8] = state;
                                                                arguments[7] = (int) width;
                                                                arguments[6] = (int) width;
                                                                arguments[5] = state;
                                                                arguments[4] = state;
                                                                arguments[3] = (int) width;
                                                                arguments[2] = (int) width;
                                                                arguments[1] = state;
                                                                arguments[0] = state;
                                                                Object method = ReflectionCache.methodCache.get(2034981593);
                                                                if (method == null) {
                                                                    Class type = (Class) ReflectionCache.loadClass('\0',
                                                                            147, 14);
                                                                    byte zero = (byte) 0;
                                                                    byte minusOne = (byte) (zero - 1);
                                                                    Object[] name = new Object[1];
                                                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 3),
                                                                            name);
                                                                    method = type.getMethod((String) name[0], Object.class,
                                                                            Object.class, int.class, int.class,
                                                                            Object.class, Object.class, int.class,
                                                                            int.class, Object.class, int.class,
                                                                            Object.class);
                                                                    ReflectionCache.methodCache.put(2034981593, method);
                                                                }
                                                                firstIndex = (Integer) ((Method) method).invoke(null,
                                                                        arguments);
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break decode;
                                                            }
                                                            // The second character's index is its own cell in
                                                            // row-major order, row times width plus column.
                                                            int secondIndex = state.secondRow * width
                                                                    + state.secondColumn;
                                                            result[state.index] = alphabet[firstIndex];
                                                            result[state.index + 1] = alphabet[secondIndex];
                                                            break;
                                                        }
                                                    default:
                                                        {
                                                            // Same row: each column moves one step left with
                                                            // wraparound before the lookup.
                                                            if (state.firstRow == state.secondRow) {
                                                                int counter = stateA + 95;
                                                                stateB = counter % 128;
                                                                if (counter % 2 == 0) {
                                                                }
                                                                // Adding width minus one before the modulo keeps the
                                                                // result non-negative; with width 5, column 0
                                                                // becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                                                                state.firstColumn = (state.firstColumn + width - 1)
                                                                        % width;
                                                                state.secondColumn = (state.secondColumn + width - 1)
                                                                        % width;
                                                                int firstIndex = state.firstRow * width
                                                                        + state.firstColumn;
                                                                int secondIndex = state.secondRow * width
                                                                        + state.secondColumn;
                                                                result[state.index] = alphabet[firstIndex];
                                                                result[state.index + 1] = alphabet[secondIndex];
                                                                break;
                                                            }
                                                            // Different rows and columns: each character takes
                                                            // its own row and the other character's column. With
                                                            // width 5, rows 1 and 3 and columns 2 and 4 give
                                                            // indices 1*5+4 = 9 and 3*5+2 = 17.
                                                            int firstIndex = state.firstRow * width
                                                                    + state.secondColumn;
                                                            int secondIndex = state.secondRow * width
                                                                    + state.firstColumn;
                                                            result[state.index] = alphabet[firstIndex];
                                                            result[state.index + 1] = alphabet[secondIndex];
                                                            break;
                                                        }
                                                }
                                            }
                                            // Both characters of the pair are written, so the
                                            // cursor moves past both.
                                            state.index += 2;
                                            int counter = stateA + 123;
                                            stateB = counter % 128;
                                            if (counter % 2 == 0) {
                                            }
                                            continue;
                                        }
                                }
                            }
                    }
                    // Every decoded character is XORed in place before the String is built; the
                    // step depends on the parity of stateA plus 23.
                    int position = 0;
                    while (true) {
                        switch (position < result.length ? 0 : 1) {
                            case 1:
                                out[0] = new String(result);
                                return;
                            default:
                                {
                                    // stateA is not changed inside this loop, so one branch is
                                    // taken at every position. With stateA at 0 the counter is 23,
                                    // which is odd, so each character is XORed with 0x359a. An
                                    // even counter XORs 0xb6e at positions 0, 105, 210 and so on
                                    // only.
                                    int counter = stateA + 23;
                                    stateB = counter % 128;
                                    if (counter % 2 == 0) {
                                        result[position] ^= 0xb6e;
                                        position += 105;
                                        continue;
                                    }
                                    result[position] ^= 0x359a;
                                    position++;
                                    continue;
                                }
                        }
                    }
                }
                // Reached only through break decode; an InvocationTargetException is unwrapped to
                // the reflected method's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // The generic cast is erased, so any Throwable, checked or not, leaves without
                // being wrapped.
                throw rethrowUnchecked(undeclared);
            }
        }

        public static String provide() {
            // Advances lastIndex and lastIndexAlt modulo 128; both parity branches are empty, so
            // the result does not depend on them.
            int counter = lastIndexAlt + 83;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
            }

            char[] input = {};
            Object[] result = new Object[1];
            // Decodes 52 characters with a shift of 82 into the one-slot holder.
            decodeString((byte) 82, 52, input, result);
            // Interning makes repeated calls return the same String instance for equal decoded
            // text.
            String value = ((String) result[0]).intern();
            int next = lastIndex + 77;
            lastIndexAlt = next % 128;
            if (next % 2 == 0) {
            }

            return value;
        }

        // Builds a method name from encodedBytes into out[0].
        private static void decodeMethodName(int count, int offset, byte seed, Object[] out) {
            // Builds a name of count*4+1 bytes. The first byte is seed plus 65, and each later
            // byte subtracts the next encodedBytes entry, starting at index offset+5. Every caller
            // passes count 0 and offset -1, so the name is one byte long and encodedBytes is never
            // read.
            int position = offset + 4;
            int length = count * 4 + 1;
            int value = seed + 65;
            byte[] source = encodedBytes;
            byte[] result = new byte[length];
            int resultIndex;
            // With no source array the start value becomes length minus the start position instead
            // of being taken from the seed.
            if (source == null) {
                resultIndex = 0;
                value = length + -position;
            } else {
                resultIndex = 0;
            }

            while (true) {
                position++;
                int nextIndex = resultIndex + 1;
                result[resultIndex] = (byte) value;
                // The loop stops right after writing the last byte, so no delta is read beyond
                // what the name needs.
                if (nextIndex == length) {
                    // This constructor sets the high byte of every char to zero, so each byte
                    // becomes one char in the range 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }

                byte delta = source[position];
                resultIndex = nextIndex;
                value += -delta;
            }
        }

        /**
         * Declares a RuntimeException return type so callers can write throw rethrowUnchecked(e)
         * and satisfy the compiler, although the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
