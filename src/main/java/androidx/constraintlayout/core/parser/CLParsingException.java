/*
 * Exception for parser errors that records the message plus the class string and line number of
 * the offending CLElement when it is built. read() formats these with a suffix string made by
 * readAt, and toString() prefixes that with the identity hash. readAt maps each char through two
 * reflectively found methods that share a DecodeState, then may rotate and reverse the array. Both
 * reflected Method objects are cached in ReflectionCache.methodCache under fixed int keys, so each
 * lookup happens once. The static int fields are counters that read, toString and readAt update on
 * every call.
 */
package androidx.constraintlayout.core.parser;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public class CLParsingException extends Exception {
    private final String message;
    private final String location;
    private final int line;
    private static final byte[] encFile = {};
    private static final int nameSeed = 65;
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private static int writeOffset = 0;
    private static int writeStart = 1;
    private static int cipherKey = 661538639;

    /**
     * The element is read at once, so a null reader throws before the exception exists.
     */
    public CLParsingException(String str, CLElement reader) {
        super(str);
        this.message = str;
        this.location = reader.getStrClass();
        this.line = reader.getLine();
    }

    public String read() {
        Object[] decoded = new Object[1];
        readAt(false, 1, new char[]{'\0'}, 1, 146, decoded);
        // Interning means repeated calls hand back one shared String instance for equal suffixes.
        String str = ((String) decoded[0]).intern();
        int i = writeOffset + 91;
        writeStart = i % 128;
        if (i % 2 == 0) {
            int unused = 57 / 0;
        }
        // The suffix is appended directly after the line number, so any closing text has to come
        // from readAt's result.
        return this.message + " (" + this.location + " at line " + this.line + str;
    }

    @Override
    public String toString() {
        // The hash ties each message to one exception instance when several are logged together.
        String str = "CLParsingException (" + hashCode() + ") : " + read();
        int i = writeStart + 5;
        writeOffset = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /** Decodes an obfuscated string; the character transform and the index step are looked up reflectively. */
    private static void readAt(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // Nothing in this loop body increments state.index itself; the loop ends only because
            // the second reflective call changes it.
            while (state.index < length) {
                state.current = input[state.index];
                // Each input char is shifted by offset before the transform, so with offset 146 a
                // zero char becomes 146.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                Object[] args = {(int) decoded[position], cipherKey};
                try {
                    // Only a missing cache entry triggers loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = 0;
                        method = type.getMethod(buildName(zero, zero, zero), int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    decoded[position] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause rethrows the reflected method's own exception instead
                    // of its invocation wrapper.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                try {
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // The two copies rotate left by rotation: for "abcde" with shift 2, copy[0..2) lands
            // at the end and copy[2..5) at the front, giving "cdeab". A shift larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                int step = flowSeed + 41;
                flowCounter = step % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            char[] output;
            if (!reverse) {
                output = decoded;
            } else {
                int step = flowCounter + 73;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    output = new char[length];
                    state.index = 1;
                } else {
                    output = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    int loopStep = flowCounter + 63;
                    flowSeed = loopStep % 128;
                    // Index i takes the char from the mirrored position, so the result reads back
                    // to front.
                    output[state.index] = decoded[length - state.index - 1];
                    try {
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            }
            result[0] = new String(output);
        } catch (Throwable e) {
            // Every failure, checked or not, leaves readAt unwrapped as the original Throwable.
            throw sneakyThrow(e);
        }
    }

    private static String buildName(int indexSeed, int valueSeed, short lengthSeed) {
        // With all seeds zero, length is 1, index 4 and value 122; position reaches last on the
        // first pass, so the method returns before reading bArr.
        int length = 1 - lengthSeed * 3;
        int index = 4 - indexSeed * 2;
        int value = 122 - valueSeed * 3;
        byte[] bArr = encFile;
        int position = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int next;
        if (bArr == null) {
            next = index + 1;
            value = index + last;
        } else {
            next = index;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            // Later bytes are running sums of the encFile steps, so a name longer than one char
            // needs encFile to hold at least length - 1 bytes from index on.
            byte step = bArr[next];
            next++;
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
