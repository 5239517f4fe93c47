/*
 * Supplies two pieces of dependency wiring for the loan-origination view model. BindsModule
 * declares, without a body, a binding of the view model as ViewModel. KeyModule.provide produces a
 * String key by decoding an embedded char array. It pairs characters through a grid built from
 * charTable and calls helper methods that are looked up by reflection and cached in
 * ReflectionCache. Mutable static counters in KeyModule are read and rewritten on each call, and
 * nothing synchronizes them.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoanOriginationExtraInformationSecondViewModel_HiltModules {
  /**
   * The private constructor prevents instances; only the nested types are used.
   */
  private LoanOriginationExtraInformationSecondViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared without a body; the binding is expressed by the signature alone, taking the
     * concrete view model and returning it typed as ViewModel.
     */
    public abstract ViewModel binds(
        LoanOriginationExtraInformationSecondViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] methodNameDeltas = {};
    private static final int byteSeed = 178;
    /**
     * Each of these counters is stored modulo 128, so it stays within 0 to 127, and each is
     * written by a different step than the one that reads it.
     */
    private static int pairParity = 0;
    private static int tableParity = 1;
    private static int provideEntryParity = 0;
    private static int provideExitParity = 1;
    /**
     * Source characters for the decode grid; each is passed through transformChar before use.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed through transformChar to get the grid's row width, used as row * gridSize + column.
     */
    private static char gridSizeSeed = '\u54b2';

    private KeyModule() {
    }

    // Decodes the character pairs of encoded through the character grid and stores the string in result[0].
    private static void decode(byte shift, int length, char[] encoded, Object[] result) {
      // Any throwable from decoding or reflection is rethrown unchecked through sneakyThrow.
      try {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        char[] grid;
        if (table != null) {
          int tableLength = table.length;
          grid = new char[tableLength];
          int index = 0;
          while (index < tableLength) {
            int parity = pairParity + 11;
            tableParity = parity % 128;
            if (parity % 2 == 0) {
              grid[index] = transformChar(table[index]);
              index %= 1;
            } else {
              grid[index] = transformChar(table[index]);
              index++;
            }
          }
        } else {
          // With a null table the grid is null as well.
          grid = table;
        }
        char gridSize = transformChar(gridSizeSeed);
        char[] decoded = new char[length];
        // An odd length leaves the last character unpaired; it is only shifted. For length 5,
        // pairs cover indices 0 to 3 and decoded[4] = encoded[4] - shift.
        if (length % 2 != 0) {
          length--;
          decoded[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
          state.position = 0;
          while (state.position < length) {
            state.first = encoded[state.position];
            state.second = encoded[state.position + 1];
            // Pairs of two equal characters skip the grid and are only shifted.
            if (state.first != state.second) {
              int lookup;
              try {
                Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize, state};
                // The reflective method is resolved once and cached under this integer key; later
                // pairs reuse the cached Method.
                Object method = ReflectionCache.methods.get(-40273166);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                  Object[] name = new Object[1];
                  buildMethodName((byte) 0, (byte) 0x35, -1, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-40273166, method);
                }
                lookup = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                // cause is rethrown to surface the helper's own exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              // The helper's result, compared with state.secondColumn, picks one of the three pair
              // cases below.
              if (lookup == state.secondColumn) {
                int gridIndex;
                try {
                  Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state, (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                  Object method = ReflectionCache.methods.get(2034981593);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                    Object[] name = new Object[1];
                    buildMethodName((byte) 0, (byte) 0x33, -1, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(2034981593, method);
                  }
                  gridIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                // For gridSize 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                decoded[state.position] = grid[gridIndex];
                decoded[state.position + 1] = grid[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step back.
                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                decoded[state.position] = grid[firstIndex];
                decoded[state.position + 1] = grid[secondIndex];
              } else {
                // Different rows: the columns are swapped.
                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                decoded[state.position] = grid[firstIndex];
                decoded[state.position + 1] = grid[secondIndex];
              }
            } else {
              int parity = tableParity + 39;
              pairParity = parity % 128;
              if (parity % 2 != 0) {
                decoded[state.position] = (char) (state.first >> shift);
                decoded[state.position >> 1] = (char) (state.second >> shift);
              } else {
                decoded[state.position] = (char) (state.first - shift);
                decoded[state.position + 1] = (char) (state.second - shift);
              }
            }
            state.position += 2;
          }
        }
        for (int i = 0; i < decoded.length; i++) {
          // Every decoded character is XORed with the same mask, including the unpaired last one.
          decoded[i] ^= 0x359a;
        }
        // The string is returned through result[0] because the method itself returns nothing.
        result[0] = new String(decoded);
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    // Maps one character through the reflectively loaded method cached under 592732776.
    private static char transformChar(char value) throws Throwable {
      try {
        Object[] args = {(int) value};
        Object method = ReflectionCache.methods.get(592732776);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
          Object[] name = new Object[1];
          buildMethodName((byte) 0, (byte) 0, -1, name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(592732776, method);
        }
        // Method.invoke returns a boxed Character, which is unboxed to char.
        return (Character) ((Method) method).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
    }

    public static String provide() {
      // These counters are updated around the decode but do not affect the returned key.
      int entryParity = provideExitParity + 77;
      provideEntryParity = entryParity % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      // The length 70 is even, so decode leaves no unpaired final character.
      decode((byte) 76, 70, encoded, result);
      // Interning makes equal key strings share one String instance.
      String key = ((String) result[0]).intern();
      int exitParity = provideEntryParity + 13;
      provideExitParity = exitParity % 128;
      return key;
    }

    // Builds a method name from methodNameDeltas and stores it in result[0].
    private static void buildMethodName(byte lengthSeed, byte offset, int index, Object[] result) {
      // The first character is 118 - offset, and each later one adds the next delta.
      int value = 118 - offset;
      byte[] deltas = methodNameDeltas;
      // With lengthSeed 0 the length is 1, so the loop stores one byte and returns before any
      // delta is read.
      int length = 1 - lengthSeed * 2;
      int position = index + 4;
      byte[] name = new byte[length];
      int count = 0;
      if (deltas == null) {
        // A null delta array adds the length to the starting value instead.
        value += length;
      }
      while (true) {
        int next = count + 1;
        name[count] = (byte) value;
        if (next == length) {
          // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes a
          // character from 0 to 255.
          result[0] = new String(name, 0);
          return;
        }
        position++;
        value += deltas[position];
        count = next;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked throwable escapes without a throws
      // clause. The method never returns normally; the RuntimeException return type only lets
      // callers write throw sneakyThrow(t).
      throw (T) thrown;
    }
  }
}
