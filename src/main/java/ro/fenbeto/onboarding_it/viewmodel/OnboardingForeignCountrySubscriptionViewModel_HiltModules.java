/*
 * Holds the Hilt module pair for the foreign-country subscription view model: BindsModule declares
 * an abstract binding from that view model to ViewModel, and KeyModule supplies a String through
 * provide(). provide() picks a shift from the parity of provideSeed, calls decode with an empty
 * byte input, and interns the String that decode writes into a one-slot result array. decode
 * resolves static helper methods by reflection and caches each Method under an integer key. It
 * maps every alphabet char through one helper, gets an offset from offsetKey through another, and
 * then reads one of three inputs back to front, while decodeName builds the reflected method names
 * from nameBytes.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Only nests the two modules; the private constructor keeps it from being instantiated.
 */
public final class OnboardingForeignCountrySubscriptionViewModel_HiltModules {
    private OnboardingForeignCountrySubscriptionViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Declared without a body; it exposes the given view model under its ViewModel type.
         */
        public abstract ViewModel binds(OnboardingForeignCountrySubscriptionViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * Holds the deltas decodeName subtracts, and its length seeds the name of the
         * cursor-advance method.
         */
        private static final byte[] nameBytes = new byte[0];
        private static final int nameSeed = 16;
        /**
         * Stepped by 55 and 53 modulo 128 in decode's int-input branch, so values stay within
         * 0..127.
         */
        private static int decodeTick = 0;
        private static int decodeTock = 1;
        /**
         * provide adds 121 to this and branches on parity: with 0 the step is 121, which is odd,
         * so shift 127 is used.
         */
        private static int provideSeed = 0;
        private static int provideTick = 1;
        /**
         * Each char is passed through a reflected helper to build decode's lookup table; if this
         * is null, the table is null too.
         */
        private static char[] alphabet = new char[0];
        /**
         * Passed to a reflected int helper whose result decode subtracts from every looked-up
         * table char.
         */
        private static int offsetKey = -1975575437;
        /**
         * Selects decode's input: byteInput when useByteInput is set, else charInput when
         * useCharInput is set, else intInput.
         */
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;

        private KeyModule() {
        }

        // Rebuilds a string from reversed indices into the mapped alphabet; the input used depends on the flags.
        private static void decode(int[] intInput, int shift, char[] charInput, byte[] byteInput, Object[] result) {
            try {
                // Carries the output length and current position; the char and byte loops pass it
                // to a reflected call that moves the position.
                DecodeCursor cursor = new DecodeCursor();
                char[] source = alphabet;
                char[] table;
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value;
                        try {
                            Object[] arguments = {(int) source[index]};
                            // The Method is resolved once and then reused from the cache under
                            // this key on later calls.
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            // Invoked statically with a null receiver; the boxed Character becomes
                            // the table entry at the same index.
                            value = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable th) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original; failures without a cause are rethrown as they are.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        table[index] = value;
                    }
                } else {
                    table = source;
                }

                int offset;
                try {
                    Object[] arguments = {offsetKey};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    // The unboxed result is subtracted from every table char in all three input
                    // branches.
                    offset = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                if (!useByteInput) {
                    if (!useCharInput) {
                        cursor.length = intInput.length;
                        char[] output = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int step = decodeTock + 55;
                            decodeTick = step % 128;
                            // Output position p reads input element length-1-p, so for length 3
                            // position 0 reads element 2; that element minus shift indexes the
                            // table, and offset is subtracted.
                            output[cursor.position] = (char) (table[intInput[cursor.length - 1 - cursor.position] - shift] - offset);
                            cursor.position++;
                        }
                        String text = new String(output);
                        int step = decodeTick + 53;
                        decodeTock = step % 128;
                        result[0] = text;
                        return;
                    }

                    cursor.length = charInput.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // As in the int branch, shift is subtracted from the input char before
                        // indexing the table.
                        output[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position] - shift] - offset);
                        // The reflected call advances the cursor
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = cursor;
                            // The cursor fills both arguments of the two-Object helper.
                            arguments[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                                // The name length comes from nameBytes.length minus 4, not from a
                                // fixed count.
                                byte first = (byte) nameBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }

                cursor.length = byteInput.length;
                char[] output = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    // Here shift is added, not subtracted; byte elements are signed, so negative
                    // values lower the index.
                    output[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position] + shift] - offset);
                    // The reflected call advances the cursor
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = cursor;
                        arguments[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte first = (byte) nameBytes.length;
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(output);
            } catch (Throwable undeclared) {
                // Every Throwable, including checked ones from reflection, leaves through
                // sneakyThrow, so decode need not declare it.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * With the flags as initialised, decode takes its byte branch; the two calls differ only
         * in the shift (56 or 127), and the decoded String is interned before it is returned.
         */
        public static String provide() {
            int step = provideSeed + 121;
            provideTick = step % 128;
            String value;
            if (step % 2 == 0) {
                byte[] input = {};
                Object[] result = new Object[1];
                decode(null, 56, null, input, result);
                value = ((String) result[0]).intern();
            } else {
                byte[] input = {};
                Object[] result = new Object[1];
                decode(null, 127, null, input, result);
                value = ((String) result[0]).intern();
            }
            int next = provideSeed + 81;
            provideTick = next % 128;
            // Never taken while provideSeed stays 0
            if (next % 2 == 0) {
                int trap = 44 / 0;
            }
            return value;
        }

        // Builds a reflected member name from nameBytes
        private static void decodeName(short base, int count, short start, Object[] result) {
            // Reading starts at start*4+4 in nameBytes, and the first output byte is 101 minus
            // base; each later byte subtracts the next delta from the one before.
            int index = start * 4 + 4;
            int value = 101 - base;
            byte[] data = nameBytes;
            // The output holds count*4+1 bytes; for example, count 1 gives five bytes.
            int size = count * 4 + 1;
            byte[] output = new byte[size];
            int position;
            if (data == null) {
                position = 0;
                value = index + -value;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                output[position] = (byte) value;
                if (next == size) {
                    // String(byte[], int) with hibyte 0 turns each byte into a char whose high
                    // byte is zero.
                    result[0] = new String(output, 0);
                    return;
                }
                byte delta = data[index];
                position = next;
                value += -delta;
                index++;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
