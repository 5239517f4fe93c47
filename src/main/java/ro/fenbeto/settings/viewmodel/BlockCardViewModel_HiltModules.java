/*
 * Holds two nested helpers for BlockCardViewModel. BindsModule declares an abstract binds method
 * that accepts a BlockCardViewModel and returns it as a ViewModel. KeyModule produces a String key
 * at run time: provide calls decode, which rebuilds the string from static encoded tables. decode
 * calls helper methods it finds by reflection and caches each Method in ReflectCache.cache under
 * an int key, so later calls skip the lookup. decodeName supplies the names for those lookups, and
 * the static counters are shared state that decode and provide rewrite on each call.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectCache;

/**
 * The private constructor keeps the outer class from being instantiated outside itself; it only
 * groups the two nested types.
 */
public final class BlockCardViewModel_HiltModules {
  private BlockCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body, this method only declares that a BlockCardViewModel is offered
     * under the ViewModel supertype.
     */
    public abstract ViewModel binds(BlockCardViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Encoded tables and keys read by decode. Each int key is XORed with the same long constant
     * before use, and the counters are overwritten with values mod 128.
     */
    private static short[] encodedShorts;

    private static final byte[] nameTable = {};

    private static final int nameSeed = 133;

    private static int decodeCounter = 0;

    private static int decodeToggle = 1;

    private static int provideToggle = 0;

    private static int provideCounter = 1;

    private static int indexKey = -1959873344;

    private static int lengthKey = -178376944;

    private static int appendKey = -729038049;

    private static byte[] encodedBytes = {};

    private KeyModule() {
    }

    // Rebuilds a string from the encoded tables, resolving helper methods by reflection.
    private static void decode(int appendArg, byte xorMask, int offset, short addend,
        int encodedLength, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = encodedLength;
          // The two-int helper is looked up once and cached under this key; the second call site
          // below reads the same cache entry, so only the first caller pays for the reflection.
          Object method = ReflectCache.cache.get(-2013912985);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectCache.resolveClass('\u3a43', 1518, 41);
            byte tableLength = (byte) nameTable.length;
            Object[] name = new Object[1];
            decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectCache.cache.put(-2013912985, method);
          }
          // Reflective invocation wraps any exception the helper throws; the catch unwraps and
          // rethrows the cause when there is one, so callers see the helper's own exception.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // A length of -1 means the real length must be read from the tables. The flag is kept
        // because it later shifts the start index by one.
        boolean unmarked = length == -1;
        if (unmarked) {
          byte[] source = encodedBytes;
          byte[] converted;
          if (source == null) {
            converted = source;
          } else {
            int step = decodeCounter + 31;
            decodeToggle = step % 128;
            int size = source.length;
            converted = new byte[size];
            // The parity of step chooses whether conversion begins at element 0 or 1. With
            // decodeCounter at 0, step is 31, which is odd, so index starts at 0; an even step
            // would leave converted[0] at zero.
            int index = step % 2 == 0 ? 1 : 0;
            while (index < size) {
              int loopStep = decodeToggle + 57;
              decodeCounter = loopStep % 128;
              byte value;
              try {
                Object[] args = {(int) source[index]};
                Object method = ReflectCache.cache.get(26780931);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectCache.resolveClass('\0', 2057, 20);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 3);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 3), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectCache.cache.put(26780931, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              converted[index] = value;
              index++;
            }
          }
          // With no byte table, the length comes from the short table. Otherwise it comes from the
          // byte at the position the two-int helper returns. Both paths remove the XOR key and add
          // the decoded lengthKey.
          if (converted == null) {
            length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0x264559edf55e2f5eL) + offset]
                ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
          } else {
            byte[] table = encodedBytes;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = indexKey;
              args[0] = offset;
              Object method = ReflectCache.cache.get(-2013912985);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectCache.resolveClass('\u3a43', 1518, 41);
                byte tableLength = (byte) nameTable.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectCache.cache.put(-2013912985, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Narrowing the XOR result to int and then to byte keeps only the lowest eight bits,
            // so only the constant's low byte affects this value.
            byte raw = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
            byte adjusted = (byte) (raw + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            int step = decodeToggle + 79;
            decodeCounter = step % 128;
            length = adjusted;
          }
        }
        // A length of zero or less skips building, so out receives an empty string.
        if (length > 0) {
          // Characters are read backwards from this start, which is the decoded indexKey plus
          // offset plus length minus 2; the -1 length case adds one more.
          int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
          state.index = (unmarked ? 1 : 0) + start;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = appendKey;
            args[1] = appendArg;
            args[0] = state;
            // The four-argument helper receives the shared state and the builder, and its return
            // value is used as the builder. Whatever it leaves in state.current becomes the first
            // character appended.
            Object method = ReflectCache.cache.get(-225920088);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectCache.resolveClass('\0', 2057, 20);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectCache.cache.put(-225920088, method);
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
          byte[] source = encodedBytes;
          if (source != null) {
            int size = source.length;
            byte[] converted = new byte[size];
            for (int i = 0; i < size; i++) {
              int step = decodeToggle + 27;
              decodeCounter = step % 128;
              converted[i] = (byte) (int) (source[i] ^ 0x264559edf55e2f5eL);
            }
            source = converted;
          }
          // Characters come from the byte table whenever encodedBytes is non-null, and from the
          // short table otherwise.
          boolean useBytes = source != null;
          state.position = 1;
          // Position starts at 1 because one character was already appended, so the loop adds
          // length-1 more, for length characters in total.
          while (state.position < length) {
            if (!useBytes) {
              // Each character is the table entry with the XOR key removed, plus addend, XORed
              // with xorMask, then added to the previous character. Every character therefore
              // depends on all earlier ones, and the index moves down after each read.
              state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                  ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
            } else {
              state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                  ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        out[0] = builder.toString();
      } catch (Throwable e) {
        // Any failure, checked or unchecked, leaves decode through sneakyThrow without being
        // wrapped or declared, and out[0] stays unset.
        throw sneakyThrow(e);
      }
    }

    public static String provide() {
      int step = provideCounter + 107;
      provideToggle = step % 128;
      Object[] out = new Object[1];
      // Passes zero for both xorMask and addend, so each character reduces to the key-stripped
      // table value added to the previous character.
      decode(-567667663, (byte) 0, -2121309086, (short) 0, -79, out);
      // Interning makes every call return the same String instance for equal content, so keys can
      // be compared by identity.
      String key = ((String) out[0]).intern();
      int nextStep = provideCounter + 123;
      provideToggle = nextStep % 128;
      if (nextStep % 2 != 0) {
        int unused = 27 / 0;
      }
      return key;
    }

    // Builds a reflective method name from nameTable.
    private static void decodeName(int halfLength, short base, int start, Object[] out) {
      // The output length is always halfLength*2+1. Every call site passes halfLength 0, so one
      // byte is stored and the loop returns before it reads nameTable.
      int size = halfLength * 2 + 1;
      // The first byte is 110 minus twice base; each later byte subtracts the next nameTable entry
      // from the running value.
      int value = 110 - base * 2;
      byte[] table = nameTable;
      int position = start * 2 + 4;
      int index = -1;
      byte[] chars = new byte[size];
      int last = size - 1;
      if (table == null) {
        value = last + -position;
        position++;
      }
      while (true) {
        index++;
        chars[index] = (byte) value;
        if (index == last) {
          // This String constructor takes a high byte, here 0, so each char equals its byte's
          // unsigned value.
          out[0] = new String(chars, 0);
          return;
        }
        value += -table[position];
        position++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable pass as T, so no throws clause is needed; the
      // return type exists only so callers can write throw.
      throw (T) thrown;
    }
  }
}
