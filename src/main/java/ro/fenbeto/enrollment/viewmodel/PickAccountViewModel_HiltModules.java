/*
 * Supplies a string key for PickAccountViewModel and declares the module that binds
 * PickAccountViewModel as a ViewModel. KeyModule.provide passes a fixed character array and
 * parameters to decryptString, which writes its result into the one-slot out array. decryptString
 * maps each character through a two-int method looked up by reflection, advances a shared
 * DecryptState through a second reflected method, then rotates and reverses the buffer. Reflected
 * Method objects are cached in Resolver.methodCache under fixed int keys. The static counters are
 * rewritten on each call and are shared by all callers without synchronization.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.Resolver;

public final class PickAccountViewModel_HiltModules {
  private PickAccountViewModel_HiltModules() {
  }

  /**
   * Declares a binding only: binds takes the concrete PickAccountViewModel and exposes it under
   * the ViewModel type, and has no body to run.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    abstract public ViewModel binds(PickAccountViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = new byte[] {  };
    /**
     * seedIndex and seedStep only ever receive (other counter + constant) % 128, so each stays in
     * the range 0 to 127.
     */
    private static int seedIndex = 0;
    private static int seedStep = 1;
    /**
     * guard is only read here, while guardAlt receives (guard + constant) % 128 in provide.
     */
    private static int guard = 0;
    private static int guardAlt = 1;
    private static final int keyMask = 207;
    /**
     * Passed as the second int argument to the per-character method, next to each shifted
     * character code.
     */
    private static int keyValue = 661538612;

    private KeyModule() {
    }

    public static String provide() {
      int first = guard + 15;
      guardAlt = first % 128;
      if (first % 2 == 0) {
      }
      char[] data = {};
      Object[] out = new Object[1];
      decryptString(true,43, data, 49, 118, out);
      // intern makes every equal result share one String instance.
      String value = ((String) out[0]).intern();
      int second = guard + 1;
      guardAlt = second % 128;
      if (second % 2 == 0) {
        ((Object) null).hashCode();
      }
      return value;
    }

    // Builds a method name from the encoded bytes into out[0].
    private static void decodeName(byte valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
      byte[] bytes = encodedBytes;
      // Start index, first value and length are linear in the seeds; for example, lengthSeed 0
      // gives length 1 and lengthSeed -1 gives length 4.
      int index = (3 - (indexSeed * 4));
      int value = (122 - (valueSeed * 2));
      int length = (1 - (lengthSeed * 3));
      byte[] temp = new byte[length];
      int pos = 0;
      boolean noBytes = bytes == null;
      if (noBytes) {
        value = index + value;
      }
      // Each output byte is the running value, and the next value adds the encoded byte at the
      // advanced index, so the output is a running sum. The length check comes before the array
      // read, so a length of 1 returns without reading the array.
      while (true) {
        int next = pos + 1;
        temp[pos] = ((byte) value);
        ++index;
        if (next == length) {
          // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into one char
          // in the range 0 to 255.
          out[0] = new String(temp, 0);
          return;
        }
        byte b = bytes[index];
        value = (value + b);
        pos = next;
      }
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause because the cast to T is
     * erased. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    // Decodes the given characters through reflectively resolved helpers, then optionally rotates and reverses them.
    private static void decryptString(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
      try {
        DecryptState st = new DecryptState();
        char[] buffer = new char[length];
        st.index = 0;
        try {
          while (st.index < length) {
            st.current = input[st.index];
            buffer[st.index] = (char) (st.current + offset);
            int pos = st.index;
            Object[] args = new Object[2];
            args[1] = keyValue;
            args[0] = (int) buffer[pos];
            // On a cache miss the class is resolved, the name is built with decodeName and the
            // Method is stored, so later characters and calls skip the lookup.
            Object method = Resolver.methodCache.get(2055536084);
            if (method == null) {
              Class type = (Class) Resolver.resolveClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              Resolver.methodCache.put(2055536084, method);
            }
            // Called statically with (character code, keyValue). The result must be a Character or
            // the cast throws.
            buffer[pos] = (Character) ((Method) method).invoke(null, args);
            // Both slots hold the same DecryptState. Nothing else in this loop changes st.index,
            // so the loop depends on the reflected step call to advance it.
            Object[] pair = new Object[2];
            pair[1] = st;
            pair[0] = st;
            Object step = Resolver.methodCache.get(-508744446);
            if (step == null) {
              step = ((Class) Resolver.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              Resolver.methodCache.put(-508744446, step);
            }
            ((Method) step).invoke(null, pair);
            int mix = seedStep + 93;
            seedIndex = mix % 128;
            if (mix % 2 != 0) {
            }
          }
          // Rotates left by shift: characters from position shift onward move to the front and the
          // first shift characters move to the end. For example, length 5 and shift 2 turn abcde
          // into cdeab. A shift greater than length makes arraycopy throw.
          if (shift > 0) {
            st.shift = shift;
            char[] temp = new char[length];
            System.arraycopy(buffer, 0, temp, 0, length);
            System.arraycopy(temp, 0, buffer, length - st.shift, st.shift);
            System.arraycopy(temp, st.shift, buffer, 0, length - st.shift);
            int mix = seedIndex + 103;
            seedStep = mix % 128;
            if (mix % 2 == 0) {
            }
          }
          // The parity of seedIndex + 121 picks a start index of 0 or 1 for copying buffer into
          // temp in reverse order.
          if (reverse) {
            int mix = seedIndex + 121;
            seedStep = mix % 128;
            char[] temp;
            if (mix % 2 == 0) {
              temp = new char[length];
              st.index = 1;
            } else {
              temp = new char[length];
              st.index = 0;
            }
            while (st.index < length) {
              temp[st.index] = buffer[length - st.index - 1];
              Object[] pair = new Object[2];
              pair[1] = st;
              pair[0] = st;
              Object step = Resolver.methodCache.get(-508744446);
              if (step == null) {
                step = ((Class) Resolver.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                Resolver.methodCache.put(-508744446, step);
              }
              ((Method) step).invoke(null, pair);
            }
            buffer = temp;
          }
          out[0] = new String(buffer);
        } catch (Throwable t) {
          // Reflection wraps failures in InvocationTargetException, so a present cause is rethrown
          // instead of the wrapper.
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }
}
