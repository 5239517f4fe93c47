/*
 * Supplies the dependency-injection modules for the select-account view model: an abstract binding
 * that exposes P2pSelectAccountViewModel as a ViewModel, and a key module whose provide() builds a
 * string at run time. provide() picks an offset from a rolling counter and hands an empty byte
 * array to decodeString. decodeString maps charTable through a reflectively resolved method,
 * derives a key the same way, then walks the chosen input from its end to fill result[0]. Resolved
 * Method objects are kept in ReflectionCache.methods under fixed integer keys, so decodeName
 * builds a method name only on a cache miss; the counters are static fields shared by every call.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Only a container for the two nested modules; the private constructor stops it from being
 * instantiated.
 */
public final class P2pSelectAccountViewModel_HiltModules {
  private P2pSelectAccountViewModel_HiltModules() {
  }

  /**
   * The abstract binds method declares that a P2pSelectAccountViewModel is supplied wherever this
   * module's ViewModel is asked for; nothing here creates an instance.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(P2pSelectAccountViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_TABLE = {};

    private static final int NAME_SEED = 137;

    /**
     * decodeFlow and decodeFlowNext each get their new value from the other plus a constant,
     * reduced by % 128, so both stay in 0..127.
     */
    private static int decodeFlow = 0;

    private static int decodeFlowNext = 1;

    /**
     * Same kind of counter pair as above, read and written only by provide().
     */
    private static int provideFlow = 0;

    private static int provideFlowNext = 1;

    /**
     * Source of the per-position chars that decodeString maps before indexing into them.
     */
    private static char[] charTable = new char[] {};

    /**
     * Passed to a reflective int method whose result is subtracted from every decoded char.
     */
    private static int charKey = -1975575426;

    /**
     * Together with useByteInput, selects which input array decodeString reads.
     */
    private static boolean useCharInput = true;

    private static boolean useByteInput = true;

    private KeyModule() {
    }

