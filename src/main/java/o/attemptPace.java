/*
 * Static argument checks and a prefix-stripping helper build their error messages only on failure,
 * by decrypting a char array at run time through decodeString. Class initialization first sets
 * four key chars with initKeys. It then decrypts two format strings and compiles them as
 * case-insensitive patterns. decodeString runs a 16-round cipher on each pair of chars, and its
 * round and index-advance steps are methods found by reflection and cached in
 * getDg9.addOnMultiWindowModeChangedListener. slotA, slotB, counterA and counterB are static
 * counters shared by every method and rewritten modulo 128 as each one runs.
 */
package o;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class attemptPace {
    /**
     * These are four 16-bit round keys read by decodeString. They stay zero until initKeys runs,
     * which is why the static block calls it before its first decode.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes = {};
    private static final int byteOffset = 108;
    /**
     * Each of these counters is only ever set to (another counter + a positive constant) % 128.
     * Since all start non-negative, they stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int slotA = 0;
    private static int slotB = 1;

    static {
        // The keys must be set before the first decodeString call below, which reads all four of
        // them.
        initKeys();
        Object[] firstArgs = {"", "", "", ""};
        char[] firstChars = {};
        Object[] firstHolder = new Object[1];
        decodeString(firstChars, 52, firstHolder);
        // The decrypted text is used as a format template. Every argument here is an empty string,
        // and the formatted result is compiled with CASE_INSENSITIVE.
        Pattern.compile(String.format(((String) firstHolder[0]).intern(), firstArgs), Pattern.CASE_INSENSITIVE);
        Object[] secondArgs = {"", "", "", "", ""};
        char[] secondChars = {};
        Object[] secondHolder = new Object[1];
        decodeString(secondChars, 73, secondHolder);
        Pattern.compile(String.format(((String) secondHolder[0]).intern(), secondArgs), Pattern.CASE_INSENSITIVE);
        slotA = (slotB + 61) % 128;
    }

    /**
     * Verifies that the size in bytes is 16 or 32.
     *
     * @throws InvalidAlgorithmParameterException if the size is neither 16 nor 32.
     */
    public static void write(int blockSizeInBytes)
            throws InvalidAlgorithmParameterException {
        slotA = (slotB + 75) % 128;
        // Only 16 and 32 fall through, and any other size, including 0 or a negative value,
        // throws. The message argument is the size in bits, so 24 bytes is reported as 192.
        switch (blockSizeInBytes) {
            case 16:
            case 32:
                break;
            default:
                Object[] args = {blockSizeInBytes << 3};
                char[] chars = {};
                Object[] holder = new Object[1];
                decodeString(chars, 68, holder);
                String message = String.format(((String) holder[0]).intern(), args);
                throw new InvalidAlgorithmParameterException(message);
        }
        slotA = (slotB + 3) % 128;
    }

    /**
     * Verifies that {@code 0 <= offset <= length}.
     *
     * @throws java.security.GeneralSecurityException if this is not true.
     */
    public static void write(int offset, int length)
            throws GeneralSecurityException {
        // A negative offset skips the length test and throws at once. An offset equal to length
        // passes, so offset 3 with length 3 returns, while offset 4 with length 3 throws with both
        // values in the message.
        if (offset >= 0) {
            int next = slotB + 85;
            slotA = next % 128;
            if (next % 2 != 0) {
                // The counters keep this branch from ever running.
                int unreachable = ((Object[]) null).length;
            }
            if (offset <= length) {
                slotB = (slotA + 95) % 128;
                return;
            }
        }
        Object[] args = {offset, length};
        char[] chars = {};
        Object[] holder = new Object[1];
        decodeString(chars, 73, holder);
        String message = String.format(((String) holder[0]).intern(), args);
        throw new GeneralSecurityException(message);
    }

    /**
     * Decrypts {@code src} two chars at a time and stores the first
     * {@code dstLength} chars as a String in {@code initParams[0]}.
     */
    private static void decodeString(char[] src, final int dstLength, Object[] initParams) {
        try {
            getDg8 decrypter = new getDg8();
            // The output has the same length as src, but only the first dstLength chars become the
            // String, so dstLength must not exceed src.length.
            char[] dst = new char[src.length];
            decrypter.write = 0;
            char[] buOfChars = new char[2];
            counterA = (counterB + 55) % 128;
            // decrypter.write is the pair index and is not changed in this method after being
            // zeroed, so the loop ends only through the reflected advance call below. src is read
            // two chars at a time, so its length is expected to be even.
            while (decrypter.write < src.length) {
                counterB = (counterA + 59) % 128;
                buOfChars[0] = src[decrypter.write];
                buOfChars[1] = src[decrypter.write + 1];
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 after the
                // first round and -22782 after the second. It is reset for every pair.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    counterB = (counterA + 1) % 128;
                    char right = buOfChars[1];
                    // Because + binds tighter than ^, this computes (left + sum) ^ ((left << 4) +
                    // k), where k is the low 16 bits of keyB XOR the long constant left after the
                    // int and char casts.
                    int mixed = buOfChars[0] + sum ^ (buOfChars[0] << 4)
                            + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                    int shifted = buOfChars[0] >>> 5;
                    char roundKey = keyA;
                    char nextRight;
                    try {
                        Object[] roundArgs = {(int) right, mixed, shifted, (int) roundKey};
                        // The round method is looked up by reflection once and cached under this
                        // int key, and all later rounds and calls reuse the cached Method.
                        Object round = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (round == null) {
                            round = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, round);
                        }
                        // The reflected method returns a boxed Character, which is unboxed here to
                        // become the new right half.
                        nextRight = (Character) ((Method) round).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error. The outer catch then passes it to sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buOfChars[1] = nextRight;
                    // The left half is computed from the right half that was just replaced, so the
                    // two updates must stay in this order within each round.
                    char left = buOfChars[0];
                    int mixedLeft = buOfChars[1] + sum ^ (buOfChars[1] << 4)
                            + (char) (int) (keyD ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = buOfChars[1] >>> 5;
                    char leftKey = keyC;
                    char nextLeft;
                    try {
                        Object[] roundArgs = {(int) left, mixedLeft, shiftedLeft, (int) leftKey};
                        Object round = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (round == null) {
                            round = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, round);
                        }
                        nextLeft = (Character) ((Method) round).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buOfChars[0] = nextLeft;
                    sum -= 40503;
                }
                // Both halves are written back at the pair's position before the index is
                // advanced.
                dst[decrypter.write] = buOfChars[0];
                dst[decrypter.write + 1] = buOfChars[1];
                try {
                    // The same decrypter object is passed as both arguments, and in this method
                    // only this call can move decrypter.write forward.
                    Object[] advanceArgs = {decrypter, decrypter};
                    Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (advance == null) {
                        Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte start = (byte) -1;
                        byte nameLength = (byte) (start + 1);
                        Object[] nameHolder = new Object[1];
                        // A start of -1 gives nameLength 0, so decodeName builds a one-byte method
                        // name.
                        decodeName(start, nameLength, (byte) nameLength, nameHolder);
                        advance = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            initParams[0] = new String(dst, 0, dstLength);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method with its type unchanged, even
            // though the method has no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Check whether input string is prefixed with prefix and truncate the prefix if so.
     *
     * @param prefix a <b>lower-case</b> string to check for (and truncate).
     * @param str    input string that may or may not have the prefix.
     * @return str without the prefix.
     */
    public static String IconCompatParcelizer(String prefix, String str) {
        int next = slotA + 33;
        slotB = next % 128;
        if (next % 2 == 0) {
            // The counters keep this branch from ever running.
            boolean unreachable = str.toLowerCase(Locale.US).startsWith(prefix);
            int unreachableQuotient = 94 / 0;
        }
        // Only str is lower-cased with Locale.US, so prefix must already be lower-case to match.
        // Prefix "key" with str "KEYdata" matches and returns "data", while prefix "Key" never
        // matches anything.
        if (!str.toLowerCase(Locale.US)
                .startsWith(prefix)) {
            Object[] args = {prefix};
            char[] chars = {};
            Object[] holder = new Object[1];
            decodeString(chars, 26, holder);
            String message = String.format(((String) holder[0]).intern(), args);
            throw new IllegalArgumentException(message);
        }
        int step = slotB + 21;
        slotA = step % 128;
        // The substring is taken from the original str, so the remainder keeps its case.
        String stripped = str.substring(prefix.length());
        if (step % 2 != 0) {
            // The counters keep this branch from ever running.
            ((Object) null).hashCode();
        }
        slotA = (slotB + 89) % 128;
        return stripped;
    }

    /**
     * This must run before any decodeString call, and the static initializer calls it first.
     */
    static void initKeys() {
        keyD = (char) 0x2130;
        keyC = (char) 0xBB10;
        keyB = (char) 0xB0DA;
        keyA = (char) 0x3D92;
    }

    /**
     * Builds a String from {@link #encodedBytes} and stores it in {@code out[0]}.
     */
    private static void decodeName(short offset, byte length, short counter, Object[] out) {
        // With the values decodeString passes (offset -1, length 0, counter 0), current is 72 and
        // size is 1. The loop therefore stores one byte and returns before reading encodedBytes.
        int current = (counter * 3) + 72;
        int size = (length * 3) + 1;
        int source = offset + 4;
        byte[] encoded = encodedBytes;
        byte[] decoded = new byte[size];
        int written = -1;
        int last = size - 1;
        if (encoded == null) {
            current = -source + current;
        }
        while (true) {
            int next = source + 1;
            written++;
            decoded[written] = (byte)
                    current;
            if (written == last) {
                // new String(byte[], int) with a high byte of 0 maps each byte to the char with
                // the same low eight bits.
                out[0] = new String(decoded, 0);
                return;
            } else
                source = next;
            // For longer names, each following byte is the previous value minus the next encoded
            // byte, kept as an int and truncated to a byte when stored.
            current = -encoded[next] + current;
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchecked. The
     * RuntimeException return type is never produced and lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
