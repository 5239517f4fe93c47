/*
 * Holds the binding and key modules for VignetteCarDetailsViewModel: BindsModule declares an
 * abstract binding from the view model to ViewModel, and KeyModule.provide() produces a String key
 * at run time. decode turns chars of encodedChars into that string by passing each char through
 * two methods resolved by reflection. It moves a shared DecodeCursor on through a third resolved
 * method. Each resolved Method is cached in ReflectionCache.methodCache under a fixed int key, and
 * decodeName builds the names used for those lookups.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class VignetteCarDetailsViewModel_HiltModules {
  private VignetteCarDetailsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VignetteCarDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 65;
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int provideCounter = 0;
    private static int provideParity = 1;
    private static char[] encodedChars = new char[]{};
    /**
     * Passed unchanged, with the cursor position and the caller's key char, to the second resolved
     * method for every char.
     */
    private static long decodeKey = 6229481466149345144L;

    private KeyModule() {}

    // Decodes `length` chars of encodedChars, starting at `offset`, through reflectively resolved methods.
    private static void decode(int length, char key, int offset, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        long[] values = new long[length];
        cursor.position = 0;
        // First pass: each encoded char is mapped by the first method, and that result is combined
        // with the position, decodeKey and key by the second method, giving one long per char in
        // values.
        while (cursor.position < length) {
          int check = decodeCounter + 93;
          decodeParity = check % 128;
          int position = cursor.position;
          // Reads at cursor.position + offset, so offset + length must not exceed
          // encodedChars.length.
          char encoded = encodedChars[cursor.position + offset];
          long mapped;
          try {
            Object[] args = {(int) encoded};
            // The lookup and name building below run only when the cache holds no entry for this
            // key; later calls reuse the stored Method.
            Object method = ReflectionCache.methodCache.get(-1906896943);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
              byte first = (byte) (nameSeed & 7);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1906896943, method);
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective invoke wraps a target's exception in InvocationTargetException, so the
            // cause is thrown to surface the original exception; a failure with no cause is
            // rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long decoded;
          try {
            Object[] args = new Object[] {mapped, (long) cursor.position, decodeKey, (int) key};
            Object method = ReflectionCache.methodCache.get(-1618389283);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-1618389283, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Writes to the position captured before the calls, so the value lands in the slot of
          // the char just read even though advance then moves the cursor.
          values[position] = decoded;
          advance(cursor);
        }
        char[] chars = new char[values.length];
        cursor.position = 0;
        while (cursor.position < length) {
          int check = decodeCounter + 5;
          decodeParity = check % 128;
          // Second pass: each long is narrowed to its low 16 bits to form one char of the result
          // string.
          chars[cursor.position] = (char) (int) values[cursor.position];
          advance(cursor);
          if (check % 2 == 0) {
            int unused = 91 / 0;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable undeclared) {
        // Lets checked Throwables from the reflective calls leave decode, which declares none,
        // without wrapping them.
        throw rethrow(undeclared);
      }
    }

    // Moves the cursor on through a reflectively resolved method.
    private static void advance(DecodeCursor cursor) throws Throwable {
      try {
        // The cursor is passed as both arguments. decodeName is called with size 0, so the
        // looked-up name has a single character.
        Object[] args = {cursor, cursor};
        Object method = ReflectionCache.methodCache.get(-583565890);
        if (method == null) {
          Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
          byte first = (byte) 0;
          byte second = (byte) first;
          Object[] name = new Object[1];
          decodeName(first, second, (byte) second, name);
          method = type.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.methodCache.put(-583565890, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    public static String provide() {
      int check = provideCounter + 35;
      provideParity = check % 128;
      Object[] out = new Object[1];
      // Decodes 62 chars from offset 0 with a fixed key char. intern() makes repeated calls return
      // one shared String instance for equal contents.
      decode(62, '\u3dab', 0, out);
      String key = ((String) out[0]).intern();
      // provideCounter changes here, but the returned key does not depend on it.
      int nextCheck = provideParity + 53;
      provideCounter = nextCheck % 128;
      return key;
    }

    // Builds a method name from nameBytes as running sums.
    private static void decodeName(short start, byte size, short index, Object[] out) {
      // The output has size * 4 + 1 bytes. The first byte is 116 - start * 4, and each following
      // byte adds the next nameBytes entry to a running total, beginning at index 4 - index * 4.
      // With size 0 the loop writes only the starting byte and returns without reading nameBytes.
      int length = size * 4 + 1;
      byte[] source = nameBytes;
      int sourceIndex = 3 - index * 4;
      int written = -1;
      int value = 116 - start * 4;
      byte[] result = new byte[length];
      int last = length - 1;
      // When there is no source array, the starting value becomes sourceIndex + last.
      if (source == null) {
        value = sourceIndex + last;
      }
      while (true) {
        written++;
        sourceIndex++;
        result[written] = (byte) value;
        if (written == last) {
          // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        value += source[sourceIndex];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
