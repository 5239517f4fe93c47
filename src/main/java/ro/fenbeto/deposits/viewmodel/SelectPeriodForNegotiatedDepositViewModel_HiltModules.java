/*
 * Builds the Hilt binding and key modules for the select-period view model. BindsModule declares
 * an abstract mapping from the view model to ViewModel. KeyModule.provide turns a packed int array
 * into an interned string through decrypt. decrypt derives round keys from cipherKey through a
 * reflectively found mapping method, runs each two-int block through sixteen Feistel rounds and
 * writes four chars per block. Every reflective Method is looked up once and cached in
 * ReflectionRegistry.methodCache under a fixed integer key, and decodeMethodName rebuilds one of
 * the method names from NAME_DATA.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionRegistry;

public final class SelectPeriodForNegotiatedDepositViewModel_HiltModules {
  private SelectPeriodForNegotiatedDepositViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body, so it only declares that the view model is bound as a
     * ViewModel.
     */
    public abstract ViewModel binds(SelectPeriodForNegotiatedDepositViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte table read by decodeMethodName, whose first read is at index offset + 5.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Private and written only in this class; decrypt stores opaqueCounter as a value in 0 to 127,
     * and opaqueIncrement keeps its initial 1.
     */
    private static int opaqueCounter;
    private static int opaqueIncrement;
    /**
     * provide keeps both of these in 0 to 127 by taking each new value modulo 128.
     */
    private static int provideCounter;
    private static int provideToggle;
    /**
     * Source words for the round keys; decrypt reads roundKeys[0] to [17], so the schedule has to
     * hold at least 18 entries.
     */
    private static int[] cipherKey;

    static {
      NAME_SEED = 169;
      opaqueCounter = 0;
      opaqueIncrement = 1;
      provideCounter = 0;
      provideToggle = 1;
      cipherKey = new int[]{};
    }

    private KeyModule() {
    }

    // Decrypts the packed blocks in data with the key schedule and stores a string of outputLength chars in result[0].
    private static void decrypt(int[] data, int outputLength, Object[] result) {
      // Every throwable, including the checked exceptions from reflection, reaches sneakyThrow and
      // leaves decrypt without being declared.
      try {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each input int yields two 16-bit chars, so a block of two ints fills four output slots.
        char[] output = new char[data.length * 2];
        int[] storedKey;
        int keyState;
        Exception exception;
        try {
          storedKey = cipherKey;
          // A non-null key selects the default branch, which maps each key word through the cached
          // reflective method.
          keyState = storedKey != null ? 1 : 0;
        } catch (Exception caught) {
          exception = caught;
          throw exception;
        }
        Throwable failure;
        decoding: {
          int[] transformedKey;
          switch (keyState) {
            case 0:
              transformedKey = storedKey;
              break;
            default:
              {
                int keyLength = storedKey.length;
                transformedKey = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                  int word = storedKey[index];
                  int mapped;
                  try {
                    Object[] args = {word};
                    // On a cache miss the class is loaded, the name is rebuilt and the Method is
                    // cached, so later words reuse it.
                    Object method = ReflectionRegistry.methodCache.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                      byte start = (byte) -1;
                      byte count = (byte) (start + 1);
                      Object[] name = new Object[1];
                      decodeMethodName(start, count, (byte) count, name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionRegistry.methodCache.put(-1907295932, method);
                    }
                    mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    failure = caught;
                    break decoding;
                  }
                  transformedKey[index] = mapped;
                }
                break;
              }
          }
          // roundKeys takes its length from transformedKey, but its contents come from keyCopy,
          // which the switch below maps again from cipherKey.
          int[] roundKeys = new int[transformedKey.length];
          int[] keyCopy = cipherKey;
          switch (keyCopy != null ? 49 : 23) {
            case 23:
              break;
            default:
              {
                // Example: 1 + 109 = 110, and 110 % 2 is 0, so case 1 starts the mapping at index
                // 0 and opaqueCounter becomes 110.
                int next = opaqueIncrement + 109;
                opaqueCounter = next % 128;
                int[] mappedKey;
                int index;
                int keyLength;
                switch (next % 2 != 0 ? 0 : 1) {
                  case 1:
                    keyLength = keyCopy.length;
                    mappedKey = new int[keyLength];
                    index = 0;
                    break;
                  default:
                    keyLength = keyCopy.length;
                    mappedKey = new int[keyLength];
                    index = 1;
                    break;
                }
                for (; index < keyLength; index++) {
                  int word = keyCopy[index];
                  int mapped;
                  try {
                    Object[] args = {word};
                    Object method = ReflectionRegistry.methodCache.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                      byte start = (byte) -1;
                      byte count = (byte) (start + 1);
                      Object[] name = new Object[1];
                      decodeMethodName(start, count, (byte) count, name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionRegistry.methodCache.put(-1907295932, method);
                    }
                    mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    failure = caught;
                    break decoding;
                  }
                  mappedKey[index] = mapped;
                }
                keyCopy = mappedKey;
                break;
              }
          }
          System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.length);
          // state is handed to the method invoked at the end of each block, and continue blocks
          // then tests state.index against data.length again.
          state.index = 0;
          blocks: while (true) {
            switch (state.index < data.length ? 88 : 28) {
              case 28:
                result[0] = new String(output, 0, outputLength);
                return;
              default:
                {
                  // Example: data[i] = 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042,
                  // and left rebuilds to 0x00410042 because char values are unsigned.
                  block[0] = (char) (data[state.index] >> 16);
                  block[1] = (char) data[state.index];
                  block[2] = (char) (data[state.index + 1] >> 16);
                  block[3] = (char) data[state.index + 1];
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  CipherState.prepare(roundKeys);
                  int round = 0;
                  // Sixteen Feistel rounds, then the final swap and whitening.
                  while (true) {
                    switch (round < 16 ? 1 : 0) {
                      case 0:
                        {
                          // The swap undoes the last round's swap, and keys 16 and 17 whiten the
                          // halves before they are split with unsigned shifts.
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
                          CipherState.prepare(roundKeys);
                          // The block at data index i fills output from slot 2 * i onward, which
                          // matches the data.length * 2 size set above.
                          output[state.index * 2] = block[0];
                          output[state.index * 2 + 1] = block[1];
                          output[state.index * 2 + 2] = block[2];
                          output[state.index * 2 + 3] = block[3];
                          try {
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
                            continue blocks;
                          } catch (Throwable caught) {
                            failure = caught;
                            // This break leaves the switch and reaches break blocks, which falls
                            // through to the rethrow of failure.
                            break;
                          }
                        }
                      default:
                        {
                          // The result is 4, which is even, so rounds take the path below, where
                          // round rises by one.
                          int next = opaqueIncrement + 3;
                          opaqueCounter = next % 128;
                          if (next % 2 != 0) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.scramble(state.left);
                            int updated;
                            try {
                              Object[] args = new Object[4];
                              args[3] = state;
                              args[2] = state;
                              args[1] = mixed;
                              args[0] = state;
                              Object method = ReflectionRegistry.methodCache.get(-1961624268);
                              if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1961624268, method);
                              }
                              updated = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                              failure = caught;
                              break;
                            }
                            state.left = state.right;
                            state.right = updated;
                            round += 65;
                            continue;
                          }
                          int left;
                          try {
                            left = state.left;
                          } catch (Exception caught) {
                            exception = caught;
                            throw exception;
                          }
                          // Each round XORs the left half with roundKeys[round], scrambles it,
                          // computes a new right half by reflection and shifts the old right half
                          // left.
                          int roundKey = roundKeys[round];
                          try {
                            state.left = left ^ roundKey;
                            int mixed = CipherState.scramble(state.left);
                            int updated;
                            try {
                              Object[] args = new Object[4];
                              args[3] = state;
                              args[2] = state;
                              args[1] = mixed;
                              args[0] = state;
                              Object method = ReflectionRegistry.methodCache.get(-1961624268);
                              if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1961624268, method);
                              }
                              updated = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                              // Unlike the other catches, this one throws the reflective call's
                              // cause directly, and the outer catch passes it through unchanged.
                              Throwable cause = caught.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw caught;
                            }
                            state.left = state.right;
                            state.right = updated;
                            round++;
                            continue;
                          } catch (Exception caught) {
                            throw caught;
                          }
                        }
                    }
                    break blocks;
                  }
                }
            }
          }
        }
        // Reflection wraps a thrown exception, so the cause is rethrown when present and the
        // failure itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow never returns; the throw only satisfies the compiler.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decrypts the encoded ints into a string of 68 chars and interns it, so equal results share
     * one instance.
     */
    public static String provide() {
      int next = provideCounter + 1;
      provideToggle = next % 128;
      if (next % 2 == 0) {
      }
      int[] encoded = {};
      Object[] result = new Object[1];
      decrypt(encoded, 68, result);
      String value = ((String) result[0]).intern();
      // Example: starting from 0, next is 1, provideToggle becomes 1 and following is 114, which
      // is even, so case 11 returns value.
      int following = provideToggle + 113;
      provideCounter = following % 128;
      switch (following % 2 != 0 ? 70 : 11) {
        case 11:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return value;
    }

    // Rebuilds a reflective method name from the byte table.
    private static void decodeMethodName(byte offset, int length, int seed, Object[] result) {
      // position is incremented before each read, so the first table byte used is NAME_DATA[offset
      // + 5].
      int position = offset + 4;
      byte[] source = NAME_DATA;
      // The first byte is 103 - 2 * seed, and each later byte is the previous one minus the next
      // table byte.
      int value = 103 - seed * 2;
      // length * 4 + 1 bytes are produced, and the loop stops once index reaches the last slot.
      int size = length * 4 + 1;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
        index = 0;
        value += -last;
      } else {
        index = 0;
      }
      while (true) {
        decoded[index] = (byte) value;
        if (index == last) {
          // This constructor uses 0 as the high byte, so each byte becomes a char from 0 to 255.
          result[0] = new String(decoded, 0);
          return;
        }
        index++;
        position++;
        value += -source[position];
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable escapes unchanged, even a
      // checked one.
      throw (T) thrown;
    }
  }
}
