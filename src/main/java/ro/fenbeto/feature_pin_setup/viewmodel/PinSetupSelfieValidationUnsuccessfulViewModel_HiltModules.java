/*
 * Supplies a decrypted key string for the selfie-validation-unsuccessful view model and declares
 * an abstract binding of that view model to ViewModel. KeyModule.provide picks one of two decrypt
 * calls by the parity of a static counter and interns the string it gets back. decrypt turns a
 * shared key table into round keys through a reflected per-word transform. It then runs each pair
 * of input ints through 16 Feistel rounds and keeps the first length chars. All three reflective
 * helpers cache their Method in ReflectionCache.methods under a fixed int key, so only the first
 * call resolves the class and name. The branch counters are shared static state, rewritten on
 * every call.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherBlock;
import o.ReflectionCache;

public final class PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules {
  private PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules() {}

  /**
   * binds maps the concrete view model to the ViewModel type; the private constructor keeps the
   * holder from being instantiated.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PinSetupSelfieValidationUnsuccessfulViewModel vm);
  }

  public static final class KeyModule {
    // Encoded bytes of the reflected key-transform method name.
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 106;
    // Branch selectors; the parity of these counters decides which path runs.
    private static int branchStateA = 0;
    private static int branchStateB = 1;
    private static int provideStateA = 0;
    private static int provideStateB = 1;
    private static int[] keyTable = {};

    private KeyModule() {}

    /**
     * With provideStateA at 0 the parity is 13, which is odd, so the second branch runs with
     * length 81; interning means equal results share one String instance.
     */
    public static String provide() {
      int parity = provideStateA + 13;
      provideStateB = parity % 128;
      String key;
      if (parity % 2 == 0) {
        int[] encrypted = {};
        Object[] result = new Object[1];
        decrypt(encrypted, 38, result);
        key = ((String) result[0]).intern();
      } else {
        int[] encrypted = {};
        Object[] result = new Object[1];
        decrypt(encrypted, 81, result);
        key = ((String) result[0]).intern();
      }
      int next = provideStateA + 27;
      provideStateB = next % 128;
      return key;
    }

    // Decrypts pairs of ints block by block with a 16-round Feistel scheme using the key table.
    private static void decrypt(int[] encrypted, int length, Object[] result) {
      // decoded holds two chars per input int, so length must not exceed encrypted.length * 2, or
      // the String constructor throws; any throwable is rethrown unchecked.
      try {
        CipherBlock block = new CipherBlock();
        char[] chunk = new char[4];
        char[] decoded = new char[encrypted.length * 2];
        int[] key = keyTable;
        if (key != null) {
          int parity = branchStateA + 115;
          branchStateB = parity % 128;
          int keyLength = key.length;
          int[] transformed = new int[keyLength];
          // With branchStateA at 0, 115 is odd and the loop starts at 0; an even parity would
          // start at 1 and leave transformed[0] as zero.
          int index = parity % 2 == 0 ? 1 : 0;
          branchStateA = (branchStateB + 123) % 128;
          for (; index < keyLength; index++) {
            transformed[index] = transformKeyWord(key[index]);
          }
          key = transformed;
        }
        // roundKeys needs at least 18 words, since the 16 rounds use indices 0 to 15 and the final
        // step XORs in entries 16 and 17.
        int[] roundKeys = new int[key.length];
        int[] source = keyTable;
        if (source != null) {
          branchStateA = (branchStateB + 7) % 128;
          int sourceLength = source.length;
          int[] transformed = new int[sourceLength];
          int index = 0;
          while (index < sourceLength) {
            int step = branchStateB + 61;
            branchStateA = step % 128;
            transformed[index] = transformKeyWord(source[index]);
            if (step % 2 != 0) {
              index >>>= 1;
            } else {
              index++;
            }
          }
          source = transformed;
        }
        // The transformed source must be at least as long as roundKeys, or arraycopy throws.
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        block.position = 0;
        // Each pass reads encrypted[position + 1], so an odd-length input would throw at the last
        // block.
        while (block.position < encrypted.length) {
          // Splitting into unsigned 16-bit chars and recombining restores the same 32 bits, for
          // example 0x12345678 becomes 0x1234 and 0x5678, which rebuild to 0x12345678.
          chunk[0] = (char) (encrypted[block.position] >> 16);
          chunk[1] = (char) encrypted[block.position];
          chunk[2] = (char) (encrypted[block.position + 1] >> 16);
          chunk[3] = (char) encrypted[block.position + 1];
          block.left = (chunk[0] << 16) + chunk[1];
          block.right = (chunk[2] << 16) + chunk[3];
          CipherBlock.prepareKey(roundKeys);
          branchStateB = (branchStateA + 29) % 128;
          int round = 0;
          // Each round XORs the left half with its round key, mixes it through roundFunction, lets
          // applyRound produce the new right half from the block, and swaps the halves.
          while (round < 16) {
            int step = branchStateB + 29;
            branchStateA = step % 128;
            block.left ^= roundKeys[round];
            int mixed = CipherBlock.roundFunction(block.left);
            int newRight = applyRound(block, mixed);
            block.left = block.right;
            block.right = newRight;
            if (step % 2 != 0) {
              round += 114;
            } else {
              round++;
            }
          }
          // The swap undoes the one left by the last round before the two remaining round keys are
          // applied.
          int swap = block.left;
          block.left = block.right;
          block.right = swap;
          block.right ^= roundKeys[16];
          block.left ^= roundKeys[17];
          int[] output = {block.left, block.right};
          chunk[0] = (char) (block.left >>> 16);
          chunk[1] = (char) block.left;
          chunk[2] = (char) (block.right >>> 16);
          chunk[3] = (char) block.right;
          CipherBlock.prepareKey(roundKeys);
          // Four chars land at position * 2, matching two output chars per input int.
          decoded[block.position * 2] = chunk[0];
          decoded[block.position * 2 + 1] = chunk[1];
          decoded[block.position * 2 + 2] = chunk[2];
          decoded[block.position * 2 + 3] = chunk[3];
          advanceBlock(block);
        }
        result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // sneakyThrow lets a checked throwable escape a method that declares none.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * When invoke fails with a cause, as an InvocationTargetException does, the cause is rethrown
     * so callers see the invoked method's own exception.
     */
    private static int transformKeyWord(int word) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(-1907295932);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
          Object[] name = new Object[1];
          decodeName(0, (byte) 0, 0, name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(-1907295932, method);
        }
        return (Integer) ((Method) method).invoke(null, word);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    /**
     * The block is passed in three argument slots along with the mixed value, and the returned
     * Integer becomes the new right half.
     */
    private static int applyRound(CipherBlock block, int mixed) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(-1961624268);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
              .getMethod("", Object.class, int.class, Object.class, Object.class);
          ReflectionCache.methods.put(-1961624268, method);
        }
        return (Integer) ((Method) method).invoke(null, block, mixed, block, block);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    // Moves the block to the next pair of input ints.
    private static void advanceBlock(CipherBlock block) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(1839068945);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\0', 3321, 39))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methods.put(1839068945, method);
        }
        ((Method) method).invoke(null, block, block);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    // Rebuilds a method name by summing successive byte deltas.
    private static void decodeName(int lengthSeed, byte valueSeed, int offsetSeed, Object[] result) {
      int value = valueSeed * 4 + 103;
      int length = lengthSeed * 2 + 1;
      int offset = 4 - offsetSeed * 3;
      byte[] source = NAME_BYTES;
      byte[] decoded = new byte[length];
      int index = 0;
      if (source == null) {
        value = offset + length;
        offset++;
      }
      while (true) {
        decoded[index] = (byte) value;
        index++;
        if (index == length) {
          // The hibyte constructor sets each char's high byte to 0, so every char is the byte's
          // value masked to 0..255.
          result[0] = new String(decoded, 0);
          return;
        }
        value += source[offset];
        offset++;
      }
    }

    /**
     * The cast to T is erased, so any throwable is thrown without a checked declaration; the
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
