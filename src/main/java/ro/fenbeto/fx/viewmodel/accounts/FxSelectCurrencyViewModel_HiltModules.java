/*
 * Supplies Hilt bindings for FxSelectCurrencyViewModel: BindsModule exposes the view model as a
 * ViewModel, and KeyModule.provide returns a string rebuilt at run time from a character array.
 * provide picks one of two decode calls by the parity of a static counter. decode maps the static
 * alphabet into a lookup table and reads a grid width, each through a reflected method cached in
 * ReflectionCache.methods. It then turns input pairs into output pairs by grid row and column and
 * XORs every character with a fixed mask. decodeName builds the reflected member names from
 * keyBytes, and the counter fields are static state advanced on every decode and provide call.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Static container only; the private constructor keeps it from being instantiated.
 */
public final class FxSelectCurrencyViewModel_HiltModules {
  private FxSelectCurrencyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: the parameter type is the implementation that is bound, and
     * the return type is the type it is exposed as.
     */
    public abstract ViewModel binds(FxSelectCurrencyViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    /**
     * decodeParity and decodeCounter are rewritten with values below 128 during each decode pass,
     * and provideParity and provideCounter during each provide call; because they are static, the
     * parity tests in both methods depend on earlier calls.
     */
    private static int decodeParity;
    private static int decodeCounter;
    private static int provideParity;
    private static int provideCounter;
    /**
     * Source of the lookup table built in decode; a null alphabet leaves that table null.
     */
    private static char[] alphabet;
    /**
     * Not used directly: it goes through the same reflected mapping as the alphabet, and the
     * result is the row width of the lookup grid.
     */
    private static char encodedWidth;

    static {
      keySeed = 152;
      decodeParity = 0;
      decodeCounter = 1;
      provideParity = 0;
      provideCounter = 1;
      alphabet = new char[]{};
      encodedWidth = '\u54b1';
    }

    private KeyModule() {
    }

    // Decodes a pair-substituted character sequence and stores the resulting string in result[0].
    private static void decode(byte offset, int length, char[] input, Object[] result) {
      // Any throwable raised inside is unwrapped once through getCause at the end, then rethrown
      // unchecked by rethrow.
      try {
        // Carries the current pair index, the two characters and their rows and columns, and is
        // shared with the reflected helpers that read and fill it.
        DecodeState state = new DecodeState();
        char[] source = alphabet;
        Throwable failure;
        failed: {
          char[] table;
          if (source != null) {
            int count = source.length;
            table = new char[count];
            // Each alphabet character is passed through the reflected method and stored at the
            // same position, so the table has the alphabet's length.
            for (int position = 0; position < count; position++) {
              char original = source[position];
              char mapped;
              try {
                Object[] arguments = {(int) original};
                // Methods are cached by an integer key; on a miss the class is loaded, its member
                // name is built by decodeName and the method is stored, so later iterations skip
                // the lookup.
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName((byte) 53, zero, (byte) zero, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(592732776, method);
                }
                // Invoked as a static method with a null receiver, and the result is unboxed as a
                // Character; any failure is kept in failure and jumps out of the failed block.
                mapped = (Character) ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              table[position] = mapped;
            }
          } else {
            table = source;
          }
          char width = KeyModule.encodedWidth;
          char size;
          try {
            Object[] arguments = {(int) width};
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) 53, zero, (byte) zero, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(592732776, method);
            }
            size = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          // The output is sized by the length argument, not by input.length.
          char[] output = new char[length];
          // An odd trailing character is only shifted.
          if (length % 2 != 0) {
            // For example, with length 5 the character at index 4 is only shifted by offset, and
            // the pair loop then covers indices 0 to 3.
            length--;
            output[length] = (char) (input[length] - offset);
          }
          // Pairs are handled two at a time, so a length of 0 or 1 leaves only the odd character,
          // if any.
          if (length > 1) {
            state.index = 0;
            while (state.index < length) {
              state.first = input[state.index];
              state.second = input[state.index + 1];
              // A pair of equal characters skips the table and has both characters shifted down by
              // offset.
              pair: switch (state.first == state.second ? 1 : 0) {
                case 1: {
                  int step = decodeCounter + 97;
                  decodeParity = step % 128;
                  if (step % 2 != 0) {}
                  output[state.index] = (char) (state.first - offset);
                  output[state.index + 1] = (char) (state.second - offset);
                  int nextStep = decodeCounter + 15;
                  decodeParity = nextStep % 128;
                  switch (nextStep % 2 != 0 ? 8 : 1) {
                    default:
                      break;
                  }
                  break;
                }
                default: {
                  int column;
                  try {
                    // The helper gets only state and size; its int result is compared with
                    // state.secondColumn, and the row and column fields of state read afterwards
                    // decide which case fills the pair.
                    Object[] arguments = new Object[13];
                    arguments[12] = state;
                    arguments[11] = (int) size;
                    arguments[10] = state;
                    arguments[9] = state;
                    arguments[8] = (int) size;
                    arguments[7] = state;
                    arguments[6] = state;
                    arguments[5] = (int) size;
                    arguments[4] = state;
                    arguments[3] = state;
                    arguments[2] = (int) size;
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = ReflectionCache.methods.get(-40273166);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                      byte zero = (byte) 0;
                      byte zeroCopy = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                      method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class);
                      ReflectionCache.methods.put(-40273166, method);
                    }
                    column = (Integer) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                  }
                  Exception caught;
                  Exception rethrown;
                  // In this case a third reflected helper gives the first index, and the second
                  // index comes straight from state.
                  switch (column == state.secondColumn ? 1 : 0) {
                    case 1: {
                      int counter;
                      try {
                        counter = decodeCounter;
                      } catch (Exception thrown) {
                        caught = thrown;
                        break;
                      }
                      int next = counter + 11;
                      int parity = next % 128;
                      try {
                        decodeParity = parity;
                      } catch (Exception thrown) {
                        rethrown = thrown;
                        throw rethrown;
                      }
                      int remainder = next % 2;
                      int firstIndex;
                      try {
                        Object[] arguments = new Object[11];
                        arguments[10] = state;
                        arguments[9] = (int) size;
                        arguments[8] = state;
                        arguments[7] = (int) size;
                        arguments[6] = (int) size;
                        arguments[5] = state;
                        arguments[4] = state;
                        arguments[3] = (int) size;
                        arguments[2] = (int) size;
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = ReflectionCache.methods.get(2034981593);
                        if (method == null) {
                          Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                          byte two = (byte) 2;
                          byte zero = (byte) (two - 2);
                          Object[] name = new Object[1];
                          decodeName(two, zero, (byte) zero, name);
                          method = type.getMethod((String) name[0], Object.class,
                              Object.class, int.class, int.class, Object.class,
                              Object.class, int.class, int.class, Object.class,
                              int.class, Object.class);
                          ReflectionCache.methods.put(2034981593, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                      }
                      // Row-major index: with size 5, secondRow 2 and secondColumn 3 this gives 2
                      // * 5 + 3 = 13.
                      int secondIndex = state.secondRow * size + state.secondColumn;
                      output[state.index] = table[firstIndex];
                      output[state.index + 1] = table[secondIndex];
                      break pair;
                    }
                    default:
                      switch (state.firstRow == state.secondRow ? 0 : 1) {
                        case 1: {
                          // Different rows: swap the columns of the pair.
                          int rowStart;
                          try {
                            rowStart = state.firstRow * size;
                          } catch (Exception thrown) {
                            rethrown = thrown;
                            throw rethrown;
                          }
                          try {
                            // Each character takes the other's column in its own row; with size 5,
                            // first at (1,0) and second at (3,4), the indices are 9 and 15.
                            int firstIndex = rowStart + state.secondColumn;
                            int secondIndex = state.secondRow * size + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                            break;
                          } catch (Exception thrown) {
                            caught = thrown;
                            throw caught;
                          }
                        }
                        default: {
                          // Same row: shift both columns back by one.
                          state.firstColumn = (state.firstColumn + size - 1) % size;
                          state.secondColumn = (state.secondColumn + size - 1)
                              % size;
                          int firstIndex = state.firstRow * size + state.firstColumn;
                          int secondIndex = state.secondRow * size + state.secondColumn;
                          output[state.index] = table[firstIndex];
                          output[state.index + 1] = table[secondIndex];
                          break;
                        }
                      }
                      break pair;
                  }
                  throw caught;
                }
              }
              // Advances to the next pair; the loop bound is the even length set above.
              state.index += 2;
            }
          }
          int position = 0;
          int nextStep = decodeParity + 47;
          decodeCounter = nextStep % 128;
          switch (nextStep % 2 == 0 ? 0 : 1) {
            default:
              // Every output character, including those only shifted by offset, is XORed with the
              // mask before the String is built.
              for (; position < output.length; position++) {
                output[position] ^= 0x359a;
              }
              result[0] = new String(output);
              return;
          }
        }
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so one
        // getCause gives the caller the original exception; a failure with no cause is rethrown as
        // is.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // The call always throws; the RuntimeException return type only lets the call site be
        // written as a throw statement.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int defaultCase = 0;
      // On the first call provideCounter is 1, so step is 24, which is even, and the default case
      // decodes with offset 60 and length 55.
      int step = provideCounter + 23;
      provideParity = step % 128;
      String value;
      switch (step % 2 != 0 ? 34 : 41) {
        case 34: {
          char[] encoded = {};
          Object[] result = new Object[1];
          decode((byte) 94, 104, encoded, result);
          // intern returns the pooled instance, so equal strings from repeated calls are the same
          // object.
          value = ((String) result[0]).intern();
          break;
        }
        default: {
          char[] encoded = {};
          Object[] result = new Object[1];
          decode((byte) 60, 55, encoded, result);
          value = ((String) result[0]).intern();
          break;
        }
      }
      // Feeds the counter for the next call: after the first call provideCounter is (24 + 85) %
      // 128 = 109.
      int nextStep = provideParity + 85;
      provideCounter = nextStep % 128;
      switch (nextStep % 2 != 0 ? 1 : defaultCase) {
        case 1:
          break;
        default:
          try {
            int trap = 55 / 0;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return value;
    }

    // Builds a member name from the key table and stores it in result[0].
    private static void decodeName(short start, short lengthSeed, short indexSeed, Object[] result) {
      // With lengthSeed 0 the length is 1, so the name is the single byte start + 65 and keyBytes
      // is not read.
      int index = indexSeed * 4 + 4;
      int length = 1 - lengthSeed * 4;
      int value = start + 65;
      byte[] table = keyBytes;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      // A null table adjusts the start value and index once but writes the first byte at position
      // 0 as usual.
      if (table == null) {
        position = 0;
        value += -index;
        index++;
      } else {
        position = 0;
      }
      // Each following byte is the previous value minus the next keyBytes entry, with index
      // advancing by one per byte.
      while (true) {
        bytes[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // This String constructor takes 0 as the high byte, so each char is the byte value
          // masked to 0 to 255.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[index];
        position = next;
        value += -delta;
        index++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable pass without a throws clause for its real
      // type.
      throw (T) thrown;
    }
  }
}
