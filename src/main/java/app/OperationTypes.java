/*
 * Holds a fixed set of operation-type string constants, each produced at class load by one of two
 * decoders instead of a literal. It exposes them one by one, as the fifteen-entry array returned
 * by getAll(), and as the eight-entry TRANSFER_OPERATIONS list. The static initializer sets the
 * counters and calls initKeys() first, so keys and masks exist before any decode runs.
 * decodeBlocks and decodeChars each write one String into slot 0 of a one-element Object array,
 * which the caller casts and interns. Both decoders reach helper methods through reflection and
 * cache each Method in ReflectionRegistry.methodCache under an int key, so the lookup and any
 * decodeMethodName call happen only on a cache miss.
 */
package app;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import o.BlockCipherState;
import o.CharCipherState;
import o.ReflectionRegistry;

public final class OperationTypes {
    /**
     * maskInt, maskChar and maskLong are set only by initKeys(); decodeChars XORs each with the
     * same 64-bit constant and folds all three into every output char.
     */
    private static int maskInt;
    private static int[] blockKeys;
    private static char maskChar;
    private static long maskLong;
    /**
     * Supplies the per-byte increments decodeMethodName adds after its first byte; a count of 0
     * reads none of it.
     */
    private static final byte[] nameBytes = {};
    /**
     * decodeChars passes nameSeed - 1 as the start of a method name, so with 19 decodeMethodName
     * begins from 18 + 103 = 121.
     */
    private static final int nameSeed;
    /**
     * The four flow fields are each written as (another field + constant) % 128, and the added
     * constants are positive, so the values stay in 0..127; decodeBlocks uses the parity of
     * cipherFlowState + 3 to choose the first key index it maps.
     */
    private static int cipherFlowCounter;
    private static int cipherFlowState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Every constant is assigned in the static block; the same decode calls are repeated to build
     * ALL and TRANSFER_OPERATIONS, and intern() makes equal decoded strings share one instance.
     */
    public static final String SEND;
    public static final String REQUEST;
    private static final String NFC_STICKER_REQUEST;
    public static final String INSTANT_PAYMENT;
    public static final String INITIATE_SEND_OUTBOUND;
    public static final String INITIATE_SEND_INBOUND;
    public static final String INITIATE_REQUEST_OUTBOUND;
    public static final String CARD_ROUND_UP;
    public static final String CARD_LIMITS_CHANGE;
    public static final String CARD_CASH_WITHDRAWAL;
    public static final String ALLOW_PAY_WITH_BT_PAY;
    public static final String ALLOW_BILL_PAYMENT;
    public static final String ACCEPT_SEND_OUTBOUND;
    public static final String ACCEPT_SEND_INBOUND;
    public static final String ACCEPT_REQUEST_OUTBOUND;
    /**
     * The constructor is private, so this is the only instance, and the instance method getAll()
     * is reached through it.
     */
    public static final OperationTypes INSTANCE;
    /**
     * Fifteen entries in an order set by the static block, not by the field declaration order.
     */
    private static final String[] ALL;
    /**
     * Built with kotlin's arrayListOf, which copies the eight decoded strings into a new
     * ArrayList; its first two entries come from the same calls that produce SEND and REQUEST.
     */
    private static final ArrayList<String> TRANSFER_OPERATIONS;
    public static final int $stable;

