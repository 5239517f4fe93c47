/*
 * Declares two injection modules for the overdraft view model. BindsModule maps
 * InfoOverdraftViewModel to ViewModel. KeyModule.provide builds a key string by decoding a packed
 * int array. Each pair of ints goes through sixteen cipher rounds keyed by cipherKey words, and
 * several steps are methods resolved by reflection and cached in ReflectionCache by int keys. The
 * four static counters are shared by all calls and are rewritten on every decode and provide, so
 * call order changes their values.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import app.BlockCipher;
import o.ReflectionCache;

public final class InfoOverdraftViewModel_HiltModules {
  private InfoOverdraftViewModel_HiltModules() {
  }

  /**
   * Both members are abstract and the constructor is private, so binds is only a binding
   * declaration and is never called.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InfoOverdraftViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 71;
    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static int provideState = 0;
    private static int provideStep = 1;
    /**
     * Supplies the round keys; decode reads roundKeys[16] and roundKeys[17], so this array needs
     * at least eighteen words.
     */
    private static int[] cipherKey = {};

    private KeyModule() {
    }

    // Decodes the packed key string: the key words are first transformed reflectively,
    // then each pair of ints runs through 16 rounds of a Feistel-style block cipher.
    private static void decode(int[] data, int length, Object[] out) {
      try {
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] key = cipherKey;
        if (key != null) {
          int keyLength = key.length;
          int[] mixed = new int[keyLength];
          int index = 0;
          while (index < keyLength) {
            int step = decodeStep + 67;
            decodeState = step % 128;
            mixed[index] = mixKeyWord(key[index]);
            if (step % 2 != 0) {
              index >>= 1;
            } else {
              index++;
            }
          }
          key = mixed;
        }
        // The array takes its length from the first mixed copy but its contents from a second
        // mixing of cipherKey, so both copies must be the same length for the arraycopy below.
        int[] roundKeys = new int[key.length];
        int[] source = cipherKey;
        if (source != null) {
          int step = decodeStep + 61;
          decodeState = step % 128;
          int sourceLength = source.length;
          int[] mixed = new int[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            mixed[index] = mixKeyWord(source[index]);
            int next = decodeState + 109;
            decodeStep = next % 128;
          }
          source = mixed;
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        cipher.index = 0;
        // Each pass reads data[index] and data[index + 1], so an odd-length array overruns on its
        // last pass. Only advance moves cipher.index forward.
        while (cipher.index < data.length) {
          block[0] = (char) (data[cipher.index] >> 16);
          block[1] = (char) data[cipher.index];
          block[2] = (char) (data[cipher.index + 1] >> 16);
          block[3] = (char) data[cipher.index + 1];
          // The chars are unsigned, so shifting and adding rebuilds the original int; for example,
          // 0x00410042 splits into 0x0041 and 0x0042 and rejoins to the same value.
          cipher.left = (block[0] << 16) + block[1];
          cipher.right = (block[2] << 16) + block[3];
          // processKeys runs on the round keys both before the rounds and after the output halves
          // are taken, once each per block.
          BlockCipher.processKeys(roundKeys);
          // Each round XORs the left half with its round key, passes it through roundFunction and
          // applyRound, and moves the old right half to the left.
          for (int round = 0; round < 16; round++) {
            cipher.left ^= roundKeys[round];
            int roundValue = BlockCipher.roundFunction(cipher.left);
            int next = applyRound(cipher, roundValue);
            cipher.left = cipher.right;
            cipher.right = next;
          }
          // Undoes the swap from the last round, then XORs in the two final key words.
          int swap = cipher.left;
          cipher.left = cipher.right;
          cipher.right = swap;
          cipher.right ^= roundKeys[16];
          cipher.left ^= roundKeys[17];
          int[] output = {cipher.left, cipher.right};
          block[0] = (char) (cipher.left >>> 16);
          block[1] = (char) cipher.left;
          block[2] = (char) (cipher.right >>> 16);
          block[3] = (char) cipher.right;
          BlockCipher.processKeys(roundKeys);
          // The pair at index i fills chars 2i through 2i+3, which fits because chars holds two
          // slots per int.
          chars[cipher.index * 2] = block[0];
          chars[cipher.index * 2 + 1] = block[1];
          chars[cipher.index * 2 + 2] = block[2];
          chars[cipher.index * 2 + 3] = block[3];
          advance(cipher);
        }
        // length must not exceed chars.length, which is twice data.length, or String throws.
        String decoded = new String(chars, 0, length);
        int step = decodeStep + 45;
        decodeState = step % 128;
        if (step % 2 != 0) {
          int trap = ((Object[]) null).length;
        }
        // The result goes back through out[0]; the method itself returns nothing.
        out[0] = decoded;
      } catch (Throwable e) {
        // rethrow passes the original throwable on unchanged and unwrapped.
        throw rethrow(e);
      }
    }

    /**
     * On the first call, this finds a static int method on a class loaded through ReflectionCache,
     * takes its name from decodeName, and caches it under a fixed key; later calls skip the
     * lookup.
     */
    private static int mixKeyWord(int word) throws Throwable {
      try {
        Object[] args = {word};
        Object method = ReflectionCache.methodCache.get(-1907295932);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
          byte zero = (byte) 0;
          Object[] name = new Object[1];
          decodeName(zero, zero, (byte) (zero - 1), name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methodCache.put(-1907295932, method);
        }
        return (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        throw unwrap(e);
      }
    }

    /**
     * Passes the cipher object three times along with the round value; the int it returns becomes
     * the new right half.
     */
    private static int applyRound(BlockCipher cipher, int value) throws Throwable {
      try {
        Object[] args = {cipher, value, cipher, cipher};
        Object method = ReflectionCache.methodCache.get(-1961624268);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
              .getMethod("", Object.class, int.class, Object.class, Object.class);
          ReflectionCache.methodCache.put(-1961624268, method);
        }
        return (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        throw unwrap(e);
      }
    }

    /**
     * Any return value is ignored; the block loop depends on this call to move cipher.index.
     */
    private static void advance(BlockCipher cipher) throws Throwable {
      try {
        Object[] args = {cipher, cipher};
        Object method = ReflectionCache.methodCache.get(1839068945);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methodCache.put(1839068945, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        throw unwrap(e);
      }
    }

    /**
     * Method.invoke wraps target exceptions, so this returns the direct cause when there is one.
     * It unwraps only one level.
     */
    private static Throwable unwrap(Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        return cause;
      }
      return e;
    }

    /**
     * Interning makes every call yield the same String instance for equal decoded text.
     */
    public static String provide() {
      int step = provideState + 43;
      provideStep = step % 128;
      int[] data = {};
      Object[] out = new Object[1];
      decode(data, 51, out);
      String key = ((String) out[0]).intern();
      int next = provideStep + 87;
      provideState = next % 128;
      if (next % 2 != 0) {
        int trap = 51 / 0;
      }
      return key;
    }

    /**
     * Length is 1 - 3 * lengthFactor. With lengthFactor 0, as mixKeyWord passes, the name has one
     * byte: the loop writes the starting value and returns before reading source.
     */
    private static void decodeName(int seed, byte lengthFactor, short offset, Object[] out) {
      byte[] source = NAME_BYTES;
      int length = 1 - lengthFactor * 3;
      int position = offset + 4;
      int value = 103 - seed * 4;
      byte[] bytes = new byte[length];
      if (source == null) {
        value += -length;
      }
      int index = 0;
      while (true) {
        position++;
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          // With hibyte 0, each char is the byte's low eight bits.
          out[0] = new String(bytes, 0);
          return;
        }
        // Each later byte is the previous value minus the next source byte.
        value += -source[position];
        index = next;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
