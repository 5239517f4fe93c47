/*
 * Supplies the string key under which ConfirmP2pMoneyViewModel is registered, and an abstract
 * binding that offers that view model as a ViewModel. KeyModule.provide picks one of two argument
 * sets and passes it to decode, which builds the key one character at a time from byteTable or
 * shortTable. decode finds its helpers by integer key in ReflectionCache.methods and caches each
 * on first use under a name from decodeName. The static counters and keys are shared by every
 * call, and helper failures reach the caller unchecked through sneakyThrow.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class ConfirmP2pMoneyViewModel_HiltModules {

  private ConfirmP2pMoneyViewModel_HiltModules() {}

  /**
   * Holds only the abstract binding; the private constructor blocks instances outside
   * ConfirmP2pMoneyViewModel_HiltModules.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares that a ConfirmP2pMoneyViewModel is offered wherever a ViewModel is requested; there
     * is no body to run.
     */
    public abstract ViewModel binds(ConfirmP2pMoneyViewModel vm);
  }

  /**
   * Static-only holder for the key: the private constructor blocks instances, and all of its state
   * lives in the fields below.
   */
  public static final class KeyModule {
    private static short[] shortTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * branchCounter and branchParity are each reassigned from the other plus a constant, taken mod
     * 128, so after the first update they stay in 0 to 127.
     */
    private static int branchCounter;
    private static int branchParity;
    private static int provideCounter;
    private static int provideParity;
    /**
     * offsetKey, lengthKey and appendKey go with offset, length and seed into the reflective
     * helpers; offsetKey also sets the table base when the reading position is computed.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int appendKey;
    private static byte[] byteTable;

    static {
      nameSeed = 178;
      branchCounter = 0;
      branchParity = 1;
      provideCounter = 0;
      provideParity = 1;
      offsetKey = 1763310622;
      lengthKey = -178376918;
      appendKey = 681667088;
      byteTable = new byte[]{};
    }

    private KeyModule() {}

    // Decodes the map key from the static tables, resolving helper methods reflectively.
    private static void decode(int seed, byte mask, int offset, short addend, int length, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthValue = KeyModule.lengthKey;
        Throwable error;
        decoding: {
          int useTable;
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = lengthValue;
            args[0] = length;
            // Each helper is looked up by its integer key and, on a miss, loaded, resolved by a
            // name from decodeName and stored, so later calls skip the lookup.
            Object method = ReflectionCache.methods.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-2013912985, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
            useTable = count == -1 ? 1 : 0;
          } catch (Throwable e) {
            error = e;
            break decoding;
          }
          int fromTable;
          switch (useTable) {
            case 0:
              fromTable = 0;
              break;
            default:
              fromTable = 1;
              break;
          }
          // Only a count of -1 is replaced: from byteTable if that is non-null, otherwise from
          // shortTable at offset plus the mixed offsetKey.
          if (fromTable != 0) {
            int counter = branchCounter + 39;
            branchParity = counter % 128;
            if (counter % 2 == 0) {}
            // Each byte of byteTable is passed through the one-argument helper into a new array;
            // the converted copy only decides the null test below.
            byte[] table = byteTable;
            if (table != null) {
              int tableLength = table.length;
              byte[] converted = new byte[tableLength];
              for (int i = 0; i < tableLength; i++) {
                int loopCounter = branchCounter + 103;
                branchParity = loopCounter % 128;
                if (loopCounter % 2 == 0) {}
                byte value = table[i];
                byte convertedValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methods.get(26780931);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26780931, method);
                  }
                  convertedValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                converted[i] = convertedValue;
              }
              table = converted;
            }
            if (table != null) {
              // The parity of branchCounter + 25 picks one of two formulas. Both read byteTable at
              // an index that a helper derives from offset and offsetKey, and both truncate to a
              // byte, so the count stays within -128 to 127.
              int branch = branchCounter + 25;
              branchParity = branch % 128;
              if (branch % 2 == 0) {
                byte[] source = byteTable;
                int offsetValue = offsetKey;
                int index;
                try {
                  Object[] args = new Object[2];
                  args[1] = offsetValue;
                  args[0] = offset;
                  Object method = ReflectionCache.methods.get(-2013912985);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                  }
                  index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                count = (byte) ((byte) (int) (source[index] - 2757709225393008478L)
                    >>> (int) (KeyModule.lengthKey | 0x264559edf55e2f5eL));
              } else {
                try {
                  byte[] source = byteTable;
                  int offsetValue = offsetKey;
                  int index;
                  try {
                    Object[] args = new Object[2];
                    args[1] = offsetValue;
                    args[0] = offset;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) second, name);
                      method = type.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methods.put(-2013912985, method);
                    }
                    index = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  count = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                      + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
                } catch (Exception e) {
                  throw e;
                }
              }
            } else {
              // A count from shortTable is a short, so it can go beyond the byte range of the
              // byteTable path.
              short value = (short) ((short) (int) (shortTable[(int) (offsetKey
                  ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                  + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
              int branch = branchParity + 55;
              branchCounter = branch % 128;
              switch (branch % 2 != 0 ? 1 : 0) {
                case 1:
                  count = value;
                  break;
                default:
                  count = value;
                  break;
              }
            }
          }
          // A count of zero or less skips every append, and out[0] gets the string of the
          // untouched builder.
          switch (count > 0 ? 1 : 0) {
            case 1:
              {
                // Reading starts count - 2 entries past base plus offset, or one further when the
                // count came from a table, and moves down one entry per character. With a count of
                // 3 and no table, entries base+offset+1 and then base+offset are read.
                state.position = (fromTable != 0 ? 1 : 0)
                    + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + count - 2));
                int appendValue = appendKey;
                Object result;
                try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = appendValue;
                  args[1] = seed;
                  args[0] = state;
                  // The four-argument helper gets the state, seed, appendKey and builder, and
                  // returns the builder that state.current is appended to; that first character
                  // becomes previous for the loop.
                  Object method = ReflectionCache.methods.get(-225920088);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte first = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    decodeName((byte) 0, first, (byte) (first - 4), name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                        Object.class);
                    ReflectionCache.methods.put(-225920088, method);
                  }
                  result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                // From here only whether byteTable is null matters: hasTable then picks byteTable
                // over shortTable for every remaining character.
                byte[] table = byteTable;
                if (table != null) {
                  int branch = branchParity + 121;
                  branchCounter = branch % 128;
                  if (branch % 2 != 0) {}
                  int tableLength = table.length;
                  byte[] converted = new byte[tableLength];
                  for (int i = 0; i < tableLength; i++) {
                    converted[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                  }
                  table = converted;
                }
                int hasTable;
                if (table != null) {
                  hasTable = 1;
                } else {
                  hasTable = 0;
                }
                state.index = 1;
                // state.index counts the characters already produced, starting at 1, so the loop
                // adds count - 1 more and the key is count characters long.
                while (state.index < count) {
                  int loopCounter = branchCounter + 121;
                  branchParity = loopCounter % 128;
                  readValue: {
                    readShort: {
                      if (loopCounter % 2 == 0) {
                        int flag;
                        try {
                          int trap = 83 / 0;
                          flag = hasTable != 0 ? 1 : 0;
                        } catch (Throwable e) {
                          throw e;
                        }
                        switch (flag) {
                          case 1:
                            break;
                          default:
                            break readShort;
                        }
                      } else if (hasTable == 0) {
                        break readShort;
                      }
                      // Each character is the mixed table entry plus addend, XORed with mask and
                      // added to the previous character. Every character therefore depends on all
                      // earlier ones, and changing one entry shifts all the characters after it.
                      state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                          ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                      break readValue;
                    }
                    state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.index++;
                }
                out[0] = builder.toString();
                return;
              }
            default:
              out[0] = builder.toString();
              return;
          }
        }
        // Any helper failure arrives here; the cause inside a reflective wrapper is preferred, so
        // callers see the helper's own exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable e) {
        // Rethrows unchecked, so decode need not declare the Throwable types its helpers raise.
        throw sneakyThrow(e);
      }
    }

    /**
     * The parity of provideCounter + 81 selects one of two argument sets for decode, and
     * provideParity receives that sum mod 128.
     */
    public static String provide() {
      int counter = provideCounter + 81;
      provideParity = counter % 128;
      String key;
      switch (counter % 2 == 0 ? 82 : 73) {
        case 82:
          {
            Object[] out = new Object[1];
            decode(570473252, (byte) 121, 1673014464, (short) 71, 26, out);
            // Interning makes repeated calls return one String instance for equal keys.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decode(570473252, (byte) 86, 1673014464, (short) 29, -70, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      return key;
    }

    // Builds a reflective method name from the running sums over nameBytes.
    private static void decodeName(int index, short seed, byte size, Object[] out) {
      int position = 3 - index * 2;
      byte[] source = nameBytes;
      int written = -1;
      int value = seed * 2 + 102;
      int length = 1 - size * 2;
      byte[] result = new byte[length];
      int last = length - 1;
      if (source == null) {
        value += position;
      }
      while (true) {
        written++;
        position++;
        result[written] = (byte) value;
        if (written == last) {
          // new String(bytes, 0) uses 0 as the high byte of each char, so each byte becomes a
          // character from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        value += source[position];
      }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
