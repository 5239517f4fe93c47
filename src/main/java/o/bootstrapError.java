/*
 * Supplies one fixed string through value(), produced once at class load by a table-driven
 * character transform. The static block sets the counters and calls initKeys to fill keyChars, key
 * and the two flags, then passes an encoded byte array to decryptString. That method maps each
 * input unit through a table built from keyChars by a reflected per-char method, subtracts a
 * reflected transform of key, and writes the result into result[0] in reverse input order. Method
 * handles come from getDg9.loadClass and are kept in getDg9.methodCache; decodeBytes builds the
 * looked-up method names from payload.
 */
package o;

import java.lang.reflect.Method;

public final class bootstrapError extends getLegacyConfigannotations {

  private static int cursorA;
  private static int cursorB;
  private static int slotA;
  private static int slotB;

  public static final bootstrapError INSTANCE;
  /**
   * Interned at class load; value() returns this same instance every time.
   */
  private static final String text;

  private static char[] keyChars;
  private static int key;
  private static boolean flagA;
  private static boolean flagB;

  /**
   * Source bytes for decodeBytes; its length also feeds the name lookup for the index-advancing
   * call in decryptString.
   */
  private static final byte[] payload;
  private static final int bootKey;

  static {
    payload = new byte[]{};
    bootKey = 243;
    cursorA = 0;
    cursorB = 1;
    slotA = 0;
    slotB = 1;
    // Must run before the decode below, which reads keyChars, key and both flags.
    initKeys();
    INSTANCE = new bootstrapError();
    byte[] encoded = new byte[]{};
    Object[] result = new Object[1];
    // Both flags are true after initKeys, so decryptString takes its byte path: it reads encoded
    // back to front and adds the offset 127 to each byte before indexing the table.
    decryptString((int[]) null, 127, (char[]) null, encoded, result);
    // Every exit of decryptString that does not throw assigns result[0], so the cast sees the
    // decoded string.
    text = ((String) result[0]).intern();
    int counter = slotA + 109;
    slotB = counter % 128;
    if (counter % 2 == 0) {}
  }

   /**
    * Sets the table source, the key passed to the reflected key transform, and the flags that pick
    * decryptString's input path; flagB true selects the byte array.
    */
   static void initKeys() {
    keyChars = new char[]{};
    key = -1975575339;
    flagA = true;
    flagB = true;
  }

