/*
 * Declares a binding of PinSetupChooseBiometricsViewModel as a ViewModel, and a static provider
 * that builds a String from packed character data. KeyModule.provide picks one of two parameter
 * sets from the parity of a rotating counter and calls decryptString. decryptString maps charTable
 * and keyChar through a method looked up by reflection, then turns the input into output two
 * characters at a time using row and column lookups in a grid of width magic. It then XORs every
 * output character and hands the String back through out[0]. All calls share static counters that
 * each step advances modulo 128, so the branch taken depends on earlier calls.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

/**
 * Only a holder for the two nested modules; the private constructor keeps it from being created.
 */
public final class PinSetupChooseBiometricsViewModel_HiltModules {
    private PinSetupChooseBiometricsViewModel_HiltModules() {}

    /**
     * binds has no body and the class has only a private constructor, so this type only declares
     * that the concrete view model is exposed as a ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(PinSetupChooseBiometricsViewModel vm);
    }

    /**
     * All state below is static, so every call to provide and decryptString reads and advances the
     * same counters and tables.
     */
    public static final class KeyModule {
        private KeyModule() {}

        private static final int seed;
        private static final byte[] encodedData = {};
        private static char[] charTable = new char[]{};
        /**
         * Each of these counters is only ever set to a value reduced modulo 128, so it stays in
         * 0..127, and its parity chooses between branches.
         */
        private static int rotatingIndexA = 0;
        private static int stateCounterAlt = 1;
        private static int rotatingIndexB = 1;
        private static int stateCounter = 0;
        /**
         * keyChar goes through the same character mapping as charTable, and its result becomes
         * magic, the width of the grid.
         */
        private static char keyChar = '\u54b2';

        static {
            seed = 155;
        }

