/*
 * Holds the currencies view model's module types. BindsModule declares the binding of
 * FxCurrenciesViewModel to ViewModel, and KeyModule produces a key string. KeyModule.provide
 * passes char arrays to decrypt, which walks the encrypted chars with a DecodeState and calls
 * reflected helpers for each char. Each Method is cached in ReflectionCache.methodCache under an
 * integer id, and decodeName builds helper names from NAME_DATA. Two counter pairs,
 * decryptCounter/decryptStep and provideCounter/provideStep, are static, unsynchronized state that
 * every call updates.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class FxCurrenciesViewModel_HiltModules {
  private FxCurrenciesViewModel_HiltModules() {
  }

  /**
   * binds has no body and the constructor is private, so this type exists only for its declared
   * method signature.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FxCurrenciesViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads this at successive indices, starting at indexSeed + 5, for every output
     * byte after the first.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * decryptCounter and decryptStep update each other: each new value is the other plus a
     * constant, modulo 128. Both start non-negative, so they stay in 0..127.
     */
    private static int decryptCounter;
    private static int decryptStep;
    /**
     * provideCounter and provideStep are updated the same way by provide, using the constants 111
     * and 15.
     */
    private static int provideCounter;
    private static int provideStep;
    /**
     * These three keys are each XORed with one 64-bit mask before being mixed into every decoded
     * char, so changing any of them changes the whole output.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
      NAME_BASE = 116;
      decryptCounter = 0;
      decryptStep = 1;
      provideCounter = 0;
      provideStep = 1;
      longKey = 7917030565097642597L;
      intKey = 1657103114;
      charKey = '\u630a';
    }

    private KeyModule() {
    }

    // Decodes the encrypted chars into out[0]; the mixing steps are looked up by reflection.
    private static void decrypt(char[] table, int shift, char[] encrypted, char keyMask, char[] key, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        // The method works on copies because the loop rewrites key and table slots, and the
        // caller's arrays must stay untouched.
        char[] keyCopy = new char[key.length];
        char[] tableCopy = new char[table.length];
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
        // The per-call mask and shift are applied once, before any per-char mixing.
        keyCopy[0] ^= keyMask;
        tableCopy[2] += (char) shift;
        int length = encrypted.length;
        char[] decoded = new char[length];
        // state.index is the loop cursor. The reflected helpers receive the same state object as
        // their argument.
        state.index = 0;
        try {
          // With decryptCounter at its initial 0, this sets decryptStep to 103.
          int next = decryptCounter + 103;
          decryptStep = next % 128;
          int parity = next % 2;
        } catch (Exception e) {
          throw e;
        }
        while (true) {
          // 84 means chars remain and falls through to default. 6 ends the loop by turning the
          // decoded chars into a String in out[0].
          switch (state.index < length ? 84 : 6) {
            case 6:
              out[0] = new String(decoded);
              return;
            default:
              {
                // For each char, the counter advances from decryptStep. For example, 103 + 51 =
                // 154 is stored as 26.
                int next = decryptStep + 51;
                decryptCounter = next % 128;
                int parity = next % 2;
                Throwable failure;
                invoke: {
                  int firstIndex;
                  int secondIndex;
                  try {
                    Object[] args = {state};
                    // Lookups are cached by fixed integer ids, so only the first use of each id
                    // pays for lookupClass and getMethod. Distinct methods need distinct ids.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.lookupClass('\uc39f', 589, 59);
                      byte high = (byte) 0;
                      byte low = (byte) high;
                      Object[] name = new Object[1];
                      decodeName(high, low, (byte) (low - 1), name);
                      method = owner.getMethod((String) name[0], Object.class);
                      ReflectionCache.methodCache.put(-818761910, method);
                    }
                    // firstIndex selects the table char that is read. secondIndex selects the key
                    // and table slot that is rewritten below.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                    if (secondMethod == null) {
                      secondMethod = ((Class) ReflectionCache.lookupClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionCache.methodCache.put(-1356573093, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break invoke;
                  }
                  // Only the first four key slots are read here, in a cycle, so index 5 reads
                  // keyCopy[1].
                  int keyValue = keyCopy[state.index % 4] * 32718;
                  char tableChar = tableCopy[firstIndex];
                  try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyValue;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                      method = ((Class) ReflectionCache.lookupClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break invoke;
                  }
                  int mixedKey = keyCopy[secondIndex] * 32718;
                  char mixedChar = tableCopy[firstIndex];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedChar;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.lookupClass('\uf425', 1336, 16);
                      byte high = (byte) 1;
                      byte low = (byte) (high - 1);
                      Object[] name = new Object[1];
                      decodeName(high, low, (byte) (low - 1), name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break invoke;
                  }
                  // These write-backs make each decoded char depend on every earlier step, and
                  // reordering them changes the output.
                  tableCopy[secondIndex] = charValue;
                  keyCopy[secondIndex] = state.value;
                  // The cast to char keeps only the low 16 bits of the combined XOR.
                  decoded[state.index] = (char) (int) (encrypted[state.index]
                      ^ keyCopy[secondIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                  state.index++;
                  // Advances the counter again, for example (103 + 101) % 128 = 76. The switch has
                  // only a default case, so the loop always continues.
                  int following = decryptStep + 101;
                  decryptCounter = following % 128;
                  switch (following % 2 != 0 ? 23 : 86) {
                    default:
                      continue;
                  }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
      } catch (Throwable undeclared) {
        // rethrow lets checked exceptions from reflection leave a method that declares none.
        throw rethrow(undeclared);
      }
    }

    /**
     * Interning the decoded key means that calls producing equal contents return the same String
     * instance.
     */
    public static String provide() {
      // From the initial provideStep of 1, next is 112, so provideCounter becomes 112.
      int next = provideStep + 111;
      provideCounter = next % 128;
      if (next % 2 != 0) {}
      char[] table = {};
      char[] encrypted = {};
      char[] key = {};
      Object[] out = new Object[1];
      // The cast to char in decrypt keeps only the low 16 bits of this shift when it is added to
      // tableCopy[2].
      decrypt(table, 1765368584, encrypted, '\0', key, out);
      String result = ((String) out[0]).intern();
      int following = provideCounter + 15;
      provideStep = following % 128;
      // provideStep starts odd, and each round adds 111 then 15, an even total, so following is
      // always odd and this switch always takes case 19.
      switch (following % 2 == 0 ? 53 : 19) {
        case 19:
          break;
        default:
          try {
            int failed = 5 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return result;
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void decodeName(byte valueSeed, byte lengthSeed, byte indexSeed, Object[] out) {
      // In both calls from decrypt, lengthSeed is 0 and indexSeed is -1, so length is 1 and index
      // starts at 3.
      int index = indexSeed + 4;
      int length = 1 - lengthSeed * 2;
      int value = valueSeed * 7 + 114;
      byte[] data = NAME_DATA;
      byte[] bytes = new byte[length];
      int position;
      // NAME_DATA is a final array that is not null, so only the else branch runs.
      if (data == null) {
        position = 0;
        value += -index;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        int nextPosition = position + 1;
        bytes[position] = (byte) value;
        // The first byte is written before data is read, so when length is 1 the method returns
        // without touching data.
        if (nextPosition == length) {
          // This String constructor sets each char to the byte value with a zero high byte and
          // applies no charset.
          out[0] = new String(bytes, 0);
          return;
        }
        byte current = data[index];
        position = nextPosition;
        value += -current;
      }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
