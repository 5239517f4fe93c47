/*
 * Pairs a declaration that binds CardDetailsViewModel as a ViewModel with a KeyModule whose
 * provide returns a string decrypted from an int array. provide calls decryptStrings.
 * decryptStrings turns keyWords into subkeys through a method looked up by reflection, then runs
 * each pair of ints through sixteen rounds and writes the chars into res[0]. decodeSegment builds
 * the name used in that reflective lookup from encodedBytes. The static cursor fields are shared
 * mutable state that every call advances, and they decide the exception path in provide.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import app.BlockCipher;
import o.ReflectionCache;

public final class CardDetailsViewModel_HiltModules {
  private CardDetailsViewModel_HiltModules() {
  }

  /**
   * The class is abstract and its constructor is private, so it is never instantiated; it only
   * carries the abstract binds declaration.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source bytes read by decodeSegment, starting at index start * 2 + 4.
     */
    private static final byte[] encodedBytes = {};

    private static final int encodedSeed = 51;

    /**
     * The four cursors are static, shared by every call on every thread and updated without
     * synchronization, so their values depend on the full call history.
     */
    private static int primaryCursor = 0;

    private static int secondaryCursor = 1;

    private static int tertiaryCursor = 0;

    private static int altCursor = 1;

    /**
     * Source words for the subkeys; decryptStrings reads this array twice and decodes each word
     * through the reflective call.
     */
    private static int[] keyWords = {};

    private KeyModule() {
    }

    // Decrypts the packed words of encoded with a 16-round Feistel cipher and stores the string in res[0].
    private static void decryptStrings(int[] encoded, int outLen, Object[] res) {
      try {
        BlockCipher cipher = new BlockCipher();
        char[] dataBuf = new char[4];
        char[] result = new char[encoded.length * 2];
        int[] keySrc = keyWords;
        int[] keyCopy;
        if (keySrc == null) {
          keyCopy = keySrc;
        } else {
          // Worked example with the initial values: secondaryCursor 1 gives step 104, so
          // primaryCursor becomes 104 % 128 = 104.
          int step = secondaryCursor + 103;
          primaryCursor = step % 128;
          int n = keySrc.length;
          keyCopy = new int[n];
          int k = 0;
          while (k < n) {
            step = primaryCursor + 91;
            secondaryCursor = step % 128;
            int value = keySrc[k];
            int word;
            try {
              Object[] args = {value};
              // Looks up a Method cached under a fixed int key. On a miss it resolves the owner
              // class and builds the method name with decodeSegment, then stores the result so
              // later calls with the same key can reuse it.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.lookupClass('\u7705', 867, 40);
                byte b = (byte) (encodedBytes[3] - 1);
                Object[] name = new Object[1];
                decodeSegment(b, b, b, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              word = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            keyCopy[k] = word;
            // the index only advances on odd counter values
            if (step % 2 != 0) {
              k++;
            }
          }
        }
        int[] subkeys = new int[keyCopy.length];
        int[] source = keyWords;
        if (source != null) {
          int n = source.length;
          int[] decoded = new int[n];
          // Unlike the first loop, this one advances k on every pass, so each keyWords entry is
          // decoded exactly once into the subkey source.
          for (int k = 0; k < n; k++) {
            int step = primaryCursor + 27;
            secondaryCursor = step % 128;
            int value = source[k];
            int word;
            try {
              Object[] args = {value};
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.lookupClass('\u7705', 867, 40);
                byte b = (byte) (encodedBytes[3] - 1);
                Object[] name = new Object[1];
                decodeSegment(b, b, b, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              word = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            decoded[k] = word;
          }
          source = decoded;
        }
        // Copies subkeys.length words, so source must hold at least as many entries as keyCopy.
        System.arraycopy(source, 0, subkeys, 0, subkeys.length);
        cipher.index = 0;
        // The loop body never assigns cipher.index directly. The index changes only through the
        // reflective calls that receive cipher as an argument. Each block reads encoded[index] and
        // encoded[index + 1], so encoded needs an even length.
        while (cipher.index < encoded.length) {
          // Splits two ints into high and low 16-bit chars and recombines them without loss. For
          // example, 0x00410042 becomes chars 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042 gives
          // back 0x00410042.
          dataBuf[0] = ((char) (encoded[cipher.index] >> 16));
          dataBuf[1] = ((char) encoded[cipher.index]);
          dataBuf[2] = ((char) (encoded[cipher.index + 1] >> 16));
          dataBuf[3] = ((char) encoded[cipher.index + 1]);
          cipher.left = (dataBuf[0] << 16) + dataBuf[1];
          cipher.right = (dataBuf[2] << 16) + dataBuf[3];
          BlockCipher.mixKeys(subkeys);
          // In each round, left is XORed with subkey r and mixed. The reflective call returns the
          // new right half while the old right half moves to left.
          for (int r = 0; r < 16; r++) {
            cipher.left ^= subkeys[r];
            int mixed = BlockCipher.mix(cipher.left);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = cipher;
              args[2] = cipher;
              args[1] = mixed;
              args[0] = cipher;
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.lookupClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            cipher.left = cipher.right;
            cipher.right = next;
          }
          // The swap undoes the exchange made by the last round. subkeys[16] and subkeys[17] are
          // then applied, so subkeys needs at least 18 entries.
          int swap = cipher.left;
          cipher.left = cipher.right;
          cipher.right = swap;
          cipher.right ^= subkeys[16];
          cipher.left ^= subkeys[17];
          int[] block = {cipher.left, cipher.right};
          dataBuf[0] = ((char) (cipher.left >>> 16));
          dataBuf[1] = ((char) cipher.left);
          dataBuf[2] = ((char) (cipher.right >>> 16));
          dataBuf[3] = ((char) cipher.right);
          BlockCipher.mixKeys(subkeys);
          // Each block of two ints yields four chars at positions index * 2 through index * 2 + 3,
          // which is why result holds encoded.length * 2 chars.
          result[cipher.index * 2] = dataBuf[0];
          result[cipher.index * 2 + 1] = dataBuf[1];
          result[cipher.index * 2 + 2] = dataBuf[2];
          result[cipher.index * 2 + 3] = dataBuf[3];
          try {
            Object[] args = new Object[2];
            args[1] = cipher;
            args[0] = cipher;
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.lookupClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        // Keeps only the first outLen chars, so outLen must not exceed encoded.length * 2.
        res[0] = new String(result, 0, outLen);
      } catch (Throwable thrown) {
        // The generic cast in rethrow lets checked Throwables escape this method, which declares
        // none, without wrapping them.
        throw rethrow(thrown);
      }
    }

    /**
     * Worked example from the initial values: altCursor 1 gives step 26, so tertiaryCursor becomes
     * 26. next is then 26 + 47 = 73, which is odd, so the key is returned and altCursor becomes
     * 73.
     */
    public static String provide() {
      int step = altCursor + 25;
      tertiaryCursor = step % 128;
      int[] result = {};
      Object[] res = new Object[1];
      decryptStrings(result, 47, res);
      // intern returns the canonical pooled instance of the decrypted string.
      String key = ((String) res[0]).intern();
      int next = tertiaryCursor + 47;
      altCursor = next % 128;
      if (next % 2 == 0) {
        // deliberately throws a NullPointerException on even counter values
        int length = ((Object[]) null).length;
      }
      return key;
    }

    // Builds a string from encodedBytes by successive subtraction, starting at key * 2 + 103.
    private static void decodeSegment(int len, short key, byte start, Object[] out) {
      // The output length is 1 - len * 3, so len must be zero or negative. With len 0 only the
      // first byte is written and src is never read; len -2 gives 7 bytes; any positive len causes
      // NegativeArraySizeException.
      int total = 1 - len * 3;
      byte[] src = encodedBytes;
      int p = start * 2 + 4;
      int offset = key * 2 + 103;
      byte[] data = new byte[total];
      int k;
      if (src == null) {
        k = 0;
        offset += -p;
        p++;
      } else {
        k = 0;
      }
      while (true) {
        int nextIndex = k + 1;
        data[k] = ((byte) offset);
        if (nextIndex == total) {
          // This String(byte[], int) constructor maps each byte b to the char (0 << 8) | (b &
          // 0xff), so every char lies between 0 and 255.
          out[0] = new String(data, 0);
          return;
        }
        byte val = src[p];
        k = nextIndex;
        offset += -val;
        p++;
      }
    }

    /**
     * Because T is inferred at the call site, the unchecked cast lets any Throwable be thrown
     * without declaring or wrapping it. The RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
