/*
 * Produces one constant string once, while the class initializes, and hands it back from write().
 * The static block first sets four round keys through read() and then passes an encoded char array
 * to decode. decode mixes the chars two at a time over 16 rounds and calls two helper methods
 * through reflection. Those helpers are cached in a shared map keyed by integers, so each one is
 * looked up only once. A single instance is exposed through IconCompatParcelizer, and the private
 * constructor stops code outside this class from making more.
 */
package o;

import java.lang.reflect.Method;

public final class ValidationResultserializer extends getLegacyConfigannotations {

    /**
     * Assigned once in the static block and returned unchanged by every call to write().
     */
    private static final String DECODED;
    // Opaque counters that only feed parity checks.
    private static int RemoteActionCompatParcelizer;
    private static int ActivityViewModelLazyKtviewModels4 = 1;
    private static int decodeCounter;
    private static int read = 1;
    /**
     * Created during class initialization, before the static block assigns DECODED. write() reads
     * DECODED only when it is called, which is after initialization has finished.
     */
    public static final ValidationResultserializer IconCompatParcelizer = new ValidationResultserializer();
    private static final byte[] NAME_BYTES = {};
    private static final int SEED = 22;
    /**
     * The round keys stay at the char default of zero until read() assigns them, so read() has to
     * run before decode.
     */
    private static char roundOneLeftKey;
    private static char roundOneRightKey;
    private static char roundTwoLeftKey;
    private static char roundTwoRightKey;

    static {
        read();
        // intern() returns the string pool's canonical instance for the decoded text.
        DECODED = decode(new char[]{}, 17).intern();
        int i = ActivityViewModelLazyKtviewModels4 + 33;
        RemoteActionCompatParcelizer = i % 128;
        // Throws when the counter comes out odd.
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes the characters pairwise, 16 reflected mixing rounds per pair, and keeps the first length chars.
    private static String decode(char[] source, int length) {
        try {
            // decode never increments cursor.write itself. The only thing that acts on cursor
            // after each pair is the reflectively invoked helper, which receives cursor as both of
            // its arguments.
            CipherState cursor = new CipherState();
            char[] result = new char[source.length];
            cursor.write = 0;
            char[] pair = new char[2];
            int step = read + 7;
            decodeCounter = step % 128;
            int parity = step % 2;
            // Each pass reads source[write] and source[write + 1], so the source length is
            // expected to be even.
            while (cursor.write < source.length) {
                pair[0] = source[cursor.write];
                pair[1] = source[cursor.write + 1];
                // sum starts at 58224 and drops by 40503 after each round: 17721 after round one,
                // then -22782 after round two. Each of the 16 rounds therefore mixes in a
                // different value, and int arithmetic wraps without any error.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int roundStep = decodeCounter + 37;
                    read = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    // By Java precedence this is (pair[0] + sum) ^ ((pair[0] << 4) + k), where k
                    // is roundOneLeftKey XORed with the long constant and then cut back to a char.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (roundOneLeftKey ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char rightKey = roundOneRightKey;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The mixer Method is stored under one integer key in the shared map, so
                        // getMethod runs only on the first miss.
                        Object mixer = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (mixer == null) {
                            mixer = ((Class) getDg9.ActivityViewModelLazyKt((char) 17, 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, mixer);
                        }
                        // The right half is replaced first. The left-half step below reads this
                        // new pair[1], so the two updates must keep this order.
                        pair[1] = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception thrown by its target, so the underlying
                        // cause is rethrown when there is one.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    char left = pair[0];
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (roundTwoLeftKey ^ 0xbe1ed7534af03308L);
                    int shiftedRight = pair[1] >>> 5;
                    char leftKey = roundTwoRightKey;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object mixer = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (mixer == null) {
                            mixer = ((Class) getDg9.ActivityViewModelLazyKt((char) 17, 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, mixer);
                        }
                        pair[0] = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    sum -= 40503;
                    round++;
                }
                // The mixed pair goes back into the same two positions it was read from, so result
                // ends up as long as source.
                result[cursor.write] = pair[0];
                result[cursor.write + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (advance == null) {
                        // On a cache miss, the helper's name comes from decodeName with all three
                        // seeds at zero. The helper is then resolved as a static method taking two
                        // Object arguments and cached.
                        Class owner = (Class) getDg9.ActivityViewModelLazyKt((char) 0, 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, so any chars past length in the mixed array
            // are dropped.
            return new String(result, 0, length);
        } catch (Throwable th) {
            // sneakyThrow lets any Throwable leave decode even though decode declares no checked
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    private ValidationResultserializer() {
    }

    static void read() {
        roundTwoLeftKey = '\ub610';
        roundTwoRightKey = '\u834e';
        roundOneLeftKey = '\u613f';
        roundOneRightKey = '\ue637';
    }

    @Override
    public final String write() {
        // These updates only move the static counters through values below 128. They have no
        // effect on the string returned.
        int i = ActivityViewModelLazyKtviewModels4 + 39;
        RemoteActionCompatParcelizer = i % 128;
        int parity = i % 2;
        String value = DECODED;
        int next = RemoteActionCompatParcelizer + 103;
        ActivityViewModelLazyKtviewModels4 = next % 128;
        int nextParity = next % 2;
        return value;
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void decodeName(byte indexSeed, int sizeSeed, int valueSeed, Object[] out) {
        // With sizeSeed 0, size comes out as 1, so the loop stores one byte and returns on its
        // first pass without ever reading table.
        int size = 1 - sizeSeed * 3;
        int value = valueSeed * 4 + 72;
        byte[] table = NAME_BYTES;
        int start = indexSeed * 3 + 4;
        byte[] bytes = new byte[size];
        int pos;
        int index;
        // When table is null, index moves one past start and value is offset by start before the
        // loop begins.
        if (table == null) {
            pos = 0;
            index = start;
            index++;
            value = start + value;
        } else {
            pos = 0;
            index = start;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor builds each char from a byte and the given
                // high byte, which here is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next delta from table, read starting
            // at start.
            byte delta = table[index];
            pos = next;
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
