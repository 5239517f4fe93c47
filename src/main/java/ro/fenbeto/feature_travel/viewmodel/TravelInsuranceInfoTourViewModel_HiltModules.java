/*
 * Turns a char array into a string and exposes it through KeyModule.provide(); BindsModule
 * declares an abstract binding from TravelInsuranceInfoTourViewModel to ViewModel. decode shifts
 * each input char by an offset and passes it, with charKey, through a static method found by
 * reflection. It can then rotate the chars left by a shift and reverse them. Reflective lookups
 * are stored in ReflectionCache.methodCache under fixed integer keys, so each method is resolved
 * once and reused; decodeName builds the looked-up method's name from NAME_BYTES.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class TravelInsuranceInfoTourViewModel_HiltModules {
  private TravelInsuranceInfoTourViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TravelInsuranceInfoTourViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int BASE_VALUE = 175;
    private static int decodeSeed = 0;
    private static int decodeStep = 1;
    private static int provideSeed = 0;
    private static int provideStep = 1;
    /**
     * Passed as the second int argument to the per-character transform, so changing it changes
     * every decoded character.
     */
    private static int charKey = 661538666;

    private KeyModule() {
    }

    // Decodes the given characters into a string and stores it in out[0]
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
      try {
        CipherState state = new CipherState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = input[state.index];
          // Char addition wraps modulo 65536, so a large offset cannot overflow into an invalid
          // char.
          chars[state.index] = (char) (state.current + offset);
          int position = state.index;
          char encoded = chars[position];
          int key = charKey;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) encoded;
            // The first call resolves the class and the method name and stores the Method; later
            // calls for any string skip both steps.
            Object method = ReflectionCache.methodCache.get(2055536084);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) zeroCopy, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so
            // rethrowing the cause lets callers see the original exception. A failed lookup has no
            // cause and is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = decoded;
          advance(state);
        }

        // Rotates the decoded characters by the shift amount
        if (shift > 0) {
          int step = decodeSeed + 101;
          decodeStep = step % 128;
          state.shift = shift;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          // Rotates the array left by shift. For length 5, shift 2 and "abcde", "ab" goes to the
          // end and "cde" to the front, giving "cdeab". This requires shift <= length, or
          // arraycopy gets a negative length.
          System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }

        char[] result;
        if (reverse) {
          int step = decodeSeed + 61;
          decodeStep = step % 128;
          result = new char[length];
          state.index = 0;
          while (state.index < length) {
            int round = decodeStep + 61;
            decodeSeed = round % 128;
            if (round % 2 != 0) {
              result[state.index] = chars[(length - state.index) % 0];
            } else {
              // Mirrors the index, so with length 4 the result reads positions 3, 2, 1 and 0 in
              // turn.
              result[state.index] = chars[length - state.index - 1];
            }
            advance(state);
          }
        } else {
          result = chars;
        }
        out[0] = new String(result);
      } catch (Throwable undeclared) {
        // Passes checked throwables out of a method that declares none.
        throw sneakyThrow(undeclared);
      }
    }

    // Invokes the cached helper method that updates the decoder state
    private static void advance(CipherState state) throws Throwable {
      // Uses the same cache-then-invoke pattern as the per-character lookup, under its own key.
      try {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        Object method = ReflectionCache.methodCache.get(-508744446);
        if (method == null) {
          method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
          ReflectionCache.methodCache.put(-508744446, method);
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

    public static String provide() {
      int flag = 1;
      int step = provideSeed + 55;
      provideStep = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      // Decodes in reverse with a shift of 10 and a per-char offset of 177.
      decode(true, 10, encoded, 65, 177, out);
      // Interning makes every call return the same String instance for equal contents.
      String s = ((String) out[0]).intern();
      int next = provideStep + 95;
      provideSeed = next % 128;
      switch (next % 2 == 0 ? 0 : flag) {
        case 1:
          int length = ((Object[]) null).length;
          break;
        default:
          break;
      }
      return s;
    }

    // Builds a method name from the name bytes and stores it in out[0]
    private static void decodeName(byte indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
      // lengthSeed sets the output length as 1 - 4 * lengthSeed. valueSeed sets the first byte,
      // and each later byte adds the next delta from NAME_BYTES to the running value.
      int sourceIndex = 3 - indexSeed * 2;
      int length = 1 - lengthSeed * 4;
      int value = valueSeed * 3 + 122;
      byte[] source = NAME_BYTES;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
        position = 0;
        value = sourceIndex + last;
      } else {
        position = 0;
      }
      while (true) {
        sourceIndex++;
        bytes[position] = (byte) value;
        int nextPosition = position + 1;
        if (position == last) {
          // This deprecated constructor uses 0 as the high byte, so each char takes its value from
          // the byte read as 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[sourceIndex];
        position = nextPosition;
        value += delta;
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable leaves unchecked. Returning RuntimeException
      // lets callers write throw sneakyThrow(e).
      throw (T) thrown;
    }
  }
}
