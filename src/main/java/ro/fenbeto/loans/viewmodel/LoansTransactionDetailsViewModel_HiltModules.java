/*
 * Supplies a String key for the transaction-details view model, and declares an abstract binding
 * that offers that view model as a ViewModel. The key is not a literal. provide() hands an
 * embedded character array to decode(), which rebuilds each character through reflectively invoked
 * helpers and returns the text in a one-element array. The static seed and state counters are
 * shared by every caller and change on each call, but they never feed into the returned text.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class LoansTransactionDetailsViewModel_HiltModules {
  private LoansTransactionDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless, so only its signature matters: it maps
     * LoansTransactionDetailsViewModel to the ViewModel type.
     */
    public abstract ViewModel binds(LoansTransactionDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int provideSeed = 0;
    private static int provideState = 1;
    /**
     * Serves two purposes: XORed with a fixed constant it forms the unpack key, and it is passed
     * unchanged as the third argument to the per-character helper. Changing it changes every
     * decoded character.
     */
    private static long cipherKey = 3609222042578953590L;

    private KeyModule() {
    }

    // Decodes an embedded character array; the reflective helpers it calls are looked up once and cached.
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        // The first four unpacked characters act as a repeating mask. The character at position p
        // is XORed with chars[p % 4], so position 6 uses chars[2]. The loop starts at 4, so the
        // mask characters are never overwritten.
        char[] chars = DecodeCursor.unpack(cipherKey ^ 0xc2633718d77256e4L, encoded, length);
        cursor.position = 4;
        while (cursor.position < chars.length) {
          int step = decodeSeed + 39;
          decodeState = step % 128;
          // Index of this character within the returned string: position 4 gives offset 0.
          cursor.offset = cursor.position - 4;
          int index = cursor.position;
          long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
          long offset = cursor.offset;
          long key = cipherKey;
          char value;
          try {
            Object[] args = new Object[] {mixed, offset, key};
            // The Method is found once by its integer key and stored in ReflectionCache.methods,
            // so later characters and later calls skip the reflective lookup.
            Object method = ReflectionCache.methods.get(-1783642377);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-1783642377, method);
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[index] = value;
          try {
            Object[] args = new Object[] {cursor, cursor};
            Object method = ReflectionCache.methods.get(-551961777);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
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
          int nextStep = decodeState + 23;
          decodeSeed = nextStep % 128;
        }
        // Skips the four mask characters. At least four unpacked characters are required, or the
        // String constructor throws on the negative count.
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        // Lets checked exceptions from the reflective calls escape without a throws clause.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideSeed + 117;
      provideState = step % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 0, result);
      // Interned, so equal keys returned by repeated calls share one String instance.
      String key = ((String) result[0]).intern();
      int nextStep = provideState + 121;
      provideSeed = nextStep % 128;
      return key;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
