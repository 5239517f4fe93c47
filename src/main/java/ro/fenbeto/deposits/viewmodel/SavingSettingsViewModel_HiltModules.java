/*
 * Supplies the Hilt bindings for SavingSettingsViewModel: BindsModule declares the ViewModel
 * binding, and KeyModule builds its key string at run time instead of holding it as a literal.
 * KeyModule.provide calls decode, which shifts each char, passes it through a method found by
 * reflection and cached in ReflectionCache.methodCache, and then can rotate and reverse the array.
 * The first time that method is looked up, decodeName builds its name from NAME_BYTES. Any failure
 * inside decode leaves through sneakyThrow with its original type.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class SavingSettingsViewModel_HiltModules {
  private SavingSettingsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds SavingSettingsViewModel as the ViewModel implementation; the method has no body and
     * the shown code does not call it.
     */
    public abstract ViewModel binds(SavingSettingsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters below only take part in bookkeeping and never change a decoded result.
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int provideCounter;
    private static int provideCounterNext;
    private static int charTransformKey;

    static {
      NAME_SEED = 189;
      decodeCounter = 0;
      decodeCounterNext = 1;
      provideCounter = 0;
      provideCounterNext = 1;
      charTransformKey = 661538578;
    }

    private KeyModule() {}

    /**
     * Passes reverse=true, rotation 48, length 50 and offset 153 to decode. The result is
     * interned, so repeated calls return the same String instance for equal text.
     */
    public static String provide() {
      int counter = provideCounter + 13;
      provideCounterNext = counter % 128;
      if (counter % 2 == 0) {}
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(true, 48, encoded, 50, 153, out);
      String key = ((String) out[0]).intern();
      int nextCounter = provideCounterNext + 103;
      provideCounter = nextCounter % 128;
      if (nextCounter % 2 != 0) {}
      return key;
    }

    // Shifts and transforms every char, then optionally rotates and reverses the result; out[0] receives the string.
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
      try {
        CharDecodeState state = new CharDecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        // Nothing in this loop body changes state.index except the reflective call further down,
        // so the loop ends only if that call moves the index forward.
        while (state.index < length) {
          state.current = encoded[state.index];
          // Adds offset to the code unit; the cast to char keeps only the low 16 bits, so any sum
          // above 65535 wraps around.
          decoded[state.index] = (char) (state.current + offset);
          int position = state.index;
          char shifted = decoded[position];
          char transformed;
          try {
            Object[] args = new Object[2];
            args[1] = charTransformKey;
            args[0] = (int) shifted;
            // The transform method is looked up once and cached under a fixed key, and later chars
            // and later decode calls reuse the cached Method.
            Object method = ReflectionCache.methodCache.get(2055536084);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte seed = (byte) 0;
              Object[] name = new Object[1];
              decodeName(seed, seed, seed, name);
              // The method must be public and take two ints. It is invoked statically with a null
              // receiver, gets the shifted char and charTransformKey, and its result is unboxed as
              // a Character.
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, method);
            }
            transformed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[position] = transformed;
          // Moves the state on to the next position.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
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
        // Rotates left by rotation places. For length 5 and rotation 2, copy[2..4] moves to the
        // front and copy[0..1] to the end, so abcde becomes cdeab. A rotation larger than length
        // makes arraycopy throw.
        if (rotation > 0) {
          int counter = decodeCounter + 31;
          decodeCounterNext = counter % 128;
          int parity = counter % 2;
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Reversal works on the already rotated array, so it always runs after rotation; here too
        // only the reflective call moves state.index forward.
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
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
            int counter = decodeCounter + 113;
            decodeCounterNext = counter % 128;
            if (counter % 2 == 0) {}
          }
          decoded = reversed;
        }
        out[0] = new String(decoded);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Builds a method name from NAME_BYTES, one byte per step; out[0] receives the string.
    private static void decodeName(int first, short second, int third, Object[] out) {
      // decode passes zero for all three arguments, so index starts at 3, size is 1 and the first
      // byte is 122. The loop stores that one byte and returns at position 0 before it reads
      // NAME_BYTES.
      int index = 3 - first * 2;
      int size = 1 - second * 2;
      byte[] source = NAME_BYTES;
      int value = third * 4 + 122;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = last + -index;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        result[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // The hibyte constructor sets each char's upper 8 bits to zero, so each byte becomes the
          // char with the same unsigned value.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[index];
        position = next;
        value += -delta;
      }
    }

    /**
     * Erasure makes the cast to T do nothing at run time, so any Throwable, checked or not, leaves
     * without a throws clause at the call site. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
