/*
 * Declares the bindings for AddNonBtCardViewModel1 and a string key that is rebuilt at run time
 * rather than stored as a literal. BindsModule only carries an abstract signature that maps the
 * view model to ViewModel. KeyModule.provide picks a length from a parity test on static counters
 * and calls decodeChars, which reads that many entries from chars. decodeChars turns each entry
 * into a long, mixes it with longKey and the seed, and narrows the results to chars. Each step
 * goes through a helper method that is resolved by reflection once, cached in
 * ReflectionCache.methods under an integer key, and then reused. Any failure is unwrapped to its
 * cause and rethrown unchecked through rethrow.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexCounter;
import o.ReflectionCache;

public final class AddNonBtCardViewModel1_HiltModules {
    /**
     * The private constructor blocks instances, so the class only groups the two nested types.
     */
    private AddNonBtCardViewModel1_HiltModules() {
    }

    /**
     * The class is abstract and its constructor is private, so it is never instantiated; binds has
     * no body and only states the mapping from AddNonBtCardViewModel1 to ViewModel in its
     * signature.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddNonBtCardViewModel1 viewModel);
    }

    public static final class KeyModule {
        /**
         * This is the source that decodeName reads: each output byte after the first adds one
         * entry from this table.
         */
        private static final byte[] encodedBytes = {};
        private static final int keyOffset = 171;
        private static int cursor = 0;
        private static int step = 1;
        private static int outIndex = 0;
        private static int inIndex = 1;
        /**
         * This is the table that decodeChars indexes at counter.index + offset, one entry per
         * output char.
         */
        private static char[] chars = new char[]{};
        /**
         * This value is passed as the mask argument to the mixing helper for every element, so
         * changing it changes every decoded char.
         */
        private static long longKey = -9110280320909127334L;

        /**
         * The length is chosen from the parity of inIndex + 113, and that sum mod 128 is stored in
         * outIndex. With inIndex at its initial 1 the sum is 114, which is even, so the case 57
         * branch decodes 51 chars starting at offset 0 with seed '\0'.
         */
        public static String provide() {
            int state = inIndex + 113;
            outIndex = state % 128;
            String key;
            // Odd sums map to 8, which falls to the default branch and decodes 62 chars; even sums
            // map to 57.
            switch (state % 2 != 0 ? 8 : 57) {
                case 57: {
                    Object[] result = new Object[1];
                    decodeChars(51, '\0', 0, result);
                    // Interning makes equal keys share one String instance, so repeated provide
                    // calls can be compared by reference.
                    key = ((String) result[0]).intern();
                    break;
                }
                default: {
                    Object[] result = new Object[1];
                    decodeChars(62, '\0', 0, result);
                    key = ((String) result[0]).intern();
                    break;
                }
            }
            return key;
        }

        private KeyModule() {
        }

        // Decodes a string from the packed char table through reflectively resolved helper methods.
        private static void decodeChars(int length, char seed, int offset, Object[] out) {
            // Everything thrown inside, checked or not, goes to rethrow, so the method needs no
            // throws clause.
            try {
                // counter.index is the loop variable for both phases. Within each phase this
                // method only reads it, so the loops rely on the helper invoked with (counter,
                // counter) to move it forward.
                IndexCounter counter = new IndexCounter();
                // values holds one mixed long per output char until the copy phase narrows them.
                long[] values = new long[length];
                counter.index = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        // The first phase fills values while counter.index is below length; once
                        // it reaches length, the copy phase below runs.
                        if (counter.index >= length) {
                            char[] result = new char[values.length];
                            // The index is reset so the copy phase starts again at element 0 after
                            // the fill phase has run it up to length.
                            counter.index = 0;
                            Exception error;
                            try {
                                // This sets cursor to (step + 29) % 128; with step at its initial
                                // 1 that gives 30.
                                int state = step + 29;
                                cursor = state % 128;
                                int parity = state % 2;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            // Each pass narrows one long into result. When counter.index reaches
                            // length, case 95 wraps result in a String, stores it in out[0] and
                            // returns.
                            copy: while (true) {
                                switch (counter.index < length ? 77 : 95) {
                                    case 95:
                                        out[0] = new String(result);
                                        return;
                                    default: {
                                        int state = step + 23;
                                        cursor = state % 128;
                                        // The branch follows the parity of step + 23. With step at
                                        // 1 the sum is 24, which is even, so the default branch
                                        // runs. Both branches copy the same element; they differ
                                        // only in how a failing helper call is reported.
                                        switch (state % 2 != 0 ? 28 : 90) {
                                            case 28:
                                                // The (char)(int) casts keep only the low 16 bits of
                                                // each long.
                                                result[counter.index] = (char) (int) values[counter.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = counter;
                                                    args[0] = counter;
                                                    // The lookup uses the same cache key as the other
                                                    // advance calls, so the class is resolved and the
                                                    // name decoded only on the first miss, which is then
                                                    // stored at the put below.
                                                    Object method = ReflectionCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) second, name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break copy;
                                                }
                                                try {
                                                    int trap = 66 / 0;
                                                    continue;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                            default:
                                                try {
                                                    result[counter.index] = (char) (int) values[counter.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = counter;
                                                        args[0] = counter;
                                                        Object method = ReflectionCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] name = new Object[1];
                                                            decodeName(first, second, (byte) second, name);
                                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                                            ReflectionCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable e) {
                                                        // Reflection wraps an exception thrown by the
                                                        // invoked method in another exception, so its cause
                                                        // is rethrown first to surface the helper's own
                                                        // exception.
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                } catch (Exception e) {
                                                    error = e;
                                                    throw error;
                                                }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The position is captured before the helper calls, because the value
                            // is written back at this slot after the mixing step.
                            int position = counter.index;
                            // offset shifts the read window into chars; provide passes 0, so
                            // element i reads chars[i].
                            char encoded = chars[counter.index + offset];
                            long decoded;
                            try {
                                // The char is boxed as an int to match the helper's single int
                                // parameter; the helper returns a Long that is unboxed below.
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methods.get(-1906896943);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1906896943, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            long index = counter.index;
                            long mask = longKey;
                            long mixed;
                            try {
                                // The four arguments are placed in a fixed order: decoded value,
                                // element index, longKey, then the seed widened to int. This order
                                // must match the helper's (long, long, long, int) signature.
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = mask;
                                args[1] = index;
                                args[0] = decoded;
                                Object method = ReflectionCache.methods.get(-1618389283);
                                if (method == null) {
                                    // This helper is resolved by its literal name and cached under
                                    // its own key, separate from the other two helpers.
                                    method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(-1618389283, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The mixed value goes to the captured position, not to counter.index,
                            // which may have changed during the calls.
                            values[position] = mixed;
                            // After each stored element the shared advance helper moves the
                            // counter, and continue re-enters the fill test at the top of the
                            // loop.
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                Object method = ReflectionCache.methods.get(-583565890);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                    // Every labeled break lands here. A wrapped cause is thrown in preference to
                    // the reflection wrapper, and the failure itself is thrown when there is no
                    // cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable thrown) {
                // rethrow never returns. The throw here only satisfies the compiler; the original
                // throwable escapes unchanged.
                throw rethrow(thrown);
            }
        }

        // Builds a method name from the encoded byte table.
        private static void decodeName(byte lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
            // Each argument scales a fixed base: value starts at 116 minus 4 per unit of
            // valueSeed, length is 1 minus 4 per unit of lengthSeed, and offset is 3 minus 3 per
            // unit of offsetSeed.
            int value = 116 - valueSeed * 4;
            byte[] source = encodedBytes;
            int length = 1 - lengthSeed * 4;
            int offset = 3 - offsetSeed * 3;
            byte[] result = new byte[length];
            int position;
            // A null table shifts the starting value by length; either way writing starts at
            // position 0.
            if (source == null) {
                value += length;
                position = 0;
            } else {
                position = 0;
            }
            // Each byte is written before the end check, so at least one byte is always produced.
            // Every later byte is the previous value plus the next table entry, and offset is
            // incremented before each read.
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                    // becomes one char in the range 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                offset++;
                value += source[offset];
                position = next;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            // The unchecked cast lets the caller's inferred T be RuntimeException, so checked
            // exceptions pass through without a throws clause.
            throw (T) th;
        }
    }

}
