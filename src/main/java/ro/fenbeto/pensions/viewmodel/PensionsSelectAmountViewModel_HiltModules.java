/*
 * Groups two nested modules for PensionsSelectAmountViewModel: BindsModule declares a binding
 * method with no body, and KeyModule produces a key String at run time. KeyModule.provide() picks
 * a length and calls decode. decode walks encodedChars one character at a time, passes each
 * through methods looked up by reflection and cached in ReflectionCache.methods, and assembles the
 * results into a String. decodeMethodName supplies names for some of those lookups, and
 * sneakyThrow lets failures escape unchecked. All static state starts from the static initializer
 * and is shared by every call.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class PensionsSelectAmountViewModel_HiltModules {
  private PensionsSelectAmountViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * With only a parameter and a return type, this declares that a PensionsSelectAmountViewModel
     * can stand where a ViewModel is required.
     */
    public abstract ViewModel binds(PensionsSelectAmountViewModel viewModel);
  }

  public static final class KeyModule {
    /**
     * decodeMethodName reads this table only when it builds a name longer than one byte.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int provideCounter;
    private static int provideParity;
    private static char[] encodedChars;
    /**
     * Passed unchanged to the per-character transform in decode.
     */
    private static long decodeKey;

    static {
      NAME_SEED = 136;
      decodeCounter = 0;
      decodeParity = 1;
      provideCounter = 0;
      provideParity = 1;
      encodedChars = new char[]{};
      decodeKey = 5206815044149996428L;
    }

    private KeyModule() {}

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decode(int length, char key, int offset, Object[] result) {
      // Two passes share one DecodeCursor: the first fills decoded with one long per position, and
      // the second narrows each to a char and stores the String in result[0]. length must not
      // exceed encodedChars.length minus offset, or the read of encodedChars throws.
      try {
        DecodeCursor cursor = new DecodeCursor();
        long[] decoded = new long[length];
        cursor.index = 0;
        int entryCounter = decodeCounter + 83;
        decodeParity = entryCounter % 128;
        if (entryCounter % 2 == 0) {}
        while (true) {
          Throwable error;
          // While index < length, the default branch runs the first pass. Once index reaches
          // length, case 86 runs the second pass, which either returns or breaks out, so control
          // never falls into default.
          dispatch: switch (cursor.index < length ? 40 : 86) {
            case 86:
              {
                char[] chars = new char[decoded.length];
                cursor.index = 0;
                while (true) {
                  switch (cursor.index < length ? 17 : 81) {
                    case 81:
                      result[0] = new String(chars);
                      return;
                    default:
                      {
                        // Narrowing keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                          Object[] args = new Object[2];
                          args[1] = cursor;
                          args[0] = cursor;
                          // The method is looked up once and cached under this integer key. It
                          // receives the cursor twice, and both loops rely on it to move
                          // cursor.index forward, since nothing else here changes the index.
                          Object method = ReflectionCache.methods.get(-583565890);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          error = thrown;
                          break dispatch;
                        }
                        int stepCounter = decodeCounter + 111;
                        decodeParity = stepCounter % 128;
                        if (stepCounter % 2 == 0) {}
                        continue;
                      }
                  }
                }
              }
            default:
              {
                // The index is copied before the reflective calls so the value is stored at the
                // position this iteration started from.
                int slot = cursor.index;
                char encoded = encodedChars[cursor.index + offset];
                long mixed;
                try {
                  Object[] args = {(int) encoded};
                  Object method = ReflectionCache.methods.get(-1906896943);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1906896943, method);
                  }
                  // The first reflective call maps the raw char, widened to int, to a long.
                  mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                long position = cursor.index;
                long keyValue = decodeKey;
                long value;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = keyValue;
                  args[1] = position;
                  args[0] = mixed;
                  Object method = ReflectionCache.methods.get(-1618389283);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(-1618389283, method);
                  }
                  // The second call combines that long with the position, decodeKey and the key
                  // char; its result becomes decoded[slot].
                  value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                decoded[slot] = value;
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-583565890);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
              }
          }
          // Reflective failures are rethrown with their original cause.
          Throwable cause = error.getCause();
          // An invoked method's exception arrives wrapped, with the real one as its cause, so the
          // cause is thrown when present; a failure with no cause is thrown as is.
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      } catch (Throwable undeclared) {
        // Rethrows any Throwable unchanged, checked ones included, although decode declares none.
        throw sneakyThrow(undeclared);
      }
    }

    public static String provide() {
      // provideCounter starts at 0 and nothing in this class assigns it again, so counter is 81,
      // which is odd, and the default branch decodes 56 characters; the 81-character branch runs
      // only for an even counter.
      int counter = provideCounter + 81;
      provideParity = counter % 128;
      String key;
      switch (counter % 2 == 0 ? 58 : 51) {
        case 58:
          {
            Object[] result = new Object[1];
            decode(81, '\0', 0, result);
            key = ((String) result[0]).intern();
            break;
          }
        default:
          {
            Object[] result = new Object[1];
            decode(56, '\0', 0, result);
            key = ((String) result[0]).intern();
            break;
          }
      }
      return key;
    }

    // Builds a reflective method name from METHOD_NAME_BYTES.
    private static void decodeMethodName(short base, int start, byte lengthFactor, Object[] result) {
      // Both callers pass start 0 and lengthFactor 0, giving index 4, size 1 and last 0. The loop
      // therefore writes the start value 116 - base * 4 and returns before reading
      // METHOD_NAME_BYTES.
      int index = 4 - start * 3;
      byte[] source = METHOD_NAME_BYTES;
      int current = 116 - base * 4;
      int size = lengthFactor * 4 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        current = index + current;
        index++;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) current;
        if (position == last) {
          // This String constructor uses 0 as the high byte, so each char is the unsigned value of
          // its byte.
          result[0] = new String(bytes, 0);
          return;
        }
        // Each later byte is the previous one plus the next table entry, so the table holds
        // differences rather than the name bytes.
        byte delta = source[index];
        position++;
        current += delta;
        index++;
      }
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
     * Throwable be thrown without a throws clause. The return type lets callers write throw
     * sneakyThrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
