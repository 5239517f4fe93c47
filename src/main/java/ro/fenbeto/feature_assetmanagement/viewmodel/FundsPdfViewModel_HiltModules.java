/*
 * Produces the string key for the PDF view model and declares its binding to the ViewModel type.
 * KeyModule.provide passes a char array to decryptString, which expands it with
 * CharCipherState.expand under cipherKey masked with a fixed constant. Each char after the first
 * four is then rewritten from itself, one of the four header chars and a reflected decoding
 * method. Both reflected methods are resolved once and cached in ReflectionRegistry.methodCache by
 * int id.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCipherState;
import o.ReflectionRegistry;

/**
 * A namespace for the two nested modules; the private constructor stops instances.
 */
public final class FundsPdfViewModel_HiltModules {
  private FundsPdfViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares by signature alone that a FundsPdfViewModel is to be offered wherever a ViewModel
     * is asked for.
     */
    public abstract ViewModel binds(FundsPdfViewModel vm);
  }

  public static final class KeyModule {
    private static int decryptState = 0;

    private static int decryptSeed = 1;

    private static int provideState = 0;

    private static int provideSeed = 1;

    /**
     * Read masked when the input is expanded, and unmasked as the third argument of every per-char
     * decoding call.
     */
    private static long cipherKey = -7081524403053293961L;

    private KeyModule() {
    }

    // Decodes the characters after the four-character header into a string.
    private static void decryptString(char[] encrypted, int length, Object[] result) {
      try {
        CharCipherState state = new CharCipherState();
        char[] chars = CharCipherState.expand(KeyModule.cipherKey ^ 0xc2633718d77256e4L, encrypted, length);
        // The first four chars form a header that is never decoded and is cut from the result;
        // decoding starts right after it.
        state.index = 4;
        int counter = decryptSeed + 33;
        decryptState = counter % 128;
        switch (counter % 2 == 0 ? 0 : 1) {
          default:
            break;
        }
        while (true) {
          switch (state.index < chars.length ? 98 : 2) {
            case 98:
              {
                int loopCounter = decryptState + 73;
                decryptSeed = loopCounter % 128;
                if (loopCounter % 2 == 0) {}
                // offset counts positions after the header. At index 6 the offset is 2 and the
                // char is mixed with chars[2], since index % 4 always picks a header char.
                state.offset = state.index - 4;
                int target = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = KeyModule.cipherKey;
                Throwable error;
                failed: {
                  char decoded;
                  try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionRegistry.methodCache.get(-1783642377);
                    if (method == null) {
                      method = ((Class) ReflectionRegistry.loadClass('\0', 109, 14))
                          .getMethod("", long.class, long.class, long.class);
                      ReflectionRegistry.methodCache.put(-1783642377, method);
                    }
                    // The reflected method takes the mixed value, the offset and the raw key and
                    // returns the decoded char, which overwrites chars[target] in place.
                    decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    error = caught;
                    break failed;
                  }
                  chars[target] = decoded;
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // The loop relies on this call to advance state.index, as nothing else inside
                    // the loop writes it.
                    args[0] = state;
                    Object method = ReflectionRegistry.methodCache.get(-551961777);
                    if (method == null) {
                      method = ((Class) ReflectionRegistry.loadClass('\0', 109, 14))
                          .getMethod("", Object.class, Object.class);
                      ReflectionRegistry.methodCache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    error = caught;
                    break failed;
                  }
                  int seed;
                  Exception failure;
                  try {
                    seed = decryptSeed;
                  } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                  }
                  int next = seed + 75;
                  int nextState = next % 128;
                  try {
                    decryptState = nextState;
                  } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                  }
                  if (next % 2 != 0) {}
                  continue;
                }
                // Reached only when a reflected call failed; the wrapped cause is rethrown when
                // present.
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
            default:
              // The header chars are dropped, so expand must return at least four chars.
              result[0] = new String(chars, 4, chars.length - 4);
              return;
          }
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Decrypts the embedded array and interns the result, so repeated calls hand back one shared
     * instance of the key.
     */
    public static String provide() {
      int zero = 0;
      int counter = provideSeed + 55;
      provideState = counter % 128;
      if (counter % 2 != 0) {}
      char[] encrypted = {};
      Object[] result = new Object[1];
      decryptString(encrypted, 1, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideState + 25;
      provideSeed = nextCounter % 128;
      // On the first call provideSeed is 1, so provideState becomes 56 and nextCounter 81, which
      // is odd; the switch takes case 1 and returns the key.
      switch (nextCounter % 2 != 0 ? 1 : zero) {
        case 1:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    /**
     * The erased cast lets any Throwable escape without a throws clause, and callers write throw
     * rethrow(t) to close a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
