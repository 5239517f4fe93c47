/*
 * Binds one LocalRecord's fields into a prepared statement and supplies the statement's query
 * text. bind casts the entity to LocalRecord and hands it to bindContactPerson. That method writes
 * the id to slot 1, the name to slot 2, the converted state to slot 3 and the converted data to
 * slot 4, calling read with the slot number when a value is absent. createQuery gets its text from
 * decodeChars, which fills a one-element array, and then interns it. All four counters are static
 * and shared by every instance and thread, and each write reduces them modulo 128.
 */
package o;

import java.lang.reflect.Method;

final class ContactPersonStatementBinder extends resetWorkSpecRunAttemptCount {
    /**
     * sequenceA and sequenceB are written only inside decodeChars, each taking (the other + a
     * constant) % 128, so both stay within 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * stateIndex and readState chain between bind, bindContactPerson and createQuery, and the
     * parity of their sums picks branches.
     */
    private static int stateIndex = 0;
    private static int readState = 1;
    /**
     * decodeChars XORs this key with a second constant, and the resulting mask is applied to every
     * decoded value.
     */
    private static long decodeKey = -448046503765055868L;

    /**
     * Owning DAO, used by bindContactPerson for its state conversion (access$3800) and its data
     * converters.
     */
    final LocalRecordDao_Impl outerModule;

    ContactPersonStatementBinder(LocalRecordDao_Impl module, WorkSpecDaoKtdedupinlinedmap121 delegate) {
        super(delegate);
        this.outerModule = module;
    }

    @Override
    public void bind(
            getWorkSpecIdsWithTag statement,
            Object entity
    ) {
        int branch;
        // bindContactPerson is called in both cases, so every bind writes all four slots. For
        // example, readState 1 gives 98, which is even, so branch is 1 and the default case runs.
        int counter = readState + 97;
        stateIndex = counter % 128;
        branch = counter % 2 != 0 ? 0 : 1;
        switch (branch) {
            case 0:
                bindContactPerson(statement, (LocalRecord) entity);
                // Opaque branch: throws ArithmeticException when taken.
                int trap = 40 / 0;
                break;
            default:
                bindContactPerson(statement, (LocalRecord) entity);
                break;
        }
        // readState was rewritten inside bindContactPerson as (stateIndex + 31) % 128. Starting
        // from readState 1, stateIndex becomes 98, readState becomes 1 again, and 46 is even, so
        // the method returns through '*'.
        counter = readState + 45;
        stateIndex = counter % 128;
        switch (counter % 2 != 0 ? 'Y' : '*') {
            case '*':
                return;
            default:
                // Opaque branch: throws ArithmeticException when taken.
                int check = 6 / 0;
        }
    }

    // Turns the encoded characters into a string, stepping through them with reflectively resolved methods.
    private static void decodeChars(char[] encoded, int seed, Object[] out) {
        try {
            // ctx carries the seed and the running index into the reflective helpers, which
            // receive it as arguments.
            CharDecodeState ctx = new CharDecodeState();
            ctx.seed = seed;
            // Holds one long per input char so that the masking pass and the narrowing pass can
            // run separately.
            long[] buffer = new long[encoded.length];
            ctx.index = 0;
            int counter = sequenceA + 31;
            sequenceB = counter % 128;

            // Nothing in this method moves ctx.index after setting it to 0, so the loop advances
            // only through the second method invoked with ctx.
            while (ctx.index < encoded.length) {
                counter = sequenceB + 121;
                sequenceA = counter % 128;
                int index = ctx.index;
                char value = encoded[ctx.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = ctx;
                    args[1] = ctx;
                    args[0] = (int) value;
                    // The Method is resolved only on a cache miss and then stored under the same
                    // integer key, so later iterations and calls skip getMethod.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    // Invoked as a static method with a null receiver. The char is passed as an
                    // int, ctx fills the other two arguments, and the result is unboxed as a Long.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    // Method.invoke wraps the target's exception, so its cause is rethrown to
                    // surface the original. A throwable with no cause, such as a failed lookup, is
                    // rethrown unchanged.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                // The same mask is XORed into each value before storage.
                buffer[index] = decoded ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }

            char[] result = new char[buffer.length];
            // Reset so that the second pass walks the buffer from the start again.
            ctx.index = 0;
            while (ctx.index < encoded.length) {
                // The cast to char keeps only the low 16 bits of each masked long.
                result[ctx.index] = (char) buffer[ctx.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Lets checked exceptions escape even though the method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    public void bindContactPerson(
            getWorkSpecIdsWithTag statement,
            LocalRecord entity
    ) {
        // The result is stored in readState, which bind reads again after this call returns.
        int counter = stateIndex + 31;
        readState = counter % 128;
        // Slot 1 receives the id unconditionally, with no null check.
        statement.ActivityViewModelLazyKt(1, entity.getId());

        // A non-null name is bound to slot 2; otherwise read(2) is called for that slot.
        switch (entity.getName() != null ? 15 : '_') {
            case 15:
                statement.RemoteActionCompatParcelizer(2, entity.getName());
                counter = readState + 17;
                stateIndex = counter % 128;
                break;
            default:
                statement.read(2);
        }

        switch (entity.getState() != null ? 1 : 0) {
            case 1:
                // The state goes through the owning DAO's conversion before binding, so slot 3
                // never holds the raw value.
                statement.RemoteActionCompatParcelizer(3,
                        LocalRecordDao_Impl
                                .access$3800(this.outerModule, entity.getState()));
                break;
            case 0:
            default:
                statement.read(3);
                break;
        }

        // Data is converted first, and the converted value, not the raw field, decides how slot 4
        // is handled.
        String mask =
                LocalRecordDao_Impl.getConverters(this.outerModule)
                        .fromData(entity.getData());

        if (mask != null) {
            statement.RemoteActionCompatParcelizer(4, mask);
            // The early return skips the counter update below.
            return;
        }
        // This parity is reached only when the converted data is null. With readState 1 the sum is
        // 92, which is even, so read(4) runs.
        counter = readState + 91;
        stateIndex = counter % 128;
        switch (counter % 2 != 0 ? 36 : 0) {
            case 36:
                statement.read(2);
                break;
            default:
                statement.read(4);
                break;
        }
    }

    @Override
    public String createQuery() {
        int counter = readState + 5;
        stateIndex = counter % 128;
        char[] encoded = {};
        Object[] out = new Object[1];
        // The seed 36599 becomes ctx.seed inside decodeChars.
        decodeChars(encoded, 36599, out);
        // Interning makes repeated calls return one canonical String instance.
        String result = ((String) out[0]).intern();
        // readState is not written in this method, so with readState 1 the sum is 46, which is
        // even, and the result is returned.
        counter = readState + 45;
        stateIndex = counter % 128;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 0:
                break;
            default:
                // Opaque branch: throws NullPointerException when taken.
                ((Object) null).hashCode();
                break;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so the throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
