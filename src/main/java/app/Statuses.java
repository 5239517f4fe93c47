/*
 * Defines two closed families of status values: marker states that implement StateMarker and
 * transform states that implement OnDeviceValidationTransformer. Most variants hold no data and
 * are reached through a static INSTANCE field. Flagged carries a boolean and Counted carries two
 * ints, and these two classes supply equality, hashing and text forms. Their toString methods
 * decode char arrays through private helpers, which call reflected methods that MethodCache looks
 * up and stores under integer ids, and then append the field values. Static int counters in
 * Flagged and Counted change on most calls and are shared by every instance of their class.
 */
package app;

import core.StateMarker;
import o.OnDeviceValidationTransformer;
import java.lang.reflect.Method;
import o.CharCipherState;
import o.LongCipherState;
import o.MethodCache;

/**
 * Acts only as a namespace for the two nested status hierarchies and holds no state of its own.
 */
public final class Statuses {

    /**
     * Abstract root of the marker variants, so only its nested subclasses can be instantiated;
     * each of them calls the byte constructor with zero.
     */
    public static abstract class MarkerState implements StateMarker {
        private MarkerState() {
        }

        /**
         * The byte value is ignored; the constructor only chains to the private no-argument
         * constructor.
         */
        public MarkerState(byte b) {
            this();
        }

        public static final class Plain extends MarkerState {
            /**
             * Plain's constructor is private, so this field holds the only Plain created in the
             * shown code, and callers can compare it by reference.
             */
            public static final Plain INSTANCE = new Plain();

            private Plain() {
                super((byte) 0);
            }
        }

        /**
         * Intermediate abstract level under MarkerState, built with the same ignored-byte
         * constructor pattern; Beta, Flagged, Gamma and Alpha extend it.
         */
        public static abstract class Grouped extends MarkerState {
            private Grouped() {
                super((byte) 0);
            }

            public Grouped(byte b) {
                this();
            }

            public static final class Beta extends Grouped {
                /**
                 * Shared singleton; the private constructor leaves this as the only Beta created
                 * in the shown code.
                 */
                public static final Beta INSTANCE = new Beta();

                private Beta() {
                    super((byte) 0);
                }
            }

            public static final class Flagged extends Grouped {
                /**
                 * Byte table that buildName reads when building a reflected method name; with the
                 * count of zero used in the shown calls, buildName never indexes into it.
                 */
                private static final byte[] key = {};
                private static final int mask = 231;
                // Counters driving the obfuscated branches.
                private static int stateA = 0;
                private static int stateB = 1;
                private static int indexA = 0;
                private static int indexB = 1;
                /**
                 * These three seeds are each XORed with the same 64-bit constant in decodeChars
                 * and folded into every output character, so changing any of them changes all
                 * decoded text.
                 */
                private static long seedLong = 9091969481185780490L;
                private static int seedInt = 1657103114;
                private static char seedChar = '\u785d';
                /**
                 * The only instance field; equals, hashCode, toString and flag() all read it, and
                 * it is final, so the hash stays stable.
                 */
                private final boolean flag;

