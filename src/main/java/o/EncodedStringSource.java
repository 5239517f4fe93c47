/*
 * Supplies one fixed string for the StringSource contract. The static initializer sets seed,
 * creates INSTANCE, runs decodeString, and interns the result into decoded, which value returns.
 * decodeString gets a char buffer from DecodeState.prepare, then rewrites each char from index 4
 * on through a three-long routine found by reflection, while a second reflective routine advances
 * the position. The first four chars act as a repeating key and are cut from the result.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class EncodedStringSource extends StringSource {
    private static long seed;
    private static int decodeCounter = 0;
    private static int decodeCounterBase = 1;
    private static int accessCounter;
    private static int accessCounterBase;
    public static final EncodedStringSource INSTANCE;
    private static final String decoded;


    private EncodedStringSource() {
    }

    /**
     * data.position starts at 4 and is never moved in this method; the loop ends only because the
     * step routine, given data, advances it.
     */
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        try {
            DecodeState data = new DecodeState();
            char[] cs1 = DecodeState.prepare(seed ^ 0xC2633718D77256E4L, encoded, offset);
            data.position = 4;
            while (data.position < cs1.length) {
                decodeCounter = (decodeCounterBase + 61) % 128;

                // keyIndex counts decoded chars from 0, so the char at position 4 has index 0.
                data.keyIndex = data.position - 4;
                int index = data.position;
                // Each char is XORed with one of the first four chars, chosen by position % 4:
                // position 6 uses cs1[2]. Those four are never rewritten because the loop starts
                // at 4.
                long mixed = cs1[data.position] ^ cs1[data.position % 4];
                long keyIndex = data.keyIndex;
                long key = seed;
                // Each character is decoded and the position advanced by reflectively resolved routines.
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    cs1[index] = (Character) ((Method) method).invoke(null, args);

                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = data;
                    stepArgs[0] = data;
                    Object stepMethod = ReflectionCache.methods.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the routine's exception; its cause, when present, is
                    // rethrown instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeCounter = (decodeCounterBase + 67) % 128;

            }
            // Drops the four key chars; a buffer shorter than four chars makes this constructor
            // throw.
            out[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        accessCounter = 0;
        accessCounterBase = 1;
        // Must come before decodeString, which reads seed both in prepare and in every call.
        initSeed();
        INSTANCE = new EncodedStringSource();
      char[] cs = new char[]{};
      Object[] objArr = new Object[1];
      decodeString(cs, 1, objArr);
      decoded = ((String) objArr[0]).intern();
      accessCounter = (accessCounterBase + 85) % 128;

    }

    static void initSeed() {
        seed = -4444398954889302467L;
    }


    @Override
    public String value() {
        accessCounterBase = (accessCounter + 23) % 128;
        String str = decoded;
        int next = accessCounterBase + 107;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 92 / 0;
        }
        return str;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
