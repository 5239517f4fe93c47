/*
 * Supplies a string key for the email validation view model: KeyModule.provide calls decodeString,
 * which unscrambles a char array with MRTDData, rewrites every char after the first four through
 * reflectively loaded helpers, and interns the result. BindsModule declares the binding of the
 * view model as a ViewModel. The static counters are read and rewritten on each call but only
 * choose branches; none of them holds decoded data.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.MRTDData;
import o.ReflectionCache;

public final class CreditInsuranceEmailValidationViewModel_HiltModules {
  private CreditInsuranceEmailValidationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditInsuranceEmailValidationViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int provideSeed = 0;
    private static int provideState = 1;
    private static long decodeKey = 724310351137394623L;

    private KeyModule() {
    }

    public static String provide() {
      // provideSeed is never assigned in this class, so state is 37 on every call, the odd branch
      // below runs, and decodeString gets keyIndex 1.
      int state = provideSeed + 37;
      provideState = state % 128;
      String s;
      if (state % 2 != 0) {
        char[] charArray = {};
        Object[] objArr = new Object[1];
        decodeString(charArray, 1, objArr);
        // Interning makes equal decoded keys share one String instance.
        s = ((String) objArr[0]).intern();
      } else {
        char[] charArray2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(charArray2, 0, objArr2);
        s = ((String) objArr2[0]).intern();
      }
      // For the same reason next is 15 on every call, so the block below is not entered.
      int next = provideSeed + 15;
      provideState = next % 128;
      if (next % 2 == 0) {
        Object[] objArr = null;
        int length = objArr.length;
      }
      return s;
    }

    // Decodes the obfuscated chars into outputHolder[0]; each char is resolved through reflectively loaded helpers.
    private static void decodeString(char[] values, int keyIndex, Object[] outputHolder) {
      try {
        MRTDData data = new MRTDData();
        // unscramble takes decodeKey mixed with a fixed constant, plus keyIndex. Its first four
        // output chars serve only as a rolling XOR pattern and are left out of the result.
        char[] encodedChars = MRTDData.unscramble(decodeKey ^ 0xc2633718d77256e4L, values, keyIndex);
        // Starting at 4 skips that pattern. The loop ends only once the second helper moves
        // position up to the array length, since nothing else in the loop changes it.
        data.position = 4;
        while (true) {
          switch (data.position < encodedChars.length ? 38 : 59) {
            case 59:
              // Example: an unscrambled array of 10 chars yields a 6-char string built from
              // indices 4 to 9.
              outputHolder[0] = new String(encodedChars, 4, encodedChars.length - 4);
              return;
            default:
              {
                int state = decodeSeed + 9;
                decodeState = state % 128;
                if (state % 2 != 0) {
                }
                data.offset = data.position - 4;
                int current = data.position;
                // Each char is XORed with pattern char position % 4 before the helper decodes it
                // with offset and decodeKey. For example, index 5 uses index 1 and index 8 uses
                // index 0.
                long mixed = encodedChars[data.position] ^ encodedChars[data.position % 4];
                long offset = data.offset;
                long key = decodeKey;
                Throwable failure;
                invoke: {
                  char decoded;
                  try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is cached under this int key, so the class load and getMethod
                    // lookup happen only for the first char.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", long.class, long.class, long.class);
                      ReflectionCache.methods.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable th) {
                    failure = th;
                    break invoke;
                  }
                  // The decoded char is written back in place. The pattern indices 0 to 3 are
                  // never overwritten, so every char is XORed against the original pattern.
                  encodedChars[current] = decoded;
                  try {
                    Object[] args = new Object[2];
                    args[1] = data;
                    args[0] = data;
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable th) {
                    failure = th;
                    break invoke;
                  }
                  int next = decodeSeed + 11;
                  decodeState = next % 128;
                  // next only selects the default case, which continues the loop whatever its
                  // parity.
                  switch (next % 2 != 0 ? 1 : 0) {
                    default:
                      continue;
                  }
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so
                // rethrowing its cause surfaces the helper's own exception. A failure with no
                // cause, such as a failed lookup, is thrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
      } catch (Throwable th) {
        // rethrow lets any Throwable, checked ones included, leave this method without a throws
        // clause.
        throw rethrow(th);
      }
    }

    /**
     * The unchecked cast to T makes the compiler treat th as unchecked. The RuntimeException
     * return type only lets callers write throw rethrow(th) so that the path visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T) th;
    }
  }
}
