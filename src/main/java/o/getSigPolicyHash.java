/*
 * Defines a small hierarchy, Variant, VariantGroup and the singleton SingleVariant, whose behavior
 * lies in SingleVariant's overrides of toString, hashCode and equals. toString builds its text
 * with decodeString, which maps a key character table through a reflectively called helper and
 * gets a shift from another helper applied to magic. It then reads an index array backwards,
 * writing key[index ± offset] minus that shift into each output slot. Helper methods are found
 * through getDg9.loadClass, named by decodeBytes and cached in getDg9.methodCache under fixed int
 * keys. Shared static counters are stepped modulo 128, and their parity picks branches.
 */
package o;

import java.lang.reflect.Method;

public final class getSigPolicyHash {

    public static abstract class Variant implements checkForMLKitDownloadError {
        /**
         * The byte argument of the public constructor is not read; it only gives subclasses an
         * accessible constructor while this no-arg one stays private.
         */
        private Variant() {
        }

        public Variant(byte marker) {
            this();
        }

        public static abstract class VariantGroup extends Variant {
            private VariantGroup() {
                super((byte) 0);
            }

            public VariantGroup(byte marker) {
                this();
            }

            public static final class SingleVariant extends VariantGroup {
                private static final int KEY_SEED;
                public static final SingleVariant INSTANCE;
                /**
                 * cursorA and cursorB, like stateA and stateB, stay in 0..127 because each sum is
                 * taken modulo 128; decodeString steps the cursor pair and the object methods step
                 * the state pair.
                 */
                private static int cursorA;
                private static int cursorB;
                /**
                 * Key table read by decodeString; each character is converted through a reflective
                 * helper before use.
                 */
                private static char[] keyChars;
                private static final byte[] encodedBytes = {};
                /**
                 * Input to the reflective helper whose result is the shift subtracted from every
                 * decoded character.
                 */
                private static int magic;
                private static int stateA;
                private static int stateB;
                /**
                 * These flags pick the index array decodeString reads: useFirstBranch selects
                 * byteIndices, then useSecondBranch selects charIndices, and otherwise intIndices
                 * is used.
                 */
                private static boolean useFirstBranch;
                private static boolean useSecondBranch;

                static {
                    KEY_SEED = 123;
                    cursorA = 0;
                    cursorB = 1;
                    stateA = 0;
                    stateB = 1;
                    // initialize must run before INSTANCE is created, so the key table, magic and
                    // branch flags are set before any instance method can reach decodeString.
                    initialize();
                    // The only instance created in the shown code; the constructor is private.
                    INSTANCE = new SingleVariant();
                    // With stateB at 1, next is 62 and stateA becomes 62 % 128 = 62, the starting
                    // point for the first toString call.
                    int next = stateB + 61;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                    }
                }

