/*
 * Binds StoredRecord fields into an SQL statement and supplies the statement's query text, which
 * is rebuilt at runtime from an embedded char array. bind casts its argument and hands it to
 * bindFields, which fills five positional parameters and binds NULL wherever a source value is
 * absent. The third value goes through a conversion on the enclosing StoredRecordDaoImpl, and the
 * fourth is read through StoredRecord.dispatch instead of a getter. createQuery calls
 * decodeString, which uses decodeBytes to build a method name and resolves its helpers
 * reflectively through the shared ReflectionCache. The cursor and slot fields are static and
 * shared by all instances, and every update reduces them mod 128.
 */
package o;

import app.StoredRecordDaoImpl;

import common.CharShiftState;

import java.lang.reflect.Method;

final class RcaConfirmationDocumentsBinding extends EntityStatementAdapter
{
    /**
     * Enclosing DAO; bindFields needs it to route the third column through that DAO's conversion
     * helper.
     */
    final StoredRecordDaoImpl outerModule;

    RcaConfirmationDocumentsBinding(final StoredRecordDaoImpl outerModule, final DatabaseHandle database) {
        super(database);
        this.outerModule = outerModule;
    }

    @Override
    public void bind(final SqlStatement statement, final Object o) {
        // Each cursor update adds an odd step to the other cursor and reduces the sum mod 128, so
        // the values stay within 0–127 and each cursor keeps its parity.
        int i = writeCursor + 69;
        readCursor = i % 128;
        // The cast is unchecked, so any argument that is not a StoredRecord fails here with
        // ClassCastException before anything is bound.
        final StoredRecord binding_ = (StoredRecord) o;

        this.bindFields(statement, binding_);
        int i1 = readCursor + 23;
        writeCursor = i1 % 128;
    }

    public void bindFields(final SqlStatement statement, final StoredRecord o) {
        // Parameter positions are 1-based and line up with the placeholder order in the text that
        // createQuery returns.
        statement.bindLong(1, o.getId());

        // A nullable text column binds SQL NULL explicitly instead of passing null to bindString.
        if (o.getSecondColumn() == null) {
            int i = readCursor + 105;
            writeCursor = i % 128;
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, o.getSecondColumn());
        }

        if (o.getThirdColumn() == null) {
            int i = readCursor + 25;
            writeCursor = i % 128;
            // readCursor always stays odd, so column 3 is the one set to null
            if (i % 2 != 0) {
                statement.bindNull(4);
            }
            else {
                statement.bindNull(3);
            }
        }
        else {
            // The bound value is what the enclosing DAO's access$3800 helper returns for the third
            // column, not the raw field.
            statement.bindString(3, StoredRecordDaoImpl.access$3800(this.outerModule, o.getThirdColumn()));
        }

