/*
 * Defines a chain of nested classes, CipherBase, CipherMid and Cipher, where Cipher is a singleton
 * that decodes its own text. toString() passes a fixed int array to decode(), which runs each pair
 * of ints through a 16-round Feistel structure keyed by a schedule built from the static table,
 * and then interns the result. Several steps call static methods found by reflection. Those Method
 * objects are cached in ReflectionCache.methods under fixed int keys, so each lookup happens only
 * once. decodeString builds a method name from the data byte table. Static counters are rewritten
 * mod 128 as the methods run.
 */
package o;

import app.BlockCipher;

import java.lang.reflect.Method;

public final class CipherTypes {

    /**
     * The byte-argument constructors exist so that subclasses can reach the private no-argument
     * constructors.
     */
    public static abstract class CipherBase implements CipherKind {
        private CipherBase() {
        }

        public CipherBase(byte b) {
            this();
        }

        public static abstract class CipherMid extends CipherBase {
            private CipherMid() {
                super((byte) 0);
            }

            public CipherMid(byte b) {
                this();
            }

            public static final class Cipher extends CipherMid {
                /**
                 * Source words for the key schedule; decode() passes each one through a reflective
                 * method before using it.
                 */
                private static int[] table;
                /**
                 * Byte table that decodeString steps through to build names.
                 */
                private static final byte[] data = {};
                private static final int dataOffset = 66;
                /**
                 * These four counters are updated mod 128 throughout the class, so after each
                 * update they stay in 0..127.
                 */
                private static int evenCounter;
                private static int oddCounter;
                private static int readCounter;
                private static int writeCounter;
                public static final Cipher INSTANCE;

