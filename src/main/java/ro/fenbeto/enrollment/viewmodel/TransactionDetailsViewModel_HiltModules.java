/*
 * Supplies the map key string for the transaction-details view model and declares an abstract
 * binding of that view model as a ViewModel. provide picks one of two decode calls by the parity
 * of a rolling counter and interns the result. decodeString runs each input char pair through 16
 * rounds of reflective helper calls. decodeBytes builds the name of one of those helpers from
 * running byte sums. Resolved Method objects are cached in ReflectionCache.methods under integer
 * keys, so later calls skip the lookup. The static counters are shared state, written on every
 * call with no synchronization.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class TransactionDetailsViewModel_HiltModules {
  private TransactionDetailsViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so it is never instantiated; binds only declares that
   * TransactionDetailsViewModel is exposed as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransactionDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Source of the step bytes that decodeBytes adds into its running sum.
     */
    private static final byte[] encodedBytes = {};

    private static final int keyBase = 162;

    private static char keyCharA = '\ud7c7';

    private static char keyCharB = '\u3c21';

    private static char keyCharC = '\u736b';

    private static char keyCharD = '\uab31';

    /**
     * The four counters are kept in 0..127 by the % 128 updates, and the parity of each sum
     * decides which branch runs.
     */
    private static int stateIndexA = 0;

    private static int stateIndexB = 1;

    private static int provideIndex = 0;

    private static int provideIndexAlt = 1;

    // Decodes the input two chars at a time with a 16-round mix; the mixing helpers are resolved reflectively.
    private static void decodeString(char[] chars, int count, Object[] out) {
      try {
        // state.index is shared with the reflective advance helper; nothing in this method
        // increments it, so the outer loop relies on that helper to move to the next pair.
        DecodeCursor state = new DecodeCursor();
        char[] data = new char[chars.length];
        state.index = 0;
        char[] pair = new char[2];
        outer:
        while (state.index < chars.length) {
          // Example: with stateIndexA at 0, tick is 121, which is odd, so case 62 runs and reads
          // the pair in input order starting at round 0; an even tick takes the default branch,
          // which starts at round 1.
          int tick = stateIndexA + 121;
          stateIndexB = tick % 128;
          int offset;
          int round;
          switch (tick % 2 == 0 ? 81 : 62) {
            case 62:
              pair[0] = chars[state.index];
              pair[1] = chars[state.index + 1];
              // offset starts at 58224 and drops by 40503 after each round, so every round mixes
              // with a different value.
              offset = 58224;
              round = 0;
              break;
            default:
              pair[1] = chars[state.index];
              pair[0] = chars[state.index << 1];
              offset = 58224;
              round = 1;
              break;
          }
          while (true) {
            Throwable error;
            // Rounds below 16 run the mixing step in the default branch; once round reaches 16,
            // case 23 stores the pair and advances.
            switch (round < 16 ? 28 : 23) {
              case 23: {
                // Decoded chars go back to the same positions, so data matches the input length,
                // and index + 1 must be in range for every pair.
                data[state.index] = pair[0];
                data[state.index + 1] = pair[1];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1313859182);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    // The helper's method name is itself produced by decodeBytes.
                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1313859182, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
                // Counter update after each finished pair; it feeds the tick of the next pair.
                int nextTick = stateIndexB + 79;
                stateIndexA = nextTick % 128;
                if (nextTick % 2 != 0) {}
                continue outer;
              }
              default: {
                char right = pair[1];
                // + binds tighter than ^, so this is (left + offset) XOR ((left << 4) + key), and
                // the XOR with the long constant keeps only its low 16 bits after the char cast.
                int mixedRight = pair[0] + offset ^ (pair[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
                int shiftedRight = pair[0] >>> 5;
                char keyRight = keyCharD;
                char decodedRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) keyRight;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) right;
                  Object method = ReflectionCache.methods.get(1430812162);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                        .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methods.put(1430812162, method);
                  }
                  // The helper combines the old right char with both mixed values and the key, and
                  // returns the new right char.
                  decodedRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
                // The right half must be stored before the left mix runs, because that mix reads
                // the updated pair[1].
                pair[1] = decodedRight;
                char left = pair[0];
                int mixedLeft = pair[1] + offset ^ (pair[1] << 4) + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L);
                int shiftedLeft = pair[1] >>> 5;
                char keyLeft = keyCharB;
                char decodedLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) keyLeft;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) left;
                  Object method = ReflectionCache.methods.get(1430812162);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                        .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methods.put(1430812162, method);
                  }
                  decodedLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
                pair[0] = decodedLeft;
                offset -= 40503;
                round++;
                continue;
              }
            }
            // Method.invoke wraps the helper's exception in InvocationTargetException, so the
            // cause is thrown when there is one, letting callers see the real exception.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // Only the first count chars become the string; a count larger than data.length makes the
        // String constructor throw.
        out[0] = new String(data, 0, count);
      } catch (Throwable thrown) {
        // Checked exceptions from reflection leave this method unchecked.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // Example: with provideIndexAlt at 1, tick is 126, which is even, so case 1 runs and decodes
      // with count 56; an odd tick uses count 22.
      int tick = provideIndexAlt + 125;
      provideIndex = tick % 128;
      String result;
      switch (tick % 2 != 0 ? 0 : 1) {
        case 1: {
          char[] chars = {};
          Object[] out = new Object[1];
          decodeString(chars, 56, out);
          // Interning makes repeated calls return the same String instance.
          result = ((String) out[0]).intern();
          break;
        }
        default: {
          char[] chars = {};
          Object[] out = new Object[1];
          decodeString(chars, 22, out);
          result = ((String) out[0]).intern();
          break;
        }
      }
      return result;
    }

    // Builds a string from running sums over encodedBytes.
    private static void decodeBytes(byte offset, int length, short seedBase, Object[] out) {
      // Example: offset 1, length 2 and seedBase 3 give seed 78, pos 0, size 7 and last 6, so
      // seven bytes are written from six steps.
      int seed = seedBase * 2 + 72;
      byte[] source = encodedBytes;
      int pos = 4 - offset * 4;
      int size = length * 3 + 1;
      byte[] data = new byte[size];
      int last = size - 1;
      int i;
      if (source == null) {
        i = 0;
        seed = last + pos;
        pos++;
      } else {
        i = 0;
      }
      while (true) {
        // Each output byte is the running sum truncated to 8 bits, written before the next step is
        // added.
        data[i] = (byte) seed;
        if (i == last) {
          // The String(byte[], int) constructor with high byte 0 maps each byte to the char 0..255
          // with the same low 8 bits.
          out[0] = new String(data, 0);
          return;
        }
        byte step = source[pos];
        i++;
        seed += step;
        pos++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at run time, and the RuntimeException return type lets
      // callers write throw sneakyThrow(...) so the compiler sees that the path ends.
      throw (T) thrown;
    }
  }
}
