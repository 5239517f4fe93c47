/*
 * Wraps one boolean flag that toString, equals, hashCode and the accessor are all built from, and
 * decodes the fixed text that toString places around that flag. Decoding in a builds a character
 * table from the static read array and a key from IconCompatParcelizer. Each comes from a static
 * method looked up by reflection, whose name b builds from $$a and which is cached in
 * ReflectionHelper.methodCache under an int key. The static counters $10, $11 and viewModels are
 * rewritten modulo 128 along the way.
 */
package o;

import java.lang.reflect.Method;

public final class SharedViewModelKt {
    /**
     * Byte table that b walks to build reflected method names; its length also seeds the start
     * value for the lookup of the position-advancing method in a.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 188;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int ActivityViewModelLazyKtviewModels1 = 0;
    private static int viewModels = 1;
    /**
     * Source characters that a maps one by one through a reflected method to form its lookup
     * table; when this is null the table is null too.
     */
    private static char[] read = {};
    /**
     * Argument passed to the reflected method that yields the key a subtracts from every table
     * entry.
     */
    private static int IconCompatParcelizer = -1975575529;
    /**
     * Together with ActivityViewModelLazyKt, picks which input array a decodes:
     * ActivityViewModelLazyKt is checked first and selects bytes, then write selects chars,
     * otherwise ints are used.
     */
    private static boolean write = true;
    private static boolean ActivityViewModelLazyKt = true;
    /**
     * The only instance state; equality, hash, text and the accessor all derive from it.
     */
    private final boolean RemoteActionCompatParcelizer;

