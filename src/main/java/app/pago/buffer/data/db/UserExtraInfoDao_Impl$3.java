/*
 * Shared statement for the DAO whose createQuery returns query text built at run time by
 * decodeQuery instead of written as a literal. decodeQuery copies a key array and a seed array,
 * perturbs the copies with a mask and a shift, then for each input character runs reflected
 * helpers on a CipherState to pick indexes and update both copies. Each output character is the
 * input character XORed with an updated key entry and three seed constants. decodeName builds the
 * reflected method names from keyBytes, and the lookups are cached in ReflectionCache.methods.
 */
package app.pago.buffer.data.db;

import java.lang.reflect.Method;

import o.CipherState;
import domain.DatabaseHandle;
import o.ReflectionCache;
import domain.SharedStatement;

/**
 * The superclass receives the database handle through the constructor and asks createQuery for the
 * statement text.
 */
class UserExtraInfoDao_Impl$3 extends SharedStatement {
    private static final byte[] keyBytes = {};

    private static final int keyBase = 118 ^ 3;
    private static int rotationIndex = 0;
    private static int rotationNext = 1;
    private static int counter = 0;
    private static int lastCounter = 1;
    /**
     * Each of these three seeds is XORed with the same 64-bit constant and folded into every
     * output character, at long, int and char width respectively.
     */
    private static long seedLong = -8720695982313084377L;
    private static int seedInt = 1657103114;
    private static char seedChar = '\u630a';

    final UserExtraInfoDao_Impl this$0;

    /**
     * The database goes to the superclass before the outer DAO reference is stored.
     */
    UserExtraInfoDao_Impl$3(UserExtraInfoDao_Impl userExtraInfoDao_Impl, DatabaseHandle database) {
        super(database);
        try {
            this.this$0 = userExtraInfoDao_Impl;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes the obfuscated query text into out[0].
    private static void decodeQuery(char[] seedChars, int shift, char[] input, char mask, char[] keyChars, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Working on copies keeps the caller's key and seed arrays unchanged while the loop
            // rewrites entries.
            char[] keyCopy = new char[keyChars.length];
            char[] seedCopy = new char[seedChars.length];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
            // Only keyCopy[0] and seedCopy[2] are perturbed, so keyChars needs at least one entry
            // and seedChars at least three, or these lines throw ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) shift;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            int branch;
            try {
                int step = rotationIndex + 125;
                rotationNext = step % 128;
                branch = step % 2 == 0 ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            switch (branch) {
                default:
                    while (true) {
                        // One output character is produced for each input character, so the
                        // decoded text has the same length as input.
                        switch (state.index < length ? 1 : 0) {
                            case 1:
                                {
                                    int step = rotationNext + 109;
                                    rotationIndex = step % 128;
                                    int parity = step % 2;
                                    Throwable failure;
                                    failed: {
                                        int first;
                                        int second;
                                        try {
                                            // The first two reflected helpers derive the indexes
                                            // first and second from the state; they index seedCopy
                                            // and keyCopy, so they must fall within those arrays.
                                            Object[] args = {state};
                                            Object method = ReflectionCache.methods.get(-818761910);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                                byte start = (byte) -1;
                                                byte count = (byte) (start + 1);
                                                Object[] nameOut = new Object[1];
                                                decodeName(start, count, (byte) count, nameOut);
                                                method = owner.getMethod((String) nameOut[0], Object.class);
                                                ReflectionCache.methods.put(-818761910, method);
                                            }
                                            first = (Integer) ((Method) method).invoke(null, args);
                                            Object[] secondArgs = {state};
                                            Object secondMethod = ReflectionCache.methods.get(-1356573093);
                                            if (secondMethod == null) {
                                                secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                ReflectionCache.methods.put(-1356573093, secondMethod);
                                            }
                                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        // The key entry is picked by position modulo 4; for
                                        // example, state.index 5 uses keyCopy[1]. keyCopy
                                        // therefore needs at least four entries once the input is
                                        // longer than the key.
                                        int mixed = keyCopy[state.index % 4] * 32718;
                                        char seedValue = seedCopy[first];
                                        // The third helper receives the state, the scaled key
                                        // value and the seed entry, and must run before
                                        // state.current is read below.
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) seedValue;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                ReflectionCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        int secondMixed = keyCopy[second] * 32718;
                                        char secondSeedValue = seedCopy[first];
                                        char updated;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) secondSeedValue;
                                            args[0] = secondMixed;
                                            Object method = ReflectionCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                                byte start = (byte) -1;
                                                byte count = (byte) -start;
                                                Object[] nameOut = new Object[1];
                                                decodeName(start, count, (byte) (count - 1), nameOut);
                                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                                ReflectionCache.methods.put(-1139470247, method);
                                            }
                                            // The fourth helper combines the scaled key and seed
                                            // values into a char stored back into
                                            // seedCopy[second], so later characters see the
                                            // updated seed.
                                            updated = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        seedCopy[second] = updated;
                                        // keyCopy[second] takes state.current, and that updated
                                        // entry is what the XOR below uses.
                                        keyCopy[second] = state.current;
                                        // The XOR is computed at long width; the casts keep the
                                        // low 32 bits and then the low 16 bits as the output
                                        // character.
                                        result[state.index] = (char) (int) (input[state.index]
                                                ^ keyCopy[second] ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
                                        state.index++;
                                        continue;
                                    }
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                            default:
                                // The loop ends when state.index reaches the input length.
                                out[0] = new String(result);
                                return;
                        }
                    }
            }
        } catch (Throwable T) {
            throw rethrowUnchecked(T);
        }
    }

    @Override
    public String createQuery() {
        int zero = 0;
        int step = lastCounter + 85;
        counter = step % 128;
        if (step % 2 != 0) {}
        char[] seedChars = {};
        char[] input = {};
        char[] keyChars = {};
        Object[] out = new Object[1];
        decodeQuery(seedChars, 0, input, '\0', keyChars, out);
        // Interning makes every call return the same String instance for equal text.
        String str = ((String) out[0]).intern();
        int next = lastCounter + 123;
        counter = next % 128;
        switch (next % 2 == 0 ? 1 : zero) {
            case 0:
                try {
                    int i3 = 78 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return str;
    }

    // Builds a reflected method name from keyBytes into out[0].
    private static void decodeName(byte start, short offset, byte count, Object[] out) {
        // The start value is offset*7+114 and the length is count*4+1. position is advanced before
        // each read, so with count 1 the method writes five bytes and reads keyBytes[start+5]
        // through keyBytes[start+8].
        int value = offset * 7 + 114;
        byte[] key = keyBytes;
        int length = count * 4 + 1;
        int index = -1;
        int position = start + 4;
        byte[] buffer = new byte[length];
        int last = length - 1;
        // With no key array, the start value is instead derived from the last index and the read
        // position.
        if (key == null) {
            value = last + -position;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            position++;
            if (index == last) {
                // Each byte becomes the low eight bits of a char, with a high byte of 0.
                out[0] = new String(buffer, 0);
                return;
            }
            value += -key[position];
        }
    }

    /**
     * An unchecked generic cast lets any Throwable escape without being declared; callers write
     * "throw rethrowUnchecked(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
