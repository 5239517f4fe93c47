/*
 * Groups two binding holders for AccountAddBeneficiaryViewModel. BindsModule declares an abstract
 * method that takes the view model and returns it typed as ViewModel. KeyModule.provide produces a
 * String key: decodeString maps every char of encodedChars through statically invoked methods
 * found by reflection and cached in ReflectiveLookup.methodCache, then slices, optionally chains
 * each char with its predecessor, rotates, optionally reverses and shifts the result.
 * decodeMethodName builds the reflective method names from nameBytes. Static counters are stepped
 * modulo 128 along the way and keep their values from call to call.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectiveLookup;

/**
 * Private constructor and no members of its own; all behaviour lives in the nested types.
 */
public final class AccountAddBeneficiaryViewModel_HiltModules {
  private AccountAddBeneficiaryViewModel_HiltModules() {
  }

  /**
   * Cannot be instantiated; binds has no body and only expresses that the view model is to be
   * handed out under the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountAddBeneficiaryViewModel vm);
  }

  /**
   * Static-only holder whose single public member is provide; the other members exist to produce
   * its decoded key.
   */
  public static final class KeyModule {
    /**
     * Delta table read by decodeMethodName; its length is also passed as the count that sizes the
     * name for the single-argument mapping method.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These counters are static, so every call starts from the values left by the previous call,
     * and each update keeps them within 0 to 127.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int provideTick;
    private static int provideTock;
    /**
     * Source text for decodeString; the whole array is mapped char by char before any slice is
     * taken from it.
     */
    private static char[] encodedChars;

    static {
      nameSeed = 39;
      decodeTick = 0;
      decodeTock = 1;
      provideTick = 0;
      provideTock = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    // Decodes a string from encodedChars, mapping chars through reflectively looked-up methods;
    // the result is stored in out[0].
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
      // Every throwable, including checked ones raised by reflection, reaches the outer catch and
      // is rethrown unchecked through sneakyThrow.
      try {
        DecodeCursor cursor = new DecodeCursor();
        // params needs at least four entries: offset and length select the slice of the mapped
        // text, shift is subtracted from each char at the end, and rotation moves the first
        // rotation chars to the back.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        // The labelled block lets any failed reflective call jump straight to the cause-unwrapping
        // code that follows the block.
        decode: {
          if (source != null) {
            int tick = decodeTick + 117;
            decodeTock = tick % 128;
            if (tick % 2 == 0) {}
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
              char value = source[index];
              char charValue;
              try {
                Object[] args = {(int) value};
                // On a cache miss the class is loaded, the method name is built and the Method is
                // looked up, then it is stored under the same key so that later chars reuse it.
                Object method = ReflectiveLookup.methodCache.get(26989468);
                if (method == null) {
                  Class owner = (Class) ReflectiveLookup.loadClass('\0', 2057, 20);
                  byte first = (byte) 0;
                  byte second = (byte) nameBytes.length;
                  Object[] name = new Object[1];
                  decodeMethodName(first, (byte) first, second, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectiveLookup.methodCache.put(26989468, method);
                }
                // invoke is called with a null target, so the looked-up method must be static. Its
                // Character result is unboxed into the mapped array.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                // A single failing char abandons the whole decode rather than skipping that char.
                break decode;
              }
              mapped[index] = charValue;
            }
            int tock = decodeTock + 79;
            decodeTick = tock % 128;
            switch (tock % 2 != 0 ? 0 : 1) {
              case 1:
                source = mapped;
                break;
              default:
                source = mapped;
                break;
            }
          }
          // offset plus length must fit inside the mapped text, otherwise arraycopy throws an
          // IndexOutOfBoundsException that propagates through sneakyThrow.
          char[] chars = new char[length];
          System.arraycopy(source, offset, chars, 0, length);
          Exception error;
          // With flags present, each output char is computed from the current input char and the
          // previous output char. A flag of 1 picks one two-argument method and any other value
          // picks another, so flags must have at least length entries.
          if (flags != null) {
            char[] transformed = new char[length];
            // The first char has no predecessor, so it is combined with the null char.
            char previous = '\0';
            try {
              cursor.position = 0;
            } catch (Exception caught) {
              error = caught;
              throw error;
            }
            while (cursor.position < length) {
              switch (flags[cursor.position] == 1 ? 19 : 57) {
                case 19:
                  {
                    int tick = decodeTock + 7;
                    decodeTick = tick % 128;
                    if (tick % 2 != 0) {}
                    int position = cursor.position;
                    char current = chars[cursor.position];
                    char charValue;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) current;
                      Object method = ReflectiveLookup.methodCache.get(1317125068);
                      if (method == null) {
                        Class owner = (Class) ReflectiveLookup.loadClass('\0', 1962, 56);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookup.methodCache.put(1317125068, method);
                      }
                      charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decode;
                    }
                    transformed[position] = charValue;
                    break;
                  }
                default:
                  {
                    int position = cursor.position;
                    char current = chars[cursor.position];
                    char charValue;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) current;
                      Object method = ReflectiveLookup.methodCache.get(253592377);
                      if (method == null) {
                        Class owner = (Class) ReflectiveLookup.loadClass('\ufcc6', 1160, 42);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookup.methodCache.put(253592377, method);
                      }
                      charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decode;
                    }
                    transformed[position] = charValue;
                    break;
                  }
              }
              // previous is taken from the output, not the input, so each result chains on the one
              // produced just before it.
              previous = transformed[cursor.position];
              // Advances the cursor through a reflectively looked-up method.
              try {
                // The cursor is passed as both arguments. Nothing else in this loop moves
                // cursor.position, so the loop only finishes if this call advances it.
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectiveLookup.methodCache.get(-1571968791);
                if (method == null) {
                  method = ((Class) ReflectiveLookup.loadClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectiveLookup.methodCache.put(-1571968791, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
            }
            chars = transformed;
          }
          // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". Zero or a
          // negative value leaves the text unchanged.
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
          }
          Exception pending;
          // A true reverse maps to 0, which has no case of its own and so lands in default.
          // Default has no break and falls into case 1, so a reversal is always followed by the
          // shift step. A false reverse runs only case 1.
          switch (reverse ? 0 : 1) {
            default:
              {
                char[] reversed = new char[length];
                cursor.position = 0;
                int tock;
                try {
                  tock = decodeTock;
                } catch (Exception caught) {
                  error = caught;
                  throw error;
                }
                int step = tock + 65;
                int tick = step % 128;
                try {
                  decodeTick = tick;
                  int parity = step % 2;
                } catch (Exception caught) {
                  pending = caught;
                  break;
                }
                while (cursor.position < length) {
                  // Index i takes the char at length - i - 1, so "abcd" becomes "dcba".
                  reversed[cursor.position] = chars[length - cursor.position - 1];
                  cursor.position++;
                }
                chars = reversed;
              }
            case 1:
              // Only a positive shift alters chars; zero or a negative value skips this step.
              switch (shift > 0 ? 56 : 90) {
                case 90:
                  break;
                default:
                  try {
                    cursor.position = 0;
                  } catch (Exception caught) {
                    pending = caught;
                    throw pending;
                  }
                  while (true) {
                    int position;
                    try {
                      position = cursor.position;
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                    if (position >= length) {
                      break;
                    }
                    // Each char drops by params[2], the same value as shift; for example, a shift
                    // of 3 turns 'd' into 'a'. The char cast wraps results that go below zero.
                    chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                    cursor.position++;
                  }
                  break;
              }
              // out[0] is the only channel for the result, since the method returns void.
              out[0] = new String(chars);
              return;
          }
          throw pending;
        }
        // Method.invoke wraps exceptions from the called method in InvocationTargetException, so
        // the cause is rethrown in place of the wrapper whenever one exists.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable problem) {
        throw sneakyThrow(problem);
      }
    }

