/*
 * Supplies the wiring for the card-selector view model. BindsModule declares, without a body, that
 * a SalaryPortingCardSelectorViewModel can be handed out as a plain ViewModel. KeyModule.provide
 * builds a string at run time. It passes a byte array and an offset of 127 to decode, which reads
 * the input in reverse order and maps each entry through a lookup table. That table comes from
 * alphabet, with each character passed through a method found by reflection and cached in
 * ReflectionCache. The static counters in KeyModule are shared by provide and decode and are
 * rewritten on every call.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SalaryPortingCardSelectorViewModel_HiltModules {
  private SalaryPortingCardSelectorViewModel_HiltModules() {
  }

  /**
   * Abstract and not instantiable, so binds is only a declaration of the mapping and never runs
   * here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SalaryPortingCardSelectorViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameData = {};

    private static final int NAME_SEED;

    /**
     * All four counters are reduced modulo 128 after each update. As an example, provide starting
     * from provideCounter 0 sets provideStep to 119, then sets provideCounter to (119+49)%128 =
     * 40.
     */
    private static int decodeCounter;

    private static int decodeStep;

    private static int provideCounter;

    private static int provideStep;

    private static char[] alphabet;

    private static int shiftSeed;

    /**
     * decode tests useByteInput before useCharInput, so while both are true the byte path is the
     * one taken.
     */
    private static boolean useCharInput;

    private static boolean useByteInput;

    static {
      NAME_SEED = 213;
      decodeCounter = 0;
      decodeStep = 1;
      provideCounter = 0;
      provideStep = 1;
      alphabet = new char[]{};
      shiftSeed = -1975575425;
      useCharInput = true;
      useByteInput = true;
    }

    private KeyModule() {
    }

    public static String provide() {
      int step = provideCounter + 119;
      provideStep = step % 128;

      byte[] data = {};
      Object[] out = new Object[1];
      // decode returns nothing and puts its result into out[0], which must have at least one slot.
      decode(null, 127, null, data, out);
      // Interning makes equal results share one String instance.
      String value = ((String) out[0]).intern();

      int next = provideStep + 49;
      provideCounter = next % 128;

      return value;
    }

    /**
     * Decodes the obfuscated input (int, char or byte form) into out[0].
     */
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        // If alphabet is null, table stays null and the first lookup in any loop fails.
        char[] source = alphabet;
        char[] table;
        if (source != null) {
          int length = source.length;
          table = new char[length];
          for (int index = 0; index < length; index++) {
            table[index] = mapAlphabetChar(source[index]);
          }
        } else {
          table = source;
        }

        // The shift is resolved once per decode call and applied to every character.
        int shift = resolveShift(shiftSeed);

        // The char form runs only when useByteInput is false, and the int form only when both
        // flags are false.
        if (useByteInput) {
          int step = decodeStep + 55;
          decodeCounter = step % 128;

          // The output has exactly as many characters as the input has entries; an empty input
          // gives a zero-length result.
          state.length = byteInput.length;
          char[] result = new char[state.length];
          state.index = 0;

          while (state.index < state.length) {
            int next = decodeStep + 31;
            decodeCounter = next % 128;

            // decodeStep is not written inside this loop, so next has the same parity for every
            // character. With decodeStep at 1, next is 32, which is even, so the second branch
            // runs each time.
            if (next % 2 != 0) {
              result[state.index] = (char) (table[byteInput[state.length / 1 >> state.index] - offset] + shift);
            } else {
              // Output position i takes input element length-1-i, which reverses the order. For a
              // length of 3, index 0 reads element 2. The offset is added before the table lookup
              // and the shift is subtracted after it.
              result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
            }

            // The loop ends only once the reflected method has moved state.index up to
            // state.length.
            advance(state);
          }

          out[0] = new String(result);
          return;
        }

        if (useCharInput) {
          state.length = charInput.length;
          char[] result = new char[state.length];
          state.index = 0;

          while (state.index < state.length) {
            int next = decodeCounter + 9;
            decodeStep = next % 128;

            if (next % 2 == 0) {
              result[state.index] = (char) (table[charInput[state.length / 0 >>> state.index] / offset] >>> shift);
            } else {
              result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
            }

            advance(state);
          }

          out[0] = new String(result);
          return;
        }

        state.length = intInput.length;
        char[] result = new char[state.length];
        state.index = 0;

        while (state.index < state.length) {
          int next = decodeStep + 25;
          decodeCounter = next % 128;

          result[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - shift);

          // The int form advances the index directly instead of through the reflected call.
          state.index++;
        }

        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Any failure, checked or not, leaves decode unchanged through rethrow.
        throw rethrow(thrown);
      }
    }

    // Maps one alphabet character through a reflectively resolved method.
    private static char mapAlphabetChar(char ch) throws Throwable {
      try {
        // The Method is looked up once under a fixed cache key and reused on later calls.
        Object method = ReflectionCache.cache.get(678113782);
        if (method == null) {
          Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
          byte length = (byte) nameData.length;
          Object[] name = new Object[1];
          decodeName((byte) 0, length, (byte) (length - 4), name);
          method = clazz.getMethod((String) name[0], int.class);
          ReflectionCache.cache.put(678113782, method);
        }
        // The char is widened to int for the call, and the boxed Character result is unboxed.
        return (Character) ((Method) method).invoke(null, new Object[]{(int) ch});
      } catch (Throwable thrown) {
        // Reflective invoke wraps an exception from the target method. Throwing the cause lets
        // callers see that exception itself.
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    // Turns the seed into the shift applied to each decoded character.
    private static int resolveShift(int seed) throws Throwable {
      try {
        Object method = ReflectionCache.cache.get(1899903855);
        if (method == null) {
          Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\0', 1410, 37);
          Object[] name = new Object[1];
          decodeName((byte) 0, (byte) 3, (byte) 0, name);
          method = clazz.getMethod((String) name[0], int.class);
          ReflectionCache.cache.put(1899903855, method);
        }
        // The reflected method receives the seed and returns a boxed Integer, which is unboxed
        // into the shift.
        return (Integer) ((Method) method).invoke(null, new Object[]{seed});
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    // Moves the decode state to the next position through a reflectively resolved method.
    private static void advance(DecodeState state) throws Throwable {
      try {
        Object method = ReflectionCache.cache.get(-1584789702);
        if (method == null) {
          Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
          Object[] name = new Object[1];
          decodeName((byte) 0, (byte) 0, (byte) 0, name);
          // The method takes two Object parameters, and advance passes the same state object for
          // both.
          method = clazz.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.cache.put(-1584789702, method);
        }
        ((Method) method).invoke(null, new Object[]{state, state});
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    /**
     * Builds a string of count*2+1 bytes. The first byte is base+97, and each later byte is the
     * previous one minus the next entry of nameData, starting at index 4-position*2. All three
     * callers pass count 0, so size is 1: the loop writes one byte and returns without reading
     * nameData.
     */
    private static void decodeName(int count, short base, short position, Object[] out) {
      int value = base + 97;
      int dataIndex = 4 - position * 2;
      byte[] data = nameData;
      int size = count * 2 + 1;
      byte[] name = new byte[size];
      int last = size - 1;
      int index = 0;
      if (data == null) {
        value += -last;
        dataIndex++;
      }
      while (true) {
        name[index] = (byte) value;
        if (index == last) {
          // The hibyte constructor turns each byte into one char whose high byte is zero.
          out[0] = new String(name, 0);
          return;
        }
        index++;
        value += -data[dataIndex];
        dataIndex++;
      }
    }

    /**
     * The cast to T is erased at run time, so the original throwable object is thrown without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
