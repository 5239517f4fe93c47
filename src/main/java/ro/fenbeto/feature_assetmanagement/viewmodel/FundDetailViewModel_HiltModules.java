/*
 * Declares the bindings for FundDetailViewModel and a key module whose provide method builds a
 * string at run time. provide passes an offset, a length and a character array to decode. decode
 * converts the key table and the width through a method found by reflection, then walks the input
 * two characters at a time and picks output characters from positions in the converted table.
 * Finally it XORs every character with one mask. Reflected methods are kept in
 * ReflectionHelper.methodCache under fixed integer keys, and their names come from
 * decodeMethodName. Any failure in a reflective call is rethrown unchecked through sneakyThrow.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionHelper;

public final class FundDetailViewModel_HiltModules {
  private FundDetailViewModel_HiltModules() {
  }

  /**
   * Carries only an abstract method that binds FundDetailViewModel as a ViewModel; the private
   * constructor keeps it from being instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FundDetailViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Bytes read by decodeMethodName; each byte after the first is subtracted from a running value
     * to give the next name byte.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * These four counters are only ever set to some sum modulo 128, so they stay in 0..127, and
     * branches test the parity of those sums.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int provideCounter;
    private static int provideState;
    /**
     * Converted character by character into the lookup table that decode indexes as row * width +
     * column.
     */
    private static char[] keyTable;
    /**
     * Converted through the same reflected method to give the row width used for every table
     * position.
     */
    private static char tableWidth;

    static {
      methodNameSeed = 129;
      decodeCounter = 0;
      decodeState = 1;
      provideCounter = 0;
      provideState = 1;
      keyTable = new char[]{};
      tableWidth = '\u54b1';
    }

    private KeyModule() {
    }

    // Decodes the input two characters at a time against the key table, then unmasks the result.
    private static void decode(byte offset, int length, char[] input, Object[] out) {
      // On success out[0] holds the decoded string; on failure nothing is written and the
      // exception propagates unchecked.
      try {
        DecryptState state = new DecryptState();
        char[] table = KeyModule.keyTable;
        Throwable failure;
        // Each failing reflective call stores its throwable and breaks out of this block to the
        // rethrow code after it; normal completion returns from inside.
        decoding: {
          char[] decodedTable;
          // A null table is used as it is, without conversion.
          if (table != null) {
            int tableStep = decodeCounter + 19;
            decodeState = tableStep % 128;
            if (tableStep % 2 == 0) {
            }
            int tableLength = table.length;
            decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
              char entry = table[index];
              char converted;
              try {
                Object[] arguments = {(int) entry};
                // The method is resolved through decodeMethodName and getMethod only when the
                // cache has no entry; the same cached entry converts the width below.
                Object method = ReflectionHelper.methodCache.get(592732776);
                if (method == null) {
                  Class owner = (Class) ReflectionHelper.loadClass('\ud32b', 419, 37);
                  byte zero = 0;
                  Object[] name = new Object[1];
                  decodeMethodName(zero, zero, zero, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionHelper.methodCache.put(592732776, method);
                }
                converted = (Character) ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              decodedTable[index] = converted;
            }
          } else {
            decodedTable = table;
          }
          char width;
          try {
            Object[] arguments = {(int) tableWidth};
            Object method = ReflectionHelper.methodCache.get(592732776);
            if (method == null) {
              Class owner = (Class) ReflectionHelper.loadClass('\ud32b', 419, 37);
              byte zero = 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionHelper.methodCache.put(592732776, method);
            }
            width = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          char[] result = new char[length];
          // An odd length decodes the last character alone by subtracting offset, then shrinks
          // length so the pair loop sees an even count; for length 61, result[60] = input[60] -
          // offset and pairs cover 0..59.
          if (length % 2 != 0) {
            int oddStep = decodeCounter + 93;
            decodeState = oddStep % 128;
            if (oddStep % 2 == 0) {
            }
            length--;
            result[length] = (char) (input[length] - offset);
          }
          if (length > 1) {
            int startStep = decodeCounter + 81;
            decodeState = startStep % 128;
            // The starting index is 1 or 0 depending on the parity of startStep.
            if (startStep % 2 == 0) {
              state.index = 1;
            } else {
              state.index = 0;
            }
            int loopStep = decodeCounter + 113;
            decodeState = loopStep % 128;
            while (state.index < length) {
              state.firstChar = input[state.index];
              state.secondChar = input[state.index + 1];
              // A pair of equal characters is only shifted down by offset, with no table lookup.
              if (state.firstChar == state.secondChar) {
                result[state.index] = (char) (state.firstChar - offset);
                result[state.index + 1] = (char) (state.secondChar - offset);
              } else {
                int located;
                try {
                  // The row and column fields of state that are read in the branches below are not
                  // assigned in this method; only the reflected calls receive state.
                  Object[] arguments = {state, state, (int) width, state, state, (int) width, state, state,
                      (int) width, state, state, (int) width, state};
                  Object method = ReflectionHelper.methodCache.get(-40273166);
                  if (method == null) {
                    Class owner = (Class) ReflectionHelper.loadClass('\ue776', 1352, 16);
                    byte zero = 0;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, (byte) (zero | 0x35), (byte) 0, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    ReflectionHelper.methodCache.put(-40273166, method);
                  }
                  located = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                // Three cases follow: a match on secondColumn takes the first position from a
                // second reflected call; different rows swap the two columns; the same row moves
                // both columns one step left.
                if (located == state.secondColumn) {
                  int columnStep = decodeState + 105;
                  decodeCounter = columnStep % 128;
                  int parity = columnStep % 2;
                  int firstPosition;
                  try {
                    Object[] arguments = {state, state, (int) width, (int) width, state, state, (int) width,
                        (int) width, state, (int) width, state};
                    Object method = ReflectionHelper.methodCache.get(2034981593);
                    if (method == null) {
                      Class owner = (Class) ReflectionHelper.loadClass('\0', 147, 14);
                      byte zero = 0;
                      Object[] name = new Object[1];
                      decodeMethodName(zero, (byte) (zero | 0x33), (byte) 0, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      ReflectionHelper.methodCache.put(2034981593, method);
                    }
                    firstPosition = (Integer) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  // Positions are row-major; with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                  int secondPosition = state.secondRow * width + state.secondColumn;
                  result[state.index] = decodedTable[firstPosition];
                  result[state.index + 1] = decodedTable[secondPosition];
                } else if (state.firstRow != state.secondRow) {
                  // Each character keeps its own row but takes the other character's column.
                  int firstPosition = state.firstRow * width + state.secondColumn;
                  int secondPosition = state.secondRow * width + state.firstColumn;
                  result[state.index] = decodedTable[firstPosition];
                  result[state.index + 1] = decodedTable[secondPosition];
                } else {
                  // Adding width - 1 before the modulo moves one column left without going
                  // negative; with width 5, column 0 becomes 4 and column 3 becomes 2.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstPosition = state.firstRow * width + state.firstColumn;
                  int secondPosition = state.secondRow * width + state.secondColumn;
                  result[state.index] = decodedTable[firstPosition];
                  result[state.index + 1] = decodedTable[secondPosition];
                  int rowStep = decodeCounter + 63;
                  decodeState = rowStep % 128;
                  if (rowStep % 2 == 0) {
                  }
                }
              }
              state.index += 2;
            }
          }
          // The mask is applied to every output character, including the odd tail and the equal
          // pairs.
          for (int index = 0; index < result.length; index++) {
            result[index] ^= 0x359a;
          }
          out[0] = new String(result);
          return;
        }
        // The cause is preferred because Method.invoke wraps exceptions thrown by the invoked
        // method in InvocationTargetException.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decodes with offset 87 and length 61 and returns the interned result, so repeated calls
     * yield the same String instance.
     */
    public static String provide() {
      int step = provideCounter + 121;
      provideState = step % 128;
      if (step % 2 == 0) {
      }
      char[] encoded = {};
      Object[] out = new Object[1];
      decode((byte) 87, 61, encoded, out);
      String key = ((String) out[0]).intern();
      int next = provideState + 37;
      provideCounter = next % 128;
      switch (next % 2 != 0 ? 39 : 72) {
        case 39:
          int unused = 65 / 0;
          break;
        default:
          break;
      }
      return key;
    }

    // Builds the name of a reflected method from the encoded bytes.
    private static void decodeMethodName(short start, short shift, int count, Object[] out) {
      // The first name byte is 118 - shift. Later bytes each subtract the next data byte from the
      // running value, and the loop ends once size bytes are written.
      int value = 118 - shift;
      byte[] data = methodNameData;
      int size = 1 - count * 4;
      int position = start * 3 + 4;
      byte[] name = new byte[size];
      int written;
      int cursor;
      if (data == null) {
        written = 0;
        cursor = position;
        cursor++;
        value = position + -size;
      } else {
        written = 0;
        cursor = position;
      }
      while (true) {
        int next = written + 1;
        name[written] = (byte) value;
        if (next == size) {
          // This String constructor uses 0 as the high byte of each char, so every byte maps
          // straight to one char.
          out[0] = new String(name, 0);
          return;
        }
        byte delta = data[cursor];
        written = next;
        cursor++;
        value += -delta;
      }
    }

    /**
     * The cast to T is unchecked at run time, so any Throwable, checked ones included, leaves
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
