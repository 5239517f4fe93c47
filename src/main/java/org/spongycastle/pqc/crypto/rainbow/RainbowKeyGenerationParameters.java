/*
 * Supplies Rainbow key generation with its parameter set and with a key strength taken from the
 * spread of the vi layer sizes. The class also carries two private static string builders that
 * read character tables held in static fields. Each per-character step calls a static method that
 * is looked up by reflection and cached in ReflectionCache.methodCache under an integer key.
 * transformString copies a slice of targetChars, optionally maps it character by character, then
 * rotates, reverses and shifts it. decodeString turns a run of sourceChars into longs with charKey
 * and a salt, then narrows them back to chars. The static initializer sets the counters and calls
 * loadTables before either builder can run.
 */
package org.spongycastle.pqc.crypto.rainbow;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import o.DecodeIndex;
import o.ReflectionCache;
import runtime.TransformIndex;

import org.spongycastle.crypto.KeyGenerationParameters;

/**
 * Key generation parameters for the Rainbow scheme: it keeps the RainbowParameters given at
 * construction next to the SecureRandom and strength held by the superclass.
 */
public class RainbowKeyGenerationParameters
        extends KeyGenerationParameters
{
    /**
     * Parameter set passed to the constructor; it is assigned once there and not reassigned in the
     * shown code.
     */
    private RainbowParameters params;
    /**
     * Set to an empty array in the static initializer, after loadTables has run.
     */
    private static char[] emptyChars;
    /**
     * Initialized empty; decodeString passes its length, cast to byte, as the third argument of
     * decodeFromTableD.
     */
    private static final byte[] padBytes;
    private static final int padOffset;
    /**
     * Paired with cursorAlt: each update sets one of them to the other plus a constant, modulo
     * 128, so both stay in 0..127. The parity of that sum picks branches in both string builders.
     */
    private static int cursor;
    private static int cursorAlt;
    /**
     * Character table that decodeString reads, starting at its start argument.
     */
    private static char[] sourceChars;
    private static final byte[] seedBytes;
    private static final int seedOffset;
    /**
     * stateA and stateB are used only by the static initializer, where stateB becomes (stateA +
     * 39) % 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Table that transformString copies its slice from; when it is non-null, every character is
     * first mapped through a reflective one-argument call.
     */
    private static char[] targetChars;
    /**
     * Key value passed as the third argument of the per-character call in decodeString, so every
     * decoded character depends on it.
     */
    private static long charKey;

    // Builds a string from a slice of targetChars: optional per-character mapping chosen by flags,
    // then rotation, optional reversal and a downward shift of every character.
    private static void transformString(byte[] flags, int[] ints, boolean reverse, Object[] results) {
        try {
            TransformIndex holder = new TransformIndex();
            // Layout of ints: [0] start of the slice, [1] its length, [2] the downward shift, [3]
            // the rotation. The shift step later reads ints[2] directly, which is the same value
            // as shift.
            int start = ints[0];
            int len = ints[1];
            int shift = ints[2];
            int rotate = ints[3];
            // The local copy shadows the static field, so the rest of the method reads one
            // snapshot of the table.
            char[] targetChars = RainbowKeyGenerationParameters.targetChars;
            Throwable failure;
            l1: {
                char[] chars;
                if (targetChars != null) {
                    int length = targetChars.length;
                    chars = new char[length];
                    // Both branches set pos to 0; the only lasting effect of this step is the
                    // update of cursor.
                    int t4 = cursorAlt + 69;
                    cursor = t4 % 128;
                    int pos;
                    switch (t4 % 2 != 0 ? 14 : 39) {
                        case 14:
                            pos = 0;
                            break;
                        default:
                            pos = 0;
                            break;
                    }
                    while (true) {
                        switch (pos < length ? 1 : 0) {
                            case 1:
                                {
                                    char c = targetChars[pos];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        // The Method is resolved once and then served from the
                                        // cache, so loadClass and the name lookup through
                                        // decodeFromTableD run only on a cache miss.
                                        Object method = ReflectionCache.methodCache.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte zero = (byte) 0;
                                            byte zeroAlt = (byte) zero;
                                            Object[] names = new Object[1];
                                            decodeFromTableD(zero, zeroAlt, (byte) (zeroAlt + 5), names);
                                            method = type.getMethod((String) names[0], int.class);
                                            ReflectionCache.methodCache.put(26989468, method);
                                        }
                                        // Invoked with a null receiver, so the target is a static
                                        // method; its result must be a Character, otherwise the
                                        // cast throws.
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        // A failing call is recorded and the labelled break skips
                                        // to the end, where its cause is rethrown if present.
                                        failure = caught;
                                        break l1;
                                    }
                                    chars[pos] = charValue;
                                    pos++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    chars = targetChars;
                }
                // Takes len characters beginning at start; arraycopy throws
                // IndexOutOfBoundsException if start or len is negative or start + len is past the
                // end of chars.
                char[] window = new char[len];
                Exception e1;
                try {
                    System.arraycopy(chars, start, window, 0, len);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                char[] decoded;
                // With flags present, each position is mapped by one of two two-argument static
                // methods. c carries the previously produced character (starting at '\0'), so each
                // output depends on the one before it.
                if (flags != null) {
                    int t4 = cursor + 45;
                    cursorAlt = t4 % 128;
                    if (t4 % 2 == 0) {
                    }
                    decoded = new char[len];
                    char c = '\0';
                    holder.value = 0;
                    while (holder.value < len) {
                        int t5 = cursor + 105;
                        cursorAlt = t5 % 128;
                        l5: {
                            l6: {
                                // Which method is chosen depends on both the flag and the parity
                                // of cursor + 105. With an odd sum, flag 1 selects the method
                                // keyed 1317125068 and any other flag selects 253592377. With an
                                // even sum, flag 0 selects 1317125068 instead. Example: cursor 0
                                // gives 105, which is odd, so flag 1 goes to 1317125068.
                                switch (t5 % 2 == 0 ? 1 : 0) {
                                    case 0:
                                        if (flags[holder.value] == 1) {
                                            break;
                                        }
                                        break l6;
                                    default:
                                        switch (flags[holder.value] == 0 ? 0 : 1) {
                                            case 0:
                                                break;
                                            default:
                                                break l6;
                                        }
                                        break;
                                }
                                int index;
                                int index1;
                                try {
                                    index = holder.value;
                                    index1 = holder.value;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                char c1 = window[index1];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // Argument order is the current window character first and the
                                    // previous output character second.
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(1317125068);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                        byte zero = (byte) 0;
                                        byte zeroAlt = (byte) zero;
                                        Object[] names = new Object[1];
                                        decodeFromTableD(zero, zeroAlt, (byte) (zeroAlt | 9), names);
                                        method = type.getMethod((String) names[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(1317125068, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e2) {
                                    // Reflective failures arrive wrapped, so the underlying cause
                                    // is rethrown when there is one, otherwise the wrapper itself.
                                    try {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    } catch (Exception e3) {
                                        e1 = e3;
                                        throw e1;
                                    }
                                }
                                decoded[index] = charValue;
                                break l5;
                            }
                            // Second mapping path: same arguments as the first, but a different
                            // cached method, and a failure here ends the method through the shared
                            // rethrow at its end.
                            int index = holder.value;
                            char c1 = window[holder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = ReflectionCache.methodCache.get(253592377);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    byte zero = (byte) 0;
                                    byte zeroAlt = (byte) zero;
                                    Object[] names = new Object[1];
                                    decodeFromTableD(zero, zeroAlt, (byte) (zeroAlt | 8), names);
                                    method = type.getMethod((String) names[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(253592377, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break l1;
                            }
                            decoded[index] = charValue;
                        }
                        // The character just produced becomes the chaining input for the next
                        // position.
                        c = decoded[holder.value];
                        try {
                            Object[] args = new Object[2];
                            // holder.value is not incremented anywhere in this loop, so the loop
                            // advances only through this reflective call, which receives the
                            // holder in both argument slots.
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            break l1;
                        }
                    }
                } else {
                    decoded = window;
                }
                // Rotates left by rotate positions through a scratch copy. Example: len 5, rotate
                // 2, "abcde": spare[0..1] goes to the tail and spare[2..4] to the head, giving
                // "cdeab". A rotate larger than len makes arraycopy throw.
                if (rotate > 0) {
                    char[] spare = new char[len];
                    try {
                        System.arraycopy(decoded, 0, spare, 0, len);
                    } catch (Exception e2) {
                        throw e2;
                    }
                    System.arraycopy(spare, 0, decoded, len - rotate, rotate);
                    System.arraycopy(spare, rotate, decoded, 0, len - rotate);
                }
                char[] output;
                // Reversal writes output[i] = decoded[len - 1 - i], so "cdeab" becomes "baedc".
                // Without reversal, output is the same array as decoded.
                if (reverse) {
                    output = new char[len];
                    holder.value = 0;
                    while (true) {
                        switch (holder.value < len ? 1 : 0) {
                            case 1:
                                output[holder.value] = decoded[len - holder.value - 1];
                                holder.value++;
                                continue;
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    output = decoded;
                }
                // A positive shift lowers every character by ints[2], for example 'd' (100) with
                // shift 3 becomes 'a' (97). The char cast wraps modulo 65536 if a value drops
                // below zero.
                switch (shift > 0 ? 0 : 1) {
                    case 0:
                        holder.value = 0;
                        while (holder.value < len) {
                            int t4 = cursor + 41;
                            cursorAlt = t4 % 128;
                            if (t4 % 2 == 0) {
                            }
                            output[holder.value] = (char) (output[holder.value] - ints[2]);
                            holder.value++;
                        }
                        break;
                    default:
                        break;
                }
                // The built string is handed back through results[0] rather than a return value.
                results[0] = new String(output);
                return;
            }
            // Reached only through break l1; the reflective cause is unwrapped so callers see the
            // original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable is passed to rethrowUnchecked and thrown from there, so the method
            // declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    static {
        int one = 1;
        padBytes = new byte[]{};
        // padOffset and seedOffset are fixed constants set here, before loadTables runs.
        padOffset = 220;
        // The counters must hold their start values before loadTables, since the string builders
        // update them on every pass.
        cursor = 0;
        cursorAlt = 1;
        seedBytes = new byte[]{};
        seedOffset = 39;
        stateA = 0;
        stateB = 1;
        // Called after the byte tables and counters are set, and before emptyChars and stateB are
        // assigned.
        loadTables();
        emptyChars = new char[]{};
        // stateB is derived from stateA as it stands after loadTables, and the parity of that sum
        // selects the branch that follows.
        int next = stateA + 39;
        stateB = next % 128;
        switch (next % 2 != 0 ? 0 : one) {
            case 0:
                break;
            default:
                try {
                    int zeroDiv = 38 / 0;
                    break;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * Hands the random source and the derived strength to KeyGenerationParameters, then keeps the
     * parameter set for the key generator.
     */
    public RainbowKeyGenerationParameters(SecureRandom random, RainbowParameters params)
    {
        // Strength is the last vi entry minus the first, for example vi {6, 12, 17, 22, 33} gives
        // 33 - 6 = 27. An empty vi array makes the index length - 1 equal -1 and throws, and a
        // null params throws before the superclass is built.
        super(random, params.getVi()[params.getVi().length - 1] - params.getVi()[0]);
        this.params = params;
    }

    // Decodes count characters of sourceChars beginning at start, keyed by salt and charKey.
    private static void decodeString(char salt, int start, int count, Object[] results) {
        try {
            // Index holder for both phases; it is advanced only by the cached reflective call
            // keyed -583565890, which receives it in both argument slots.
            DecodeIndex state = new DecodeIndex();
            // One long per output character. With count 0, the first phase is skipped and an empty
            // string is returned straight away.
            long[] values = new long[count];
            state.value = 0;
            while (true) {
                Throwable failure;
                // Phase two begins once all count values are filled: each long is narrowed to a
                // char and the array becomes the result string.
                if (state.value >= count) {
                    char[] chars = new char[values.length];
                    state.value = 0;
                    while (true) {
                        switch (state.value < count ? 0 : 1) {
                            case 1:
                                results[0] = new String(chars);
                                return;
                            default:
                                {
                                    // The parity of cursorAlt + 63 only chooses between two copies
                                    // of the narrow-and-advance step.
                                    int i2 = cursorAlt + 63;
                                    cursor = i2 % 128;
                                    if (i2 % 2 != 0) {
                                        // The cast through int keeps only the low 16 bits of the
                                        // long, so only that part of each computed value survives.
                                        chars[state.value] = (char) (int) values[state.value];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                            if (method == null) {
                                                // Same lookup pattern as the other reflective calls:
                                                // loadClass and decodeFromTableD run only when the
                                                // cache has no entry for the key.
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroAlt = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeFromTableD(zero, zeroAlt, (byte) zeroAlt, names);
                                                method = type.getMethod((String) names[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        try {
                                            ((Object) null).hashCode();
                                            continue;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    // Even-sum path: narrows the value, advances the holder, and
                                    // goes back to the loop test; a failure ends the method
                                    // through the shared rethrow.
                                    chars[state.value] = (char) (int) values[state.value];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte zeroAlt = (byte) zero;
                                            Object[] names = new Object[1];
                                            decodeFromTableD(zero, zeroAlt, (byte) zeroAlt, names);
                                            method = type.getMethod((String) names[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                }
                        }
                        break;
                    }
                } else {
                    // First phase; the parity of cursor + 65 selects the path. Example: cursor 0
                    // gives 65, which is odd, so case 87 runs.
                    int i2 = cursor + 65;
                    cursorAlt = i2 % 128;
                    switch (i2 % 2 == 0 ? 30 : 87) {
                        case 87:
                            {
                                int index;
                                try {
                                    // The index is captured before the advance call so the
                                    // computed value is stored at the position it was read from.
                                    index = state.value;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                                try {
                                    // Reads sourceChars at start plus the current index, so the
                                    // decoded run covers start .. start + count - 1.
                                    char type = sourceChars[state.value + start];
                                    long longValue;
                                    try {
                                        // A one-argument static method turns the source character
                                        // into a long.
                                        Object[] args = {(int) type};
                                        Object method = ReflectionCache.methodCache.get(-1906896943);
                                        if (method == null) {
                                            Class type2 = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                            byte zero = (byte) 0;
                                            // This lookup passes the length of padBytes as the
                                            // third byte, where the other lookups pass a literal.
                                            byte zeroAlt = (byte) padBytes.length;
                                            Object[] names = new Object[1];
                                            decodeFromTableD(zero, (byte) zero, zeroAlt, names);
                                            method = type2.getMethod((String) names[0], int.class);
                                            ReflectionCache.methodCache.put(-1906896943, method);
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    long l = state.value;
                                    long l1 = charKey;
                                    long longValue1;
                                    try {
                                        // Argument order for the keyed step: the mapped value, the
                                        // position as a long, charKey, then the salt widened to
                                        // int. The same character at another position, or with
                                        // another salt, can therefore give a different result.
                                        Object[] args = new Object[4];
                                        args[3] = (int) salt;
                                        args[2] = l1;
                                        args[1] = l;
                                        args[0] = longValue;
                                        Object method = ReflectionCache.methodCache.get(-1618389283);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                    .getMethod("", long.class, long.class, long.class, int.class);
                                            ReflectionCache.methodCache.put(-1618389283, method);
                                        }
                                        longValue1 = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    // Stored at the index captured earlier, not at the possibly
                                    // advanced state.value.
                                    values[index] = longValue1;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type2 = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte zeroAlt = (byte) zero;
                                            Object[] names = new Object[1];
                                            decodeFromTableD(zero, zeroAlt, (byte) zeroAlt, names);
                                            method = type2.getMethod((String) names[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable caught) {
                                        // On this path a failure is rethrown at once with its
                                        // cause unwrapped, instead of going through the shared
                                        // failure variable.
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                } catch (Exception caught) {
                                    throw caught;
                                }
                            }
                        default:
                            {
                                // Path used when the sum is even; it repeats the map, combine and
                                // advance steps, and routes any failure to the shared rethrow
                                // below.
                                int index = state.value;
                                char type = sourceChars[start >>> state.value];
                                long longValue;
                                try {
                                    Object[] args = {(int) type};
                                    Object method = ReflectionCache.methodCache.get(-1906896943);
                                    if (method == null) {
                                        Class type2 = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte zero = (byte) 0;
                                        byte zeroAlt = (byte) padBytes.length;
                                        Object[] names = new Object[1];
                                        decodeFromTableD(zero, (byte) zero, zeroAlt, names);
                                        method = type2.getMethod((String) names[0], int.class);
                                        ReflectionCache.methodCache.put(-1906896943, method);
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                long l = state.value;
                                long l1 = charKey;
                                long longValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) salt;
                                    args[2] = l1;
                                    args[1] = l;
                                    args[0] = longValue;
                                    Object method = ReflectionCache.methodCache.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methodCache.put(-1618389283, method);
                                    }
                                    longValue1 = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                // The value lands at the captured index, as on the other path.
                                values[index] = longValue1;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-583565890);
                                    if (method == null) {
                                        Class type2 = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zero = (byte) 0;
                                        byte zeroAlt = (byte) zero;
                                        Object[] names = new Object[1];
                                        decodeFromTableD(zero, zeroAlt, (byte) zeroAlt, names);
                                        method = type2.getMethod((String) names[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                            }
                    }
                }
                // Reached by any break that recorded a failure; the reflective cause is preferred
                // over its wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // As in transformString, every throwable leaves through rethrowUnchecked, so callers
            // need no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }
}
