/*
 * Groups the Hilt modules for AddMoneyAccountChooseAmountViewModel. BindsModule declares the view
 * model as a ViewModel, and KeyModule.provide() builds the String key at runtime. decodeString
 * walks static byte and short tables and derives each character from the one before it, with help
 * from methods resolved by reflection. Those methods are found through ClassLookup, named by
 * decodeMethodName, and cached in ClassLookup.methodCache under fixed integer keys. Each call
 * reads and updates the static counters, so calls share mutable state and are not isolated from
 * one another.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ClassLookup;
import o.alt1.DecodeState;
public final class AddMoneyAccountChooseAmountViewModel_HiltModules {
  /**
   * Never instantiated; the class only holds the nested modules.
   */
  private AddMoneyAccountChooseAmountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddMoneyAccountChooseAmountViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read only when neither the count nor the characters come from decodeTable; it uses the same
     * downward index arithmetic as the byte path.
     */
    private static short[] decodeShorts;

    /**
     * Its length sets the name length passed to decodeMethodName at the reflective lookups, and
     * decodeMethodName subtracts its bytes one at a time.
     */
    private static final byte[] encodedBytes = {};

    private static final int key;

    /**
     * indexA, indexB, counterA and counterB are assigned as another counter plus a constant,
     * modulo 128; only the parity of those sums is tested to choose a branch.
     */
    private static int indexA;

    private static int indexB;

    private static int counterA;

    private static int counterB;

    /**
     * readKey, writeKey and seed are passed into the reflective helpers and mixed into the table
     * indexes and the character count.
     */
    private static int readKey;

    private static int writeKey;

    private static int seed;

    private static byte[] decodeTable;

    static {
      key = 144;
      indexA = 0;
      indexB = 1;
      counterA = 0;
      counterB = 1;
      readKey = 115915252;
      writeKey = -178376869;
      seed = 199082365;
      decodeTable = new byte[]{};
    }

    private KeyModule() {
    }

    // Rebuilds the key string from the encoded tables, resolving helper methods reflectively.
    private static void decodeString(
        int readKey,
        byte keyByte,
        int offset,
        short keyShort,
        int writeKey,
        Object[] out
    ) {
      try {
        DecodeState s = new DecodeState();
        StringBuilder result = new StringBuilder();
        // The parameters readKey and writeKey shadow the static fields, so the fields are reached
        // as KeyModule.readKey and KeyModule.writeKey. Here the field value goes in as the
        // helper's second argument and the parameter as its first.
        int seed1 = KeyModule.writeKey;
        Throwable error;
        decode: {
          int useTable;
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = seed1;
            args[0] = writeKey;
            // On a cache miss, the class comes from ClassLookup.decodeClass and the name from
            // decodeMethodName, and the resolved Method is stored so later calls skip the lookup.
            Object method = ClassLookup.methodCache.get(-2013912985);
            if (method == null) {
              Class type = (Class) ClassLookup.decodeClass('\u3a43', 1518, 41);
              byte nameLength = (byte) encodedBytes.length;
              Object[] name = new Object[1];
              decodeMethodName((byte) 0, nameLength, (byte) (nameLength - 4), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ClassLookup.methodCache.put(-2013912985, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
            // A helper result of -1 means the count is recomputed from the tables; any other
            // result stays as the count.
            useTable = count == -1 ? 1 : 0;
          } catch (Throwable thrown) {
            error = thrown;
            break decode;
          }
          int fromTable;
          switch (useTable) {
            case 1:
              fromTable = 1;
              break;
            default:
              fromTable = 0;
              break;
          }
          // 27 and 84 only encode the boolean: 84 keeps the helper's count, and every other value
          // recomputes it.
          switch (fromTable != 0 ? 27 : 84) {
            case 84:
              break;
            default:
              {
                byte[] table = decodeTable;
                byte[] converted;
                if (table != null) {
                  int tableLength = table.length;
                  converted = new byte[tableLength];
                  int index = 0;
                  while (true) {
                    // Passes each decodeTable byte through a one-int reflective helper into a
                    // copy; a null table skips the copy.
                    switch (index < tableLength ? 68 : 87) {
                      case 68:
                        {
                          int branch = indexB + 119;
                          indexA = branch % 128;
                          if (branch % 2 != 0) {}
                          byte value = table[index];
                          byte convertedValue;
                          try {
                            Object[] args = {(int) value};
                            Object method = ClassLookup.methodCache.get(26780931);
                            if (method == null) {
                              Class type = (Class) ClassLookup.decodeClass('\0', 2057, 20);
                              byte nameStart = (byte) 0;
                              byte nameLength = (byte) (nameStart + 3);
                              Object[] name = new Object[1];
                              decodeMethodName(nameStart, nameLength, (byte) (nameLength - 3), name);
                              method = type.getMethod((String) name[0], int.class);
                              ClassLookup.methodCache.put(26780931, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                          }
                          converted[index] = convertedValue;
                          index++;
                          continue;
                        }
                      default:
                        break;
                    }
                    break;
                  }
                } else {
                  converted = table;
                }
                // With a table, the count is read from decodeTable at a position that the two-int
                // helper computes from offset and readKey, and the parity of indexB + 55 chooses
                // how that byte is mixed. Without a table, the count comes from decodeShorts.
                if (converted != null) {
                  int branch = indexB + 55;
                  indexA = branch % 128;
                  if (branch % 2 != 0) {
                    byte[] bytes = decodeTable;
                    int readValue = KeyModule.readKey;
                    int position;
                    try {
                      Object[] args = new Object[2];
                      args[1] = readValue;
                      args[0] = offset;
                      Object method = ClassLookup.methodCache.get(-2013912985);
                      if (method == null) {
                        Class type = (Class) ClassLookup.decodeClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ClassLookup.methodCache.put(-2013912985, method);
                      }
                      position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      error = thrown;
                      break decode;
                    }
                    count = (byte) ((byte) (int) (bytes[position] % 2757709225393008478L)
                        + (int) (KeyModule.writeKey | 0x264559edf55e2f5eL));
                    break;
                  }
                  byte[] bytes = decodeTable;
                  int readValue = KeyModule.readKey;
                  int position;
                  try {
                    Object[] args = new Object[2];
                    args[1] = readValue;
                    args[0] = offset;
                    Object method = ClassLookup.methodCache.get(-2013912985);
                    if (method == null) {
                      Class type = (Class) ClassLookup.decodeClass('\u3a43', 1518, 41);
                      byte nameLength = (byte) encodedBytes.length;
                      Object[] name = new Object[1];
                      decodeMethodName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                      method = type.getMethod((String) name[0], int.class, int.class);
                      ClassLookup.methodCache.put(-2013912985, method);
                    }
                    position = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                  }
                  count = (byte) ((byte) (int) (bytes[position] ^ 0x264559edf55e2f5eL)
                      + (int) (KeyModule.writeKey ^ 0x264559edf55e2f5eL));
                  break;
                }
                count = (short) ((short) (int) (decodeShorts[(int) (KeyModule.readKey
                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                    + (int) (KeyModule.writeKey ^ 0x264559edf55e2f5eL));
                break;
              }
          }
          // Only a positive count produces characters; zero or a negative count leaves the builder
          // empty, so out[0] becomes an empty string.
          switch (count > 0 ? 66 : 46) {
            case 66:
              {
                // Sets the start index for a backward walk; later reads use s.index--, so entries
                // are consumed from high indexes to low.
                s.index = (fromTable != 0 ? 1 : 0)
                    + ((int) (KeyModule.readKey ^ 0x264559edf55e2f5eL) + (offset + count - 2));
                int seedValue = seed;
                Object appended;
                try {
                  Object[] args = new Object[4];
                  args[3] = result;
                  args[2] = seedValue;
                  args[1] = readKey;
                  args[0] = s;
                  // The four-argument helper receives the state, readKey, seed and the builder,
                  // and returns the StringBuilder that the first character, s.write, is appended
                  // to.
                  Object method = ClassLookup.methodCache.get(-225920088);
                  if (method == null) {
                    Class type = (Class) ClassLookup.decodeClass('\0', 2057, 20);
                    byte nameStart = (byte) 0;
                    byte nameLength = (byte) nameStart;
                    Object[] name = new Object[1];
                    decodeMethodName(nameStart, nameLength, (byte) nameLength, name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                        Object.class);
                    ClassLookup.methodCache.put(-225920088, method);
                  }
                  appended = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                ((StringBuilder) appended).append(s.write);
                // Each later character is an offset from the one before it, so s.read must always
                // hold the last character written.
                s.read = s.write;
                byte[] table = decodeTable;
                byte[] converted;
                if (table != null) {
                  int tableLength = table.length;
                  converted = new byte[tableLength];
                  for (int index = 0; index < tableLength; index++) {
                    converted[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                  }
                } else {
                  converted = table;
                }
                int hasTable;
                switch (converted != null ? 49 : 90) {
                  case 49:
                    hasTable = 1;
                    break;
                  default:
                    hasTable = 0;
                    break;
                }
                // Starts at 1 because the helper already produced the first character; with a
                // count of 4 the loop runs for positions 1, 2 and 3, giving four characters in
                // total.
                s.position = 1;
                while (true) {
                  next: {
                    try {
                      if (s.position >= count) {
                        break;
                      }
                      // Each character is ((entry + keyShort) ^ keyByte) + previous, truncated to
                      // a char. For example, entry 3, keyShort 2, keyByte 1 and a previous value
                      // of 100 give (5 ^ 1) + 100 = 104.
                      if (hasTable == 0) {
                        s.write = (char) (((short) ((short) (int) (decodeShorts[s.index--]
                            ^ 0x264559edf55e2f5eL) + keyShort) ^ keyByte) + s.read);
                        break next;
                      }
                    } catch (Exception thrown) {
                      throw thrown;
                    }
                    int branch = indexA + 31;
                    indexB = branch % 128;
                    // The parity of indexA + 31 chooses between two ways of reading a table entry;
                    // only the default way steps s.index down.
                    switch (branch % 2 == 0 ? 0 : 1) {
                      case 0:
                        {
                          byte[] bytes = decodeTable;
                          int tableIndex = s.index;
                          s.index = tableIndex + 0;
                          byte value = (byte) (int) (bytes[tableIndex] | 0x264559edf55e2f5eL);
                          char previous = s.read;
                          s.write = (char) (((byte) (value % keyShort) ^ keyByte) + previous);
                          break;
                        }
                      default:
                        s.write = (char) (((byte) ((byte) (int) (decodeTable[s.index--]
                            ^ 0x264559edf55e2f5eL) + keyShort) ^ keyByte) + s.read);
                        break;
                    }
                  }
                  result.append(s.write);
                  s.read = s.write;
                  s.position++;
                  int branch = indexB + 69;
                  indexA = branch % 128;
                  if (branch % 2 != 0) {}
                }
                break;
              }
            default:
              break;
          }
          // out is the only result channel, and callers read element 0 after the call returns.
          out[0] = result.toString();
          return;
        }
        // Method.invoke wraps a helper's own exception in InvocationTargetException, so the cause
        // is rethrown to surface the real failure; an error with no cause is rethrown as it is.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // rethrow lets any checked Throwable leave this method without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Rebuilds the string on every call with no caching, and each call writes counterB.
     */
    public static String provide() {
      int branch = counterA + 13;
      counterB = branch % 128;
      String value;
      // The parity of counterA + 13 chooses one of two fixed argument sets; the sets differ only
      // in keyByte, keyShort and writeKey.
      switch (branch % 2 == 0 ? 85 : 19) {
        case 85:
          {
            Object[] out = new Object[1];
            decodeString(24908367, (byte) 64, 206137686, (short) 1, 26, out);
            // intern() returns the pooled instance, so equal results from repeated calls are the
            // same String object.
            value = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decodeString(24908367, (byte) -15, 206137686, (short) 0, 53, out);
            value = ((String) out[0]).intern();
            break;
          }
      }
      int nextBranch = counterA + 65;
      counterB = nextBranch % 128;
      if (nextBranch % 2 == 0) {}
      return value;
    }

    // Rebuilds a reflective method name from encodedBytes.
    private static void decodeMethodName(
        int keyByte,
        int keyShort,
        short key,
        Object[] o_out
    ) {
      // Derives the start index as 3 - key * 3, the length as keyByte * 4 + 1 and the first byte
      // as 110 - keyShort * 2. For keyByte 2, keyShort 5 and key 1 that gives 9 bytes starting at
      // 100, and each following byte subtracts source[1], source[2] and so on.
      int position = 3 - key * 3;
      int length = keyByte * 4 + 1;
      int value = 110 - keyShort * 2;
      byte[] source = encodedBytes;
      byte[] decoded = new byte[length];
      int index;
      if (source == null) {
        index = 0;
        value += -position;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        decoded[index] = (byte) value;
        index++;
        if (index == length) {
          // The hibyte constructor turns each byte into a char with a zero high byte, so every
          // char lies in 0..255.
          o_out[0] = new String(decoded, 0);
          return;
        }
        value += -source[position];
      }
    }

    /**
     * The unchecked cast to the erased type parameter throws a checked Throwable without declaring
     * it; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
      throw (T) t;
    }
  }
}
