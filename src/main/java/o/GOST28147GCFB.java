/*
 * Wraps one boolean that is fixed at construction and gives it value equality, a matching hash and
 * a text form. toString builds its text as a prefix, the flag and a suffix, and gets both pieces
 * from decodeString. decodeString shifts each input char by an offset, then maps it through a
 * method looked up by reflection and cached in getDg9's shared map under an integer key. It may
 * then rotate and reverse the array. Most methods also step the static counters, which all
 * instances share.
 */
package o;

import java.lang.reflect.Method;

public final class GOST28147GCFB {
    // Decodes the given characters, optionally rotated and reversed, and stores the string in result[0].
    private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
        // Every throwable below, checked ones included, leaves through sneakyThrow, so the method
        // needs no throws clause.
        try {
            // state carries the loop index, the current char and the rotation amount, and is
            // passed to the second reflective call on each pass.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.ActivityViewModelLazyKt = 0;
            // Nothing here increments the index, so the loop ends only if the reflective call on
            // state advances it.
            while (state.ActivityViewModelLazyKt < length) {
                state.IconCompatParcelizer = input[state.ActivityViewModelLazyKt];
                // The offset is added before the keyed mapping, so the mapping sees the shifted
                // char.
                chars[state.ActivityViewModelLazyKt] = (char) (state.IconCompatParcelizer + offset);
                int index = state.ActivityViewModelLazyKt;
                char current = chars[index];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // On a cache miss the class comes from getDg9.ActivityViewModelLazyKt and the
                    // method name from decodeBytes; the resolved Method is stored so later chars
                    // skip the lookup.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084);
                    if (method == null) {
                        Class<?> cls = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        // With these seeds, decodeBytes computes size 1 - 0*4 = 1, so the name is
                        // a single byte and NAME_BYTES is never read.
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method);
                    }
                    // The method is static, gets the char as an int plus charKey, and its
                    // Character result replaces the shifted char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the real failure; with no cause the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This cached method takes state for both arguments and returns nothing used,
                    // so it acts only on state.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left-rotates by rotation: the chars from rotation onward move to the front and the
            // first rotation chars go to the end. For example, "abcd" rotated by 1 gives "bcda".
            // The rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.RemoteActionCompatParcelizer = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer);
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer);
                // Only the static counters change here; chars is unaffected.
                decodeParity = (decodeCounter + 95) % 128;
            }
            if (reverse) {
                decodeParity = (decodeCounter + 115) % 128;
                char[] reversed = new char[length];
                state.ActivityViewModelLazyKt = 0;
                while (state.ActivityViewModelLazyKt < length) {
                    int step = decodeParity + 3;
                    decodeCounter = step % 128;
                    // The branch depends on the parity of the shared counter step, so the index
                    // formula used can differ from call to call.
                    if (step % 2 != 0) {
                        reversed[state.ActivityViewModelLazyKt] = chars[(length - state.ActivityViewModelLazyKt) >> 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                            if (method == null) {
                                method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Reads from the back: for "abc" at indexes 0, 1 and 2 this takes c, b, a.
                        reversed[state.ActivityViewModelLazyKt] = chars[(length - state.ActivityViewModelLazyKt) - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                            if (method == null) {
                                method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                chars = reversed;
            }
            // The caller reads the string from result[0], because the method returns nothing.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * decodeCounter and decodeParity are rewritten modulo 128, so each stays in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int callCounter = 0;
    private static int callParity = 1;
    private static final int STRING_SEED = 98;
    /**
     * Sent as the second argument of each per-char mapping call.
     */
    private static int charKey = 661538751;
    private static final byte[] NAME_BYTES = {};
    /**
     * The only instance state, assigned once; equals, hashCode and toString depend only on it.
     */
    private final boolean value;


    public GOST28147GCFB(boolean z) {
        this.value = z;
    }

    @Override
    public String toString() {
        boolean flag = this.value;
        char[] prefixChars = {};
        Object[] objArr = new Object[1];
        // The interned prefix is the rotated and reversed decode of prefixChars, shifted by 252.
        decodeString(true, 24, prefixChars, 40, 252, objArr);
        String prefix = ((String) objArr[0]).intern();
        StringBuilder sb = new StringBuilder(prefix).append(flag);
        char[] suffixChars = {'\0'};
        Object[] objArr2 = new Object[1];
        decodeString(true, 1, suffixChars, 1, 194, objArr2);
        // The result is the prefix, the flag as "true" or "false", and the one-char suffix.
        String text = sb.append(((String) objArr2[0]).intern()).toString();
        int next = callParity + 1;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    /**
     * Returns the wrapped flag; the counter update is a side effect only.
     */
    public final boolean RemoteActionCompatParcelizer() {
        int next = callCounter + 73;
        callParity = next % 128;
        boolean z = this.value;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int next = callParity + 81;
        callCounter = next % 128;
        if (next % 2 == 0) {
            // Boolean.hashCode depends only on the flag, so two objects that equals accepts hash
            // the same.
            return Boolean.hashCode(this.value);
        }
        int hashCode = Boolean.hashCode(this.value);
        int length = ((Object[]) null).length;
        return hashCode;
    }

    // Builds a string from NAME_BYTES starting at the given seeds and stores it in result[0].
    private static void decodeBytes(int lengthSeed, int indexSeed, short valueSeed, Object[] result) {
        byte[] data = NAME_BYTES;
        // Each step of lengthSeed below zero adds four bytes: seed 0 gives size 1 and seed -1
        // gives size 5.
        int size = 1 - lengthSeed * 4;
        // index is incremented before each read, so the first byte read is data[indexSeed + 5].
        int index = indexSeed + 4;
        // The first byte is valueSeed*3 + 122, and each later byte adds the next data byte to the
        // running value.
        int current = valueSeed * 3 + 122;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (data == null) {
            current += last;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                // This String constructor takes each byte as the low 8 bits of a char with a zero
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            current += data[index];
        }
    }

    @Override
    public boolean equals(Object obj) {
        int next = callCounter + 125;
        callParity = next % 128;
        if (this == obj) {
            int step = callCounter + 99;
            callParity = step % 128;
            return true;
        }
        // Only this exact class is accepted, so equality is by flag alone.
        if (!(obj instanceof GOST28147GCFB)) {
            int step = callCounter + 97;
            callParity = step % 128;
            return false;
        }
        GOST28147GCFB other = (GOST28147GCFB) obj;
        boolean z = this.value;
        boolean z2 = other.value;
        if (z != z2) {
            return false;
        }
        int step = callCounter + 15;
        callParity = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
