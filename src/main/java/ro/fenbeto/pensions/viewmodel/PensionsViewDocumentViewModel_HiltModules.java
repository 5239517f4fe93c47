/*
 * Declares two modules for the pensions document view model: BindsModule exposes an abstract
 * method that maps the view model to the ViewModel type, and KeyModule produces a string at
 * runtime. KeyModule.provide chooses a length and calls decode, which works in two passes. The
 * first pass turns each entry of encodedChars into a long through two helpers that are looked up
 * by reflection; the second pass turns those longs into chars and a String. Each helper Method is
 * cached in ReflectionCache.methodCache under an integer key, so lookup and name building with
 * decryptToString happen only on a cache miss.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.LoopCounter;
import o.ReflectionCache;

/**
 * Holder class with a private constructor, so it can't be instantiated; only its nested modules
 * are used.
 */
public final class PensionsViewDocumentViewModel_HiltModules {
    private PensionsViewDocumentViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        /**
         * Abstract with no body, so the parameter type ties PensionsViewDocumentViewModel to
         * ViewModel through the method signature alone.
         */
        public abstract ViewModel binds(PensionsViewDocumentViewModel viewModel);
    }

    /**
     * Static-only module whose provide method returns the key string; all its state is held in
     * static fields shared by every call.
     */
    public static final class KeyModule {
        private static final int xorKey = 254;
        private static final byte[] encodedBytes = {};
        private static int tempSeed = 1;
        private static int tempIndex = 0;
        private static char[] encodedChars = {};
        /**
         * Passed unchanged as the third argument to the combining helper for every character
         * decode produces.
         */
        private static long mixKey = 7757059012389437307L;
        private static int rotatorIndex = 0;
        private static int rotatorOffset = 1;

        private KeyModule() {}

        /**
         * Returns an interned string whose length depends on the parity of tempSeed; the second
         * parity check only decides whether the method returns normally.
         */
        public static String provide() {
            int step = tempSeed + 71;
            tempIndex = step % 128;
            String value;
            // tempSeed starts at 1 and nothing in this class assigns it, so step is 72, which is
            // even; the selector gives 1 and decode is asked for 56 characters, while an odd step
            // would ask for 100.
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    {
                        Object[] result = new Object[1];
                        decode(56, '\0', 0, result);
                        // intern returns the pooled canonical instance, so equal results from
                        // repeated calls are the same String object.
                        value = ((String) result[0]).intern();
                        break;
                    }
                default:
                    {
                        Object[] result = new Object[1];
                        decode(100, '\0', 0, result);
                        value = ((String) result[0]).intern();
                        break;
                    }
            }
            int next = tempSeed + 37;
            tempIndex = next % 128;
            // With tempSeed at 1, next is 38, which is even; the selector gives 48, the switch
            // breaks, and value is returned.
            switch (next % 2 != 0 ? 14 : 48) {
                case 48:
                    break;
                default:
                    try {
                        int unused = 33 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return value;
        }

        // Rebuilds a string of the given length from encodedChars, using reflectively resolved helpers.
        private static void decode(int length, char key, int offset, Object[] result) {
            try {
                // The counter is shared with the reflected step helper, which receives it as both
                // arguments, so the loop index lives in this object and not in a local variable.
                LoopCounter counter = new LoopCounter();
                // Holds one long per output character; the first pass fills it and the second pass
                // narrows each entry to a char.
                long[] values = new long[length];
                counter.index = 0;
                while (true) {
                    Throwable error;
                    // Selects the pass: while counter.index is below length it is 4, which goes to
                    // the default fill branch; once it reaches length it is 36, which goes to the
                    // conversion branch.
                    switch (counter.index < length ? 4 : 36) {
                        case 36:
                            {
                                char[] chars = new char[values.length];
                                // The index is reset so the conversion pass walks values from slot
                                // 0 again.
                                counter.index = 0;
                                while (true) {
                                    if (counter.index >= length) {
                                        // Because decode returns void, the String is passed back
                                        // through result[0], which is why callers allocate a
                                        // one-element array.
                                        result[0] = new String(chars);
                                        return;
                                    }
                                    int step = rotatorOffset + 31;
                                    rotatorIndex = step % 128;
                                    // rotatorOffset is 1 and is not reassigned here, so step is
                                    // 32, which is even; this block is skipped and conversion goes
                                    // on below it.
                                    if (step % 2 != 0) {
                                        chars[counter.index] = (char) (int) values[counter.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            // On a cache miss the class is loaded, the method name
                                            // is built by decryptToString and the Method is
                                            // stored, so later iterations and calls go straight to
                                            // invoke.
                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] name = new Object[1];
                                                decryptToString(b, b1, (byte) b1, name);
                                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            // The failure is kept in error and the break leaves
                                            // the inner loop; the break after the loop then leaves
                                            // the switch and reaches the shared throw handling.
                                            error = t;
                                            break;
                                        }
                                        try {
                                            // always throws
                                            int unused = ((Object[]) null).length;
                                            continue;
                                        } catch (Throwable t) {
                                            throw t;
                                        }
                                    }
                                    // Narrowing keeps the low 16 bits of the long; the counter
                                    // helper below runs before the next check against length.
                                    chars[counter.index] = (char) (int) values[counter.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = counter;
                                        args[0] = counter;
                                        Object method = ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] name = new Object[1];
                                            decryptToString(b, b1, (byte) b1, name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break;
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                int branch;
                                try {
                                    // With rotatorOffset at 1, step is 116, which is even, so
                                    // branch is 0 and case 0 runs.
                                    int step = rotatorOffset + 115;
                                    rotatorIndex = step % 128;
                                    branch = step % 2 != 0 ? 1 : 0;
                                } catch (Exception e) {
                                    throw e;
                                }
                                switch (branch) {
                                    case 0:
                                        {
                                            // The slot is captured before any helper runs, so the
                                            // mixed value is stored at the index read here even if
                                            // the counter helper later moves counter.index.
                                            int position = counter.index;
                                            // offset shifts the read window, so encodedChars must
                                            // hold at least offset + length entries or an
                                            // ArrayIndexOutOfBoundsException ends the decode.
                                            char encoded = encodedChars[counter.index + offset];
                                            long mapped;
                                            try {
                                                Object[] args = {(int) encoded};
                                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202,
                                                            60);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decryptToString(b, b1, (byte) (b1 + 1), name);
                                                    method = cls.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(-1906896943, method);
                                                }
                                                // Method.invoke returns a boxed result, and the Long
                                                // cast unboxes it; a different return type would
                                                // throw ClassCastException, which is caught and
                                                // rethrown below.
                                                mapped = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break;
                                            }
                                            long indexValue = counter.index;
                                            long mix = mixKey;
                                            long mixed;
                                            try {
                                                // The combining helper takes, in order, the mapped
                                                // value, the current position, mixKey and the key
                                                // char as an int.
                                                Object[] args = new Object[4];
                                                args[3] = (int) key;
                                                args[2] = mix;
                                                args[1] = indexValue;
                                                args[0] = mapped;
                                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                            .getMethod("", long.class, long.class, long.class,
                                                            int.class);
                                                    ReflectionCache.methodCache.put(-1618389283, method);
                                                }
                                                mixed = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break;
                                            }
                                            values[position] = mixed;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = counter;
                                                args[0] = counter;
                                                Object method = ReflectionCache.methodCache.get(-583565890);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decryptToString(b, b1, (byte) b1, name);
                                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // No line in this method increments counter.index;
                                                // the loop advances only through this reflected call
                                                // on the counter, and continue goes back to the pass
                                                // selector.
                                                continue;
                                            } catch (Throwable t) {
                                                error = t;
                                                break;
                                            }
                                        }
                                    // Runs the same steps as case 0; it is reached only when step
                                    // is odd.
                                    default:
                                        {
                                            int position = counter.index;
                                            char encoded = encodedChars[counter.index + offset];
                                            long mapped;
                                            try {
                                                Object[] args = {(int) encoded};
                                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202,
                                                            60);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decryptToString(b, b1, (byte) (b1 + 1), name);
                                                    method = cls.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(-1906896943, method);
                                                }
                                                mapped = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break;
                                            }
                                            long indexValue = counter.index;
                                            long mix = mixKey;
                                            long mixed;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) key;
                                                args[2] = mix;
                                                args[1] = indexValue;
                                                args[0] = mapped;
                                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                            .getMethod("", long.class, long.class, long.class,
                                                            int.class);
                                                    ReflectionCache.methodCache.put(-1618389283, method);
                                                }
                                                mixed = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break;
                                            }
                                            values[position] = mixed;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = counter;
                                                args[0] = counter;
                                                Object method = ReflectionCache.methodCache.get(-583565890);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decryptToString(b, b1, (byte) b1, name);
                                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable t) {
                                                error = t;
                                                break;
                                            }
                                        }
                                }
                                break;
                            }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so its cause is unwrapped to surface the helper's
                    // own exception; lookup or cast failures have no cause and are thrown as they
                    // are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable undeclared) {
                // Sends any Throwable, checked ones included, out of decode without a throws
                // clause.
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a string of size * 2 + 1 bytes as a running sum: the first byte is a start value
         * derived from base, and each later byte adds the next encodedBytes entry, read from index
         * start * 3 + 4 onward; for example, size 2 gives length 5, so four source bytes are added
         * after the start value.
         */
        private static void decryptToString(byte start, short size, int base, Object[] result) {
            int position = start * 3 + 4;
            int length = size * 2 + 1;
            byte[] source = encodedBytes;
            int current = 116 - base * 4;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int i;
            // When there is no source array, the start value is raised by last and the read
            // position moves up by one.
            if (source == null) {
                i = 0;
                current = last + current;
                position++;
            } else {
                i = 0;
            }
            while (true) {
                bytes[i] = (byte) current;
                // The loop checks for the final slot before reading the source, so a length of 1
                // never reads the source.
                if (i == last) {
                    // The String(byte[], int hibyte) constructor uses hibyte 0 as the high byte,
                    // so each byte becomes a char in the range 0 to 255.
                    result[0] = new String(bytes, 0);
                    return;
                }
                i++;
                current += source[position];
                position++;
            }
        }

        // Throws a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged;
            // the RuntimeException return type only lets callers write throw rethrow(...) so the
            // compiler sees that the path ends.
            throw (T) thrown;
        }
    }
}
