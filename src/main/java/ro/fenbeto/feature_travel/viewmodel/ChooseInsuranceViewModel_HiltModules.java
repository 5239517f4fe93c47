/*
 * Holds two nested modules for one view model. BindsModule declares that ChooseInsuranceViewModel
 * is exposed as a ViewModel. KeyModule.provide builds a String at run time: it picks one of two
 * parameter sets, calls decode, and interns the result. decode rebuilds a character table through
 * mapChar, reverses a pairwise table substitution over the input, then XORs every character.
 * mapChar and two steps in decode call helper methods that invokeCached resolves once by
 * reflection and caches under an integer key. The static step and state counters are shared by
 * every call and steer branch choices by their parity.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.PairState;
import o.ReflectionRegistry;

/**
 * Only a holder for the nested modules; the private constructor keeps it from being instantiated.
 */
public final class ChooseInsuranceViewModel_HiltModules {
  private ChooseInsuranceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that the concrete view model is bound under the ViewModel
     * type.
     */
    public abstract ViewModel binds(ChooseInsuranceViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Increments that decodeName adds to its running byte value, read from index offsetSeed * 4 +
     * 4 onward.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 254;
    /**
     * The four counters are kept below 128 by the modulo after each update, and their parity picks
     * between branches.
     */
    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static int provideState = 0;
    private static int provideStep = 1;
    /**
     * Each character is passed through mapChar to fill the lookup table that the pair decoding
     * indexes as row * width + column.
     */
    private static char[] encodedTable = {};
    private static char encodedWidth = '\u54b1';

    private KeyModule() {
    }

    // Reverses the digraph table encoding used for the obfuscated key string.
    private static void decode(byte shift, int length, char[] input, Object[] out) {
      // Any Throwable from the reflective helpers is rethrown unchecked through rethrow, since
      // this method declares no exceptions.
      try {
        // Holds the current pair's characters, index, rows and columns; it is passed to the
        // helpers, and their rows and columns are read back afterwards.
        PairState state = new PairState();
        char[] table = encodedTable;
        char[] decodedTable;
        if (table != null) {
          int size = table.length;
          decodedTable = new char[size];
          int j = 0;
          while (j < size) {
            int step = decodeStep + 125;
            decodeState = step % 128;
            decodedTable[j] = mapChar(table[j]);
            if (step % 2 != 0) {
              j >>>= 1;
            } else {
              j++;
            }
          }
        } else {
          decodedTable = table;
        }

        // The mapped width is the row length used by every row * width + column lookup below.
        char width = mapChar(encodedWidth);
        char[] result = new char[length];
        // An odd-length input leaves a last character without a partner, so it is only shifted and
        // is kept out of the pair loop; for length 5, pairs start at 0 and 2, and result[4] =
        // input[4] - shift.
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (input[length] - shift);
        }

        if (length > 1) {
          state.index = 0;
          int step = decodeStep + 11;
          decodeState = step % 128;
          while (state.index < length) {
            state.first = input[state.index];
            state.second = input[state.index + 1];
            // Distinct characters go through the table in one of three cases: same column as found
            // by the helper, same row, or different row and column.
            if (state.first != state.second) {
              int pairColumn = (Integer) invokeCached(-40273166, '\ue776', 1352, 16, (short) 0,
                  new Object[]{state, state, (int) width, state, state, (int) width, state, state, (int) width,
                      state, state, (int) width, state},
                  Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                  Object.class, int.class, Object.class, Object.class, int.class, Object.class);
              if (pairColumn == state.secondColumn) {
                int innerStep = decodeStep + 109;
                decodeState = innerStep % 128;
                int firstIndex = (Integer) invokeCached(2034981593, '\0', 147, 14, (short) 2,
                    new Object[]{state, state, (int) width, (int) width, state, state, (int) width, (int) width,
                        state, (int) width, state},
                    Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class,
                    int.class, Object.class, int.class, Object.class);
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedTable[firstIndex];
                result[state.index + 1] = decodedTable[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int innerStep = decodeState + 99;
                decodeStep = innerStep % 128;
                // Each column moves one place left and wraps; with width 5, column 0 becomes (0 +
                // 5 - 1) % 5 = 4.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.index] = decodedTable[firstIndex];
                result[state.index + 1] = decodedTable[secondIndex];
              } else {
                // The two characters swap columns and keep their rows; with first at row 1 column
                // 3 and second at row 2 column 0, the cells taken are row 1 column 0 and row 2
                // column 3.
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.index] = decodedTable[firstIndex];
                result[state.index + 1] = decodedTable[secondIndex];
              }
            } else {
              // Equal characters skip the table and are decoded from the shift alone.
              int innerStep = decodeState + 49;
              decodeStep = innerStep % 128;
              if (innerStep % 2 == 0) {
                result[state.index] = (char) (state.first * shift);
                result[state.index * 0] = (char) (state.second >> shift);
              } else {
                result[state.index] = (char) (state.first - shift);
                result[state.index + 1] = (char) (state.second - shift);
              }
            }
            state.index += 2;
          }
        }

        // The final pass XORs characters with one of two constants, chosen by the parity of the
        // running counter.
        int step = decodeStep + 9;
        decodeState = step % 128;
        int k = 0;
        while (k < result.length) {
          int innerStep = decodeState + 63;
          decodeStep = innerStep % 128;
          if (innerStep % 2 == 0) {
            result[k] ^= 0x6c63;
            k += 19;
          } else {
            result[k] ^= 0x359a;
            k++;
          }
        }
        // The result goes back through the one-element out array rather than a return value.
        out[0] = new String(result);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Routes each character through a cached reflective helper and unboxes the Character it
     * returns.
     */
    private static char mapChar(char c) throws Throwable {
      return (Character) invokeCached(592732776, '\ud32b', 419, 37, (short) 0x35, new Object[]{(int) c}, int.class);
    }

    // Looks up (and caches) a static method by its encoded name and invokes it, unwrapping the cause.
    private static Object invokeCached(int cacheKey, char classKey, int classOffset, int classLength, short nameSeed,
        Object[] args, Class<?>... parameterTypes) throws Throwable {
      try {
        // The lookup by reflection happens only on a cache miss; later calls with the same key
        // reuse the stored Method.
        Object method = ReflectionRegistry.methodCache.get(cacheKey);
        if (method == null) {
          Class<?> clazz = (Class<?>) ReflectionRegistry.loadClass(classKey, classOffset, classLength);
          Object[] name = new Object[1];
          // With both seeds 0, decodeName returns a one-character method name.
          decodeName((byte) 0, (byte) 0, nameSeed, name);
          method = clazz.getMethod((String) name[0], parameterTypes);
          ReflectionRegistry.methodCache.put(cacheKey, method);
        }
        // The null receiver means the resolved method must be static, and args must line up with
        // parameterTypes.
        return ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        // Reflection wraps the helper's own exception, so its cause is thrown to surface the
        // original; a failure with no cause is thrown as it is.
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    /**
     * The parity of provideStep + 51 picks the shift and length. With the starting provideStep of
     * 1, step is 52 and even, so the second branch runs with shift 19 and length 57. Interning
     * makes equal results share one instance.
     */
    public static String provide() {
      int step = provideStep + 51;
      provideState = step % 128;
      String s;
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode((byte) 83, 66, encoded, out);
        s = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode((byte) 19, 57, encoded, out);
        s = ((String) out[0]).intern();
      }
      // Advances the counter so the next call may take the other branch.
      int nextStep = provideState + 25;
      provideStep = nextStep % 128;
      return s;
    }

    /**
     * Writes length = 1 - 2 * lengthSeed bytes, starting at base + 65 and adding one table entry
     * per further byte. With lengthSeed 0 only one byte is written and the table is never read.
     */
    private static void decodeName(byte lengthSeed, int offsetSeed, short base, Object[] out) {
      int value = base + 65;
      int position = offsetSeed * 4 + 4;
      byte[] data = NAME_DATA;
      int length = 1 - lengthSeed * 2;
      byte[] result = new byte[length];
      int count = 0;
      if (data == null) {
        // When there is no table, the start position is folded into the first value.
        value += position;
        position++;
      }
      while (true) {
        result[count++] = (byte) value;
        if (count == length) {
          // This constructor puts each byte in the low eight bits of a char, with the high byte 0.
          out[0] = new String(result, 0);
          return;
        }
        value += data[position++];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
