/*
 * Defines two nested singleton classes whose equals treats any instance of the same class as
 * equal, whose hashCode returns a fixed constant, and whose toString builds its text at run time
 * from static tables. Each class's static initializer fills its tables through initTables and
 * creates the sole INSTANCE through a private constructor. Decoding calls static helper methods
 * that are looked up reflectively and cached as Method objects in a shared map under fixed int
 * keys. Any failure inside a helper is unwrapped and rethrown unchecked. Static counter and state
 * fields are stepped mod 128 on most calls and are shared by all callers without synchronization.
 */
package o;

import java.lang.reflect.Method;

public interface isValidPrefix {
    interface RemoteActionCompatParcelizer extends checkForMLKitDownloadError {
        interface IconCompatParcelizer extends RemoteActionCompatParcelizer {
            /**
             * The private constructor means ordinary code only ever sees INSTANCE, and equals
             * reduces to a type check, so any two instances compare equal.
             */
            final class ActivityViewModelLazyKt implements RemoteActionCompatParcelizer.IconCompatParcelizer {
                public static final RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt INSTANCE;
                /**
                 * Characters read by decodeChars at index offset + i. initTables assigns it, and
                 * it must be set before any toString call.
                 */
                private static char[] charTable;
                /**
                 * Key passed to the second reflective helper for every character decoded. It is
                 * assigned in initTables.
                 */
                private static long keyLong;
                /**
                 * Each update to the counter and state fields stores (other + constant) % 128.
                 * Since they start at 0 or 1 and the sums stay non-negative, each field holds
                 * 0..127. None of them feeds the decoded characters.
                 */
                private static int counterA;
                private static int counterB;
                private static int stateA;
                private static int stateB;
                /**
                 * Supplies the deltas that decodeString subtracts, indexed from a start position
                 * derived from its arguments.
                 */
                private static final byte[] encodedBytes = {};
                private static final int KEY_SEED;

                static {
                    KEY_SEED = 72;
                    counterA = 0;
                    counterB = 1;
                    stateA = 0;
                    stateB = 1;
                    // Must run before any toString call, because decodeChars reads charTable and
                    // keyLong.
                    initTables();
                    INSTANCE = new RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt();
                    int next = stateA + 121;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                }

                /**
                 * Private, so INSTANCE is the only instance that ordinary code can create.
                 */
                private ActivityViewModelLazyKt() {
                }

                /**
                 * Throws the given Throwable unchanged. Because the cast to T is erased at run
                 * time, checked exceptions escape without being declared. The RuntimeException
                 * return type only lets callers write throw rethrowUnchecked(...), and no value is
                 * ever returned.
                 */
                private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                /**
                 * Checks identity first, then type; null fails the instanceof test and returns
                 * false. Treating every instance of the class as equal keeps equals consistent
                 * with the constant hashCode.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        int next = stateA + 41;
                        stateB = next % 128;
                        return true;
                    }
                    if (!(obj instanceof RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt)) {
                        int next = stateB + 13;
                        stateA = next % 128;
                        return false;
                    }
                    return true;
                }

                /**
                 * Returns the same value whatever the state, as all equal instances must. The two
                 * state steps do not affect the result.
                 */
                @Override
                public int hashCode() {
                    int next = stateB + 47;
                    stateA = next % 128;
                    int after = stateA + 13;
                    stateB = after % 128;
                    return -1995546326;
                }

                /**
                 * Decodes six characters starting at charTable index 0 with key character 0. The
                 * result is interned, so repeated calls return the same canonical String object.
                 */
                @Override
                public String toString() {
                    int next = stateB + 93;
                    stateA = next % 128;
                    Object[] objArr = new Object[1];
                    decodeChars(6, '\0', 0, objArr);
                    String intern = ((String) objArr[0]).intern();
                    int after = stateA + 29;
                    stateB = after % 128;
                    if (after % 2 == 0) {
                        int unused = 72 / 0;
                    }
                    return intern;
                }

