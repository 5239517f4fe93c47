/*
 * Wraps one long with value-based equality, hashing and a text form whose fixed prefix and suffix
 * are built at run time by decode from char arrays. decode runs a per-character loop: it gets a
 * state index and a key index from helper methods, updates copies of the state and key, and XORs
 * each input char with the updated key char and three mask terms. The helpers are found by
 * reflection through getDg9 and kept in its shared map under fixed int keys. decodeName builds
 * some of their names. getValue, toString, hashCode, decode and some paths of equals rewrite the
 * static step counters modulo 128.
 */
package o;

import java.lang.reflect.Method;

public final class DSTU7624OFB256 {
    /**
     * Source of the delta bytes that decodeName subtracts one by one from its running value; the
     * reads start just past the offset it is given.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * The four step counters are each set to another counter plus a constant, modulo 128, and the
     * parity of that sum picks the branch taken.
     */
    private static int decodeStep;
    private static int decodeStepNext;
    private static int callStep;
    private static int callStepNext;
    /**
     * The three masks are each XORed with the same 64-bit constant in decode, so while they are
     * unchanged every output char gets the same extra XOR term.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;
    /**
     * The only instance state: equals, hashCode, toString and getValue all depend on it alone.
     */
    private final long value;

    static {
        NAME_SEED = 10;
        decodeStep = 0;
        decodeStepNext = 1;
        callStep = 0;
        callStepNext = 1;
        longMask = 5189498613896875254L;
        intMask = 1657103114;
        charMask = '\u630a';
    }

    /**
     * Any long is accepted and stored unchanged.
     */
    public DSTU7624OFB256(long value) {
        this.value = value;
    }

