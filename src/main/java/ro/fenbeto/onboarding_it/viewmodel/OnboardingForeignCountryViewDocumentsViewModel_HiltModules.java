/*
 * Supplies a view model binding declaration and a String for the onboarding foreign-country
 * documents view model. KeyModule.provide builds its String by handing a fixed character array to
 * decode. decode shifts each character by an offset and passes it through a method found by
 * reflection and cached in ReflectionCache.methodCache. It then rotates and reverses the
 * characters and writes the result to an output slot. buildName produces the reflective method
 * name that decode looks up, and rethrowUnchecked lets reflection failures leave decode without a
 * checked-exception declaration.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OnboardingForeignCountryViewDocumentsViewModel_HiltModules {
  private OnboardingForeignCountryViewDocumentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares a mapping from the concrete view model to the androidx ViewModel type; as an
     * abstract method it carries no body.
     */
    public abstract ViewModel binds(OnboardingForeignCountryViewDocumentsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 161;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int provideCounter = 0;
    private static int provideToggle = 1;
    /**
     * Passed unchanged as the second argument to the reflective transform for every character, so
     * changing it changes every decoded character.
     */
    private static int charKey = 661538745;

    private KeyModule() {
    }

    // Decodes an obfuscated character array; each character goes through a reflectively resolved transform.
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset,
        Object[] out) {
      try {
        // DecodeState carries the loop index, the current input character and the rotation, and is
        // handed to the reflective advance call on each step.
        DecodeState state = new DecodeState();
        char[] chars = new char[length];
        state.index = 0;
        int tick = decodeCounter + 101;
        decodeToggle = tick % 128;
        if (tick % 2 == 0) {
        }
        Throwable failure = null;
        decoding:
        {
          // Nothing in this loop body writes state.index except the reflective advance call, so
          // the loop ends only if that call moves the index forward.
          while (state.index < length) {
            state.current = input[state.index];
            // The offset is added in int arithmetic, and the cast back to char wraps the sum
            // modulo 65536.
            chars[state.index] = (char) (state.current + offset);
            int position = state.index;
            char shifted = chars[position];
            int key = charKey;
            char transformed;
            try {
              // The transform method is looked up once and cached under a fixed integer key, so
              // later characters and later calls skip the class and name resolution.
              Object transform = ReflectionCache.methodCache.get(2055536084);
              if (transform == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                byte zero = 0;
                Object[] name = new Object[1];
                buildName(zero, zero, (byte) (zero - 1), name);
                transform = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(2055536084, transform);
              }
              // Invoked statically with the shifted char widened to int and charKey; the boxed
              // Character result is unboxed, so a null return throws and takes the failure path.
              transformed = (Character) ((Method) transform).invoke(null, (int) shifted, key);
            } catch (Throwable error) {
              // Any failure from lookup or invocation is stored and the labelled block is left, so
              // out[0] is never given a partial string.
              failure = error;
              break decoding;
            }
            chars[position] = transformed;
            try {
              Object advance = ReflectionCache.methodCache.get(-508744446);
              if (advance == null) {
                advance = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-508744446, advance);
              }
              ((Method) advance).invoke(null, state, state);
            } catch (Throwable error) {
              failure = error;
              break decoding;
            }
          }
          // Left-rotates by rotation, e.g. length 5 "abcde" with rotation 2 becomes "cdeab";
          // rotation must not exceed length or arraycopy throws.
          if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
          }
          // Reversal runs after rotation, so the "cdeab" from the rotation example ends as
          // "baedc".
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              int reverseTick = decodeToggle + 57;
              decodeCounter = reverseTick % 128;
              if (reverseTick % 2 != 0) {
              }
              reversed[state.index] = chars[length - state.index - 1];
              try {
                Object advance = ReflectionCache.methodCache.get(-508744446);
                if (advance == null) {
                  advance = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-508744446, advance);
                }
                ((Method) advance).invoke(null, state, state);
              } catch (Throwable error) {
                failure = error;
                break decoding;
              }
            }
            int doneTick = decodeCounter + 115;
            decodeToggle = doneTick % 128;
            if (doneTick % 2 == 0) {
            }
            chars = reversed;
          }
          // The result goes into out[0] rather than being returned; callers pass a one-element
          // array and read it back.
          out[0] = new String(chars);
          return;
        }
        // Reached only after a break; Method.invoke wraps the callee's exception, so the cause is
        // rethrown when present and callers see the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Routes every throwable, checked or not, through rethrowUnchecked so decode needs no
        // throws clause.
        throw rethrowUnchecked(thrown);
      }
    }

    public static String provide() {
      int tick = provideToggle + 123;
      provideCounter = tick % 128;
      if (tick % 2 != 0) {
      }
      char[] encoded = {};
      Object[] out = new Object[1];
      // Requests 78 characters, each shifted by 260 before the transform, left-rotated by 20 and
      // then reversed.
      decode(true, 20, encoded, 78, 260, out);
      // intern makes every call return the same canonical String instance for equal content.
      String result = ((String) out[0]).intern();
      int tickAfter = provideToggle + 39;
      provideCounter = tickAfter % 128;
      if (tickAfter % 2 != 0) {
      }
      return result;
    }

    // Builds a reflective method name from the encoded byte table.
    private static void buildName(byte base, int size, byte start, Object[] out) {
      byte[] table = NAME_TABLE;
      // The first byte is 122 minus twice base; each later byte subtracts the next table entry
      // from the previous value.
      int value = 122 - base * 2;
      int position = start + 4;
      // With size 0, as decode passes it, count is 1, so only the first byte is written and the
      // loop returns before reading the table.
      int count = size * 4 + 1;
      byte[] bytes = new byte[count];
      int written = 0;
      if (table == null) {
        value = position - value;
      }
      while (true) {
        bytes[written++] = (byte) value;
        position++;
        if (written == count) {
          // The String(byte[], int) constructor with high byte 0 maps each byte to a char from 0
          // to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        value += -table[position];
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast lets any throwable escape undeclared; the RuntimeException return type
      // only lets callers write throw rethrowUnchecked(...) for flow analysis.
      throw (T) thrown;
    }
  }
}
