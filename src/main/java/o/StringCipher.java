/*
 * String helpers: matches reports whether a string is null or empty via StringChecks,
 * nullIfMatches turns such strings into null, and format fills a template with arguments and lists
 * any unused ones in brackets. The separator between leftover arguments is produced by
 * decodeString, which builds characters from dataBytes or shortTable using helper methods looked
 * up by reflection and cached in ReflectionCache.methodCache. The public methods also step the
 * shared counters stateA and stateB modulo 128, and in matches the parity of that sum selects the
 * branch taken.
 */
package o;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringCipher {
  /**
   * Source of characters in decodeString when dataBytes is null.
   */
  private static short[] shortTable;
  /**
   * Its length is passed as the base for method-name building, and its entries are the
   * per-character increments in buildKey.
   */
  private static final byte[] encodedBytes = {};
  private static final int keyLength = 140;
  private static int cipherCounter;
  private static int cipherState;
  private static int stateA;
  private static int stateB;
  /**
   * keyA sets the starting table index, keyB is the salt for the count lookup, and keyC is passed
   * to the step method.
   */
  private static int keyA;
  private static int keyB;
  private static int keyC;
  private static byte[] dataBytes;

  static {
    cipherCounter = 0;
    cipherState = 1;
    stateA = 0;
    stateB = 1;
    keyA = -1160708308;
    keyB = -178376960;
    keyC = 975441943;
    dataBytes = new byte[]{-6, -86};
  }

  /**
   * Both branches compute the same isNullOrEmpty result; only the parity of stateB + 69 picks one.
   * Example: stateB 1 gives flagB 70, even, so case 0 runs, stateA becomes 70 and then stateB
   * becomes 131 % 128 = 3.
   */
  public static boolean matches(String value) {
    int flagA = 0;
    int flagB = stateB + 69;
    stateA = flagB % 128;
    int i;
    if (flagB % 2 == 0)
      i = 0;
    else {
      i = 1;
    }
    boolean bool;
    switch(i) {
      case 0:
        bool = app.StringChecks.isNullOrEmpty(value); break;
      default:
        bool = app.StringChecks.isNullOrEmpty(value);
        // Deliberately throws a NullPointerException
        ((Object) null).hashCode();
        break;
    }
    i = stateA + 61;
    stateB = i % 128;
    // Both exits return the same value, so this test only matters for which path is taken.
    if (i % 2 != flagA) {
      return bool;
    }
    return bool;
  }

  public static String nullIfMatches(String value) {
    // The counters advance only when the value is null or empty; with stateB 3, stateA becomes 4
    // and stateB 105 % 128 = 105.
    if (app.StringChecks.isNullOrEmpty(value)) {
      int i1 = stateB + 1;
      stateA = i1 % 128;
      value = null;
      int i2 = stateA + 101;
      stateB = i2 % 128;
    }
    return value;
  }

  /**
   * Arguments are converted in place, so an array passed directly as args holds the converted
   * strings afterwards.
   */
  public static String format(String template, Object... args) {
    int counter = stateA + 21;
    stateB = counter % 128;
    // Replace every argument by its lenient string form
    for (int i = 0; i < args.length; i++)
    {
      Object text;
      // A null argument becomes "null"; an argument whose toString throws is logged at WARNING and
      // replaced by its class name and identity hash with the thrown exception's class.
      if (args[i] == null) {
        text = "null";
      } else {
        try {
          text = args[i].toString();
        } catch (Exception exception) {
          String description =
                  args[i].getClass().getName()
                          + "@"
                          + Integer.toHexString(System.identityHashCode(args[i]));

          Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
                  "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for "
                          + description, exception);
          text =
                  "<" + description + " threw " + exception.getClass().getName() + ">";
        }
      }
      args[i] = text;
    }
    int nArgs = args.length;
    // Capacity is sized as the template length plus 16 characters per argument.
    StringBuilder builder = new StringBuilder(template.length() + nArgs * 16);
    int start = 0;
    int argIndex = 0;

    // Main loop: replace successive placeholders with args
    while (argIndex < args.length) {
      // Each found placeholder is replaced by the next argument and scanning resumes two
      // characters past its start; when none is found the loop stops early with arguments left
      // over.
      int found = template.indexOf("", start);
      if (found == -1) {
        int next = stateB + 39;
        stateA = next % 128;
        break;
      }
      builder.append(template, start, found);
      builder.append(args[argIndex]);
      start = found + 2;
      argIndex++;
    }

    // Whatever follows the last substituted placeholder is copied unchanged.
    builder.append(template, start, template.length());

    // Trailing args: list leftover values in []
    if (argIndex < args.length) {
      builder.append(" [");
      builder.append(args[argIndex]);
      int i = argIndex + 1;
      while (i < args.length)
      {
        Object[] decoded = new Object[1];
        // The separator is decoded afresh and interned on every iteration, once per extra
        // argument.
        decodeString(814072035, (byte)0, -1334759538, (short)0, -95, decoded);
        builder.append(((String)decoded[0]).intern());
        builder.append(args[i]);
        i++;
        int next = stateA + 47;
        stateB = next % 128;
      }
      builder.append(']');
      int next = stateB + 1;
      stateA = next % 128;
    }

    return builder.toString();
  }

  /**
   * Writes its result into out[0]. A reflective lookup of (seed, keyB) gives the character count;
   * -1 means the count itself must be read from the converted byte table at an index obtained from
   * a second lookup of (offset, keyA). A positive count then yields one character from a
   * reflective step call and count - 1 more from the table, each built from a table entry plus
   * delta, XORed with mask and added to the previous character; otherwise the result is empty.
   */
  private static void decodeString(int selector, byte mask, int offset, short delta, int seed, Object[] out) {
    try {
      CipherState state = new CipherState();
      StringBuilder sb = new StringBuilder();
      int salt = keyB;
      Throwable failure;
      decode: {
        int count;
        try {
          Object[] lookupArgs = new Object[2];
          lookupArgs[1] = salt;
          lookupArgs[0] = seed;
          // Each helper method is looked up once, its name built by buildKey, and then cached
          // under a fixed key in ReflectionCache.methodCache.
          Object lookup = ReflectionCache.methodCache.get(-2013912985);
          if (lookup == null) {
            Class loaded = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte zero = (byte) 0;
            byte keySize = (byte) encodedBytes.length;
            Object[] methodName = new Object[1];
            buildKey(zero, (byte) zero, keySize, methodName);
            lookup = loaded.getMethod((String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(-2013912985, lookup);
          }
          count = (Integer) ((Method) lookup).invoke(null, lookupArgs);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        boolean fromTable = count == -1;
        if (fromTable) {
          byte[] tableCopy = dataBytes;
          if (tableCopy != null) {
            // Each table byte is passed through a reflected one-argument conversion before use.
            int tableLength = tableCopy.length;
            byte[] converted = new byte[tableLength];
            for (int i = 0; i < tableLength; i++) {
              byte value;
              try {
                Object[] convertArgs = {(int) tableCopy[i]};
                Object convert = ReflectionCache.methodCache.get(26780931);
                if (convert == null) {
                  Class loaded = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  byte zero = (byte) 0;
                  byte shift = (byte) zero;
                  Object[] methodName = new Object[1];
                  buildKey(zero, shift, (byte) (shift + 3), methodName);
                  convert = loaded.getMethod((String) methodName[0], int.class);
                  ReflectionCache.methodCache.put(26780931, convert);
                }
                value = (Byte) ((Method) convert).invoke(null, convertArgs);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              converted[i] = value;
            }
            tableCopy = converted;
          }
          if (tableCopy != null) {
            byte[] table = dataBytes;
            int tableOffset = keyA;
            int index;
            try {
              Object[] lookupArgs = new Object[2];
              lookupArgs[1] = tableOffset;
              lookupArgs[0] = offset;
              Object lookup = ReflectionCache.methodCache.get(-2013912985);
              if (lookup == null) {
                Class loaded = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte zero = (byte) 0;
                byte keySize = (byte) encodedBytes.length;
                Object[] methodName = new Object[1];
                buildKey(zero, (byte) zero, keySize, methodName);
                lookup = loaded.getMethod((String) methodName[0], int.class, int.class);
                ReflectionCache.methodCache.put(-2013912985, lookup);
              }
              index = (Integer) ((Method) lookup).invoke(null, lookupArgs);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            count = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                    + (int) (keyB ^ 0x264559edf55e2f5eL));
          } else {
            count = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + offset]
                    ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
          }
        }
        if (count > 0) {
          // The starting index counts from the keyA-derived base plus offset and count - 2, one
          // further when the count came from the table.
          state.index = (fromTable ? 1 : 0) + ((int) (keyA ^ 0x264559edf55e2f5eL) + (offset + count - 2));
          int multiplier = keyC;
          Object result;
          try {
            Object[] stepArgs = new Object[4];
            stepArgs[3] = sb;
            stepArgs[2] = multiplier;
            stepArgs[1] = selector;
            stepArgs[0] = state;
            Object step = ReflectionCache.methodCache.get(-225920088);
            if (step == null) {
              Class loaded = (Class) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte shift = (byte) zero;
              Object[] methodName = new Object[1];
              buildKey(zero, shift, (byte) shift, methodName);
              step = loaded.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(-225920088, step);
            }
            // The step method receives the state and the builder and its result is the builder
            // that the first character is appended to.
            result = ((Method) step).invoke(null, stepArgs);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
          ((StringBuilder) result).append(state.current);
          state.previous = state.current;
          byte[] source = dataBytes;
          byte[] decoded;
          if (source != null) {
            int sourceLength = source.length;
            decoded = new byte[sourceLength];
            int i = 0;
            while (i < sourceLength) {
              int tick = cipherCounter + 3;
              cipherState = tick % 128;
              if (tick % 2 == 0) {
                // The index is not advanced on this branch
                decoded[i] = (byte) (int) (source[i] % 2757709225393008478L);
              } else {
                decoded[i] = (byte) (int) (source[i] ^ 0x264559edf55e2f5eL);
                i++;
              }
            }
          } else {
            decoded = source;
          }
          // Characters come from dataBytes when it was present, otherwise from shortTable.
          boolean useTable = decoded != null;
          // Position starts at 1 because the first character was already appended, so count
          // characters are produced in all; count 3 gives one from the step call and two from this
          // loop.
          state.position = 1;
          while (state.position < count) {
            if (useTable) {
              int tick = cipherCounter + 121;
              cipherState = tick % 128;
              byte[] table = dataBytes;
              int current = state.index;
              // The index moves one entry backwards per character, so the table is read from its
              // end toward its start.
              state.index = current - 1;
              state.current = (char) (((byte) ((byte) (int) (table[current]
                      ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
            } else {
              state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                      ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
            }
            sb.append(state.current);
            state.previous = state.current;
            state.position++;
          }
          out[0] = sb.toString();
          return;
        }
        out[0] = sb.toString();
        return;
      }
      // Reflection failures are reported with their underlying cause
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Rethrows any Throwable, checked ones included, without declaring it.
      throw sneakyThrow(undeclared);
    }
  }

  private static void buildKey(short count, int shift, byte base, Object[] out) {
    // Each call here passes count 0, so len is 1 and the loop stores one character and returns
    // before reading key.
    int keyIndex = 4 - shift * 2;
    byte[] key = encodedBytes;
    int len = count * 3 + 1;
    int data = 110 - base * 2;
    byte[] chars = new byte[len];
    int last = len - 1;
    int i;
    if (key == null) {
      i = 0;
      // With no key array the first value is moved by last, and keyIndex starts one step later.
      data = last + data;
      keyIndex++;
    } else {
      i = 0;
    }
    while (true) {
      chars[i] = (byte) data;
      if (i == last) {
        // This String constructor maps each byte to a char with a zero high byte.
        out[0] = new String(chars, 0);
        return;
      }
      i++;
      data += key[keyIndex];
      keyIndex++;
    }
  }

  /**
   * The cast to the type parameter is erased, so the original throwable escapes unchanged; the
   * RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
