/*
 * Supplies the bindings for TransferDetailsChildViewModel: BindsModule declares an abstract method
 * that takes the view model and returns it as a ViewModel, and KeyModule.provide builds a String
 * at runtime. provide picks one of two parameter sets for decodeString and interns the result.
 * decodeString transforms the characters one by one through a method found by reflection, then may
 * rotate and reverse them. decodeName fills in a reflective method name in the same out-parameter
 * style. The private static counters are shared by all these calls and are rewritten as they run.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TransferDetailsChildViewModel_HiltModules {
  private TransferDetailsChildViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransferDetailsChildViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Fills outputArray[0] with a string of length*3+1 chars. It starts from code*4+122 and
     * subtracts one byte of encodedBytes per further char, reading from offset*4+4. For example,
     * length 0 gives size 1, so only one byte is stored and the method returns before reading
     * encodedBytes.
     */
    private static void decodeName(byte code, int offset, byte length,
        Object[] outputArray) {
      int position = (offset * 4) + 4;
      int value = (code * 4) + 122;
      int size = (length * 3) + 1;

      int i = -1;
      byte[] encoded = encodedBytes;
      byte[] decoded = new byte[size];
      int last = size - 1;
      // A null table takes this branch, which shifts the read position and mirrors the start value
      // against last.
      if (encoded == null) {
        position++;
        value = last + -value;
      }
      while (true) {
        i++;
        decoded[i] = (byte) value;
        if (i == last) {
          // This String constructor turns each byte into a char with a zero high byte.
          outputArray[0] = new String(decoded, 0);
          return;
        }
        byte step = encoded[position];
        position++;
        value += -step;
      }
    }

    static {
      encodedBytes = new byte[]{};
      cipherSeed = 220;
      rotationA = 0;
      rotationB = 1;
      flagA = 0;
      flagB = 1;
      seedValue = 661538621;
    }

    private static final int cipherSeed;
    private static int rotationA;
    private static int rotationB;
    private static int flagA;
    private static int flagB;
    private static int seedValue;
    private static final byte[] encodedBytes;

    public static String provide() {
      // With flagA at 0 the counter is 7, so flagB becomes 7 and the odd parity selects the first
      // branch.
      int counter = flagA + 7;
      flagB = counter % 128;
      boolean z = counter % 2 != 0;
      String intern;
      if (z) {
        char[] chars = new char[]{};
        Object[] result = new Object[1];
        decodeString(false, 8, chars, 58, 127, result);
        intern = ((String) result[0]).intern();
      } else {
        char[] chars2 = new char[]{};
        Object[] result2 = new Object[1];
        decodeString(false, 41, chars2, 49, 62, result2);
        intern = ((String) result2[0]).intern();
      }
      return intern;
    }

    /**
     * Returns its result through output[0]. Each char is shifted by shift, replaced by the
     * reflective helper's result, and the shared state is then passed to a second reflective call.
     * After that the array is rotated left by rotation when rotation is positive, and reversed
     * when reverse is set.
     */
    private static void decodeString(boolean reverse, int rotation, char[] inputChars, int length, int shift,
        Object[] output) {
      try {
        DecodeState state = new DecodeState();
        char[] outputChars = new char[length];
        state.index = 0;
        for (;;) {
          // state.index is not advanced inside this loop, so the loop depends on the second
          // reflective call, which receives state, to move it forward.
          if (state.index < length) {
            int counter = rotationA + 95;
            rotationB = counter % 128;
            int parity = counter % 2;
            state.current = inputChars[state.index];
            // Calculate and store decoded character by adding shift value
            outputChars[state.index] = (char) (state.current + shift);
            int pos = state.index;
            char c = outputChars[pos];
            int seed = seedValue;
            char mixed;
            // The helper methods are resolved reflectively and cached by key
            try {
              Object[] args = new Object[2];
              args[1] = seed;
              args[0] = (int) c;
              Object method = ReflectionCache.methods.get(2055536084);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte code = (byte) 0;
                byte offset = (byte) code;
                Object[] name = new Object[1];
                decodeName(code, offset, (byte) offset, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(2055536084, method);
              }
              mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            outputChars[pos] = mixed;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            continue;
          }
          break;
        }
        // A left rotation, for example with length 5 and rotation 2, turns abcde into cdeab. A
        // rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] temp = new char[length];
          System.arraycopy(outputChars, 0, temp, 0, length);
          System.arraycopy(temp, 0, outputChars, length - state.rotation,
              state.rotation);
          System.arraycopy(temp, state.rotation, outputChars, 0,
              length - state.rotation);
        }
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          // As in the loop above, only the reflective call that receives state can move
          // state.index forward.
          while (state.index < length) {
            int counter = rotationA + 39;
            rotationB = counter % 128;
            int parity = counter % 2;
            // fill reversed elements
            reversed[state.index] = outputChars[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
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
          int counter = rotationB + 89;
          rotationA = counter % 128;
          int parity = counter % 2;
          outputChars = reversed;
        }
        output[0] = new String(outputChars);
      } catch (Throwable error) {
        // The Throwable is rethrown unchanged through rethrow, so checked exceptions escape
        // without being declared.
        throw rethrow(error);
      }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The declared
     * RuntimeException return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
