/*
 * Holds two nested classes for FxBuyViewModel. BindsModule declares, by signature alone, a binding
 * of FxBuyViewModel to the ViewModel type. KeyModule returns a string from provide(), which it
 * builds at run time. provide() passes an encoded char array, a shift and a length to decrypt,
 * then interns the String that decrypt leaves in a one-slot result array. decrypt maps an alphabet
 * into a grid and a grid width through reflectively resolved methods, rewrites the input two
 * characters at a time by grid position, and XORs every output character. Reflected methods are
 * cached by integer key in DecryptRegistry.methodCache, and decodeName builds their names. Static
 * counters are rewritten during calls and their parity picks branches, so state carries over from
 * one call to the next.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptRegistry;
import o.DecryptState;

public final class FxBuyViewModel_HiltModules {
  private FxBuyViewModel_HiltModules() {
  }

  /**
   * Its only member is an abstract method with no body, and the private constructor prevents
   * instances, so this class serves purely as a declaration.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FxBuyViewModel vm);
  }

  /**
   * All members are static, so every call to provide() and decrypt shares and updates the same
   * counters and tables.
   */
  public static final class KeyModule {
    /**
     * The byte steps that decodeName adds to its running sum. They are read only when a name
     * longer than one character is requested.
     */
    private static final byte[] nameBytes = {};
    /**
     * decrypt subtracts 4 from this value to get the base it passes to decodeName.
     */
    private static final int nameSeed;
    /**
     * Each of these four counters is rewritten as a sum modulo 128 during decrypt or provide. The
     * parity of each sum selects between branches, so earlier calls affect which branch later
     * calls take.
     */
    private static int decryptBranch;
    private static int decryptCounter;
    private static int provideBranch;
    private static int provideCounter;
    /**
     * decrypt maps these characters one by one into its lookup grid. alphabetKey goes through the
     * same mapping to give the grid width.
     */
    private static char[] alphabet;
    private static char alphabetKey;

    static {
      nameSeed = 57;
      decryptBranch = 0;
      decryptCounter = 1;
      provideBranch = 0;
      provideCounter = 1;
      alphabet = new char[]{};
      alphabetKey = '\u54b1';
    }

    private KeyModule() {
    }

    // Decodes the input in character pairs through the character grid and stores the string in result[0].
    private static void decrypt(byte shift, int length, char[] input, Object[] result) {
      try {
        // Holds the current pair's two characters and its index, plus the row and column fields
        // that the pair rules read. The same object is passed to the reflective helpers in several
        // argument positions.
        DecryptState state = new DecryptState();
        char[] table = alphabet;
        Throwable failure;
        // Any reflective failure breaks out of this labelled block into the code after it, which
        // rethrows the underlying cause.
        decoding: {
          char[] grid;
          // A null alphabet is used as the grid unchanged. Otherwise each character is mapped into
          // a fresh array of the same length, so the stored alphabet is never modified.
          if (table != null) {
            int tableLength = table.length;
            grid = new char[tableLength];
            int pos = 0;
            while (true) {
              switch (pos < tableLength ? 63 : 44) {
                case 63:
                  {
                    int branch = decryptCounter + 29;
                    decryptBranch = branch % 128;
                    if (branch % 2 != 0) {}
                    char ch = table[pos];
                    char mapped;
                    try {
                      Object[] args = {(int) ch};
                      // Lookups are cached under an integer key, so loadClass, decodeName and
                      // getMethod run only the first time that key is missed.
                      Object method = DecryptRegistry.methodCache.get(592732776);
                      if (method == null) {
                        Class type = (Class) DecryptRegistry.loadClass('\ud32b', 419, 37);
                        byte nameBase = (byte) (nameSeed - 4);
                        byte nameOffset = (byte) -1;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameOffset, (byte) (nameOffset + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        DecryptRegistry.methodCache.put(592732776, method);
                      }
                      // Called as a static method with a null receiver. It takes the character as
                      // an int and returns a Character.
                      mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      failure = caught;
                      break decoding;
                    }
                    grid[pos] = mapped;
                    pos++;
                    continue;
                  }
                default:
                  break;
              }
              break;
            }
          } else {
            grid = table;
          }
          // The grid width comes from passing alphabetKey through the same cached method used for
          // the grid characters.
          char key = alphabetKey;
          char gridSize;
          try {
            Object[] args = {(int) key};
            Object method = DecryptRegistry.methodCache.get(592732776);
            if (method == null) {
              Class type = (Class) DecryptRegistry.loadClass('\ud32b', 419, 37);
              byte nameBase = (byte) (nameSeed - 4);
              byte nameOffset = (byte) -1;
              Object[] name = new Object[1];
              decodeName(nameBase, nameOffset, (byte) (nameOffset + 1), name);
              method = type.getMethod((String) name[0], int.class);
              DecryptRegistry.methodCache.put(592732776, method);
            }
            gridSize = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break decoding;
          }
          char[] output = new char[length];
          // An odd length has its last character handled alone, so the pair loop below covers an
          // even count. In the decrementing case with length 7, index 6 becomes input[6] - shift
          // and the pairs cover indices 0 to 5.
          switch (length % 2 != 0 ? 1 : 0) {
            case 0:
              break;
            default:
              {
                int branch = decryptBranch + 7;
                decryptCounter = branch % 128;
                switch (branch % 2 == 0 ? 0 : 1) {
                  case 1:
                    length--;
                    output[length] = (char) (input[length] - shift);
                    break;
                  default:
                    length += 75;
                    output[length] = (char) (input[length] >> shift);
                    break;
                }
                break;
              }
          }
          // Pairs are read as input[index] and input[index + 1], with index stepping by two. A
          // length of one or less skips the loop.
          if (length > 1) {
            state.index = 0;
            while (state.index < length) {
              state.first = input[state.index];
              state.second = input[state.index + 1];
              // Two equal characters bypass the grid, and each is lowered by shift.
              switch (state.first == state.second ? 0 : 1) {
                case 1:
                  {
                    int column;
                    try {
                      Object[] args = new Object[13];
                      args[12] = state;
                      args[11] = (int) gridSize;
                      args[10] = state;
                      args[9] = state;
                      args[8] = (int) gridSize;
                      args[7] = state;
                      args[6] = state;
                      args[5] = (int) gridSize;
                      args[4] = state;
                      args[3] = state;
                      args[2] = (int) gridSize;
                      args[1] = state;
                      args[0] = state;
                      // This helper receives the state and the grid width in interleaved argument
                      // positions. It returns a column that is compared with state.secondColumn to
                      // choose the rule for the pair.
                      Object method = DecryptRegistry.methodCache.get(-40273166);
                      if (method == null) {
                        Class type = (Class) DecryptRegistry.loadClass('\ue776', 1352, 16);
                        byte nameBase = (byte) 0;
                        byte nameOffset = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameOffset, (byte) (nameOffset + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class,
                            int.class, Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class);
                        DecryptRegistry.methodCache.put(-40273166, method);
                      }
                      column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      failure = caught;
                      break decoding;
                    }
                    switch (column == state.secondColumn ? 1 : 0) {
                      case 0:
                        // When both characters sit in the same row, both columns move one step
                        // left with wraparound. For width 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                        // and column 3 becomes 2.
                        switch (state.firstRow == state.secondRow ? 0 : 1) {
                          case 0:
                            {
                              int branch = decryptCounter + 103;
                              decryptBranch = branch % 128;
                              if (branch % 2 != 0) {}
                              int firstColumn;
                              Exception error;
                              try {
                                firstColumn = state.firstColumn;
                              } catch (Exception caught) {
                                error = caught;
                                throw error;
                              }
                              int shiftedColumn = (firstColumn + gridSize - 1) % gridSize;
                              try {
                                state.firstColumn = shiftedColumn;
                              } catch (Exception caught) {
                                throw caught;
                              }
                              try {
                                state.secondColumn = (state.secondColumn + gridSize
                                    - 1) % gridSize;
                                // Grid positions are row-major: with width 5, row 2 and column 3
                                // give index 2 * 5 + 3 = 13.
                                int firstIndex = state.firstRow * gridSize
                                    + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                                break;
                              } catch (Exception caught) {
                                error = caught;
                              }
                              throw error;
                            }
                          default:
                            {
                              // Here both rows and columns differ. Each character takes the grid
                              // entry in its own row but in the other character's column, so the
                              // pair swaps columns.
                              int firstIndex = state.firstRow * gridSize
                                  + state.secondColumn;
                              int secondIndex = state.secondRow * gridSize + state.firstColumn;
                              output[state.index] = grid[firstIndex];
                              output[state.index + 1] = grid[secondIndex];
                              break;
                            }
                        }
                        break;
                      default:
                        {
                          // When the helper's column equals the second column, a second reflective
                          // helper supplies the grid index for the first character. The second
                          // character keeps its own row and column.
                          int branch = decryptBranch + 87;
                          decryptCounter = branch % 128;
                          int parity = branch % 2;
                          int shiftedIndex;
                          try {
                            Object[] args = new Object[11];
                            args[10] = state;
                            args[9] = (int) gridSize;
                            args[8] = state;
                            args[7] = (int) gridSize;
                            args[6] = (int) gridSize;
                            args[5] = state;
                            args[4] = state;
                            args[3] = (int) gridSize;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            Object method = DecryptRegistry.methodCache.get(2034981593);
                            if (method == null) {
                              Class type = (Class) DecryptRegistry.loadClass('\0', 147,
                                  14);
                              byte nameBase = (byte) 2;
                              byte nameOffset = (byte) (nameBase - 3);
                              Object[] name = new Object[1];
                              decodeName(nameBase, nameOffset, (byte) (nameOffset + 1), name);
                              method = type.getMethod((String) name[0], Object.class,
                                  Object.class, int.class, int.class, Object.class,
                                  Object.class, int.class, int.class, Object.class,
                                  int.class, Object.class);
                              DecryptRegistry.methodCache.put(2034981593,
                                  method);
                            }
                            shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                          }
                          int secondIndex = state.secondRow * gridSize + state.secondColumn;
                          output[state.index] = grid[shiftedIndex];
                          output[state.index + 1] = grid[secondIndex];
                          break;
                        }
                    }
                    break;
                  }
                default:
                  output[state.index] = (char) (state.first - shift);
                  output[state.index + 1] = (char) (state.second - shift);
                  break;
              }
              state.index += 2;
            }
          }
          // Each output character is XORed with a constant chosen by counter parity, and only then
          // is the String built into result[0].
          int pos = 0;
          while (true) {
            switch (pos < output.length ? 6 : 17) {
              case 17:
                result[0] = new String(output);
                return;
              default:
                {
                  int branch = decryptCounter + 67;
                  decryptBranch = branch % 128;
                  switch (branch % 2 != 0 ? 82 : 66) {
                    case 82:
                      output[pos] ^= 0x7894;
                      pos += 96;
                      continue;
                    default:
                      output[pos] ^= 0x359a;
                      pos++;
                      continue;
                  }
                }
            }
          }
        }
        // Method.invoke wraps exceptions thrown by the target method. So the cause is thrown when
        // one is present, and the caught throwable itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Every failure leaves through rethrow, which lets checked exceptions escape without a
        // throws clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // The parity of provideCounter + 119 picks which shift and length are passed to decrypt.
      // provideBranch records that sum modulo 128.
      int branch = provideCounter + 119;
      provideBranch = branch % 128;
      String key;
      switch (branch % 2 != 0 ? 65 : 18) {
        case 65:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decrypt((byte) 85, 118, encoded, result);
            // Interning means equal decoded contents return one canonical String instance across
            // calls.
            key = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decrypt((byte) 64, 44, encoded, result);
            key = ((String) result[0]).intern();
            break;
          }
      }
      return key;
    }

    // Builds a method name from the running sum of the name bytes and stores it in result[0].
    private static void decodeName(short base, int offset, int lengthFlag, Object[] result) {
      // The name length is 1 - 2 * lengthFlag. Every call here passes 0, so the name has one
      // character, taken from base + 65, and nameBytes is not read.
      byte[] source = nameBytes;
      int nameLength = 1 - lengthFlag * 2;
      int value = base + 65;
      int pos = offset + 4;
      byte[] decoded = new byte[nameLength];
      int index;
      if (source == null) {
        value += nameLength;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        // Each byte is written before the length check. Later bytes add source[pos] to the running
        // value, starting at offset + 5, so each character depends on all the steps before it.
        int next = index + 1;
        decoded[index] = (byte) value;
        if (next == nameLength) {
          // The String(byte[], int) constructor with 0 as the high byte turns each byte into one
          // char, using that byte's low eight bits.
          result[0] = new String(decoded, 0);
          return;
        }
        pos++;
        value += source[pos];
        index = next;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type exists only so that callers can write throw rethrow(...) and
      // the compiler sees the path end.
      throw (T) thrown;
    }
  }
}
