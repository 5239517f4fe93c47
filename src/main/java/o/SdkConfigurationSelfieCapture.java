/*
 * Supplies one string constant through value(), decoded once during class initialization into the
 * interned VALUE; decrypt is asked for 14 chars. initKey must run before decrypt, which converts
 * each key word through a reflectively resolved static method cached in ClassResolver.methods and
 * then runs each pair of packed ints through sixteen Feistel rounds. Further reflective calls give
 * each round's new right half and move the state on to the next block. The Tick and Tock counters
 * persist in static fields; their parity chooses branches, and in the first key loop it decides
 * whether the position advances.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class SdkConfigurationSelfieCapture extends StringConstant {
        /**
         * Raw words converted into round keys by decrypt; initKey fills it before decrypt runs.
         */
        private static int[] key;
        /**
         * Step table read by decodeName; each byte is subtracted from the running value to form
         * the next name byte.
         */
        private static final byte[] nameData = {};
        private static final int nameOffset;
        /**
         * Counters kept modulo 128 in decrypt; decryptTick's parity on entry controls how the
         * first key loop advances.
         */
        private static int decryptTick;
        private static int decryptTock;
        /**
         * Counters updated by the initializer and value(); they do not affect the returned string.
         */
        private static int accessTick;
        private static int accessTock;
        /**
         * The only instance, created before VALUE is decoded; the constructor is private.
         */
        public static final SdkConfigurationSelfieCapture INSTANCE;
        /**
         * Decoded text, interned so equal strings share one object.
         */
        private static final String VALUE;

        static {
                nameOffset = 26;
                decryptTick = 0;
                decryptTock = 1;
                accessTick = 0;
                accessTock = 1;
                // decrypt reads key, so the key must be set before the decrypt call below.
                initKey();
                INSTANCE = new SdkConfigurationSelfieCapture();
                int[] data = {};
                Object[] out = new Object[1];
                // Asks for 14 chars. At four chars per two-int block, data needs at least 7 ints;
                // 8 ints give 16 chars and the last two are dropped.
                decrypt(data, 14, out);
                VALUE = ((String) out[0]).intern();
                // 0 + 91 gives 91, so accessTock is 91 when value() is first called.
                int parity = accessTick + 91;
                accessTock = parity % 128;
                if (parity % 2 == 0) {
                }
        }

        // Runs the packed words through the 16-round block cipher and stores the first length chars in out[0].
        private static void decrypt(int[] data, int length, Object[] out) {
                try {
                        CipherState state = new CipherState();
                        char[] block = new char[4];
                        char[] chars = new char[data.length * 2];
                        // The first conversion below writes into source, which from then on only
                        // sets the length of roundKeys.
                        int[] source = key;
                        Throwable failure;
                        decode: {
                                if (source != null) {
                                        int size = source.length;
                                        int[] decoded = new int[size];
                                        int position = 0;
                                        while (position < size) {
                                                // decryptTick is not written inside this loop, so
                                                // step has the same parity on every pass; from 0 it
                                                // is 37, which is odd, so each word is converted and
                                                // position advances.
                                                int step = decryptTick + 37;
                                                decryptTock = step % 128;
                                                if (step % 2 != 0) {
                                                        int word = source[position];
                                                        int value;
                                                        try {
                                                                Object[] args = {word};
                                                                // Only the first miss resolves the class and decodes
                                                                // the method name; later words reuse the cached
                                                                // Method.
                                                                Object method = ClassResolver.methods.get(-1907295932);
                                                                if (method == null) {
                                                                        Class type = (Class) ClassResolver.loadClass('\u7705', 867, 40);
                                                                        byte first = (byte) 0;
                                                                        byte second = (byte) first;
                                                                        Object[] nameOut = new Object[1];
                                                                        // Arguments (0, 0, -1) give decodeName a count of 0,
                                                                        // a seed of 0 and a start of -1, which yields a
                                                                        // one-byte name.
                                                                        decodeName(first, second, (byte) (second - 1), nameOut);
                                                                        method = type.getMethod((String) nameOut[0], int.class);
                                                                        ClassResolver.methods.put(-1907295932, method);
                                                                }
                                                                value = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break decode;
                                                        }
                                                        decoded[position] = value;
                                                        position++;
                                                } else {
                                                        int word = source[position];
                                                        int value;
                                                        try {
                                                                Object[] args = {word};
                                                                Object method = ClassResolver.methods.get(-1907295932);
                                                                if (method == null) {
                                                                        Class type = (Class) ClassResolver.loadClass('\u7705', 867, 40);
                                                                        byte first = (byte) 0;
                                                                        byte second = (byte) first;
                                                                        Object[] nameOut = new Object[1];
                                                                        decodeName(first, second, (byte) (second - 1), nameOut);
                                                                        method = type.getMethod((String) nameOut[0], int.class);
                                                                        ClassResolver.methods.put(-1907295932, method);
                                                                }
                                                                value = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                break decode;
                                                        }
                                                        decoded[position] = value;
                                                        position %= 1;
                                                }
                                        }
                                        source = decoded;
                                }
                                int[] roundKeys = new int[source.length];
                                // The key is converted again from its original words, and this
                                // copy is the one that fills roundKeys.
                                int[] converted = key;
                                if (converted != null) {
                                        int size = converted.length;
                                        int[] decoded = new int[size];
                                        int position = 0;
                                        while (position < size) {
                                                int word = converted[position];
                                                int value;
                                                try {
                                                        Object[] args = {word};
                                                        Object method = ClassResolver.methods.get(-1907295932);
                                                        if (method == null) {
                                                                Class type = (Class) ClassResolver.loadClass('\u7705', 867, 40);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(first, second, (byte) (second - 1), nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class);
                                                                ClassResolver.methods.put(-1907295932, method);
                                                        }
                                                        value = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break decode;
                                                }
                                                decoded[position] = value;
                                                position++;
                                                // After the first loop decryptTock is 37, so each
                                                // pass here sets decryptTick to 37 + 21 = 58.
                                                int step = decryptTock + 21;
                                                decryptTick = step % 128;
                                                if (step % 2 != 0) {
                                                }
                                        }
                                        converted = decoded;
                                }
                                // Copies roundKeys.length words; the rounds read indexes 0 to 17,
                                // so at least 18 are needed.
                                System.arraycopy(converted, 0, roundKeys, 0, roundKeys.length);
                                state.index = 0;
                                // The index is advanced by the reflective call at the end of each block.
                                while (state.index < data.length) {
                                        // Splits two ints into four 16-bit chars, high half first;
                                        // the cast to char keeps only 16 bits, so the sign bits
                                        // that >> shifts in are discarded.
                                        block[0] = (char) (data[state.index] >> 16);
                                        block[1] = (char) data[state.index];
                                        block[2] = (char) (data[state.index + 1] >> 16);
                                        block[3] = (char) data[state.index + 1];
                                        // Rejoins the chars into two 32-bit halves; for example,
                                        // chars 0x0001 and 0x0002 give 0x00010002.
                                        state.left = (block[0] << 16) + block[1];
                                        state.right = (block[2] << 16) + block[3];
                                        CipherState.checkKey(roundKeys);
                                        int round = 0;
                                        // Each round XORs the left half with that round's key,
                                        // mixes it, takes the new right half from the reflective
                                        // call and moves the old right half to the left.
                                        while (round < 16) {
                                                state.left ^= roundKeys[round];
                                                int mixed = CipherState.roundFunction(state.left);
                                                int next;
                                                try {
                                                        // The state is passed three times beside the mixed
                                                        // value; the returned Integer becomes the new right
                                                        // half.
                                                        Object[] args = {state, mixed, state, state};
                                                        Object method = ClassResolver.methods.get(-1961624268);
                                                        if (method == null) {
                                                                method = ((Class) ClassResolver.loadClass('\u4bbe', 65, 17))
                                                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                                                ClassResolver.methods.put(-1961624268, method);
                                                        }
                                                        next = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break decode;
                                                }
                                                state.left = state.right;
                                                state.right = next;
                                                round++;
                                        }
                                        // Undoes the last swap, then XORs key 16 into the right
                                        // half and key 17 into the left half.
                                        int swap = state.left;
                                        state.left = state.right;
                                        state.right = swap;
                                        state.right ^= roundKeys[16];
                                        state.left ^= roundKeys[17];
                                        int[] halves = {state.left, state.right};
                                        // Unsigned shifts split the halves back into four chars,
                                        // high half first.
                                        block[0] = (char) (state.left >>> 16);
                                        block[1] = (char) state.left;
                                        block[2] = (char) (state.right >>> 16);
                                        block[3] = (char) state.right;
                                        CipherState.checkKey(roundKeys);
                                        // The offset is twice the first int index of the block, so
                                        // its four chars follow the chars of earlier blocks only
                                        // if each block moves index on by two.
                                        chars[(state.index * 2) + 0] = block[0];
                                        chars[(state.index * 2) + 1] = block[1];
                                        chars[(state.index * 2) + 2] = block[2];
                                        chars[(state.index * 2) + 3] = block[3];
                                        // A failure here is recorded and rethrown after the
                                        // labeled block, like the other reflective calls.
                                        try {
                                                Object[] args = {state, state};
                                                Object method = ClassResolver.methods.get(1839068945);
                                                if (method == null) {
                                                        method = ((Class) ClassResolver.loadClass('\0', 3321, 39))
                                                                        .getMethod("", Object.class, Object.class);
                                                        ClassResolver.methods.put(1839068945, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                                failure = thrown;
                                                break decode;
                                        }
                                }
                                // Keeps the first length chars; a length above data.length * 2
                                // throws.
                                out[0] = new String(chars, 0, length);
                                return;
                        }
                        // InvocationTargetException carries the target's own exception as its
                        // cause, and that exception is thrown in place of the wrapper when it is
                        // present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                                throw cause;
                        }
                        throw failure;
                } catch (Throwable thrown) {
                        // rethrow never returns; the throw keyword only satisfies the compiler's
                        // flow analysis.
                        throw rethrow(thrown);
                }
        }

        private SdkConfigurationSelfieCapture() {
        }

        /**
         * Replaces the array that decrypt converts into round keys.
         */
        static void initKey() {
                key = new int[]{};
        }

        @Override
        public String value() {
                // The counters chain: after the initializer accessTock is 91, so 91 + 71 = 162
                // makes accessTick 34, and then 34 + 65 = 99 makes accessTock 99; VALUE is
                // returned whichever way the parities fall.
                int parity = accessTock + 71;
                accessTick = parity % 128;
                if (parity % 2 != 0) {
                }
                String result = VALUE;
                int next = accessTick + 65;
                accessTock = next % 128;
                if (next % 2 == 0) {
                }
                return result;
        }

        // Builds a method name from the running difference over nameData.
        private static void decodeName(byte count, short seed, byte start, Object[] out) {
                // The length is 1 - count * 3, so a count of 0 gives a one-byte name and each
                // negative unit of count adds three bytes.
                int size = 1 - count * 3;
                // The first byte comes from the seed; a seed of 0 gives 103.
                int value = seed * 3 + 103;
                // index is incremented before each table read, so with start -1 the first byte
                // read would be nameData[4].
                int index = start + 4;
                byte[] source = nameData;
                byte[] bytes = new byte[size];
                int position;
                // A null table subtracts the start index from the first value.
                if (source == null) {
                        position = 0;
                        value += -index;
                } else {
                        position = 0;
                }
                // Each pass writes the current value and returns once next reaches size; otherwise
                // it subtracts the next nameData byte. With size 1 it returns without reading
                // nameData.
                while (true) {
                        index++;
                        int next = position + 1;
                        bytes[position] = (byte) value;
                        if (next == size) {
                                // The hibyte constructor maps each byte to a char from 0 to 255
                                // whose high byte is zero.
                                out[0] = new String(bytes, 0);
                                return;
                        }
                        byte delta = source[index];
                        position = next;
                        value += -delta;
                }
        }

        /**
         * The unchecked cast to T lets checked Throwables escape without a throws clause at the
         * call sites.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
        }
}
