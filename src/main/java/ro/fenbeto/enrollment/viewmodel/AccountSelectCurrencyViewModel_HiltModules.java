/*
 * Supplies the injection modules for AccountSelectCurrencyViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule.provide returns a String built at run time by decode. decode shifts
 * each character by an offset, passes it with charKey to a method found by reflection, then may
 * rotate and reverse the array. Reflected methods are looked up once and kept in
 * ReflectionCache.methodCache under fixed keys, with decodeName building the method name from
 * NAME_TABLE.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class AccountSelectCurrencyViewModel_HiltModules {
  private AccountSelectCurrencyViewModel_HiltModules() {}

  /**
   * Declares, without a body, that an AccountSelectCurrencyViewModel is supplied where a ViewModel
   * is bound.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AccountSelectCurrencyViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 35;
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    private static int provideStep = 0;
    private static int provideCounter = 1;
    private static int charKey = 661538568;

    private KeyModule() {}

    // Decodes an obfuscated character array and stores the resulting string in out[0].
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
      try {
        CharDecodeState state = new CharDecodeState();
        char[] result = new char[length];
        state.index = 0;
        Throwable failure;
        decoding:
        {
          while (state.index < length) {
            state.current = encoded[state.index];
            // Adds offset to each input char; the cast back to char keeps only the low 16 bits, so
            // sums past 65535 wrap around.
            result[state.index] = (char) (state.current + offset);
            int position = state.index;
            char shifted = result[position];
            int key = charKey;
            char decoded;
            try {
              Object[] args = {(int) shifted, key};
              // The method is read from the shared cache first. Only on a miss is its class
              // loaded, its name built by decodeName and the result cached, so later characters
              // skip the lookup.
              Object method = ReflectionCache.methodCache.get(2055536084);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                Object[] name = new Object[1];
                decodeName((short) 0, (byte) 0, (short) 0, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(2055536084, method);
              }
              // Invoked as a static method (null receiver) with the shifted char as an int and
              // charKey; the Character it returns overwrites that slot.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
            result[position] = decoded;
            try {
              advance(state);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
          }
          // A positive rotation moves the first rotation chars to the end: with length 5 and
          // rotation 2, [a,b,c,d,e] becomes [c,d,e,a,b]. The copy is needed because both arraycopy
          // calls must read the original order while result is overwritten.
          if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
          }
          // Builds the reversed order in a new array, so [a,b,c] becomes [c,b,a], without
          // overwriting chars before they are read.
          if (reverse) {
            decodeCounter = (decodeStep + 5) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              reversed[state.index] = result[length - state.index - 1];
              try {
                advance(state);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              decodeCounter = (decodeStep + 105) % 128;
            }
            decodeCounter = (decodeStep + 41) % 128;
            result = reversed;
          }
          out[0] = new String(result);
          return;
        }
        // Method.invoke wraps errors from the called method, so the underlying cause is thrown
        // when present, otherwise the failure itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    // Moves the decode state on to the next character through a reflectively loaded method.
    private static void advance(CharDecodeState state) throws Throwable {
      Object[] args = {state, state};
      Object method = ReflectionCache.methodCache.get(-508744446);
      if (method == null) {
        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
            .getMethod("", Object.class, Object.class);
        ReflectionCache.methodCache.put(-508744446, method);
      }
      ((Method) method).invoke(null, args);
    }

    public static String provide() {
      // With provideStep at its initial 0, step is 7, which is odd, so the second branch runs.
      int step = provideStep + 7;
      provideCounter = step % 128;
      String value;
      if (step % 2 == 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(false, 87, encoded, 92, 4322, out);
        value = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(true, 15, encoded, 59, 147, out);
        value = ((String) out[0]).intern();
      }
      return value;
    }

    // Builds a reflected method name from the byte table.
    private static void decodeName(short valueSeed, byte positionSeed, short lengthSeed, Object[] out) {
      int length = lengthSeed * 3 + 1;
      int value = valueSeed * 3 + 122;
      int position = 4 - positionSeed * 3;
      byte[] table = NAME_TABLE;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index = 0;
      if (table == null) {
        value = position + last;
        position++;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // This String constructor uses 0 as the high byte of every char, so each char is the
          // byte's unsigned value.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[position];
        index++;
        value += delta;
        position++;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
