/*
 * Holds one string that is decoded once, when the class initializes, and hands it out through
 * getValue() on a single shared instance. The static initializer sets decodeKey through initKey(),
 * creates INSTANCE, then runs decode() and stores the interned result in VALUE. decode() makes two
 * passes over the encoded chars. The first pass sends each char code and a shared CharCipherState
 * to a helper method found by reflection, XORs the long result with a key mask, and calls a second
 * helper that advances the state. The second pass narrows each long to a char. The Method objects
 * are cached in ReflectionCache.methods by integer id, so each one is looked up only once.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKContextCompanion extends BaseWebConfig {
    /**
     * Set only by initKey(). decode() reads it, so initKey() must run before the first decode()
     * call.
     */
    private static long decodeKey;
    private static int decodeFlowState = 0;
    private static int decodeFlowNext = 1;
    private static int flowNext;
    private static int flowState;
    /**
     * The only instance, because the constructor is private.
     */
    public static final CaptureSDKContextCompanion INSTANCE;
    /**
     * Filled once during class initialization and returned unchanged by every getValue() call.
     */
    private static final String VALUE;

    static {
        flowNext = 0;
        flowState = 1;
        // Must come before decode() below, which builds its XOR mask from decodeKey.
        initKey();
        INSTANCE = new CaptureSDKContextCompanion();
        char[] cs = {};
        Object[] os = new Object[1];
        // The one-element array acts as an out-parameter, and decode() writes its result into
        // os[0].
        decode(cs, 3967, os);
        // Interning makes VALUE the canonical pooled instance for its contents.
        VALUE = ((String) os[0]).intern();
        int i = flowState + 115;
        flowNext = i % 128;
        switch (i % 2 != 0 ? 0 : 1) {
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
     * Decodes the encoded characters with the given key and stores the
     * resulting string in {@code os[0]}.
     */
    private static void decode(char[] cs, int key, Object[] os) {
        try {
            // Both reflective helpers receive this same state object, and it carries the key and
            // the loop index between them.
            CharCipherState state = new CharCipherState();
            state.key = key;
            // One long per input char, filled by the first pass and narrowed to chars by the
            // second.
            long[] ls = new long[cs.length];
            state.index = 0;
            while (state.index < cs.length) {
                try {
                    // The index is read before the helpers that receive state are called, so the
                    // result goes into the slot for this char even if those calls change
                    // state.index.
                    int index = state.index;
                    char c = cs[state.index];
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        os1[0] = (int) c;
                        // This is a cache lookup by a fixed id. On a miss it resolves the class,
                        // gets the method, and stores it, so later chars reuse the same Method.
                        Object o1 = ReflectionCache.methods.get(1402162071);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1402162071, o1);
                        }
                        // The call is static (null receiver), with the char code followed by the
                        // state twice, and it returns a boxed Long.
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. The cause is rethrown so that callers see the
                        // target's own exception, and the reflective error itself is thrown only
                        // when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mask decodeKey ^ constant is the same for every char, so each char's
                    // helper result is XORed with one fixed 64-bit value.
                    ls[index] = longValue ^ (CaptureSDKContextCompanion.decodeKey ^ 0xee1ef0123c7519ceL);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        // The loop condition depends only on state.index, which this loop changes
                        // only through this helper call, so the pass ends only if the helper
                        // advances the index.
                        Object o1 = ReflectionCache.methods.get(-1754542114);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1754542114, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
                int i = decodeFlowState + 111;
                decodeFlowNext = i % 128;
                switch (i % 2 == 0 ? 22 : 62) {
                    default:
                        continue;
                }
            }
            char[] cs1 = new char[ls.length];
            // The first pass left the index at the end, so it is reset before the narrowing pass.
            state.index = 0;
            while (true) {
                // Once the index reaches cs.length, the collected chars become the result.
                switch (state.index < cs.length ? 31 : 39) {
                    case 39:
                        {
                            String s = new String(cs1);
                            int i = decodeFlowNext + 69;
                            decodeFlowState = i % 128;
                            if (i % 2 != 0) {}
                            os[0] = s;
                            return;
                        }
                    default:
                        {
                            int i = decodeFlowNext + 13;
                            decodeFlowState = i % 128;
                            Throwable e;
                            switch (i % 2 != 0 ? 26 : 91) {
                                case 91:
                                    // The two casts keep only the low 16 bits of the long. For
                                    // example, 0x10041 becomes 'A' (0x0041).
                                    cs1[state.index] = (char) (int) ls[state.index];
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = state;
                                        os1[0] = state;
                                        Object o1 = ReflectionCache.methods.get(-1754542114);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1754542114, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                        continue;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                default:
                                    cs1[state.index] = (char) (int) ls[state.index];
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = state;
                                        os1[0] = state;
                                        Object o1 = ReflectionCache.methods.get(-1754542114);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1754542114, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    try {
                                        int length = ((Object[]) null).length;
                                        continue;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                            }
                            // This is reached only when the advancing helper fails. The target's
                            // exception is unwrapped in the same way as above.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow() lets decode() throw checked exceptions without declaring them.
            throw rethrow(undeclared);
        }
    }

    private CaptureSDKContextCompanion() {
    }

    /**
     * Called from the static initializer before decode() runs.
     */
    static void initKey() {
        decodeKey = 6062781295855004909L;
    }

    /**
     * Returns the string decoded at class load. Every call returns the same VALUE.
     */
    @Override
    public String getValue() {
        int i = flowState + 21;
        flowNext = i % 128;
        if (i % 2 != 0) {}
        String s = VALUE;
        int i1 = flowNext + 5;
        flowState = i1 % 128;
        switch (i1 % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return s;
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(x)" so the compiler
        // sees that control ends there.
        throw (T) thrown;
    }
}
