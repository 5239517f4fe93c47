/*
 * Groups the dependency-binding pieces for SavingsAccountConfirmationViewModel. BindsModule ties
 * that view model to the ViewModel type, and KeyModule supplies a String through provide().
 * provide() chooses one of two argument sets from a parity test and calls decode(), which rebuilds
 * a string from the static tables into a one-element result array. decode() reaches three helper
 * methods by reflection. Each is resolved once with ReflectionRegistry.resolveClass and a name
 * from buildName(), then cached in ReflectionRegistry.methodCache under a fixed integer key. Every
 * call reads and writes the static counters, and none of that is synchronized.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionRegistry;

public final class SavingsAccountConfirmationViewModel_HiltModules {
  /**
   * The private constructor leaves this class only as a namespace for the two nested modules.
   */
  private SavingsAccountConfirmationViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * This method has no body; only its signature links SavingsAccountConfirmationViewModel to
     * ViewModel.
     */
    public abstract ViewModel binds(SavingsAccountConfirmationViewModel vm);
  }

  public static final class KeyModule {
    // Encoded tables and keys read by decode().
    private static short[] cipherShorts;
    private static final byte[] nameBytes = {};
    private static final int SEED = 171;
    // Counters that only drive opaque branch conditions.
    private static int flowCounter = 0;
    private static int flowParity = 1;
    private static int provideParity = 0;
    private static int provideCounter = 1;
    /**
     * offsetKey and lengthKey are used in two ways: raw as reflective call arguments, and XORed
     * with the 64-bit constant and narrowed to int when indexing or sizing; decodeKey is only
     * passed raw to the third reflective call.
     */
    private static int offsetKey = -1918692409;
    private static int lengthKey = -178376873;
    private static int decodeKey = 1451002543;
    private static byte[] cipherBytes = {};

    private KeyModule() {}

    // Decodes a string from the cipher tables and stores it in result[0].
    private static void decode(int seed, byte mask, int offset, short shift, int lengthIndex, Object[] result) {
      try {
        CipherState state = new CipherState();
        StringBuilder builder = new StringBuilder();
        int lengthKeyValue = lengthKey;
        Throwable failure;
        // Breaking out of this block skips the result assignment and falls through to the rethrow
        // path, with failure set.
        decoding: {
          int charCount;
          try {
            Object[] arguments = new Object[2];
            arguments[1] = lengthKeyValue;
            arguments[0] = lengthIndex;
            // The first reflective method takes (lengthIndex, lengthKey) and returns the character
            // count; the same cache key serves the later offset lookup.
            Object method = ReflectionRegistry.methodCache.get(-2013912985);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\u3a43', 1518, 41);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              buildName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionRegistry.methodCache.put(-2013912985, method);
            }
            charCount = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          // A count of -1 means the length is not given directly and must be read from the byte
          // table at a computed index.
          boolean fromBytes = charCount == -1;
          if (fromBytes) {
            byte[] source = cipherBytes;
            byte[] converted;
            if (source != null) {
              // These updates keep flowCounter and flowParity within 0..127; they affect the
              // outcome only through the parity test in the character loop.
              int next = flowCounter + 115;
              flowParity = next % 128;
              int length = source.length;
              converted = new byte[length];
              int index = 0;
              // Each byte of cipherBytes passes through a second reflective method taking one int;
              // the converted copy only decides the branch below, because the table read
              // afterwards uses cipherBytes itself.
              while (index < length) {
                byte value = source[index];
                byte convertedValue;
                try {
                  Object[] arguments = {(int) value};
                  Object method = ReflectionRegistry.methodCache.get(26780931);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildName(zero, zero, (byte) (zero + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionRegistry.methodCache.put(26780931, method);
                  }
                  convertedValue = (Byte) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                converted[index] = convertedValue;
                index++;
                int step = flowParity + 57;
                flowCounter = step % 128;
              }
            } else {
              converted = source;
            }
            if (converted != null) {
              byte[] table = cipherBytes;
              int offsetKeyValue = offsetKey;
              int tableIndex;
              try {
                Object[] arguments = new Object[2];
                arguments[1] = offsetKeyValue;
                arguments[0] = offset;
                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\u3a43', 1518, 41);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  buildName(zero, zero, zero, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionRegistry.methodCache.put(-2013912985, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, arguments);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              // The stored byte and lengthKey are each XORed with the constant and narrowed, then
              // summed and cast to byte, so the count lies in -128..127 and a result of zero or
              // less yields an empty string.
              charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                  + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            } else {
              charCount = (short) ((short) (int) (cipherShorts[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                  ^ 0x264559edf55e2f5eL)
                  + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
          }
          // Characters are read backwards from start. Example: offset 10, charCount 5 and narrowed
          // offsetKey k give end 13 and start k + 13, or k + 14 for the byte table, and position
          // then decrements once per character.
          if (charCount > 0) {
            int next = flowCounter + 5;
            flowParity = next % 128;
            int end = offset + charCount - 2;
            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + end;
            int extra;
            if (fromBytes) {
              int step = flowCounter + 53;
              flowParity = step % 128;
              extra = 1;
            } else {
              extra = 0;
            }
            state.position = extra + start;
            int decodeKeyValue = decodeKey;
            Object first;
            // The third reflective call receives the state, seed, decodeKey and builder; its
            // result is cast to StringBuilder and receives state.current as the first character.
            try {
              Object[] arguments = new Object[4];
              arguments[3] = builder;
              arguments[2] = decodeKeyValue;
              arguments[1] = seed;
              arguments[0] = state;
              Object method = ReflectionRegistry.methodCache.get(-225920088);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte nameLength = (byte) nameBytes.length;
                Object[] name = new Object[1];
                buildName(zero, (byte) zero, nameLength, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionRegistry.methodCache.put(-225920088, method);
              }
              first = ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            ((StringBuilder) first).append(state.current);
            state.previous = state.current;
            byte[] source = cipherBytes;
            byte[] converted;
            if (source != null) {
              int length = source.length;
              converted = new byte[length];
              // This XOR copy is only tested for null, to choose between the byte table and the
              // short table.
              for (int i = 0; i < length; i++) {
                converted[i] = (byte) (int) (source[i] ^ 0x264559edf55e2f5eL);
              }
            } else {
              converted = source;
            }
            boolean useBytes = converted != null;
            state.index = 1;
            // Each later character is computed in four steps: the table entry is XORed with the
            // constant and narrowed, shift is added, the sum is XORed with mask, and the previous
            // character is added. This chains every output character to the one before it.
            while (state.index < charCount) {
              int step = flowParity + 123;
              flowCounter = step % 128;
              if (step % 2 != 0) {
                // Always fails with a NullPointerException on an odd counter.
                int length = ((Object[]) null).length;
              }
              if (useBytes) {
                state.current = (char) (((byte) ((byte) (int) (cipherBytes[state.position--]
                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
              } else {
                state.current = (char) (((short) ((short) (int) (cipherShorts[state.position--]
                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
              }
              builder.append(state.current);
              state.previous = state.current;
              state.index++;
            }
          }
          String decoded = builder.toString();
          int next = flowCounter + 7;
          flowParity = next % 128;
          result[0] = decoded;
          return;
        }
        // Method.invoke wraps exceptions in InvocationTargetException, so the cause is rethrown
        // when present, and the throwable itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

    /**
     * No statement writes provideCounter, so next is always 66, and the even branch with shift 60
     * and lengthIndex 53 runs on every call.
     */
    public static String provide() {
      int next = provideCounter + 65;
      provideParity = next % 128;
      String value;
      if (next % 2 != 0) {
        Object[] result = new Object[1];
        decode(1558010497, (byte) 0, -2029862041, (short) 123, 6, result);
        // intern() returns the pooled canonical instance, so repeated calls yield the identical
        // String object.
        value = ((String) result[0]).intern();
      } else {
        Object[] result = new Object[1];
        decode(1558010497, (byte) 0, -2029862041, (short) 60, 53, result);
        value = ((String) result[0]).intern();
      }
      int after = provideCounter + 99;
      provideParity = after % 128;
      return value;
    }

    // Builds a member name used for the reflective lookups in decode().
    private static void buildName(short start, byte sizeSeed, int valueSeed, Object[] result) {
      // Every caller passes 0 for start and sizeSeed, which gives size 1. The loop therefore
      // writes one byte, valueSeed * 2 + 102, and returns before reading nameBytes.
      int size = 1 - sizeSeed * 2;
      int index = 3 - start * 3;
      int value = valueSeed * 2 + 102;
      byte[] source = nameBytes;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index + -value;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        bytes[position] = (byte) value;
        if (position == last) {
          // The hibyte constructor turns each byte into one char whose high byte is zero.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += -delta;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so a checked throwable escapes undeclared; the RuntimeException
      // return type lets callers write throw rethrow(e) so the compiler sees the path end.
      throw (T) thrown;
    }
  }
}
