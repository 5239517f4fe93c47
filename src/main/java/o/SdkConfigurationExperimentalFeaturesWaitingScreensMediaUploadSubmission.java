/*
 * Supplies one config key string, built once in the static initializer by decryptPairs and
 * returned, interned, by getKey. decryptPairs reads the payload two chars at a time and runs 16
 * rounds on each pair, each round updating one half from the other through a reflectively fetched
 * four-int method and the four char keys. After each pair a second reflective call receives the
 * shared cursor. Methods are cached in ReflectionCache.methods by int id, and decodeBytes only
 * builds the name for one of them; initKeys must run first, since every round reads keyA to keyD.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmission extends ConfigKey {
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedOffset = 43;
    /**
     * keyA and keyB enter the shifted mixing term, while keyC and keyD are passed straight to the
     * mixing routine; all four are set by initKeys.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int counterA;
    private static int counterB;
    /**
     * state is only ever set to 0, so every state + n below is a fixed constant.
     */
    private static int state;
    private static int cycle;
    public static final SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmission INSTANCE;
    private static final String decoded;

    static {
        counterA = 0;
        counterB = 1;
        state = 0;
        cycle = 1;
        // Must run before decryptPairs, or each round would read zero keys.
        initKeys();
        INSTANCE = new SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmission();
        char[] payload = new char[]{};
        Object[] holder = new Object[1];
        // Output is cut to 27 chars, so the decoded buffer must hold at least that many.
        decryptPairs(payload,
                27,
                holder);
        String text = (String) holder[0];
        decoded = text.intern();
        // next is 111 with state 0; it is odd, so the throwing branch is skipped.
        int next = state + 111;
        cycle = next % 128;
        if (next % 2 == 0) {
            // Integrity trap: dereferencing null always throws.
            Object placeholder = null;
            int shape = ((Object[]) placeholder).length;
        }
    }

    private SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmission(
    ) {
    }

    static void initKeys() {
        keyA = 51237;
        keyD = 17436;
        keyB = 46585;
        keyC = 65128;
    }

    @Override
    public String getKey() {
        // next is 51, odd, so the first branch returns decoded; its catch only rethrows and
        // changes nothing.
        int next = state + 51;
        cycle = next % 128;
        String result;
        if (next % 2 != 0) {
            try {
                result = decoded;
            } catch (Exception e) {
                throw e;
            }
        } else {
            result = decoded;
            // Integrity trap: dereferencing null always throws.
            int shape = ((Object[]) null).length;
        }

        // cycle ends at 101 and is not read when building the result.
        next = state + 101;
        cycle = next % 128;
        return result;
    }

    private static void decodeBytes(
            short indexBase,
            int valueBase,
            short lengthBase,
            Object[] out
    ) {
        // Called with -1, 0 and 0, this gives index 3, value 72 and length 1.
        int index = indexBase + 4;
        int value = 72 - valueBase * 2;
        int length = lengthBase * 4 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position = 0;
        // When source is null the start value is raised by length.
        if (source == null) {
            value = length + value;
            position = 0;
        }
        // Stores the running value, then adds the next table byte; with length 1 it stops after
        // one store without reading source.
        while (true) {
            int following = position + 1;
            result[position] = (byte) value;
            if (following == length) {
                break;
            }
            index++;
            int delta = source[index];
            position = following;
            value += delta;
        }
        // High byte 0 maps each stored byte to a char in 0..255.
        out[0] = new String(result, 0);
    }

    // Decodes the payload two chars at a time, running 16 rounds of a reflectively
    // loaded mixing routine on each pair.
    private static void decryptPairs(
            char[] payload,
            int length,
            Object[] out
    ) {
        try {
            PairDecodeState cursor = new PairDecodeState();
            // chars matches the payload size, and the final String keeps only its first length
            // chars.
            char[] chars = new char[payload.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // counterA starts at 0, so counterB is 1; each round then sets counterA to 70, which
            // this method never reads.
            int next = counterA + 1;
            counterB = next % 128;
            Throwable failure;
            pairs:
            while (true) {
                // cursor.index is advanced only by the reflective call at the end of each pair;
                // nothing else in this loop changes it.
                if (cursor.index >= payload.length) {
                    out[0] = new String(chars, 0, length);
                    return;
                }
                pair[0] = payload[cursor.index];
                // Reads index + 1, so the payload length must be even or the last pair runs past
                // the array.
                pair[1] = payload[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round, reaching -589824 after 16
                // rounds, well inside int range.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int step = counterB + 69;
                    counterA = step % 128;

                    char right = pair[1];
                    // The XOR with the long constant is cast to int and then char, so only its low
                    // 16 bits enter the term.
                    int mixed = (pair[0] + sum)
                            ^ ((pair[0] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L));
                    // Unsigned shift of a char, e.g. 100 >>> 5 gives 3.
                    int shifted = pair[0] >>> 5;
                    char roundKey = keyC;
                    char mappedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        // The routine gets the old right half, both mixed terms and keyC as ints,
                        // and its result becomes the new right half.
                        mappedRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break pairs;
                    }
                    pair[1] = mappedRight;

                    // The left half is mixed from the right half just written, so the two updates
                    // within a round must stay in this order.
                    char left = pair[0];
                    int mixedLeft = (pair[1] + sum)
                            ^ ((pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L));
                    int shiftedLeft = pair[1] >>> 5;
                    char roundKeyLeft = keyD;
                    char mappedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        mappedLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break pairs;
                    }
                    pair[0] = mappedLeft;

                    // sum changes only after both halves, so both updates in a round see the same
                    // value.
                    sum -= 40503;
                    round++;
                }

                // Both halves are written back at the pair's own index before the cursor is handed
                // on.
                chars[cursor.index] = pair[0];
                chars[cursor.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        // On the first lookup the method name comes from decodeBytes; the Method
                        // is then cached under -1313859182.
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break pairs;
                }
            }
            // Method.invoke wraps the real exception in an InvocationTargetException, so its cause
            // is thrown instead when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, leave without a throws clause; callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown
    ) throws T {
        throw (T) thrown;
    }
}
