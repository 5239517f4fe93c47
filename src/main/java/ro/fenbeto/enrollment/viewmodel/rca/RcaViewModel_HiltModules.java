/*
 * Holds two modules for RcaViewModel. BindsModule declares the view model as a ViewModel binding,
 * and KeyModule.provide() produces a String. provide() hands decode a character array with a
 * length, rotation and offset. decode shifts each char by the offset, maps it with charKey through
 * transformChar, rotates the array left, optionally reverses it, and returns the text in a
 * one-slot array. transformChar and advance resolve their target methods by reflection once and
 * keep them in RuntimeLookup.methodCache under fixed integer keys, so later calls skip the lookup.
 * Failures surface unchecked through sneakyThrow.
 */
package ro.fenbeto.enrollment.viewmodel.rca;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import common.RuntimeLookup;

public final class RcaViewModel_HiltModules {
  private RcaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only ties RcaViewModel to the ViewModel type it is bound as.
     */
    public abstract ViewModel binds(RcaViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 1;
    private static int decodeSeed = 0;
    private static int decodeCounter = 1;
    private static int provideCounter = 0;
    private static int provideSeed = 1;
    private static int charKey = 661538561;

    private KeyModule() {
    }

    /** Decodes an encoded character array into a string stored in {@code out[0]}. */
    private static void decode(boolean reverse, int rotation, char[] chars, int length, int offset,
        Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        // The loop never increments state.index itself, so advance must move it forward or the
        // loop never ends.
        while (state.index < length) {
          int step = decodeSeed + 3;
          decodeCounter = step % 128;
          state.currentChar = chars[state.index];
          decoded[state.index] = (char) (state.currentChar + offset);
          int position = state.index;
          decoded[position] = transformChar(decoded[position], charKey);
          advance(state);
        }
        // Left rotation by the rotation count; for length 5 and rotation 2, "abcde" becomes
        // "cdeab". A rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        char[] result;
        // Reversal runs after the rotation, so the order of steps changes the result; "cdeab"
        // reversed gives "baedc".
        if (reverse) {
          result = new char[length];
          state.index = 0;
          while (state.index < length) {
            int step = decodeSeed + 41;
            decodeCounter = step % 128;
            result[state.index] = decoded[length - state.index - 1];
            advance(state);
          }
        } else {
          result = decoded;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Rethrows the original throwable unwrapped, so checked reflection exceptions leave decode
        // without a throws clause.
        throw sneakyThrow(thrown);
      }
    }

    /** Maps one character through the method resolved at runtime, using the given key. */
    private static char transformChar(char value, int key) throws Throwable {
      try {
        Object method = RuntimeLookup.methodCache.get(2055536084);
        // The first call resolves the method and stores it, and later calls reuse the cached
        // Method.
        if (method == null) {
          Class type = (Class) RuntimeLookup.loadClass('\0', 2057, 20);
          byte start = (byte) -nameSeed;
          byte count = (byte) (start + 1);
          Object[] nameOut = new Object[1];
          buildName(start, count, (short) count, nameOut);
          method = type.getMethod((String) nameOut[0], int.class, int.class);
          RuntimeLookup.methodCache.put(2055536084, method);
        }
        // Method.invoke wraps failures in InvocationTargetException, so the catch below rethrows
        // the cause so that callers see the real exception.
        return (Character) ((Method) method).invoke(null, (int) value, key);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    /** Runs the step method resolved at runtime on the decode state. */
    private static void advance(DecodeState state) throws Throwable {
      try {
        // Uses its own cache key, separate from transformChar's, so the two cached methods do not
        // overwrite each other.
        Object method = RuntimeLookup.methodCache.get(-508744446);
        if (method == null) {
          method = ((Class) RuntimeLookup.loadClass('\0', 3762, 51))
              .getMethod("", Object.class, Object.class);
          RuntimeLookup.methodCache.put(-508744446, method);
        }
        ((Method) method).invoke(null, state, state);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    public static String provide() {
      int step = provideSeed + 99;
      provideCounter = step % 128;
      char[] chars = {};
      Object[] out = new Object[1];
      // intern() returns the canonical instance, so every call yields the same String object for
      // equal text.
      decode(true, 14, chars, 45, 137, out);
      String value = ((String) out[0]).intern();
      int nextStep = provideSeed + 7;
      provideCounter = nextStep % 128;
      return value;
    }

    /** Builds a method name from the byte table and stores it in {@code out[0]}. */
    private static void buildName(int start, int count, short base, Object[] out) {
      // Writes size = count * 4 + 1 bytes, starting from 122 - base * 4 and adding table bytes
      // from index start + 5 on. With start -1 and count 0 from transformChar, size is 1, so one
      // byte is written and the table is never read.
      int position = start + 4;
      int index = -1;
      byte[] bytes = nameBytes;
      int size = count * 4 + 1;
      int value = 122 - base * 4;
      byte[] nameData = new byte[size];
      int last = size - 1;
      if (bytes == null) {
        value = last + value;
      }
      while (true) {
        index++;
        nameData[index] = (byte) value;
        if (index == last) {
          // This String constructor uses 0 as the high byte, so each byte becomes one char with
          // the same low bits.
          out[0] = new String(nameData, 0);
          return;
        }
        position++;
        value += bytes[position];
      }
    }

    /**
     * The unchecked cast to T lets the compiler pass any Throwable through. The RuntimeException
     * return type lets callers write "throw sneakyThrow(...)" so the code after it counts as
     * unreachable.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