   /** Builds a string from the payload bytes, starting at the given position, into result[0]. */
   private static void decodeBytes(int count, int base, byte start, Object[] result) {
    byte[] source = payload;
    // Start and count set the read position and output size: start 1 gives position 7, and count 2
    // gives a 5-byte output.
    int position = start * 3 + 4;
    int length = count * 2 + 1;
    int value = 101 - base;
    byte[] out = new byte[length];
    int last = length - 1;
    int index;
    // With no source array the running value is shifted by the position once and the cursor moves
    // ahead; with a source both keep their derived values.
    if (source == null) {
      index = 0;
      value += position;
      position++;
    } else {
      index = 0;
    }

    // Each pass stores the running value, then adds the next source byte, so exactly length - 1
    // bytes are read; count 0 writes one byte and never reads source.
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int) constructor with high byte 0 turns each byte into a char from 0
        // to 255.
        result[0] = new String(out, 0);
        return;
      }

      byte step = source[position];
      index++;
      value += step;
      position++;
    }
  }

   /** Decodes one of the given encoded inputs through the key table into result[0]. */
   private static void decryptString(int[] ints, int offset, char[] chars, byte[] bytes, Object[] result) {
    try {
      // cipher holds the output length and the current index, which the reflected advancing call
      // also receives.
      CipherState cipher = new CipherState();
      char[] alphabet = keyChars;
      Throwable failure;
      decode:
      {
        char[] table;
        // The table is rebuilt on every call by mapping each keyChars entry through a reflected
        // static method taking an int; a null keyChars leaves the table null.
        if (alphabet != null) {
          int length = alphabet.length;
          table = new char[length];
          for (int i = 0; i < length; i++) {
            char charValue;
            try {
              Object[] args = {(int) alphabet[i]};
              // Each reflected method is resolved once through getDg9.loadClass and getMethod,
              // then stored in getDg9.methodCache under a fixed key and reused on later calls.
              Object method = getDg9.methodCache.get(678113782);
              if (method == null) {
                Class type = (Class) getDg9.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decodeBytes(zero, same, (byte) same, name);
                method = type.getMethod((String) name[0], int.class);
                getDg9.methodCache.put(678113782, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              // Any failure in the lookup or in the invoked method leaves the labelled block and
              // is rethrown after it.
              break decode;
            }
            table[i] = charValue;
          }
        } else {
          table = alphabet;
        }

        int keyValue;
        try {
          // A second reflected method transforms key; the result is subtracted from every table
          // entry picked below.
          Object[] args = {key};
          Object method = getDg9.methodCache.get(1899903855);
          if (method == null) {
            Class type = (Class) getDg9.loadClass('\0', 1410, 37);
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            decodeBytes(zero, one, (byte) (one - 1), name);
            method = type.getMethod((String) name[0], int.class);
            getDg9.methodCache.put(1899903855, method);
          }
          keyValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }

        // flagB picks the byte path; when flagB is false, flagA picks the char path, and otherwise
        // the int array is used.
        if (!flagB) {
          if (flagA) {
            int counter = cursorB + 99;
            cursorA = counter % 128;
            if (counter % 2 != 0) {}
            cipher.length = chars.length;
            char[] out = new char[cipher.length];
            cipher.index = 0;
            // This loop never increments cipher.index itself, so progress depends on the reflected
            // call made with cipher as both arguments.
            while (cipher.index < cipher.length) {
              // Input is read back to front, and here the offset is subtracted rather than added:
              // for length 3, out[0] comes from chars[2].
              out[cipher.index] = (char) (table[chars[cipher.length - 1 - cipher.index] - offset] - keyValue);
              try {
                Object[] args = new Object[2];
                args[1] = cipher;
                args[0] = cipher;
                Object method = getDg9.methodCache.get(-1584789702);
                if (method == null) {
                  Class type = (Class) getDg9.loadClass('\0', 1597, 19);
                  byte size = (byte) payload.length;
                  Object[] name = new Object[1];
                  decodeBytes((byte) 0, size, (byte) (size - 4), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  getDg9.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            }
            result[0] = new String(out);
            return;
          }

          // Only the int path advances cipher.index directly, with no reflected call.
          cipher.length = ints.length;
          char[] out = new char[cipher.length];
          cipher.index = 0;
          while (cipher.index < cipher.length) {
            out[cipher.index] = (char) (table[ints[cipher.length - 1 - cipher.index] - offset] - keyValue);
            cipher.index++;
          }
          result[0] = new String(out);
          return;
        }

        int counter = cursorB + 77;
        cursorA = counter % 128;
        if (counter % 2 != 0) {}
        cipher.length = bytes.length;
        char[] out = new char[cipher.length];
        cipher.index = 0;
        while (cipher.index < cipher.length) {
          int step = cursorB + 27;
          cursorA = step % 128;
          if (step % 2 != 0) {}
          // Bytes are signed, so adding the offset shifts them up before indexing: with offset
          // 127, byte -127 picks table[0].
          out[cipher.index] = (char) (table[bytes[cipher.length - 1 - cipher.index] + offset] - keyValue);
          try {
            Object[] args = new Object[2];
            args[1] = cipher;
            args[0] = cipher;
            Object method = getDg9.methodCache.get(-1584789702);
            if (method == null) {
              Class type = (Class) getDg9.loadClass('\0', 1597, 19);
              byte size = (byte) payload.length;
              Object[] name = new Object[1];
              decodeBytes((byte) 0, size, (byte) (size - 4), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              getDg9.methodCache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
        }
        result[0] = new String(out);
        return;
      }

      // Reflection wraps exceptions from the invoked method, so the cause, when present, is thrown
      // to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables escape without a throws clause; its return type only lets
      // the call follow throw.
      throw rethrow(undeclared);
    }
  }

   private bootstrapError() {
  }

  @Override
  public String value() {
    int counter = slotB + 79;
    slotA = counter % 128;
    if (counter % 2 != 0) {}
    String value = text;
    int next = slotA + 93;
    slotB = next % 128;
    if (next % 2 == 0) {}
    return value;
  }

  /** Throws the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged whatever
    // its type.
    throw (T) thrown;
  }
}
