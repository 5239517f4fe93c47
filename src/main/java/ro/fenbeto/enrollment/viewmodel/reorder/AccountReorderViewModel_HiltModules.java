/*
 * Groups two nested holders for the account reorder view model's injection setup: KeyModule
 * computes a String at run time, and BindsModule declares the ViewModel binding. KeyModule.provide
 * runs decode with fixed arguments. decode gets a length and a first character from methods it
 * finds by reflection and caches in DecodeRegistry.methodCache, then builds each later character
 * from the previous one, the static tables, and its shift and xor arguments. decodeName builds the
 * names of those reflected methods from nameTable. The static counters are shared by every call,
 * and their parity picks between branches.
 */
package ro.fenbeto.enrollment.viewmodel.reorder;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.DecodeRegistry;

public final class AccountReorderViewModel_HiltModules {
  /**
   * Private constructor: the class only holds nested types.
   */
  private AccountReorderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * Fallback character and length source, used when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Delta table read by decodeName. Its length also seeds the name of the method that yields the
     * length.
     */
    private static final byte[] nameTable = {};
    private static final int nameTableSeed;
    /**
     * Shared counters, each reduced mod 128 on update. Only their parity is tested, to pick
     * branches in decode and provide.
     */
    private static int flowCounter;
    private static int flowState;
    private static int provideState;
    private static int provideCounter;
    /**
     * Fixed ints that are XORed with the long constant or passed to the reflected methods to
     * derive the start index, the length and the first character.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int builderKey;
    /**
     * Primary source table. A non-null value selects byte-based lengths and characters over
     * encodedShorts.
     */
    private static byte[] encodedBytes;

