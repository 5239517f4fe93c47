/*
 * Holds two nested parts for TransferDetailsViewModel: BindsModule declares, without a body, a
 * binds method that types the view model as an androidx ViewModel, and KeyModule yields a String
 * from provide(). provide() hands a fixed per-character flag array to decode. decode maps the
 * static encodedChars table, slices it and transforms the slice, calling static methods that it
 * finds by reflection and caches in ReflectionCache.methodCache, while decodeName builds the names
 * used for those lookups. The counter and parity fields are static state shared across calls,
 * rewritten with values modulo 128 as decode and provide run.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import core.IndexHolder;
import o.ReflectionCache;

public final class TransferDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it serves only as a
   * container for the nested types.
   */
  private TransferDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransferDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Supplies the additive byte steps read by decodeName; its length also feeds one of the
     * name-lookup arguments in decode.
     */
    private static final byte[] NAME_KEY = {};

    private static final int NAME_SEED;

    /**
     * decodeCounter and decodeParity are written only inside decode, each time to a value in
     * 0..127. The only read that affects the output is the odd/even test on decodeCounter + 31 in
     * the mapping loop.
     */
    private static int decodeCounter;

    private static int decodeParity;

    private static int provideCounter;

    private static int provideParity;

    /**
     * Holds the source characters that decode maps one by one before slicing; when the table is
     * null, the mapping step is skipped.
     */
    private static char[] encodedChars;

    static {
      NAME_SEED = 247;
      decodeCounter = 0;
      decodeParity = 1;
      provideCounter = 0;
      provideParity = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    // Rebuilds a string from the encoded character table: maps the table, takes a slice,
    // then applies the per-character flags, the rotation, the optional reversal and the shift.
    private static void decode(boolean reverse, byte[] flags, int[] offsets, Object[] out) {
      try {
        IndexHolder holder = new IndexHolder();
        // offsets packs four ints, in this order: slice start, slice length, shift amount and
        // rotation count.
        int start = offsets[0];
        int length = offsets[1];
        int shift = offsets[2];
        int rotation = offsets[3];
        char[] source = encodedChars;
        if (source != null) {
          int flow = decodeCounter + 25;
          decodeParity = flow % 128;
          int sourceLength = source.length;
          char[] mapped = new char[sourceLength];
          int i = 0;
          while (i < sourceLength) {
            int step = decodeCounter + 31;
            decodeParity = step % 128;
            char raw = source[i];
            char value;
            try {
              Object[] args = {(int) raw};
              // Lookups are cached by integer key, so class resolution and decodeName run only on
              // a call that misses the cache. invoke with a null receiver means the target is a
              // static method.
              Object method = ReflectionCache.methodCache.get(26989468);
              if (method == null) {
                Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(26989468, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[i] = value;
            // the index only advances on odd steps
            if (step % 2 != 0) {
              i++;
            }
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // Keeps only the positions start through start+length-1 of the mapped table; arraycopy
        // throws if that range runs past the table's end.
        System.arraycopy(source, start, chars, 0, length);
        // With flags present, each character is rewritten by one of two reflective static methods,
        // chosen by whether its flag is 1. Both methods also receive the previous decoded
        // character, so each result depends on every earlier one, and flags needs at least length
        // entries.
        if (flags != null) {
          char[] decoded = new char[length];
          char previous = '\0';
          holder.index = 0;
          while (holder.index < length) {
            if (flags[holder.index] == 1) {
              int flow = decodeParity + 85;
              decodeCounter = flow % 128;
              int position = holder.index;
              char current = chars[holder.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1317125068);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                  byte first = (byte) NAME_KEY.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(1317125068, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[position] = value;
            } else {
              int position = holder.index;
              char current = chars[holder.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(253592377);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                  byte first = (byte) (NAME_SEED & 0xb);
                  byte second = (byte) (first - 3);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(253592377, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[position] = value;
              int flow = decodeParity + 119;
              decodeCounter = flow % 128;
            }
            // Carries the chaining value to the next position; the first position sees '\0'.
            previous = decoded[holder.index];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Object method = ReflectionCache.methodCache.get(-1571968791);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1571968791, method);
              }
              // advances holder.index
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          int flow = decodeCounter + 45;
          decodeParity = flow % 128;
          chars = decoded;
        }
        // Rotates left: for "ABCDE" with rotation 2, the first two characters move to the end,
        // giving "CDEAB". A rotation larger than length makes an arraycopy length negative and
        // throws.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reversal runs after rotation, so the example "CDEAB" becomes "BAEDC".
        if (reverse) {
          char[] reversed = new char[length];
          holder.index = 0;
          int flow = decodeParity + 17;
          decodeCounter = flow % 128;
          while (holder.index < length) {
            int step = decodeCounter + 27;
            decodeParity = step % 128;
            reversed[holder.index] = chars[length - holder.index - 1];
            holder.index++;
          }
          chars = reversed;
        }
        // Each character drops by offsets[2], the same value as shift, so with shift 3 the
        // character 'D' becomes 'A'. This step runs last, after the flag, rotation and reversal
        // steps.
        if (shift > 0) {
          int flow = decodeParity + 93;
          decodeCounter = flow % 128;
          holder.index = 0;
          while (holder.index < length) {
            int step = decodeParity + 23;
            decodeCounter = step % 128;
            chars[holder.index] = (char) (chars[holder.index] - offsets[2]);
            holder.index++;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int flow = provideCounter + 81;
      provideParity = flow % 128;
      byte[] flags = {1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1,
          1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1};
      int[] offsets = {};
      Object[] out = new Object[1];
      decode(false, flags, offsets, out);
      // Interning returns the JVM's canonical instance, so equal results from repeated calls are
      // the same object under ==.
      String key = ((String) out[0]).intern();
      int step = provideCounter + 91;
      provideParity = step % 128;
      if (step % 2 == 0) {
        // fails with an ArithmeticException on even steps
        int trap = 31 / 0;
      }
      return key;
    }

    /**
     * Builds size*2+1 bytes. The first byte is 111 - base, and each later byte adds the next
     * NAME_KEY entry, starting at index offset + 5. For example, size 1 and base 10 give three
     * bytes, the first being 101. new String(bytes, 0) turns each byte into a char with a zero
     * high byte.
     */
    private static void decodeName(short base, short size, short offset, Object[] out) {
      int length = size * 2 + 1;
      int index = -1;
      byte[] key = NAME_KEY;
      int value = 111 - base;
      int position = offset + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      if (key == null) {
        value += position;
      }
      while (true) {
        position++;
        index++;
        bytes[index] = (byte) value;
        if (index == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        value += key[position];
      }
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast to T is erased, so checked
     * exceptions pass out without being declared or wrapped. The RuntimeException return type lets
     * callers write throw rethrow(...), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