        // The fourth value comes from the dispatch entry point, with the record as its only
        // argument. It is called twice, once for the null test and once to bind, so both calls
        // must return the same value.
        if ((String) StoredRecord.dispatch(new Object[]{o}, 1303281455, -1303281455, System.identityHashCode(o)) == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, (String) StoredRecord.dispatch(new Object[]{o}, 1303281455, -1303281455, System.identityHashCode(o)));
        }
        if (o.getFifthColumn() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, o.getFifthColumn());
        }
    }

    private static final int blockSize = 20;
    private static int nextSlot = 0;
    private static int slotIndex = 1;
    private static int writeCursor = 0;
    private static int readCursor = 1;
    /**
     * Passed as the second argument of the per-character transform in decodeString.
     */
    private static int seed = 661538568;
    /**
     * Table of successive byte differences that decodeBytes consumes after the first byte.
     */
    private static final byte[] encodedBytes = new byte[]{};

    /**
     * Rebuilds a string into indexStr[0]. Each input char is offset by startIndex and then
     * replaced by the result of a reflectively resolved static method that takes the char and
     * seed. The result is rotated left by contentLen and, when decodeFlag is set, reversed.
     * cryptDataLen, not cryptData.length, sets how many chars are read, so the array must hold at
     * least that many.
     */
    private static void decodeString(final boolean decodeFlag, final int contentLen, final char[] cryptData, final int cryptDataLen, final int startIndex, final Object[] indexStr) {
        try {
            final CharShiftState state = new CharShiftState();
            final char[] decodedStr = new char[cryptDataLen];
            state.index = 0;

            while (state.index < cryptDataLen) {
                state.current = cryptData[ state.index ];

                decodedStr[ state.index ] = (char) (state.current + startIndex);

                final int charIndex = state.index;
                final char c = decodedStr[ charIndex ];
                try {
                    final Object[] arguments = new Object[2];
                    arguments[ 1 ] = seed;
                    arguments[ 0 ] = (int) c;
                    // The method handle is looked up once, cached under a fixed key in the shared
                    // ReflectionCache and reused by later iterations and calls.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        final Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        final byte b = (byte) 0;
                        final byte b1 = (byte) b;
                        final Object[] methodName = new Object[1];
                        // With all-zero arguments, decodeBytes yields a one-character name and
                        // reads no entry of encodedBytes.
                        decodeBytes(b, b1, (byte) b1, methodName);
                        method = type.getMethod((String) methodName[ 0 ], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    decodedStr[ charIndex ] = (Character) ((Method) method).invoke(null, arguments);
                }
                catch (Throwable t) {
                    // Reflection wraps a helper's failure in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw t.getCause() != null ? t.getCause() : t;
                }
                // moves state.index to the next char
                try {
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, new Object[]{ state, state });
                }
                catch (Throwable t) {
                    throw t.getCause() != null ? t.getCause() : t;
                }
                final int i = nextSlot + 1;
                slotIndex = i % 128;
            }

            // Rotation example: with the five chars abcde and contentLen 2, the last two slots get
            // a and b and the first three get c, d and e, giving cdeab. A contentLen larger than
            // cryptDataLen would make these copies throw.
            if (contentLen > 0) {
                state.rotation = contentLen;
                final char[] decodedStr0 = new char[cryptDataLen];
                System.arraycopy(decodedStr, 0, decodedStr0, 0, cryptDataLen);
                System.arraycopy(decodedStr0, 0, decodedStr, cryptDataLen - state.rotation, state.rotation);
                System.arraycopy(decodedStr0, state.rotation, decodedStr, 0, cryptDataLen - state.rotation);
            }

            char[] decodedStr1;

            // Reversal example: cdeab becomes baedc, because each slot is filled from its mirror
            // position.
            if (decodeFlag) {
                final int i = slotIndex + 59;
                nextSlot = i % 128;
                char[] decodedStr2;
                // slotIndex always stays odd, so the reversal starts at 0
                if (i % 2 != 0) {
                    decodedStr2 = new char[cryptDataLen];
                    state.index = 1;
                }
                else {
                    decodedStr2 = new char[cryptDataLen];
                    state.index = 0;
                }
                while (state.index < cryptDataLen) {
                    final int i1 = nextSlot + 31;
                    slotIndex = i1 % 128;
                    decodedStr2[ state.index ] = decodedStr[ cryptDataLen - state.index - 1 ];
                    // moves state.index to the next char
                    try {
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, new Object[]{ state, state });
                    }
                    catch (Throwable t) {
                        throw t.getCause() != null ? t.getCause() : t;
                    }
                }
                decodedStr1 = decodedStr2;
            }
            else {
                decodedStr1 = decodedStr;
            }
            indexStr[ 0 ] = new String(decodedStr1);
        }
        catch (Throwable t) {
            // rethrowUnchecked lets checked exceptions from reflection escape with their original
            // type.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public String createQuery() {
        int i = readCursor + 97;
        writeCursor = i % 128;
        final char[] chars = new char[]{};
        final Object[] objectArray = new Object[1];

        // These arguments turn reversal on, rotate left by 44 and read 136 chars, each offset by
        // 132 before the transform.
        decodeString(true, 44, chars, 136, 132, objectArray);
        // Interning makes repeated calls return one canonical String instance.
        final String query = ((String) objectArray[ 0 ]).intern();
        int i1 = readCursor + 13;
        writeCursor = i1 % 128;
        // readCursor always stays odd, so this guard never throws
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return query;
    }

    /**
     * Builds a string of 1 - len*4 bytes. The first byte is arrLen*4 + 122, and each following
     * byte subtracts the next encodedBytes entry, starting at index 4 - startIdx*4. A len above
     * zero makes the size negative, so the allocation throws NegativeArraySizeException.
     */
    private static void decodeBytes(final short len, final short arrLen, final int startIdx, final Object[] objectArray) {
        int ch = arrLen * 4 + 122;
        int decodeIdx = 4 - startIdx * 4;

        final int len2 = 1 - len * 4;

        final byte[] bytes = new byte[len2];
        int byteIdx = 0;

        if (encodedBytes == null) {
            ch += -decodeIdx;
            decodeIdx++;
        }

        while (true) {
            final int next = byteIdx + 1;
            bytes[ byteIdx ] = (byte) ch;
            // The length check comes before the table is read, so a one-byte result touches no
            // table entry.
            if (next == len2) {
                break;
            }
            byteIdx = next;
            ch += -encodedBytes[ decodeIdx ];
            decodeIdx++;
        }
        // The high-byte constructor with 0 maps each byte to a char in 0–255.
        objectArray[ 0 ] = new String(bytes, 0);
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
