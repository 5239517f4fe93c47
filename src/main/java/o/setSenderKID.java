/*
 * Holds two abstract families of objects, one under RemoteActionCompatParcelizer implementing
 * OnDeviceValidationTransformer and one under ActivityViewModelLazyKt implementing
 * checkForMLKitDownloadError, each with final nested classes that expose one INSTANCE built in
 * their static initializer. Each concrete class first fills its private static key fields and only
 * then creates INSTANCE, so the keys are set before any toString reads them. toString rebuilds its
 * text on every call by running a char, byte or int array through a private decode routine, then
 * interns it. hashCode returns a fixed per-class constant, and equals accepts the same object or
 * another instance of the class. The decode routines do part of their arithmetic in static methods
 * looked up by reflection and kept in the shared int-keyed table
 * getDg9.addOnMultiWindowModeChangedListener.
 */
package o;

import java.lang.reflect.Method;

/**
 * Serves as an outer holder only: it declares no fields or methods of its own, just the two nested
 * abstract families and their subclasses.
 */
public final class setSenderKID {

    /**
     * Base of the first family; it carries no state. Each final subclass keeps its own static
     * keys, its own counter pairs and its own private decode routine behind toString.
     */
    public static abstract class RemoteActionCompatParcelizer implements OnDeviceValidationTransformer {
        private RemoteActionCompatParcelizer() {
        }

        /**
         * Takes a byte it ignores and forwards to the private no-argument constructor; every
         * subclass in this family reaches it as super((byte) 0).
         */
        public RemoteActionCompatParcelizer(byte b) {
            this();
        }

        public static final class IconCompatParcelizer extends RemoteActionCompatParcelizer {
            /**
             * Created once by the static initializer after write() has set the keys; the private
             * constructor is not called anywhere else in this class.
             */
            public static final IconCompatParcelizer INSTANCE;
            /**
             * keyA to keyD are the 16-bit keys read by decodePairs: keyC and keyD take part in
             * updating pair[1], keyB and keyA in updating pair[0]. They hold zero until write()
             * runs.
             */
            private static char keyA;
            private static char keyB;
            private static char keyC;
            private static char keyD;
            /**
             * Source bytes for decodeText, which reads them from index b * 2 + 4 onward; with the
             * all-zero arguments its callers pass, decodeText stops after its first byte and reads
             * none of them.
             */
            private static final byte[] encodedBytes = {};
            private static final int byteSeed = 91;
            /**
             * sequenceA and sequenceB are stepped inside decodePairs, counterA and counterB by the
             * static initializer and the object methods. Each update stores (other + constant) %
             * 128, so starting from non-negative values they stay within 0..127.
             */
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int counterA = 0;
            private static int counterB = 1;

            static {
                // Key setup has to come before INSTANCE exists, because a toString on INSTANCE
                // runs decodePairs, which reads keyA to keyD on every round.
                write();
                INSTANCE = new IconCompatParcelizer();
                // counterB still holds its initial 1 at this point, so i is 10 and counterA
                // becomes 10; 10 is even, so the following block is skipped.
                int i = counterB + 9;
                counterA = i % 128;
                if (i % 2 != 0) {
                    int i1 = 61 / 0;
                }
            }

