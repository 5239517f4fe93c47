/*
 * Groups the injection modules for FxAddCardViewModel. BindsModule declares the mapping of the
 * view model to ViewModel, and KeyModule produces a String at run time. KeyModule.provide passes a
 * char array and a seed to decryptString, which writes its result into a one-slot Object array
 * that provide then reads and interns. The outer class and both nested classes have private
 * constructors and are never instantiated here.
 */
package ro.fenbeto.fx.viewmodel.cards;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionCache;

public final class FxAddCardViewModel_HiltModules {
  private FxAddCardViewModel_HiltModules() {
  }

  /**
   * binds has no body, so this binding exists only as a declared signature mapping
   * FxAddCardViewModel to ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FxAddCardViewModel viewModel);
  }

  public static final class KeyModule {
    // Counters driven by the obfuscated control flow; their values are never used for results.
    private static int cursorC = 0;

    private static int cursorD = 1;

    private static int cursorE = 0;

    private static int cursorF = 1;

    /**
     * Combined with a fixed constant in decryptString and then XORed into every mixed value, so
     * changing it changes every output char.
     */
    private static long seedKey = -1382133049291487974L;

    private KeyModule() {
    }

    // Decodes the encoded chars into blobArgs[0] using helper methods resolved and cached via reflection.
    private static void decryptString(final char[] $out, final int seed, final Object[] blobArgs) {
      try {
        // state is shared by both loops: offset holds the seed, and position is the index the
        // reflected helpers read and move.
        DecryptState state = new DecryptState();
        state.offset = seed;
        long[] stage1 = new long[$out.length];
        state.position = 0;
        try {
          // Neither loop increments position itself; only the reflected advance helper moves it
          // forward.
          while (state.position < $out.length) {
            cursorD = (cursorC + 37) % 128;
            int position = state.position;
            char c = $out[state.position];
            Object[] mixArgs = new Object[3];
            mixArgs[2] = state;
            mixArgs[1] = state;
            mixArgs[0] = (int) c;
            // Each reflected method is looked up once per cache key and then reused; on a miss,
            // the class is resolved, the method is fetched and the result is stored.
            Object mixMethod = ReflectionCache.methodCache.get(1402162071);
            if (mixMethod == null) {
              mixMethod = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, mixMethod);
            }
            long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
            // The slot index is taken before the advance helper runs, so each mixed long lands at
            // the position of the char it came from.
            stage1[position] = mixed ^ (seedKey ^ 0xee1ef0123c7519ceL);
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = state;
            advanceArgs[0] = state;
            Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
            if (advanceMethod == null) {
              advanceMethod = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          }
          // The second pass narrows each long to a char, keeping only the low 16 bits; for
          // example, 0x10041 becomes 0x0041.
          char[] r = new char[stage1.length];
          state.position = 0;
          while (state.position < $out.length) {
            cursorC = (cursorD + 65) % 128;
            r[state.position] = (char) (int) stage1[state.position];
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = state;
            advanceArgs[0] = state;
            Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
            if (advanceMethod == null) {
              advanceMethod = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          }
          blobArgs[0] = new String(r);
        } catch (Throwable t) {
          // Method.invoke wraps a helper's failure in InvocationTargetException, so the underlying
          // cause is rethrown in place of the wrapper when there is one.
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } catch (Throwable thrown) {
        // sneakyThrow never returns normally; the throw here only satisfies Java's rule that the
        // path must end.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // cursorE and cursorF are stepped by 71 mod 128 and are touched only here. From their start
      // values, the first call sets cursorF to 71 and cursorE to (71 + 71) % 128 = 14.
      cursorF = (cursorE + 71) % 128;
      String x;
      final char[] $out = new char[]{};
      final Object[] blobArgs = new Object[1];
      // The seed becomes state.offset. blobArgs[0] is filled only if both loops finish; otherwise
      // the exception propagates and the cast below is never reached.
      decryptString($out, 57601, blobArgs);
      // provide decodes again on every call, and intern() makes equal results share one String
      // instance.
      x = ((String) blobArgs[0]).intern();
      cursorE = (cursorF + 71) % 128;
      return x;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is.
      throw (T) thrown;
    }
  }
}
