/*
 * Supplies a string for a view model through KeyModule.provide, which decodes a char array by
 * calling reflectively loaded helper methods one character at a time. BindsModule only declares an
 * abstract binding of the view model to ViewModel. provide picks the argument for decodeString
 * from the parity of a static counter, and decodeString hands its result back in a one-element out
 * array.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class LoanOriginationDataValidationViewModel_HiltModules {
  private LoanOriginationDataValidationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationDataValidationViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Counters shared by provide and decodeString; each update stores a sum modulo 128, and its
     * parity picks a branch.
     */
    private static int stepA;
    private static int stepB;
    private static int indexA;
    private static int indexB;
    /**
     * Combined with a fixed constant when the source array is prepared, and also passed whole into
     * every per-character step.
     */
    private static long keySeed;

    static {
      KeyModule.stepA = 0;
      KeyModule.stepB = 1;
      KeyModule.indexA = 0;
      KeyModule.indexB = 1;
      KeyModule.keySeed = 417041577194876889L;
    }

    private KeyModule() {
    }

    public static String provide() {
      // indexB is written only in the static block, so index is always 90; that is even, so the
      // else branch passing 1 runs.
      int index = KeyModule.indexB + 89;
      KeyModule.indexA = index % 128;
      String result;
      if (index % 2 != 0) {
        Object[] out = new Object[1];
        decodeString(new char[0], 0, out);
        // Interned, so equal results share one String instance.
        result = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decodeString(new char[0], 1, out);
        result = ((String) out[0]).intern();
      }
      int check = KeyModule.indexB + 87;
      KeyModule.indexA = check % 128;
      if (check % 2 != 0) {
        // Deliberate arithmetic trap on the odd branch
        int trap = 43 / 0;
      }
      return result;
    }

    /**
     * CharDecodeState.prepare builds the working array, whose first four chars act as a rotating
     * key; each later char is replaced by a reflective step, and the chars after the four-char
     * prefix become out[0].
     */
    private static void decodeString(final char[] in, final int arg1, final Object[] out) {
      try {
        final CharDecodeState buffer = new CharDecodeState();
        char[] source = CharDecodeState.prepare(KeyModule.keySeed ^ 0xC2633718D77256E4L, in, arg1);
        // Starts at 4 because indices 0 to 3 hold the key read via position % 4; for example,
        // position 6 is mixed with source[2].
        buffer.position = 4;
        // Only the second reflective call can change position, so the loop ends only if that call
        // advances it.
        while (buffer.position < source.length) {
          int step = KeyModule.stepB + 105;
          KeyModule.stepA = step % 128;
          buffer.offset = buffer.position - 4;
          final int index = buffer.position;
          long mixed = source[buffer.position] ^ source[buffer.position % 4];
          long offset = buffer.offset;
          long seed = KeyModule.keySeed;
          char decoded;
          // Each decoding step is resolved reflectively and cached by its numeric key
          try {
            Object[] args = new Object[3];
            args[2] = seed;
            args[1] = offset;
            args[0] = mixed;
            // Methods are cached by integer key; on a miss the class is loaded, the method is
            // looked up by parameter types, and it is stored.
            Object method = ReflectionCache.methodCache.get(-1783642377);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methodCache.put(-1783642377, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps the target's exception, so the cause is rethrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Indices 0 to 3 are never overwritten, so every char is mixed with the unchanged key.
          source[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = buffer;
            args[0] = buffer;
            Object method = ReflectionCache.methodCache.get(-551961777);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-551961777, method);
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
        // The source must hold at least four chars, or the count is negative and new String
        // throws.
        String decodedString = new String(source, 4, source.length - 4);
        int check = KeyModule.stepA + 45;
        KeyModule.stepB = check % 128;
        if (check % 2 == 0) {
          ((Object) null).hashCode();
        }
        out[0] = decodedString;
      } catch (Throwable thrown) {
        // Every failure leaves as the original throwable through rethrow, which never returns
        // normally.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
