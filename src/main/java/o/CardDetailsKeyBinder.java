/*
 * Supplies a query string and writes one entity value into a statement, for a superclass built
 * over the given database object. bind casts the item and hands it to write, which reads a string
 * from the entity through matchesResourceIdName.read and passes it to the statement at index 1, or
 * calls statement.read(1) when the string is null. createQuery builds its text at run time with
 * decodeChars, which turns each char of encodedChars into a long through static methods found by
 * reflection and cached by int key in the shared getDg9 map. decodeString builds the method names
 * for those lookups from encodedBytes.
 */
package o;

import java.lang.reflect.Method;

final class CardDetailsKeyBinder extends setStopReason {
    private static final byte[] encodedBytes = {};
    private static final int byteMask = 65;
    private static int cursorSlot = 0;
    private static int cursorStep = 1;
    private static int slot = 0;
    private static int phase = 1;
    private static char[] encodedChars = new char[]{};
    private static long decodeSeed = 5346818998474787386L;
    final _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule module;

    /**
     * Passes the database to the superclass first, then keeps outer in module.
     */
    CardDetailsKeyBinder(_ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule outer, WorkSpecDaoKtdedupinlinedmap121 database) {
        super(database);
        module = outer;
    }

    @Override
    public void bind(getWorkSpecIdsWithTag statement, Object item) {
        // slot and phase are static, so all instances share them; each update is kept in 0..127 by
        // the mod 128. For example, slot 0 gives step 123, so phase becomes 123.
        int step = slot + 123;
        phase = step % 128;
        // The cast throws ClassCastException if item is not a matchesResourceIdName.
        write(statement, (matchesResourceIdName)item);
        int next = phase + 95;
        slot = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public void write(getWorkSpecIdsWithTag statement, matchesResourceIdName entity) {
        try {
            // The parity of phase+15 only picks which branch runs; both branches read the same
            // value from the entity with the same fixed ids and its identity hash.
            int step = phase + 15;
            slot = step % 128;
            if (step % 2 == 0) {
                if ((String)matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity)) == null) {
                    // For a null value, statement.read(1) is called instead of binding a string,
                    // and the method returns before the second read below.
                    statement.read(1);
                    return;
                }
            } else {
                String value = (String)matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity));
                int trap = 4 / 0;
                if (value == null) {
                    statement.read(1);
                    return;
                }
            }
            // For a non-null value, the entity is read again and the string is bound at index 1.
            statement.RemoteActionCompatParcelizer(1, (String)matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity)));
            int next = slot + 5;
            phase = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
        } catch (Exception exception) {
            // Rethrows the exception unchanged, so callers see the original exception.
            throw exception;
        }
    }

    @Override
    public String createQuery() {
        try {
            // The parity of phase+107 chooses the arguments for decodeChars. For example, phase 0
            // gives step 107, which is odd, so 83 chars are read starting at offset 1; an even
            // step reads 51 chars from offset 0.
            int step = phase + 107;
            slot = step % 128;
            if (step % 2 != 0) {
                Object[] result = new Object[1];
                decodeChars(83, '\0', 1, result);
                String decoded = (String)result[0];
                // intern returns the pooled instance, so repeated calls give the same String
                // object.
                String query = decoded.intern();
                return query;
            } else {
                Object[] result = new Object[1];
                decodeChars(51, '\0', 0, result);
                String decoded = (String)result[0];
                String query = decoded.intern();
                return query;
            }
        } catch (Exception exception) {
            throw exception;
        }
    }

    // Each character is transformed through reflectively resolved methods, cached by id.
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        try {
            // state.ActivityViewModelLazyKt is the loop index. The loops never increment it
            // themselves and depend on the cached method -583565890, which receives state, to
            // advance it.
            getCom state = new getCom();
            long[] values = new long[length];
            state.ActivityViewModelLazyKt = 0;
            while (state.ActivityViewModelLazyKt < length) {
                int index = state.ActivityViewModelLazyKt;
                // offset plus length must stay within encodedChars, or the array read throws, and
                // the outer catch rethrows that exception.
                char ch = encodedChars[state.ActivityViewModelLazyKt + offset];
                long value;
                try {
                    Object[] args = new Object[1];
                    args[0] = (int)ch;
                    // getMethod runs only when the key is missing from the shared cache; after
                    // that, the stored Method is reused.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class)getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte first = (byte)0;
                        byte second = (byte)first;
                        Object[] name = new Object[1];
                        // Here first and second are both 0 and start is -1, so decodeString builds
                        // a one-byte name.
                        decodeString(first, second, (byte)(second - 1), name);
                        method = owner.getMethod((String)name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                    }
                    // The first call maps the char code to a long.
                    value = ((Long)((Method)method).invoke(null, args)).longValue();
                } catch (Throwable throwable) {
                    // Method.invoke wraps exceptions thrown by the target; rethrowing getCause
                    // surfaces the underlying exception, with the throwable itself as fallback.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                // The second call combines that long with the position, decodeSeed and key into
                // the value stored for this position.
                long position = state.ActivityViewModelLazyKt;
                long seed = decodeSeed;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int)key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (method == null) {
                        method = ((Class)getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                    }
                    transformed = ((Long)((Method)method).invoke(null, args)).longValue();
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                values[index] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (method == null) {
                        Class owner = (Class)getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        // byteMask is 65, so 65 & 7 is 1. That makes first 1, second 0 and start
                        // -1, again a one-byte name.
                        byte first = (byte)(byteMask & 7);
                        byte second = (byte)(first - 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte)(second - 1), name);
                        method = owner.getMethod((String)name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] decoded = new char[values.length];
            state.ActivityViewModelLazyKt = 0;
            while (state.ActivityViewModelLazyKt < length) {
                int step = cursorStep + 45;
                cursorSlot = step % 128;
                decoded[state.ActivityViewModelLazyKt] = (char)(int)values[state.ActivityViewModelLazyKt];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (method == null) {
                        Class owner = (Class)getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte first = (byte)(byteMask & 7);
                        byte second = (byte)(first - 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte)(second - 1), name);
                        method = owner.getMethod((String)name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                if (step % 2 != 0) {
                    int trap = 49 / 0;
                }
            }
            String text = new String(decoded);
            // cursorSlot is left at (cursorStep+1) mod 128 once decoding finishes.
            cursorSlot = (cursorStep + 1) % 128;
            result[0] = text;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, escapes through rethrow without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds 2*second+1 bytes. The first byte is first*4+112, and each later byte subtracts
     * source[position] from the previous one. position starts at start+4 and is incremented before
     * each read, so the first read is at start+5.
     */
    private static void decodeString(int first, int second, short start, Object[] result) {
        byte[] source = encodedBytes;
        int length = (second << 1) + 1;
        int current = (first << 2) + 110 + 2;
        int position = start + 4;
        byte[] out = new byte[length];
        int index = 0;
        // When source is null, the running value restarts at length minus position.
        if (source == null) {
            index = 0;
            current = (-position) + length;
        }
        while (true) {
            out[index] = (byte)current;
            index++;
            position++;
            // A length of 1 ends the loop after the first byte, so source is never indexed.
            if (index == length) {
                // This String constructor uses 0 as the high byte, so each byte becomes the char
                // with that low byte.
                String text = new String(out, 0);
                result[0] = text;
                return;
            }
            current += -source[position];
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, which lets any Throwable be thrown without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
