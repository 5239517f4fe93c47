/*
 * Supplies bindings for LoansRepaymentScheduleViewModel: binds exposes it as a ViewModel, and
 * KeyModule.provide returns a string produced by decode. decode walks the input two characters at
 * a time and runs each pair through 16 rounds that mix the four key fields with a running sum
 * through a reflected helper, then keeps the first length characters. Another reflected helper
 * advances the BlockDecodeState between pairs; its Method is found on first use with a name built
 * by decodeMethodName and then reused from ReflectionCache.methods.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockDecodeState;
import o.ReflectionCache;

public final class LoansRepaymentScheduleViewModel_HiltModules {
  private LoansRepaymentScheduleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoansRepaymentScheduleViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Step table read by decodeMethodName; each entry is added to the running byte value to form
     * the next name byte.
     */
    private static final byte[] METHOD_NAME_TABLE = {};

    private static final int TABLE_SEED = 203;

    private static int decodeCounter = 0;

    private static int decodeParity = 1;

    private static int provideCounter = 0;

    private static int provideParity = 1;

    /**
     * keyA and keyC are each XORed with a fixed constant and cut to 16 bits before use, while keyB
     * and keyD go to the helper unchanged.
     */
    private static char keyA = '\ucf97';

    private static char keyB = '\u5233';

    private static char keyC = '\u21a4';

    private static char keyD = '\u4b10';

    private KeyModule() {
    }

    // Decodes the characters pairwise in 16 rounds and stores the first length characters in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
      try {
        BlockDecodeState state = new BlockDecodeState();
        char[] result = new char[encoded.length];
        state.write = 0;
        char[] block = new char[2];
        while (state.write < encoded.length) {
          block[0] = encoded[state.write];
          // Also reads the character after state.write, so the input needs an even length for the
          // last pair to stay in bounds.
          block[1] = encoded[state.write + 1];
          // The running sum restarts here for every pair and falls by 40503 after each of the 16
          // rounds, as plain int arithmetic.
          int sum = 58224;
          int counter = decodeCounter + 99;
          decodeParity = counter % 128;
          for (int round = 0; round < 16; round++) {
            int branch = decodeParity + 37;
            decodeCounter = branch % 128;
            char right = block[1];
            // Java binds + tighter than ^, so this computes (block[0] + sum) XOR ((block[0] << 4)
            // + key).
            int mixed = block[0] + sum ^ (block[0] << 4) + (char) (keyC ^ 0xbe1ed7534af03308L);
            int shifted = block[0] >>> 5;
            char roundKey = keyD;
            char updatedRight;
            try {
              Object[] args = new Object[]{(int) right, mixed, shifted, (int) roundKey};
              Object method = ReflectionCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
              }
              updatedRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            // The right half is replaced before the left half is mixed, so the left update reads
            // the new right value; swapping the two steps changes the output.
            block[1] = updatedRight;
            char left = block[0];
            int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (keyA ^ 0xbe1ed7534af03308L);
            int shiftedLeft = block[1] >>> 5;
            char leftKey = keyB;
            char updatedLeft;
            try {
              Object[] args = new Object[]{(int) left, mixedLeft, shiftedLeft, (int) leftKey};
              Object method = ReflectionCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
              }
              updatedLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            block[0] = updatedLeft;
            sum -= 40503;
          }
          result[state.write] = block[0];
          result[state.write + 1] = block[1];
          // Advances the state to the next pair
          try {
            Object[] args = new Object[]{state, state};
            Object method = ReflectionCache.methods.get(-1313859182);
            if (method == null) {
              // The helper's name is built only on a cache miss; once the Method is stored, later
              // pairs skip decodeMethodName.
              Class helper = (Class) ReflectionCache.loadClass('\0', 456, 37);
              byte seed = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(seed, seed, seed, name);
              method = helper.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1313859182, method);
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
        // Only the first length characters of the decoded pairs form the string.
        out[0] = new String(result, 0, length);
      } catch (Throwable th) {
        throw sneakyThrow(th);
      }
    }

    public static String provide() {
      // With provideCounter at 0, branch is 39, which is odd, so the else path runs and asks
      // decode for 55 characters.
      int branch = provideCounter + 39;
      provideParity = branch % 128;
      String intern;
      if (branch % 2 == 0) {
        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        decode(encoded, 52, out);
        intern = ((String) out[0]).intern();
      } else {
        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        decode(encoded, 55, out);
        intern = ((String) out[0]).intern();
      }
      return intern;
    }

    // Builds a method name from the byte table and stores it in out[0]
    private static void decodeMethodName(byte indexSeed, short lengthSeed, int valueSeed, Object[] out) {
      // Length, starting value and table start come from the seeds by fixed linear formulas; with
      // all three seeds at zero, length is 1, so the loop stores one byte and returns before
      // reading the table.
      int length = lengthSeed * 3 + 1;
      byte[] table = METHOD_NAME_TABLE;
      int value = 72 - valueSeed * 3;
      int tableIndex = 3 - indexSeed * 2;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position = 0;
      if (table == null) {
        value = last + tableIndex;
      }
      while (true) {
        // tableIndex is incremented before the table read, so the first step used is the entry
        // after the start index.
        tableIndex++;
        bytes[position] = (byte) value;
        if (position == last) {
          // This String constructor sets each char's high byte to 0, so every byte maps to one
          // char in the range 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte step = table[tableIndex];
        position++;
        value += step;
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
