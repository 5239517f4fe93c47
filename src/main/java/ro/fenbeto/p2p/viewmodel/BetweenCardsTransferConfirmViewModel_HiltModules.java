/*
 * Groups the Hilt bindings for BetweenCardsTransferConfirmViewModel: BindsModule exposes the view
 * model under the ViewModel type, and KeyModule builds a string key. KeyModule.provide passes a
 * packed int array and a char count to decrypt. decrypt runs each pair of words through sixteen
 * rounds keyed by a schedule derived from keyWords, writes four chars per pair and cuts the result
 * to the requested length. translateWord, mixRound and advanceBlock reach their work through
 * methods found by reflection. Each method is then stored in ReflectionCache.methods under a fixed
 * int key, so later calls skip the lookup.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherBlock;
import o.ReflectionCache;

public final class BetweenCardsTransferConfirmViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated from outside.
   */
  private BetweenCardsTransferConfirmViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete view model and exposes it under the ViewModel type.
     */
    public abstract ViewModel binds(BetweenCardsTransferConfirmViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 184;
    // Opaque counters that only steer branches without effect.
    private static int roundCounter = 0;
    private static int roundStep = 1;
    private static int provideStep = 0;
    private static int provideCounter = 1;
    /**
     * Raw key words; decrypt translates each one through translateWord before using it.
     */
    private static int[] keyWords = new int[]{};

    private KeyModule() {
    }

    // Decodes the packed words of data with the key schedule into a string of the given length.
    private static void decrypt(int[] data, int length, Object[] out) {
      // The result comes back through out[0] rather than a return value, and any exception is
      // rethrown unchanged through rethrow.
      try {
        CipherBlock block = new CipherBlock();
        char[] halves = new char[4];
        char[] chars = new char[data.length * 2];
        int[] key = keyWords;
        if (key != null) {
          int step = roundStep + 39;
          roundCounter = step % 128;
          if (step % 2 != 0) {
          }
          int[] translated = new int[key.length];
          for (int k = 0; k < key.length; k++) {
            translated[k] = translateWord(key[k]);
          }
          key = translated;
        }
        // Only the length of the first translated key is used here, to size the schedule; its
        // contents come from a second translation of keyWords.
        int[] schedule = new int[key.length];
        int[] source = keyWords;
        if (source != null) {
          int[] translated = new int[source.length];
          for (int k = 0; k < source.length; k++) {
            translated[k] = translateWord(source[k]);
          }
          source = translated;
        }
        System.arraycopy(source, 0, schedule, 0, schedule.length);
        block.index = 0;
        // Each pass reads data[index] and data[index + 1] and writes four chars starting at index
        // * 2; advanceBlock moves index on.
        while (block.index < data.length) {
          halves[0] = (char) (data[block.index] >> 16);
          halves[1] = (char) data[block.index];
          halves[2] = (char) (data[block.index + 1] >> 16);
          halves[3] = (char) data[block.index + 1];
          // Splitting into 16-bit halves and joining them again rebuilds each word, e.g.
          // 0x00010002 gives halves 0x0001 and 0x0002 and left becomes 0x00010002 again.
          block.left = (halves[0] << 16) + halves[1];
          block.right = (halves[2] << 16) + halves[3];
          CipherBlock.scrambleKey(schedule);
          // The sixteen rounds use schedule[0] to schedule[15], and schedule[16] and schedule[17]
          // are applied afterwards, so the schedule needs at least 18 words.
          for (int round = 0; round < 16; round++) {
            int step = roundStep + 65;
            roundCounter = step % 128;
            if (step % 2 != 0) {
            }
            block.left = block.left ^ schedule[round];
            int mixed = CipherBlock.roundFunction(block.left);
            int next = mixRound(block, mixed);
            block.left = block.right;
            block.right = next;
          }
          // Undoes the swap made by the last round before the final XOR with schedule[16] and
          // schedule[17].
          int swap = block.left;
          block.left = block.right;
          block.right = swap;
          block.right ^= schedule[16];
          block.left ^= schedule[17];
          int[] output = {block.left, block.right};
          // The unsigned shift keeps the upper half without sign bits, and the char cast keeps the
          // low 16 bits.
          halves[0] = (char) (block.left >>> 16);
          halves[1] = (char) block.left;
          halves[2] = (char) (block.right >>> 16);
          halves[3] = (char) block.right;
          CipherBlock.scrambleKey(schedule);
          chars[block.index * 2] = halves[0];
          chars[block.index * 2 + 1] = halves[1];
          chars[block.index * 2 + 2] = halves[2];
          chars[block.index * 2 + 3] = halves[3];
          advanceBlock(block);
        }
        // length must not exceed data.length * 2, because the String constructor throws when the
        // range runs past the array.
        out[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
        // rethrow's generic cast lets a checked Throwable leave a method that declares none; the
        // throw keyword is only there for Java's flow rules.
        throw rethrow(thrown);
      }
    }

    // Translates one key word through a method resolved and cached by reflection.
    private static int translateWord(int word) throws Throwable {
      try {
        Object[] args = {word};
        // The class lookup and decodeName run only when this key is missing from the cache.
        Object method = ReflectionCache.methods.get(-1907295932);
        if (method == null) {
          Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
          byte zero = (byte) 0;
          Object[] name = new Object[1];
          // With all three arguments zero, decodeName computes a length of 1, so it writes one
          // byte and returns before it reads NAME_DATA.
          decodeName(zero, zero, zero, name);
          method = type.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(-1907295932, method);
        }
        // invoke with a null target calls a static method.
        return (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        // Unwraps the InvocationTargetException from invoke so that the target's own exception
        // reaches the caller.
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    // Combines the block state with a round value through a method resolved and cached by reflection.
    private static int mixRound(CipherBlock block, int value) throws Throwable {
      try {
        Object[] args = new Object[4];
        // The block fills slots 0, 2 and 3 and the round value fills slot 1, matching the (Object,
        // int, Object, Object) signature looked up below.
        args[3] = block;
        args[2] = block;
        args[1] = value;
        args[0] = block;
        Object method = ReflectionCache.methods.get(-1961624268);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
              .getMethod("", Object.class, int.class, Object.class, Object.class);
          ReflectionCache.methods.put(-1961624268, method);
        }
        return (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    // Moves the block state on to the next pair of words through a method resolved and cached by reflection.
    private static void advanceBlock(CipherBlock block) throws Throwable {
      try {
        Object[] args = new Object[2];
        // The same block fills both Object parameters of the method looked up below.
        args[1] = block;
        args[0] = block;
        Object method = ReflectionCache.methods.get(1839068945);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\0', 3321, 39))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methods.put(1839068945, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    public static String provide() {
      int step = provideStep + 55;
      provideCounter = step % 128;
      if (step % 2 == 0) {
      }
      int[] data = {};
      Object[] out = new Object[1];
      // 58 is the number of chars kept from the decrypted output.
      decrypt(data, 58, out);
      // intern returns the pooled copy, so equal keys from repeated calls are the same String
      // instance.
      String key = ((String) out[0]).intern();
      int check = provideStep + 13;
      provideCounter = check % 128;
      if (check % 2 == 0) {
        int unused = 95 / 0;
      }
      return key;
    }

    // Builds a method name from the seed values and NAME_DATA.
    private static void decodeName(byte first, byte second, int third, Object[] out) {
      // Produces first * 4 + 1 bytes; the first byte is second * 3 + 103, and each later byte adds
      // NAME_DATA[offset] after offset, which starts at 3 - third * 3, moves on by one. For
      // example, first = 1 and third = 0 give five bytes built from NAME_DATA[4] to NAME_DATA[7].
      int value = second * 3 + 103;
      int length = first * 4 + 1;
      int offset = 3 - third * 3;
      byte[] source = NAME_DATA;
      byte[] result = new byte[length];
      int last = length - 1;
      int position = 0;
      if (source == null) {
        value += offset;
      }
      while (true) {
        result[position] = (byte) value;
        // The check comes after the write, so a length of 1 never reads source.
        if (position == last) {
          // The String constructor that takes a hibyte of 0 turns each byte b into the char b &
          // 0xFF.
          out[0] = new String(result, 0);
          return;
        }
        position++;
        offset++;
        value += source[offset];
      }
    }

    /**
     * The unchecked cast to T lets callers throw any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
