/*
 * Binds a Completable's fields into a prepared statement's numbered slots and produces the query
 * text the statement runs, which createQuery rebuilds at call time through decodeString.
 * decodeString and decodeName resolve helper methods by reflection and cache them in
 * ReflectionCache.methods under fixed integer keys, so each lookup happens once. The static
 * counters are rewritten on every bind, write and createQuery call, and the parity of each running
 * sum picks between branches. Which branch runs therefore depends on the call history shared by
 * all instances.
 */
package o;

import java.lang.reflect.Method;

final class CompletableEmitter$1 extends setStopReason {
    /**
     * Emitter whose serializer turns the entity key into text in write.
     */
    final CompletableEmitter emitter;

    private static final byte[] nameBytes = {};
    private static final int nameSeed = 63;
    /**
     * Counters kept in 0..127 by the % 128 updates; their parity steers the branches in bind,
     * write and createQuery.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int bindCounter = 0;
    private static int bindSeed = 1;
    /**
     * Passed with each character as the second argument to the reflective mapping method in
     * decodeString.
     */
    private static int charKey = 661538707;

    CompletableEmitter$1(final CompletableEmitter completableEmitter, final WorkSpecDaoKtdedupinlinedmap121 obj) {
        super(obj);
        this.emitter = completableEmitter;
    }

