/*
 * Produces a String through KeyModule.provide, which calls decodeString on a char buffer.
 * decodeString adds a shift to each char and passes it through a static method that is found by
 * reflection and kept in ReflectionCache.methodCache under an int key. It then rotates the whole
 * buffer and can reverse it. decodeBytes builds a method name from the encodedBytes table. Errors
 * from the reflective calls are unwrapped to their cause and thrown on unchecked through rethrow.
 * BindsModule declares an abstract binding from the concrete view model to ViewModel.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class AccountTransferMoneyShaViewModel_HiltModules {
  private AccountTransferMoneyShaViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract with no body, so it only declares that the concrete view model is offered under the
     * ViewModel type.
     */
    public abstract ViewModel binds(AccountTransferMoneyShaViewModel vm);
  }

  public static final class KeyModule {

    private static final byte[] encodedBytes = {};

    private static int branchSeed = 0;

    private static int branchCounter = 1;

    private static final int bytesSeed;

    private static int provideSeed;

    private static int provideCounter;

    /**
     * Passed as the second int argument of the per-char transform, so every char of a decode is
     * combined with this same value.
     */
    private static int charKey;

    private KeyModule() {}

    // Decodes an obfuscated string: shifts each char, passes it through a reflectively resolved
    // transform, rotates the result and optionally reverses it.
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int shift, Object[] out) {
        try {
            // Nothing in the first loop body increments state.index; the same state object is
            // passed to the second reflective call on each pass.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                branchCounter = (branchSeed + 103) % 128;
                state.currentChar = encoded[state.index];
                // With provide's shift of 125, a buffer char of 65 becomes 190 here, before the
                // transform replaces it.
                decoded[state.index] = (char) (state.currentChar + shift);
                int position = state.index;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) decoded[position];
                    // The Method is looked up once and cached under this key, so getMethod and
                    // class resolution run only on the first char of the first decode.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class transformClass = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        // The start byte is -1 and the derived zero is used for both seed and
                        // count, so decodeBytes is always called with the same fixed arguments.
                        byte start = (byte) -1;
                        byte zero = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, zero, (byte) zero, name);
                        method = transformClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's exception, so its cause is thrown to
                    // surface the original error; e itself is thrown when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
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
            // This is a left rotation by rotation places: with length 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation greater than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int branch = branchSeed + 101;
                    branchCounter = branch % 128;
                    // branchSeed stays 0 in the shown code, so branch is 101, which is odd, and
                    // the mirrored index at the else branch is used: with length 5, index 0 reads
                    // decoded[4].
                    if (branch % 2 == 0) {
                        reversed[state.index] = decoded[(length >> state.index) - 1];
                    } else {
                        reversed[state.index] = decoded[(length - state.index) - 1];
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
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
                decoded = reversed;
            }
            // out is a one-slot array that serves as the return value, because the method itself
            // returns void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrown unchanged through rethrow, so checked exceptions escape without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Each call decodes again with reverse true, rotation 11, length 61 and shift 125. intern then
     * returns one shared String instance for equal results.
     */
    public static String provide() {
        provideCounter = (provideSeed + 107) % 128;
        Object[] out = new Object[1];
        decodeString(true, 11, new char[]{}, 61, 125, out);
        String s = ((String) out[0]).intern();
        provideCounter = (provideSeed + 61) % 128;
        return s;
    }

    /**
     * The buffer holds count*2+1 bytes. The first byte is value, and each later byte subtracts the
     * next table entry, starting at table[start+5].
     */
    private static void decodeBytes(byte start, short seed, int count, Object[] out) {
        int value = (seed * 2) + 122;
        byte[] table = encodedBytes;
        int position = (start + 4);
        byte[] bytes = new byte[(count * 2) + 1];
        int index = 0;
        if (table == null) {
            index = 0;
            value = (position + (-value));
        }
        while (true) {
            int next = (index + 1);
            bytes[index] = ((byte) value);
            if (next == bytes.length) {
                // The String(byte[], int hibyte) constructor sets each char's high byte to 0, so
                // each byte maps directly to one char with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            index = next;
            position++;
            value += (-table[position]);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked Throwables pass through. The
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        charKey = 661538622;
        bytesSeed = 62;
        provideSeed = 0;
        provideCounter = 1;
    }
  }
}
