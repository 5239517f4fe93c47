/*
 * Holds two nested classes for the carousel view model: BindsModule declares it as a ViewModel,
 * and KeyModule produces the key String returned by provide(). provide() calls decryptString with
 * fixed arguments, which rebuilds characters from static tables and key fields with help from
 * methods looked up by reflection through DecoderRegistry and cached there under integer keys.
 * resolveMethodName builds the names used in those lookups. The static counters cursorA, cursorB
 * and lastIndex are rewritten during each call and shared by every caller.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.DecoderRegistry;

/**
 * Modulele Hilt pentru <code>PensionFundsCarouselViewModel</code>.
 */
public final class PensionFundsCarouselViewModel_HiltModules {

    private PensionFundsCarouselViewModel_HiltModules() {
    }

    /**
     * Abstract and with a private constructor, so it is never instantiated; binds only declares
     * that a PensionFundsCarouselViewModel can stand as a ViewModel.
     */
    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(PensionFundsCarouselViewModel pensionFundsCarouselViewModel);
    }

    /**
     * Sursa qualifierului de chei al componentei de ViewModel.
     */
    public static final class KeyModule {

        /**
         * decryptString reads characters from cipherBytes when that array is non-null and from
         * shortTable otherwise.
         */
        private static short[] shortTable;
        private static final byte[] seedBytes = {};
        private static final int seedLength = 110;
        /**
         * Each of these counters takes a value reduced mod 128 whose parity picks branches; they
         * are static, so every call sees the previous call's writes.
         */
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int lastIndex = 0;
        private static int baseIndex = 1;
        /**
         * These keys are handed to the reflective helpers or masked with the long constant to
         * shift table offsets and lengths.
         */
        private static int baseKey = -653885870;
        private static int extraKey = -178376944;
        private static int tailKey = -1884597569;
        private static byte[] cipherBytes = new byte[]{};

        private KeyModule() {
        }

        /**
         * Decodeaza un sir obfuscat folosind metode rezolvate prin reflexie.
         */
        private static void decryptString(int mixKey, byte xorKey, int startIndex,
                                          short charKey, int stringIndex, Object[] out) {
            // stringIndex selects the length, startIndex places the read cursor, mixKey goes to
            // the four-argument helper, and charKey and xorKey adjust each character; the result
            // goes to out[0] instead of being returned.
            try {
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int key = extraKey;
                Throwable failure;
                // A helper failure leaves this labeled block early; the code after it rethrows the
                // failure's cause when present, so an exception raised inside an invoked method
                // surfaces unwrapped.
                failed: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = stringIndex;
                        // On a cache miss the class is loaded, the method name is built and the
                        // Method is stored, so later calls skip the lookup.
                        Object method = DecoderRegistry.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) DecoderRegistry.loadClass('\u3a43', 1518, 41);
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            Object[] name = new Object[1];
                            resolveMethodName(nameSeed, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            DecoderRegistry.methodCache.put(-2013912985, method);
                        }
                        // A length of -1 from this helper turns on the table path below; any other
                        // value is used as is.
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int hasTable;
                    if (length == -1) {
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    if (hasTable != 0) {
                        // On a first call cursorB is 1, so the counter is 90, cursorA becomes 90,
                        // and the even branch reads cipherBytes.
                        int counter = cursorB + 89;
                        cursorA = counter % 128;
                        byte[] bytes;
                        decoded: {
                            if (counter % 2 != 0) {
                                bytes = cipherBytes;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (bytes == null) {
                                    break decoded;
                                }
                            } else {
                                bytes = cipherBytes;
                                switch (bytes != null ? 1 : 0) {
                                    case 1:
                                        break;
                                    default:
                                        break decoded;
                                }
                            }
                            // Each byte is passed through the one-int helper and the Byte results
                            // fill a new array of equal length; a null cipherBytes skips this and
                            // leaves bytes null.
                            int count = bytes.length;
                            byte[] converted = new byte[count];
                            for (int index = 0; index < count; index++) {
                                byte value = bytes[index];
                                byte convertedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = DecoderRegistry.methodCache.get(26780931);
                                    if (method == null) {
                                        Class type = (Class) DecoderRegistry.loadClass('\0', 2057, 20);
                                        byte nameSeed = (byte) 1;
                                        byte nameLength = (byte) (nameSeed - 1);
                                        Object[] name = new Object[1];
                                        resolveMethodName(nameSeed, nameLength, (byte) nameLength, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        DecoderRegistry.methodCache.put(26780931, method);
                                    }
                                    convertedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                converted[index] = convertedValue;
                            }
                            bytes = converted;
                        }
                        // With byte data, the two-int helper maps startIndex and baseKey to a
                        // position, and the length is that table byte masked and added to the
                        // masked extraKey, narrowed to a byte so it lies in -128..127; otherwise
                        // the length is read from shortTable and narrowed to a short.
                        if (bytes != null) {
                            byte[] table = cipherBytes;
                            int base = baseKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = base;
                                args[0] = startIndex;
                                Object method = DecoderRegistry.methodCache.get(-2013912985);
                                if (method == null) {
                                    Class type = (Class) DecoderRegistry.loadClass('\u3a43', 1518, 41);
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    resolveMethodName(nameSeed, nameLength, (byte) nameLength, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    DecoderRegistry.methodCache.put(-2013912985, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                    + (int) (extraKey ^ 0x264559edf55e2f5eL));
                        } else {
                            try {
                                length = (short) ((short) (int) (shortTable[(int) (baseKey
                                        ^ 0x264559edf55e2f5eL) + startIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (extraKey ^ 0x264559edf55e2f5eL));
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                    }
                    // A length of zero or below appends nothing. The cursor starts at hasTable
                    // plus masked baseKey plus startIndex plus length minus 2 and moves down; for
                    // length 4 and hasTable 0 it reads three entries down to masked baseKey plus
                    // startIndex.
                    if (length > 0) {
                        state.cursor = (hasTable != 0 ? 1 : 0)
                                + ((int) (baseKey ^ 0x264559edf55e2f5eL) + (startIndex + length - 2));
                        int tail = tailKey;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = tail;
                            args[1] = mixKey;
                            args[0] = state;
                            // After this helper returns, state.output is appended to the
                            // StringBuilder it returns and kept as state.previous, which seeds the
                            // running sum in the loop.
                            Object method = DecoderRegistry.methodCache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) DecoderRegistry.loadClass('\0', 2057, 20);
                                byte nameSeed = (byte) seedBytes.length;
                                byte nameLength = (byte) (nameSeed - 4);
                                Object[] name = new Object[1];
                                resolveMethodName(nameSeed, nameLength, (byte) nameLength, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                DecoderRegistry.methodCache.put(-225920088, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        ((StringBuilder) result).append(state.output);
                        state.previous = state.output;
                        byte[] bytes = cipherBytes;
                        byte[] decodedBytes;
                        if (bytes != null) {
                            int counter = cursorA + 73;
                            cursorB = counter % 128;
                            int index;
                            int count;
                            if (counter % 2 == 0) {
                                count = bytes.length;
                                decodedBytes = new byte[count];
                                index = 1;
                            } else {
                                count = bytes.length;
                                decodedBytes = new byte[count];
                                index = 0;
                            }
                            while (true) {
                                switch (index < count ? 89 : 39) {
                                    case 39:
                                        break;
                                    default:
                                        decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                        index++;
                                        continue;
                                }
                                break;
                            }
                        } else {
                            decodedBytes = bytes;
                        }
                        // A non-null copy of cipherBytes sets useBytes so the loop reads bytes; a
                        // null one leaves useBytes at 0 and the loop reads shortTable.
                        int useBytes;
                        switch (decodedBytes != null ? 0 : 1) {
                            case 1:
                                {
                                    useBytes = 0;
                                    int counter = cursorB + 35;
                                    cursorA = counter % 128;
                                    switch (counter % 2 != 0 ? 60 : 54) {
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            default:
                                useBytes = 1;
                                break;
                        }
                        // Each character is the masked entry plus charKey, XORed with xorKey, plus
                        // the previous character, so each depends on all before it; index starts
                        // at 1 because the helper produced the first, so length 3 reads two
                        // entries.
                        state.index = 1;
                        while (state.index < length) {
                            switch (useBytes != 0 ? 1 : 0) {
                                case 0:
                                    state.output = (char) (((short) ((short) (int) (shortTable[state.cursor--]
                                            ^ 0x264559edf55e2f5eL) + charKey) ^ xorKey) + state.previous);
                                    break;
                                default:
                                    state.output = (char) (((byte) ((byte) (int) (cipherBytes[state.cursor--]
                                            ^ 0x264559edf55e2f5eL) + charKey) ^ xorKey) + state.previous);
                                    break;
                            }
                            builder.append(state.output);
                            state.previous = state.output;
                            state.index++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Decodes with fixed arguments and interns the result, so equal values share one pooled
         * instance; with baseIndex at its initial 1 the second counter is 74, even, so case 84 is
         * taken and the value returned.
         */
        public static String provide() {
            int counter = baseIndex + 3;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {}
            Object[] out = new Object[1];
            decryptString(-2062908783, (byte) -17, -743985420, (short) 0, -79, out);
            String decodedValue = ((String) out[0]).intern();
            int nextCounter = baseIndex + 73;
            lastIndex = nextCounter % 128;
            switch (nextCounter % 2 != 0 ? 59 : 84) {
                case 84:
                    break;
                default:
                    try {
                        int unused = 8 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return decodedValue;
        }

        /**
         * Construieste numele metodei cautate prin reflexie.
         */
        private static void resolveMethodName(int seed, byte length, byte offset, Object[] out) {
            // The name has length*2+1 characters: the first is seed*2+102, and each next one
            // subtracts the seedBytes entry at a cursor starting at offset*2+4. For seed, length
            // and offset 0 the size is 1, so 102 is stored and the loop returns at once; new
            // String(chars, 0) uses 0 as each char's high byte.
            int position = offset * 2 + 4;
            int value = seed * 2 + 102;
            int size = length * 2 + 1;
            byte[] source = seedBytes;
            byte[] chars = new byte[size];
            int last = size - 1;
            int index;
            int cursor;
            if (source == null) {
                index = 0;
                cursor = position;
                cursor++;
                value = position + -last;
            } else {
                index = 0;
                cursor = position;
            }
            while (true) {
                chars[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(chars, 0);
                    return;
                }
                byte step = source[cursor];
                index++;
                cursor++;
                value += -step;
            }
        }

        /**
         * Throws the Throwable through an unchecked type parameter, so checked exceptions escape
         * without a throws clause; the RuntimeException return type only lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
