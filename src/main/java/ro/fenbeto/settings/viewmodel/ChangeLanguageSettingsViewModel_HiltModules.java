/*
 * Declares the view-model binding for the language settings screen and a key provider whose key
 * string is assembled at runtime. provide() calls decode, which shifts each input char and passes
 * it through a reflectively found, cached transform. decode then moves to the next char through a
 * second cached reflective step, and may rotate and reverse the result. The transform's method
 * name comes from decodeMethodName, and any failure inside decode is rethrown unchecked through
 * sneakyThrow.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionRegistry;

public final class ChangeLanguageSettingsViewModel_HiltModules {
  private ChangeLanguageSettingsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeLanguageSettingsViewModel vm);
  }

  /**
   * All decoding state here is static, so the counters and the reflective lookups cached in
   * ReflectionRegistry are shared by every call to provide().
   */
  public static final class KeyModule {
    private static final byte[] METHOD_NAME_BYTES = {};

    private static final int METHOD_NAME_BASE;

    private static int decodeSeed;

    private static int decodeCounter;

    private static int provideSeed;

    private static int provideCounter;

    private static int decodeKey;

    static {
      METHOD_NAME_BASE = 205;
      decodeSeed = 0;
      decodeCounter = 1;
      provideSeed = 0;
      provideCounter = 1;
      decodeKey = 661538669;
    }

    private KeyModule() {
    }

    /**
     * Decodes {@code encoded} into {@code result[0]}: each char is shifted by {@code offset} and passed
     * through a reflectively resolved transform, then the text is optionally rotated and reversed.
     */
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset,
        Object[] result) {
      try {
        DecoderState state = new DecoderState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
          int step = decodeSeed + 27;
          decodeCounter = step % 128;
          state.current = encoded[state.index];
          decoded[state.index] = (char) (state.current + offset);
          int position = state.index;
          char value = decoded[position];
          int key = decodeKey;
          Object[] transformArgs = new Object[2];
          transformArgs[1] = key;
          transformArgs[0] = (int) value;
          // The Method is cached in ReflectionRegistry.cache under a fixed key. The class and name
          // lookups in the branch below therefore run only on the first miss, and later chars
          // reuse the same Method.
          Object transform = ReflectionRegistry.cache.get(2055536084);
          if (transform == null) {
            Class transformClass = (Class) ReflectionRegistry.resolveClass('\0', 2057, 20);
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] nameHolder = new Object[1];
            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
            transform = transformClass.getMethod((String) nameHolder[0], int.class, int.class);
            ReflectionRegistry.cache.put(2055536084, transform);
          }
          decoded[position] = (Character) ((Method) transform).invoke(null, transformArgs);
          advance(state);
        }
        // Rotates left by rotation places, so rotation must not exceed length or arraycopy throws.
        // For example, with length 5, shift 2 and "abcde", the first copy puts "ab" at positions 3
        // and 4 and the second puts "cde" at 0 to 2, giving "cdeab".
        if (rotation > 0) {
          int step = decodeSeed + 117;
          decodeCounter = step % 128;
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
        }
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            int step = decodeCounter + 99;
            decodeSeed = step % 128;
            if (step % 2 != 0) {
              reversed[state.index] = decoded[length << state.index << 0];
              advance(state);
              continue;
            }
            // Reads from the opposite end: index 0 takes the last decoded char and index length -
            // 1 takes the first.
            reversed[state.index] = decoded[length - state.index - 1];
            advance(state);
          }
          decoded = reversed;
        }
        result[0] = new String(decoded);
      } catch (Throwable e) {
        // Reflective failures surface their underlying cause.
        Throwable cause = e.getCause();
        // Method.invoke wraps an exception thrown by the invoked method in
        // InvocationTargetException. Unwrapping it lets callers see the original failure, and
        // sneakyThrow lets checked exceptions leave a method that declares none.
        throw sneakyThrow(cause != null ? cause : e);
      }
    }

    /** Applies the reflectively resolved step method to {@code state}. */
    private static void advance(DecoderState state) throws Exception {
      // decode's loops never change state.index themselves, so they end only because this cached
      // reflective step, given the same state as both arguments, moves it forward.
      Object[] stepArgs = new Object[2];
      stepArgs[1] = state;
      stepArgs[0] = state;
      Object stepper = ReflectionRegistry.cache.get(-508744446);
      if (stepper == null) {
        stepper = ((Class) ReflectionRegistry.resolveClass('\0', 3762, 51))
            .getMethod("", Object.class, Object.class);
        ReflectionRegistry.cache.put(-508744446, stepper);
      }
      ((Method) stepper).invoke(null, stepArgs);
    }

    public static String provide() {
      int step = provideSeed + 55;
      provideCounter = step % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(false, 33, encoded, 58, 175, result);
      // intern() returns the pooled copy of the text, so repeated successful calls hand back the
      // identical String object.
      String key = ((String) result[0]).intern();
      int nextStep = provideCounter + 17;
      provideSeed = nextStep % 128;
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    /**
     * length and the starting value are derived from the byte arguments. The loop stores one byte
     * per step, subtracting the next data byte from the running value, and returns once the last
     * slot is filled. String(byte[], int) widens each byte with a zero high byte, so no charset is
     * involved.
     */
    private static void decodeMethodName(byte base, byte lengthSeed, int start, Object[] result) {
      int length = 1 - lengthSeed * 4;
      int value = base * 3 + 122;
      int position = start * 2 + 4;
      byte[] data = METHOD_NAME_BYTES;
      byte[] name = new byte[length];
      int last = length - 1;
      int index;
      int cursor;
      if (data == null) {
        index = 0;
        cursor = position;
        cursor++;
        value = last + -position;
      } else {
        index = 0;
        cursor = position;
      }
      while (true) {
        name[index] = (byte) value;
        if (index == last) {
          result[0] = new String(name, 0);
          return;
        }
        byte delta = data[cursor];
        index++;
        cursor++;
        value += -delta;
      }
    }

    /**
     * The unchecked cast to the inferred type lets the compiler accept a checked exception here.
     * The declared RuntimeException is never returned; it only lets callers write throw in front
     * of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