                // Decodes a string from charTable through reflectively resolved helpers.
                private static void decodeChars(int length, char key, int offset, Object[] objArr) {
                    // The state's ActivityViewModelLazyKt field is the character index for both
                    // loops. Nothing in either loop body changes it except the third reflective
                    // call, which receives the state object, so loop termination depends on that
                    // call.
                    CipherState com = new CipherState();
                    // Holds one decoded value per output character; the second loop narrows each
                    // one to a char.
                    long[] values = new long[length];
                    com.ActivityViewModelLazyKt = 0;
                    while (com.ActivityViewModelLazyKt < length) {
                        int next = counterA + 55;
                        counterB = next % 128;
                        // The index is captured before the helpers run, so the result lands at the
                        // position this iteration started with, even though the later call moves
                        // the shared field.
                        int index = com.ActivityViewModelLazyKt;
                        // Requires offset + length to stay within charTable; otherwise this read
                        // throws ArrayIndexOutOfBoundsException.
                        char encoded = charTable[com.ActivityViewModelLazyKt + offset];
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            // Looks up the cached Method under a fixed key. On a miss it resolves
                            // the owning class through getDg9, builds the method name with
                            // decodeString and stores the Method, so reflective resolution happens
                            // once per key.
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                            }
                            // The helper is static and is invoked with a null receiver. Its boxed
                            // Long result becomes the first argument of the next helper.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        long position = com.ActivityViewModelLazyKt;
                        long seed = keyLong;
                        long decoded;
                        try {
                            // Combines the first helper's value with the position, keyLong and the
                            // key character. The result is the code for this output character.
                            Object[] args = {value, position, seed, (int) key};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = com;
                            args[0] = com;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                Object[] name = new Object[1];
                                decodeString((byte) 1, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                    }
                    // Narrows each long to a char by keeping its low 16 bits. For example, 0x10041
                    // becomes 0x0041.
                    char[] cArr = new char[values.length];
                    // Resets the shared index, which the first loop left at length or more, so the
                    // second loop starts at 0.
                    com.ActivityViewModelLazyKt = 0;
                    while (com.ActivityViewModelLazyKt < length) {
                        cArr[com.ActivityViewModelLazyKt] = (char) (int) values[com.ActivityViewModelLazyKt];
                        try {
                            Object[] args = new Object[2];
                            args[1] = com;
                            args[0] = com;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                Object[] name = new Object[1];
                                decodeString((byte) 1, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        int next = counterA + 65;
                        counterB = next % 128;
                    }
                    // The result goes back through objArr[0] because the method returns void.
                    objArr[0] = new String(cArr);
                }

                /**
                 * Called from the static initializer. Calling it again reassigns the same values.
                 */
                static void initTables() {
                    charTable = new char[]{};
                    keyLong = -5876141985073360830L;
                }

                // Builds a reflective member name from encodedBytes.
                private static void decodeString(byte b, byte b2, int i, Object[] objArr) {
                    // Both callers pass all-zero arguments apart from b. With b = 0, value is 112,
                    // size is 1 and last is 0, so the loop stores one byte and returns before it
                    // reads encodedBytes. With b = 1, the single byte is 116.
                    int value = b * 4 + 112;
                    int size = 1 - b2 * 4;
                    byte[] bArr = encodedBytes;
                    int start = 4 - i * 2;
                    byte[] bArr2 = new byte[size];
                    int last = size - 1;
                    int pos = 0;
                    int source = start;
                    if (bArr == null) {
                        source++;
                        value = start + -last;
                    }
                    while (true) {
                        bArr2[pos] = (byte) value;
                        if (pos == last) {
                            // The String(byte[], int hibyte) constructor maps each byte to the
                            // char (b & 0xff) with high byte 0, so no charset is involved.
                            objArr[0] = new String(bArr2, 0);
                            return;
                        }
                        // Each later byte is the previous value minus the next delta, truncated to
                        // 8 bits on the store. For example, value 112 with delta 3 gives 109.
                        byte delta = bArr[source];
                        pos++;
                        source++;
                        value += -delta;
                    }
                }
            }
        }
    }

