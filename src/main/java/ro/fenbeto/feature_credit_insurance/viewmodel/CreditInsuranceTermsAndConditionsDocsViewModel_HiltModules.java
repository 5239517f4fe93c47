/*
 * Holds two module types for CreditInsuranceTermsAndConditionsDocsViewModel. BindsModule declares
 * an abstract binding of that view model as a ViewModel, and KeyModule.provide returns a String
 * built at run time. provide calls decode, which shifts each input char by an offset and passes it
 * through a method found by reflection and cached in MethodCache.methods. decode can then rotate
 * the array and reverse it. decodeName builds the name of that reflected method from NAME_DATA,
 * and the static counters updated along the way are shared by all calls.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules {
  private CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * It has no body here; the DI framework reads its parameter and return types to bind the view
     * model under ViewModel.
     */
    public abstract ViewModel binds(
        CreditInsuranceTermsAndConditionsDocsViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * Every write to these counters is a sum of non-negative values taken % 128, so they stay in
     * 0..127. decodeSeed picks the branch in the reverse loop; the other parity checks guard empty
     * blocks.
     */
    private static int decodeSeed;
    private static int decodeMix;
    private static int provideSeed;
    private static int provideMix;
    /**
     * Passed as the second int argument to the reflected per-character transform, for every
     * character.
     */
    private static int charKey;

    static {
      NAME_BASE = 13;
      decodeSeed = 0;
      decodeMix = 1;
      provideSeed = 0;
      provideMix = 1;
      charKey = 661538615;
    }

    private KeyModule() {
    }

    // Decodes the given characters, optionally rotating and reversing them, and stores the result in out[0].
    private static void decode(boolean reverse, int rotation, char[] data, int length, int offset,
        Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        // Nothing in this loop increments state.index directly; it moves forward only through the
        // second reflected call on state further down.
        while (state.index < length) {
          int mix = decodeMix + 75;
          decodeSeed = mix % 128;
          if (mix % 2 != 0) {}
          state.current = data[state.index];
          // The char is shifted by offset first, with the sum cast back to 16 bits, so 'A' (65)
          // with offset 118 becomes 183. The reflected transform then replaces the shifted value.
          decoded[state.index] = (char) (state.current + offset);
          int position = state.index;
          char value = decoded[position];
          int key = charKey;
          char transformed;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) value;
            // The Method is looked up once per cache key and stored in MethodCache.methods, so
            // later characters skip class loading and getMethod.
            Object method = MethodCache.methods.get(2055536084);
            if (method == null) {
              Class<?> type = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              MethodCache.methods.put(2055536084, method);
            }
            // invoke gets a null receiver and its result is cast to Character, so the target must
            // be a static method taking two ints and returning a char value.
            transformed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when there is one. Failures with no cause, such as a failed
            // lookup, are rethrown as they are.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          decoded[position] = transformed;
          // This call receives state as both arguments and is what advances state.index; without
          // it the loop condition would never change.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = MethodCache.methods.get(-508744446);
            if (method == null) {
              method = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              MethodCache.methods.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // This is a left rotation. With length 5 and rotation 2, abcde becomes cdeab: the first
        // arraycopy moves the first shift chars to the end and the second moves the rest to the
        // front. rotation must not exceed length, or the negative arraycopy length throws.
        if (rotation > 0) {
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
        }
        char[] result;
        if (reverse) {
          result = new char[length];
          state.index = 0;
          int mix = decodeSeed + 17;
          decodeMix = mix % 128;
          if (mix % 2 == 0) {}
          while (state.index < length) {
            int step = decodeSeed + 121;
            decodeMix = step % 128;
            // decodeSeed stays fixed for the whole loop. On a first call it is (1 + 75) % 128 =
            // 76, so step is 197, which is odd, and the else branch stores the array back to
            // front. As above, the index advances through the reflected call on state.
            if (step % 2 == 0) {
              result[state.index] = decoded[length % state.index >> 1];
            } else {
              result[state.index] = decoded[length - state.index - 1];
            }
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = MethodCache.methods.get(-508744446);
              if (method == null) {
                method = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                MethodCache.methods.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
          }
        } else {
          result = decoded;
        }
        // out is an output parameter; callers read out[0] and cast it to String.
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // The original throwable reaches the caller unwrapped, whether it is checked or unchecked.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int mix = provideSeed + 99;
      provideMix = mix % 128;
      // The parity tests here and after decode guard empty blocks, so provideSeed and provideMix
      // change on each call without affecting the returned value.
      if (mix % 2 == 0) {}
      char[] data = {};
      Object[] out = new Object[1];
      decode(true, 77, data, 89, 118, out);
      // intern returns the canonical instance, so repeated provide calls give the same reference
      // for equal content.
      String key = ((String) out[0]).intern();
      int next = provideMix + 41;
      provideSeed = next % 128;
      if (next % 2 != 0) {}
      return key;
    }

    // Builds a method name from NAME_DATA and stores it in out[0].
    private static void decodeName(int count, short start, short cursorStart, Object[] out) {
      // Produces count * 2 + 1 bytes. The first is 122 - start * 2, and each later byte subtracts
      // the next NAME_DATA byte, read from index cursor + 1 onward. With count 2 and cursorStart 0
      // that gives 5 bytes, read from NAME_DATA[4] through NAME_DATA[7].
      int size = count * 2 + 1;
      int value = 122 - start * 2;
      byte[] source = NAME_DATA;
      int cursor = 3 - cursorStart * 2;
      byte[] bytes = new byte[size];
      int index;
      // Only the null case also subtracts cursor from the starting value.
      if (source == null) {
        index = 0;
        value += -cursor;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == size) {
          // This is the hibyte constructor, so each byte becomes a char with high byte 0 and is
          // read as 0..255 with no charset.
          out[0] = new String(bytes, 0);
          return;
        }
        cursor++;
        byte delta = source[cursor];
        index = next;
        value += -delta;
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked types pass without a throws clause. The
      // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
