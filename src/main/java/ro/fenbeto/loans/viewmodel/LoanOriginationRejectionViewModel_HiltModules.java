/*
 * Declares a binding of LoanOriginationRejectionViewModel to ViewModel, and a key provider whose
 * provide() builds its string at run time. provide() passes empty flags and params arrays to
 * decryptChars and interns the string it returns. decryptChars first maps each character of the
 * packed char table through a method found by reflection, then copies a slice. It then applies a
 * transform per character chosen by flags, and optionally a rotation, a reversal and a subtraction
 * of a shift. decodeName rebuilds the method names those lookups need from the packed byte table.
 * Found methods are stored in ReflectionCache.methodCache under fixed integer keys.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Only holds the nested module classes; the private constructor prevents instances.
 */
public final class LoanOriginationRejectionViewModel_HiltModules {
  private LoanOriginationRejectionViewModel_HiltModules() {}

  /**
   * Abstract binding that exposes the rejection view model as a ViewModel; binds has no body, and
   * the private constructor allows subclasses only inside this file.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationRejectionViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte table that decodeName reads step values from; its length also seeds the name used by
     * the first reflective lookup.
     */
    private static final byte[] encryptedBytes = new byte[] {};

    private static final int encryptedBytesKey = 178;

    /**
     * decodeCounter is only read here, so the checks on (decodeCounter + k) % 2 below always see k
     * alone; decodeCounterNext receives that sum modulo 128.
     */
    private static int decodeCounter = 0;

    private static int decodeCounterNext = 1;

    private static int provideCounterNext = 0;

    /**
     * provideCounter is only read, so provide() always computes from a base of 1.
     */
    private static int provideCounter = 1;

    /**
     * Char table that decryptChars maps and slices; when it is null the mapping pass is skipped.
     */
    private static char[] encryptedChars = new char[] {};

    private KeyModule() {}

    /**
     * The result is interned, so equal key strings share one String instance.
     */
    public static String provide() {
      int counter = provideCounter + 75;
      provideCounterNext = counter % 128;
      byte[] flags = {};
      int[] params = {};
      Object[] result = new Object[1];
      decryptChars(false, flags, params, result);
      // decryptChars returns its string through result[0], so it is cast back here.
      String key = ((String) result[0]).intern();
      // With provideCounter at 1, check is 122, which is even, so the branch below is not taken.
      int check = provideCounter + 121;
      provideCounterNext = check % 128;
      if (check % 2 != 0) {
        int crash = 18 / 0;
      }
      return key;
    }

