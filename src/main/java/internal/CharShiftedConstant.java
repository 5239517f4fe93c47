/*
 * Builds a String constant once, during class initialization, and hands it out through getValue.
 * The static block sets the counters and the seed, creates INSTANCE, and then runs decodeChars,
 * whose result is interned into label. decodeChars adds an offset to each input char. It then
 * passes the char and the seed to a static method found by reflection, rotates the result left and
 * can reverse it. Reflective lookups are cached in ReflectionCache.methodCache under fixed integer
 * keys. buildName builds the method names from encodedBytes. Any failure is unwrapped to its cause
 * and thrown on unchecked.
 */
package internal;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

public final class CharShiftedConstant extends ConstantProvider {
    /**
     * The singleton is created after initSeed and before label is decoded, so it exists even if
     * the decode step throws later.
     */
    public static final CharShiftedConstant INSTANCE;
    private static final byte[] encodedBytes;
    private static int stateA;
    private static int stateB;
    /**
     * The seed is written only by initSeed. decodeChars reads it as the second argument of each
     * per-char transform call.
     */
    private static int seed;
    private static final String label;
    private static final int xorKey;
    private static int counterB;
    private static int counterA;

    static {
        encodedBytes = new byte[]{
        };
        xorKey = 82;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // This must run before decodeChars, because the decoder reads seed for every character.
        initSeed();
        INSTANCE = new CharShiftedConstant();
        char[] charArray = new char[0];
        Object[] decodedHolder = new Object[1];
        decodeChars(true, 2, charArray, 16, 144, decodedHolder);
        // Interning makes label the pooled instance for its contents.
        label = ((String) decodedHolder[0]).intern();
        int currentState = stateB;
        int step = currentState + 111;
        stateA = step % 128;
        int mod = step % 2;
        if (mod != 0) {}
    }

    @Override
    public String getValue() {
        Object returnValue;
        // Both branches pick label. The counter updates keep stateA and stateB in 0..127, because
        // each step value is non-negative before % 128.
        int currentState = stateB;
        int step = currentState + 71;
        stateA = step % 128;
        if (step % 2 != 0) {
            returnValue = label;
            int len = ((Object[]) null).length;
        } else {
            returnValue = label;
        }
        int nextState = stateA;
        int step2 = nextState + 45;
        stateB = step2 % 128;
        int mod = step2 % 2;
        if (mod == 0) {}
        return (String) returnValue;
    }

    /**
     * Writes a byte string of length 1 - index*2 into output[0]. The first byte is 122 -
     * variance*3. Each later byte adds encodedBytes at a pre-incremented position that starts from
     * 3 - baseValue*2. For example, index 0 and variance 0 give a single byte of 122, and
     * encodedBytes is never read.
     */
    private static void buildName(int index, byte baseValue, short variance, Object[] output) {
        byte[] nameArray = encodedBytes;
        int index2 = 1 - index * 2;
        int baseShift = 122 - variance * 3;
        int variant = 3 - baseValue * 2;
        byte[] buffer = new byte[index2];
        int pos;
        if (nameArray == null) {
            baseShift = index2 + baseShift;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            buffer[pos] = (byte) baseShift;
            // The loop stops right after the last byte is written, so a one-byte result never
            // indexes nameArray.
            if (nextPos == index2) {
                // This constructor uses 0 as the high byte of each char, so each byte becomes a
                // char from 0 to 255.
                String result = new String(buffer, 0);
                output[0] = result;
                return;
            }
            variant = variant + 1;
            baseShift = baseShift + nameArray[variant];
            pos = nextPos;
        }
    }

    // Shifts and transforms each char, then rotates the buffer left and optionally reverses it.
    private static void decodeChars(boolean reverse, int subKey, char[] data,
                                    int byteKey, int charOffset, Object[] result) {
        try {
            // decoder carries index, current and shift. It is passed twice to the reflective
            // method invoked after each character.
            CharDecodeState decoder = new CharDecodeState();
            // The output length is byteKey, not data.length, so data must hold at least byteKey
            // chars.
            char[] decodedText = new char[byteKey];
            decoder.index = 0;
            int mod = counterA + 5;
            counterB = mod % 128;
            if (mod % 2 == 0) {}
            Throwable failure;
            decoding:
            while (true) {
                // Nothing in this method increments decoder.index. The loop reaches this exit only
                // when the method invoked with decoder moves the index up to byteKey.
                if (decoder.index >= byteKey) {
                    if (subKey > 0) {
                        int shift = counterA + 37;
                        counterB = shift % 128;
                        if (shift % 2 == 0) {}
                        decoder.shift = subKey;
                        char[] tempBuffer = new char[byteKey];
                        System.arraycopy(decodedText, 0, tempBuffer, 0, byteKey);
                        // These two copies rotate left by shift. With byteKey 4, shift 1 and
                        // "abcd", this copy puts 'a' at the end and the next one moves "bcd" to
                        // the front, giving "bcda".
                        System.arraycopy(tempBuffer, 0, decodedText, byteKey - decoder.shift, decoder.shift);
                        System.arraycopy(tempBuffer, decoder.shift, decodedText, 0, byteKey - decoder.shift);
                    }

                    if (reverse) {
                        char[] reversedBuffer = new char[byteKey];
                        decoder.index = 0;

                        while (decoder.index < byteKey) {
                            int next = counterB + 59;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                reversedBuffer[decoder.index] = decodedText[(byteKey >> decoder.index) * 0];
                            } else {
                                // Position i takes the char at byteKey-1-i. With 16 chars, index 0
                                // takes index 15, so the whole buffer is mirrored.
                                reversedBuffer[decoder.index] = decodedText[byteKey - decoder.index - 1];
                            }
                            try {
                                Object[] writeArgs = new Object[2];
                                writeArgs[1] = decoder;
                                writeArgs[0] = decoder;
                                Object cachedMethod = ReflectionCache.methodCache.get(-508744446);
                                if (cachedMethod == null) {
                                    cachedMethod = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-508744446, cachedMethod);
                                }
                                ((Method) cachedMethod).invoke(null, writeArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }

                        decodedText = reversedBuffer;
                    }

                    String finalString = new String(decodedText);
                    result[0] = finalString;
                    return;
                }

                int step = counterB + 97;
                counterA = step % 128;
                if (step % 2 != 0) {}
                decoder.current = data[decoder.index];
                // The offset is added before the reflective transform sees the char. With
                // charOffset 144, an input char c is sent as c + 144.
                decodedText[decoder.index] = (char) (decoder.current + charOffset);
                int pos = decoder.index;
                char value = decodedText[pos];
                int seedValue = seed;
                char keyChar;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = seedValue;
                    keyArgs[0] = (int) value;
                    // The method is resolved once per key and then reused from the cache on every
                    // later character.
                    Object cachedMethod = ReflectionCache.methodCache.get(2055536084);
                    if (cachedMethod == null) {
                        Class<?> classRef = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameHolder = new Object[1];
                        buildName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                        cachedMethod = classRef.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, cachedMethod);
                    }
                    // The boxed Character returned by the method replaces the offset char at the
                    // same position.
                    keyChar = (Character) ((Method) cachedMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decodedText[pos] = keyChar;
                try {
                    Object[] writeArgs = new Object[2];
                    writeArgs[1] = decoder;
                    writeArgs[0] = decoder;
                    Object cachedMethod = ReflectionCache.methodCache.get(-508744446);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, writeArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
            // original cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private CharShiftedConstant() {
    }

    static void initSeed() {
        // decodeChars must run after this assignment.
        seed = 661538571;
    }

    /**
     * The cast to T is unchecked and erased, so checked throwables pass through without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
