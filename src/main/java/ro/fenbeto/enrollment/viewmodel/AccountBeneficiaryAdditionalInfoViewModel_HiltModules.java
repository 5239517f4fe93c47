/*
 * Supplies a string value for injection by decoding packed integer blocks at run time, and
 * declares an abstract binding of the view model to the ViewModel type. KeyModule.provide picks an
 * output length from a parity test and passes it, with a key array, to decryptBlocks, then interns
 * the result. decryptBlocks converts a key schedule through a method found by reflection, runs
 * each pair of key ints through a sixteen-round loop, and rethrows any failure unchecked through
 * sneakyThrow. Reflected methods are cached in ReflectionCache.methodCache, and the static
 * counters of KeyModule are shared by all calls and rewritten as the methods run.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class AccountBeneficiaryAdditionalInfoViewModel_HiltModules {
  private AccountBeneficiaryAdditionalInfoViewModel_HiltModules() {
  }

  /**
   * Static-only holder of the key decoding; the private constructor keeps it from being
   * instantiated.
   */
  public static final class KeyModule {
    /**
     * Byte deltas that buildString adds one by one, starting at keyOffset, to form each following
     * byte.
     */
    private static final byte[] encryptedData = {};
    private static final int dataSeed = 36;
    /**
     * Parity counters: every update stores (counter + constant) % 128, so each stays in 0..127,
     * and only its evenness picks a branch.
     */
    private static int decryptSeed = 0;
    private static int decryptState = 1;
    private static int provideState = 0;
    private static int provideSeed = 1;
    /**
     * Key schedule source; each entry is run through the reflected int-to-int method, and the
     * rounds read mapped[0] through mapped[17], so a non-empty keys array needs at least 18
     * entries here.
     */
    private static int[] offsets = {};

    private KeyModule() {
    }

    // Decodes the packed key blocks into a string of the given length; some cipher steps are resolved by reflection.
    private static void decryptBlocks(int[] keys, int count, Object[] out) {
      try {
        BlockCipherState cipher = new BlockCipherState();
        char[] chunk = new char[4];
        char[] chars = new char[keys.length * 2];
        int[] table = offsets;
        Throwable error;
        failed: {
          // First pass: maps each offsets entry through the reflected method into a new array; any
          // throwable from lookup or call leaves through break failed and is rethrown further
          // down.
          if (table != null) {
            int length = table.length;
            int[] converted = new int[length];
            int i = 0;
            while (i < length) {
              int next = decryptSeed + 87;
              decryptState = next % 128;
              switch (next % 2 == 0 ? 1 : 0) {
                case 1: {
                  int key = table[i];
                  int value;
                  try {
                    Object[] args = {key};
                    // Cache lookup by an integer key; on a miss the class and method name are
                    // resolved once and stored, so later calls skip the reflective search.
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte zeroByte = (byte) zero;
                      Object[] nameOut = new Object[1];
                      buildString(zero, zeroByte, (byte) zeroByte, nameOut);
                      method = type.getMethod((String) nameOut[0], int.class);
                      ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    // Invoked with a null receiver, so the resolved method must be static; the
                    // boxed Integer result is unboxed into value.
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break failed;
                  }
                  converted[i] = value;
                  i <<= 1;
                  continue;
                }
                default: {
                  int key = table[i];
                  int value;
                  try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte zeroByte = (byte) zero;
                      Object[] nameOut = new Object[1];
                      buildString(zero, zeroByte, (byte) zeroByte, nameOut);
                      method = type.getMethod((String) nameOut[0], int.class);
                      ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break failed;
                  }
                  converted[i] = value;
                  i++;
                  continue;
                }
              }
            }
            table = converted;
          }
          // Sized from the first pass, but filled below by copying the result of the second
          // conversion of offsets.
          int[] mapped = new int[table.length];
          int[] source = offsets;
          // Second pass repeats the per-entry conversion on offsets, again leaving through break
          // failed on any throwable.
          switch (source != null ? 0 : 1) {
            case 0: {
              int length = source.length;
              int[] converted = new int[length];
              int i = 0;
              while (i < length) {
                int next = decryptSeed + 67;
                decryptState = next % 128;
                if (next % 2 == 0) {
                  int key = source[i];
                  int value;
                  try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte zero = (byte) 0;
                      byte zeroByte = (byte) zero;
                      Object[] nameOut = new Object[1];
                      buildString(zero, zeroByte, (byte) zeroByte, nameOut);
                      method = type.getMethod((String) nameOut[0], int.class);
                      ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break failed;
                  }
                  converted[i] = value;
                  i--;
                  continue;
                }
                int key = source[i];
                int value;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methodCache.get(-1907295932);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                    byte zero = (byte) 0;
                    byte zeroByte = (byte) zero;
                    Object[] nameOut = new Object[1];
                    buildString(zero, zeroByte, (byte) zeroByte, nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                converted[i] = value;
                i++;
              }
              int next = decryptSeed + 75;
              decryptState = next % 128;
              if (next % 2 == 0) {
              }
              source = converted;
              break;
            }
            default:
              break;
          }
          // Copies exactly mapped.length entries, so source must be at least as long as the
          // first-pass table.
          System.arraycopy(source, 0, mapped, 0, mapped.length);
          cipher.index = 0;
          blocks: while (true) {
            // Each pass reads keys[index] and keys[index + 1], so keys must hold whole pairs;
            // index is not changed in this body, so progress rests on the reflected call made
            // after each block.
            if (cipher.index < keys.length) {
              int next = decryptState + 39;
              decryptSeed = next % 128;
              if (next % 2 != 0) {
              }
              // Splits two ints into four 16-bit chars and rebuilds the halves: for keys[index] =
              // 0x00010002, chunk[0] is 1, chunk[1] is 2, and left becomes (1 << 16) + 2 =
              // 0x00010002.
              chunk[0] = (char) (keys[cipher.index] >> 16);
              chunk[1] = (char) keys[cipher.index];
              chunk[2] = (char) (keys[cipher.index + 1] >> 16);
              chunk[3] = (char) keys[cipher.index + 1];
              cipher.left = (chunk[0] << 16) + chunk[1];
              cipher.right = (chunk[2] << 16) + chunk[3];
              BlockCipherState.permuteKeys(mapped);
              int after = decryptSeed + 89;
              decryptState = after % 128;
              if (after % 2 == 0) {
              }
              // Sixteen rounds: left is XORed with the round key and passed through roundFunction
              // and the reflected four-argument call, then the halves rotate so the call's result
              // becomes the new right.
              for (int round = 0; round < 16; round++) {
                cipher.left ^= mapped[round];
                int temp = BlockCipherState.roundFunction(cipher.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = temp;
                  args[0] = cipher;
                  Object method = ReflectionCache.methodCache.get(-1961624268);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1961624268, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break blocks;
                }
                cipher.left = cipher.right;
                cipher.right = value;
              }
              // Undoes the final rotation, then applies the two output keys mapped[16] and
              // mapped[17].
              int swap = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swap;
              cipher.right ^= mapped[16];
              cipher.left ^= mapped[17];
              int[] block = {cipher.left, cipher.right};
              // Unsigned shifts split each half back into two chars, so negative ints give their
              // upper 16 bits without sign fill.
              chunk[0] = (char) (cipher.left >>> 16);
              chunk[1] = (char) cipher.left;
              chunk[2] = (char) (cipher.right >>> 16);
              chunk[3] = (char) cipher.right;
              BlockCipherState.permuteKeys(mapped);
              // Writes four chars at index * 2; chars has keys.length * 2 slots, two per key int.
              chars[cipher.index * 2] = chunk[0];
              chars[cipher.index * 2 + 1] = chunk[1];
              chars[cipher.index * 2 + 2] = chunk[2];
              chars[cipher.index * 2 + 3] = chunk[3];
              try {
                Object[] args = new Object[2];
                args[1] = cipher;
                args[0] = cipher;
                Object method = ReflectionCache.methodCache.get(1839068945);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(1839068945, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            // Keeps only the first count chars; count must not exceed chars.length, or the String
            // constructor throws.
            out[0] = new String(chars, 0, count);
            return;
          }
        }
        // Method.invoke wraps a callee's exception in InvocationTargetException, so the cause is
        // rethrown when present, otherwise the throwable itself.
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
     * Picks the length from the parity of provideSeed + 29: provideSeed starts at 1 and no shown
     * code writes it, so the sum is 30, which is even, and the 70-char branch runs.
     */
    public static String provide() {
      int next = provideSeed + 29;
      provideState = next % 128;
      String result;
      switch (next % 2 != 0 ? 0 : 1) {
        case 0: {
          int[] keys = {};
          Object[] out = new Object[1];
          decryptBlocks(keys, 127, out);
          // Interning makes equal results share one pooled instance.
          result = ((String) out[0]).intern();
          break;
        }
        default: {
          int[] keys = {};
          Object[] out = new Object[1];
          decryptBlocks(keys, 70, out);
          result = ((String) out[0]).intern();
          break;
        }
      }
      int after = provideSeed + 3;
      provideState = after % 128;
      if (after % 2 != 0) {
      }
      return result;
    }

    /**
     * Builds bytes as a running sum: the first is b, and each next one adds
     * encryptedData[keyOffset] as keyOffset advances; length is 1 - limit * 4, so with limit 0, as
     * at every call site, the loop writes one byte and returns before reading encryptedData.
     */
    private static void buildString(short limit, byte state, short keyState, Object[] out) {
      int length = 1 - (limit * 4);
      int b = 103 - (state * 3);
      byte[] chars = encryptedData;
      int keyOffset = 4 - (keyState * 3);
      byte[] data = new byte[length];
      int end = length - 1;
      int index;
      // With no delta table the start value and offset are shifted by keyOffset first.
      if (chars == null) {
        index = 0;
        b += keyOffset;
        keyOffset++;
      } else {
        index = 0;
      }
      while (true) {
        data[index] = (byte) b;
        if (index == end) {
          // This String constructor sets each char's high byte to 0, so each char is the byte
          // value read as 0..255.
          out[0] = new String(data, 0);
          return;
        }
        byte delta = chars[keyOffset];
        index++;
        b += delta;
        keyOffset++;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked throwables pass through; the RuntimeException return
      // type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }

  /**
   * Abstract binding whose single method maps the view model instance to the ViewModel type; the
   * signature alone expresses it, so it has no body.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountBeneficiaryAdditionalInfoViewModel vm);
  }
}
