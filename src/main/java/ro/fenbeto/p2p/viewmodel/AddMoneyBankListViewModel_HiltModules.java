/*
 * Builds the Hilt modules for AddMoneyBankListViewModel. BindsModule declares the view model as a
 * ViewModel binding. KeyModule.provide() builds a string key at runtime by handing a fixed encoded
 * array to decode. decode first maps each grid character and the width code through a method found
 * by reflection. It then turns the input, two characters at a time, into lookups in that grid, and
 * finally XORs the result. decodeName supplies the reflected method names, and the found Method
 * objects are cached in ReflectionCache.methods under integer keys so that later calls skip the
 * lookup.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairCipherState;
import o.ReflectionCache;

public final class AddMoneyBankListViewModel_HiltModules {
  private AddMoneyBankListViewModel_HiltModules() {
  }

  /**
   * Holds a binding declaration only: binds takes the concrete view model and exposes it as
   * ViewModel, and it has no body because the injection framework reads the signature.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddMoneyBankListViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Delta table for decodeName: each entry it reads is added to the running value that produces
     * the next name byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * These counters are rewritten as decode and provide run; the final XOR loop in decode reads
     * branchIndex, so a value left by earlier steps decides which XOR branch is taken.
     */
    private static int branchIndex;
    private static int branchSeed;
    private static int provideSeed;
    private static int provideIndex;
    /**
     * Source grid for the pair lookups; each of its characters is transformed before use, and a
     * cell is addressed as row * width + column.
     */
    private static char[] grid;
    /**
     * Passed through the same reflected method as the grid characters to give the grid width used
     * in every index.
     */
    private static char gridWidthCode;

    static {
      NAME_SEED = 117;
      branchIndex = 0;
      branchSeed = 1;
      provideSeed = 0;
      provideIndex = 1;
      grid = new char[]{};
      gridWidthCode = '\u54b1';
    }

    private KeyModule() {
    }

    // Decodes an encoded string with a pair substitution over a character grid.
    private static void decode(byte offset, int length, char[] input, Object[] out) {
      // Every failure, including exceptions unwrapped from reflective calls, reaches the outer
      // catch and leaves through rethrow unchanged, so callers see the original throwable.
      try {
        PairCipherState state = new PairCipherState();
        char[] source = KeyModule.grid;
        char[] decodedGrid;
        if (source != null) {
          int size = source.length;
          decodedGrid = new char[size];
          // Each transformed character is stored at the same position in decodedGrid, so the row *
          // width + column indexes below address the transformed grid.
          for (int index = 0; index < size; index++) {
            int step = branchSeed + 29;
            branchIndex = step % 128;
            char gridChar;
            try {
              Object[] charArgs = {(int) source[index]};
              // The same cache key is used for the width lookup below, so both steps share one
              // Method once it has been found.
              Object method = ReflectionCache.methods.get(592732776);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte nameBase = (byte) (NAME_SEED & 0xbf);
                byte nameOffset = (byte) 0;
                Object[] name = new Object[1];
                decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, method);
              }
              gridChar = (Character) ((Method) method).invoke(null, charArgs);
            } catch (Throwable failure) {
              // Reflective invocation wraps the callee's exception; throwing its cause lets the
              // caller see the exception that was actually raised.
              Throwable cause = failure.getCause();
              throw cause != null ? cause : failure;
            }
            decodedGrid[index] = gridChar;
          }
        } else {
          decodedGrid = source;
        }

        char width;
        try {
          Object[] widthArgs = {(int) gridWidthCode};
          Object method = ReflectionCache.methods.get(592732776);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte nameBase = (byte) (NAME_SEED & 0xbf);
            byte nameOffset = (byte) 0;
            Object[] name = new Object[1];
            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(592732776, method);
          }
          width = (Character) ((Method) method).invoke(null, widthArgs);
        } catch (Throwable failure) {
          Throwable cause = failure.getCause();
          throw cause != null ? cause : failure;
        }

        char[] result = new char[length];
        // For an odd length such as 7, the last character (index 6) is only shifted down by
        // offset, and the pair loop then covers indexes 0 to 5.
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (input[length] - offset);
        }
        // Pairs are read at index and index + 1 in steps of two, and the even length forced above
        // keeps index + 1 inside the input.
        if (length > 1) {
          state.index = 0;
          while (state.index < length) {
            int step = branchIndex + 59;
            branchSeed = step % 128;
            state.first = input[state.index];
            state.second = input[state.index + 1];
            // A pair of equal characters skips the grid entirely; each character is just shifted
            // down by offset.
            if (state.first != state.second) {
              int column;
              try {
                Object[] pairArgs = {state, state, (int) width, state, state, (int) width, state, state,
                    (int) width, state, state, (int) width, state};
                Object method = ReflectionCache.methods.get(-40273166);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte nameBase = (byte) 0;
                  byte nameOffset = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-40273166, method);
                }
                column = (Integer) ((Method) method).invoke(null, pairArgs);
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                throw cause != null ? cause : failure;
              }
              // The reflected call returns a column. When that column equals state.secondColumn,
              // the first output index comes from a second reflected call, while the second is
              // computed directly.
              if (column == state.secondColumn) {
                int sameColumnStep = branchIndex + 35;
                branchSeed = sameColumnStep % 128;
                int firstIndex;
                try {
                  Object[] columnArgs = {state, state, (int) width, (int) width, state, state, (int) width,
                      (int) width, state, (int) width, state};
                  Object method = ReflectionCache.methods.get(2034981593);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                    byte nameBase = (byte) 2;
                    byte nameOffset = (byte) (nameBase - 2);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class, int.class,
                        Object.class);
                    ReflectionCache.methods.put(2034981593, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, columnArgs);
                } catch (Throwable failure) {
                  Throwable cause = failure.getCause();
                  throw cause != null ? cause : failure;
                }
                // For example, secondRow 2, secondColumn 3 and width 5 give index 13.
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedGrid[firstIndex];
                result[state.index + 1] = decodedGrid[secondIndex];
                int doneStep = branchIndex + 39;
                branchSeed = doneStep % 128;
              } else if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step back, wrapping around.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, wrapping to the last column;
                // adding width before subtracting keeps the dividend non-negative.
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedGrid[firstIndex];
                result[state.index + 1] = decodedGrid[secondIndex];
              } else {
                // Different rows and columns: the columns are swapped.
                int firstIndex = state.firstRow * width + state.secondColumn;
                // For example, with width 5, firstRow 1, secondRow 3, firstColumn 0 and
                // secondColumn 4, the indexes are 1*5+4 = 9 and 3*5+0 = 15.
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.index] = decodedGrid[firstIndex];
                result[state.index + 1] = decodedGrid[secondIndex];
              }
            } else {
              result[state.index] = (char) (state.first - offset);
              result[state.index + 1] = (char) (state.second - offset);
            }
            state.index += 2;
          }
        }

        int position = 0;
        // branchIndex is not written inside this loop, so step and the chosen branch stay the same
        // for the whole pass. An even step XORs one character out of every 96, while an odd step
        // XORs every character.
        while (position < result.length) {
          int step = branchIndex + 89;
          branchSeed = step % 128;
          if (step % 2 == 0) {
            result[position] ^= 0x7284;
            position += 96;
            continue;
          }
          result[position] ^= 0x359a;
          position++;
        }
        // decode returns nothing, so the string is handed back through the caller's one-slot
        // array.
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave decode without a throws clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideSeed + 25;
      provideIndex = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decode((byte) 46, 47, encoded, out);
      // intern returns the canonical instance, so repeated calls hand out the same String object
      // for equal content.
      String key = ((String) out[0]).intern();
      int doneStep = provideSeed + 29;
      provideIndex = doneStep % 128;
      return key;
    }

    // Builds a method name from the byte table.
    private static void decodeName(byte base, short offset, int lengthCode, Object[] out) {
      // Reads the table starting at 3 - offset * 2, plus one per byte, and starts the running
      // value at base + 65.
      int position = 3 - offset * 2;
      int value = base + 65;
      byte[] data = NAME_BYTES;
      // The name length is 1 - lengthCode * 4. A lengthCode of 0 gives a one-byte name, and the
      // loop then returns before reading the table; -1 gives five bytes.
      int size = 1 - lengthCode * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index = 0;
      if (data == null) {
        value = position + last;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte delta = data[position];
        index++;
        value += delta;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as is while the compiler
      // treats it as unchecked.
      throw (T) thrown;
    }
  }
}
