/*
 * Produces one string at class load by running a shared character table through a decode pipeline,
 * then serves it through getString. Because decode reads encodedChars, the static block fills that
 * table first, then decodes the name and interns it into decodedName. Each character transform is
 * a method found by reflection on a class from MethodCache.loadClass. Its name comes from
 * decodeBytes, and the method is cached in MethodCache.methods under a fixed integer key, so each
 * lookup runs once. readCounter and writeCounter are shared static counters kept in 0..127 by %
 * 128, and their parity picks between branches.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

public final class DecodedStringHolder extends StringProvider {
  /**
   * Shared character table that decode slices; decode remaps it first only when it is non-null.
   */
  private static char[] encodedChars;
  
  private static int readCounter = 0;
  
  private static int writeCounter = 1;
  
  private static final byte[] keyBytes = new byte[] {};
  
  private static final int keyLength = 83;
  
  private static int phase = 0;
  
  private static int nextPhase = 1;
  
  public static final DecodedStringHolder INSTANCE;
  
  private static final String decodedName;
  
  // Decodes a slice of the shared character table; the result is stored in out[0].
  private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
    try {
      IndexHolder index = new IndexHolder();
      // params is read as offset, length, shift and rotation in that order, so it needs at least
      // four entries.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = encodedChars;
      Throwable failure;
      decoding: {
        if (source != null) {
          int counter = writeCounter + 1;
          readCounter = counter % 128;
          char[] mapped;
          int position;
          int sourceLength;
          if (counter % 2 != 0) {
            sourceLength = source.length;
            mapped = new char[sourceLength];
            position = 1;
          } else {
            sourceLength = source.length;
            mapped = new char[sourceLength];
            position = 0;
          } 
          counter = writeCounter + 25;
          readCounter = counter % 128;
          if (counter % 2 != 0);
          // Remapping pass: each table character goes through a cached one-argument method, and
          // the returned char is stored in a new array, so encodedChars itself is left unchanged.
          while (position < sourceLength) {
            counter = writeCounter + 63;
            readCounter = counter % 128;
            char value;
            try {
              Object[] args = { (int)source[position] };
              // Key into MethodCache.methods; on a miss the method is resolved once and stored
              // under the same key for later calls.
              Object method = MethodCache.methods.get(26989468);
              if (method == null) {
                Class<?> type = (Class<?>)MethodCache.loadClass('\0', 2057, 20);
                byte nameLength = (byte)keyBytes.length;
                Object[] name = new Object[1];
                decodeBytes((byte)0, nameLength, (byte)(nameLength - 4), name);
                method = type.getMethod((String)name[0], int.class);
                MethodCache.methods.put(26989468, method);
              } 
              value = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            } 
            mapped[position] = value;
            if (counter % 2 != 0) {
              position >>= 0;
            } else {
              position++;
            } 
          } 
          source = mapped;
        } 
        char[] slice = new char[length];
        // Copies length characters starting at offset; if offset + length exceeds the table
        // length, arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, offset, slice, 0, length);
        char[] result;
        // With a mask, each output character depends on the current input character and the
        // previous output character, so characters must be produced in order from index 0.
        if (mask != null) {
          result = new char[length];
          char previous = '\0';
          index.index = 0;
          while (index.index < length) {
            int counter = readCounter + 55;
            writeCounter = counter % 128;
            if (counter % 2 == 0);
            // The mask byte picks which of two cached two-argument methods transforms this
            // character; any value other than 1 takes the second method.
            if (mask[index.index] == 1) {
              int at = index.index;
              char current = slice[index.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int)previous;
                args[0] = (int)current;
                Object method = MethodCache.methods.get(1317125068);
                if (method == null) {
                  Class<?> type = (Class<?>)MethodCache.loadClass('\0', 1962, 56);
                  byte first = (byte)0;
                  byte second = (byte)first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], int.class, int.class);
                  MethodCache.methods.put(1317125068, method);
                } 
                value = (Character)((Method)method).invoke(null, args);
              } catch (Throwable e) {
                // Reflection wraps a thrown error in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                Throwable cause = e.getCause();
                if (cause != null)
                  throw cause; 
                throw e;
              } 
              result[at] = value;
            } else {
              int at = index.index;
              char current = slice[index.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int)previous;
                args[0] = (int)current;
                Object method = MethodCache.methods.get(253592377);
                if (method == null) {
                  Class<?> type = (Class<?>)MethodCache.loadClass('\ufcc6', 1160, 42);
                  byte first = (byte)0;
                  byte second = (byte)(first + 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte)(second - 1), name);
                  method = type.getMethod((String)name[0], int.class, int.class);
                  MethodCache.methods.put(253592377, method);
                } 
                value = (Character)((Method)method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              } 
              result[at] = value;
              counter = readCounter + 111;
              writeCounter = counter % 128;
              if (counter % 2 == 0);
            } 
            // Carries this output character into the next character's transform.
            previous = result[index.index];
            try {
              // Advances index through a cached reflective call that receives the same IndexHolder
              // twice; nothing else in this loop changes index.index.
              Object[] args = new Object[2];
              args[1] = index;
              args[0] = index;
              Object method = MethodCache.methods.get(-1571968791);
              if (method == null) {
                method = ((Class<?>)MethodCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                MethodCache.methods.put(-1571968791, method);
              } 
              ((Method)method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            } 
          } 
        } else {
          result = slice;
        } 
        // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes "cdeab",
        // since the first two characters move to the end.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - rotation, rotation);
          System.arraycopy(copy, rotation, result, 0, length - rotation);
        } 
        if (reverse) {
          int counter = writeCounter + 61;
          readCounter = counter % 128;
          if (counter % 2 != 0);
          char[] reversed = new char[length];
          index.index = 0;
          while (index.index < length) {
            counter = readCounter + 9;
            writeCounter = counter % 128;
            if (counter % 2 == 0) {
              reversed[index.index] = result[length >> index.index << 1];
              index.index <<= 1;
            } else {
              // Mirrors the position, so for length 3 position 0 takes result[2].
              reversed[index.index] = result[length - index.index - 1];
              index.index++;
            } 
          } 
          result = reversed;
        } 
        // Subtracts the shift from every character, e.g. shift 3 turns 'd' into 'a'; the amount is
        // read again from params[2].
        if (shift > 0) {
          index.index = 0;
          int counter = readCounter + 49;
          writeCounter = counter % 128;
          if (counter % 2 == 0);
          while (index.index < length) {
            result[index.index] = (char)(result[index.index] - params[2]);
            index.index++;
          } 
        } 
        out[0] = new String(result);
        return;
      } 
      // Reached only when a step broke out of the labelled block; the cause is rethrown if the
      // failure carries one.
      Throwable cause = failure.getCause();
      if (cause != null)
        throw cause; 
      throw failure;
    } catch (Throwable thrown) {
      // Lets any Throwable, checked or not, leave decode without a throws clause.
      throw sneakyThrow(thrown);
    } 
  }
  
  private DecodedStringHolder() {}
  
  /**
   * Must run before decode, which reads encodedChars.
   */
  static void initEncodedChars() {
    encodedChars = new char[] {};
  }
  
  static {
    // Order matters: the table is set before decode reads it, and decodedName is set before
    // getString can return it.
    initEncodedChars();
    INSTANCE = new DecodedStringHolder();
    byte[] mask = new byte[0];
    int[] params = new int[0];
    Object[] result = new Object[1];
    decode(false, mask, params, result);
    // intern returns the pooled instance shared by all equal strings.
    decodedName = ((String)result[0]).intern();
    int counter = phase + 115;
    nextPhase = counter % 128;
    if (counter % 2 == 0)
      try {
        Object object = null;
        object.hashCode();
      } catch (Throwable throwable) {
        throw throwable;
      }  
  }
  
  /**
   * Both counter branches yield the same decodedName; they differ only in how nextPhase is
   * updated.
   */
  @Override
  public String getString() {
    String str;
    int counter = phase + 91;
    nextPhase = counter % 128;
    if (counter % 2 == 0) {
      str = decodedName;
      int unused = 62 / 0;
    } else {
      str = decodedName;
    } 
    counter = phase + 45;
    nextPhase = counter % 128;
    if (counter % 2 != 0);
    return str;
  }
  
  /**
   * Builds a string byte by byte. The byte count is 1 - size * 2, so size -1 gives 3 bytes. The
   * first byte is base + 107, and each later byte adds the next keyBytes entry to the running
   * value, with the key index starting after 3 - start * 4.
   */
  private static void decodeBytes(byte start, byte base, short size, Object[] out) {
    int keyIndex = 3 - start * 4;
    int length = 1 - size * 2;
    byte[] key = keyBytes;
    int current = base + 107;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    if (key == null) {
      position = 0;
      current = last + current;
    } else {
      position = 0;
    } 
    while (true) {
      bytes[position] = (byte)current;
      if (position == last) {
        // String(byte[], int) makes each byte the low eight bits of a char with a zero high byte,
        // so bytes map to chars 0..255.
        out[0] = new String(bytes, 0);
        return;
      } 
      keyIndex++;
      position++;
      current += key[keyIndex];
    } 
  }
  
  /**
   * The cast to T is unchecked after erasure, so the original throwable is rethrown unchanged, and
   * callers can write throw sneakyThrow(e) to satisfy the compiler.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
