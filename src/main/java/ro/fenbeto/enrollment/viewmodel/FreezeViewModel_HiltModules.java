/*
 * Holds two nested types for FreezeViewModel: BindsModule declares a binding to ViewModel, and
 * KeyModule exposes provide(), which builds a String by running a char array through decode.
 * decode makes two passes over one DecodeState. In the first pass, each char becomes a long
 * through a method loaded by reflection and is then masked. In the second pass, each long is
 * narrowed back to a char and the result is returned through a one-element out array. None of the
 * three classes can be instantiated, because each has a private constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeRuntime;
import o.DecodeState;

public final class FreezeViewModel_HiltModules {
  private FreezeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that a FreezeViewModel is to be supplied wherever a ViewModel is requested for this
     * binding.
     */
    public abstract ViewModel binds(FreezeViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeIndex = 0;
    private static int decodeIndexNext = 1;
    private static int provideCounter = 0;
    private static int provideCounterNext = 1;
    /**
     * keyMask is XORed with a fixed constant before every value in decode is masked, so changing
     * it changes every decoded char.
     */
    private static long keyMask = -6243941833386603969L;

    private KeyModule() {
    }

    // Decodes the encoded characters with the given key; the decoded string is stored in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
      // Any throwable from either pass ends at the outer catch and is rethrown unchanged, so
      // checked exceptions reach callers even though decode does not declare them.
      try {
        DecodeState state = new DecodeState();
        state.key = key;
        // The length of values also sizes the output chars, so the decoded string always has
        // exactly encoded.length chars.
        long[] values = new long[encoded.length];
        state.index = 0;
        while (true) {
          Throwable e;
          // While state.index is below encoded.length the default branch runs the first pass. At
          // the end the switch moves to case 38, which resets state.index to 0 and runs the second
          // pass.
          pass: switch (state.index < encoded.length ? 80 : 38) {
            case 38:
              {
                char[] chars = new char[values.length];
                try {
                  state.index = 0;
                } catch (Exception ex) {
                  throw ex;
                }
                while (true) {
                  int index;
                  try {
                    index = state.index;
                  } catch (Exception ex) {
                    throw ex;
                  }
                  switch (index < encoded.length ? 13 : 11) {
                    case 11:
                      out[0] = new String(chars);
                      return;
                    default:
                      {
                        int step = decodeIndex + 73;
                        decodeIndexNext = step % 128;
                        if (step % 2 == 0) {}
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          // Reflective lookups are cached in DecodeRuntime.methodCache under fixed
                          // int keys, so loadClass and getMethod run only when that key has no
                          // entry yet.
                          Object method = DecodeRuntime.methodCache.get(-1754542114);
                          if (method == null) {
                            method = ((Class) DecodeRuntime.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                            DecodeRuntime.methodCache.put(-1754542114, method);
                          }
                          ((Method) method).invoke(null, args);
                          // Nothing in this method increments state.index, so both loops depend on
                          // this invoked method, which receives state, to move it forward.
                          continue;
                        } catch (Throwable ex) {
                          e = ex;
                          // Leaving the labeled switch with e set skips to the cause-unwrapping
                          // code after the switch.
                          break pass;
                        }
                      }
                  }
                }
              }
            default:
              {
                int index = state.index;
                char ch = encoded[state.index];
                long longValue;
                try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  // The char is widened to an int and passed as the first argument, with state
                  // passed twice.
                  args[0] = (int) ch;
                  Object method = DecodeRuntime.methodCache.get(1402162071);
                  if (method == null) {
                    method = ((Class) DecodeRuntime.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    DecodeRuntime.methodCache.put(1402162071, method);
                  }
                  // A null result would fail when it is unboxed to long, and that failure is
                  // caught and routed below like any other error.
                  longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                  e = ex;
                  break;
                }
                values[index] = longValue ^ (KeyModule.keyMask ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = DecodeRuntime.methodCache.get(-1754542114);
                  if (method == null) {
                    method = ((Class) DecodeRuntime.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    DecodeRuntime.methodCache.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                  e = ex;
                  break;
                }
                int step = decodeIndexNext + 91;
                decodeIndex = step % 128;
                if (step % 2 != 0) {}
                continue;
              }
          }
          // Method.invoke wraps exceptions from the called code, so the cause is thrown when
          // present. Any throwable that has a cause is unwrapped, not only the wrapper from
          // invoke.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // provideCounterNext starts at 1 and is only ever set to an odd value below 128, so step is
      // always even and the switch always takes the default branch. Example: on the first call, 1
      // + 25 = 26, which is even.
      int step = provideCounterNext + 25;
      provideCounter = step % 128;
      String result;
      switch (step % 2 != 0 ? 0 : 1) {
        case 0:
          {
            char[] encoded = {};
            Object[] out = new Object[1];
            // Both branches pass the same array and key, so the decoded text does not depend on
            // which branch runs.
            decode(encoded, 48017, out);
            result = ((String) out[0]).intern();
            try {
              ((Object) null).hashCode();
              break;
            } catch (Throwable e) {
              throw e;
            }
          }
        default:
          {
            char[] encoded = {};
            Object[] out = new Object[1];
            decode(encoded, 48017, out);
            // intern returns the canonical instance, so repeated calls give back the same String
            // object.
            result = ((String) out[0]).intern();
            break;
          }
      }
      // provideCounter is always even here, so nextStep is odd and the switch below always reaches
      // default. Example: on the first call, 26 + 13 = 39, which becomes the next
      // provideCounterNext.
      int nextStep = provideCounter + 13;
      provideCounterNext = nextStep % 128;
      switch (nextStep % 2 == 0 ? 20 : 46) {
        case 20:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The generic cast is erased at runtime, so the original throwable propagates unwrapped. The
      // RuntimeException return type only lets callers write "throw rethrow(...)".
      throw (T) thrown;
    }
  }
}
