/*
 * Supplies Hilt bindings for the account settings view model: BindsModule binds
 * AccountSettingsViewModel as a ViewModel, and KeyModule.provide returns a string that decode
 * builds at run time. decode mixes the input two chars at a time over 16 rounds. Each step calls a
 * method found by reflection and cached in ReflectCache.methodCache under a fixed id, and
 * decodeName builds the name of one of those methods. The static seed and counter fields are
 * shared across calls and rewritten on each one.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectCache;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountSettingsViewModel viewmodel);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};

    private static final int NAME_KEY = 32;

    /**
     * decodeCounter is set to decodeSeed plus a constant, mod 128, before each pair and each
     * round, so it stays in 0..127; with decodeSeed 1 it reads 10, then 66.
     */
    private static int decodeCounter = 0;

    private static int decodeSeed = 1;

    private static int provideCounter = 0;

    private static int provideSeed = 1;

    /**
     * Each shift key is XORed with the fixed long and narrowed to char before it is added into the
     * mix, while each mix key goes unchanged to the reflective step.
     */
    private static char secondShiftKey = '\uc383';

    private static char secondMixKey = '\u2ef3';

    private static char firstShiftKey = '\uc61a';

    private static char firstMixKey = '\ub9c7';

    private KeyModule() {
    }

    // Decodes the input two chars at a time over 16 rounds; the round step and the
    // cursor advance are resolved reflectively and cached by id.
    private static void decode(char[] input, int length, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        // Input is read in pairs at position and position + 1, so an even length keeps every pair
        // inside the array.
        char[] output = new char[input.length];
        cursor.position = 0;
        char[] pair = new char[2];

        while (cursor.position < input.length) {
          int step = decodeSeed + 9;
          decodeCounter = step % 128;
          pair[0] = input[cursor.position];
          pair[1] = input[cursor.position + 1];
          // sum starts at 58224 and drops by 40503 after each round, so round two uses 17721.
          int sum = 58224;

          for (int round = 0; round < 16; round++) {
            int roundStep = decodeSeed + 65;
            decodeCounter = roundStep % 128;

            char second = pair[1];
            // Precedence groups this as (pair[0] + sum) ^ ((pair[0] << 4) + shift key); that
            // value, the shift, the mix key and the old pair[1] go to the cached method, which
            // returns the new pair[1].
            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstShiftKey ^ 0xbe1ed7534af03308L);
            int shifted = pair[0] >>> 5;
            char key = firstMixKey;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) second;
              // Looked up once under id 1430812162 and reused, including by the second half-round.
              Object method = ReflectCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectCache.methodCache.put(1430812162, method);
              }
              pair[1] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps the target's exception in InvocationTargetException, so the
              // cause is rethrown to surface the real one.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            char first = pair[0];
            int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondShiftKey ^ 0xbe1ed7534af03308L);
            int shiftedSecond = pair[1] >>> 5;
            char secondKey = secondMixKey;
            try {
              Object[] args = new Object[4];
              args[3] = (int) secondKey;
              args[2] = shiftedSecond;
              args[1] = mixedSecond;
              args[0] = (int) first;
              Object method = ReflectCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectCache.methodCache.put(1430812162, method);
              }
              pair[0] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            sum -= 40503;
          }

          output[cursor.position] = pair[0];
          output[cursor.position + 1] = pair[1];
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectCache.methodCache.get(-1313859182);
            if (method == null) {
              // On first use the method name comes from decodeName, and the lookup is cached under
              // id -1313859182.
              Class<?> cursorClass = (Class<?>) ReflectCache.loadClass('\0', 456, 37);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) zeroCopy, name);
              method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectCache.methodCache.put(-1313859182, method);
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

        // Only the first length chars form the result, so length may not exceed input.length.
        out[0] = new String(output, 0, length);
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }

    /**
     * Picks one of two inputs by the parity of provideSeed + 45 and returns the decoded string
     * interned; with provideSeed at 1, step is 46, provideCounter becomes 46 and the length-53
     * branch runs.
     */
    public static String provide() {
      int step = provideSeed + 45;
      provideCounter = step % 128;
      String out;
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 29, result);
        out = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 53, result);
        out = ((String) result[0]).intern();
      }

      // Because step was even, provideCounter is even and nextStep is odd, e.g. 46 + 29 = 75,
      // which keeps provideSeed odd for the next call.
      int nextStep = provideCounter + 29;
      provideSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
        // Not reached while provideSeed stays odd; divides by zero otherwise.
        int trap = 66 / 0;
      }

      return out;
    }

    // Builds a name from a start value and running byte deltas.
    private static void decodeName(byte start, byte count, int offset, Object[] out) {
      // value = start * 2 + 72, size = count * 4 + 1 and index = offset * 3 + 4; e.g. start 1,
      // count 2, offset 1 give 74, 9 and 7.
      int value = start * 2 + 72;
      int size = count * 4 + 1;
      byte[] table = NAME_BYTES;
      int index = offset * 3 + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      int written;
      int cursor;
      if (table == null) {
        written = 0;
        cursor = index;
        cursor++;
        value += index;
      } else {
        written = 0;
        cursor = index;
      }

      // The first byte is the start value and each later one adds the delta at the cursor, so the
      // table needs index + size - 1 entries.
      while (true) {
        result[written] = (byte) value;
        if (written == last) {
          out[0] = new String(result, 0);
          return;
        }
        byte delta = table[cursor];
        written++;
        cursor++;
        value += delta;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so checked exceptions pass through unchecked, and the
      // RuntimeException return type allows throw sneakyThrow(e).
      throw (T) thrown;
    }
  }
}
