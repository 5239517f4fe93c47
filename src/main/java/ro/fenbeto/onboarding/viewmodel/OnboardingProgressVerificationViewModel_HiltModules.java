/*
 * Declares two nested holders for the OnboardingProgressVerificationViewModel binding. BindsModule
 * offers the view model as an androidx ViewModel, and KeyModule.provide returns a string that it
 * builds at run time. To build that string, decodeString reads characters from encodedChars,
 * converts and mixes each one through methods looked up by reflection, and returns the result
 * through a one-element array. The looked-up Method objects are cached in
 * ReflectionRegistry.methods under fixed integer keys, so each lookup, along with the decodeName
 * call that builds its method name, happens only on a cache miss.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import shared.IndexHolder;
import o.ReflectionRegistry;

import java.lang.reflect.Method;

public final class OnboardingProgressVerificationViewModel_HiltModules {
  private OnboardingProgressVerificationViewModel_HiltModules() {
  }

  /**
   * binds has no body; its signature alone declares that an
   * OnboardingProgressVerificationViewModel is supplied wherever a ViewModel is asked for.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingProgressVerificationViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};

    private static final int NAME_SEED = 225;

    /**
     * These counters are static and shared by every call; each update takes a value modulo 128, so
     * they stay in the range 0 to 127.
     */
    private static int decodeCounter = 0;

    private static int decodeCounterNext = 1;

    private static int provideCounterNext = 0;

    private static int provideCounter = 1;

    private static char[] encodedChars = new char[] {};

    /**
     * decodeKey is passed as the third argument to the mixing method for every character, together
     * with the character's index and the caller's key.
     */
    private static long decodeKey = 99207171279629947L;

    private KeyModule() {
    }

    // Decodes length characters of encodedChars, starting at offset, through reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
      // The outer catch passes anything thrown to sneakyThrow, so checked reflection exceptions
      // leave this method without being declared.
      try {
        IndexHolder counter = new IndexHolder();
        // decoded holds one long per output character, filled in the first loop and narrowed to
        // char in the second.
        long[] decoded = new long[length];
        counter.index = 0;
        try {
          // Each pass reads encodedChars at counter.index plus offset, maps it to a long with
          // charMethod, and then mixes that with the index, decodeKey and key.
          while (counter.index < length) {
            int step = decodeCounter + 35;
            decodeCounterNext = step % 128;
            int stepParity = step % 2;
            int position = counter.index;
            char encoded = encodedChars[counter.index + offset];
            Object charMethod = ReflectionRegistry.methods.get(-1906896943);
            if (charMethod == null) {
              Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\u8dcc', 1202, 60);
              byte seed = (byte) 0;
              byte index = seed;
              Object[] name = new Object[1];
              decodeName(seed, index, (byte) index, name);
              charMethod = owner.getMethod((String) name[0], int.class);
              ReflectionRegistry.methods.put(-1906896943, charMethod);
            }
            // The reflective result is unboxed as a Long, so the looked-up method must return a
            // long or Long for this cast to succeed.
            long charValue = (Long) ((Method) charMethod).invoke(null, new Object[] {(int) encoded});
            Object[] mixArgs = new Object[] {charValue, (long) counter.index, decodeKey, (int) key};
            Object mixMethod = ReflectionRegistry.methods.get(-1618389283);
            if (mixMethod == null) {
              mixMethod = ((Class<?>) ReflectionRegistry.resolveClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionRegistry.methods.put(-1618389283, mixMethod);
            }
            long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
            decoded[position] = mixed;
            // Advances counter.index.
            Object advanceMethod = ReflectionRegistry.methods.get(-583565890);
            if (advanceMethod == null) {
              Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 456, 37);
              byte seed = (byte) (NAME_SEED & 7);
              byte index = (byte) (seed - 1);
              Object[] name = new Object[1];
              decodeName(seed, index, (byte) index, name);
              advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionRegistry.methods.put(-583565890, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, new Object[] {counter, counter});
            int next = decodeCounterNext + 45;
            decodeCounter = next % 128;
            int nextParity = next % 2;
          }
          char[] chars = new char[decoded.length];
          counter.index = 0;
          while (counter.index < length) {
            // The double cast keeps only the low 16 bits; for example, a long of 0x10041 becomes
            // the char 0x0041.
            chars[counter.index] = (char) (int) decoded[counter.index];
            Object advanceMethod = ReflectionRegistry.methods.get(-583565890);
            if (advanceMethod == null) {
              Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 456, 37);
              byte seed = (byte) (NAME_SEED & 7);
              byte index = (byte) (seed - 1);
              Object[] name = new Object[1];
              decodeName(seed, index, (byte) index, name);
              advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionRegistry.methods.put(-583565890, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, new Object[] {counter, counter});
          }
          String result = new String(chars);
          int tail = decodeCounter + 75;
          decodeCounterNext = tail % 128;
          if (tail % 2 == 0) {
          }
          // The method is void, so the built string reaches the caller only through out[0].
          out[0] = result;
        } catch (Throwable thrown) {
          // Reflection wraps failures; rethrow the underlying cause when there is one.
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * The branch depends on whether provideCounter plus 15 is even; with provideCounter at its
     * starting value of 1, the sum is 16, so the first branch reads 68 characters from offset 0.
     */
    public static String provide() {
      int counter = provideCounter + 15;
      provideCounterNext = counter % 128;
      String key;
      if (counter % 2 == 0) {
        Object[] result = new Object[1];
        decodeString(68, '\ubedc', 0, result);
        // intern() returns the canonical String instance, so repeated calls that build equal text
        // give back the same object.
        key = ((String) result[0]).intern();
      } else {
        Object[] result = new Object[1];
        decodeString(57, '\ubedc', 1, result);
        key = ((String) result[0]).intern();
      }
      return key;
    }

    // Builds a method name from running sums over NAME_BYTES.
    private static void decodeName(byte seed, byte position, short count, Object[] out) {
      byte[] data = NAME_BYTES;
      int value = seed * 4 + 112;
      int written = -1;
      int readIndex = position * 2 + 4;
      int size = count * 2 + 1;
      byte[] result = new byte[size];
      int last = size - 1;
      if (data == null) {
        value = last + value;
        readIndex++;
      }
      while (true) {
        written++;
        result[written] = (byte) value;
        if (written == last) {
          // This String constructor uses 0 as the high byte, so each byte becomes one char in the
          // range 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        value += data[readIndex];
        readIndex++;
      }
    }

    /**
     * Because of type erasure, this cast does nothing at run time, so it rethrows any Throwable
     * unchecked; it never returns, and the return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
