/*
 * Provides a single configuration key whose getKey returns a string that the static initializer
 * builds once with decode and interns. decode reads a run of encodedChars and maps each char to a
 * long through a method it looks up by reflection. It then transforms that long with the char's
 * position, decodeKey and the char key, and narrows the results back into chars. Each reflective
 * method is cached in ReflectionRegistry.methods under a fixed integer id, so loadClass and
 * decodeBytes resolve it only on first use. getKey only returns KEY; its counter updates do not
 * change what it returns.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationLivenessCapture extends ConfigKey {
    /**
     * Seed passed to the four-argument transform for every char; it is set only in initKeys, so
     * initKeys must run before decode.
     */
    private static long decodeKey;
    /**
     * Source bytes for decodeBytes; this static block comes first in the file, so it runs before
     * the block that calls decode.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeStep;
    private static int decodeState;
    private static int flowBase;
    private static int flowState;
    /**
     * Input chars for decode, which reads them at offset plus index, so offset plus length must
     * not pass the end of this array.
     */
    private static char[] encodedChars;
    public static final SdkConfigurationLivenessCapture INSTANCE;

    /**
     * Computed once during class initialization and returned unchanged by every getKey call.
     */
    private static final String KEY;

    static {
        nameBytes = new byte[]{};
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SdkConfigurationLivenessCapture() {
    }

    /**
     * Sets the two fields decode depends on; the static block calls this before its first decode
     * call.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        decodeKey = 3335683008296179586L;
    }

    static {
        nameSeed = 9;
        decodeStep = 0;
        decodeState = 1;
        flowBase = 0;
        flowState = 1;
        initKeys();
        INSTANCE = new SdkConfigurationLivenessCapture();
        Object[] objArr = new Object[1];
        // Decodes 30 chars of encodedChars starting at offset 0, with this char as the key; the
        // result arrives in objArr[0], because decode returns nothing.
        decode(30, '\u9a65', 0, objArr);
        // Interning makes every equal key string share this one instance.
        KEY = ((String) objArr[0]).intern();
        // The counter result only selects an empty branch and does not affect KEY.
        int i4 = flowState + 11;
        flowBase = i4 % 128;
        if (i4 % 2 != 0) {
        }
    }

    // Decodes length chars of encodedChars, starting at offset, through reflectively resolved transforms.
    private static void decode(int length, char key, int offset, Object[] output) {
        // Runs two passes that share one DecodeState: the first fills jArr with transformed
        // values, and the second copies them into chars. Nothing here increments state.index, so
        // each pass ends only once the method cached under -583565890, called with the state
        // twice, moves the index forward.
        try {
            DecodeState state = new DecodeState();
            long[] jArr = new long[length];
            state.index = 0;
            while (true) {
                // Selector 0 has no case label in this switch, so while chars remain, control
                // falls to the default branch, which is the first pass; 1 starts the second pass
                // once index reaches length.
                switch (state.index < length ? 0 : 1) {
                    case 1: {
                        char[] cArr = new char[jArr.length];
                        state.index = 0;
                        while (true) {
                            switch (state.index < length ? 0 : 1) {
                                case 0: {
                                    int i2 = decodeStep + 101;
                                    decodeState = i2 % 128;
                                    if (i2 % 2 == 0) {
                                    }
                                    // The cast keeps only the low 16 bits of each transformed
                                    // long.
                                    cArr[state.index] = (char) (int) jArr[state.index];
                                    try {
                                        Object[] objArr = new Object[2];
                                        objArr[1] = state;
                                        objArr[0] = state;
                                        // Cache lookup by id; on a miss the class and method name
                                        // are resolved once and stored, so later iterations skip
                                        // the reflective lookup.
                                        Method method = (Method) ReflectionRegistry.methods.get(-583565890);
                                        if (method == null) {
                                            Class clazz = (Class) ReflectionRegistry.loadClass((char) 0, 456, 37);
                                            byte b = (byte) 0;
                                            byte b2 = b;
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(b, b2, (byte) (b2 + 1), nameOut);
                                            method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                            ReflectionRegistry.methods.put(-583565890, method);
                                        }
                                        method.invoke(null, objArr);
                                        continue;
                                    } catch (Throwable th) {
                                        // Method.invoke wraps an exception thrown by the target in
                                        // an InvocationTargetException, so throwing the cause
                                        // passes the target's own exception to callers.
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                }
                                default:
                                    // Runs once all length chars are copied; output[0] is the only
                                    // result of decode.
                                    output[0] = new String(cArr);
                                    return;
                            }
                        }
                    }
                    default: {
                        int i2 = decodeStep + 15;
                        decodeState = i2 % 128;
                        int i3 = i2 % 2;
                        try {
                            int i4 = state.index;
                            // An out-of-range offset plus index throws
                            // ArrayIndexOutOfBoundsException here, which reaches the caller
                            // through rethrow.
                            char c = encodedChars[state.index + offset];
                            long mapped;
                            try {
                                Object[] objArr = {(int) c};
                                Method method = (Method) ReflectionRegistry.methods.get(-1906896943);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionRegistry.loadClass('\u8dcc', 1202, 60);
                                    byte b = (byte) 0;
                                    byte b2 = b;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(b, b2, b2, nameOut);
                                    method = clazz.getMethod((String) nameOut[0], int.class);
                                    ReflectionRegistry.methods.put(-1906896943, method);
                                }
                                // The char is boxed as an int and mapped to a long by the
                                // one-argument method.
                                mapped = (Long) method.invoke(null, objArr);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            long position = state.index;
                            long seed = decodeKey;
                            long transformed;
                            try {
                                Object[] objArr = new Object[4];
                                // The transform takes, in order, the mapped value, the char's
                                // position, decodeKey and the key widened to int.
                                objArr[3] = (int) key;
                                objArr[2] = seed;
                                objArr[1] = position;
                                objArr[0] = mapped;
                                Method method = (Method) ReflectionRegistry.methods.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionRegistry.methods.put(-1618389283, method);
                                }
                                transformed = (Long) method.invoke(null, objArr);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // i4 is captured before the reflective calls, so the value lands at
                            // the index this iteration started with.
                            jArr[i4] = transformed;
                            try {
                                Object[] objArr = new Object[2];
                                objArr[1] = state;
                                objArr[0] = state;
                                Method method = (Method) ReflectionRegistry.methods.get(-583565890);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionRegistry.loadClass((char) 0, 456, 37);
                                    byte b = (byte) 0;
                                    byte b2 = b;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(b, b2, (byte) (b2 + 1), nameOut);
                                    method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionRegistry.methods.put(-583565890, method);
                                }
                                method.invoke(null, objArr);
                                continue;
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions from the reflective calls escape without a throws
            // clause.
            throw rethrow(th);
        }
    }

    @Override
    public final String getKey() {
        // These counter updates feed only an empty branch and an unused remainder; the return
        // value is always KEY.
        int i = flowBase + 79;
        int i2 = i % 128;
        flowState = i2;
        if (i % 2 == 0) {
        }
        String str = KEY;
        try {
            int i3 = flowBase + 99;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a method name from nameBytes.
    private static void decodeBytes(byte first, byte second, byte third, Object[] output) {
        // The result has 1 - first*3 bytes, and reading starts after position 3 - second*3. The
        // first byte is third*4 + 112, and each later byte subtracts the next source byte. With
        // first 0 the size is 1, so the loop writes one byte, computed from third alone, and
        // returns without reading source.
        byte[] source = nameBytes;
        int position = 3 - second * 3;
        int value = third * 4 + 112;
        int size = 1 - first * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // Only a null source changes the starting value, to last minus value.
        if (source == null) {
            index = 0;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char from one byte with a zero high byte,
                // without using a charset.
                output[0] = new String(result, 0);
                return;
            }
            index++;
            // position is pre-incremented on each pass, so the first byte read is at the starting
            // position plus one.
            value += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the unchecked cast does nothing at runtime, and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
