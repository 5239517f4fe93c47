/*
 * Holds the dependency-injection modules for the NeoSign contractual documents view model.
 * BindsModule declares the view model as a plain ViewModel. KeyModule produces a String key at run
 * time. provide calls decode with fixed arguments. decode gets a length and table indices from
 * helper methods that are found by reflection and cached in ReflectionCache.methods under integer
 * keys. It then builds the string one character at a time, and each character is chained to the
 * one before it. The static counters are shared by decode and provide and change on every call.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class LoanOriginationNeoSignContractualDocsViewModel_HiltModules {
  /**
   * The private constructor means the outer class is only a holder for the two nested modules and
   * is never created.
   */
  private LoanOriginationNeoSignContractualDocsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract and has no body, so it only declares that this view model is to be
     * handed out as a ViewModel.
     */
    public abstract ViewModel binds(LoanOriginationNeoSignContractualDocsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * When byteTable is null, entries are read from this table, at the same decreasing index and
     * in short width.
     */
    private static short[] shortTable;
    /**
     * Supplies the steps that methodName adds to build a helper method's name, and its length is
     * passed as methodName's value seed.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * The branch fields hold values from 0 to 127 after each "% 128", and their parity chooses
     * which formula decode uses.
     */
    private static int branchCounter;
    private static int branchState;
    private static int provideCounter;
    private static int provideState;
    /**
     * tableOffset, lengthMask and charSeed are fixed seeds that are passed to the helpers or XORed
     * with the 64-bit constant to form indices and lengths.
     */
    private static int tableOffset;
    private static int lengthMask;
    private static int charSeed;
    private static byte[] byteTable;

    static {
      nameSeed = 91;
      branchCounter = 0;
      branchState = 1;
      provideCounter = 0;
      provideState = 1;
      tableOffset = 1489745622;
      lengthMask = -178376922;
      charSeed = -842468655;
      // byteTable starts as a non-null array, so decode's table checks follow the byteTable
      // branches.
      byteTable = new byte[] {};
    }

    private KeyModule() {
    }

    // Builds a string from the encoded tables, using helper methods resolved by reflection and cached.
    private static void decode(int startValue, byte xorKey, int offset, short addend, int lengthIndex, Object[] out) {
      try {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int mask = lengthMask;
        Throwable failure;
        // Any "break failed" jumps past the normal return to the unwrapping code at the end of
        // this block.
        failed: {
          int lengthMissing;
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = mask;
            args[0] = lengthIndex;
            // On a cache miss, the method is resolved once and stored under the same key, so later
            // calls skip the class loading and the name building.
            Object method = ReflectionCache.methods.get(-2013912985);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte zero = (byte) 0;
              byte nameLength = (byte) nameBytes.length;
              Object[] name = new Object[1];
              methodName(zero, (byte) zero, nameLength, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
            // A length of -1 from the two-int helper is the only case that can lead to the table
            // path.
            lengthMissing = length == -1 ? 1 : 0;
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          int useTable;
          // Example: with branchCounter 0, next is 73, which is odd, so useTable becomes 1 and
          // branchState becomes 73.
          switch (lengthMissing) {
            case 1: {
              int next = branchCounter + 73;
              branchState = next % 128;
              if (next % 2 == 0) {
                useTable = 0;
                break;
              }
              useTable = 1;
              break;
            }
            default:
              useTable = 0;
              break;
          }
          if (useTable != 0) {
            byte[] table = byteTable;
            if (table != null) {
              int next = branchCounter + 31;
              branchState = next % 128;
              if (next % 2 == 0) {}
              int count = table.length;
              byte[] decoded = new byte[count];
              // Each byte is passed through the one-int helper cached under 26780931, and the
              // result goes into a local copy, so the byteTable field is left unchanged.
              for (int i = 0; i < count; i++) {
                byte value = table[i];
                byte converted;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methods.get(26780931);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte zeroByte = (byte) zero;
                    Object[] name = new Object[1];
                    methodName(zero, zeroByte, (byte) (zeroByte + 3), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26780931, method);
                  }
                  converted = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                decoded[i] = converted;
              }
              table = decoded;
            }
            if (table != null) {
              // The parity of branchState + 81 chooses between the modulo formula and the XOR
              // formula. Both get their index from the same two-int helper, called with offset and
              // tableOffset.
              int next = branchState + 81;
              branchCounter = next % 128;
              if (next % 2 != 0) {
                byte[] source = byteTable;
                int key = tableOffset;
                int tableIndex;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = offset;
                  Object method = ReflectionCache.methods.get(-2013912985);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte zero = (byte) 0;
                    byte nameLength = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    methodName(zero, (byte) zero, nameLength, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                  }
                  tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // The exception is unwrapped here directly, not through the label, but the
                  // effect is the same.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                length = (byte) ((byte) (int) (source[tableIndex] % 2757709225393008478L)
                    - (int) (lengthMask * 2757709225393008478L));
              } else {
                byte[] source = byteTable;
                int key = tableOffset;
                int tableIndex;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = offset;
                  Object method = ReflectionCache.methods.get(-2013912985);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte zero = (byte) 0;
                    byte nameLength = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    methodName(zero, (byte) zero, nameLength, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                  }
                  tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                length = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                    + (int) (lengthMask ^ 0x264559edf55e2f5eL));
              }
            } else {
              // When there is no table at all, the length comes from shortTable at an index built
              // from tableOffset plus offset.
              length = (short) ((short) (int) (shortTable[(int) (tableOffset
                  ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                  + (int) (lengthMask ^ 0x264559edf55e2f5eL));
            }
          }
          // If the length is zero or less, no characters are built, and out[0] receives the empty
          // builder's string.
          switch (length > 0 ? 0 : 1) {
            case 1:
              break;
            default: {
              // The start index is the derived base plus offset + length - 2, plus 1 on the table
              // path. The index then goes down by one for each character, so entries are read
              // backward.
              state.index = (useTable != 0 ? 1 : 0)
                  + ((int) (tableOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2));
              int seed = charSeed;
              Object first;
              try {
                Object[] args = new Object[4];
                args[3] = builder;
                args[2] = seed;
                args[1] = startValue;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-225920088);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  byte zero = (byte) 0;
                  byte zeroByte = (byte) zero;
                  Object[] name = new Object[1];
                  methodName(zero, zeroByte, (byte) zeroByte, name);
                  method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                      Object.class);
                  ReflectionCache.methods.put(-225920088, method);
                }
                // The helper receives the state, startValue, charSeed and the builder.
                // state.current is appended to the object it returns, and that character becomes
                // the previous value that seeds the next one.
                first = ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              ((StringBuilder) first).append(state.current);
              state.previous = state.current;
              byte[] table = byteTable;
              if (table != null) {
                int count = table.length;
                byte[] decoded = new byte[count];
                for (int i = 0; i < count; i++) {
                  int next = branchCounter + 89;
                  branchState = next % 128;
                  if (next % 2 == 0) {}
                  // Only whether this local copy is null matters below; the loop itself reads
                  // byteTable directly.
                  decoded[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                }
                table = decoded;
              }
              int hasTable = table != null ? 1 : 0;
              state.position = 1;
              // Positions run from 1 up to length - 1. Example: with a length of 3, one character
              // comes from the helper and two more are added here, giving 3 characters.
              while (true) {
                if (state.position >= length) {
                  out[0] = builder.toString();
                  return;
                }
                // Each new character is a transformed entry, combined with addend and xorKey, plus
                // the previous character, so one wrong entry shifts every character after it.
                switch (hasTable != 0 ? 0 : 1) {
                  case 0: {
                    int next = branchState + 57;
                    branchCounter = next % 128;
                    // The parity of branchState + 57 chooses between the division formula and the
                    // XOR formula.
                    switch (next % 2 != 0 ? 0 : 1) {
                      case 0: {
                        byte value = (byte) (int) (byteTable[state.index--]
                            / 2757709225393008478L);
                        char previous = state.previous;
                        state.current = (char) (((byte) (value / addend) ^ xorKey) + previous);
                        break;
                      }
                      default:
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                            ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                        break;
                    }
                    break;
                  }
                  default:
                    state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                        ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    break;
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
              }
            }
          }
          out[0] = builder.toString();
          return;
        }
        // Helper failures thrown through Method.invoke arrive wrapped, so the cause is thrown when
        // there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets a checked Throwable leave decode without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Calls decode with fixed arguments and interns the result, so every call returns the same
     * String instance. The counter updates before and after the call do not change the returned
     * value.
     */
    public static String provide() {
      int next = provideCounter + 109;
      provideState = next % 128;
      if (next % 2 == 0) {}
      Object[] out = new Object[1];
      decode(-949411101, (byte) -81, 1382704760, (short) 0, -121, out);
      String key = ((String) out[0]).intern();
      int after = provideState + 1;
      provideCounter = after % 128;
      if (after % 2 != 0) {}
      return key;
    }

    // Builds the name of a reflectively called helper method from nameBytes.
    private static void methodName(int lengthSeed, byte startSeed, short valueSeed, Object[] out) {
      // length is 1 - 3*lengthSeed, position is 4 - 3*startSeed and value is 110 - 2*valueSeed.
      // Example: lengthSeed 0 gives a length of 1, so the loop writes one character and returns
      // before it reads any entry of data.
      int length = 1 - lengthSeed * 3;
      byte[] data = nameBytes;
      int value = 110 - valueSeed * 2;
      int position = 4 - startSeed * 3;
      byte[] chars = new byte[length];
      int written;
      if (data == null) {
        written = 0;
        value += position;
        position++;
      } else {
        written = 0;
      }
      while (true) {
        int count = written + 1;
        chars[written] = (byte) value;
        if (count == length) {
          // This String constructor takes 0 as the high byte, so each character is the byte's
          // value in its low byte.
          out[0] = new String(chars, 0);
          return;
        }
        byte step = data[position];
        written = count;
        value += step;
        position++;
      }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type lets callers write "throw rethrow(e)".
      throw (T) thrown;
    }
  }
}
