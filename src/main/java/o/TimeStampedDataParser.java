/*
 * Wraps a single int: equality, hashing and the text form all come from that value. A string
 * decoder builds the text form. decode maps a static character table through a method found by
 * reflection, then converts the input two characters at a time, treating the mapped table as a
 * grid whose row width is a key char. Finally it XORs every output char with a fixed mask.
 * Reflected Method objects are cached in a shared map under fixed int keys, and methodName
 * supplies the name for the first lookup. Static counters are rewritten by most calls and shared
 * by all instances, and decode's branch choices read them.
 */
package o;

import java.lang.reflect.Method;

public final class TimeStampedDataParser {
    /**
     * Holds the byte deltas that methodName adds after the first byte; it is not read when the
     * requested length is one.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 147;
    /**
     * These counters are rewritten as (other counter + constant) % 128, so each stays in 0..127;
     * decode uses the parity of such sums to choose its start index and branches.
     */
    private static int decodeStep = 0;
    private static int decodeSeed = 1;
    private static int accessStep = 0;
    private static int accessSeed = 1;
    /**
     * Source alphabet for decode; each char passes through the reflected mapping before use, and
     * the mapped copy is indexed as row * key + column.
     */
    private static char[] charTable = new char[]{};
    /**
     * Mapped through the same reflected method to give key, which decode uses as the grid row
     * width and as the wraparound modulus.
     */
    private static char tableKey = '\u54b1';
    /**
     * Immutable, so equals and hashCode stay stable for an instance's lifetime.
     */
    private final int value;

    public TimeStampedDataParser(int i) {
        this.value = i;
    }

