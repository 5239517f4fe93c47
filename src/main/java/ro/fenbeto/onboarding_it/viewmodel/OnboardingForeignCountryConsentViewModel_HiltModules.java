/*
 * Binds the consent view model as a ViewModel and supplies a String key that KeyModule builds at
 * run time from stored character data. provide calls decode, which maps a character table and a
 * width through a reflectively loaded static method, rewrites the input two characters at a time
 * using row and column rules on that table, and finally XORs each character with a fixed mask.
 * Reflected methods are looked up once and kept in ReflectionCache.methods under fixed integer
 * keys, with their names produced by buildString. cursorA, cursorB and baseIndex are static
 * counters updated modulo 128 as the code runs.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairCipherState;
import o.ReflectionCache;

public final class OnboardingForeignCountryConsentViewModel_HiltModules {
  private OnboardingForeignCountryConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type; the binding is expressed only through
     * this abstract signature.
     */
    public abstract ViewModel binds(OnboardingForeignCountryConsentViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed = 243;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int baseIndex = 0;
    private static int writeIndex = 1;
    /**
     * Source for the lookup table: decode maps each char through the reflected int-to-Character
     * method, or uses the array as it is when it is null.
     */
    private static char[] charBuffer = {};
    /**
     * Mapped through the same method to give the table width used in all row and column
     * arithmetic.
     */
    private static char keyChar = '\u54b1';

    private KeyModule() {
    }

    // Decodes character pairs through a square lookup table, then unmasks every character.
    private static void decode(byte shift, int length, char[] input, Object[] result) {
      try {
        PairCipherState state = new PairCipherState();
        char[] encodedTable = charBuffer;
        Throwable failure;
        // Any failure inside this labeled block breaks out with the Throwable saved, so result is
        // never written and the code after the block rethrows it.
        decoding: {
          char[] table;
          if (encodedTable != null) {
            int size = encodedTable.length;
            table = new char[size];
            for (int position = 0; position < size; position++) {
              char source = encodedTable[position];
              char decoded;
              try {
                Object[] arguments = {(int) source};
                // The method is found by reflection only on a cache miss and then stored under
                // this key, so later lookups skip the name building and getMethod call.
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  buildString(zero, same, (byte) same, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(592732776, method);
                }
                decoded = (Character) ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              table[position] = decoded;
            }
          } else {
            table = encodedTable;
          }
          char source = keyChar;
          char width;
          try {
            Object[] arguments = {(int) source};
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
              byte zero = (byte) 0;
              byte same = zero;
              Object[] name = new Object[1];
              buildString(zero, same, (byte) same, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(592732776, method);
            }
            width = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          char[] output = new char[length];
          // An odd length leaves a last char with no partner, so it is only reduced by shift and
          // length drops by one to keep the pair loop even; with length 5, index 4 is handled here
          // and pairs 0-1 and 2-3 below.
          if (length % 2 != 0) {
            int step = cursorA + 47;
            cursorB = step % 128;
            if (step % 2 == 0) {
            }
            length--;
            output[length] = (char) (input[length] - shift);
          }
          if (length > 1) {
            int step = cursorB + 35;
            cursorA = step % 128;
            state.index = 0;
            while (state.index < length) {
              int pairStep = cursorB + 43;
              cursorA = pairStep % 128;
              if (pairStep % 2 == 0) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
              } else {
                state.first = input[state.index];
                state.second = input[state.index * 0];
              }
              // Two equal characters are not looked up in the table; each is just reduced by
              // shift.
              if (state.first == state.second) {
                int sameStep = cursorA + 63;
                cursorB = sameStep % 128;
                if (sameStep % 2 == 0) {
                }
                output[state.index] = (char) (state.first - shift);
                output[state.index + 1] = (char) (state.second - shift);
                int afterStep = cursorA + 17;
                cursorB = afterStep % 128;
                if (afterStep % 2 == 0) {
                }
              } else {
                int column;
                try {
                  Object[] arguments = {state, state, (int) width, state, state, (int) width, state, state,
                      (int) width, state, state, (int) width, state};
                  Object method = ReflectionCache.methods.get(-40273166);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildString(zero, (byte) (zero | 0x35), (byte) 0, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(-40273166, method);
                  }
                  // The reflected call receives the shared state and the width; the row and column
                  // fields read below are not assigned anywhere else in this method.
                  column = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                // Same column: the first char comes from the index that the second reflected call
                // returns, and the second from its own row and column.
                if (column == state.secondColumn) {
                  int shiftedIndex;
                  try {
                    Object[] arguments = {state, state, (int) width, (int) width, state, state, (int) width,
                        (int) width, state, (int) width, state};
                    Object method = ReflectionCache.methods.get(2034981593);
                    if (method == null) {
                      Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                      byte zero = (byte) 0;
                      Object[] name = new Object[1];
                      buildString(zero, (byte) (zero | 0x33), (byte) 0, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      ReflectionCache.methods.put(2034981593, method);
                    }
                    shiftedIndex = (Integer) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.index] = table[shiftedIndex];
                  output[state.index + 1] = table[secondIndex];
                } else if (state.firstRow != state.secondRow) {
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  output[state.index] = table[firstIndex];
                  output[state.index + 1] = table[secondIndex];
                } else {
                  // Same row: each column moves one place left with wraparound; with width 5,
                  // column 0 becomes (0 + 5 - 1) % 5 = 4.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.index] = table[firstIndex];
                  output[state.index + 1] = table[secondIndex];
                }
              }
              state.index += 2;
            }
          }
          for (int position = 0; position < output.length; position++) {
            // The mask is applied to every character, including those that bypassed the table.
            output[position] ^= 0x359a;
          }
          result[0] = new String(output);
          return;
        }
        // Reflection wraps exceptions thrown by the invoked method, so the underlying cause is
        // thrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int one = 1;
      int step = writeIndex + 43;
      baseIndex = step % 128;
      if (step % 2 != 0) {
      }
      char[] encoded = {};
      Object[] result = new Object[1];
      // Requests 72 characters with a shift of 55; decode delivers the String through result[0].
      decode((byte) 55, 72, encoded, result);
      // intern returns the pooled instance, so repeated calls yield the same String object.
      String value = ((String) result[0]).intern();
      int nextStep = writeIndex + 79;
      baseIndex = nextStep % 128;
      switch (nextStep % 2 == 0 ? 8 : one) {
        case 8:
          break;
        default:
          int length = ((Object[]) null).length;
          break;
      }
      return value;
    }

    /**
     * Builds a String of lengthFactor * 4 + 1 bytes: the first is 118 - base and each later one
     * adds the next delta from encodedBytes, starting at offset 4 - start * 3. All three callers
     * pass lengthFactor 0, so one byte is written and the loop returns before reading
     * encodedBytes.
     */
    private static void buildString(int lengthFactor, byte base, byte start, Object[] result) {
      int value = 118 - base;
      byte[] data = encodedBytes;
      int position = 4 - start * 3;
      int size = lengthFactor * 4 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (data == null) {
        index = 0;
        value = last + position;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // With a high byte of 0 this constructor makes each char equal to its byte's low 8 bits.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = data[position];
        index++;
        value += delta;
        position++;
      }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause; the RuntimeException return type is never produced and only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
