/*
 * Maps a tag array to a text label: a tag equal to fifthTag or fourthTag gets a label deciphered
 * at run time from a fixed char pair, and any other tag gets "!". Deciphering works on pairs of
 * chars and runs 16 rounds per pair. Each round uses the four keys set by initKeys and a helper
 * method found by reflection and cached in ReflectionCache.methods. The static initializer runs
 * initKeys before any label can be built, since decode reads those keys.
 */
package o;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class EncodedLabels {
    /**
     * The four key chars are set only by initKeys; decode XORs the two mix keys with a long
     * constant and passes the two arg keys straight to the round helper.
     */
    private static char secondMixKey;
    private static char secondArgKey;
    private static char firstArgKey;
    private static char firstMixKey;
    /**
     * Byte source that decodeName subtracts step by step from a running value; with the arguments
     * decode passes, no byte of it is read.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters stepped as sums taken modulo 128, each update reading a different counter, such as
     * loopCounter feeding roundCounter and back.
     */
    private static int loopCounter;
    private static int roundCounter;
    private static int labelSeed;
    private static int labelState;
    /**
     * Tags are compared by content with Arrays.equals in labelFor, where only fifthTag and
     * fourthTag are consulted.
     */
    static final byte[] firstTag;
    static final byte[] secondTag;
    static final byte[] thirdTag;
    static final byte[] fourthTag;
    static final byte[] fifthTag;
    static final byte[] sixthTag;
    static final byte[] seventhTag;

    static {
        nameSeed = 14;
        loopCounter = 0;
        roundCounter = 1;
        labelSeed = 0;
        labelState = 1;
        // The keys must be in place before labelFor can call decode, which reads them.
        initKeys();
        firstTag = new byte[]{};
        secondTag = new byte[]{};
        thirdTag = new byte[]{};
        fourthTag = new byte[]{};
        fifthTag = new byte[]{};
        sixthTag = new byte[]{};
        seventhTag = new byte[]{};
        // labelSeed is 0 at this point, so step is 17 and labelState becomes 17.
        int step = labelSeed + 17;
        labelState = step % 128;
        if (step % 2 == 0) {}
    }

    /**
     * Returns an interned label for tag; fifthTag is tested before fourthTag, so a tag equal to
     * both takes the fifth branch, and any other tag, null included, gets "!".
     */
    static String labelFor(byte[] tag) {
        String label;
        switch (Arrays.equals(tag, fifthTag) ? 1 : 0) {
            case 1:
                {
                    // labelSeed is private and only ever set to 0, so step is 97, which is odd,
                    // and the default branch decodes with length 1; the even case would keep no
                    // chars.
                    int step = labelSeed + 97;
                    labelState = step % 128;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 0:
                            {
                                char[] encoded = {'\u2897', '\u99a8'};
                                Object[] out = new Object[1];
                                decode(encoded, 0, out);
                                // intern returns the canonical String instance, so repeated calls
                                // yield the same reference.
                                label = ((String) out[0]).intern();
                                return label;
                            }
                        default:
                            {
                                char[] encoded = {'\u2897', '\u99a8'};
                                Object[] out = new Object[1];
                                decode(encoded, 1, out);
                                label = ((String) out[0]).intern();
                                return label;
                            }
                    }
                }
            default:
                switch (Arrays.equals(tag, fourthTag) ? 61 : 96) {
                    case 61:
                        {
                            int step = labelSeed + 83;
                            labelState = step % 128;
                            if (step % 2 == 0) {}
                            char[] encoded = {'\u2897', '\u99a8'};
                            Object[] out = new Object[1];
                            // Uses the same encoded pair and length 1 as the fifth-tag branch, so
                            // both tags decode the same input.
                            decode(encoded, 1, out);
                            label = ((String) out[0]).intern();
                            return label;
                        }
                    default:
                        label = "!";
                        return label;
                }
        }
    }

    // Deciphers the char pairs of encoded in 16 rounds each and stores the first length chars as a String in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
        // Any throwable, checked or not, leaves through sneakyThrow, which is why decode declares
        // none.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // decoded has the same size as encoded; encoded must hold an even number of chars,
            // because each block reads position and position + 1.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            nextBlock: while (true) {
                switch (cursor.position < encoded.length ? 1 : 0) {
                    case 1:
                        {
                            block[0] = encoded[cursor.position];
                            block[1] = encoded[cursor.position + 1];
                            // Each pair restarts sum at 58224; it drops by 40503 per round,
                            // reaching 58224 - 16 × 40503 = -589824 after the 16th round.
                            int sum = 58224;
                            int step = roundCounter + 111;
                            loopCounter = step % 128;
                            if (step % 2 != 0) {}
                            int round = 0;
                            while (true) {
                                Throwable error;
                                // Rounds 0 to 15 take the default case; at round 16 the finished
                                // pair is stored and the next block is requested.
                                switch (round < 16 ? 5 : 78) {
                                    case 78:
                                        // The deciphered pair goes back to the same offsets it was
                                        // read from.
                                        decoded[cursor.position] = block[0];
                                        decoded[cursor.position + 1] = block[1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            // The method given the cursor is looked up once and
                                            // cached under a fixed key; decode itself only ever
                                            // sets cursor.position to 0, so the outer loop can end
                                            // only if this call moves it.
                                            Object method = ReflectionCache.methods.get(-1313859182);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                byte base = (byte) 0;
                                                byte size = (byte) base;
                                                Object[] name = new Object[1];
                                                // With all three arguments 0, decodeName builds a
                                                // one-byte name without reading nameBytes.
                                                decodeName(base, size, (byte) size, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Restarts the outer loop, which checks
                                            // cursor.position again before taking the next pair.
                                            continue nextBlock;
                                        } catch (Throwable thrown) {
                                            // Any failure, including an InvocationTargetException
                                            // from invoke, leaves the switch and is handled after
                                            // it.
                                            error = thrown;
                                            break;
                                        }
                                    default:
                                        {
                                            int innerStep = loopCounter + 3;
                                            roundCounter = innerStep % 128;
                                            if (innerStep % 2 == 0) {}
                                            char tail = block[1];
                                            // By precedence this is (head + sum) XOR ((head << 4)
                                            // + key), where the char cast keeps only the low 16
                                            // bits of the key XORed with the constant.
                                            int tailMix = block[0] + sum
                                                    ^ (block[0] << 4) + (char) (int) (firstMixKey ^ 0xbe1ed7534af03308L);
                                            // An unsigned shift of a char, so the value ranges
                                            // from 0 to 2047.
                                            int tailShift = block[0] >>> 5;
                                            char tailKey = firstArgKey;
                                            char newTail;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) tailKey;
                                                args[2] = tailShift;
                                                args[1] = tailMix;
                                                args[0] = (int) tail;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    // Both halves share one helper that takes four ints
                                                    // and returns a Character, cached under 1430812162
                                                    // after the first lookup.
                                                    method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                newTail = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            // The tail is updated first, and the head step below
                                            // reads the new tail; swapping this order would change
                                            // every result.
                                            block[1] = newTail;
                                            char head = block[0];
                                            int headMix = block[1] + sum ^ (block[1] << 4)
                                                    + (char) (int) (secondMixKey
                                                    ^ 0xbe1ed7534af03308L);
                                            int headShift = block[1] >>> 5;
                                            char headKey = secondArgKey;
                                            char newHead;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) headKey;
                                                args[2] = headShift;
                                                args[1] = headMix;
                                                args[0] = (int) head;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                newHead = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            block[0] = newHead;
                                            // sum is lowered only after both halves, so each
                                            // round's two updates use the same sum.
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                }
                                // invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the cause is rethrown to surface
                                // the original error; an error with no cause is thrown as it is.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                    default:
                        {
                            // length must lie between 0 and encoded.length, or the String
                            // constructor throws; labelFor passes 0 or 1 for a two-char input.
                            String text = new String(decoded, 0, length);
                            int step = loopCounter + 81;
                            roundCounter = step % 128;
                            if (step % 2 == 0) {}
                            out[0] = text;
                            return;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets all four key chars that decode reads, so it must run before any decode call, as the
     * static block ensures.
     */
    static void initKeys() {
        secondMixKey = '\u5aff';
        secondArgKey = '\u084f';
        firstMixKey = '\ue34c';
        firstArgKey = '\uab7d';
    }

    // Rebuilds a reflective method name from nameBytes into out[0].
    private static void decodeName(byte base, short size, int start, Object[] out) {
        int value = 72 - base * 2;
        byte[] data = nameBytes;
        // count is the output length, 1 - 3 × size, so size must be 0 or negative; with base, size
        // and start all 0, count is 1 and index is 4.
        int count = 1 - size * 3;
        int index = start * 3 + 4;
        byte[] result = new byte[count];
        int written;
        int position;
        if (data == null) {
            written = 0;
            position = index;
            position++;
            value = index + -count;
        } else {
            written = 0;
            position = index;
        }
        while (true) {
            int next = written + 1;
            // Each byte written is the running value before the next data byte is subtracted, so
            // the first output byte never reads data.
            result[written] = (byte) value;
            if (next == count) {
                // This String constructor takes a high byte of 0, so each char carries the byte in
                // its low 8 bits and zeros above.
                out[0] = new String(result, 0);
                return;
            }
            // When count exceeds 1, data is read from index upward, so data must hold at least
            // index + count - 1 bytes.
            byte delta = data[position];
            written = next;
            position++;
            value += -delta;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable is rethrown without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
