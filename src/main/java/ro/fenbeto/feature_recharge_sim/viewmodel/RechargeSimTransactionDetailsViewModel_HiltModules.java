/*
 * KeyModule.provide turns packed int words into an interned string. decryptString first passes
 * every word of dataWords through a static int-to-int method found by reflection, which gives the
 * round keys. It then runs each pair of input ints through sixteen rounds whose mixing step is
 * another reflective call, and writes four chars per pair into a buffer. buildMethodName produces
 * the converter's method name from byte deltas, and ReflectionCache.methodCache keeps each
 * resolved Method under a fixed integer key so each lookup happens once. BindsModule only declares
 * a binding of the view model as a ViewModel.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class RechargeSimTransactionDetailsViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two nested modules only.
   */
  private RechargeSimTransactionDetailsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declared without a body: it states that a RechargeSimTransactionDetailsViewModel is what
     * this binding supplies as a ViewModel.
     */
    public abstract ViewModel binds(RechargeSimTransactionDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    /**
     * Source words for both key arrays in decryptString; each one is converted through the
     * reflective method before it is used.
     */
    private static int[] dataWords = {};
    private static final int seedValue = 149;
    /**
     * toggleA and toggleB are reassigned modulo 128 on every pass, so they stay within 0..127; for
     * example, toggleA 0 gives toggle 79 and so toggleB 79.
     */
    private static int toggleA = 0;
    private static int toggleB = 1;
    /**
     * stateIndex and stateOffset are counters of the same kind, updated by provide.
     */
    private static int stateIndex = 0;
    private static int stateOffset = 1;

    private KeyModule() {}

    // Decodes the packed input words block by block and stores the text in result[0].
    private static void decryptString(int[] input, int len, Object[] result) {
      // result is an out-parameter that the caller reads as result[0]. Any Throwable raised in the
      // body, checked or not, leaves through rethrowUnchecked.
      try {
        CipherState state = new CipherState();
        char[] words = new char[4];
        // Each input int yields two chars, so out is twice the input length and len may not exceed
        // that.
        char[] out = new char[input.length * 2];
        int[] key = dataWords;
        if (key != null) {
          int length = key.length;
          int[] expandedKey = new int[length];
          int toggle = toggleA + 79;
          toggleB = toggle % 128;
          if (toggle % 2 == 0) {
          }
          int idx = 0;
          while (idx < length) {
            int step = toggleB + 57;
            toggleA = step % 128;
            int converted;
            try {
              Object[] args = {key[idx]};
              // The first time, the method is found by the name from buildMethodName on the class
              // returned by loadClass and cached under -1907295932. Later words skip the lookup.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                buildMethodName(zero, zero, zero, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              // The method is invoked as static with a null receiver and one int, and its Integer
              // result is unboxed into the key.
              converted = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
              // surfaces the converter's own exception, which the outer catch then carries out
              // unchecked.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            expandedKey[idx] = converted;
            if (step % 2 == 0) {
              idx++;
            } else {
              idx %= 1;
            }
          }
          key = expandedKey;
        }
        // The rounds read roundKeyWords[0] to [15] and the final step reads [16] and [17], so
        // dataWords must hold at least 18 words.
        int[] roundKeyWords = new int[key.length];
        int[] key2 = dataWords;
        int[] skeys;
        if (key2 != null) {
          int length2 = key2.length;
          skeys = new int[length2];
          int idx2 = 0;
          while (idx2 < length2) {
            int converted;
            try {
              Object[] args = {key2[idx2]};
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                buildMethodName(zero, zero, zero, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              converted = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            skeys[idx2] = converted;
            idx2++;
          }
        } else {
          skeys = key2;
        }
        System.arraycopy(skeys, 0, roundKeyWords, 0, roundKeyWords.length);
        // The block index is advanced by the reflective call at the end of each block.
        state.blockIndex = 0;
        while (state.blockIndex < input.length) {
          int blockToggle = toggleB + 45;
          toggleA = blockToggle % 128;
          if (blockToggle % 2 != 0) {
          }
          // Each block takes two ints, splits them into four 16-bit chars with the high half
          // first, and rebuilds the left and right halves from them; for example, 0x00010002 gives
          // chars 0x0001 and 0x0002.
          words[0] = (char) (input[state.blockIndex] >> 16);
          words[1] = (char) input[state.blockIndex];
          words[2] = (char) (input[state.blockIndex + 1] >> 16);
          words[3] = (char) input[state.blockIndex + 1];
          state.left = (words[0] << 16) + words[1];
          state.right = (words[2] << 16) + words[3];
          // roundKeyWords goes to transform before the rounds and again after them, in every
          // block, so whatever transform does carries into the next block.
          CipherState.transform(roundKeyWords);
          // In each round, left is XORed with that round's key and scrambled, then combined with
          // the state by the cached four-argument method. The old right then becomes left and the
          // call's result becomes right.
          for (int round = 0; round < 16; round++) {
            int tmp = state.left;
            state.left = tmp ^ roundKeyWords[round];
            int mixed = CipherState.scramble(state.left);
            int temp;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              temp = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            state.left = state.right;
            state.right = temp;
          }
          // This swap undoes the exchange made by the last round, and then both halves are XORed
          // with keys 16 and 17.
          int tmp2 = state.left;
          state.left = state.right;
          state.right = tmp2;
          state.right ^= roundKeyWords[16];
          state.left ^= roundKeyWords[17];
          int[] result2 = new int[]{state.left, state.right};
          words[0] = (char) (state.left >>> 16);
          words[1] = (char) state.left;
          words[2] = (char) (state.right >>> 16);
          words[3] = (char) state.right;
          CipherState.transform(roundKeyWords);
          // A block's four chars land at out[blockIndex*2] through out[blockIndex*2+3]; for
          // example, blockIndex 2 fills out[4] to out[7].
          out[state.blockIndex * 2] = words[0];
          out[state.blockIndex * 2 + 1] = words[1];
          out[state.blockIndex * 2 + 2] = words[2];
          out[state.blockIndex * 2 + 3] = words[3];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // This method is resolved and cached like the others, under 1839068945, and receives
            // the state object as both of its arguments.
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Only the first len chars become the string; any chars after len are dropped.
        String decoded = new String(out, 0, len);
        int i6 = toggleA + 61;
        toggleB = i6 % 128;
        if (i6 % 2 == 0) {
          ((Object) null).hashCode();
          result[0] = decoded;
        } else {
          result[0] = decoded;
        }
      } catch (Throwable e6) {
        throw rethrowUnchecked(e6);
      }
    }

    public static String provide() {
      int i = stateOffset + 83;
      stateIndex = i % 128;
      if (i % 2 != 0) {
      }
      int[] input = new int[0];
      Object[] result = new Object[1];
      // provide asks for 77 chars, and intern makes equal decoded values share one String
      // instance.
      decryptString(input, 77, result);
      String value = ((String) result[0]).intern();
      int i2 = stateOffset + 9;
      stateIndex = i2 % 128;
      if (i2 % 2 != 0) {
      }
      return value;
    }

    // Builds a reflective method name from the deltas in encodedBytes.
    private static void buildMethodName(byte start, int index, int checksum, Object[] result) {
      // size is start*2+1 bytes, and the first byte is 103 - 4*index. Because num is
      // pre-incremented, deltas are read from index 4 - 4*checksum. For example, start 1 with
      // index and checksum 0 gives 3 bytes: 103, then that plus data[4], then plus data[5].
      int current = 103 - index * 4;
      int size = start * 2 + 1;
      byte[] data = encodedBytes;
      int num = 3 - checksum * 4;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int pos = 0;
      if (data == null) {
        current = num + current;
      }
      while (true) {
        num++;
        decoded[pos] = (byte) current;
        if (pos == last) {
          // With hibyte 0, the String(byte[], int) constructor turns each byte into a char whose
          // high byte is zero.
          result[0] = new String(decoded, 0);
          return;
        }
        pos++;
        current += data[num];
      }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable can be thrown
     * without a throws clause. The RuntimeException return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
      throw (T) e;
    }
  }
}
