/*
 * A singleton subclass of getLegacyConfigannotations whose write returns a name built once in the
 * static initializer. That initializer calls initMagic first, because decryptChars passes magic
 * with every char. It then runs decryptChars and interns the result into decodedName. decryptChars
 * shifts each char, maps it through a method found by reflection and cached in
 * getDg9.addOnMultiWindowModeChangedListener, and may then rotate and reverse the chars.
 * decodeChunk builds that method's name from encodedBytes.
 */
package o;

import java.lang.reflect.Method;

public final class isRefactoredCaptureEnabledannotations extends getLegacyConfigannotations {
    public static final isRefactoredCaptureEnabledannotations INSTANCE;
    /**
     * Set once in the static initializer and returned by write.
     */
    private static final String decodedName;
    /**
     * decodeChunk reads its successive differences from here, starting at index tailLength * 3 +
     * 4.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int KEY_SEED = 122;
    /**
     * cursorA and cursorB change only in decryptChars, stateA and stateB only in write and the
     * static initializer; each update takes % 128 of a non-negative sum, giving 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Zero until initMagic runs.
     */
    private static int magic;

    // Builds a name from the encoded byte table by successive subtraction.
    private static void decodeChunk(byte seedA, byte seedB, int tailLength, Object[] out) {
        // The output length is 1 - 2 * seedB and the first byte is 4 * seedA + KEY_SEED. Each
        // later byte is the previous one minus the next byte of encodedBytes. new String(bytes, 0)
        // maps each byte to the char with high byte 0.
        int length = 1 - seedB * 2;
        int value = seedA * 4 + KEY_SEED;
        int position = tailLength * 3 + 4;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + -position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
            position++;
        }
    }

    static void initMagic() {
        magic = 661538674;
    }

    private isRefactoredCaptureEnabledannotations() {
    }

    @Override
    public String write() {
        int counter = stateB + 121;
        stateA = counter % 128;
        String name;
        if (counter % 2 == 0) {
            // Both branches read the same decodedName, so every call returns one interned string.
            name = decodedName;
        } else {
            name = decodedName;
            int trap = 9 / 0;
        }
        int second = stateB + 121;
        stateA = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
        return name;
    }

    // Decodes a char array: shifts each char, transforms it through a reflectively
    // resolved method, then optionally rotates and reverses the result.
    private static void decryptChars(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] out) {
        // Any failure, checked or not, reaches the outer catch and leaves through sneakyThrow, so
        // this method declares no exceptions.
        try {
            CipherState engine = new CipherState();
            char[] buffer = new char[length];
            engine.ActivityViewModelLazyKt = 0;
            while (engine.ActivityViewModelLazyKt < length) {
                engine.IconCompatParcelizer = chars[engine.ActivityViewModelLazyKt];
                // The cast to char wraps the sum modulo 65536.
                buffer[engine.ActivityViewModelLazyKt] = (char) (engine.IconCompatParcelizer + offset);
                int idx = engine.ActivityViewModelLazyKt;
                char current = buffer[idx];
                int key = magic;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The fixed key finds the Method cached by an earlier char or call, so
                    // decodeChunk and getMethod run only on the first miss.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084);
                    if (method == null) {
                        Class decoderClass = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                        byte seed = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeChunk(seed, seed, seed, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method);
                    }
                    // The reflected method receives the shifted char code and magic and returns
                    // the replacement char.
                    buffer[idx] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the invoked method's own exception in another, so the
                    // cause is unwrapped to surface the original.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Advances the loop index.
                try {
                    Object[] args = new Object[2];
                    args[1] = engine;
                    args[0] = engine;
                    // The reverse loop uses the same cache key, so this method is resolved once
                    // for both loops.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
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
            // Rotation runs only for a positive value, which must not exceed length or arraycopy
            // throws. With length 5 and rotation 2, "abcde" becomes "cdeab": the first two chars
            // move to the end.
            if (rotation > 0) {
                int counter = cursorB + 61;
                cursorA = counter % 128;
                if (counter % 2 != 0) {
                }
                engine.RemoteActionCompatParcelizer = rotation;
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                System.arraycopy(copy, 0, buffer, length - engine.RemoteActionCompatParcelizer,
                        engine.RemoteActionCompatParcelizer);
                System.arraycopy(copy, engine.RemoteActionCompatParcelizer, buffer, 0,
                        length - engine.RemoteActionCompatParcelizer);
                int second = cursorB + 125;
                cursorA = second % 128;
            }
            // With reverse set, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                engine.ActivityViewModelLazyKt = 0;
                while (engine.ActivityViewModelLazyKt < length) {
                    reversed[engine.ActivityViewModelLazyKt] = buffer[length - engine.ActivityViewModelLazyKt - 1];
                    // Advances the loop index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = engine;
                        args[0] = engine;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3762, 51))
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
                buffer = reversed;
            }
            String result = new String(buffer);
            int counter = cursorB + 31;
            cursorA = counter % 128;
            if (counter % 2 != 0) {
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared; the RuntimeException
     * return type lets callers write throw sneakyThrow(t), so the compiler sees that the path
     * ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initMagic();
        INSTANCE = new isRefactoredCaptureEnabledannotations();
        char[] encoded = new char[]{};
        Object[] decoded = new Object[1];
        decryptChars(false, 12, encoded, 14, 180, decoded);
        // intern returns the canonical instance, so equal strings share one object.
        decodedName = ((String) decoded[0]).intern();
        int counter = stateA + 111;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
