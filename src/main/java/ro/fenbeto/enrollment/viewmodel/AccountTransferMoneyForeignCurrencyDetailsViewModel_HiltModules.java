/*
 * Supplies a String key for the foreign-currency details view model and declares that view model's
 * binding to ViewModel. KeyModule.provide gets the key from decryptString. decryptString builds
 * each output char by calling static helpers that it finds by reflection. Each helper's Method is
 * cached in ReflectionCache.methods under a fixed int id, and its name comes from
 * decodeMethodName. The round and step counters are static fields that provide and decryptString
 * update on every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules {
  private AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private static final byte[] nameBytes = {};
    private static final int NAME_SEED;
    /**
     * decryptString updates these per char: decodeRound becomes (decodeStep+117)%128 and
     * decodeStep becomes (decodeRound+83)%128, so both stay in 0..127.
     */
    private static int decodeRound;
    private static int decodeStep;
    /**
     * With provideStep starting at 1, the first provide sets provideRound to (1+29)%128 = 30 and
     * then provideStep to (30+109)%128 = 11.
     */
    private static int provideRound;
    private static int provideStep;
    /**
     * decryptString reads entry offset+i for output slot i, so offset plus length must not exceed
     * this array's length.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the seed argument of the per-char mixing helper, so every char of a call
     * uses the same value.
     */
    private static long decodeKey;

    private KeyModule() {
    }

    public static String provide() {
      int counter = provideStep + 29;
      provideRound = counter % 128;
      if (counter % 2 != 0) {
      }
      Object[] result = new Object[1];
      // Requests 80 chars from offset 0; the String comes back in result[0] because decryptString
      // returns nothing.
      decryptString(80, '\u8d68', 0, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideRound + 109;
      provideStep = nextCounter % 128;
      if (nextCounter % 2 == 0) {
      }
      return key;
    }

    // Decodes length chars of encodedChars starting at offset through reflectively resolved helpers.
    private static void decryptString(int length, char key, int offset, Object[] result) {
      try {
        // The loops have no increment of their own; cursor.index moves only through the helper
        // invoked at the end of each pass, which gets the cursor as both arguments.
        DecodeCursor cursor = new DecodeCursor();
        long[] decoded = new long[length];
        cursor.index = 0;
        int round = decodeStep + 117;
        decodeRound = round % 128;
        if (round % 2 != 0) {
        }
        while (cursor.index < length) {
          // Captured before the helper calls so the result lands in the slot this char came from.
          int position = cursor.index;
          char encoded = encodedChars[cursor.index + offset];
          long expanded;
          try {
            Object[] args = {(int) encoded};
            // On a cache miss the class and method name are resolved once and stored, so later
            // chars and later calls skip the reflective lookup.
            Object method = ReflectionCache.methods.get(-1906896943);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, (byte) (zero + 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(-1906896943, method);
            }
            expanded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          long index = cursor.index;
          long seed = decodeKey;
          long mixed;
          try {
            // Filled to match the looked-up signature (long, long, long, int): expanded char, its
            // index, decodeKey, key char.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = index;
            args[0] = expanded;
            Object method = ReflectionCache.methods.get(-1618389283);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methods.put(-1618389283, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          decoded[position] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        char[] chars = new char[decoded.length];
        cursor.index = 0;
        while (cursor.index < length) {
          int step = decodeRound + 83;
          decodeStep = step % 128;
          // The double cast keeps the low 16 bits, so 65601 (0x10041) becomes char 65.
          chars[cursor.index] = (char) (int) decoded[cursor.index];
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          if (step % 2 == 0) {
            ((Object) null).hashCode();
          }
        }
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeMethodName(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] result) {
      byte[] source = nameBytes;
      int value = 116 - valueSeed * 4;
      int length = lengthSeed * 3 + 1;
      int position = 3 - offsetSeed * 2;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
        index = 0;
        value = last + -value;
      } else {
        index = 0;
      }
      while (true) {
        decoded[index] = (byte) value;
        if (index == last) {
          // This constructor uses 0 as each char's high byte, so every byte maps to one char in
          // 0..255.
          result[0] = new String(decoded, 0);
          return;
        }
        position++;
        index++;
        value += -source[position];
      }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    static {
      NAME_SEED = 56;
      decodeRound = 0;
      decodeStep = 1;
      provideRound = 0;
      provideStep = 1;
      encodedChars = new char[]{};
      decodeKey = -3107498881044053590L;
    }
  }

  /**
   * The concrete view model as parameter and ViewModel as return type declare that view model as
   * available under the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountTransferMoneyForeignCurrencyDetailsViewModel viewModel);
  }
}
