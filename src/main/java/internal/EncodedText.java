/*
 * Supplies one fixed string through write(), built once in the static initializer. initKeys first
 * sets the key fields and byteData. decodeString then assembles characters from a table, calling
 * helper methods that it finds by name through reflection and stores in
 * ReflectionCache.methodCache under integer keys. decodeName builds those method names from
 * sourceBytes. The result is interned into decodedText, so write never repeats the work.
 * Exceptions thrown inside reflective calls reach the caller unchecked through rethrowCause and
 * sneakyThrow.
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class EncodedText extends TextProvider {

    private static final byte[] sourceBytes = {};

    private static final int seedByte = 235;

    /**
     * The only instance, since the constructor is private.
     */
    public static final EncodedText INSTANCE = new EncodedText();

    /**
     * Set by initKeys and, where used, XORed with a long constant and narrowed to int before
     * entering index or character arithmetic.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static byte[] byteData;
    private static short[] shortData;

    private static final String decodedText;

    /**
     * Counters rewritten modulo 128 at several steps, so each stays within 0..127; they never
     * enter the decoded characters.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int indexA = 0;
    private static int indexB = 1;

    static {
        // Must run first, because decodeString reads keyA, keyB, keyC and byteData.
        initKeys();
        // decodeString hands its result back through this one-slot array instead of a return
        // value.
        Object[] args = new Object[1];
        decodeString(359082644, (byte) -56, -491379875, (short) -93, -38, args);
        decodedText = ((String) args[0]).intern();
        indexB = (indexA + 95) % 128;
    }

    private EncodedText() {
    }

    /**
     * Leaves byteData as an empty but non-null array, so decodeString takes its byteData branches
     * and never reads shortData.
     */
    static void initKeys() {
        keyA = -401083395;
        keyB = -178376863;
        keyC = 533134050;
        byteData = new byte[]{};
    }

    @Override
    public String write() {
        int temp = indexA + 85;
        indexB = temp % 128;
        if (temp % 2 == 0) {
            String result = decodedText;
            ((Object) null).hashCode();
            return result;
        }
        return decodedText;
    }

    // Builds a string from the key tables, resolving the helper methods by reflection and caching them.
    private static void decodeString(int seedInt, byte shift, int startIndex, short mask, int keyInt, Object[] out) {
        // ctx carries index, read, write and count between the steps below and into the reflective
        // append helper.
        DecodeState ctx = new DecodeState();
        StringBuilder buffer = new StringBuilder();
        int key = keyB;
        int addCount;
        try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = keyInt;
            // The helper is looked up and cached under this key on first use only; later calls
            // reuse the stored Method.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                byte first = (byte) -1;
                byte length = (byte) sourceBytes.length;
                Object[] name = new Object[1];
                decodeName(first, (byte) (first + 1), length, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(-2013912985, method);
            }
            // The helper's result, computed from keyInt and keyB, is the character count unless it
            // is -1.
            addCount = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            throw rethrowCause(t);
        }

        int lengthFlag;
        if (addCount == -1) {
            int temp = cursorA + 95;
            cursorB = temp % 128;
            lengthFlag = 1;
        } else {
            lengthFlag = 0;
        }

        if (lengthFlag != 0) {
            int temp = cursorA + 33;
            cursorB = temp % 128;
            byte[] dataArray = byteData;
            // Each byte passes through a second cached helper; only the local copy is replaced,
            // and byteData itself is unchanged.
            if (dataArray != null) {
                int tmpLen = dataArray.length;
                byte[] copy = new byte[tmpLen];

                for (int idx = 0; idx < tmpLen; ++idx) {
                    byte encodedVal = dataArray[idx];
                    byte decodedVal;
                    try {
                        Object[] args = {(int) encodedVal};
                        Object method = ReflectionCache.methodCache.get(26780931);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 3), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26780931, method);
                        }
                        decodedVal = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw rethrowCause(t);
                    }
                    copy[idx] = decodedVal;
                }

                dataArray = copy;
            }

            // shortData is read only when byteData is null, which initKeys never allows.
            if (dataArray == null) {
                addCount = (short) ((short) (int) (shortData[(int) (keyA ^ 0x264559edf55e2f5eL) + startIndex]
                        ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
            } else {
                byte[] table = byteData;
                int offset = keyA;
                int position;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = startIndex;
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                        byte first = (byte) -1;
                        byte length = (byte) sourceBytes.length;
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first + 1), length, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw rethrowCause(t);
                }
                addCount = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                        + (int) (keyB ^ 0x264559edf55e2f5eL));
            }
        }

        // A count of zero or less appends nothing, so the result is the empty string.
        if (addCount > 0) {
            int temp = cursorA + 41;
            cursorB = temp % 128;

            // Worked case: with addCount 5 and no flag, index starts at the keyA-derived base plus
            // startIndex plus 3, and the loop below then reads four entries walking downward.
            int startPosition = startIndex + addCount - 2;
            int basePosition = (int) (keyA ^ 0x264559edf55e2f5eL) + startPosition;
            int extra = lengthFlag != 0 ? 1 : 0;
            ctx.index = extra + basePosition;

            int sequenceKey = keyC;
            Object appended;
            try {
                Object[] args = new Object[4];
                args[3] = buffer;
                args[2] = sequenceKey;
                args[1] = seedInt;
                args[0] = ctx;
                Object method = ReflectionCache.methodCache.get(-225920088);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, second, name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-225920088, method);
                }
                // The helper receives ctx, seedInt, keyC and buffer and returns a StringBuilder;
                // the character it leaves in ctx.write is the first one appended.
                appended = ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }
            ((StringBuilder) appended).append(ctx.write);

            // read always holds the previous character, because each new character is offset by
            // it.
            ctx.read = ctx.write;

            // This decoded copy only decides seqFlag; the loop below reads byteData directly.
            byte[] seqArray = byteData;
            if (seqArray != null) {
                int t = cursorA + 55;
                cursorB = t % 128;

                int arrLen = seqArray.length;
                byte[] copy = new byte[arrLen];
                for (int k = 0; k < arrLen; ++k) {
                    t = cursorB + 83;
                    cursorA = t % 128;
                    copy[k] = (byte) (int) (seqArray[k] ^ 0x264559edf55e2f5eL);
                }
                seqArray = copy;
            }

            boolean seqFlag = seqArray != null;

            // Runs addCount - 1 times, so addCount 3 appends two characters after the first. Each
            // character is ((entry ^ key) + mask) ^ shift plus the previous character, with index
            // decremented after every read.
            for (ctx.count = 1;
                 ctx.count < addCount;
                 ctx.count++) {

                if (seqFlag) {
                    ctx.write = (char) (((byte) ((byte) (int) (byteData[ctx.index--]
                            ^ 0x264559edf55e2f5eL) + mask) ^ shift) + ctx.read);
                } else {
                    ctx.write = (char) (((short) ((short) (int) (shortData[ctx.index--]
                            ^ 0x264559edf55e2f5eL) + mask) ^ shift) + ctx.read);
                }
                buffer.append(ctx.write);
                ctx.read = ctx.write;
            }
        }

        // Holds the empty string when addCount was not positive.
        out[0] = buffer.toString();
    }

    private static void decodeName(byte first, byte second, int length, Object[] out) {
        int pos = first + 4;
        // With second 0, size is 1 and limit is 0, so the loop stores acc into dest[0] and returns
        // before it reads src; that gives a one-character name.
        int size = second * 3 + 1;
        int acc = 110 - length * 2;

        // Each later byte is a running sum: acc starts at 110 - 2 * length and adds src bytes from
        // position first + 5 onward.
        byte[] src = sourceBytes;
        byte[] dest = new byte[size];
        int limit = size - 1;

        if (src == null) {
            acc += pos;
        }

        int idx = 0;
        while (true) {
            dest[idx] = (byte) acc;
            ++pos;
            if (idx == limit) {
                // The hibyte constructor widens each byte to a char with a zero high byte.
                out[0] = new String(dest, 0);
                return;
            }
            byte newVal = src[pos];
            ++idx;
            acc += newVal;
        }
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has no cause.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Method.invoke wraps a helper's own exception in InvocationTargetException, so the cause
        // is rethrown to keep the original type.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
