/*
 * Supplies the map key string for the child transaction-history view model and declares an
 * abstract binding of that view model as a ViewModel. provide calls decodeString with count 0 and
 * interns the result. decodeString has KeyCursor.expand build a working char array from the XORed
 * keySeed and the input. It then replaces each char after the first four by a reflective helper
 * call, and a second helper advances the cursor. The result is the chars after those four, and
 * both helpers are cached in ReflectionCache.methods.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.KeyCursor;
import o.ReflectionCache;

public final class TransactionHistoryChildViewModel_HiltModules {
  private TransactionHistoryChildViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransactionHistoryChildViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Rolling counters kept in 0..127 by the % 128 updates; the parity of each sum only picks a
     * branch.
     */
    private static int stateIndexA = 0;

    private static int stateIndexB = 1;

    private static int provideIndex = 0;

    private static int provideIndexAlt = 1;

    /**
     * keySeed reaches expand after an XOR with a constant and reaches each per-char helper call
     * unchanged.
     */
    private static long keySeed = -4842862264010962036L;

    // Decodes the input char by char after a 4-char header; the mixing helpers are resolved reflectively.
    private static void decodeString(char[] chars, int count, Object[] out) {
      try {
        KeyCursor state = new KeyCursor();
        char[] data = KeyCursor.expand(keySeed ^ 0xc2633718d77256e4L, chars, count);
        // Positions 0 to 3 are a header that is read for mixing but never decoded or returned.
        state.position = 4;
        while (true) {
          // The loop ends only when position reaches data.length, and position is moved solely by
          // the advance helper.
          switch (state.position < data.length ? 97 : 72) {
            case 72: {
              // The result is data.length - 4 chars long, which requires expand to return at least
              // four chars.
              String res = new String(data, 4, data.length - 4);
              int tick = stateIndexB + 5;
              stateIndexA = tick % 128;
              switch (tick % 2 != 0 ? 0 : 1) {
                case 1:
                  out[0] = res;
                  break;
                default:
                  try {
                    int length = ((Object[]) null).length;
                    out[0] = res;
                    break;
                  } catch (Throwable e) {
                    throw e;
                  }
              }
              return;
            }
            default: {
              int tick = stateIndexB + 111;
              stateIndexA = tick % 128;
              if (tick % 2 != 0) {}
              // Example: at position 6, offset is 2 and the char is mixed with header char
              // data[2], since 6 % 4 is 2.
              state.offset = state.position - 4;
              int target = state.position;
              long mixed = data[state.position] ^ data[state.position % 4];
              long step = state.offset;
              long seed = keySeed;
              Throwable error;
              failure: {
                char decoded;
                try {
                  Object[] args = new Object[3];
                  args[2] = seed;
                  args[1] = step;
                  args[0] = mixed;
                  Object method = ReflectionCache.methods.get(-1783642377);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methods.put(-1783642377, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break failure;
                }
                // The decoded char is stored before the cursor moves, because target holds the
                // position from before the advance.
                data[target] = decoded;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // The advance helper receives the cursor in both arguments, and skipping it
                  // would leave the loop on the same position forever.
                  Object method = ReflectionCache.methods.get(-551961777);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-551961777, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  error = e;
                }
              }
              // The exception wrapped by Method.invoke is unwrapped so callers see the helper's
              // own exception.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int tick = provideIndex + 69;
      provideIndexAlt = tick % 128;
      if (tick % 2 == 0) {}
      char[] chars = {};
      Object[] out = new Object[1];
      // Count 0 is passed through to expand together with the empty input.
      decodeString(chars, 0, out);
      // Interning makes repeated calls return the same String instance.
      String result = ((String) out[0]).intern();
      int nextTick = provideIndexAlt + 115;
      provideIndex = nextTick % 128;
      if (nextTick % 2 != 0) {}
      return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