    /**
     * Decodes without reversal, interns the result so that equal keys share one String instance,
     * and steps the provide counters before and after the decode.
     */
    public static String provide() {
      int one = 1;
      int tick = provideTick + 89;
      provideTock = tick % 128;
      if (tick % 2 == 0) {}
      byte[] flags = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(false, flags, params, out);
      // If decodeString threw, provide has already exited by this point, so out[0] has been filled
      // whenever this line runs.
      String key = ((String) out[0]).intern();
      int tock = provideTock + 63;
      provideTick = tock % 128;
      switch (tock % 2 == 0 ? 0 : one) {
        case 1:
          try {
            int trap = 15 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return key;
    }

    // Builds a method name from nameBytes; the result is stored in out[0].
    private static void decodeMethodName(byte count, byte start, short base, Object[] out) {
      // The first output byte is base + 107, and each later byte adds the next nameBytes delta to
      // the running value; for example, base 0 with deltas 2 and 3 yields 107, 109, 112.
      int value = base + 107;
      byte[] data = nameBytes;
      // Reading starts at start * 4 + 4, and the output holds count * 3 + 1 bytes. With count 0,
      // one byte is written and no delta is read at all.
      int index = start * 4 + 4;
      int size = count * 3 + 1;
      byte[] result = new byte[size];
      int last = size - 1;
      int written;
      if (data == null) {
        written = 0;
        value = last + index;
        index++;
      } else {
        written = 0;
      }
      while (true) {
        result[written] = (byte) value;
        if (written == last) {
          // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes one
          // char in the range 0 to 255, with negative bytes landing in 128 to 255.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = data[index];
        written++;
        value += delta;
        index++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept this throw without a throws clause for
      // checked exceptions. Callers write "throw sneakyThrow(x)" so flow analysis sees an exit,
      // although no value is ever returned.
      throw (T) thrown;
    }
  }
}
