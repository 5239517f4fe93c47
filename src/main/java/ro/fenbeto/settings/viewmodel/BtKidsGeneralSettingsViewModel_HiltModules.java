/*
 * Supplies the Hilt bindings for the general settings view model: an abstract binds method that
 * returns it as a ViewModel, and a key module whose provide method builds its string at run time
 * instead of holding a literal. provide passes a fixed char array, an offset and a length to
 * decryptString. decryptString builds an alphabet by passing each encodedChars entry through a
 * reflected int-to-Character method. It then decodes the input two characters at a time against a
 * square grid over that alphabet, and finally XORs every character with a constant. Reflected
 * methods are found once, by names from buildString, and kept in ReflectionHelper.methodCache
 * under integer keys.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionHelper;

public final class BtKidsGeneralSettingsViewModel_HiltModules {
  private BtKidsGeneralSettingsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body; it only declares that a BtKidsGeneralSettingsViewModel is returned as a
     * ViewModel.
     */
    public abstract ViewModel binds(BtKidsGeneralSettingsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {  };

    private static final int mask = 221;

    /**
     * decryptString rewrites these two counters from each other, keeping each in 0..127 with %
     * 128. The parity of decryptSeed + 23 decides where alphabet filling starts: from the initial
     * decryptSeed of 1, next is 24, which is even, and decryptSeed later becomes (24 + 117) % 128
     * = 13.
     */
    private static int decryptParity = 0;

    private static int decryptSeed = 1;

    /**
     * provide writes provideSeed twice, from provideParity + 87 and provideParity + 23; neither
     * value affects the returned string.
     */
    private static int provideParity = 0;

    private static int provideSeed = 1;

    /**
     * Each entry, passed through the reflected method, becomes one alphabet cell; when this is
     * null, alphabet is null too.
     */
    private static char[] encodedChars = {  };

    /**
     * Passed through the same reflected method to give gridSize, the side of the square grid, in
     * which the cell at row r and column c is alphabet[r * gridSize + c].
     */
    private static char keyChar = '\u54b1';

    private KeyModule() {
    }

    /**
     * intern() makes equal results share one String instance across calls.
     */
    public static String provide() {
      int next = provideParity + 87;
      provideSeed = next % 128;
      if (next % 2 == 0) {}
      // Offset 29 and length 57 drive the decoding; length sets the size of the result, and input
      // is read at indexes below it.
      char[] input = {  };
      Object[] out = new Object[1];
      decryptString((byte) 29, 57, input, out);
      String value = ((String) out[0]).intern();
      int after = provideParity + 23;
      provideSeed = after % 128;
      if (after % 2 == 0) {}
      return value;
    }

    // Builds a reflective method name from encodedBytes into out[0].
    private static void buildString(short start, byte count, byte delta, Object[] out) {
      // Produces count * 3 + 1 bytes: the first is 118 - delta, and each later byte adds the next
      // source byte, starting at source[start + 5]. Every call here passes count 0, so size is 1
      // and the loop stores one byte and returns before reading source.
      int index = start + 4;
      int value = 118 - delta;
      byte[] source = encodedBytes;
      int size = count * 3 + 1;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      // Both branches set position to 0; when source is null, value is also reset to last + index.
      if (source == null) {
        position = 0;
        value = last + index;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          // The hibyte constructor with 0 maps each byte b to the char (b & 0xFF), so no charset
          // is involved.
          out[0] = new String(result, 0);
          return;
        }
        index++;
        byte step = source[index];
        position++;
        value += step;
      }
    }

    // Decodes an obfuscated string into out[0] using a grid built from encodedChars.
    private static void decryptString(byte offset, int length, char[] input, Object[] out) {
      // Any failure, including the unwrapped cause of a reflective call, reaches the outer catch
      // and leaves through rethrow without being wrapped.
      try {
        DecryptState state = new DecryptState();
        char[] encoded = encodedChars;
        char[] alphabet;
        if (encoded != null) {
          int next = decryptSeed + 23;
          decryptParity = next % 128;
          int index;
          int size;
          // An odd next starts filling at index 1, leaving alphabet[0] as '\0'; an even next fills
          // every slot. Example: decryptSeed 1 gives next 24, which is even, so index starts at 0.
          switch (next % 2 != 0 ? 95 : 82) {
            case 95:
              size = encoded.length;
              alphabet = new char[size];
              index = 1;
              break;
            default:
              size = encoded.length;
              alphabet = new char[size];
              index = 0;
              break;
          }
          for (; index < size; index++) {
            char current = encoded[index];
            char decoded;
            try {
              Object[] args = {(int) current};
              // The method is fetched from the class that loadClass returns, using the
              // single-character name from buildString. It is cached under 592732776, so later
              // characters and the keyChar step reuse it without another lookup.
              Object method = ReflectionHelper.methodCache.get(592732776);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass('\ud32b', 419, 37);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                buildString(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionHelper.methodCache.put(592732776, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            alphabet[index] = decoded;
          }
        } else {
          alphabet = encoded;
        }
        // keyChar goes through the same cached method to give gridSize.
        char key = keyChar;
        char gridSize;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionHelper.methodCache.get(592732776);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionHelper.loadClass('\ud32b', 419, 37);
            byte first = (byte) -1;
            byte second = (byte) (first + 1);
            Object[] name = new Object[1];
            buildString(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionHelper.methodCache.put(592732776, method);
          }
          gridSize = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        char[] result = new char[length];
        // An odd length leaves the last character unpaired: it is shifted down by offset alone.
        // Example: length 57 sets result[56] = input[56] - 29 and leaves 56 characters, or 28
        // pairs, for the loop.
        if (length % 2 != 0) {
          length--;
          result[length] = (char) (input[length] - offset);
        }
        // If length is 0 or 1 after this adjustment there are no pairs, and only the XOR pass
        // runs.
        switch (length > 1 ? 59 : 39) {
          case 59: {
            // decryptSeed changes here, so it is updated only on calls that decode pairs.
            int next = decryptParity + 117;
            decryptSeed = next % 128;
            if (next % 2 == 0) {}
            // state holds pos and the pair's characters, and is passed to the reflected helpers.
            // rowA, colA, rowB and colB are read from state after those calls.
            state.pos = 0;
            while (state.pos < length) {
              state.charA = input[state.pos];
              state.charB = input[state.pos + 1];
              // A pair of equal characters skips the grid, and each character is shifted down by
              // offset; a pair of different characters goes through the grid.
              switch (state.charA == state.charB ? 12 : 54) {
                case 54: {
                  int lookup;
                  try {
                    Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state, state,
                        (int) gridSize, state, state, (int) gridSize, state};
                    Object method = ReflectionHelper.methodCache.get(-40273166);
                    if (method == null) {
                      Class<?> type = (Class<?>) ReflectionHelper.loadClass('\ue776', 1352, 16);
                      byte first = (byte) -1;
                      byte second = (byte) (first + 1);
                      Object[] name = new Object[1];
                      buildString(first, second, (byte) (second | 0x35), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                      ReflectionHelper.methodCache.put(-40273166, method);
                    }
                    lookup = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw t;
                  }
                  // When the first helper's result equals colB, the first output comes from the
                  // second helper's index, and the second output comes from row rowB, column colB.
                  if (lookup == state.colB) {
                    int firstIndex;
                    try {
                      Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state, (int) gridSize,
                          (int) gridSize, state, (int) gridSize, state};
                      Object method = ReflectionHelper.methodCache.get(2034981593);
                      if (method == null) {
                        Class<?> type = (Class<?>) ReflectionHelper.loadClass('\0', 147, 14);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildString(first, second, (byte) (second | 0x33), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                        ReflectionHelper.methodCache.put(2034981593, method);
                      }
                      firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                      Throwable cause = t.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw t;
                    }
                    int secondIndex = state.rowB * gridSize + state.colB;
                    result[state.pos] = alphabet[firstIndex];
                    result[state.pos + 1] = alphabet[secondIndex];
                    break;
                  }
                  // For a pair in the same row, both columns move one step left with wraparound;
                  // adding gridSize - 1 before % keeps the value non-negative. Example: with
                  // gridSize 5, column 0 becomes (0 + 4) % 5 = 4.
                  if (state.rowA == state.rowB) {
                    state.colA = (state.colA + gridSize - 1) % gridSize;
                    state.colB = (state.colB + gridSize - 1) % gridSize;
                    int firstIndex = state.rowA * gridSize + state.colA;
                    int secondIndex = state.rowB * gridSize + state.colB;
                    result[state.pos] = alphabet[firstIndex];
                    result[state.pos + 1] = alphabet[secondIndex];
                    break;
                  }
                  // For a pair in different rows, each character takes the other's column in its
                  // own row. Example: with gridSize 5, (1,2) and (3,4) give indexes 1*5+4 = 9 and
                  // 3*5+2 = 17.
                  int firstIndex = state.rowA * gridSize + state.colB;
                  int secondIndex = state.rowB * gridSize + state.colA;
                  result[state.pos] = alphabet[firstIndex];
                  result[state.pos + 1] = alphabet[secondIndex];
                  break;
                }
                default: {
                  result[state.pos] = ((char) (state.charA - offset));
                  result[state.pos + 1] = ((char) (state.charB - offset));
                  break;
                }
              }
              // Each pass consumes two characters, so pos stays even and pos + 1 stays below the
              // now-even length.
              state.pos += 2;
            }
            break;
          }
          default:
            break;
        }
        // The XOR with 0x359A runs last over every character, including the unpaired one, so the
        // grid lookups and the offset shifts work on values before the XOR.
        int j = 0;
        while (j < result.length) {
          result[j] = (char) (result[j] ^ 0x359A);
          j = j + 1;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // rethrow never returns; its RuntimeException return type only lets this line be written
        // as a throw.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so nothing is checked at run time and checked
      // exceptions leave without a throws clause.
      throw (T) thrown;
    }
  }
}