                private SingleVariant() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively.
                private static void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
                    // Every Throwable, checked or not, is passed on through rethrow at the end, so
                    // callers see the original exception type without a throws clause.
                    try {
                        CipherState cursor = new CipherState();
                        char[] source;
                        Exception exception;
                        try {
                            source = keyChars;
                        } catch (Exception caught) {
                            exception = caught;
                            throw exception;
                        }
                        Throwable failure;
                        failed: {
                            char[] key;
                            // A null key table is used as is; otherwise each character is replaced
                            // by the Character the cached helper returns for its int code.
                            if (source != null) {
                                int next = cursorA + 17;
                                cursorB = next % 128;
                                // cursorB = (cursorA + 17) % 128 only advances the counter; both
                                // parities continue the same way.
                                if (next % 2 == 0) {
                                }
                                int length = source.length;
                                key = new char[length];
                                for (int index = 0; index < length; index++) {
                                    char current = source[index];
                                    char converted;
                                    try {
                                        Object[] arguments = {(int) current};
                                        // Lookups go through getDg9.methodCache by a fixed key, so
                                        // the class load, the name building and the getMethod call
                                        // happen only on the first miss.
                                        Object method = getDg9.methodCache.get(678113782);
                                        if (method == null) {
                                            Class type = (Class) getDg9.loadClass('\0', 456, 37);
                                            byte countSeed = (byte) 0;
                                            byte indexSeed = (byte) countSeed;
                                            Object[] name = new Object[1];
                                            decodeBytes(countSeed, indexSeed, (byte) indexSeed, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            getDg9.methodCache.put(678113782, method);
                                        }
                                        converted = (Character) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable error) {
                                        failure = error;
                                        // A reflective failure leaves the labeled block; the code
                                        // after it unwraps the cause before rethrowing.
                                        break failed;
                                    }
                                    key[index] = converted;
                                }
                            } else {
                                key = source;
                            }
                            int magicValue = magic;
                            int delta;
                            try {
                                Object[] arguments = {magicValue};
                                Object method = getDg9.methodCache.get(1899903855);
                                if (method == null) {
                                    Class type = (Class) getDg9.loadClass('\0', 1410, 37);
                                    byte countSeed = (byte) 0;
                                    byte indexSeed = (byte) countSeed;
                                    Object[] name = new Object[1];
                                    decodeBytes(countSeed, indexSeed, (byte) (indexSeed + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    getDg9.methodCache.put(1899903855, method);
                                }
                                // delta is subtracted from every output character in all three
                                // paths.
                                delta = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            // The paths are tried in order and each returns, so when
                            // useFirstBranch is set the charIndices and intIndices paths are not
                            // reached.
                            if (useFirstBranch) {
                                int next = cursorB + 71;
                                cursorA = next % 128;
                                char[] decoded;
                                // An odd step starts writing at slot 1 and an even step at slot 0;
                                // in both cases the output length equals byteIndices.length.
                                if (next % 2 != 0) {
                                    cursor.length = byteIndices.length;
                                    decoded = new char[cursor.length];
                                    cursor.write = 1;
                                } else {
                                    int length = byteIndices.length;
                                    try {
                                        cursor.length = length;
                                        decoded = new char[cursor.length];
                                        cursor.write = 0;
                                    } catch (Exception caught) {
                                        exception = caught;
                                        throw exception;
                                    }
                                }
                                while (true) {
                                    switch (cursor.write < cursor.length ? 8 : 55) {
                                        case 8:
                                            // Indices are read from the end: output slot i uses
                                            // byteIndices[length - 1 - i] + offset as the key
                                            // position. For length 3, slot 0 uses byteIndices[2]
                                            // and slot 2 uses byteIndices[0].
                                            decoded[cursor.write] = (char) (key[byteIndices[cursor.length - 1 - cursor.write] + offset]
                                                    - delta);
                                            try {
                                                Object[] arguments = new Object[2];
                                                arguments[1] = cursor;
                                                arguments[0] = cursor;
                                                Object method = getDg9.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) getDg9.loadClass('\0', 1597, 19);
                                                    byte countSeed = (byte) 0;
                                                    byte valueSeed = (byte) encodedBytes.length;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(countSeed, (byte) countSeed, valueSeed, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    getDg9.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, arguments);
                                                continue;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break failed;
                                            }
                                        default:
                                            out[0] = new String(decoded);
                                            return;
                                    }
                                }
                            }
                            if (useSecondBranch) {
                                cursor.length = charIndices.length;
                                char[] decoded = new char[cursor.length];
                                cursor.write = 0;
                                while (true) {
                                    switch (cursor.write < cursor.length ? 0 : 1) {
                                        case 0: {
                                            int counter;
                                            try {
                                                counter = cursorA;
                                            } catch (Exception caught) {
                                                throw caught;
                                            }
                                            int next = counter + 57;
                                            cursorB = next % 128;
                                            if (next % 2 == 0) {
                                            }
                                            // Unlike the byteIndices path, this path subtracts
                                            // offset from the index before reading the key.
                                            decoded[cursor.write] = (char) (key[charIndices[cursor.length - 1 - cursor.write]
                                                    - offset] - delta);
                                            try {
                                                Object[] arguments = new Object[2];
                                                arguments[1] = cursor;
                                                arguments[0] = cursor;
                                                Object method = getDg9.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) getDg9.loadClass('\0', 1597, 19);
                                                    byte countSeed = (byte) 0;
                                                    byte valueSeed = (byte) encodedBytes.length;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(countSeed, (byte) countSeed, valueSeed, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    getDg9.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, arguments);
                                                continue;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break failed;
                                            }
                                        }
                                        default:
                                            out[0] = new String(decoded);
                                            return;
                                    }
                                }
                            }
                            // Fallback when neither flag is set: the same backwards mapping with
                            // index minus offset, advancing the cursor directly instead of through
                            // a helper.
                            cursor.length = intIndices.length;
                            char[] decoded = new char[cursor.length];
                            cursor.write = 0;
                            while (cursor.write < cursor.length) {
                                decoded[cursor.write] = (char) (key[intIndices[cursor.length - 1 - cursor.write] - offset] - delta);
                                cursor.write++;
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // Reflective calls wrap a helper's own exception; rethrowing the cause
                        // surfaces that exception, and the wrapper itself is thrown only when it
                        // has no cause.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * Sets the state decodeString reads; with both flags true, byteIndices is the path
                 * decodeString takes.
                 */
                static void initialize() {
                    keyChars = new char[]{};
                    magic = -1975575463;
                    useSecondBranch = true;
                    useFirstBranch = true;
                }

                @Override
                public String toString() {
                    // The parity of stateA + 93 picks the offset: an odd sum passes 127 and an
                    // even one passes 32. From the 62 set during class initialization, the first
                    // call gives 155, which is odd, so the offset is 127 and stateB becomes 155 %
                    // 128 = 27.
                    int next = stateA + 93;
                    stateB = next % 128;
                    String text;
                    switch (next % 2 == 0 ? 51 : 39) {
                        case 39: {
                            byte[] indices = {};
                            Object[] out = new Object[1];
                            // Only byteIndices is supplied, which matches the path the flags from
                            // initialize select; the other index arrays are null.
                            decodeString(null, 127, null, indices, out);
                            // intern makes repeated calls that produce the same text return one
                            // shared String instance.
                            text = ((String) out[0]).intern();
                            break;
                        }
                        default: {
                            byte[] indices = {};
                            Object[] out = new Object[1];
                            decodeString(null, 32, null, indices, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                    }
                    int after = stateA + 71;
                    stateB = after % 128;
                    if (after % 2 == 0) {
                    }
                    return text;
                }

                @Override
                public int hashCode() {
                    int next = stateB + 63;
                    stateA = next % 128;
                    switch (next % 2 != 0 ? 1 : 0) {
                        case 0:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable error) {
                                throw error;
                            }
                    }
                    int after = stateB + 67;
                    stateA = after % 128;
                    switch (after % 2 != 0 ? 36 : 90) {
                        case 90:
                            break;
                        default:
                            try {
                                int quotient = 5 / 0;
                                break;
                            } catch (Throwable error) {
                                throw error;
                            }
                    }
                    // A fixed hash suits equals, which returns false only for objects that are not
                    // SingleVariant; the steps above only advance the shared counters.
                    return -1412710840;
                }

                @Override
                public boolean equals(Object other) {
                    try {
                        int fallback = 0;
                        boolean result = true;
                        int counter;
                        try {
                            counter = stateB;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        // Sets stateA to (stateB + 9) % 128 before comparing; for example, stateB
                        // 27 gives stateA 36.
                        int next = counter + 9;
                        int nextState = next % 128;
                        Exception exception;
                        try {
                            stateA = nextState;
                        } catch (Exception caught) {
                            exception = caught;
                            throw exception;
                        }
                        if (next % 2 != 0) {
                        }
                        // The same reference returns true at once. Null or any non-SingleVariant
                        // object sets result to false, and another SingleVariant keeps result true
                        // after stepping stateB.
                        if (this != other) {
                            switch (!(other instanceof SingleVariant) ? 1 : 0) {
                                case 0: {
                                    int current;
                                    try {
                                        current = stateA;
                                    } catch (Exception caught) {
                                        exception = caught;
                                        throw exception;
                                    }
                                    int step = current + 1;
                                    int stepState = step % 128;
                                    int branch;
                                    try {
                                        stateB = stepState;
                                        branch = step % 2 != 0 ? 1 : fallback;
                                    } catch (Exception caught) {
                                        exception = caught;
                                        throw exception;
                                    }
                                    switch (branch) {
                                        case 1:
                                            break;
                                        default:
                                            try {
                                                ((Object) null).hashCode();
                                                break;
                                            } catch (Throwable error) {
                                                throw error;
                                            }
                                    }
                                    break;
                                }
                                default:
                                    result = false;
                                    break;
                            }
                        }
                        return result;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Builds a reflection method name from encodedBytes into out[0].
                private static void decodeBytes(int countSeed, short indexSeed, byte valueSeed, Object[] out) {
                    // The seeds shape the output: count = 1 - 4 * countSeed gives the byte length,
                    // index starts at 3 - 4 * indexSeed into encodedBytes, and value starts at 101
                    // - valueSeed. With countSeed 0 the result has one byte, and the loop returns
                    // before reading encodedBytes; countSeed -1 would give 5 bytes.
                    int count = 1 - countSeed * 4;
                    int index = 3 - indexSeed * 4;
                    int value = 101 - valueSeed;
                    byte[] data = encodedBytes;
                    byte[] bytes = new byte[count];
                    int position;
                    if (data == null) {
                        value = count + value;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    // Each pass writes the running value and then adds the next encodedBytes entry
                    // to it, so byte k is the start value plus the sum of k consecutive table
                    // entries.
                    while (true) {
                        int nextPosition = position + 1;
                        bytes[position] = (byte) value;
                        if (nextPosition == count) {
                            // The hibyte String constructor with 0 turns each byte b into the char
                            // b & 0xff, so a negative byte such as -1 becomes 255.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        index++;
                        value += data[index];
                        position = nextPosition;
                    }
                }

                // Throws any Throwable without declaring it.
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }
}
