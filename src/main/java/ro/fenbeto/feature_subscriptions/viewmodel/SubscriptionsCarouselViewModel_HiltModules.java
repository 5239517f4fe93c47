/*
 * Supplies the Hilt bindings for the carousel view model. BindsModule exposes
 * SubscriptionsCarouselViewModel as a ViewModel, and KeyModule produces a String through
 * provide(). provide() builds that string by running decode on an encoded char array. decode
 * transforms one character at a time, using two methods it looks up by reflection once and then
 * reuses from ReflectionCache.methodCache. The static counters in KeyModule are updated during
 * these calls and stored modulo 128.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SubscriptionsCarouselViewModel_HiltModules {
  private SubscriptionsCarouselViewModel_HiltModules() {
  }

  /**
   * binds has no body, so it only declares to the injector that a SubscriptionsCarouselViewModel
   * may be supplied wherever a ViewModel is requested.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionsCarouselViewModel vm);
  }

  /**
   * Holds only static state and static methods; the private constructor keeps it from being
   * instantiated.
   */
  public static final class KeyModule {
    private static int decodeCounter = 0;

    private static int decodeParity = 1;

    private static int provideParity = 0;

    private static int provideCounter = 1;

    /**
     * Base key for decoding; it is XORed with a fixed constant before unpacking and is passed
     * unchanged to the per-character transform.
     */
    private static long decodeKey = -4753196432120412930L;

    private KeyModule() {
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(char[] encoded, int offset, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        // The first four chars of the unpacked array act as a rotating mask and are not part of
        // the output.
        char[] chars = DecodeState.unpack(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
        // Starting at index 4 leaves the four mask chars untouched while later chars are
        // rewritten.
        state.index = 4;
        while (state.index < chars.length) {
          int counter = decodeCounter + 111;
          decodeParity = counter % 128;
          // position counts output chars from zero, so index 4 gives position 0 and index 5 gives
          // position 1.
          state.position = state.index - 4;
          int target = state.index;
          // Each char is XORed with one of the four mask chars, chosen by index % 4; for example,
          // index 6 uses chars[2].
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long position = state.position;
          long key = decodeKey;
          try {
            // The method is looked up once and then cached under a fixed integer key, so later
            // characters and later calls skip the reflective lookup.
            Object transform = ReflectionCache.methodCache.get(-1783642377);
            if (transform == null) {
              transform = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methodCache.put(-1783642377, transform);
            }
            // The result overwrites the same slot, so the array turns into output text one
            // position at a time.
            char charValue = (Character) ((Method) transform).invoke(null, mixed, position, key);
            chars[target] = charValue;

            // This second cached method receives the state as both arguments. Nothing else in the
            // loop body changes state.index, so the loop relies on this call to move forward and
            // end.
            Object advance = ReflectionCache.methodCache.get(-551961777);
            if (advance == null) {
              advance = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-551961777, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable e) {
            // Method.invoke wraps failures in the helper, so the cause is rethrown to surface the
            // helper's own exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Skips the four leading mask chars, so the string has chars.length - 4 characters.
        String decoded = new String(chars, 4, chars.length - 4);
        int counter = decodeCounter + 23;
        decodeParity = counter % 128;
        if (counter % 2 == 0) {
          ((Object) null).hashCode();
        }
        // The decoded string is handed back through the one-element array rather than as a return
        // value.
        result[0] = decoded;
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any Throwable, checked or not, without wrapping it, so callers see
        // the original exception type.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int counter = provideCounter + 25;
      provideParity = counter % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 0, result);
      // intern() returns the canonical instance, so calls that decode equal text return the same
      // String object.
      String key = ((String) result[0]).intern();
      int next = provideParity + 77;
      provideCounter = next % 128;
      if (next % 2 == 0) {
        int unused = 86 / 0;
      }
      return key;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
