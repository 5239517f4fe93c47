package o;

import java.lang.reflect.Method;

/**
 * Holds one shared instance whose value() returns a string decoded once when the class is
 * initialized. decodeInto makes two passes with a CipherState cursor. The first pass turns each
 * input char into a long through a method found by reflection and cached, then mixes that long
 * with the key. The second pass narrows each long to a char. Static counters move on every decode
 * step and every value() call, and in the first pass their parity picks how each long is mixed
 * with the key.
 */
public final class captureModuleFinish extends getLegacyConfigannotations {
    public static final captureModuleFinish INSTANCE = new captureModuleFinish();
    private static long key;
    private static final String value;
    private static int rotationIndex = 0;
    private static int rotationStep = 1;
    private static int seed = 1;
    private static int state = 0;

    static {
        // initKey has to run before decodeInto, because decodeInto reads key on every step.
        initKey();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeInto(cArr, 54869, objArr);
        // value is final and set here, so the decode runs once per class load, and interning lets
        // equal strings share one instance.
        value = ((String) objArr[0]).intern();
        int i = seed + 57;
        state = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private captureModuleFinish() {
    }

    static void initKey() {
        key = 3674968760003774023L;
    }

    /**
     * Throwing through an unchecked generic cast lets a checked Throwable leave without a throws
     * clause, and the caller receives the original exception object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // o.getLegacyConfigannotations
    public final String value() {
        // Only the seed and state counters change here; the returned string is the one fixed by
        // the static initializer.
        int i = seed + 31;
        state = i % 128;
        String str = value;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = state + 19;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    // Decodes the given characters with the class key and stores the resulting string in objArr[0].
    private static void decodeInto(char[] cArr, int base, Object[] objArr) {
        try {
            CipherState getdg3 = new CipherState();
            // base travels on the cursor, which every reflective call in both passes receives.
            getdg3.base = base;
            long[] jArr = new long[cArr.length];
            getdg3.index = 0;
            // The loop body never changes index itself, so the loop ends only because the advance
            // call below moves getdg3.index.
            while (getdg3.index < cArr.length) {
                int i = rotationIndex + 115;
                rotationStep = i % 128;
                try {
                    int i2 = getdg3.index;
                    Object[] objArr2 = {Integer.valueOf(cArr[getdg3.index]), getdg3, getdg3};
                    // Each method is looked up once per integer id and after that is served from
                    // getDg9.methodCache, so the reflective lookup is not repeated.
                    Object obj = getDg9.methodCache.get(1402162071);
                    if (obj == null) {
                        obj = ((Class) getDg9.loadClass('\ue275', 3643, 40)).getMethod("", Integer.TYPE, Object.class, Object.class);
                        getDg9.methodCache.put(1402162071, obj);
                    }
                    long j = ((Long) ((Method) obj).invoke(null, objArr2)).longValue();
                    // Parity picks the mix. For example, with rotationIndex at 0, i is 115, which
                    // is odd, so the XOR branch runs and rotationStep becomes 115.
                    if (i % 2 == 0) {
                        jArr[i2] = j | (key & 0xee1ef0123c7519ceL);
                    } else {
                        jArr[i2] = j ^ (key ^ 0xee1ef0123c7519ceL);
                    }
                    Object[] objArr3 = {getdg3, getdg3};
                    Object obj2 = getDg9.methodCache.get(-1754542114);
                    if (obj2 == null) {
                        obj2 = ((Class) getDg9.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-1754542114, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so unwrapping the cause rethrows the target's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr2 = new char[jArr.length];
            getdg3.index = 0;
            while (getdg3.index < cArr.length) {
                int i3 = rotationStep + 111;
                rotationIndex = i3 % 128;
                // The cast to char keeps only the low 16 bits of each long; for example, 0x10041
                // becomes 0x41.
                cArr2[getdg3.index] = (char) jArr[getdg3.index];
                try {
                    Object[] objArr4 = {getdg3, getdg3};
                    Object obj3 = getDg9.methodCache.get(-1754542114);
                    if (obj3 == null) {
                        obj3 = ((Class) getDg9.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-1754542114, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr4);
                } catch (Throwable th) {
                    // As in the first pass, the reflective wrapper is removed so the advance
                    // call's own exception reaches the outer handler.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
