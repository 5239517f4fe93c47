/*
 * Holds one shared instance whose getLabel returns a string computed once during class
 * initialization. The static initializer resets the counters, loads the three key fields through
 * initConstants, creates INSTANCE, then runs decryptString and interns its result into label.
 * decryptString walks its input one char at a time, asking reflectively loaded methods for indexes
 * and a replacement key char that act on a CipherState, and XORs each input char with a
 * working-vector entry and the masked key fields. buildString produces method names from
 * encodedBytes, and the counters stepped modulo 128 never change getLabel's return value.
 */
package o;

import java.lang.reflect.Method;

public final class WebModuleThemeBuilder extends DecodedLabelSource {
    /**
     * Set only by initConstants; decryptString XORs each of the three key fields with the same
     * 64-bit mask before folding them into every output char.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    /**
     * Read by buildString, which subtracts successive entries from a running value to form each
     * byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int shiftWidth;
    /**
     * cursor, cursorStep, recentIndex and lastIndex are stepped and kept in 0..127 by taking the
     * remainder modulo 128.
     */
    private static int cursor;
    private static int cursorStep;
    private static int recentIndex;
    private static int lastIndex;
    public static final WebModuleThemeBuilder INSTANCE;
    private static final String label;

    static {
        shiftWidth = (1 << 5);
        cursor = 0;
        cursorStep = 1;
        recentIndex = 0;
        lastIndex = 1;
        // Must run before decryptString, since decryption folds the key fields into each char;
        // called later, the fields would still hold zero and the output would differ.
        initConstants();
        INSTANCE = new WebModuleThemeBuilder();
        char[] chars = {};
        char[] chars2 = {};
        char[] chars3 = {};
        Object[] objArray = new Object[1];
        decryptString(chars, 896987945, chars2, '\u7249', chars3, objArray);
        // Interning makes equal label text share one String instance.
        label = ((String) objArray[0]).intern();
        int step = lastIndex + 47;
        recentIndex = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes an obfuscated string; the result is stored in resultHolder[0].
    private static void decryptString(char[] keyData, int duration, char[] encryptedData, char multiplier, char[] initialVector, Object[] resultHolder) {
        // The vector and key are copied, so the caller's arrays keep their contents while the
        // working copies are changed every round.
        try {
            CipherState decryptionState = new CipherState();
            char[] workingVector = new char[initialVector.length];
            char[] workingKey = new char[keyData.length];
            System.arraycopy(initialVector, 0, workingVector, 0, workingVector.length);
            System.arraycopy(keyData, 0, workingKey, 0, workingKey.length);
            // The first vector entry is XORed with multiplier and the third key entry is offset by
            // duration, truncated to a char so the sum wraps modulo 65536.
            workingVector[0] ^= multiplier;
            workingKey[2] += (char) duration;
            int resultLength = encryptedData.length;
            char[] decryptedChars = new char[resultLength];
            decryptionState.index = 0;
            // decryptionState.index both drives the loop and selects which output char is written,
            // so exactly one output char is produced per input char.
            while (decryptionState.index < resultLength) {
                int loopStep = cursorStep + 73;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                int keyIndex;
                try {
                    Object[] args = {decryptionState};
                    // Each method is resolved once and cached in ReflectionCache.methodCache under
                    // a fixed int key; later rounds reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        buildString(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int vectorIndex;
                try {
                    Object[] args = {decryptionState};
                    Object method = ReflectionCache.methodCache.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, method);
                    }
                    vectorIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // A char is at most 65535, and 65535 * 32718 = 2,144,174,130, which still fits in
                // an int. The vector slot is index modulo 4, so index 5 reads slot 1.
                int mixedVector = workingVector[decryptionState.index % 4] * 32718;
                char keyChar = workingKey[keyIndex];
                // The result of this call is discarded; its only effect is on the CipherState
                // passed as the first argument.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixedVector;
                    args[0] = decryptionState;
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int mixedKey = workingVector[vectorIndex] * 32718;
                char scrambledChar = workingKey[keyIndex];
                char nextKeyChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) scrambledChar;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] nameHolder = new Object[1];
                        buildString(one, zero, (byte) zero, nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    nextKeyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The key slot and the vector slot at vectorIndex are both replaced before the XOR
                // below reads workingVector[vectorIndex].
                workingKey[vectorIndex] = nextKeyChar;
                workingVector[vectorIndex] = decryptionState.label;
                // The int and char casts keep only the low 32 and 16 bits of their masked fields,
                // and the final cast keeps the low 16 bits of the combined value.
                decryptedChars[decryptionState.index] = (char) (int) (encryptedData[decryptionState.index]
                        ^ workingVector[vectorIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                decryptionState.index++;
            }
            String decodedString = new String(decryptedChars);
            int endStep = cursorStep + 31;
            cursor = endStep % 128;
            if (endStep % 2 != 0) {
            }
            resultHolder[0] = decodedString;
            return;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked throwables leave this method without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    private WebModuleThemeBuilder() {
    }

    static void initConstants() {
        longKey = 9091969481185780490L;
        intKey = -1919746891;
        charKey = '\u630a';
    }

    @Override
    public String getLabel() {
        // The counter steps and empty branches leave result untouched, so every call returns the
        // same label.
        int nextIndex = lastIndex + 87;
        recentIndex = nextIndex % 128;
        if (nextIndex % 2 != 0) {
        }
        String result = label;
        int adjustedIndex = recentIndex + 17;
        lastIndex = adjustedIndex % 128;
        if (adjustedIndex % 2 == 0) {
        }
        return result;
    }

    // Builds a string from encodedBytes; the result is stored in resultHolder[0].
    private static void buildString(short position, int length, short multiplier, Object[] resultHolder) {
        // For the call buildString(0, 0, 0, ...): index starts at 114, stringLength is 1,
        // bytesLength is 0 and previousPosition is 3. The loop stores 114 and returns at once, so
        // encodedBytes is never read.
        int index = position * 7 + 114;
        byte[] byteArray = encodedBytes;
        int stringLength = 1 - length * 3;
        int previousPosition = 3 - multiplier * 4;
        byte[] decodedBytes = new byte[stringLength];
        int bytesLength = stringLength - 1;
        int index2;
        if (byteArray == null) {
            index2 = 0;
            index += -bytesLength;
        } else {
            index2 = 0;
        }
        while (true) {
            // The byte is stored before previousPosition advances and the next entry is
            // subtracted, so the first byte is always the start value itself.
            decodedBytes[index2] = (byte) index;
            previousPosition++;
            if (index2 == bytesLength) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                resultHolder[0] = new String(decodedBytes, 0);
                return;
            }
            index2++;
            index += -byteArray[previousPosition];
        }
    }

    /**
     * The erased cast to T lets any Throwable be thrown unchecked. The RuntimeException return
     * type lets callers write throw, so the compiler sees that their method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