            /**
             * Private, so within this class INSTANCE is the only object created, and it is made
             * from the static initializer.
             */
            private IconCompatParcelizer() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to the type variable T is unchecked and erased, so the throwable leaves
                // as it is, even a checked exception. The RuntimeException return type lets
                // callers write throw rethrow(th), so the compiler sees that branch end.
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // The parity of counterB + 109 picks the output length handed to decodePairs. If
                // counterB still holds its initial 1, the sum is 110, even, so the branch passing
                // 25 runs; this step also overwrites counterA.
                int i = counterB + 109;
                counterA = i % 128;
                String s;
                if (i % 2 != 0) {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodePairs(chars, 53, out);
                    // intern() returns the pooled copy of the text, so results of separate calls
                    // with equal content are the same String object and compare equal with ==.
                    s = ((String) out[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodePairs(chars, 25, out);
                    s = ((String) out[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                // Steps counterA from counterB, then counterB from the new counterA. The value
                // returned is a fixed constant that no counter affects, which agrees with equals
                // treating all instances of this class as equal.
                int i = counterB + 47;
                counterA = i % 128;
                if (i % 2 != 0) {
                }
                int i1 = counterA + 115;
                counterB = i1 % 128;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return -774971775;
            }

            @Override
            public boolean equals(Object other) {
                // z starts true and is cleared only when other is not an IconCompatParcelizer. An
                // identical reference or another instance of this class yields true; null yields
                // false, since instanceof is false for null.
                boolean z = true;
                int i = counterB + 121;
                counterA = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                    if (this == other) {
                        return z;
                    }
                } else if (this == other) {
                    return z;
                }
                // The cast result goes unused; reaching this branch leaves z true, and only the
                // counters move.
                if (other instanceof IconCompatParcelizer) {
                    IconCompatParcelizer iconCompatParcelizer = (IconCompatParcelizer) other;
                    int i1 = counterA + 85;
                    counterB = i1 % 128;
                    if (i1 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                } else {
                    int i1 = counterA + 69;
                    counterB = i1 % 128;
                    if (i1 % 2 == 0) {
                    }
                    z = false;
                }
                return z;
            }

            // Decodes the characters two at a time in 16 rounds and stores the result in out[0]
            private static void decodePairs(char[] chars, int i, Object[] out) {
                // Each pass of the outer loop takes chars at state.write and state.write + 1 as
                // one pair, runs 16 rounds on it and stores the pair in buf at the same two
                // positions. chars needs an even length, because an odd one makes the second read
                // go past the end.
                try {
                    // state carries the read position in its write field so that the reflective
                    // step at the end of each pass can move it; nothing in this method increments
                    // state.write itself.
                    getDg8 state = new getDg8();
                    char[] buf = new char[chars.length];
                    state.write = 0;
                    char[] pair = new char[2];
                    while (state.write < chars.length) {
                        int i1 = sequenceB + 3;
                        sequenceA = i1 % 128;
                        if (i1 % 2 != 0) {
                        }
                        pair[0] = chars[state.write];
                        pair[1] = chars[state.write + 1];
                        // i2 is the round value: it starts at 58224 and drops by 40503 after each
                        // round, so it is 17721 in the second round and -22782 in the third, all
                        // in int arithmetic.
                        int i2 = 58224;
                        for (int i3 = 0; i3 < 16; i3++) {
                            char c = pair[1];
                            // Because + binds tighter than ^, this reads (pair[0] + i2) ^
                            // ((pair[0] << 4) + k), where k is the low 16 bits of keyC XOR the
                            // long constant, cut to 16 bits by the (char) cast.
                            int i4 = pair[0] + i2 ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            // pair[0] is a char and so never negative; the unsigned shift equals
                            // division by 32, e.g. 100 gives 3.
                            int i5 = pair[0] >>> 5;
                            char d = keyD;
                            char value;
                            try {
                                // Argument order matters for the reflective target: the current
                                // pair[1], the mixed value i4, the shifted value i5 and keyD. Its
                                // Character result becomes the new pair[1].
                                Object[] args = new Object[4];
                                args[3] = (int) d;
                                args[2] = i5;
                                args[1] = i4;
                                args[0] = (int) c;
                                // The Method is fetched from the shared table under a fixed int
                                // key and resolved with getMethod only when the lookup gives null,
                                // then stored, so later rounds and later calls reuse it. Both
                                // halves of each round use this same key.
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            pair[1] = value;
                            // pair[0] is updated from the pair[1] just computed, with keyB in the
                            // mix and keyA as the last argument, so the two halves must be updated
                            // in this order within a round.
                            char c1 = pair[0];
                            int i6 = pair[1] + i2 ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                            int i7 = pair[1] >>> 5;
                            char a = keyA;
                            char value1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) a;
                                args[2] = i7;
                                args[1] = i6;
                                args[0] = (int) c1;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                                }
                                value1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            pair[0] = value1;
                            // i2 drops only after both halves are done, so the two updates of one
                            // round see the same i2.
                            i2 -= 40503;
                        }
                        // The pair is written back only after all 16 rounds, at the positions it
                        // came from, so buf matches chars position by position.
                        buf[state.write] = pair[0];
                        buf[state.write + 1] = pair[1];
                        try {
                            // Passes state in both argument slots of a reflective method; this is
                            // the only step in the loop that can change state.write, so the loop
                            // relies on it to reach the next pair and to end.
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                            if (method == null) {
                                // On a lookup miss the method name comes from decodeText with
                                // all-zero arguments, which builds a one-byte buffer.
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeText(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i4 = sequenceA + 9;
                        sequenceB = i4 % 128;
                        if (i4 % 2 == 0) {
                        }
                    }
                    // Only the first i characters of buf form the result, so i sets the text
                    // length, 53 or 25 from toString; i larger than chars.length makes this String
                    // constructor throw.
                    String str = new String(buf, 0, i);
                    int i1 = sequenceA + 53;
                    sequenceB = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 92 / 0;
                    }
                    // The result is handed back through out[0], the single-element array every
                    // caller allocates, instead of a return value.
                    out[0] = str;
                } catch (Throwable th) {
                    // Any failure, including a checked exception unwrapped from a reflective call,
                    // leaves through rethrow with its own type.
                    throw rethrow(th);
                }
            }

            /**
             * Sets the four 16-bit keys read by decodePairs; the static initializer runs it before
             * creating INSTANCE.
             */
            static void write() {
                keyB = 3269;
                keyA = 30677;
                keyC = 44224;
                keyD = 47229;
            }

            /**
             * Builds a byte string of length i * 2 + 1: the first byte is 72 - seed * 4, and each
             * later byte is the previous value minus encodedBytes[j], with j starting at b * 2 + 4
             * and rising by one. Each value is narrowed to its low 8 bits, and the String(byte[],
             * int) constructor with high byte 0 maps each byte to a char in 0..255. With b, i and
             * seed all 0 the length is 1, so one byte is stored and no source byte is read.
             */
            private static void decodeText(byte b, int i, byte seed, Object[] out) {
                int i1 = b * 2 + 4;
                int i2 = 72 - seed * 4;
                byte[] bytes = encodedBytes;
                int i3 = i * 2 + 1;
                byte[] buf = new byte[i3];
                int i4 = 0;
                if (bytes == null) {
                    i2 = i1 + -i3;
                    i1++;
                }
                while (true) {
                    int i5 = i4 + 1;
                    buf[i4] = (byte) i2;
                    // The exit test runs right after each store, so a length of n reads n - 1
                    // source bytes: the last stored byte needs no following one.
                    if (i5 == i3) {
                        out[0] = new String(buf, 0);
                        return;
                    }
                    byte b2 = bytes[i1];
                    i4 = i5;
                    // Adding the negated signed byte means a source byte above 127, which is
                    // negative as a Java byte, raises i2 instead of lowering it.
                    i2 += -b2;
                    i1++;
                }
            }
        }

        /**
         * Second member of the first family; its toString decodes pairs of chars by looking them
         * up in a grid built from keyChars.
         */
        public static final class ActivityViewModelLazyKtviewModels1 extends RemoteActionCompatParcelizer {
            public static final ActivityViewModelLazyKtviewModels1 INSTANCE;
            /**
             * Mapped through the same reflective char function as keyChars; the result is
             * charValue in decodeChars, the row width used in every grid index row * charValue +
             * column.
             */
            private static char keyA;
            /**
             * Table that decodeChars maps entry by entry into buf, the grid from which paired
             * chars are read.
             */
            private static char[] keyChars;
            private static final byte[] encodedBytes = {};
            private static final int byteSeed = 204;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int stateA = 0;
            private static int stateB = 1;

            static {
                // Key setup comes first, since decodeChars reads keyChars and keyA on every call
                // through toString.
                RemoteActionCompatParcelizer();
                INSTANCE = new ActivityViewModelLazyKtviewModels1();
                // stateA is still 0 here, so i is 111 and stateB becomes 111; 111 is odd, so the
                // following block is skipped.
                int i = stateA + 111;
                stateB = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private ActivityViewModelLazyKtviewModels1() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // With stateA still at its initial 0 the sum is 5, odd, so the first branch runs
                // and passes (byte) 49 and 17: the byte is subtracted from chars copied without a
                // grid lookup, and 17 is the output length.
                int i = stateA + 5;
                stateB = i % 128;
                String s;
                if (i % 2 != 0) {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeChars((byte) 49, 17, chars, out);
                    s = ((String) out[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeChars((byte) 86, 116, chars, out);
                    s = ((String) out[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                // Two counter steps that set stateB; the constant return value does not depend on
                // them.
                int i = stateA + 125;
                stateB = i % 128;
                if (i % 2 == 0) {
                }
                int i1 = stateA + 45;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 40 / 0;
                }
                return 1918402850;
            }

            @Override
            public boolean equals(Object other) {
                // True for the same reference or any other ActivityViewModelLazyKtviewModels1,
                // false for anything else including null. The identical and the non-matching paths
                // each step a counter pair, neither of which changes the result.
                boolean z = true;
                if (this == other) {
                    int i1 = stateA + 11;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {
                    }
                } else if (other instanceof ActivityViewModelLazyKtviewModels1) {
                    ActivityViewModelLazyKtviewModels1 activityViewModelLazyKtviewModels1 = (ActivityViewModelLazyKtviewModels1) other;
                } else {
                    int i1 = stateB + 49;
                    stateA = i1 % 128;
                    z = false;
                }
                return z;
            }

            // Decodes the characters as pairs over a key table and stores the result in out[0]
            private static void decodeChars(byte b, int i, char[] chars, Object[] out) {
                // Works in three phases: map keyChars through a reflective char function into the
                // grid buf, map keyA the same way to get the width charValue, then turn chars into
                // buf2 two at a time, finally XORing every output char with 0x359a.
                try {
                    // state holds the pair position in RemoteActionCompatParcelizer and the two
                    // input chars in ActivityViewModelLazyKt and write. Rows sit in
                    // IconCompatParcelizer (first char) and read (second), columns in viewModels
                    // and viewModelsdefault; this method assigns the columns only when shifting
                    // them in the same-row case, and otherwise leaves those fields to the
                    // reflective calls that receive state.
                    getDg16 state = new getDg16();
                    char[] keys = keyChars;
                    char[] buf;
                    // A null table leaves buf null; pairs that are copied with b subtracted never
                    // read buf, while any grid lookup would.
                    if (keys == null) {
                        buf = keys;
                    } else {
                        int length = keys.length;
                        buf = new char[length];
                        int i1 = 0;
                        while (i1 < length) {
                            int i3 = sequenceA + 103;
                            sequenceB = i3 % 128;
                            char c = keys[i1];
                            char value;
                            try {
                                // The char is widened to int for the reflective call, and its
                                // Character result becomes the grid entry at the same index.
                                Object[] args = {(int) c};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeText(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            buf[i1] = value;
                            if (i3 % 2 == 0) {
                                i1 /= 0;
                            } else {
                                i1++;
                            }
                        }
                    }
                    // keyA goes through the same mapping as the table entries, under the same
                    // table key 592732776, so the stored Method resolved in the loop is reused
                    // here.
                    char c = keyA;
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeText(b1, b2, (byte) b2, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // buf2 takes the full requested length i before i is reduced for an odd
                    // length, so the unpaired tail still has a slot.
                    char[] buf2 = new char[i];
                    // For an odd length the last char has no partner: i drops by one and that char
                    // is stored as chars[i] - b, so the pair loop covers only the even prefix.
                    // With i = 17, index 16 gets chars[16] - b and indices 0..15 are paired.
                    if (i % 2 != 0) {
                        int i1 = sequenceB + 73;
                        sequenceA = i1 % 128;
                        if (i1 % 2 != 0) {
                        }
                        i--;
                        buf2[i] = (char) (chars[i] - b);
                    }
                    // With i at 0 or 1 no pair exists, so the whole pair block is skipped.
                    if (i > 1) {
                        int i1 = sequenceB + 45;
                        sequenceA = i1 % 128;
                        if (i1 % 2 != 0) {
                        }
                        state.RemoteActionCompatParcelizer = 0;
                        while (state.RemoteActionCompatParcelizer < i) {
                            state.ActivityViewModelLazyKt = chars[state.RemoteActionCompatParcelizer];
                            state.write = chars[state.RemoteActionCompatParcelizer + 1];
                            // Two equal chars bypass the grid: each is copied with b subtracted.
                            if (state.ActivityViewModelLazyKt == state.write) {
                                buf2[state.RemoteActionCompatParcelizer] = (char) (state.ActivityViewModelLazyKt - b);
                                buf2[state.RemoteActionCompatParcelizer + 1] = (char) (state.write - b);
                            } else {
                                int intValue;
                                try {
                                    // Thirteen arguments mixing state with charValue; the int
                                    // returned is compared with state.viewModelsdefault to choose
                                    // one of three grid cases.
                                    Object[] args = {state, state, (int) charValue, state, state, (int) charValue,
                                            state, state, (int) charValue, state, state, (int) charValue, state};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166);
                                    if (method == null) {
                                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeText(b1, b2, (byte) (b2 | 0x35), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // When the returned value equals viewModelsdefault, the first
                                // output char comes from a grid index returned directly by a
                                // second reflective call, and the second from row read at column
                                // viewModelsdefault.
                                if (intValue == state.viewModelsdefault) {
                                    int i3 = sequenceA + 77;
                                    sequenceB = i3 % 128;
                                    int intValue1;
                                    try {
                                        Object[] args = {state, state, (int) charValue, (int) charValue, state, state,
                                                (int) charValue, (int) charValue, state, (int) charValue, state};
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593);
                                        if (method == null) {
                                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 147, 14);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) b1;
                                            Object[] name = new Object[1];
                                            decodeText(b1, b2, (byte) (b2 | 0x33), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                        }
                                        intValue1 = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    int i5 = state.read * charValue + state.viewModelsdefault;
                                    buf2[state.RemoteActionCompatParcelizer] = buf[intValue1];
                                    buf2[state.RemoteActionCompatParcelizer + 1] = buf[i5];
                                } else if (state.IconCompatParcelizer == state.read) {
                                    state.viewModels = (state.viewModels + charValue - 1) % charValue;
                                    state.viewModelsdefault = (state.viewModelsdefault + charValue - 1) % charValue;
                                    int i4 = state.IconCompatParcelizer * charValue + state.viewModels;
                                    int i5 = state.read * charValue + state.viewModelsdefault;
                                    buf2[state.RemoteActionCompatParcelizer] = buf[i4];
                                    buf2[state.RemoteActionCompatParcelizer + 1] = buf[i5];
                                } else {
                                    // Otherwise each char keeps its own row but takes the other
                                    // char's column: row IconCompatParcelizer at column
                                    // viewModelsdefault for the first, row read at column
                                    // viewModels for the second.
                                    int i6 = state.IconCompatParcelizer * charValue + state.viewModelsdefault;
                                    int i7 = state.read * charValue + state.viewModels;
                                    buf2[state.RemoteActionCompatParcelizer] = buf[i6];
                                    buf2[state.RemoteActionCompatParcelizer + 1] = buf[i7];
                                    int i5 = sequenceB + 107;
                                    sequenceA = i5 % 128;
                                }
                            }
                            // The position moves by two once per pair in every branch, so the loop
                            // needs i to be even, which the odd-length step above ensures.
                            state.RemoteActionCompatParcelizer += 2;
                            int i3 = sequenceA + 31;
                            sequenceB = i3 % 128;
                            if (i3 % 2 == 0) {
                            }
                        }
                    }
                    // Runs over the whole of buf2, including the unpaired tail and equal pairs, so
                    // every output char gets the same XOR.
                    for (int i8 = 0; i8 < buf2.length; i8++) {
                        buf2[i8] ^= 0x359a;
                    }
                    // buf2 has length i as passed in, so the text has exactly that many chars.
                    String str = new String(buf2);
                    int i9 = sequenceA + 73;
                    sequenceB = i9 % 128;
                    if (i9 % 2 == 0) {
                    }
                    out[0] = str;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            /**
             * Sets the grid source table and the width key; the static initializer calls it before
             * creating INSTANCE.
             */
            static void RemoteActionCompatParcelizer() {
                keyChars = new char[0];
                keyA = 21680;
            }

            /**
             * Builds i * 4 + 1 bytes: the first is 118 - i2 and each later one adds
             * encodedBytes[j], with j starting at i1 * 2 + 4. Every caller passes 0 as the first
             * argument, so the length is 1 and no source byte is read; only the third argument
             * changes the single byte.
             */
            private static void decodeText(int i, int i1, int i2, Object[] out) {
                int i3 = 118 - i2;
                int i4 = i1 * 2 + 4;
                byte[] bytes = encodedBytes;
                int i5 = i * 4 + 1;
                byte[] buf = new byte[i5];
                int i6 = 0;
                if (bytes == null) {
                    i3 += i5;
                    i4++;
                }
                while (true) {
                    int i7 = i6 + 1;
                    buf[i6] = (byte) i3;
                    if (i7 == i5) {
                        out[0] = new String(buf, 0);
                        return;
                    }
                    // Adds the signed source byte, so a byte above 127 lowers the running value.
                    i3 += bytes[i4];
                    i4++;
                    i6 = i7;
                }
            }
        }

        /**
         * Third member of the first family; its text is built from keyChars by two reflective
         * long-valued steps per character.
         */
        public static final class RemoteActionCompatParcelizer_2 extends RemoteActionCompatParcelizer {
            public static final RemoteActionCompatParcelizer_2 INSTANCE;
            /**
             * Read from index offset onward by decodeChars, count entries in all.
             */
            private static char[] keyChars;
            /**
             * Passed unchanged as the third argument of the per-character combining call in
             * decodeChars.
             */
            private static long keyMask;
            private static final byte[] encodedBytes = {};
            private static final int byteSeed = 207;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int stateA = 0;
            private static int stateB = 1;

            static {
                // Key setup first, because decodeChars reads keyChars and keyMask.
                RemoteActionCompatParcelizer();
                INSTANCE = new RemoteActionCompatParcelizer_2();
                // stateB is still 1, so i is 60 and stateA becomes 60; 60 is even, so the
                // following block is skipped.
                int i = stateB + 59;
                stateA = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            private RemoteActionCompatParcelizer_2() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // The parity test has an empty body; the step only moves stateA, and the decode
                // arguments below are fixed.
                int i = stateB + 111;
                stateA = i % 128;
                if (i % 2 != 0) {
                }
                Object[] out = new Object[1];
                // Asks for 21 chars from keyChars starting at offset 0, with '\0' as the char
                // argument passed to each combining call.
                decodeChars(21, '\0', 0, out);
                String s = ((String) out[0]).intern();
                int i2 = stateA + 59;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return s;
            }

            @Override
            public int hashCode() {
                // One counter step, then a fixed constant that no counter affects.
                int i = stateA + 49;
                stateB = i % 128;
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return -416000046;
            }

            @Override
            public boolean equals(Object other) {
                // Same rule as the sibling classes: the identical reference or another instance of
                // this class gives true, anything else including null gives false.
                boolean z = true;
                int i = stateB + 73;
                stateA = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                    if (this == other) {
                        return z;
                    }
                } else if (this == other) {
                    return z;
                }
                if (other instanceof RemoteActionCompatParcelizer_2) {
                    RemoteActionCompatParcelizer_2 remoteActionCompatParcelizer_2 = (RemoteActionCompatParcelizer_2) other;
                } else {
                    int i2 = stateB + 71;
                    stateA = i2 % 128;
                    z = false;
                }
                return z;
            }

            // Decodes count characters of the key table from offset and stores the result in out[0]
            private static void decodeChars(int count, char c, int offset, Object[] out) {
                // First pass: for each index, map keyChars[index + offset] to a long and combine
                // it with the index, keyMask and c into longs[index]. Second pass narrows each
                // long to a char. Both passes rely on a reflective call given com twice to advance
                // com.ActivityViewModelLazyKt, which the loops never increment themselves.
                try {
                    getCom com = new getCom();
                    long[] longs = new long[count];
                    com.ActivityViewModelLazyKt = 0;
                    while (com.ActivityViewModelLazyKt < count) {
                        int i3 = sequenceA + 33;
                        sequenceB = i3 % 128;
                        if (i3 % 2 == 0) {
                        }
                        int index = com.ActivityViewModelLazyKt;
                        // offset shifts the window into keyChars, so offset + count must not
                        // exceed keyChars.length or this read throws
                        // ArrayIndexOutOfBoundsException.
                        char c1 = keyChars[com.ActivityViewModelLazyKt + offset];
                        long longValue;
                        try {
                            Object[] args = {(int) c1};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeText(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The current index goes in as the second argument, widened to long.
                        long l = com.ActivityViewModelLazyKt;
                        long l1 = keyMask;
                        long longValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) c;
                            args[2] = l1;
                            args[1] = l;
                            args[0] = longValue;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                            }
                            longValue1 = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // index was captured before the reflective calls, so the value lands at
                        // the position it was read for even if a call moves com.
                        longs[index] = longValue1;
                        try {
                            Object[] args = {com, com};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte b = (byte) 0;
                                // b1 is 1 here, so decodeText gets s = 1 and seed = 0; with b = 0
                                // its length b * 3 + 1 is 1, so it stores one byte and reads no
                                // source byte.
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeText(b, b1, (byte) (b1 - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Sized from longs, which has count entries, so the text has exactly count
                    // chars.
                    char[] chars = new char[longs.length];
                    com.ActivityViewModelLazyKt = 0;
                    while (com.ActivityViewModelLazyKt < count) {
                        // The double cast keeps the low 16 bits of each long; higher bits left by
                        // the combining step are dropped.
                        chars[com.ActivityViewModelLazyKt] = (char) (int) longs[com.ActivityViewModelLazyKt];
                        try {
                            Object[] args = {com, com};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeText(b, b1, (byte) (b1 - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i3 = sequenceA + 25;
                        sequenceB = i3 % 128;
                    }
                    out[0] = new String(chars);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            /**
             * Sets the table and the mask; the static initializer calls it before INSTANCE is
             * created.
             */
            static void RemoteActionCompatParcelizer() {
                keyChars = new char[0];
                keyMask = 4721352838305301338L;
            }

            /**
             * Builds b * 3 + 1 bytes starting from s * 4 + 112, subtracting one source byte for
             * each later byte. The source index starts at 3 - seed * 3 and is raised before each
             * store, so the first byte read is one past that start. For b = 0, as every caller
             * passes, the length is 1 and no source byte is read.
             */
            private static void decodeText(byte b, short s, byte seed, Object[] out) {
                int i = s * 4 + 112;
                int i2 = b * 3 + 1;
                int i3 = 3 - seed * 3;
                byte[] bytes = encodedBytes;
                byte[] buf = new byte[i2];
                int i4 = 0;
                if (bytes == null) {
                    i = i2 + -i;
                }
                while (true) {
                    i3++;
                    buf[i4] = (byte) i;
                    if (++i4 == i2) {
                        out[0] = new String(buf, 0);
                        return;
                    }
                    i += -bytes[i3];
                }
            }
        }

        /**
         * Fourth member of the first family; its text comes from a char array through one
         * reflective step per character and an XOR with a fixed mask.
         */
        public static final class ActivityViewModelLazyKt extends RemoteActionCompatParcelizer {
            public static final ActivityViewModelLazyKt INSTANCE;
            /**
             * XORed with a fixed long constant in decodeChars to give the mask applied to every
             * position.
             */
            private static long keyMask;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int stateA = 0;
            private static int stateB = 1;

            static {
                // keyMask must be set before INSTANCE exists, since decodeChars reads it on every
                // call.
                write();
                INSTANCE = new ActivityViewModelLazyKt();
                // stateA is 0, so i is 39 and stateB becomes 39; the parity test that follows has
                // an empty body.
                int i = stateA + 39;
                stateB = i % 128;
                if (i % 2 == 0) {
                }
            }

            private ActivityViewModelLazyKt() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // The seed 14293 ends up in state.read before the first reflective call, which
                // receives state twice and so can read it.
                int i = stateB + 37;
                stateA = i % 128;
                if (i % 2 != 0) {
                }
                char[] chars = {};
                Object[] out = new Object[1];
                decodeChars(chars, 14293, out);
                String s = ((String) out[0]).intern();
                int i1 = stateA + 81;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                }
                return s;
            }

            @Override
            public int hashCode() {
                // One counter step, then a fixed constant independent of the counters.
                int i = stateA + 47;
                stateB = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return 602316381;
            }

            @Override
            public boolean equals(Object other) {
                // On the identical path z depends on the parity of stateB + 105. Just after class
                // setup stateB is 39, so the sum is 144, even, and true is returned.
                boolean z = true;
                if (this == other) {
                    int i = stateB + 105;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                        z = false;
                    }
                    return z;
                }
                if (!(other instanceof ActivityViewModelLazyKt)) {
                    int i = stateB + 79;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                    }
                    z = false;
                } else {
                    ActivityViewModelLazyKt activityViewModelLazyKt = (ActivityViewModelLazyKt) other;
                }
                return z;
            }

            // Decodes the characters with the key mask and stores the result in out[0]
            private static void decodeChars(char[] chars, int seed, Object[] out) {
                // Two passes over chars: the first maps each char to a long through a reflective
                // call that also receives state and XORs it with keyMask ^ 0xee1ef0123c7519ceL;
                // the second narrows each long to a char. state.write advances only through the
                // reflective call that receives state twice.
                try {
                    // state bundles the seed (read) with the position (write) so both reach the
                    // reflective calls as one object.
                    getDg3 state = new getDg3();
                    state.read = seed;
                    long[] longs = new long[chars.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        int i = sequenceB + 25;
                        sequenceA = i % 128;
                        if (i % 2 != 0) {
                        }
                        int write = state.write;
                        char c = chars[state.write];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The mask expression has no per-position input, so every long is XORed
                        // with the same value; only the reflective result varies by position.
                        longs[write] = longValue ^ (keyMask ^ 0xee1ef0123c7519ceL);
                        try {
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i2 = sequenceA + 43;
                        sequenceB = i2 % 128;
                    }
                    // Same length as chars, so the output keeps one char per input char.
                    char[] buf = new char[longs.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        int i1 = sequenceA + 37;
                        sequenceB = i1 % 128;
                        if (i1 % 2 == 0) {
                        }
                        // The double cast keeps the low 16 bits of each XORed long.
                        buf[state.write] = (char) (int) longs[state.write];
                        try {
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    out[0] = new String(buf);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            /**
             * Sets the mask; the static initializer calls it before creating INSTANCE.
             */
            static void write() {
                keyMask = 6497417633388457884L;
            }
        }

        /**
         * Fifth member of the first family; its text comes from indexing a mapped copy of keyChars
         * with values read back to front from one of three arrays.
         */
        public static final class write extends RemoteActionCompatParcelizer {
            public static final write INSTANCE;
            /**
             * Chooses the chars array as source in decodeChars, but is only consulted when
             * keyReverse is false.
             */
            private static boolean keyFlag;
            /**
             * Mapped entry by entry through a reflective char function into cArr, the table the
             * source values index.
             */
            private static char[] keyChars;
            /**
             * Unlike the counters, a key: passed through a reflective int function whose result is
             * subtracted from every looked-up char.
             */
            private static int stateA;
            /**
             * Checked first in decodeChars: when true, the bytes array is the source whatever
             * keyFlag holds.
             */
            private static boolean keyReverse;
            private static final byte[] encodedBytes = {};
            /**
             * Only its low three bits are used, as the first decodeText argument for one method
             * name: 217 & 7 is 1.
             */
            private static final int byteSeed = 217;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int counterA = 0;
            private static int counterB = 1;

            static {
                // Key setup first, since decodeChars reads keyChars, stateA and both flags.
                read();
                INSTANCE = new write();
                // counterB is still 1, so i is 76 and counterA becomes 76; the parity test has an
                // empty body.
                int i = counterB + 75;
                counterA = i % 128;
                if (i % 2 != 0) {
                }
            }

            private write() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // The parity of counterB + 7 picks 127 or 15 as the offset i; with counterB at 1
                // the sum is 8, even, so 127 is used. Both branches pass null for ints and chars,
                // matching the bytes branch that read() selects by setting keyReverse.
                int i = counterB + 7;
                counterA = i % 128;
                String s;
                if (i % 2 == 0) {
                    byte[] bytes = {};
                    Object[] out = new Object[1];
                    decodeChars(null, 127, null, bytes, out);
                    s = ((String) out[0]).intern();
                } else {
                    byte[] bytes2 = {};
                    Object[] out2 = new Object[1];
                    decodeChars(null, 15, null, bytes2, out2);
                    s = ((String) out2[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                // Two counter steps with empty parity tests, then a fixed constant.
                int i = counterA + 23;
                counterB = i % 128;
                if (i % 2 == 0) {
                }
                int i1 = counterB + 25;
                counterA = i1 % 128;
                if (i1 % 2 != 0) {
                }
                return 1689989118;
            }

            @Override
            public boolean equals(Object other) {
                // True for the same reference or another instance of write, false otherwise
                // including null; only the counters differ between paths.
                boolean z = true;
                if (this == other) {
                    int i = counterB + 61;
                    counterA = i % 128;
                    if (i % 2 != 0) {
                    }
                } else if (other instanceof write) {
                    write write2 = (write) other;
                } else {
                    int i1 = counterA + 125;
                    counterB = i1 % 128;
                    z = false;
                }
                return z;
            }

            // Decodes the reversed indices of the key table and stores the result in out[0]
            private static void decodeChars(int[] ints, int i, char[] chars, byte[] bytes, Object[] out) {
                // Maps keyChars into cArr, computes the subtrahend intValue from stateA, then
                // fills the output from the back of the chosen source: output k reads source
                // element n - 1 - k, so the text comes out in reverse source order.
                try {
                    getDg7 state = new getDg7();
                    char[] keys = keyChars;
                    char[] cArr;
                    // A null table leaves cArr null, so any of the three branches below would fail
                    // on its first lookup.
                    if (keys == null) {
                        cArr = keys;
                    } else {
                        int length = keys.length;
                        cArr = new char[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            char c = keys[i2];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeText(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            cArr[i2] = value;
                        }
                    }
                    // stateA goes through a reflective int function once per call; the result is
                    // subtracted from every char taken from cArr.
                    int key = stateA;
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                            // byteSeed & 7 is 1, so b is 1 and b1 is 0; decodeText then builds a
                            // one-byte name and reads no source byte.
                            byte b = (byte) (byteSeed & 7);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeText(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // keyReverse has priority over keyFlag: this branch returns before keyFlag is
                    // read.
                    if (keyReverse) {
                        state.IconCompatParcelizer = bytes.length;
                        char[] buf = new char[state.IconCompatParcelizer];
                        state.write = 0;
                        while (state.write < state.IconCompatParcelizer) {
                            // Byte values are signed, so i moves them into a usable index: with i
                            // = 15 a byte of -5 reads cArr[10]. This branch adds i, while the
                            // chars and ints branches subtract it.
                            buf[state.write] = (char) (cArr[bytes[state.IconCompatParcelizer - 1 - state.write] + i] - intValue);
                            try {
                                Object[] args = {state, state};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                    byte b = (byte) encodedBytes.length;
                                    byte b1 = (byte) (b - 4);
                                    Object[] name = new Object[1];
                                    decodeText(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        out[0] = new String(buf);
                        return;
                    }
                    if (keyFlag) {
                        state.IconCompatParcelizer = chars.length;
                        char[] buf2 = new char[state.IconCompatParcelizer];
                        state.write = 0;
                        while (state.write < state.IconCompatParcelizer) {
                            // Here each char value is reduced by i before indexing, e.g. a char of
                            // 40 with i = 15 reads cArr[25].
                            buf2[state.write] = (char) (cArr[chars[state.IconCompatParcelizer - 1 - state.write] - i] - intValue);
                            try {
                                Object[] args = {state, state};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                    byte b = (byte) encodedBytes.length;
                                    byte b1 = (byte) (b - 4);
                                    Object[] name = new Object[1];
                                    decodeText(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        out[0] = new String(buf2);
                        return;
                    }
                    // Fallback when both flags are false: ints is read in reverse, and this loop
                    // advances state.write itself instead of through a reflective call.
                    state.IconCompatParcelizer = ints.length;
                    char[] buf3 = new char[state.IconCompatParcelizer];
                    state.write = 0;
                    while (state.write < state.IconCompatParcelizer) {
                        // Each ints value minus i must be a valid cArr index; the subtraction of
                        // intValue is then narrowed to a char.
                        buf3[state.write] = (char) (cArr[ints[state.IconCompatParcelizer - 1 - state.write] - i] - intValue);
                        state.write++;
                        int i2 = sequenceB + 85;
                        sequenceA = i2 % 128;
                        if (i2 % 2 != 0) {
                        }
                    }
                    String str = new String(buf3);
                    int i3 = sequenceA + 115;
                    sequenceB = i3 % 128;
                    out[0] = str;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            /**
             * Sets the table, the subtrahend key and both flags; with both flags true decodeChars
             * takes the bytes branch.
             */
            static void read() {
                keyChars = new char[0];
                stateA = -1975575492;
                keyFlag = true;
                keyReverse = true;
            }

            /**
             * Builds i1 * 4 + 1 bytes starting at 101 - s and subtracting encodedBytes[j] for each
             * later byte, with j starting at 3 - i * 3 and raised before each store. For the
             * 1899903855 lookup, s is 1 and the other two are 0, so the length is 1 and no source
             * byte is read.
             */
            private static void decodeText(short s, int i, int i1, Object[] out) {
                int i2 = i1 * 4 + 1;
                int i3 = 101 - s;
                int i4 = -1;
                byte[] bytes = encodedBytes;
                int i5 = 3 - i * 3;
                byte[] buf = new byte[i2];
                int i6 = i2 - 1;
                if (bytes == null) {
                    i3 += -i6;
                }
                while (true) {
                    i4++;
                    buf[i4] = (byte) i3;
                    i5++;
                    if (i4 == i6) {
                        out[0] = new String(buf, 0);
                        return;
                    }
                    i3 += -bytes[i5];
                }
            }
        }

        /**
         * Sixth member of the first family; it repeats the two-pass mask scheme of
         * ActivityViewModelLazyKt with its own keyMask and the seed 3137.
         */
        public static final class read extends RemoteActionCompatParcelizer {
            public static final read INSTANCE;
            /**
             * Combined with the same long constant as in ActivityViewModelLazyKt, so only this
             * value makes the mask differ from that class.
             */
            private static long keyMask;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int stateA = 0;
            private static int stateB = 1;

            static {
                // keyMask must be set before INSTANCE exists, since decodeChars reads it.
                read();
                INSTANCE = new read();
                // stateA is 0, so stateB becomes 3; nothing else follows from it.
                int i = stateA + 3;
                stateB = i % 128;
            }

            private read() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // The parity test has an empty body; only stateA moves before the fixed arguments
                // below.
                int i = stateB + 7;
                stateA = i % 128;
                if (i % 2 != 0) {
                }
                char[] chars = {};
                Object[] out = new Object[1];
                // 3137 is stored in state.read, where the reflective per-char call can see it.
                decodeChars(chars, 3137, out);
                String s = ((String) out[0]).intern();
                int i1 = stateA + 49;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                }
                return s;
            }

            @Override
            public int hashCode() {
                // Two counter steps, then a fixed constant independent of them.
                int i = stateB + 75;
                stateA = i % 128;
                if (i % 2 != 0) {
                    int i1 = 8 / 0;
                }
                int i2 = stateA + 59;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                }
                return 333203135;
            }

            @Override
            public boolean equals(Object other) {
                // Starts false here and is set true only on the identical and the same-class
                // paths; null and other types leave it false.
                boolean z = false;
                if (this == other) {
                    int i1 = stateB + 87;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {
                    }
                    z = true;
                } else if (!(other instanceof read)) {
                    int i1 = stateB + 33;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {
                    }
                } else {
                    read read2 = (read) other;
                    int i1 = stateA + 111;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    z = true;
                }
                return z;
            }

            // Decodes the characters with the key mask and stores the result in out[0]
            private static void decodeChars(char[] chars, int seed, Object[] out) {
                // Same passes as ActivityViewModelLazyKt.decodeChars; the reflective calls use the
                // same table keys 1402162071 and -1754542114, so whichever class runs first stores
                // the Methods that the others reuse.
                try {
                    getDg3 state = new getDg3();
                    state.read = seed;
                    long[] longs = new long[chars.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        int i1 = sequenceA + 117;
                        sequenceB = i1 % 128;
                        int write = state.write;
                        char c = chars[state.write];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        longs[write] = longValue ^ (keyMask ^ 0xee1ef0123c7519ceL);
                        try {
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    char[] buf = new char[longs.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        int i = sequenceB + 91;
                        sequenceA = i % 128;
                        if (i % 2 != 0) {
                        }
                        buf[state.write] = (char) (int) longs[state.write];
                        try {
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i1 = sequenceA + 35;
                        sequenceB = i1 % 128;
                        if (i1 % 2 == 0) {
                        }
                    }
                    out[0] = new String(buf);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            /**
             * Sets the mask; the static initializer calls it before creating INSTANCE.
             */
            static void read() {
                keyMask = -3732662985478456860L;
            }
        }
    }

    /**
     * Base of the second family, implementing checkForMLKitDownloadError; it holds read directly
     * and the nested abstract IconCompatParcelizer with two more final classes.
     */
    public static abstract class ActivityViewModelLazyKt implements checkForMLKitDownloadError {
        private ActivityViewModelLazyKt() {
        }

        /**
         * Takes a byte it ignores and forwards to the private constructor; read and
         * IconCompatParcelizer both reach it as super((byte) 0).
         */
        public ActivityViewModelLazyKt(byte b) {
            this();
        }

        /**
         * First member of the second family; it repeats the two-pass mask scheme with its own
         * keyMask and the seed 23719.
         */
        public static final class read extends ActivityViewModelLazyKt {
            public static final read INSTANCE;
            /**
             * XORed with the same long constant as the first family's mask classes to form the
             * per-position mask.
             */
            private static long keyMask;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int stateA = 0;
            private static int stateB = 1;

            static {
                // keyMask must be set before INSTANCE exists.
                ActivityViewModelLazyKt();
                INSTANCE = new read();
                // stateA is 0, so i is 93 and stateB becomes 93; 93 is odd, so the following block
                // is skipped.
                int i = stateA + 93;
                stateB = i % 128;
                if (i % 2 == 0) {
                    int i2 = 56 / 0;
                }
            }

            private read() {
                super((byte) 0);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public String toString() {
                // Only stateA moves before the fixed arguments: 23719 becomes state.read inside
                // decodeChars.
                int i = stateB + 83;
                stateA = i % 128;
                if (i % 2 != 0) {
                }
                char[] chars = {};
                Object[] out = new Object[1];
                decodeChars(chars, 23719, out);
                String s = ((String) out[0]).intern();
                int i1 = stateA + 109;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return s;
            }

            @Override
            public int hashCode() {
                // Both steps read stateB and write stateA; the return value is a fixed constant.
                int i = stateB + 83;
                stateA = i % 128;
                if (i % 2 != 0) {
                }
                int i2 = stateB + 61;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                }
                return -475538289;
            }

            @Override
            public boolean equals(Object other) {
                // z is cleared only for objects that are not a read of this family, null included.
                boolean z = true;
                int i = stateA + 51;
                stateB = i % 128;
                if (i % 2 == 0) {
                }
                if (this == other) {
                    int i1 = stateB + 5;
                    stateA = i1 % 128;
                } else if (!(other instanceof read)) {
                    z = false;
                } else {
                    read read2 = (read) other;
                    int i1 = stateB + 107;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {
                        int i2 = 15 / 0;
                    }
                }
                return z;
            }

            // Decodes the characters with the key mask and stores the result in out[0]
            private static void decodeChars(char[] chars, int seed, Object[] out) {
                // Same two passes as the first family's mask decoders, with this class's keyMask;
                // the reflective calls share table keys 1402162071 and -1754542114 with them, so
                // the stored Methods are reused across classes.
                try {
                    getDg3 state = new getDg3();
                    state.read = seed;
                    long[] longs = new long[chars.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        int write = state.write;
                        char c = chars[state.write];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        longs[write] = longValue ^ (keyMask ^ 0xee1ef0123c7519ceL);
                        try {
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i1 = sequenceA + 63;
                        sequenceB = i1 % 128;
                    }
                    char[] buf = new char[longs.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        int i1 = sequenceB + 21;
                        sequenceA = i1 % 128;
                        buf[state.write] = (char) (int) longs[state.write];
                        try {
                            Object[] args = {state, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if (i1 % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                    }
                    out[0] = new String(buf);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            static void ActivityViewModelLazyKt() {
                keyMask = 4017550841462475555L;
            }
        }

        /**
         * Intermediate abstract level in the second family; it adds only the byte-taking
         * constructor that its two final subclasses call.
         */
        public static abstract class IconCompatParcelizer extends ActivityViewModelLazyKt {
            private IconCompatParcelizer() {
                super((byte) 0);
            }

            public IconCompatParcelizer(byte b) {
                this();
            }

            /**
             * Shifts each char by offset, maps it with keyA through a reflective call, then
             * rotates the buffer and optionally reverses it.
             */
            public static final class write extends IconCompatParcelizer {
                public static final write INSTANCE;
                /**
                 * Integer key passed with each shifted char to the reflective mapping in
                 * decodeChars.
                 */
                private static int keyA;
                private static final byte[] encodedBytes = {};
                private static final int byteSeed = 102;
                private static int sequenceA = 0;
                private static int sequenceB = 1;
                private static int stateA = 0;
                private static int stateB = 1;

                static {
                    // keyA must be set before INSTANCE exists.
                    write();
                    INSTANCE = new write();
                    // stateB is 1, so i is 14 and stateA becomes 14; 14 is even, so the following
                    // block is skipped.
                    int i = stateB + 13;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                }

                private write() {
                    super((byte) 0);
                }

                // Rethrows any throwable without declaring it
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                @Override
                public String toString() {
                    int i = stateA + 57;
                    stateB = i % 128;
                    if (i % 2 == 0) {
                    }
                    char[] chars = {};
                    Object[] out = new Object[1];
                    // Requests 14 chars with offset 185, a left rotation of 1 and no reversal.
                    decodeChars(false, 1, chars, 14, 185, out);
                    String s = ((String) out[0]).intern();
                    int i2 = stateA + 75;
                    stateB = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 39 / 0;
                    }
                    return s;
                }

                @Override
                public int hashCode() {
                    // Two counter steps, then a fixed constant.
                    int i = stateA + 69;
                    stateB = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 3 / 0;
                    }
                    int i2 = stateB + 39;
                    stateA = i2 % 128;
                    if (i2 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return 1756259635;
                }

                @Override
                public boolean equals(Object other) {
                    // The identical path can clear z depending on the parity of stateB + 47; other
                    // instances of write give true and everything else false.
                    boolean z = true;
                    int i = stateA + 29;
                    stateB = i % 128;
                    if (i % 2 == 0) {
                    }
                    if (this == other) {
                        int i1 = stateB + 47;
                        stateA = i1 % 128;
                        if (i1 % 2 != 0) {
                            z = false;
                        }
                    } else if (other instanceof write) {
                        write write2 = (write) other;
                    } else {
                        int i1 = stateA + 81;
                        stateB = i1 % 128;
                        z = false;
                    }
                    return z;
                }

                // Shifts, rotates and optionally reverses the characters, storing the result in out[0]
                private static void decodeChars(boolean flag, int i, char[] chars, int length, int offset, Object[] out) {
                    // Per position: add offset, map the sum with keyA through a reflective call,
                    // store it, then advance through a second reflective call. Afterwards the
                    // buffer is rotated left by i when i > 0 and reversed when flag is set.
                    try {
                        // error.ActivityViewModelLazyKt is the position, moved on only by the
                        // reflective call that receives error twice; error.IconCompatParcelizer
                        // holds the current input char and error.RemoteActionCompatParcelizer the
                        // rotation.
                        ErrorHandlerhandleError11 error = new ErrorHandlerhandleError11();
                        char[] buf = new char[length];
                        error.ActivityViewModelLazyKt = 0;
                        while (error.ActivityViewModelLazyKt < length) {
                            int i3 = sequenceB + 25;
                            sequenceA = i3 % 128;
                            if (i3 % 2 != 0) {
                            }
                            error.IconCompatParcelizer = chars[error.ActivityViewModelLazyKt];
                            // The (char) cast wraps sums above 0xFFFF modulo 65536, e.g. 65500 +
                            // 185 gives 149.
                            buf[error.ActivityViewModelLazyKt] = (char) (error.IconCompatParcelizer + offset);
                            int i5 = error.ActivityViewModelLazyKt;
                            char c = buf[i5];
                            // keyA is the same for every position; the char just shifted is the
                            // varying input.
                            int key = keyA;
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) c;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084);
                                if (method == null) {
                                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeText(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            buf[i5] = charValue;
                            // This is the only step that moves error.ActivityViewModelLazyKt, so
                            // the loop depends on it to end.
                            try {
                                Object[] args = {error, error};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // Rotates left by i: buf2 is a snapshot, its first i chars move to the end
                        // and the rest shift to the front. For length 5 and i = 2, abcde becomes
                        // cdeab. i must not exceed length, or arraycopy throws on the negative
                        // count.
                        if (i > 0) {
                            int i3 = sequenceA + 7;
                            sequenceB = i3 % 128;
                            if (i3 % 2 == 0) {
                            }
                            error.RemoteActionCompatParcelizer = i;
                            char[] buf2 = new char[length];
                            System.arraycopy(buf, 0, buf2, 0, length);
                            System.arraycopy(buf2, 0, buf, length - error.RemoteActionCompatParcelizer, error.RemoteActionCompatParcelizer);
                            System.arraycopy(buf2, error.RemoteActionCompatParcelizer, buf, 0, length - error.RemoteActionCompatParcelizer);
                        }
                        // Reversal runs after the rotation, so output k is rotated char length - 1
                        // - k.
                        if (flag) {
                            char[] buf3 = new char[length];
                            error.ActivityViewModelLazyKt = 0;
                            while (error.ActivityViewModelLazyKt < length) {
                                buf3[error.ActivityViewModelLazyKt] = buf[length - error.ActivityViewModelLazyKt - 1];
                                try {
                                    Object[] args = {error, error};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            }
                            // buf now points to the reversed copy; the rotated buffer is dropped.
                            buf = buf3;
                        }
                        String str = new String(buf);
                        int i4 = sequenceB + 119;
                        sequenceA = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i6 = 46 / 0;
                        }
                        out[0] = str;
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                /**
                 * Sets keyA; the static initializer calls it before creating INSTANCE.
                 */
                static void write() {
                    keyA = 661538673;
                }

                /**
                 * Builds 1 - seed * 2 bytes starting at 122 - i * 2 and adding encodedBytes[j] for
                 * each later byte, with j starting at 4 - s * 2. With all-zero arguments, as its
                 * caller passes, the length is 1 and no source byte is read.
                 */
                private static void decodeText(short s, int i, byte seed, Object[] out) {
                    int i1 = 4 - s * 2;
                    int i2 = -1;
                    int i3 = 1 - seed * 2;
                    int i4 = 122 - i * 2;
                    byte[] bytes = encodedBytes;
                    byte[] buf = new byte[i3];
                    int i5 = i3 - 1;
                    if (bytes == null) {
                        i4 += i1;
                        i1++;
                    }
                    while (true) {
                        i2++;
                        buf[i2] = (byte) i4;
                        if (i2 == i5) {
                            out[0] = new String(buf, 0);
                            return;
                        }
                        i4 += bytes[i1];
                        i1++;
                    }
                }
            }

            /**
             * Second final class under IconCompatParcelizer; its text comes from a char buffer
             * whose first four chars act as a repeating key for the rest.
             */
            public static final class ActivityViewModelLazyKt_2 extends IconCompatParcelizer {
                public static final ActivityViewModelLazyKt_2 INSTANCE;
                /**
                 * XORed with a constant to seed MRTDData.RemoteActionCompatParcelizer, and passed
                 * raw as the third argument of the per-char reflective call.
                 */
                private static long keyMask;
                private static int sequenceA = 0;
                private static int sequenceB = 1;
                private static int stateA = 0;
                private static int stateB = 1;

                static {
                    // keyMask must be set before INSTANCE exists.
                    IconCompatParcelizer();
                    INSTANCE = new ActivityViewModelLazyKt_2();
                    // stateB is 1, so i is 20 and stateA becomes 20; 20 is even, so the following
                    // block is skipped.
                    int i = stateB + 19;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                        int i2 = 64 / 0;
                    }
                }

                private ActivityViewModelLazyKt_2() {
                    super((byte) 0);
                }

                // Rethrows any throwable without declaring it
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                @Override
                public String toString() {
                    int i = stateB + 55;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                    }
                    char[] chars = {};
                    Object[] out = new Object[1];
                    // The 1 is passed on to MRTDData.RemoteActionCompatParcelizer with the chars
                    // and the derived key.
                    decodeText(chars, 1, out);
                    String s = ((String) out[0]).intern();
                    int i1 = stateB + 117;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {
                    }
                    return s;
                }

                @Override
                public int hashCode() {
                    // Two counter steps, then a fixed constant.
                    int i = stateB + 123;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    int i1 = stateB + 33;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {
                    }
                    return -1215067599;
                }

                @Override
                public boolean equals(Object other) {
                    // True for the same reference or another ActivityViewModelLazyKt_2, false
                    // otherwise including null.
                    boolean z = true;
                    if (this != other) {
                        if (other instanceof ActivityViewModelLazyKt_2) {
                            ActivityViewModelLazyKt_2 activityViewModelLazyKt_2 = (ActivityViewModelLazyKt_2) other;
                        } else {
                            int i = stateB + 59;
                            stateA = i % 128;
                            if (i % 2 != 0) {
                            }
                            z = false;
                        }
                    } else {
                        int i = stateA + 47;
                        stateB = i % 128;
                        if (i % 2 == 0) {
                        }
                    }
                    return z;
                }

                // Decodes the characters after a four-character header and stores the result in out[0]
                private static void decodeText(char[] chars, int i, Object[] out) {
                    // buf comes from MRTDData.RemoteActionCompatParcelizer, given the XORed mask,
                    // the chars and i. Positions 0 to 3 act as a header that is read but never
                    // written; every later char is XORed with header char index % 4 and then
                    // mapped by a reflective call.
                    try {
                        MRTDData data = new MRTDData();
                        // The mask handed to MRTDData differs from the keyMask passed per char,
                        // since this one is XORed with a fixed constant first.
                        char[] buf = MRTDData.RemoteActionCompatParcelizer(keyMask ^ 0xc2633718d77256e4L, chars, i);
                        data.IconCompatParcelizer = 4;
                        while (data.IconCompatParcelizer < buf.length) {
                            int i1 = sequenceB + 21;
                            sequenceA = i1 % 128;
                            if (i1 % 2 != 0) {
                            }
                            data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4;
                            int i2 = data.IconCompatParcelizer;
                            // At index 6 the char is XORed with buf[2]; writes start at index 4,
                            // so the header chars stay as they came from MRTDData.
                            long j = buf[data.IconCompatParcelizer] ^ buf[data.IconCompatParcelizer % 4];
                            long j1 = data.RemoteActionCompatParcelizer;
                            long key = keyMask;
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = j1;
                                // The second argument is the position counted from the end of the
                                // header: index 6 gives 2.
                                args[0] = j;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                            .getMethod("", long.class, long.class, long.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // i2 was captured before the reflective calls, so the char lands where
                            // it was read even if a call moves data.IconCompatParcelizer.
                            buf[i2] = charValue;
                            try {
                                // data.IconCompatParcelizer starts at 4 and is moved on only by
                                // this reflective call, so the loop depends on it to end.
                                Object[] args = {data, data};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                            .getMethod("", Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // The result drops the header, taking buf.length - 4 chars from index 4; a
                        // buf shorter than four chars makes this constructor throw.
                        String str = new String(buf, 4, buf.length - 4);
                        int i3 = sequenceB + 31;
                        sequenceA = i3 % 128;
                        if (i3 % 2 != 0) {
                        }
                        out[0] = str;
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                /**
                 * Sets keyMask; the static initializer calls it before creating INSTANCE.
                 */
                static void IconCompatParcelizer() {
                    keyMask = -229958636915242115L;
                }
            }
        }
    }
}