    interface ActivityViewModelLazyKt extends OnDeviceValidationTransformer {
        /**
         * This is a singleton of the same shape as the class above, but its toString uses a
         * 16-round block decoder over int pairs.
         */
        final class RemoteActionCompatParcelizer implements ActivityViewModelLazyKt {
            public static final ActivityViewModelLazyKt.RemoteActionCompatParcelizer INSTANCE;
            private static final int KEY_SEED;
            private static final byte[] encodedBytes = {};
            /**
             * Source of the key schedule. decodeBlocks maps each entry through a reflective helper
             * and indexes schedule[0..17], so it needs at least 18 entries.
             */
            private static int[] table;
            private static int counterA;
            private static int counterB;
            private static int stateA;
            private static int stateB;

            static {
                KEY_SEED = 24;
                counterA = 0;
                counterB = 1;
                stateA = 0;
                stateB = 1;
                // Must run before any toString call, because decodeBlocks reads table.
                initTables();
                INSTANCE = new ActivityViewModelLazyKt.RemoteActionCompatParcelizer();
                int next = stateA + 81;
                stateB = next % 128;
                if (next % 2 == 0) {
                    int unused = 19 / 0;
                }
            }

            /**
             * Private, so INSTANCE is the only instance that ordinary code can create.
             */
            private RemoteActionCompatParcelizer() {
            }

            /**
             * Rethrows the given Throwable unchanged and unchecked, the same way as the other
             * singleton.
             */
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Checks identity, then type, and treats any instance of this class as equal; null
             * returns false.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    int next = stateB + 13;
                    stateA = next % 128;
                    return true;
                }
                if (!(obj instanceof ActivityViewModelLazyKt.RemoteActionCompatParcelizer)) {
                    int next = stateA + 79;
                    stateB = next % 128;
                    return false;
                }
                return true;
            }

            /**
             * Returns a constant; the state steps inside do not change the result.
             */
            @Override
            public int hashCode() {
                int next = stateA + 67;
                stateB = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int after = stateA + 55;
                stateB = after % 128;
                return 1579777251;
            }

            /**
             * The parity of stateB + 99 selects the requested output length, 45 or 13 characters.
             * Both branches intern the decoded string.
             */
            @Override
            public String toString() {
                int next = stateB + 99;
                stateA = next % 128;
                String intern;
                if (next % 2 != 0) {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeBlocks(iArr, 45, objArr);
                    intern = ((String) objArr[0]).intern();
                } else {
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decodeBlocks(iArr, 13, objArr);
                    intern = ((String) objArr[0]).intern();
                }
                return intern;
            }