                static {
                    // The counters and the table are set before INSTANCE is created, so the
                    // constructor sees them initialised.
                    evenCounter = 0;
                    oddCounter = 1;
                    readCounter = 0;
                    writeCounter = 1;
                    initTable();
                    INSTANCE = new Cipher();
                    // With writeCounter at 1, i is 108, so readCounter becomes 108 and the switch
                    // takes case 1.
                    int i = writeCounter + 107;
                    readCounter = i % 128;
                    switch (i % 2 == 0 ? 1 : 0) {
                        case 1:
                            break;
                        default:
                            try {
                                int i1 = 40 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                }

                static void initTable() {
                    table = new int[]{};
                }

                private Cipher() {
                    super((byte) 0);
                }

                // Decodes pairs of ints into chars, running each pair through 16 rounds keyed by the table.
                private static void decode(int[] iArr, int i, Object[] objArr) {
                    // Any Throwable, checked or not, is passed to rethrow so it leaves this method
                    // unwrapped.
                    try {
                        BlockCipher state = new BlockCipher();
                        char[] cArr = new char[4];
                        // Each input int yields two 16-bit chars, so n ints fill 2n chars.
                        char[] cArr2 = new char[iArr.length * 2];
                        int[] iArr3 = table;
                        // The method is found the first time it is needed, using a name from
                        // decodeString, and then cached under -1907295932.
                        if (iArr3 != null) {
                            int length2 = iArr3.length;
                            int[] iArr4 = new int[length2];
                            for (int i2 = 0; i2 < length2; i2++) {
                                int intValue;
                                try {
                                    Object[] args = {iArr3[i2]};
                                    Object method = ReflectionCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                        byte b = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeString(b, b, b, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Method.invoke wraps what the target throws in an
                                    // InvocationTargetException, so the cause is thrown in its
                                    // place when present.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                iArr4[i2] = intValue;
                            }
                            iArr3 = iArr4;
                        }
                        // This first transformed copy only fixes the length of the working
                        // schedule iArr5; its values are not used.
                        int[] iArr5 = new int[iArr3.length];
                        // The table is transformed a second time, and that copy fills iArr5.
                        int[] iArr6 = table;
                        if (iArr6 != null) {
                            int i1 = evenCounter + 73;
                            oddCounter = i1 % 128;
                            int length3 = iArr6.length;
                            int[] iArr7 = new int[length3];
                            for (int i3 = 0; i3 < length3; i3++) {
                                int i4 = oddCounter + 99;
                                evenCounter = i4 % 128;
                                int intValue;
                                try {
                                    Object[] args = {iArr6[i3]};
                                    Object method = ReflectionCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                        byte b = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeString(b, b, b, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                iArr7[i3] = intValue;
                            }
                            iArr6 = iArr7;
                        }
                        System.arraycopy(iArr6, 0, iArr5, 0, iArr5.length);
                        state.index = 0;
                        // Each pass reads iArr[state.index] and iArr[state.index + 1], so the
                        // input is consumed as pairs of ints.
                        while (state.index < iArr.length) {
                            int i1 = oddCounter + 17;
                            evenCounter = i1 % 128;
                            // Each int is split into high and low chars and then rejoined. For
                            // example, 0x00410042 gives 0x0041 and 0x0042, and left becomes
                            // 0x00410042 again.
                            cArr[0] = (char) (iArr[state.index] >> 16);
                            cArr[1] = (char) iArr[state.index];
                            cArr[2] = (char) (iArr[state.index + 1] >> 16);
                            cArr[3] = (char) iArr[state.index + 1];
                            state.left = (cArr[0] << 16) + cArr[1];
                            state.right = (cArr[2] << 16) + cArr[3];
                            // toggleKeys runs on the schedule before the rounds and again after
                            // the block at 303.
                            BlockCipher.toggleKeys(iArr5);
                            for (int i5 = 0; i5 < 16; i5++) {
                                int i2 = oddCounter + 3;
                                evenCounter = i2 % 128;
                                // In each round, left is XORed with subkey i5 and mixed, a
                                // reflective call computes the new value, and then the halves
                                // shift: left takes right and right takes the result.
                                state.left ^= iArr5[i5];
                                int mixed = BlockCipher.mix(state.left);
                                int intValue;
                                try {
                                    Object[] args = {state, mixed, state, state};
                                    Object method = ReflectionCache.methods.get(-1961624268);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methods.put(-1961624268, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                state.left = state.right;
                                state.right = intValue;
                            }
                            // Swaps the halves back after the last round and XORs them with
                            // entries 16 and 17, so the schedule must hold at least 18 words.
                            int i7 = state.left;
                            state.left = state.right;
                            state.right = i7;
                            state.right ^= iArr5[16];
                            state.left ^= iArr5[17];
                            int[] iArr8 = {state.left, state.right};
                            cArr[0] = (char) (state.left >>> 16);
                            cArr[1] = (char) state.left;
                            cArr[2] = (char) (state.right >>> 16);
                            cArr[3] = (char) state.right;
                            BlockCipher.toggleKeys(iArr5);
                            // The output position is index * 2; a block at index 2 fills chars 4
                            // to 7.
                            cArr2[state.index * 2] = cArr[0];
                            cArr2[(state.index * 2) + 1] = cArr[1];
                            cArr2[(state.index * 2) + 2] = cArr[2];
                            cArr2[(state.index * 2) + 3] = cArr[3];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(1839068945);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1839068945, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // i caps the result length; toString passes 6, so only the first 6 decoded
                        // chars are kept.
                        String str = new String(cArr2, 0, i);
                        int i8 = oddCounter + 23;
                        evenCounter = i8 % 128;
                        objArr[0] = str;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public final String toString() {
                    int i = readCounter + 17;
                    writeCounter = i % 128;
                    int[] iArr = {};
                    Object[] objArr = new Object[1];
                    decode(iArr, 6, objArr);
                    // Interning makes repeated toString calls return one shared instance.
                    String intern = ((String) objArr[0]).intern();
                    int i2 = readCounter + 33;
                    writeCounter = i2 % 128;
                    return intern;
                }

                @Override
                public final int hashCode() {
                    int i = writeCounter + 61;
                    readCounter = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int i2 = readCounter + 19;
                    writeCounter = i2 % 128;
                    // Returns the same constant for every instance, which matches equals treating
                    // every Cipher as equal.
                    return -1638169106;
                }

                @Override
                public final boolean equals(Object obj) {
                    int i = writeCounter + 75;
                    readCounter = i % 128;
                    if (this == obj) {
                        int i1 = writeCounter + 73;
                        readCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            int i2 = 76 / 0;
                        }
                        return true;
                    }
                    // Any Cipher counts as equal, consistent with there being a single INSTANCE.
                    return obj instanceof Cipher;
                }

                // Builds a string byte by byte, stepping through the data table from the given offsets.
                private static void decodeString(int i, int i2, short s, Object[] objArr) {
                    // The output holds s * 3 + 1 bytes, reading starts at data index i * 3 + 4,
                    // and the first byte is i2 * 4 + 103.
                    int length = s * 3 + 1;
                    byte[] bArr = data;
                    int start = i * 3 + 4;
                    int value = i2 * 4 + 103;
                    byte[] bArr2 = new byte[length];
                    int last = length - 1;
                    int index = 0;
                    int cursor = start;
                    if (bArr == null) {
                        cursor++;
                        value = start + -last;
                    }
                    while (true) {
                        // Each byte written is the running value; the value then drops by the next
                        // data byte. With s = 1, four bytes are written and three data bytes are
                        // read.
                        bArr2[index] = (byte) value;
                        int next = index + 1;
                        if (index == last) {
                            // This String constructor uses 0 as the high byte, so each char is the
                            // byte's unsigned value.
                            objArr[0] = new String(bArr2, 0);
                            return;
                        }
                        byte b = bArr[cursor];
                        index = next;
                        cursor++;
                        value += -b;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }
}
