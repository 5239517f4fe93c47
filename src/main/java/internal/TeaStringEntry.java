/*
 * Holds one string constant that the static initializer decodes once from pairs of chars with a
 * 16-round TEA-style loop, interns, and returns from getValue. initKeys sets the four 16-bit keys
 * that decodeChars reads in every round. Each half update is delegated to a static method found by
 * reflection and cached in ReflectionCache. After each pair, another reflected call, found with a
 * name from buildBytes, is handed the shared TeaState. Failures leave through sneakyThrow with
 * their original type.
 */
package internal;

import shared.TeaState;
import java.lang.reflect.Method;
import o.ReflectionCache;

/**
 * Singleton entry whose value is decoded once by a TEA-style cipher.
 */
public final class TeaStringEntry extends StringEntry {
    /**
     * Round keys: keyA and keyC are XORed with a constant and added to the shifted half, keyB and
     * keyD go to the reflected method; initKeys sets all four.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Byte source walked by buildBytes to form a reflected method name.
     */
    private static final byte[] companionBytes = {};
    private static final int companionSeed = 12;
    // Parity counters that only drive opaque branches.
    private static int decodeCounter;
    private static int decodeParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final TeaStringEntry INSTANCE;
    /**
     * Result of the one-time decode, interned so equal constants share one object.
     */
    private static final String decodedName;

    static {
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        // Keys must be set before decodeChars runs, or the rounds would read the default char 0.
        initKeys();
        INSTANCE = new TeaStringEntry();
        char[] chars = {};
        Object[] decoded = new Object[1];
        // The result returns through the one-element array; 22 is the number of chars kept.
        decodeChars(chars, 22, decoded);
        decodedName = ((String) decoded[0]).intern();
        int next = accessParity + 67;
        accessCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Decodes inputChars two chars at a time and puts a String of the first outputLength results
     * in outputHolder[0]; chars are read at state.index and state.index + 1, and outputLength must
     * not exceed the input length.
     */
    private static void decodeChars(char[] inputChars, int outputLength, Object[] outputHolder) {
        try {
            TeaState state = new TeaState();
            char[] outputBuffer = new char[inputChars.length];
            state.index = 0;
            char[] chunkBuffer = new char[2];
            int next = decodeCounter + 19;
            decodeParity = next % 128;
            switch (next % 2 == 0 ? 50 : 73) {
                default:
                    break;
            }

            // state.index changes only through the reflected call made after each pair, so that
            // call decides when the loop ends.
            while (state.index < inputChars.length) {
                int step = decodeParity + 9;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                }

                chunkBuffer[0] = inputChars[state.index];
                chunkBuffer[1] = inputChars[state.index + 1];

                // delta starts at 58224 and drops by 40503 after each round; it is a plain int,
                // never masked here, so it runs 58224, 17721, -22782 and on.
                int delta = 58224;

                for (int round = 0; round < 16; round++) {
                    char targetRight = chunkBuffer[1];
                    // + binds tighter than ^, so this is (left + delta) XOR ((left << 4) + key);
                    // the char cast keeps only 16 bits, so only the long constant's low bits
                    // 0x3308 affect the key term.
                    int mixed = chunkBuffer[0] + delta
                            ^ (chunkBuffer[0] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int rightShift = chunkBuffer[0] >>> 5;
                    char roundKey = keyB;
                    char updatedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = rightShift;
                        args[1] = mixed;
                        // The reflected static method gets the old right half, the mixed value,
                        // the shifted value and keyB, and its Character result becomes the new
                        // right half.
                        args[0] = (int) targetRight;
                        Object cachedMethod = ReflectionCache.methods.get(1430812162);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, cachedMethod);
                        }
                        updatedRight = (Character) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    chunkBuffer[1] = updatedRight;

                    // The second update uses the right half just written, so the two updates in a
                    // round cannot be swapped.
                    char targetLeft = chunkBuffer[0];
                    int mixedResult = chunkBuffer[1] + delta
                            ^ (chunkBuffer[1] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int rightShiftResult = chunkBuffer[1] >>> 5;
                    char roundKey2 = keyD;
                    char updatedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = rightShiftResult;
                        args[1] = mixedResult;
                        args[0] = (int) targetLeft;
                        Object cachedMethod = ReflectionCache.methods.get(1430812162);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, cachedMethod);
                        }
                        updatedLeft = (Character) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    chunkBuffer[0] = updatedLeft;

                    delta -= 40503;
                }

                // The decoded pair goes back to the same positions it was read from.
                outputBuffer[state.index] = chunkBuffer[0];
                outputBuffer[state.index + 1] = chunkBuffer[1];

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cachedMethod = ReflectionCache.methods.get(-1313859182);
                    if (cachedMethod == null) {
                        Class<?> targetClass = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                        Object[] nameHolder = new Object[1];
                        buildBytes((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        cachedMethod = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) throw cause;
                    throw ex;
                }

                int check = decodeCounter + 61;
                decodeParity = check % 128;
                if (check % 2 == 0) {
                }
            }

            // Only the first outputLength chars are kept; a larger value makes the String
            // constructor throw.
            outputHolder[0] = new String(outputBuffer, 0, outputLength);
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only lets the method end here.
            throw sneakyThrow(thrown);
        }
    }

    private TeaStringEntry() {
    }

    static void initKeys() {
        keyC = '\u2f08';
        keyD = '\u9a4c';
        keyA = '\ud6af';
        keyB = '\uea95';
    }

    /**
     * Returns the string decoded at class initialization without decoding again; the first switch
     * reads the same field on either branch.
     */
    @Override
    public String getValue() {
        int check = accessCounter + 67;
        accessParity = check % 128;
        String result;
        switch (check % 2 == 0 ? 49 : 46) {
            case 46:
                result = decodedName;
                break;
            default:
                try {
                    result = decodedName;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int mod = accessParity + 101;
        accessCounter = mod % 128;
        switch (mod % 2 != 0 ? 71 : 14) {
            case 71:
                try {
                    int quotient = 17 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    /**
     * Writes a string of lengthA*4 + 1 bytes into args[0]: the first byte is lengthB*4 + 72 and
     * each later one subtracts the next companionBytes entry from a running key, read from 4 -
     * 4*keyOffset onward and cut to 8 bits when stored.
     */
    private static void buildBytes(int lengthA, int lengthB, short keyOffset, Object[] args) {
        int currentIndex = 4 - keyOffset * 4;
        byte[] sourceBytes = companionBytes;
        int outputLength = lengthA * 4 + 1;
        int computedKey = lengthB * 4 + 72;
        int loopIndex = -1;
        byte[] byteArray = new byte[outputLength];
        int last = outputLength - 1;
        int position;
        if (sourceBytes == null) {
            position = currentIndex;
            position++;
            computedKey += -currentIndex;
        } else {
            position = currentIndex;
        }
        while (true) {
            loopIndex++;
            byteArray[loopIndex] = (byte) computedKey;
            if (loopIndex == last) {
                // String(byte[], int) maps each byte to a char from 0 to 255, using 0 as the high
                // byte.
                args[0] = new String(byteArray, 0);
                return;
            }
            byte nextByte = sourceBytes[position];
            position++;
            computedKey += -nextByte;
        }
    }

    /**
     * Rethrows any Throwable unwrapped through an unchecked, erased cast; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
