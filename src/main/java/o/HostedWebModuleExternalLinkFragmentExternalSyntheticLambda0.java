/*
 * Holds one shared instance whose write() returns a string that is built once, during class
 * initialization. The static initializer sets mask, creates INSTANCE, then runs decode. decode
 * maps each input character through a helper loaded by reflection, mixes the result with mask, and
 * narrows the values back to characters. The result is interned into VALUE. Each resolved Method
 * is cached in ReflectionCache.methods under a fixed integer key, so it is looked up only once.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkFragmentExternalSyntheticLambda0 extends getLegacyConfigannotations {
    private static long mask;
    private static int decodeFlowCounter = 0;
    private static int decodeFlowState = 1;
    private static int flowCounter = 0;
    private static int flowState;
    public static final HostedWebModuleExternalLinkFragmentExternalSyntheticLambda0 INSTANCE;
    private static final String VALUE;

    static {
        flowState = 1;
        // This must run before decode, because decode reads mask; skipping it would leave mask at
        // 0.
        initMask();
        INSTANCE = new HostedWebModuleExternalLinkFragmentExternalSyntheticLambda0();
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 30427, out);
        // decode stores a String in out[0] or rethrows, so a decoding failure makes class
        // initialization fail instead of leaving VALUE null.
        VALUE = ((String) out[0]).intern();
        int branch = flowCounter + 17;
        flowState = branch % 128;
    }

    // Decodes the characters through reflectively resolved helpers and stores the result in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
        try {
            // The same state object is passed as both object arguments to each helper, which reads
            // its key and index and moves the index forward.
            DecodeState state = new DecodeState();
            state.key = key;
            long[] values = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int branch = decodeFlowCounter + 51;
                decodeFlowState = branch % 128;
                int position = state.index;
                char c = encoded[state.index];
                long mapped;
                try {
                    Object[] args = {(int) c, state, state};
                    // The first call loads the class and method and caches them; later calls reuse
                    // the cached Method.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so the cause is rethrown
                    // when present; otherwise the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Parity picks the mixing step, multiply or XOR. With decodeFlowCounter at 0,
                // branch is 51, which is odd, so the XOR path runs.
                if (branch % 2 == 0) {
                    values[position] = mapped * (mask % -1288328482266998322L);
                } else {
                    values[position] = mapped ^ (mask ^ 0xee1ef0123c7519ceL);
                }
                advance(state);
            }
            // The second pass casts each long to char, keeping only its low 16 bits.
            char[] result = new char[values.length];
            state.index = 0;
            while (state.index < encoded.length) {
                result[state.index] = (char) values[state.index];
                advance(state);
                int branch = decodeFlowCounter + 109;
                decodeFlowState = branch % 128;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Moves the decode state to the next position through a reflectively resolved helper.
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private HostedWebModuleExternalLinkFragmentExternalSyntheticLambda0() {
    }

    static void initMask() {
        mask = -5473830838593390982L;
    }

    @Override
    public String write() {
        int branch = flowCounter + 37;
        flowState = branch % 128;
        // With flowCounter at 0 on the first call, flowState becomes 37 and next becomes 154,
        // leaving flowCounter at 26.
        String value = VALUE;
        int next = flowState + 117;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws NullPointerException on odd counters.
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the throwable is rethrown unchanged. The
     * declared RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
