/*
 * Holds the dependency bindings for the loan origination success-flow view model. BindsModule
 * declares an abstract method, with no body, that exposes the concrete view model as a plain
 * ViewModel. KeyModule.provide builds a String key: it passes char arrays to decode and interns
 * the String that decode leaves in out[0]. decode steps a DecodeState cursor over the input,
 * calling helper methods it finds through ReflectionCache. It changes local copies of its arrays,
 * so each output char depends on the chars before it. The step counters are static, so every call
 * shares them and updates them.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoanOriginationSuccessFlowViewModel_HiltModules {
  /**
   * A private constructor keeps this holder from being instantiated; it only groups the two nested
   * modules.
   */
  private LoanOriginationSuccessFlowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    /**
     * The private constructor lets only classes nested in this file subclass BindsModule.
     */
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationSuccessFlowViewModel vm);
  }

  public static final class KeyModule {
    /**
     * fillDecodedString reads this as a run of signed deltas, one for each output byte after the
     * first.
     */
    private static final byte[] NAME_DATA = new byte[]{};

    private static final int NAME_BASE = 200;

    /**
     * These four counters are always stored modulo 128, so they stay within 0 to 127 between
     * calls.
     */
    private static int decodeCounter = 0;

    private static int decodeToggle = 1;

    private static int provideCounter = 0;

    private static int provideToggle = 1;

    /**
     * These three values are not final; decode XORs each one with the same mask before mixing it
     * into every output char.
     */
    private static long xorKey = 9091969481185780490L;

    private static int xorSeed = 1657103114;

    private static char xorChar = '\u6832';

    private KeyModule() {
    }

    // Decodes the obfuscated characters of input into out[0], resolving the mixing steps by reflection.
    private static void decode(char[] keyChars, int offset, char[] input, char seed, char[] table,
        Object[] out) {
      // The whole body is wrapped so that any failure, including checked reflection exceptions,
      // leaves through rethrow unchecked.
      try {
        DecodeState state = new DecodeState();
        // decode works on copies because it writes into both arrays; the caller's table and
        // keyChars are left as they were.
        char[] mixed = new char[table.length];
        char[] keys = new char[keyChars.length];
        System.arraycopy(table, 0, mixed, 0, mixed.length);
        System.arraycopy(keyChars, 0, keys, 0, keys.length);
        mixed[0] = (char) (mixed[0] ^ seed);
        keys[2] = (char) (keys[2] + offset);
        int length = input.length;
        char[] result = new char[length];
        state.position = 0;
        int step = decodeToggle + 89;
        decodeCounter = step % 128;
        // The loop handles one input char per pass, with state.position as the shared cursor, and
        // it ends only by storing the result in out[0].
        while (true) {
          if (state.position < length) {
            int nextStep = decodeCounter + 109;
            decodeToggle = nextStep % 128;
            try {
              // Each helper method is looked up in ReflectionCache by a fixed int id; on a miss it
              // is resolved once and stored, so later characters and later calls skip the lookup.
              Object method = ReflectionCache.methods.get(-818761910);
              if (method == null) {
                Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\uc39f', 589, 59);
                byte nameSeed = (byte) 1;
                byte nameLength = (byte) (nameSeed - 1);
                Object[] name = new Object[1];
                fillDecodedString(nameSeed, nameLength, (byte) nameLength, name);
                method = clazz.getMethod((String) name[0], Object.class);
                ReflectionCache.methods.put(-818761910, method);
              }
              // The helpers read and update state, so they must run in this order: the key index,
              // then the table index, then the update call, then the char computation.
              int keyIndex = (Integer) ((Method) method).invoke(null, new Object[] { state });
              method = ReflectionCache.methods.get(-1356573093);
              if (method == null) {
                Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\0', 109, 14);
                method = clazz.getMethod("", Object.class);
                ReflectionCache.methods.put(-1356573093, method);
              }
              int tableIndex = (Integer) ((Method) method).invoke(null, new Object[] { state });
              int mixValue = mixed[state.position % 4] * 32718;
              char keyChar = keys[keyIndex];
              method = ReflectionCache.methods.get(1813657188);
              if (method == null) {
                Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54);
                method = clazz.getMethod("", Object.class, int.class, int.class);
                ReflectionCache.methods.put(1813657188, method);
              }
              ((Method) method).invoke(null, new Object[] { state, mixValue, (int) keyChar });
              int tableValue = mixed[tableIndex] * 32718;
              char nextKey = keys[keyIndex];
              method = ReflectionCache.methods.get(-1139470247);
              if (method == null) {
                Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\uf425', 1336, 16);
                byte nameSeed = (byte) 0;
                byte nameLength = (byte) nameSeed;
                Object[] name = new Object[1];
                fillDecodedString(nameSeed, nameLength, (byte) nameLength, name);
                method = clazz.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(-1139470247, method);
              }
              char decodedKey = (Character) ((Method) method).invoke(null, new Object[] { tableValue, (int) nextKey });
              // Writing the new key and state.lastChar back at tableIndex feeds each step's result
              // into the steps for the characters that follow.
              keys[tableIndex] = decodedKey;
              mixed[tableIndex] = state.lastChar;
              // Narrowing to char keeps only the low 16 bits of the XOR of the input char, the
              // updated table entry and the three masked static values.
              result[state.position] = (char) (int) (input[state.position]
                  ^ mixed[tableIndex]
                  ^ (xorKey ^ 0x7e2d2a1262c5630aL)
                  ^ (int) (xorSeed ^ 0x7e2d2a1262c5630aL)
                  ^ (char) (int) (xorChar ^ 0x7e2d2a1262c5630aL));
              state.position++;
              continue;
            } catch (Throwable throwable) {
              // Method.invoke wraps a helper's exception in InvocationTargetException, so the
              // cause is unwrapped and thrown instead.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
          }
          out[0] = new String(result);
          return;
        }
      } catch (Throwable throwable) {
        // rethrow throws the original throwable; writing throw here tells the compiler that this
        // path ends.
        throw rethrow(throwable);
      }
    }

    /**
     * Every call advances the static counters, decodes, and returns an interned String, so equal
     * keys share one instance.
     */
    public static String provide() {
      int step = provideCounter + 25;
      provideToggle = step % 128;
      boolean evenStep = (step % 2 == 0);
      char[] keyChars = new char[0];
      char[] input = new char[0];
      char[] table = new char[0];
      Object[] out = new Object[1];
      decode(keyChars, 1107066691, input, '\0', table, out);
      // intern maps equal decoded keys to one canonical String.
      String decoded = ((String) out[0]).intern();
      int nextStep = provideToggle + 59;
      provideCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        int j = 65 / 0;
      }
      return decoded;
    }

    // Builds a short name from NAME_DATA into out[0].
    private static void fillDecodedString(short seed, byte count, byte start,
        Object[] out) {
      // These values are derived from the arguments: with count 0, size is 1, so the loop writes
      // one byte and returns before it reads source.
      int index = 3 - start * 2;
      int size = count * 3 + 1;
      int value = 121 - seed * 7;
      byte[] source = NAME_DATA;
      byte[] decoded = new byte[size];
      int pos;
      // When source is null, the first byte is seeded from index + size rather than from seed.
      if (source == null) {
        pos = 0;
        value = index + size;
      } else {
        pos = 0;
      }
      while (true) {
        index++;
        int next = pos + 1;
        // The running value is stored first and the delta is added after, so decoded[0] is the
        // starting value and each later byte is the sum of the deltas so far.
        decoded[pos] = (byte) value;
        if (next == size) {
          // With high byte 0, this String constructor turns each byte into a char from 0 to 255.
          out[0] = new String(decoded, 0);
          return;
        }
        // index is incremented before this read, so the first delta comes from position 4 - start
        // * 2.
        byte delta = source[index];
        pos = next;
        value += delta;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
