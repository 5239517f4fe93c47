/*
 * Wraps one constant value and hands it back from map only when the String input, once a text
 * pattern is removed from it, is judged non-empty; otherwise the result is null. The pattern is
 * built at run time by decode, which turns entries of charTable into characters through static
 * methods found by reflection. decodeName builds those methods' names, and their Method objects
 * are cached in ReflectionCache.methods. Static counters are moved on every call by fixed steps
 * modulo 128, and their parity chooses between branches.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ConstantValueMapper<E> implements ValueMapper {
  /**
   * Key bytes read by decodeName; its length also feeds the name arguments built in decode.
   */
  private static final byte[] NAME_KEY = {};
  
  private static final int NAME_SEED;
  
  /**
   * Set inside decode loops as (decodeStep + a fixed step) % 128, so it stays within 0..127.
   */
  private static int decodeRound;
  
  private static int decodeStep;
  
  /**
   * callRound and callStep are updated in turn by map and valueIfPresent, each new value being the
   * other plus a fixed step, modulo 128; being static, they are shared by every instance.
   */
  private static int callRound;
  
  private static int callStep;
  
  /**
   * Source characters for decode; each is passed through a reflectively found method before
   * indices pick from the result.
   */
  private static char[] charTable;
  
  /**
   * Passed to a second reflective method whose integer result is subtracted from every decoded
   * character.
   */
  private static int charShift;
  
  /**
   * Together with useByteIndices, picks which index array decode reads; useByteIndices is tested
   * first, and as initialised both are true, so the byte-index path is taken.
   */
  private static boolean useCharIndices;
  
  private static boolean useByteIndices;
  
  /**
   * Returned by valueIfPresent when the check passes; a null here makes every result null.
   */
  private final E value;
  
  static {
    NAME_SEED = 72;
    decodeRound = 0;
    decodeStep = 1;
    callRound = 0;
    callStep = 1;
    charTable = new char[] { '\u1c34' };
    charShift = -1975575532;
    useCharIndices = true;
    useByteIndices = true;
  }
  
  public ConstantValueMapper(E value) {
    this.value = value;
  }
  
  /**
   * Casts input to String, so a non-String input throws ClassCastException, which leaves through
   * rethrow. The counter update is traced from the initial state: callStep 1 gives step 84, so
   * callRound becomes 84.
   */
  @Override
  public Object map(Object input) {
    try {
      int step = callStep + 83;
      callRound = step % 128;
      if (step % 2 != 0) {}
      E result = valueIfPresent((String) input);
      int current;
      Exception error;
      try {
        current = callStep;
      } catch (Exception caught) {
        error = caught;
        throw error;
      }
      int next = current + 95;
      int round = next % 128;
      try {
        callRound = round;
      } catch (Exception caught) {
        error = caught;
        throw error;
      }
      switch (next % 2 != 0 ? 0 : 1) {
        case 0:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable caught) {
            throw caught;
          }
        default:
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Returns the stored value when the input still has text after removing the decoded pattern, else null.
  public E valueIfPresent(String text) {
    Object result = null;
    String stripped;
    // Null text skips decoding and leaves stripped null.
    if (text != null) {
      int step = callRound + 103;
      callStep = step % 128;
      // Counter parity only picks the offset given to decode, 80 or 127, with the same one-byte
      // index array; the decoded text is interned and then removed wherever it occurs,
      // case-sensitively, since ignoreCase is false.
      if (step % 2 == 0) {
        byte[] indices = {-127};
        Object[] decoded = new Object[1];
        decode(null, 80, null, indices, decoded);
        stripped = kotlin.text.StringsKt.replace(text, ((String) decoded[0]).intern(), "", false);
      } else {
        byte[] indices = {-127};
        Object[] decoded = new Object[1];
        decode(null, 127, null, indices, decoded);
        stripped = kotlin.text.StringsKt.replace(text, ((String) decoded[0]).intern(), "", false);
      }
      int next = callStep + 59;
      callRound = next % 128;
      switch (next % 2 != 0 ? 21 : 44) {
        default:
          break;
      }
    } else {
      stripped = null;
    }
    // The value is returned only when StringChecks.isEmpty reports stripped as not empty;
    // otherwise result stays null.
    switch (!StringChecks.isEmpty(stripped) ? 1 : 0) {
      case 1:
        {
          int step = callRound + 115;
          callStep = step % 128;
          if (step % 2 == 0) {
            result = value;
            try {
              int quotient = 22 / 0;
              break;
            } catch (Throwable e) {
              throw e;
            }
          }
          result = value;
          break;
        }
      default:
        break;
    }
    return (E) result;
  }
  
  // Decodes an obfuscated string from the character table into out[0].
  private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
    // Failures of reflective calls are unwrapped to their cause where one exists; the outer catch
    // lets checked throwables out through rethrow.
    try {
      DecodeCursor cursor = new DecodeCursor();
      char[] table;
      try {
        table = charTable;
      } catch (Exception e) {
        throw e;
      }
      char[] chars;
      Exception error;
      // Each table character is mapped into a new array, so charTable itself is left unchanged.
      if (table != null) {
        int length = table.length;
        chars = new char[length];
        int index = 0;
        while (true) {
          switch (index < length ? 0 : 1) {
            case 0:
              {
                char c = table[index];
                char mapped;
                try {
                  Object[] args = {(int) c};
                  // The Method is looked up once by class and built name, then cached under a
                  // fixed key so that later calls skip the lookup.
                  Object method = ReflectionCache.methods.get(678113782);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(678113782, method);
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                  try {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw invokeError;
                  } catch (Exception caught) {
                    error = caught;
                    throw error;
                  }
                }
                chars[index] = mapped;
                index++;
                continue;
              }
            default:
              break;
          }
          break;
        }
      } else {
        chars = table;
      }
      // The shift comes from a second cached static method applied to charShift; any failure here
      // jumps past the decoding block to be unwrapped and rethrown.
      int shiftKey = charShift;
      Throwable failure;
      decoding: {
        int shift;
        try {
          Object[] args = {shiftKey};
          Object method = ReflectionCache.methods.get(1899903855);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
            byte first = (byte) 1;
            byte second = (byte) (first - 1);
            Object[] name = new Object[1];
            decodeName(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1899903855, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break decoding;
        }
        // Indices are read backwards, so result[i] uses byteIndices[length-1-i]. The byte path
        // adds offset to the index, while the other two paths subtract it. For a one-element
        // array, result[0] is chars[byteIndices[0] + offset] - shift.
        if (useByteIndices) {
          cursor.length = byteIndices.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          // cursor.index is not incremented in this loop, so its progress depends on the reflected
          // call that receives the cursor.
          while (cursor.index < cursor.length) {
            int step = decodeStep + 83;
            decodeRound = step % 128;
            if (step % 2 != 0) {}
            result[cursor.index] = (char) (chars[byteIndices[cursor.length - 1 - cursor.index] + offset] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(-1584789702);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                byte first = (byte) NAME_KEY.length;
                byte second = (byte) (first - 4);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decoding;
            }
          }
          out[0] = new String(result);
          return;
        }
        // Reached only when useByteIndices is false. If useCharIndices is false, intIndices is
        // read with an explicit increment; otherwise charIndices is read like the byte path.
        switch (useCharIndices ? 1 : 0) {
          case 0:
            {
              int length = intIndices.length;
              char[] result;
              try {
                cursor.length = length;
                result = new char[cursor.length];
                cursor.index = 0;
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
              while (true) {
                switch (cursor.index < cursor.length ? 0 : 1) {
                  case 0:
                    result[cursor.index] = (char) (chars[intIndices[cursor.length - 1 - cursor.index] - offset]
                        - shift);
                    cursor.index++;
                    continue;
                  default:
                    out[0] = new String(result);
                    return;
                }
              }
            }
          default:
            {
              int step = decodeStep + 79;
              decodeRound = step % 128;
              char[] result;
              // On odd parity the char path starts at index 1, leaving result[0] as the zero
              // character.
              if (step % 2 != 0) {
                cursor.length = charIndices.length;
                result = new char[cursor.length];
                cursor.index = 1;
              } else {
                cursor.length = charIndices.length;
                result = new char[cursor.length];
                cursor.index = 0;
              }
              while (cursor.index < cursor.length) {
                result[cursor.index] = (char) (chars[charIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-1584789702);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                    byte first = (byte) NAME_KEY.length;
                    byte second = (byte) (first - 4);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
              }
              out[0] = new String(result);
              break;
            }
        }
        return;
      }
      // Reached only after a break from a failed reflective call.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Builds a reflective member name from the key bytes into out[0].
  private static void decodeName(byte base, int start, short count, Object[] out) {
    // Builds count*3+1 bytes. The first byte is 101 - base, and each later one subtracts the next
    // key byte, starting at key[start*4+4], from the running value. With count 0 the loop stops
    // after one byte and never reads the key.
    byte[] key = NAME_KEY;
    int size = count * 3 + 1;
    int position = start * 4 + 4;
    int current = 101 - base;
    byte[] bytes = new byte[size];
    int written;
    if (key == null) {
      written = 0;
      current = position + -size;
      position++;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      bytes[written] = (byte) current;
      if (next == size) {
        // The String(byte[], int hibyte) constructor sets each char's high byte to 0, so each byte
        // becomes one character in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = key[position];
      written = next;
      current += -delta;
      position++;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable, checked or not, is thrown as is; the
    // RuntimeException return type lets callers write throw rethrow(e) even though it never
    // returns.
    throw (T) thrown;
  }
}
