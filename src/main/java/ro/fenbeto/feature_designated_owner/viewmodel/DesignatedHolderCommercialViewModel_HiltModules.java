/*
 * Holds the module pieces for DesignatedHolderCommercialViewModel. BindsModule declares the view
 * model against ViewModel, and KeyModule produces a String key by decoding character data at run
 * time. provide() calls decodeChars with fixed arguments and interns the result. decodeChars maps
 * encodedChars and keyChar through a method found by reflection, which is cached in
 * ReflectionCache.methodCache under an int key after the first lookup, with decodeName supplying
 * the method name. It then rewrites the input two characters at a time over a grid of width
 * columns and ends with an XOR pass. All state is static, so the counters change as a side effect
 * of every call.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class DesignatedHolderCommercialViewModel_HiltModules {
  private DesignatedHolderCommercialViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated. binds takes the view model
   * and returns ViewModel with no body, so it only declares that type relation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DesignatedHolderCommercialViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int seed;

    /**
     * counterA and counterB are kept below 128 and updated in turn by decodeChars. Their parity
     * picks branches, most visibly in the final XOR pass.
     */
    private static int counterA;

    private static int counterB;

    private static int indexA;

    private static int indexB;

    /**
     * Each char here is passed through the reflective char method to build the substitution
     * alphabet. An empty array gives an empty alphabet.
     */
    private static char[] encodedChars;

    /**
     * Passed through the same reflective method to obtain width, the column count of the grid used
     * in the pair step.
     */
    private static char keyChar;

    private KeyModule() {
    }

    public static String provide() {
      // The parity test has an empty body, so the only lasting effect of these lines is the write
      // to indexB.
      int counter = indexA + 61;
      indexB = counter % 128;
      if (counter % 2 == 0) {}
      char[] encoded = {};
      Object[] result = new Object[1];
      // decodeChars writes its String into result[0] rather than returning it, which is why a
      // one-slot array is passed.
      decodeChars((byte) 118, 78, encoded, result);
      // intern() returns the pooled instance, so repeated calls yield the same String object for
      // equal contents.
      String key = ((String) result[0]).intern();
      int next = indexA + 53;
      indexB = next % 128;
      if (next % 2 == 0) {}
      return key;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is rethrown without
     * being declared. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T { throw (T) thrown; }

    // Decodes a reflective method name into result[0].
    private static void decodeName(short base, short lengthSeed, int offsetSeed, Object[] result) {
      // Output size is 1 - 4 * lengthSeed. With lengthSeed 0, as in every call shown, the size is
      // 1, so the loop stores one byte derived from base and returns before reading source.
      int offsetIndex = 3 - offsetSeed * 4;
      int size = 1 - lengthSeed * 4;
      byte[] source = encodedBytes;
      int value = base + 65;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int position = 0;
      if (source == null)
        value += -offsetIndex;
      while (true)
      {
        decoded[position] = (byte) value;
        if (position == last)
        {
          // new String(byte[], int) uses the int as each char's high byte. With 0, every byte maps
          // to the char with the same low 8 bits.
          result[0] = new String(decoded, 0);
          return;
        }
        value += -source[(++offsetIndex)];
        position++;
      }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeChars(byte offset, int length, char[] input, Object[] result)
    {
      try {
        // DecodeState carries the current pair and is handed by reference to the reflective
        // helpers. Its row and column fields are read below, but this method only assigns them in
        // the column shift, so their values come from DecodeState or those helpers.
        DecodeState state = new DecodeState();
        char[] source = KeyModule.encodedChars;
        Throwable failure;
        decode: {
          char[] alphabet;
          // When encodedChars is non-null, each char is mapped into a new alphabet and the loop
          // leaves through break copy. The default branch is therefore reached only when
          // encodedChars is null, in which case the array is used as is.
          copy: switch (source != null ? 86 : 76) {
            case 86:
              {
                int sourceLength = source.length;
                alphabet = new char[sourceLength];
                int counter = counterA + 87;
                counterB = counter % 128;
                if (counter % 2 == 0) {}
                int position = 0;
                while (true) {
                  switch (position < sourceLength ? 62 : 81) {
                    case 81:
                      break copy;
                    default:
                      {
                        char encoded = source[position];
                        char decoded;
                        try {
                          Object[] arguments = {(int) encoded};
                          // The method is looked up by name once and stored under this int key,
                          // and later calls, including the one for keyChar, reuse the cached
                          // Method.
                          Object method = ReflectionCache.methodCache.get(592732776);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 53, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                          }
                          decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                          failure = e;
                          break decode;
                        }
                        alphabet[position] = decoded;
                        position++;
                        continue;
                      }
                  }
                }
              }
            default:
              alphabet = source;
              break;
          }
          char width;
          char[] output;
          int odd;
          Exception error;
          try {
            char key = keyChar;
            try {
              Object[] arguments = {(int) key};
              Object method = ReflectionCache.methodCache.get(592732776);
              if (method == null) {
                Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName((byte) 53, zero, (byte) zero, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, method);
              }
              width = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            output = new char[length];
            // odd is 1 for an odd length. The last char is then shifted alone, so the pair loop
            // sees an even count.
            odd = length % 2;
          } catch (Exception e) {
            error = e;
            throw error;
          }
          // Example: length 5 becomes 4, output[4] is input[4] minus offset, and then pairs (0,1)
          // and (2,3) follow.
          if (odd != 0)
          {
            length--;
            output[length] = ((char) (input[length] - offset));
          }
          switch (length > 1 ? 1 : 0) {
            case 0:
              break;
            default:
              state.index = 0;
              while (state.index < length)
              {
                state.firstChar = input[state.index];
                state.secondChar = input[(state.index + 1)];
                // Two equal chars in a pair skip the grid lookup, and each is simply shifted down
                // by offset.
                if (state.firstChar == state.secondChar)
                {
                  int counter = counterB + 5;
                  counterA = counter % 128;
                  if (counter % 2 != 0) {}
                  output[state.index] = ((char) (state.firstChar - offset));
                  output[(state.index + 1)] = ((char) (state.secondChar - offset));
                }
                else
                {
                  int locateResult;
                  try {
                    Object[] arguments = new Object[13];
                    arguments[12] = state;
                    arguments[11] = (int) width;
                    arguments[10] = state;
                    arguments[9] = state;
                    arguments[8] = (int) width;
                    arguments[7] = state;
                    arguments[6] = state;
                    arguments[5] = (int) width;
                    arguments[4] = state;
                    arguments[3] = state;
                    arguments[2] = (int) width;
                    arguments[1] = state;
                    arguments[0] = state;
                    // Returns an int that is compared with state.secondColumn. That comparison
                    // chooses between the index helper below and the row and rectangle rules.
                    Object method = ReflectionCache.methodCache.get(-40273166);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                      byte base = (byte) 0;
                      byte zero = (byte) base;
                      Object[] name = new Object[1];
                      decodeName(base, zero, (byte) zero, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class, Object.class,
                          int.class, Object.class, Object.class, int.class, Object.class);
                      ReflectionCache.methodCache.put(-40273166, method);
                    }
                    locateResult = (Integer) ((Method) method).invoke(null, arguments);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  switch (locateResult == state.secondColumn ? 1 : 0) {
                    case 1:
                      {
                        int counter = counterB + 85;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        int firstIndex;
                        try {
                          Object[] arguments = new Object[11];
                          arguments[10] = state;
                          arguments[9] = (int) width;
                          arguments[8] = state;
                          arguments[7] = (int) width;
                          arguments[6] = (int) width;
                          arguments[5] = state;
                          arguments[4] = state;
                          arguments[3] = (int) width;
                          arguments[2] = (int) width;
                          arguments[1] = state;
                          arguments[0] = state;
                          Object method = ReflectionCache.methodCache.get(2034981593);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                            byte base = (byte) 2;
                            byte zero = (byte) (base - 2);
                            Object[] name = new Object[1];
                            decodeName(base, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                int.class, int.class, Object.class, Object.class,
                                int.class, int.class, Object.class, int.class,
                                Object.class);
                            ReflectionCache.methodCache.put(2034981593, method);
                          }
                          firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                          failure = e;
                          break decode;
                        }
                        // Grid positions are flattened as row * width + column. With width 5, row
                        // 2 and column 3 give index 13.
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        output[state.index] = alphabet[firstIndex];
                        output[(state.index + 1)] = alphabet[secondIndex];
                        break;
                      }
                    default:
                      {
                        // For a pair in the same row, both columns move one place left and wrap.
                        // Adding width - 1 before the modulo keeps the value non-negative; with
                        // width 5, column 0 becomes 4.
                        if (state.firstRow == state.secondRow)
                        {
                          state.firstColumn = (state.firstColumn + width - 1) % width;
                          state.secondColumn = (state.secondColumn + width - 1) % width;
                          int firstIndex = state.firstRow * width + state.firstColumn;
                          int secondIndex = state.secondRow * width + state.secondColumn;
                          output[state.index] = alphabet[firstIndex];
                          output[(state.index + 1)] = alphabet[secondIndex];
                          break;
                        }
                        // For a pair in different rows, each char takes the other's column within
                        // its own row, which are the corners of the rectangle the pair spans.
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        output[state.index] = alphabet[firstIndex];
                        output[(state.index + 1)] = alphabet[secondIndex];
                        break;
                      }
                  }
                }
                try {
                  // Advances by a whole pair, which is why length was made even beforehand.
                  state.index += 2;
                } catch (Exception e) {
                  error = e;
                  throw error;
                }
              }
              break;
          }
          int position = 0;
          while (true) {
            switch (position < output.length ? 1 : 0) {
              case 0:
                result[0] = new String(output);
                return;
              default:
                {
                  // counterA does not change inside this loop, so every position in one call takes
                  // the same branch. An odd counter XORs each char with 0x359a; an even one XORs
                  // with 0x3c03 and jumps 115 places, touching only every 115th char.
                  int counter = counterA + 17;
                  counterB = counter % 128;
                  if (counter % 2 == 0) {
                    output[position] ^= 0x3c03;
                    position += 115;
                    continue;
                  }
                  output[position] ^= 0x359a;
                  position++;
                  continue;
                }
            }
          }
        }
        // Reached only through break decode. An exception wrapped by reflection is rethrown as its
        // cause, otherwise as caught.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static
    {
      seed = 232;
      counterA = 0;
      counterB = 1;
      indexA = 0;
      indexB = 1;
      encodedChars = new char[] {};
      keyChar = '\u54b1';
    }
  }
}
