/*
 * Wraps one boolean flag with value semantics: equals and hashCode depend only on enabled, and
 * toString places the flag between two strings built at run time by decode. decode treats each
 * pair of ints as a 64-bit block, runs it through 16 Feistel rounds keyed from keyTable and emits
 * four chars per block. Each keyTable entry first goes through a static method found by
 * reflection, named via decodeBytes and cached in MethodCache. The static cursor fields are shared
 * by every instance and rewritten by several methods without synchronization.
 */
package o;

import java.lang.reflect.Method;

public final class EncryptedText {
    private static final int KEY_SEED = 226;
    private static final byte[] encodedBytes = {};
    private static int[] keyTable = {};

    /**
     * Shared counters; each update adds a constant and keeps the remainder modulo 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;

    private final boolean enabled;

    public EncryptedText(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        boolean value = enabled;
        int[] prefixData = {};
        Object[] prefixHolder = new Object[1];
        decode(prefixData, 72, prefixHolder);
        String prefix = ((String) prefixHolder[0]).intern();

        // Concatenates the prefix, the flag as true or false, and the suffix; both decoded pieces
        // are interned, so repeated calls reuse the same String instances.
        StringBuilder sb = new StringBuilder(prefix).append(value);
        int[] suffixData = {-1657560228, -2119431914};
        Object[] suffixHolder = new Object[1];
        decode(suffixData, 1, suffixHolder);
        String tail = sb.append(((String) suffixHolder[0]).intern()).toString();

        int idx = readIndex + 55;
        writeIndex = idx % 128;

        return tail;
    }

    public final boolean isEnabled() {
        int idx = writeIndex + 115;
        readIndex = idx % 128;
        boolean result;
        if ((idx % 2 != 0 ? 58 : 8) != 8) {
            result = enabled;
            ((Object) null).hashCode();
        } else {
            result = enabled;
        }

        int idx2 = writeIndex + 95;
        readIndex = idx2 % 128;
        if ((idx2 % 2 != 0 ? 5 : 92) != 5) {
            // normal path
        } else {
            ((Object) null).hashCode();
        }

        return result;
    }

    @Override
    public int hashCode() {
        int idx = writeIndex + 53;
        readIndex = idx % 128;

        // Consistent with equals, which compares only enabled.
        int base = Boolean.hashCode(enabled);

        int idx2 = readIndex + 5;
        writeIndex = idx2 % 128;
        if (idx2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return base;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            int idx = readIndex + 19;
            writeIndex = idx % 128;
            return true;
        }

        // Equality needs another EncryptedText whose flag matches; any other type or null gives
        // false.
        if (!(other instanceof EncryptedText)) {
            return false;
        }

        EncryptedText rhs = (EncryptedText) other;
        if (enabled == rhs.enabled) {
            return true;
        }

        int idx = readIndex + 69;
        writeIndex = idx % 128;

        return false;
    }

    /**
     * Writes the result into out[0] rather than returning it: each pair of ints yields four chars,
     * and the first length chars become the string. Any Throwable, checked reflection exceptions
     * included, leaves unchecked through sneakyThrow.
     */
    private static void decode(int[] data, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] raw = keyTable;

            // Maps each table entry through a reflected static int method; the Method is cached
            // under a fixed key, so the class lookup and decodeBytes naming run only on a cache
            // miss.
            if (raw != null) {
                int idx = cursorB + 57;
                cursorA = idx % 128;
                int limit = raw.length;
                int[] mapped = new int[limit];

                for (int i = 0; i < limit; i++) {
                    try {
                        Object[] args = {raw[i]};
                        Object method = MethodCache.cache.get(-1907295932);
                        if (method == null) {
                            Class<?> cls = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            MethodCache.cache.put(-1907295932, method);
                        }
                        mapped[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                raw = mapped;
            }

            // keys is sized from the first mapped table, then filled by copying keys.length
            // entries from a second mapping of the same keyTable.
            int[] keys = new int[raw.length];
            int[] src = keyTable;

            if (src != null) {
                int len = src.length;
                int[] tmp = new int[len];
                int idx = cursorA + 3;
                cursorB = idx % 128;

                for (int i = 0; i < len; i++) {
                    int idx2 = cursorB + 95;
                    cursorA = idx2 % 128;

                    try {
                        Object[] args = {src[i]};
                        Object method = MethodCache.cache.get(-1907295932);
                        if (method == null) {
                            Class<?> cls = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            MethodCache.cache.put(-1907295932, method);
                        }
                        tmp[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                src = tmp;
            }

            System.arraycopy(src, 0, keys, 0, keys.length);

            state.index = 0;
            // Nothing here advances state.index; only the reflectively invoked methods receive
            // state, so they must move it on for the loop to end.
            while (state.index < data.length) {
                int idx = cursorB + 111;
                cursorA = idx % 128;

                // Splitting each int into two 16-bit chars and rejoining them restores the
                // original ints in left and right.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];

                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];

                CipherState.prepareKeys(keys);

                // 16 Feistel rounds over the current 64-bit block
                for (int i = 0; i < 16; i++) {
                    // Each round XORs left with the next key, derives a value from it, and
                    // combines it through the reflected call into the new right half. keys[0..15]
                    // feed the rounds and keys[16] and keys[17] the final step, so keys needs at
                    // least 18 entries.
                    state.left ^= keys[i];
                    int mixed = CipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = MethodCache.cache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.cache.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = next;
                }

                int tmp = state.left;
                state.left = state.right;
                state.right = tmp;

                state.right ^= keys[16];
                state.left ^= keys[17];

                // Unsigned shifts split the two result ints into four chars; chars has two slots
                // per input int, so writes from state.index*2 stay in range while state.index + 1
                // is inside data.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;

                CipherState.prepareKeys(keys);

                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];

                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.cache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.cache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // length must not exceed data.length * 2, or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of count*4+1 bytes: the first byte is the starting key, and each later byte
     * is the previous one minus the next encodedBytes entry, read from index 4 - start*2. The
     * String(byte[], int) constructor sets each char's high byte to zero.
     */
    private static void decodeBytes(short offset, byte count, short start, Object[] out) {
        byte[] src = encodedBytes;
        int idx = 4 - start * 2;
        int key = 103 - offset * 2;
        int size = count * 4 + 1;
        byte[] buffer = new byte[size];
        int written = 0;

        if (src == null) {
            key = size + -key;
            idx++;
        }

        while (true) {
            int nextPos = written + 1;
            buffer[written] = (byte) key;

            if (nextPos == size) {
                out[0] = new String(buffer, 0);
                return;
            }

            key += -src[idx];
            idx++;
            written = nextPos;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable propagates unchanged and unchecked; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