    static {
      nameTableSeed = 89;
      flowCounter = 0;
      flowState = 1;
      provideState = 0;
      provideCounter = 1;
      indexKey = 714863275;
      lengthKey = -178376856;
      builderKey = -1126465241;
      encodedBytes = new byte[]{};
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int seed, byte xorKey, int offset, short shift, int lengthSeed, Object[] out) {
      // The outer try sends every failure, checked or not, through rethrow at the end.
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthKeyValue = lengthKey;
        Throwable error;
        // Any failure inside this labelled block stores the throwable in error and breaks out. A
        // normal run returns from inside the block, so the code after it runs only on failure.
        failed: {
          int lengthKnown;
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKeyValue;
            args[0] = lengthSeed;
            // Each reflected method is looked up once and cached under a fixed int id. On a miss,
            // the owner class comes from DecodeRegistry.loadClass and the name from decodeName, so
            // later calls skip the lookup.
            Object method = DecodeRegistry.methodCache.get(-2013912985);
            if (method == null) {
              Class owner = (Class) DecodeRegistry.loadClass('\u3a43', 1518, 41);
              byte nameSeed = (byte) nameTable.length;
              byte nameOffset = (byte) (nameSeed - 4);
              Object[] name = new Object[1];
              decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              DecodeRegistry.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
            // A result of -1 sends the code down the table path below, which computes the length
            // itself. Any other value is used as the length directly.
            lengthKnown = length == -1 ? 0 : 1;
          } catch (Throwable thrown) {
            error = thrown;
            break failed;
          }
          int fromTable;
          switch (lengthKnown) {
            case 0:
              fromTable = 1;
              break;
            default:
              fromTable = 0;
              break;
          }
          if (fromTable != 0) {
            // encodedBytes is first passed byte by byte through a second cached reflected method
            // into a fresh array, so the static array is not overwritten at this step.
            byte[] bytes = KeyModule.encodedBytes;
            if (bytes != null) {
              int count = bytes.length;
              byte[] decoded = new byte[count];
              int position = 0;
              while (position < count) {
                int flow = flowCounter + 5;
                // flowCounter plus 5 is reduced mod 128 into flowState, and its parity picks the
                // case.
                flowState = flow % 128;
                switch (flow % 2 == 0 ? 1 : 0) {
                  case 1:
                    {
                      byte raw = bytes[position];
                      byte byteValue;
                      try {
                        Object[] args = {(int) raw};
                        Object method = DecodeRegistry.methodCache.get(26780931);
                        if (method == null) {
                          Class owner = (Class) DecodeRegistry.loadClass('\0', 2057, 20);
                          byte nameSeed = (byte) 3;
                          byte nameOffset = (byte) (nameSeed - 3);
                          Object[] name = new Object[1];
                          decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                          method = owner.getMethod((String) name[0], int.class);
                          DecodeRegistry.methodCache.put(26780931, method);
                        }
                        byteValue = (Byte) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        error = thrown;
                        // This break only leaves the switch. The break failed after the switch
                        // then carries the error to the rethrow path.
                        break;
                      }
                      decoded[position] = byteValue;
                      position >>= 1;
                      continue;
                    }
                  default:
                    {
                      byte raw = bytes[position];
                      byte byteValue;
                      try {
                        Object[] args = {(int) raw};
                        Object method = DecodeRegistry.methodCache.get(26780931);
                        if (method == null) {
                          Class owner = (Class) DecodeRegistry.loadClass('\0', 2057, 20);
                          byte nameSeed = (byte) 3;
                          byte nameOffset = (byte) (nameSeed - 3);
                          Object[] name = new Object[1];
                          decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                          method = owner.getMethod((String) name[0], int.class);
                          DecodeRegistry.methodCache.put(26780931, method);
                        }
                        byteValue = (Byte) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        error = thrown;
                        break;
                      }
                      decoded[position] = byteValue;
                      position++;
                      continue;
                    }
                }
                // Reached only when a case has broken out after an exception.
                break failed;
              }
              bytes = decoded;
            }
            // With encodedBytes present, the length is a table byte at an index that a reflected
            // method computes from offset and indexKey. Otherwise it comes from encodedShorts.
            // Both paths XOR with the same long constant, add lengthKey and narrow to byte or
            // short.
            if (bytes != null) {
              byte[] table = KeyModule.encodedBytes;
              int indexKeyValue = indexKey;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = indexKeyValue;
                args[0] = offset;
                Object method = DecodeRegistry.methodCache.get(-2013912985);
                if (method == null) {
                  Class owner = (Class) DecodeRegistry.loadClass('\u3a43', 1518, 41);
                  byte nameSeed = (byte) nameTable.length;
                  byte nameOffset = (byte) (nameSeed - 4);
                  Object[] name = new Object[1];
                  decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  DecodeRegistry.methodCache.put(-2013912985, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break failed;
              }
              length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                  + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            } else {
              length = (short) ((short) (int) (KeyModule.encodedShorts[(int) (indexKey
                  ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                  + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A length of zero or less skips character generation, and an empty string is stored.
          if (length > 0) {
            // The start index depends on indexKey, offset and length, plus one when the length
            // came from the tables.
            state.index = (fromTable != 0 ? 1 : 0)
                + ((int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2));
            int builderKeyValue = builderKey;
            Object target;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = builderKeyValue;
              args[1] = seed;
              args[0] = state;
              // A third cached method receives the shared state, the seed, builderKey and the
              // builder. Its result is cast to StringBuilder, and state.current is appended to it
              // as the first character.
              Object method = DecodeRegistry.methodCache.get(-225920088);
              if (method == null) {
                Class owner = (Class) DecodeRegistry.loadClass('\0', 2057, 20);
                byte nameSeed = (byte) 0;
                byte nameOffset = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                DecodeRegistry.methodCache.put(-225920088, method);
              }
              target = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            ((StringBuilder) target).append(state.current);
            // previous seeds the recurrence, since each later character is computed from the one
            // before it.
            state.previous = state.current;
            byte[] bytes = KeyModule.encodedBytes;
            byte[] decoded;
            // Whether this copy exists decides, through useBytes, if later characters come from
            // encodedBytes or from encodedShorts.
            switch (bytes != null ? 1 : 0) {
              case 1:
                {
                  int count = bytes.length;
                  decoded = new byte[count];
                  for (int i = 0; i < count; i++) {
                    int flow = flowCounter + 1;
                    flowState = flow % 128;
                    if (flow % 2 == 0) {
                    }
                    decoded[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                  }
                  break;
                }
              default:
                decoded = bytes;
                break;
            }
            int useBytes;
            switch (decoded != null ? 21 : 67) {
              case 21:
                useBytes = 1;
                break;
              default:
                useBytes = 0;
                break;
            }
            // Counting starts at 1 because the first character is already appended, so the loop
            // adds length - 1 more. For example, a length of 1 adds none.
            state.count = 1;
            while (state.count < length) {
              // On the shorts path and the even-parity bytes path, the table is read backwards
              // with the index decremented. The value is XORed with the long constant, shift is
              // added, the result is XORed with xorKey and added to the previous character.
              if (useBytes != 0) {
                int flow = flowState + 65;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                  byte[] table = KeyModule.encodedBytes;
                  int tableIndex = state.index;
                  state.index = tableIndex >> 1;
                  state.current = (char) (((byte) ((byte) (int) (table[tableIndex] * 2757709225393008478L) << shift)
                      ^ xorKey) * state.previous);
                } else {
                  state.current = (char) (((byte) ((byte) (int) (KeyModule.encodedBytes[state.index--]
                      ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                }
              } else {
                state.current = (char) (((short) ((short) (int) (KeyModule.encodedShorts[state.index--]
                    ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
              }
              char current;
              try {
                current = state.current;
              } catch (Exception thrown) {
                throw thrown;
              }
              try {
                builder.append(current);
                state.previous = state.current;
                state.count++;
              } catch (Exception thrown) {
                throw thrown;
              }
            }
          }
          // The result is handed back through out[0], because decode returns void.
          String result = builder.toString();
          int flow = flowState + 117;
          flowCounter = flow % 128;
          if (flow % 2 != 0) {
            try {
              ((Object) null).hashCode();
              out[0] = result;
            } catch (Throwable thrown) {
              throw thrown;
            }
          } else {
            out[0] = result;
          }
          return;
        }
        // Reflection wraps failures of the invoked method, so the cause is thrown when there is
        // one; otherwise the caught error itself is thrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables escape without a throws clause.
        throw rethrow(thrown);
      }
    }

    // Returns the decoded key string.
    public static String provide() {
      // Only updates the shared counters; the returned key does not depend on them.
      int flow = provideCounter + 91;
      provideState = flow % 128;
      if (flow % 2 != 0) {
      }
      // Each call redoes the whole computation. Only the reflected Method objects are cached
      // between calls.
      Object[] out = new Object[1];
      decode(-1233497607, (byte) -68, 540680715, (short) 6, -55, out);
      // intern returns the pooled instance, so repeated calls yield the same String object.
      String key = ((String) out[0]).intern();
      int nextFlow = provideState + 51;
      provideCounter = nextFlow % 128;
      if (nextFlow % 2 == 0) {
      }
      return key;
    }

    // Builds a method name from the name table and stores it in out[0].
    private static void decodeName(short seed, int lengthSeed, byte offsetSeed, Object[] out) {
      // Produces 2 * lengthSeed + 1 bytes; for example, lengthSeed 2 gives 5.
      int length = lengthSeed * 2 + 1;
      byte[] table = nameTable;
      // position is incremented before each table read, so the first delta comes from index 4 - 4
      // * offsetSeed.
      int position = 3 - offsetSeed * 4;
      // The first byte is 110 - 2 * seed, so seed 5 gives 100. Each following byte adds the next
      // nameTable entry to the one before.
      int current = 110 - seed * 2;
      byte[] chars = new byte[length];
      int index;
      // A null table shifts the first byte by the start position. The table is read only when more
      // than one byte is needed.
      if (table == null) {
        index = 0;
        current += position;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        int next = index + 1;
        chars[index] = (byte) current;
        // Stopping once length bytes are written means a length of 1 never touches the table.
        if (next == length) {
          // This String constructor uses each byte as the low 8 bits of a char whose high byte is
          // 0.
          out[0] = new String(chars, 0);
          return;
        }
        byte delta = table[position];
        index = next;
        current += delta;
      }
    }

    /**
     * The unchecked cast to T is erased, so any throwable leaves undeclared. The RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Private constructor: only code nested in the enclosing class can subclass it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that an AccountReorderViewModel can be supplied where a ViewModel is requested. It
     * has no body here.
     */
    public abstract ViewModel binds(AccountReorderViewModel viewModel);
  }
}
