/*
 * Supplies two pieces for the transfer view model: an abstract binding of that view model to
 * ViewModel, and a key module whose provide() builds a String key at run time. provide() calls
 * decode with fixed arguments. decode fetches helper methods through ReflectionCache, storing each
 * Method under an int id so it is looked up only once. It then rebuilds the string one char at a
 * time from the static tables, where each char depends on the one before. methodName builds the
 * names for those lookups from NAME_BYTES, and the static int fields are counters shared by all
 * three methods.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Holder for the two nested module classes; the private constructor keeps it from being
 * instantiated.
 */
public final class AccountP2PTransferMoneyViewModel_HiltModules {
  private AccountP2PTransferMoneyViewModel_HiltModules() {}

  /**
   * Abstract binding from AccountP2PTransferMoneyViewModel to ViewModel; the method has no body,
   * so it only declares the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AccountP2PTransferMoneyViewModel vm);
  }

  /**
   * Static-only holder for the key; decode, provide and methodName share its fields.
   */
  public static final class KeyModule {
    /**
     * Mask XORed with table entries and with offsetKey and lengthKey before they are used as
     * indexes or lengths.
     */
    private static final long XOR_MASK = 0x264559edf55e2f5eL;

    /**
     * 16-bit table read by decode when the byte table is null.
     */
    private static short[] encodedShorts;

    /**
     * Delta table read by methodName; its length also seeds one of decode's method-name lookups.
     */
    private static final byte[] NAME_BYTES = {};

    /**
     * Masked with 0xb in decode: 103 & 0xb is 3.
     */
    private static final int NAME_SEED;

    /**
     * After their first update, both values stay in 0..127 through the % 128 updates in decode;
     * each is updated from the other.
     */
    private static int flowCounter;

    private static int flowSeed;

    /**
     * Used only by provide; provideCounter gets provideSeed plus a constant, modulo 128.
     */
    private static int provideSeed;

    private static int provideCounter;

    /**
     * Passed to the reflective helpers, and XORed with XOR_MASK to shift table indexes and
     * lengths.
     */
    private static int offsetKey;

    private static int lengthKey;

    private static int initKey;

    /**
     * Byte table; when it is null, decode falls back to encodedShorts.
     */
    private static byte[] encodedBytes;

