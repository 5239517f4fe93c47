/*
 * Declares the injection bindings for AllSavingsViewModel and produces its String key. BindsModule
 * only declares that the view model is exposed as a ViewModel. KeyModule.provide builds the key by
 * running decode and interning the result. decode shifts each input char by an offset and passes
 * it through a static method that is found by reflection and cached in ReflectionCache.methods,
 * then optionally rotates and reverses the array; buildName supplies that method's name from
 * lookupTable.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class AllSavingsViewModel_HiltModules {
  private AllSavingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no code runs here; it declares that an AllSavingsViewModel is supplied wherever
     * this binding asks for a ViewModel.
     */
    public abstract ViewModel binds(AllSavingsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] lookupTable = {};

    private static final int lookupBase;

    private static int decodeCounter;

    private static int decodeParity;

    private static int provideCounter;

    private static int provideParity;

    private static int charKey;

    private KeyModule() {
    }

    // Decodes an obfuscated string into result[0]; the cached reflective call advances state.index.
    private static void decode(boolean reverse, int rotation,
        char[] input, int length, int offset, Object[] result) {
      // Any Throwable from the body, checked or not, leaves through sneakyThrow, so callers see
      // the original exception without a throws clause.
      try {
        CharDecodeState state = new CharDecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = input[state.index];
          // The char cast wraps modulo 65536, so with offset 146 an input char of 65 becomes 211
          // here before the reflective call replaces it.
          chars[state.index] = (char) (state.current + offset);
          int position = state.index;
          char value = chars[position];
          int key = KeyModule.charKey;
          char decoded;
          try {
            Object[] args = {(int) value, key};
            // The Method is resolved once and then reused from the cache under this fixed int key
            // for every later char.
            Object method = ReflectionCache.methods.get(2055536084);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              buildName(zero, same, (byte) same, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(2055536084, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflective invoke wraps the target's exception in InvocationTargetException;
            // rethrowing its cause surfaces the original, while failures with no cause are
            // rethrown unchanged.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          chars[position] = decoded;
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-508744446);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-508744446, method);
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
        // Rotates left by rotation places: the first shift chars move to the end, so abcde with
        // shift 2 becomes cdeab; rotation must not exceed length or arraycopy throws
        // IndexOutOfBoundsException.
        if (rotation > 0) {
          int parity = KeyModule.decodeCounter + 91;
          decodeParity = parity % 128;
          int parityCheck = parity % 2;
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0,
                  chars, length - state.shift,
                  state.shift);
          System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }
        // Reverses into a fresh array, resetting state.index to 0 because the first loop left it
        // at length.
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          int parity = KeyModule.decodeCounter + 39;
          decodeParity = parity % 128;
          if (parity % 2 == 0) {
          }
          while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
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
          chars = reversed;
        }
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Builds the key with reverse on, rotation 18, declared length 46 and char offset 146, then
     * returns the interned string.
     */
    public static String provide() {
      int counter = provideCounter + 55;
      provideParity = counter % 128;
      if (counter % 2 == 0) {
      }
      char[] input = {};
      Object[] result = new Object[1];
      KeyModule.decode(true, 18, input, 46, 146, result);
      String value = ((String) result[0]).intern();
      int nextCounter = provideCounter + 9;
      provideParity = nextCounter % 128;
      if (nextCounter % 2 == 0) {
        int trap = 59 / 0;
      }
      return value;
    }

    // Builds a method name from the lookup table into result[0].
    private static void buildName(int tableOffset, short valueBase,
        short lengthUnits, Object[] result) {
      // Output length is lengthUnits times 3 plus 1, and the first byte is 122 minus valueBase
      // times 3; each later byte adds the next table step. With the all-zero arguments that decode
      // passes, length is 1, so one byte is written and the table is never read.
      byte[] table = lookupTable;
      int length = lengthUnits * 3 + 1;
      int value = 122 - valueBase * 3;
      int tableIndex = 4 - tableOffset * 3;
      byte[] bytes = new byte[length];
      int index = 0;
      if (table == null) {
        tableIndex++;
        value = value + length;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          // The hibyte constructor sets each char's high byte to 0, so byte b becomes char b &
          // 0xff.
          result[0] = new String(bytes, 0);
          return;
        }
        byte step = table[tableIndex];
        tableIndex++;
        value = value + step;
        index = next;
      }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T {
      throw (T) thrown;
    }

    static {
      // Seeds the counters and charKey before any provide call reads them.
      lookupBase = 136;
      KeyModule.decodeCounter = 0;
      KeyModule.decodeParity = 1;
      KeyModule.provideCounter = 0;
      KeyModule.provideParity = 1;
      KeyModule.charKey = 661538568;
    }
  }
}
