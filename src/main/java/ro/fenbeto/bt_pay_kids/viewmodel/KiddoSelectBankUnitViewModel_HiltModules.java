/*
 * Holds two nested modules for KiddoSelectBankUnitViewModel. BindsModule offers the view model as
 * an androidx ViewModel, and KeyModule produces the String that
 * KiddoSelectBankUnitViewModel_HiltModules_KeyModule_ProvideFactory hands out. KeyModule.provide
 * builds that String at run time: decode turns 58 entries of encodedChars into characters, passing
 * each through charToLong and then mix. Those helpers look up their target methods by reflection
 * once and keep them in ReflectionCache.methodCache under fixed int keys. Failures are rethrown
 * unchecked through sneakyThrow.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class KiddoSelectBankUnitViewModel_HiltModules {
    /**
     * The private constructor leaves this class as a holder of the nested modules only.
     */
    private KiddoSelectBankUnitViewModel_HiltModules() {
    }

    /**
     * Abstract with a private constructor, so it is never instantiated here. binds has no body and
     * only states that a KiddoSelectBankUnitViewModel is offered as a ViewModel.
     */
    public static abstract class BindsModule {

        public abstract ViewModel binds(KiddoSelectBankUnitViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED = 219;
        /**
         * branchCounter and stepCounter are shared static state that decode rewrites modulo 128.
         * For example, with the starting stepCounter of 1, decode sets branchCounter to 114, and
         * the first loop step is 119.
         */
        private static int branchCounter = 0;
        private static int stepCounter = 1;
        /**
         * provideBase is only read, so provide always leaves provideResult at 113. The returned
         * String does not depend on it.
         */
        private static int provideBase = 0;
        private static int provideResult = 1;
        private static char[] encodedChars = new char[]{};
        /**
         * Passed unchanged to every mix call as its third argument.
         */
        private static long decodeKey = -2584822761747507178L;

        private KeyModule() {
        }

        // Decodes `length` characters of encodedChars, starting at `offset`, and stores the string in out[0].
        private static void decode(int length, char key, int offset, Object[] out) {
            try {
                // Works in two passes over one DecodeState cursor. The first pass turns each
                // encoded char into a long; the second narrows each long to a char. Only advance
                // moves the cursor, so each loop ends only once advance has brought state.index to
                // length.
                DecodeState state = new DecodeState();
                long[] values = new long[length];
                state.index = 0;
                int start = stepCounter + 113;
                branchCounter = start % 128;
                try {
                    while (state.index < length) {
                        int step = branchCounter + 5;
                        stepCounter = step % 128;
                        int position = state.index;
                        char encoded = step % 2 == 0
                                ? encodedChars[offset << state.index]
                                : encodedChars[state.index + offset];
                        long value = charToLong(encoded);
                        // mix receives the converted char, the current index, decodeKey and the
                        // caller's key, in that order.
                        values[position] = mix(value, state.index, decodeKey, key);
                        advance(state);
                    }
                    char[] chars = new char[values.length];
                    // The second pass reuses the cursor, so it must restart at 0.
                    state.index = 0;
                    while (state.index < length) {
                        int step = branchCounter + 125;
                        stepCounter = step % 128;
                        // The (char)(int) cast keeps only the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        advance(state);
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                    }
                    String result = new String(chars);
                    int finish = stepCounter + 119;
                    branchCounter = finish % 128;
                    // The array serves as an output slot because the method returns void.
                    out[0] = result;
                } catch (Throwable e) {
                    // Reflective failures are reported with their underlying cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // The result is declared as an unchecked exception, so any Throwable, checked ones
                // included, leaves decode unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Moves the decode cursor to the next position through a reflectively resolved method.
        private static void advance(DecodeState state) throws Throwable {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // After the first successful lookup the Method is taken from the cache, so class
            // loading and name building happen only once per key.
            Object method = ReflectionCache.methodCache.get(-583565890);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, (byte) (zero + 1), name);
                // The looked-up method takes two Object parameters, and args passes the same state
                // object in both slots.
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
        }

        private static long charToLong(char encoded) throws Throwable {
            // The char is widened to int and boxed so it matches the int.class parameter.
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.methodCache.get(-1906896943);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, zero, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1906896943, method);
            }
            // invoke returns an Object, which is cast to Long and unboxed to the primitive result.
            return (Long) ((Method) method).invoke(null, args);
        }

        private static long mix(long value, long index, long mixKey, char key) throws Throwable {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = mixKey;
            args[1] = index;
            args[0] = value;
            Object method = ReflectionCache.methodCache.get(-1618389283);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-1618389283, method);
            }
            return (Long) ((Method) method).invoke(null, args);
        }

        public static String provide() {
            int start = provideBase + 93;
            provideResult = start % 128;
            Object[] out = new Object[1];
            decode(58, '\uedaa', 0, out);
            // intern returns the pooled copy, so repeated calls return the same String object.
            String value = ((String) out[0]).intern();
            int finish = provideBase + 113;
            provideResult = finish % 128;
            return value;
        }

        // Builds a method name from NAME_BYTES and stores it in out[0].
        private static void decodeName(int offsetSeed, short lengthSeed, int valueSeed, Object[] out) {
            // Only lengthSeed sets the length, since size = 1 - 4 * lengthSeed. The callers pass
            // 0, which gives one byte with last = 0, so the loop stores that byte and returns
            // before reading NAME_BYTES.
            int value = valueSeed * 4 + 112;
            int position = 3 - offsetSeed * 2;
            byte[] source = NAME_BYTES;
            int size = 1 - lengthSeed * 4;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                value += last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    // The hibyte constructor is used, so each char is the stored byte with a high
                    // byte of 0.
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += source[position];
                index = next;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Type erasure removes the cast at run time, so the original Throwable is thrown as
            // is. The RuntimeException return type lets callers write throw sneakyThrow(...) to
            // end their control flow.
            throw (T) thrown;
        }
    }
}
