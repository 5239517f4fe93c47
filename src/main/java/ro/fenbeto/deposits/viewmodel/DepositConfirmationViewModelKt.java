/*
 * Holds one String constant, NEGOTIATED_DEPOSIT_REJECTED_STATUS, which the static initializer
 * computes once by calling decode and interning the result. initKeys has to run first, because
 * decode reads baseKey, offsetKey, builderKey and byteTable. decode finds a length through a
 * reflectively called int method and falls back to a byteTable or shortTable entry when that call
 * returns -1. It then builds the string character by character, each one derived from a table
 * entry, delta, mask and the previous character. buildName produces the reflective method names
 * from nameTable, and ReflectionCache.methods keeps each resolved Method for reuse.
 */
package ro.fenbeto.deposits.viewmodel;

import java.lang.reflect.Method;

import o.ByteDecodeState;
import o.ReflectionCache;

public final class DepositConfirmationViewModelKt {
  private static int baseKey;

  private static short[] shortTable;

  private static int builderKey;

  private static byte[] byteTable;

  private static int offsetKey;

  private static final byte[] nameTable = {};

  private static final int nameBase;

  private static int decodeCounter;

  private static int decodeParity;

  private static int initCounter;

  private static int initParity;

  private static final String NEGOTIATED_DEPOSIT_REJECTED_STATUS;

  static {
    nameBase = 150;
    DepositConfirmationViewModelKt.decodeCounter = 0;
    DepositConfirmationViewModelKt.decodeParity = 1;
    DepositConfirmationViewModelKt.initCounter = 0;
    DepositConfirmationViewModelKt.initParity = 1;
    DepositConfirmationViewModelKt.initKeys();
    Object[] result = new Object[1];
    // decode receives builderArg, mask 0, start, delta 126 and lengthArg -14, and leaves its
    // string in result[0].
    decode(-899095758, (byte) 0, 1699930174, (short) 126, -14, result);
    NEGOTIATED_DEPOSIT_REJECTED_STATUS = ((String) result[0]).intern();
    int parity = DepositConfirmationViewModelKt.initCounter + 37;
    DepositConfirmationViewModelKt.initParity = parity % 128;
    if (parity % 2 == 0) {
    }
  }

