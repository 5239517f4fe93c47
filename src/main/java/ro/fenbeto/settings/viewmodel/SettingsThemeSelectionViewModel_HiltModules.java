/*
 * Provides a String for SettingsThemeSelectionViewModel, next to an abstract binding of that view
 * model to ViewModel. KeyModule.provide picks a decoding mode and calls decryptString.
 * decryptString runs DecryptionState.decryptChars with a derived key, rewrites each char from
 * index 4 on through a reflectively found method, and hands back the tail as a String. Found
 * methods are kept in MethodCache.cache, so each lookup runs only once.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptionState;
import o.MethodCache;

public final class SettingsThemeSelectionViewModel_HiltModules {
  private SettingsThemeSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsThemeSelectionViewModel vm);
  }

  public static final class KeyModule {
    private static int baseIndex = 1;

    /**
     * Used in two places: XORed with a constant to seed decryptChars, and passed unchanged as the
     * third argument of each per-char decode call.
     */
    private static long key = 5968065859752690099L;

    private static int cycleIndex = 0;

    private static int sideIndex = 0;

    private static int stepIndex = 1;

    private KeyModule() {
    }

    // Decodes the given chars; the first four decoded chars seed the XOR and are dropped from the result.
    private static void decryptString(char[] encryptedChars, int mode, Object[] output) {
      try {
        DecryptionState state = new DecryptionState();
        char[] chars;
        try {
          chars = DecryptionState.decryptChars(KeyModule.key ^ 0xc2633718d77256e4L, encryptedChars, mode);
          state.index = 4;
        } catch (Exception e) {
          throw e;
        }
        while (true) {
          switch (state.index < chars.length ? 98 : 57) {
            case 57:
              output[0] = new String(chars, 4, chars.length - 4);
              return;
            default: {
              int step = stepIndex + 105;
              sideIndex = step % 128;
              if (step % 2 != 0) {
              }
              state.offset = state.index - 4;
              int charIndex = state.index;
              // chars[state.index % 4] cycles over positions 0 to 3; for example index 9 pairs
              // with chars[1] and index 10 with chars[2]. The offset, index minus 4, gives the
              // char's position within the returned text.
              long mixed = chars[state.index] ^ chars[state.index % 4];
              long offset = state.offset;
              long keyValue = KeyModule.key;
              Throwable failure;
              decode: {
                char decodedChar;
                try {
                  Object[] args = new Object[3];
                  args[2] = keyValue;
                  args[1] = offset;
                  args[0] = mixed;
                  // The Method is looked up by reflection only when the cache has no entry for
                  // this key. It is then stored, so later chars and later calls skip the lookup.
                  Object method = MethodCache.cache.get(-1783642377);
                  if (method == null) {
                    method = ((Class) MethodCache.resolveClass('\0', 109, 14))
                        .getMethod("", long.class, long.class, long.class);
                    MethodCache.cache.put(-1783642377, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                chars[charIndex] = decodedChar;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodCache.cache.get(-551961777);
                  if (method == null) {
                    method = ((Class) MethodCache.resolveClass('\0', 109, 14))
                        .getMethod("", Object.class, Object.class);
                    MethodCache.cache.put(-551961777, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                int nextStep = stepIndex + 55;
                sideIndex = nextStep % 128;
                if (nextStep % 2 != 0) {
                }
                continue;
              }
              // Method.invoke wraps errors thrown by the target method, so the cause is rethrown
              // when present to surface the original error. Otherwise the failure itself is
              // rethrown.
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
        }
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    public static String provide() {
      // baseIndex starts at 1 and is never assigned in this class, so i is 40. Since 40 is even,
      // the default branch with mode 1 is the one taken.
      int i = baseIndex + 39;
      cycleIndex = i % 128;
      String flatString;
      switch (i % 2 != 0 ? 27 : 54) {
        case 27: {
          char[] encryptedChars = {};
          Object[] output = new Object[1];
          decryptString(encryptedChars, 0, output);
          // intern() returns the pooled instance, so equal results from repeated calls share one
          // String object.
          flatString = ((String) output[0]).intern();
          break;
        }
        default: {
          char[] encryptedChars = {};
          Object[] output = new Object[1];
          decryptString(encryptedChars, 1, output);
          flatString = ((String) output[0]).intern();
          break;
        }
      }
      int next = baseIndex + 119;
      cycleIndex = next % 128;
      if (next % 2 != 0) {
      }
      return flatString;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException and the cast is erased, so the original
      // throwable is thrown unchanged. The declared return value is never produced.
      throw (T) thrown;
    }
  }
}
