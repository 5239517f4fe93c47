/*
 * A single string constant is built in the static initializer. initTables sets the table, shift
 * and the two flags. decodeWithTable then maps each table char through a reflected method to form
 * an alphabet, turns shift into an integer offset through another reflected method, and reads one
 * of three inputs from its last element to its first. isReversed selects indexes, isSwapped
 * selects symbols, and otherwise codes is used. The interned result is stored in value and
 * returned by write(). Reflected methods are cached in the shared getDg9 map under integer keys.
 */
package o;

import java.lang.reflect.Method;

public final class getExposureLockannotations extends getLegacyConfigannotations {
    /**
     * The reflected method turns this into offsetValue, which is subtracted from every output
     * character on the reversed and swapped paths.
     */
    private static int shift;
    private static char[] table = null;
    /**
     * initTables sets both flags to true, and isReversed is checked first, so the indexes input is
     * the one decoded.
     */
    private static boolean isSwapped = true;
    public static final getExposureLockannotations INSTANCE = new getExposureLockannotations();
    private static final int description = 164;
    private static boolean isReversed = true;
    private static final byte[] data = new byte[0];
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int sequenceC = 0;
    private static int sequenceD = 1;
    private static final String value;

    @Override
    public String write() {
        // The counter updates here are modulo 128 and never change the string returned.
        int step = sequenceD + 21;
        sequenceC = step % 128;
        if (step % 2 != 0) {
        }
        String str = value;
        int next = sequenceD + 5;
        sequenceC = next % 128;
        int parity = next % 2;
        return str;
    }

    private static void decodeString(int size, int base, short start, Object[] result) {
        byte[] source = data;
        // Source bytes are read from index start*4+4, and the output holds size*3+1 bytes. The
        // running value starts at base + 97, and each further byte subtracts the next source byte.
        // Only with size 0 is a one-byte result produced without reading the source.
        int index = (start * 4) + 4;
        int current = base + 97;
        int length = (size * 3) + 1;
        byte[] bytes = new byte[length];
        int position = 0;
        // With no source, the first byte becomes length minus the start index instead of base +
        // 97.
        if (source == null) {
            current = length + -index;
            index++;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            // Checking next against length ends the loop after exactly length bytes have been
            // written.
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            current += -source[index];
            position = next;
            index++;
        }
    }

    // Resolves an encoded string against the character table; the flags select which input is used.
    private static void decodeWithTable(int[] codes, int bias, char[] symbols, byte[] indexes, Object[] result) {
        try {
            CipherState cursor = new CipherState();
            char[] source = table;
            char[] alphabet;
            // A non-null table is converted char by char through the cached reflected method,
            // giving an alphabet of the same length. A null table leaves the alphabet null.
            if (source != null) {
                int tableLength = source.length;
                alphabet = new char[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    try {
                        Object[] args = {(int) source[k]};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            // The arguments that build the method name come from data.length
                            // rather than from constants.
                            byte size = (byte) data.length;
                            Object[] name = new Object[1];
                            decodeString((byte) 0, size, (byte) (size - 4), name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                        }
                        alphabet[k] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            } else {
                alphabet = source;
            }

            int offsetValue;
            try {
                // shift is boxed as the single int argument, and the Integer result is unboxed
                // into offsetValue.
                Object[] args = {shift};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                if (method == null) {
                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeString(zero, three, (byte) (three - 3), name);
                    method = type.getMethod((String) name[0], int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                }
                offsetValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // On the reversed path, output position i reads indexes[n - 1 - i]. For example, with
            // n = 3, position 0 reads indexes[2]. The bias is then added, so the 127 passed by the
            // static block moves byte values -127 to 127 onto alphabet positions 0 to 254.
            if (isReversed) {
                int step = sequenceB + 113;
                sequenceA = step % 128;
                cursor.IconCompatParcelizer = indexes.length;
                char[] text = new char[cursor.IconCompatParcelizer];
                // cursor.write is the position. Inside the loop it changes only through the
                // reflected advance call, so termination relies on that call incrementing it.
                cursor.write = 0;
                while (cursor.write < cursor.IconCompatParcelizer) {
                    text[cursor.write] = (char) (alphabet[indexes[cursor.IconCompatParcelizer - 1 - cursor.write] + bias] - offsetValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int next = sequenceA + 105;
                    sequenceB = next % 128;
                }
                String str = new String(text);
                int last = sequenceA + 73;
                sequenceB = last % 128;
                result[0] = str;
            } else {
                // On the swapped path, symbols are read in reverse, and the bias is subtracted
                // rather than added before indexing the alphabet.
                if (isSwapped) {
                    int step = sequenceA + 121;
                    sequenceB = step % 128;
                    cursor.IconCompatParcelizer = symbols.length;
                    char[] text = new char[cursor.IconCompatParcelizer];
                    cursor.write = 0;
                    while (cursor.write < cursor.IconCompatParcelizer) {
                        text[cursor.write] = (char) (alphabet[symbols[cursor.IconCompatParcelizer - 1 - cursor.write] - bias] - offsetValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    String str = new String(text);
                    int last = sequenceB + 53;
                    sequenceA = last % 128;
                    if (last % 2 != 0) {
                        // Always fails with an ArithmeticException.
                        int unreachable = 65 / 0;
                    }
                    result[0] = str;
                    return;
                }
                // When neither flag is set, codes is the input and its length sets the output
                // size.
                cursor.IconCompatParcelizer = codes.length;
                char[] text = new char[cursor.IconCompatParcelizer];
                cursor.write = 0;
                while (cursor.write < cursor.IconCompatParcelizer) {
                    int step = sequenceB + 35;
                    sequenceA = step % 128;
                    if (step % 2 != 0) {
                        text[cursor.write] = (char) (alphabet[codes[(cursor.IconCompatParcelizer << 0) * cursor.write] - bias] >>> offsetValue);
                        cursor.write /= 1;
                    } else {
                        // Reads codes in reverse, subtracts the bias and then offsetValue, and
                        // steps the position directly without the reflected call.
                        text[cursor.write] = (char) (alphabet[codes[cursor.IconCompatParcelizer - 1 - cursor.write] - bias] - offsetValue);
                        cursor.write++;
                    }
                }
                result[0] = new String(text);
            }
        } catch (Throwable failure) {
            // Any failure leaves unchecked, including the exceptions unwrapped from reflected
            // calls.
            throw sneakyThrow(failure);
        }
    }

    private getExposureLockannotations() {
    }

    static void initTables() {
        // The table, shift and flags must all be set before decodeWithTable, because it reads
        // every one of them.
        table = new char[]{};
        shift = -1975575456;
        isReversed = true;
        isSwapped = true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initTables();
        byte[] indexes = {};
        Object[] result = new Object[1];
        // The codes and symbols inputs are passed as null, with bias 127. Because isReversed is
        // true, only indexes is read.
        decodeWithTable(null, 127, null, indexes, result);
        // The decoded string is interned once, and write() then returns that same reference on
        // every call.
        value = ((String) result[0]).intern();
        int next = sequenceC + 25;
        sequenceD = next % 128;
    }
}
