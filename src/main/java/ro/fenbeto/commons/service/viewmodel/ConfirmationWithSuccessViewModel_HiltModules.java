/*
 * Groups two nested holders for ConfirmationWithSuccessViewModel: BindsModule declares an abstract
 * binding of it to ViewModel, and KeyModule produces a String through provide(). provide() hands a
 * char array and fixed parameters to decode, which builds the result into out[0]. decode shifts
 * each character and passes it through a static (int,int) method located by reflection. It then
 * rotates the array and, when asked, reverses it. Reflected methods are cached in
 * ReflectionHelper.methodCache so each lookup runs once, and the counter fields are static state
 * rewritten on every call.
 */
package ro.fenbeto.commons.service.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionHelper;

public final class ConfirmationWithSuccessViewModel_HiltModules {
  private ConfirmationWithSuccessViewModel_HiltModules() {
  }

  /**
   * Declares the binding only; it has no implementation here and a private constructor.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfirmationWithSuccessViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] ENCODED_BYTES = {};
    private static final int BYTE_SEED;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int provideCounterA;
    private static int provideCounterB;
    /**
     * Passed as the second int argument of the per-character transform in decode.
     */
    private static int charKey;

    static {
      BYTE_SEED = 70;
      decodeCounterA = 0;
      decodeCounterB = 1;
      provideCounterA = 0;
      provideCounterB = 1;
      charKey = 661538594;
    }

    private KeyModule() {
    }

    // Decodes the encoded characters (shift, per-char transform, rotation, optional reversal) into out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int size, int shift, Object[] out) {
      try {
        // DecodeState carries index, offset and current character; the same object is handed to
        // the reflected advance method.
        DecodeState state = new DecodeState();
        char[] chars = new char[size];
        state.index = 0;
        while (true) {
          Throwable failure;
          decodeFailed: {
            // Each pass below this test transforms one character; once index reaches size the
            // array is finished and post-processed.
            if (state.index >= size) {
              // Left rotation by `rotation` places, e.g. size 5, rotation 2: "abcde" is copied,
              // copy[0..2) lands at chars[3..5) and copy[2..5) at chars[0..3), giving "cdeab". A
              // rotation larger than size makes arraycopy throw.
              if (rotation > 0) {
                state.offset = rotation;
                char[] copy = new char[size];
                System.arraycopy(chars, 0, copy, 0, size);
                System.arraycopy(copy, 0, chars, size - state.offset, state.offset);
                System.arraycopy(copy, state.offset, chars, 0, size - state.offset);
              }
              // reverse true selects case 34; false falls to default and leaves the order
              // unchanged.
              reversal: switch (reverse ? 34 : 43) {
                case 34:
                  {
                    char[] reversed = new char[size];
                    try {
                      state.index = 0;
                    } catch (Exception e) {
                      throw e;
                    }
                    while (true) {
                      switch (state.index < size ? 0 : 1) {
                        case 0:
                          {
                            int counter = decodeCounterA + 21;
                            decodeCounterB = counter % 128;
                            if (counter % 2 == 0) {}
                            // Mirrors positions, e.g. size 3, index 0 takes chars[2].
                            reversed[state.index] = chars[size - state.index - 1];
                            try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              // state.index is never incremented in this method, so progress
                              // through this loop depends on the reflected call modifying the
                              // state it receives.
                              Object method = ReflectionHelper.methodCache.get(-508744446);
                              if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-508744446, method);
                              }
                              ((Method) method).invoke(null, args);
                              continue;
                            } catch (Throwable e) {
                              failure = e;
                              break decodeFailed;
                            }
                          }
                        default:
                          // The reversed copy replaces chars before the string is built.
                          chars = reversed;
                          break reversal;
                      }
                    }
                  }
                default:
                  break;
              }
              String result = new String(chars);
              int counter = decodeCounterA + 67;
              decodeCounterB = counter % 128;
              switch (counter % 2 == 0 ? 63 : 50) {
                case 63:
                  try {
                    int length = ((Object[]) null).length;
                    out[0] = result;
                    break;
                  } catch (Throwable e) {
                    throw e;
                  }
                default:
                  // The method is void, so the result goes back through the caller's array.
                  out[0] = result;
                  break;
              }
              return;
            }
            state.current = input[state.index];
            // Char arithmetic wraps modulo 65536, so a large shift cannot overflow into an
            // exception.
            chars[state.index] = (char) (state.current + shift);
            int position = state.index;
            char ch = chars[position];
            int key = charKey;
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) ch;
              // The transform method's name is built by decodeMethodName only on the first lookup;
              // later calls take it from the cache.
              Object method = ReflectionHelper.methodCache.get(2055536084);
              if (method == null) {
                Class type = (Class) ReflectionHelper.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionHelper.methodCache.put(2055536084, method);
              }
              // The Character returned by the reflected call replaces the shifted character at the
              // same position.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decodeFailed;
            }
            chars[position] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionHelper.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionHelper.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionHelper.methodCache.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Method.invoke wraps the target's exception in InvocationTargetException, so its cause
          // is thrown to expose the original; a throwable with no cause is thrown as it is.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // Passes the throwable on without wrapping it, checked or not.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int zero = 0;
      int counter = provideCounterA + 89;
      provideCounterB = counter % 128;
      if (counter % 2 == 0) {}
      char[] encoded = {};
      Object[] out = new Object[1];
      // No reversal, with rotation 30, size 66 and shift 105.
      decode(false, 30, encoded, 66, 105, out);
      // Interning makes every call with equal contents return the same canonical String instance.
      String key = ((String) out[0]).intern();
      int nextCounter = provideCounterB + 73;
      provideCounterA = nextCounter % 128;
      switch (nextCounter % 2 == 0 ? 1 : zero) {
        case 1:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    // Builds a method name from ENCODED_BYTES into out[0].
    private static void decodeMethodName(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
      // Output length is lengthSeed*2+1, e.g. seed 2 gives 5 bytes. Every byte after the first
      // subtracts the next source byte from the running value.
      int size = lengthSeed * 2 + 1;
      int value = valueSeed * 4 + 122;
      int position = -1;
      byte[] source = ENCODED_BYTES;
      int sourceIndex = offsetSeed * 4 + 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (source == null) {
        value = sourceIndex + -value;
        sourceIndex++;
      }
      while (true) {
        position++;
        bytes[position] = (byte) value;
        if (position == last) {
          // The high-byte constructor with 0 maps each byte to a char in 0–255.
          out[0] = new String(bytes, 0);
          return;
        }
        value += -source[sourceIndex];
        sourceIndex++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write "throw rethrow(x)" so flow analysis sees
      // the path end.
      throw (T) thrown;
    }
  }
}