    public SharedViewModelKt(boolean enabled) {
        try {
            this.RemoteActionCompatParcelizer = enabled;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an encoded string into out[0] using the character table and key.
    private static void a(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] source = read;
            char[] table;
            int key;
            try {
                // Each table entry is the Character returned by a static int-taking method
                // resolved once and cached under 678113782, so later entries and later calls skip
                // the getMethod lookup.
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    for (int i = 0; i < length; i++) {
                        Object[] args = {(int) source[i]};
                        Object method = ReflectionHelper.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 456, 37);
                            byte start = (byte) 0;
                            byte index = start;
                            Object[] name = new Object[1];
                            b(start, index, index, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionHelper.methodCache.put(678113782, method);
                        }
                        table[i] = (Character) ((Method) method).invoke(null, args);
                    }
                } else {
                    table = source;
                }
                // The key comes from a second cached method applied to IconCompatParcelizer.
                Object[] args = {IconCompatParcelizer};
                Object method = ReflectionHelper.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 1410, 37);
                    byte start = (byte) 1;
                    byte index = (byte) (start - 1);
                    Object[] name = new Object[1];
                    b(start, index, index, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionHelper.methodCache.put(1899903855, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Each output char is table[input[length-1-position] plus or minus offset] minus key,
            // so input is read back to front: with three inputs, position 0 reads index 2 and
            // position 2 reads index 0. The bytes branch adds offset; the chars and ints branches
            // subtract it.
            if (ActivityViewModelLazyKt) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.position = 0;
                // This loop has no increment of its own; state.position changes only through the
                // cached method invoked with state as both arguments.
                while (state.position < state.length) {
                    // $10 is rewritten from $11 here but never feeds the decoded characters.
                    int counter = $11 + 109;
                    $10 = counter % 128;
                    result[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionHelper.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 1597, 19);
                            byte start = (byte) $$a.length;
                            byte index = (byte) (start - 4);
                            Object[] name = new Object[1];
                            b(start, index, index, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1584789702, method);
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
                out[0] = new String(result);
                return;
            }

            if (write) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    result[state.position] = (char) (table[chars[state.length - 1 - state.position] - offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionHelper.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionHelper.resolveClass('\0', 1597, 19);
                            byte start = (byte) $$a.length;
                            byte index = (byte) (start - 4);
                            Object[] name = new Object[1];
                            b(start, index, index, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1584789702, method);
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
                out[0] = new String(result);
                return;
            }

            // Only this fallback advances position directly, one input element per pass.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.position = 0;
            while (state.position < state.length) {
                int counter = $11 + 17;
                $10 = counter % 128;
                result[state.position] = (char) (table[ints[state.length - 1 - state.position] - offset] - key);
                state.position++;
            }
            String decoded = new String(result);
            int counter = $10 + 63;
            $11 = counter % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables from reflection leave a method that declares none.
            throw rethrow$(thrown);
        }
    }

    @Override
    public String toString() {
        boolean value = this.RemoteActionCompatParcelizer;
        
        byte[] prefixBytes = {};
        
        Object[] prefixOut = new Object[1];
        
        // Prefix and suffix both come from a with offset 127 and only the byte input set; the flag
        // value is appended between them.
        a(null, 127, null, prefixBytes, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        
        byte[] suffixBytes = {-102};
        
        Object[] suffixOut = new Object[1];
        
        a(null, 127, null, suffixBytes, suffixOut);
        String suffix = ((String) suffixOut[0]).intern();
        sb.append(suffix);
        // Both outcomes of the parity check return the same built string; the branch only updates
        // viewModels.
        int i = ActivityViewModelLazyKtviewModels1 + 51;
        viewModels = i % 128;
        if (i % 2 == 0) {
            String result = sb.toString();
            return result;
        }
        String result = sb.toString();
        return result;
    }

    public final boolean RemoteActionCompatParcelizer() {
        boolean value;
        // Every path returns the flag; the parity checks only rewrite viewModels.
        int i = ActivityViewModelLazyKtviewModels1 + 49;
        viewModels = i % 128;
        if (i % 2 == 0) {
            value = this.RemoteActionCompatParcelizer;
            int i2 = ActivityViewModelLazyKtviewModels1 + 93;
            viewModels = i2 % 128;
            if (i2 % 2 != 0) {
                return value;
            }
        } else {
            value = this.RemoteActionCompatParcelizer;
            int i2 = ActivityViewModelLazyKtviewModels1 + 93;
            viewModels = i2 % 128;
        }
        return value;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i = ActivityViewModelLazyKtviewModels1 + 27;
        viewModels = i % 128;
        if (i % 2 == 0) {
            // The hash is Boolean.hashCode of the flag, matching equals, which compares only that
            // flag.
            hashCode = Boolean.hashCode(this.RemoteActionCompatParcelizer);
            int length = ((Object[]) null).length;
        } else {
            hashCode = Boolean.hashCode(this.RemoteActionCompatParcelizer);
        }
        int i2 = ActivityViewModelLazyKtviewModels1 + 107;
        viewModels = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        // True for the same instance or another SharedViewModelKt with the same flag; any other
        // type, and null, gives false because instanceof fails on null.
        boolean equal = true;
        if (this == obj) {
            int i = ActivityViewModelLazyKtviewModels1 + 29;
            viewModels = i % 128;
        } else if (!(obj instanceof SharedViewModelKt)) {
            equal = false;
        } else {
            SharedViewModelKt other = (SharedViewModelKt) obj;
            if (this.RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) {
                int i = ActivityViewModelLazyKtviewModels1 + 53;
                viewModels = i % 128;
                equal = false;
            }
        }
        return equal;
    }

    // Builds the name of a reflectively resolved method from the $$a table.
    private static void b(byte start, byte lengthIndex, short offsetIndex, Object[] out) {
        byte[] data = $$a;
        // Output length is lengthIndex * 3 + 1, so lengthIndex 0 gives one byte, written before
        // any entry of data is read.
        int length = lengthIndex * 3 + 1;
        // Each byte written is the running value, which then grows by the next data entry; index
        // starts at 3 - offsetIndex * 2 and is incremented before its first use.
        int value = 101 - start;
        int index = 3 - offsetIndex * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int i = 0;
        // With no table, the first value is shifted by last.
        if (data == null) {
            value = last + value;
        }
        while (true) {
            index++;
            result[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte b to the
                // char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            i++;
        }
    }

    /**
     * Declared to return RuntimeException only so callers can write throw rethrow$(e); it always
     * throws, and the unchecked cast to T lets checked throwables pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
