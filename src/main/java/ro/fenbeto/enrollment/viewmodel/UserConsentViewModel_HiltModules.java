/*
 * Supplies two module types for UserConsentViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule.provide() returns an interned string built at run time. provide() hands a mask and
 * a parameter array to decodeString. decodeString maps every char of the chars table through a
 * static method found by reflection, takes a slice, then may transform it per the mask and may
 * rotate, reverse and shift it before writing the string to out[0]. Each reflected method is
 * stored in ReflectionCache.methodCache under a fixed integer key, and its name comes from
 * decodeName. The static counters are shared state that change as the loops run.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class UserConsentViewModel_HiltModules {
  private UserConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract and has no body; it ties the UserConsentViewModel parameter type to
     * the ViewModel return type.
     */
    public abstract ViewModel binds(UserConsentViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads deltas from these bytes, and decodeString uses their length as a name seed.
     */
    private static final byte[] encodedBytes = {};

    private static final int KEY_SEED = 67;

    private static char[] chars = {};

    /**
     * The four counters below are kept to 0..127 by the "% 128" steps that update them.
     */
    private static int cursorA;

    private static int cursorB = 1;

    private static int indexA;

    private static int indexB = 1;

    private KeyModule() {
    }

    // Builds a string from the char table and writes it to out[0].
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
      // The whole body sits in one try block, so any Throwable, checked ones included, leaves
      // through rethrow as it was thrown.
      try {
        IndexHolder index = new IndexHolder();
        // params must hold at least four entries: [0] start offset, [1] output length, [2]
        // per-char shift, [3] rotation.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = chars;
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          int position = 0;
          // Builds a mapped table of the same length; the parity of cursorA + 85 decides whether
          // position moves on.
          while (position < tableLength) {
            int counter = cursorA + 85;
            cursorB = counter % 128;
            char mappedChar;
            try {
              Object[] args = {(int) table[position]};
              // The first lookup loads the class, resolves the name and stores the method; later
              // calls reuse it from the cache.
              Object method = ReflectionCache.methodCache.get(26989468);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                Object[] name = new Object[1];
                decodeName((byte) 0, 0, (short) 0, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(26989468, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Unwraps the reflection wrapper so the caller sees the invoked method's own
              // exception when it has one.
              Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
            mapped[position] = mappedChar;
            if (counter % 2 != 0) {
              position++;
            }
          }
          table = mapped;
        }
        char[] result = new char[length];
        // offset + length must fit inside the table, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, result, 0, length);
        // Each char is decoded together with the char decoded just before it; a mask entry of 1
        // picks one method, and any other value picks the second. mask needs at least length
        // entries.
        if (mask != null) {
          char[] decoded = new char[length];
          char previous = '\0';
          index.read = 0;
          // The loop relies on the reflected call at its end to update index.read.
          while (index.read < length) {
            // The slot is saved first because the reflected call at the end of each pass updates
            // index.read.
            int position = index.read;
            char current = result[index.read];
            char decodedChar;
            if (mask[index.read] == 1) {
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1317125068);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                  byte nameSeed = (byte) encodedBytes.length;
                  Object[] name = new Object[1];
                  decodeName((byte) 0, nameSeed, (byte) (nameSeed - 4), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(1317125068, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
              }
              decoded[position] = decodedChar;
              int counter = cursorA + 47;
              cursorB = counter % 128;
            } else {
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(253592377);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, 3, (short) 0, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(253592377, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
              }
              decoded[position] = decodedChar;
            }
            // Chains each step to the next one: the char decoded here becomes the second argument
            // for the next char.
            previous = decoded[index.read];
            try {
              Object[] args = new Object[2];
              args[1] = index;
              args[0] = index;
              Object method = ReflectionCache.methodCache.get(-1571968791);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1571968791, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
          }
          result = decoded;
        }
        // Rotates left by rotation, which must not exceed length: for "abcde" with rotation 2,
        // "ab" goes to slots 3..4 and "cde" to 0..2, giving "cdeab".
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - rotation, rotation);
          System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
          char[] reversed = new char[length];
          index.read = 0;
          while (index.read < length) {
            int counter = cursorA + 107;
            cursorB = counter % 128;
            if (counter % 2 == 0) {
              reversed[index.read] = result[length / index.read * 1];
              index.read--;
              continue;
            }
            // Fills slot i from slot length - i - 1, so "abc" becomes "cba".
            reversed[index.read] = result[length - index.read - 1];
            index.read++;
          }
          result = reversed;
        }
        if (shift > 0) {
          index.read = 0;
          while (index.read < length) {
            int counter = cursorB + 9;
            cursorA = counter % 128;
            // Subtracts the shift from each char, so 'd' (100) with a shift of 3 becomes 'a' (97);
            // the cast wraps values below zero into the char range.
            result[index.read] = (char) (result[index.read] - params[2]);
            index.read++;
          }
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int counter = indexA + 121;
      indexB = counter % 128;
      byte[] mask = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(false, mask, params, out);
      // intern() makes equal results share a single String instance.
      String value = ((String) out[0]).intern();
      int next = indexB + 99;
      indexA = next % 128;
      if (next % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return value;
    }

    // Builds a reflected method name from encodedBytes and writes it to out[0].
    private static void decodeName(byte lengthSeed, int valueSeed, short positionSeed, Object[] out) {
      // The first byte is 111 - valueSeed. count is 1 - 3 * lengthSeed, and each later byte
      // subtracts source[position], with position starting at 3 - 2 * positionSeed and increasing
      // before each read. When lengthSeed is 0, count is 1, so one byte is written and the method
      // returns before it reads source.
      int value = 111 - valueSeed;
      byte[] source = encodedBytes;
      int count = 1 - lengthSeed * 3;
      int position = 3 - positionSeed * 2;
      byte[] result = new byte[count];
      int last = count - 1;
      int index = 0;
      if (source == null) {
        value = last + -position;
      }
      while (true) {
        position++;
        result[index] = (byte) value;
        if (index == last) {
          // This String constructor sets each char to the byte's low 8 bits under a high byte of
          // 0.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[position];
        index++;
        value += -delta;
      }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
