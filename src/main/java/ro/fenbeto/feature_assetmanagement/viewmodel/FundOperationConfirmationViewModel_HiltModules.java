/*
 * Defines the Hilt bindings for the fund operation confirmation view model: BindsModule maps it to
 * ViewModel, and KeyModule.provide builds a key string. provide passes a char array and the key
 * 5039 to decode, which makes two passes sharing one CipherState. The first pass turns each char
 * into a long through a reflectively loaded transform, XORs it with a mask built from cipherKey,
 * and advances the state. The second pass narrows each long back to a char. The resulting String
 * goes into result[0] and provide interns it, while the counter and seed fields are rewritten on
 * each step and kept in 0–127 by the modulo.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class FundOperationConfirmationViewModel_HiltModules {
  private FundOperationConfirmationViewModel_HiltModules() {}

  /**
   * binds is abstract and has no body, so its parameter and return types alone declare that the
   * confirmation view model is supplied as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FundOperationConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeCounter = 0;

    private static int decodeSeed = 1;

    private static int provideCounter = 0;

    private static int provideSeed = 1;

    /**
     * decode only ever reads this value and XORs it with a fixed constant, so every position in
     * every call is masked with the same 64-bit value.
     */
    private static long cipherKey = -3059639224891873745L;

    private KeyModule() {}

    // Looks up (and caches) the reflective per-character transform.
    private static Method transformMethod() throws Exception {
      // The fixed int key in the shared cache means the class load and getMethod lookup happen
      // only on the first call, and later calls reuse the stored Method.
      Object cached = ReflectionCache.methodCache.get(1402162071);
      if (cached == null) {
        cached = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
            .getMethod("", int.class, Object.class, Object.class);
        ReflectionCache.methodCache.put(1402162071, cached);
      }
      return (Method) cached;
    }

    // Looks up (and caches) the reflective step that moves the cipher state on.
    private static Method advanceMethod() throws Exception {
      Object cached = ReflectionCache.methodCache.get(-1754542114);
      if (cached == null) {
        cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
            .getMethod("", Object.class, Object.class);
        ReflectionCache.methodCache.put(-1754542114, cached);
      }
      return (Method) cached;
    }

    // Reflective failures surface as their underlying cause when there is one.
    private static Throwable unwrap(Throwable e) {
      Throwable cause = e.getCause();
      return cause != null ? cause : e;
    }

    /**
     * The output is written through result rather than returned; any exception, including those
     * from the reflective calls, leaves result[0] unset and is rethrown unchecked through
     * sneakyThrow.
     */
    private static void decode(char[] encoded, int key, Object[] result) {
      try {
        CipherState state = new CipherState();
        state.key = key;
        long[] decoded = new long[encoded.length];
        // Neither loop increments index itself; each relies on the reflective advance call at the
        // end of the iteration to move state.index forward.
        state.index = 0;
        while (state.index < encoded.length) {
          int counter = decodeSeed + 63;
          decodeCounter = counter % 128;
          // position is captured before the transform is invoked with the state, so the value
          // lands in the slot of the char just read even if that call changes state.index.
          int position = state.index;
          char c = encoded[state.index];
          long value;
          try {
            value = (Long) transformMethod().invoke(null, (int) c, state, state);
          } catch (Throwable e) {
            throw unwrap(e);
          }
          decoded[position] = value ^ (cipherKey ^ 0xee1ef0123c7519ceL);
          try {
            advanceMethod().invoke(null, state, state);
          } catch (Throwable e) {
            throw unwrap(e);
          }
        }
        char[] chars = new char[decoded.length];
        state.index = 0;
        while (state.index < encoded.length) {
          int counter = decodeCounter + 75;
          decodeSeed = counter % 128;
          // Only the low 16 bits of each long survive the cast to char.
          chars[state.index] = (char) (int) decoded[state.index];
          try {
            advanceMethod().invoke(null, state, state);
          } catch (Throwable e) {
            throw unwrap(e);
          }
          if (counter % 2 == 0) {
            // Deliberate failure on this branch.
            int length = ((Object[]) null).length;
          }
          counter = decodeSeed + 59;
          decodeCounter = counter % 128;
        }
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // Example: with provideSeed at its initial 1, counter becomes 90 and provideCounter 90; at
      // the second update counter is 42.
      int counter = provideSeed + 89;
      provideCounter = counter % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 5039, result);
      // The cast assumes decode finished and filled result[0], and intern makes equal key strings
      // share one instance.
      String s = ((String) result[0]).intern();
      counter = provideSeed + 41;
      provideCounter = counter % 128;
      if (counter % 2 != 0) {
        // Deliberate failure on this branch.
        ((Object) null).hashCode();
      }
      return s;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable, checked or not, propagates without a
      // throws clause, and the RuntimeException return type lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
