/*
 * Declares two modules for the salary porting terms view model. BindsModule only declares an
 * abstract method that takes the view model and returns it typed as ViewModel. KeyModule.provide
 * builds a string by running a stored character array through decodeString. decodeString maps its
 * alphabet and grid width through a static method found by reflection, undoes a pairwise grid
 * substitution, then XORs every character with a fixed mask. decodeName builds the names for those
 * reflective lookups from NAME_BYTES, and static counters updated on each call choose which
 * branches run.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SalaryPortingTncViewModel_HiltModules {
    /**
     * Private constructor, so the class only serves as a holder for the nested modules.
     */
    private SalaryPortingTncViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SalaryPortingTncViewModel salaryportingtncviewmodel);
    }

    public static final class KeyModule {
        /**
         * Table of deltas that decodeName subtracts, one per character after the first, starting
         * at index offset*3+4.
         */
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED;
        /**
         * cipherRound and cipherStep feed each other inside decodeString: each update adds a
         * constant and keeps the remainder mod 128, and the parity of the sum picks a branch.
         */
        private static int cipherRound;
        private static int cipherStep;
        /**
         * provideStep and provideRound play the same role for provide.
         */
        private static int provideStep;
        private static int provideRound;
        /**
         * Characters of the substitution grid in row-major order; each one is mapped through the
         * reflective char method before use.
         */
        private static char[] cipherAlphabet;
        /**
         * Mapped through the same reflective method to give the grid width, the number of columns
         * per row.
         */
        private static char widthSeed;

        private KeyModule() {
        }

        // Decodes the characters in pairs, using their positions in the alphabet grid
        private static void decodeString(byte shift, int length, char[] input, Object[] result) {
            // Every failure in the body reaches the catch at the end and is rethrown unchecked
            // through rethrow.
            try {
                DecodeState decodeState = new DecodeState();
                char[] source = cipherAlphabet;
                char[] alphabet;
                // With a null source the alphabet stays null and no mapping is done.
                if (source != null) {
                    int sourceLength = source.length;
                    alphabet = new char[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        char mapped;
                        try {
                            Object[] args = {(int) source[i]};
                            // The reflective Method is cached under this key, so the class
                            // resolution and the decodeName call happen only on the first miss.
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        alphabet[i] = mapped;
                        i++;
                    }
                } else {
                    alphabet = source;
                }
                char width;
                try {
                    Object[] args = {(int) widthSeed};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                char[] output = new char[length];
                // The last character has no partner, so it is decoded by subtracting shift alone,
                // and length is cut so that the pair loop sees only whole pairs; e.g. length 5
                // decodes index 4 here and pairs 0-1 and 2-3 below.
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    // The parity of the sum sets the starting index: with cipherStep 1 the sum is
                    // 28, which is even, so decoding starts at index 0 and cipherRound becomes 28.
                    int step = cipherStep + 27;
                    cipherRound = step % 128;
                    if (step % 2 != 0) {
                        decodeState.index = 1;
                    } else {
                        decodeState.index = 0;
                    }
                    while (decodeState.index < length) {
                        decodeState.first = input[decodeState.index];
                        decodeState.second = input[decodeState.index + 1];
                        // Two identical characters skip the grid and are decoded by shifting
                        // alone.
                        if (decodeState.first == decodeState.second) {
                            int pairStep = cipherRound + 61;
                            cipherStep = pairStep % 128;
                            if (pairStep % 2 == 0) {
                                output[decodeState.index] = (char) (decodeState.first - shift);
                                output[decodeState.index % 0] = (char) (decodeState.second + shift);
                            } else {
                                output[decodeState.index] = (char) (decodeState.first - shift);
                                output[decodeState.index + 1] = (char) (decodeState.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // The shared DecodeState and the width go to a reflective method,
                                // whose int result is compared with secondColumn; the row and
                                // column fields read below are written only through this shared
                                // object.
                                Object[] args = {decodeState, decodeState, (int) width, decodeState, decodeState,
                                        (int) width, decodeState, decodeState, (int) width, decodeState, decodeState,
                                        (int) width, decodeState};
                                Object method = ReflectionCache.methods.get(-40273166);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Same column: the first position comes from another reflective call,
                            // and the second is row*width+column.
                            if (column == decodeState.secondColumn) {
                                int pairStep = cipherRound + 5;
                                cipherStep = pairStep % 128;
                                int firstPosition;
                                try {
                                    Object[] args = {decodeState, decodeState, (int) width, (int) width,
                                            decodeState, decodeState, (int) width, (int) width, decodeState,
                                            (int) width, decodeState};
                                    Object method = ReflectionCache.methods.get(2034981593);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        byte two = (byte) (zero + 2);
                                        Object[] name = new Object[1];
                                        decodeName(zero, two, (byte) (two - 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // Grid position is row*width+column, e.g. row 2, column 3, width 5
                                // gives index 13.
                                int secondPosition = decodeState.secondRow * width + decodeState.secondColumn;
                                output[decodeState.index] = alphabet[firstPosition];
                                output[decodeState.index + 1] = alphabet[secondPosition];
                            } else if (decodeState.firstRow == decodeState.secondRow) {
                                // Same row: each column moves one step left with wraparound;
                                // adding width-1 before % avoids a negative index, so with width 5
                                // column 0 becomes 4.
                                decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width;
                                decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width;
                                int firstPosition = decodeState.firstRow * width + decodeState.firstColumn;
                                int secondPosition = decodeState.secondRow * width + decodeState.secondColumn;
                                output[decodeState.index] = alphabet[firstPosition];
                                output[decodeState.index + 1] = alphabet[secondPosition];
                                int pairStep = cipherRound + 1;
                                cipherStep = pairStep % 128;
                            } else {
                                // Different row and column: each character keeps its own row and
                                // takes the other character's column, the opposite corners of
                                // their rectangle.
                                int firstPosition = decodeState.firstRow * width + decodeState.secondColumn;
                                int secondPosition = decodeState.secondRow * width + decodeState.firstColumn;
                                output[decodeState.index] = alphabet[firstPosition];
                                output[decodeState.index + 1] = alphabet[secondPosition];
                            }
                        }
                        decodeState.index += 2;
                    }
                }
                int i = 0;
                // The mask is applied after the grid step to every character, the odd trailing one
                // included.
                while (i < output.length) {
                    output[i] ^= 0x359a;
                    i++;
                }
                String decoded = new String(output);
                int step = cipherStep + 51;
                cipherRound = step % 128;
                // The result goes back through the caller's one-element array rather than a return
                // value.
                result[0] = decoded;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * The parity of provideStep+13 selects one of two encoded inputs, each with its own shift
         * and length; with provideStep 0 the sum is 13, which is odd, so the shift 30, length 68
         * branch runs and provideRound becomes 13.
         */
        public static String provide() {
            boolean even = true;
            String intern;
            int i = provideStep + 13;
            provideRound = i % 128;
            if (i % 2 != 0) {
                even = false;
            }
            if (even) {
                char[] encoded = {};
                Object[] result = new Object[1];
                decodeString((byte) 96, 82, encoded, result);
                // Interning makes equal results share one String instance.
                intern = ((String) result[0]).intern();
            } else {
                char[] encoded2 = {};
                Object[] result2 = new Object[1];
                decodeString((byte) 30, 68, encoded2, result2);
                intern = ((String) result2[0]).intern();
            }
            return intern;
        }

        // Builds a method name for the reflective lookups from NAME_BYTES
        private static void decodeName(int offset, short base, int lengthSeed, Object[] result) {
            // The first byte is base+65 and each later byte subtracts the next table delta; the
            // length is 1-lengthSeed*3, so lengthSeed 0 gives a single byte and the table is never
            // read.
            int value = base + 65;
            int length = 1 - lengthSeed * 3;
            int position = offset * 3 + 4;
            byte[] table = NAME_BYTES;
            byte[] bytes = new byte[length];
            int index = 0;
            // A null table moves the start position by one and sets the first value to length
            // minus value.
            if (table == null) {
                position++;
                value = length + -value;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (++index == length) {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte, so
                    // each char equals its byte taken unsigned.
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[position];
                position++;
                value += -delta;
            }
        }

        /**
         * The unchecked generic cast lets a checked Throwable escape without a throws clause, and
         * the RuntimeException return type lets callers write throw rethrow(th) so the compiler
         * sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Sets the counters and the alphabet and width seeds once, when the class is first
            // used.
            NAME_SEED = 117;
            cipherRound = 0;
            cipherStep = 1;
            provideStep = 0;
            provideRound = 1;
            cipherAlphabet = new char[]{};
            widthSeed = '\u54b1';
        }
    }
}
