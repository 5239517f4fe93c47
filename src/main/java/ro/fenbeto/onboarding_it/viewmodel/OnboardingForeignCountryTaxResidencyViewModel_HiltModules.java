/*
 * Holds two nested modules for the view model. BindsModule declares, through an abstract method,
 * that the view model is exposed as an Android ViewModel. KeyModule produces a String key at run
 * time: provide() passes inline char arrays to decode(). decode() copies them and, one character
 * at a time, calls three helper methods found by reflection to advance a shared CipherState. It
 * then XORs each encoded char with the evolving key material. Resolved methods are cached in
 * ReflectionCache.methods under int ids, and some method names are first built by decodeName().
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class OnboardingForeignCountryTaxResidencyViewModel_HiltModules {
  private OnboardingForeignCountryTaxResidencyViewModel_HiltModules() {}

  /**
   * Has no implementation here: the abstract binds method only declares that the view model is
   * handed out as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingForeignCountryTaxResidencyViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte steps that decodeName adds one after another to build each character of a method name.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_BASE;
    private static int decodeToggle;
    private static int decodeCounter;
    private static int provideToggle;
    private static int provideCounter;
    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit constant and then mixed into
     * every output char that decode writes.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
      NAME_BASE = 152;
      decodeToggle = 0;
      decodeCounter = 1;
      provideToggle = 0;
      provideCounter = 1;
      longKey = 9091969481185780490L;
      intKey = 184389484;
      charKey = '\u630a';
    }

    private KeyModule() {}

    // Decodes the encoded characters with the given tables and stores the text in result[0].
    private static void decode(char[] table, int offset, char[] encoded, char seed, char[] keys, Object[] result) {
      try {
        CipherState state = new CipherState();
        // The loop overwrites entries of the key and table arrays, so it works on copies and
        // leaves the caller's arrays unchanged.
        char[] keysCopy = new char[keys.length];
        char[] tableCopy = new char[table.length];
        System.arraycopy(keys, 0, keysCopy, 0, keysCopy.length);
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
        keysCopy[0] ^= seed;
        tableCopy[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.position = 0;
        int flow = decodeCounter + 49;
        decodeToggle = flow % 128;
        if (flow % 2 != 0) {}
        while (true) {
          // Each pass handles one encoded char. Once state.position reaches encoded.length, the
          // default branch builds the String from the decoded chars.
          switch (state.position < length ? 78 : 69) {
            case 78:
              {
                int flowStep = decodeCounter + 119;
                decodeToggle = flowStep % 128;
                int flowParity = flowStep % 2;
                Throwable failure;
                round: {
                  int tableIndex;
                  int keyIndex;
                  try {
                    Object[] args = {state};
                    // Lookups are keyed by a fixed int id. The first miss resolves the class and
                    // method and stores them, and later characters reuse the cached Method.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                      byte first = (byte) 0;
                      byte second = (byte) (first + 1);
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) (second - 1), name);
                      method = owner.getMethod((String) name[0], Object.class);
                      ReflectionCache.methods.put(-818761910, method);
                    }
                    // The first helper returns the table index and the second returns the key
                    // index, both computed from the shared CipherState.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] keyArgs = {state};
                    Object keyMethod = ReflectionCache.methods.get(-1356573093);
                    if (keyMethod == null) {
                      keyMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionCache.methods.put(-1356573093, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break round;
                  }
                  // The key entry is chosen by position modulo 4, so the same four slots repeat,
                  // e.g. position 5 reads keysCopy[1], then it is scaled by 32718 and handed to
                  // the helper.
                  int mixedKey = keysCopy[state.position % 4] * 32718;
                  char tableChar = tableCopy[tableIndex];
                  try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                      method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break round;
                  }
                  int mixedIndexKey = keysCopy[keyIndex] * 32718;
                  char nextTableChar = tableCopy[tableIndex];
                  char nextChar;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixedIndexKey;
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeName(first, second, (byte) second, name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methods.put(-1139470247, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break round;
                  }
                  // Writing the new char and state.carry back into the copies makes each later
                  // character depend on every earlier round.
                  tableCopy[keyIndex] = nextChar;
                  keysCopy[keyIndex] = state.carry;
                  // The result is the encoded char XORed with the updated key entry and the three
                  // derived static keys, narrowed to char.
                  decoded[state.position] = (char) (int) (encoded[state.position]
                      ^ keysCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                  // position is advanced before continue, so the switch above checks the next
                  // index against the length.
                  state.position++;
                  continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Unwrapping it lets the original exception propagate, while other failures are
                // rethrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
            default:
              result[0] = new String(decoded);
              return;
          }
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Passes the inline arrays, a fixed offset and a zero seed to decode and reads the text back
     * from result[0]. Interning means that every call returns the same String instance for equal
     * text.
     */
    public static String provide() {
      int flow = provideCounter + 125;
      provideToggle = flow % 128;
      if (flow % 2 != 0) {}
      char[] table = {};
      char[] encoded = {};
      char[] keys = {};
      Object[] result = new Object[1];
      decode(table, -1505681222, encoded, '\0', keys, result);
      String value = ((String) result[0]).intern();
      int nextFlow = provideCounter + 27;
      provideToggle = nextFlow % 128;
      if (nextFlow % 2 != 0) {}
      return value;
    }

    // Builds a method name from the delta table and stores it in result[0].
    private static void decodeName(short first, short second, short third, Object[] result) {
      byte[] deltas = NAME_DELTAS;
      int index = 3 - first * 2;
      int current = 121 - second * 7;
      int size = 1 - third * 2;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      // When no delta table is present, the first byte comes from last + index instead of the
      // second argument.
      if (deltas == null) {
        position = 0;
        current = last + index;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) current;
        int next = position + 1;
        // The length check comes before any delta is read, so a one-byte name never touches the
        // table.
        if (position == last) {
          // The hibyte constructor maps each byte to a char in 0..255, so negative bytes turn into
          // chars 128..255 rather than being decoded as text.
          result[0] = new String(bytes, 0);
          return;
        }
        index++;
        byte delta = deltas[index];
        position = next;
        current += delta;
      }
    }

    /**
     * Type erasure turns the cast into an unchecked one, so a checked Throwable is thrown as if it
     * were unchecked. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
