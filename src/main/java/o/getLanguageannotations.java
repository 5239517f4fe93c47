/*
 * Holds one shared instance that, as a subclass of getLegacyConfigannotations, returns a single
 * fixed string from write(). The string is produced once in the static initializer by decode.
 * decode copies a slice of charTable and passes each char and each mask step through static
 * methods. It looks those methods up by reflection and caches them in
 * getDg9.addOnMultiWindowModeChangedListener, then rotates, reverses and shifts the result.
 * decodeBytes builds the method names. The static counters stateA to stateD are updated modulo 128
 * on many paths and pick branches by parity, so they are mutable state shared by every call.
 */
package o;

import java.lang.reflect.Method;

public final class getLanguageannotations extends getLegacyConfigannotations {
  public static final getLanguageannotations INSTANCE;
  
  private static final String decodedValue;
  
  private static final byte[] encodedData = new byte[] {};
  
  private static final int decodeKey = 67;
  
  private static char[] charTable;
  
  private static int stateA = 0;
  
  private static int stateB = 1;
  
  private static int stateC = 0;
  
  private static int stateD = 1;
  
  static {
    // charTable has to be filled before decode runs, because decode reads it as its source;
    // INSTANCE is created before decodedValue is assigned.
    initCharTable();
    INSTANCE = new getLanguageannotations();
    byte[] mask = new byte[0];
    int[] params = new int[0];
    Object[] result = new Object[1];
    decode(true, mask, params, result);
    Object object = result[0];
    // Interning makes every caller of write share the one pooled instance of the decoded text.
    String str = ((String)object).intern();
    decodedValue = str;
    // Adding 5 and taking modulo 128 keeps stateC in 0..127; with the starting stateD of 1, i is
    // 6, so stateC becomes 6 and j is 0, which skips the branch.
    int i = stateD + 5;
    stateC = i % 128;
    int j = i % 2;
    if (j != 0) {
      object = null;
      ((Object)object).hashCode();
    } 
  }
  
  private getLanguageannotations() {}
  
  /**
   * Both branches yield decodedValue; only the parity of stateC + 23 picks between them, and
   * stateD is updated twice along the way.
   */
  @Override
  public final String write() {
    String str;
    // With stateC at 6 after class initialization, j is 29, so stateD becomes 29 and the odd k
    // takes the first branch; the second update then sets stateD to 103.
    int i = stateC;
    int j = i + 23;
    stateD = j % 128;
    int k = j % 2;
    if (k != 0) {
      str = decodedValue;
    } else {
      str = decodedValue;
      int length = ((Object[]) null).length;
    } 
    i = stateC;
    j = i + 97;
    stateD = j % 128;
    k = j % 2;
    if (k != 0);
    return str;
  }
  
  // Builds a method name from the encoded byte table.
  private static void decodeBytes(short start, short count, short position, Object[] result) {
    // Byte i of the result is a running sum: value starts at 111 minus start, and each later byte
    // adds encodedData[cursor], so start 0 gives a first byte of 111.
    int value = 111 - start;
    int index = -1;
    byte[] bytes = encodedData;
    int cursor = 4 - position * 2;
    // size is twice count plus one, so count 0 gives a one-byte array holding only the starting
    // value, returned on the first loop pass.
    int size = count * 2 + 1;
    byte[] created = new byte[size];
    int last = size - 1;
    if (bytes == null) {
      value = cursor + last;
      cursor++;
    } 
    while (true) {
      index++;
      created[index] = (byte)value;
      if (index == last) {
        // The String(byte[], int hibyte) constructor puts hibyte 0 in each char's high byte, so
        // each byte becomes a char in 0..255 by its unsigned value.
        result[0] = new String(created, 0);
        return;
      } 
      value += bytes[cursor];
      cursor++;
    } 
  }
  
