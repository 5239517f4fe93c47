/*
 * Provides three small classes whose toString results are produced by private decoding routines
 * rather than stored as plain text. Each routine copies its inputs, mixes them with static keys
 * set in a static initializer, and runs individual steps through static methods looked up by
 * reflection. Each looked-up Method is stored in a shared cache under an int key, so getMethod
 * runs only on a cache miss. Many calls also move a pair of counters, each set to (other counter +
 * constant) % 128. Two classes are single-instance types with fixed hash codes, and the third
 * wraps one int value.
 */
package o;

import java.lang.reflect.Method;

/**
 * Final holder with no members of its own; its nested interfaces and classes are reached through
 * it by qualified name.
 */
public final class getValueHint {


    public interface RemoteActionCompatParcelizer extends checkForMLKitDownloadError {

        public interface ActivityViewModelLazyKt extends RemoteActionCompatParcelizer {

            /**
             * Single-instance type: the constructor is private and the static initializer stores
             * the only instance in write, so equals and hashCode can treat any Default as the same
             * value.
             */
            public static final class Default implements ActivityViewModelLazyKt {
                /**
                 * Keys assigned by read(); decrypt XORs each of them with the same 64-bit constant
                 * before mixing it into every output character.
                 */
                private static long keyLong;
                private static int keyInt;
                private static char keyChar;
                /**
                 * Source bytes that buildString reads by position when it builds a reflected
                 * method name.
                 */
                private static final byte[] encodedBytes = {};
                /**
                 * Used in decrypt as mask & 3; 85 is binary 1010101, so that expression gives 1.
                 */
                private static final int mask;
                /**
                 * seedA and seedB are moved only by decrypt; stateA and stateB are moved by the
                 * public methods and the static initializer.
                 */
                private static int seedA;
                private static int seedB;
                /**
                 * Each update stores (other counter + constant) % 128, so values stay in 0..127
                 * while the counters are non-negative.
                 */
                private static int stateA;
                private static int stateB;
                /**
                 * The only instance, created after read() has set the keys.
                 */
                public static final Default write;

