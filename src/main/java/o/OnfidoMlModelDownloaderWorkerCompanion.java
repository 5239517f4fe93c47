/*
 * Holds an immutable pair of int values with value equality, a 31-based hash and a text form whose
 * fixed label pieces are rebuilt at run time by decryptString. decryptString first maps keyChars
 * and keyOffset through methods fetched by reflection and memoised in ReflectionCache.methodCache
 * under int keys. It then reads one of three inputs (bytes, chars or codes), chosen by the two
 * flags, from last element to first, and looks each value up in the mapped table. decodeKeyBytes
 * builds the names of those reflected methods. The static counter pairs are shared by every
 * instance, and most methods rewrite them modulo 128.
 */
package o;

import java.lang.reflect.Method;

public final class OnfidoMlModelDownloaderWorkerCompanion {
    public static final int $stable = 0;

    /**
     * indexX and indexY form a counter pair shared by all instances. toString, hashCode and equals
     * each set one of them from the other plus a constant, kept below 128 by % 128.
     */
    private static int indexX = 0;
    private static int indexY = 1;
    /**
     * decryptString passes this table char by char through a reflected int-to-char method before
     * any lookup, and builds a new array so the field itself is left as it is.
     */
    private static char[] keyChars = {};
    /**
     * Passed through a reflected int-to-int method; the result is subtracted from every char that
     * decryptString looks up.
     */
    private static int keyOffset = -1975575394;
    /**
     * These two flags choose decryptString's input: useKeyRotation selects the bytes array,
     * otherwise useKeyBytes selects chars, and otherwise codes is used.
     */
    private static boolean useKeyBytes = true;
    private static boolean useKeyRotation = true;

    /**
     * Read in two ways: single entries become decodeKeyBytes arguments, and decodeKeyBytes also
     * walks the array as its table of steps.
     */
    private static final byte[] decryptKey = {};
    private static final int decryptSeed = 197;
    private static int decryptIndexA = 0;
    private static int decryptIndexB = 1;

