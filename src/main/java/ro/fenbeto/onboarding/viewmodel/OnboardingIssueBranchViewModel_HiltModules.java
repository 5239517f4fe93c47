/*
 * Declares two nested holders for the view model: BindsModule, whose abstract binds method ties
 * OnboardingIssueBranchViewModel to the ViewModel type, and KeyModule, whose provide() returns a
 * String key. provide() chooses one of two argument sets and calls decryptString. decryptString
 * changes each character through a helper method it looks up by reflection; it resolves that
 * helper's name through buildString and keeps the helper in ReflectionCache.methodCache under an
 * integer id, so the lookup happens once. The static counters are written as provide() and
 * decryptString run, but they do not feed into the characters produced.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class OnboardingIssueBranchViewModel_HiltModules {
  private OnboardingIssueBranchViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it cannot be instantiated or subclassed from outside
   * this class; it exists only to carry the binds declaration.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingIssueBranchViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Step table read by buildString; each byte after the first is added to the running character
     * value.
     */
    private static final byte[] encodedData = new byte[]{};

    private static final int dataSeed = 49;

    private static int indexA = 0;

    private static int indexB = 1;

    private static int stateIndex = 0;

    private static int stateOffset = 1;

    /**
     * Passed as the second argument to the reflective mixer for every character; changing it
     * changes every decoded string.
     */
    private static int mixKey = 661538636;

    private KeyModule() {
    }

    // Decodes and returns the key string.
    public static String provide() {
      // With stateOffset at 1, which the shown code never changes, counter is 72: even, so the
      // else branch runs and stateIndex becomes 72.
      int counter = stateOffset + 71;
      stateIndex = counter % 128;
      String key;
      if (counter % 2 != 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptString(false, 47, encoded, 88, 14976, result);
        // intern() returns the pooled instance, so repeated provide() calls yield the same String
        // reference for equal content.
        key = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptString(false, 54, encoded, 59, 206, result);
        key = ((String) result[0]).intern();
      }
      counter = stateOffset + 57;
      stateIndex = counter % 128;
      return key;
    }

    // Shifts each character by offset and mixes it with mixKey, then optionally rotates
    // the result by rotation and reverses it; the decoded string is stored in out[0].
    private static void decryptString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      try {
        DecoderState state = new DecoderState();
        // Reads input at every index below length, so input must hold at least length chars or an
        // ArrayIndexOutOfBoundsException is thrown and rethrown unchecked.
        char[] data = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = input[state.index];
          // The sum is cast to char, so it wraps modulo 65536.
          data[state.index] = (char) (state.current + offset);
          int position = state.index;
          char shifted = data[position];
          int key = mixKey;
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) shifted;
            // Looks up the mixer by a fixed id first; only the first call pays for loadClass,
            // buildString and getMethod, and later characters and calls reuse the cached Method.
            Object method = ReflectionCache.methodCache.get(2055536084);
            if (method == null) {
              Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              buildString(zero, zero, zero, name);
              method = cls.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, method);
            }
            // invoke gets a static method (null target) taking two ints and unboxes its Character
            // result; a different return type would throw ClassCastException.
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so
            // rethrowing the cause surfaces the helper's own exception.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          data[position] = mixed;
          // Advances state.index through a reflectively resolved helper.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        // Rotates left by rotation: for "abcde" with rotation 2, copy[0..2) goes to the end and
        // copy[2..5) to the front, giving "cdeab"; rotation above length makes arraycopy throw.
        if (rotation > 0) {
          int counter = indexA + 49;
          indexB = counter % 128;
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(data, 0, copy, 0, length);
          System.arraycopy(copy, 0, data, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, data, 0, length - state.shift);
          counter = indexB + 53;
          indexA = counter % 128;
        }
        // Fills copy2 back to front, so "cdeab" becomes "baedc"; it relies on the reflective
        // helper to advance state.index each pass.
        if (reverse) {
          char[] copy2 = new char[length];
          state.index = 0;
          while (state.index < length) {
            copy2[state.index] = data[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          data = copy2;
        }
        out[0] = new String(data);
      } catch (Throwable th) {
        // Every failure, checked or not, leaves through rethrowUnchecked, so callers see the
        // original exception without a throws clause.
        throw rethrowUnchecked(th);
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
      // Type erasure makes the cast unchecked, so a checked Throwable escapes undeclared; it never
      // returns, and the RuntimeException return type only lets callers write throw.
      throw (T) th;
    }

    // Builds a string from encodedData, accumulating each byte onto the running value.
    private static void buildString(short indexSeed, short valueSeed, int lengthSeed, Object[] destination) {
      // The three seeds set the start index into the table, the first character and the output
      // length; lengthSeed 0 gives length 1 and -1 gives 4, and positive values give a
      // non-positive length and make the array allocation or write fail.
      int scanIndex = indexSeed * 4 + 4;
      int nextChar = valueSeed * 2 + 122;
      int stringLength = 1 - lengthSeed * 3;
      byte[] key = encodedData;
      byte[] bytes = new byte[stringLength];
      int outputIndex = 0;
      if (key == null) {
        nextChar = scanIndex + nextChar;
        scanIndex++;
      }
      while (true) {
        int written = outputIndex + 1;
        // The first byte is written before any table read, so a length-1 result never touches the
        // table.
        bytes[outputIndex] = (byte) nextChar;
        if (written == stringLength) {
          // The hibyte constructor makes each char the byte's low eight bits with a zero high
          // byte, so values wrap into 0 to 255.
          destination[0] = new String(bytes, 0);
          return;
        }
        byte step = key[scanIndex];
        outputIndex = written;
        nextChar += step;
        scanIndex++;
      }
    }
  }
}
