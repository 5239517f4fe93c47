/*
 * Holds a version-name string in encrypted form and decrypts it once, while the class initializes.
 * The static block resets the branch counters, loads the four round keys through initKeys, creates
 * INSTANCE, runs decrypt over an embedded char array and interns the result into VALUE, which
 * getVersionName then returns on each call. decrypt works on two-char blocks through 16 rounds
 * whose round function is a static method found by reflection and cached in
 * ReflectionCache.methods under an integer key. After each block a second reflective call advances
 * the shared CipherState, and the counter fields are rewritten modulo 128 at several branch
 * points.
 */
package core;

import java.lang.reflect.Method;
import o.ReflectionCache;

public final class BlockCipherVersionName extends VersionNameSource {
    /**
     * Four 16-bit round keys set by initKeys: key0 and key1 feed the update of block[1], and key2
     * and key3 feed the update of block[0].
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Table of byte deltas that decodeName subtracts one by one to rebuild the name of a
     * reflectively called method.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Branch counters; each branch point stores (seed + constant) % 128 and tests the parity of
     * the sum before the modulo.
     */
    private static int predicateState;
    private static int predicateSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * Single shared instance; the private constructor means no other instance can be made from
     * outside this class.
     */
    public static final BlockCipherVersionName INSTANCE;
    /**
     * Decrypted and interned once in the static block, so every getVersionName call returns the
     * same String object.
     */
    private static final String VALUE;

    static {
        NAME_SEED = 214;
        predicateState = 0;
        predicateSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // Must run before decrypt, because each round reads key0 to key3; if it ran later, the
        // rounds would use the default char value 0.
        initKeys();
        INSTANCE = new BlockCipherVersionName();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The 25 is the count of output chars kept by new String(output, 0, 25), so the input
        // array must hold at least that many chars.
        decrypt(encoded, 25, result);
        VALUE = ((String) result[0]).intern();
        // Only updates the counters; the parity test has an empty body.
        int next = branchSeed + 113;
        branchState = next % 128;
        if (next % 2 != 0) {}
    }

