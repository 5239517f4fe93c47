/*
 * Holds the Hilt modules for the transaction confirmation view model: an abstract binding that
 * relates the view model to ViewModel, and KeyModule, whose provide() returns an interned string
 * built by decode. decode reads a char array in pairs, looks most pairs up in a grid of mapped
 * characters with help from three reflectively loaded methods, and then XORs each char with a
 * fixed mask. Those methods are found once and cached in ReflectionCache.methods under fixed
 * integer keys, with their names built by decodeName. Static counters are shared by decode and
 * provide and change on each call, and the parity of provide's counter picks which arguments are
 * passed to decode.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionCache;

public final class AccountTransferMoneyTransactionConfirmationViewModel_HiltModules {
  private AccountTransferMoneyTransactionConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so its signature alone ties the confirmation view model to ViewModel.
     */
    public abstract ViewModel binds(
        AccountTransferMoneyTransactionConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_BYTES_LENGTH;
    // Step counters updated on every decode; they never change the decoded text.
    private static int decodeStep;
    private static int decodeBase;
    // Step counters that pick the branch in provide().
    private static int provideStep;
    private static int provideBase;
    /**
     * Grid of characters that decode maps through charMappingMethod before any lookup; cells are
     * addressed as row * width + column.
     */
    private static char[] charTable;
    /**
     * Grid width, also passed through charMappingMethod before use, so cell indexes use the mapped
     * value rather than this char itself.
     */
    private static char tableWidth;

    static {
      ENCODED_BYTES_LENGTH = 11;
      decodeStep = 0;
      decodeBase = 1;
      provideStep = 0;
      provideBase = 1;
      charTable = new char[]{};
      tableWidth = '\u54b1';
    }

    private KeyModule() {
    }

    /**
     * Decodes {@code encoded} pair by pair against the character table, then XORs every char
     * with a fixed mask.
     */
    private static String decode(byte offset, int length, char[] encoded) {
      try {
        DecryptState state = new DecryptState();
        char[] table = charTable;
        char[] decodedTable;
        // A null table is passed through unchanged instead of being mapped.
        if (table != null) {
          decodeStep = (decodeBase + 15) % 128;
          decodedTable = new char[table.length];
          for (int i = 0; i < table.length; i++) {
            decodedTable[i] = (Character) charMappingMethod().invoke(null, (int) table[i]);
          }
        } else {
          decodedTable = table;
        }
        char width = (Character) charMappingMethod().invoke(null, (int) tableWidth);
        char[] result = new char[length];
        // With an odd length the last char is decoded alone by subtracting offset and left out of
        // the pair loop; for length 5, pairs (0,1) and (2,3) are looked up and char 4 only has
        // offset subtracted.
        if (length % 2 != 0) {
          decodeStep = (decodeBase + 7) % 128;
          length--;
          result[length] = (char) (encoded[length] - offset);
        }
        // A remaining length of 0 leaves nothing to pair, and the loop is skipped.
        if (length > 1) {
          state.index = 0;
          while (state.index < length) {
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // A pair of equal chars gets no table lookup; both chars only have offset subtracted.
            if (state.first == state.second) {
              decodeStep = (decodeBase + 79) % 128;
              result[state.index] = (char) (state.first - offset);
              result[state.index + 1] = (char) (state.second - offset);
              decodeStep = (decodeBase + 5) % 128;
            } else {
              // The int result picks the branch below: if it equals state.secondColumn, cellMethod
              // supplies the first cell; otherwise the row and column fields of state decide the
              // case.
              int column = (Integer) columnMethod().invoke(null, state, state, (int) width, state,
                  state, (int) width, state, state, (int) width, state, state, (int) width, state);
              if (column == state.secondColumn) {
                decodeBase = (decodeStep + 25) % 128;
                int cell = (Integer) cellMethod().invoke(null, state, state, (int) width,
                    (int) width, state, state, (int) width, (int) width, state, (int) width, state);
                int secondCell = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedTable[cell];
                result[state.index + 1] = decodedTable[secondCell];
              } else if (state.firstRow == state.secondRow) {
                decodeBase = (decodeStep + 51) % 128;
                // Same row: each column moves one step left with wraparound; adding width - 1
                // before the modulo keeps it non-negative, so with width 5, column 0 becomes (0 +
                // 4) % 5 = 4.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstCell = state.firstRow * width + state.firstColumn;
                int secondCell = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedTable[firstCell];
                result[state.index + 1] = decodedTable[secondCell];
              } else {
                // Otherwise each char keeps its own row and takes the other char's column.
                int firstCell = state.firstRow * width + state.secondColumn;
                int secondCell = state.secondRow * width + state.firstColumn;
                result[state.index] = decodedTable[firstCell];
                result[state.index + 1] = decodedTable[secondCell];
              }
            }
            // Length was made even above, so index + 1 stays inside encoded on every pass.
            state.index += 2;
          }
        }
        decodeBase = (decodeStep + 89) % 128;
        for (int i = 0; i < result.length; i++) {
          // The mask is applied to every char, including the odd trailing one and the equal pairs.
          result[i] ^= 0x359a;
        }
        return new String(result);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw rethrow(cause != null ? cause : thrown);
      }
    }

    /**
     * The first call loads the owning class and looks up the method, storing it under a fixed key;
     * later calls return the cached Method.
     */
    private static Method charMappingMethod() throws Throwable {
      Object method = ReflectionCache.methods.get(592732776);
      if (method == null) {
        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
        method = owner.getMethod(decodeName((byte) 0, 0, (byte) 0), int.class);
        ReflectionCache.methods.put(592732776, method);
      }
      return (Method) method;
    }

    private static Method columnMethod() throws Throwable {
      Object method = ReflectionCache.methods.get(-40273166);
      if (method == null) {
        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
        method = owner.getMethod(decodeName((byte) (ENCODED_BYTES[2] - 1), 0, (byte) 0),
            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
            Object.class);
        ReflectionCache.methods.put(-40273166, method);
      }
      return (Method) method;
    }

    private static Method cellMethod() throws Throwable {
      Object method = ReflectionCache.methods.get(2034981593);
      if (method == null) {
        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
        method = owner.getMethod(decodeName((byte) 51, 0, (byte) 0),
            Object.class, Object.class, int.class, int.class, Object.class, Object.class,
            int.class, int.class, Object.class, int.class, Object.class);
        ReflectionCache.methods.put(2034981593, method);
      }
      return (Method) method;
    }

    /**
     * Adds 81 to provideStep, and the parity of the sum picks the decode arguments. Starting from
     * 0, step is 81, which is odd, so decode gets offset 51 and length 81; provideBase becomes 81,
     * next becomes 140, and provideStep becomes 12. The result is interned.
     */
    public static String provide() {
      int step = provideStep + 81;
      provideBase = step % 128;
      String key;
      if (step % 2 == 0) {
        key = decode((byte) 43, 85, new char[]{}).intern();
      } else {
        key = decode((byte) 51, 81, new char[]{}).intern();
      }
      int next = provideBase + 59;
      provideStep = next % 128;
      // The counters always keep this sum even, so the null dereference is never reached.
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    /** Builds a method name from the running sums of {@link #ENCODED_BYTES}. */
    private static String decodeName(int base, int start, byte halfLength) {
      int length = halfLength * 2 + 1;
      byte[] data = ENCODED_BYTES;
      int index = 3 - start * 3;
      int position = -1;
      int value = 118 - base;
      byte[] out = new byte[length];
      int last = length - 1;
      if (data == null) {
        value = last + index;
      }
      while (true) {
        position++;
        out[position] = (byte) value;
        if (position == last) {
          // This String constructor sets the high byte of each char to 0, so each output byte
          // becomes one char.
          return new String(out, 0);
        }
        index++;
        value += data[index];
      }
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without being declared, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