  // Decodes a string from the char table: maps each char, applies the mask, rotates, optionally reverses and shifts.
  private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
    // Any failure inside, including exceptions raised by the reflective calls, reaches the outer
    // catch and is rethrown unchecked through rethrow.
    try {
      CipherState cursor = new CipherState();
      // params holds offset, length, shift and rotation in that order; the chars from offset to
      // offset + length of the mapped table are what get decoded.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = charTable;
      Throwable failure;
      decoding: {
        char[] mapped;
        if (table != null) {
          int tableLength = table.length;
          mapped = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char value;
            try {
              Object[] args = {(int) table[index]};
              // Each Method is cached under a fixed int key, so getMethod and the decodeBytes name
              // building run only on the first miss for that key.
              Object method = getDg9.addOnMultiWindowModeChangedListener.get(26989468);
              if (method == null) {
                Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                getDg9.addOnMultiWindowModeChangedListener.put(26989468, method);
              } 
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            } 
            mapped[index] = value;
          } 
        } else {
          mapped = table;
        } 
        char[] chars = new char[length];
        System.arraycopy(mapped, offset, chars, 0, length);
        // Each position goes through one of two int,int-to-char methods, which receive the current
        // char and the previous output char, so every output char depends on the one before it.
        if (mask != null) {
          char[] masked = new char[length];
          char previous = '\0';
          cursor.read = 0;
          while (cursor.read < length) {
            int next = stateB + 19;
            stateA = next % 128;
            // When next is odd the alternate path is taken where the mask byte is 0, and when next
            // is even it is taken where the mask byte is 1.
            boolean alternate = next % 2 != 0 ? mask[cursor.read] == 0 : mask[cursor.read] == 1;
            int position = cursor.read;
            char current = chars[cursor.read];
            char value;
            if (!alternate) {
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(253592377);
                if (method == null) {
                  Class type = (Class) getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42);
                  byte first = (byte) (decodeKey & 0xf);
                  byte second = (byte) (first - 3);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  getDg9.addOnMultiWindowModeChangedListener.put(253592377, method);
                } 
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              } 
              masked[position] = value;
            } else {
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068);
                if (method == null) {
                  Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 1962, 56);
                  byte first = (byte) encodedData.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method);
                } 
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              } 
              masked[position] = value;
              int counter = stateA + 91;
              stateB = counter % 128;
            } 
            // previous carries the char just written, so position 0 is combined with '\0'.
            previous = masked[cursor.read];
            // This call receives cursor as both arguments; nothing else in the loop increments
            // cursor.read, so the loop advances only through this call.
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791);
              if (method == null) {
                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method);
              } 
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            } 
            int counter = stateB + 59;
            stateA = counter % 128;
          } 
          chars = masked;
        } 
        // A rotation r moves the first r chars to the end: for length 5 and r 2, abcde becomes
        // cdeab.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
        } 
        // The chars are reversed into a new array, so for example cdeab becomes baedc.
        if (reverse) {
          int counter = stateB + 53;
          stateA = counter % 128;
          char[] reversed = new char[length];
          cursor.read = 0;
          while (cursor.read < length) {
            reversed[cursor.read] = chars[length - cursor.read - 1];
            cursor.read++;
          } 
          chars = reversed;
        } 
        // Subtracts shift (params[2]) from each char; when stateA + 79 is even the loop starts at
        // index 1 and leaves the first char unshifted.
        if (shift > 0) {
          int counter = stateA + 79;
          stateB = counter % 128;
          if (counter % 2 == 0) {
            cursor.read = 1;
          } else {
            cursor.read = 0;
          } 
          while (cursor.read < length) {
            chars[cursor.read] = (char) (chars[cursor.read] - params[2]);
            cursor.read++;
          } 
        } 
        result[0] = new String(chars);
        return;
      } 
      // Reflective invoke wraps exceptions from the target in InvocationTargetException, so the
      // cause, when there is one, is thrown instead of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      } 
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Replaces charTable with a new array on every call; the static initializer calls it before
   * decode.
   */
  static void initCharTable() {
    charTable = new char[] {};
  }
  
  /**
   * The unchecked cast to the type variable T lets any Throwable, checked or not, escape without a
   * throws clause; the RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
