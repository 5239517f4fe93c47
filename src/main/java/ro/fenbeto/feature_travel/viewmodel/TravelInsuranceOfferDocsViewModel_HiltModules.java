/*
 * Supplies two bindings for TravelInsuranceOfferDocsViewModel: an abstract method that exposes it
 * as a ViewModel, and a module whose provide() builds a String at run time. provide() calls
 * decodeString with fixed arguments. decodeString looks up helper methods by reflection, caching
 * each Method in ReflectionCache.methodCache under an integer key, and gets each method name from
 * awaitEmbeddedCancellation. The characters come from byteTable or shortTable combined with the
 * static key fields, which the static block sets once and every call reads. Failures from
 * reflected calls are unwrapped and rethrown unchecked through rethrow.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TravelInsuranceOfferDocsViewModel_HiltModules {
  private TravelInsuranceOfferDocsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Takes the concrete docs view model and returns it typed as a ViewModel; no body is given
     * here.
     */
    public abstract ViewModel binds(TravelInsuranceOfferDocsViewModel viewModel);
  }

  /**
   * Static-only module; provide() is its only public entry point, and all other state is private
   * static and shared across calls.
   */
  public static final class KeyModule {
    /**
     * Character source that decodeString reads only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Step values that awaitEmbeddedCancellation subtracts from a running value to build each
     * reflected method name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    private static int cursor;
    private static int nextCursor;
    private static int sliceBase;
    private static int sliceCursor;
    private static int indexKey;
    private static int offsetKey;
    private static int appendKey;
    private static byte[] byteTable;

    static {
      nameKey = 187;
      cursor = 0;
      nextCursor = 1;
      sliceBase = 0;
      sliceCursor = 1;
      // Fixed inputs: indexKey shifts the start positions, offsetKey feeds both the length lookup
      // and the length adjustment, and appendKey is passed to the reflected append call.
      indexKey = 706100279;
      offsetKey = -178376930;
      appendKey = -787981584;
      // Because this is non-null, decodeString takes the byteTable branches rather than the
      // shortTable ones.
      byteTable = new byte[]{};
    }

    private KeyModule() {}

    /** Decodes an obfuscated string from the key tables and stores it in out[0]. */
    private static void decodeString(int appendSeed, byte xorKey, int startIndex, short addend, int lengthSeed, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int offset = KeyModule.offsetKey;
        Throwable failure;
        decode: {
          int length;
          try {
            // The first helper maps (lengthSeed, offsetKey) to the string length; a result of -1
            // means the length is read from the tables instead.
            Object[] args = new Object[2];
            args[1] = offset;
            args[0] = lengthSeed;
            // Lookups are cached by integer key, so the name building and getMethod run only the
            // first time each key is needed.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              awaitEmbeddedCancellation(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          int fromTable;
          if (length == -1) {
            fromTable = 1;
          } else {
            fromTable = 0;
          }
          Exception rethrown;
          if (fromTable != 0) {
            try {
              int next = cursor + 123;
              nextCursor = next % 128;
              int parity = next % 2;
            } catch (Exception e) {
              throw e;
            }
            // Each table byte goes through a second reflected helper into a fresh array; a null
            // byteTable leaves decoded null, which selects shortTable below.
            byte[] table = byteTable;
            byte[] decoded;
            switch (table != null ? 0 : 1) {
              case 1:
                decoded = table;
                break;
              default:
                {
                  int tableLength = table.length;
                  decoded = new byte[tableLength];
                  int position = 0;
                  while (position < tableLength) {
                    byte raw = table[position];
                    byte byteValue;
                    try {
                      Object[] args = {(int) raw};
                      Object method = ReflectionCache.methodCache.get(26780931);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.findClass('\0', 2057, 20);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        awaitEmbeddedCancellation(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(26780931, method);
                      }
                      byteValue = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw e;
                      } catch (Exception inner) {
                        rethrown = inner;
                        throw rethrown;
                      }
                    }
                    try {
                      decoded[position] = byteValue;
                      position++;
                    } catch (Exception e) {
                      rethrown = e;
                      throw rethrown;
                    }
                  }
                  break;
                }
            }
            // The length comes from one table entry. Its index is the first helper applied to
            // (startIndex, indexKey). The entry is masked (XORed with the long constant and
            // narrowed), added to the masked offsetKey, and narrowed to a byte.
            if (decoded != null) {
              byte[] source = byteTable;
              int key = indexKey;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = startIndex;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                  Class type = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  awaitEmbeddedCancellation(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              length = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                  + (int) (KeyModule.offsetKey ^ 0x264559edf55e2f5eL));
            } else {
              short[] shorts;
              try {
                shorts = KeyModule.shortTable;
              } catch (Exception e) {
                rethrown = e;
                throw rethrown;
              }
              // Applies the same length rule to shortTable, with the index computed directly as
              // masked indexKey plus startIndex and the sum narrowed to a short.
              length = (short) ((short) (int) (shorts[(int) (indexKey
                  ^ 0x264559edf55e2f5eL) + startIndex] ^ 0x264559edf55e2f5eL)
                  + (int) (KeyModule.offsetKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A length of zero or less skips all appending, so out[0] receives an empty string.
          emit: switch (length > 0 ? 30 : 78) {
            case 78:
              break;
            default:
              {
                // Characters are read backwards from here. For example, with masked indexKey k,
                // startIndex s and length 5, reading starts at k+s+3, or at k+s+4 when the length
                // came from the tables.
                int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (startIndex + length - 2);
                int extra;
                switch (fromTable != 0 ? 36 : 0) {
                  case 0:
                    {
                      extra = 0;
                      int next = nextCursor + 45;
                      cursor = next % 128;
                      if (next % 2 != 0) {}
                      break;
                    }
                  default:
                    extra = 1;
                    break;
                }
                state.index = extra + start;
                int appendArg = appendKey;
                Object appended;
                try {
                  // The third helper receives the state, appendSeed, appendKey and the builder.
                  // Its result is cast to StringBuilder and state.current is appended to it,
                  // giving the first character and the starting previous value.
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = appendArg;
                  args[1] = appendSeed;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-225920088);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.findClass('\0', 2057, 20);
                    byte size = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    awaitEmbeddedCancellation((byte) 0, size, (byte) (size - 4), name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                        Object.class);
                    ReflectionCache.methodCache.put(-225920088, method);
                  }
                  appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // The masked copy is built only to set hasTable; the loop below reads byteTable
                // itself.
                byte[] table = byteTable;
                byte[] decoded;
                if (table != null) {
                  int tableLength = table.length;
                  decoded = new byte[tableLength];
                  int position = 0;
                  while (true) {
                    switch (position < tableLength ? 34 : 72) {
                      case 34:
                        {
                          int next = nextCursor + 49;
                          cursor = next % 128;
                          if (next % 2 != 0) {}
                          decoded[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
                          position++;
                          continue;
                        }
                      default:
                        break;
                    }
                    break;
                  }
                } else {
                  decoded = table;
                }
                int hasTable = decoded != null ? 1 : 0;
                // count starts at 1 because one character is already appended, so the loop adds
                // length minus 1 more.
                state.count = 1;
                while (true) {
                  switch (state.count < length ? 0 : 1) {
                    case 1:
                      break emit;
                    default:
                      {
                        // Each character is the masked entry plus addend, XORed with xorKey, plus
                        // the previous character, and state.index moves down by one. For example,
                        // with addend 0 and xorKey 0 as provide() passes, previous 97 and entry 2
                        // give 99.
                        if (hasTable != 0) {
                          state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                              ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                        } else {
                          state.current = (char) (((short) ((short) (int) (KeyModule.shortTable[state.index--]
                              ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int next = nextCursor + 53;
                        cursor = next % 128;
                        if (next % 2 != 0) {}
                        continue;
                      }
                  }
                }
              }
          }
          try {
            out[0] = builder.toString();
            return;
          } catch (Exception e) {
            rethrown = e;
          }
          throw rethrown;
        }
        // Failures from the reflected calls land here; the wrapped cause is thrown if present,
        // otherwise the throwable itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Interns the built String, so repeated calls return one canonical instance for equal content.
     */
    public static String provide() {
      int next = sliceCursor + 41;
      sliceBase = next % 128;
      if (next % 2 != 0) {}
      Object[] out = new Object[1];
      decodeString(-609645884, (byte) 0, 548924567, (short) 0, -65, out);
      String value = ((String) out[0]).intern();
      int after = sliceCursor + 103;
      sliceBase = after % 128;
      if (after % 2 != 0) {}
      return value;
    }

    /** Builds a reflected method name from nameBytes and stores it in out[0]. */
    private static void awaitEmbeddedCancellation(int offset, byte seed, int sizeSeed, Object[] out) {
      byte[] table = nameBytes;
      int position = offset * 4 + 4;
      int size = 1 - sizeSeed * 3;
      // The first byte is seed*2+102; each later byte is the previous one minus the next table
      // entry, with reading starting at offset*4+4.
      int value = seed * 2 + 102;
      byte[] chars = new byte[size];
      int count;
      if (table == null) {
        count = 0;
        value = size + -value;
        position++;
      } else {
        count = 0;
      }
      while (true) {
        chars[count] = (byte) value;
        if (++count == size) {
          // With hibyte 0, each byte maps to the char that has the same low eight bits and a zero
          // high byte.
          out[0] = new String(chars, 0);
          return;
        }
        value += -table[position];
        position++;
      }
    }

    /**
     * The unchecked cast to T lets any Throwable escape undeclared; the RuntimeException return
     * type is never produced and only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