    static {
      NAME_SEED = 103;
      flowCounter = 0;
      flowSeed = 1;
      provideSeed = 0;
      provideCounter = 1;
      offsetKey = -974327093;
      lengthKey = -178376890;
      initKey = -1620965660;
      encodedBytes = new byte[]{};
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string into result[0], resolving the helper methods reflectively.
    private static void decode(int initSeed, byte mask, int offset, short shift, int lengthSeed, Object[] result) {
      // Every throwable from the body goes through rethrow, so checked exceptions leave this
      // method without a throws clause.
      try {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int length;
        try {
          // The two-int helper under id -2013912985 turns lengthSeed and lengthKey into the string
          // length; the Method is cached after the first lookup.
          Object[] args = {lengthSeed, lengthKey};
          Object method = ReflectionCache.methods.get(-2013912985);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte first = (byte) NAME_BYTES.length;
            byte second = (byte) (first - 4);
            Object[] name = new Object[1];
            methodName(first, second, (byte) (second - 1), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-2013912985, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // A reflective invoke wraps the helper's exception, so the cause is rethrown to let
          // callers see the helper's own exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        boolean fromTable;
        if (length == -1) {
          int next = flowSeed + 37;
          flowCounter = next % 128;
          fromTable = true;
        } else {
          fromTable = false;
        }

        // A length of -1 means the length is read from the encoded tables.
        if (fromTable) {
          int next = flowSeed + 5;
          flowCounter = next % 128;
          byte[] bytes = encodedBytes;
          if (next % 2 != 0) {
            int unused = 7 / 0;
          }
          // Each table byte goes through helper 26780931 into a new array, so encodedBytes itself
          // is left unchanged.
          if (bytes != null) {
            byte[] decoded = new byte[bytes.length];
            for (int j = 0; j < bytes.length; j++) {
              byte value;
              try {
                Object[] args = {(int) bytes[j]};
                Object method = ReflectionCache.methods.get(26780931);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                  // With NAME_SEED 103 the seeds are 3, 0 and -1.
                  byte first = (byte) (NAME_SEED & 0xb);
                  byte second = (byte) (first - 3);
                  Object[] name = new Object[1];
                  methodName(first, second, (byte) (second - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(26780931, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[j] = value;
              int step = flowSeed + 67;
              flowCounter = step % 128;
            }
            bytes = decoded;
          }
          // With a byte table, position comes from offset and offsetKey through the same two-int
          // helper. The length is the unmasked byte plus the unmasked lengthKey, truncated to a
          // byte. Without a byte table, a 16-bit entry at offset is used instead.
          if (bytes != null) {
            byte[] table = encodedBytes;
            int position;
            try {
              Object[] args = {offset, offsetKey};
              Object method = ReflectionCache.methods.get(-2013912985);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte first = (byte) NAME_BYTES.length;
                byte second = (byte) (first - 4);
                Object[] name = new Object[1];
                methodName(first, second, (byte) (second - 1), name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(-2013912985, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            length = (byte) ((byte) (int) (table[position] ^ XOR_MASK) + (int) (lengthKey ^ XOR_MASK));
          } else {
            length = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ XOR_MASK) + offset] ^ XOR_MASK)
                + (int) (lengthKey ^ XOR_MASK));
          }
        }

        // A length of zero or less skips decoding and yields an empty string.
        if (length > 0) {
          // Reading starts at the slot of the last character, offset + length - 2 shifted by the
          // unmasked offsetKey, one further on when the length came from a table; the index then
          // moves downward.
          int start = (int) (offsetKey ^ XOR_MASK) + (offset + length - 2);
          int adjust = fromTable ? 1 : 0;
          state.index = adjust + start;
          Object appended;
          try {
            // Helper -225920088 receives the state, initSeed, initKey and builder, and returns a
            // StringBuilder; the first character is then taken from state.current.
            Object[] args = {state, initSeed, initKey, builder};
            Object method = ReflectionCache.methods.get(-225920088);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              methodName(first, second, (byte) (second - 1), name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methods.put(-225920088, method);
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          // This masked copy only decides whether the byte branch is taken; the loop below still
          // reads encodedBytes directly.
          byte[] bytes = encodedBytes;

          if (bytes != null) {
            byte[] decoded = new byte[bytes.length];
            for (int j = 0; j < bytes.length; j++) {
              int step = flowSeed + 41;
              flowCounter = step % 128;
              decoded[j] = (byte) (int) (bytes[j] ^ XOR_MASK);
            }
            bytes = decoded;
          }

          boolean fromBytes;
          if (bytes != null) {
            int step = flowSeed + 47;
            flowCounter = step % 128;
            fromBytes = true;
          } else {
            fromBytes = false;
          }

          // Each character is derived from the table entry and the previous character.
          state.count = 1;
          // count starts at 1 because the first char is already appended, so length 3 adds two
          // more chars for three in all.
          while (state.count < length) {
            if (fromBytes) {
              int step = flowCounter + 37;
              flowSeed = step % 128;
              if (step % 2 == 0) {
                byte[] table = encodedBytes;
                int position = state.index;
                state.index = position % 1;
                byte value = (byte) (int) (table[position] * 2757709225393008478L);
                state.current = (char) (state.previous % ((byte) (value / shift) ^ mask));
              } else {
                // Each char is the unmasked entry plus shift, XORed with mask, plus the previous
                // char; index drops by one per step.
                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--] ^ XOR_MASK) + shift) ^ mask)
                    + state.previous);
              }
            } else {
              // The same rule applied to the 16-bit table.
              state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--] ^ XOR_MASK) + shift) ^ mask)
                  + state.previous);
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // The result is returned through the out array because the method returns nothing.
        result[0] = builder.toString();
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

    /**
     * Decodes with fixed arguments and returns the key interned, so equal keys share one String
     * instance.
     */
    public static String provide() {
      // provideCounter is updated before and after decoding; the returned key does not depend on
      // it.
      int step = provideSeed + 71;
      provideCounter = step % 128;
      Object[] result = new Object[1];
      decode(-1782327624, (byte) 0, -817028501, (short) 0, 37, result);
      String key = ((String) result[0]).intern();
      int check = provideSeed + 89;
      provideCounter = check % 128;
      if (check % 2 == 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void methodName(short seed, byte half, short start, Object[] out) {
      // index is incremented before each read, so the first delta comes from NAME_BYTES[start +
      // 5]. The name has half * 2 + 1 chars, the first being 110 - 2 * seed; with half 0, as in
      // the call with seeds 0, 0, -1, one char is produced and no delta is read.
      int index = start + 4;
      int size = half * 2 + 1;
      int value = 110 - seed * 2;
      byte[] data = NAME_BYTES;
      byte[] chars = new byte[size];
      int last = size - 1;
      int position = 0;
      if (data == null) {
        value += index;
      }
      while (true) {
        chars[position] = (byte) value;
        index++;
        if (position == last) {
          // String(byte[], int hibyte) sets the high byte of each char to 0, so each byte maps to
          // one char in 0..255.
          out[0] = new String(chars, 0);
          return;
        }
        byte delta = data[index];
        position++;
        value += delta;
      }
    }

    /**
     * Throws the throwable unchanged; the unchecked generic cast lets checked exceptions pass, and
     * the return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
