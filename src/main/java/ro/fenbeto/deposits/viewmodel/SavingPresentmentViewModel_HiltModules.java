/*
 * Produces a String for KeyModule.provide by running a fixed pipeline over a static char table.
 * decrypt maps each table char through a method looked up by reflection and copies out a slice. It
 * can then map that slice char by char through one of two reflected methods, each chained on the
 * previous result, before rotating, reversing and adjusting it and placing the text in output[0].
 * Reflected methods are cached in ReflectionCache.methods under integer keys, and their names are
 * built by decodeString from encodedBytes. The static counters indexA, indexB, cursorA and cursorB
 * are shared and rewritten as these methods run, while BindsModule only declares an abstract
 * binding of SavingPresentmentViewModel to ViewModel.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Holds no state and cannot be instantiated; it only groups the two nested modules.
 */
public final class SavingPresentmentViewModel_HiltModules {
  private SavingPresentmentViewModel_HiltModules() {}

  /**
   * binds has no body here; it maps a SavingPresentmentViewModel to its ViewModel supertype.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingPresentmentViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    private static final int KEY_SEED = 84;

    /**
     * Source bytes for decodeString; its length is also passed as the length argument when the
     * first method name is built.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Input for decrypt; each entry is mapped through a reflected method before the requested
     * slice is copied out.
     */
    private static char[] charTable = {};
    /**
     * Stepped by provide modulo 128, so both stay within 0..127; the parity of indexA picks the
     * branch at the end of provide.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Rewritten modulo 128 throughout decrypt; the parity of cursorA picks where reversal starts
     * and which operation the modifier applies.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    // Decodes a string from charTable and the given inputs into output[0].
    private static void decrypt(boolean toReverse_11, final byte[] byteInput,
        final int[] intInput, final Object[] output) {
      // Every failure, reflective or not, reaches the outer catch and leaves through rethrow.
      try {
        DecoderState state = new DecoderState();
        // intInput holds, in order, the slice start, slice length, modifier and rotation shift, so
        // it needs at least four entries.
        final int startIndex = intInput[0];
        final int length = intInput[1];
        final int modifier = intInput[2];
        final int shift = intInput[3];
        final char[] table = KeyModule.charTable;
        Throwable failure;
        decoding: {
          char[] characters;
          // A null table takes case 42 and is used as is; a non-null table takes the default
          // branch and is mapped entry by entry into a new array.
          switch (table != null ? 43 : 42) {
            case 42: {
              characters = table;
              break;
            }
            default: {
              characters = new char[table.length];
              for (int i = 0; i < characters.length; i++) {
                KeyModule.cursorA = (1 + KeyModule.cursorB + 12) % 128;
                char mapped;
                try {
                  Object[] arguments = {(int) table[i]};
                  // resolved through reflection once and cached by key
                  Object method = ReflectionCache.methods.get(26989468);
                  // On a cache miss the owner class is resolved and the method name comes from
                  // decodeString, with the encodedBytes length as its length argument.
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte nameLength = (byte) KeyModule.encodedBytes.length;
                    Object[] name = new Object[1];
                    decodeString(zero, zero, nameLength, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26989468, method);
                  }
                  // The method is static (invoked on null), takes the char as an int and returns a
                  // Character, which is unboxed into mapped.
                  mapped = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                  // Leaving the labeled block skips every remaining step and goes to the cause
                  // handling below it.
                  failure = e;
                  break decoding;
                }
                characters[i] = mapped;
              }
              break;
            }
          }
          // Copies length chars from startIndex; for example, start 2 and length 3 take
          // characters[2] to characters[4], and a range past the end raises
          // IndexOutOfBoundsException.
          char[] clipped = new char[length];
          System.arraycopy(characters, startIndex, clipped, 0, length);
          // A non-null byteInput turns on the per-char mapping pass; null goes straight to the
          // rotation.
          switch (byteInput != null ? 7 : 58) {
            case 7: {
              KeyModule.cursorA = (1 + KeyModule.cursorB + 16) % 128;
              char[] decoded = new char[length];
              // Carries the last mapped char forward, starting at 0, so each output char depends
              // on every earlier one.
              char previousByte = 0;
              state.read = 0;
              while (state.read < length) {
                char mapped;
                // A 1 at this position picks the first two-argument method and any other value
                // picks the second, so byteInput must be at least length long.
                if (byteInput[state.read] == 1) {
                  KeyModule.cursorB = (1 + KeyModule.cursorA + 6) % 128;
                  try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) previousByte;
                    arguments[0] = (int) clipped[state.read];
                    Object method = ReflectionCache.methods.get(1317125068);
                    if (method == null) {
                      Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1962, 56);
                      byte zero = (byte) 0;
                      Object[] name = new Object[1];
                      // The two methods get different names only through the type argument of
                      // decodeString, 0 here and 1 in the other branch, which shifts the starting
                      // key.
                      decodeString(zero, zero, zero, name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methods.put(1317125068, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                } else {
                  try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) previousByte;
                    arguments[0] = (int) clipped[state.read];
                    Object method = ReflectionCache.methods.get(253592377);
                    if (method == null) {
                      Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                      byte zero = (byte) 0;
                      Object[] name = new Object[1];
                      decodeString(zero, zero, (byte) (zero + 1), name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methods.put(253592377, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, arguments);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                }
                decoded[state.read] = mapped;
                previousByte = decoded[state.read];
                // A third reflected method is called with state in both argument slots; the loop
                // never advances state.read itself, so progress rests on this call.
                try {
                  Object[] arguments = new Object[2];
                  arguments[1] = state;
                  arguments[0] = state;
                  Object method = ReflectionCache.methods.get(-1571968791);
                  if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-1571968791, method);
                  }
                  ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                KeyModule.cursorB = (KeyModule.cursorA + 109) % 128;
              }
              // The mapped chars replace the slice for every step that follows.
              clipped = decoded;
              break;
            }
            default:
              break;
          }
          // Rotates left by shift, which must not exceed length: "abcde" with shift 2 becomes
          // "cdeab".
          if (shift > 0) {
            final char[] swap = new char[length];
            System.arraycopy(clipped, 0, swap, 0, length);
            System.arraycopy(swap, 0, clipped, length - shift, shift);
            System.arraycopy(swap, shift, clipped, 0, length - shift);
          }

          // toReverse_11 true takes case 0 and reverses the chars; false keeps their order.
          switch (toReverse_11 ? 0 : 1) {
            case 0: {
              char[] reversed;
              KeyModule.cursorA = (KeyModule.cursorB + 27) % 128;
              // An odd cursorA starts the copy at index 1, so reversed[0] keeps its default char
              // 0.
              if (KeyModule.cursorA % 2 != 0) {
                reversed = new char[length];
                state.read = 1;
              } else {
                reversed = new char[length];
                state.read = 0;
              }

              while (state.read < length) {
                KeyModule.cursorB = (KeyModule.cursorA + 39) % 128;
                // Mirrors positions: with length 4, index 0 gets clipped[3] and index 3 gets
                // clipped[0].
                reversed[state.read] = clipped[length - state.read - 1];
                state.read++;
              }

              clipped = reversed;
              break;
            }
            default:
              break;
          }
          // For each position the parity of cursorA decides whether intInput[2] is subtracted
          // (even) or multiplied in (odd); for example, 'd' (100) minus 3 gives 'a' (97).
          if (modifier > 0) {
            state.read = 0;
            while (state.read < length) {
              KeyModule.cursorA = (KeyModule.cursorB + 21) % 128;
              switch (KeyModule.cursorA % 2 != 0 ? 1 : 0) {
                case 0: {
                  clipped[state.read] =
                      (char) (clipped[state.read] - intInput[2]);
                  state.read++;
                  continue;
                }
                default: {
                  clipped[state.read] =
                      (char) (clipped[state.read] * intInput[2]);
                  state.read >>= 0;
                  continue;
                }
              }
            }
          }
          output[0] = new String(clipped);
          return;
        }
        // reflective failures are reported with their underlying cause
        Throwable cause = failure.getCause();
        // With no wrapped cause, the caught throwable is thrown itself.
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // Starting from indexA 0, indexB becomes 35 and indexA then 86, which is even, so case 0
      // returns the result.
      KeyModule.indexB = (KeyModule.indexA + 35) % 128;
      final byte[] byteInput = {};
      final int[] intInput =
          {};
      final Object[] output = new Object[1];
      decrypt(true, byteInput,
          intInput, output);
      // Interning makes equal results share one String instance.
      String result = ((String) output[0]).intern();
      KeyModule.indexA = (KeyModule.indexB + 51) % 128;
      switch (KeyModule.indexA % 2 == 0 ? 0 : 1) {
        case 0: {
          break;
        }
        default: {
          // throws NullPointerException
          int length = ((Object[]) null).length;
        }
      }
      return result;
    }

    // Builds a member name from encodedBytes into output[0].
    private static void decodeString(final short charsIndex, final byte length,
        final short type, final Object[] output) {
      // Reading starts at charsIndex*3+4, so charsIndex 0 begins at encodedBytes[4].
      int charIndex = charsIndex * 3 + 4;
      final byte[] encodedBytes = KeyModule.encodedBytes;
      // length 2 gives 7 output bytes, indices 0 to 6.
      final int outputLength = length * 3 + 1;
      // The first byte is type + 107; each later byte is the running key minus the next
      // encodedBytes value.
      int keyIndex = type + 107;
      final byte[] decodedBytes = new byte[outputLength];
      final int lastIndex = outputLength - 1;
      int position = 0;
      // A null array lowers the starting key by lastIndex and skips one input position.
      if (encodedBytes == null) {
        keyIndex += -lastIndex;
        charIndex++;
      }
      while (true) {
        decodedBytes[position] = (byte) keyIndex;
        // Stops right after writing lastIndex, so exactly outputLength bytes are produced.
        if (position == lastIndex) {
          // The hibyte constructor puts each byte in the low eight bits with a high byte of 0.
          output[0] = new String(decodedBytes, 0);
          return;
        }
        keyIndex += -encodedBytes[charIndex];
        charIndex++;
        position++;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(
        java.lang.Throwable val) throws T {
      // The cast to T is erased, so the throwable leaves unchanged; the return type lets callers
      // write throw rethrow(e).
      throw (T) val;
    }
  }
}
