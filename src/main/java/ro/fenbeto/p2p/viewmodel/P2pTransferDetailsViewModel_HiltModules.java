/*
 * Declares the view-model binding and a string key for P2pTransferDetailsViewModel. BindsModule
 * only states that a P2pTransferDetailsViewModel is to be offered as an androidx ViewModel.
 * KeyModule.provide chooses a decode mode from a counter and hands a char array to decode. decode
 * turns the array into a String through two helper methods that it looks up by reflection and
 * caches. The result is interned and returned, and the key factory in this package is its caller.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCursor;
import o.ReflectionCache;

public final class P2pTransferDetailsViewModel_HiltModules {
  private P2pTransferDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only records that a P2pTransferDetailsViewModel is supplied wherever a
     * ViewModel is asked for.
     */
    public abstract ViewModel binds(P2pTransferDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeSeed = 0;

    private static int decodeState = 1;

    private static int provideState = 0;

    private static int provideSeed = 1;

    private static long cipherMask = -6479076517824961088L;

    private KeyModule() {
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(char[] encoded, int mode, Object[] result) {
      try {
        CharCursor cursor = new CharCursor();
        // The unpacked array keeps a four-char prefix: the loop starts at index 4, and the final
        // String drops those four chars.
        char[] chars = CharCursor.unpack(cipherMask ^ 0xc2633718d77256e4L, encoded, mode);
        cursor.position = 4;
        // Only the second helper call is handed the cursor, and nothing else in the loop changes
        // cursor.position, so that call must move it forward or the loop never ends.
        while (cursor.position < chars.length) {
          int seed = decodeSeed + 93;
          decodeState = seed % 128;
          cursor.offset = cursor.position - 4;
          int position = cursor.position;
          // Each char is mixed with one of the four prefix chars, chosen by position % 4, before
          // it goes to the first helper.
          long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
          long offset = cursor.offset;
          long mask = cipherMask;
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = mask;
            args[1] = offset;
            args[0] = mixed;
            // Reflected methods are cached in ReflectionCache.methods under a fixed integer key,
            // so the lookup by class and signature runs only on a cache miss.
            Object method = ReflectionCache.methods.get(-1783642377);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-1783642377, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps any failure of the helper, so the cause is rethrown to surface
            // the helper's own exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methods.get(-551961777);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-551961777, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        String value = new String(chars, 4, chars.length - 4);
        int seed = decodeSeed + 47;
        decodeState = seed % 128;
        result[0] = value;
      } catch (Throwable thrown) {
        // Any Throwable, checked or not, leaves decode unchanged through sneakyThrow, so callers
        // need no throws clause.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * provideSeed is never assigned, so seed is 1 + 49 = 50; 50 % 2 == 0, so the branch that
     * passes mode 0 is the one taken.
     */
    public static String provide() {
      int seed = provideSeed + 49;
      provideState = seed % 128;
      String decoded;
      if (seed % 2 != 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 1, result);
        decoded = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 0, result);
        decoded = ((String) result[0]).intern();
      }
      return decoded;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it, and the
     * RuntimeException return type lets a caller write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
