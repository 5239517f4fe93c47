/*
 * Declares the dependency-binding modules for ConfirmP2pMoneyAccountViewModel. BindsModule exposes
 * the view model under the ViewModel type, and KeyModule produces a String through provide().
 * provide() chooses one of two fixed argument sets from a rolling counter, calls decode, and
 * interns the result. decode looks up helper methods by reflection through getDg9 and caches each
 * Method under a fixed integer key, so decodeName runs only on a cache miss. It then builds the
 * output one character at a time into a StringBuilder. All counters and tables are static and
 * shared by every call.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.getDg4;
import o.getDg9;

public final class ConfirmP2pMoneyAccountViewModel_HiltModules {
  private ConfirmP2pMoneyAccountViewModel_HiltModules() {}

  /**
   * Abstract and never instantiated; its single abstract method only declares that a
   * ConfirmP2pMoneyAccountViewModel is supplied wherever a ViewModel is requested.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ConfirmP2pMoneyAccountViewModel vm);
  }

  /**
   * Static-only holder whose fields are shared by decode, provide and decodeName; nothing here is
   * per-instance.
   */
  public static final class KeyModule {
    private static short[] shortTable;
    private static final byte[] nameData = {};
    private static final int NAME_SEED = 28;
    /**
     * The counter and parity pairs are always reduced with % 128, so they stay in 0..127, and the
     * oddness of a sum taken from them selects branches in decode and provide.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int provideCounter = 0;
    private static int provideParity = 1;
    /**
     * These three keys are passed to the reflective helper or XOR-ed with the long constant before
     * use as an index, a length or a step.
     */
    private static int indexKey = 149286458;
    private static int lengthKey = -178376835;
    private static int stepKey = 460461509;
    private static byte[] byteTable = new byte[]{};

    private KeyModule() {}

    // Decodes an obfuscated string into out[0]; reflective lookups are cached in getDg9.cache.
    private static void decode(int stepArg, byte xorKey, int startIndex, short addKey, int lengthArg, Object[] out) {
      try {
        // Carries index, current, previous and count across the reflective helper call and the
        // character loop, so the helper and this method see the same cursor.
        getDg4 state = new getDg4();
        StringBuilder builder = new StringBuilder();
        int length;
        try {
          // On the first use of this cache key the owner class is loaded, the method name is
          // decoded and the Method is stored; later calls reuse it and skip the reflection setup.
          Object method = getDg9.cache.get(-2013912985);
          if (method == null) {
            Class<?> owner = (Class<?>) getDg9.loadClass('\u3a43', 1518, 41);
            byte nameLength = (byte) nameData.length;
            byte nameOffset = (byte) (nameLength - 4);
            Object[] name = new Object[1];
            decodeName(nameLength, nameOffset, nameOffset, name);
            method = owner.getMethod((String) name[0], int.class, int.class);
            getDg9.cache.put(-2013912985, method);
          }
          length = (Integer) ((Method) method).invoke(null, lengthArg, lengthKey);
        } catch (Throwable thrown) {
          // Reflective invoke wraps the helper's exceptions, so the cause is rethrown when present
          // and callers see the helper's own throwable rather than the wrapper.
          Throwable cause = thrown.getCause();
          throw cause != null ? cause : thrown;
        }
        // A length of -1 marks that the real length must be read from a table instead of coming
        // straight from the helper.
        boolean negative = length == -1;
        if (negative) {
          decodeParity = (decodeCounter + 3) % 128;
          byte[] table = byteTable;
          byte[] decoded;
          // Each entry of byteTable is passed through a second cached helper; an empty byteTable
          // gives an empty, non-null decoded array, which still takes the byte path below.
          if (table != null) {
            decodeCounter = (decodeParity + 29) % 128;
            int size = table.length;
            decoded = new byte[size];
            for (int position = 0; position < size; position++) {
              byte value;
              try {
                Object method = getDg9.cache.get(26780931);
                if (method == null) {
                  Class<?> owner = (Class<?>) getDg9.loadClass('\0', 2057, 20);
                  byte nameLength = (byte) 3;
                  byte nameOffset = (byte) (nameLength - 3);
                  Object[] name = new Object[1];
                  decodeName(nameLength, nameOffset, nameOffset, name);
                  method = owner.getMethod((String) name[0], int.class);
                  getDg9.cache.put(26780931, method);
                }
                value = (Byte) ((Method) method).invoke(null, (int) table[position]);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
              }
              decoded[position] = value;
            }
          } else {
            decoded = table;
          }
          // With a non-null decoded array, the length comes from byteTable at a helper-derived
          // index; otherwise it comes from shortTable.
          if (decoded != null) {
            byte[] source = byteTable;
            int sourceIndex;
            try {
              Object method = getDg9.cache.get(-2013912985);
              if (method == null) {
                Class<?> owner = (Class<?>) getDg9.loadClass('\u3a43', 1518, 41);
                byte nameLength = (byte) nameData.length;
                byte nameOffset = (byte) (nameLength - 4);
                Object[] name = new Object[1];
                decodeName(nameLength, nameOffset, nameOffset, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                getDg9.cache.put(-2013912985, method);
              }
              sourceIndex = (Integer) ((Method) method).invoke(null, startIndex, indexKey);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw cause != null ? cause : thrown;
            }
            length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x264559edf55e2f5eL)
                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
          } else {
            length = (short) ((short) (int) (shortTable[(int) (indexKey ^ 0x264559edf55e2f5eL) + startIndex]
                ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
          }
        }
        // A zero or negative length skips all character building, and out[0] then receives an
        // empty string.
        if (length > 0) {
          int parityStep = decodeParity + 25;
          decodeCounter = parityStep % 128;
          int base;
          // An odd sum selects a division-based starting index and an even sum an addition-based
          // one; both feed state.index.
          if (parityStep % 2 != 0) {
            base = (startIndex / length - 4) % (int) (indexKey ^ 0x264559edf55e2f5eL);
          } else {
            base = (int) (indexKey ^ 0x264559edf55e2f5eL) + (startIndex + length - 2);
          }
          int extra = 0;
          // The extra offset can be 1 only on the table-derived length path, and only when
          // extraStep is even.
          if (negative) {
            int extraStep = decodeParity + 5;
            decodeCounter = extraStep % 128;
            extra = extraStep % 2 != 0 ? 0 : 1;
          }
          state.index = extra + base;
          Object appended;
          try {
            Object method = getDg9.cache.get(-225920088);
            if (method == null) {
              Class<?> owner = (Class<?>) getDg9.loadClass('\0', 2057, 20);
              byte nameLength = (byte) (nameData[3] - 1);
              Object[] name = new Object[1];
              decodeName(nameLength, nameLength, nameLength, name);
              method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              getDg9.cache.put(-225920088, method);
            }
            // The helper receives the shared state and the builder and returns the builder, to
            // which the first character is appended.
            appended = ((Method) method).invoke(null, state, stepArg, stepKey, builder);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw cause != null ? cause : thrown;
          }
          ((StringBuilder) appended).append(state.current);
          // Each later character is added to the one before it, so the output is a running sum and
          // depends on strict left-to-right order.
          state.previous = state.current;
          byte[] table = byteTable;
          byte[] decoded;
          if (table != null) {
            int size = table.length;
            decoded = new byte[size];
            for (int position = 0; position < size; position++) {
              decodeCounter = (decodeParity + 31) % 128;
              decoded[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
              decodeCounter = (decodeParity + 69) % 128;
            }
          } else {
            decoded = table;
          }
          // The choice of table is fixed once before the loop, so every character comes from the
          // same table.
          boolean useBytes = decoded != null;
          state.count = 1;
          // count starts at 1 because one character is already appended, so this loop adds length
          // - 1 more.
          while (state.count < length) {
            int loopStep = decodeCounter + 125;
            decodeParity = loopStep % 128;
            if (loopStep % 2 == 0) {
              // Deliberate null dereference on this branch.
              int trap = ((Object[]) null).length;
            }
            if (useBytes) {
              // Each character is a table entry XOR-ed with the long constant, plus addKey, XOR-ed
              // with xorKey, then added to the previous character; state.index is
              // post-decremented, so the table is read backwards.
              state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--] ^ 0x264559edf55e2f5eL)
                  + addKey) ^ xorKey) + state.previous);
            } else {
              state.current = (char) (((short) ((short) (int) (shortTable[state.index--] ^ 0x264559edf55e2f5eL)
                  + addKey) ^ xorKey) + state.previous);
              decodeCounter = (decodeParity + 93) % 128;
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // The result travels back through the one-element out array instead of a return value.
        out[0] = builder.toString();
      } catch (Throwable thrown) {
        // Any throwable, checked or not, escapes through rethrow without being wrapped or
        // declared.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // The parity of provideParity + 43 picks the argument set. With the starting value 1, step
      // is 44, which is even, so the first call takes the second branch and sets provideCounter to
      // 44 and provideParity to 57. The next call gives 100, which is even again.
      int step = provideParity + 43;
      provideCounter = step % 128;
      String value;
      if (step % 2 != 0) {
        Object[] out = new Object[1];
        decode(299091415, (byte) 1, 38026908, (short) 50, 125, out);
        // intern returns the pooled instance, so repeated calls that decode equal text hand back
        // the same String object.
        value = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decode(299091415, (byte) 0, 38026908, (short) 103, 18, out);
        value = ((String) out[0]).intern();
      }
      int next = provideCounter + 13;
      provideParity = next % 128;
      return value;
    }

    // Decodes a reflective member name from nameData into out[0].
    private static void decodeName(short valueSeed, short offsetSeed, byte lengthSeed, Object[] out) {
      // Every value is derived from the seeds: with lengthSeed 0, size is 1, and the loop returns
      // after writing its first byte without reading nameData.
      int value = 110 - valueSeed * 2;
      int size = 1 - lengthSeed * 2;
      byte[] source = nameData;
      int position = offsetSeed * 4 + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
        index = 0;
        position++;
        value = last + -value;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int) constructor uses 0 as the high byte of each char, so every
          // char equals its byte masked to 0..255.
          out[0] = new String(result, 0);
          return;
        }
        index++;
        // Each later byte is the running value minus the next entry of nameData, read forward from
        // the starting position.
        byte delta = source[position];
        position++;
        value += -delta;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
