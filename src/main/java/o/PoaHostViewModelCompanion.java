/*
 * Wraps one int counter in an immutable value type with equals, hashCode, copy and toString built
 * on that field. toString gets its prefix and suffix from decodeString, which runs a 16-round pair
 * cipher whose half-steps are done by a reflected helper method cached in getDg9.methodCache.
 * decodeBytes supplies the method name for a second cached helper. Every public method also
 * updates the static step counters, which all instances share.
 */
package o;

import java.lang.reflect.Method;

public final class PoaHostViewModelCompanion {
    /**
     * Set only by the int constructor; equals, hashCode, getCounter and toString read nothing else
     * from the instance.
     */
    private final int p2pNotificationCounter;
    public static final int $stable = 0;
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedLength = 242;
    /**
     * Static step counters: each update takes an earlier value plus a constant modulo 128, so
     * starting from 0 and 1 they stay within 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int branchCounter = 0;
    private static int branchCounterNext = 1;
    /**
     * Set once in the static initializer. decodeString mixes key0 and key2 with a long constant
     * and passes key1 and key3 unchanged to the reflected helper.
     */
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;

    static {
        key2 = '\ua512';
        key3 = '\u314f';
        key0 = '\ufdb1';
        key1 = '\u8ea6';
    }

    /**
     * The byte argument is ignored, so this constructor always produces counter 0.
     */
    public PoaHostViewModelCompanion(byte b) {
        this(0);
    }

    public PoaHostViewModelCompanion(int n) {
        this.p2pNotificationCounter = n;
    }

    /**
     * Chains through the byte constructor, so the counter ends up 0.
     */
    public PoaHostViewModelCompanion() {
        this((byte) 0);
    }

    @Override
    public boolean equals(Object object) {
        int next = branchCounter + 39;
        branchCounterNext = next % 128;
        if (this == object) {
            int sameNext = branchCounterNext + 37;
            branchCounter = sameNext % 128;
            if (sameNext % 2 != 0) {
                return false;
            }
            return true;
        }
        // Any object that is not this class, including null, compares unequal.
        if (!(object instanceof PoaHostViewModelCompanion)) {
            int otherNext = branchCounter + 77;
            branchCounterNext = otherNext % 128;
            return false;
        }
        PoaHostViewModelCompanion poaHostViewModelCompanion = (PoaHostViewModelCompanion) object;
        // Instances with different counters are never equal.
        if (this.p2pNotificationCounter != poaHostViewModelCompanion.p2pNotificationCounter) {
            return false;
        }
        int equalNext = branchCounter + 31;
        branchCounterNext = equalNext % 128;
        if (equalNext % 2 == 0) {
            int unused = 10 / 0;
        }
        return true;
    }

    public final int getCounter() {
        int next = branchCounter + 73;
        branchCounterNext = next % 128;
        int counter = this.p2pNotificationCounter;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return counter;
    }

    /**
     * Builds a fresh instance from the argument alone; the receiver's counter is neither read nor
     * changed.
     */
    public final PoaHostViewModelCompanion copy(int counter) {
        PoaHostViewModelCompanion companion = new PoaHostViewModelCompanion(counter);
        int next = branchCounter + 109;
        branchCounterNext = next % 128;
        return companion;
    }

    @Override
    public int hashCode() {
        int next = branchCounterNext + 67;
        branchCounter = next % 128;
        // Integer.hashCode returns the int itself, so the hash is the counter value, which matches
        // equals being based on the same field.
        int hash;
        if (next % 2 != 0) {
            hash = Integer.hashCode(this.p2pNotificationCounter);
            int unused = 52 / 0;
        } else {
            hash = Integer.hashCode(this.p2pNotificationCounter);
        }
        int after = branchCounterNext + 111;
        branchCounter = after % 128;
        return hash;
    }

