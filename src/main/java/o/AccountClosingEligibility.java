/*
 * Holds one boolean eligibility flag and exposes it through a getter, equals, hashCode and
 * toString. toString builds its text from two char tables run through decryptChars, which steps a
 * CipherState cursor and calls helper methods found by reflection and cached in
 * ReflectionCache.methods, with some method names built by decodeString from encodedData.
 * toString, hashCode, equals, the getter and decryptChars each update static counters by adding a
 * constant and taking the sum mod 128, and the parity of that sum picks a branch. Because the
 * counters are static, the branch taken depends on the order of earlier calls on any instance, not
 * on the instance itself.
 */
package o;

import java.lang.reflect.Method;

/**
 * The only constructor sets the flag to false and the class has no setter, so equality and hashing
 * rest on a value fixed at construction.
 */
public final class AccountClosingEligibility {
    public static final int $stable = 0;
    /**
     * Read by decodeString as a sequence of signed deltas added to a running value, starting at an
     * index derived from its first argument.
     */
    private static final byte[] encodedData = {};
    private static final int encodedDataSeed;
    // Opaque predicate state
    private static int seed;
    /**
     * decryptChars reads seed but writes only seedCounter, so seed keeps its initial 0 and the
     * per-character step always computes 0 + 107 = 107.
     */
    private static int seedCounter;
    /**
     * toString and equals read branchCounter and write branchState; hashCode and the getter read
     * branchState and write branchCounter, and equals also writes branchCounter on a mismatch.
     */
    private static int branchState;
    private static int branchCounter;
    // Masks applied while decoding characters
    private static long mask;
    /**
     * Each of mask, saltInt and saltChar is XORed with the same 64-bit constant inside
     * decryptChars before being folded into every output char, so changing any of them alters all
     * decoded text.
     */
    private static int saltInt;
    private static char saltChar;
    /**
     * Final and assigned only in the constructor, so the flag cannot change after construction.
     */
    @DocumentProcessingUseCaseResult(value = "accountEligibleForClosing")
    private final boolean accountEligibleForClosing;

    static {
        encodedDataSeed = 159;
        // Starting values fix the first branch of each method: toString computes 1 + 55 = 56
        // (even), hashCode 0 + 71 = 71 (odd), the getter 0 + 91 = 91 (odd) and equals 1 + 1 = 2
        // (even), until earlier calls move the counters.
        seed = 0;
        seedCounter = 1;
        branchState = 0;
        branchCounter = 1;
        mask = -121580275544599926L;
        saltInt = 1657103114;
        saltChar = '\u630a';
    }

    public AccountClosingEligibility() {
        accountEligibleForClosing = false;
    }

