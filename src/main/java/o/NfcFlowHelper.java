/*
 * Holds one boolean flag and gives it value-type behaviour. equals and hashCode use only the flag,
 * write() returns it, and toString places it between two strings that decodeString builds at call
 * time. decodeString unpacks a char array with a key taken from the static footer, then rewrites
 * each char from index 4 onward through a static method that is looked up by reflection and cached
 * in ReflectionCache.methodCache. It hands back the text after the first four chars through a
 * one-slot output array. The static counters are shared by all instances and are updated by
 * decodeString, toString, write, hashCode and equals.
 */
package o;

import java.lang.reflect.Method;

public final class NfcFlowHelper {

    /**
     * The only instance state; equality, hashing, write() and toString depend on it alone.
     */
    private final boolean write;
    /**
     * Shared by all instances; every update takes a non-negative sum % 128, so each counter stays
     * in 0..127.
     */
    private static int decodeRound = 0, decodeStep = 1;
    private static int readIndex = 0, toolbar = 1;
    /**
     * XORed with a constant in decodeString to form the unpack key; no method in this file
     * reassigns it.
     */
    private static long footer = -1870247917859555020L;

    public NfcFlowHelper(boolean z) {
        this.write = z;
    }

    /**
     * Writes its result into output[0] rather than returning it, so callers pass a fresh
     * one-element array. The first four unpacked chars act as a repeating key for the later chars
     * and are left out of the result.
     */
    private static void decodeString(char[] data, int key, Object[] output) {
        try {
            DecoderState state = new DecoderState();
            char[] chars = DecoderState.unpack(footer ^ 0xc2633718d77256e4L, data, key);
            // Decoding starts at 4 because slots 0 to 3 hold the four key chars.
            state.index = 4;
            // the second reflective call advances state.index
            while (state.index < chars.length) {
                int step = decodeRound + 5;
                decodeStep = step % 128;
                // offset is the position within the returned text; for example, index 6 gives
                // offset 2.
                state.offset = state.index - 4;
                int target = state.index;
                // Each char is mixed with one of the four key chars in turn; for example, index 9
                // uses chars[1], since 9 % 4 = 1.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long seed = footer;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = seed;
                    objArr[1] = offset;
                    objArr[0] = mixed;
                    // Lookups are cached under fixed int keys, so reflection resolves each method
                    // once and later calls reuse the stored Method.
                    Object obj = ReflectionCache.methodCache.get(-1783642377);
                    if (obj == null) {
                        obj = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, obj);
                    }
                    // The Character result overwrites the slot in place, so later key mixing still
                    // reads the original key chars 0 to 3.
                    chars[target] = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = state;
                    objArr2[0] = state;
                    Object obj2 = ReflectionCache.methodCache.get(-551961777);
                    if (obj2 == null) {
                        obj2 = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing getCause surfaces the target's own
                    // exception, while lookup or access failures have no cause and are rethrown as
                    // they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeStep + 113;
            decodeRound = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Only reached on success; on any exception output[0] stays null and the Throwable
            // propagates.
            output[0] = result;
        } catch (Throwable th) {
            // rethrow passes the Throwable on unchanged; the throw keyword here only satisfies the
            // compiler.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        // The result is the first decoded string, then the flag as true or false, then the second
        // decoded string.
        boolean z = this.write;
        char[] key1 = {};
        Object[] output = new Object[1];
        decodeString(key1, 0, output);
        String prefix = ((String) output[0]).intern();
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(z);
        char[] key2 = {};
        Object[] output2 = new Object[1];
        decodeString(key2, 0, output2);
        String str = ((String) output2[0]).intern();
        sb.append(str);
        String result = sb.toString();
        int i = toolbar + 81;
        readIndex = i % 128;
        return result;
    }

    public final boolean write() {
        int i = toolbar + 39;
        readIndex = i % 128;
        boolean value;
        if (i % 2 != 0) {
            value = this.write;
            int zero = 13 / 0;
        } else {
            value = this.write;
        }
        int i1 = readIndex + 25;
        toolbar = i1 % 128;
        return value;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags give equal hashes,
     * as equals requires.
     */
    @Override
    public final int hashCode() {
        int i = readIndex + 115;
        toolbar = i % 128;
        int hashCode;
        if (i % 2 != 0) {
            hashCode = Boolean.hashCode(this.write);
        } else {
            hashCode = Boolean.hashCode(this.write);
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // z starts true, so comparing an object with itself returns true; instanceof is false for
        // null and for other types, and those return false.
        boolean z = true;
        int step = readIndex + 95;
        toolbar = step % 128;
        if (this != obj) {
            if (obj instanceof NfcFlowHelper) {
                NfcFlowHelper helper = (NfcFlowHelper) obj;
                if (this.write != helper.write) {
                    int i = toolbar + 97;
                    readIndex = i % 128;
                    if (i % 2 != 0) {
                        int zero = 1 / 0;
                        z = false;
                    } else {
                        z = false;
                    }
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, escapes without
     * wrapping; the RuntimeException return type lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