    // Decodes the given characters into a string stored in out[0].
    private static void decode(byte offset, int length, char[] input, Object[] out) {
        // Each call works on a fresh DecoderState; any throwable, checked or not, leaves through
        // rethrow without being wrapped.
        try {
            DecoderState state = new DecoderState();
            char[] table = charTable;
            char[] mappedTable;
            // The table is copied char by char through the mapping method, so the shared charTable
            // itself is never altered.
            if (table != null) {
                int step = decodeSeed + 5;
                decodeStep = step % 128;
                if (step % 2 != 0) {
                }
                int tableLength = table.length;
                mappedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char mapped;
                    try {
                        Object[] args = {(int) table[index]};
                        // The Method is cached in a shared map under a fixed int key, so the Class
                        // lookup and getMethod run only when no entry exists yet; the key lookup
                        // below uses the same cache key and so resolves the same method.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                            Object[] name = new Object[1];
                            methodName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps a target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the target's own exception, and a
                        // throwable without a cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedTable[index] = mapped;
                }
            } else {
                mappedTable = table;
            }
            char key;
            try {
                Object[] args = {(int) tableKey};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                if (method == null) {
                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                    Object[] name = new Object[1];
                    methodName((byte) 0, (byte) 0, (byte) 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            // For an odd length, the last char is decoded on its own by subtracting offset, and
            // length shrinks to an even count. For length 5, index 4 is handled here and pairs 0-1
            // and 2-3 go through the loop.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                // The parity of decodeSeed + 29 decides whether the pair index starts at 1 or 0,
                // so the result depends on counters left by earlier calls.
                int step = decodeSeed + 29;
                decodeStep = step % 128;
                if (step % 2 != 0) {
                    state.RemoteActionCompatParcelizer = 1;
                } else {
                    state.RemoteActionCompatParcelizer = 0;
                }
                while (state.RemoteActionCompatParcelizer < length) {
                    int pairStep = decodeSeed + 51;
                    decodeStep = pairStep % 128;
                    if (pairStep % 2 == 0) {
                        // Loads the current pair into state, which the reflective calls below
                        // receive along with key.
                        state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer];
                        state.write = input[state.RemoteActionCompatParcelizer + 1];
                    } else {
                        state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer];
                        state.write = input[state.RemoteActionCompatParcelizer / 0];
                    }
                    // Two equal chars skip the grid: each is simply shifted down by offset.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        try {
                            result[state.RemoteActionCompatParcelizer] = (char) (state.ActivityViewModelLazyKt - offset);
                            result[state.RemoteActionCompatParcelizer + 1] = (char) (state.write - offset);
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        int first;
                        try {
                            // The thirteen arguments alternate state and key in the order the
                            // looked-up method's parameter types declare. The returned int is
                            // compared with state.viewModelsdefault to choose among three cases.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) key;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) key;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) key;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) key;
                            args[1] = state;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                Object[] name = new Object[1];
                                methodName((byte) 0, (byte) 0x35, (byte) 0, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // In this case the first output char is taken at the index a second
                        // reflective call returns, and the second at row read, column
                        // viewModelsdefault.
                        if (first == state.viewModelsdefault) {
                            int second;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) key;
                                args[8] = state;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 147, 14);
                                    Object[] name = new Object[1];
                                    methodName((byte) 0, (byte) 0x33, (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                }
                                second = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int index = (state.read * key) + state.viewModelsdefault;
                            result[state.RemoteActionCompatParcelizer] = mappedTable[second];
                            result[state.RemoteActionCompatParcelizer + 1] = mappedTable[index];
                        } else if (state.IconCompatParcelizer == state.read) {
                            int rowStep = decodeStep + 29;
                            decodeSeed = rowStep % 128;
                            if (rowStep % 2 == 0) {
                            }
                            state.viewModels = ((state.viewModels + key) - 1) % key;
                            state.viewModelsdefault = ((state.viewModelsdefault + key) - 1) % key;
                            int firstIndex = (state.IconCompatParcelizer * key) + state.viewModels;
                            int secondIndex = (state.read * key) + state.viewModelsdefault;
                            result[state.RemoteActionCompatParcelizer] = mappedTable[firstIndex];
                            result[state.RemoteActionCompatParcelizer + 1] = mappedTable[secondIndex];
                            int afterStep = decodeStep + 29;
                            decodeSeed = afterStep % 128;
                            int afterParity = afterStep % 2;
                        } else {
                            // Otherwise each char keeps its own row but takes the other's column,
                            // so the pair's columns are swapped.
                            int firstIndex = (state.IconCompatParcelizer * key) + state.viewModelsdefault;
                            int secondIndex = (state.read * key) + state.viewModels;
                            result[state.RemoteActionCompatParcelizer] = mappedTable[firstIndex];
                            result[state.RemoteActionCompatParcelizer + 1] = mappedTable[secondIndex];
                        }
                    }
                    // Advances by a whole pair; the loop ends once the index reaches the
                    // even-adjusted length.
                    state.RemoteActionCompatParcelizer += 2;
                    int nextStep = decodeStep + 43;
                    decodeSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {
                    }
                }
            }
            // The mask is applied to every output char, including an odd trailing one decoded
            // before the loop.
            for (int index = 0; index < result.length; index++) {
                result[index] ^= 0x359a;
            }
            // Callers pass a one-element array and read the text back from out[0].
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name for reflective lookup into out[0].
    private static void methodName(byte count, int shift, int start, Object[] out) {
        // The requested length is 1 - 4 * count and the read position is 3 - 4 * start. With count
        // and start both zero, one byte is written and the loop returns before any read of
        // NAME_BYTES.
        int current = 118 - shift;
        int length = 1 - count * 4;
        int index = 3 - start * 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int position;
        // Without a source array, the running value is reset from the index and length instead.
        if (source == null) {
            position = 0;
            current = index + length;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            position++;
            index++;
            if (position == length) {
                // String(byte[], int hibyte) uses hibyte as each char's high byte, so with 0 every
                // byte becomes the char of the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next delta from NAME_BYTES.
            current += source[index];
        }
    }

    public final int getValue() {
        int i = accessStep + 49;
        accessSeed = i % 128;
        if (i % 2 == 0) {
            int fault = 43 / 0;
        }
        return this.value;
    }

    @Override
    public int hashCode() {
        int i = accessSeed + 13;
        accessStep = i % 128;
        // Integer.hashCode returns the value itself, so equal values hash alike, which keeps
        // hashCode consistent with equals.
        int hashCode = Integer.hashCode(this.value);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = accessStep + 39;
        accessSeed = i3 % 128;
        if (i3 % 2 == 0) {
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // The text is a decoded prefix, then the value, then a decoded suffix; both decoded pieces
        // are interned, so repeated calls share those String instances.
        int i = this.value;
        char[] prefixChars = {};
        Object[] objArr = new Object[1];
        decode((byte) 126, 30, prefixChars, objArr);
        StringBuilder append = new StringBuilder(((String) objArr[0]).intern()).append(i);
        char[] suffixChars = {'\u362a'};
        Object[] objArr2 = new Object[1];
        decode((byte) 119, 1, suffixChars, objArr2);
        String sb = append.append(((String) objArr2[0]).intern()).toString();
        int i2 = accessStep + 125;
        accessSeed = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        // Identity returns true at once; otherwise only another TimeStampedDataParser with the
        // same value is equal, and null or any other type gives false.
        if (this == obj) {
            int i = accessSeed + 61;
            accessStep = i % 128;
            equal = true;
        } else if (obj instanceof TimeStampedDataParser) {
            if (this.value != ((TimeStampedDataParser) obj).value) {
                // The counter updates here never change the result.
                int i = accessStep + 57;
                accessSeed = i % 128;
                if (i % 2 == 0) {
                }
            } else {
                equal = true;
            }
        }
        return equal;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the compiler treats this throw as unchecked and
        // checked throwables pass without a throws clause. The RuntimeException return type lets
        // callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
