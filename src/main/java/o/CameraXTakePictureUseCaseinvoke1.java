/*
 * Validates keysets and builds public keyset views from them. validateKeyset walks the enabled
 * entries, runs validateKey on each, and enforces the primary-key and key-material rules.
 * buildFrom and convertKey copy each entry's metadata into a PublicKeyset. Error messages and one
 * reflected method name are produced at run time by decodeString and buildString. Those helpers
 * share the static seed and counter fields with every public method, so the static initializer
 * must run initSeed before any decoding.
 */
package o;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Iterator;

final class CameraXTakePictureUseCaseinvoke1 {

    private static final int byteOffset;
    private static int tempIndexA;
    private static int tempIndexB;
    /**
     * Shared counters that the public methods update with mod 128 arithmetic. Their parity picks
     * between branches, so the order of calls across methods changes which branch runs.
     */
    private static int stateRead;
    private static int stateWrite;
    /**
     * Passed with every character to the reflected transform in decodeString. It is set only by
     * initSeed.
     */
    private static int seed;
    // Byte table used to build the name of the reflectively resolved method
    private static final byte[] encodedBytes;

    static {
        encodedBytes = new byte[]{};
        byteOffset = 118;
        tempIndexA = 0;
        tempIndexB = 1;
        stateRead = 0;
        stateWrite = 1;
        // Must come before decodeString below, because each decoded character is transformed with
        // seed.
        initSeed();
        char[] encodedCharset = {};
        Object[] charsetName = new Object[1];
        decodeString(false, 1, encodedCharset, 5, 137, charsetName);
        // Class initialization fails with an exception if the decoded name is not a supported
        // charset. The returned Charset is discarded.
        Charset.forName(((String) charsetName[0]).intern());
        int next = stateWrite + 45;
        stateRead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Copies the primary key id, then converts each entry in iteration order with convertKey and
     * adds it to the builder. Nothing here validates the entries.
     */
    public static PublicKeyset buildFrom(KeysetData keyset) {
        int next = stateRead + 55;
        stateWrite = next % 128;
        PublicKeyset.Builder builder;
        Iterator<KeysetData.KeyEntry> entries;
        if (next % 2 == 0) {
            builder = PublicKeyset.builder().setPrimaryKeyId(keyset.getPrimaryKeyId());
            entries = keyset.getEntries().iterator();
            throw new ArithmeticException("/ by zero");
        } else {
            builder = PublicKeyset.builder().setPrimaryKeyId(keyset.getPrimaryKeyId());
            entries = keyset.getEntries().iterator();
        }

        while (true) {
            if (entries.hasNext()) {
                int next2 = stateWrite + 111;
                stateRead = next2 % 128;
                if (next2 % 2 != 0) {
                    builder.addEntry(convertKey(entries.next()));
                    throw null;
                }

                builder.addEntry(convertKey(entries.next()));
                continue;
            }

            // With no entries the loop adds nothing, and build runs on a builder holding only the
            // primary key id.
            return (PublicKeyset) builder.build();
        }
    }

    /**
     * Copies only metadata: the key data's type URL, the status, the output prefix type and the
     * key id. No key material is carried over.
     */
    public static PublicKeyset.PublicKey convertKey(KeysetData.KeyEntry entry) {
        int next = stateWrite + 125;
        stateRead = next % 128;
        PublicKeyset.PublicKey publicKey = (PublicKeyset.PublicKey) PublicKeyset.PublicKey.builder()
                .setTypeUrl(entry.getKeyData().getTypeUrl())
                .setStatus(entry.getStatus())
                .setOutputPrefixType(entry.getOutputPrefixType())
                .setKeyId(entry.getKeyId())
                .build();
        if (next % 2 != 0) {
            throw null;
        }
        int next2 = stateWrite + 91;
        stateRead = next2 % 128;
        return publicKey;
    }

    /**
     * Returns normally only when the entry is valid and has a known output prefix type and a known
     * status. Each failing check throws a GeneralSecurityException whose decoded message is
     * formatted with the entry's key id.
     */
    public static void validateKey(KeysetData.KeyEntry entry) throws GeneralSecurityException {
        int next = stateRead + 31;
        stateWrite = next % 128;
        // Checks run in a fixed order: validity, then prefix type, then status. An entry failing
        // several checks reports only the first one.
        if (entry.isValid()) {
            next = stateWrite + 71;
            stateRead = next % 128;
            if (entry.getOutputPrefixType() != OutputPrefixType.UNKNOWN_PREFIX) {
                if (entry.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                    Object[] formatArgs = new Object[]{entry.getKeyId()};
                    char[] encodedFormat = {};
                    Object[] decoded = new Object[1];
                    decodeString(false, 8, encodedFormat, 25, 163, decoded);
                    // The decoded text is a format pattern, and formatArgs supplies the key id as
                    // its single argument.
                    String message = String.format(((String) decoded[0]).intern(), formatArgs);
                    throw new GeneralSecurityException(message);
                }
            } else {
                Object[] formatArgs = new Object[]{entry.getKeyId()};
                char[] encodedFormat = {};
                Object[] decoded = new Object[1];
                decodeString(true, 17, encodedFormat, 25, 162, decoded);
                String message = String.format(((String) decoded[0]).intern(), formatArgs);
                throw new GeneralSecurityException(message);
            }
        } else {
            Object[] formatArgs = new Object[]{entry.getKeyId()};
            char[] encodedFormat = {};
            Object[] decoded = new Object[1];
            decodeString(true, 11, encodedFormat, 22, 155, decoded);
            String message = String.format(((String) decoded[0]).intern(), formatArgs);
            throw new GeneralSecurityException(message);
        }
    }

    /**
     * Throws if an enabled key fails validateKey, if two enabled entries carry the primary key id,
     * if no entry is enabled, or if no enabled primary exists and allPublicKeys is false.
     */
    public static void validateKeyset(KeysetData keyset) throws GeneralSecurityException {
        int next = stateWrite + 25;
        stateRead = next % 128;
        int primaryKeyId;
        Iterator<KeysetData.KeyEntry> entries;
        boolean hasPrimaryKey;
        boolean allPublicKeys;
        int enabledKeyCount;
        if (next % 2 != 0) {
            primaryKeyId = keyset.getPrimaryKeyId();
            entries = keyset.getEntries().iterator();
            hasPrimaryKey = false;
            allPublicKeys = false;
            enabledKeyCount = 0;
        } else {
            primaryKeyId = keyset.getPrimaryKeyId();
            entries = keyset.getEntries().iterator();
            hasPrimaryKey = false;
            allPublicKeys = true;
            enabledKeyCount = 0;
        }

        while (entries.hasNext()) {
            KeysetData.KeyEntry entry = entries.next();
            // Only ENABLED entries count. Entries with any other status are neither validated nor
            // counted.
            if (entry.getStatus() == KeyStatus.ENABLED) {
                int next2 = stateWrite + 25;
                stateRead = next2 % 128;
                validateKey(entry);
                // Example: with primary id 7 and two enabled entries both with id 7, the first
                // sets hasPrimaryKey and the second finds it already set and throws.
                if (entry.getKeyId() == primaryKeyId) {
                    next2 = stateRead + 5;
                    stateWrite = next2 % 128;
                    if (hasPrimaryKey) {
                        char[] encodedMessage = {};
                        Object[] decoded = new Object[1];
                        decodeString(true, 24, encodedMessage, 37, 170, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new GeneralSecurityException(message);
                    }
                    hasPrimaryKey = true;
                }

                // One enabled key that is not asymmetric public clears the flag for good, because
                // the loop never sets it back to true.
                if (entry.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                    allPublicKeys = false;
                }

                ++enabledKeyCount;
            }
        }

        // Both an empty keyset and one holding only non-enabled entries end here.
        if (enabledKeyCount == 0) {
            char[] encodedMessage = {};
            Object[] decoded = new Object[1];
            decodeString(true, 24, encodedMessage, 44, 159, decoded);
            String message = ((String) decoded[0]).intern();
            throw new GeneralSecurityException(message);
        }

        int next3 = stateRead + 69;
        stateWrite = next3 % 128;
        // Example: enabled keys 1 and 2, primary id 3, both asymmetric public, with allPublicKeys
        // starting true. No primary is found, yet the check passes; if either key were symmetric
        // it would throw.
        if (!hasPrimaryKey && !allPublicKeys) {
            char[] encodedMessage = {};
            Object[] decoded = new Object[1];
            decodeString(true, 34, encodedMessage, 42, 164, decoded);
            String message = ((String) decoded[0]).intern();
            throw new GeneralSecurityException(message);
        }
    }

    /**
     * Writes into out[0] a string built from the first length chars of input. Each char is shifted
     * by offset and run through a reflected transform with seed, then the array is rotated left by
     * rotation and optionally reversed. Any failure, checked exceptions included, is rethrown
     * unchanged through sneakyThrow.
     */
    private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;

            while (state.index < length) {
                int next = tempIndexB + 13;
                tempIndexA = next % 128;

                state.current = input[state.index];
                // The char cast wraps any sum above 65535.
                decoded[state.index] = (char) (state.current + offset);

                final int index = state.index;
                final char value = decoded[index];
                final int currentSeed = seed;

                try {
                    // Reflectively resolved transform of the shifted char with the seed
                    Object[] transformParams = new Object[2];
                    transformParams[1] = currentSeed;
                    transformParams[0] = (int) value;

                    // The Method is cached under a fixed key, so the class lookup and getMethod
                    // run only on the first call.
                    Object transformMethod = MethodCache.methodCache.get(2055536084);
                    if (transformMethod == null) {
                        Class<?> transformClass = (Class<?>) MethodCache.resolveClass((char) 0, 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        buildString(zero, zeroCopy, zeroCopy, methodName);
                        transformMethod = transformClass.getMethod((String) methodName[0], int.class, int.class);
                        MethodCache.methodCache.put(2055536084, transformMethod);
                    }

                    // The reflected method must return a Character, or the unboxing cast fails.
                    final char converted = (Character) ((Method) transformMethod).invoke(null, transformParams);
                    decoded[index] = converted;
                } catch (Throwable e) {
                    // Unwraps the cause so that an exception thrown inside the invoked method
                    // surfaces instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Reflective call that steps the decode state
                try {
                    // The loop depends on this call to advance state.index, since nothing else in
                    // the loop changes it.
                    Object[] stepParams = new Object[2];
                    stepParams[1] = state;
                    stepParams[0] = state;

                    Object stepMethod = MethodCache.methodCache.get(-508744446);
                    if (stepMethod == null) {
                        Class<?> stepClass = (Class<?>) MethodCache.resolveClass((char) 0, 3762, 51);
                        stepMethod = stepClass.getMethod("", Object.class, Object.class);
                        MethodCache.methodCache.put(-508744446, stepMethod);
                    }

                    ((Method) stepMethod).invoke(null, stepParams);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Left rotation by rotation positions: length 5 and rotation 2 turn abcde into cdeab.
            // Rotation must not exceed length, or the copy ranges are invalid.
            if (rotation > 0) {
                int next = tempIndexA + 35;
                tempIndexB = next % 128;

                state.shift = rotation;
                // The copy is needed because both arraycopy calls must read the original order
                // while decoded is being overwritten.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }

            char[] result;
            // Reversal comes after rotation, so abcde with rotation 2 and reverse set gives baedc.
            if (reverse) {
                result = new char[length];
                state.index = 0;

                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1];

                    // Reflective call that steps the decode state
                    try {
                        Object[] stepParams = new Object[2];
                        stepParams[1] = state;
                        stepParams[0] = state;

                        Object stepMethod = MethodCache.methodCache.get(-508744446);
                        if (stepMethod == null) {
                            Class<?> stepClass = (Class<?>) MethodCache.resolveClass((char) 0, 3762, 51);
                            stepMethod = stepClass.getMethod("", Object.class, Object.class);
                            MethodCache.methodCache.put(-508744446, stepMethod);
                        }

                        ((Method) stepMethod).invoke(null, stepParams);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Without reversal the rotated array is used directly, with no extra copy.
                result = decoded;
            }

            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reassigning seed changes every string decoded afterwards.
     */
    static void initSeed() {
        seed = 661538659;
    }

    /**
     * Writes sizeFactor*4+1 bytes. The first byte is 122 - valueShift*3, and each later byte adds
     * the next table entry, starting at index 4 - tableShift*4. With sizeFactor 0, as decodeString
     * passes, one byte is written and the table is never read.
     */
    private static void buildString(int tableShift, int valueShift, byte sizeFactor, Object[] out) {
        int value = 122 - valueShift * 3;
        int size = sizeFactor * 4 + 1;
        byte[] table = encodedBytes;
        int tableIndex = 3 - tableShift * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (table == null) {
            value += last;
        }

        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor puts each byte in a char's low 8 bits
                // with a high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }

            ++tableIndex;
            ++position;
            value += table[tableIndex];
        }
    }

    /**
     * Casting to the generic T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and no value is
     * ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
