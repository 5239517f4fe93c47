/*
 * Holds an immutable pair of an int value and a long stamp, which equals and hashCode both
 * compare. toString places the two fields between three text pieces that decryptToString rebuilds
 * at run time. decryptToString turns keyWords into round keys through reflective static methods
 * cached in getDg9.addOnMultiWindowModeChangedListener. It then runs a sixteen-round pass over
 * each pair of data ints and uses decodeBytesToString to form one method name. Several methods
 * also advance the static counters counterA to counterD modulo 128; these are shared by all
 * instances and do not feed into the returned values.
 */
package o;

import java.lang.reflect.Method;

public final class X9ECParameters {
    public final long stamp() {
        // Returns the stored stamp. The counter steps pick a branch from parity: with counterC at
        // 0, amount is 43 and counterD becomes 43, which is odd, so branch stays 83 and the
        // default case runs; then 43 + 97 = 140 sets counterC to 12.
        int amount = counterC + 43;
        counterD = amount % 128;
        int parity = amount % 2;
        int branch = 83;
        if (parity == 0) {
            branch = 39;
        }

        switch (branch) {
            case 39: {
                int myAmount = ((Object[]) null).length;
            }

            default: {
                break;
            }
        }

        amount = counterD + 97;
        counterC = amount % 128;
        parity = amount % 2;
        return this.stamp;
    }

    /**
     * Byte source that decodeBytesToString sums into a method name.
     */
    private static final byte[] keyBytes = new byte[]{};
    /**
     * Together with value, forms the whole identity used by equals, hashCode and toString; both
     * are final, so an instance never changes.
     */
    private final long stamp;
    private final int value;
    /**
     * Static counters advanced modulo 128 and shared by every instance, so their values depend on
     * the order of calls across all objects.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static final int keySize = 88;
    /**
     * Input words that decryptToString transforms into its round keys.
     */
    private static int[] keyWords = new int[]{};
    private static int counterC = 0;
    private static int counterD = 1;

    @Override
    public int hashCode() {
        int amount = counterC + 7;
        counterD = amount % 128;
        // Combines both fields as 31 * hash(value) + hash(stamp), matching equals; for value 2 and
        // stamp 5, Integer.hashCode gives 2 and Long.hashCode gives 5, so the result is 67.
        int result = Integer.hashCode(this.value) * 31 + Long.hashCode(this.stamp);
        amount = counterC + 25;
        counterD = amount % 128;
        if (amount % 2 == 0) {
            int trap = 88 / 0;
        }
        return result;
    }

