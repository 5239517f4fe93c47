/*
 * Holds one unread-notification count and gives it value equality, a hash and a text form.
 * toString builds its text as a decoded prefix, the count and a decoded suffix. decode turns char
 * arrays into strings by calling two reflectively loaded methods for each character, and it caches
 * each Method in ReflectionCache.methods under an int key. Static counter pairs are rewritten on
 * almost every call, using a sum mod 128 and its parity to pick a branch, and they are shared by
 * all instances.
 */
package o;

import java.lang.reflect.Method;

public final class ProofOfAddressApi {
    /**
     * Only decode uses this pair: it adds a constant to currentIndex, which is never assigned, and
     * stores the sum mod 128 in savedIndex, so decode's branch choices come out the same on every
     * call.
     */
    private static int savedIndex = 0;
    private static int currentIndex = 1;

    // Counters driving the control-flow checks in the methods below.
    private static int flowResult = 0;
    private static int flowCount = 1;

    /**
     * Mixed into every value the per-character method returns, so changing it changes every
     * decoded string.
     */
    private static long decodeKey = 2413024811763688423L;
    public static final int $stable = 0;
    @DocumentProcessingUseCaseResult(value = "numberOfUnreadNotifications")
    private int numberOfUnreadNotifications;

    // Decodes an encoded string into result[0]; the per-character steps are looked up reflectively.
    private static void decode(char[] input, int key, Object[] result) {
        // Any failure from reflection or the step methods ends up in sneakyThrow, so callers get
        // the original throwable unchecked.
        try {
            // read holds the key and write holds the character index. Nothing in this method
            // increments write, so the reflective step method called after each character must
            // advance it or the loops never end.
            DecodeState state = new DecodeState();
            state.read = key;
            // One long per input character. With no input characters, both passes exit at once.
            long[] values = new long[input.length];
            state.write = 0;
            while (true) {
                Throwable failure;
                // The first pass fills values. Once write reaches the input length, the second
                // pass resets write and turns each value into a char.
                if (state.write >= input.length) {
                    char[] chars = new char[values.length];
                    state.write = 0;
                    while (true) {
                        // Selector 57 means every character is copied, so the string is stored in
                        // result[0] and the method returns.
                        switch (state.write < input.length ? 30 : 57) {
                            case 57:
                                result[0] = new String(chars);
                                return;
                            default: {
                                // With currentIndex at 1, step is 18, which is even, so the
                                // default branch below runs.
                                int step = currentIndex + 17;
                                savedIndex = step % 128;
                                switch (step % 2 != 0 ? 1 : 0) {
                                    case 1:
                                        chars[state.write] = (char) values[state.write];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            // The first call loads the class through
                                            // ReflectionCache.loadClass, finds the method, and
                                            // caches it under this key, and later calls reuse the
                                            // cached Method.
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                        int length = ((Object[]) null).length;
                                        continue;
                                    default:
                                        // The cast keeps only the low 16 bits of each long.
                                        chars[state.write] = (char) values[state.write];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Goes back to the inner loop head, where the write
                                            // index the step method advanced is checked against
                                            // the input length again.
                                            continue;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                }
                                break;
                            }
                        }
                        break;
                    }
                } else {
                    // With currentIndex at 1, step is 72, which is even, so case 84 runs.
                    int step = currentIndex + 71;
                    savedIndex = step % 128;
                    switch (step % 2 != 0 ? 71 : 84) {
                        case 84: {
                            int index = state.write;
                            char c = input[state.write];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                // The character goes in as its int code, with the state as both
                                // remaining arguments. The method returns a boxed Long, which is
                                // unboxed here.
                                args[0] = (int) c;
                                Object method = ReflectionCache.methods.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1402162071, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            // The returned value is XORed with decodeKey combined with a fixed
                            // constant, and the result is kept for the second pass.
                            values[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        default: {
                            int index = state.write;
                            char c = input[state.write];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = ReflectionCache.methods.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1402162071, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            // Multiplication binds tighter than XOR, so this is value ^ (decodeKey
                            // * constant).
                            values[index] = value ^ decodeKey * -1288328482266998322L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause, when present, is the exception the step method actually threw.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Written as throw so the compiler sees that this path ends, even though sneakyThrow
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The prefix is decoded from a zero-length array with key 39799, and the suffix from a
        // single character with key 3119. Both are interned, and the count sits between them.
        int count = this.numberOfUnreadNotifications;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        decode(prefixChars, 39799, prefix);
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(count);
        char[] suffixChars = {'\ufa00'};
        Object[] suffix = new Object[1];
        decode(suffixChars, 3119, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // This counter update does not affect the returned text. For example, a flowCount of 1
        // gives 88, which is stored in flowResult.
        int step = flowCount + 87;
        flowResult = step % 128;
        if (step % 2 != 0) {
        }
        return text;
    }

    @Override
    public int hashCode() {
        int step = flowCount + 7;
        flowResult = step % 128;
        if (step % 2 != 0) {
        }
        int count = this.numberOfUnreadNotifications;
        // Integer.hashCode returns the int itself, so the hash equals the count, which matches
        // equals comparing only the count.
        int hashCode = Integer.hashCode(count);
        int next = flowCount + 53;
        flowResult = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    /**
     * With flowCount at 1, step is 24 and flowResult becomes 24. Then next is 85, so flowCount
     * becomes 85, and because 85 is odd the guarded block is skipped.
     */
    public final int getNumberOfUnreadNotifications() {
        int step = flowCount + 23;
        flowResult = step % 128;
        if (step % 2 != 0) {
        }
        int count = this.numberOfUnreadNotifications;
        int next = flowResult + 61;
        flowCount = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        // Starts false, so a null argument, a different type, or a different count returns false.
        boolean equal = false;
        int step = flowCount + 51;
        flowResult = step % 128;
        if (step % 2 != 0) {
        }
        // The identity case does not compare fields, and its result is set by the counter parity
        // below.
        if (this != obj) {
            if (obj instanceof ProofOfAddressApi) {
                ProofOfAddressApi other = (ProofOfAddressApi) obj;
                // Only the count is compared, so two instances with equal counts are equal, as
                // their equal hashes require.
                if (this.numberOfUnreadNotifications != other.numberOfUnreadNotifications) {
                    int next = flowResult + 17;
                    flowCount = next % 128;
                    if (next % 2 == 0) {
                        int quotient = 10 / 0;
                    }
                } else {
                    equal = true;
                }
            }
        } else {
            int next = flowResult + 45;
            flowCount = next % 128;
            if (next % 2 != 0) {
                equal = true;
            }
        }
        return equal;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure this cast is unchecked and does nothing at runtime, so checked exceptions
        // pass through undeclared while T is inferred at the call site.
        throw (T) thrown;
    }
}