                static {
                    mask = 85;
                    seedA = 0;
                    seedB = 1;
                    stateA = 0;
                    stateB = 1;
                    // Runs before the instance is created, so the keys already hold their values
                    // by the time any toString call can decode.
                    read();
                    write = new Default();
                    // At class load stateA is still 0, so i is 111, stateB becomes 111, and the
                    // odd value skips the following branch.
                    int i = stateA + 111;
                    stateB = i % 128;
                    if (i % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                /**
                 * Private, so write stays the only instance created.
                 */
                private Default() {
                }

                // Decodes the given arrays into a string stored in result[0]; the cipher steps are looked up reflectively.
                private static void decrypt(char[] encoded, int offset, char[] src, char xorKey, char[] prefix, Object[] result) {
                    try {
                        // Carries the loop index in IconCompatParcelizer and a per-step character
                        // in RemoteActionCompatParcelizer; the reflected steps receive this
                        // object, so it must be the same object on every call within one decode.
                        StreamCipherState helper = new StreamCipherState();
                        // The following steps write into prefixCopy and encodedCopy, so working on
                        // copies leaves the caller's arrays unchanged.
                        char[] prefixCopy = new char[prefix.length];
                        char[] encodedCopy = new char[encoded.length];
                        System.arraycopy(prefix, 0, prefixCopy, 0, prefixCopy.length);
                        System.arraycopy(encoded, 0, encodedCopy, 0, encodedCopy.length);
                        // Only the first prefix element takes xorKey, so prefix needs at least one
                        // element.
                        prefixCopy[0] ^= xorKey;
                        // Adds offset to the third element, so encoded needs at least three
                        // elements.
                        encodedCopy[2] += (char) offset;
                        // The output has one character for each src element; the loop below fills
                        // it by index.
                        int length = src.length;
                        char[] out = new char[length];
                        helper.IconCompatParcelizer = 0;
                        while (helper.IconCompatParcelizer < length) {
                            int i = seedA + 53;
                            seedB = i % 128;
                            int idxA;
                            int idxB;
                            try {
                                // Looks up the cached Method under a fixed int key; a null result
                                // means it is not stored yet, so it is resolved once with
                                // getMethod and put back under that same key.
                                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-818761910);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\uc39f', 589, 59);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    // With arguments (0, 0, -1), buildString computes a length of
                                    // 1 - 0 * 3 = 1, so the method name has one character.
                                    buildString(b, b1, (byte) (b1 - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class);
                                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-818761910, method);
                                }
                                // The first reflected step returns the position in encodedCopy
                                // that this iteration reads.
                                idxA = (Integer) ((Method) method).invoke(null, new Object[]{helper});
                                Object method2 = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1356573093);
                                if (method2 == null) {
                                    method2 = ((Class) ReflectionCache.ActivityViewModelLazyKt('\0', 109, 14))
                                            .getMethod("", Object.class);
                                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1356573093, method2);
                                }
                                // The second reflected step returns the position in prefixCopy and
                                // encodedCopy that this iteration writes.
                                idxB = (Integer) ((Method) method2).invoke(null, new Object[]{helper});
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions thrown by the target, so the
                                // cause is rethrown when present; otherwise the original throwable
                                // is rethrown unchanged.
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            // Cycles through the first four prefix elements; for example, index 5
                            // gives prefixCopy[1] * 32718. Once src has four or more elements,
                            // prefix needs at least four.
                            int mixed = prefixCopy[helper.IconCompatParcelizer % 4] * 32718;
                            char current = encodedCopy[idxA];
                            try {
                                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1813657188);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                            .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.addOnMultiWindowModeChangedListener.put(1813657188, method);
                                }
                                ((Method) method).invoke(null, new Object[]{helper, mixed, (int) current});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            // Reads the same encodedCopy position as the previous step, but now
                            // pairs it with the prefix element at idxB.
                            int mixed2 = prefixCopy[idxB] * 32718;
                            char current2 = encodedCopy[idxA];
                            char decoded;
                            try {
                                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1139470247);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\uf425', 1336, 16);
                                    // mask & 3 is 1, so the three arguments passed to buildString
                                    // are 1, 0 and -1.
                                    byte b = (byte) (mask & 3);
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    buildString(b, b1, (byte) (b1 - 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1139470247, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, new Object[]{mixed2, (int) current2});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            // Writing back into both copies before the next iteration lets later
                            // positions depend on earlier ones, so the loop must run in index
                            // order.
                            encodedCopy[idxB] = decoded;
                            // helper.RemoteActionCompatParcelizer is read here after the reflected
                            // steps have run, which is why those steps come first.
                            prefixCopy[idxB] = helper.RemoteActionCompatParcelizer;
                            // With the values read() assigns, keyLong equals the constant, so its
                            // term is 0. keyInt matches the constant's low 32 bits, so the int
                            // cast of its term is also 0. The combined value is cut down to a
                            // char.
                            out[helper.IconCompatParcelizer] = (char) (int) (src[helper.IconCompatParcelizer]
                                    ^ prefixCopy[idxB]
                                    ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                    ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                    ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                            // The index lives in helper so that the reflected steps see the
                            // current position.
                            helper.IconCompatParcelizer++;
                        }
                        String s = new String(out);
                        int i = seedB + 105;
                        seedA = i % 128;
                        result[0] = s;
                    } catch (Throwable thrown) {
                        // Passes any failure, checked or not, out of this method without a throws
                        // clause.
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * Assigns the three keys that decrypt XORs into each character; the static
                 * initializer calls it before creating the instance.
                 */
                static void read() {
                    keyLong = 9091969481185780490L;
                    keyInt = 1657103114;
                    keyChar = '\u2167';
                }

                /**
                 * Decodes fixed arrays with a fixed xorKey and interns the result, so repeated
                 * calls return the same String instance. It also moves stateB.
                 */
                @Override
                public String toString() {
                    int i = stateA + 121;
                    stateB = i % 128;
                    char[] encoded = {};
                    char[] src = {};
                    char[] prefix = {};
                    Object[] result = new Object[1];
                    decrypt(encoded, 0, src, '\u193a', prefix, result);
                    String s2 = ((String) result[0]).intern();
                    int i1 = stateA + 55;
                    stateB = i1 % 128;
                    return s2;
                }

                /**
                 * Returns a constant; every Default is equal to every other Default, so one shared
                 * value keeps hashCode consistent with equals.
                 */
                @Override
                public int hashCode() {
                    int i = stateB + 43;
                    stateA = i % 128;
                    int i1 = stateB + 81;
                    stateA = i1 % 128;
                    return 983481717;
                }

                /**
                 * Returns true for the same reference or any other Default, and false for null or
                 * any other type.
                 */
                @Override
                public boolean equals(Object other) {
                    boolean z = true;
                    if (this != other) {
                        if (!(other instanceof Default)) {
                            z = false;
                            int i = stateA + 77;
                            stateB = i % 128;
                            if (i % 2 == 0) {
                                int i2 = 7 / 0;
                            }
                        }
                    } else {
                        int i = stateA + 3;
                        stateB = i % 128;
                    }
                    return z;
                }

                /**
                 * Builds a string of 1 - count * 3 bytes. The first byte comes from offset * 7 +
                 * 114, and each later byte subtracts the next encodedBytes element, starting at
                 * position start + 5.
                 */
                private static void buildString(short offset, int count, int start, Object[] result) {
                    int pos = start + 4;
                    byte[] bytes = encodedBytes;
                    int acc = offset * 7 + 114;
                    int len = 1 - count * 3;
                    byte[] out = new byte[len];
                    int idx;
                    if (bytes == null) {
                        idx = 0;
                        acc = pos + -acc;
                    } else {
                        idx = 0;
                    }
                    while (true) {
                        // pos is increased before it is used, so the first byte read is at start +
                        // 5, not start + 4.
                        pos++;
                        int next = idx + 1;
                        out[idx] = (byte) acc;
                        // Stops when len bytes have been written, so count 0 gives exactly one
                        // byte; len must be at least 1 for the first store to succeed.
                        if (next == len) {
                            // The String(byte[], int) constructor with a high byte of 0 makes each
                            // character equal to its byte value masked to 0..255.
                            result[0] = new String(out, 0);
                            return;
                        }
                        byte cur = bytes[pos];
                        idx = next;
                        acc += -cur;
                    }
                }

                // Rethrows any throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast to T is erased and unchecked, so the original throwable propagates
                    // unchanged; the RuntimeException return type lets callers write throw
                    // sneakyThrow(t) and end a path for the compiler.
                    throw (T) thrown;
                }
            }
        }
    }



