/*
 * Produces a key string for the payment-info view model and declares that view model as a
 * ViewModel binding. KeyModule.provide picks one of two argument sets by parity and calls decode,
 * which turns a char array into a String by mapping character pairs through a table laid out as a
 * grid of width derived from widthKey, then XOR-masking every char. Table chars, the width and
 * some indices come from static methods found by reflection through invokeCached. invokeCached
 * caches each Method in ReflectionCache under an int key and gets its name from decodeName. All of
 * these methods share KeyModule's static fields.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class PosPaymentInfoViewModel_HiltModules {
  private PosPaymentInfoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body in this class; it only maps a PosPaymentInfoViewModel argument to the ViewModel
     * type.
     */
    public abstract ViewModel binds(PosPaymentInfoViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int flowCounter;
    private static int flowStep;
    private static int provideCounter;
    private static int provideStep;
    /**
     * Source of the substitution table; decode maps each char through transformChar into a new
     * array, so this array itself is not modified.
     */
    private static char[] alphabet;
    /**
     * Passed through transformChar to get the grid width used in every row * width + column index
     * in decode.
     */
    private static char widthKey;

    static {
      nameSeed = 65;
      flowCounter = 0;
      flowStep = 1;
      provideCounter = 0;
      provideStep = 1;
      alphabet = new char[]{};
      widthKey = '\u54b1';
    }

    private KeyModule() {}

    /**
     * Decodes an obfuscated string: character pairs are substituted through a table,
     * then every character is XOR-masked.
     */
    private static void decode(byte offset, int length, char[] input, Object[] out) {
      try {
        // Holds the current pair's position, chars, rows and columns, and is passed with width to
        // the reflected calls below.
        CipherState state = new CipherState();
        char[] table = alphabet;
        char[] decodedTable;
        if (table != null) {
          int tableLength = table.length;
          decodedTable = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            int step = flowStep + 109;
            flowCounter = step % 128;
            decodedTable[i] = transformChar(table[i]);
          }
        } else {
          // With no table, decodedTable stays null.
          decodedTable = table;
        }
        char width = transformChar(widthKey);
        char[] result = new char[length];
        // An odd length leaves one char outside the pairs: for length 25, result[24] = input[24] -
        // offset, and the pair loop then covers indices 0 to 23.
        if (length % 2 != 0) {
          int step = flowCounter + 43;
          flowStep = step % 128;
          length--;
          result[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
          state.position = 0;
          while (state.position < length) {
            state.firstChar = input[state.position];
            state.secondChar = input[state.position + 1];
            // A pair of equal chars skips the table and only subtracts offset from both.
            if (state.firstChar == state.secondChar) {
              result[state.position] = (char) (state.firstChar - offset);
              result[state.position + 1] = (char) (state.secondChar - offset);
            } else {
              int mappedColumn = (Integer) invokeCached(-40273166, '\ue776', 1352, 16, (byte) 0x35,
                  new Class<?>[] {Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class},
                  new Object[] {state, state, (int) width, state, state, (int) width, state, state, (int) width,
                      state, state, (int) width, state});
              // When the reflected result matches secondColumn, the first index also comes from a
              // reflected call, and the second is computed directly.
              if (mappedColumn == state.secondColumn) {
                int firstIndex = (Integer) invokeCached(2034981593, '\0', 147, 14, (byte) 0x33,
                    new Class<?>[] {Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                        int.class, int.class, Object.class, int.class, Object.class},
                    new Object[] {state, state, (int) width, (int) width, state, state, (int) width, (int) width,
                        state, (int) width, state});
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.position] = decodedTable[firstIndex];
                result[state.position + 1] = decodedTable[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // On a shared row, each column moves one step left and wraps around: with width 5,
                // column 0 becomes (0 + 5 - 1) % 5 = 4.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                result[state.position] = decodedTable[firstIndex];
                result[state.position + 1] = decodedTable[secondIndex];
              } else {
                // Otherwise the two chars swap columns and keep their own rows.
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                result[state.position] = decodedTable[firstIndex];
                result[state.position + 1] = decodedTable[secondIndex];
                int step = flowStep + 115;
                flowCounter = step % 128;
              }
            }
            state.position += 2;
          }
        }
        int maskStep = flowStep + 7;
        flowCounter = maskStep % 128;
        // The mask is applied to every char, including the odd tail char and any equal pairs.
        for (int i = 0; i < result.length; i++) {
          int step = flowStep + 29;
          flowCounter = step % 128;
          result[i] ^= 0x359a;
        }
        out[0] = new String(result);
      } catch (Throwable t) {
        // Rethrows without wrapping, so callers see the original exception type.
        throw sneakyThrow(t);
      }
    }

    /**
     * Maps one char through a reflectively resolved static method that takes an int and returns a
     * Character.
     */
    private static char transformChar(char c) throws Throwable {
      return (Character) invokeCached(592732776, '\ud32b', 419, 37, (byte) 0,
          new Class<?>[] {int.class}, new Object[] {(int) c});
    }

    /**
     * Looks up (and caches) a static method resolved by reflection and invokes it,
     * rethrowing the cause of any failure when there is one.
     */
    private static Object invokeCached(int cacheKey, char classKey, int classOffset, int classLength,
        byte nameKey, Class<?>[] parameterTypes, Object[] args) throws Throwable {
      try {
        // Methods are resolved once per cacheKey; later calls reuse the cached Method.
        Object method = ReflectionCache.methodCache.get(cacheKey);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classKey, classOffset, classLength);
          Object[] name = new Object[1];
          decodeName((byte) 0, (byte) 0, nameKey, name);
          // getMethod finds only public methods whose parameter types match exactly.
          method = owner.getMethod((String) name[0], parameterTypes);
          ReflectionCache.methodCache.put(cacheKey, method);
        }
        // A null receiver works only for static methods.
        return ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        // Reflection wraps a failure thrown inside the target method, so the cause is rethrown
        // when it is present; otherwise the original error is rethrown.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    public static String provide() {
      // provideStep is set to 1 and not changed in this class, so step is 90 and the even branch
      // runs.
      int step = provideStep + 89;
      provideCounter = step % 128;
      String s;
      if (step % 2 == 0) {
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 101, 52, input, out);
        // intern returns the canonical instance of the string, so equal keys share one object.
        s = ((String) out[0]).intern();
      } else {
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 117, 25, input, out);
        s = ((String) out[0]).intern();
      }
      return s;
    }

    /**
     * Builds a reflective method name from the bytes of nameData.
     */
    private static void decodeName(byte indexSeed, short lengthSeed, short valueSeed, Object[] out) {
      // With lengthSeed 0, length is 1: the loop stores the starting value and returns before it
      // reads source.
      int length = 1 - lengthSeed * 3;
      byte[] source = nameData;
      int value = 118 - valueSeed;
      int index = 4 - indexSeed * 4;
      byte[] bytes = new byte[length];
      int written = 0;
      if (source == null) {
        value += index;
        index++;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        // The length is checked before source is read, so source is read length - 1 times.
        if (next == length) {
          // This String constructor uses high byte 0, so each char equals its byte value masked to
          // 0..255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[index];
        written = next;
        value += delta;
        index++;
      }
    }

    /**
     * Generic erasure lets a checked Throwable escape unchecked; the RuntimeException return type
     * lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