        // Decodes the pair-encoded characters in data into out[0], using charTable as a grid of width derived from keyChar.
        private static void decryptString(byte mask, int len, char[] data, Object[] out) {
            try {
                // s carries the current pair position and both characters, and the reflective
                // calls below receive it together with magic.
                CipherState s = new CipherState();
                char[] table = charTable;
                Throwable failure;
                decode: {
                    char[] modArray;
                    if (table != null) {
                        // Both parities take the same path here; the step only advances
                        // rotatingIndexB.
                        int rotI = (rotatingIndexA + 85) % 128;
                        rotatingIndexB = rotI;
                        if (rotI % 2 == 0) {
                            // No operation
                        }
                        int len0 = table.length;
                        modArray = new char[len0];
                        // Every table character is mapped by the static method cached under key
                        // 592732776, so the lookup happens once and later calls reuse it.
                        for (int i0 = 0; i0 < len0; i0++) {
                            char c = table[i0];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                // On a cache miss the class is loaded, decodeString builds the
                                // method name, and the Method taking one int is stored back into
                                // the cache.
                                Object method = ReflectionCache.methodCache.get(592732776);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString(zero, (byte) (zero | 0x35), (byte) 0, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(592732776, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            modArray[i0] = mapped;
                        }
                    } else {
                        // With no table, modArray stays null, and the same reference is used for
                        // the index lookups.
                        modArray = table;
                    }

                    // magic is the grid width: every index below is row * magic + column.
                    char magic;
                    try {
                        Object[] args = {(int) keyChar};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 0x35), (byte) 0, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        magic = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }

                    // output keeps the original length even when len is reduced for an odd count.
                    char[] output = new char[len];
                    // Adjust odd length
                    if (len % 2 != 0) {
                        int rotI = (rotatingIndexA + 33) % 128;
                        rotatingIndexB = rotI;
                        if (rotI % 2 == 0) {
                            len += 108;
                            output[len] = (char)(data[len] * mask);
                        } else {
                            // An odd last character is handled alone so the pair loop sees an even
                            // count; for len 5, output[4] = data[4] - mask, and pairs (0,1) and
                            // (2,3) follow.
                            len--;
                            output[len] = (char)(data[len] - mask);
                        }
                    }

                    if (len > 1) {
                        int rotI = (rotatingIndexA + 119) % 128;
                        rotatingIndexB = rotI;
                        // The starting index comes from the parity of rotI.
                        s.index = (rotI % 2 != 0) ? 0 : 1;
                        while (s.index < len) {
                            s.firstChar = data[s.index];
                            s.secondChar = data[s.index + 1];
                            // A pair of equal characters skips the grid; each is lowered by mask,
                            // so with mask 59 two 'z' (122) characters both become 63.
                            if (s.firstChar == s.secondChar) {
                                int rotJ = (rotatingIndexA + 121) % 128;
                                rotatingIndexB = rotJ;
                                if (rotJ % 2 == 0) {
                                    // No operation
                                }
                                output[s.index] = (char)(s.firstChar - mask);
                                output[s.index + 1] = (char)(s.secondChar - mask);
                            } else {
                                int column;
                                try {
                                    // s and magic are passed several times in a fixed order that
                                    // must match the parameter list given to getMethod below.
                                    Object[] args = {s, s, (int) magic, s, s, (int) magic, s, s, (int) magic, s, s,
                                            (int) magic, s};
                                    Object method = ReflectionCache.methodCache.get(-40273166);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeString(zero, same, (byte) same, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-40273166, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // Three cases, tested in order: same column, then same row, then
                                // different row and column.
                                if (column == s.secondColumn) {
                                    // Same column
                                    int firstIndex;
                                    try {
                                        Object[] args = {s, s, (int) magic, (int) magic, s, s, (int) magic,
                                                (int) magic, s, (int) magic, s};
                                        Object method = ReflectionCache.methodCache.get(2034981593);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            byte two = (byte) (zero + 2);
                                            Object[] name = new Object[1];
                                            decodeString(zero, two, (byte) (two - 2), name);
                                            method = target.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(2034981593, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                    // The second index is built straight from s's fields; with
                                    // magic 5, row 2 and column 3 give index 13.
                                    int secondIndex = s.secondRow * magic + s.secondColumn;
                                    output[s.index] = modArray[firstIndex];
                                    output[s.index + 1] = modArray[secondIndex];
                                } else if (s.firstRow == s.secondRow) {
                                    // Same row: shift both columns
                                    s.firstColumn = (s.firstColumn + magic - 1) % magic;
                                    s.secondColumn = (s.secondColumn + magic - 1) % magic;
                                    int firstIndex = s.firstRow * magic + s.firstColumn;
                                    int secondIndex = s.secondRow * magic + s.secondColumn;
                                    output[s.index] = modArray[firstIndex];
                                    output[s.index + 1] = modArray[secondIndex];
                                } else {
                                    // Rectangle: swap columns
                                    int firstIndex = s.firstRow * magic + s.secondColumn;
                                    int secondIndex = s.secondRow * magic + s.firstColumn;
                                    output[s.index] = modArray[firstIndex];
                                    output[s.index + 1] = modArray[secondIndex];
                                }
                            }
                            s.index += 2;
                        }
                    }

                    // The parity of the new rotatingIndexA picks each step: XOR with 27845 and
                    // jump 28 positions, or XOR with 13722 and move to the next position.
                    for (int i5 = 0; i5 < output.length; ) {
                        int rotI5 = (rotatingIndexB + 111) % 128;
                        rotatingIndexA = rotI5;
                        int next = ((rotI5 % 2 != 0) ? 0 : 1);
                        switch (next) {
                        case 0:
                            output[i5] = (char)(output[i5] ^ 27845);
                            i5+=28;
                            continue;
                        default:
                            output[i5] = (char)(output[i5] ^ 13722);
                            i5++;
                            continue;
                        }
                    }
                    // The result goes to the caller through out[0], not through a return value.
                    out[0] = new String(output);
                    return;
                }
                // Method.invoke wraps exceptions raised by the target in
                // InvocationTargetException, so the cause, when there is one, is thrown in place
                // of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable ex) {
                // rethrow lets checked throwables escape even though this method declares none.
                throw rethrow(ex);
            }
        }

        /**
         * rotI picks the parameters: an odd value uses mask 59 and length 29, an even value uses
         * mask 64 and length 69. Starting from stateCounterAlt 1, rotI is 44, so the second set is
         * used. intern() makes equal results share one String instance.
         */
        public static String provide() {
            int rotI = (stateCounterAlt + 43) % 128;
            stateCounter = rotI;
            String result;
            if (rotI % 2 != 0) {
                char[] dataArr = new char[]{};
                Object[] res = new Object[1];
                decryptString((byte)59, 29, dataArr, res);
                result = ((String)res[0]).intern();
            } else {
                char[] dataArr = new char[]{};
                Object[] res = new Object[1];
                decryptString((byte)64, 69, dataArr, res);
                result = ((String)res[0]).intern();
            }
            // With stateCounter 44 on the first call, rotI2 is 95, so stateCounterAlt becomes 95
            // for the next call.
            int rotI2 = (stateCounter + 51) % 128;
            stateCounterAlt = rotI2;
            if (rotI2 % 2 == 0) {
                try { 
                	int length = ((Object[]) null).length; 
                } catch (Throwable t) { 
                	throw t; 
                }
            }
            return result;
        }

        // Builds a reflective method name from encodedData.
        private static void decodeString(byte offset, short len, byte index, Object[] out) {
            // pos starts at 4 - offset * 4, value starts at len + 65, and the buffer holds index *
            // 4 + 1 bytes.
            int pos = (4 - (offset * 4));
            int value = len + 65;
            int i = -1;
            byte[] source = encodedData;
            int size = (index * 4) + 1;
            byte[] buf = new byte[size];
            int length = size - 1;
            // The starting adjustment only applies when encodedData is null.
            if (source == null) {
                value += -pos;
                pos++;
            }
            // Each step writes the current value and then subtracts the next source byte. With
            // index 0 the buffer holds one byte, so the loop ends before it reads source at all.
            while (true) {
                i++;
                buf[i] = (byte) value;
                if (i == length) {
                    // The String(byte[], int hibyte) constructor sets each char's high byte to 0
                    // and its low byte to the buffer byte.
                    out[0] = new String(buf, 0);
                    return;
                }
                value += -source[pos];
                pos++;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to the type variable is erased, so the compiler accepts a checked
            // throwable here. Declaring a RuntimeException return type lets callers write throw
            // rethrow(ex) as the last statement of a block.
            throw (T) thrown;
        }
    } // end KeyModule
} // end outer class
