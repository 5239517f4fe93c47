/*
 * Supplies one fixed string through value(), decoded once when the class loads. The static block
 * sets the counters, calls initMask, creates INSTANCE and passes an encoded char array with seed
 * 3371 to decryptChars. decryptChars keeps its position in a getDg3 cipher object: for each char a
 * reflected method returns a long, which is combined with mask, and a second reflected method
 * advances the position. A second pass narrows each long to a char and builds the string.
 * Reflected methods are cached in getDg9.methodCache after their first lookup.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class buildCallbackInstructions extends StringSource {

  private static int cursorA;
  private static int cursorB;
  private static int state;
  private static int offset;

  public static final buildCallbackInstructions INSTANCE;
  private static final String decoded;

  /**
   * Set by initMask and mixed into every decoded value, so it must be set before decryptChars
   * runs.
   */
  private static long mask;

  static {
    cursorA = 0;
    cursorB = 1;
    state = 0;
    offset = 1;
    initMask();
    INSTANCE = new buildCallbackInstructions();
    char[] encoded = new char[]{};
    Object[] result = new Object[1];
    decryptChars(encoded, 3371, result);
    decoded = ((String) result[0]).intern();
    // offset is still 1 here, so counter is 60 and the branch that dereferences null is skipped.
    int counter = offset + 59;
    state = counter % 128;
    if (counter % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

   static void initMask() {
    mask = -8179600068928507413L;
  }

   /** Decodes the given chars with the seeded cipher and the mask into result[0]. */
   private static void decryptChars(char[] chars, int seed, Object[] result) {
    try {
      // cipher carries the seed and the shared index that the reflected calls read and advance.
      getDg3 cipher = new getDg3();
      cipher.key = seed;
      long[] values = new long[chars.length];
      cipher.index = 0;
      Throwable failure;
      decode:
      {
        // Neither loop increments cipher.index itself; each relies on the reflected call that
        // takes cipher as both arguments.
        while (cipher.index < chars.length) {
          // cursorB does not change inside this loop, so every char takes the same branch below;
          // with cursorB at 1 the counter is 92, which picks the XOR branch.
          int counter = cursorB + 91;
          cursorA = counter % 128;
          int position = cipher.index;
          char c = chars[cipher.index];
          long decodedValue;
          try {
            Object[] args = new Object[3];
            args[2] = cipher;
            args[1] = cipher;
            args[0] = (int) c;
            Object method = getDg9.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class) getDg9.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              getDg9.methodCache.put(1402162071, method);
            }
            decodedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          if (counter % 2 != 0) {
            values[position] = decodedValue & mask / -1288328482266998322L;
          } else {
            values[position] = decodedValue ^ (mask ^ 0xee1ef0123c7519ceL);
          }
          try {
            Object[] args = new Object[2];
            args[1] = cipher;
            args[0] = cipher;
            // The same cached advancing method is used in both loops, so it is looked up at most
            // once.
            Object method = getDg9.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class) getDg9.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              getDg9.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
        }

        char[] out = new char[values.length];
        cipher.index = 0;
        // This moves cursorB, so the next call's first loop may take the other combining branch.
        int counter = cursorA + 33;
        cursorB = counter % 128;
        while (cipher.index < chars.length) {
          // The cast through int keeps only the low 16 bits of each long.
          out[cipher.index] = (char) (int) values[cipher.index];
          try {
            Object[] args = new Object[2];
            args[1] = cipher;
            args[0] = cipher;
            Object method = getDg9.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class) getDg9.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              getDg9.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
        }
        String text = new String(out);
        int next = cursorB + 103;
        cursorA = next % 128;
        if (next % 2 != 0) {}
        result[0] = text;
        return;
      }

      // Reflection wraps the invoked method's exception, so its cause, when present, is thrown
      // instead of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

   private buildCallbackInstructions() {
  }

  @Override
  public String value() {
    // offset is never reassigned after class load, so counter is always 82 here.
    int counter = offset + 81;
    state = counter % 128;
    if (counter % 2 != 0) {}
    String value = decoded;
    // With offset at 1, next is 114, so the division by zero below is never reached.
    int next = offset + 113;
    state = next % 128;
    if (next % 2 != 0) {
      int quotient = 81 / 0;
    }
    return value;
  }

  /** Throws the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged without a
    // throws clause.
    throw (T) thrown;
  }
}