    /**
     * Both values are set once in the constructor and are the only state that equals and hashCode
     * compare.
     */
    private final int expiryDate;
    private final int startDate;


    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(int[] codes, int shift, char[] chars, byte[] bytes, Object[] out) {
        // Any Throwable from the steps below, checked or not, reaches the outer catch and leaves
        // through sneakyThrow unchanged, so callers get the original exception even though no
        // throws clause is declared.
        try {
            // state holds the loop index and length. In the bytes and chars branches the loop
            // counter lives here so that the reflected call can advance it.
            DecryptState state = new DecryptState();

            char[] decodedChars = keyChars;
            if (decodedChars != null) {
                int length = decodedChars.length;
                char[] newDecoded = new char[length];
                for (int i = 0; i < length; ++i) {
                    int tmpA = decryptIndexB + 45;
                    decryptIndexA = tmpA % 128;
                    if (tmpA % 2 != 0) {
                    }
                    char ch = decodedChars[i];
                    char dec;
                    try {
                        Object[] args = {(int) ch};
                        // The method is resolved once: on a cache miss its class comes from
                        // ReflectionCache.loadClass and its name from decodeKeyBytes, and the
                        // result is stored under this key for later calls.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 0, 456, 37);
                            byte a = (byte) decryptKey[0];
                            byte b = (byte) -decryptKey[4];
                            byte c = (byte) decryptKey[0];
                            Object[] nameOut = new Object[1];
                            decodeKeyBytes(a, b, c, nameOut);
                            String methodName = (String) nameOut[0];
                            method = clazz.getMethod(methodName, int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        dec = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps the callee's exception in an
                        // InvocationTargetException. Rethrowing getCause surfaces the callee's own
                        // error, and the throwable itself is rethrown when it has no cause.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    newDecoded[i] = dec;
                }
                decodedChars = newDecoded;
            }

            // sub starts as keyOffset and is replaced by the reflected method's result before any
            // lookup uses it.
            int sub = keyOffset;

            try {
                Object[] args1 = new Object[1];
                args1[0] = sub;
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 0, 1410, 37);
                    byte a = (byte) decryptKey[0];
                    byte b = (byte) decryptKey[0];
                    byte c = (byte) (a + 3);
                    Object[] nameOut = new Object[1];
                    decodeKeyBytes(a, c, b, nameOut);
                    String methodName = (String) nameOut[0];
                    method = clazz.getMethod(methodName, int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                sub = (Integer) ((Method) method).invoke(null, args1);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // In the even-counter path the bytes are read back to front, giving char =
            // decodedChars[code + shift] - sub. For a 3-byte input, output slots 0, 1 and 2 take
            // bytes[2], bytes[1] and bytes[0].
            if (useKeyRotation) {
                state.length = bytes.length;
                char[] buffer = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int tmpB = decryptIndexB + 21;
                    decryptIndexA = tmpB % 128;
                    if (tmpB % 2 == 0) {
                        int byteIdx = state.length - 1 - state.index;
                        int code = bytes[byteIdx];
                        int decoded = decodedChars[code + shift] - sub;
                        buffer[state.index] = (char) decoded;
                    } else {
                        buffer[state.index] = (char) (decodedChars[bytes[state.length % 1 >>> state.index] << shift]
                                % sub);
                    }
                    // the reflected call advances state.index
                    try {
                        // This cache key is shared with the chars branch, so whichever branch runs
                        // first fills the cache for both.
                        Object impl = ReflectionCache.methodCache.get(-1584789702);
                        if (impl == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 0, 1597, 19);
                            byte a = (byte) decryptKey[0];
                            byte b = a;
                            byte c = b;
                            Object[] nameOut = new Object[1];
                            decodeKeyBytes(a, b, c, nameOut);
                            String methodName = (String) nameOut[0];
                            impl = clazz.getMethod(methodName, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, impl);
                        }
                        ((Method) impl).invoke(null, state, state);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                String decrypted = new String(buffer);
                int tmpA = decryptIndexA + 53;
                decryptIndexB = tmpA % 128;
                if (tmpA % 2 == 0) {
                }
                // The result is handed back through out[0] rather than returned; callers read that
                // slot and cast it to String.
                out[0] = decrypted;
                return;
            } else {
                if (useKeyBytes) {
                    // Unlike the bytes branch, this one subtracts shift from the index (b - shift)
                    // and does not add it. chars is also read from the end: for length 2, slot 0
                    // takes chars[1].
                    state.length = chars.length;
                    char[] buffer = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int byteIdx = state.length - 1 - state.index;
                        int b = chars[byteIdx];
                        int decoded = decodedChars[b - shift] - sub;
                        buffer[state.index] = (char) decoded;
                        // the reflected call advances state.index
                        try {
                            Object impl = ReflectionCache.methodCache.get(-1584789702);
                            if (impl == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 0, 1597, 19);
                                byte a = (byte) decryptKey[0];
                                byte bb = a;
                                byte cc = bb;
                                Object[] nameOut = new Object[1];
                                decodeKeyBytes(a, bb, cc, nameOut);
                                String methodName = (String) nameOut[0];
                                impl = clazz.getMethod(methodName, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, impl);
                            }
                            ((Method) impl).invoke(null, state, state);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    String decrypted = new String(buffer);
                    int tmpA = decryptIndexB + 55;
                    decryptIndexA = tmpA % 128;
                    if (tmpA % 2 != 0) {
                    }
                    out[0] = decrypted;
                    return;
                } else {
                    // This branch makes no reflected step and advances state.index itself. For
                    // codes {x, y}, buffer[0] comes from y and buffer[1] from x.
                    state.length = codes.length;
                    char[] buffer = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int code = codes[state.length - 1 - state.index];
                        int decoded = decodedChars[code - shift] - sub;
                        buffer[state.index] = (char) decoded;
                        state.index++;
                    }
                    out[0] = new String(buffer);
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Casting to the type parameter T lets a checked exception leave a method that declares none.
     * The RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }


    /**
     * Any int is accepted unchecked, including negative values and zero.
     */
    public OnfidoMlModelDownloaderWorkerCompanion(int expiryDate, int startDate) {
        try {
            this.expiryDate = expiryDate;
            this.startDate = startDate;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // Output is piece, expiryDate, piece, startDate, piece. Each piece comes from
        // decryptString with shift 127 and a bytes input, and is interned so repeated calls share
        // one String instance per distinct text.
        int a = this.expiryDate;
        int b = this.startDate;
        byte[] key1 = {};
        Object[] out1 = new Object[1];
        decryptString(null, 127, null, key1, out1);
        String part = ((String) out1[0]).intern();
        StringBuilder builder = new StringBuilder(part).append(a);
        key1 = new byte[]{};
        out1 = new Object[1];
        decryptString(null, 127, null, key1, out1);
        String part2 = ((String) out1[0]).intern();
        builder = builder.append(part2).append(b);
        // When the bytes branch runs, the output length equals bytes.length, so this one-byte
        // input yields a single char.
        byte[] key2 = {-103};
        out1 = new Object[1];
        decryptString(null, 127, null, key2, out1);
        String part3 = ((String) out1[0]).intern();
        String result = builder.append(part3).toString();
        int tmp = indexY + 69;
        indexX = tmp % 128;
        if (tmp % 2 != 0) {
            Object dummy = null;
            try {
                int len = ((Object[]) dummy).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int tmp = indexY + 65;
        indexX = tmp % 128;
        if (tmp % 2 != 0) {
        }
        // Integer.hashCode returns the int itself, so expiryDate 2 and startDate 5 give 2 * 31 + 5
        // = 67. Large values wrap silently on overflow.
        int combined = Integer.hashCode(this.expiryDate) * 31 + Integer.hashCode(this.startDate);
        int result2 = indexY + 37;
        indexX = result2 % 128;
        if (result2 % 2 != 0) {
        }
        return combined;
    }

    @Override
    public boolean equals(Object other) {
        int idx = indexX + 121;
        indexY = idx % 128;
        if (idx % 2 == 0) {
        }

        boolean result;
        try {
            if (this == other) {
                idx = indexY + 33;
                indexX = idx % 128;
                if (idx % 2 != 0) {
                    return false;
                }
                result = true;
                return result;
            } else {
                result = false;
                // Objects match only if other has this exact class and both fields are equal. A
                // null other fails instanceof and gives false, and a different expiryDate leaves
                // result false.
                if (other instanceof OnfidoMlModelDownloaderWorkerCompanion) {
                    OnfidoMlModelDownloaderWorkerCompanion other2 = (OnfidoMlModelDownloaderWorkerCompanion) other;
                    if (this.expiryDate == other2.expiryDate) {
                        result = (this.startDate == other2.startDate);
                        return result;
                    }
                    idx = indexX + 89;
                    indexY = idx % 128;
                }
                return result;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Writes len = 1 - a * 4 bytes. The first byte is b + 97, and each later byte subtracts
     * cipher[idx] from the one before, with idx starting at 5 - c * 2. With a = 0 only one byte is
     * written and cipher is never read.
     */
    private static void decodeKeyBytes(int a, byte b, int c, Object[] out) {
        int offset = b + 97;
        byte[] cipher = decryptKey;
        int len = 1 - a * 4;
        int idx = 5 - c * 2;
        byte[] buf = new byte[len];
        int end = len - 1;
        int i = 0;
        if (cipher == null) {
            idx = idx + 1;
            int val = offset;
            offset = -val + end;
        }

        while (true) {
            buf[i] = (byte) offset;
            int next = i + 1;
            // Each byte is written before the end check so the last one is kept, which means len -
            // 1 cipher entries are read. new String(buf, 0) turns each byte into the char (byte &
            // 0xff) with a zero high byte.
            if (i == end) {
                out[0] = new String(buf, 0);
                return;
            }
            byte kb = cipher[idx];
            int val = offset;
            int diff = val + (-kb);
            offset = diff;
            i = next;
            idx++;
        }
    }

}
