/*
 * Holds a singleton whose write() returns one string that is computed once during class
 * initialization. The static block sets the four char keys and then runs decodeChars. decodeChars
 * works on the input chars in pairs: each pair goes through 16 rounds, and each round combines
 * both halves with a key that drops by 40503, using a four-int method called by reflection whose
 * Method is cached by an integer id. The output is interned into decodedName. decodeBytes builds a
 * byte string from a start value, and rethrowUnchecked lets checked throwables escape without
 * being wrapped.
 */
package o;

import java.lang.reflect.Method;

public final class accesshandleResult extends getLegacyConfigannotations {
    /**
     * Set only by initKeys; keyThree and keyFour feed the first half of each round, keyOne and
     * keyTwo the second half.
     */
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private static final byte[] encodedBytes;
    private static final int decodeSeed;
    /**
     * Only cursorB is read, and nothing shown changes it after the static block sets it to 1, so
     * the branch choices that depend on it are fixed.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Bumped modulo 128 in the static block and in write, but they never affect the string that
     * write returns.
     */
    private static int stateIndex;
    private static int stateCounter;

    public static final accesshandleResult INSTANCE;
    private static final String decodedName;

    // Deciphers the chars two at a time, 16 rounds per pair.
    private static void decodeChars(char[] chars, int length, Object[] out) {
        try {
            CipherState holder = new CipherState();
            char[] result = new char[chars.length];
            holder.write = 0;
            char[] pair = new char[2];

            while (true) {
                if (!(holder.write < chars.length)) {
                    out[0] = new String(result, 0, length);
                    return;
                }
                // With cursorB at 1, counter is 4, which is even, so selector is 10 and the pair
                // is loaded in order; the default branch would copy the same char into both
                // halves.
                int counter = cursorB + 3;
                cursorA = counter % 128;
                int selector = counter % 2 != 0 ? 98 : 10;
                int key;
                switch (selector) {
                    case 10:
                        pair[0] = chars[holder.write];
                        pair[1] = chars[holder.write + 1];
                        key = 58224;
                        break;
                    default:
                        pair[1] = chars[holder.write];
                        pair[0] = chars[holder.write >>> 0];
                        key = 58224;
                        break;
                }
                counter = cursorB + 25;
                cursorA = counter % 128;
                if (counter % 2 != 0) {}

                // Each round updates pair[1] from pair[0], then updates pair[0] from the new
                // pair[1], then lowers key; from 58224 the key goes to 17721 and then -22782.
                for (int round = 0; round < 16;) {
                    long mask = 0xBE1ED7534AF03308L;

                    char p1 = pair[1];
                    // Because + binds tighter than ^, this is (pair[0]+key) XOR ((pair[0]<<4) +
                    // the low 16 bits of keyThree^mask), since the casts keep only those bits of
                    // the long.
                    int mixed = pair[0] + key ^ (pair[0] << 4) + (char) (int) (keyThree ^ mask);
                    int shifted = pair[0] >>> 5;
                    char op = keyFour;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) op;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) p1;
                        // The Method is looked up once per id and kept in a shared map, so later
                        // rounds skip getMethod.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        // The reflected call must return a boxed Character, or this cast fails.
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exceptions in InvocationTargetException,
                        // so the cause is rethrown to surface the original error; a throwable with
                        // no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    char p0 = pair[0];
                    mixed = pair[1] + key ^ (pair[1] << 4) + (char) (int) (keyOne ^ mask);
                    shifted = pair[1] >>> 5;
                    op = keyTwo;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) op;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) p0;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    key -= 40503;
                    round++;
                }

                result[holder.write] = pair[0];
                result[holder.write + 1] = pair[1];
                // Nothing else here changes holder.write after it is zeroed, so the loop advances
                // only through this call, which gets the holder as both arguments.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (method == null) {
                        Class loaded = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte base = (byte) 0;
                        byte offset = (byte) (base - 1);
                        Object[] name = new Object[1];
                        // With length 0, decodeBytes computes total as 1 - 0 = 1, so the method
                        // name is a single char.
                        decodeBytes(base, offset, (byte) (offset + 1), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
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
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private accesshandleResult() {
    }

    static {
        decodeSeed = 11;
        cursorA = 0;
        cursorB = 1;
        stateIndex = 0;
        stateCounter = 1;

        // The keys must be set before decodeChars runs, because they are non-final statics that
        // stay '\0' until initKeys assigns them.
        initKeys();
        encodedBytes = new byte[]{};
        INSTANCE = new accesshandleResult();
        char[] rawChars = new char[]{};
        Object[] out = new Object[1];
        decodeChars(rawChars, 23, out);
        decodedName = ((String) out[0]).intern();
        // stateCounter is still 1 here, so tmp is 92, which is even, and the branch is skipped.
        int tmp = stateCounter + 91;
        stateIndex = tmp % 128;
        if (tmp % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    static void initKeys() {
        keyOne = '\u2363';
        keyTwo = '\u90e7';
        keyThree = '\u890f';
        keyFour = '\u4fbc';
    }

    /**
     * The counter updates only feed two empty branches, so the returned value is always
     * decodedName.
     */
    @Override
    public String write() {
        int tmp = stateCounter + 35;
        stateIndex = tmp % 128;
        if (tmp % 2 != 0) {
        }
        String result = decodedName;
        int next = stateIndex + 5;
        stateCounter = next % 128;
        if (next % 2 == 0) {
        }
        return result;
    }

    private static void decodeBytes(short length, int offset, byte start, Object[] out) {
        // The output length is 1 - 2*length, so a negative length gives more bytes: length -2
        // yields 5, and length 0 yields 1.
        int total = 1 - (length * 2);
        int index = 0;
        byte[] arr = encodedBytes;
        // The first byte is start*2 + 72, and each later byte is the previous one minus
        // encodedBytes[adjust].
        int initial = start * 2 + 72;
        // adjust is incremented before each read, so the first entry read is encodedBytes[offset +
        // 5].
        int adjust = offset + 4;
        byte[] result = new byte[total];

        int current = initial;
        // Only when encodedBytes is null is the start value shifted by -total.
        if (arr == null) {
            current += -total;
            index = 0;
        }

        while (true) {
            adjust++;
            int nextIdx = index + 1;
            result[index] = (byte) current;
            if (nextIdx == total) {
                break;
            }
            current += -arr[adjust];
            index = nextIdx;
        }
        // The high-byte String constructor maps each byte b to the char (0 << 8) | (b & 0xFF), a
        // code point from 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged and unchecked; the
     * RuntimeException return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
