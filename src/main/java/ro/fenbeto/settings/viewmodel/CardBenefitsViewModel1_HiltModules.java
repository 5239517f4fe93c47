/*
 * Holds the binding classes for CardBenefitsViewModel1: an abstract BindsModule that maps it to
 * ViewModel, and a KeyModule whose provide() returns a String key built at run time. provide()
 * gives a packed int array to decryptBlocks. decryptBlocks resolves each key word through
 * resolveKeyWord, runs each two-word block through 16 Feistel rounds and hands the chars back
 * through a one-slot Object array. The round step and the key-word transform are static methods
 * found by reflection on classes from ReflectionCache.loadClass. Each method is stored in
 * ReflectionCache.methods under a fixed int key and reused after the first lookup. decodeName
 * builds the name of the key-word method from keyBytes.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class CardBenefitsViewModel1_HiltModules {
  private CardBenefitsViewModel1_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardBenefitsViewModel1 vm);
  }

  public static final class KeyModule {
    /**
     * Byte deltas that decodeName adds one after another to build a method name.
     */
    private static final byte[] keyBytes = {};

    /**
     * resolveKeyWord passes keyOffset - 3 as every seed to decodeName, so with the value 3 all
     * seeds are 0.
     */
    private static final int keyOffset = 3;

    /**
     * The four counters are kept within 0..127 by their % 128 updates and feed only one another
     * and the parity switch in provide; none of them reaches the decoded output.
     */
    private static int cipherCounter = 0;

    private static int cipherToggle = 1;

    private static int provideCounter = 0;

    private static int provideToggle = 1;

    /**
     * Raw key words; each one is passed through resolveKeyWord to form the subkeys, and
     * decryptBlocks reads entries 0 to 17 of the result for every block.
     */
    private static int[] keyWords = {};

    private KeyModule() {
    }

    public static String provide() {
      int fallbackCase = 49;
      int step = provideCounter + 101;
      provideToggle = step % 128;
      int[] data = {};
      Object[] args = new Object[1];
      // decryptBlocks returns its result by writing a String into args[0]; 49 is the number of
      // decoded chars kept.
      decryptBlocks(data, 49, args);
      // Interning makes equal keys from repeated calls share one String instance.
      String key = ((String) args[0]).intern();
      int nextStep = provideToggle + 105;
      provideCounter = nextStep % 128;
      // Opaque parity check; nextStep is always even, so the default branch does not run.
      switch (nextStep % 2 == 0 ? 2 : fallbackCase) {
        case 2:
          break;
        default:
          ((Object) null).hashCode();
          break;
      }
      return key;
    }

    // Decodes pairs of packed words with a 16-round Feistel cipher keyed by keyWords.
    private static void decryptBlocks(int[] words, int resultLength, Object[] out) {
      try {
        BlockCipherState state = new BlockCipherState();
        char[] blockChars = new char[4];
        char[] output = new char[words.length * 2];
        int[] keys = keyWords;
        // The first resolved copy only sets the length of subkeys; the copy that fills it is made
        // by the second pass below.
        if (keys != null) {
          int length = keys.length;
          int[] resolved = new int[length];
          for (int index = 0; index < length; index++) {
            resolved[index] = resolveKeyWord(keys[index]);
          }
          int step = cipherCounter + 33;
          cipherToggle = step % 128;
          keys = resolved;
        }
        int[] subkeys = new int[keys.length];
        int[] source = keyWords;
        if (source != null) {
          int length = source.length;
          int[] resolved = new int[length];
          for (int index = 0; index < length; index++) {
            int step = cipherToggle + 61;
            cipherCounter = step % 128;
            resolved[index] = resolveKeyWord(source[index]);
          }
          source = resolved;
        }
        System.arraycopy(source, 0, subkeys, 0, subkeys.length);
        state.position = 0;
        // Each block reads words[position] and words[position + 1]. Nothing in this loop body
        // advances position, so progress depends on the second reflective call at the end of the
        // block changing state.position.
        while (state.position < words.length) {
          int blockStep = cipherToggle + 87;
          cipherCounter = blockStep % 128;
          // Each int is split into a high and a low 16-bit char and then rebuilt; for example,
          // 0x00010002 gives chars 1 and 2, and (1 << 16) + 2 = 65538 restores the same value.
          blockChars[0] = (char) (words[state.position] >> 16);
          blockChars[1] = (char) words[state.position];
          blockChars[2] = (char) (words[state.position + 1] >> 16);
          blockChars[3] = (char) words[state.position + 1];
          state.left = ((blockChars[0] << 16) + blockChars[1]);
          state.right = ((blockChars[2] << 16) + blockChars[3]);
          // permuteKey gets subkeys before and after each block, so any change it makes to the
          // array carries over to later blocks.
          BlockCipherState.permuteKey(subkeys);
          for (int round = 0; round < 16; round++) {
            int roundStep = cipherToggle + 95;
            cipherCounter = roundStep % 128;
            // Each round XORs left with that round's subkey and passes it through mixWord and a
            // reflective static method that also receives state. It then moves right into left and
            // stores the result in right.
            state.left ^= subkeys[round];
            int mixed = BlockCipherState.mixWord(state.left);
            int next;
            try {
              Object method = ReflectionCache.methods.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methods.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
            } catch (Throwable thrown) {
              throw unwrapCause(thrown);
            }
            state.left = state.right;
            state.right = next;
          }
          // Undoing the last round's swap and then XORing with subkeys[16] and subkeys[17] means
          // subkeys must hold at least 18 entries whenever a block is processed.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= subkeys[16];
          state.left ^= subkeys[17];
          int[] pair = {state.left, state.right};
          // Unsigned shifts split each result word into two chars without sign extension.
          blockChars[0] = (char) (state.left >>> 16);
          blockChars[1] = (char) state.left;
          blockChars[2] = (char) (state.right >>> 16);
          blockChars[3] = (char) state.right;
          BlockCipherState.permuteKey(subkeys);
          // A block at position p fills output[2p] to output[2p + 3]; for example, position 2
          // writes output[4] to output[7].
          output[(2 * state.position)] = blockChars[0];
          output[(2 * state.position + 1)] = blockChars[1];
          output[(2 * state.position + 2)] = blockChars[2];
          output[(2 * state.position + 3)] = blockChars[3];
          try {
            Object method = ReflectionCache.methods.get(1839068945);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(1839068945, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
          } catch (Throwable thrown) {
            throw unwrapCause(thrown);
          }
        }
        // resultLength must not exceed twice words.length, or the String constructor throws.
        out[0] = new String(output, 0, resultLength);
      } catch (Throwable thrown) {
        // Any failure, including the original cause unwrapped from a reflective call, is rethrown
        // unchanged without being declared.
        throw rethrowUnchecked(thrown);
      }
    }

    // Looks up (and caches) the reflective transform for a single key word and applies it.
    private static int resolveKeyWord(int word) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(-1907295932);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
          // With keyOffset at 3, every seed here is 0.
          byte seed = (byte) (keyOffset - 3);
          Object[] name = new Object[1];
          decodeName(seed, seed, seed, name);
          // The decoded name selects a static single-int method, which is then invoked with a null
          // receiver.
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(-1907295932, method);
        }
        return (Integer) ((Method) method).invoke(null, new Object[]{word});
      } catch (Throwable thrown) {
        throw unwrapCause(thrown);
      }
    }

    /**
     * Reflection wraps an exception thrown by the invoked method in an InvocationTargetException;
     * returning its cause passes on the exception that method actually threw.
     */
    private static Throwable unwrapCause(Throwable thrown) {
      Throwable cause = thrown.getCause();
      return cause != null ? cause : thrown;
    }

    /**
     * Builds the name byte by byte as a running sum. The first byte is 3 * valueSeed + 103, and
     * each later byte adds keyBytes[index], starting at index 4 - 4 * indexSeed. The length is 1 -
     * 3 * lengthSeed. With all seeds 0, the length is 1, so the loop stores one byte and returns
     * before it reads keyBytes.
     */
    private static void decodeName(int lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
      int length = 1 - lengthSeed * 3;
      byte[] source = keyBytes;
      int index = 4 - indexSeed * 4;
      int value = valueSeed * 3 + 103;
      byte[] nameBytes = new byte[length];
      int last = length - 1;
      int position = 0;
      if (source == null) {
        value += last;
        index++;
      }
      while (true) {
        nameBytes[position] = (byte) value;
        if (position == last) {
          // This String constructor takes each byte as the low 8 bits of a char, with the high
          // byte 0.
          out[0] = new String(nameBytes, 0);
          return;
        }
        value += source[index];
        index++;
        position++;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
