/*
 * Decodes a label string during class loading and returns it from a singleton's write() override
 * of getLegacyConfigannotations. decodeChars first maps each keyTable char through a reflectively
 * found int-to-char method to build an alphabet. It then turns keySeed into an int offset through
 * a second reflective method. Next it reads one index array from last to first, taking
 * alphabet[index ± shift] - offset for each output char. byteMode is checked before charMode, and
 * int indices are the fallback. Reflective methods are cached in getDg9's map, and static counters
 * modulo 128 are updated between steps.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionserializer extends getLegacyConfigannotations {
    public static final SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionserializer INSTANCE;
    private static final String label;
    /**
     * Both flags are set true by initKeys. Because byteMode is tested first, the byte path is the
     * one taken.
     */
    private static boolean charMode;
    private static boolean byteMode;
    /**
     * Passed to the reflective int method whose result is subtracted from every output char.
     */
    private static int keySeed;
    /**
     * Source chars for the alphabet. Each char is transformed by reflection before use.
     */
    private static char[] keyTable;
    private static final int nameSeed = 139;
    private static final byte[] encodedBytes = {};
    /**
     * Counters updated modulo 128 around the alphabet loop and the byte path.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    /**
     * Counters advanced by write() and the static block.
     */
    private static int flagC = 0;
    private static int flagZ = 1;

    private SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionserializer() {
    }

    @Override // o.getLegacyConfigannotations
    public String write() {
        String str;
        // flagZ becomes (flagC + 85) % 128. For example, flagC 0 gives 85, which is odd, so the
        // else branch runs.
        int i = flagC + 85;
        flagZ = i % 128;
        if (i % 2 == 0) {
            str = label;
            int quotient = 33 / 0;
        } else {
            str = label;
        }
        // Updates flagZ again before returning. The returned label does not depend on it.
        int next = flagC + 111;
        flagZ = next % 128;
        return str;
    }

    static {
        initKeys();
        INSTANCE = new SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionserializer();
        byte[] encoded = {};
        Object[] result = new Object[1];
        // The null int and char arrays are not read, since byteMode is true after initKeys. 127 is
        // the shift added to each byte index.
        decodeChars(null, 127, null, encoded, result);
        label = ((String) result[0]).intern();
        int i = flagZ + 101;
        flagC = i % 128;
        if (i % 2 != 0) {
            int quotient = 67 / 0;
        }
    }

    // Builds a string from index arrays into a key table that is transformed by reflection.
    private static void decodeChars(int[] intIndices, int shift, char[] charIndices, byte[] byteIndices, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] table = keyTable;
            char[] alphabet;
            // A null keyTable leaves alphabet null.
            if (table != null) {
                int tableLength = table.length;
                alphabet = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    int counter = decodeStateA + 109;
                    decodeStateB = counter % 128;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The int-to-char method is cached under 678113782. Its name comes from
                        // decodeName with zero seeds, which gives a single byte.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    alphabet[index] = charValue;
                    index++;
                }
                // Runs once, after the alphabet is complete.
                int exitCounter = decodeStateB + 93;
                decodeStateA = exitCounter % 128;
            } else {
                alphabet = table;
            }

            int keyOffset;
            int seed = keySeed;
            try {
                Object[] args = {seed};
                // The int-to-int method is cached under 1899903855, and its name is built by
                // decodeName with valueSeed 1.
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                if (method == null) {
                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b2, (byte) (b2 + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                }
                keyOffset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (byteMode) {
                int counter = decodeStateA + 5;
                decodeStateB = counter % 128;
                // IconCompatParcelizer holds the output length. Output position w reads index
                // n-1-w. For example, with n = 3, w = 0 reads byteIndices[2], and a byte of -5
                // with shift 127 selects alphabet[122].
                state.IconCompatParcelizer = byteIndices.length;
                char[] out = new char[state.IconCompatParcelizer];
                state.write = 0;
                while (state.write < state.IconCompatParcelizer) {
                    out[state.write] = (char) (alphabet[byteIndices[state.IconCompatParcelizer - 1 - state.write] + shift]
                            - keyOffset);
                    // The byte and char paths advance state.write through advance(). The int path
                    // increments it directly.
                    advance(state);
                }
                result[0] = new String(out);
                return;
            }
            if (charMode) {
                // The char path subtracts shift instead of adding it.
                state.IconCompatParcelizer = charIndices.length;
                char[] out = new char[state.IconCompatParcelizer];
                state.write = 0;
                while (state.write < state.IconCompatParcelizer) {
                    out[state.write] = (char) (alphabet[charIndices[state.IconCompatParcelizer - 1 - state.write] - shift]
                            - keyOffset);
                    advance(state);
                }
                result[0] = new String(out);
                return;
            }
            // Fallback path, reached only when both flags are false.
            int count = intIndices.length;
            state.IconCompatParcelizer = count;
            char[] out = new char[state.IconCompatParcelizer];
            state.write = 0;
            while (state.write < state.IconCompatParcelizer) {
                out[state.write] = (char) (alphabet[intIndices[state.IconCompatParcelizer - 1 - state.write] - shift]
                        - keyOffset);
                state.write++;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchecked, through the same erased-cast trick.
            throw sneakyThrow(thrown);
        }
    }

    // Advances the position held in the state object
    private static void advance(CipherState state) throws Throwable {
        try {
            Object[] args = {state, state};
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
            if (method == null) {
                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                byte b = (byte) 0;
                byte nameLength = (byte) encodedBytes.length;
                Object[] name = new Object[1];
                decodeName(b, (byte) b, nameLength, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        }
    }

    /**
     * Called first in the static block. It sets both mode flags true, which fixes decodeChars on
     * the byte path.
     */
    static void initKeys() {
        keyTable = new char[]{};
        keySeed = -1975575303;
        charMode = true;
        byteMode = true;
    }

    /**
     * Builds 1 - sizeSeed*4 bytes, so a negative sizeSeed lengthens the name. The first byte is
     * 101 - valueSeed, and each later byte subtracts encodedBytes[index], starting at
     * indexSeed*2+4.
     */
    private static void decodeName(short sizeSeed, short indexSeed, int valueSeed, Object[] result) {
        int index = indexSeed * 2 + 4;
        int value = 101 - valueSeed;
        byte[] bytes = encodedBytes;
        int size = 1 - sizeSeed * 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        // When bytes is null, the starting value becomes index - last and index advances.
        if (bytes == null) {
            pos = 0;
            value = index + -last;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte b = bytes[index];
            pos++;
            value += -b;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
