/*
 * Holds two modules for AccountRecipientsViewModel: an abstract binding that exposes it as a
 * ViewModel, and KeyModule, whose provide() produces a String. provide() calls decode, which gets
 * a working char buffer from MRTDData.prepare and rewrites every character from index 4 onward
 * through a reflectively looked-up method. It then returns the text after the first four
 * characters through result[0]. The reflected methods are cached in the shared map
 * getDg9.addOnMultiWindowModeChangedListener, so only the first call pays for the lookup. The
 * static counters are shared state that each call updates modulo 128.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.MRTDData;
import o.getDg9;

public final class AccountRecipientsViewModel_HiltModules {

  private AccountRecipientsViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated; binds only declares that an
   * AccountRecipientsViewModel is to be supplied wherever a ViewModel is requested.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountRecipientsViewModel input);
  }

  /**
   * Static-only holder for provide(); the private constructor prevents instances.
   */
  public static final class KeyModule {
    private static int decodeCounterOut = 0;
    private static int decodeCounterIn = 1;
    private static int provideCounterOut = 0;
    private static int provideCounterIn = 1;
    private static long decodeKey = -7372046098088800768L;

    private KeyModule() {
    }

    // Decodes the given characters and stores the resulting string in result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
      try {
        MRTDData data = new MRTDData();
        // The returned buffer starts with a four-character prefix that is used as mixing input and
        // is excluded from the final string.
        char[] chars = MRTDData.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
        // Starting at 4 means only characters after the prefix are rewritten.
        data.position = 4;
        int branch = decodeCounterIn + 33;
        decodeCounterOut = branch % 128;
        if (branch % 2 != 0) {
        }
        while (true) {
          // Case 36 rewrites one character per pass while position is in bounds; once position
          // reaches chars.length, the default case builds the result.
          switch (data.position < chars.length ? 36 : 79) {
            case 36: {
              int position;
              try {
                position = data.position;
              } catch (Exception e) {
                throw e;
              }
              try {
                // offset is the index relative to the end of the prefix, e.g. position 4 gives 0
                // and position 7 gives 3.
                data.offset = position - 4;
                int target = data.position;
                // Each character is XORed with one of the four prefix characters, chosen by
                // position % 4, e.g. position 6 uses chars[2].
                long mixed = chars[data.position] ^ chars[data.position % 4];
                long step = data.offset;
                long key = decodeKey;
                char charValue;
                try {
                  Object[] args = new Object[3];
                  args[2] = key;
                  args[1] = step;
                  args[0] = mixed;
                  // The Method is resolved once and stored under this fixed key, so later
                  // characters and later calls skip the reflection lookup.
                  Object cached = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                  if (cached == null) {
                    cached = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                        .getMethod("", long.class, long.class, long.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, cached);
                  }
                  charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                  // Method.invoke wraps errors from the target in InvocationTargetException, so
                  // the cause is rethrown to surface the original failure.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // target was read before the reflective call, so the new character is written back
                // to the slot it was computed from.
                chars[target] = charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = data;
                  args[0] = data;
                  // Nothing else in the loop changes data.position, so the loop can only end if
                  // this call moves it forward.
                  Object cached = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                  if (cached == null) {
                    cached = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                        .getMethod("", Object.class, Object.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(-551961777, cached);
                  }
                  ((Method) cached).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              } catch (Exception e) {
                throw e;
              }
            }
            default: {
              // Drops the four prefix characters, e.g. a 10-character buffer yields a 6-character
              // string.
              String decoded = new String(chars, 4, chars.length - 4);
              int exitBranch = decodeCounterOut + 71;
              decodeCounterIn = exitBranch % 128;
              switch (exitBranch % 2 == 0 ? 0 : 1) {
                case 1:
                  result[0] = decoded;
                  break;
                default:
                  try {
                    ((Object) null).hashCode();
                    result[0] = decoded;
                    break;
                  } catch (Throwable e) {
                    throw e;
                  }
              }
              return;
            }
          }
        }
      } catch (Throwable thrown) {
        // Rethrows any checked throwable from reflection unchanged, without wrapping it.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Passes a one-element array as an out-parameter that decode fills with its String.
     */
    public static String provide() {
      int branch = provideCounterIn + 123;
      provideCounterOut = branch % 128;
      if (branch % 2 != 0) {
      }
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 0, result);
      // Interning makes every call return the same String instance for equal contents.
      String value = ((String) result[0]).intern();
      int exitBranch = provideCounterIn + 109;
      provideCounterOut = exitBranch % 128;
      if (exitBranch % 2 != 0) {
      }
      return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable propagates as
      // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
