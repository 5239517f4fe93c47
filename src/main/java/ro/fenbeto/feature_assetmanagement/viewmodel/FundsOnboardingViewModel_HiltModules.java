/*
 * Produces the string key for the onboarding view model and declares its binding to the ViewModel
 * type. KeyModule.provide hands a fixed int array to decryptString. That method converts each word
 * of cipherKey through a reflected int method, then decrypts the array two words at a time with
 * sixteen Feistel-style rounds plus two final key words. Every reflected method is resolved once
 * and stored in ReflectionRegistry.methodCache under a fixed int id, so later calls skip class
 * loading and name building. The static counters persist across calls and are rewritten by both
 * methods each time they run.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionRegistry;

/**
 * A namespace for the two nested modules; the private constructor stops instances.
 */
public final class FundsOnboardingViewModel_HiltModules {
  private FundsOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares by signature alone that a FundsOnboardingViewModel is to be offered wherever a
     * ViewModel is asked for; there is no body to run.
     */
    public abstract ViewModel binds(FundsOnboardingViewModel vm);
  }

  /**
   * Holds the key-producing code with its static state; each counter is wrapped mod 128 whenever
   * it is written.
   */
  public static final class KeyModule {
    /**
     * Deltas read by decodeMethodName when it builds a reflected method name.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeBase;
    private static int decryptState;
    private static int decryptSeed;
    private static int provideSeed;
    private static int provideState;
    /**
     * Raw key words; each passes through the reflected int method before use, and the converted
     * key needs at least 18 entries because every block reads round keys 0 to 17.
     */
    private static int[] cipherKey;

    static {
      decodeBase = 52;
      decryptState = 0;
      decryptSeed = 1;
      provideSeed = 0;
      provideState = 1;
      cipherKey = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes the encrypted words block by block into a string of the given length.
    private static void decryptString(int[] encrypted, int length, Object[] result) {
      // Every throwable from the body, checked or not, goes to rethrow so it leaves this method
      // unchanged without a throws clause.
      try {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        // Each int word yields two 16-bit chars, so a requested length above twice
        // encrypted.length cannot be met.
        char[] output = new char[encrypted.length * 2];
        int[] keySource;
        // Builds a converted copy of cipherKey word by word and leaves the static array itself
        // untouched; a null cipherKey skips the copy and leaves keySource null.
        copyKey: {
          int parity;
          Exception failure;
          try {
            keySource = cipherKey;
            if (keySource == null) {
              break copyKey;
            }
            int counter = decryptSeed + 107;
            decryptState = counter % 128;
            parity = counter % 2;
          } catch (Exception caught) {
            failure = caught;
            throw failure;
          }
          int[] converted;
          int index;
          int keyLength;
          if (parity != 0) {
            keyLength = keySource.length;
            converted = new int[keyLength];
            index = 0;
          } else {
            keyLength = keySource.length;
            converted = new int[keyLength];
            index = 0;
          }
          while (true) {
            switch (index < keyLength ? 1 : 0) {
              case 0:
                keySource = converted;
                break;
              default:
                {
                  int counter = decryptSeed + 21;
                  decryptState = counter % 128;
                  if (counter % 2 != 0) {}
                  int word = keySource[index];
                  int value;
                  try {
                    Object[] args = {word};
                    // Looks up the int-to-int method by its fixed id. On the first miss the class
                    // is loaded, the name is built by decodeMethodName and the Method is cached,
                    // so this work happens once.
                    Object method = ReflectionRegistry.methodCache.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte zeroCopy = (byte) zero;
                      Object[] name = new Object[1];
                      // The name comes back through a one-slot array used as an out parameter.
                      decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionRegistry.methodCache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to surface the original failure.
                    try {
                      Throwable cause = caught.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw caught;
                    } catch (Exception rethrown) {
                      failure = rethrown;
                      throw failure;
                    }
                  }
                  converted[index] = value;
                  index++;
                  continue;
                }
            }
            break;
          }
        }
        // Sized from the converted copy; it is filled from a second conversion of cipherKey just
        // below, which uses the same cached method.
        int[] roundKeys = new int[keySource.length];
        int[] keyTable = cipherKey;
        Throwable error;
        decrypt: {
          int[] convertedKey;
          // A null cipherKey passes through unconverted. Otherwise each word is converted again,
          // and any failure jumps past the block loop to the shared unwrapping at the end.
          copy: switch (keyTable != null ? 89 : 65) {
            case 65:
              convertedKey = keyTable;
              break;
            default:
              {
                int keyLength = keyTable.length;
                convertedKey = new int[keyLength];
                int index = 0;
                while (true) {
                  switch (index < keyLength ? 83 : 54) {
                    case 54:
                      break copy;
                    default:
                      {
                        int word = keyTable[index];
                        int value;
                        try {
                          Object[] args = {word};
                          Object method = ReflectionRegistry.methodCache.get(-1907295932);
                          if (method == null) {
                            Class type = (Class) ReflectionRegistry.loadClass('\u7705', 867,
                                40);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(-1907295932, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                          error = caught;
                          break decrypt;
                        }
                        convertedKey[index] = value;
                        index++;
                        continue;
                      }
                  }
                }
              }
          }
          System.arraycopy(convertedKey, 0, roundKeys, 0, roundKeys.length);
          // The block position starts at word 0 and moves on only through the reflected call made
          // after each block is written.
          state.index = 0;
          blocks: while (true) {
            if (state.index < encrypted.length) {
              int counter = decryptState + 123;
              decryptSeed = counter % 128;
              if (counter % 2 == 0) {}
              // The two words of a block are split into four 16-bit chars and rejoined, so left
              // equals the first word and right the second. For 0x00120034 the chars are 0x0012
              // and 0x0034, and left is 0x00120034 again. Every block reads index+1, so encrypted
              // needs an even length.
              block[0] = (char) (encrypted[state.index] >> 16);
              block[1] = (char) encrypted[state.index];
              block[2] = (char) (encrypted[state.index + 1] >> 16);
              block[3] = (char) encrypted[state.index + 1];
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              // Applied to roundKeys before the rounds and again once the block's chars are ready,
              // bracketing every block with the same pair of calls.
              BlockCipherState.reverseKeys(roundKeys);
              // Sixteen rounds, swapping the halves after each one
              for (int round = 0; round < 16; round++) {
                // One round mixes the left half with this round's key and runs the round function
                // on it. It combines that value with the state through the reflected method, then
                // shifts the halves so the old right becomes left and the result becomes right.
                state.left ^= roundKeys[round];
                int roundValue = BlockCipherState.roundFunction(state.left);
                int mixed;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = roundValue;
                  args[0] = state;
                  Object method = ReflectionRegistry.methodCache.get(-1961624268);
                  if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionRegistry.methodCache.put(-1961624268, method);
                  }
                  mixed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  error = caught;
                  break blocks;
                }
                state.left = state.right;
                state.right = mixed;
              }
              // Swapping back undoes the exchange made by the last round; key words 16 and 17 are
              // then mixed into right and left to finish the block.
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= roundKeys[16];
              state.left ^= roundKeys[17];
              int[] halves = {state.left, state.right};
              block[0] = (char) (state.left >>> 16);
              block[1] = (char) state.left;
              block[2] = (char) (state.right >>> 16);
              block[3] = (char) state.right;
              BlockCipherState.reverseKeys(roundKeys);
              // The four chars are written starting at twice the block's word index.
              output[state.index * 2] = block[0];
              output[state.index * 2 + 1] = block[1];
              output[state.index * 2 + 2] = block[2];
              output[state.index * 2 + 3] = block[3];
              try {
                // state fills both argument slots. The loop relies on this call to move
                // state.index on, since nothing else inside the loop writes it.
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionRegistry.methodCache.get(1839068945);
                if (method == null) {
                  method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39))
                      .getMethod("", Object.class, Object.class);
                  ReflectionRegistry.methodCache.put(1839068945, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable caught) {
                error = caught;
                break;
              }
            }
            // Reached once every block is done; the first length chars are kept and any further
            // output is dropped.
            result[0] = new String(output, 0, length);
            return;
          }
        }
        // Reached only after a reflected call failed; the wrapped cause is preferred so callers
        // see the target's own exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Decrypts the embedded word array into a 66-char string and interns it, so every call returns
     * the same shared instance of the key.
     */
    public static String provide() {
      int counter = provideSeed + 87;
      provideState = counter % 128;
      if (counter % 2 == 0) {}
      int[] encrypted = {};
      Object[] result = new Object[1];
      decryptString(encrypted, 66, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideSeed + 59;
      provideState = nextCounter % 128;
      // provideSeed is 0 and provide only writes provideState, so nextCounter is always 59, which
      // is odd; the switch takes case 56 and returns the key.
      switch (nextCounter % 2 == 0 ? 26 : 56) {
        case 56:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    // Builds the reflected method name from the byte table.
    private static void decodeMethodName(int offset, byte lengthByte, byte seedByte, Object[] result) {
      // The byte count, the start position in the table and the first byte are each derived from
      // the three arguments. Every later byte is the previous one plus the next table entry, read
      // forward from that start.
      int length = 1 - lengthByte * 2;
      byte[] table = decodeTable;
      int position = offset * 3 + 4;
      int current = 103 - seedByte * 3;
      byte[] bytes = new byte[length];
      int index;
      if (table == null) {
        index = 0;
        current += position;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) current;
        if (next == length) {
          // The hibyte String constructor with 0 maps each byte to a char from 0 to 255.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[position];
        index = next;
        current += delta;
        position++;
      }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, propagates without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t) to close a
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