    // Builds a string from a slice of the packed character table; params holds
    // offset, length, shift and rotation, flags selects the per-character transform.
    private static void decryptChars(boolean reverse, byte[] flags, int[] params, Object[] result) {
      try {
        // One cursor is shared by the flag loop, the reversal loop and the shift loop, and it is
        // handed to a reflective step.
        DecodeCursor cursor = new DecodeCursor();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = encryptedChars;
        if (chars != null) {
          int count = chars.length;
          char[] mapped = new char[count];
          int index = 0;
          while (index < count) {
            int counter = decodeCounter + 79;
            decodeCounterNext = counter % 128;
            Object[] args = {(int) chars[index]};
            char value;
            try {
              // The cache is checked first; on a miss the class is loaded, its method name is
              // rebuilt with decodeName, and the Method is stored under the same key for later
              // calls.
              Object method = ReflectionCache.methodCache.get(26989468);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                byte seed = (byte) encryptedBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, seed, (byte) (seed - 4), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(26989468, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            mapped[index] = value;
            // With decodeCounter at 0, counter is 79, which is odd, so index advances by one on
            // each pass.
            if (counter % 2 == 0) {
              index *= 0;
              continue;
            }
            index++;
          }
          chars = mapped;
        }

        char[] sliced = new char[length];
        // offset + length must fit in the table, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(chars, offset, sliced, 0, length);
        char[] decoded;
        // Each position is transformed by one of two reflective two-argument methods, chosen by
        // whether its flag is 1; both receive the current char and the previously decoded char, so
        // each output depends on the one before it.
        if (flags != null) {
          decoded = new char[length];
          // previous starts as the null char, so position 0 is combined with '\0'.
          char previous = '\0';
          cursor.position = 0;
          while (cursor.position < length) {
            if (flags[cursor.position] == 1) {
              int counter = decodeCounter + 111;
              decodeCounterNext = counter % 128;
              int position = cursor.position;
              char current = sliced[cursor.position];
              char value;
              try {
                Object[] args = new Object[2];
                // args[0] is the current char and args[1] the previous one, matching the (int,
                // int) signature looked up below.
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1317125068);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                  byte base = (byte) 0;
                  byte seed = (byte) base;
                  Object[] name = new Object[1];
                  decodeName(base, seed, (byte) seed, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(1317125068, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              decoded[position] = value;
              // With decodeCounter at 0, counter is 111, which is odd, so this branch is skipped.
              if (counter % 2 == 0) {
                int unusedLength = ((Object[]) null).length;
              }
            } else {
              int position = cursor.position;
              char current = sliced[cursor.position];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(253592377);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                  byte base = (byte) 0;
                  byte seed = (byte) (base + 1);
                  Object[] name = new Object[1];
                  decodeName(base, seed, (byte) (seed - 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(253592377, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              decoded[position] = value;
            }
            // The decoded char, not the raw one, becomes previous for the next position.
            previous = decoded[cursor.position];
            // Reflective step that receives the cursor
            try {
              // The cursor is passed as both arguments; nothing else in this loop changes
              // cursor.position, so the loop ends only if this call advances it.
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methodCache.get(-1571968791);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1571968791, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
        } else {
          // Without flags the slice is used unchanged.
          decoded = sliced;
        }

        // Rotates left by rotation places, which must not exceed length: with length 5 and
        // rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
          char[] tempChars = new char[length];

          System.arraycopy(decoded, 0, tempChars, 0, length);

          System.arraycopy(tempChars, 0, decoded, length - rotation, rotation);
          System.arraycopy(tempChars, rotation, decoded, 0, length - rotation);
        }

        if (reverse) {
          char[] reversedChars = new char[length];
          cursor.position = 0;
          while (cursor.position < length) {
            int counter = decodeCounter + 27;
            decodeCounterNext = counter % 128;
            // With decodeCounter at 0, counter is 27, which is odd, so each pass copies from the
            // mirrored index and advances; "abc" becomes "cba".
            if (counter % 2 != 0) {
              reversedChars[cursor.position] = decoded[length - cursor.position - 1];
              cursor.position = cursor.position + 1;
            } else {
              reversedChars[cursor.position] = decoded[length >>> cursor.position >>> 1];
              cursor.position += 0;
            }
          }
          decoded = reversedChars;
        }

        if (shift > 0) {
          int counter = decodeCounter + 7;
          decodeCounterNext = counter % 128;
          cursor.position = 0;
          while (cursor.position < length) {
            // Subtracts params[2], the same value as shift, from every char; with shift 3, 'd'
            // becomes 'a'.
            decoded[cursor.position] = (char) (decoded[cursor.position] - params[2]);
            cursor.position++;
          }
        }

        result[0] = new String(decoded);
      } catch (Throwable thrown) {
        // Any Throwable, checked or not, is rethrown unchanged, so this method declares no checked
        // exceptions.
        throw sneakyThrow(thrown);
      }
    }

    // Builds a reflective member name from the packed byte table.
    private static void decodeName(byte sizeSeed, short valueSeed, int indexSeed, Object[] result) {
      // The seeds set the start values: with sizeSeed 0 and indexSeed 0, size is 1 and index
      // starts at 4.
      int index = 4 - indexSeed * 2;
      int value = valueSeed + 107;
      int size = 1 - sizeSeed * 4;
      byte[] source = encryptedBytes;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index + -value;
        index++;
      } else {
        position = 0;
      }
      // Writes value, then subtracts the next source byte, until size bytes are written; with size
      // 1 only the first value is written and source is never read.
      while (true) {
        decoded[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // The String(byte[], int hibyte) constructor gives each char a high byte of 0 and the
          // byte as its low eight bits.
          result[0] = new String(decoded, 0);
          return;
        }
        byte step = source[index];
        position = next;
        value += -step;
        index++;
      }
    }

    /**
     * The cast to the inferred T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
