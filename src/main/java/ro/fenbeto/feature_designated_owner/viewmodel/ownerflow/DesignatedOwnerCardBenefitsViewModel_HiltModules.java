/*
 * Supplies the injection bindings for a view model. BindsModule declares an abstract method that
 * maps DesignatedOwnerCardBenefitsViewModel to ViewModel. KeyModule.provide produces a String key
 * at runtime by calling decrypt with fixed arguments. decrypt rebuilds the text one character at a
 * time from the static tables, keys and masks. It looks up helper methods by reflection and caches
 * them in ReflectionCache.methods under integer ids. decodeName builds the member names those
 * lookups need from nameBytes.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCursor;
import o.ReflectionCache;

/**
 * Holds only the nested module types, and the private constructor stops it from being
 * instantiated.
 */
public final class DesignatedOwnerCardBenefitsViewModel_HiltModules {
  private DesignatedOwnerCardBenefitsViewModel_HiltModules() {}

  /**
   * Has no body of its own, and its private constructor means it can only be subclassed from
   * inside the enclosing class.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DesignatedOwnerCardBenefitsViewModel vm);
  }

  /**
   * All state here is static and fixed when the class loads, except the counter and parity fields,
   * which each call rewrites.
   */
  public static final class KeyModule {
    private static short[] charTable;
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    /**
     * decryptCounter and decryptParity change on every decrypt call, and provideCounter and
     * provideParity change on every provide call; each update takes a remainder by 128, so the
     * stored value lies in 0..127.
     */
    private static int decryptCounter;
    private static int decryptParity;
    private static int provideCounter;
    private static int provideParity;
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * In decrypt, a null check on this table chooses whether characters are read from it or from
     * charTable.
     */
    private static byte[] byteTable;

    static {
      // decrypt combines these fixed keys with the tables and the call arguments, so changing any
      // of them changes the decoded text.
      nameBase = 54;
      decryptCounter = 0;
      decryptParity = 1;
      provideCounter = 0;
      provideParity = 1;
      offsetKey = 1017859449;
      lengthKey = -178376924;
      charKey = -815763593;
      byteTable = new byte[]{};
    }

    private KeyModule() {}

