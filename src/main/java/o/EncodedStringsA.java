/*
 * Supplies one constant string, decoded once at class load and returned by value(). The static
 * block fills keyTable first, then builds the single instance, then decodes an int array through
 * decodeIntString and interns the result. decodeIntString turns keyTable into subkeys through a
 * static int-to-int method found by reflection. It then runs a 16-round block transform over each
 * pair of ints, calling further reflected methods cached in ReflectionCache.methodCache under
 * fixed integer keys. decodeBytes builds the method name for some of those lookups, and failures
 * from reflected calls propagate unchanged through rethrow.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class EncodedStringsA extends StringConstant {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 12;
    public static final EncodedStringsA INSTANCE;
    private static final String decoded;
    static {
        // keyTable must be filled before decodeIntString runs, since both key mappings read it.
        initTable();
        INSTANCE = new EncodedStringsA();
        int[] encoded = new int[]{};
        Object[] result = new Object[1];
        try {
            // Asks for 22 chars; decodeIntString writes four chars per pair of ints and then
            // truncates to this length, so it must not exceed twice the input length.
            decodeIntString(encoded, 22, result);
            // Interned so value() hands back the pooled canonical instance.
            decoded = ((String)result[0]).intern();
        } catch (Throwable e) {
            // Rethrown as is; decodeIntString declares no checked exceptions, so the compiler
            // accepts this inside a static initializer.
            throw e;
        }
    }

    private EncodedStringsA() {
    }

    @Override
    public String value() {
        return decoded;
    }

    /**
     * Raw subkeys; each is passed through the reflected mapping method before use.
     */
    private static int[] keyTable;
    static void initTable() {
        try {
            keyTable = new int[]{
            };
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps the key table through a reflected lookup, then runs a 16-round block decode over each pair of ints.
    private static void decodeIntString(int[] enc, int length, Object[] out) {
        IntCipherState state = new IntCipherState();
        char[] block = new char[4];
        char[] chars = new char[enc.length * 2];
        int[] key = keyTable;
        int[] mappedKey;
        // Each key int goes through a static int-to-int method looked up once and cached, so the
        // class load and name decode only happen on a cache miss.
        if (key != null) {
            int[] tmp = new int[key.length];
            int i = 0;
            while (true) {
                int keyLength = key.length;
                if (i >= keyLength) {
                    break;
                }
                int mapped;
                try {
                    Object m = ReflectionCache.methodCache.get(-1907295932);
                    if (m == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, 0, name);
                        m = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, m);
                    }
                    // The method is static, so the receiver is null; the int key is boxed for
                    // invoke and the Integer result unboxed.
                    mapped = (Integer) ((Method) m).invoke(null, new Object[]{key[i]});
                } catch (Throwable e) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the target's own exception; a failure with
                    // no cause, such as a lookup error, is thrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                tmp[i] = mapped;
                ++i;
            }

            mappedKey = tmp;
        } else {
            mappedKey = key;
        }
        // Only the length of the first mapping is used here: working gets that size and is filled
        // below from a second mapping of the same keyTable.
        int[] working = new int[mappedKey.length];
        key = keyTable;
        if (key != null) {
            int[] tmp = new int[key.length];
            int i = 0;
            while (i < tmp.length) {
                int mapped;
                try {
                    Object m = ReflectionCache.methodCache.get(-1907295932);
                    if (m == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, 0, name);
                        m = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, m);
                    }
                    mapped = (Integer) ((Method) m).invoke(null, new Object[]{key[i]});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                tmp[i] = mapped;
                ++i;
            }

            key = tmp;
        }

        System.arraycopy(key, 0, working, 0, working.length);
        state.index = 0;

        int swap;
        // Nothing in this method advances state.index, so the loop ends only through the reflected
        // calls that are handed state. Each pass reads enc[index] and enc[index + 1], so enc needs
        // an even number of ints.
        while (state.index < enc.length) {
            // Splits each int into high and low 16-bit halves and rejoins them; chars are
            // unsigned, so 0x12345678 gives 0x1234 and 0x5678 and rejoins to 0x12345678, and left
            // and right equal the two input ints bit for bit.
            block[0] = (char)(enc[state.index] >> 16);
            block[1] = (char)enc[state.index];
            block[2] = (char)(enc[state.index + 1] >> 16);
            block[3] = (char)enc[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            IntCipherState.prepareKeys(working);

            // In each round, left is mixed with subkey i and fed to the round function. The
            // reflected call combines that with state to give the new right half, while the old
            // right becomes left. At least 18 subkeys are needed, since indexes 16 and 17 are read
            // after the loop.
            for(int i = 0; i < 16; ++i) {
                state.left ^= working[i];
                int roundValue = IntCipherState.round(state.left);
                int next;
                try {
                    Object m = ReflectionCache.methodCache.get(-1961624268);
                    if (m == null) {
                        m = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961624268, m);
                    }
                    next = (Integer) ((Method) m).invoke(null, new Object[]{state, roundValue, state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                state.left = state.right;
                state.right = next;
            }

            // Undoes the last round's half swap, then mixes in the two final subkeys.
            swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= working[16];
            state.left ^= working[17];
            int[] pair = new int[]{state.left, state.right};
            // The char casts keep only the low 16 bits, so each half is exact even when the top
            // bit is set.
            block[0] = (char)(state.left >>> 16);
            block[1] = (char)state.left;
            block[2] = (char)(state.right >>> 16);
            block[3] = (char)state.right;
            IntCipherState.prepareKeys(working);
            // Four chars are stored per block starting at state.index * 2, which fills chars
            // without gaps if the cursor moves two ints per block.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
                Object m = ReflectionCache.methodCache.get(1839068945);
                if (m == null) {
                    m = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, m);
                }
                ((Method) m).invoke(null, new Object[]{state, state});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }

        // Keeps the first length chars; a length above chars.length throws
        // StringIndexOutOfBoundsException.
        out[0] = new String(chars, 0, length);
    }

    /**
     * Builds a byte string whose first byte is valueSeed * 2 + 103; each later byte is the
     * previous one minus source[next], with next starting at 4 - indexSeed * 2. With lengthSeed 0
     * the length is 1, so one byte is written and source is never read.
     */
    private static void decodeBytes(byte valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
        int index = 4 - indexSeed * 2;
        int value = valueSeed * 2 + 103;
        int length = 1 - lengthSeed * 3;
        byte[] source = encodedBytes;
        int pos = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int next;
        if (source == null) {
            next = index;
            next++;
            value = last + -index;
        } else {
            next = index;
        }

        while(true) {
            ++pos;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0 and its low
                // byte to the stored byte.
                out[0] = new String(bytes, 0);
                return;
            }

            byte delta = source[next];
            ++next;
            value += -delta;
        }
    }

    /**
     * Throws any Throwable without a checked-exception declaration, because T is inferred as
     * unchecked at the call site. The RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
