/*
 * Holds one String that the static initializer decodes once from a char array and interns, and
 * hands it out through get on the INSTANCE singleton. decodeString walks the input two chars at a
 * time and runs each pair through 16 rounds. Each round's char step is a static method found by
 * reflection and cached in ReflectionCache.methods. The DecodeCursor then moves on through a
 * second reflective call, whose method name comes from decodeBytes. initKeys has to run before
 * decoding, because the rounds read key0 to key3.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ShortEncodedString extends StringSource {
    /**
     * key0 and key2 enter the mixing terms after an XOR with a long constant, cut down to char;
     * key1 and key3 go unchanged as the fourth argument of the reflective step.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    private static final byte[] encodedNameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeParity are stepped as decodeString runs. Each update is the other's
     * value plus a constant, modulo 128, so both stay in 0..127; for example counter 0 gives
     * parity 105, which gives counter 106.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Stepped the same way by the initializer and by get. After the initializer sets accessCounter
     * to 42, one get call sets accessParity to 45 and accessCounter to 142 % 128 = 14.
     */
    private static int accessCounter;
    private static int accessParity;
    public static final ShortEncodedString INSTANCE;
    private static final String value;

    static {
        nameSeed = 88;
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        // The keys must be set before decodeString, since every round reads them.
        initKeys();
        INSTANCE = new ShortEncodedString();
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(encoded, 21, out);
        // intern gives back the pooled instance, so value is == to any equal string literal.
        value = ((String) out[0]).intern();
        int i = accessParity + 41;
        accessCounter = i % 128;
        switch (i % 2 != 0 ? 14 : 54) {
            case 54:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the chars pairwise over 16 rounds; each round step is called reflectively.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Pairs are read from and written to positions cursor.index and cursor.index + 1, so
            // an input of odd length would fail when it reads encoded[index + 1].
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            nextPair: while (true) {
                // Only the reflective call after each pair moves cursor.index, so the loop ends
                // only once that call has advanced it to encoded.length.
                switch (cursor.index < encoded.length ? 4 : 3) {
                    case 3:
                        // length sets how many decoded chars form the result; String(char[], int,
                        // int) throws IndexOutOfBoundsException if it exceeds decoded.length.
                        out[0] = new String(decoded, 0, length);
                        return;
                    default:
                        {
                            int step = decodeCounter + 105;
                            decodeParity = step % 128;
                            if (step % 2 == 0) {}
                            pair[0] = encoded[cursor.index];
                            pair[1] = encoded[cursor.index + 1];
                            // sum falls by 40503 each round: 17721 after the first round and
                            // -22782 after the second, 648048 lower after all 16.
                            int sum = 58224;
                            int round = 0;
                            while (true) {
                                Throwable e;
                                switch (round < 16 ? 19 : 10) {
                                    case 19:
                                        {
                                            int roundStep = decodeParity + 1;
                                            decodeCounter = roundStep % 128;
                                            if (roundStep % 2 != 0) {}
                                            char c = pair[1];
                                            // Java binds + tighter than ^, so this is (pair[0] +
                                            // sum) XOR ((pair[0] << 4) + masked key0); different
                                            // parentheses would change every result.
                                            int mixed = pair[0] + sum ^ (pair[0] << 4)
                                                    + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                            // The char is promoted to int and is never negative,
                                            // so >>> gives the same result as >> here.
                                            int shifted = pair[0] >>> 5;
                                            char roundKey = key1;
                                            char charValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) roundKey;
                                                args[2] = shifted;
                                                args[1] = mixed;
                                                args[0] = (int) c;
                                                // The step method is looked up once and cached under
                                                // this int key, so later rounds and pairs reuse it;
                                                // the cursor call below shares the map under a
                                                // different key.
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                // A null receiver means the method must be static,
                                                // and it has to return a boxed Character or the cast
                                                // throws; the catch below picks that up.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable failure) {
                                                e = failure;
                                                break;
                                            }
                                            // The second char is updated first and its new value
                                            // feeds the update of the first, so these two halves
                                            // must keep this order.
                                            pair[1] = charValue;
                                            char first = pair[0];
                                            int mixedSecond = pair[1] + sum
                                                    ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                            int shiftedSecond = pair[1] >>> 5;
                                            char secondKey = key3;
                                            char secondValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) secondKey;
                                                args[2] = shiftedSecond;
                                                args[1] = mixedSecond;
                                                args[0] = (int) first;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                secondValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable failure) {
                                                e = failure;
                                                break;
                                            }
                                            pair[0] = secondValue;
                                            sum -= 40503;
                                            round++;
                                            int endStep = decodeParity + 27;
                                            decodeCounter = endStep % 128;
                                            if (endStep % 2 != 0) {}
                                            continue;
                                        }
                                    default:
                                        // After the 16 rounds the pair goes back into the same
                                        // positions it was read from.
                                        decoded[cursor.index] = pair[0];
                                        decoded[cursor.index + 1] = pair[1];
                                        try {
                                            Object[] args = new Object[2];
                                            // The cursor is both arguments; since nothing else
                                            // changes cursor.index, this call must advance it or
                                            // the same pair would be decoded again.
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = ReflectionCache.methods.get(-1313859182);
                                            if (method == null) {
                                                Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte b = (byte) 0;
                                                byte copy = (byte) b;
                                                Object[] name = new Object[1];
                                                // decodeBytes builds the method name only on a cache
                                                // miss; once the method is stored, later pairs skip
                                                // this block.
                                                decodeBytes(b, copy, (byte) copy, name);
                                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Goes back to the outer loop for the next pair and
                                            // skips the error handling after the switch.
                                            continue nextPair;
                                        } catch (Throwable failure) {
                                            e = failure;
                                            break;
                                        }
                                }
                                // Method.invoke wraps exceptions thrown by the called method in
                                // InvocationTargetException, so the cause is thrown when there is
                                // one, and the wrapper otherwise.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow passes on any Throwable, checked or not, unwrapped, so decodeString needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The constructor is private, so code outside the class reaches the object through INSTANCE.
     */
    private ShortEncodedString() {
    }

    static void initKeys() {
        key2 = '\ua80e';
        key3 = '\u16d8';
        key0 = '\u5472';
        key1 = '\u8a74';
    }

    @Override // app.StringSource
    public String get() {
        // get always returns value, which the static initializer fixed; the counter updates do not
        // change it.
        int i = accessCounter + 3;
        accessParity = i % 128;
        if (i % 2 == 0) {}
        String str = value;
        int next = accessParity + 97;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
        return str;
    }

    /**
     * Builds count = size * 3 + 1 bytes. The first is 72 - seed * 3, and each later one subtracts
     * source[position] from the running value. position starts at 3 - offset * 4 and moves up
     * before each read, so size 2 makes 7 bytes from six reads, beginning at source[4 - offset *
     * 4].
     */
    private static void decodeBytes(byte seed, byte size, short offset, Object[] out) {
        byte[] source = encodedNameBytes;
        int current = 72 - seed * 3;
        int count = size * 3 + 1;
        int position = 3 - offset * 4;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        // A null source lowers the start value by last, which is count - 1.
        if (source == null) {
            index = 0;
            current += -last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor takes each char's high byte from
                // hibyte and its low byte from the array, so with hibyte 0 each byte b becomes
                // char (b & 0xff), with no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -source[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
