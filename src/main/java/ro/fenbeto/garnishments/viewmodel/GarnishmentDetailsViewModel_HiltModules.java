/*
 * Groups the dependency-injection bindings for GarnishmentDetailsViewModel: BindsModule declares
 * an abstract binding that exposes the view model as a ViewModel, and KeyModule produces a String
 * through provide(). provide() passes a char array to decode, which transforms it two characters
 * at a time over 16 rounds per pair. Each round calls applyRound, and after each pair decode calls
 * a cursor-advancing method; both methods are looked up by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. The static counters decodeState,
 * decodeSeed, provideState and provideSeed are shared mutable state that decode and provide
 * overwrite.
 */
package ro.fenbeto.garnishments.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class GarnishmentDetailsViewModel_HiltModules {
  private GarnishmentDetailsViewModel_HiltModules() {
  }

  /**
   * The private constructor keeps classes outside this file from subclassing this holder of the
   * abstract binding.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that a GarnishmentDetailsViewModel is supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(GarnishmentDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads this table as successive deltas, starting at an index derived from its
     * offset argument.
     */
    private static final byte[] encodedBytes = {};

    private static final int byteSeed = 0x21;

    private static int decodeState = 0;

    private static int decodeSeed = 1;

    private static int provideState = 0;

    private static int provideSeed = 1;

    /**
     * These four chars are the key material for applyRound: publicKey and developAccount are
     * passed as the key argument, while storeId and debugBuild are XORed with a fixed long and cut
     * to char before mixing.
     */
    private static char debugBuild = (char) 0xd5c0;

    private static char developAccount = (char) 0xd1eb;

    private static char storeId = (char) 0x651c;

    private static char publicKey = (char) 0xe5dd;

    private KeyModule() {
    }

    // Decodes the characters pair by pair in 16 rounds and stores the first `length` characters in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        // Only the reflective call below moves the cursor, so the loop relies on that call to
        // terminate.
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[encoded.length];
        cursor.position = 0;
        char[] pair = new char[2];
        while (cursor.position < encoded.length) {
          pair[0] = encoded[cursor.position];
          pair[1] = encoded[cursor.position + 1];
          // The sum drops by the same amount after each of the 16 rounds, so every round mixes
          // with a different value.
          int sum = 58224;

          for (int round = 0; round < 16; round++) {
            int state = decodeSeed + 25;
            decodeState = state % 128;
            // The second character is updated from the first, then the first from the freshly
            // updated second, so these two steps cannot swap order.
            pair[1] = applyRound(pair[1],
                pair[0] + sum ^ (pair[0] << 4) + (char) (int) (storeId ^ 0xbe1ed7534af03308L),
                pair[0] >>> 5, publicKey);
            pair[0] = applyRound(pair[0],
                pair[1] + sum ^ (pair[1] << 4) + (char) (int) (debugBuild ^ 0xbe1ed7534af03308L),
                pair[1] >>> 5, developAccount);
            sum -= 40503;
          }

          // Results go back to the same positions, so decoded mirrors encoded pair for pair.
          decoded[cursor.position] = pair[0];
          decoded[cursor.position + 1] = pair[1];

          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            // The Method is resolved once, then reused from the cache for later pairs and later
            // calls.
            Object method = ReflectionCache.methodCache.get(-1313859182);

            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              byte zero = (byte) 0;
              byte nameSeed = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, nameSeed, (byte) nameSeed, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, method);
            }

            // Advances the cursor to the next pair.
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
            // surfaces the original, and a throwable without a cause is rethrown unchanged.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }

            throw thrown;
          }
        }

        // Only the first length characters are kept; a length above encoded.length makes the
        // String constructor throw.
        String text = new String(decoded, 0, length);
        int state = decodeSeed + 29;
        decodeState = state % 128;
        if (state % 2 != 0) {
          int unused = ((Object[]) null).length;
        }
        result[0] = text;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave this method, which declares none, without
        // wrapping.
        throw rethrow(thrown);
      }
    }

    // Runs one cipher step through a reflectively resolved method.
    private static char applyRound(int value, int mixed, int shifted, int key) throws Throwable {
      try {
        Object[] args = new Object[4];
        args[3] = key;
        args[2] = shifted;
        args[1] = mixed;
        args[0] = value;
        Object method = ReflectionCache.methodCache.get(1430812162);

        // Resolved on first use, then cached under its own key.
        if (method == null) {
          method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
              .getMethod("", int.class, int.class, int.class, int.class);
          ReflectionCache.methodCache.put(1430812162, method);
        }

        // The invoked method returns a boxed Character, which is unboxed to the char result.
        return (Character) ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }

        throw thrown;
      }
    }

    public static String provide() {
      int state = provideSeed + 101;
      provideState = state % 128;

      char[] encoded = {};
      Object[] result = new Object[1];
      // The fixed length of 58 caps how many decoded characters end up in the returned key.
      decode(encoded, 58, result);
      // intern() makes repeated calls hand back one shared String instance for the same text.
      String key = ((String) result[0]).intern();

      int next = provideState + 29;
      provideSeed = next % 128;
      if (next % 2 == 0) {
        int unused = ((Object[]) null).length;
      }

      return key;
    }

    // Builds a method name from the encoded byte deltas.
    private static void decodeName(short base, byte offset, int size,
        Object[] values) {
      // Each argument is scaled by 3 and subtracted from a fixed start, giving the output length,
      // the first table index and the first byte value.
      int length = 1 - size * 3;
      int index = 4 - offset * 3;
      int value = 72 - base * 3;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int written;
      if (source == null) {
        written = 0;
        value = index + value;
        index++;
      } else {
        written = 0;
      }

      // Each pass stores the current value as a byte, stops once position last is written, and
      // otherwise adds the next delta from the table.
      while (true) {
        bytes[written] = (byte) value;
        int next = written + 1;
        if (written == last) {
          // The two-argument byte constructor with high byte 0 maps each byte to a char in the
          // range 0 to 255.
          values[0] = new String(bytes, 0);
          return;
        }

        byte delta = source[index];
        written = next;
        value += delta;
        index++;
      }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is thrown as is; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
