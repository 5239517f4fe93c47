/*
 * Declares the binding of CreditInsurancePolicyDetailsViewModel to ViewModel, plus a key module
 * whose provide() builds a String by block decoding. decode maps each word of keyWords through a
 * reflected int-to-int method to build a round key. It then walks the input two ints at a time,
 * runs sixteen Feistel-style rounds per pair and writes four chars per pair. decodeName builds the
 * method names for those lookups from encodedBytes. Reflected methods are cached in
 * ReflectionCache.methodCache, and results come back through one-slot Object arrays.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockDecodeState;
import o.ReflectionCache;

public final class CreditInsurancePolicyDetailsViewModel_HiltModules {
  private CreditInsurancePolicyDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditInsurancePolicyDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source for decodeName; each byte read after the start index is added to the running value as
     * a delta.
     */
    private static final byte[] encodedBytes = {};

    private static final int mask = 93;

    private static int decodeCounter = 0;

    private static int decodeFlag = 1;

    private static int provideCounter = 0;

    private static int provideFlag = 1;

    /**
     * Key words read by both mapping passes in decode.
     */
    private static int[] keyWords = {};

    private KeyModule() {
    }

    // Restores the obfuscated key string from 32-bit blocks into result[0].
    private static void decode(int[] input, int length, Object[] result) {
      try {
        BlockDecodeState state = new BlockDecodeState();
        char[] block = new char[4];
        char[] output = new char[input.length * 2];
        int[] key = KeyModule.keyWords;
        Throwable error;
        failed: {
          // This first pass maps each key word into transformed and reassigns the local key. Later
          // code uses only key.length, to size roundKey.
          if (key != null) {
            int counter = decodeCounter + 49;
            decodeFlag = counter % 128;
            if (counter % 2 == 0) {
            }
            int keyLength = key.length;
            int[] transformed = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
              int word = key[i];
              int value;
              try {
                Object[] args = {word};
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte start = (byte) -1;
                  byte next = (byte) (start + 1);
                  Object[] name = new Object[1];
                  // start -1 and length 0 give size = 1 - 0 * 4 = 1, so decodeName returns a
                  // one-byte name after its first write.
                  decodeName(start, next, (byte) next, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1907295932, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                error = ex;
                break failed;
              }
              transformed[i] = value;
            }
            try {
              key = transformed;
            } catch (Throwable ex) {
              error = ex;
              break failed;
            }
          }
          int[] roundKey = new int[key.length];
          int[] currentKey;
          int branch;
          try {
            // The second pass reads keyWords again, not the first pass's result, and maps each
            // word through the same cached method into decodedKey.
            currentKey = KeyModule.keyWords;
            branch = currentKey != null ? 3 : 5;
          } catch (Exception ex) {
            throw ex;
          }
          int[] decodedKey;
          copied: switch (branch) {
            case 5:
              decodedKey = currentKey;
              break;
            default: {
              int keyLength = currentKey.length;
              decodedKey = new int[keyLength];
              int i = 0;
              while (true) {
                switch (i < keyLength ? 0 : 1) {
                  case 1:
                    break copied;
                  default: {
                    int word = currentKey[i];
                    int value;
                    try {
                      Object[] args = {word};
                      Object method = ReflectionCache.methodCache.get(-1907295932);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, next, (byte) next, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                      error = ex;
                      break failed;
                    }
                    decodedKey[i] = value;
                    i++;
                    continue;
                  }
                }
              }
            }
          }
          // roundKey gets as many words as key. The rounds and whitening read indexes 0 to 17, so
          // it must hold at least 18 words.
          System.arraycopy(decodedKey, 0, roundKey, 0, roundKey.length);
          state.position = 0;
          while (true) {
            switch (state.position < input.length ? 79 : 84) {
              case 79: {
                int counter = decodeCounter + 107;
                decodeFlag = counter % 128;
                if (counter % 2 == 0) {
                }
                // Each pair of ints is split into four 16-bit chars and rejoined into two 32-bit
                // halves. For example, input 0x00410042 gives block[0] = 0x41, block[1] = 0x42 and
                // left = 0x00410042. input[position + 1] must exist at every position.
                block[0] = (char) (input[state.position] >> 16);
                block[1] = (char) input[state.position];
                block[2] = (char) (input[state.position + 1] >> 16);
                block[3] = (char) input[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // transformKey is applied to the same roundKey array before and after the rounds
                // of every block.
                BlockDecodeState.transformKey(roundKey);
                int round = 0;
                // Each of the sixteen rounds XORs left with that round's key word and passes it
                // through roundFunction. The reflective call turns the result and the state into
                // the new right half, and the old right half becomes left.
                while (round < 16) {
                  try {
                    state.left ^= roundKey[round];
                    int mixed = BlockDecodeState.roundFunction(state.left);
                    int value;
                    try {
                      Object[] args = new Object[4];
                      args[3] = state;
                      args[2] = state;
                      args[1] = mixed;
                      args[0] = state;
                      Object method = ReflectionCache.methodCache.get(-1961624268);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961624268, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                      // A failing round unwraps InvocationTargetException here and propagates at
                      // once, instead of going through the failed label.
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
                // Undoes the swap from the last round, then XORs in roundKey[16] and roundKey[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKey[16];
                state.left ^= roundKey[17];
                int[] halves = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockDecodeState.transformKey(roundKey);
                // Writes indexes position * 2 to position * 2 + 3. With output sized input.length
                // * 2, this fits while position + 1 < input.length.
                output[state.position * 2] = block[0];
                output[state.position * 2 + 1] = block[1];
                output[state.position * 2 + 2] = block[2];
                output[state.position * 2 + 3] = block[3];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // Nothing else in the block loop moves state.position, so moving on to the next
                  // pair depends on this call.
                  Object method = ReflectionCache.methodCache.get(1839068945);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable ex) {
                  error = ex;
                  break;
                }
              }
              default:
                // Only the first length chars of output become the String; provide passes 80.
                result[0] = new String(output, 0, length);
                return;
            }
            break;
          }
        }
        // Reached after break failed, or after the block loop is left with error set; the cause is
        // rethrown when present.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decodes the embedded int array with length 80 and interns the result, so equal results share
     * one instance.
     */
    public static String provide() {
      int flag = 1;
      int counter = provideFlag + 125;
      provideCounter = counter % 128;
      if (counter % 2 != 0) {
      }
      int[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 80, result);
      String value = ((String) result[0]).intern();
      int nextCounter = provideCounter + 55;
      provideFlag = nextCounter % 128;
      switch (nextCounter % 2 != 0 ? 0 : flag) {
        case 1:
          try {
            int unreachable = ((Object[]) null).length;
            break;
          } catch (Throwable ex) {
            throw ex;
          }
        default:
          break;
      }
      return value;
    }

    // Builds a reflective method name from encodedBytes into result[0].
    private static void decodeName(byte offset, int length, byte seed, Object[] result) {
      int value = 103 - seed * 2;
      int size = 1 - length * 4;
      int index = offset + 4;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index + value;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        index++;
        int nextPosition = position + 1;
        if (position == last) {
          // String(byte[], int) with high byte 0 makes each char equal to its byte read as
          // unsigned.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[index];
        position = nextPosition;
        value += delta;
      }
    }

    /**
     * Always throws, letting checked exceptions leave decode unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
