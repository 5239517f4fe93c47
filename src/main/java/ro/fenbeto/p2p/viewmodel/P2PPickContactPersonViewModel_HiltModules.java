/*
 * Holds the binding and key classes for P2PPickContactPersonViewModel: BindsModule maps the view
 * model to ViewModel, and KeyModule produces its string key. KeyModule.provide uses the parity of
 * a rolling counter to choose one of two encoded inputs and character counts. It passes them to
 * decode and interns the result. decode maps the key words through a method looked up by
 * reflection and cached in ReflectionCache.METHODS. It then runs a 16-round Feistel pass on each
 * pair of input words and writes the string into out[0]. The static counters are shared by provide
 * and decode, and both change them on every call.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class P2PPickContactPersonViewModel_HiltModules {
  private P2PPickContactPersonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to its ViewModel base type so it can be requested by that type.
     */
    public abstract ViewModel binds(P2PPickContactPersonViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Difference table read by decodeName: reading starts at index 4 - 3 * offsetSeed, and each
     * later result byte is the previous byte minus the next entry.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Rolling counters kept below 128 by the modulo; provide and decode advance them on every call
     * and test their parity to choose branches.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int provideCounter;
    private static int provideToggle;
    /**
     * Raw key words. decode maps each word through the reflected int-to-int method to build
     * roundKeys, which must hold at least 18 entries because rounds use 0 to 15 and the final
     * whitening uses 16 and 17.
     */
    private static int[] keyWords;

    static {
      NAME_SEED = 150;
      decodeCounter = 0;
      decodeToggle = 1;
      provideCounter = 0;
      provideToggle = 1;
      keyWords = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes packed 32-bit words into a string with a 16-round Feistel cipher keyed by keyWords.
    private static void decode(int[] encoded, int charCount, Object[] out) {
      try {
        // state carries the block index and the two 32-bit halves through the rounds and into the
        // reflected helpers.
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each 32-bit input word yields two 16-bit chars, so the buffer is twice the word count;
        // charCount trims it at the end.
        char[] chars = new char[encoded.length * 2];
        int[] key = KeyModule.keyWords;
        Throwable error;
        decoding: {
          int[] keyCopy;
          // A non-null keyWords is mapped word by word into keyCopy, and keyCopy's length then
          // sizes roundKeys.
          switch (key != null ? 31 : 71) {
            case 71:
              keyCopy = key;
              break;
            default:
              {
                int step = decodeToggle + 83;
                decodeCounter = step % 128;
                if (step % 2 != 0) {}
                int keyLength = key.length;
                keyCopy = new int[keyLength];
                int nextStep = decodeCounter + 3;
                decodeToggle = nextStep % 128;
                int k;
                if (nextStep % 2 == 0) {
                  k = 0;
                } else {
                  k = 0;
                }
                for (; k < keyLength; k++) {
                  int keyWord = key[k];
                  int value;
                  try {
                    Object[] args = {keyWord};
                    // The mapping method is resolved once: its name is rebuilt by decodeName, and
                    // the Method is stored under this cache key so later words skip the lookup.
                    Object method = ReflectionCache.METHODS.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte zeroCopy = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.METHODS.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable ex) {
                    error = ex;
                    break decoding;
                  }
                  keyCopy[k] = value;
                }
                break;
              }
          }
          // roundKeys gets keyCopy's length but is filled from a second mapping of keyWords below.
          int[] roundKeys = new int[keyCopy.length];
          int[] keySource = KeyModule.keyWords;
          int[] decodedKey;
          if (keySource != null) {
            int step = decodeCounter + 13;
            decodeToggle = step % 128;
            if (step % 2 == 0) {}
            int keyLength = keySource.length;
            decodedKey = new int[keyLength];
            int k = 0;
            while (true) {
              switch (k < keyLength ? 45 : 9) {
                case 45:
                  {
                    int innerStep = decodeCounter + 103;
                    decodeToggle = innerStep % 128;
                    if (innerStep % 2 == 0) {}
                    int keyWord = keySource[k];
                    int value;
                    try {
                      Object[] args = {keyWord};
                      Object method = ReflectionCache.METHODS.get(-1907295932);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.METHODS.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                      error = ex;
                      break decoding;
                    }
                    decodedKey[k] = value;
                    k++;
                    continue;
                  }
                default:
                  break;
              }
              break;
            }
          } else {
            decodedKey = keySource;
          }
          // Copies exactly roundKeys.length words, so permuteKey works on a private copy instead
          // of on keyWords itself.
          System.arraycopy(decodedKey, 0, roundKeys, 0, roundKeys.length);
          state.index = 0;
          while (true) {
            switch (state.index < encoded.length ? 17 : 0) {
              case 17:
                {
                  // Each block reads the words at state.index and state.index + 1 and splits each
                  // into high and low 16-bit chars; for example, word 0x00410042 becomes 0x0041
                  // and 0x0042, which are recombined into left and right.
                  block[0] = (char) (encoded[state.index] >> 16);
                  block[1] = (char) encoded[state.index];
                  block[2] = (char) (encoded[state.index + 1] >> 16);
                  block[3] = (char) encoded[state.index + 1];
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  // The key order is permuted before the rounds and again after the block, so
                  // consecutive blocks can see different round-key orders.
                  CipherState.permuteKey(roundKeys);
                  int step = decodeCounter + 109;
                  decodeToggle = step % 128;
                  int round;
                  if (step % 2 == 0) {
                    round = 0;
                  } else {
                    round = 0;
                  }
                  // Sixteen Feistel rounds: left is XORed with its round key and mixed by
                  // roundFunction and the reflected combiner; then the halves swap, and right
                  // takes the combined value.
                  while (round < 16) {
                    int left;
                    try {
                      left = state.left;
                    } catch (Exception ex) {
                      throw ex;
                    }
                    int roundKey = roundKeys[round];
                    try {
                      state.left = left ^ roundKey;
                      int mixed = CipherState.roundFunction(state.left);
                      int value;
                      try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(-1961624268);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                              .getMethod("", Object.class, int.class, Object.class,
                              Object.class);
                          ReflectionCache.METHODS.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw ex;
                      }
                      state.left = state.right;
                      state.right = value;
                      round++;
                    } catch (Exception ex) {
                      throw ex;
                    }
                  }
                  // Undoes the final round's swap, then whitens the halves with round keys 16 and
                  // 17.
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int[] output = {state.left, state.right};
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  CipherState.permuteKey(roundKeys);
                  // Writes the four output chars to slots index * 2 through index * 2 + 3,
                  // matching the two words read for this block.
                  chars[state.index * 2] = block[0];
                  chars[state.index * 2 + 1] = block[1];
                  chars[state.index * 2 + 2] = block[2];
                  chars[state.index * 2 + 3] = block[3];
                  // The reflected helper receives state after each block and the loop continues;
                  // if the call fails, the loop ends and the error is rethrown below.
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(1839068945);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.METHODS.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable ex) {
                    error = ex;
                    break;
                  }
                }
              default:
                {
                  // Only the first charCount chars become the result, which drops any padding
                  // chars from the last block; a charCount larger than the buffer makes the String
                  // constructor throw.
                  String decoded = new String(chars, 0, charCount);
                  int step = decodeToggle + 77;
                  decodeCounter = step % 128;
                  if (step % 2 != 0) {
                    try {
                      int length = ((Object[]) null).length;
                      out[0] = decoded;
                    } catch (Throwable ex) {
                      throw ex;
                    }
                  } else {
                    out[0] = decoded;
                  }
                  return;
                }
            }
            break;
          }
        }
        // Reached only after a reflected call fails; reflection wraps what the target threw, so
        // the cause is rethrown when there is one.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // Rethrows checked throwables unchanged without a throws clause on decode.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // Advances the counter and uses its parity to choose between the two inputs; provideCounter
      // 0 gives step 43, which is odd, so the branch with 51 chars runs.
      int step = provideCounter + 43;
      provideToggle = step % 128;
      String key;
      switch (step % 2 == 0 ? 40 : 20) {
        case 40:
          {
            int[] encoded = {};
            Object[] out = new Object[1];
            decode(encoded, 83, out);
            // Interning returns the canonical String, so equal keys compare equal by identity as
            // well.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            int[] encoded = {};
            Object[] out = new Object[1];
            decode(encoded, 51, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      // Sets provideCounter from provideToggle so the next call starts from a new value; after 43
      // it becomes 122, and the next step is then 165, which is odd again.
      int nextStep = provideToggle + 79;
      provideCounter = nextStep % 128;
      if (nextStep % 2 != 0) {}
      return key;
    }

    // Rebuilds a method name from the running differences stored in NAME_BYTES.
    private static void decodeName(short seed, byte lengthSeed, byte offsetSeed, Object[] out) {
      // Seeds are scaled into start index 4 - 3 * offsetSeed, first byte 3 * seed + 103 and length
      // 1 - 4 * lengthSeed; a lengthSeed of -1 gives five bytes, and the zeros decode passes give
      // one byte.
      int sourceIndex = 4 - offsetSeed * 3;
      int current = seed * 3 + 103;
      int size = 1 - lengthSeed * 4;
      byte[] source = NAME_BYTES;
      byte[] result = new byte[size];
      int lastIndex = size - 1;
      int position;
      if (source == null) {
        position = 0;
        current = sourceIndex + -lastIndex;
        sourceIndex++;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) current;
        // The loop ends right after filling the last slot, so it reads only size - 1 deltas from
        // source.
        if (position == lastIndex) {
          // With hibyte 0, each byte becomes the char with that byte as its low byte and a zero
          // high byte.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[sourceIndex];
        position++;
        current += -delta;
        sourceIndex++;
      }
    }

    /**
     * The generic cast lets a checked throwable propagate unchecked, and the RuntimeException
     * return type lets callers write throw sneakyThrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
