/*
 * Produces a string key for dependency injection and binds PensionDocumentsListViewModel as a
 * ViewModel. KeyModule.provide hands a fixed offset, length and input array to decrypt and interns
 * the string it returns. decrypt first maps every cipher table char and the table width through a
 * reflected static method. It then decodes the input two chars at a time using four cases: equal
 * chars, same column, same row and rectangle. Finally it XORs every char with a fixed mask.
 * Reflected methods are cached by integer id in ReflectionCache, and methodName builds their names
 * from NAME_BYTES.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class PensionDocumentsListViewModel_HiltModules {
  private PensionDocumentsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Its parameter type is what ties PensionDocumentsListViewModel to the ViewModel return type.
     */
    public abstract ViewModel binds(PensionDocumentsListViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read by methodName as a run of deltas starting at index * 3 + 4.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED = 115;
    /**
     * These counters hold values below 128; decryptToggle's parity picks the branch for a pair of
     * equal chars.
     */
    private static int decryptState = 0;
    private static int decryptToggle = 1;
    private static int provideState = 0;
    private static int provideToggle = 1;
    /**
     * Mapped char by char through the reflected method before use, then indexed as rows of width
     * chars.
     */
    private static char[] cipherTable = {};
    private static char cipherWidth = '\u54b1';

    private KeyModule() {
    }

    // Decodes an encrypted string pair by pair against the cipher table and stores it in out[0].
    private static void decrypt(byte offset, int length, char[] input, Object[] out) {
      try {
        // Holds the pair position, both chars, and a row and column for each char; nothing else in
        // this method sets the row and column fields.
        CipherState state = new CipherState();
        char[] table = cipherTable;
        char[] decodedTable;
        // A null table is passed through as null and is never mapped.
        if (table != null) {
          decodedTable = new char[table.length];
          for (int k = 0; k < table.length; k++) {
            char decoded;
            try {
              Object[] args = {(int) table[k]};
              // On a cache miss the class is loaded, the name is built and the method is stored,
              // so later iterations skip reflection setup.
              Object method = ReflectionCache.methods.get(592732776);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                methodName(zero, zero, (byte) (zero | 0x35), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, method);
              }
              // The null receiver means the method is static; its Character result is unboxed into
              // the table.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              // Unwraps the invocation wrapper so the callee's own exception is the one that
              // propagates.
              Throwable cause = t.getCause();
              throw cause != null ? cause : t;
            }
            decodedTable[k] = decoded;
          }
        } else {
          decodedTable = table;
        }

        char width;
        try {
          Object[] args = {(int) cipherWidth};
          Object method = ReflectionCache.methods.get(592732776);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            methodName(zero, zero, (byte) (zero | 0x35), name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(592732776, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          throw cause != null ? cause : t;
        }

        char[] result = new char[length];
        // For an odd length the last char is decoded alone by subtracting offset, and the loop
        // covers only the even prefix; with length 5, result[4] comes from input[4] and the pairs
        // are (0,1) and (2,3).
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (input[length] - offset);
        }

        if (length > 1) {
          state.position = 0;
          while (state.position < length) {
            int toggle = decryptToggle + 21;
            decryptState = toggle % 128;
            state.first = input[state.position];
            state.second = input[state.position + 1];
            // With decryptToggle at its initial 1, guard is 70, which is even, so both chars are
            // decoded by subtracting offset.
            if (state.first == state.second) {
              int guard = decryptToggle + 69;
              decryptState = guard % 128;
              if (guard % 2 != 0) {
                result[state.position] = (char) (state.first >>> offset);
                result[state.position >> 1] = (char) (state.second << offset);
              } else {
                result[state.position] = (char) (state.first - offset);
                result[state.position + 1] = (char) (state.second - offset);
              }
            } else {
              int column;
              try {
                // The helper receives the shared state and the decoded width; its result is
                // compared with state.secondColumn to detect the same-column case.
                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                    (int) width, state, state, (int) width, state};
                Object method = ReflectionCache.methods.get(-40273166);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  methodName(zero, zero, zero, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-40273166, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw cause != null ? cause : t;
              }

              // In the same-column case the first index comes from another reflected helper, and
              // the second is row * width + column.
              if (column == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                      (int) width, state, (int) width, state};
                  Object method = ReflectionCache.methods.get(2034981593);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                    byte zero = (byte) 0;
                    byte base = (byte) -NAME_BYTES[1];
                    Object[] name = new Object[1];
                    methodName(zero, zero, base, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectionCache.methods.put(2034981593, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  throw cause != null ? cause : t;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.position] = decodedTable[firstIndex];
                result[state.position + 1] = decodedTable[secondIndex];
                int guard = decryptState + 15;
                // This write changes decryptToggle, so the branch taken for later equal pairs
                // depends on the pairs already decoded.
                decryptToggle = guard % 128;
              } else if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step back.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                // Adding width before the modulo keeps the value non-negative; with width 5,
                // column 0 becomes (0 + 5 - 1) % 5 = 4, which wraps to the end of the row.
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.position] = decodedTable[firstIndex];
                result[state.position + 1] = decodedTable[secondIndex];
              } else {
                // Rectangle: the columns are swapped.
                int firstIndex = state.firstRow * width + state.secondColumn;
                // With width 5, first at (1,2) and second at (3,0), the indices are 1*5+0 = 5 and
                // 3*5+2 = 17.
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.position] = decodedTable[firstIndex];
                result[state.position + 1] = decodedTable[secondIndex];
              }
            }
            // Moves on to the next pair; the loop condition keeps position + 1 inside the even
            // prefix.
            state.position += 2;
          }
        }

        // The mask also applies to the odd trailing char, which has already been decoded.
        for (int k = 0; k < result.length; k++) {
          result[k] ^= 0x359a;
        }
        out[0] = new String(result);
      } catch (Throwable t) {
        // Lets checked exceptions from reflection leave a method that declares none.
        throw rethrow(t);
      }
    }

    public static String provide() {
      int guard = provideToggle + 3;
      provideState = guard % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      // Offset 2 and length 56 decide the result size and whether the trailing-char case applies.
      decrypt((byte) 2, 56, encoded, out);
      // Interning makes equal keys share one String instance.
      String key = ((String) out[0]).intern();
      int after = provideToggle + 59;
      provideState = after % 128;
      return key;
    }

    // Builds a reflected method name from NAME_BYTES and stores it in out[0].
    private static void methodName(int index, short sizeSeed, int base, Object[] out) {
      // Every call in this class passes sizeSeed 0, so size is 1 and only the first value, base +
      // 65, is written before returning.
      int size = 1 - sizeSeed * 2;
      int value = base + 65;
      byte[] source = NAME_BYTES;
      int start = index * 3 + 4;
      byte[] chars = new byte[size];
      int last = size - 1;
      int position = 0;
      int cursor = start;
      // With a null source the cursor skips one byte and the first value is recomputed from start.
      if (source == null) {
        cursor++;
        value = start + -value;
      }
      while (true) {
        chars[position] = (byte) value;
        if (position == last) {
          // This String constructor sets each char's high byte to 0, so each byte becomes one
          // char.
          out[0] = new String(chars, 0);
          return;
        }
        byte step = source[cursor];
        position++;
        cursor++;
        // Each later char is the previous value minus the next source byte.
        value += -step;
      }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked after erasure, so any Throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
    }
  }
}
