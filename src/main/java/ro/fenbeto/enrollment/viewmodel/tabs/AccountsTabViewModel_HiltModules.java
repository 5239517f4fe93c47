/*
 * Holds two nested module classes for AccountsTabViewModel. BindsModule declares an abstract
 * binding that exposes the view model as a ViewModel. KeyModule produces a String: provide() asks
 * decode for 54 characters of encodedChars from offset 0 with a fixed char key, then interns the
 * result. decode finds its helper methods by reflection, caches them in ReflectionCache.methods
 * under integer keys, and takes their names from buildName; failures leave unchecked through
 * sneakyThrow.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class AccountsTabViewModel_HiltModules {
  private AccountsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountsTabViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int provideCounter;
    private static int provideState;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
      NAME_SEED = 169;
      decodeCounter = 0;
      decodeState = 1;
      provideCounter = 0;
      provideState = 1;
      encodedChars = new char[]{};
      decodeKey = 41515409615225871L;
    }

    private KeyModule() {
    }

    // Decodes length characters of encodedChars, starting at offset, into a string stored in out[0].
    private static void decode(int length, char key, int offset, Object[] out) {
      try {
        // One cursor is shared by both passes and by the advancing helper, and its position is
        // reset to 0 before each pass.
        DecodeCursor cursor = new DecodeCursor();
        long[] decoded = new long[length];
        cursor.position = 0;
        int counter = decodeCounter + 37;
        decodeState = counter % 128;
        if (counter % 2 == 0) {}
        while (true) {
          Throwable failure;
          // The values 71 and 32 only pick a branch. 71 runs the first pass while cursor.position
          // is below length, and anything else falls to default, which is the second pass.
          decodeLoop: switch (cursor.position < length ? 71 : 32) {
            case 71:
              {
                int index = cursor.position;
                char encoded = encodedChars[cursor.position + offset];
                long charValue;
                try {
                  Object[] args = {(int) encoded};
                  // The cache is checked first, so the class load and getMethod run only on the
                  // first miss for a key, and later characters reuse the cached Method.
                  Object method = ReflectionCache.methods.get(-1906896943);
                  if (method == null) {
                    // buildName receives base 0, start 0 and size 0 here, which gives value 112
                    // and length 1, so it returns a one-character name without reading NAME_BYTES.
                    Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1906896943, method);
                  }
                  charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                long position = cursor.position;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                  // The slots are filled in reverse, but their order matches the getMethod
                  // signature: long value, long position, long decodeKey, int key.
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = keyValue;
                  args[1] = position;
                  args[0] = charValue;
                  Object method = ReflectionCache.methods.get(-1618389283);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(-1618389283, method);
                  }
                  decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                decoded[index] = decodedValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  // The cursor is passed twice and the result is ignored. Nothing else in this
                  // loop moves cursor.position, so the loop relies on this call to advance and
                  // end.
                  Object method = ReflectionCache.methods.get(-583565890);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    // NAME_SEED is 169, and 169 & 7 is 1, so buildName gets base 1, start 0 and
                    // size 0, which gives value 116 and length 1.
                    byte first = (byte) (NAME_SEED & 7);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
              }
            default:
              {
                char[] chars = new char[decoded.length];
                cursor.position = 0;
                while (true) {
                  int branch;
                  try {
                    branch = cursor.position < length ? 34 : 23;
                  } catch (Exception exception) {
                    throw exception;
                  }
                  switch (branch) {
                    case 23:
                      out[0] = new String(chars);
                      return;
                    default:
                      {
                        int nextCounter = decodeState + 51;
                        decodeCounter = nextCounter % 128;
                        if (nextCounter % 2 != 0) {}
                        // The (char)(int) narrowing keeps only the low 16 bits; for example, a
                        // decoded value of 65601 becomes 65.
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                          Object[] args = new Object[2];
                          args[1] = cursor;
                          args[0] = cursor;
                          Object method = ReflectionCache.methods.get(-583565890);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) (NAME_SEED & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                          }
                          ((Method) method).invoke(null, args);
                          continue;
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break decodeLoop;
                        }
                      }
                  }
                }
              }
          }
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
          // The cause is rethrown when present so the helper's own exception surfaces, and
          // otherwise the failure itself is thrown.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int counter = provideCounter + 65;
      provideState = counter % 128;
      if (counter % 2 == 0) {}
      Object[] result = new Object[1];
      // The interned result means equal strings from separate calls share one String instance.
      decode(54, '\u880e', 0, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideCounter + 63;
      provideState = nextCounter % 128;
      if (nextCounter % 2 == 0) {}
      return key;
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void buildName(short base, byte start, int size, Object[] out) {
      // Trace for base 0, start 0, size 0: value is 112, length is 1 and index is 4, and after the
      // first byte nextWritten equals length, so deltas is never read. A positive size makes
      // length negative, and the allocation below then throws NegativeArraySizeException.
      int value = base * 4 + 112;
      int length = 1 - size * 4;
      byte[] deltas = NAME_BYTES;
      int index = 4 - start * 3;
      byte[] bytes = new byte[length];
      int written;
      if (deltas == null) {
        index++;
        value = length + value;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int nextWritten = written + 1;
        bytes[written] = (byte) value;
        if (nextWritten == length) {
          // The String(byte[], int hibyte) constructor with high byte 0 turns each byte b into the
          // char (b & 0xff).
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = deltas[index];
        index++;
        value += delta;
        written = nextWritten;
      }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown unchanged and never
     * wrapped. Callers write throw sneakyThrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