    @Override
    public String toString() {
        // The result is prefix + counter + suffix, and both affixes come from decodeString and are
        // then interned.
        int counter = this.p2pNotificationCounter;
        char[] prefixChars = new char[]{};
        Object[] prefixOut = new Object[1];
        PoaHostViewModelCompanion.decodeString(prefixChars, 55, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder stringBuilder = new StringBuilder(prefix).append(counter);
        // These two chars form a single cipher pair; with length 1 only the first decoded char is
        // kept as the suffix.
        char[] suffixChars = new char[]{'\u51bd', '\uc480'};
        Object[] suffixOut = new Object[1];
        PoaHostViewModelCompanion.decodeString(suffixChars, 1, suffixOut);
        String suffix = ((String) suffixOut[0]).intern();
        String result = stringBuilder.append(suffix).toString();
        int next = branchCounterNext + 73;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes pairs of chars in 16 rounds, calling the cached reflective helpers for each half.
    private static void decodeString(char[] input, int length, Object[] out) {
        try {
            getDg8 position = new getDg8();
            // Output is the same size as the input, and only its first length chars become the
            // string, so length must not exceed input.length.
            char[] output = new char[input.length];
            position.index = 0;
            char[] pair = new char[2];
            // Input is read two chars at a time through input[index + 1], so an odd-length array
            // throws ArrayIndexOutOfBoundsException on its last char.
            while (position.index < input.length) {
                pair[0] = input[position.index];
                pair[1] = input[position.index + 1];
                // sum starts at 58224 and drops by 40503 each round: 17721 after the first round
                // and -589824 after all 16.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int next = decodeCounter + 97;
                    decodeCounterNext = next % 128;
                    char current = pair[1];
                    // + binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] << 4) + the
                    // low 16 bits of key0 XOR the long constant).
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char key = key1;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) current;
                        // The helper Method is resolved once and stored under a fixed int key, so
                        // later rounds and later calls reuse it instead of repeating the
                        // reflective lookup.
                        Object method = getDg9.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.methodCache.put(1430812162, method);
                        }
                        // The helper's boxed Character replaces pair[1]. The second half-step
                        // below uses this new pair[1] to update pair[0], so the two steps must
                        // stay in this order.
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the helper in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = firstResult;
                    char otherCurrent = pair[0];
                    int otherMixed = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                    int otherShifted = pair[1] >>> 5;
                    char otherKey = key3;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) otherKey;
                        args[2] = otherShifted;
                        args[1] = otherMixed;
                        args[0] = (int) otherCurrent;
                        Object method = getDg9.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.methodCache.put(1430812162, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = secondResult;
                    // sum changes only after both halves of the pair have been updated for this
                    // round.
                    sum -= 40503;
                    round++;
                }
                // Each decoded pair is written back to the same two positions it was read from.
                output[position.index] = pair[0];
                output[position.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    // A second cached helper is called with the position holder as both arguments.
                    // Nothing else in the loop changes position.index, so the loop ends only if
                    // this call advances it.
                    Object method = getDg9.methodCache.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) getDg9.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // decodeBytes produces the method name that is looked up on the resolved
                        // class.
                        PoaHostViewModelCompanion.decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        getDg9.methodCache.put(-1313859182, method);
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
            // Only the first length chars are kept; any chars decoded beyond that are dropped.
            String decoded = new String(output, 0, length);
            int next = decodeCounterNext + 89;
            decodeCounter = next % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, including the checked Throwable rethrown above, leaves this method as
            // the same object, because sneakyThrow throws it directly and never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds size = 1 - lengthSeed * 3 bytes. The first byte is seed * 2 + 72, and each later byte
     * adds source[offset], with offset starting at 4 - offsetSeed * 3 and rising by one. With
     * lengthSeed 0, size is 1, so one byte is stored and the method returns before source is read.
     */
    private static void decodeBytes(short seed, int lengthSeed, int offsetSeed, Object[] out) {
        int value = seed * 2 + 72;
        byte[] source = encodedBytes;
        int index = -1;
        int offset = 4 - offsetSeed * 3;
        int size = 1 - lengthSeed * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        if (source == null) {
            value += offset;
            offset++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor uses hibyte 0 as each char's high
                // byte, so every char falls in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += source[offset];
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so callers never have to declare the checked type
        // being thrown.
        throw (T) thrown;
    }
}
