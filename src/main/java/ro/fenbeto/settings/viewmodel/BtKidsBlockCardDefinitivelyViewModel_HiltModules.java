/*
 * Holds two nested modules for BtKidsBlockCardDefinitivelyViewModel. BindsModule declares the view
 * model as a ViewModel, and KeyModule produces a String by decoding an int array.
 * KeyModule.provide passes the encoded data and a target length to decrypt. decrypt unmasks its
 * round keys through a reflectively looked-up static method, runs every two-int block through
 * sixteen rounds and writes the resulting chars to out. Reflected methods are cached in
 * ReflectionCache.methodCache under fixed int keys, and any failure inside decrypt leaves through
 * rethrow.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.KeySchedule;
import o.ReflectionCache;

public final class BtKidsBlockCardDefinitivelyViewModel_HiltModules {
  private BtKidsBlockCardDefinitivelyViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it can be neither created nor subclassed from outside
   * the enclosing class. binds has no body and only states that the view model is exposed as a
   * ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtKidsBlockCardDefinitivelyViewModel screenViewModel);
  }

  public static final class KeyModule {
    /**
     * Byte stream read by decodeMethodName. Each byte after the first is subtracted from a running
     * value to form the next character.
     */
    private static final byte[] methodNameBytes = {};

    private static final int nameSeed;

    /**
     * decryptCounter and decryptSeed are stepped from each other modulo 128 inside decrypt, so
     * both stay within 0 to 127.
     */
    private static int decryptCounter;

    private static int decryptSeed;

    private static int provideCounter;

    private static int provideSeed;

    /**
     * Masked key material. decrypt never uses these values directly and passes each one through a
     * reflected helper first.
     */
    private static int[] roundKeys;

    static {
      nameSeed = 68;
      decryptCounter = 0;
      decryptSeed = 1;
      provideCounter = 0;
      provideSeed = 1;
      roundKeys = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes a block-encoded string: the round keys are unmasked through a reflectively
    // resolved helper, then every pair of ints goes through sixteen Feistel rounds.
    private static void decrypt(int[] encrypted, int length, Object[] out) {
      try {
        KeySchedule state = new KeySchedule();
        char[] block = new char[4];
        char[] decoded = new char[encrypted.length * 2];
        int[] keys = roundKeys;
        if (keys != null) {
          decryptCounter = (decryptSeed + 57) % 128;
          int keyCount = keys.length;
          int[] unmaskedKeys = new int[keyCount];
          decryptSeed = (decryptCounter + 3) % 128;
          for (int index = 0; index < keyCount; index++) {
            decryptCounter = (decryptSeed + 75) % 128;
            int key = keys[index];
            int unmasked;
            try {
              Object[] args = {key};
              // The helper Method is cached under a fixed key. Only the first call resolves the
              // owner class and decodes the method name, and later calls reuse the cached entry.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class owner = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                byte nameStart = (byte) -1;
                byte nameOffset = (byte) (nameStart + 1);
                Object[] name = new Object[1];
                decodeMethodName(nameStart, nameOffset, (byte) nameOffset, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              unmasked = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            unmaskedKeys[index] = unmasked;
          }
          keys = unmaskedKeys;
        }
        int[] keyCopy = new int[keys.length];
        int[] sourceKeys = roundKeys;
        if (sourceKeys != null) {
          decryptSeed = (decryptCounter + 107) % 128;
          int keyCount = sourceKeys.length;
          int[] unmaskedKeys = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            decryptSeed = (decryptCounter + 23) % 128;
            int key = sourceKeys[index];
            int unmasked;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class owner = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                byte nameStart = (byte) -1;
                byte nameOffset = (byte) (nameStart + 1);
                Object[] name = new Object[1];
                decodeMethodName(nameStart, nameOffset, (byte) nameOffset, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              unmasked = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            unmaskedKeys[index] = unmasked;
          }
          sourceKeys = unmaskedKeys;
        }
        System.arraycopy(sourceKeys, 0, keyCopy, 0, keyCopy.length);
        state.blockIndex = 0;
        // state.blockIndex is not assigned anywhere else in this loop body, so only the reflected
        // calls that receive state can advance it. Each pass reads the ints at blockIndex and
        // blockIndex + 1, so the encoded array needs an even length.
        while (state.blockIndex < encrypted.length) {
          decryptSeed = (decryptCounter + 15) % 128;
          // Each int is split into its high and low 16 bits. For example, 0x00410042 gives the
          // chars 0x0041 and 0x0042.
          block[0] = (char) (encrypted[state.blockIndex] >> 16);
          block[1] = (char) encrypted[state.blockIndex];
          block[2] = (char) (encrypted[state.blockIndex + 1] >> 16);
          block[3] = (char) encrypted[state.blockIndex + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          KeySchedule.permuteKeys(keyCopy);
          for (int round = 0; round < 16; round++) {
            decryptCounter = (decryptSeed + 41) % 128;
            // Each round mixes keys 0 to 15 in turn into the left half. The reflected round
            // function then yields the new right half, and the old right half becomes the left.
            state.left ^= keyCopy[round];
            int mixed = KeySchedule.scrambleHalf(state.left);
            int roundResult;
            try {
              Object[] args = {state, mixed, state, state};
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              roundResult = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            state.left = state.right;
            state.right = roundResult;
          }
          // This undoes the last round's swap, then mixes in keys 16 and 17. The key table
          // therefore needs at least 18 entries once any block is processed.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= keyCopy[16];
          state.left ^= keyCopy[17];
          int[] halves = {state.left, state.right};
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          KeySchedule.permuteKeys(keyCopy);
          decoded[state.blockIndex * 2] = block[0];
          decoded[state.blockIndex * 2 + 1] = block[1];
          decoded[state.blockIndex * 2 + 2] = block[2];
          decoded[state.blockIndex * 2 + 3] = block[3];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          decryptSeed = (decryptCounter + 51) % 128;
        }
        // Only the first length chars are kept, which trims padding from the last block. length
        // must not exceed twice the encoded array length.
        out[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // rethrow never returns, so this throw only satisfies the compiler.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int trap = 1;
      // Starting from provideSeed 1, this gives provideCounter 28 and then provideSeed 29. The
      // next call gives 56 and then 57, because each call adds 28 modulo 128.
      int step = provideSeed + 27;
      provideCounter = step % 128;
      int[] encrypted = {};
      Object[] out = new Object[1];
      decrypt(encrypted, 63, out);
      String key = ((String) out[0]).intern();
      int next = provideCounter + 1;
      provideSeed = next % 128;
      // provideSeed stays odd, so the null dereference below is never reached.
      switch (next % 2 != 0 ? 0 : trap) {
        case 1:
          int length = ((Object[]) null).length;
          break;
        default:
          break;
      }
      return key;
    }

    private static void decodeMethodName(short start, short offset, int count, Object[] out) {
      int index = start + 4;
      int nameLength = 1 - count * 4;
      byte[] source = methodNameBytes;
      int value = offset * 4 + 103;
      byte[] name = new byte[nameLength];
      int position;
      if (source == null) {
        position = 0;
        value += -index;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        name[position] = (byte) value;
        position++;
        if (position == nameLength) {
          // String(byte[], int) is the legacy constructor. It takes each byte as the low half of a
          // char and the second argument, here zero, as the high half.
          out[0] = new String(name, 0);
          return;
        }
        // Each further character is the running value minus the next source byte, and reading
        // starts at start + 5.
        value += -source[index];
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable propagates as is. Callers
      // write throw rethrow(...) to end the path.
      throw (T) thrown;
    }
  }
}
