/*
 * Declares two Hilt modules for the select-time-interval view model. BindsModule maps the view
 * model to ViewModel, and KeyModule supplies a String built at runtime. KeyModule.provide calls
 * decryptString, which makes two passes over a shared IndexHolder. The first pass turns each char
 * of the chars table into a long through two reflectively resolved static methods. The second pass
 * narrows each long back to a char. Each resolved Method is looked up once and cached in
 * ReflectionCache.methods under a fixed integer key; when a method needs a name, buildLookupName
 * produces it from encodedData.
 */
package ro.fenbeto.account_statements.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

/**
 * Hilt modules for {@link AccountStatementsSelectTimeIntervalViewModel}.
 */
public final class AccountStatementsSelectTimeIntervalViewModel_HiltModules {
    /**
     * The private constructor stops instantiation, because the outer class only groups the two
     * nested modules.
     */
    private AccountStatementsSelectTimeIntervalViewModel_HiltModules() {}

    /** Hilt module that binds the {@link AccountStatementsSelectTimeIntervalViewModel} as a {@link ViewModel}. */
    public abstract static class BindsModule {
        /**
         * The module is never instantiated; only its abstract binding method is used.
         */
        private BindsModule() {}

        /**
         * Exposes the concrete view model wherever a ViewModel is requested, with no construction
         * logic of its own.
         */
        public abstract ViewModel binds(AccountStatementsSelectTimeIntervalViewModel vm);
    }

    /** Hilt module whose provider returns a string decoded at runtime. */
    public static final class KeyModule {
        private KeyModule() {}
        /**
         * After the first byte, buildLookupName subtracts these bytes one by one; a one-byte name
         * reads none of them.
         */
        private static final byte[] encodedData = {};
	
        /**
         * In the third method's lookup, the low bit of this mask becomes the base passed to
         * buildLookupName; 63 & 1 gives 1.
         */
        private static final int flagMask;

        private static int cursorA;
        private static int cursorB;
        private static int stateA;
        private static int stateB;

        /**
         * decryptString reads its source characters from this table, starting at the given offset.
         */
        private static char[] chars;
        /**
         * Passed unchanged to the mixing method for every character position.
         */
        private static long key;

        static {
            flagMask = 63;

            cursorA = 0;
            cursorB = 1;
            stateA = 0;
            stateB = 1;

            chars = new char[]{};
            key = 2993084874784240452L;
        }

        /**
         * Calls decryptString with length 81, seed zero and offset zero. It then interns the
         * result, so repeated calls return the same String instance.
         */
        public static String provide() {
            // The state counters stay in 0..127 because of the % 128; on the first call stateB
            // becomes 109 and then stateA becomes (109 + 115) % 128 = 96.
            int next = stateA + 109;
            stateB = next % 128;
            Object[] out = new Object[1];
            // decryptString returns void, so its result comes back through the one-element out
            // array.
            decryptString(81, '\0', 0, out);
            String result = ((String) out[0]).intern();
            int after = stateB + 115;
            stateA = after % 128;
            if (after % 2 != 0) {
                // throws ArithmeticException on an odd counter
                int unused = 52 / 0;
            }
            return result;
        }

        /**
         * Builds a String of 1 - sizeFactor * 3 bytes; the first byte is base * 4 + 112, and each
         * later byte is the previous value minus the next encodedData byte from offset * 3 + 4.
         * With sizeFactor 0 the size is 1, so the loop writes only the first byte and returns.
         */
        private static void buildLookupName(byte base, byte sizeFactor, int offset, Object[] cacheObjects) {
            byte[] data = encodedData;
            int position = offset * 3 + 4;
            int value = base * 4 + 112;
            // A positive sizeFactor makes the size negative, and the array allocation then throws
            // NegativeArraySizeException.
            int size = 1 - sizeFactor * 3;
            byte[] tmp = new byte[size];
            int last = size - 1;
            int written = 0;
            if (data == null) {
                value = position + -value;
                position++;
            }

            while (true) {
                tmp[written] = (byte) value;

                if (written == last) {
                    // This deprecated String constructor turns each byte into a char whose high
                    // eight bits are the given hibyte, here zero.
                    cacheObjects[0] = new String(tmp, 0);
                    return;
                }

                written++;
                value += -data[position];
                position++;
            }
        }

        /**
         * Precondition: chars must hold at least offset + length entries, or the read throws
         * ArrayIndexOutOfBoundsException, which the rethrow path passes on.
         */
        private static void decryptString(int length, char seed, int offset, Object[] out) {
            try {
                // The holder's index is the loop counter in both passes, and it is also handed to
                // the reflective advancing method.
                IndexHolder tempJunk = new IndexHolder();
                long[] tmpLongChars = new long[length];
                tempJunk.index = 0;
                Throwable failure;

                // Any failing reflective call breaks out of this block with failure set, which
                // skips writing out[0].
                decode:
                {
                    // fill buffer
                    while (tempJunk.index < length) {
                        cursorA = (cursorB + 9) % 128;

                        // The index is captured before the advancing call, so the mixed value is
                        // stored at the slot it was computed for.
                        int position = tempJunk.index;
                        char encoded = chars[tempJunk.index + offset];
                        long tmpLong;
                        try {
                            Object[] args = {(int) encoded};
                            // Checks the cache first; on a miss it resolves the class and name and
                            // stores the Method, so later iterations and calls skip the lookup.
                            Object method = ReflectionCache.methods.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                byte base = (byte) 0;
                                byte sizeFactor = (byte) base;
                                Object[] name = new Object[1];
                                buildLookupName(base, sizeFactor, (byte) sizeFactor, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1906896943, method);
                            }
                            // A null receiver means a static method is called. A result that isn't
                            // a Long throws ClassCastException, which lands in the failure path.
                            tmpLong = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }

                        long tempKey = tempJunk.index;
                        long legalKey = key;
                        long mixed;
                        try {
                            Object[] args = {tmpLong, tempKey, legalKey, (int) seed};
                            Object method = ReflectionCache.methods.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        tmpLongChars[position] = mixed;

                        // The loop ends only if this call changes tempJunk.index, because nothing
                        // else in the loop updates it.
                        try {
                            Object[] args = {tempJunk, tempJunk};
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte base = (byte) (flagMask & 1);
                                byte sizeFactor = (byte) (base - 1);
                                Object[] name = new Object[1];
                                buildLookupName(base, sizeFactor, (byte) sizeFactor, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }

                    // get characters
                    char[] tmpCharBuff = new char[tmpLongChars.length];
                    // The index is reset because the first pass left it at length.
                    tempJunk.index = 0;

                    while (tempJunk.index < length) {
                        cursorA = (cursorB + 63) % 128;
                        // The casts keep only the low 16 bits of each mixed long.
                        tmpCharBuff[tempJunk.index] = (char) (int) tmpLongChars[tempJunk.index];
                        try {
                            Object[] args = {tempJunk, tempJunk};
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte base = (byte) (flagMask & 1);
                                byte sizeFactor = (byte) (base - 1);
                                Object[] name = new Object[1];
                                buildLookupName(base, sizeFactor, (byte) sizeFactor, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }

                    out[0] = new String(tmpCharBuff);
                    return;
                }

                // unwrap failures of the reflective calls
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Uses an unchecked generic cast so that any Throwable, checked or not, propagates
         * unwrapped without a throws clause; the RuntimeException return type only lets callers
         * write throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
