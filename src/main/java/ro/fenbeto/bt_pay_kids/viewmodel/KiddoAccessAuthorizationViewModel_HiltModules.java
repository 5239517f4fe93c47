/*
 * Declares Hilt bindings for KiddoAccessAuthorizationViewModel: BindsModule maps it to ViewModel,
 * and KeyModule.provide returns a String built at run time from static tables. decode builds that
 * String one character at a time. It gets the length, a table offset and the first character from
 * static methods found by reflection and cached in DecoderRegistry.methodCache, and decodeName
 * supplies the names of those methods. Static counters shared by all calls change on each call and
 * choose branches by their parity.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderRegistry;
import o.DecoderState;

public final class KiddoAccessAuthorizationViewModel_HiltModules {
  private KiddoAccessAuthorizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KiddoAccessAuthorizationViewModel viewModel);
  }

  public static final class KeyModule {
    /**
     * decode reads characters from byteTable whenever it is non-null, and from shortTable
     * otherwise.
     */
    private static short[] shortTable;

    private static final byte[] METHOD_NAME_DATA = {};

    private static final int KEY_SEED = 73;

    /**
     * These counters are shared by all decode calls; each step is reduced modulo 128, and its
     * parity chooses a branch.
     */
    private static int decodeStepA = 0;

    private static int decodeStepB = 1;

    private static int provideStepA = 0;

    private static int provideStepB = 1;

    /**
     * These seeds are passed to the reflective helpers and, after being XORed with the shared long
     * constant and truncated, are also used as offsets and adjustments.
     */
    private static int tableOffsetKey = -1537093951;

    private static int lengthKey = -178376919;

    private static int stepKey = -1555557338;

    private static byte[] byteTable = new byte[] {};

    private KeyModule() {
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void decode(int stateSeed, byte xorKey, int tableIndex, short addKey, int lengthIndex, Object[] out) {
      // Every failure ends in the outer catch and is rethrown through sneakyThrow, so callers see
      // the original exception type, unwrapped.
      try {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int lengthSeed = lengthKey;
        Throwable failure;
        decoding: {
          int length;
          try {
            Object[] args = {lengthIndex, lengthSeed};
            // Methods are cached under fixed int keys, so class loading and getMethod run only
            // when the cache misses.
            Object method = DecoderRegistry.methodCache.get(-2013912985);
            if (method == null) {
              Class<?> type = (Class<?>) DecoderRegistry.loadClass('\u3a43', 1518, 41);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              DecoderRegistry.methodCache.put(-2013912985, method);
            }
            // A result of -1 from the length helper makes decode read the length from the tables
            // in the branch below.
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }

          boolean negative = length == -1;
          if (negative) {
            int step = decodeStepA + 53;
            decodeStepB = step % 128;
            byte[] bytes;
            table: {
              if (step % 2 == 0) {
                bytes = byteTable;
                // Always throws a NullPointerException.
                int unused = ((Object[]) null).length;
                if (bytes == null) {
                  break table;
                }
              } else {
                bytes = byteTable;
                if (bytes == null) {
                  break table;
                }
              }
              int count = bytes.length;
              byte[] decoded = new byte[count];
              int parity = decodeStepB + 89;
              decodeStepA = parity % 128;
              if (parity % 2 != 0) {
              }
              // Each byte goes through a reflective helper that takes one int and is written into
              // a new array, so byteTable itself is not changed.
              for (int k = 0; k < count; k++) {
                byte value;
                try {
                  Object[] args = {(int) bytes[k]};
                  Object method = DecoderRegistry.methodCache.get(26780931);
                  if (method == null) {
                    Class<?> type = (Class<?>) DecoderRegistry.loadClass('\0', 2057, 20);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) 1, name);
                    method = type.getMethod((String) name[0], int.class);
                    DecoderRegistry.methodCache.put(26780931, method);
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                decoded[k] = value;
              }
              bytes = decoded;
            }

            if (bytes != null) {
              byte first;
              int lengthMask;
              byte[] rawBytes = byteTable;
              int offsetSeed = tableOffsetKey;
              int offset;
              try {
                Object[] args = {tableIndex, offsetSeed};
                Object method = DecoderRegistry.methodCache.get(-2013912985);
                if (method == null) {
                  Class<?> type = (Class<?>) DecoderRegistry.loadClass('\u3a43', 1518, 41);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  DecoderRegistry.methodCache.put(-2013912985, method);
                }
                offset = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              // The length is the byte at the offset returned by the helper, XORed with the shared
              // constant and shifted by the masked lengthKey, so it lies between -128 and 127.
              first = (byte) (rawBytes[offset] ^ 0x264559edf55e2f5eL);
              lengthMask = lengthKey;
              byte decodedLength = (byte) (first + (int) (lengthMask ^ 0x264559edf55e2f5eL));
              int next = decodeStepA + 23;
              decodeStepB = next % 128;
              if (next % 2 == 0) {
              }
              length = decodedLength;
            } else {
              // When there is no byte table, the shortTable entry at the masked offset plus
              // tableIndex gives the length, adjusted the same way.
              length = (short) ((short) (shortTable[(int) (tableOffsetKey ^ 0x264559edf55e2f5eL) + tableIndex]
                  ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
          }

          // A length of zero or less appends nothing before the builder is stored.
          if (length > 0) {
            // Characters are read backwards, starting from offset + tableIndex + length - 2, or
            // one more when the helper returned -1. For example, offset 0, tableIndex 5 and length
            // 4 give 7, or 8 in that case.
            int start = (int) (tableOffsetKey ^ 0x264559edf55e2f5eL) + (tableIndex + length - 2);
            state.index = start + (negative ? 1 : 0);
            int stepSeed = stepKey;
            Object appended;
            try {
              Object[] args = {state, stateSeed, stepSeed, builder};
              Object method = DecoderRegistry.methodCache.get(-225920088);
              if (method == null) {
                Class<?> type = (Class<?>) DecoderRegistry.loadClass('\0', 2057, 20);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) METHOD_NAME_DATA.length, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                DecoderRegistry.methodCache.put(-225920088, method);
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            ((StringBuilder) appended).append(state.current);
            // Each later character is added to the previous one, so each table entry encodes a
            // step from the character before it.
            state.previous = state.current;

            // This transformed copy only sets fromBytes, and the loop below still reads byteTable
            // directly.
            byte[] bytes = byteTable;
            if (bytes != null) {
              int step = decodeStepA + 11;
              decodeStepB = step % 128;
              if (step % 2 == 0) {
              }
              byte[] decoded = new byte[bytes.length];
              for (int k = 0; k < bytes.length; k++) {
                decoded[k] = (byte) (bytes[k] ^ 0x264559edf55e2f5eL);
              }
              bytes = decoded;
            }
            boolean fromBytes = bytes != null;

            // The first character is already appended, so the loop adds length - 1 more; for
            // example, a length of 4 adds three.
            state.position = 1;
            while (state.position < length) {
              int step = decodeStepB + 67;
              decodeStepA = step % 128;
              if (step % 2 != 0) {
              }
              if (fromBytes) {
                // An entry is XORed with the shared constant, truncated, shifted by addKey, XORed
                // with xorKey and added to the previous character, and then the index moves down
                // by one.
                state.current = (char) (((byte) ((byte) (byteTable[state.index--] ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey)
                    + state.previous);
              } else {
                state.current = (char) (((short) ((short) (shortTable[state.index--] ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey)
                    + state.previous);
              }
              builder.append(state.current);
              state.previous = state.current;
              state.position++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps exceptions thrown by the target, so the cause is thrown when there
        // is one, and the caught exception otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * On the first call provideStepA is 0, so step is 23, which is odd, and the second set of
     * arguments is used; provideStepA then becomes 48.
     */
    public static String provide() {
      int step = provideStepA + 23;
      provideStepB = step % 128;
      String name;
      if (step % 2 == 0) {
        Object[] out = new Object[1];
        decode(-1444297478, (byte) 84, -1363141023, (short) 30, 96, out);
        // Interning lets equal results share a single String instance.
        name = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decode(-1444297478, (byte) -86, -1363141023, (short) -19, -120, out);
        name = ((String) out[0]).intern();
      }
      int next = provideStepB + 25;
      provideStepA = next % 128;
      if (next % 2 != 0) {
      }
      return name;
    }

    // Builds a reflective method name from METHOD_NAME_DATA into out[0].
    private static void decodeName(byte offsetSeed, short lengthSeed, short firstSeed, Object[] out) {
      // The length is 1 - 4 * lengthSeed. Each caller here passes 0, which gives a one-byte name
      // that is returned after the first store without reading data.
      int length = 1 - lengthSeed * 4;
      byte[] data = METHOD_NAME_DATA;
      int position = -1;
      int source = 4 - offsetSeed * 3;
      int value = firstSeed * 2 + 102;
      byte[] chars = new byte[length];
      int last = length - 1;
      if (data == null) {
        value = source + last;
        source++;
      }
      while (true) {
        position++;
        chars[position] = (byte) value;
        if (position == last) {
          out[0] = new String(chars, 0);
          return;
        }
        value += data[source];
        source++;
      }
    }

    /**
     * The unchecked cast to T lets checked throwables escape without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