    // Decodes one of the given inputs (bytes, chars or ints, chosen by the flags) into result[0].
    private static void decodeString(int[] ints, int offset, char[] chars, byte[] bytes, Object[] result) {
      // Every throwable from the body reaches rethrow at the end, so the method declares no
      // checked exceptions.
      try {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        char[] mapped;
        if (table != null) {
          // Example: decodeFlowNext 1 gives flow 20, so decodeFlow becomes 20.
          int flow = decodeFlowNext + 19;
          decodeFlow = flow % 128;
          mapped = new char[table.length];
          // Each table char is mapped through a reflectively resolved method.
          for (int position = 0; position < table.length; position++) {
            try {
              Object[] args = {(int) table[position]};
              // The lookup key is fixed, so loadClass and decodeName run only while the cache has
              // no entry; later calls reuse the stored Method.
              Object method = ReflectionCache.methods.get(678113782);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                byte nameSeed = (byte) 0;
                byte nameLength = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeName(nameSeed, nameLength, (byte) nameLength, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(678113782, method);
              }
              mapped[position] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              // Reflection wraps what the invoked method throws; getCause hands back that
              // underlying throwable when there is one, otherwise the caught throwable is rethrown
              // as it is.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
        } else {
          mapped = table;
        }

        int key;
        try {
          Object[] args = {charKey};
          Object method = ReflectionCache.methods.get(1899903855);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
            byte nameSeed = (byte) (NAME_SEED & 7);
            byte nameLength = (byte) (nameSeed - 1);
            Object[] name = new Object[1];
            decodeName(nameSeed, nameLength, (byte) nameLength, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1899903855, method);
          }
          // The Integer result unboxes into key, which the loops below subtract from each mapped
          // char.
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }

        // Byte input takes precedence when useByteInput is set; otherwise the char input is used
        // if useCharInput is set, and the int array only when both are clear.
        if (!useByteInput) {
          if (!useCharInput) {
            state.length = ints.length;
            char[] out = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              int flow = decodeFlow + 37;
              decodeFlowNext = flow % 128;
              if (flow % 2 == 0) {
                out[state.index] = (char) (mapped[ints[state.length + 1 >> state.index] % offset] >> key);
                state.index >>= 0;
                continue;
              }
              // out[i] reads ints[length - 1 - i], so the output is the input reversed; each value
              // is lowered by offset before indexing mapped, then by key. Example: with length 3,
              // position 0 reads ints[2].
              out[state.index] = (char) (mapped[ints[state.length - 1 - state.index] - offset] - key);
              state.index++;
            }
            String text = new String(out);
            int flow = decodeFlow + 67;
            decodeFlowNext = flow % 128;
            result[0] = text;
            return;
          }

          state.length = chars.length;
          char[] out = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            // Same reversal as the int path, with offset subtracted from each char before indexing
            // mapped.
            out[state.index] = (char) (mapped[chars[state.length - 1 - state.index] - offset] - key);
            // The reflective call advances state.index.
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(-1584789702);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                byte nameSeed = (byte) NAME_TABLE.length;
                byte nameLength = (byte) (nameSeed - 4);
                Object[] name = new Object[1];
                decodeName(nameSeed, nameLength, (byte) nameLength, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            int flow = decodeFlowNext + 33;
            decodeFlow = flow % 128;
          }
          result[0] = new String(out);
          return;
        }

        // Here offset is added rather than subtracted, so a signed byte of -10 with offset 52
        // reads mapped[42].
        state.length = bytes.length;
        char[] out = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          out[state.index] = (char) (mapped[bytes[state.length - 1 - state.index] + offset] - key);
          // The reflective call advances state.index.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1584789702);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
              byte nameSeed = (byte) NAME_TABLE.length;
              byte nameLength = (byte) (nameSeed - 4);
              Object[] name = new Object[1];
              decodeName(nameSeed, nameLength, (byte) nameLength, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        String text = new String(out);
        int flow = decodeFlow + 113;
        decodeFlowNext = flow % 128;
        result[0] = text;
      } catch (Throwable thrown) {
        // rethrow is declared to return RuntimeException only so this can be written as a throw;
        // the original throwable leaves unchanged, checked or not.
        throw rethrow(thrown);
      }
    }

    /**
     * Starting from provideFlowNext 1, flow is 52, which is even, so the first call decodes with
     * offset 127; intern() makes repeated results share one String instance.
     */
    public static String provide() {
      int flow = provideFlowNext + 51;
      provideFlow = flow % 128;
      String value;
      if (flow % 2 == 0) {
        byte[] bytes = {};
        Object[] result = new Object[1];
        decodeString(null, 127, null, bytes, result);
        value = ((String) result[0]).intern();
      } else {
        byte[] bytes = {};
        Object[] result = new Object[1];
        decodeString(null, 52, null, bytes, result);
        value = ((String) result[0]).intern();
      }
      int nextFlow = provideFlow + 49;
      // Advances the counter for the next call; after the first call provideFlowNext becomes (52 +
      // 49) % 128 = 101.
      provideFlowNext = nextFlow % 128;
      return value;
    }

    // Builds a method name from NAME_TABLE into result[0].
    private static void decodeName(short seed, short length, short offset, Object[] result) {
      byte[] table = NAME_TABLE;
      // Each output byte is the running sum of the start value 101 - seed and the table bytes read
      // so far; out has length * 3 + 1 entries, e.g. length 2 gives 7.
      int value = 101 - seed;
      int position = -1;
      // tableIndex is incremented before each read, so reads start at 4 - offset * 4; an offset of
      // 1 starts at index 0.
      int tableIndex = 3 - offset * 4;
      int size = length * 3 + 1;
      byte[] out = new byte[size];
      int last = size - 1;
      if (table == null) {
        value = tableIndex + value;
      }
      while (true) {
        tableIndex++;
        position++;
        out[position] = (byte) value;
        if (position == last) {
          // The two-argument byte constructor with high byte 0 turns each byte b into the char (b
          // & 0xff) without any charset, so the sums map straight to chars 0 to 255.
          result[0] = new String(out, 0);
          return;
        }
        value += table[tableIndex];
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
