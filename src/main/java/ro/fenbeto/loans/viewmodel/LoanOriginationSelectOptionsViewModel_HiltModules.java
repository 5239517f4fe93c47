/*
 * Holds two nested modules for the select-options view model: an abstract binding of the concrete
 * view model to ViewModel, and a KeyModule that produces a String by decoding blocks of ints.
 * KeyModule.provide passes an int array and a length of 61 to decodeBlocks. decodeBlocks maps
 * every keyWords entry through a method found by reflection, runs each pair of ints through 16
 * keyed rounds plus two reflective helpers, and returns the first 61 characters. Reflective Method
 * objects are cached in ReflectionCache.methodCache under fixed int keys, so each is looked up
 * once. decodeString builds a method name from encodedBytes as a running sum.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

/**
 * Only holds the nested modules; the private constructor keeps it from being instantiated.
 */
public final class LoanOriginationSelectOptionsViewModel_HiltModules {
  private LoanOriginationSelectOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that the concrete view model is to be supplied wherever a
     * ViewModel is requested.
     */
    public abstract ViewModel binds(
        LoanOriginationSelectOptionsViewModel viewmodel);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int xorKey;
    /**
     * These four counters are reduced modulo 128 each time they change; decodeBlocks writes
     * counterA and counterB, and provide writes callSeedA and callSeedB.
     */
    private static int counterA;
    private static int counterB;
    private static int callSeedA;
    private static int callSeedB;
    /**
     * Source of the round keys; decodeBlocks maps each word through a reflectively found
     * int-to-int method before using it.
     */
    private static int[] keyWords;

    static {
      xorKey = 215;
      counterA = 0;
      counterB = 1;
      callSeedA = 0;
      callSeedB = 1;
      keyWords = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes pairs of encoded ints through a 16-round block cipher into a string of the given length.
    private static void decodeBlocks(int[] blocks, int decodedLength, Object[] out) {
      try {
        BlockCipherState state = new BlockCipherState();
        char[] parcelizer = new char[4];
        char[] c = new char[blocks.length * 2];
        int[] keys = KeyModule.keyWords;
        if (keys != null) {
          int length = keys.length;
          // The mapped values replace keys, and its length then sizes roundKeys.
          int[] transformed = new int[length];
          for (int i2 = 0; i2 < length; i2++) {
            int seed = counterA + 73;
            counterB = seed % 128;
            try {
              Object[] args = {keys[i2]};
              // Looked up once under a fixed key and reused from methodCache afterwards; the
              // method name is built by decodeString.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeString(zero, zero, zero, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              transformed[i2] = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          keys = transformed;
        }
        int[] roundKeys = new int[keys.length];
        int[] source = KeyModule.keyWords;
        if (source != null) {
          int length = source.length;
          int[] transformed = new int[length];
          // A second pass maps keyWords again; these results, not the first ones, are what gets
          // copied into roundKeys.
          for (int i5 = 0; i5 < length; i5++) {
            int seed = counterA + 103;
            counterB = seed % 128;
            try {
              Object[] args = {source[i5]};
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeString(zero, zero, zero, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              transformed[i5] = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            int next = counterB + 51;
            counterA = next % 128;
          }
          source = transformed;
        }
        // Copies exactly roundKeys.length words, the length of the first mapped array.
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        state.index = 0;
        // Each pass reads blocks[state.index] and blocks[state.index + 1], so blocks is consumed
        // in pairs of ints.
        while (state.index < blocks.length) {
          parcelizer[0] = (char) (blocks[state.index] >> 16);
          parcelizer[1] = (char) blocks[state.index];
          parcelizer[2] = (char) (blocks[state.index + 1] >> 16);
          parcelizer[3] = (char) blocks[state.index + 1];
          // Splitting into chars and rejoining keeps 32 bits per half: the block 0x00410042 gives
          // chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
          state.left = (parcelizer[0] << 16) + parcelizer[1];
          state.right = (parcelizer[2] << 16) + parcelizer[3];
          BlockCipherState.shuffleKeys(roundKeys);
          // Rounds 0 to 15 use roundKeys[0..15] and keys 16 and 17 are used after the loop, so
          // roundKeys needs at least 18 entries.
          for (int i9 = 0; i9 < 16; i9++) {
            state.left ^= roundKeys[i9];
            int mixed = BlockCipherState.mix(state.left);
            int intValue;
            try {
              Object[] args = {state, mixed, state, state};
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              // The reflective call combines the mixed value with the state, and its result
              // becomes the new right half while the old right moves to left.
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            state.left = state.right;
            state.right = intValue;
          }
          // Undoes the swap made by the last round, then mixes in the last two round keys.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          int[] halves = {state.left, state.right};
          parcelizer[0] = (char) (state.left >>> 16);
          parcelizer[1] = (char) state.left;
          parcelizer[2] = (char) (state.right >>> 16);
          parcelizer[3] = (char) state.right;
          BlockCipherState.shuffleKeys(roundKeys);
          // The four chars of the block at index i land at c[2i] through c[2i+3]; for index 2 that
          // is c[4] to c[7].
          c[state.index * 2] = parcelizer[0];
          c[(state.index * 2) + 1] = parcelizer[1];
          c[(state.index * 2) + 2] = parcelizer[2];
          c[(state.index * 2) + 3] = parcelizer[3];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        // Only the first decodedLength chars form the result.
        out[0] = new String(c, 0, decodedLength);
      } catch (Throwable th) {
        // sneakyThrow rethrows checked throwables unwrapped, so this method needs no throws
        // clause.
        throw sneakyThrow(th);
      }
    }

    public static String provide() {
      // Starting from callSeedA 0, callSeedB becomes 99.
      int i = callSeedA + 99;
      callSeedB = i % 128;
      int[] encoded = {};
      Object[] objArr = new Object[1];
      // 61 is the number of decoded chars kept in the result.
      decodeBlocks(encoded, 61, objArr);
      // Interning returns the canonical String instance for this content.
      String str2 = ((String) objArr[0]).intern();
      int i2 = callSeedB + 11;
      callSeedA = i2 % 128;
      if (i2 % 2 != 0) {
        Object obj = null;
        obj.hashCode();
      }
      return str2;
    }

    /**
     * The first byte is 103 - 4*valueSeed, and each later byte adds source[position] to the
     * running value; reading starts after position 3 - 2*offsetSeed, and the length is 1 -
     * 3*lengthSeed, so valueSeed 1 gives a first byte of 99.
     */
    private static void decodeString(short offsetSeed, byte valueSeed, short lengthSeed, Object[] out) {
      int value = 103 - (valueSeed * 4);
      byte[] source = encodedBytes;
      int position = 3 - (offsetSeed * 2);
      byte[] result = new byte[1 - (lengthSeed * 3)];
      int last = result.length - 1;
      int index = 0;

      // When encodedBytes is null, the start value becomes last + position instead.
      if (source == null) {
        value = last + position;
      }

      while (true) {
        position++;
        result[index] = (byte) value;
        // The end check comes before source is read, so a one-byte result never reads
        // encodedBytes.
        if (index == last) {
          break;
        }

        value += source[position];
        index++;
      }

      // This constructor sets every char's high byte to 0, so each byte becomes a char in the
      // range 0 to 255.
      out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(th).
      throw (T) thrown;
    }
  }
}
