/*
 * Holds one final boolean, always set true by the constructor, and exposes it through isEnabled,
 * equals, hashCode and toString. toString builds its text by calling decode twice and placing the
 * boolean between the two decoded pieces. decode resolves its helper methods by reflection once,
 * keeps them in ReflectionRegistry.methodCache under fixed int keys, and gets their names from
 * decodeName. The static counters are shared by every instance and every call and stay in the
 * range 0 to 127 because each update is taken modulo 128.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionRegistry;

public final class EnabledState {
    /**
     * Read by decodeName as its source array; its length is also passed to decodeName as the base
     * byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int seed = 209;
    /**
     * decode updates both modulo 128, and the byte path uses the parity of decodeCounter + 1 to
     * pick its starting index.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    /**
     * Updated modulo 128 by toString, hashCode, isEnabled and equals.
     */
    private static int counter = 0;
    private static int counterMirror = 1;
    /**
     * Lookup table that decode remaps char by char through a reflected method before any index is
     * read.
     */
    private static char[] table = new char[]{};
    /**
     * Passed to a reflected int method whose result is subtracted from every looked-up char.
     */
    private static int offset = -1975575268;
    /**
     * With both flags true as initialised, decode takes the byte path and returns before the char
     * or int paths.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    private final boolean enabled;

    public EnabledState() {
        this.enabled = true;
    }

    // Builds a string from the lookup table, reading indices from bytes, chars or ints in reverse order.
    private static void decode(int[] indices, int shift, char[] chars, byte[] bytes, Object[] param) {
        // Writes its result into param[0] rather than returning it, so callers pass a one-element
        // array and read slot 0 afterwards.
        try {
            DecodeState state = new DecodeState();
            char[] source = EnabledState.table;
            char[] tmpTable;
            // A null table is passed through unmapped; otherwise each char is mapped into a fresh
            // copy, so the static table itself is not changed.
            if (source != null) {
                int length = source.length;
                tmpTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char mapped;
                    try {
                        Object[] args = {(int) source[i]};
                        // The Method is looked up by a fixed key; only on a miss are the owner
                        // class and name resolved and the result stored, so later calls reuse it.
                        Object method = ReflectionRegistry.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) emptyBytes.length, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target, so the cause is rethrown
                        // when present to surface the target's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tmpTable[i] = mapped;
                }
            } else {
                tmpTable = source;
            }
            int end;
            try {
                Object[] args = {offset};
                Object method = ReflectionRegistry.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, (byte) (zero + 3), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionRegistry.methodCache.put(1899903855, method);
                }
                // end is the amount subtracted from each table char in all three paths.
                end = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useBytes) {
                int next = decodeCounter + 1;
                decodeCounterMirror = next % 128;
                state.length = bytes.length;
                char[] result = new char[state.length];
                // When decodeCounter + 1 is even the loop starts at 1, so result[0] keeps its
                // default char.
                state.index = next % 2 == 0 ? 1 : 0;
                while (state.index < state.length) {
                    // Bytes are read from the end backwards and the shift is added, so with shift
                    // 127 and byte -105 the lookup is tmpTable[22] minus end.
                    result[state.index] = (char) (tmpTable[bytes[state.length - 1 - state.index] + shift] - end);
                    // step the decode state through the cached method
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1584789702, method);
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
                param[0] = new String(result);
                return;
            }
            if (useChars) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte path, the char path subtracts shift from each element and
                    // always starts at index 0.
                    result[state.index] = (char) (tmpTable[chars[state.length - 1 - state.index] - shift] - end);
                    // step the decode state through the cached method
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1584789702, method);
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
                String str = new String(result);
                decodeCounter = (decodeCounterMirror + 19) % 128;
                param[0] = str;
                return;
            }
            // The int path advances the index directly instead of through the reflected call.
            state.length = indices.length;
            char[] result = new char[state.length];
            state.index = 0;
            decodeCounterMirror = (decodeCounter + 105) % 128;
            while (state.index < state.length) {
                result[state.index] = (char) (tmpTable[indices[state.length - 1 - state.index] - shift] - end);
                state.index++;
            }
            param[0] = new String(result);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves decode unwrapped and without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        boolean localEnabled = this.enabled;
        byte[] prefixBytes = {};
        Object[] param = new Object[1];
        // The prefix is decoded from a zero-length byte array, so the loop body never runs and the
        // result has no chars.
        decode(null, 127, null, prefixBytes, param);
        // Interning lets equal decoded strings share one instance.
        String result = ((String) param[0]).intern();
        StringBuilder sb = new StringBuilder(result).append(localEnabled);
        Object[] suffixParam = new Object[1];
        // The suffix comes from the single byte -105, which with shift 127 reads table index 22.
        decode(null, 127, null, new byte[]{-105}, suffixParam);
        String text = sb.append(((String) suffixParam[0]).intern()).toString();
        int next = counter + 65;
        counterMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override
    public int hashCode() {
        counterMirror = (counter + 107) % 128;
        // Depends only on enabled, matching equals, which also compares only that field.
        int hash = Boolean.hashCode(this.enabled);
        counterMirror = (counter + 125) % 128;
        return hash;
    }

    public final boolean isEnabled() {
        counter = (counterMirror + 47) % 128;
        boolean current = this.enabled;
        int next = counterMirror + 19;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return current;
    }

    @Override
    public boolean equals(Object other) {
        // result starts true, so the same object and a matching EnabledState both fall through to
        // return true.
        boolean result = true;
        if (this == other) {
            counterMirror = (counter + 15) % 128;
            int next = counterMirror + 101;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else {
            if (!(other instanceof EnabledState)) {
                counterMirror = (counter + 11) % 128;
                // Any non-EnabledState, null included, is unequal, since instanceof is false for
                // null.
                result = false;
            } else {
                EnabledState that = (EnabledState) other;
                if (this.enabled != that.enabled) {
                    // the counter's parity decides the result here
                    int next = counterMirror + 121;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    private static void decodeName(short count, int start, byte base, Object[] param) {
        // Produces a string of count * 2 + 1 bytes: the first is base + 97 and each later byte
        // subtracts data[cursor] from the running value. Every caller passes count 0, so size is 1
        // and the loop stores one byte and returns before reading data.
        byte[] data = emptyBytes;
        int value = base + 97;
        int position = -1;
        int size = count * 2 + 1;
        int cursor = 4 - start * 4;
        byte[] buffer = new byte[size];
        int last = size - 1;
        // emptyBytes is never null, so this adjustment is skipped.
        if (data == null) {
            value += -cursor;
            cursor++;
        }
        while (true) {
            position++;
            buffer[position] = (byte) value;
            if (position == last) {
                // The hibyte argument 0 turns each byte into a char from 0 to 255.
                param[0] = new String(buffer, 0);
                return;
            }
            value += -data[cursor];
            cursor++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler does not check the throw; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
