/*
 * Binds a StoredRecord's id as the only statement parameter and supplies the query text, which is
 * rebuilt at runtime. bind casts its argument and hands it to bindPrimaryColumn, and createQuery
 * runs decodeChars over an embedded char array and interns the result. decodeChars resolves its
 * per-character helpers reflectively through the shared ReflectionCache. Its position is held in a
 * CharDecodeState that those helpers advance. The cursor and slot fields are static, shared across
 * instances, and reduced mod 128 on each update.
 */
package o;

import app.StoredRecordDaoImpl;

import java.lang.reflect.Method;

final class RcaConfirmationQueryBinding extends StatementAdapter
{
    private static int nextSlot = 0;
    private static int slotIndex = 1;
    private static int readCursor = 0;
    private static int writeCursor = 1;
    /**
     * Combined by XOR with a fixed constant to mask each long that the per-character helper
     * returns.
     */
    private static long decodeKey = -3915239529927427967L;

    final StoredRecordDaoImpl outerModule;

    RcaConfirmationQueryBinding(final StoredRecordDaoImpl outerModule, final DatabaseHandle database) {
        super(database);
        this.outerModule = outerModule;
    }

    @Override
    public void bind(final SqlStatement statement, final Object o) {
        int i = writeCursor + 89;
        readCursor = i % 128;

        // Any argument that is not a StoredRecord fails this cast with ClassCastException.
        this.bindPrimaryColumn(statement, (StoredRecord) o);

        // writeCursor always stays odd, so this guard never throws
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = writeCursor + 33;
        readCursor = i1 % 128;
    }

    /**
     * Binds only the id, at position 1; no other field of the record reaches this statement.
     */
    public void bindPrimaryColumn(final SqlStatement statement, final StoredRecord o) {
        int i = writeCursor + 35;
        readCursor = i % 128;
        statement.bindLong(1, o.getId());
        int i1 = readCursor + 87;
        writeCursor = i1 % 128;
        // readCursor always stays even, so this guard never throws
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reconstructs a string into objectArray[0] in two passes. The first pass sends each char,
     * with the state seeded from integer, to a reflectively resolved helper and stores the
     * returned long after XOR masking. The second pass narrows each stored long to a char. Both
     * passes stop at protectedArray.length.
     */
    private static void decodeChars(char[] protectedArray, int integer, Object[] objectArray){
        try {
            CharDecodeState state = new CharDecodeState();
            state.key = integer;
            long[] protectedArray1 = new long[ protectedArray.length ];
            state.index = 0;
            while( state.index < protectedArray.length ){
                int i = nextSlot + 19;
                slotIndex = i % 128;
                int index = state.index;
                char c = protectedArray[ state.index ];

                try {
                    Object[] parameterTypes=new Object[3];
                    parameterTypes[ 2 ] = state;
                    parameterTypes[ 1 ] = state;
                    parameterTypes[ 0 ] = (int) c;

                    // Looked up once under a fixed key and taken from the shared cache afterwards.
                    Object method = ReflectionCache.methods.get( 1402162071 );
                    if( method == null ){
                        method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put( 1402162071, method );
                    }

                    long varVal = (Long) ((Method) method).invoke(null, parameterTypes);
                    // The result is written at the index captured before the helper call, so it
                    // lands in the right slot even if the helper moves state.index.
                    protectedArray1[ index ] = varVal ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                } catch (Throwable t) {
                    // Unwraps InvocationTargetException so that the helper's own exception
                    // propagates.
                    throw t.getCause() != null ? t.getCause() : t;
                }
                // moves state.index to the next char
                try {
                    Object[] parameterTypes=new Object[2];
                    parameterTypes[ 1 ] = state;
                    parameterTypes[ 0 ] = state;

                    Object method = ReflectionCache.methods.get( -1754542114 );
                    if( method == null ){
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put( -1754542114, method );
                    }

                    ((Method) method).invoke(null, parameterTypes);
                } catch (Throwable t) {
                    throw t.getCause() != null ? t.getCause() : t;
                }
            }
            char[] decodedChar=new char[ protectedArray1.length];
            // The first pass left the index at the end, so it is reset before the second pass.
            state.index = 0;
            int i = slotIndex + 93;
            nextSlot = i % 128;
            while( state.index < protectedArray.length) {

                // Narrowing keeps only the low 16 bits, so a masked value of 0x10041 becomes char
                // 0x0041.
                decodedChar[ state.index ] =(char) ((long)  protectedArray1[ state.index ] );

                // moves state.index to the next char
                try {
                    Object[] parameterTypes=new Object[2];
                    parameterTypes[ 1 ] = state;
                    parameterTypes[ 0 ] = state;

                    Object method = ReflectionCache.methods.get( -1754542114 );
                    if( method == null ){
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put( -1754542114, method );
                    }

                    ((Method) method).invoke(null, parameterTypes);
                } catch (Throwable t) {
                    throw t.getCause() != null ? t.getCause() : t;
                }
            }
            String source = new String(decodedChar);
            int i1 = slotIndex + 95;
            nextSlot = i1 % 128;
            objectArray [ 0 ] = source;
        } catch (Throwable t) {
            // Checked exceptions escape with their original type through rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }
    @Override
    public String createQuery() {
        int i = writeCursor + 115;
        readCursor = i % 128;
        char[] chars = new char[]{};
        Object[] objectArray = new Object[ 1 ];

        // 55997 seeds state.key, which the per-character helper receives.
        decodeChars(chars, 55997, objectArray);

        // Interning makes repeated calls return the same String instance.
        String query = ((String) objectArray[ 0 ]).intern();
        int i1 = readCursor + 117;
        writeCursor = i1 % 128;
        return query;
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