    static {
        // Must precede every decode: initKeys() fills blockKeys, read by decodeBlocks, and the
        // masks, read by decodeChars.
        nameSeed = 19;
        cipherFlowCounter = 0;
        cipherFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
        // Each decode gets a fresh one-element array, so a result is read only from the call that
        // just wrote it.
        Object[] out = new Object[1];
        // Two ints give a four-char buffer (data.length * 2), and a length of 4 keeps all of it.
        decodeBlocks(new int[]{-1624185418, -753550071}, 4, out);
        SEND = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1751372986, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        REQUEST = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 19, out);
        NFC_STICKER_REQUEST = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1069819919, new char[]{}, '\uae86', new char[]{}, new char[]{}, out);
        INSTANT_PAYMENT = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 22, out);
        INITIATE_SEND_OUTBOUND = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 21, out);
        INITIATE_SEND_INBOUND = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1865443653, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        INITIATE_REQUEST_OUTBOUND = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(220767888, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        CARD_ROUND_UP = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 18, out);
        CARD_LIMITS_CHANGE = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        CARD_CASH_WITHDRAWAL = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-429933370, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        ALLOW_PAY_WITH_BT_PAY = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\u5db8', new char[]{}, new char[]{}, out);
        ALLOW_BILL_PAYMENT = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        ACCEPT_SEND_OUTBOUND = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 19, out);
        ACCEPT_SEND_INBOUND = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-724451397, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        ACCEPT_REQUEST_OUTBOUND = ((String) out[0]).intern();
        // Created after the fifteen constants and before ALL is built; nothing between reads the
        // instance.
        INSTANCE = new OperationTypes();

        // Filled by rerunning the decode calls instead of reading the constant fields above.
        String[] all = new String[15];
        out = new Object[1];
        decodeBlocks(new int[]{-1624185418, -753550071}, 4, out);
        all[0] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1751372986, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[1] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 18, out);
        all[2] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[3] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 19, out);
        all[4] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1069819919, new char[]{}, '\uae86', new char[]{}, new char[]{}, out);
        all[5] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 22, out);
        all[6] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[7] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1865443653, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[8] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-724451397, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[9] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 21, out);
        all[10] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 19, out);
        all[11] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\u5db8', new char[]{}, new char[]{}, out);
        all[12] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(220767888, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[13] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-429933370, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        all[14] = ((String) out[0]).intern();
        ALL = all;

        // Eight transfer entries, each decoded again with the same arguments as one of the
        // constants.
        String[] transfer = new String[8];
        out = new Object[1];
        decodeBlocks(new int[]{-1624185418, -753550071}, 4, out);
        transfer[0] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1751372986, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        transfer[1] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 22, out);
        transfer[2] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(0, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        transfer[3] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-1865443653, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        transfer[4] = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(-724451397, new char[]{}, '\0', new char[]{}, new char[]{}, out);
        transfer[5] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 21, out);
        transfer[6] = ((String) out[0]).intern();
        out = new Object[1];
        decodeBlocks(new int[]{}, 19, out);
        transfer[7] = ((String) out[0]).intern();
        TRANSFER_OPERATIONS = CollectionsKt.arrayListOf(transfer);
        $stable = 8;
        // flowCounter is still 0 here, because neither decoder writes it, so flowState becomes 65.
        int tick = flowCounter + 65;
        flowState = tick % 128;
        if (tick % 2 == 0) {}
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private OperationTypes() {
    }

    // Decodes a string stored as pairs of ints, each pair run through a 16-round block cipher.
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // Any failure, including checked reflection errors, is rethrown unchanged by sneakyThrow
        // at the end.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int yields two chars, its high and low 16 bits, so the buffer holds data.length
            // * 2 chars.
            char[] chars = new char[data.length * 2];
            int[] keys = blockKeys;
            // When blockKeys is set, each key is passed through a reflectively invoked int-to-int
            // method; if the parity of cipherFlowState + 3 is odd, mapping starts at index 1 and
            // mapped[0] stays 0.
            if (keys != null) {
                int tick = cipherFlowState + 3;
                cipherFlowCounter = tick % 128;
                int[] mapped;
                int index;
                int keyCount;
                if (tick % 2 != 0) {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    index = 1;
                } else {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    index = 0;
                }
                while (index < keyCount) {
                    int value = keys[index];
                    int transformed;
                    try {
                        Object[] args = {value};
                        // On a miss, the method name comes from decodeMethodName and the Method is
                        // cached, so later keys and later calls skip the lookup.
                        Object method = ReflectionRegistry.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(-1907295932, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // error, and a reflection failure with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = transformed;
                    index++;
                }
                keys = mapped;
            }
            // roundKeys needs at least 18 entries, because each block reads indexes 0 through 15
            // in the rounds and 16 and 17 afterwards.
            int[] roundKeys = new int[keys.length];
            int[] sourceKeys = blockKeys;
            if (sourceKeys != null) {
                int keyCount = sourceKeys.length;
                int[] mapped = new int[keyCount];
                int tick = cipherFlowCounter + 37;
                cipherFlowState = tick % 128;
                int index = 0;
                for (; index < keyCount; index++) {
                    int value = sourceKeys[index];
                    int transformed;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionRegistry.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(-1907295932, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = transformed;
                }
                sourceKeys = mapped;
            }
            // roundKeys takes its values from the second mapped copy of blockKeys; both copies
            // have the same length, so the copy fills it exactly.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            // Each pass reads data[state.index] and data[state.index + 1] and writes four chars
            // from state.index * 2.
            while (state.index < data.length) {
                int tick = cipherFlowState + 15;
                cipherFlowCounter = tick % 128;
                int parity = tick % 2;
                // Splits two ints into four 16-bit chars and rejoins them into left and right
                // halves; for 0x12345678 the chars are 0x1234 and 0x5678, and left is (0x1234 <<
                // 16) + 0x5678 = 0x12345678.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Paired with the call after the rounds, so each block runs its sixteen rounds
                // between the two calls on the shared roundKeys array.
                BlockCipherState.reverseKeys(roundKeys);
                // Each round XORs left with its round key, passes it through roundFunction,
                // combines the result reflectively with state to get next, then shifts the halves
                // so left takes right and right takes next.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Swapping undoes the last round's shift before the halves are XORed with
                // roundKeys[16] and roundKeys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] halves = {state.left, state.right};
                // The unsigned shift takes the top 16 bits without sign fill, so negative halves
                // split into the same two chars they were built from.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.reverseKeys(roundKeys);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // Advances the state to the next pair.
                try {
                    // Nothing else in the loop changes state.index, so loop termination depends on
                    // this call moving it forward.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionRegistry.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionRegistry.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(1839068945, method);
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
            // Only the first length chars are kept; a length greater than data.length * 2 makes
            // the String constructor throw.
            out[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string stored as chars masked with a rolling key and the masks from initKeys().
    private static void decodeChars(int offset, char[] seed, char mask, char[] data, char[] salt, Object[] out) {
        // Every char is decoded in order: two reflective calls give indexes first and second, two
        // more update the state and produce a new mix char, and the output char is the data char
        // XORed with the updated key char and the three masks.
        try {
            CharCipherState state = new CharCipherState();
            // Working copies are made because keyChars and mixChars are overwritten inside the
            // loop, and the caller's seed and salt arrays must stay unchanged.
            char[] keyChars = new char[seed.length];
            char[] mixChars = new char[salt.length];
            System.arraycopy(seed, 0, keyChars, 0, keyChars.length);
            System.arraycopy(salt, 0, mixChars, 0, mixChars.length);
            // mask is folded into the first key char, and offset is added to the third salt char
            // with char arithmetic, which wraps modulo 65536.
            keyChars[0] ^= mask;
            mixChars[2] += (char) offset;
            // One output char per data char, so the decoded string has exactly data.length chars.
            int length = data.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int tick = cipherFlowCounter + 85;
                cipherFlowState = tick % 128;
                int parity = tick % 2;
                int first;
                int second;
                try {
                    // first indexes mixChars and second indexes keyChars and mixChars below, so
                    // both results must fall inside those arrays.
                    Object[] args = {state};
                    Object method = ReflectionRegistry.methodCache.get(-818761910);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 11, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionRegistry.methodCache.put(-818761910, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionRegistry.methodCache.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class<?>) ReflectionRegistry.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(-1356573093, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyChars is indexed by state.index % 4, cycling through slots 0 to 3; a key char
                // of 2 gives 2 * 32718 = 65436.
                int scaled = keyChars[state.index % 4] * 32718;
                char mixChar = mixChars[first];
                // This call receives the state, the scaled key and the chosen mix char;
                // state.lastChar is read only after this and the next call.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mixChar;
                    args[1] = scaled;
                    args[0] = state;
                    Object method = ReflectionRegistry.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionRegistry.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second product uses keyChars[second] but takes mixChars[first] again, not
                // mixChars[second].
                int scaledSecond = keyChars[second] * 32718;
                char mixCharSecond = mixChars[first];
                char combined;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixCharSecond;
                    args[0] = scaledSecond;
                    Object method = ReflectionRegistry.methodCache.get(-1139470247);
                    if (method == null) {
                        // On a miss, the method name starts from nameSeed - 1, giving a first
                        // value of 18 + 103 = 121 in decodeMethodName.
                        Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\uf425', 1336, 16);
                        byte start = (byte) (nameSeed - 1);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(start, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1139470247, method);
                    }
                    combined = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing both arrays back makes the key roll, so later positions see the combined
                // char and state.lastChar instead of the originals.
                mixChars[second] = combined;
                keyChars[second] = state.lastChar;
                // keyChars[second] was just replaced, so the data char is XORed with the new key
                // char; the cast to char keeps only the low 16 bits of the long result.
                result[state.index] = (char) (int) (data[state.index]
                        ^ keyChars[second] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
            }
            String decoded = new String(result);
            // cipherFlowState is updated once more after the loop, so the next decodeBlocks call
            // starts from this value.
            int tick = cipherFlowCounter + 17;
            cipherFlowState = tick % 128;
            if (tick % 2 == 0) {}
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before any decode; a later call resets blockKeys and the
     * masks, and later decodes use the new values.
     */
    static void initKeys() {
        blockKeys = new int[]{};
        maskLong = -8382573569299701816L;
        maskInt = 1657103114;
        maskChar = '\u630a';
    }

    /**
     * Returns the ALL array itself, not a copy, so a caller's writes to it change what every later
     * getAll() call returns.
     */
    public final String[] getAll() {
        try {
            int tick = flowState + 35;
            flowCounter = tick % 128;
            if (tick % 2 != 0) {}
            String[] all = ALL;
            int next = flowState + 67;
            flowCounter = next % 128;
            switch (next % 2 != 0 ? 9 : 2) {
                case 2:
                    break;
                default:
                    int trap = 37 / 0;
                    break;
            }
            return all;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name used for reflective lookups from nameBytes.
    private static void decodeMethodName(int start, int offset, byte count, Object[] out) {
        // Produces count * 2 + 1 bytes: the first is start + 103, and each later byte adds the
        // next nameBytes entry, read from index 4 - 3 * offset upward; with count 0 it returns one
        // byte without reading nameBytes.
        byte[] source = nameBytes;
        int position = 3 - offset * 3;
        int index = -1;
        int value = start + 103;
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // A null source adds position, 3 - 3 * offset, to the starting value.
        if (source == null) {
            value = position + value;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
        }
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged, checked or not,
     * without wrapping; the RuntimeException return type lets callers write throw sneakyThrow(e)
     * so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
