/*
 * Sets up the bindings for the saving dashboard view model. BindsModule declares an abstract
 * binding that exposes SavingDashboardViewModel as a ViewModel. KeyModule supplies a String key.
 * KeyModule.provide passes a char array and a length of 51 to decodeStringsOnStartup. That method
 * deciphers the chars two at a time over 16 rounds, and each round calls a method looked up by
 * reflection and cached in ReflectionRegistry.methodCache. decodeName builds a method name from
 * moduleData for one of those lookups. The static counters decodeStep, decodeParity, provideStep
 * and provideParity change on every call.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionRegistry;

public final class SavingDashboardViewModel_HiltModules {
  private SavingDashboardViewModel_HiltModules() {
  }

  /**
   * Has no body. Its single abstract method takes the dashboard view model and hands it back typed
   * as a plain ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavingDashboardViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Only decodeName reads this table. With the arguments passed below, that method returns
     * before it reads any entry.
     */
    private static final byte[] moduleData = {};
    private static final int moduleDataBase;
    private static int decodeStep;
    private static int decodeParity;
    private static int provideParity;
    private static int provideStep;
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;

    static {
      moduleDataBase = 161;
      decodeStep = 0;
      decodeParity = 1;
      provideParity = 0;
      provideStep = 1;
      secondMixKey = '\ueedb';
      secondRoundKey = '\u115e';
      firstMixKey = '\ueecf';
      firstRoundKey = '\u11dd';
    }

    private KeyModule() {
    }

    // Deciphers the char pairs of the input with reflectively resolved round functions.
    private static void decodeStringsOnStartup(char[] encoded, int length, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[encoded.length];
        cursor.index = 0;
        char[] pair = new char[2];
        while (cursor.index < encoded.length) {
          pair[0] = encoded[cursor.index];
          pair[1] = encoded[cursor.index + 1];
          // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds.
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            int step = decodeStep + 103;
            decodeParity = step % 128;
            // Order matters: pair[1] is rebuilt from the current pair[0], and then pair[0] is
            // rebuilt from that new pair[1].
            char low = pair[1];
            // Since + binds tighter than ^, this computes (pair[0] + sum) XOR ((pair[0] << 4) +
            // key). The cast keeps only the low 16 bits of the key XOR.
            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstMixKey ^ 0xbe1ed7534af03308L);
            int shifted = pair[0] >>> 5;
            char roundKey = firstRoundKey;
            // The method is looked up under the int key 1430812162. The first round resolves and
            // stores it, and later rounds reuse the cached Method.
            Object roundFunction = ReflectionRegistry.methodCache.get(1430812162);
            if (roundFunction == null) {
              roundFunction = ((Class<?>) ReflectionRegistry.resolveClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionRegistry.methodCache.put(1430812162, roundFunction);
            }
            pair[1] = (Character) ((Method) roundFunction).invoke(null, (int) low, mixed, shifted, (int) roundKey);
            char high = pair[0];
            int mixedHigh = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondMixKey ^ 0xbe1ed7534af03308L);
            int shiftedHigh = pair[1] >>> 5;
            char secondKey = secondRoundKey;
            roundFunction = ReflectionRegistry.methodCache.get(1430812162);
            if (roundFunction == null) {
              roundFunction = ((Class<?>) ReflectionRegistry.resolveClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionRegistry.methodCache.put(1430812162, roundFunction);
            }
            pair[0] = (Character) ((Method) roundFunction).invoke(null, (int) high, mixedHigh, shiftedHigh, (int) secondKey);
            sum -= 40503;
            int parity = decodeParity + 39;
            decodeStep = parity % 128;
          }
          decoded[cursor.index] = pair[0];
          decoded[cursor.index + 1] = pair[1];
          // Reflectively resolved step that receives the cursor after each pair.
          Object advance = ReflectionRegistry.methodCache.get(-1313859182);
          if (advance == null) {
            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 456, 37);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            // With all three arguments derived from zero, decodeName gets offset 0, lengthSeed 0
            // and indexSeed -1.
            decodeName(zero, zero, (byte) (zero - 1), name);
            advance = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionRegistry.methodCache.put(-1313859182, advance);
          }
          ((Method) advance).invoke(null, cursor, cursor);
          int next = decodeParity + 9;
          decodeStep = next % 128;
        }
        // Keeps only the first length chars, so length must not exceed the decoded length.
        out[0] = new String(decoded, 0, length);
      } catch (Throwable e) {
        // Reflective failures surface as their underlying cause.
        Throwable cause = e.getCause();
        throw rethrow(cause != null ? cause : e);
      }
    }

    /**
     * Builds a String one byte at a time. The first byte is 72 - 2 * offset, and each later byte
     * subtracts the next moduleData entry. For example, (0, 0, -1) gives length 1 and last 0, so a
     * single byte of value 72 is written and the method returns without reading data.
     */
    private static void decodeName(int offset, byte lengthSeed, byte indexSeed, Object[] out) {
      byte[] data = moduleData;
      int value = 72 - offset * 2;
      int length = 1 - lengthSeed * 2;
      int index = indexSeed + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
        value = last + -value;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        bytes[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        value += -data[index];
        position = next;
      }
    }

    public static String provide() {
      int next = provideStep + 17;
      provideParity = next % 128;
      char[] moduleIds = new char[0];
      Object[] output = new Object[1];
      decodeStringsOnStartup(moduleIds, 51, output);
      // intern returns the canonical copy, so equal keys share one String object.
      String value = ((String) output[0]).intern();
      int check = provideParity + 101;
      provideStep = check % 128;
      // Throws a NullPointerException when the counter is even.
      if (check % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return value;
    }

    /**
     * The unchecked cast lets any Throwable, including checked ones, be thrown without a throws
     * clause. Its RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
