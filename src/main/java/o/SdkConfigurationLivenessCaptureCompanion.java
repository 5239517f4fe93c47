/*
 * Provides a single configuration key whose getKey returns a string that the static initializer
 * decodes once and interns. decode makes two passes over one KeyedDecodeState. The first pass maps
 * each input char through a reflectively resolved method given the char and the state, then XORs
 * the result with a mask derived from decodeKey. The second pass narrows each long back into a
 * char. Resolved methods are cached in ReflectionRegistry.methods by integer id, so each is looked
 * up only once.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationLivenessCaptureCompanion extends ConfigKey {

    private static final String KEY;
    /**
     * XORed with a fixed constant to form the mask applied to every char; initKeys sets it before
     * decode runs.
     */
    private static long decodeKey;
    public static final SdkConfigurationLivenessCaptureCompanion INSTANCE;

    /**
     * decode reads decodeState and writes decodeStep.
     */
    private static int decodeStep = 0;
    private static int decodeState = 1;
    private static int flowBase;
    private static int flowState;

    private SdkConfigurationLivenessCaptureCompanion() {
    }

    static void initKeys() {
        decodeKey = -4923462881126560797L;
    }

    static {
        flowBase = 0;
        flowState = 1;
        // Must come before decode, which reads decodeKey.
        initKeys();
        INSTANCE = new SdkConfigurationLivenessCaptureCompanion();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // The key 3433 is stored in the state that the mapping method receives.
        decode(cArr, 3433, objArr);
        KEY = ((String) objArr[0]).intern();
        int i2 = flowState + 83;
        flowBase = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes cArr with the given key through reflectively resolved transforms.
    private static void decode(char[] cArr, int key, Object[] objArr) {
        try {
            KeyedDecodeState state = new KeyedDecodeState();
            // Set before the first mapping call, so every call sees the key in the state it
            // receives.
            state.key = key;
            long[] jArr = new long[cArr.length];
            state.index = 0;
            // Nothing here advances state.index; the loop ends only if the method cached under
            // -1754542114 moves it forward.
            while (state.index < cArr.length) {
                try {
                    int i2 = state.index;
                    char c = cArr[state.index];
                    long mapped;
                    try {
                        Method method = (Method) ReflectionRegistry.methods.get(1402162071);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass('\ue275', 3643, 40)).getMethod("", Integer.TYPE, Object.class, Object.class);
                            ReflectionRegistry.methods.put(1402162071, method);
                        }
                        Object[] objArr2 = {Integer.valueOf(c), state, state};
                        mapped = (Long) method.invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The mask is the same for every position, so XORing with it a second time
                    // restores the mapped value.
                    jArr[i2] = mapped ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                    try {
                        Method method2 = (Method) ReflectionRegistry.methods.get(-1754542114);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methods.put(-1754542114, method2);
                        }
                        Object[] objArr3 = {state, state};
                        method2.invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Exception th2) {
                    throw th2;
                }
            }
            // The output has as many chars as the input, and each char keeps the low 16 bits of
            // its long.
            char[] cArr2 = new char[jArr.length];
            state.index = 0;
            int i3 = decodeState + 83;
            decodeStep = i3 % 128;
            int i4 = i3 % 2;
            // The comparison of the two chars is only the test index < length.
            while ((state.index < cArr.length ? '(' : 'g') != 'g') {
                cArr2[state.index] = (char) jArr[state.index];
                try {
                    Method method3 = (Method) ReflectionRegistry.methods.get(-1754542114);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methods.put(-1754542114, method3);
                    }
                    Object[] objArr4 = {state, state};
                    method3.invoke(null, objArr4);
                } catch (Throwable th3) {
                    Throwable cause2 = th3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th3;
                }
            }
            String str = new String(cArr2);
            int i8 = decodeState + 53;
            decodeStep = i8 % 128;
            switch (i8 % 2 != 0 ? 0 : 1) {
                case 1:
                    // objArr[0] is the only result of decode.
                    objArr[0] = str;
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        objArr[0] = str;
                        break;
                    } catch (Throwable th4) {
                        throw th4;
                    }
            }
            return;
        } catch (Throwable th) {
            // Passes checked exceptions from the reflective calls to the caller undeclared.
            throw rethrow(th);
        }
    }

    @Override
    public final String getKey() {
        // The counter updates do not affect the result; getKey always returns KEY.
        int i = flowBase + 67;
        flowState = i % 128;
        int i2 = i % 2;
        String str = KEY;
        int i3 = flowBase + 41;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
