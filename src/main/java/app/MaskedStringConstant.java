package app;

import java.lang.reflect.Method;
import o.LongDecoderState;
import o.ReflectionCache;

/**
 * Holds one string constant that the static initializer computes once. It sets the key mask, maps
 * each input char to a long through reflectively resolved helper methods and combines it with the
 * key. It then narrows the results to chars and interns the string in VALUE, which getValue
 * returns. Helpers are looked up once and kept in ReflectionCache.methodCache under fixed int
 * keys. The counter and state fields only pick branches by parity, and their values are fixed
 * after class initialization, so the same branch is taken on every run.
 */
public final class MaskedStringConstant extends StringConstant {
  public static final MaskedStringConstant INSTANCE;
  private static final String VALUE;
  private static int counterA = 0;
  private static int counterB = 1;
  private static long keyMask;
  private static int stateA;
  private static int stateB;

  static {
    stateA = 0;
    stateB = 1;
    // initKey must run before decodeLongs reads keyMask; in the other order keyMask would still be
    // 0.
    initKey();
    INSTANCE = new MaskedStringConstant();
    Object[] result = new Object[1];
    decodeLongs(new char[0], 21377, result);
    VALUE = ((String)result[0]).intern();
    // stateB is 1 here, so counter is 38 and stateA becomes 38, the value getValue reads later.
    int counter = stateB + 37;
    stateA = counter % 128;
    if (counter % 2 != 0) {
    }

  }

  // Maps each char through a reflectively resolved method and combines it with the masked key.
  private static void decodeLongs(char[] input, int key, Object[] out) {
    try {
      LongDecoderState state = new LongDecoderState();
      state.key = key;
      long[] decoded = new long[input.length];
      state.index = 0;

      while(state.index < input.length) {
        // counterA is never assigned in this class, so counter is always 11. Since 11 % 2 is 1,
        // only the else branch, which XORs with the key, runs.
        int counter = counterA + 11;
        counterB = counter % 128;
        if (counter % 2 == 0) {
          int position = state.index;
          char encoded = input[state.index];
          long value;

          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int)encoded;
            // Each helper is resolved on a cache miss only, then reused for later characters.
            Object method = ReflectionCache.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class)ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, method);
            }

            value = (Long)((Method)method).invoke(null, args);
          } catch (Throwable error) {
            // Reflective calls wrap failures in InvocationTargetException. Rethrowing the cause
            // surfaces the helper's own exception, and the outer catch passes it on through
            // rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }

            throw error;
          }

          decoded[position] = value * (keyMask ^ 0xee1ef0123c7519ceL);

          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, method);
            }

            ((Method)method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }

            throw error;
          }
        } else {
          int position = state.index;
          char encoded = input[state.index];
          long value;

          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int)encoded;
            Object method = ReflectionCache.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class)ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, method);
            }

            value = (Long)((Method)method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }

            throw error;
          }

          // The mask and the constant are XORed together first, and the result is XORed with the
          // mapped value, giving one long per input char.
          decoded[position] = value ^ (keyMask ^ 0xee1ef0123c7519ceL);

          // The loop has no increment of its own, so it ends only when this call advances
          // state.index.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, method);
            }

            ((Method)method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }

            throw error;
          }
        }

        int step = counterA + 51;
        counterB = step % 128;
        if (step % 2 == 0) {
        }
      }

      // The second pass keeps only the low 16 bits of each long, e.g. 0x10041 becomes the char
      // 0x0041.
      char[] chars = new char[decoded.length];
      state.index = 0;

      while(state.index < input.length) {
        chars[state.index] = (char)((int)decoded[state.index]);

        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-1754542114);
          if (method == null) {
            method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-1754542114, method);
          }

          ((Method)method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }

          throw error;
        }
      }

      out[0] = new String(chars);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  private MaskedStringConstant() {
  }

  static void initKey() {
    keyMask = 3228267329626425123L;
  }

  @Override
  public String getValue() {
    // stateA is 38 after class initialization and is not written again, so counter is 121, which
    // is odd, and the first branch returns VALUE.
    int counter = stateA + 83;
    stateB = counter % 128;
    boolean even;
    if (counter % 2 == 0) {
      even = true;
    } else {
      even = false;
    }

    String value;
    if (!even) {
      value = VALUE;
    } else {
      value = VALUE;
      int length = ((Object[])null).length;
    }

    // 145 % 128 stores 17 in stateB; the result does not depend on it.
    counter = stateA + 107;
    stateB = counter % 128;
    if (counter % 2 == 0) {
    }

    return value;
  }

  /**
   * The unchecked cast lets any Throwable, checked or not, leave without a throws clause. It never
   * returns; the return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
