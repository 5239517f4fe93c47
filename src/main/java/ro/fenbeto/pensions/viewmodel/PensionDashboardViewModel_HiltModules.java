/*
 * Supplies the bindings for PensionDashboardViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule builds a string key by running an encoded character array through
 * decodeString. decodeString makes two passes over a DecoderState cursor. The first pass turns
 * each character into a long through a helper method found by reflection and masks it with xorKey.
 * The second pass narrows each long back to a char. Helper methods come from DecoderMethods.cache
 * and are stored there the first time they are used, and the static state fields are shared by
 * every call to provide and decodeString.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderMethods;
import o.DecoderState;

public final class PensionDashboardViewModel_HiltModules {
  private PensionDashboardViewModel_HiltModules() {
  }

  /**
   * Abstract binding with no body, declaring that a PensionDashboardViewModel is what gets
   * supplied where this ViewModel is bound.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PensionDashboardViewModel vm);
  }

  public static final class KeyModule {
    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int stateSeed = 1;
    private static int stateCounter = 0;
    /**
     * Mask base that decodeString combines with a fixed constant: the even branch XORs the two
     * values, and the odd branch ORs them and divides by the result.
     */
    private static long xorKey = -8608419088036344485L;
    private KeyModule() {
    }

    /**
     * The branch depends on the parity of stateSeed + 15. With stateSeed at 1, step is 16, which
     * is even, so stateCounter becomes 16 and the else branch runs. The decoded text is interned,
     * so equal keys share one String instance.
     */
    public static String provide() {
      int step = stateSeed + 15;
      stateCounter = step % 128;
      String value;
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] output = new Object[1];
        decodeString(encoded, 55243, output);
        value = ((String) output[0]).intern();
        // Always throws a NullPointerException
        int length = ((Object[]) null).length;
      } else {
        char[] encoded = {};
        Object[] output = new Object[1];
        decodeString(encoded, 55243, output);
        value = ((String) output[0]).intern();
      }
      return value;
    }

    // Decodes the given characters through reflectively resolved helper methods and stores the result in output[0].
    private static void decodeString(char[] array, int seed, Object[] output) {
      // Everything is wrapped so that any Throwable, checked or not, from reflection or from the
      // helpers leaves through sneakyRethrow without being declared.
      try {
        DecoderState decoder = new DecoderState();
        long[] longs = new long[array.length];
        // read is seeded from the caller's seed. write serves as the cursor for both passes, so it
        // must be reset to 0 before the second pass.
        decoder.read = seed;
        decoder.write = 0;
        // Nothing in this loop changes decoder.write directly; the cursor moves only through the
        // helper that is invoked after each element.
        while (decoder.write < array.length) {
          // stateStep stays at 1, so step is 110 and stateIndex becomes 110. Because 110 is even,
          // the XOR branch below is the one taken.
          int step = stateStep + 109;
          stateIndex = step % 128;
          int arrayIndex = decoder.write;
          char charValue = array[decoder.write];
          long node;
          try {
            Object[] args = new Object[3];
            args[2] = decoder;
            args[1] = decoder;
            args[0] = (int) charValue;
            // The method is looked up by an integer key. On a miss it is resolved once and cached,
            // so later characters skip the reflective lookup.
            Object result = DecoderMethods.cache.get(1402162071);
            if (result == null) {
              Class<?> cls = (Class<?>) DecoderMethods.resolveClass('\ue275', 3643, 40);
              result = cls.getMethod("", int.class, Object.class, Object.class);
              DecoderMethods.cache.put(1402162071, result);
            }
            // Static invocation with a null receiver, passing the character code and the decoder
            // twice; the result is unboxed as a Long.
            node = (Long) ((Method) result).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable throwable2;
            // Unwraps the cause, such as the target exception of an InvocationTargetException, so
            // that the helper's own exception propagates.
            if ((throwable2 = throwable.getCause()) != null) {
              throw throwable2;
            }
            throw throwable;
          }
          if (step % 2 != 0) {
            longs[arrayIndex] = node / (xorKey | 0xee1ef0123c7519ceL);
          } else {
            longs[arrayIndex] = node ^ (xorKey ^ 0xee1ef0123c7519ceL);
          }
          try {
            Object[] args = new Object[2];
            args[1] = decoder;
            args[0] = decoder;
            Object result = DecoderMethods.cache.get(-1754542114);
            if (result == null) {
              Class<?> cls = (Class<?>) DecoderMethods.resolveClass('\u951e', 3067, 54);
              result = cls.getMethod("", Object.class, Object.class);
              DecoderMethods.cache.put(-1754542114, result);
            }

            ((Method) result).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable throwable2;
            if ((throwable2 = throwable.getCause()) != null) {
              throw throwable2;
            }
            throw throwable;
          }
        }
        // Second pass: casting the long to int and then to char keeps only its low 16 bits.
        char[] chars = new char[longs.length];
        decoder.write = 0;
        while (decoder.write < array.length) {
          // With stateStep at 1, step is 12, which is even, so the else branch below does the
          // work.
          int step = stateStep + 11;
          stateIndex = step % 128;
          if (step % 2 != 0) {
            chars[decoder.write] = (char) (int) longs[decoder.write];
            try {
              Object[] args = new Object[2];
              args[1] = decoder;
              args[0] = decoder;
              Object result = DecoderMethods.cache.get(-1754542114);
              if (result == null) {
                Class<?> cls = (Class<?>) DecoderMethods.resolveClass('\u951e', 3067, 54);
                result = cls.getMethod("", Object.class, Object.class);
                DecoderMethods.cache.put(-1754542114, result);
              }

              ((Method) result).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable throwable2;
              if ((throwable2 = throwable.getCause()) != null) {
                throw throwable2;
              }
              throw throwable;
            }
            // Always throws a NullPointerException
            ((Object) null).hashCode();
          } else {
            chars[decoder.write] = (char) (int) longs[decoder.write];
            try {
              Object[] args = new Object[2];
              args[1] = decoder;
              args[0] = decoder;
              Object result = DecoderMethods.cache.get(-1754542114);
              if (result == null) {
                Class<?> cls = (Class<?>) DecoderMethods.resolveClass('\u951e', 3067, 54);
                result = cls.getMethod("", Object.class, Object.class);
                DecoderMethods.cache.put(-1754542114, result);
              }

              ((Method) result).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable throwable2;
              if ((throwable2 = throwable.getCause()) != null) {
                throw throwable2;
              }
              throw throwable;
            }
          }
        }
        output[0] = new String(chars);
      } catch (Throwable throwable) {
        throw sneakyRethrow(throwable);
      }
    }

    /**
     * Because of erasure the cast to T is unchecked, so the original throwable propagates
     * unchanged. The RuntimeException return type exists only so callers can write throw
     * sneakyRethrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