    // Decodes an obfuscated string into out[0].
    private static void decrypt(int key, byte xorMask, int offset, short delta, int lengthSeed, Object[] out) {
      // The result comes back through out[0]. All reflective calls run inside this try, so the
      // catch below can unwrap and rethrow their failures.
      try {
        CharCursor cursor = new CharCursor();
        StringBuilder builder = new StringBuilder();
        int lengthMask = lengthKey;
        Object[] lengthArgs = new Object[2];
        lengthArgs[1] = lengthMask;
        lengthArgs[0] = lengthSeed;
        // On a cache miss, loads the helper class, builds the method name with decodeName and
        // stores the Method, so later calls skip the reflective lookup.
        Object lengthMethod = ReflectionCache.methods.get(-2013912985);
        if (lengthMethod == null) {
          Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
          byte start = (byte) -1;
          byte size = (byte) (start + 1);
          Object[] name = new Object[1];
          decodeName(start, size, (byte) size, name);
          lengthMethod = type.getMethod((String) name[0], int.class, int.class);
          ReflectionCache.methods.put(-2013912985, lengthMethod);
        }
        // The helper derives length from lengthSeed and lengthKey. A result of -1 makes the code
        // recompute the length from the tables below and sets extra to 1.
        int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
        int extra;
        if (length == -1) {
          int branch = decryptCounter + 61;
          decryptParity = branch % 128;
          // Both arms assign 1, so only the counter update depends on this branch.
          if (branch % 2 == 0) {
            extra = 1;
          } else {
            extra = 1;
          }
        } else {
          extra = 0;
        }
        if (extra != 0) {
          int branch = decryptCounter + 27;
          decryptParity = branch % 128;
          byte[] table;
          decode:
          {
            if (branch % 2 == 0) {
              table = byteTable;
              // always throws NullPointerException
              int unused = ((Object[]) null).length;
              if (table == null) {
                break decode;
              }
            } else {
              table = byteTable;
              if (table == null) {
                break decode;
              }
            }
            // Each table byte passes through a reflective helper into decoded. Later steps read
            // byteTable itself, so decoded matters only through the null check that follows.
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            for (int position = 0; position < tableLength; position++) {
              Object[] byteArgs = {(int) table[position]};
              Object byteMethod = ReflectionCache.methods.get(26780931);
              if (byteMethod == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte start = (byte) -1;
                byte size = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeName(start, size, (byte) (size + 1), name);
                byteMethod = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(26780931, byteMethod);
              }
              decoded[position] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
            }
            table = decoded;
          }
          // With a table, the length comes from the byte at an index derived from offset and
          // offsetKey. Without one, it comes from the charTable entry at the masked offsetKey plus
          // offset.
          if (table != null) {
            byte[] raw = byteTable;
            int indexMask = offsetKey;
            Object[] indexArgs = new Object[2];
            indexArgs[1] = indexMask;
            indexArgs[0] = offset;
            Object indexMethod = ReflectionCache.methods.get(-2013912985);
            if (indexMethod == null) {
              Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte start = (byte) -1;
              byte size = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeName(start, size, (byte) size, name);
              indexMethod = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-2013912985, indexMethod);
            }
            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            length = (byte) ((byte) (int) (raw[index] ^ 0x264559edf55e2f5eL)
                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
          } else {
            length = (short) ((short) (int) (charTable[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
          }
        }
        // A length of zero or less skips all character work and leaves builder empty, so out[0]
        // receives an empty string.
        if (length > 0) {
          // The cursor starts at the last entry of the encoded run and counts down, so the table
          // is read backwards, and extra moves the start by one.
          cursor.index = extra + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2));
          int charMask = charKey;
          Object[] firstArgs = new Object[4];
          firstArgs[3] = builder;
          firstArgs[2] = charMask;
          firstArgs[1] = key;
          firstArgs[0] = cursor;
          // The helper receives the cursor, key, charKey and builder, and cursor.current is
          // appended to the builder it returns, giving the first character.
          Object firstMethod = ReflectionCache.methods.get(-225920088);
          if (firstMethod == null) {
            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
            byte start = (byte) -1;
            byte size = (byte) nameBytes.length;
            Object[] name = new Object[1];
            decodeName(start, (byte) (start + 1), size, name);
            firstMethod = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
            ReflectionCache.methods.put(-225920088, firstMethod);
          }
          Object target = ((Method) firstMethod).invoke(null, firstArgs);
          ((StringBuilder) target).append(cursor.current);
          cursor.previous = cursor.current;
          byte[] source = byteTable;
          byte[] unmasked;
          // unmasked serves only as a null test that picks between byteTable and charTable for the
          // loop.
          if (source != null) {
            int sourceLength = source.length;
            unmasked = new byte[sourceLength];
            for (int position = 0; position < sourceLength; position++) {
              unmasked[position] = (byte) (int) (source[position] ^ 0x264559edf55e2f5eL);
            }
          } else {
            unmasked = source;
          }
          boolean useBytes = unmasked != null;
          cursor.count = 1;
          // Each further character is the masked table entry plus delta, XORed with xorMask and
          // added to the previous character, so each output depends on the one before it. The
          // count starts at 1 because the first character is already appended.
          while (cursor.count < length) {
            if (useBytes) {
              cursor.current = (char) (((byte) ((byte) (int) (byteTable[cursor.index--]
                  ^ 0x264559edf55e2f5eL) + delta) ^ xorMask) + cursor.previous);
            } else {
              cursor.current = (char) (((short) ((short) (int) (charTable[cursor.index--]
                  ^ 0x264559edf55e2f5eL) + delta) ^ xorMask) + cursor.previous);
            }
            builder.append(cursor.current);
            cursor.previous = cursor.current;
            cursor.count++;
          }
        }
        String text = builder.toString();
        int branch = decryptParity + 101;
        decryptCounter = branch % 128;
        if (branch % 2 != 0) {
          // always throws NullPointerException
          int unused = ((Object[]) null).length;
          out[0] = text;
        } else {
          out[0] = text;
        }
      } catch (Throwable e) {
        // Method.invoke wraps failures, so the cause is rethrown when present. rethrow lets
        // checked exceptions escape without a throws clause.
        Throwable cause = e.getCause();
        throw rethrow(cause != null ? cause : e);
      }
    }

    /**
     * Decodes the key with fixed arguments and interns it, so repeated calls return the same
     * String instance. The branches around the call have empty bodies and only advance the
     * counters.
     */
    public static String provide() {
      int branch = provideParity + 107;
      provideCounter = branch % 128;
      if (branch % 2 != 0) {
      }
      Object[] result = new Object[1];
      decrypt(-977158071, (byte) 29, 906665433, (short) -19, -33, result);
      String key = ((String) result[0]).intern();
      int next = provideCounter + 47;
      provideParity = next % 128;
      if (next % 2 == 0) {
      }
      return key;
    }

    // Builds a reflective member name from nameBytes.
    private static void decodeName(int start, byte size, int base, Object[] out) {
      // The name has size*4+1 characters, and the first is base*2+102. Each later character
      // subtracts the next nameBytes entry from the previous value, starting at index start+5
      // because position is incremented before it is read. With size 0 the name is a single
      // character and nameBytes is never read.
      int count = size * 4 + 1;
      int value = base * 2 + 102;
      byte[] source = nameBytes;
      int position = start + 4;
      byte[] chars = new byte[count];
      int last = count - 1;
      int written;
      if (source == null) {
        written = 0;
        value = position + -last;
      } else {
        written = 0;
      }
      while (true) {
        position++;
        chars[written] = (byte) value;
        int next = written + 1;
        if (written == last) {
          // This String constructor uses 0 as the high byte, so each byte becomes one char whose
          // upper bits are zero.
          out[0] = new String(chars, 0);
          return;
        }
        byte step = source[position];
        written = next;
        value += -step;
      }
    }

    /**
     * The cast to an inferred unchecked type lets any Throwable be thrown unwrapped. The
     * RuntimeException return type is never produced and exists only so callers can write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
