/*
 * Groups two Hilt-style modules for the connections view model. BindsModule only declares an
 * abstract binding from BtPayKidsConnectionsViewModel to ViewModel. KeyModule.provide builds a key
 * string at runtime by passing fixed arguments to decode. decode shifts each char, transforms it
 * through a method looked up by reflection and cached in Reflector.methodCache, then may rotate
 * and reverse the buffer. decode returns its String through the first slot of an out array.
 * decodeName builds the method name used for the first reflective lookup, and the static counters
 * are rewritten on every call.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.Reflector;

public final class BtPayKidsConnectionsViewModel_HiltModules {
  private BtPayKidsConnectionsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BtPayKidsConnectionsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters driving the opaque branch predicates.
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int provideCounterA;
    private static int provideCounterB;
    /**
     * Passed as the second int argument to the reflective per-char transform in decode, next to
     * the shifted char.
     */
    private static int charKey;

    static {
      NAME_SEED = 47;
      decodeCounterA = 0;
      decodeCounterB = 1;
      provideCounterA = 0;
      provideCounterB = 1;
      charKey = 661538686;
    }

    private KeyModule() {}

    // Shifts each char by the offset and passes it through a reflective transform,
    // then optionally rotates and reverses the result.
    private static void decode(boolean reverse, int rotation, char[] source, int length, int offset, Object[] out) {
      try {
        CharDecodeState state = new CharDecodeState();
        char[] result = new char[length];
        state.index = 0;
        // Nothing in this loop increments state.index itself, so the loop depends on the
        // reflective call that receives state to move it forward.
        while (state.index < length) {
          int counter = decodeCounterA + 49;
          decodeCounterB = counter % 128;
          state.current = source[state.index];
          // Adding offset and casting to char wraps modulo 65536, so a large offset cannot
          // overflow into a wider value.
          result[state.index] = (char) (state.current + offset);
          int position = state.index;
          char shifted = result[position];
          int key = charKey;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) shifted;
            // Looks up the Method under a fixed int key, so only the first char of the first call
            // pays for resolving the class, building the name and calling getMethod.
            Object method = Reflector.methodCache.get(2055536084);
            if (method == null) {
              Class owner = (Class) Reflector.resolveClass('\0', 2057, 20);
              Object[] name = new Object[1];
              decodeName((short) 0, (byte) 0, -1, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              Reflector.methodCache.put(2055536084, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          result[position] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = Reflector.methodCache.get(-508744446);
            if (method == null) {
              method = ((Class) Reflector.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              Reflector.methodCache.put(-508744446, method);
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
        // Left rotation by rotation places: for "abcde" with rotation 2, copy[0..1] goes to
        // result[3..4] and copy[2..4] goes to result[0..2], giving "cdeab".
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
        }
        // On the even-counter path each slot mirrors its source, so for length 3, reversed[0]
        // takes result[2] and reversed[2] takes result[0].
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            int counter = decodeCounterB + 105;
            decodeCounterA = counter % 128;
            if (counter % 2 != 0) {
              reversed[state.index] = result[length >>> state.index >> 1];
            } else {
              reversed[state.index] = result[length - state.index - 1];
            }
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = Reflector.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class) Reflector.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                Reflector.methodCache.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int next = decodeCounterB + 47;
            decodeCounterA = next % 128;
          }
          result = reversed;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Any failure, checked or not, leaves through rethrow without being wrapped.
        throw rethrow(thrown);
      }
    }

    /**
     * Interning the decoded string makes equal keys share one String instance across calls.
     */
    public static String provide() {
      int counter = provideCounterA + 27;
      provideCounterB = counter % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(true, 43, encoded, 59, 188, out);
      String key = ((String) out[0]).intern();
      int next = provideCounterA + 101;
      provideCounterB = next % 128;
      if (next % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return key;
    }

    // Builds a method name from the running sum over NAME_BYTES.
    private static void decodeName(short valueSeed, byte lengthSeed, int startSeed, Object[] out) {
      byte[] bytes = NAME_BYTES;
      int index = -1;
      int value = 122 - valueSeed * 2;
      int count = 1 - lengthSeed * 4;
      int position = startSeed + 4;
      byte[] name = new byte[count];
      int last = count - 1;
      if (bytes == null) {
        value = position + last;
      }
      while (true) {
        index++;
        name[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b &
          // 0xff); with hibyte 0, each byte becomes one char in the range 0–255.
          out[0] = new String(name, 0);
          return;
        }
        position++;
        value += bytes[position];
      }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
     * a throws clause. The RuntimeException return type lets callers write throw rethrow(...) so
     * the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