    // Decodes an obfuscated character array into a string stored in result[0]
    private static void decryptChars(char[] key, int keyOffset, char[] encrypted, char stateSeed, char[] initialState, Object[] result) {
        try {
            CipherState cipher = new CipherState();
            // Working copies of the state and key tables keep the caller's arrays unchanged, since
            // the loop below overwrites entries in place.
            char[] state = new char[initialState.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(initialState, 0, state, 0, state.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            // The per-call stateSeed and keyOffset tweak the copied tables before the first step,
            // so the same tables decode differently at each call site.
            state[0] ^= stateSeed;
            keyCopy[2] += (char) keyOffset;
            int length = encrypted.length;
            char[] decrypted = new char[length];
            // cipher.index is the shared cursor: the reflective helpers receive the CipherState,
            // and the loop reads it for positions and advances it after each char.
            cipher.index = 0;
            Exception exception;
            try {
                // Only updates seedCounter; the switch has just a default, so either parity falls
                // through to the loop.
                int next = seed + 87;
                seedCounter = next % 128;
                switch (next % 2 == 0 ? 0 : 1) {
                    default:
                        break;
                }
            } catch (Exception caught) {
                exception = caught;
                throw exception;
            }
            while (true) {
                // The loop ends once the cursor reaches encrypted.length, and the filled char
                // array becomes result[0].
                switch (cipher.index < length ? 0 : 1) {
                    case 1:
                        result[0] = new String(decrypted);
                        return;
                    default:
                        {
                            int keyIndex;
                            Exception failure;
                            try {
                                Object[] args = {cipher};
                                // Each reflective target is looked up once and cached under a
                                // fixed int key, so later calls skip the lookup; this one's name
                                // is built by decodeString.
                                Object method = ReflectionCache.methods.get(-818761910);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeString(zero, one, (byte) (one - 1), name);
                                    method = type.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(-818761910, method);
                                }
                                // The returned Integer is used as the index into keyCopy for this
                                // step.
                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    // Method.invoke wraps what the helper throws in an
                                    // InvocationTargetException; rethrowing the cause surfaces the
                                    // helper's own exception instead of the wrapper.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                            }
                            int stateIndex;
                            try {
                                Object[] args = {cipher};
                                Object method = ReflectionCache.methods.get(-1356573093);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class);
                                    ReflectionCache.methods.put(-1356573093, method);
                                }
                                // The returned Integer selects which state and keyCopy entries are
                                // read and then overwritten at the end of this step.
                                stateIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                            }
                            int position;
                            try {
                                position = cipher.index;
                            } catch (Exception caught) {
                                exception = caught;
                                throw exception;
                            }
                            // Reads slot position % 4, so the cursor cycles through the first four
                            // state entries, e.g. position 5 reads state[1].
                            int mixed = state[position % 4] * 32718;
                            char keyChar = keyCopy[keyIndex];
                            Throwable error;
                            step: {
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) keyChar;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    // This helper takes the cursor object plus the mixed state
                                    // value and key char; its return value is not used, and the
                                    // step later reads cipher.lastValue.
                                    Object method = ReflectionCache.methods.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.methods.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Any failure leaves the labelled block; the code after it
                                    // rethrows the cause when present, else the throwable itself.
                                    error = thrown;
                                    break step;
                                }
                                int mixedState = state[stateIndex] * 32718;
                                char nextKeyChar = keyCopy[keyIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) nextKeyChar;
                                    args[0] = mixedState;
                                    Object method = ReflectionCache.methods.get(-1139470247);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeString(zero, same, (byte) same, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1139470247, method);
                                    }
                                    // The returned Character replaces keyCopy[stateIndex] below.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break step;
                                }
                                // Writing back into keyCopy and state makes each later character
                                // depend on all earlier steps.
                                keyCopy[stateIndex] = charValue;
                                state[stateIndex] = cipher.lastValue;
                                // The output char is the input char XORed with the updated state
                                // slot and the three masks; the final char cast keeps only the low
                                // 16 bits.
                                decrypted[cipher.index] = (char) (int) (encrypted[cipher.index]
                                        ^ state[stateIndex] ^ (mask ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (saltInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (saltChar ^ 0x7e2d2a1262c5630aL));
                                // The cursor advances only after the char is written; the switch's
                                // continue returns to the loop for the next char.
                                cipher.index++;
                                int next = seed + 107;
                                seedCounter = next % 128;
                                switch (next % 2 == 0 ? 1 : 0) {
                                    default:
                                        continue;
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                }
            }
        } catch (Throwable undeclared) {
            // Any checked throwable from the reflective calls passes through sneakyThrow
            // unchanged, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {
        // The text is a decoded prefix, then the flag rendered as true or false, then a decoded
        // one-char suffix.
        boolean accountEligibleForClosing = this.accountEligibleForClosing;
        char[] prefixKey = {};
        char[] prefixData = {};
        char[] prefixState = {};
        Object[] prefix = new Object[1];
        decryptChars(prefixKey, -160253727, prefixData, '\ue5b3', prefixState, prefix);
        // intern returns the pooled copy, so equal decoded strings share one String instance.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(accountEligibleForClosing);
        char[] suffixKey = {};
        char[] suffixData = {'\ue489'};
        char[] suffixState = {};
        Object[] suffix = new Object[1];
        decryptChars(suffixKey, 947839977, suffixData, '\u5948', suffixState, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // With branchCounter at its initial 1, next is 56, even, so the switch value is 56 and the
        // default branch is taken.
        int next = branchCounter + 55;
        branchState = next % 128;
        switch (next % 2 != 0 ? 67 : 56) {
            case 67:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    @Override
    public int hashCode() {
        int next = branchState + 71;
        branchCounter = next % 128;
        int hashCode;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash depends
                    // only on the flag, matching equals.
                    hashCode = Boolean.hashCode(accountEligibleForClosing);
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                hashCode = Boolean.hashCode(accountEligibleForClosing);
                break;
        }
        return hashCode;
    }

    public final boolean getAccountEligibleForClosing() {
        // Both branches read the same field; the parity only decides the path to the return.
        int next = branchState + 91;
        branchCounter = next % 128;
        boolean accountEligibleForClosing;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                accountEligibleForClosing = this.accountEligibleForClosing;
                break;
            default:
                accountEligibleForClosing = this.accountEligibleForClosing;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // A second counter update follows the read; the empty if leaves the returned value
        // unaffected.
        int after = branchState + 65;
        branchCounter = after % 128;
        if (after % 2 == 0) {}
        return accountEligibleForClosing;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        // Identity is tested through one of two branches chosen by parity; with the initial
        // branchCounter of 1, next is 2, so the else branch runs.
        int next = branchCounter + 1;
        branchState = next % 128;
        if (next % 2 != 0) {
            int branch;
            try {
                ((Object) null).hashCode();
                branch = this == other ? 3 : 49;
            } catch (Throwable e) {
                throw e;
            }
            switch (branch) {
                case 49:
                    break;
                default:
                    return equal;
            }
        } else {
            switch (this == other ? 1 : 0) {
                case 1:
                    return equal;
                default:
                    break;
            }
        }
        // instanceof is false for null, so null and other types are unequal; otherwise only the
        // two flags are compared.
        if (!(other instanceof AccountClosingEligibility)) {
            equal = false;
        } else {
            AccountClosingEligibility that;
            boolean accountEligibleForClosing;
            try {
                that = (AccountClosingEligibility) other;
                accountEligibleForClosing = this.accountEligibleForClosing;
            } catch (Exception e) {
                throw e;
            }
            boolean otherAccountEligibleForClosing;
            try {
                otherAccountEligibleForClosing = that.accountEligibleForClosing;
            } catch (Exception e) {
                throw e;
            }
            if (accountEligibleForClosing != otherAccountEligibleForClosing) {
                // The parity of branchState + 91 picks the branch that handles a mismatch; the
                // default branch clears equal.
                int check = branchState + 91;
                branchCounter = check % 128;
                switch (check % 2 == 0 ? 31 : 3) {
                    case 31:
                        try {
                            int quotient = 82 / 0;
                            equal = false;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        equal = false;
                        break;
                }
            }
        }
        return equal;
    }

    // Builds a string from the encoded byte table and stores it in result[0]
    private static void decodeString(int indexSeed, int valueSeed, short lengthSeed, Object[] result) {
        // Start value is 121 - valueSeed * 7, length is 1 - lengthSeed * 3 and the table index
        // starts at 4 - indexSeed * 4; with lengthSeed 0 the length is 1, so only the start value
        // is written and the table is not read.
        byte[] data = encodedData;
        int value = 121 - valueSeed * 7;
        int length = 1 - lengthSeed * 3;
        int position = 4 - indexSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int written;
        int cursor;
        // A null table changes the start value to position + last and moves the cursor one step
        // ahead.
        if (data == null) {
            written = 0;
            cursor = position;
            cursor++;
            value = position + last;
        } else {
            written = 0;
            cursor = position;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char in
                // 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[cursor];
            written++;
            cursor++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
