/*
 * Supplies one string constant through value(), decoded once during class initialization and
 * interned into VALUE. The static initializer must call initKey before decrypt, because decrypt
 * builds its round keys from key by passing each word through a static int-to-int method that is
 * found by reflection and cached in ClassResolver.methods. decrypt then runs each pair of packed
 * ints through sixteen Feistel rounds, with further reflective calls supplying each round's new
 * right half and moving to the next block, and keeps the requested number of chars. The Tick and
 * Tock counters persist in static fields and feed parity checks that choose between branches.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class SdkConfigurationSdkFeaturesserializer extends StringConstant {
        /**
         * Raw words that decrypt converts into round keys; initKey fills it, so it must run before
         * decrypt.
         */
        private static int[] key;
        /**
         * Step table read by decodeName: each byte is added to the running value to form the next
         * name byte.
         */
        private static final byte[] nameData = {};
        private static final int nameOffset;
        /**
         * Counters kept modulo 128 inside decrypt; their parity picks branches, and decryptTick's
         * parity on entry decides where key conversion starts.
         */
        private static int decryptTick;
        private static int decryptTock;
        /**
         * Counters for the initializer and value(); accessTick keeps the 0 set here because
         * nothing reassigns it afterwards.
         */
        private static int accessTick;
        private static int accessTock;
        /**
         * The only instance, created before VALUE is decoded; the constructor is private.
         */
        public static final SdkConfigurationSdkFeaturesserializer INSTANCE;
        /**
         * Decoded text, interned so that equal strings share one object.
         */
        private static final String VALUE;

        static {
                nameOffset = 235;
                decryptTick = 0;
                decryptTock = 1;
                accessTick = 0;
                accessTock = 1;
                // decrypt reads key, so the key has to be in place before the decrypt call below.
                initKey();
                INSTANCE = new SdkConfigurationSdkFeaturesserializer();
                int[] data = {};
                Object[] out = new Object[1];
                // Asks for 30 chars. Each block of two ints yields four chars, so data must hold
                // at least 15 ints; for example, 16 ints give 32 chars and the last two are
                // dropped.
                decrypt(data, 30, out);
                VALUE = ((String) out[0]).intern();
                // 0 + 55 gives 55, so accessTock becomes 55; the branch below is empty.
                int parity = accessTick + 55;
                accessTock = parity % 128;
                if (parity % 2 == 0) {
                }
        }

        // Runs the packed words through the 16-round block cipher and stores the first length chars in out[0].
        private static void decrypt(int[] data, int length, Object[] out) {
                // Any Throwable, checked ones from reflection included, reaches the outer catch
                // and leaves through rethrow unchanged.
                try {
                        CipherState state = new CipherState();
                        char[] block = new char[4];
                        // Two chars per input int, one for its high 16 bits and one for its low 16
                        // bits.
                        char[] chars = new char[data.length * 2];
                        int[] source = SdkConfigurationSdkFeaturesserializer.key;
                        Throwable failure;
                        // Every reflective failure stores its Throwable and breaks out of this
                        // block, which skips the string assignment so the code after the block can
                        // throw it.
                        decode: {
                                if (source != null) {
                                        int parity = decryptTick + 101;
                                        decryptTock = parity % 128;
                                        int[] decoded;
                                        int position;
                                        int size;
                                        // Parity picks the first converted index. On the single
                                        // call from the initializer decryptTick is 0, and 0 + 101
                                        // = 101 is odd, so conversion starts at index 0 and no
                                        // slot of decoded keeps its default.
                                        if (parity % 2 == 0) {
                                                size = source.length;
                                                decoded = new int[size];
                                                position = 1;
                                        } else {
                                                size = source.length;
                                                decoded = new int[size];
                                                position = 0;
                                        }
                                        for (; position < size; position++) {
                                                int step = decryptTick + 95;
                                                decryptTock = step % 128;
                                                if (step % 2 == 0) {
                                                }
                                                int word = source[position];
                                                int value;
                                                try {
                                                        Object[] args = {word};
                                                        // The converter is cached under a fixed id; only the
                                                        // first miss resolves the class and decodes the
                                                        // method name, and later words reuse the cached
                                                        // Method.
                                                        Object method = ClassResolver.methods.get(-1907295932);
                                                        if (method == null) {
                                                                Class type = (Class) ClassResolver.loadClass('\u7705', 867, 40);
                                                                byte first = (byte) -1;
                                                                byte second = (byte) (first + 1);
                                                                Object[] nameOut = new Object[1];
                                                                // Arguments (-1, 0, 0) give decodeName a start of
                                                                // -1, a count of 0 and a seed of 0, which yields a
                                                                // one-byte name.
                                                                decodeName(first, second, (byte) second, nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class);
                                                                ClassResolver.methods.put(-1907295932, method);
                                                        }
                                                        // Static invocation with the word boxed; the Integer
                                                        // result is unboxed into the converted word.
                                                        value = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break decode;
                                                }
                                                decoded[position] = value;
                                        }
                                        // From here source only sets the length of roundKeys.
                                        source = decoded;
                                }
                                // The rounds read indexes 0 to 17, so the converted key must have
                                // at least 18 words.
                                int[] roundKeys = new int[source.length];
                                int[] original = SdkConfigurationSdkFeaturesserializer.key;
                                int[] converted;
                                // A second conversion from the original key words fills the array
                                // that is copied into roundKeys.
                                if (original != null) {
                                        int parity = decryptTock + 89;
                                        decryptTick = parity % 128;
                                        if (parity % 2 != 0) {
                                        }
                                        int size = original.length;
                                        converted = new int[size];
                                        int position = 0;
                                        while (position < size) {
                                                int word = original[position];
                                                int value;
                                                try {
                                                        Object[] args = {word};
                                                        Object method = ClassResolver.methods.get(-1907295932);
                                                        if (method == null) {
                                                                Class type = (Class) ClassResolver.loadClass('\u7705', 867, 40);
                                                                byte first = (byte) -1;
                                                                byte second = (byte) (first + 1);
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(first, second, (byte) second, nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class);
                                                                ClassResolver.methods.put(-1907295932, method);
                                                        }
                                                        value = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break decode;
                                                }
                                                converted[position] = value;
                                                position++;
                                                int step = decryptTock + 63;
                                                decryptTick = step % 128;
                                                if (step % 2 != 0) {
                                                }
                                        }
                                } else {
                                        converted = original;
                                }
                                // Copies exactly roundKeys.length words, so converted must be at
                                // least that long.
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
                                        // chars 0x1234 and 0xABCD give left = 0x1234ABCD.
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
                                                        // The state is passed three times together with the
                                                        // mixed value; the Integer that comes back becomes
                                                        // the new right half.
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
                                        // Undoes the swap from the last round, then XORs key 16
                                        // into the right half and key 17 into the left half.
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
                                        // The output offset is twice the block's first int index,
                                        // so the four chars of ints index and index+1 land in
                                        // order; contiguous output needs each block to move index
                                        // on by two.
                                        chars[state.index * 2] = block[0];
                                        chars[(state.index * 2) + 1] = block[1];
                                        chars[(state.index * 2) + 2] = block[2];
                                        chars[(state.index * 2) + 3] = block[3];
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
                                // Keeps the first length chars and drops the padding of the last
                                // block; a length above data.length * 2 throws.
                                out[0] = new String(chars, 0, length);
                                return;
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so a non-null cause is the target's own
                        // exception, and it is thrown in place of the wrapper.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                                throw cause;
                        }
                        throw failure;
                } catch (Throwable thrown) {
                        // rethrow never returns; the throw keyword is there only to satisfy the
                        // compiler's flow analysis.
                        throw rethrow(thrown);
                }
        }

        private SdkConfigurationSdkFeaturesserializer() {
        }

        /**
         * Replaces the key array that decrypt reads, so it changes the round keys of any decrypt
         * that follows.
         */
        static void initKey() {
                key = new int[]{};
        }

        @Override
        public String value() {
                // accessTick is still 0, so parity is 59 on every call and odd, and the first
                // branch is the one taken; accessTock becomes 59 and then 93.
                int parity = accessTick + 59;
                accessTock = parity % 128;
                String result;
                if (parity % 2 != 0) {
                        result = VALUE;
                } else {
                        result = VALUE;
                        int trap = 19 / 0;
                }
                int next = accessTick + 93;
                accessTock = next % 128;
                if (next % 2 == 0) {
                }
                return result;
        }

        // Builds a method name from the running sum over nameData.
        private static void decodeName(short start, int count, byte seed, Object[] out) {
                // index starts four past start and is incremented before each table read, so with
                // start -1 the first byte read would be nameData[4].
                int index = start + 4;
                int value = seed * 3 + 103;
                byte[] source = nameData;
                // The name is count * 4 + 1 bytes long; a count of 0 gives a single byte.
                int size = count * 4 + 1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                // A null table adds the start index to the first value.
                if (source == null) {
                        position = 0;
                        value = index + value;
                } else {
                        position = 0;
                }
                // Each pass writes the current value as a byte and returns once the last slot is
                // filled; otherwise it adds the next nameData byte. With size 1 it returns on the
                // first pass without reading nameData.
                while (true) {
                        bytes[position] = (byte) value;
                        index++;
                        int next = position + 1;
                        if (position == last) {
                                // The hibyte constructor maps each byte to a char from 0 to 255
                                // whose high byte is zero.
                                out[0] = new String(bytes, 0);
                                return;
                        }
                        byte delta = source[index];
                        position = next;
                        value += delta;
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
