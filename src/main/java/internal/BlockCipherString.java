/*
 * Produces one fixed string once, during class initialization, and value() returns that cached,
 * interned result. decodeInts reads raw words from intTable and passes each through a static
 * int-to-int method found by reflection to get round keys. It then splits each pair of input ints
 * into two 32-bit halves and runs them through sixteen Feistel rounds. The final swap and XORs
 * with keys 16 and 17 produce four chars per pair. Every reflective Method is cached in
 * ReflectionCache.methodCache under a fixed int key, so each lookup is resolved once and reused.
 * initTable has to run before decodeInts, because decodeInts reads intTable.
 */
package internal;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;

public final class BlockCipherString extends EncodedString {
    private static final int keySeed = 161;
    /**
     * Byte deltas that decodeLookupName adds one by one to build the reflective method name.
     */
    private static final byte[] lookupBytes = new byte[]{};
    // Step counters; the parity of each update steers the branches below.
    private static int stepCounter = 0;
    private static int stepParity = 1;
    private static int readCounter = 0;
    private static int stateIndex = 1;
    /**
     * Raw key words filled by initTable; decodeInts never uses them directly, only after mapping
     * each one through the reflective method.
     */
    private static int[] intTable;
    /**
     * Set exactly once in the static block and returned unchanged by every value() call.
     */
    private static final String sdkName;

    public static final BlockCipherString INSTANCE;
    private BlockCipherString() {}
    static {
        // Must come first: decodeInts reads intTable, which is still null until initTable runs.
        initTable();

        INSTANCE = new BlockCipherString();
        // One-slot array used as an out-parameter; decodeInts stores its String in slot 0.
        Object[] elementAtIndex = new Object[1];
        // 28 is the number of chars kept from the decoded buffer, which holds two chars per input
        // int; any chars past 28 are dropped.
        decodeInts(new int[]{}, 28, elementAtIndex);

        String str = (String) elementAtIndex[0];

        // Interning makes the stored reference the canonical pooled instance for equal strings.
        sdkName = str.intern();
        // Each counter update is reduced mod 128, so the counters stay in 0..127.
        int i = stateIndex + 75;
        readCounter = i % 128;
        if (i % 2 != 0) {}
    }

    static void initTable() {
        intTable = new int[]{};
    }

    @Override
    public String value() {
        // The counter arithmetic here has no effect on the returned value, which is always the
        // cached sdkName.
        int i = readCounter + 23;
        stateIndex = i % 128;
        if (i % 2 == 0) {}
        String str = sdkName;
        int next = stateIndex + 47;
        readCounter = next % 128;
        if (next % 2 != 0) {}
        return str;
    }

    // Decodes pairs of ints with a 16-round Feistel cipher whose round keys come from intTable.
    private static void decodeInts(int[] encoded, int length, Object[] out) {
        // All failures, checked ones included, are caught at the end and rethrown unchanged
        // through sneakyThrow.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int becomes two 16-bit chars, so the buffer is twice the input length.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = intTable;
            if (keys != null) {
                int count = keys.length;
                int[] resolvedKeys = new int[count];
                for (int index = 0; index < count; index++) {
                    int key;
                    try {
                        // On the first call the Method is resolved from
                        // ReflectionCache.resolveClass plus a name built by decodeLookupName and
                        // then cached. Later calls skip straight to invoke.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, new Object[]{keys[index]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; unwrapping rethrows the target's own
                        // exception when there is one.
                        throw cause != null ? cause : e;
                    }
                    resolvedKeys[index] = key;
                }
                keys = resolvedKeys;
            }
            int[] roundKeys = new int[keys.length];
            int[] sourceKeys = intTable;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] resolvedKeys = new int[count];
                int index = 0;
                while (index < count) {
                    int step = stepCounter + 123;
                    stepParity = step % 128;
                    int key;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, new Object[]{sourceKeys[index]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    resolvedKeys[index] = key;
                    if (step % 2 == 0) {
                        index >>>= 1;
                    } else {
                        index++;
                    }
                }
                sourceKeys = resolvedKeys;
            }
            // Rounds read keys 0 to 15 and the whitening step reads 16 and 17, so at least 18 keys
            // are needed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            // Nothing in this method advances state.index after it is zeroed; only the reflective
            // calls receive state.
            while (state.index < encoded.length) {
                // Two ints are split into four unsigned 16-bit chars and rejoined into 32-bit
                // halves. For example, 0x00010002 gives block[0]=1 and block[1]=2, so left =
                // (1<<16)+2 = 0x00010002 again.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The same roundKeys array is passed for every block, before and after it, so any
                // change made here carries into later blocks and block order matters.
                BlockCipherState.transformKeys(roundKeys);
                // Each round XORs the left half with its key and mixes it through roundFunction.
                // The reflective call combines that with state, and then the halves rotate: the
                // old right half becomes left, and the result becomes right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int result;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    state.left = state.right;
                    state.right = result;
                    int step = stepParity + 35;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {}
                }
                // Reverses the rotation of the last round, as a Feistel network does, before
                // whitening with keys 16 and 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] output = {state.left, state.right};
                // The unsigned shift plus the char cast put the high 16 bits into block[0] and the
                // low 16 bits into block[1].
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.transformKeys(roundKeys);
                // Each block's four chars land at state.index*2 through state.index*2+3, matching
                // two chars per consumed int.
                decoded[state.index * 2] = block[0];
                decoded[state.index * 2 + 1] = block[1];
                decoded[state.index * 2 + 2] = block[2];
                decoded[state.index * 2 + 3] = block[3];
                try {
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                int step = stepParity + 11;
                stepCounter = step % 128;
                if (step % 2 != 0) {}
            }
            // Only the first length chars form the result; the rest of the buffer is discarded.
            String str = new String(decoded, 0, length);
            int step = stepCounter + 11;
            stepParity = step % 128;
            if (step % 2 == 0) {}
            out[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from lookupBytes for the reflective lookups.
    private static void decodeLookupName(byte valueSeed, int sizeSeed, byte indexSeed, Object[] out) {
        // The first byte is 103 minus three times valueSeed. Each further byte adds the next delta
        // from lookupBytes, starting at position 4 minus four times indexSeed. The total length is
        // four times sizeSeed plus one.
        int value = 103 - valueSeed * 3;
        int size = sizeSeed * 4 + 1;
        byte[] table = lookupBytes;
        int position = 4 - indexSeed * 4;
        byte[] bytes = new byte[size];
        int written = 0;
        // With no table, the start offset is folded into the first value and the read position
        // moves one ahead.
        if (table == null) {
            value = position + value;
            position++;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // With all seeds zero, size is 1, so one byte is written and the method returns before
            // reading table.
            if (next == size) {
                // The hibyte constructor builds each char from a byte with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            written = next;
            value += delta;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so no throws clause is needed. The
        // cast is erased at run time, so the original throwable is thrown as is, and the return
        // type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
