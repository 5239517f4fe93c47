/*
 * Writes messages to Android's log under the tag given at construction, turning each
 * java.util.logging Level into a log priority through toPriority and dropping Level.OFF. The
 * three-argument log joins three parts into one entry: the message, a separator string built by
 * decode, and the throwable's stack trace. decode finds its helper methods by reflection through
 * RuntimeLookup and keeps them in RuntimeLookup.methodCache under fixed integer keys. The static
 * counters are shared by all instances and updated without locking.
 */
package internal;

import java.lang.reflect.Method;
import java.util.logging.Level;
import common.RuntimeLookup;
import o.DecodeCursor;
import o.Logger;

public final class AndroidLogger implements Logger {
    private static final byte[] ENCODED_BYTES = {};
    private static final int RESERVED_VALUE = 221;
    private static int decodeCheck = 0;
    private static int decodeSeed = 1;
    // Branch counters: branchCounter always stays even and branchSeed odd.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * The four key parts feed decode: parts 2 and 3 go into each round's update of the second
     * char, and parts 0 and 1 into the update of the first.
     */
    private static char keyPart0 = '\u6171';
    private static char keyPart1 = '\u0c7a';
    private static char keyPart2 = '\u716f';
    private static char keyPart3 = '\u4492';
    private final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String message) {
        int counter = branchCounter + 11;
        branchSeed = counter % 128;
        // Level.OFF produces no entry; every other level is printed at the priority from
        // toPriority.
        if (level != Level.OFF) {
            int next = branchSeed + 111;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                android.util.Log.println(toPriority(level), this.tag, message);
                ((Object) null).hashCode();
            } else {
                android.util.Log.println(toPriority(level), this.tag, message);
            }
        }
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            Object[] separator = new Object[1];
            // The encoded array holds two chars and length is 1, so separator[0] receives a
            // one-char string that sits between the message and the stack trace.
            decode(new char[]{'\u7e33', '\u54d7'}, 1, separator);
            android.util.Log.println(toPriority(level), this.tag, message + ((String) separator[0]).intern() + android.util.Log.getStackTraceString(throwable));
            int next = branchSeed + 47;
            branchCounter = next % 128;
        }
        int next = branchSeed + 63;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 58 / 0;
        }
    }

    // Maps a java.util.logging level to an android.util.Log priority (2 = VERBOSE ... 6 = ERROR).
    private int toPriority(Level level) {
        int value = level.intValue();
        int priority;
        // With the standard Level values, SEVERE 1000 gives 6, WARNING 900 gives 5, INFO 800 gives
        // 4, CONFIG 700 and FINE 500 give 3, and FINER 400 and FINEST 300 give 2.
        if (value >= 800) {
            if (value >= 900) {
                if (value < 1000) {
                    priority = 5;
                    int next = branchSeed + 61;
                    branchCounter = next % 128;
                } else {
                    priority = 6;
                }
            } else {
                priority = 4;
            }
        } else {
            int next = branchCounter + 47;
            branchSeed = next % 128;
            priority = value < 500 ? 2 : 3;
        }
        return priority;
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds, through methods looked up at runtime.
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Each pass reads position and position + 1, so encoded must have even length; an odd
            // length throws ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
            // The loop ends only when the reflective call below moves position to the end.
            while (cursor.position < encoded.length) {
                int check = decodeSeed + 103;
                decodeCheck = check % 128;
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after every round, giving 17721 after the
                // first round and -22782 after the second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundCheck = decodeSeed + 125;
                    decodeCheck = roundCheck % 128;
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + k), where k is the low 16 bits of keyPart2 XOR the long constant.
                    int mixedFirst = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyPart2 ^ 0xbe1ed7534af03308L);
                    int shiftedFirst = pair[0] >>> 5;
                    char keyThird = keyPart3;
                    Object mixer = RuntimeLookup.methodCache.get(1430812162);
                    if (mixer == null) {
                        mixer = ((Class) RuntimeLookup.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        RuntimeLookup.methodCache.put(1430812162, mixer);
                    }
                    pair[1] = (Character) ((Method) mixer).invoke(null, new Object[]{(int) second, mixedFirst, shiftedFirst, (int) keyThird});

                    // The first char is recomputed from the second char just written, so the two
                    // updates must stay in this order.
                    char first = pair[0];
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyPart0 ^ 0xbe1ed7534af03308L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = keyPart1;
                    mixer = RuntimeLookup.methodCache.get(1430812162);
                    if (mixer == null) {
                        mixer = ((Class) RuntimeLookup.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        RuntimeLookup.methodCache.put(1430812162, mixer);
                    }
                    pair[0] = (Character) ((Method) mixer).invoke(null, new Object[]{(int) first, mixedSecond, shiftedSecond, (int) keySecond});
                    sum -= 40503;
                    int stepCheck = decodeSeed + 75;
                    decodeCheck = stepCheck % 128;
                }
                decoded[cursor.position] = pair[0];
                decoded[cursor.position + 1] = pair[1];
                // The looked-up method moves the cursor on to the next pair.
                Object advancer = RuntimeLookup.methodCache.get(-1313859182);
                if (advancer == null) {
                    Class owner = (Class) RuntimeLookup.loadClass('\0', 456, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zero, zero, name);
                    advancer = owner.getMethod((String) name[0], Object.class, Object.class);
                    RuntimeLookup.methodCache.put(-1313859182, advancer);
                }
                ((Method) advancer).invoke(null, new Object[]{cursor, cursor});
            }
            // Only the first length chars are kept; for example, two input chars with length 1
            // give a one-char string.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable e) {
            // Failures of the reflective calls are rethrown as their cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first byte is a value derived from base, and each later byte
     * adds the next delta from ENCODED_BYTES, starting at index 4 - offset * 3. With the zero
     * arguments passed from decode, size is 1, so the loop returns after one byte without reading
     * the table.
     */
    private static void decodeBytes(byte count, short offset, short base, Object[] result) {
        byte[] source = ENCODED_BYTES;
        int value = 72 - base * 4;
        int start = 4 - offset * 3;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        int sourceIndex;
        if (source == null) {
            index = 0;
            sourceIndex = start;
            sourceIndex++;
            value = start + last;
        } else {
            index = 0;
            sourceIndex = start;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index++;
            sourceIndex++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