    public interface IconCompatParcelizer extends OnDeviceValidationTransformer {

        /**
         * Single-instance type: the private constructor leaves the static field
         * IconCompatParcelizer as the only instance.
         */
        public static final class RemoteActionCompatParcelizer implements IconCompatParcelizer {
            /**
             * Character table copied and remapped at the start of each decode; assigned by
             * initChars.
             */
            private static char[] chars;
            /**
             * Flags that choose which input array decode reads: flagB selects bytes, flagA selects
             * key, and neither selects indices.
             */
            private static boolean flagA;
            private static boolean flagB;
            /**
             * Passed through a reflected step in decode to produce the shift subtracted from every
             * output character.
             */
            private static int magic;
            private static final byte[] encodedBytes = {};
            private static final int mask;
            private static int seedA;
            private static int seedB;
            private static int stateA;
            private static int stateB;
            /**
             * The only instance, created after initChars has set the table, magic value and flags.
             */
            public static final RemoteActionCompatParcelizer IconCompatParcelizer;

            static {
                mask = 249;
                seedA = 0;
                seedB = 1;
                stateA = 0;
                stateB = 1;
                // Must run before any decode call, because decode reads chars, magic and both
                // flags.
                initChars();
                IconCompatParcelizer = new RemoteActionCompatParcelizer();
                // stateB starts at 1, so i is 124, stateA becomes 124, and the even value skips
                // the following branch.
                int i = stateB + 123;
                stateA = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private RemoteActionCompatParcelizer() {
            }

            // Decodes one of the given index arrays against the shifted character table into result[0].
            private static void decode(int[] indices, int offset, char[] key, byte[] bytes, Object[] result) {
                try {
                    // IconCompatParcelizer holds the output length and write holds the current
                    // output position; advance moves write through a reflected call.
                    CipherState helper = new CipherState();
                    char[] base = chars;
                    char[] copy;
                    // A null table is passed on as null rather than copied.
                    if (base == null) {
                        copy = base;
                    } else {
                        int length = base.length;
                        // Each table character is replaced by the result of a reflected step,
                        // giving a remapped copy that the output indexes into.
                        copy = new char[length];
                        int i = seedA + 33;
                        seedB = i % 128;
                        int idx = 0;
                        while (idx < length) {
                            int i1 = seedA + 5;
                            seedB = i1 % 128;
                            char c = base[idx];
                            char read;
                            try {
                                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(678113782);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\0', 456, 37);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    buildString(b, b1, (byte) b1, name);
                                    // buildString(0, 0, 0) computes a length of 1 - 0 * 3 = 1, so
                                    // the looked-up method name has one character.
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.addOnMultiWindowModeChangedListener.put(678113782, method);
                                }
                                read = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            copy[idx] = read;
                            if (i1 % 2 == 0) {
                                idx *= 0;
                            } else {
                                idx++;
                            }
                        }
                    }
                    int shift;
                    try {
                        Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1899903855);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\0', 1410, 37);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            buildString(b, b1, (byte) (b1 + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(1899903855, method);
                        }
                        // The shift is computed once per decode and subtracted from every output
                        // character.
                        shift = (Integer) ((Method) method).invoke(null, new Object[]{magic});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                    // Exactly one of the three source arrays is read; the flags decide which one,
                    // so the unused arguments may be null.
                    if (flagB) {
                        int i = seedB + 61;
                        seedA = i % 128;
                        char[] out;
                        if (i % 2 != 0) {
                            helper.IconCompatParcelizer = bytes.length;
                            out = new char[helper.IconCompatParcelizer];
                            helper.write = 1;
                        } else {
                            helper.IconCompatParcelizer = bytes.length;
                            out = new char[helper.IconCompatParcelizer];
                            helper.write = 0;
                        }
                        while (helper.write < helper.IconCompatParcelizer) {
                            // Reads the source from the end: output position k takes source
                            // element n - 1 - k. Bytes are signed, so with the offset of 127 that
                            // toString passes, a byte of -1 selects table slot 126.
                            out[helper.write] = (char) (copy[bytes[helper.IconCompatParcelizer - 1 - helper.write] + offset] - shift);
                            // This branch advances through the reflected step instead of write++,
                            // so the loop depends on that step increasing helper.write.
                            advance(helper);
                        }
                        String s = new String(out);
                        result[0] = s;
                    } else if (flagA) {
                        // Same reversed reading as the bytes branch, but here offset is subtracted
                        // from each key element rather than added.
                        helper.IconCompatParcelizer = key.length;
                        char[] out = new char[helper.IconCompatParcelizer];
                        helper.write = 0;
                        while (helper.write < helper.IconCompatParcelizer) {
                            int i = seedA + 3;
                            seedB = i % 128;
                            out[helper.write] = (char) (copy[key[helper.IconCompatParcelizer - 1 - helper.write] - offset] - shift);
                            advance(helper);
                        }
                        String s = new String(out);
                        result[0] = s;
                    } else {
                        helper.IconCompatParcelizer = indices.length;
                        char[] out = new char[helper.IconCompatParcelizer];
                        helper.write = 0;
                        while (helper.write < helper.IconCompatParcelizer) {
                            // Here the position is increased directly instead of through advance.
                            out[helper.write] = (char) (copy[indices[helper.IconCompatParcelizer - 1 - helper.write] - offset] - shift);
                            helper.write++;
                        }
                        String s = new String(out);
                        result[0] = s;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Moves the decoding position forward through the reflectively resolved step.
            private static void advance(CipherState helper) throws Throwable {
                try {
                    Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\0', 1597, 19);
                        byte b = (byte) 0;
                        // Uses the length of encodedBytes as buildString's start argument, so the
                        // name's starting read position follows the array's size.
                        byte b1 = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        buildString(b, (byte) b, b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, new Object[]{helper, helper});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
            }

            /**
             * Called once from the static initializer; it sets both flags true, so decode takes
             * the bytes branch.
             */
            static void initChars() {
                chars = new char[]{};
                magic = -1975575472;
                flagA = true;
                flagB = true;
            }

            /**
             * Passes null for indices and key. Because initChars sets flagB true, decode reads
             * only the byte array, so the null arrays are never touched. The result is interned.
             */
            @Override
            public String toString() {
                int i = stateA + 67;
                stateB = i % 128;
                byte[] bytes = {};
                Object[] result = new Object[1];
                decode(null, 127, null, bytes, result);
                String s = ((String) result[0]).intern();
                int i1 = stateA + 7;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return s;
            }

            /**
             * Returns a constant; all instances are equal under equals, so the constant keeps
             * hashCode consistent with it.
             */
            @Override
            public int hashCode() {
                int i = stateA + 11;
                stateB = i % 128;
                int i1 = stateA + 15;
                stateB = i1 % 128;
                return 2012115548;
            }

            /**
             * Returns true for the same reference or any instance of this class, and false for
             * null or other types.
             */
            @Override
            public boolean equals(Object other) {
                boolean z = true;
                int i = stateB + 125;
                stateA = i % 128;
                if (this != other) {
                    if (!(other instanceof RemoteActionCompatParcelizer)) {
                        int i1 = stateB + 51;
                        stateA = i1 % 128;
                        z = false;
                    }
                } else {
                    int i1 = stateA + 91;
                    stateB = i1 % 128;
                }
                return z;
            }

            /**
             * Builds 1 - count * 3 bytes. It starts reading at 4 - start * 4, and the first byte
             * is 101 - skip; unlike the other builders, pos is used before it is increased.
             */
            private static void buildString(int count, int start, int skip, Object[] result) {
                int len = 1 - count * 3;
                byte[] bytes = encodedBytes;
                int pos = 4 - start * 4;
                int acc = 101 - skip;
                byte[] out = new byte[len];
                int last = len - 1;
                int idx;
                if (bytes == null) {
                    acc = last + -acc;
                    pos++;
                    idx = 0;
                } else {
                    idx = 0;
                }
                while (true) {
                    out[idx] = (byte) acc;
                    int next = idx + 1;
                    // Compares the current index with last before moving on, so a length of 1
                    // returns right after the first store.
                    if (idx == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    acc += -bytes[pos];
                    pos++;
                    idx = next;
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * A class nested in an interface is implicitly static, so it is created without any outer
         * instance. It wraps one int: hashCode and write() expose the int, and toString surrounds
         * it with two decoded parts.
         */
        public final class ActivityViewModelLazyKt implements IconCompatParcelizer {
            private static final byte[] encodedBytes = {};
            private static final int mask;
            private static int seedA;
            private static int seedB;
            private static int stateA;
            private static int stateB;
            /**
             * Table of characters that decode remaps and then indexes as a grid, with keyChar
             * setting the grid width.
             */
            private static char[] table;
            private static char keyChar;

            /**
             * Set once by the constructor; read by toString, hashCode, write() and equals.
             */
            private final int value;

            static {
                mask = 159;
                seedA = 0;
                seedB = 1;
                stateA = 0;
                stateB = 1;
                table = new char[]{};
                keyChar = '\u54b1';
            }

            public ActivityViewModelLazyKt(int i) {
                this.value = i;
            }

            // Decodes the key characters pairwise against the character table into result[0].
            private static void decode(byte offset, int count, char[] key, Object[] result) {
                try {
                    DecoderState helper = new DecoderState();
                    char[] base = table;
                    char[] copy;
                    if (base != null) {
                        int i1 = seedB + 103;
                        seedA = i1 % 128;
                        int length;
                        int i;
                        if (i1 % 2 != 0) {
                            length = base.length;
                            copy = new char[length];
                            i = 1;
                        } else {
                            length = base.length;
                            copy = new char[length];
                            i = 0;
                        }
                        while (i < length) {
                            int i3 = seedB + 79;
                            seedA = i3 % 128;
                            char c = base[i];
                            // Each table character passes through shiftChar before decode uses it
                            // as a grid cell.
                            copy[i] = shiftChar(c);
                            i++;
                        }
                    } else {
                        copy = base;
                    }
                    // Remapped keyChar is the grid width; grid position (row, column) maps to
                    // index row * width + column, so width 8, row 2, column 3 gives 19.
                    char charRead = shiftChar(keyChar);
                    char[] out = new char[count];
                    // An odd count is handled by decoding the last character on its own by
                    // subtracting offset, then shrinking count so the pair loop sees an even
                    // length. For count 1, count becomes 0 and the pair loop is skipped.
                    if (count % 2 != 0) {
                        count--;
                        out[count] = (char) (key[count] - offset);
                    }
                    // Consumes key two characters at a time, writing both output positions of each
                    // pair.
                    if (count > 1) {
                        int i1 = seedA + 3;
                        seedB = i1 % 128;
                        helper.RemoteActionCompatParcelizer = 0;
                        while (helper.RemoteActionCompatParcelizer < count) {
                            int i2 = seedB + 37;
                            seedA = i2 % 128;
                            if (i2 % 2 == 0) {
                                helper.ActivityViewModelLazyKt = key[helper.RemoteActionCompatParcelizer];
                                helper.write = key[helper.RemoteActionCompatParcelizer + 1];
                            } else {
                                helper.ActivityViewModelLazyKt = key[helper.RemoteActionCompatParcelizer];
                                helper.write = key[helper.RemoteActionCompatParcelizer * 0];
                            }
                            // A pair of identical characters is not looked up in the grid; each
                            // character only has offset subtracted.
                            if (helper.ActivityViewModelLazyKt == helper.write) {
                                int i3 = seedB + 25;
                                seedA = i3 % 128;
                                out[helper.RemoteActionCompatParcelizer] = (char) (helper.ActivityViewModelLazyKt - offset);
                                out[helper.RemoteActionCompatParcelizer + 1] = (char) (helper.write - offset);
                            } else {
                                int row;
                                try {
                                    Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-40273166);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                        byte b1 = (byte) 0;
                                        Object[] name = new Object[1];
                                        buildString(b1, (byte) (b1 | 0x35), (byte) 0, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-40273166, method);
                                    }
                                    // The reflected step receives the shared helper and the grid
                                    // width, and returns a row that is compared with
                                    // helper.viewModelsdefault below.
                                    row = (Integer) ((Method) method).invoke(null, new Object[]{
                                            helper,
                                            helper,
                                            (int) charRead,
                                            helper,
                                            helper,
                                            (int) charRead,
                                            helper,
                                            helper,
                                            (int) charRead,
                                            helper,
                                            helper,
                                            (int) charRead,
                                            helper
                                    });
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    throw cause != null ? cause : thrown;
                                }
                                if (row == helper.viewModelsdefault) {
                                    int i3 = seedA + 53;
                                    seedB = i3 % 128;
                                    int first;
                                    try {
                                        Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(2034981593);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\0', 147, 14);
                                            byte b1 = (byte) 0;
                                            Object[] name = new Object[1];
                                            buildString(b1, (byte) (b1 | 0x33), (byte) 0, name);
                                            method = owner.getMethod((String) name[0], Object.class,
                                                    Object.class, int.class, int.class, Object.class,
                                                    Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionCache.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                        }
                                        first = (Integer) ((Method) method).invoke(null, new Object[]{
                                                helper,
                                                helper,
                                                (int) charRead,
                                                (int) charRead,
                                                helper,
                                                helper,
                                                (int) charRead,
                                                (int) charRead,
                                                helper,
                                                (int) charRead,
                                                helper
                                        });
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        throw cause != null ? cause : thrown;
                                    }
                                    // The second output character takes the cell in row
                                    // helper.read and column helper.viewModelsdefault.
                                    int idx = helper.read * charRead + helper.viewModelsdefault;
                                    out[helper.RemoteActionCompatParcelizer] = copy[first];
                                    out[helper.RemoteActionCompatParcelizer + 1] = copy[idx];
                                } else if (helper.IconCompatParcelizer == helper.read) {
                                    helper.viewModels = (helper.viewModels + charRead - 1) % charRead;
                                    helper.viewModelsdefault = (helper.viewModelsdefault + charRead - 1) % charRead;
                                    int idx = helper.IconCompatParcelizer * charRead + helper.viewModels;
                                    int idx2 = helper.read * charRead + helper.viewModelsdefault;
                                    out[helper.RemoteActionCompatParcelizer] = copy[idx];
                                    out[helper.RemoteActionCompatParcelizer + 1] = copy[idx2];
                                    int i5 = seedA + 91;
                                    seedB = i5 % 128;
                                } else {
                                    // Otherwise each character keeps its own row but takes the
                                    // other character's column, as the two index formulas show.
                                    int idx = helper.IconCompatParcelizer * charRead + helper.viewModelsdefault;
                                    int idx2 = helper.read * charRead + helper.viewModels;
                                    out[helper.RemoteActionCompatParcelizer] = copy[idx];
                                    out[helper.RemoteActionCompatParcelizer + 1] = copy[idx2];
                                }
                            }
                            // Moves to the next pair; count is even here, so the loop never reads
                            // past count.
                            helper.RemoteActionCompatParcelizer += 2;
                        }
                    }
                    // Every output character, including an unpaired last one, is XORed with 0x359a
                    // as the final step.
                    for (int i5 = 0; i5 < out.length; i5++) {
                        out[i5] ^= 0x359a;
                    }
                    String s = new String(out);
                    result[0] = s;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Maps one character through the reflectively resolved step.
            private static char shiftChar(char c) throws Throwable {
                try {
                    Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.ActivityViewModelLazyKt('\ud32b', 419, 37);
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        Object[] name = new Object[1];
                        buildString(b1, b2, (byte) b2, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(592732776, method);
                    }
                    // The reflected step returns a boxed Character, which is unboxed here;
                    // failures are unwrapped below in the same way as in decode.
                    return (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
            }

            /**
             * Joins a decoded leading part, the wrapped value in decimal, and a decoded trailing
             * part; both decoded parts are interned before being appended.
             */
            @Override
            public String toString() {
                int i = value;
                char[] key = {};
                Object[] result = new Object[1];
                decode((byte) 58, 36, key, result);
                String s2 = ((String) result[0]).intern();
                StringBuilder sb = new StringBuilder(s2).append(i);
                char[] key2 = {'\u35ba'};
                Object[] result2 = new Object[1];
                // A one-character key with count 1 takes the odd-count path in decode, so only the
                // offset subtraction and the final XOR apply.
                decode((byte) 7, 1, key2, result2);
                String s4 = sb.append(((String) result2[0]).intern()).toString();
                int i3 = stateB + 9;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return s4;
            }

            /**
             * Integer.hashCode returns the int itself, so a value of 42 hashes to 42.
             */
            @Override
            public int hashCode() {
                int i1 = stateB + 31;
                stateA = i1 % 128;
                int i = value;
                int hashCode = Integer.hashCode(i);
                int i2 = stateB + 37;
                stateA = i2 % 128;
                return hashCode;
            }

            /**
             * Returns the wrapped value unchanged; the counter updates do not affect the result.
             */
            public final int write() {
                int i1 = stateB + 27;
                stateA = i1 % 128;
                int i = value;
                int i2 = stateA + 111;
                stateB = i2 % 128;
                return i;
            }

            /**
             * The same reference returns true, and any object that is not of this class returns
             * false.
             */
            @Override
            public boolean equals(Object other) {
                boolean z = true;
                if (this != other) {
                    if (other instanceof ActivityViewModelLazyKt) {
                        ActivityViewModelLazyKt lazy = (ActivityViewModelLazyKt) other;
                        if (value != lazy.value) {
                            int i = stateB + 27;
                            stateA = i % 128;
                            if (i % 2 == 0) {
                                z = false;
                            }
                        }
                    } else {
                        int i = stateA + 113;
                        stateB = i % 128;
                        if (i % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        z = false;
                    }
                }
                return z;
            }

            /**
             * Builds 1 - count * 4 bytes, reading from 4 - offset * 3 with a first byte of 118 -
             * skip. The callers pass count 0, so each builds a single-byte name; for example, the
             * first lookup in decode passes skip 0x35, which is 53.
             */
            private static void buildString(byte offset, short skip, int count, Object[] result) {
                int pos = 4 - offset * 3;
                byte[] bytes = encodedBytes;
                int acc = 118 - skip;
                int len = 1 - count * 4;
                byte[] out = new byte[len];
                int last = len - 1;
                int idx;
                if (bytes == null) {
                    idx = 0;
                    acc = pos + -last;
                    pos++;
                } else {
                    idx = 0;
                }
                while (true) {
                    out[idx] = (byte) acc;
                    // Checks for the last index before reading encodedBytes, so a one-byte result
                    // never reads the array.
                    if (idx == last) {
                        String s = new String(out, 0);
                        result[0] = s;
                        return;
                    }
                    byte cur = bytes[pos];
                    idx++;
                    acc += -cur;
                    pos++;
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased and unchecked, so the original throwable propagates
                // unchanged; the RuntimeException return type lets callers write throw
                // sneakyThrow(t).
                throw (T) thrown;
            }
        }
    }
}
