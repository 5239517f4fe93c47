/*
 * Wraps a single int in an immutable value whose equality, hash and text form all derive from that
 * int. toString builds its text from a prefix and a suffix produced by decodeString. decodeString
 * turns a char array into a String by passing each char through reflectively loaded helper methods
 * and an XOR mask. The static counters are shared by every instance, and several methods update
 * them as a side effect, but no returned value is computed from them.
 */
package o;

import java.lang.reflect.Method;

public final class AttributeTypeAndValue
{
    // Parity counters: their values keep the guarded throwing branches unreachable.
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int callCounter = 0;
    private static int callSeed = 1;
    /**
     * Combined with a fixed constant inside decodeString to form the mask XORed into each helper
     * result. It is static and not final, so a change to it would alter every later decoding.
     */
    private static long decodeKey = 6393083213020717668L;
    /**
     * The only instance state. It is set once in the constructor and read by equals, hashCode,
     * getValue and toString.
     */
    private final int value;
    
    public AttributeTypeAndValue(final int value) {
        this.value = value;
    }
    
    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(final char[] encoded, final int key, final Object[] out) {
        try {
            // state carries the key and the shared cursor index through both passes and into the
            // reflected helpers, which receive it as an argument.
            getDg3 state = new getDg3();
            state.key = key;
            // values has one slot per input char. The first pass fills it, and the second pass
            // narrows each slot to a char.
            long[] values = new long[encoded.length];
            state.index = 0;
            int i = decodeSeed + 109;
            decodeCounter = i % 128;
            if (i % 2 != 0) {}
            while (true) {
                // First pass: while the cursor is below the input length, the default branch
                // converts one char. Once the cursor reaches the end, case 0 starts the second
                // pass.
                switch (state.index < encoded.length ? 1 : 0) {
                    case 0:
                        {
                            // The second pass resets the cursor to 0 and walks values again, this
                            // time producing chars.
                            char[] chars = new char[values.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < encoded.length ? 0 : 1) {
                                    case 0:
                                        {
                                            int i1 = decodeCounter + 81;
                                            decodeSeed = i1 % 128;
                                            Throwable e;
                                            switch (i1 % 2 == 0 ? 79 : 59) {
                                                case 79:
                                                    // The (int) cast keeps the low 32 bits of the long
                                                    // and the (char) cast keeps the low 16, so only the
                                                    // bottom 16 bits of each decoded value survive.
                                                    chars[state.index] = (char) (int) values[state.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        // The helper Method is looked up once and kept in
                                                        // getDg9.methodCache under a fixed int key, so every
                                                        // later char reuses the cached reflection object.
                                                        Object method = getDg9.methodCache.get(-1754542114);
                                                        if (method == null) {
                                                            method = ((Class) getDg9.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                                            getDg9.methodCache.put(-1754542114, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    }
                                                    catch (Throwable e1) {
                                                        e = e1;
                                                        break;
                                                    }
                                                    try {
                                                        int i2 = 78 / 0;
                                                        continue;
                                                    }
                                                    catch (Throwable e1) {
                                                        throw e1;
                                                    }
                                                default:
                                                    chars[state.index] = (char) (int) values[state.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = getDg9.methodCache.get(-1754542114);
                                                        if (method == null) {
                                                            method = ((Class) getDg9.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                                            getDg9.methodCache.put(-1754542114, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    }
                                                    catch (Throwable e1) {
                                                        e = e1;
                                                        break;
                                                    }
                                            }
                                            // A reflective call wraps the helper's own exception
                                            // in an InvocationTargetException. Throwing getCause
                                            // when it is present surfaces the helper's exception
                                            // instead of the wrapper.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    default:
                                        {
                                            String decoded = new String(chars);
                                            int i1 = decodeSeed + 1;
                                            decodeCounter = i1 % 128;
                                            if (i1 % 2 != 0) {
                                                try {
                                                    int length = ((Object[]) null).length;
                                                    out[0] = decoded;
                                                }
                                                catch (Throwable e) {
                                                    throw e;
                                                }
                                            }
                                            else {
                                                // The result goes back through out[0] because the
                                                // method returns void. Callers pass a one-element
                                                // array and read slot 0.
                                                out[0] = decoded;
                                            }
                                            return;
                                        }
                                }
                            }
                        }
                    default:
                        try {
                            // The cursor is read before the helper call because that call receives
                            // state and may move index. The decoded long must land in the slot of
                            // the char just read.
                            int index = state.index;
                            char c = encoded[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                // This helper takes the char code plus state twice and returns a
                                // boxed Long, which is unboxed into longValue.
                                Object method = getDg9.methodCache.get(1402162071);
                                if (method == null) {
                                    method = ((Class) getDg9.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                                    getDg9.methodCache.put(1402162071, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mask is rebuilt for each char from decodeKey and the constant.
                            // XOR with the same mask twice restores the input.
                            values[index] = longValue ^ (AttributeTypeAndValue.decodeKey ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // No line in this method increments state.index. Both loops rely
                                // on this helper advancing the cursor, or they would never end.
                                Object method = getDg9.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) getDg9.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                    getDg9.methodCache.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            }
                            catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        catch (Exception e) {
                            throw e;
                        }
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, with its original type instead of
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public boolean equals(final Object other) {
        boolean result = true;
        // The same reference short-circuits to true. null falls to the false branch, because
        // instanceof is false for null.
        switch (this == other ? 92 : 13) {
            case 92:
                break;
            default:
                switch (!(other instanceof AttributeTypeAndValue) ? 84 : 96) {
                    case 96:
                        {
                            final AttributeTypeAndValue that = (AttributeTypeAndValue) other;
                            // Two instances are equal exactly when their ints match, which keeps
                            // equals consistent with hashCode.
                            if (this.value != that.value) {
                                int i = callSeed + 57;
                                callCounter = i % 128;
                                if (i % 2 != 0) {}
                                result = false;
                            }
                            return result;
                        }
                    default:
                        {
                            int i = callSeed + 95;
                            callCounter = i % 128;
                            if (i % 2 != 0) {}
                            result = false;
                            return result;
                        }
                }
        }
        return result;
    }
    
    @Override
    public int hashCode() {
        int i = callCounter + 113;
        callSeed = i % 128;
        int hashCode;
        switch (i % 2 == 0 ? 0 : 1) {
            case 1:
                // Integer.hashCode returns the int itself, so an instance holding 42 hashes to 42
                // and equal instances hash alike.
                hashCode = Integer.hashCode(this.value);
                break;
            default:
                try {
                    hashCode = Integer.hashCode(this.value);
                }
                catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                }
                catch (Throwable e) {
                    throw e;
                }
        }
        return hashCode;
    }
    
    public final int getValue() {
        int i = callSeed + 3;
        callCounter = i % 128;
        if (i % 2 != 0) {}
        int result;
        try {
            // getValue returns the stored int unchanged; the counter updates around it do not
            // affect the result.
            result = this.value;
        }
        catch (Exception e) {
            throw e;
        }
        int i2 = callCounter + 33;
        callSeed = i2 % 128;
        if (i2 % 2 == 0) {}
        return result;
    }
    
    @Override
    public String toString() {
        int i = 0;
        int value = this.value;
        char[] encodedPrefix = {};
        Object[] prefixOut = new Object[1];
        // The prefix is decoded with key 23269 on every call rather than cached. intern returns
        // the pooled String with the same contents.
        decodeString(encodedPrefix, 23269, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        // The text is the prefix, then the int in decimal, then the decoded suffix. For value 7
        // that is prefix + "7" + suffix.
        StringBuilder builder = new StringBuilder(prefix).append(value);
        char[] encodedSuffix = {'\ufb83'};
        Object[] suffixOut = new Object[1];
        // The suffix comes from a one-char array and a different key, 1811, through the same
        // decoding path as the prefix.
        decodeString(encodedSuffix, 1811, suffixOut);
        String text = builder.append(((String) suffixOut[0]).intern()).toString();
        int i2 = callSeed + 27;
        callCounter = i2 % 128;
        switch (i2 % 2 == 0 ? 1 : i) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                }
                catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }
    
    /**
     * Because T is erased, the cast is unchecked at runtime and the original Throwable is thrown
     * as is. At the call site T is inferred as an unchecked type, so checked exceptions need no
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
