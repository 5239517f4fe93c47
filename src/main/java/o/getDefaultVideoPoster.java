/*
 * Provides one shared StringSource whose write() returns a name string that is built once when the
 * class initializes. The static initializer sets the counters and the decode key, creates
 * INSTANCE, runs decode with seed 1009 and interns the result into NAME. decode maps each char
 * through a method looked up by reflection, XORs the value with a key derived from decodeKey,
 * advances the cursor through a second reflective method, and finally narrows each value to a
 * char. The counters are rewritten on every call as sums modulo 128, and their parity chooses
 * switch branches.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class getDefaultVideoPoster extends StringSource {
    /**
     * Only initDecodeKey assigns this; decode reads it, so initDecodeKey must run before any
     * decode call.
     */
    private static long decodeKey;
    /**
     * The four counters are each rewritten as (another counter + constant) % 128, so they stay in
     * 0..127 and only their parity steers the switches.
     */
    private static int decodeLoopCounter = 0;
    private static int decodeEntryCounter = 1;
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final getDefaultVideoPoster INSTANCE;
    /**
     * Set once in the static block; write() returns it on every call.
     */
    private static final String NAME;

    static {
        primaryCounter = 0;
        secondaryCounter = 1;
        // Must come before decode, which XORs every mapped value with decodeKey.
        initDecodeKey();
        INSTANCE = new getDefaultVideoPoster();
        char[] encoded = {};
        // One-element out-parameter: decode stores the built String in result[0] rather than
        // returning it.
        Object[] result = new Object[1];
        decode(encoded, 1009, result);
        // intern() makes NAME the pooled canonical instance of that string.
        NAME = ((String) result[0]).intern();
        // Example: secondaryCounter is 1, so i = 28, primaryCounter becomes 28, and 28 % 2 == 0
        // selects case 19.
        int i = secondaryCounter + 27;
        primaryCounter = i % 128;
        switch (i % 2 != 0 ? 82 : 19) {
            case 19:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Each character is transformed and the cursor advanced through reflectively loaded routines.
    private static void decode(char[] encoded, int seed, Object[] result) {
        // The whole body sits in one try, so any Throwable leaves through sneakyThrow and decode
        // needs no throws clause.
        try {
            // state carries the seed in read and the cursor in write; both reflective routines
            // receive this same object.
            getDg3 state = new getDg3();
            state.read = seed;
            // Holds one long per input char until the second pass narrows them to chars.
            long[] decoded = new long[encoded.length];
            // The loop itself never increments write; it ends only when the invoked advance
            // routine moves state.write to encoded.length.
            state.write = 0;
            int i = decodeLoopCounter + 97;
            decodeEntryCounter = i % 128;
            switch (i % 2 == 0 ? 63 : 60) {
                default:
                    while (true) {
                        Throwable failure;
                        // Case 53 handles the char at the cursor while chars remain; otherwise
                        // control falls to the default branch that builds the String.
                        decodeLoop: switch (state.write < encoded.length ? 53 : 96) {
                            case 53:
                                {
                                    // The index is read before the calls, because the routines
                                    // that get state may change write before decoded[index] is
                                    // stored.
                                    int index = state.write;
                                    char c = encoded[state.write];
                                    long longValue;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = state;
                                        args[1] = state;
                                        args[0] = (int) c;
                                        // Looked-up methods are cached in the shared map under a
                                        // fixed integer key; only the first use loads the class
                                        // through getDg9.ActivityViewModelLazyKt and resolves the
                                        // method with getMethod.
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                                        if (method == null) {
                                            method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                                                    .getMethod("", int.class, Object.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                                        }
                                        // A null receiver means a static method is invoked; its
                                        // boxed result is unboxed as a Long.
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        // The failure is kept and break leaves the switch, so
                                        // control reaches the cause-unwrapping code after it.
                                        failure = e1;
                                        break;
                                    }
                                    // Each mapped value is XORed with decodeKey ^ constant before
                                    // it is stored at its original index.
                                    decoded[index] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // Second routine, cached under its own key, advances the
                                        // cursor held in state.
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                                        if (method == null) {
                                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break;
                                    }
                                    int parity;
                                    try {
                                        int next = decodeEntryCounter + 63;
                                        decodeLoopCounter = next % 128;
                                        parity = next % 2 != 0 ? 0 : 1;
                                    } catch (Exception e1) {
                                        throw e1;
                                    }
                                    // Either parity continues the outer loop at the next char.
                                    switch (parity) {
                                        default:
                                            continue;
                                    }
                                }
                            default:
                                {
                                    // Second pass: restarts the cursor at 0 and copies each
                                    // decoded value into the char array.
                                    char[] chars = new char[decoded.length];
                                    state.write = 0;
                                    while (true) {
                                        switch (state.write < encoded.length ? 26 : 86) {
                                            case 26:
                                                // The cast keeps only the low 16 bits of each long.
                                                chars[state.write] = (char) (int) decoded[state.write];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                                                    if (method == null) {
                                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                                                .getMethod("", Object.class, Object.class);
                                                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    // After the same advance routine runs, the inner
                                                    // loop checks the cursor again.
                                                    continue;
                                                } catch (Throwable e1) {
                                                    failure = e1;
                                                    // The labeled break leaves the outer switch, not
                                                    // just this inner one, so the failure reaches the
                                                    // handling below.
                                                    break decodeLoop;
                                                }
                                            default:
                                                // Reached once the cursor passes the last char; the
                                                // finished String is handed back through result[0].
                                                result[0] = new String(chars);
                                                return;
                                        }
                                    }
                                }
                        }
                        // Method.invoke wraps what the target throws in InvocationTargetException,
                        // so the cause is rethrown first to surface the underlying exception.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the Throwable unchanged; the throw keyword here only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    private getDefaultVideoPoster() {
    }

    /**
     * Called only from the static initializer, before NAME is decoded.
     */
    static void initDecodeKey() {
        decodeKey = -8825024631704506212L;
    }

    @Override
    public String write() {
        // Both counters are updated before NAME is returned; NAME is the same interned string on
        // every call.
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        String str = NAME;
        int parity;
        try {
            int next = secondaryCounter + 51;
            primaryCounter = next % 128;
            parity = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        switch (parity) {
            case 1:
                try {
                    int unused = 91 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return str;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without
     * being declared; the return type allows callers to write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