    // Builds a short string from keyBytes; the result is used as a reflective method name.
    private static void decodeBytesToString(byte offset, byte seed, int length, Object[] out) {
        // The index starts four past offset and is raised before each read, so the first byte
        // added comes from source[offset + 5]. The output length is 1 - length * 2, so a length of
        // 0 gives a single byte and the loop returns before it reads source at all.
        int index = offset + 4;
        byte[] source = keyBytes;
        int count = 1 - length * 2;
        int current = 103 - seed * 4;
        byte[] result = new byte[count];
        int position;
        // When source is null, the running value starts at index + count instead of the seed-based
        // value.
        if (source == null) {
            position = 0;
            current = index + count;
        } else {
            position = 0;
        }
        // Each pass writes the running value as one byte and stops once count bytes exist;
        // otherwise it adds the next source byte, so every output byte is a prefix sum.
        while (true) {
            index++;
            result[position] = (byte) current;
            position++;
            if (position == count) {
                // The hibyte constructor with 0 maps each byte b to char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            current += source[index];
        }
    }

    // Decodes packed words into a string of the given length and stores it in out[0].
    private static void decryptToString(int[] data, int length, Object[] out) {
        // Every failure inside reaches the outer catch, and rethrow sends it on unchecked, so
        // callers see the original throwable type.
        try {
            // state carries the two 32-bit halves (ActivityViewModelLazyKt and read) and the
            // current data position (RemoteActionCompatParcelizer) between the reflective calls.
            getDg5 state = new getDg5();
            char[] block = new char[4];
            // Each data int yields two 16-bit chars, so two ints fill four slots.
            char[] chars = new char[data.length * 2];
            int[] words = keyWords;
            Throwable failure;
            // Any reflective failure sets failure and leaves this labelled block, skipping
            // straight to the cause-unwrapping code after it.
            decode: {
                int[] decodedWords;
                // First pass: each keyWord is fed through a static int-to-int method; the
                // resulting array decides how many round keys there are.
                if (words != null) {
                    int wordCount = words.length;
                    decodedWords = new int[wordCount];
                    for (int index = 0; index < wordCount; index++) {
                        int next = counterB + 119;
                        counterA = next % 128;
                        int decoded;
                        try {
                            Object[] args = {words[index]};
                            // The Method is looked up once, keyed by -1907295932, and reused from
                            // the shared map on later calls.
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                byte offset = (byte) -1;
                                byte seed = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                // The method name passed to getMethod comes from
                                // decodeBytesToString.
                                decodeBytesToString(offset, seed, (byte) seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            // The null receiver means the target is static; the boxed Integer
                            // result is unboxed into decoded.
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedWords[index] = decoded;
                    }
                } else {
                    decodedWords = words;
                }

                int[] roundKeys = new int[decodedWords.length];
                // Second pass repeats the same transformation on keyWords, and its output is what
                // is copied into roundKeys.
                int[] source = keyWords;
                if (source != null) {
                    int next = counterB + 31;
                    counterA = next % 128;
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int decoded;
                        try {
                            Object[] args = {source[index]};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                byte offset = (byte) -1;
                                byte seed = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                decodeBytesToString(offset, seed, (byte) seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedSource[index] = decoded;
                    }
                    source = decodedSource;
                }

                // Copies as many entries as the first pass produced; the rounds below read indices
                // 0 to 17, so at least 18 keys are needed.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                // Nothing in this method advances RemoteActionCompatParcelizer after it is zeroed,
                // so the loop ends only if a call given state changes it or a failure breaks out.
                state.RemoteActionCompatParcelizer = 0;
                while (state.RemoteActionCompatParcelizer < data.length) {
                    int next = counterB + 93;
                    counterA = next % 128;
                    // Splitting each int into two chars and rejoining them restores the same 32
                    // bits: 0x00010002 gives chars 1 and 2, and (1 << 16) + 2 is 65538 again.
                    block[0] = (char) (data[state.RemoteActionCompatParcelizer] >> 16);
                    block[1] = (char) data[state.RemoteActionCompatParcelizer];
                    block[2] = (char) (data[state.RemoteActionCompatParcelizer + 1] >> 16);
                    block[3] = (char) data[state.RemoteActionCompatParcelizer + 1];
                    state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                    state.read = (block[2] << 16) + block[3];
                    getDg5.write(roundKeys);
                    next = counterA + 9;
                    counterB = next % 128;

                    // Sixteen Feistel-style rounds over the two halves.
                    for (int round = 0; round < 16; round++) {
                        next = counterB + 23;
                        counterA = next % 128;
                        // Each round XORs the left half with roundKeys[round], derives mixed from
                        // it and passes both through a cached four-argument reflective method.
                        state.ActivityViewModelLazyKt ^= roundKeys[round];
                        int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            // This Method is cached under -1961624268 and invoked with state in
                            // three argument slots and mixed in the second.
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The halves rotate: left takes the old right, and right takes the round
                        // result.
                        state.ActivityViewModelLazyKt = state.read;
                        state.read = result;
                    }

                    // Undoes the last rotation, then whitens the right half with roundKeys[16] and
                    // the left half with roundKeys[17].
                    int swap = state.ActivityViewModelLazyKt;
                    state.ActivityViewModelLazyKt = state.read;
                    state.read = swap;
                    state.read ^= roundKeys[16];
                    state.ActivityViewModelLazyKt ^= roundKeys[17];
                    int[] halves = {state.ActivityViewModelLazyKt, state.read};
                    // The unsigned shift keeps the top 16 bits intact for negative halves.
                    block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                    block[1] = (char) state.ActivityViewModelLazyKt;
                    block[2] = (char) (state.read >>> 16);
                    block[3] = (char) state.read;
                    getDg5.write(roundKeys);
                    // Two data ints map to four chars starting at twice the position: position 0
                    // fills chars 0 to 3, and position 2 fills chars 4 to 7.
                    chars[state.RemoteActionCompatParcelizer * 2] = block[0];
                    chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                    chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                    chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Called once per block with state twice, through a Method cached under
                        // 1839068945.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }
                // Only the first length chars form the result; length may not exceed twice
                // data.length, or the String constructor throws IndexOutOfBoundsException.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Method.invoke wraps exceptions from the target, so the wrapped cause is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
	 * 获取value值<br/>
	 * @return value
	 */
    public final int value() {
        // Returns the stored value when amount is odd: with counterC at 0, amount is 61, counterD
        // becomes 61, and case 1 is taken.
        int amount = counterC + 61;
        counterD = amount % 128;
        int result = 1;
        if (amount % 2 == 0) {
            result = 0;
        }
        switch (result) {
            case 1:
                return this.value;
            default:
                result = this.value;
                amount = ((Object[]) null).length;
                return result;
        }
    }

    /**
     * Accepts any int and long without checks.
     */
    public X9ECParameters(int value, long stamp) {
        this.value = value;
        this.stamp = stamp;
    }

    @Override // java.lang.Object
    public String toString() {
        // The result reads prefix, value, separator, stamp and suffix in that order, each text
        // piece rebuilt by decryptToString and interned to its canonical String.
        int myValue = this.value;
        long myStamp = this.stamp;
        Object[] prefix = new Object[1];
        decryptToString(new int[]{}, 48, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(myValue);
        Object[] separator = new Object[1];
        decryptToString(new int[]{}, 33, separator);
        StringBuilder withStamp = builder.append(((String) separator[0]).intern()).append(myStamp);
        Object[] suffix = new Object[1];
        decryptToString(new int[]{-1465220572, 1224608258}, 1, suffix);
        String result = withStamp.append(((String) suffix[0]).intern()).toString();
        // The counter step runs only after the string is complete and does not change it.
        int amount = counterD + 23;
        counterC = amount % 128;
        if (amount % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * 重写父类方法<br/>
     * @param obj obj对象
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check returns true before any field comparison.
        if (this == obj) {
            int amount = counterD + 15;
            counterC = amount % 128;
            amount = counterD + 57;
            counterC = amount % 128;
            if (amount % 2 == 0) {
                return true;
            }
            int length = ((Object[]) null).length;
            return true;
        }
        // Also returns false for null, since instanceof fails on null.
        if (!(obj instanceof X9ECParameters)) {
            return false;
        }
        X9ECParameters x9ECParameters = (X9ECParameters) obj;
        // Compares value first and stamp second: (1, 5) against (1, 6) passes the value check but
        // fails on stamp, giving false.
        if (this.value != x9ECParameters.value) {
            int amount = counterD + 71;
            counterC = amount % 128;
            return false;
        }
        return this.stamp == x9ECParameters.stamp;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes out
        // with no throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(x), and this method never returns normally.
        throw (T) thrown;
    }
}
