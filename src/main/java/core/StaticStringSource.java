/*
 * Supplies one constant string through value(). The static initializer produces that string once
 * by calling decode, interns it and keeps it in VALUE. decode runs a keyed per-character transform
 * whose mixing steps are static helper methods, looked up by reflection and cached in
 * ReflectionCache.METHODS. decodeName builds some of those method names from seed bytes and the
 * NAME_DATA delta table, and sneakyThrow passes any throwable out of decode unchanged. The static
 * keys have to be set by initKeys before decode runs, which the order inside the static block
 * ensures.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class StaticStringSource extends StringSource {
    /**
     * These three keys are set only in initKeys and are XORed into every decoded character.
     */
    private static long longKey;
    private static char charKey;
    private static int intKey;
    /**
     * Delta table for decodeName; each byte after the first in a built name adds the next entry to
     * a running value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    private static int decodeTick;
    private static int decodeTock;
    private static int accessTick;
    private static int accessTock;
    /**
     * Shared instance; the private constructor leaves the static block as its only creator here.
     */
    public static final StaticStringSource INSTANCE;
    /**
     * Set once at class load; value() only reads it.
     */
    private static final String VALUE;

    static {
        NAME_BASE = 160;
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        // Must precede decode below, since every output character is XORed with these keys.
        initKeys();
        INSTANCE = new StaticStringSource();
        char[] stateChars = {};
        char[] inputChars = {};
        char[] keyChars = {};
        // decode hands back its string through this one-slot array rather than a return value.
        Object[] result = new Object[1];
        // The stored value is decoded once, when the class is loaded.
        decode(stateChars, 0, inputChars, '\u57d7', keyChars, result);
        // intern returns the canonical copy, so VALUE is the same object as any equal interned
        // string.
        VALUE = ((String) result[0]).intern();
        int tick = accessTick + 75;
        accessTock = tick % 128;
        if (tick % 2 == 0) {}
    }

    /**
     * Needs a key of at least one char and a state of at least three, since the first key char and
     * third state char are adjusted before the loop. With input of length n, it writes n chars
     * into out[0].
     */
    private static void decode(char[] state, int offset, char[] input, char mask, char[] key, Object[] out) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] keyCopy = new char[key.length];
            char[] stateCopy = new char[state.length];
            // All changes go to these copies, so the caller's key and state arrays stay as they
            // were.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
            keyCopy[0] ^= mask;
            stateCopy[2] += (char) offset;
            // One output char per input char; with zero-length input the loop body never runs.
            int length = input.length;
            char[] output = new char[length];
            // index is the loop counter and lives in decodeState because every reflected helper
            // receives that object.
            decodeState.index = 0;
            while (true) {
                Exception failure;
                // Selector 52 runs one step for the current index; once index reaches length, the
                // default branch builds the result.
                switch (decodeState.index < length ? 52 : 91) {
                    case 52:
                        {
                            try {
                                int tick = decodeTock + 109;
                                decodeTick = tick % 128;
                                int parity = tick % 2;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            Throwable error;
                            step: {
                                int stateIndex;
                                int targetIndex;
                                try {
                                    // Reflective helpers are resolved lazily and cached by id.
                                    Object[] stateArgs = {decodeState};
                                    // Method ids key the cache, so each helper is resolved with
                                    // loadClass and getMethod only on first use and reused on
                                    // later steps.
                                    Object stateMethod = ReflectionCache.METHODS.get(-818761910);
                                    if (stateMethod == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        // The method name is not stored as a literal; decodeName
                                        // builds it from the seed bytes.
                                        decodeName(zero, same, (byte) same, name);
                                        stateMethod = owner.getMethod((String) name[0], Object.class);
                                        ReflectionCache.METHODS.put(-818761910, stateMethod);
                                    }
                                    // The boxed Integer result selects the state slot read in this
                                    // step.
                                    stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                                    Object[] targetArgs = {decodeState};
                                    Object targetMethod = ReflectionCache.METHODS.get(-1356573093);
                                    if (targetMethod == null) {
                                        targetMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.METHODS.put(-1356573093, targetMethod);
                                    }
                                    // The second helper picks the slot that this step rewrites in
                                    // both the key and state copies.
                                    targetIndex = (Integer) ((Method) targetMethod).invoke(null, targetArgs);
                                } catch (Throwable t) {
                                    // Any failure in a reflective call jumps out of the step block
                                    // and is rethrown below.
                                    error = t;
                                    break step;
                                }
                                // Key chars cycle with period 4, e.g. index 6 reads keyCopy[2], so
                                // the key needs four chars once the input is four chars or longer.
                                int keyTerm = keyCopy[decodeState.index % 4] * 32718;
                                char stateChar = stateCopy[stateIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) stateChar;
                                    args[1] = keyTerm;
                                    args[0] = decodeState;
                                    // Its return value is ignored; it gets decodeState, whose
                                    // carry field is read back below.
                                    Object method = ReflectionCache.METHODS.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.METHODS.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break step;
                                }
                                int mixedKey = keyCopy[targetIndex] * 32718;
                                char mixedState = stateCopy[stateIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) mixedState;
                                    args[0] = mixedKey;
                                    Object method = ReflectionCache.METHODS.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        Object[] name = new Object[1];
                                        decodeName(zero, one, (byte) (one - 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.METHODS.put(-1139470247, method);
                                    }
                                    // The reflected call returns a boxed Character, which becomes
                                    // the new state char at targetIndex.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break step;
                                }
                                // Both copies change at targetIndex before the output char is
                                // formed, so the XOR uses the new key char and later steps see the
                                // updated state.
                                stateCopy[targetIndex] = charValue;
                                keyCopy[targetIndex] = decodeState.carry;
                                // Each static key is first XORed with the same 64-bit constant,
                                // and the int and char parts are narrowed before mixing. The final
                                // cast keeps only the low 16 bits of the combined value.
                                output[decodeState.index] = (char) (int) (input[decodeState.index]
                                        ^ keyCopy[targetIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                decodeState.index++;
                                // Goes back to the top of the while loop so the selector is
                                // computed again for the next index.
                                continue;
                            }
                            // Method.invoke wraps a helper's own exception in
                            // InvocationTargetException, so the cause is thrown when present.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    default:
                        {
                            // The loop exits only when index equals length, so every output slot
                            // has been written by this point.
                            String decoded = new String(output);
                            int variant;
                            try {
                                int tick = decodeTick + 49;
                                decodeTock = tick % 128;
                                variant = tick % 2 == 0 ? 0 : 1;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            switch (variant) {
                                case 1:
                                    out[0] = decoded;
                                    break;
                                default:
                                    try {
                                        int nullLength = ((Object[]) null).length;
                                        out[0] = decoded;
                                        break;
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                            }
                            return;
                        }
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Goes through sneakyThrow, so callers see the original exception type, checked or
            // not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private StaticStringSource() {}

    /**
     * Assigns fixed values, so calling it again restores the same keys.
     */
    static void initKeys() {
        longKey = 9091969481185780490L;
        intKey = -161504847;
        charKey = '\u630a';
    }

    /**
     * Returns the string decoded at class load; no decoding happens per call.
     */
    @Override
    public String value() {
        int tick = accessTock + 57;
        accessTick = tick % 128;
        if (tick % 2 != 0) {}
        String value;
        try {
            value = StaticStringSource.VALUE;
        } catch (Exception e) {
            throw e;
        }
        int next = accessTock + 99;
        accessTick = next % 128;
        switch (next % 2 != 0 ? 47 : 62) {
            case 62:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    /**
     * Length is 1 - 2 * lengthSeed, the first byte comes from valueSeed, and later bytes add
     * NAME_DATA entries starting at 4 + 4 * offsetSeed. For example, all-zero seeds give length 1,
     * so the loop ends after the first byte and the table is never read.
     */
    private static void decodeName(int lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        int start = offsetSeed * 4 + 4;
        int value = valueSeed * 7 + 114;
        byte[] data = NAME_DATA;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        int source;
        if (data == null) {
            position = 0;
            source = start;
            source++;
            value += start;
        } else {
            position = 0;
            source = start;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The end check runs before the table read, so a name of n bytes reads n - 1 deltas.
            if (position == last) {
                // The hibyte constructor widens each byte to a char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[source];
            position = nextPosition;
            source++;
            value += delta;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves unchanged even when checked.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
