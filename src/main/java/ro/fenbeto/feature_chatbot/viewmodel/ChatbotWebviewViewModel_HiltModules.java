/*
 * Supplies a ViewModel binding for ChatbotWebviewViewModel and a string that is rebuilt at run
 * time. KeyModule.provide picks decode's offset and length from a static counter and interns what
 * decode returns. decode first maps each char of cipherGrid, and gridWidth, through a static
 * method found by reflection and cached in ReflectionCache. It then walks the input two chars at a
 * time against that mapped grid, XORs every output char with a fixed mask and writes the string to
 * out[0]. buildName produces the names of the reflected methods from NAME_BYTES.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairCipherState;
import o.ReflectionCache;

public final class ChatbotWebviewViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two nested modules only.
   */
  private ChatbotWebviewViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares the binding of ChatbotWebviewViewModel as a ViewModel; no body is given, so the
     * class stays abstract and is never instantiated here.
     */
    public abstract ViewModel binds(ChatbotWebviewViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Deltas that buildName adds to its running value, read from its starting position onward.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Every update of these counters stores (other counter + constant) % 128, so their values stay
     * in 0..127; for example decodeToggle 1 plus 75 gives decodeCounter 76.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int provideBase;
    private static int provideToggle;
    /**
     * Row-major grid: the char at row r and column c sits at index r * width + c once mapped in
     * decode.
     */
    private static char[] cipherGrid;
    /**
     * Raw row width; decode maps it through the same reflected method as the grid chars before
     * using it.
     */
    private static char gridWidth;

    static {
      NAME_SEED = 239;
      decodeCounter = 0;
      decodeToggle = 1;
      provideBase = 0;
      provideToggle = 1;
      cipherGrid = new char[]{};
      gridWidth = '\u54b1';
    }

    private KeyModule() {}

    // Decodes pairs of chars through the substitution grid and stores the resulting string in out[0].
    private static void decode(byte offset, int length, char[] data, Object[] out) {
      // Every failure, checked or not, leaves through sneakyThrow, so the signature declares
      // nothing; out must have at least one slot.
      try {
        // Carries position, the current pair and its rows and columns, and is passed by reference
        // to the reflected helpers.
        PairCipherState state = new PairCipherState();
        char[] grid = cipherGrid;
        Throwable failure;
        // Leaving this block with break sends control to the rethrow code after it; the normal
        // path returns from inside.
        decoding: {
          char[] decodedGrid;
          if (grid != null) {
            int gridLength = grid.length;
            decodedGrid = new char[gridLength];
            int index = 0;
            while (true) {
              switch (index < gridLength ? 0 : 1) {
                case 1:
                  break;
                default:
                  {
                    char gridChar = grid[index];
                    char mapped;
                    try {
                      Object[] args = {(int) gridChar};
                      // The Method is cached under a fixed key; on the first miss it is resolved
                      // through resolveClass and buildName, so later calls skip the lookup. It is
                      // static (invoked with null) and maps an int to a Character.
                      Object method = ReflectionCache.methods.get(592732776);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                      }
                      mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      // Reflective invoke wraps the callee's exception, so the code after the
                      // block throws its cause when there is one.
                      failure = thrown;
                      break decoding;
                    }
                    decodedGrid[index] = mapped;
                    index++;
                    continue;
                  }
              }
              break;
            }
          } else {
            decodedGrid = grid;
          }
          char rawWidth;
          Exception rethrown;
          try {
            rawWidth = KeyModule.gridWidth;
          } catch (Exception exception) {
            rethrown = exception;
            throw rethrown;
          }
          char width;
          try {
            // The width goes through the same mapping as every grid char, so rows are measured in
            // mapped units.
            Object[] args = {(int) rawWidth};
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              buildName(zero, zeroCopy, (byte) zeroCopy, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(592732776, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            try {
              // Unwraps an InvocationTargetException so the callee's own exception reaches the
              // caller.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            } catch (Exception exception) {
              throw exception;
            }
          }
          // The output has the requested length, so length must not exceed data.length.
          char[] result = new char[length];
          // An odd trailing char is only shifted by the offset.
          switch (length % 2 != 0 ? 31 : 89) {
            case 31:
              // After the decrement length is even: with length 57 the char at index 56 is only
              // shifted, and pairs cover indices 0 to 55.
              length--;
              result[length] = (char) (data[length] - offset);
              break;
            default:
              break;
          }
          // With a length of 1, which the step above reduces to 0, no pairs are processed.
          pairs: switch (length > 1 ? 94 : 46) {
            case 46:
              break;
            default:
              {
                int counter = decodeToggle + 75;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {}
                state.position = 0;
                while (true) {
                  char first;
                  char second;
                  try {
                    switch (state.position < length ? 45 : 58) {
                      case 45:
                        state.firstChar = data[state.position];
                        state.secondChar = data[state.position + 1];
                        first = state.firstChar;
                        second = state.secondChar;
                        break;
                      default:
                        break pairs;
                    }
                  } catch (Exception exception) {
                    rethrown = exception;
                    throw rethrown;
                  }
                  // Two equal chars skip the grid and are only shifted by the offset.
                  if (first == second) {
                    result[state.position] = (char) (state.firstChar - offset);
                    result[state.position + 1] = (char) (state.secondChar - offset);
                  } else {
                    int columnIndex;
                    try {
                      // The row and column fields of state are read after this call, and its
                      // result is compared with state.secondColumn.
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
                        Class type = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName((byte) 53, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class,
                            int.class, Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class);
                        ReflectionCache.methods.put(-40273166, method);
                      }
                      columnIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      // This break ends the pair loop with failure set, and the break decoding
                      // after the loop then hands it to the rethrow code.
                      break;
                    }
                    // On a column match, a second helper gives the first output index, and the
                    // second comes straight from the row-major formula.
                    if (columnIndex == state.secondColumn) {
                      int shiftedIndex;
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
                          Class type = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                          byte start = (byte) -NAME_BYTES[1];
                          byte zero = (byte) 0;
                          Object[] name = new Object[1];
                          buildName(start, zero, (byte) zero, name);
                          method = type.getMethod((String) name[0], Object.class, Object.class,
                              int.class, int.class, Object.class, Object.class, int.class,
                              int.class, Object.class, int.class, Object.class);
                          ReflectionCache.methods.put(2034981593, method);
                        }
                        shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                      }
                      // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                      int secondIndex = state.secondRow * width + state.secondColumn;
                      result[state.position] = decodedGrid[shiftedIndex];
                      result[state.position + 1] = decodedGrid[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                      int rowCounter = decodeCounter + 121;
                      decodeToggle = rowCounter % 128;
                      if (rowCounter % 2 == 0) {}
                      // Same row: both columns move one step back, wrapping around.
                      state.firstColumn = (state.firstColumn + width - 1) % width;
                      // Adding width before subtracting keeps the operand non-negative, so % never
                      // gives a negative column: width 5 and column 0 give (0 + 5 - 1) % 5 = 4.
                      state.secondColumn = (state.secondColumn + width - 1) % width;
                      int firstIndex = state.firstRow * width + state.firstColumn;
                      int secondIndex = state.secondRow * width + state.secondColumn;
                      result[state.position] = decodedGrid[firstIndex];
                      result[state.position + 1] = decodedGrid[secondIndex];
                    } else {
                      // Rectangle case: the columns are swapped.
                      int firstIndex = state.firstRow * width + state.secondColumn;
                      // With width 5, first at (1, 2) and second at (3, 4), the outputs come from
                      // (1, 4) and (3, 2), indices 9 and 17.
                      int secondIndex = state.secondRow * width + state.firstColumn;
                      result[state.position] = decodedGrid[firstIndex];
                      result[state.position + 1] = decodedGrid[secondIndex];
                    }
                  }
                  // Moves to the next pair; the loop ends once position reaches the even length.
                  state.position += 2;
                  int step = decodeCounter + 85;
                  decodeToggle = step % 128;
                  if (step % 2 == 0) {}
                }
                break decoding;
              }
          }
          int index = 0;
          while (true) {
            switch (index < result.length ? 54 : 53) {
              case 53:
                out[0] = new String(result);
                return;
              default:
                // The mask is applied to every output char, the shifted odd trailing one included.
                result[index] ^= 0x359a;
                index++;
                continue;
            }
          }
        }
        // Reached only through a break with failure set, from grid mapping or from either helper
        // call.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // Rethrows the throwable unchanged even though decode declares no checked exceptions.
        throw sneakyThrow(undeclared);
      }
    }

    public static String provide() {
      int one = 1;
      // provideBase keeps its initial 0, so counter is 31, which is odd: the second branch runs
      // decode with offset 7 and length 57.
      int counter = provideBase + 31;
      provideToggle = counter % 128;
      String value;
      switch (counter % 2 == 0 ? 1 : 0) {
        case 1:
          {
            char[] data = {};
            Object[] out = new Object[1];
            decode((byte) 61, 77, data, out);
            // intern returns the canonical String instance for this value.
            value = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] data = {};
            Object[] out = new Object[1];
            decode((byte) 7, 57, data, out);
            value = ((String) out[0]).intern();
            break;
          }
      }
      // check is 29, which is odd, so case 0 is taken and value is returned.
      int check = provideBase + 29;
      provideToggle = check % 128;
      switch (check % 2 != 0 ? 0 : one) {
        case 0:
          break;
        default:
          try {
            int unused = 88 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return value;
    }

    // Builds a method name from NAME_BYTES, each byte adding to the running value.
    private static void buildName(short start, byte offset, short count, Object[] out) {
      // Every call here passes offset 0 and count 0, so position is 4, size is 1, and the single
      // byte written is 118 - start; the loop returns before reading source.
      int position = 4 - offset * 4;
      byte[] source = NAME_BYTES;
      int size = 1 - count * 3;
      int value = 118 - start;
      byte[] name = new byte[size];
      int written;
      int readIndex;
      // With a null source the start index and value move by position, which matters only when
      // size is above 1.
      if (source == null) {
        written = 0;
        readIndex = position;
        readIndex++;
        value += position;
      } else {
        written = 0;
        readIndex = position;
      }
      while (true) {
        int next = written + 1;
        name[written] = (byte) value;
        if (next == size) {
          // The deprecated String(byte[], int) constructor forms each char as (hibyte << 8) | (b &
          // 0xff), so a hibyte of 0 maps each byte to a char from 0 to 255.
          out[0] = new String(name, 0);
          return;
        }
        byte delta = source[readIndex];
        written = next;
        readIndex++;
        value += delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler asks for no checked declaration; the return type
      // lets callers write throw sneakyThrow(...), and the method never returns normally.
      throw (T) thrown;
    }
  }
}