    // Decrypts the input two chars at a time in 16 rounds; the round function is looked up reflectively.
    private static void decrypt(char[] input, int length, Object[] result) {
        // Any Throwable, checked or not, ends up in sneakyThrow, so decrypt needs no throws
        // clause.
        try {
            // The shared state object whose position field is the offset of the current block; the
            // reflective advance call receives this same object.
            o.CipherState state = new o.CipherState();
            // The output is as long as the input, and each block writes position and position + 1,
            // so the input is consumed in pairs.
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            int branch = predicateSeed + 47;
            predicateState = branch % 128;
            if (branch % 2 != 0) {}
            blocks: while (true) {
                // Selects 42 while blocks remain and 84 once position reaches the input length,
                // which ends the loop by building the result string.
                switch (state.position < input.length ? 42 : 84) {
                    case 84:
                        // Only the first length chars become the result, so any output beyond that
                        // count is dropped.
                        result[0] = new String(output, 0, length);
                        return;
                    default:
                        {
                            int blockBranch = predicateSeed + 97;
                            predicateState = blockBranch % 128;
                            int sum;
                            int round;
                            if (blockBranch % 2 != 0) {
                                block[0] = input[state.position];
                                block[1] = input[state.position >>> 1];
                                // sum starts at 58224 and drops by 40503 per round in int
                                // arithmetic, so after 16 rounds it reaches 58224 - 648048 =
                                // -589824.
                                sum = 58224;
                                round = 0;
                            } else {
                                block[0] = input[state.position];
                                block[1] = input[state.position + 1];
                                sum = 58224;
                                round = 0;
                            }
                            while (true) {
                                Throwable error;
                                switch (round < 16 ? 23 : 73) {
                                    case 23:
                                        {
                                            char right = block[1];
                                            // Since + binds tighter than ^, this is (block[0] +
                                            // sum) ^ ((block[0] << 4) + k), where k keeps only the
                                            // low 16 bits of key0 XORed with the 64-bit constant.
                                            int mixedRight = block[0] + sum ^ (block[0] << 4)
                                                    + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                            int shiftedRight = block[0] >>> 5;
                                            char rightKey = key1;
                                            char updatedRight;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) rightKey;
                                                args[2] = shiftedRight;
                                                args[1] = mixedRight;
                                                args[0] = (int) right;
                                                // The round method is cached under 1430812162; on
                                                // the first miss it is found by getMethod with four
                                                // int parameters and stored, and later rounds reuse
                                                // it; it returns the new value of the half passed
                                                // first.
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                updatedRight = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            // block[1] is stored before the left half is computed,
                                            // so the update of block[0] uses the new right value;
                                            // changing this order changes every decrypted char.
                                            block[1] = updatedRight;
                                            char left = block[0];
                                            int mixedLeft = block[1] + sum
                                                    ^ (block[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                            int shiftedLeft = block[1] >>> 5;
                                            char leftKey = key3;
                                            char updatedLeft;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) leftKey;
                                                args[2] = shiftedLeft;
                                                args[1] = mixedLeft;
                                                args[0] = (int) left;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                updatedLeft = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            block[0] = updatedLeft;
                                            // The sum is stepped after both halves are updated, so
                                            // both halves in a round use the same sum.
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                    default:
                                        {
                                            // The two decrypted chars go back to the same offsets
                                            // they were read from.
                                            output[state.position] = block[0];
                                            output[state.position + 1] = block[1];
                                            // advances the state to the next block
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                // The advance method is cached under -1313859182; on
                                                // a miss its owner class is loaded and its name is
                                                // rebuilt by decodeName before getMethod looks up
                                                // two Object parameters.
                                                Object method = ReflectionCache.methods.get(-1313859182);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1313859182, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            // Only updates the counters before the next block.
                                            int nextBranch = predicateSeed + 67;
                                            predicateState = nextBranch % 128;
                                            if (nextBranch % 2 != 0) {}
                                            continue blocks;
                                        }
                                }
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the cause is thrown when present
                                // and the caught throwable itself otherwise.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the same throwable unchanged, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BlockCipherVersionName() {}

    /**
     * Assigns the four round keys; the static block calls it before decrypt.
     */
    static void initKeys() {
        key2 = '\u4786';
        key3 = '\ud4e7';
        key0 = '\u818c';
        key1 = '\uc91d';
    }

    @Override
    public String getVersionName() {
        // Only updates branchSeed; the value returned is the VALUE already fixed in the static
        // block.
        int branch = branchState + 73;
        branchSeed = branch % 128;
        if (branch % 2 == 0) {}
        String value;
        try {
            // Reading a static final field cannot throw here, and the catch rethrows unchanged, so
            // the caller receives VALUE.
            value = VALUE;
        } catch (Exception e) {
            throw e;
        }
        int nextBranch = branchState + 83;
        branchSeed = nextBranch % 128;
        if (nextBranch % 2 == 0) {}
        return value;
    }

    // Builds a reflective method name from NAME_BYTES.
    private static void decodeName(int count, int offset, int seed, Object[] result) {
        // The name has count * 3 + 1 bytes; for example, count 2 gives 7 bytes.
        int length = count * 3 + 1;
        // index is incremented before each table read, so the first delta read is at 4 - offset *
        // 2.
        int index = 3 - offset * 2;
        byte[] source = NAME_BYTES;
        // The first byte is seed * 4 + 72, and each later byte is the previous one minus the next
        // table entry, truncated to a byte.
        int value = seed * 4 + 72;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            // The loop stops after writing the byte at last, so the table is read length - 1
            // times.
            if (position == last) {
                // The deprecated hibyte constructor with hibyte 0 maps each byte b to the char b &
                // 0xff, giving one char per byte in the range 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through without a
        // checked-exception declaration; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
