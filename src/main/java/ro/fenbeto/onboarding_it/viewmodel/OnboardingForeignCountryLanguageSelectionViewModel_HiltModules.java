/*
 * Builds a key string and declares a view-model binding. In KeyModule, provide picks an offset
 * from the parity of a static counter and passes it to decode, then interns the string decode
 * writes into its output slot. decode maps keyChars through a method found by reflection, gets a
 * subtraction delta from a second reflected method applied to seedConstant, and fills a char array
 * from one of three sources. Reflected methods are cached in ReflectionCache.methods by integer
 * key, and their names come from decodeName reading encodedBytes. Reflection failures escape
 * unchecked through sneakyThrow.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class OnboardingForeignCountryLanguageSelectionViewModel_HiltModules {
  private OnboardingForeignCountryLanguageSelectionViewModel_HiltModules() {
  }

  /**
   * Declares, as an abstract method, that the view model is supplied as a ViewModel; the private
   * constructor prevents instances.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingForeignCountryLanguageSelectionViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int saltValue = 89;
    private static int cursor = 0;
    private static int cursorWrapped = 1;
    private static int provideState = 0;
    private static int provideStateAlt = 1;
    private static char[] keyChars = new char[]{};
    private static int seedConstant = -1975575472;
    private static boolean useForward = true;
    private static boolean useSwitchPath = true;

    private KeyModule() {
    }

    /**
     * Writes its result to out[0] instead of returning it. useSwitchPath and useForward decide
     * whether bytes, chars or indices is read, so the other two may be null, as provide passes
     * them.
     */
    private static void decode(int[] indices, int offset, char[] chars, byte[] bytes, Object[] out) {
      try {
        DecodeCursor state = new DecodeCursor();
        char[] source = keyChars;
        Throwable error;
        decoding: {
          char[] alphabet;
          // A null keyChars is passed through unchanged as the alphabet.
          if (source != null) {
            // Map every key character through a reflectively resolved method.
            int length = source.length;
            alphabet = new char[length];
            for (int index = 0; index < length; index++) {
              char c = source[index];
              char mapped;
              try {
                Object[] args = {(int) c};
                // Each method is resolved and named once, then cached under its key, so later
                // calls skip resolveClass and decodeName.
                Object method = ReflectionCache.methods.get(678113782);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                  byte size = (byte) encodedBytes.length;
                  Object[] name = new Object[1];
                  decodeName((byte) 0, size, (byte) (size - 5), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(678113782, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              alphabet[index] = mapped;
            }
          } else {
            alphabet = source;
          }
          // delta comes from a reflected int-to-int method applied to seedConstant and is
          // subtracted from each alphabet entry read below.
          int seed = seedConstant;
          int delta;
          try {
            Object[] args = {seed};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 1410, 37);
              byte start = (byte) 0;
              byte size = (byte) (start + 3);
              Object[] name = new Object[1];
              decodeName(start, size, (byte) (size - 4), name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1899903855, method);
            }
            delta = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break decoding;
          }
          // With useSwitchPath at its initial true, the bytes branch runs; otherwise useForward
          // chooses between chars and indices.
          if (!useSwitchPath) {
            if (useForward) {
              state.length = chars.length;
              char[] result = new char[state.length];
              state.index = 0;
              while (state.index < state.length) {
                // The parity of cursor plus 23 picks the index formula for each step; cursor is
                // read but not written, and only cursorWrapped is updated. With cursor 0, next is
                // 23, which is odd, so the formula that reads chars from the back is used.
                int next = cursor + 23;
                cursorWrapped = next % 128;
                if (next % 2 == 0) {
                  result[state.index] = (char) (alphabet[chars[state.length / 1 >> state.index] << offset] - delta);
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                      Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                      byte start = (byte) 0;
                      byte size = (byte) start;
                      Object[] name = new Object[1];
                      decodeName(start, size, (byte) (size - 1), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On this path, state is advanced only by the reflected two-argument call,
                    // after which the loop re-tests its bound.
                    continue;
                  } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                  }
                }
                // Reads chars from the back: for length 3, step 0 reads chars[2] and step 2 reads
                // chars[0], lowering each by offset before the alphabet lookup.
                result[state.index] = (char) (alphabet[chars[state.length - 1 - state.index] - offset] - delta);
                // The loop has no index++ of its own, so it relies on this reflected call to
                // advance state.index and end.
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1584789702);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                    byte start = (byte) 0;
                    byte size = (byte) start;
                    Object[] name = new Object[1];
                    decodeName(start, size, (byte) (size - 1), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
              }
              out[0] = new String(result);
              return;
            }
            // Unlike the other branches, this one advances state.index directly and makes no
            // reflected call.
            state.length = indices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              result[state.index] = (char) (alphabet[indices[state.length - 1 - state.index] - offset] - delta);
              state.index++;
            }
            out[0] = new String(result);
          } else {
            // When bytes has length zero, the loop body never runs and no reflected method is
            // looked up here.
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              // With cursor 0, next is 39, which is odd, so the reverse-order formula below is
              // used.
              int next = cursor + 39;
              cursorWrapped = next % 128;
              if (next % 2 == 0) {
                result[state.index] = (char) (alphabet[bytes[(state.length + 1) * state.index] >> offset] >>> delta);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1584789702);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                    byte start = (byte) 0;
                    byte size = (byte) start;
                    Object[] name = new Object[1];
                    decodeName(start, size, (byte) (size - 1), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
              }
              // Reads bytes from the back and raises each by offset: for length 2, step 0 reads
              // bytes[1].
              result[state.index] = (char) (alphabet[bytes[state.length - 1 - state.index] + offset] - delta);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-1584789702);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                  byte start = (byte) 0;
                  byte size = (byte) start;
                  Object[] name = new Object[1];
                  decodeName(start, size, (byte) (size - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
            }
            out[0] = new String(result);
            return;
          }
          return;
        }
        // Reflection failures are reported with their underlying cause where present.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * provideState is only read here, so with its initial 0, next is 67, which is odd, and offset
     * 127 is used. Interning makes equal results share one String instance.
     */
    public static String provide() {
      int next = provideState + 67;
      provideStateAlt = next % 128;
      String result;
      if (next % 2 == 0) {
        byte[] bArray = {};
        Object[] out = new Object[1];
        decode(null, 37, null, bArray, out);
        result = ((String) out[0]).intern();
      } else {
        byte[] bArray = {};
        Object[] out = new Object[1];
        decode(null, 127, null, bArray, out);
        result = ((String) out[0]).intern();
      }
      // This second step only updates provideStateAlt; its branch has no body.
      int after = provideState + 73;
      provideStateAlt = after % 128;
      if (after % 2 == 0) {
      }
      return result;
    }

    /**
     * The output has 1 - 4 * sizeSeed bytes. Every caller shown passes 0, giving one byte, so the
     * loop writes result[0] and returns before reading source. Each later byte would be the
     * previous one minus the next source entry, with offset incremented before use.
     */
    private static void decodeName(int sizeSeed, int valueSeed, short offsetSeed, Object[] out) {
      int size = 1 - sizeSeed * 4;
      int value = valueSeed + 97;
      int offset = offsetSeed + 4;
      byte[] source = encodedBytes;
      byte[] result = new byte[size];
      int last = size - 1;
      int index = 0;
      if (source == null) {
        // With no source, the start value is mirrored around the last index.
        value = last + -value;
      }
      while (true) {
        offset++;
        result[index] = (byte) value;
        if (index == last) {
          // This constructor stores each byte as a char whose high byte is 0.
          out[0] = new String(result, 0);
          return;
        }
        index++;
        value += -source[offset];
      }
    }

    /**
     * The unchecked cast to an inferred T lets checked exceptions propagate undeclared; the return
     * type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
