/*
 * Holds one count of peer-to-peer transactions, which starts at zero and is not reassigned by any
 * method here. The count is exposed through a getter, count-based equals and hashCode, and a
 * toString. The fixed text around the count in toString is not stored as literals but is rebuilt
 * on every call by decode. decode relies on a reflectively found method cached in
 * ReflectionBridge, and decodeName supplies that method's name from decodeTable. Several methods
 * also step static counter pairs that are shared by all instances.
 */
package o;

import java.lang.reflect.Method;

public final class P2PTransactionCount {
    public static final int $stable = 8;
    private static final byte[] decodeTable = {};
    private static final int decodeBase;
    private static int decodeCounter;
    private static int decodeMirror;
    private static int guardCounter;
    private static int guardMirror;
    private static int charKey;
    private int numberOfP2PTransactions = 0;

    static {
        decodeBase = 74;
        decodeCounter = 0;
        decodeMirror = 1;
        guardCounter = 0;
        guardMirror = 1;
        charKey = 661538654;
    }

    // Decodes an encoded char sequence and stores the resulting string in out[0].
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
        // Works on a fresh CipherState. Each char is shifted by offset and then replaced by what a
        // reflectively loaded static method returns for that char code and charKey. After that the
        // array is rotated if rotation is positive and reversed if reverse is set. The text goes
        // into out[0] because the method returns void.
        try {
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int tick = decodeMirror + 19;
                decodeCounter = tick % 128;
                if (tick % 2 != 0) {
                }
                // The loop ends only when state.index reaches length, and nothing in this method
                // increments it; the reflective call below is the only step that receives state.
                state.current = encoded[state.index];
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char c = chars[position];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) c;
                    // The Method is looked up once and cached in ReflectionBridge.methodCache
                    // under a fixed key, so later chars skip the class loading and the name
                    // lookup.
                    Object method = ReflectionBridge.methodCache.get(2055536084);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionBridge.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionBridge.methodCache.put(2055536084, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present to surface the real failure.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionBridge.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionBridge.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionBridge.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int next = decodeCounter + 107;
                decodeMirror = next % 128;
                if (next % 2 == 0) {
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, ABCDE becomes CDEAB: the
            // first two chars move to the end and the rest shift forward. rotation must not exceed
            // length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                int tick = decodeCounter + 49;
                decodeMirror = tick % 128;
                if (tick % 2 == 0) {
                }
            }
            char[] result;
            // Reverses into a new array: result[i] takes chars[length - 1 - i], so ABC becomes
            // CBA.
            if (reverse) {
                int tick = decodeCounter + 123;
                decodeMirror = tick % 128;
                if (tick % 2 == 0) {
                }
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = chars[(length - state.index) - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionBridge.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionBridge.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionBridge.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } else {
                result = chars;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the count, which stays at its initial zero because nothing in this class assigns it
     * afterwards.
     */
    public final int getNumberOfP2PTransactions() {
        int i = guardMirror + 53;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int count = this.numberOfP2PTransactions;
            int length = ((Object[]) null).length;
            return count;
        }
        return this.numberOfP2PTransactions;
    }

    /**
     * Identity gives true, and so do equal counts. Anything that is not a P2PTransactionCount,
     * null included, gives false. Only numberOfP2PTransactions is compared, which matches
     * hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof P2PTransactionCount)) {
                return false;
            }
            if (this.numberOfP2PTransactions != ((P2PTransactionCount) obj).numberOfP2PTransactions) {
                int i = guardCounter + 55;
                guardMirror = i % 128;
                if (i % 2 == 0) {
                }
                return false;
            }
            return true;
        }
        int i = guardCounter + 9;
        guardMirror = i % 128;
        if (i % 2 == 0) {
        }
        int i2 = guardMirror + 69;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return true;
    }

    /**
     * Integer.hashCode returns the int itself, so the hash equals the count and equal objects
     * always hash alike.
     */
    @Override
    public int hashCode() {
        try {
            int i = guardCounter + 41;
            guardMirror = i % 128;
            if (i % 2 == 0) {
                int hashCode = Integer.hashCode(this.numberOfP2PTransactions);
                int trap = 20 / 0;
                return hashCode;
            }
            return Integer.hashCode(this.numberOfP2PTransactions);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds the text as the decoded prefix, then the count, then the decoded suffix. Both pieces
     * are decoded again on every call and then interned.
     */
    @Override
    public String toString() {
        int count = this.numberOfP2PTransactions;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        decode(true, 9, prefixChars, 45, 220, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(count);
        char[] suffixChars = {'\0'};
        Object[] suffix = new Object[1];
        decode(false, 1, suffixChars, 1, 161, suffix);
        String str = builder.append(((String) suffix[0]).intern()).toString();
        int i = guardCounter + 69;
        guardMirror = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    // Builds a byte string from the decode table and stores it in out[0].
    private static void decodeName(int base, short index, byte size, Object[] out) {
        // Produces size * 2 + 1 bytes. The first byte is 122 - base * 3, and each later byte
        // subtracts the next table entry, starting at index * 2 + 4. With size 0 only the first
        // byte is written and the table is never read.
        int count = size * 2 + 1;
        int position = -1;
        byte[] table = decodeTable;
        int cursor = index * 2 + 4;
        int value = 122 - base * 3;
        byte[] bytes = new byte[count];
        int last = count - 1;
        if (table == null) {
            cursor++;
            value = last + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) turns each byte into a char whose high byte is 0, so no
                // charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[cursor];
            cursor++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * method never returns; its RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
