/*
 * Supplies the key string under which a view model is registered, and an abstract binding that
 * exposes PensionFundsVerificationViewModel as a ViewModel. KeyModule.provide uses a rolling
 * counter to choose one of two offset and length pairs, passes them to decodeString, and interns
 * the returned text. decodeString maps a table of chars through a method found by reflection to
 * build an alphabet. It then rewrites the input two chars at a time using row and column rules on
 * a grid, and finally XORs every char with a fixed mask. buildName produces the names of the
 * reflected methods. Each Method found is stored in ReflectionCache.methodCache under a fixed
 * integer key, so later calls reuse it instead of looking it up again.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * This class is not instantiable and only groups the two nested modules.
 */
public final class PensionFundsVerificationViewModel_HiltModules {
  private PensionFundsVerificationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * These are byte deltas read by buildName, and each entry is added to the running byte value
     * it writes out.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 192;
    /**
     * tokenSlotA and tokenSlotB are advanced modulo 128 during decoding, but every branch that
     * tests their parity is empty, so the decoded text does not depend on them.
     */
    private static int tokenSlotA = 0;
    private static int tokenSlotB = 1;
    private static int provideStep = 0;
    private static int provideCounter = 1;
    /**
     * This is the source alphabet, and decodeString maps each of its chars through the reflected
     * method before using the results as the grid.
     */
    private static char[] charTable = new char[]{};
    /**
     * This char is mapped through the same method to give charValue, the grid width used in every
     * row * charValue + column index.
     */
    private static char seedChar = '\u54b1';

    private KeyModule() {
    }

