/*
 * Holds two graph modules for LoansTabViewModel. BindsModule exposes the view model under the
 * ViewModel type. KeyModule produces a String by decoding a character array: each character is
 * shifted, mapped through a reflectively loaded method, then rotated and optionally reversed.
 * Reflective methods are cached in ReflectionRegistry under integer keys, so each lookup happens
 * at most once.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionRegistry;

public final class LoansTabViewModel_HiltModules {
  private LoansTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Implemented by the graph, not by code here; it lets a LoansTabViewModel be supplied wherever
     * a ViewModel is requested.
     */
    public abstract ViewModel binds(LoansTabViewModel vm);
  }

  public static final class KeyModule {
    /**
     * This array supplies the per-step deltas that decodeName subtracts while building a method
     * name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int decodeSeed;
    private static int decodeState;
    private static int provideState;
    private static int provideSeed;
    private static int charKey;

    static {
      nameOffset = 138;
      decodeSeed = 0;
      decodeState = 1;
      provideState = 0;
      provideSeed = 1;
      charKey = 661538674;
    }

    private KeyModule() {
    }

    // Decodes the encoded characters into a string stored in out[0].
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
          switch (state.index < length ? 25 : 14) {
            case 14:
              if (rotation > 0) {
                int counter = decodeSeed + 85;
                decodeState = counter % 128;
                if (counter % 2 == 0) {}
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // The first rotation characters of the copy go to the tail of the array, and the
                // rest move to the front. This is a left rotation.
                System.arraycopy(copy, 0, decoded, length - state.rotation,
                    state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0,
                    length - state.rotation);
              }
              if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                  reversed[state.index] = decoded[length - state.index - 1];
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // No line shown here changes state.index, so this loop ends only if the
                    // invoked method advances it.
                    Object method = ReflectionRegistry.cache.get(-508744446);
                    if (method == null) {
                      method = ((Class) ReflectionRegistry.loadClass('\0', 3762, 51))
                          .getMethod("", Object.class, Object.class);
                      ReflectionRegistry.cache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target, so the cause is rethrown to
                    // expose the original failure rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                }
                int counter = decodeSeed + 31;
                decodeState = counter % 128;
                switch (counter % 2 == 0 ? 1 : 0) {
                  case 0:
                    decoded = reversed;
                    break;
                  default:
                    decoded = reversed;
                    break;
                }
              }
              out[0] = new String(decoded);
              return;
            default:
              try {
                state.current = encoded[state.index];
                // The offset is added before the reflective mapping, so both the offset and
                // charKey shape the final character.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char ch = decoded[position];
                int key = KeyModule.charKey;
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) ch;
                  // The target method is looked up by a decoded name the first time and then read
                  // from the cache on later characters and calls.
                  Object method = ReflectionRegistry.cache.get(2055536084);
                  if (method == null) {
                    Class targetClass = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte zeroByte = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroByte, (byte) zeroByte, name);
                    method = targetClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionRegistry.cache.put(2055536084, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // This overwrites the shifted character with the mapped one. The next reflective
                // call on state moves the loop to the following index.
                decoded[position] = charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionRegistry.cache.get(-508744446);
                  if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                    ReflectionRegistry.cache.put(-508744446, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              } catch (Exception e) {
                throw e;
              }
          }
        }
      } catch (Throwable thrown) {
        // Rethrows any Throwable, including checked ones, without declaring it. Callers therefore
        // see the original exception type.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decodes the key on every call rather than storing it. intern() makes equal results share one
     * String instance.
     */
    public static String provide() {
      int counter = provideSeed + 87;
      provideState = counter % 128;
      if (counter % 2 != 0) {}
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(false, 15, encoded, 51, 183, out);
      String key = ((String) out[0]).intern();
      int next = provideState + 47;
      provideSeed = next % 128;
      if (next % 2 == 0) {}
      return key;
    }

    // Builds a method name from the name bytes and stores it in out[0].
    private static void decodeName(short base, int start, int size, Object[] out) {
      // The output length is 1 - size*2, so size 0 gives one byte and size -1 gives three. The
      // first byte is base*2 + 122. Each later byte is the running value minus the next byte of
      // nameBytes, read from index start*3 + 4 onward.
      int index = start * 3 + 4;
      int length = 1 - size * 2;
      int value = base * 2 + 122;
      byte[] source = nameBytes;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int written;
      int position;
      if (source == null) {
        written = 0;
        position = index;
        position++;
        value = index + -last;
      } else {
        written = 0;
        position = index;
      }
      while (true) {
        bytes[written] = (byte) value;
        int next = written + 1;
        if (written == last) {
          // This returns as soon as the byte at index last is written, so no source byte is read
          // for a one-byte name.
          out[0] = new String(bytes, 0);
          return;
        }
        byte step = source[position];
        written = next;
        position++;
        value += -step;
      }
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked exception escapes unchecked. The
     * return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
