/*
 * Holds one immutable boolean and gives it value equality, hashing and a text form. The text form
 * wraps the flag between a prefix and a suffix that decode builds at runtime from integer keys,
 * the static key fields and the byte or short tables. decode calls three helpers, and each one
 * finds a static method by reflection through MethodCache, stores it under a fixed integer key and
 * reuses it on later calls. A failure inside any reflective call goes through rethrow, so the
 * underlying cause reaches the caller unchanged.
 */
package o;

import java.lang.reflect.Method;

/**
 * Value object holding a single flag. Its text form is decoded at runtime.
 */
public final class EncryptedObjectStoreData {
    /**
     * decode XORs every table entry and key with this constant, and the casts to byte, short or
     * int keep only its low bits.
     */
    private static final long XOR_KEY = 0x264559edf55e2f5eL;

    /**
     * Set once by a constructor; equals and hashCode read nothing else.
     */
    private final boolean flag;
    public EncryptedObjectStoreData() {
        this(false);
    }
    /**
     * The byte argument is ignored, so the result equals an instance built with false.
     */
    public EncryptedObjectStoreData(byte unused) {
        this(false);
    }
    public final boolean getFlag() {
        return this.flag;
    }
    public EncryptedObjectStoreData(boolean flag) {
        this.flag = flag;
    }
    @java.lang.Override
    public String toString() {
        boolean flag = this.flag;
        Object[] prefixOut = new Object[1];
        // decode writes its string into slot 0 of the one-element array; intern then returns the
        // shared canonical instance.
        decode(278765395, (byte) 0, 632365389, (short) 84, 6, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(flag);
        Object[] suffixOut = new Object[1];
        decode(278765365, (byte) 0, 632365451, (short) -17, -56, suffixOut);
        return builder.append(((String) suffixOut[0]).intern()).toString();
    }
    @java.lang.Override
    public int hashCode() {
        return Boolean.hashCode(this.flag);
    }
    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        // Identical references return true at once; otherwise only another instance with the same
        // flag matches, and null fails the instanceof test.
        if (this != o) {
            if (o instanceof EncryptedObjectStoreData) {
                EncryptedObjectStoreData data = (EncryptedObjectStoreData) o;
                return this.flag == data.flag;
            }
            return false;
        }
        return true;
    }
 private static final byte[] emptyBytes = {};
 private static final int marker = (int) 93;
 private static int cursor = (int) 0;
 private static int nextCursor = (int) 1;
 private static int slotA = (int) 0;
 private static int slotB = (int) 1;
 /**
  * keyA and keyB are XORed with XOR_KEY to offset table reads, and keyC is passed unchanged to the
  * method that produces the first character.
  */
 private static int keyA = (int) 789639661;
 private static int keyB = (int) -178376857;
 private static int keyC = (int) 440160170;
 private static short[] keyTable;
 private static byte[] dataBytes = new byte[]{};
    /**
     * Fills an array of 1 - 2 * lengthSeed bytes, starting at seed * 2 + 102 and subtracting one
     * table byte per further slot; lengthSeed 0 gives length 1, so last is 0 and the loop stores a
     * single byte without reading the table.
     */
    private static void decodeName(short offset, byte seed, short lengthSeed, java.lang.Object[] out) {
        int length = 1 - lengthSeed * 2;
        byte[] data = emptyBytes;
        int position = offset + 4;
        int value = seed * 2 + 102;
        byte[] target = new byte[length];
        int last = length - 1;
        int n = 0;
        if (data == null) {
            value = position + -last;
        }
        while (true) {
            position++;
            target[n] = (byte) value;
            if (n == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char.
                out[0] = new java.lang.String(target, 0);
                return;
            }
            value += -data[position];
            n++;
        }
    }
    // Looks up (and caches) the runtime method that combines a value with a key into an index.
    private static int resolveIndex(int value, int key) {
        try {
            // The first call does the reflective lookup, and later calls take the cached Method
            // from the map.
            Object method = MethodCache.methods.get(-2013912985);
            if (method == null) {
                Class<?> owner = (Class<?>) MethodCache.loadClass('\u3a43', 1518, 41);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                MethodCache.methods.put(-2013912985, method);
            }
            // The null receiver means a static method is invoked; its boxed Integer result is
            // unboxed on return.
            return (Integer) ((Method) method).invoke(null, new Object[]{value, key});
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target, so the cause is preferred to
            // surface the original error.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }
    // Looks up (and caches) the runtime method that maps one byte of the data table.
    private static byte mapByte(int value) {
        try {
            Object method = MethodCache.methods.get(26780931);
            if (method == null) {
                Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                byte first = (byte) -1;
                byte second = (byte) -first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                MethodCache.methods.put(26780931, method);
            }
            return (Byte) ((Method) method).invoke(null, new Object[]{value});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }
    // Looks up (and caches) the runtime method that produces the first character into the state.
    private static Object startDecoding(DecodeState state, int startKey, int key, StringBuilder builder) {
        try {
            Object method = MethodCache.methods.get(-225920088);
            if (method == null) {
                Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                byte second = (byte) emptyBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) -1, second, (byte) (second - 4), name);
                method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                MethodCache.methods.put(-225920088, method);
            }
            return ((Method) method).invoke(null, new Object[]{state, startKey, key, builder});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }
    /**
     * Builds a string of length characters: resolveIndex maps lengthKey first, and -1 means the
     * length is read from a table instead.
     */
    private static void decode(int startKey, byte mask, int offset, short shift, int lengthKey, java.lang.Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length = resolveIndex(lengthKey, keyB);
        boolean useData = length == -1;
        if (useData) {
            byte[] data = dataBytes;
            if (data != null) {
                byte[] mapped = new byte[data.length];
                for (int i = 0, charsCount = data.length; i < charsCount; i++) {
                    mapped[i] = mapByte((int) data[i]);
                }
                data = mapped;
            }
            if (data != null) {
                byte[] source = dataBytes;
                // dataBytes is used whenever it is non-null; keyTable is read only when dataBytes
                // is null.
                length = (byte) ((byte) (source[resolveIndex(offset, keyA)] ^ XOR_KEY) + (int) (keyB ^ XOR_KEY));
            }
            else {
                length = (short) ((short) (keyTable[(int) (keyA ^ XOR_KEY) + offset] ^ XOR_KEY) + (int) (keyB ^ XOR_KEY));
            }
        }
        if (length > 0) {
            // The start index lies at the end of the slice and is decremented on each read, so
            // characters come from the table in reverse order.
            state.index = offset + length - 2 + (int) (keyA ^ XOR_KEY) + (useData ? 1 : 0);
            // The resolved method stores the first character in state.current and returns the
            // builder to append to.
            Object target = startDecoding(state, startKey, keyC, builder);
            ((StringBuilder) target).append(state.current);
            state.previous = state.current;
            byte[] data = dataBytes;
            if (data != null) {
                byte[] unmasked = new byte[data.length];
                for (int i = 0, charsCount = data.length; i < charsCount; i++) {
                    unmasked[i] = (byte) (data[i] ^ XOR_KEY);
                }
                data = unmasked;
            }
            boolean hasData = data != null;
            // Counting starts at 1 because startDecoding already supplied the first character.
            state.position = 1;
            while (state.position < length) {
                if (hasData) {
                    // Each character is the unmasked entry plus shift, XORed with mask, plus the
                    // previous character, so an error in one entry shifts every later character.
                    state.current = (char) (((byte) ((byte) (dataBytes[state.index--] ^ XOR_KEY) + shift) ^ mask) + state.previous);
                }
                else {
                    state.current = (char) (((short) ((short) (keyTable[state.index--] ^ XOR_KEY) + shift) ^ mask) + state.previous);
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
            out[0] = builder.toString();
            return;
        }
        // A length of zero or less yields an empty string.
        out[0] = builder.toString();
    }
    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
