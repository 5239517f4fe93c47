/*
 * Groups two nested holders for OpenBankingConsentViewModel; the outer class cannot be
 * instantiated. BindsModule declares an abstract binds method that takes the view model and
 * returns it as an androidx ViewModel. KeyModule.provide produces an interned string through
 * decodeString. decodeString transforms a char array one character at a time with reflectively
 * resolved static methods cached in ReflectionCache.methodCache. It then optionally rotates and
 * reverses the result. decodeName supplies the method name for the first reflective lookup.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OpenBankingConsentViewModel_HiltModules {
  private OpenBankingConsentViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated or subclassed outside this
   * class; only its method declaration carries meaning.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OpenBankingConsentViewModel vm);
  }

  /**
   * All state here is static, so every caller of provide shares the same counters and arrays.
   */
  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int seed = 106;
    private static int counterA;
    private static int counterB = 1;
    private static int stateIndex;
    private static int writeIndex = 1;
    private static int seedValue = 661538637;

    private KeyModule() {
    }

    /**
     * Picks one of two argument sets for decodeString from the parity of stateIndex + 43. With
     * stateIndex at its initial 0, 43 is odd, so the second branch runs.
     */
    public static String provide() {
        int localStateIndex = stateIndex;
        writeIndex = (localStateIndex + 43) % 128;
        if ((localStateIndex + 43) % 2 == 0) {
            char[] encodedChars = {};
            Object[] result = new Object[1];
            decodeString(true, 5, encodedChars, 51, 7800, result);
            // intern makes equal results share one String instance across calls.
            return ((String) result[0]).intern();
        } else {
            char[] encodedChars = {};
            Object[] result = new Object[1];
            decodeString(false, 4, encodedChars, 75, 207, result);
            return ((String) result[0]).intern();
        }
    }

    // Decodes the given characters through reflective helpers and stores the string in result[0].
    private static void decodeString(boolean reverse, int rotation, char[] encodedChars, int length, int delta, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] fullDecodedChars = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                // counterB is rewritten from counterA on each character; the computed parity is
                // not read afterwards.
                int step = counterA + 123;
                counterB = step % 128;
                int parity = step % 2;
                decodeState.currentChar = encodedChars[decodeState.index];
                // Each character is first shifted by delta; char arithmetic wraps modulo 65536.
                fullDecodedChars[decodeState.index] = (char) (decodeState.currentChar + delta);
                int position = decodeState.index;
                char decodedChar;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = seedValue;
                    charArgs[0] = (int) fullDecodedChars[position];
                    // The resolved Method is cached under a fixed integer key, so the class lookup
                    // and the decodeName call happen only on the first character of the first
                    // decode.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class<?> decodedClass = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeName(zero, zero, zero, nameHolder);
                        method = decodedClass.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    // The reflective method takes the shifted char as an int plus seedValue, and
                    // its boxed Character result replaces the slot.
                    decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause exposes the target's own exception instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fullDecodedChars[position] = decodedChar;
                // The loop body never changes decodeState.index itself. This reflective call,
                // which receives decodeState twice, is the only step in the loop that can move it
                // forward.
                try {
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = decodeState;
                    stateArgs[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places through a temporary copy. For example, length 5 and
            // rotation 2 turn abcde into cdeab: the first two chars move to the end and the other
            // three shift to the front. A rotation larger than length gives a negative arraycopy
            // length and throws.
            if (rotation > 0) {
                decodeState.keyLength = rotation;
                char[] tempChars = new char[length];
                System.arraycopy(fullDecodedChars, 0, tempChars, 0, length);
                System.arraycopy(tempChars, 0, fullDecodedChars, length - decodeState.keyLength, decodeState.keyLength);
                System.arraycopy(tempChars, decodeState.keyLength, fullDecodedChars, 0, length - decodeState.keyLength);
                int step = counterA + 33;
                counterB = step % 128;
                if (step % 2 == 0) {
                }
            }
            char[] decodedChars;
            // When reverse is true, a reversed copy is built, so cdeab would become baedc. The
            // index again advances only through the reflective call inside the loop.
            if (reverse) {
                decodedChars = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    decodedChars[decodeState.index] = fullDecodedChars[length - decodeState.index - 1];
                    try {
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = decodeState;
                        stateArgs[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                decodedChars = fullDecodedChars;
            }
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // Passes every Throwable, checked or not, to rethrowUnchecked, so decodeString needs
            // no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a byte string from the encoded bytes and stores it in out[0].
    private static void decodeName(short base, short offsetSeed, short lengthSeed, Object[] out) {
    // The starting offset, first byte value and output length all come from the three arguments,
    // each scaled by 4. Zero arguments therefore give the base values written here.
    int encodedBytes2 = 4 - (offsetSeed * 4);
    int i = (base * 4) + 122;
    int i2 = 1 - (lengthSeed * 4);
      byte[] encodedBytes3 = encodedBytes;
    byte[] bArr = new byte[i2];
    int i3 = 0;
    if (encodedBytes3 == null) {
        i3 = 0;
        i += encodedBytes2;
        encodedBytes2++;
    }
    while (true) {
        // Each byte after the first is the previous value plus the next table entry, a running sum
        // truncated to a byte.
        bArr[i3] = (byte) i;
        i3++;
        if (i3 == i2) {
        // The String(byte[], int) constructor uses the int as the high byte of every char, so each
        // char is the byte value with the given high byte.
        out[0] = new String(bArr, 0);
        return;
        }
        i += encodedBytes3[encodedBytes2];
        encodedBytes2++;
    }
    }

    /**
     * Casting to the type parameter T is erased at runtime, so any Throwable, including a checked
     * one, is thrown as is. The declared RuntimeException return exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }
}
