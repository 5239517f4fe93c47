/*
 * Declares the binding of MireLixViewModel1 as a ViewModel, and in KeyModule produces a String at
 * runtime instead of holding it as a literal. KeyModule.provide picks length and shift arguments
 * from a pair of rolling counters and calls decode. decode maps the stored character table and key
 * through a method found by reflection, transforms the input two characters at a time against that
 * table, and masks the result. decodeName builds the method names used in those lookups, and
 * ReflectionCache keeps each found Method under an integer key so later calls skip the lookup. All
 * of this state is static and shared by every caller.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class MireLixViewModel1_HiltModules {
  private MireLixViewModel1_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete view model and returns it typed as ViewModel. Being abstract, it has no
     * behaviour of its own in this class.
     */
    public abstract ViewModel binds(MireLixViewModel1 vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int byteKey;
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static int provideCounter;
    private static int provideCounterMirror;
    /**
     * Source table that decode maps character by character into the lookup grid; when this table
     * is null, the grid stays null.
     */
    private static char[] encodedChars;
    /**
     * Goes through the same reflective mapping as the table to give the grid width used in all row
     * and column arithmetic.
     */
    private static char keyChar;

    static {
      byteKey = 34;
      decodeCounter = 0;
      decodeCounterMirror = 1;
      provideCounter = 0;
      provideCounterMirror = 1;
      encodedChars = new char[]{};
      keyChar = '\u54b1';
    }

    private KeyModule() {
    }

    // Decodes character pairs through a grid of reflectively mapped characters, then applies a fixed XOR mask.
    private static void decode(byte shift, int length, char[] input, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] source = KeyModule.encodedChars;
        Throwable failure;
        // Leaving this block normally returns with out[0] set. Every break carries a Throwable in
        // failure to the unwrap step that follows the block.
        reflection: {
          char[] grid;
          if (source == null) {
            grid = source;
          } else {
            int step = decodeCounter + 97;
            decodeCounterMirror = step % 128;
            if (step % 2 == 0) {
            }
            int count = source.length;
            grid = new char[count];
            for (int index = 0; index < count; index++) {
              char mapped;
              try {
                Object[] args = {(int) source[index]};
                // The lookup is lazy: the Method is resolved once from a class and a decoded name,
                // then served from ReflectionCache under this key.
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (short) 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(592732776, method);
                }
                // The mapped method is invoked with a null receiver, so it is static. It takes one
                // int, and its Character result is unboxed into the grid slot with the same index.
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break reflection;
              }
              grid[index] = mapped;
            }
          }
          char width;
          try {
            Object[] args = {(int) KeyModule.keyChar};
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
              Object[] name = new Object[1];
              decodeName((byte) 0, (short) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(592732776, method);
            }
            // The key character goes through the same mapping, and the resulting char is used as
            // an int width in all the pair arithmetic below.
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break reflection;
          }
          char[] result = new char[length];
          // Example: length 47 becomes 46 paired characters, with result[46] set to input[46]
          // minus shift.
          if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - shift);
          }
          if (length > 1) {
            state.position = 0;
            while (state.position < length) {
              state.firstChar = input[state.position];
              state.secondChar = input[state.position + 1];
              // A pair of identical characters skips the grid entirely; both characters are
              // shifted back by the same amount.
              if (state.firstChar == state.secondChar) {
                int step = decodeCounterMirror + 117;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                }
                result[state.position] = (char) (state.firstChar - shift);
                result[state.position + 1] = (char) (state.secondChar - shift);
              } else {
                int firstColumn;
                try {
                  // This call receives the shared state object several times, along with the
                  // width. Its int result is compared with state.secondColumn, while the branches
                  // below read rows and columns back from state.
                  Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                      (int) width, state, state, (int) width, state};
                  Object method = ReflectionCache.methods.get(-40273166);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                    Object[] name = new Object[1];
                    decodeName((byte) 53, (short) 0, (byte) 0, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(-40273166, method);
                  }
                  firstColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break reflection;
                }
                // Same column: the first index comes from a second reflective call, and the second
                // is the row-major position secondRow * width + secondColumn.
                if (firstColumn == state.secondColumn) {
                  int firstIndex;
                  try {
                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                        (int) width, state, (int) width, state};
                    Object method = ReflectionCache.methods.get(2034981593);
                    if (method == null) {
                      Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                      Object[] name = new Object[1];
                      decodeName((byte) (byteKey | 0x11), (short) 0, (byte) 0, name);
                      method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      ReflectionCache.methods.put(2034981593, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break reflection;
                  }
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.position] = grid[firstIndex];
                  result[state.position + 1] = grid[secondIndex];
                  int step = decodeCounter + 105;
                  decodeCounterMirror = step % 128;
                  if (step % 2 == 0) {
                  }
                } else if (state.firstRow == state.secondRow) {
                  // Same row: each column moves one place left and wraps. With width 5, column 0
                  // becomes (0 + 4) % 5 = 4, and column 3 becomes 2.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.position] = grid[firstIndex];
                  result[state.position + 1] = grid[secondIndex];
                } else {
                  // Different row and column: each character keeps its own row and takes the
                  // other's column, giving the opposite corners of the rectangle the pair spans.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  result[state.position] = grid[firstIndex];
                  result[state.position + 1] = grid[secondIndex];
                }
              }
              state.position += 2;
            }
          }
          // The mask runs over the whole output once all pairs are placed, including the odd
          // trailing character and any equal-pair characters.
          for (int index = 0; index < result.length; index++) {
            result[index] ^= 0x359a;
          }
          out[0] = new String(result);
          return;
        }
        // Method.invoke wraps anything the target throws in InvocationTargetException, so the
        // cause is thrown in place of the wrapper.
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
      int step = provideCounter + 89;
      provideCounterMirror = step % 128;
      String result;
      // Trace: starting from provideCounter 0, step is 89, which is odd, so this call uses shift
      // 80 and length 47. provideCounter then becomes (89 + 13) % 128 = 102.
      if (step % 2 != 0) {
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 80, 47, input, out);
        // intern() makes equal results from repeated calls share one canonical String instance.
        result = ((String) out[0]).intern();
      } else {
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 90, 19, input, out);
        result = ((String) out[0]).intern();
      }
      int next = provideCounterMirror + 13;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      return result;
    }

    /**
     * Builds a string of 1 - count * 4 bytes. It starts at 118 - base and subtracts each following
     * source byte in turn. With count 0 a single byte is written, and the loop returns before it
     * reads source.
     */
    private static void decodeName(byte base, short count, int offset, Object[] out) {
      byte[] source = encodedBytes;
      int value = 118 - base;
      int size = 1 - count * 4;
      int index = -1;
      int sourceIndex = 4 - offset * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      // A null source shifts the start value by -sourceIndex and advances the index once before
      // the loop.
      if (source == null) {
        value += -sourceIndex;
        sourceIndex++;
      }
      while (true) {
        index++;
        bytes[index] = (byte) value;
        if (index == last) {
          // The two-argument String constructor with a zero high byte turns each byte into a char
          // in the range 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        value += -source[sourceIndex];
        sourceIndex++;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
