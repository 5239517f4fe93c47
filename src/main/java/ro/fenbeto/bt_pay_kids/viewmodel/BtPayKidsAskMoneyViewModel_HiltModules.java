/*
 * Supplies the bindings for the ask-money view model: an abstract method that pairs the view model
 * with ViewModel, and a key module whose provide method builds a string at run time. provide
 * passes a char array to decode. decode runs it through CipherState.prepare, then rewrites each
 * character from index 4 onward by calling two methods that are looked up by reflection and cached
 * in ReflectionCache.methods. It hands back the text after the first four characters through a
 * one-slot array. Static counters are updated on each call and pick between branches, and
 * sneakyThrow lets any Throwable escape without being declared.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class BtPayKidsAskMoneyViewModel_HiltModules {

    private BtPayKidsAskMoneyViewModel_HiltModules()
    {
    }

    public abstract static class BindsModule
    {
        private BindsModule()
        {
        }

        /**
         * Abstract method with no body; its signature only pairs the BtPayKidsAskMoneyViewModel
         * parameter with the ViewModel return type.
         */
        public abstract ViewModel binds(BtPayKidsAskMoneyViewModel viewmodel);
    }

    public static final class KeyModule
    {
        /**
         * Every write stores a value taken modulo 128, so this stays in the range 0 to 127.
         */
        private static int decodeCounter = 0;
        private static int decodeSeed = 1;
        private static int provideSeed = 0;
        private static int provideCounter = 1;
        /**
         * Passed XORed with a fixed mask to CipherState.prepare, and passed unmasked as the third
         * argument for each character.
         */
        private static long cipherKey = 4662829282578114363L;

        private KeyModule()
        {
        }

        // Decodes the given characters and stores the resulting string in out[0].
        private static void decode(char[] encoded, int mode, Object[] out)
        {
            // Any Throwable raised inside, checked or not, leaves through sneakyThrow in the outer
            // catch.
            try
            {
                CipherState data = new CipherState();
                char[] chars;
                try
                {
                    // prepare receives the masked key, the input and the mode, and its returned
                    // array is what the loop below walks and rewrites in place.
                    chars = CipherState.prepare(cipherKey ^ 0xc2633718d77256e4L, encoded, mode);
                    // Positions 0 to 3 are never rewritten; they are only read as XOR partners for
                    // later characters.
                    data.position = 4;
                }
                catch (Exception e)
                {
                    throw e;
                }
                while (true)
                {
                    // The loop keeps decoding while position is below chars.length, and takes the
                    // result branch once it gets there.
                    switch (data.position < chars.length ? 1 : 0)
                    {
                        case 0:
                        {
                            // Drops the four prefix characters, so an array of length 10 gives a
                            // 6-character string built from indices 4 to 9.
                            String result = new String(chars, 4, chars.length - 4);
                            // With decodeSeed at 1, counter is 24 and even, so the default branch
                            // stores the result.
                            int counter = decodeSeed + 23;
                            decodeCounter = counter % 128;
                            switch (counter % 2 != 0 ? 40 : 66)
                            {
                                case 40:
                                    try
                                    {
                                        int trap = 46 / 0;
                                        out[0] = result;
                                        break;
                                    }
                                    catch (Throwable e)
                                    {
                                        throw e;
                                    }
                                default:
                                    out[0] = result;
                                    break;
                            }
                            return;
                        }
                        default:
                        {
                            int current;
                            try
                            {
                                current = decodeSeed;
                            }
                            catch (Exception e)
                            {
                                throw e;
                            }
                            // With decodeSeed at 1 this is 70; the parity test below has an empty
                            // body, so only decodeCounter changes.
                            int next = current + 69;
                            decodeCounter = next % 128;
                            if (next % 2 != 0)
                            {
                            }
                            // Counts characters past the prefix, so position 7 gives offset 3.
                            data.offset = data.position - 4;
                            int index = data.position;
                            // Each character is first XORed with the prefix character at position
                            // mod 4, so position 6 pairs with chars[2].
                            long value = chars[data.position] ^ chars[data.position % 4];
                            long offset = data.offset;
                            long key = cipherKey;
                            Throwable error;
                            failed:
                            {
                                char decoded;
                                try
                                {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = value;
                                    // The Method is fetched once and cached under this fixed key,
                                    // so later characters reuse it and skip getMethod.
                                    Object method = ReflectionCache.methods.get(-1783642377);
                                    if (method == null)
                                    {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methods.put(-1783642377, method);
                                    }
                                    // Static call with a null receiver, taking value, offset and
                                    // key in that order, which returns the replacement character.
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown)
                                {
                                    error = thrown;
                                    break failed;
                                }
                                // Writes through the index saved before the calls, not through
                                // data.position.
                                chars[index] = decoded;
                                try
                                {
                                    // Nothing else in this loop changes data.position, so this
                                    // call, which receives the same CipherState twice, is what
                                    // moves the walk on.
                                    Object[] args = new Object[2];
                                    args[1] = data;
                                    args[0] = data;
                                    Object method = ReflectionCache.methods.get(-551961777);
                                    if (method == null)
                                    {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Goes back to the length test for the next character.
                                    continue;
                                }
                                catch (Throwable thrown)
                                {
                                    error = thrown;
                                }
                            }
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so the underlying cause is thrown in
                            // preference to the wrapper.
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        public static String provide()
        {
            // With provideSeed at 0, counter is 15 and odd, so the default branch runs; both
            // branches make the same call.
            int counter = provideSeed + 15;
            provideCounter = counter % 128;
            String result;
            switch (counter % 2 == 0 ? 50 : 82)
            {
                case 50:
                {
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    // decode stores its string in out[0] instead of returning it.
                    decode(encoded, 1, out);
                    // intern returns the pooled copy, so equal results from repeated calls are the
                    // same instance.
                    result = ((String) out[0]).intern();
                    break;
                }
                default:
                {
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decode(encoded, 1, out);
                    result = ((String) out[0]).intern();
                    break;
                }
            }
            return result;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
            // even a checked one, without the caller declaring it.
            throw (T) thrown;
        }

    }

}