    // Decodes an obfuscated string into result[0]; the helper methods are looked up reflectively and cached by key
    private static void decode(char[] state, int stateOffset, char[] input, char keyMask, char[] key, Object[] result) {
        try {
            // The cursor holds the running char index (IconCompatParcelizer) and a value the
            // helpers fill in (RemoteActionCompatParcelizer), which is written back into the key
            // on each step.
            getDg10 cursor = new getDg10();
            // Works on copies, so the caller's state and key arrays are left unchanged. toString
            // can pass the same literals again and get the same result.
            char[] keyCopy = new char[key.length];
            char[] stateCopy = new char[state.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
            // The per-call keyMask changes the first key char, so one key array gives different
            // streams at different call sites.
            keyCopy[0] ^= keyMask;
            // Char addition wraps modulo 65536, so only the low 16 bits of stateOffset count. For
            // example, 1359648293 adds 38437 to the third state char.
            stateCopy[2] += (char) stateOffset;
            int length = input.length;
            // The output has exactly one char per input char, so a one-char input yields a
            // one-char string.
            char[] output = new char[length];
            cursor.IconCompatParcelizer = 0;
            // Only a default arm follows, so both parities enter the same decoding loop; the step
            // only updates decodeStep.
            int step = decodeStepNext + 1;
            decodeStep = step % 128;
            switch (step % 2 != 0 ? 1 : 0) {
                default:
                    while (true) {
                        int branch;
                        try {
                            // 98 means chars remain and runs one more step; 8 means the index has
                            // reached the input length and finishes.
                            branch = cursor.IconCompatParcelizer < length ? 98 : 8;
                        } catch (Exception e) {
                            throw e;
                        }
                        switch (branch) {
                            case 8:
                                {
                                    String decoded = new String(output);
                                    int nextStep = decodeStepNext + 59;
                                    decodeStep = nextStep % 128;
                                    if (nextStep % 2 != 0) {}
                                    // The string is returned through the caller's one-slot array,
                                    // not as a return value.
                                    result[0] = decoded;
                                    return;
                                }
                            default:
                                {
                                    Throwable failure;
                                    failed: {
                                        int stateIndex;
                                        int keyIndex;
                                        try {
                                            Object[] args = {cursor};
                                            // The first call resolves the Method from the Class
                                            // that getDg9.ActivityViewModelLazyKt returns and
                                            // stores it under this key. Later calls take it from
                                            // the map, so the lookup costs reflection only once
                                            // per key.
                                            Object cached = getDg9.addOnMultiWindowModeChangedListener.get(-818761910);
                                            if (cached == null) {
                                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59);
                                                byte nameLength = (byte) 0;
                                                byte nameOffset = (byte) (nameLength - 1);
                                                Object[] name = new Object[1];
                                                decodeName(nameLength, nameOffset, (byte) -nameOffset, name);
                                                cached = owner.getMethod((String) name[0], Object.class);
                                                getDg9.addOnMultiWindowModeChangedListener.put(-818761910, cached);
                                            }
                                            // The helper's Integer result is unboxed and used as
                                            // an index into stateCopy, so it must fall within the
                                            // state's bounds.
                                            stateIndex = (Integer) ((Method) cached).invoke(null, args);
                                            Object[] keyArgs = {cursor};
                                            Object keyCached = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093);
                                            if (keyCached == null) {
                                                keyCached = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, keyCached);
                                            }
                                            keyIndex = (Integer) ((Method) keyCached).invoke(null, keyArgs);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break failed;
                                        }
                                        // Cycles through the first four key chars: char index 5
                                        // uses keyCopy[1]. The chosen char is scaled by 32718
                                        // before it goes to the helper.
                                        int mixed = keyCopy[cursor.IconCompatParcelizer % 4] * 32718;
                                        char stateChar = stateCopy[stateIndex];
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) stateChar;
                                            args[1] = mixed;
                                            args[0] = cursor;
                                            // This helper's return value is ignored. What it
                                            // produces can come back only through the cursor it
                                            // receives, whose RemoteActionCompatParcelizer is
                                            // copied into the key below.
                                            Object cached = getDg9.addOnMultiWindowModeChangedListener.get(1813657188);
                                            if (cached == null) {
                                                cached = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                getDg9.addOnMultiWindowModeChangedListener.put(1813657188, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break failed;
                                        }
                                        // Both the scaled key char and the state char are passed
                                        // to a helper, whose Character result replaces the state
                                        // entry at keyIndex.
                                        int mixedKey = keyCopy[keyIndex] * 32718;
                                        char keyChar = stateCopy[stateIndex];
                                        char updated;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) keyChar;
                                            args[0] = mixedKey;
                                            Object cached = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247);
                                            if (cached == null) {
                                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16);
                                                byte nameLength = (byte) 0;
                                                byte nameOffset = (byte) (nameLength - 1);
                                                Object[] name = new Object[1];
                                                decodeName(nameLength, nameOffset, (byte) (nameOffset + 1), name);
                                                cached = owner.getMethod((String) name[0], int.class, int.class);
                                                getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, cached);
                                            }
                                            updated = (Character) ((Method) cached).invoke(null, args);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break failed;
                                        }
                                        stateCopy[keyIndex] = updated;
                                        // The key is updated before it is used, so each output
                                        // char depends on the helpers' results for this step.
                                        keyCopy[keyIndex] = cursor.RemoteActionCompatParcelizer;
                                        // The XOR runs in long arithmetic and the cast keeps the
                                        // low 16 bits. The output char is the input char XOR the
                                        // updated key char XOR the three mask terms.
                                        output[cursor.IconCompatParcelizer] = (char) (int) (input[cursor.IconCompatParcelizer]
                                                ^ keyCopy[keyIndex] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                                        cursor.IconCompatParcelizer++;
                                        continue;
                                    }
                                    // Method.invoke wraps a helper's exception in
                                    // InvocationTargetException. Throwing the cause instead lets
                                    // the caller see the helper's own exception.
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
            // Every failure, including checked ones, leaves decode unchecked without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    public final long getValue() {
        // Advances callStep from callStepNext, then callStepNext from callStep; neither step
        // changes the returned value.
        int step = callStepNext + 91;
        callStep = step % 128;
        if (step % 2 != 0) {}
        long value;
        try {
            value = this.value;
        } catch (Exception e) {
            throw e;
        }
        int branch;
        try {
            int nextStep = callStep + 5;
            callStepNext = nextStep % 128;
            branch = nextStep % 2 == 0 ? 5 : 13;
        } catch (Exception e) {
            throw e;
        }
        // A step sum of 13 returns the value directly.
        switch (branch) {
            case 13:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    @Override
    public final String toString() {
        // The result is the decoded prefix, then the value in decimal (42 gives "42"), then the
        // decoded suffix.
        long value = this.value;
        char[] prefixState = {};
        char[] prefixInput = {};
        char[] prefixKey = {};
        Object[] prefix = new Object[1];
        decode(prefixState, 0, prefixInput, '\ucbe9', prefixKey, prefix);
        // Interning makes repeated calls share one canonical prefix instance.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder stringBuilder = new StringBuilder(prefixText).append(value);
        char[] suffixState = {};
        char[] suffixInput = {'\u6a56'};
        char[] suffixKey = {};
        Object[] suffix = new Object[1];
        // The suffix input has one char, so the suffix is exactly one char long. The large
        // stateOffset changes only the third state char.
        decode(suffixState, 1359648293, suffixInput, '\u8706', suffixKey, suffix);
        String text = stringBuilder.append(((String) suffix[0]).intern()).toString();
        int step = callStepNext + 81;
        callStep = step % 128;
        if (step % 2 != 0) {}
        return text;
    }

    @Override
    public final int hashCode() {
        int step = callStep + 101;
        callStepNext = step % 128;
        if (step % 2 == 0) {}
        // Long.hashCode folds the high and low halves by XOR, so 1L hashes to 1. Equal values
        // always give equal hashes, which matches equals.
        int hashCode = Long.hashCode(this.value);
        int nextStep = callStepNext + 97;
        callStep = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The result is kept as 1 for true and 0 for false until the return.
        int result = 1;
        // The same reference is equal without reading any field.
        switch (this == obj ? 40 : 95) {
            case 40:
                break;
            default:
                // Null and objects of other types fail instanceof and go to the default arm, which
                // returns false.
                switch (!(obj instanceof DSTU7624OFB256) ? 57 : 18) {
                    case 18:
                        {
                            long value;
                            long otherValue;
                            try {
                                DSTU7624OFB256 other = (DSTU7624OFB256) obj;
                                value = this.value;
                                otherValue = other.value;
                            } catch (Exception e) {
                                throw e;
                            }
                            // Equal values skip this block and keep result 1, so they compare
                            // true.
                            if (value != otherValue) {
                                int step = callStepNext + 85;
                                callStep = step % 128;
                                if (step % 2 != 0) {
                                    result = 0;
                                }
                                switch (result) {
                                    case 0:
                                        try {
                                            int trap = 19 / 0;
                                            result = 0;
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    default:
                                        // Differing values on this parity compare false.
                                        result = 0;
                                        break;
                                }
                            }
                            return result != 0;
                        }
                    default:
                        {
                            // Updates callStep before returning false for a non-matching type.
                            int step = callStepNext + 97;
                            callStep = step % 128;
                            switch (step % 2 != 0 ? 31 : 0) {
                                default:
                                    result = 0;
                                    return result != 0;
                            }
                        }
                }
        }
        return result != 0;
    }

    // Builds a reflective method name from NAME_BYTES into result[0]
    private static void decodeName(byte lengthFactor, short offset, short seed, Object[] result) {
        // Starts at 121 - 7*seed, so seed 3 gives 100. The name length is 3*lengthFactor + 1, so a
        // factor of 0 gives a one-byte name that needs no source bytes.
        int current = 121 - seed * 7;
        int length = lengthFactor * 3 + 1;
        int index = offset + 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            current = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            // The index is incremented before any read, so the first delta comes from offset + 5.
            index++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses hibyte 0, so each byte b
                // becomes the char b & 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position++;
            // Each later byte is the previous value minus the next source byte: 100 with a delta
            // of 3 gives 97.
            current += -delta;
        }
    }

    /**
     * The cast to T is unchecked at run time, so any Throwable passes through. The return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
