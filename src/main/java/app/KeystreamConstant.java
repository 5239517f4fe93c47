/*
 * Supplies one string constant, computed once in the static block by decode, interned, and handed
 * back by value(). decode walks the input one char at a time, asking helper methods found by
 * reflection and cached in ReflectionCache by integer key for a source slot, a target slot and a
 * new table char. It writes those back into working copies of the table and mask, then XORs each
 * input char with the updated mask entry and the three stream fields. reset() must load those
 * fields before decode runs, and the static block calls them in that order.
 */
package app;

import common.KeyState;
import core.StringConstant;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class KeystreamConstant extends StringConstant {
    /**
     * Stream values mixed into every decoded char; each is XORed with the same 64-bit constant at
     * use, so only that combination reaches the output.
     */
    private static char streamChar;
    private static long streamKey;
    private static int streamSalt;
    /**
     * Delta table for decodeName: each byte read is added to the running char value of the name
     * being built.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Opaque-predicate counters, only used to steer branches.
    private static int decodeCounter;
    private static int decodeFlag;
    private static int accessCounter;
    private static int accessFlag;
    public static final KeystreamConstant INSTANCE;
    private static final String decoded;

    static {
        nameSeed = 238;
        decodeCounter = 0;
        decodeFlag = 1;
        accessCounter = 0;
        accessFlag = 1;
        // Must come before decode, because the per-char XOR reads streamKey, streamSalt and
        // streamChar.
        reset();
        INSTANCE = new KeystreamConstant();
        char[] table = {};
        char[] input = {};
        char[] mask = {};
        Object[] out = new Object[1];
        decode(table, 0, input, '\u57c4', mask, out);
        // decode either stores a String in out[0] or throws, so the cast only ever sees its
        // result; interning lets equal strings share one instance.
        decoded = ((String) out[0]).intern();
        // next % 128 keeps the counter in 0..127, and the empty branch leaves behaviour unchanged.
        int next = accessFlag + 109;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
    }

    // Decodes the hidden constant into out[0]; the helper methods are resolved reflectively and cached.
    private static void decode(char[] table, int tableShift, char[] input, char maskXor, char[] mask, Object[] out) {
        // Works on copies so the caller's arrays stay as given; the first mask char is XORed with
        // maskXor and the third table char raised by tableShift, so mask needs at least one entry
        // and table at least three.
        try {
            KeyState state = new KeyState();
            char[] maskCopy = new char[mask.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            maskCopy[0] ^= maskXor;
            tableCopy[2] += (char) tableShift;
            int length = input.length;
            char[] result = new char[length];
            // state.index is the shared cursor: the helpers receive state, and the loop uses
            // state.index to pick the mask slot and as the output position.
            state.index = 0;
            int entry = decodeCounter + 53;
            decodeFlag = entry % 128;
            // Both selector values land on the default label, so the loop runs whatever parity
            // entry has.
            switch (entry % 2 == 0 ? 75 : 0) {
                default:
                    while (true) {
                        int done;
                        try {
                            // done turns 1 once every input char is produced; an empty input
                            // yields the empty string at once.
                            done = state.index < length ? 0 : 1;
                        } catch (Exception e) {
                            throw e;
                        }
                        switch (done) {
                            case 1:
                                // result was sized to input.length, so the output holds exactly
                                // one char per input char.
                                out[0] = new String(result);
                                return;
                            default:
                                {
                                    int step = decodeCounter + 97;
                                    decodeFlag = step % 128;
                                    int parity = step % 2;
                                    Throwable failure;
                                    round: {
                                        int sourceIndex;
                                        int targetIndex;
                                        try {
                                            Object[] args = {state};
                                            // Each helper is resolved on first use and stored
                                            // under its key, so later rounds skip resolveClass and
                                            // getMethod.
                                            Object method = ReflectionCache.methods.get(-818761910);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                                                byte first = (byte) 0;
                                                byte second = (byte) (first + 1);
                                                Object[] name = new Object[1];
                                                // These seeds give decodeName indexSeed 0, valueSeed
                                                // 1 and lengthSeed 0; length = 1 - 0*2 = 1, so one
                                                // byte is written and no nameBytes entry is read.
                                                decodeName(first, second, (byte) (second - 1), name);
                                                method = type.getMethod((String) name[0], Object.class);
                                                ReflectionCache.methods.put(-818761910, method);
                                            }
                                            // The first helper yields the table slot to read from;
                                            // the second, below, the slot to write the new char
                                            // and mask into.
                                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                            Object[] targetArgs = {state};
                                            Object targetMethod = ReflectionCache.methods.get(-1356573093);
                                            if (targetMethod == null) {
                                                targetMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                ReflectionCache.methods.put(-1356573093, targetMethod);
                                            }
                                            targetIndex = (Integer) ((Method) targetMethod).invoke(null, targetArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break round;
                                        }
                                        // state.index % 4 cycles through the first four mask
                                        // entries, scaled by 32718 before going to the next
                                        // helper.
                                        int mixedMask = maskCopy[state.index % 4] * 32718;
                                        char tableChar = tableCopy[sourceIndex];
                                        try {
                                            // The third helper gets state, the scaled mask and the
                                            // table char, and is called only for its effect; any
                                            // return value is discarded.
                                            Object[] args = new Object[3];
                                            args[2] = (int) tableChar;
                                            args[1] = mixedMask;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                ReflectionCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break round;
                                        }
                                        // The fourth helper combines the scaled mask entry at the
                                        // target slot with the source char to produce the new
                                        // table char.
                                        int scaledMask = maskCopy[targetIndex] * 32718;
                                        char nextChar = tableCopy[sourceIndex];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) nextChar;
                                            args[0] = scaledMask;
                                            Object method = ReflectionCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeName(first, second, (byte) second, name);
                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methods.put(-1139470247, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break round;
                                        }
                                        // Writing into tableCopy and maskCopy makes each later
                                        // char depend on every earlier round, and state.value
                                        // becomes the new mask entry.
                                        tableCopy[targetIndex] = charValue;
                                        maskCopy[targetIndex] = state.value;
                                        // Each output char is the input char XOR the updated mask
                                        // entry XOR the three stream fields, each first XORed with
                                        // 0x7e2d2a1262c5630a; the sum is a long, and the final
                                        // casts keep only its low 16 bits.
                                        result[state.index] = (char) (int) (input[state.index]
                                                ^ maskCopy[targetIndex] ^ (streamKey ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (streamSalt ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (streamChar ^ 0x7e2d2a1262c5630aL));
                                        state.index++;
                                        continue;
                                    }
                                    // Method.invoke wraps helper exceptions in
                                    // InvocationTargetException, so the cause is rethrown when
                                    // present, otherwise the failure itself.
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                        }
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow passes checked Throwables on without a throws clause, so callers see the
            // original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    private KeystreamConstant() {
    }

    /**
     * Loads the stream fields read by decode; the static block calls it before the constant is
     * built, and calling it again restores the same values.
     */
    static void reset() {
        streamKey = -8530866088521708901L;
        streamSalt = 1657103114;
        streamChar = '\u630a';
    }

    @Override
    public String value() {
        // The string comes from the decoded field set at class load; nothing is decoded again per
        // call, and the counter only selects between two branches.
        int next = accessFlag + 67;
        accessCounter = next % 128;
        String result;
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                result = decoded;
                break;
            default:
                result = decoded;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeName(int indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
        // With the seeds used in decode (0, 1, 0) the start index is 0*2+4 = 4 and the length 1 -
        // 0*2 = 1; each further byte would add the next nameBytes entry to value.
        int index = indexSeed * 2 + 4;
        int value = 121 - valueSeed * 7;
        int length = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value += index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) makes each char the byte with the given high byte,
                // here 0, so every char lies in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave as if unchecked; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