                public Flagged(boolean flag) {
                    super((byte) 0);
                    this.flag = flag;
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeChars(char[] table, int shift, char[] encoded, char xorChar, char[] keys, Object[] out) {
                    // The whole body runs inside a catch-all that rethrows through sneakyThrow, so
                    // reflection and checked exceptions reach the caller without being declared.
                    try {
                        CharCipherState cipher = new CharCipherState();
                        // The key and table arrays are copied before they are changed, so the
                        // caller's arrays keep their values; only the copies get the xorChar and
                        // shift adjustments.
                        char[] keyCopy = new char[keys.length];
                        char[] tableCopy = new char[table.length];
                        System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
                        System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                        keyCopy[0] ^= xorChar;
                        tableCopy[2] += (char) shift;
                        int length = encoded.length;
                        char[] decoded = new char[length];
                        // cipher.index is the loop cursor and is also visible to every reflected
                        // helper, because each helper receives the cipher object.
                        cipher.index = 0;
                        int counter = stateA + 49;
                        stateB = counter % 128;
                        // Each pass produces the output character at cipher.index; an empty
                        // encoded array ends the loop at once with an empty string in out[0].
                        while (true) {
                            if (cipher.index >= length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            int step = stateB + 85;
                            stateA = step % 128;
                            Throwable error;
                            // Any exception from a reflective call exits this labelled block with
                            // error set; the code after the block then rethrows it.
                            invoke: {
                                int first;
                                int second;
                                try {
                                    Object[] args = {cipher};
                                    // On the first use, the method is resolved through
                                    // MethodCache.loadClass and getMethod and then cached under
                                    // its int id; later passes take it from MethodCache.methods
                                    // without a lookup.
                                    Object method = MethodCache.methods.get(-818761910);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                        Object[] name = new Object[1];
                                        buildName((short) 0, (byte) 0, 0, name);
                                        method = owner.getMethod((String) name[0], Object.class);
                                        MethodCache.methods.put(-818761910, method);
                                    }
                                    // The two helper results, first and second, serve as indexes
                                    // into tableCopy and keyCopy below, so they must fall inside
                                    // those arrays' bounds.
                                    first = (Integer) ((Method) method).invoke(null, args);
                                    Object[] args2 = {cipher};
                                    Object method2 = MethodCache.methods.get(-1356573093);
                                    if (method2 == null) {
                                        method2 = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        MethodCache.methods.put(-1356573093, method2);
                                    }
                                    second = (Integer) ((Method) method2).invoke(null, args2);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break invoke;
                                }
                                // The key character at index mod 4 is multiplied by 32718 and
                                // passed with the table character to a helper whose result is
                                // discarded, so it acts only through the cipher state.
                                int mixed = keyCopy[cipher.index % 4] * 32718;
                                char tableChar = tableCopy[first];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) tableChar;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Object method = MethodCache.methods.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        MethodCache.methods.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break invoke;
                                }
                                // The same 32718 multiplier is applied here, but to the key
                                // character at position second rather than at index mod 4.
                                int mixed2 = keyCopy[second] * 32718;
                                char tableChar2 = tableCopy[first];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) tableChar2;
                                    args[0] = mixed2;
                                    Object method = MethodCache.methods.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                        Object[] name = new Object[1];
                                        buildName((short) 0, (byte) 0, 1, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        MethodCache.methods.put(-1139470247, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break invoke;
                                }
                                // The new table and key characters are written back into the
                                // copies, so each later position decodes against state that
                                // earlier positions have already changed.
                                tableCopy[second] = charValue;
                                keyCopy[second] = cipher.value;
                                // The output character is the XOR of the encoded character, the
                                // updated key character and the three seed-derived values; the
                                // cast to char keeps only the low 16 bits.
                                decoded[cipher.index] = (char) (int) (encoded[cipher.index]
                                        ^ keyCopy[second]
                                        ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
                                cipher.index++;
                                continue;
                            }
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown when one is
                            // present, and the raw error otherwise.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    } catch (Throwable th) {
                        // The return type of sneakyThrow lets this be written as a throw
                        // statement; in fact the call always throws the original throwable.
                        throw sneakyThrow(th);
                    }
                }

                @Override // java.lang.Object
                public String toString() {
                    boolean flag2 = this.flag;
                    char[] table = new char[0];
                    char[] encoded = new char[0];
                    char[] keys = new char[0];
                    Object[] result = new Object[1];
                    // Result strings come back through a one-element Object array because
                    // decodeChars returns void.
                    decodeChars(table, 0, encoded, (char) 17197, keys, result);
                    String intern = ((String) result[0]).intern();
                    StringBuilder sb = new StringBuilder(intern);
                    sb.append(flag2);
                    char[] table2 = new char[0];
                    char[] encoded2 = {44511};
                    char[] keys2 = new char[0];
                    Object[] result2 = new Object[1];
                    decodeChars(table2, 1720834787, encoded2, (char) 25008, keys2, result2);
                    sb.append(((String) result2[0]).intern());
                    String text = sb.toString();
                    int i = indexA + 77;
                    indexB = i % 128;
                    if (i % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return text;
                }

                /**
                 * Returns the constructor's flag value; the counter updates around the read leave
                 * the result unchanged.
                 */
                public final boolean flag() {
                    try {
                        int i = indexB + 97;
                        indexA = i % 128;
                        boolean z = this.flag;
                        int i2 = indexB + 45;
                        indexA = i2 % 128;
                        if (i2 % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                        return z;
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                }

                @Override // java.lang.Object
                public int hashCode() {
                    int i = indexB + 7;
                    indexA = i % 128;
                    int hashCode = Boolean.hashCode(this.flag);
                    int i2 = indexB + 29;
                    indexA = i2 % 128;
                    if (i2 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return hashCode;
                }

                @Override // java.lang.Object
                public boolean equals(Object obj) {
                    try {
                        // z starts as true, and each branch that should report inequality has to
                        // clear it explicitly.
                        boolean z = true;
                        // The same reference is equal to itself, and an object that is not a
                        // Flagged is never equal; when both are Flagged, the flags are compared.
                        if (this == obj) {
                            int i = indexA + 89;
                            indexB = i % 128;
                        } else if (!(obj instanceof Flagged)) {
                            int i = indexB + 125;
                            indexA = i % 128;
                            z = false;
                        } else {
                            Flagged other = (Flagged) obj;
                            if (this.flag != other.flag) {
                                int i = indexB + 33;
                                indexA = i % 128;
                                if (i % 2 == 0) {
                                    z = false;
                                }
                            } else {
                                int i = indexA + 23;
                                indexB = i % 128;
                            }
                        }
                        return z;
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                }

                // Builds a method name from the byte table into out[0].
                private static void buildName(short count, byte start, int base, Object[] out) {
                    // For a count of zero, length is 1, so the loop writes one byte and returns
                    // before it reads the table.
                    int length = count * 4 + 1;
                    // The first byte of the name is base times 7 plus 114, so calls that differ
                    // only in base get different single-byte names.
                    int value = base * 7 + 114;
                    byte[] table = key;
                    // position is incremented before each table read, so the first byte read is at
                    // index 4 minus start times 4.
                    int position = 3 - start * 4;
                    byte[] bytes = new byte[length];
                    int index;
                    // A null table would shorten the starting value by length; key is a non-null
                    // static array, so the else branch is the one taken here.
                    if (table == null) {
                        value += -length;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    // Each pass stores the low byte of value, then subtracts the next table byte
                    // to form the following one, and it stops once length bytes are written.
                    while (true) {
                        int next = index + 1;
                        bytes[index] = (byte) value;
                        if (next == length) {
                            // The String(byte[], int) constructor with a high byte of zero maps
                            // each byte to a char from 0 to 255.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        position++;
                        value += -table[position];
                        index = next;
                    }
                }

                // Rethrows any throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast to T is erased at runtime, so the throwable passes through
                    // unchanged whether or not it is checked.
                    throw (T) thrown;
                }
            }

            public static final class Gamma extends Grouped {
                static {
                    // The static initializer constructs one Gamma when the class is initialized
                    // and keeps no reference to it.
                    new Gamma();
                }

                private Gamma() {
                    super((byte) 0);
                }
            }

            public static final class Alpha extends Grouped {
                /**
                 * Shared singleton; the private constructor leaves this as the only Alpha created
                 * in the shown code.
                 */
                public static final Alpha INSTANCE = new Alpha();

                private Alpha() {
                    super((byte) 0);
                }
            }
        }
    }

    /**
     * Abstract root of the transform variants, with the same ignored-byte constructor pattern as
     * MarkerState, so only its nested subclasses can be created.
     */
    public static abstract class TransformState implements OnDeviceValidationTransformer {
        private TransformState() {
        }

        public TransformState(byte b) {
            this();
        }

        public static final class Zeta extends TransformState {
            /**
             * Zeta, Delta and Epsilon are singleton variants that carry no data and are
             * distinguished only by type.
             */
            public static final Zeta INSTANCE = new Zeta();

            private Zeta() {
                super((byte) 0);
            }
        }

        public static final class Delta extends TransformState {
            public static final Delta INSTANCE = new Delta();

            private Delta() {
                super((byte) 0);
            }
        }

        public static final class Epsilon extends TransformState {
            public static final Epsilon INSTANCE = new Epsilon();

            private Epsilon() {
                super((byte) 0);
            }
        }

        /**
         * The only transform variant with data; its two ints define equality, hashing and the text
         * form.
         */
        public static final class Counted extends TransformState {
            // Counters driving the obfuscated branches.
            private static int stateA = 0;
            private static int stateB = 1;
            private static int indexA = 0;
            private static int indexB = 1;
            /**
             * XORed with a fixed constant in decodeLongChars and applied to every intermediate
             * long, so it shifts every decoded character.
             */
            private static long seedLong = 3936917474383233106L;
            private final int first;
            private final int second;

            public Counted(int i, int i2) {
                super((byte) 0);
                this.first = i;
                this.second = i2;
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeLongChars(char[] encoded, int key, Object[] out) {
                try {
                    // Decoding takes two passes over the input: the first turns each char into a
                    // long through a reflected helper, and the second narrows those longs to
                    // chars.
                    LongCipherState cipher = new LongCipherState();
                    cipher.key = key;
                    long[] values = new long[encoded.length];
                    cipher.index = 0;
                    int counter = stateB + 11;
                    stateA = counter % 128;
                    while (true) {
                        Throwable error;
                        // This loop never increments cipher.index itself; it relies on the helper
                        // stored under id -1754542114 to move the cursor forward.
                        invoke: if (cipher.index < encoded.length) {
                            int step = stateA + 47;
                            stateB = step % 128;
                            int position = cipher.index;
                            char c = encoded[cipher.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = cipher;
                                args[1] = cipher;
                                // The helper receives the input character as an int and the cipher
                                // object twice, and it returns the long value for this position.
                                args[0] = (int) c;
                                Object method = MethodCache.methods.get(1402162071);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    MethodCache.methods.put(1402162071, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break invoke;
                            }
                            // position is captured before the helpers run, so the value is stored
                            // at the slot that was decoded even if a helper moves cipher.index.
                            values[position] = longValue ^ (seedLong ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipher;
                                args[0] = cipher;
                                Object method = MethodCache.methods.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.methods.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break invoke;
                            }
                        } else {
                            // The second pass resets the cursor and copies each long into a char,
                            // keeping its low 16 bits; an empty input yields an empty string.
                            char[] chars = new char[values.length];
                            cipher.index = 0;
                            while (true) {
                                if (cipher.index >= encoded.length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                chars[cipher.index] = (char) (int) values[cipher.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = MethodCache.methods.get(-1754542114);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.methods.put(-1754542114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break invoke;
                                }
                                int step = stateA + 3;
                                stateB = step % 128;
                            }
                        }
                        // As in decodeChars, an InvocationTargetException is unwrapped so that the
                        // target's own exception reaches the caller.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override // java.lang.Object
            public String toString() {
                int i = this.first;
                int i2 = this.second;
                char[] encoded = new char[0];
                Object[] result = new Object[1];
                decodeLongChars(encoded, 34019, result);
                String intern = ((String) result[0]).intern();
                StringBuilder sb = new StringBuilder(intern);
                sb.append(i);
                char[] encoded2 = new char[0];
                Object[] result2 = new Object[1];
                decodeLongChars(encoded2, 14897, result2);
                sb.append(((String) result2[0]).intern());
                sb.append(i2);
                char[] encoded3 = {6581};
                Object[] result3 = new Object[1];
                decodeLongChars(encoded3, 59281, result3);
                sb.append(((String) result3[0]).intern());
                String text = sb.toString();
                int i3 = indexA + 85;
                indexB = i3 % 128;
                return text;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int i = indexA + 25;
                indexB = i % 128;
                // Integer.hashCode returns the value itself, so first 2 and second 3 give 2 times
                // 31 plus 3, which is 65; this matches equals, which compares both fields.
                int hashCode = (Integer.hashCode(this.first) * 31) + Integer.hashCode(this.second);
                int i2 = indexA + 93;
                indexB = i2 % 128;
                if (i2 % 2 == 0) {
                    int zero = 91 / 0;
                }
                return hashCode;
            }

            /**
             * Returns the first constructor argument; the static counters change, but the value
             * returned does not.
             */
            public final int first() {
                int i = indexA + 57;
                indexB = i % 128;
                int value = this.first;
                if (i % 2 == 0) {
                    int zero = 25 / 0;
                }
                int i2 = indexA + 21;
                indexB = i2 % 128;
                return value;
            }

            /**
             * Returns the second constructor argument; like first(), it only updates the shared
             * counters besides reading the field.
             */
            public final int second() {
                int i = indexB + 13;
                indexA = i % 128;
                int value = this.second;
                int i2 = indexB + 113;
                indexA = i2 % 128;
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return value;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                try {
                    if (this == obj) {
                        int i = indexB + 19;
                        indexA = i % 128;
                        int i2 = indexA + 33;
                        indexB = i2 % 128;
                        if (i2 % 2 == 0) {
                            int zero = 30 / 0;
                            return true;
                        }
                        return true;
                    }
                    if (!(obj instanceof Counted)) {
                        int i = indexB + 9;
                        indexA = i % 128;
                        return false;
                    }
                    Counted other = (Counted) obj;
                    if (this.first != other.first) {
                        return false;
                    }
                    if (this.second != other.second) {
                        int i = indexB + 61;
                        indexA = i % 128;
                        return false;
                    }
                    return true;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast is erased, so the throwable leaves this method as is and the
                // method never returns normally.
                throw (T) thrown;
            }
        }
    }
}