  // Decodes an obfuscated string into result[0].
  private static void decode(int builderArg, byte mask, int start,
        short delta, int lengthArg, Object[] result) {
    try {
      ByteDecodeState state = new ByteDecodeState();
      StringBuilder builder = new StringBuilder();
      int key = baseKey;
      int length;
      try {
        // Combines lengthArg with baseKey; a result of -1 means the length must instead be read
        // from a table.
        Object[] args = {lengthArg, key};
        Object method = ReflectionCache.methods.get(-2013912985);
        if (method == null) {
          Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
          byte size = (byte) nameTable.length;
          Object[] name = new Object[1];
          buildName((byte) 0, size, (byte) (size - 4), name);
          method = type.getMethod((String) name[0], int.class, int.class);
          ReflectionCache.methods.put(-2013912985, method);
        }
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
      int fromTable;
      if (length == -1) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      if (fromTable != 0) {
        // Each byteTable entry is mapped through a single-int reflective call into a new array,
        // and byteTable itself is left unchanged; a null table leaves decoded null.
        byte[] table = DepositConfirmationViewModelKt.byteTable;
        byte[] decoded;
        if (table != null) {
          int size = table.length;
          decoded = new byte[size];
          int i = 0;
          while (i < size) {
            byte value = table[i];
            byte decodedValue;
            try {
              Object[] args = {(int) value};
              Object method = ReflectionCache.methods.get(26780931);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                Object[] name = new Object[1];
                buildName(zero, three, (byte) (three - 3), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(26780931, method);
              }
              decodedValue = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            decoded[i] = decodedValue;
            i++;
          }
        } else {
          decoded = table;
        }
        if (decoded == null) {
          // Ints are widened to long before the XOR and cast back, so only the constant's low 32
          // bits take effect; the short casts then keep the low 16 bits of the sum.
          length = (short) ((short) (int) (shortTable[(int) (DepositConfirmationViewModelKt.offsetKey
                    ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                + (int) (baseKey ^ 0x264559edf55e2f5eL));
        } else {
          int parity = DepositConfirmationViewModelKt.decodeParity + 63;
          DepositConfirmationViewModelKt.decodeCounter = parity % 128;
          byte[] currentTable = DepositConfirmationViewModelKt.byteTable;
          int offset = DepositConfirmationViewModelKt.offsetKey;
          int index;
          try {
            Object[] args = {start, offset};
            Object method = ReflectionCache.methods.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
              byte size = (byte) nameTable.length;
              Object[] name = new Object[1];
              buildName((byte) 0, size, (byte) (size - 4), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-2013912985, method);
            }
            index = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // The counter's parity picks whether the unmasked entry is added to the unmasked baseKey
          // or taken modulo it; the byte cast keeps the result between -128 and 127.
          if (parity % 2 == 0) {
            length = (byte) ((byte) (int) (currentTable[index] ^ 0x264559edf55e2f5eL)
                  + (int) (baseKey ^ 0x264559edf55e2f5eL));
          } else {
            length = (byte) ((byte) (int) (currentTable[index] ^ 0x264559edf55e2f5eL)
                  % (int) (baseKey ^ 0x264559edf55e2f5eL));
          }
        }
      }
      // A length of 0 or below skips all building and returns the empty builder's text.
      if (length > 0) {
        int parity = DepositConfirmationViewModelKt.decodeParity + 91;
        DepositConfirmationViewModelKt.decodeCounter = parity % 128;
        int position;
        if (parity % 2 != 0) {
          // The starting read position depends on counter parity as well; both branches mix start,
          // length and offsetKey.
          position = start >>> length << 5
                << (int) (DepositConfirmationViewModelKt.offsetKey % 2757709225393008478L);
        } else {
          position = start + length - 2
                + (int) (DepositConfirmationViewModelKt.offsetKey ^ 0x264559edf55e2f5eL);
        }
        // The position moves one further when the length came from a table.
        int adjust = fromTable != 0 ? 1 : 0;
        state.position = position + adjust;
        int keyValue = builderKey;
        Object target;
        try {
          // Takes the state, builderArg, builderKey and builder, and returns the builder to append
          // to; state.current, as this call leaves it, becomes the first character.
          Object[] args = {state, builderArg, keyValue, builder};
          Object method = ReflectionCache.methods.get(-225920088);
          if (method == null) {
            Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            buildName(zero, same, (byte) same, name);
            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
            ReflectionCache.methods.put(-225920088, method);
          }
          target = ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        ((StringBuilder) target).append(state.current);
        // previous feeds the running sum that every later character adds.
        state.previous = state.current;
        byte[] table = DepositConfirmationViewModelKt.byteTable;
        byte[] decoded;
        if (table != null) {
          int size = table.length;
          decoded = new byte[size];
          int i = 0;
          while (i < size) {
            decoded[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
            i++;
            int copyParity = DepositConfirmationViewModelKt.decodeParity + 27;
            DepositConfirmationViewModelKt.decodeCounter = copyParity % 128;
            if (copyParity % 2 != 0) {
            }
          }
        } else {
          decoded = table;
        }
        // Chooses once whether the later characters come from byteTable or shortTable.
        boolean useBytes = decoded != null;
        state.count = 1;
        // count starts at 1 because the first character is already appended, so length characters
        // are produced in total.
        while (state.count < length) {
          if (useBytes) {
            int charParity = DepositConfirmationViewModelKt.decodeCounter + 125;
            DepositConfirmationViewModelKt.decodeParity = charParity % 128;
            if (charParity % 2 == 0) {
            }
            // Each char is the unmasked entry plus delta, cut to a byte, XORed with mask, plus the
            // previous char; position counts down, so the table is read backwards. For example,
            // unmasked 2, delta 3, mask 0 and previous 65 give 70.
            state.current = (char) (((byte) ((byte) (int) (DepositConfirmationViewModelKt.byteTable[state.position--]
                      ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
          } else {
            // Same rule with short entries, so the cut keeps 16 bits instead of 8.
            state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                      ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
        result[0] = builder.toString();
        return;
      }
      result[0] = builder.toString();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sets the keys that decode depends on; byteTable is replaced by a new array on each call.
   */
  static void initKeys() {
    DepositConfirmationViewModelKt.offsetKey = 1878208668;
    DepositConfirmationViewModelKt.baseKey = -178376888;
    DepositConfirmationViewModelKt.builderKey = -1060556162;
    DepositConfirmationViewModelKt.byteTable = new byte[]{};
  }

  // Builds a method name from the name table into result[0].
  private static void buildName(byte lengthUnits, short valueBase,
      byte tableOffset, Object[] result) {
    // Output length is lengthUnits times 2 plus 1, and the first byte is 110 minus valueBase times
    // 2, with each later byte adding a table step. Every call in decode passes lengthUnits 0, so
    // each name is one byte long and the table is never read.
    int offset = 4 - tableOffset * 2;
    int length = lengthUnits * 2 + 1;
    int value = 110 - valueBase * 2;
    byte[] table = nameTable;
    byte[] bytes = new byte[length];
    int index;
    int tableIndex;
    // A null table moves the start index one step and raises the first byte by the offset.
    if (table == null) {
      index = 0;
      tableIndex = offset;
      tableIndex++;
      value += offset;
    } else {
      index = 0;
      tableIndex = offset;
    }
    while (true) {
      bytes[index] = (byte) value;
      index++;
      if (index == length) {
        // The hibyte 0 constructor maps each byte b to char b & 0xff.
        result[0] = new String(bytes, 0);
        return;
      }
      byte step = table[tableIndex];
      tableIndex++;
      value += step;
    }
  }

  /**
   * The erased cast lets checked exceptions escape undeclared; callers throw the returned value
   * only to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
      throws T {
    throw (T) thrown;
  }
}
