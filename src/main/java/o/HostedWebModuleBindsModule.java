/*
 * A singleton StringSource whose value() returns a string decoded once while the class
 * initializes. The static block sets four char keys, then decode turns a char array into VALUE two
 * chars at a time. For each pair, decode calls a reflected four-int method once per half per
 * round, and advances a shared CharCursor through a second reflected method. Reflected Method
 * objects are looked up once and kept in Reflection.cache under fixed integer ids. Failures from
 * those calls are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class HostedWebModuleBindsModule extends StringSource {
    /**
     * decodeName reads this table, adding table[position] to its running byte value for every byte
     * after the first.
     */
    private static final byte[] lookupBytes = {};
    private static final int lookupBase = 25;
    /**
     * decode reads cycleA and writes cycleB as (cycleA + constant) % 128, so cycleB stays within
     * 0..127 and the parity of the sum picks a branch.
     */
    private static int cycleA = 0;
    private static int cycleB = 1;
    public static final HostedWebModuleBindsModule INSTANCE;
    /**
     * The static block and value() update these counters with the same modulo-128 pattern.
     */
    private static int callCountA = 0;
    private static int callCountB = 1;
    /**
     * key0 and key2 are XORed with a long constant and cut to char before each round adds them,
     * while key1 and key3 go to the reflected method as its fourth argument.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * The interned result of decode, returned unchanged by every value() call.
     */
    private static final String VALUE;

    static {
        initKeys();
        INSTANCE = new HostedWebModuleBindsModule();
        char[] encoded = {};
        // decode hands back its string through the first slot of this one-element array.
        Object[] result = new Object[1];
        // 27 is the number of leading output chars that decode keeps in the resulting string.
        decode(encoded, 27, result);
        // Interning makes every string equal to VALUE share one instance.
        VALUE = ((String) result[0]).intern();
        // callCountA is never reassigned in this class, so this sets callCountB to (0 + 75) % 128
        // = 75.
        int step = callCountA + 75;
        callCountB = step % 128;
        if (step % 2 == 0) {
        }
    }

    // Decrypts the input two chars at a time with sixteen Feistel-style rounds each.
    private static void decode(char[] input, int length, Object[] out) {
        try {
            // The cursor holds the position of the current pair and is passed to the reflected
            // advance method, which moves it on.
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            blocks:
            while (true) {
                // Case 0 runs while pairs remain; once index reaches input.length, case 1 builds
                // the string from output and returns it.
                switch (cursor.index < input.length ? 0 : 1) {
                    case 1:
                        out[0] = new String(output, 0, length);
                        return;
                    default:
                        {
                            // cycleA stays 0, so step is 81, which is odd, and the else branch
                            // takes input[index] and input[index + 1] as the pair; that read needs
                            // an even input length.
                            int step = cycleA + 81;
                            cycleB = step % 128;
                            int sum;
                            int round;
                            if (step % 2 == 0) {
                                block[0] = input[cursor.index];
                                block[1] = input[cursor.index >>> 1];
                                // sum starts at 58224 and drops by 40503 per round, giving 17721
                                // after the first round and 58224 - 16 * 40503 = -589824 after all
                                // sixteen.
                                sum = 58224;
                                round = 0;
                            } else {
                                block[0] = input[cursor.index];
                                block[1] = input[cursor.index + 1];
                                sum = 58224;
                                round = 0;
                            }
                            while (true) {
                                Throwable error;
                                // Rounds 0 to 15 take case 0; after the sixteenth round the
                                // default case stores the pair and moves the cursor on.
                                switch (round < 16 ? 0 : 1) {
                                    case 0:
                                        {
                                            int roundStep = cycleA + 59;
                                            cycleB = roundStep % 128;
                                            if (roundStep % 2 == 0) {
                                            }
                                            char right = block[1];
                                            // Because + binds tighter than ^, this is (block[0] +
                                            // sum) ^ ((block[0] << 4) + low 16 bits of key0 XOR
                                            // the constant).
                                            int mixedRight = block[0] + sum
                                                    ^ (block[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                            int shiftedLeft = block[0] >>> 5;
                                            char rightKey = key1;
                                            char newRight;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) rightKey;
                                                args[2] = shiftedLeft;
                                                args[1] = mixedRight;
                                                args[0] = (int) right;
                                                // Both halves of every round share this cache id, so
                                                // the method is looked up on the first call only and
                                                // reused after that.
                                                Object method = Reflection.cache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) Reflection.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    Reflection.cache.put(1430812162, method);
                                                }
                                                // The reflected method receives (right, mixedRight,
                                                // shiftedLeft, key) and its boxed Character result
                                                // becomes the new right half.
                                                newRight = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                // Breaking out of the switch with error set leads to
                                                // the unwrap step after it.
                                                error = e;
                                                break;
                                            }
                                            // block[1] is replaced before the left half is
                                            // computed, so the left half mixes in the new right
                                            // value; reordering these steps changes the output.
                                            block[1] = newRight;
                                            char left = block[0];
                                            int mixedLeft = block[1] + sum ^ (block[1] << 4)
                                                    + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                            int shiftedRight = block[1] >>> 5;
                                            char leftKey = key3;
                                            char newLeft;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) leftKey;
                                                args[2] = shiftedRight;
                                                args[1] = mixedLeft;
                                                args[0] = (int) left;
                                                Object method = Reflection.cache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) Reflection.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    Reflection.cache.put(1430812162, method);
                                                }
                                                newLeft = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break;
                                            }
                                            block[0] = newLeft;
                                            // sum drops only after both halves are done, so the
                                            // two halves of a round use the same sum.
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                    default:
                                        // The finished pair overwrites the same two positions it
                                        // was read from.
                                        output[cursor.index] = block[0];
                                        output[cursor.index + 1] = block[1];
                                        try {
                                            Object[] args = new Object[2];
                                            // The reflected advance method gets the cursor as both
                                            // of its arguments.
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = Reflection.cache.get(-1313859182);
                                            if (method == null) {
                                                Class owner = (Class) Reflection.loadClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] names = new Object[1];
                                                // With count 0, decodeName builds a one-byte name
                                                // and never reads the lookup table.
                                                decodeName(first, second, (byte) second, names);
                                                method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                Reflection.cache.put(-1313859182, method);
                                            }
                                            // Advances the cursor to the next pair of chars.
                                            ((Method) method).invoke(null, args);
                                            // This resumes the outer loop, which tests the
                                            // advanced cursor.index again.
                                            continue blocks;
                                        } catch (Throwable e) {
                                            error = e;
                                            break;
                                        }
                                }
                                // Method.invoke wraps a failure of the called method in
                                // InvocationTargetException, so its cause is rethrown when there
                                // is one and the error itself otherwise.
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
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the four keys that decode reads; the static block calls it before decoding.
     */
    static void initKeys() {
        key2 = '\u15bd';
        key3 = '\u756b';
        key0 = '\udbd5';
        key1 = '\u97c7';
    }

    /**
     * The private constructor makes INSTANCE the only instance, created in the static block.
     */
    private HostedWebModuleBindsModule() {
    }

    @Override
    public final String value() {
        int step = callCountA + 19;
        callCountB = step % 128;
        if (step % 2 == 0) {
        }
        String str = VALUE;
        int next = callCountA + 33;
        callCountB = next % 128;
        // callCountA stays 0, so next is 33, which is odd; that selects 63, the default case, and
        // str is returned.
        switch (next % 2 == 0 ? 33 : 63) {
            case 33:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return str;
    }

    // Builds a method name from the lookup bytes.
    private static void decodeName(short count, byte base, short offset, Object[] out) {
        int index = -1;
        // size = count * 4 + 1, so count 0 gives a one-byte name and count 1 gives five bytes.
        int size = count * 4 + 1;
        int position = 3 - offset * 3;
        int value = base * 4 + 72;
        byte[] table = lookupBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // When there is no table, the first byte comes from position + last instead of from base.
        if (table == null) {
            value = position + last;
        }
        while (true) {
            index++;
            position++;
            // The current value is written first, so the last byte is stored before the loop exits
            // without reading the table again.
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char (0 << 8) | (b & 0xff), mapping every byte
                // to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    /**
     * Because of erasure the unchecked cast does nothing, so the original throwable escapes
     * unchanged; the return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
