/*
 * Declares the bindings for the PDF schedule view model: BindsModule maps it to ViewModel, and
 * KeyModule.provide builds the String that the provide factory hands out. provide passes a fixed
 * offset, length and character array to decode. decode maps digraphTable and gridWidthKey through
 * a reflectively resolved single-character method, rebuilds the text pair by pair with grid row
 * and column rules, then XORs every character. The reflective method names come from decodeName,
 * and resolved Method objects are kept in ReflectionCache.methods under fixed integer ids so each
 * lookup runs only once.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoansScheduleViewPDFViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private LoansScheduleViewPDFViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that the concrete view model is offered as a
     * ViewModel.
     */
    public abstract ViewModel binds(LoansScheduleViewPDFViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Steps that decodeName adds one by one to a running byte value to form each character.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED = 124;
    /**
     * Static counters advanced modulo 128 during decode and provide; they are shared by every
     * call.
     */
    private static int decodeStepA = 0;
    private static int decodeStepB = 1;
    private static int provideStepA = 0;
    private static int provideStepB = 1;
    /**
     * Character grid read row-major: a cell at row r and column c sits at index r * width + c,
     * after each entry is passed through the reflective single-character method.
     */
    private static char[] digraphTable = {};
    /**
     * Mapped through the same single-character method to give the grid width used in every row and
     * column calculation.
     */
    private static char gridWidthKey = '\u54b1';

    private KeyModule() {
    }

    // Decodes the pairwise-encoded characters into out[0], resolving its helper methods by reflection.
    private static void decode(byte offset, int length, char[] encoded, Object[] out) {
      try {
        // Holds the current pair's index, characters, rows and columns, and is passed to the
        // reflective helpers.
        DecodeState state = new DecodeState();
        char[] table = digraphTable;
        char[] decodedTable;
        // A null table is passed through unchanged as decodedTable.
        if (table != null) {
          int step = decodeStepB + 61;
          decodeStepA = step % 128;
          int tableLength = table.length;
          decodedTable = new char[tableLength];
          int position = 0;
          while (position < tableLength) {
            int loopStep = decodeStepA + 43;
            decodeStepB = loopStep % 128;
            char decodedChar;
            try {
              Object[] args = {(int) table[position]};
              // On a cache miss the owner class is loaded, its name comes from decodeName, and the
              // one-int method is looked up and stored under this id for later calls.
              Object method = ReflectionCache.methods.get(592732776);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, zero, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedTable[position] = decodedChar;
            if (loopStep % 2 == 0) {
              position %= 0;
            } else {
              position++;
            }
          }
        } else {
          decodedTable = table;
        }

        char width;
        try {
          Object[] args = {(int) gridWidthKey};
          Object method = ReflectionCache.methods.get(592732776);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeName(zero, zero, zero, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(592732776, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        // With an odd length the last character has no partner, so it is only shifted back by
        // offset, and length is cut so the pair loop sees whole pairs; e.g. length 53 decodes
        // index 52 alone and pairs 0 to 51.
        char[] result = new char[length];
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
          state.index = 0;
          while (state.index < length) {
            int pairStep = decodeStepA + 125;
            decodeStepB = pairStep % 128;
            state.firstChar = encoded[state.index];
            state.secondChar = encoded[state.index + 1];
            // Identical characters in a pair skip the grid and are each shifted back by offset.
            if (state.firstChar == state.secondChar) {
              result[state.index] = (char) (state.firstChar - offset);
              result[state.index + 1] = (char) (state.secondChar - offset);
              int sameStep = decodeStepB + 65;
              decodeStepA = sameStep % 128;
            } else {
              int lookupColumn;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-40273166);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-40273166, method);
                }
                lookupColumn = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // The helper's result is compared with state.secondColumn to pick one of three grid
              // rules; on a match the first index comes from a second helper and the second from
              // secondRow and secondColumn.
              if (lookupColumn == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(2034981593);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, (byte) (zero | 0x33), (byte) 0, name);
                    method = owner.getMethod((String) name[0], Object.class,
                        Object.class, int.class, int.class, Object.class,
                        Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectionCache.methods.put(2034981593, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedTable[firstIndex];
                result[state.index + 1] = decodedTable[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step left with wraparound, and adding width - 1
                // before the modulo keeps the value non-negative; e.g. width 5, column 0 becomes
                // (0 + 4) % 5 = 4.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedTable[firstIndex];
                result[state.index + 1] = decodedTable[secondIndex];
              } else {
                // Different row and column: each character keeps its row and takes the other's
                // column; e.g. width 5, cells (1,2) and (3,4) read indexes 1*5+4 = 9 and 3*5+2 =
                // 17.
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.index] = decodedTable[firstIndex];
                result[state.index + 1] = decodedTable[secondIndex];
                int cornerStep = decodeStepB + 31;
                decodeStepA = cornerStep % 128;
              }
            }
            state.index += 2;
          }
        }
        // The XOR with 0x359a runs over the whole result, including a lone trailing character from
        // an odd length.
        for (int k = 0; k < result.length; k++) {
          result[k] ^= 0x359a;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Rethrows any failure, checked ones included, without wrapping it or declaring it.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideStepA + 65;
      provideStepB = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decode((byte) 25, 53, encoded, out);
      // Interning makes equal results share one String instance across calls.
      String key = ((String) out[0]).intern();
      int nextStep = provideStepB + 125;
      provideStepA = nextStep % 128;
      return key;
    }

    // Builds a method name from the running sum of NAME_DELTAS into out[0].
    private static void decodeName(int count, int seed, short start, Object[] out) {
      byte[] deltas = NAME_DELTAS;
      // Name length is count * 2 + 1, so count 0 yields one byte and count 2 yields five.
      int length = count * 2 + 1;
      // position is incremented before each read, so with start 0 the first delta read is
      // NAME_DELTAS[4].
      int position = 3 - start * 3;
      int value = 118 - seed;
      byte[] bytes = new byte[length];
      int index = 0;
      if (deltas == null) {
        // With no delta table, the starting value is replaced by length + position.
        value = length + position;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          // This String constructor puts each byte in a char's low half with a zero high byte.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte delta = deltas[position];
        index = next;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
