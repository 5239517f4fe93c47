/*
 * Groups two nested module types for the dashboard view model: one binds the concrete view model
 * to the ViewModel type, the other produces a key string at run time. KeyModule.provide calls
 * decode, which rebuilds characters from static masked tables. decode asks findMethod for helper
 * methods by numeric id, and findMethod calls decodeName to build each method name before caching
 * the Method in ReflectionCache.methods. Reflective failures go through unwrap, so the underlying
 * cause is what reaches the caller. The counter and parity fields are static, shared by every call
 * and updated without locking.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class VignetteDashboardViewModel_HiltModules {
  private VignetteDashboardViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is only a holder for the binds declaration, which
   * maps a VignetteDashboardViewModel to the ViewModel supertype and has no body.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VignetteDashboardViewModel vm);
  }

  /**
   * Holds the static tables and keys used to build the provided string; provide is its only public
   * member.
   */
  public static final class KeyModule {
    /**
     * Read in place of byteTable wherever byteTable is null, both for the length and for each
     * character.
     */
    private static short[] shortTable;
    /**
     * Its length is passed as nameStart to findMethod, and decodeName reads name characters from
     * it.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 196;
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int provideCounter = 0;
    private static int provideParity = 1;
    /**
     * indexKey and offsetKey are XORed with a fixed 64-bit constant where used as an array base or
     * length offset; charKey goes to the character helper as is.
     */
    private static int indexKey = 1963969640;
    private static int offsetKey = -178376833;
    private static int charKey = 1925543849;
    private static byte[] byteTable = {};

    private KeyModule() {
    }

    // Builds the key string from the masked tables, using helper methods resolved by reflection.
    private static void decode(int charSeed, byte xorKey, int offset, short addend, int lengthSeed,
        Object[] out) {
      // state carries index, current, previous and position between the helper call and the loop
      // below, so all four must stay in step.
      CipherState state = new CipherState();
      StringBuilder builder = new StringBuilder();
      int key = offsetKey;
      int length;
      try {
        // The length comes from a reflective helper fed lengthSeed and offsetKey; any failure is
        // rethrown through unwrap.
        byte nameStart = (byte) nameTable.length;
        length = (Integer) findMethod(-2013912985, '\u3a43', 1518, 41, nameStart, (byte) (nameStart - 4),
            int.class, int.class).invoke(null, lengthSeed, key);
      } catch (Throwable thrown) {
        throw unwrap(thrown);
      }
      // A length of -1 means the real length must be read from a table instead of taken from the
      // helper.
      boolean fromBytes = length == -1;
      if (fromBytes) {
        int step = decodeCounter + 71;
        decodeParity = step % 128;
        byte[] table = byteTable;
        if (table != null) {
          byte[] copy = new byte[table.length];
          for (int index = 0; index < table.length; index++) {
            try {
              copy[index] = (Byte) findMethod(26780931, '\0', 2057, 20, (byte) 3, (byte) 0, int.class)
                  .invoke(null, (int) table[index]);
            } catch (Throwable thrown) {
              throw unwrap(thrown);
            }
          }
          table = copy;
        }
        // With a byte table the length is read at an index the helper computes from offset and
        // indexKey; otherwise it is read from shortTable at indexKey's base plus offset.
        if (table != null) {
          byte[] source = byteTable;
          int index;
          try {
            byte nameStart = (byte) nameTable.length;
            index = (Integer) findMethod(-2013912985, '\u3a43', 1518, 41, nameStart, (byte) (nameStart - 4),
                int.class, int.class).invoke(null, offset, indexKey);
          } catch (Throwable thrown) {
            throw unwrap(thrown);
          }
          length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
              + (int) (offsetKey ^ 0x264559edf55e2f5eL));
        } else {
          length = (short) ((short) (int) (shortTable[(int) (indexKey ^ 0x264559edf55e2f5eL) + offset]
              ^ 0x264559edf55e2f5eL) + (int) (offsetKey ^ 0x264559edf55e2f5eL));
        }
      }
      // A zero or negative length skips all building, so out[0] receives an empty string.
      if (length > 0) {
        // Characters are read backwards from this start: if base plus offset were 10 and length 5,
        // start is 13, and the index is 14 when the length came from a table.
        int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
        state.index = (fromBytes ? 1 : 0) + start;
        int seed = charKey;
        Object result;
        try {
          // The helper writes the first character into state.current and returns the builder that
          // receives it.
          result = findMethod(-225920088, '\0', 2057, 20, (byte) 0, (byte) 0,
              Object.class, int.class, int.class, Object.class).invoke(null, state, charSeed, seed, builder);
        } catch (Throwable thrown) {
          throw unwrap(thrown);
        }
        ((StringBuilder) result).append(state.current);
        state.previous = state.current;
        byte[] table = byteTable;
        byte[] masked;
        if (table != null) {
          masked = new byte[table.length];
          for (int index = 0; index < table.length; index++) {
            masked[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
          }
        } else {
          masked = table;
        }
        boolean useBytes = masked != null;
        // Position starts at 1 because the first character is already in the builder, so the loop
        // adds length minus one more.
        state.position = 1;
        int step = decodeCounter + 75;
        decodeParity = step % 128;
        // Each character is the table element at state.index plus addend, XORed with xorKey, plus
        // the previous character; with element 5, addend 0, xorKey 0 and previous 'A' (65) the
        // result is 'F' (70).
        while (state.position < length) {
          int loopStep = decodeParity + 47;
          decodeCounter = loopStep % 128;
          if (loopStep % 2 != 0) {
            int trap = 23 / 0;
          }
          if (useBytes) {
            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--] ^ 0x264559edf55e2f5eL)
                + addend) ^ xorKey) + state.previous);
          } else {
            state.current = (char) (((short) ((short) (int) (shortTable[state.index--] ^ 0x264559edf55e2f5eL)
                + addend) ^ xorKey) + state.previous);
          }
          builder.append(state.current);
          state.previous = state.current;
          state.position++;
        }
      }
      // The result is handed back through out[0] rather than a return value.
      out[0] = builder.toString();
    }

    // Resolves a helper method once and keeps it in the shared cache under the given id.
    private static Method findMethod(int id, char classSeed, int classStart, int classLength,
        byte nameStart, byte nameCount, Class<?>... parameterTypes) throws NoSuchMethodException {
      Object method = ReflectionCache.methods.get(id);
      // On a cache miss the class is loaded, the name decoded and the public method looked up;
      // later calls with the same id skip all three steps.
      if (method == null) {
        Class<?> type = (Class<?>) ReflectionCache.loadClass(classSeed, classStart, classLength);
        Object[] name = new Object[1];
        decodeName(nameStart, nameCount, (byte) (nameCount - 1), name);
        // getMethod finds only public methods and throws NoSuchMethodException when none match,
        // which decode catches and passes to unwrap.
        method = type.getMethod((String) name[0], parameterTypes);
        ReflectionCache.methods.put(id, method);
      }
      return (Method) method;
    }

    /**
     * Every argument to decode is fixed, so each call rebuilds the same string from the same
     * tables.
     */
    public static String provide() {
      int step = provideCounter + 33;
      provideParity = step % 128;
      Object[] out = new Object[1];
      decode(2019862395, (byte) 0, 2142117066, (short) 0, 28, out);
      // Interning makes equal results share one String instance across calls.
      String key = ((String) out[0]).intern();
      int nextStep = provideCounter + 87;
      provideParity = nextStep % 128;
      if (nextStep % 2 == 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    /**
     * Builds a name of count*3+1 characters: the first is 110 minus twice start, and each next one
     * subtracts the table byte at a position that starts at offset plus 5; for count 2 the name
     * has 7 characters.
     */
    private static void decodeName(byte start, short count, int offset, Object[] out) {
      byte[] table = nameTable;
      int value = 110 - start * 2;
      int position = offset + 4;
      int size = count * 3 + 1;
      byte[] chars = new byte[size];
      int last = size - 1;
      int index = 0;
      if (table == null) {
        value = position + -last;
      }
      while (true) {
        chars[index] = (byte) value;
        position++;
        if (index == last) {
          // This String constructor takes 0 as the high byte, so each byte becomes one character
          // in the range 0 to 255.
          out[0] = new String(chars, 0);
          return;
        }
        byte next = table[position];
        index++;
        value += -next;
      }
    }

    // Rethrows the cause of a reflective failure, or the failure itself when it has none.
    private static RuntimeException unwrap(Throwable thrown) {
      // Reflective calls wrap a thrown exception as the cause of InvocationTargetException, so the
      // cause is preferred when present.
      Throwable cause = thrown.getCause();
      return sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * The unchecked cast to an erased T lets a checked throwable leave without a throws clause;
     * the RuntimeException return type only allows callers to write throw unwrap(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
