/*
 * Supplies two dependency-binding modules for FxOpenAccountTNCViewModel. BindsModule declares that
 * the view model can be bound as a ViewModel, and KeyModule supplies a string key through
 * provide(). provide() passes fixed character arrays, an offset and a mask to decode, which works
 * on copies of the seed and key arrays and fills an output array one character at a time. For each
 * character it calls helper methods found by reflection, and it caches those methods in
 * ReflectionCache.methods under fixed integer keys, so each lookup runs only once. decodeName
 * builds the names for two of those lookups from nameTable.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.alt1.CipherState;
import o.ReflectionCache;

public final class FxOpenAccountTNCViewModel_HiltModules {
  private FxOpenAccountTNCViewModel_HiltModules() {
  }

  /**
   * Abstract with no members of its own beyond the binding declaration, so it is never
   * instantiated and only describes a binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the parameter type and return type together state that a
     * FxOpenAccountTNCViewModel is offered wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(FxOpenAccountTNCViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * decodeState and provideState are both assigned as (counter + constant) % 128, so they stay
     * in the range 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int provideState;
    private static int provideCounter;
    /**
     * longMask, intMask and charMask are each XORed with the same 64-bit constant in decode before
     * they are mixed into an output character.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;

    static {
      nameSeed = 134;
      decodeCounter = 0;
      decodeState = 1;
      provideState = 0;
      provideCounter = 1;
      longMask = 9091969481185780490L;
      intMask = 1657103114;
      charMask = '\ue850';
    }

    private KeyModule() {
    }

    // Decodes the obfuscated characters of input and stores the resulting string in result[0].
    private static void decode(char[] seed, int seedOffset, char[] input, char mask, char[] key, Object[] result) {
      try {
        // Holds the loop index that the reflected helpers read, and a key field that is read after
        // each step.
        CipherState state = new CipherState();
        char[] keyState = new char[key.length];
        char[] seedState = new char[seed.length];
        // Working on copies leaves the caller's seed and key arrays unchanged, even though the
        // loop overwrites entries in both copies.
        System.arraycopy(key, 0, keyState, 0, keyState.length);
        System.arraycopy(seed, 0, seedState, 0, seedState.length);
        keyState[0] ^= mask;
        seedState[2] += (char) seedOffset;
        int length = input.length;
        char[] output = new char[length];
        state.index = 0;
        while (true) {
          // Each pass handles input[state.index]; once the index reaches input.length, the default
          // branch turns the output array into the result.
          switch (state.index < length ? 70 : 73) {
            case 70: {
              int next = decodeCounter + 67;
              decodeState = next % 128;
              int parity = next % 2;
              Throwable failure;
              step: {
                int readIndex;
                int writeIndex;
                try {
                  Object[] args = {state};
                  // The lookup happens only on the first pass; later passes reuse the cached
                  // Method under the same integer key.
                  Object method = ReflectionCache.methods.get(-818761910);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, same, (byte) (same - 1), name);
                    method = owner.getMethod((String) name[0], Object.class);
                    ReflectionCache.methods.put(-818761910, method);
                  }
                  readIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] nextArgs = {state};
                  Object nextMethod = ReflectionCache.methods.get(-1356573093);
                  if (nextMethod == null) {
                    nextMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", Object.class);
                    ReflectionCache.methods.put(-1356573093, nextMethod);
                  }
                  writeIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break step;
                }
                // The multiplier is applied to a char, so the product is an int; for example a key
                // char of 2 gives 65436.
                int mixed = keyState[state.index % 4] * 32718;
                char seedChar = seedState[readIndex];
                try {
                  Object[] args = new Object[3];
                  args[2] = (int) seedChar;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(1813657188);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1813657188, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break step;
                }
                int keyMixed = keyState[writeIndex] * 32718;
                char nextSeedChar = seedState[readIndex];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) nextSeedChar;
                  args[0] = keyMixed;
                  Object method = ReflectionCache.methods.get(-1139470247);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeName(zero, one, (byte) -one, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1139470247, method);
                  }
                  // The helper's Character result becomes the new seed character at writeIndex, so
                  // later passes read updated seed values.
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break step;
                }
                seedState[writeIndex] = charValue;
                // Copying state.key back into keyState means each later character is mixed with a
                // key that the earlier passes changed.
                keyState[writeIndex] = state.key;
                // XOR of the input character, the updated key character and three unmasked values;
                // the cast to char keeps only the low 16 bits.
                output[state.index] = (char) (int) (input[state.index]
                    ^ keyState[writeIndex] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                    ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                    ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                state.index++;
                continue;
              }
              // Reflection failures are unwrapped to their original cause.
              Throwable cause = failure.getCause();
              // When no cause is attached, the throwable itself is thrown.
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            default: {
              String decoded = new String(output);
              try {
                int next = decodeCounter + 63;
                decodeState = next % 128;
                int parity = next % 2;
              } catch (Exception e) {
                throw e;
              }
              // The single-element array carries the string back because decode returns void.
              result[0] = decoded;
              return;
            }
          }
        }
      } catch (Throwable thrown) {
        // rethrow lets checked throwables from reflection leave decode without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Branch choice: next = provideCounter + 69; with provideCounter at 1 that gives 70, which is
     * even, so the default branch runs, and provideState becomes 70 % 128 = 70.
     */
    public static String provide() {
      int next = provideCounter + 69;
      provideState = next % 128;
      String key;
      switch (next % 2 != 0 ? 61 : 93) {
        case 61: {
          char[] seed = {};
          char[] input = {};
          char[] cipherKey = {};
          Object[] result = new Object[1];
          decode(seed, 1749377141, input, '\u9152', cipherKey, result);
          // intern returns the canonical String instance, so equal keys are the same object.
          key = ((String) result[0]).intern();
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
        }
        default: {
          char[] seed = {};
          char[] input = {};
          char[] cipherKey = {};
          Object[] result = new Object[1];
          decode(seed, 1749377141, input, '\u9152', cipherKey, result);
          key = ((String) result[0]).intern();
          break;
        }
      }
      return key;
    }

    // Builds a short name from nameTable and stores it in result[0].
    private static void decodeName(int lengthSeed, int valueSeed, short indexSeed, Object[] result) {
      int length = lengthSeed * 3 + 1;
      byte[] table = nameTable;
      int index = indexSeed + 4;
      int value = valueSeed * 7 + 114;
      byte[] bytes = new byte[length];
      int position;
      // A null table would shift the starting value by the length.
      if (table == null) {
        value += length;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        int nextPosition = position + 1;
        bytes[position] = (byte) value;
        if (nextPosition == length) {
          // This String constructor sets each char's high byte from the second argument, so zero
          // maps each byte to the char with the same unsigned value.
          result[0] = new String(bytes, 0);
          return;
        }
        value += table[index];
        position = nextPosition;
      }
    }

    /**
     * The unchecked cast to T lets any Throwable escape as if it were unchecked, and the declared
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
