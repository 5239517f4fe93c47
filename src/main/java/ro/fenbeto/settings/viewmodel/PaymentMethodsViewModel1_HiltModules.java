/*
 * Groups two nested modules for PaymentMethodsViewModel1. KeyModule.provide produces a String by
 * passing a char array and a fixed seed through decode, which turns each character into the
 * matching output character. BindsModule declares that a PaymentMethodsViewModel1 stands for a
 * ViewModel. The outer class only holds these two modules and cannot be instantiated.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class PaymentMethodsViewModel1_HiltModules {
  private PaymentMethodsViewModel1_HiltModules() {
  }

  public static final class KeyModule {
    private static int decodeCounterBase = 0;
    private static int decodeCounterState = 1;
    private static int provideCounterState = 0;
    private static int provideCounterBase = 1;
    /**
     * XORed with a fixed mask in decode, and the result is XORed onto every transformed character
     * value.
     */
    private static long cipherKey = -3291058466264951058L;

    private KeyModule() {
    }

    // Decodes the encoded characters into result[0], one character per step of the cipher state.
    private static void decode(char[] encoded, int seed, Object[] result) {
      // The outer try exists only so that sneakyThrow can rethrow whatever the inner handler
      // throws.
      try {
        CipherState state = new CipherState();
        state.seed = seed;
        long[] decoded = new long[encoded.length];
        state.index = 0;
        int counter = decodeCounterBase + 61;
        decodeCounterState = counter % 128;
        try {
          while (state.index < encoded.length) {
            int nextCounter = decodeCounterBase + 59;
            decodeCounterState = nextCounter % 128;
            int index = state.index;
            char encodedChar = encoded[state.index];
            // Method lookups are cached in ReflectionCache.methods under an int key, so loadClass
            // and getMethod run only the first time. Later characters reuse the cached Method.
            Object transform = ReflectionCache.methods.get(1402162071);
            if (transform == null) {
              transform = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, transform);
            }
            // The transform is invoked statically with the character code and the shared state.
            // Its result is cast to Long, so it must return a Long.
            long value = (Long) ((Method) transform).invoke(null, new Object[]{(int) encodedChar, state, state});
            // XORs the transformed value with the combined key before storing it at the index read
            // before the advance call.
            decoded[index] = value ^ (cipherKey ^ 0xee1ef0123c7519ceL);
            Object advance = ReflectionCache.methods.get(-1754542114);
            if (advance == null) {
              advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, advance);
            }
            ((Method) advance).invoke(null, new Object[]{state, state});
          }
          char[] chars = new char[decoded.length];
          // The first pass leaves index at encoded.length, so it is reset before the second pass
          // walks the array again.
          state.index = 0;
          while (state.index < encoded.length) {
            // Narrows each long to a char, keeping only its low 16 bits.
            chars[state.index] = (char) (int) decoded[state.index];
            Object advance = ReflectionCache.methods.get(-1754542114);
            if (advance == null) {
              advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, advance);
            }
            ((Method) advance).invoke(null, new Object[]{state, state});
          }
          result[0] = new String(chars);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions thrown by the called method in
          // InvocationTargetException. Rethrowing the cause surfaces the underlying error instead
          // of the wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Runs decode with a fixed seed and reads the produced String from the one-slot result array.
     * Interning it means equal results share a single instance.
     */
    public static String provide() {
      int counter = provideCounterBase + 71;
      provideCounterState = counter % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 27367, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideCounterBase + 103;
      provideCounterState = nextCounter % 128;
      return key;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only, with no body. It maps a PaymentMethodsViewModel1 to the ViewModel type.
     */
    public abstract ViewModel binds(PaymentMethodsViewModel1 vm);
  }
}
