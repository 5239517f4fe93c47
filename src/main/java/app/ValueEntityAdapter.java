/*
 * Binds a ValueEntity's value into a prepared statement and builds the adapter's query text at
 * runtime. createQuery calls decodeText, which maps each character of the static char table
 * through a method looked up by reflection, gets a seed the same way, and then picks table
 * characters by index, back to front, subtracting the seed. Method names come from unpackString,
 * and the resolved handles are stored in ReflectionCache.methods under integer keys so that later
 * calls reuse them. The static counters slotA, slotB, cursorA and cursorB are shared by all
 * instances and updated on calls without any locking.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

final class ValueEntityAdapter extends StatementAdapter {
    /**
     * Byte source read by unpackString; its length is also passed in when naming the method that
     * moves the cursor.
     */
    private static final byte[] encoded = {};
    private static final int seedByte = 242;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Character table that decodeText maps entry by entry before indexing into the copy.
     */
    private static char[] chars = new char[]{};
    /**
     * Argument to a reflectively resolved method whose Integer result is subtracted from every
     * character decodeText emits.
     */
    private static int seedValue = -1975575527;
    private static boolean reverse = true;
    /**
     * Checked before reverse in decodeText: while this is true the byteIndices path returns first,
     * so the reverse and intIndices paths run only when it is false.
     */
    private static boolean useSeed = true;
    final ValueEntityDaoImpl module;

    /**
     * Hands the database to the base class before storing the DAO; the catch only rethrows, so any
     * exception passes through unchanged.
     */
    ValueEntityAdapter(ValueEntityDaoImpl arg1, Database arg2) {
        super(arg2);
        try {
            this.module = arg1;
        }
        catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void bind(BoundStatement statement, Object entity) {
        int branch;
        try {
            // slotB + 3 is reduced mod 128 into slotA, and its parity picks the branch; for
            // example slotB = 1 gives 4, so slotA becomes 4 and branch is 0.
            int next = slotB + 3;
            slotA = next % 128;
            branch = next % 2 != 0 ? 1 : 0;
        }
        catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                // The cast means an entity that is not a ValueEntity fails here with
                // ClassCastException before anything is bound.
                this.bindEntity(statement, (ValueEntity) entity);
                break;
            default:
                this.bindEntity(statement, (ValueEntity) entity);
                try {
                    ((Object) null).hashCode();
                    break;
                }
                catch (Throwable e) {
                    throw e;
                }
        }
    }

    public void bindEntity(BoundStatement statement, ValueEntity entity) {
        // A null value binds SQL NULL to parameter 1 instead of passing null to bindString; any
        // other value is bound as a string to the same parameter.
        switch (entity.getValue() == null ? 80 : 91) {
            case 80: {
                // These counter updates only change shared static state; the binding does not
                // depend on them.
                int next = slotB + 119;
                slotA = next % 128;
                statement.bindNull(1);
                int after = slotB + 65;
                slotA = after % 128;
                break;
            }
            default: {
                statement.bindString(1, entity.getValue());
                break;
            }
        }
    }

    // Rebuilds a string from the character table, reading the given indices back to front.
    private static void decodeText(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
        try {
            // cursor holds position and length; in the seed and reverse paths nothing in the loop
            // body changes position, so the loop relies on the reflective call made after each
            // character to advance it.
            DecodeCursor cursor = new DecodeCursor();
            char[] source = ValueEntityAdapter.chars;
            Throwable failure;
            decoding: {
                char[] table;
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    int step = cursorB + 121;
                    cursorA = step % 128;
                    int index = 0;
                    // index moves forward only on passes where turn is even.
                    while (index < length) {
                        int turn = cursorB + 105;
                        cursorA = turn % 128;
                        char value;
                        try {
                            Object[] args = {(int) source[index]};
                            // The handle is cached under a fixed key, so the name lookup through
                            // unpackString runs only while the cache has no entry for that key.
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                Object[] name = new Object[1];
                                unpackString((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            // The mapping method is static, takes an int and returns a Character,
                            // so it is invoked with a null receiver.
                            value = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        table[index] = value;
                        if (turn % 2 == 0) {
                            index++;
                        }
                    }
                }
                else {
                    table = source;
                }

                int seed;
                try {
                    Object[] args = {ValueEntityAdapter.seedValue};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                        Object[] name = new Object[1];
                        unpackString((byte) 0, (byte) 0, (byte) 1, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    seed = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    failure = e;
                    break decoding;
                }

                if (useSeed) {
                    cursor.length = byteIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Characters are read back to front: with length 3, position 0 reads
                        // byteIndices[2] and position 2 reads byteIndices[0]; offset is added here
                        // but subtracted in the other two paths.
                        result[cursor.position] = (char) (table[byteIndices[cursor.length - 1 - cursor.position] + offset] - seed);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                                Object[] name = new Object[1];
                                unpackString((byte) 0, (byte) 0, (byte) encoded.length, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }

                if (reverse) {
                    int step = cursorA + 53;
                    cursorB = step % 128;
                    char[] result;
                    // The parity of step picks the starting position; starting at 1 leaves
                    // result[0] as the zero char.
                    if (step % 2 == 0) {
                        cursor.length = charIndices.length;
                        result = new char[cursor.length];
                        cursor.position = 1;
                    }
                    else {
                        cursor.length = charIndices.length;
                        result = new char[cursor.length];
                        cursor.position = 0;
                    }
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (char) (table[charIndices[cursor.length - 1 - cursor.position] - offset] - seed);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                                Object[] name = new Object[1];
                                unpackString((byte) 0, (byte) 0, (byte) encoded.length, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }

                // This path advances position itself instead of through the reflective call.
                cursor.length = intIndices.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    result[cursor.position] = (char) (table[intIndices[cursor.length - 1 - cursor.position] - offset] - seed);
                    cursor.position++;
                }
                out[0] = new String(result);
                return;
            }

            // Method.invoke wraps errors from the target in InvocationTargetException, so the
            // cause is thrown when present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable t) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw ValueEntityAdapter.rethrow(t);
        }
    }

    @Override
    public String createQuery() {
        // The arithmetic only updates the shared counter slotB; the returned text does not depend
        // on it.
        int v0 = slotA + 13;
        slotB = v0 % 128;

        Object[] v0_1 = new Object[1];
        // Passes null for intIndices and charIndices with an offset of 127, so only the useSeed
        // path, which reads byteIndices, can work with these arguments; the other two paths would
        // index a null array.
        ValueEntityAdapter.decodeText(null, 127, null, new byte[]{}, v0_1);
        // intern returns the canonical instance, so repeated calls give the same String object for
        // equal text.
        String v1 = ((String) v0_1[0]).intern();
        int v2 = slotA + 63;
        slotB = v2 % 128;

        return v1;
    }

    private static void unpackString(short arg5, short arg6, int arg7, Object[] arg8) {
        // The first output byte is 101 minus arg7, and each later byte subtracts the next encoded
        // byte, read from index v6 + 1 onward.
        int v0 = 101 - arg7;
        byte[] v1 = encoded;
        // The output holds 1 - 3 * arg5 bytes; with arg5 = 0 it holds one byte, v5 becomes 0 and
        // the loop stops after writing it.
        int v5 = 1 - arg5 * 3;
        int v6 = 3 - arg6 * 2;
        byte[] v2 = new byte[v5];
        --v5;
        int v3 = 0;
        // When encoded is null the first byte comes from v6 - v5 instead of from arg7.
        if(v1 == null) {
            v0 = v6 + -v5;
        }
        else {
            v3 = 0;
        }

        while(true) {
            v2[v3] = ((byte)v0);
            if(v3 == v5) {
                break;
            }

            ++v6;
            byte v4 = v1[v6];
            ++v3;
            v0 += -v4;
        }

        // The String constructor with a high byte of 0 turns each byte into the char with the same
        // unsigned value, 0 to 255.
        arg8[0] = new String(v2, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
