/*
 * Declares the binding of CreditInsurancePoliciesViewModel to ViewModel, plus a key module whose
 * provide() builds a String at run time. provide() passes an embedded char array to decode. decode
 * unmasks it with CharDecodeState.decodeChars, rewrites each char from index 4 onward through a
 * static method found by reflection, and hands the text back through a one-slot Object array. Each
 * reflected method is looked up once and then kept in ReflectionCache.methodCache under a fixed
 * int key. Both methods also update static counter pairs as they run.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class CreditInsurancePoliciesViewModel_HiltModules {
  private CreditInsurancePoliciesViewModel_HiltModules() {
  }

  /**
   * Abstract binding from the concrete view model to ViewModel; the private constructor means the
   * class is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditInsurancePoliciesViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeCounter = 0;

    private static int decodeFlag = 1;

    private static int provideCounter = 0;

    private static int provideFlag = 1;

    /**
     * Seed for decode: XORed with a fixed constant before decodeChars, and passed unchanged as the
     * third argument of every per-char reflective call.
     */
    private static long decodeKey = -183971232666535531L;

    private KeyModule() {
    }

    // Restores the obfuscated key string into result[0].
    private static void decode(char[] input, int length, Object[] result) {
      try {
        CharDecodeState state = new CharDecodeState();
        char[] chars = CharDecodeState.decodeChars(decodeKey ^ 0xc2633718d77256e4L, input, length);
        // Positions 0 to 3 act as a four-char prefix. They are mixed into later chars by position
        // % 4 and left out of the result, so the loop starts at 4.
        state.position = 4;
        while (true) {
          switch (state.position < chars.length ? 74 : 18) {
            case 18: {
              // Skips the prefix; with 10 decoded chars, the string holds chars 4 to 9.
              String text = new String(chars, 4, chars.length - 4);
              int counter = decodeCounter + 115;
              decodeFlag = counter % 128;
              if (counter % 2 == 0) {
              }
              result[0] = text;
              return;
            }
            default: {
              try {
                int counter = decodeCounter + 81;
                decodeFlag = counter % 128;
                int parity = counter % 2;
              } catch (Exception ex) {
                throw ex;
              }
              // Offset is the distance past the prefix; position 6 gives offset 2.
              state.offset = state.position - 4;
              int index = state.position;
              // Each char at index 4 or above is XORed with one prefix char chosen by position %
              // 4, so position 6 pairs with chars[2].
              long mixed = chars[state.position] ^ chars[state.position % 4];
              long offset = state.offset;
              long key = decodeKey;
              Throwable error;
              failed: {
                char value;
                try {
                  Object[] args = new Object[3];
                  args[2] = key;
                  args[1] = offset;
                  args[0] = mixed;
                  // Resolves a static method taking three longs and returning a Character; after
                  // the first call it comes from the cache.
                  Object method = ReflectionCache.methodCache.get(-1783642377);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1783642377, method);
                  }
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                  error = ex;
                  break failed;
                }
                // The rewritten char goes back into chars, so the final String is built from the
                // rewritten values.
                chars[index] = value;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // No other statement in this loop changes state.position, so moving on to the
                  // next char depends on this call, which gets the state object twice.
                  Object method = ReflectionCache.methodCache.get(-551961777);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-551961777, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable ex) {
                  error = ex;
                }
              }
              // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
              // cause surfaces the invoked method's own exception.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
        }
      } catch (Throwable thrown) {
        // Any Throwable escapes unchecked, so decode needs no throws clause.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decodes the embedded array into a one-slot holder and returns the interned String, so equal
     * results share one instance.
     */
    public static String provide() {
      int flag = 1;
      int counter = provideCounter + 71;
      provideFlag = counter % 128;
      if (counter % 2 == 0) {
      }
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 1, result);
      String value = ((String) result[0]).intern();
      int nextCounter = provideFlag + 85;
      provideCounter = nextCounter % 128;
      switch (nextCounter % 2 == 0 ? 0 : flag) {
        case 0:
          break;
        default:
          try {
            int unreachable = 20 / 0;
            break;
          } catch (Throwable ex) {
            throw ex;
          }
      }
      return value;
    }

    /**
     * Casting to the generic T lets checked exceptions pass without a throws clause. It always
     * throws; the return type only lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
