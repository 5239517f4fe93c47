/*
 * Supplies the Hilt bindings for PinSetupChangeLoginViewModel. BindsModule declares an abstract
 * binding from the view model to ViewModel, and KeyModule builds a String key at run time.
 * KeyModule.provide picks one of two encoded inputs by the parity of a counter, runs it through
 * decode and interns the result. decode shifts each char by an offset and passes it through a
 * static int-to-char method that it finds by reflection and caches in ReflectionCache;
 * buildMethodName builds that method's name from METHOD_NAME_BYTES. The static counters are shared
 * by all calls and only steer which branch runs.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Cannot be instantiated; the private constructor leaves it a namespace for the two nested
 * modules.
 */
public final class PinSetupChangeLoginViewModel_HiltModules {
  private PinSetupChangeLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: it declares that the view model is supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(PinSetupChangeLoginViewModel vm);
  }

  public static final class KeyModule {
    // Source bytes used to build the name of the reflectively called char transform.
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_SEED = 82;
    // Counters that only steer the branch choices below.
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int provideSeed = 0;
    private static int provideCounter = 1;
    /**
     * Passed as the second int argument of every reflective char transform call in decode.
     */
    private static int charKey = 661538784;

    private KeyModule() {
    }

    // Decodes the given characters into out[0]: shift, reflective transform, optional rotation and reversal.
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      // Holds the loop index, the current char and the rotation; the second reflective call gets
      // this object twice and is the only step that moves index forward, so each loop relies on
      // that call to end.
      DecodeState state = new DecodeState();
      char[] decoded = new char[length];
      state.index = 0;
      while (state.index < length) {
        int counter = decodeSeed + 77;
        decodeCounter = counter % 128;
        state.current = input[state.index];
        // First stage for each char: add offset, with the char cast keeping the low 16 bits; for
        // example 'A' (65) with offset 298 gives 363.
        decoded[state.index] = (char) (state.current + offset);
        int position = state.index;
        char shifted = decoded[position];
        try {
          Object[] args = new Object[2];
          args[1] = charKey;
          args[0] = (int) shifted;
          // The Method is looked up once and stored under this int key; later iterations and later
          // calls reuse the cached instance.
          Object method = ReflectionCache.cache.get(2055536084);
          if (method == null) {
            Class transformClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
            byte zero = (byte) 0;
            Object[] nameOut = new Object[1];
            // All three shifts are zero, so buildMethodName uses its default length, start index
            // and first value.
            buildMethodName(zero, zero, zero, nameOut);
            method = transformClass.getMethod((String) nameOut[0], int.class, int.class);
            ReflectionCache.cache.put(2055536084, method);
          }
          // Second stage: the shifted char and charKey are passed to the static method, and its
          // boxed Character result replaces the shifted char.
          decoded[position] = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps an exception thrown by the invoked method in
          // InvocationTargetException; unwrapping it rethrows the method's own exception, or the
          // reflection error itself when there is no cause.
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        // Advances state.index.
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.cache.get(-508744446);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
            ReflectionCache.cache.put(-508744446, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
      }
      // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, because
      // copy[0..1] moves to the tail and copy[2..4] to the head; rotation must not exceed length.
      if (rotation > 0) {
        int counter = decodeSeed + 117;
        decodeCounter = counter % 128;
        state.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
      }
      char[] result;
      // Reversal fills result from the end of decoded, so cdeab becomes baedc; here too the index
      // advances only through the reflective call.
      if (reverse) {
        result = new char[length];
        state.index = 0;
        int counter = decodeSeed + 87;
        decodeCounter = counter % 128;
        while (state.index < length) {
          result[state.index] = decoded[length - state.index - 1];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(-508744446);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.cache.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
          }
        }
      } else {
        result = decoded;
      }
      out[0] = new String(result);
    }

    public static String provide() {
      int counter = provideSeed + 33;
      provideCounter = counter % 128;
      String key;
      // Branches on the parity of provideSeed + 33: with provideSeed 0 the sum is 33, which is
      // odd, so the first input (rotation 42, length 64, offset 298) is used.
      if (counter % 2 != 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(false, 42, encoded, 64, 298, out);
        // intern returns the pooled instance, so equal keys from repeated calls are the same
        // String object.
        key = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(false, 67, encoded, 92, 26329, out);
        key = ((String) out[0]).intern();
      }
      // With provideSeed 0 this is 45, which is odd, so the block below is skipped and key is
      // returned.
      int check = provideSeed + 45;
      provideCounter = check % 128;
      if (check % 2 == 0) {
        // Throws ArithmeticException.
        int unused = 51 / 0;
      }
      return key;
    }

    // Builds a method name from METHOD_NAME_BYTES into out[0].
    private static void buildMethodName(byte valueShift, byte startShift, byte lengthShift, Object[] out) {
      // With all shifts zero this gives length 1, start index 4 and first value 122; each later
      // byte is the previous value minus data[source].
      int length = 1 - lengthShift * 3;
      int source = 4 - startShift * 4;
      byte[] data = METHOD_NAME_BYTES;
      int value = 122 - valueShift * 3;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
        source++;
        value = last + -value;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        int next = position + 1;
        // The loop stops after it writes the last byte, so building length bytes reads data length
        // - 1 times; with length 1 it reads no byte of data.
        if (position == last) {
          // This String constructor takes a high byte of 0, so each byte b becomes the char (b &
          // 0xff).
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = data[source];
        source++;
        value += -delta;
        position = next;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged; callers write
      // throw sneakyThrow(...) only so the compiler sees that the statement ends there.
      throw (T) thrown;
    }
  }
}
