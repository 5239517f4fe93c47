/*
 * Sets up protobuf encoding of a ProtocolHeader with four fields tagged 1 to 4; the names for tags
 * 2 to 4 are literals, while the tag 1 name is produced at class load by decodeString.
 * decodeString turns a char array into a String by a pair-wise table substitution over a grid
 * whose width and contents come from the key fields set by initKeys, then XORs every character
 * with a fixed value. It reaches two helper methods by reflection, naming them with decodeName and
 * caching the Method objects in ReflectionCache by integer key. Failures are rethrown unchecked
 * through sneakyThrow.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class ProtocolHeaderAdapter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Bytes that decodeName subtracts, one per output byte after the first, starting at index 4 -
     * 2 * its third argument.
     */
    private static final byte[] byteTable = {};
    private static final int baseOffset = 0;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Passed through the reflective helper in decodeString to get mappedChar, which is the row
     * width of the substitution grid and the modulus for column shifts.
     */
    private static char key;
    /**
     * Each element is mapped through the same helper to build the grid table that decodeString
     * indexes as row * width + column.
     */
    private static char[] keyChars;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    static final ProtocolHeaderAdapter INSTANCE;

    static {
        // initKeys has to run before decodeString below, because decodeString reads key and
        // keyChars; static initializers run in text order, so this call comes first.
        initKeys();
        INSTANCE = new ProtocolHeaderAdapter();
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString((byte) 11, 4, chars, out);
        // The name for tag 1 is whatever decodeString left in out[0], interned so it is the
        // canonical String instance, like the literal names below.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("type");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("version");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        builder3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("featureLevel");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        builder4.withProperty(tag4.build()).build();
        int i = stateSeed + 1;
        stateIndex = i % 128;
        if (i % 2 != 0) {
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int i = stateSeed + 75;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ProtocolHeader header = (ProtocolHeader) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int length = ((Object[]) null).length;
            throw null;
        }
        ProtocolHeader header = (ProtocolHeader) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into objArr[0]; failures from the reflective calls are rethrown with their cause.
    private static void decodeString(byte b, int i, char[] cArr, Object[] objArr) {
        try {
            // state is handed to the reflective helpers along with the width; firstRow, secondRow,
            // firstColumn and secondColumn are read after those calls but are not assigned in this
            // method.
            CipherState state = new CipherState();
            char[] source = keyChars;
            char[] table;
            // A null keyChars leaves table null, so only pairs whose two characters match, which
            // never touch the table, can be decoded.
            if (source != null) {
                int length = source.length;
                table = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    Object[] args = {(int) source[i3]};
                    // The Method is looked up in ReflectionCache by an integer key and, on a miss,
                    // found by its decoded name with one int parameter and stored, so getMethod
                    // runs once per key rather than once per character.
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte b1 = (byte) baseOffset;
                        byte b2 = (byte) baseOffset;
                        Object[] name = new Object[1];
                        decodeName(b1, (byte) (b1 | 0x35), b2, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    // invoke gets a null receiver, so the helper is static; it returns a boxed
                    // Character that is unboxed into the table.
                    table[i3] = (Character) ((Method) method).invoke(null, args);
                }
            } else {
                table = source;
            }
            Object[] keyArgs = {(int) key};
            Object keyMethod = ReflectionCache.methodCache.get(592732776);
            if (keyMethod == null) {
                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte b1 = (byte) baseOffset;
                byte b2 = (byte) baseOffset;
                Object[] name = new Object[1];
                decodeName(b1, (byte) (b1 | 0x35), b2, name);
                keyMethod = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, keyMethod);
            }
            // mappedChar is the grid width below: a cell at row r and column c sits at table[r *
            // mappedChar + c].
            char mappedChar = (Character) ((Method) keyMethod).invoke(null, keyArgs);
            char[] cArr3 = new char[i];
            // An odd length leaves one character without a partner. In the branch that decrements,
            // a length of 5 becomes 4, the last output char is cArr[4] - b, and the pair loop then
            // covers indexes 0 to 3.
            if (i % 2 != 0) {
                int i4 = cursorB + 79;
                cursorA = i4 % 128;
                if (i4 % 2 != 0) {
                    i += 108;
                    cArr3[i] = (char) (cArr[i] >>> b);
                } else {
                    i--;
                    cArr3[i] = (char) (cArr[i] - b);
                }
            }
            // Characters are decoded two at a time; a remaining length of 0 or 1 skips the loop
            // and goes straight to the XOR pass.
            if (i > 1) {
                state.index = 0;
                while (state.index < i) {
                    state.first = cArr[state.index];
                    state.second = cArr[state.index + 1];
                    // Two equal characters in a pair skip the table; each is only shifted down by
                    // b, so with b = 11 a pair of 88 values both become 77.
                    if (state.first == state.second) {
                        cArr3[state.index] = (char) (state.first - b);
                        cArr3[state.index + 1] = (char) (state.second - b);
                    } else {
                        Object[] args = {state, state, (int) mappedChar, state, state, (int) mappedChar, state, state,
                                (int) mappedChar, state, state, (int) mappedChar, state};
                        Object method = ReflectionCache.methodCache.get(-40273166);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            byte b1 = (byte) baseOffset;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-40273166, method);
                        }
                        // The first helper's int result, compared with secondColumn, selects the
                        // first of three cases; the other two are told apart by comparing the
                        // pair's rows.
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        if (intValue == state.secondColumn) {
                            int i5 = cursorB + 123;
                            cursorA = i5 % 128;
                            int i6 = i5 % 2;
                            Object[] args2 = {state, state, (int) mappedChar, (int) mappedChar, state, state,
                                    (int) mappedChar, (int) mappedChar, state, (int) mappedChar, state};
                            Object method2 = ReflectionCache.methodCache.get(2034981593);
                            if (method2 == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                byte b1 = (byte) baseOffset;
                                byte b2 = (byte) baseOffset;
                                Object[] name = new Object[1];
                                decodeName(b1, (byte) (b1 + 2), b2, name);
                                method2 = cls.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class, int.class,
                                        int.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(2034981593, method2);
                            }
                            int intValue2 = (Integer) ((Method) method2).invoke(null, args2);
                            // In this case the first char comes from the index the second helper
                            // returns and the second from row secondRow, column secondColumn; with
                            // width 5, row 2 and column 3 give table[13].
                            int i7 = (state.secondRow * mappedChar) + state.secondColumn;
                            cArr3[state.index] = table[intValue2];
                            cArr3[state.index + 1] = table[i7];
                        } else if (state.firstRow == state.secondRow) {
                            int i8 = cursorB + 71;
                            cursorA = i8 % 128;
                            if (i8 % 2 != 0) {
                            }
                            // Both characters share a row, so each column moves one step left with
                            // wraparound; adding width - 1 before the modulus keeps it
                            // non-negative, so with width 5 column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + mappedChar - 1) % mappedChar;
                            state.secondColumn = (state.secondColumn + mappedChar - 1) % mappedChar;
                            int i11 = (state.firstRow * mappedChar) + state.firstColumn;
                            int i12 = (state.secondRow * mappedChar) + state.secondColumn;
                            cArr3[state.index] = table[i11];
                            cArr3[state.index + 1] = table[i12];
                        } else {
                            // Different rows: each character takes the other's column in its own
                            // row, the opposite corners of the rectangle the pair spans; with
                            // width 5, cells (1,0) and (3,4) give table[9] and table[15].
                            int i13 = (state.firstRow * mappedChar) + state.secondColumn;
                            int i14 = (state.secondRow * mappedChar) + state.firstColumn;
                            cArr3[state.index] = table[i13];
                            cArr3[state.index + 1] = table[i14];
                        }
                    }
                    // Stepping by 2 keeps state.index on the start of a pair; the loop reads index
                    // + 1, so it depends on the even length left by the step above.
                    state.index += 2;
                }
            }
            for (int i15 = 0; i15 < cArr3.length; i15++) {
                int i16 = cursorA + 17;
                cursorB = i16 % 128;
                if (i16 % 2 == 0) {
                }
                // Every output character, including the one from the odd-length step, is XORed
                // with the same 16-bit constant before the String is built.
                cArr3[i15] = (char) (cArr3[i15] ^ 13722);
                int i17 = cursorB + 17;
                cursorA = i17 % 128;
                if (i17 % 2 != 0) {
                }
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable e) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present, which surfaces the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    static void initKeys() {
        // Both fields are reassigned on every call, so calling initKeys again restores them to
        // these values.
        keyChars = new char[]{};
        key = 21686;
    }

    private ProtocolHeaderAdapter() {
    }

    /**
     * Builds a String of s * 3 + 1 bytes: the first byte is i + 65 and each later byte is the
     * previous one minus the next byteTable entry; for s = 2 that is seven bytes using six
     * entries, read at indexes 4 - 2 * i2 through 9 - 2 * i2.
     */
    private static void decodeName(short s, int i, int i2, Object[] objArr) {
        int i4 = i + 65;
        byte[] bArr = byteTable;
        int i5 = (s * 3) + 1;
        int i6 = 3 - (i2 * 2);
        byte[] bArr2 = new byte[i5];
        int i7 = i5 - 1;
        int i8 = -1;
        if (bArr == null) {
            i4 = i7 + (-i6);
        }
        while (true) {
            i8++;
            int i9 = i6 + 1;
            bArr2[i8] = (byte) i4;
            if (i8 == i7) {
                // String(byte[], int) uses the second argument as each char's high byte, so with 0
                // every byte b becomes char (b & 0xFF); a byte of -1 gives char 255.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i4 += -bArr[i9];
                i6 = i9;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
        // a checked type; callers write throw sneakyThrow(...) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
