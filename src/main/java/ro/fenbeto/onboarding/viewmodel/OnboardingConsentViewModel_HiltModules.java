/*
 * Supplies the dependency bindings for OnboardingConsentViewModel: BindsModule declares its
 * ViewModel binding and KeyModule builds a String key at runtime. KeyModule.provide passes a
 * packed int array and a target length to decrypt, which builds subkeys by mapping each
 * keySchedule word through a static method found by reflection. It then runs each pair of ints
 * through a 16-round Feistel loop and collects the output chars. Method objects are cached in
 * ReflectionCache.methodCache under fixed int keys, so only the first lookup loads a class and
 * resolves a name. The counter and toggle fields are static and rewritten on every call, so all
 * callers share them.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class OnboardingConsentViewModel_HiltModules {
  private OnboardingConsentViewModel_HiltModules() {
  }

  /**
   * The abstract binds method maps an OnboardingConsentViewModel argument to its ViewModel
   * supertype; it has no body, so the mapping is only declared here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingConsentViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Step table for decodeName, which reads it from offset + 5 onward and adds each byte to a
     * running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decryptCounter and decryptToggle feed each other inside decrypt, each result taken modulo
     * 128; with the initial toggle of 1, the first key word sets decryptCounter to 22.
     */
    private static int decryptCounter;
    private static int decryptToggle;
    /**
     * Updated in provide the same way: from provideToggle 1, a call sets provideCounter to 44 and
     * then provideToggle to (44 + 123) % 128 = 39.
     */
    private static int provideCounter;
    private static int provideToggle;
    /**
     * Source words for the subkeys; the rounds read subkeys 0 to 17, so this must hold at least 18
     * words.
     */
    private static int[] keySchedule;

    static {
      nameSeed = 82;
      decryptCounter = 0;
      decryptToggle = 1;
      provideCounter = 0;
      provideToggle = 1;
      keySchedule = new int[]{};
    }

    private KeyModule() {
    }

    // Decrypts the packed block data with the key schedule and stores the text in out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
      // Every failure, checked or not, reaches the outer catch and leaves through sneakyThrow, so
      // decrypt needs no throws clause.
      try {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        // Each int holds two 16-bit chars, hence twice data.length; length trims this buffer at
        // the end.
        char[] chars = new char[data.length * 2];
        int[] key = keySchedule;
        Throwable failure;
        decode:
        switch (key != null ? 33 : 88) {
          case 33: {
            int keyLength = key.length;
            int[] transformed = new int[keyLength];
            for (int k = 0; k < keyLength; k++) {
              int next = decryptToggle + 21;
              decryptCounter = next % 128;
              if (next % 2 != 0) {
              }
              int word = key[k];
              int value;
              try {
                Object[] args = {word};
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                  // The resolved method must be public and static with one int parameter and an
                  // Integer result, since it is invoked with a null receiver and unboxed.
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1907295932, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              transformed[k] = value;
            }
            int next = decryptCounter + 11;
            decryptToggle = next % 128;
            key = next % 2 == 0 ? transformed : transformed;
          }
          default: {
            int[] subkeys = new int[key.length];
            int[] source = keySchedule;
            if (source != null) {
              int sourceLength = source.length;
              int[] transformedSource = new int[sourceLength];
              for (int k = 0; k < sourceLength; k++) {
                int word = source[k];
                int value;
                try {
                  Object[] args = {word};
                  Object method = ReflectionCache.methodCache.get(-1907295932);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decode;
                }
                transformedSource[k] = value;
              }
              source = transformedSource;
            }
            System.arraycopy(source, 0, subkeys, 0, subkeys.length);
            // The block loop ends only once index reaches data.length; nothing in this method
            // advances index, so it relies on the call made after each block to move it.
            state.index = 0;
            blocks:
            while (true) {
              if (state.index < data.length) {
                // Each block reads data[index] and data[index + 1], so index + 1 must stay inside
                // data.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // Rejoining the chars restores the original ints: for data[index] = 0x00410042,
                // block[0] = 0x41, block[1] = 0x42 and left = 0x00410042.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // subkeys is reshuffled before and after every block, so each block sees a
                // different order and blocks must be handled in sequence.
                BlockCipherState.shuffleKey(subkeys);
                int round = 0;
                while (true) {
                  switch (round < 16 ? 36 : 9) {
                    case 36: {
                      // Each round mixes the left half with subkeys[round], hands the round
                      // function result and state to the reflective combiner, then moves the old
                      // right half to the left and puts the combiner result on the right.
                      state.left ^= subkeys[round];
                      int mixed = BlockCipherState.roundFunction(state.left);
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
                      } catch (Throwable error) {
                        failure = error;
                        break blocks;
                      }
                      state.left = state.right;
                      state.right = value;
                      round++;
                      continue;
                    }
                    default:
                      try {
                        // After the sixteenth round the last swap is undone and the halves are
                        // mixed with subkeys 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int[] pair = {state.left, state.right};
                        // The unsigned shift gives the same 16 high bits as the signed shift on
                        // input, because the char cast drops any sign-extended bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.shuffleKey(subkeys);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          // Block-end helper, cached like the others; its result is unused, and
                          // the loop then starts the next block.
                          Object method = ReflectionCache.methodCache.get(1839068945);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, method);
                          }
                          ((Method) method).invoke(null, args);
                          continue blocks;
                        } catch (Throwable error) {
                          // Unwrapping the cause surfaces the helper's own exception instead of
                          // the reflective wrapper.
                          Throwable cause = error.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw error;
                        }
                      } catch (Exception error) {
                        throw error;
                      }
                  }
                }
              }
              // Only the first length chars form the text; a length above data.length * 2 makes
              // this constructor throw.
              String text = new String(chars, 0, length);
              int next = decryptCounter + 37;
              decryptToggle = next % 128;
              if (next % 2 == 0) {
              }
              out[0] = text;
              return;
            }
            break;
          }
        }
        // Reached only through break decode, once failure is set; a wrapped cause is thrown in its
        // place.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's flow
        // check.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int one = 1;
      int next = provideToggle + 43;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      int[] encrypted = {};
      Object[] out = new Object[1];
      // Asks for 55 chars; intern makes equal keys share one String instance.
      decrypt(encrypted, 55, out);
      String value = ((String) out[0]).intern();
      int after = provideCounter + 123;
      provideToggle = after % 128;
      switch (after % 2 != 0 ? 0 : one) {
        case 1:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
        default:
          break;
      }
      return value;
    }

    // Rebuilds a reflective method name from nameBytes and stores it in out[0].
    private static void decodeName(byte seed, byte offset, byte halfLength, Object[] out) {
      // The first byte is 103 - 3 * seed; each later byte adds nameBytes[position] to the running
      // value, and the byte cast keeps only its low 8 bits.
      int current = 103 - seed * 3;
      byte[] source = nameBytes;
      // The output length is always odd: halfLength 2 gives 5 bytes.
      int length = halfLength * 2 + 1;
      int position = offset + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
        index = 0;
        current = position + last;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) current;
        if (index == last) {
          // With a high byte of 0 this constructor maps each byte to a char from 0 to 255, without
          // a charset.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte step = source[position];
        index++;
        current += step;
      }
    }

    /**
     * The cast to T is erased, so the original throwable, even a checked one, propagates
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
