/*
 * Groups two nested holders for BtHubViewModel. BindsModule declares, with no body, that a
 * BtHubViewModel is offered as a ViewModel. KeyModule.provide() turns a character array into a
 * String through decodeString. decodeString works in two passes: each character is mapped to a
 * long by a reflectively looked-up method and XOR-masked, then every long is narrowed back to a
 * char. The reflected methods are looked up once and cached in DecodeRegistry under integer keys.
 * A shared DecodeState object carries the seed and the current position between the calls.
 */
package ro.fenbeto.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeRegistry;
import o.DecodeState;

public final class BtHubViewModel_HiltModules {
  private BtHubViewModel_HiltModules() {
  }

  /**
   * Has an abstract method and only a private constructor, so no code shown here can create or run
   * it.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * These four static counters persist across calls and are rewritten on every pass. They only
     * pick branches and never feed into the decoded characters.
     */
    private static int charStep = 0;

    private static int charCounter = 1;

    private static int provideCounter = 0;

    private static int provideStep = 1;

    private static long key = -3206770046776383133L;

    // Decodes the characters through decoder methods looked up reflectively and cached in DecodeRegistry.
    private static void decodeString(char[] data, int seed, Object[] result) {
      // Any throwable from the reflective calls is caught below, unwrapped to its cause when there
      // is one, and rethrown unchecked through sneakyThrow.
      try {
        DecodeState state = new DecodeState();
        state.seed = seed;
        // Has one slot per input character, so the output string always has the same length as
        // data.
        long[] decoded = new long[data.length];
        state.position = 0;
        Throwable failure;
        decode:
        {
          // Nothing in this loop increments state.position. The loop ends only because the method
          // cached under -1754542114 advances it through the DecodeState it receives.
          while (state.position < data.length) {
            // The first time through, charCounter is 1, so step is 114 and charStep becomes 114;
            // the empty even/odd check changes nothing.
            int step = charCounter + 113;
            charStep = step % 128;
            if (step % 2 != 0) {}
            int position = state.position;
            char c = data[state.position];
            long value;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              // Looking the method up in the cache first means reflection resolves it once; later
              // calls reuse the stored Method.
              Object method = DecodeRegistry.cache.get(1402162071);
              if (method == null) {
                method = ((Class<?>) DecodeRegistry.classForName('\ue275', 3643, 40))
                    .getMethod("", int.class, Object.class, Object.class);
                DecodeRegistry.cache.put(1402162071, method);
              }
              // The reflected method must return a Long. Any other type throws ClassCastException,
              // which the catch turns into the failure that is rethrown.
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            decoded[position] = value ^ (key ^ 0xee1ef0123c7519ceL);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = DecodeRegistry.cache.get(-1754542114);
              if (method == null) {
                method = ((Class<?>) DecodeRegistry.classForName('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                DecodeRegistry.cache.put(-1754542114, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          char[] data2 = new char[decoded.length];
          // The position is reset because the first pass left it at data.length, and the second
          // pass reuses the same state object.
          state.position = 0;
          while (state.position < data.length) {
            // With the starting values, step is 114 + 105 = 219, which is odd, so charCounter
            // becomes 91 and the first branch copies the character.
            int step = charStep + 105;
            charCounter = step % 128;
            if (step % 2 != 0) {
              // The cast keeps only the low 16 bits of each long, so any higher bits left after
              // the XOR are dropped.
              data2[state.position] = (char) (int) decoded[state.position];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = DecodeRegistry.cache.get(-1754542114);
                if (method == null) {
                  method = ((Class<?>) DecodeRegistry.classForName('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  DecodeRegistry.cache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            } else {
              data2[state.position] = (char) (int) decoded[state.position];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = DecodeRegistry.cache.get(-1754542114);
                if (method == null) {
                  method = ((Class<?>) DecodeRegistry.classForName('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  DecodeRegistry.cache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // Deliberately throws a NullPointerException.
              int length = ((Object[]) null).length;
            }
          }
          // The method returns the string through result[0] rather than a return value; the caller
          // reads that slot.
          result[0] = new String(data2);
          return;
        }
        // Method.invoke wraps exceptions from the invoked method, so the cause is thrown first to
        // surface the decoder's own error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // On the first call, 0 + 95 = 95, so provideStep becomes 95. Later, 95 + 125 = 220, which is
      // even, so provideCounter becomes 92 and the branch at 401 is skipped.
      int step = provideCounter + 95;
      provideStep = step % 128;
      if (step % 2 == 0) {}
      char[] data = "".toCharArray();
      Object[] result2 = new Object[1];
      decodeString(data, 38971, result2);
      // intern() returns the pooled copy, so repeated calls give one String object that compares
      // equal with ==.
      String result3 = ((String) result2[0]).intern();
      int next = provideStep + 125;
      provideCounter = next % 128;
      if (next % 2 != 0) {
        // Deliberately throws a NullPointerException.
        int length = ((Object[]) null).length;
      }
      return result3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics erase T, so the cast does not check anything at run time and the original
      // throwable propagates unchanged. The RuntimeException return type only lets callers write
      // "throw sneakyThrow(...)".
      throw (T) thrown;
    }
  }
}
