/*
 * Provides the dependency-injection modules for TravelInsurancePoliciesViewModel: an abstract
 * binding that exposes the view model as a ViewModel, and a key module whose provide method
 * produces a string. provide picks an output length, passes an int array to decode and interns the
 * result. decode turns each pair of ints into four chars with a 16-round Feistel cipher. Its round
 * keys come from keySchedule, after each entry is passed through a method found by reflection,
 * built from a name made by decodeName and cached in ReflectionCache.methodCache. The static
 * counters flowState, flowStep, provideState and provideStep are shared state, rewritten without
 * synchronization as these methods run.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

/**
 * Only holds the nested modules, so the private constructor keeps it from being instantiated.
 */
public final class TravelInsurancePoliciesViewModel_HiltModules {
  private TravelInsurancePoliciesViewModel_HiltModules() {
  }

  /**
   * Abstract binding: the injection framework reads the abstract method's signature to map
   * TravelInsurancePoliciesViewModel to ViewModel, so there is no implementation here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TravelInsurancePoliciesViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    /**
     * Each counter update adds a constant and reduces modulo 128, so these counters stay between 0
     * and 127.
     */
    private static int flowState;
    private static int flowStep;
    private static int provideState;
    private static int provideStep;
    /**
     * Source of the round keys; decode reads it twice and needs at least 18 entries, because
     * indexes 16 and 17 are used for the final whitening.
     */
    private static int[] keySchedule;

    static {
      SEED = 202;
      flowState = 0;
      flowStep = 1;
      provideState = 0;
      provideStep = 1;
      keySchedule = new int[]{};
    }

    private KeyModule() {
    }

    // Decrypts packed 32-bit pairs with a 16-round Feistel cipher; round keys come from keySchedule.
    private static void decode(int[] packed, int length, Object[] out) {
      try {
        // Carries the block position and the left and right 32-bit halves between the cipher steps
        // and the reflective calls.
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        // Each input int yields two 16-bit chars, so four ints fill eight chars.
        char[] chars = new char[packed.length * 2];
        int[] keys = keySchedule;
        Throwable failure;
        decoding: {
          // This converted copy only sets the length of roundKeys; the key values themselves are
          // taken from the second conversion below.
          if (keys != null) {
            int step = flowStep + 13;
            flowState = step % 128;
            int count = keys.length;
            int[] converted = new int[count];
            int index = 0;
            while (index < count) {
              int parity = flowState + 81;
              flowStep = parity % 128;
              int value = keys[index];
              int intValue;
              try {
                Object[] args = {value};
                // The method is looked up once per cache key; on a miss the class is found, the
                // name is built by decodeName and the int-parameter method is stored for later
                // calls.
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                  byte size = (byte) 0;
                  byte offset = (byte) (size - 1);
                  Object[] name = new Object[1];
                  decodeName(size, offset, (byte) (offset + 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1907295932, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                // Records the throwable and leaves the labeled block, so the shared rethrow path
                // below handles it.
                failure = ex;
                break decoding;
              }
              converted[index] = intValue;
              if (parity % 2 == 0) {
                index /= 0;
              } else {
                index++;
              }
            }
            keys = converted;
          }
          int[] roundKeys = new int[keys.length];
          int[] source = keySchedule;
          if (source != null) {
            int count = source.length;
            int[] converted = new int[count];
            for (int index = 0; index < count; index++) {
              int step = flowStep + 99;
              flowState = step % 128;
              int value = source[index];
              int intValue;
              try {
                Object[] args = {value};
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                  byte size = (byte) 0;
                  byte offset = (byte) (size - 1);
                  Object[] name = new Object[1];
                  decodeName(size, offset, (byte) (offset + 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1907295932, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                failure = ex;
                break decoding;
              }
              converted[index] = intValue;
            }
            source = converted;
          }
          // Both arrays derive from keySchedule and have the same length, so the copy fills
          // roundKeys completely.
          System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
          // decode never moves state.position after this reset; between blocks, the only step is
          // the reflective call that receives state.
          state.position = 0;
          blocks:
          while (true) {
            // The output keeps only the first length chars, so length must not exceed 2 *
            // packed.length. For example, 4 ints give 8 chars, and a length of 5 keeps the first
            // 5.
            if (state.position >= packed.length) {
              out[0] = new String(chars, 0, length);
              return;
            }
            int step = flowState + 103;
            flowStep = step % 128;
            block[0] = (char) (packed[state.position] >> 16);
            block[1] = (char) packed[state.position];
            block[2] = (char) (packed[state.position + 1] >> 16);
            block[3] = (char) packed[state.position + 1];
            // Rebuilds each half from its high and low chars; for example, 0x00410042 splits into
            // 0x0041 and 0x0042 and rejoins to the same int.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The same permuteKeys call runs on roundKeys before and after each block, so every
            // block starts from the same key order it was given.
            BlockCipherState.permuteKeys(roundKeys);
            int round = 0;
            while (true) {
              // After round 16 the last swap is undone and the halves are XORed with roundKeys[16]
              // and roundKeys[17].
              if (round >= 16) {
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] result = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.permuteKeys(roundKeys);
                // The block at int index p fills chars 2p through 2p+3.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(1839068945);
                  if (method == null) {
                    method = ((Class) ReflectionCache.findClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue blocks;
                } catch (Throwable ex) {
                  failure = ex;
                  break blocks;
                }
              }
              // Each round XORs the left half with this round's key and mixes it through
              // roundFunction. The reflected four-argument call turns that into the new right
              // half, while the old right half becomes the left.
              state.left ^= roundKeys[round];
              int mixed = BlockCipherState.roundFunction(state.left);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1961624268);
                if (method == null) {
                  method = ((Class) ReflectionCache.findClass('\u4bbe', 65, 17))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1961624268, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                failure = ex;
                break blocks;
              }
              state.left = state.right;
              state.right = intValue;
              round++;
              int parity = flowState + 111;
              flowStep = parity % 128;
            }
          }
        }
        // Reflection wraps exceptions thrown by the invoked method, so the underlying cause is
        // rethrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Rethrows checked throwables without declaring them.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // The parity of provideState + 61 selects the length. With provideState at its initial 0,
      // step is 61, which is odd, so 65 is used.
      int step = provideState + 61;
      provideStep = step % 128;
      int[] encoded = {};
      Object[] result = new Object[1];
      if (step % 2 == 0) {
        decode(encoded, 18, result);
      } else {
        decode(encoded, 65, result);
      }
      // Interning makes equal results share a single String instance.
      return ((String) result[0]).intern();
    }

    // Builds a member name by accumulating byte deltas from NAME_BYTES.
    private static void decodeName(byte size, short offset, int base, Object[] out) {
      // The first byte is 103 minus three times base, and each later byte adds the next delta from
      // NAME_BYTES. The output has size * 3 + 1 bytes, so with size 0 only one byte is written and
      // no delta is read.
      int value = 103 - base * 3;
      int position = offset + 4;
      byte[] deltas = NAME_BYTES;
      int total = size * 3 + 1;
      byte[] bytes = new byte[total];
      int last = total - 1;
      int index;
      // Only when NAME_BYTES is null is the starting value shifted by the starting position.
      if (deltas == null) {
        index = 0;
        value = position + value;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        bytes[index] = (byte) value;
        if (index == last) {
          // This String constructor takes zero as the high byte, so each byte becomes a char
          // between 0 and 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = deltas[position];
        index++;
        value += delta;
      }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable propagates as is. The
     * return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