    // Rebuilds an encoded string: each character is shifted by the offset and mapped through a
    // reflectively resolved method, then optionally rotated and reversed.
    private static void decodeString(final boolean reverse, final int rotation, final char[] encoded, final int length,
            final int offset, final Object[] out) {
        // Every failure, checked or not, leaves through rethrow without a wrapper, and out[0] is
        // assigned only when decoding completes.
        try {
            final StateMachine stateMachine = new StateMachine();
            final char[] chars = new char[length];
            stateMachine.index = 0;
            // Nothing in this loop body changes index directly; the only call that could is the
            // reflective one at the end of each pass, which receives stateMachine.
            while (stateMachine.index < length) {
                stateMachine.current = encoded[stateMachine.index];
                // First step shifts by offset, e.g. 'A' (65) with offset 2 becomes 67 ('C'); the
                // char cast wraps sums above 0xFFFF.
                chars[stateMachine.index] = (char) (stateMachine.current + offset);
                final int position = stateMachine.index;
                final char c = chars[position];
                final int key = charKey;
                final char mapped;
                try {
                    final Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The cache is checked first; on a miss the method is resolved from the loaded
                    // class and stored, so later characters skip the reflective lookup.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        final Class<?> holder = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        final byte zero = (byte) 0;
                        final byte zeroCopy = (byte) zero;
                        final Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    // The result is unboxed from Character, so a null return fails here with
                    // NullPointerException.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // invoke wraps target failures in InvocationTargetException; the cause is
                    // rethrown so callers see the real exception, and the original is rethrown
                    // when there is no cause.
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                chars[position] = mapped;
                try {
                    final Object[] args = new Object[2];
                    args[1] = stateMachine;
                    args[0] = stateMachine;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Left rotation by the given count: length 5 "abcde" with rotation 2 moves "cde" to
            // the front and "ab" to the end, giving "cdeab". A rotation larger than length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                final int n = decodeSeed + 125;
                decodeCounter = n % 128;
                stateMachine.shift = rotation;
                final char[] copy = new char[length];
                // A copy is needed because both arraycopy calls read the unrotated order while
                // chars is being overwritten.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - stateMachine.shift, stateMachine.shift);
                System.arraycopy(copy, stateMachine.shift, chars, 0, length - stateMachine.shift);
            }
            final char[] result;
            // Reversal mirrors indices, result[i] = chars[length - i - 1], so "cdeab" becomes
            // "baedc".
            if (!reverse) {
                result = chars;
            } else {
                final int n = decodeSeed + 107;
                decodeCounter = n % 128;
                result = new char[length];
                stateMachine.index = n % 2 != 0 ? 1 : 0;
                while (stateMachine.index < length) {
                    result[stateMachine.index] = chars[length - stateMachine.index - 1];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = stateMachine;
                        args[0] = stateMachine;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // out doubles as the return slot, the same Object[] convention decodeName uses.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw in front only satisfies the compiler's reachability
            // check.
            throw rethrow(thrown);
        }
    }

    @Override
    public void bind(final getWorkSpecIdsWithTag statement, final Object value) {
        // value is cast to Completable inside write's call, so any other type fails with
        // ClassCastException before anything is bound.
        final int n = bindSeed + 85;
        bindCounter = n % 128;
        if (n % 2 != 0) {
            write(statement, (Completable) value);
            final int trap = 86 / 0;
            return;
        }
        write(statement, (Completable) value);
    }

    /**
     * Fills slots 1 to 7 in order: id, timestamp, serialized key, name, the string from
     * Completable.dispatch, value, and the id again. A null field goes through read with only its
     * slot number; otherwise the long form ActivityViewModelLazyKt or the string form
     * RemoteActionCompatParcelizer binds it.
     */
    public void write(final getWorkSpecIdsWithTag statement, final Completable completable) {
        final int n = bindCounter + 91;
        bindSeed = n % 128;
        statement.ActivityViewModelLazyKt(1, completable.getId());
        // The timestamp is boxed: null goes to read(2), otherwise its longValue() is bound.
        if (completable.getTimestamp() == null) {
            statement.read(2);
        } else {
            statement.ActivityViewModelLazyKt(2, completable.getTimestamp().longValue());
        }
        // A null result from the serializer, rather than a null key, decides the null branch for
        // slot 3.
        final String s = CompletableEmitter.getSerializer(this.emitter).serialize(completable.getKey());
        if (s == null) {
            statement.read(3);
        } else {
            statement.RemoteActionCompatParcelizer(3, s);
        }
        if (completable.getName() == null) {
            statement.read(4);
        } else {
            statement.RemoteActionCompatParcelizer(4, completable.getName());
        }
        // dispatch is called twice with the same arguments, once for the null check and again for
        // the bound value, so its work runs twice.
        if ((String) Completable.dispatch(new Object[]{completable}, -2047750138, 2047750138,
                System.identityHashCode(completable)) == null) {
            final int n2 = bindCounter + 125;
            bindSeed = n2 % 128;
            statement.read(5);
        } else {
            statement.RemoteActionCompatParcelizer(5,
                    (String) Completable.dispatch(new Object[]{completable}, -2047750138, 2047750138,
                            System.identityHashCode(completable)));
        }
        if (completable.getValue() == null) {
            final int n2 = bindSeed + 5;
            bindCounter = n2 % 128;
            if (n2 % 2 != 0) {
                statement.read(12);
            } else {
                statement.read(6);
            }
        } else {
            statement.RemoteActionCompatParcelizer(6, completable.getValue());
        }
        // Slot 7 repeats the id after all other fields have been bound.
        statement.ActivityViewModelLazyKt(7, completable.getId());
    }

    @Override
    public String createQuery() {
        // The parity of bindSeed + 91 selects one of two decodeString calls, both with reversal;
        // interning makes equal results share one String instance.
        final int n = bindSeed + 91;
        bindCounter = n % 128;
        final String query;
        if (n % 2 != 0) {
            final char[] encoded = {};
            final Object[] out = new Object[1];
            decodeString(true, 3, encoded, 26477, 9980, out);
            query = ((String) out[0]).intern();
        } else {
            final char[] encoded = {};
            final Object[] out = new Object[1];
            decodeString(true, 112, encoded, 188, 269, out);
            query = ((String) out[0]).intern();
        }
        final int n2 = bindSeed + 35;
        bindCounter = n2 % 128;
        return query;
    }

    // Builds a method name from the byte table, one byte per step.
    private static void decodeName(final short seed, final byte start, final byte halfLength, final Object[] out) {
        // Writes length = 2 * halfLength + 1 bytes, each after the first obtained by subtracting
        // the next table entry from the running value. For example halfLength 2 gives 5 bytes and
        // 4 table reads, the first at index 4 - 3 * start because position is incremented before
        // each read.
        int value = 122 - seed * 2;
        final int length = halfLength * 2 + 1;
        final byte[] data = nameBytes;
        int position = 3 - start * 3;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int index = 0;
        if (data == null) {
            value = position + -last;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor: each char takes the byte's
                // unsigned value, with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = data[position];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause; the declared RuntimeException is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
