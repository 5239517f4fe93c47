/*
 * Builds a string by splitting pairs of packed ints into four 16-bit chars and running each pair
 * through a 16-round Feistel routine whose key words first pass through a one-int method found by
 * reflection. Reflected methods are looked up once and kept in ReflectionCache.methodCache under
 * fixed int ids, so later passes reuse them. The round step and the per-block position step are
 * also reflected calls that take the shared BlockCipherState. BindsModule only declares that
 * RechargeSimOffersViewModel is bound as a ViewModel.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class RechargeSimOffersViewModel_HiltModules {
  private RechargeSimOffersViewModel_HiltModules() {}

  /**
   * Abstract binding declaration with a private constructor, so it is never instantiated and only
   * its method signature matters.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RechargeSimOffersViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int xorSeed = 140;
    private static int rotorA = 0;
    private static int rotorB = 1;
    private static int rotorC = 0;
    private static int rotorD = 1;

    /**
     * Raw key words; each is mapped through the reflected one-int method before use as round keys.
     */
    private static int[] intKeys = {};

    // Decodes pairs of packed ints into chars, running 16 Feistel rounds per pair.
    private static void decryptStrings(int[] ints, int length, Object[] output) {
      // Every failure in the body, including causes unwrapped from reflection, is rethrown
      // unchanged through rethrow rather than wrapped.
      try {
        BlockCipherState c = new BlockCipherState();
        char[] cc = new char[4];
        // Two chars per input int, so the length argument must not exceed twice ints.length or the
        // String constructor at the end throws.
        char[] buffer = new char[ints.length * 2];

        int[] source = intKeys;
        int[] converted = source;
        // Only the length of converted is used below, to size key.
        if (source != null) {
          converted = new int[source.length];
          for (int i = 0; i < source.length; i++) {
            rotorA = (rotorB + 47) % 128;
            try {
              // The method name comes from decodeBytes; the same cache id is used at the second
              // lookup, so whichever pass runs first fills it.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes(zero, zero, zero, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              converted[i] = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
            } catch (Throwable e) {
              // Method.invoke wraps the callee's exception in InvocationTargetException, so
              // throwing getCause surfaces the original exception.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }

        int[] key = new int[converted.length];
        int[] keySource = intKeys;
        if (keySource != null) {
          rotorA = (rotorB + 61) % 128;
          int[] copy = new int[keySource.length];
          for (int i = 0; i < keySource.length; i++) {
            rotorB = (rotorA + 89) % 128;
            try {
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes(zero, zero, zero, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              copy[i] = (Integer) ((Method) method).invoke(null, new Object[]{keySource[i]});
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          keySource = copy;
        }
        // Copies key.length entries, so the mapped copy must be at least as long as converted; the
        // rounds read key[0] to key[17], so at least 18 entries are needed.
        System.arraycopy(keySource, 0, key, 0, key.length);

        // Position changes only inside the reflected call at the end of each pass; it has to step
        // by 2 so ints[position + 1] stays in range, which also needs an even ints length.
        c.position = 0;
        while (c.position < ints.length) {
          cc[0] = (char) (ints[c.position] >> 16);
          cc[1] = (char) ints[c.position];
          cc[2] = (char) (ints[c.position + 1] >> 16);
          cc[3] = (char) ints[c.position + 1];

          // Rebuilds each int from its halves, e.g. 0x12345678 splits to 0x1234 and 0x5678 and
          // rejoins to 0x12345678.
          c.left = (cc[0] << 16) + cc[1];
          c.right = (cc[2] << 16) + cc[3];

          BlockCipherState.processKey(key);

          // Each round XORs left with key[m], feeds roundFunction's result and the state to the
          // reflected method, then the old right becomes left and the result becomes right.
          for (int m = 0; m < 16; m++) {
            rotorA = (rotorB + 19) % 128;
            c.left ^= key[m];
            int tempInt = BlockCipherState.roundFunction(c.left);
            int next;
            try {
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, new Object[]{c, tempInt, c, c});
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            c.left = c.right;
            c.right = next;
          }

          // Undoes the swap from the last round before the two final key words are applied.
          int swap = c.left;
          c.left = c.right;
          c.right = swap;

          c.right ^= key[16];
          c.left ^= key[17];

          int[] block = {c.left, c.right};

          // Unsigned shift here versus signed shift on input makes no difference, because the char
          // cast keeps only the low 16 bits.
          cc[0] = (char) (block[0] >>> 16);
          cc[1] = (char) block[0];
          cc[2] = (char) (block[1] >>> 16);
          cc[3] = (char) block[1];

          BlockCipherState.processKey(key);

          // With position stepping by 2, each block fills four consecutive chars, e.g. position 0
          // writes 0 to 3 and position 2 writes 4 to 7.
          buffer[c.position * 2] = cc[0];
          buffer[c.position * 2 + 1] = cc[1];
          buffer[c.position * 2 + 2] = cc[2];
          buffer[c.position * 2 + 3] = cc[3];

          try {
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, new Object[]{c, c});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        output[0] = new String(buffer, 0, length);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Runs decryptStrings with a fixed length and interns the result, so equal results share one
     * String instance.
     */
    public static String provide() {
      rotorD = (rotorC + 31) % 128;
      int[] ints = {};
      Object[] output = new Object[1];
      decryptStrings(ints, 65, output);
      String rt = ((String) output[0]).intern();
      int next = rotorC + 109;
      rotorD = next % 128;
      if (next % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return rt;
    }

    private KeyModule() {}

    private static void decodeBytes(short startPosition, byte decryptionKeySize, int outputLength,
        Object[] output) {
      // The output has size bytes; the first is key and each later byte is the previous one minus
      // the next encoded byte starting at index length.
      int size = 1 - decryptionKeySize * 3;
      int key = (outputLength * 3) + 103;
      byte[] string = encodedBytes;
      int length = (startPosition * 3) + 4;
      byte[] result = new byte[size];
      int num = size - 1;

      // With no encoded bytes the start index moves one forward and key is mirrored around num.
      if(string == null) {
        length++;
        key = -key + num;
      }

      // The byte is written before the break test, so size bytes come from size - 1 subtractions.
      for(int i = 0;; i++) {
        result[i] = (byte) key;

        if (i == num) {
          break;
        }

        key = key + (-string[length]);
        length++;

      }

      // The legacy String(byte[], int) constructor uses 0 as the high byte, so each byte maps to a
      // char in 0 to 255.
      output[0] = new String(result, 0);
    }

    /**
     * The unchecked cast is erased, so checked exceptions escape without being declared; the
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
