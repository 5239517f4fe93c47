/*
 * Supplies the string key under which the onboarding view model is registered, and declares that
 * the view model is served as a plain ViewModel. KeyModule.provide builds the key through
 * decodeToChar, which passes each entry of a static character table through a helper method found
 * by reflection and cached in MethodCache. It then applies masking, rotation, reversal and
 * shifting as directed by a parameter array. Method names for those lookups are built from a
 * static byte table by decodeToByte. The static cursor fields are shared, and each call updates
 * them.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.MethodCache;

public final class OnboardingForeignCountryMarketingOptionsViewModel_HiltModules {
  private OnboardingForeignCountryMarketingOptionsViewModel_HiltModules() {
  }

  /**
   * Abstract binding with no body; it only declares that the view model is to be offered as a
   * ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        OnboardingForeignCountryMarketingOptionsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte deltas that decodeToByte adds up one by one to build method names; it is set once, in
     * the static block.
     */
    private static final byte[] encodedBytes;
    private static final int seed;
    /**
     * Counter kept modulo 128 that passes values back and forth with cursorB; the parity of
     * cursorA + 55 picks where masking starts.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counter pair updated by provide, each value kept modulo 128.
     */
    private static int remoteCursor;
    private static int iconCursor;
    private static char[] chars;

    // Builds a string from the character table through reflectively resolved helpers,
    // then applies the mask, rotation, reversal and shift given in params.
    private static void decodeToChar(boolean desiredResult, byte[] mask, int[] params, Object[] out) {
      try {
        IndexHolder counter = new IndexHolder();
        // The params layout is offset, length, shift, rotation, so the caller must pass at least
        // four entries.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = chars;
        char[] decoded;
        if (source == null) {
          decoded = source;
        } else {
          decoded = new char[source.length];
          for (int index = 0; index < source.length; index++) {
            char value;
            try {
              Object[] args = {(int) source[index]};
              // The Method is cached under a fixed key, so the class load and getMethod run only
              // when the cache has no entry for it.
              Object method = MethodCache.methods.get(26989468);
              if (method == null) {
                Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeToByte(zero, zero, (byte) encodedBytes.length, name);
                method = type.getMethod((String) name[0], int.class);
                MethodCache.methods.put(26989468, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              // Reflection wraps the helper's exceptions in InvocationTargetException; rethrowing
              // the cause surfaces the helper's own exception.
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            decoded[index] = value;
          }
        }
        char[] result = new char[length];
        // The range from offset to offset + length must lie inside the decoded table, or arraycopy
        // throws.
        System.arraycopy(decoded, offset, result, 0, length);
        if (mask != null) {
          int step = cursorA + 55;
          cursorB = step % 128;
          char[] masked = new char[length];
          char previous = '\0';
          // Example: with cursorA 0, step is 55, which is odd, so masking starts at index 0; with
          // an even step, index 0 is skipped and masked[0] stays '\0'.
          if (step % 2 == 0) {
            counter.index = 1;
          } else {
            counter.index = 0;
          }
          while (counter.index < length) {
            // A mask entry of 1 picks one helper and any other value picks the other; both receive
            // the current character and the previously written one, so each output character
            // depends on the one before it.
            if (mask[counter.index] == 1) {
              int next = cursorB + 5;
              cursorA = next % 128;
              int position = counter.index;
              char current = result[counter.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.methods.get(1317125068);
                if (method == null) {
                  Class type = (Class) MethodCache.loadClass('\0', 1962, 56);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeToByte(zero, zero, zero, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  MethodCache.methods.put(1317125068, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              masked[position] = value;
            } else {
              int position = counter.index;
              char current = result[counter.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.methods.get(253592377);
                if (method == null) {
                  Class type = (Class) MethodCache.loadClass('\ufcc6', 1160, 42);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeToByte(zero, zero, (byte) (zero + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  MethodCache.methods.put(253592377, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              masked[position] = value;
            }
            // Carries the character just written into the next iteration as the chaining input.
            previous = masked[counter.index];
            // The resolved helper advances the counter.
            try {
              Object[] args = new Object[2];
              args[1] = counter;
              args[0] = counter;
              Object method = MethodCache.methods.get(-1571968791);
              if (method == null) {
                method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                MethodCache.methods.put(-1571968791, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          result = masked;
        }
        // Rotates left by rotation places; for example, length 5, rotation 2 turns "abcde" into
        // "cdeab". The rotation must not exceed length.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - rotation, rotation);
          System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        char[] output;
        // When desiredResult is true, the characters come out reversed.
        if (desiredResult) {
          output = new char[length];
          counter.index = 0;
          while (counter.index < length) {
            output[counter.index] = result[(length - counter.index) - 1];
            counter.index++;
          }
        } else {
          output = result;
        }
        if (shift > 0) {
          counter.index = 0;
          while (counter.index < length) {
            // Lowers each character by the shift, so a shift of 3 turns 'd' into 'a'.
            output[counter.index] = (char) (output[counter.index] - params[2]);
            counter.index++;
          }
        }
        out[0] = new String(output);
      } catch (Throwable th2) {
        // Lets checked exceptions escape without being declared.
        throw rethrowUnchecked(th2);
      }
    }

    public static String provide() {
      // Advances the shared cursor pair on each call, before and after decoding.
      int step = remoteCursor + 61;
      iconCursor = step % 128;
      byte[] mask = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeToChar(false, mask, params, out);
      // Interning returns the canonical instance, so equal keys share one String object.
      String key = ((String) out[0]).intern();
      int nextStep = iconCursor + 55;
      remoteCursor = nextStep % 128;
      return key;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeToByte(int lengthSeed, byte offsetSeed, short base, Object[] out) {
      // Length is 1 - 4·lengthSeed and the start position is 4 - 4·offsetSeed; with lengthSeed 0
      // the loop writes the single byte base + 107 and returns without reading source.
      int length = 1 - (lengthSeed * 4);
      byte[] source = encodedBytes;
      int position = 4 - (offsetSeed * 4);
      int value = base + 107;
      byte[] bytes = new byte[length];
      int index = 0;
      // When the table is null, the first value is raised by length and reading starts one place
      // later.
      if (source == null) {
        value = length + value;
        position++;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          // The hibyte constructor builds each char from its byte with a zero high byte.
          out[0] = new String(bytes, 0);
          return;
        }
        value += source[position];
        position++;
        index = next;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
      // Because the cast is erased, the throwable keeps its real type while the compiler treats it
      // as unchecked.
      throw (T) th;
    }

    private KeyModule() {
    }

    static {
      // Sets the tables and the starting cursor values once, when the class is initialised.
      encodedBytes = new byte[]{};
      seed = 62;
      cursorA = 0;
      cursorB = 1;
      remoteCursor = 0;
      iconCursor = 1;
      chars = new char[]{};
    }
  }
}
