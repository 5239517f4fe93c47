/*
 * Statement adapter for StringRecord rows. createQuery produces its query string by calling
 * decryptString on an int array, and bind writes the record's value into parameter 1, or NULL when
 * the value is null. The static counters seqA to seqD are shared by every method and instance,
 * they are updated on each call, and their parity picks which branch runs. decryptString resolves
 * helper methods by reflection through ReflectionCache, caches each Method under an int key, and
 * rethrows any failure unchecked through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

final class StatementQueryBinder extends EntityStatementAdapter {
    private static final byte[] emptyKeyBytes = {};
    private static final int keyLength;
    static {
        keyLength = 40;
        StatementQueryBinder.seqA = 0;
        StatementQueryBinder.seqB = 0x1;
        StatementQueryBinder.seqC = 0;
        StatementQueryBinder.seqD = 0x1;
        StatementQueryBinder.keyTable = new int[] {};
    }

    /**
     * These counters are kept modulo 128 and rewritten as methods run, so branch choices depend on
     * call history across all instances.
     */
    private static int seqA;
    private static int seqB;
    private static int seqC;
    private static int seqD;
    private static int[] keyTable;

    // Decodes the data two ints at a time with 16 rounds over the mapped key table.
    private static void decryptString(int[] data, int keyIndex, Object[] out) {
        // state carries the pair position and the two halves; outChars holds two chars per int,
        // because each int is split into its high and low 16 bits.
        CipherState state = new CipherState();
        char[] chars = new char[4];
        char[] outChars = new char[data.length * 2];

        int[] localKeys = keyTable;
        Throwable failure;
        // Every failure leaves this labeled block with failure set and reaches the rethrow below,
        // while the normal path returns from inside the block.
        decrypt:
        {
            if (localKeys != null) {
                // The parity of counter decides whether index 0 is mapped; for example, seqA 1
                // gives 58, which is even, so mappedKeys[0] keeps its default 0.
                int counter = seqA + 57;
                seqB = counter % 128;
                int length = localKeys.length;
                int[] mappedKeys = new int[length];
                // an even counter leaves the first entry unmapped
                for (int i = counter % 2 == 0 ? 1 : 0; i < length; i++) {
                    try {
                        Object[] args = {localKeys[i]};
                        // The reflected method is resolved once and cached under this key, and
                        // later iterations and calls reuse it.
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        mappedKeys[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decrypt;
                    }
                }
                // Only the length of this array is used next, to size roundKeys.
                localKeys = mappedKeys;
            }

            int[] roundKeys = new int[localKeys.length];
            int[] sourceKeys = keyTable;
            int[] mappedSource;
            if (sourceKeys != null) {
                int length = sourceKeys.length;
                mappedSource = new int[length];
                for (int i = 0; i < length; i++) {
                    try {
                        Object[] args = {sourceKeys[i]};
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        mappedSource[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decrypt;
                    }
                }
            } else {
                mappedSource = sourceKeys;
            }
            // roundKeys takes its contents from the second, fully mapped copy; both copies come
            // from keyTable, so their lengths match and the copy fits.
            System.arraycopy(mappedSource, 0, roundKeys, 0, roundKeys.length);

            // process pairs
            state.index = 0;
            // Each pass reads data[index] and data[index + 1], so data needs an even length. Only
            // the reflected calls, which receive state, can move state.index forward.
            while (state.index < data.length) {
                int counter = seqA + 65;
                seqB = counter % 128;

                // load int values and split high/low
                chars[0] = (char) (data[state.index] >> 16);
                chars[1] = (char) data[state.index];
                chars[2] = (char) (data[state.index + 1] >> 16);
                chars[3] = (char) data[state.index + 1];

                // pack into state ints
                state.left = (chars[0] << 16) + chars[1];
                state.right = (chars[2] << 16) + chars[3];
                CipherState.updateKeys(roundKeys);

                counter = seqB + 5;
                seqA = counter % 128;
                // Each round XORs left with roundKeys[round] and feeds it through roundFunction,
                // the reflected call yields the new right, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    counter = seqB + 35;
                    seqA = counter % 128;
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int result;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decrypt;
                    }
                    state.left = state.right;
                    state.right = result;
                    counter = seqA + 67;
                    seqB = counter % 128;
                }

                // Undoes the last swap and then XORs in roundKeys[16] and [17], so roundKeys needs
                // at least 18 entries.
                int tmp = state.left; state.left = state.right; state.right = tmp;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];

                int[] pair = {state.left, state.right};
                chars[0] = (char) (state.left >>> 16);
                chars[1] = (char) state.left;
                chars[2] = (char) (state.right >>> 16);
                chars[3] = (char) state.right;
                CipherState.updateKeys(roundKeys);

                // The output position is twice the input index, matching two chars per int, so
                // index * 2 + 3 must stay within outChars.
                outChars[state.index * 2] = chars[0];
                outChars[state.index * 2 + 1] = chars[1];
                outChars[state.index * 2 + 2] = chars[2];
                outChars[state.index * 2 + 3] = chars[3];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                }
            }

            // finalize string
            out[0] = new String(outChars, 0, keyIndex);
            return;
        }

        // rethrow what a reflected call threw, unwrapped when possible
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    /**
     * Each output byte is the running sum acc, which starts at baseOffset * 3 + 103 and grows by
     * the key byte at pos before the next step. With count 0, len is 1, so exactly one byte is
     * written and the key array is never indexed.
     */
    private static void decodeName(short baseOffset, int count, short stride, Object[] out) {
        int pos = 4 - (stride * 4);
        byte[] keyBytes = emptyKeyBytes;

        int len = 1 - (3 * count);

        int acc = (baseOffset * 3) + 103;

        // len must be positive; a count of 1 gives -2, and the allocation throws.
        byte[] result = new byte[len];

        int idx = 0;

        if (keyBytes == null) {
            pos++;
            acc += len;
        }

        while (true) {
            int next = idx + 1;
            result[idx] = (byte) acc;
            if (next == len) {
                // The String(byte[], int hibyte) constructor sets each char's high byte to hibyte,
                // 0 here, so each byte becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            byte k = keyBytes[pos];
            pos++;
            acc += k;
            idx = next;
        }
    }

    final RecordDao outer;

    StatementQueryBinder(RecordDao outer, LocalDatabase delegate) {
        super(delegate);

        this.outer = outer;
    }

    @Override
    public String createQuery() {
        int counter = seqD + 103;
        seqC = counter % 128;
        String query;
        if (counter % 2 != 0) {
            int[] data = {};
            Object[] out = new Object[1];
            decryptString(data, 111, out);
            query = ((String) out[0]).intern();
        } else {
            int[] data = {};
            Object[] out = new Object[1];
            decryptString(data, 66, out);
            query = ((String) out[0]).intern();
        }
        return query;
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        int counter = seqC + 45;
        seqD = counter % 128;
        if (counter % 2 != 0) {
            handleTheme(statement, (StringRecord) value);
        } else {
            handleTheme(statement, (StringRecord) value);
            // deliberately throws NullPointerException
            Object[] local1 = null;
            int y1 = local1.length;
        }
        counter = seqD + 113;
        seqC = counter % 128;
        if (counter % 2 != 0) {
            // deliberately throws NullPointerException
            Object[] local2 = null;
            int y2 = local2.length;
        }
    }

    /**
     * Binds parameter 1 only, as NULL through bindNull for a null value and as a string otherwise,
     * and then sets seqD from seqC like the other methods.
     */
    public void handleTheme(SqlStatement stmt, StringRecord sensor) {
        if (sensor.getValue() == null) {
            stmt.bindNull(1);
            int counter = seqC + 29;
            seqD = counter % 128;
            if (counter % 2 == 0) {
                // deliberately throws NullPointerException
                Object[] local1 = null;
                int y3 = local1.length;
            }
        } else {
            stmt.bindString(1, sensor.getValue());
            int counter = seqC + 1;
            seqD = counter % 128;
            if (counter % 2 == 0) {
                // deliberately throws NullPointerException
                Object[] local4 = null;
                int y7 = local4.length;
            }
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked exceptions get past the
        // compiler. The erased cast never fails, and the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
