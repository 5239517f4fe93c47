/*
 * Groups two nested modules for DepositConfirmationViewModel: BindsModule declares the view model
 * as an androidx ViewModel, and KeyModule produces a String key at runtime. KeyModule.provide
 * calls decode, which maps the static encodedChars through static methods found by reflection and
 * cached in ReflectionCache.methods, then takes a slice and reorders and shifts it. decodeName
 * builds the names those reflective lookups need from NAME_BYTES. Any failure in a reflective step
 * reaches the caller as the underlying exception, through rethrow.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class DepositConfirmationViewModel_HiltModules {
  private DepositConfirmationViewModel_HiltModules() {
  }

  /**
   * Abstract and with a private constructor, so it is never instantiated from outside this file.
   * binds only declares that a DepositConfirmationViewModel is offered as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DepositConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    /**
     * Each counter is set to another counter plus a constant, reduced modulo 128, so its value
     * stays in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int provideCounterA;
    private static int provideCounterB;
    private static char[] encodedChars;

    static {
      SEED = 61;
      decodeCounterA = 0;
      decodeCounterB = 1;
      provideCounterA = 0;
      provideCounterB = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    // Decodes a slice of the encoded characters; reflective calls map each character,
    // then the result is rotated, optionally reversed and shifted.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        // params holds four ints in fixed positions: start offset, slice length, shift amount and
        // rotation count. offset + length must not exceed the source length, or System.arraycopy
        // throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        decoding:
        {
          if (source != null) {
            int step = decodeCounterB + 31;
            decodeCounterA = step % 128;
            if (step % 2 != 0) {
            }
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
              char value = source[index];
              char mappedValue;
              try {
                Object[] args = {(int) value};
                // Reflective lookups are cached by integer key. A method is resolved, and its name
                // decoded, only on a cache miss; later characters reuse the cached Method.
                Object method = ReflectionCache.methods.get(26989468);
                if (method == null) {
                  Class<?> target = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                  byte nameBase = (byte) 0;
                  byte nameLength = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                  method = target.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(26989468, method);
                }
                // Invoking with a null receiver requires a static method. The boxed result is cast
                // to Character, so a non-char return fails here and aborts the decode.
                mappedValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              mapped[index] = mappedValue;
            }
            source = mapped;
          }

          char[] slice = new char[length];
          System.arraycopy(source, offset, slice, 0, length);
          char[] decoded;
          if (mask != null) {
            int step = decodeCounterB + 123;
            decodeCounterA = step % 128;
            if (step % 2 != 0) {
            }
            decoded = new char[length];
            char previous = '\0';
            cursor.position = 0;
            // Nothing in this loop increments cursor.position directly. The only step that can
            // move it forward is the reflective call at the end of each pass, which receives the
            // cursor object.
            while (cursor.position < length) {
              // A mask byte of 1 selects one two-argument mapping method; any other value selects
              // the other. Both take the current character and the previously decoded one,
              // starting from '\0', so each output depends on its predecessor.
              if (mask[cursor.position] == 1) {
                int maskStep = decodeCounterB + 91;
                decodeCounterA = maskStep % 128;
                if (maskStep % 2 != 0) {
                }
                int position = cursor.position;
                char current = slice[cursor.position];
                char mappedValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methods.get(1317125068);
                  if (method == null) {
                    Class<?> target = (Class<?>) ReflectionCache.resolveClass('\0', 1962, 56);
                    byte nameBase = (byte) NAME_BYTES.length;
                    byte nameLength = (byte) (nameBase - 4);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                    method = target.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(1317125068, method);
                  }
                  mappedValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                decoded[position] = mappedValue;
              } else {
                int position = cursor.position;
                char current = slice[cursor.position];
                char mappedValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methods.get(253592377);
                  if (method == null) {
                    Class<?> target = (Class<?>) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                    byte nameBase = (byte) 3;
                    byte nameLength = (byte) (nameBase - 3);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                    method = target.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(253592377, method);
                  }
                  mappedValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                decoded[position] = mappedValue;
              }
              previous = decoded[cursor.position];
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.methods.get(-1571968791);
                if (method == null) {
                  method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1571968791, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
          } else {
            decoded = slice;
          }

          // Rotates left by rotation characters: for length 5 and rotation 2, "abcde" becomes
          // "cdeab". A rotation larger than length makes System.arraycopy throw.
          if (rotation > 0) {
            int step = decodeCounterB + 41;
            decodeCounterA = step % 128;
            if (step % 2 != 0) {
            }
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
          }

          char[] result;
          // Reversal writes into a new array and leaves decoded untouched. For length 3, positions
          // 0, 1 and 2 take decoded[2], decoded[1] and decoded[0].
          if (reverse) {
            result = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
              int position = cursor.position;
              result[position] = decoded[length - cursor.position - 1];
              cursor.position++;
            }
          } else {
            result = decoded;
          }

          // Subtracts params[2] from each char, with char wraparound. For a shift of 3, 'd' (100)
          // becomes 'a' (97); a zero or negative shift leaves the text unchanged.
          if (shift > 0) {
            cursor.position = 0;
            while (cursor.position < length) {
              result[cursor.position] = (char) (result[cursor.position] - params[2]);
              cursor.position++;
            }
          }
          out[0] = new String(result);
          return;
        }
        // Reflection wraps exceptions from invoked methods in InvocationTargetException. Throwing
        // its cause surfaces the invoked method's own exception instead.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Runs decode again on each call, with nothing cached between calls. Reverse is false here, so
     * only rotation and shift reorder or change the slice.
     */
    public static String provide() {
      int step = provideCounterA + 29;
      provideCounterB = step % 128;
      if (step % 2 == 0) {
      }
      byte[] mask = {};
      int[] params = {};
      Object[] out = new Object[1];
      decode(false, mask, params, out);
      // intern returns the canonical String for these characters, so repeated provide calls yield
      // the same instance.
      String key = ((String) out[0]).intern();
      int nextStep = provideCounterB + 11;
      provideCounterA = nextStep % 128;
      if (nextStep % 2 != 0) {
        // Throws ArithmeticException on this branch.
        int unused = 85 / 0;
      }
      return key;
    }

    // Builds a name from NAME_BYTES as running differences starting at 111 - base.
    private static void decodeName(short base, byte length, short start, Object[] out) {
      byte[] bytes = NAME_BYTES;
      // Output length is length * 3 + 1 bytes. For example, length 2 gives 7 bytes, and each of
      // the last 6 subtracts one NAME_BYTES entry from the running value.
      int size = length * 3 + 1;
      int value = 111 - base;
      int index = -1;
      int position = start + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      if (bytes == null) {
        value += -last;
      }
      while (true) {
        index++;
        position++;
        result[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int hibyte) constructor sets each char's high byte to 0, so each
          // signed byte becomes a char in 0..255.
          out[0] = new String(result, 0);
          return;
        }
        value += -bytes[position];
      }
    }

    /**
     * The unchecked cast to T lets the compiler treat any throwable as unchecked. The method
     * always throws; its RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
