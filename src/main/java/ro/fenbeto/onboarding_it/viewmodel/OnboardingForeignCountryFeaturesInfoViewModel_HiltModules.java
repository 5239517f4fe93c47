/*
 * Supplies a binding for OnboardingForeignCountryFeaturesInfoViewModel and a String key built at
 * run time. BindsModule declares that the view model is exposed as a ViewModel, and
 * KeyModule.provide obtains its key by running decrypt over a packed int array. decrypt converts
 * the key schedule through a reflected int-to-int method, runs sixteen Feistel rounds per 64-bit
 * block with CipherBlock helpers, and writes four chars per block. Reflected methods are cached in
 * ReflectionCache.methods under fixed int keys, with names built by decodeName. Each counter and
 * state pair is recomputed modulo 128 from its partner on every pass.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherBlock;
import o.ReflectionCache;

public final class OnboardingForeignCountryFeaturesInfoViewModel_HiltModules {
  /**
   * A private constructor keeps the holder class from being instantiated.
   */
  private OnboardingForeignCountryFeaturesInfoViewModel_HiltModules() {
  }

  /**
   * binds has no body, so only a subclass or a generator can implement it; it only maps the
   * concrete view model to the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        OnboardingForeignCountryFeaturesInfoViewModel onboardingForeignCountryFeaturesInfoViewModel);
  }

  public static final class KeyModule {
    /**
     * decodeName reads this table as successive deltas, which it subtracts from a running byte
     * value.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * cipherCounter and cipherState update each other inside decrypt, and each is set from a value
     * taken modulo 128, so both stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherState;
    /**
     * provideCounter and provideState form the same kind of pair, used only by provide.
     */
    private static int provideCounter;
    private static int provideState;
    /**
     * decrypt reads the schedule twice: the first pass converts it only to size the working
     * schedule, and the second pass fills that schedule.
     */
    private static int[] keySchedule;

    static {
      NAME_SEED = 189;
      cipherCounter = 0;
      cipherState = 1;
      provideCounter = 0;
      provideState = 1;
      keySchedule = new int[]{};
    }

    private KeyModule() {
    }

    // Decrypts the packed int pairs in data with the key schedule and stores the first length chars in out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
      try {
        CipherBlock block = new CipherBlock();
        char[] chars = new char[4];
        // Each input int yields two 16-bit chars, so the output needs twice as many slots as data
        // has ints.
        char[] result = new char[data.length * 2];
        int[] key = keySchedule;
        Throwable failure;
        // When key is non-null, case 0 has no break, so the converted array falls through into
        // default and sets the schedule size there.
        convert: switch (key != null ? 0 : 1) {
          case 0: {
            int keyLength = key.length;
            int[] converted = new int[keyLength];
            for (int k = 0; k < keyLength; k++) {
              int raw = key[k];
              int value;
              try {
                Object[] args = {raw};
                // The Method is looked up once per process: on a cache miss, the class is loaded,
                // the name is built and the result is stored under the same key.
                Object method = ReflectionCache.methods.get(-1907295932);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte zero = 0;
                  Object[] nameOut = new Object[1];
                  decodeName(zero, zero, zero, nameOut);
                  method = owner.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(-1907295932, method);
                }
                // A null receiver means the reflected method is static, and its boxed Integer
                // result is unboxed into value.
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                // A failure leaves the convert switch entirely and reaches the shared
                // unwrap-and-rethrow at the bottom.
                break convert;
              }
              converted[k] = value;
            }
            key = converted;
          }
          default: {
            int[] schedule = new int[key.length];
            int[] source = keySchedule;
            int[] copy;
            Exception error;
            // copySchedule fills copy with every keySchedule entry passed through the same
            // reflected conversion, one index at a time.
            copySchedule: switch (source != null ? 1 : 0) {
              case 0:
                copy = source;
                break;
              default: {
                int sourceLength = source.length;
                copy = new int[sourceLength];
                int k = 0;
                while (true) {
                  switch (k < sourceLength ? 78 : 19) {
                    case 78: {
                      // Both branches convert source[k] the same way, but only the even branch
                      // advances k. The odd branch routes failures to the bottom handler, and the
                      // even branch unwraps them on the spot.
                      int toggle = cipherState + 97;
                      cipherCounter = toggle % 128;
                      if (toggle % 2 != 0) {
                        int raw = source[k];
                        int value;
                        try {
                          Object[] args = {raw};
                          Object method = ReflectionCache.methods.get(-1907295932);
                          if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zero, zero, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break convert;
                        }
                        copy[k] = value;
                        k >>>= 0;
                      } else {
                        int raw = source[k];
                        int value;
                        try {
                          Object[] args = {raw};
                          Object method = ReflectionCache.methods.get(-1907295932);
                          if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zero, zero, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          // Reflection wraps the callee's exception, so its cause is thrown when
                          // present; otherwise the original throwable is rethrown.
                          try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw thrown;
                          } catch (Exception rethrown) {
                            error = rethrown;
                            throw error;
                          }
                        }
                        copy[k] = value;
                        k++;
                      }
                      int next = cipherState + 49;
                      cipherCounter = next % 128;
                      if (next % 2 != 0) {
                      }
                      continue;
                    }
                    default:
                      break copySchedule;
                  }
                }
              }
            }
            // Only the first key.length converted entries are copied, so the two passes must yield
            // arrays of the same length.
            System.arraycopy(copy, 0, schedule, 0, schedule.length);
            block.index = 0;
            // Each block consumes data[index] and data[index + 1]. block.index is not advanced
            // inside this loop; only the block object passed to the reflected call after each
            // block could change it.
            blocks: while (block.index < data.length) {
              // Splitting each int into high and low chars and then recombining them gives back
              // the same int. For example, 0x00410042 becomes chars 0x0041 and 0x0042, and left is
              // again 0x00410042.
              chars[0] = (char) (data[block.index] >> 16);
              chars[1] = (char) data[block.index];
              chars[2] = (char) (data[block.index + 1] >> 16);
              chars[3] = (char) data[block.index + 1];
              block.left = (chars[0] << 16) + chars[1];
              block.right = (chars[2] << 16) + chars[3];
              CipherBlock.prepareKey(schedule);
              int round = 0;
              while (true) {
                // Rounds 0 through 15 take the default path. Once round reaches 16, case 22
                // finishes the block.
                switch (round < 16 ? 59 : 22) {
                  case 22: {
                    // The final swap undoes the swap made by the last round, and then the halves
                    // are whitened with schedule[16] and schedule[17], so the schedule needs at
                    // least 18 entries.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= schedule[16];
                    block.left ^= schedule[17];
                    int[] pair = {block.left, block.right};
                    chars[0] = (char) (block.left >>> 16);
                    chars[1] = (char) block.left;
                    chars[2] = (char) (block.right >>> 16);
                    chars[3] = (char) block.right;
                    CipherBlock.prepareKey(schedule);
                    // The output offset is index * 2. For example, index 2 writes result[4]
                    // through result[7].
                    result[block.index * 2] = chars[0];
                    result[block.index * 2 + 1] = chars[1];
                    result[block.index * 2 + 2] = chars[2];
                    result[block.index * 2 + 3] = chars[3];
                    try {
                      Object[] args = new Object[2];
                      args[1] = block;
                      args[0] = block;
                      // After each finished block, the block object is passed to this reflected
                      // two-argument method, which is cached under its own key.
                      Object method = ReflectionCache.methods.get(1839068945);
                      if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                      }
                      ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                    }
                    int next = cipherCounter + 23;
                    cipherState = next % 128;
                    if (next % 2 == 0) {
                    }
                    continue blocks;
                  }
                  default: {
                    int toggle = cipherCounter + 99;
                    cipherState = toggle % 128;
                    if (toggle % 2 == 0) {
                      try {
                        block.left ^= schedule[round];
                        int mixed = CipherBlock.feistel(block.left);
                        int value;
                        try {
                          Object[] args = new Object[4];
                          args[3] = block;
                          args[2] = block;
                          args[1] = mixed;
                          args[0] = block;
                          Object method = ReflectionCache.methods.get(-1961624268);
                          if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          Throwable cause = thrown.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw thrown;
                        }
                        block.left = block.right;
                        block.right = value;
                        round += 46;
                        continue;
                      } catch (Exception rethrown) {
                        error = rethrown;
                        throw error;
                      }
                    }
                    // A normal round XORs the left half with subkey schedule[round] and mixes it
                    // through feistel. The reflected call combines that with the block to give the
                    // new right half, and the old right half becomes the new left.
                    block.left ^= schedule[round];
                    int mixed = CipherBlock.feistel(block.left);
                    int value;
                    try {
                      Object[] args = new Object[4];
                      args[3] = block;
                      args[2] = block;
                      args[1] = mixed;
                      args[0] = block;
                      Object method = ReflectionCache.methods.get(-1961624268);
                      if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1961624268, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                    }
                    block.left = block.right;
                    block.right = value;
                    round++;
                    continue;
                  }
                }
                // Control reaches this point only when a reflected call inside the round loop
                // fails and breaks out of the loop.
                break convert;
              }
            }
            // Only the first length chars are kept. A length greater than the result array size
            // makes the String constructor throw.
            out[0] = new String(result, 0, length);
            return;
          }
        }
        // Unwrapping the cause surfaces the exception that the reflected target actually threw.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets any throwable, including checked ones, escape without decrypt declaring it.
        throw rethrow(thrown);
      }
    }

    /**
     * Requests 77 chars from decrypt and interns them, so repeated calls return the same String
     * instance.
     */
    public static String provide() {
      // Both branches are empty, so this step only advances the provide counter and state pair.
      int toggle = provideState + 7;
      provideCounter = toggle % 128;
      if (toggle % 2 != 0) {
      }
      int[] data = {};
      Object[] out = new Object[1];
      decrypt(data, 77, out);
      String key = ((String) out[0]).intern();
      int next = provideCounter + 113;
      provideState = next % 128;
      if (next % 2 == 0) {
      }
      return key;
    }

    // Builds a reflected method name from the byte table.
    private static void decodeName(short base, byte count, short start, Object[] out) {
      // The first byte is base * 3 + 103, and the name is 1 - count * 3 bytes long. With count 0,
      // the loop writes one byte and returns before it reads the table.
      int value = base * 3 + 103;
      int position = 4 - start * 3;
      int length = 1 - count * 3;
      byte[] table = NAME_TABLE;
      byte[] bytes = new byte[length];
      int written;
      // With no table, the start value and the position are shifted before the first byte is
      // written.
      if (table == null) {
        value += -length;
        position++;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == length) {
          // This String constructor sets each char's high byte to 0, so every byte maps directly
          // to a char.
          out[0] = new String(bytes, 0);
          return;
        }
        value += -table[position];
        position++;
        written = next;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