    // Decodes an obfuscated char sequence pair by pair against a table and stores the text in result[0].
    private static void decodeString(byte offset, int length, char[] input, Object[] result) {
      // Any throwable raised inside is rethrown unchecked through sneakyThrow, so callers see no
      // declared exceptions.
      try {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        Throwable failure;
        // A failed reflective call breaks out of this labeled block to the unwrapping code that
        // follows it, while a successful decode returns from inside the block.
        decode: {
          char[] alphabet;
          if (table != null) {
            int entryCounter = tokenSlotB + 57;
            tokenSlotA = entryCounter % 128;
            if (entryCounter % 2 != 0) {
            }
            // The mapped chars go into a fresh array, so charTable itself is never modified.
            int tableLength = table.length;
            alphabet = new char[tableLength];
            int copyCounter = tokenSlotB + 113;
            tokenSlotA = copyCounter % 128;
            if (copyCounter % 2 != 0) {
            }
            int i = 0;
            while (i < tableLength) {
              int loopCounter = tokenSlotB + 65;
              tokenSlotA = loopCounter % 128;
              if (loopCounter % 2 != 0) {
              }
              char c = table[i];
              char mapped;
              try {
                Object[] args = {(int) c};
                // The Method is cached under a fixed key, so buildName and getMethod run only when
                // the cache has no entry for it.
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                  Object[] name = new Object[1];
                  buildName(0, (short) 0, 0x35, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(592732776, method);
                }
                // The method is invoked statically with a null receiver, the char is passed boxed
                // as an int, and the result is unboxed as a Character.
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              alphabet[i] = mapped;
              i++;
            }
          } else {
            alphabet = table;
          }
          char seed = seedChar;
          char charValue;
          try {
            Object[] args = {(int) seed};
            Object method = ReflectionCache.methodCache.get(592732776);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
              Object[] name = new Object[1];
              buildName(0, (short) 0, 0x35, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(592732776, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          char[] output = new char[length];
          // An odd length sets the last char aside, shifts it back by offset alone, and reduces
          // length so the pair loop sees an even count; for example, with length 5, chars 0 to 3
          // are decoded as pairs and output[4] is input[4] - offset.
          switch (length % 2 != 0 ? 1 : 0) {
            case 0:
              break;
            default:
              length--;
              output[length] = (char) (input[length] - offset);
              break;
          }
          // When fewer than two chars remain there are no pairs, and only the odd tail char, if
          // there is one, has been filled.
          if (length > 1) {
            state.index = 0;
            while (state.index < length) {
              int pairCounter = tokenSlotA + 17;
              tokenSlotB = pairCounter % 128;
              if (pairCounter % 2 == 0) {
              }
              state.first = input[state.index];
              state.second = input[state.index + 1];
              // A pair of equal chars skips the grid and each char is shifted back by offset,
              // while an unequal pair goes through the row and column rules.
              switch (state.first == state.second ? 0 : 1) {
                case 1: {
                  int lookupColumn;
                  try {
                    Object[] args = new Object[13];
                    args[12] = state;
                    args[11] = (int) charValue;
                    args[10] = state;
                    args[9] = state;
                    args[8] = (int) charValue;
                    args[7] = state;
                    args[6] = state;
                    args[5] = (int) charValue;
                    args[4] = state;
                    args[3] = state;
                    args[2] = (int) charValue;
                    args[1] = state;
                    args[0] = state;
                    // This method does not assign firstRow, firstColumn, secondRow or
                    // secondColumn, yet they are read below, so their values come from the
                    // reflected helpers that receive state as arguments.
                    Object method = ReflectionCache.methodCache.get(-40273166);
                    if (method == null) {
                      Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                      Object[] name = new Object[1];
                      buildName(0, (short) 0, 0, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                      ReflectionCache.methodCache.put(-40273166, method);
                    }
                    lookupColumn = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  // When the returned column equals secondColumn, the first char comes from an
                  // index computed by a helper and the second from the second char's own grid
                  // cell.
                  if (lookupColumn == state.secondColumn) {
                    int shiftedIndex;
                    try {
                      Object[] args = new Object[11];
                      args[10] = state;
                      args[9] = (int) charValue;
                      args[8] = state;
                      args[7] = (int) charValue;
                      args[6] = (int) charValue;
                      args[5] = state;
                      args[4] = state;
                      args[3] = (int) charValue;
                      args[2] = (int) charValue;
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methodCache.get(2034981593);
                      if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                        Object[] name = new Object[1];
                        buildName(0, (short) 0, 2, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                        ReflectionCache.methodCache.put(2034981593, method);
                      }
                      shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decode;
                    }
                    // For example, with charValue 5, secondRow 2 and secondColumn 3, the index is
                    // 2 * 5 + 3 = 13.
                    int secondIndex = state.secondRow * charValue + state.secondColumn;
                    output[state.index] = alphabet[shiftedIndex];
                    output[state.index + 1] = alphabet[secondIndex];
                    break;
                  }
                  // For a pair in the same row, both columns move left by one with wraparound, and
                  // adding charValue - 1 before the modulo keeps the result non-negative; for
                  // example, with width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes
                  // 2.
                  if (state.firstRow == state.secondRow) {
                    int rowCounter = tokenSlotB + 5;
                    tokenSlotA = rowCounter % 128;
                    if (rowCounter % 2 != 0) {
                    }
                    state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                    state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                    output[state.index] = alphabet[state.firstRow * charValue + state.firstColumn];
                    output[state.index + 1] = alphabet[state.secondRow * charValue + state.secondColumn];
                    break;
                  }
                  // For a pair in different rows and columns, each char keeps its own row and
                  // takes the other char's column.
                  try {
                    output[state.index] = alphabet[state.firstRow * charValue + state.secondColumn];
                    output[state.index + 1] = alphabet[state.secondRow * charValue + state.firstColumn];
                    break;
                  } catch (Exception e) {
                    throw e;
                  }
                }
                default:
                  output[state.index] = (char) (state.first - offset);
                  output[state.index + 1] = (char) (state.second - offset);
                  break;
              }
              try {
                // The index advances by a whole pair, so it stays even and index + 1 never reaches
                // the even length.
                state.index += 2;
              } catch (Exception e2) {
                throw e2;
              }
            }
          }
          // As the final step, every output char is XORed with the same constant, including the
          // odd tail char and any pair that was only shifted by offset.
          for (int i3 = 0; i3 < output.length; i3++) {
            int xorCounter = tokenSlotA + 119;
            tokenSlotB = xorCounter % 128;
            if (xorCounter % 2 == 0) {
            }
            output[i3] = (char) (output[i3] ^ 13722);
          }
          result[0] = new String(output);
          return;
        }
        // The cause is unwrapped first, for example the target exception that Method.invoke
        // carries inside an InvocationTargetException, so the caller sees the underlying
        // throwable.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable th) {
        throw sneakyThrow(th);
      }
    }

    // Returns the decoded key string for this view model.
    public static String provide() {
      int skipCase = 46;
      // The parity of provideCounter + 5 chooses the arguments: an odd value gives offset 85 and
      // length 97, and an even value gives 80 and 60; with the initial provideCounter of 1, step
      // is 6, so the second pair is used.
      int step = provideCounter + 5;
      provideStep = step % 128;
      String intern;
      switch (step % 2 != 0 ? 46 : 74) {
        case 46: {
          char[] encoded = {};
          Object[] objArr = new Object[1];
          decodeString((byte) 85, 97, encoded, objArr);
          // Interning returns the single canonical String instance for equal text.
          intern = ((String) objArr[0]).intern();
          break;
        }
        default: {
          char[] encoded = {};
          Object[] objArr = new Object[1];
          decodeString((byte) 80, 60, encoded, objArr);
          intern = ((String) objArr[0]).intern();
          break;
        }
      }
      // The counter for the next call is derived from provideStep + 109; on the first call this is
      // 6 + 109 = 115, which is odd, so case 46 is taken and the string is returned.
      int next = provideStep + 109;
      provideCounter = next % 128;
      switch (next % 2 == 0 ? 7 : skipCase) {
        case 46:
          break;
        default:
          try {
            int trap = 64 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return intern;
    }

    // Builds a reflective member name from the encoded byte table.
    private static void buildName(int base, short size, int seed, Object[] result) {
      // The first byte read is at base * 3 + 4, the running value starts at seed + 65, and the
      // name is size * 4 + 1 bytes long; with size 0 the name is the single byte seed + 65 and the
      // loop returns before reading the table.
      int position = base * 3 + 4;
      int value = seed + 65;
      int nameLength = size * 4 + 1;
      byte[] bytes = nameBytes;
      byte[] out = new byte[nameLength];
      int last = nameLength - 1;
      int written;
      int source;
      if (bytes == null) {
        written = 0;
        source = position;
        source++;
        value += position;
      } else {
        written = 0;
        source = position;
      }
      // Each pass stores the running value truncated to a byte, then adds the next table delta
      // until the last slot has been written.
      while (true) {
        out[written] = (byte) value;
        if (written == last) {
          // The String(byte[], int) constructor sets each char's high byte to the given value,
          // here 0, so each byte becomes exactly one char.
          result[0] = new String(out, 0);
          return;
        }
        byte next = bytes[source];
        written++;
        source++;
        value += next;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked throwable passes through without a throws
      // clause, and the RuntimeException return type lets callers write throw sneakyThrow(th).
      throw (T) thrown;
    }
  }

  /**
   * Declares, without implementing, that a PensionFundsVerificationViewModel is supplied wherever
   * a ViewModel is needed.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PensionFundsVerificationViewModel viewModel);
  }
}
