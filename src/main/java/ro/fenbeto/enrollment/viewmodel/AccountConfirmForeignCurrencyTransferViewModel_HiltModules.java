/*
 * Groups two holders for the view model's binding. BindsModule declares an abstract method that
 * maps the concrete view model to ViewModel, and KeyModule supplies a String through provide.
 * provide passes fixed key, data and state arrays and a fixed offset to decode. decode rebuilds
 * the string one character at a time, using helper methods looked up by reflection on first use
 * and kept in ReflectionCache.methodCache under integer keys. The result is then interned. The
 * static counters are shared by all callers and are rewritten on every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class AccountConfirmForeignCurrencyTransferViewModel_HiltModules {
  /**
   * The private constructor means the outer class serves only to nest the two holders.
   */
  private AccountConfirmForeignCurrencyTransferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; its signature alone declares that the concrete view model is exposed as
     * ViewModel.
     */
    public abstract ViewModel binds(
        AccountConfirmForeignCurrencyTransferViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int BYTE_SEED = 160;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    /**
     * Each counter is rewritten as a sum modulo 128, so it stays between 0 and 127.
     */
    private static int provideSeed = 0;
    private static int provideState = 1;
    /**
     * Each of the three masks is XORed with the same 64-bit constant inside decode before it feeds
     * the output characters.
     */
    private static long longMask = 9091969481185780490L;
    private static int intMask = 1657103114;
    private static char charMask = '\ucb4d';

    private KeyModule() {
    }

    // Decodes an obfuscated string into result[0]; helper methods are resolved reflectively and cached.
    private static void decode(char[] key, int keyOffset, char[] data, char seed, char[] state,
        Object[] result) {
      // Any Throwable, including one unwrapped from reflection, ends up in the outer catch and is
      // rethrown unchanged through sneakyThrow.
      try {
        CipherState cipherState = new CipherState();
        // The working copies leave the caller's arrays untouched; only the copies are changed by
        // seed, keyOffset and the loop.
        char[] stateCopy = new char[state.length];
        char[] keyCopy = new char[key.length];
        System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
        // Indexing [0] of state and [2] of key requires state to have at least one entry and key
        // at least three, or an ArrayIndexOutOfBoundsException is raised and passed on.
        stateCopy[0] ^= seed;
        keyCopy[2] += (char) keyOffset;
        int length = data.length;
        char[] plainText = new char[length];
        cipherState.position = 0;
        int counter = decodeSeed + 119;
        decodeState = counter % 128;
        // Each pass writes one output character at cipherState.position. The position advances
        // only at the end of the pass, so every helper called in the pass sees the same index.
        while (cipherState.position < length) {
          int step = decodeSeed + 85;
          decodeState = step % 128;

          int keyIndex;
          try {
            // The lookup is cached under a fixed integer key, so reflection resolves each helper
            // once and later passes reuse the stored Method.
            Object method = ReflectionCache.methodCache.get(-818761910);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], Object.class);
              ReflectionCache.methodCache.put(-818761910, method);
            }
            keyIndex = (Integer) ((Method) method).invoke(null, new Object[] {cipherState});
          } catch (Throwable thrown) {
            // invoke wraps a helper's exception in an InvocationTargetException. Rethrowing
            // getCause surfaces the helper's own exception, and the wrapper itself is rethrown
            // only when it has no cause.
            Throwable cause = thrown.getCause();
            throw cause != null ? cause : thrown;
          }

          int stateIndex;
          try {
            Object method = ReflectionCache.methodCache.get(-1356573093);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(-1356573093, method);
            }
            stateIndex = (Integer) ((Method) method).invoke(null, new Object[] {cipherState});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw cause != null ? cause : thrown;
          }

          // position % 4 cycles through the first four state slots, so state needs at least four
          // entries once the loop runs.
          int mixed = stateCopy[cipherState.position % 4] * 32718;
          char keyChar = keyCopy[keyIndex];
          try {
            Object method = ReflectionCache.methodCache.get(1813657188);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(1813657188, method);
            }
            ((Method) method).invoke(null, new Object[] {cipherState, mixed, (int) keyChar});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw cause != null ? cause : thrown;
          }

          int stateMixed = stateCopy[stateIndex] * 32718;
          char nextKeyChar = keyCopy[keyIndex];
          char updatedChar;
          try {
            Object method = ReflectionCache.methodCache.get(-1139470247);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeMethodName(zero, one, (byte) (one - 1), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-1139470247, method);
            }
            updatedChar = (Character) ((Method) method).invoke(null, new Object[] {stateMixed, (int) nextKeyChar});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw cause != null ? cause : thrown;
          }

          // Writing back into the working key and state copies makes each later pass depend on the
          // ones before it.
          keyCopy[stateIndex] = updatedChar;
          stateCopy[stateIndex] = cipherState.currentChar;
          // The output character is the input XORed with the current state slot and the three
          // decoded masks. The cast to char keeps only the low 16 bits.
          plainText[cipherState.position] = (char) (int) (data[cipherState.position]
              ^ stateCopy[stateIndex] ^ (longMask ^ 0x7e2d2a1262c5630aL)
              ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
          cipherState.position++;
        }
        // The result is handed back through result[0] rather than as a return value.
        result[0] = new String(plainText);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int counter = provideSeed + 65;
      provideState = counter % 128;
      char[] key = {};
      char[] data = {};
      char[] state = {};
      Object[] result = new Object[1];
      // The offset is narrowed to char before it is added to key[2], so only its low 16 bits take
      // effect.
      decode(key, 497722919, data, '\0', state, result);
      // intern returns the pooled canonical instance, so repeated calls yield the same String
      // object.
      String value = ((String) result[0]).intern();
      int nextCounter = provideState + 105;
      provideSeed = nextCounter % 128;
      return value;
    }

    // Builds a reflective method name from NAME_BYTES into result[0].
    private static void decodeMethodName(int offsetSeed, byte valueSeed, byte lengthSeed, Object[] result) {
      byte[] source = NAME_BYTES;
      // At both call sites lengthSeed is 0, so length is 1 and last is 0. The loop stores one byte
      // and returns without reading source. With offsetSeed 0, start is 4; current is 114 when
      // valueSeed is 0 and 121 when it is 1.
      int length = 1 - lengthSeed * 4;
      int start = offsetSeed * 3 + 4;
      int current = valueSeed * 7 + 114;
      byte[] name = new byte[length];
      int last = length - 1;
      int index;
      int sourceIndex;
      if (source == null) {
        index = 0;
        sourceIndex = start;
        sourceIndex++;
        current = start + -last;
      } else {
        index = 0;
        sourceIndex = start;
      }
      while (true) {
        name[index] = (byte) current;
        if (index == last) {
          // This constructor uses 0 as the high byte, so each byte becomes a char with that value
          // in its low 8 bits.
          result[0] = new String(name, 0);
          return;
        }
        byte next = source[sourceIndex];
        index++;
        sourceIndex++;
        // Each further byte is the running value minus the next source byte.
        current += -next;
      }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unwrapped, whether checked or
     * not. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