            // Block decoder: 16 keyed rounds per pair of ints, keys derived from table.
            private static void decodeBlocks(int[] iArr, int length, Object[] objArr) {
                // dg.RemoteActionCompatParcelizer is the block index. dg.ActivityViewModelLazyKt
                // and dg.read hold the left and right 32-bit halves during the rounds.
                CipherState dg = new CipherState();
                // Scratch space for the four 16-bit pieces of one block.
                char[] cArr = new char[4];
                // Holds two chars per input int, so each pair of ints yields four chars.
                char[] cArr2 = new char[iArr.length * 2];
                int[] keys = table;
                // Maps every table entry through the same cached reflective int-to-int helper. The
                // result only sets the length of schedule.
                if (keys != null) {
                    int count = keys.length;
                    int[] converted = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        converted[i] = value;
                    }
                    keys = converted;
                }
                // The table is converted a second time into a new array and copied into schedule.
                // schedule is therefore per-call, and whatever CipherState.write does to it never
                // reaches table.
                int[] schedule = new int[keys.length];
                int[] source = table;
                if (source != null) {
                    int next = counterA + 21;
                    counterB = next % 128;
                    int count = source.length;
                    int[] converted = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                Object[] name = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        converted[i] = value;
                    }
                    source = converted;
                }
                // Copies keys.length entries; both arrays derive from table, so their lengths
                // match.
                System.arraycopy(source, 0, schedule, 0, schedule.length);
                dg.RemoteActionCompatParcelizer = 0;
                // Each pass reads iArr[i] and iArr[i + 1], so the index must be below iArr.length
                // - 1 on entry. Only the final reflective call, which receives dg, changes the
                // index.
                while (dg.RemoteActionCompatParcelizer < iArr.length) {
                    int next = counterA + 93;
                    counterB = next % 128;
                    // Splitting an int into high and low chars and rejoining them restores it. For
                    // example, 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                    // equals the original.
                    cArr[0] = (char) (iArr[dg.RemoteActionCompatParcelizer] >> 16);
                    cArr[1] = (char) iArr[dg.RemoteActionCompatParcelizer];
                    cArr[2] = (char) (iArr[dg.RemoteActionCompatParcelizer + 1] >> 16);
                    cArr[3] = (char) iArr[dg.RemoteActionCompatParcelizer + 1];
                    dg.ActivityViewModelLazyKt = (cArr[0] << 16) + cArr[1];
                    dg.read = (cArr[2] << 16) + cArr[3];
                    CipherState.write(schedule);
                    // Runs sixteen Feistel rounds. Each round XORs the left half with
                    // schedule[round] and passes a CipherState.write mix of it to the reflective
                    // round helper. The old right half then becomes the left half, and the
                    // helper's result becomes the right half.
                    for (int round = 0; round < 16; round++) {
                        dg.ActivityViewModelLazyKt ^= schedule[round];
                        int mixed = CipherState.write(dg.ActivityViewModelLazyKt);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = dg;
                            args[2] = dg;
                            args[1] = mixed;
                            args[0] = dg;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw rethrowUnchecked(cause != null ? cause : th);
                        }
                        dg.ActivityViewModelLazyKt = dg.read;
                        dg.read = value;
                        int step = counterB + 27;
                        counterA = step % 128;
                    }
                    // Undoes the last round's swap, then XORs the right half with schedule[16] and
                    // the left half with schedule[17].
                    int swap = dg.ActivityViewModelLazyKt;
                    dg.ActivityViewModelLazyKt = dg.read;
                    dg.read = swap;
                    dg.read ^= schedule[16];
                    dg.ActivityViewModelLazyKt ^= schedule[17];
                    cArr[0] = (char) (dg.ActivityViewModelLazyKt >>> 16);
                    cArr[1] = (char) dg.ActivityViewModelLazyKt;
                    cArr[2] = (char) (dg.read >>> 16);
                    cArr[3] = (char) dg.read;
                    CipherState.write(schedule);
                    // Writes cArr2[2i] through cArr2[2i + 3]. For example, block index 2 fills
                    // chars 4 to 7, right after block 0's chars 0 to 3.
                    cArr2[dg.RemoteActionCompatParcelizer * 2] = cArr[0];
                    cArr2[(dg.RemoteActionCompatParcelizer * 2) + 1] = cArr[1];
                    cArr2[(dg.RemoteActionCompatParcelizer * 2) + 2] = cArr[2];
                    cArr2[(dg.RemoteActionCompatParcelizer * 2) + 3] = cArr[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = dg;
                        args[0] = dg;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw rethrowUnchecked(cause != null ? cause : th);
                    }
                }
                // Keeps only the first length chars, which must not exceed 2 * iArr.length.
                objArr[0] = new String(cArr2, 0, length);
            }

            /**
             * Called from the static initializer. Calling it again reassigns the same empty table.
             */
            static void initTables() {
                table = new int[]{};
            }

            // Builds a reflective member name from encodedBytes.
            private static void decodeString(byte b, short s, byte b2, Object[] objArr) {
                // When called with all-zero arguments, value is 103, size is 1 and start is 4.
                // Because nextPos equals size after the first store, exactly size bytes are
                // written, and each later byte is the previous value minus encodedBytes[source].
                int value = s * 4 + 103;
                int size = b2 * 3 + 1;
                int start = b * 4 + 4;
                byte[] bArr = encodedBytes;
                byte[] bArr2 = new byte[size];
                int pos = 0;
                int source = start;
                if (bArr == null) {
                    source++;
                    value = start + -value;
                }
                while (true) {
                    int nextPos = pos + 1;
                    bArr2[pos] = (byte) value;
                    if (nextPos == size) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    }
                    byte delta = bArr[source];
                    pos = nextPos;
                    source++;
                    value += -delta;
                }
            }
        }
    }
}
