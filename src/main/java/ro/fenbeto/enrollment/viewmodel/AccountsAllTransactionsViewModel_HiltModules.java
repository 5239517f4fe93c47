/*
 * Holds the graph modules for AccountsAllTransactionsViewModel: an abstract BindsModule that
 * offers the view model as a ViewModel, and a KeyModule whose provide produces the String key.
 * KeyModule.provide gets its key from decodeString, which looks up its helper methods
 * reflectively, caches them in ReflectionCache.methodCache by integer id and builds some method
 * names through unpackString. Static counters in KeyModule are read and rewritten by provide and
 * decodeString on every call, so each call's branch choices depend on earlier calls.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class AccountsAllTransactionsViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated from outside.
   */
  private AccountsAllTransactionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body here: it declares that an AccountsAllTransactionsViewModel
     * stands for a ViewModel in the graph.
     */
    public abstract ViewModel binds(AccountsAllTransactionsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source bytes for unpackString, read one at a time as deltas after its starting index.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_BYTES_KEY;
    /**
     * decodeCounter and decodeToggle are rewritten at entry to decodeString and at each loop step,
     * each kept in 0 to 127 by the modulo 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * provideCounter is never assigned here, so while it stays 0 provide always computes
     * entryCounter 39 and exitCounter 23.
     */
    private static int provideCounter;
    private static int provideToggle;
    /**
     * The three masks are each xored with one shared 64-bit constant and folded into every decoded
     * char.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    static {
      // Runs once when KeyModule is first used, before provide or decodeString reads these fields.
      ENCODED_BYTES_KEY = 14;
      decodeCounter = 0;
      decodeToggle = 1;
      provideCounter = 0;
      provideToggle = 1;
      maskLong = -3822541961772451093L;
      maskInt = 1657103114;
      maskChar = '\u630a';
    }

    private KeyModule() {
    }

    // Decodes data with a rolling key; the mixing steps are resolved reflectively and cached.
    private static void decodeString(char[] table, int tableShift, char[] data, char keySeed, char[] keys, Object[] result) {
      try {
        // Works on copies of keys and table, so the caller's arrays are left unchanged while the
        // copies are mutated every step.
        DecodeState state = new DecodeState();
        char[] keyCopy = new char[keys.length];
        char[] tableCopy = new char[table.length];
        System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
        // keySeed is xored into the first key and tableShift, narrowed to its low 16 bits by the
        // char cast, is added to the third table entry; keys needs at least one entry and table at
        // least three, or these lines throw.
        keyCopy[0] ^= keySeed;
        tableCopy[2] += (char) tableShift;
        int length = data.length;
        char[] decoded = new char[length];
        state.index = 0;
        // The switch yields 71 or 68 and has only a default label, so control always reaches the
        // loop; with decodeCounter 0, counter is 81 and decodeToggle becomes 81.
        int counter = decodeCounter + 81;
        decodeToggle = counter % 128;
        switch (counter % 2 == 0 ? 71 : 68) {
          default:
            while (true) {
              // Value 2 runs one step while state.index is below data.length; any other value
              // writes the result and returns, so empty data runs no step.
              switch (state.index < length ? 2 : 90) {
                case 2: {
                  // Each step advances the shared counters: decodeToggle 81 gives loopCounter 146,
                  // which sets decodeCounter to 18.
                  int loopCounter = decodeToggle + 65;
                  decodeCounter = loopCounter % 128;
                  int parity = loopCounter % 2;
                  Throwable failure;
                  reflect: {
                    int tableIndex;
                    int keyIndex;
                    try {
                      Object[] indexArgs = {state};
                      // Each Method is looked up once by its id and stored in the cache so later
                      // steps reuse it; any failing lookup or invocation records the error and
                      // leaves the reflect block.
                      Object indexMethod = ReflectionCache.methodCache.get(-818761910);
                      if (indexMethod == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte lengthKey = (byte) 0;
                        byte valueKey = (byte) (lengthKey + 1);
                        Object[] name = new Object[1];
                        unpackString(lengthKey, valueKey, (byte) (valueKey - 1), name);
                        indexMethod = helperClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, indexMethod);
                      }
                      // Both helpers take state and return indexes into the table copy and key
                      // copy; an out-of-range index makes the array reads below throw.
                      tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                      Object[] keyArgs = {state};
                      Object keyMethod = ReflectionCache.methodCache.get(-1356573093);
                      if (keyMethod == null) {
                        keyMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                            .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, keyMethod);
                      }
                      keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable error) {
                      failure = error;
                      break reflect;
                    }
                    // The key at state.index % 4 is used, so data of four or more chars needs
                    // keyCopy of at least four entries.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                      Object[] updateArgs = new Object[3];
                      updateArgs[2] = (int) tableChar;
                      updateArgs[1] = keyProduct;
                      updateArgs[0] = state;
                      // The update helper gets state, the key product and the table char;
                      // state.value is read only after this call and the mix call.
                      Object updateMethod = ReflectionCache.methodCache.get(1813657188);
                      if (updateMethod == null) {
                        updateMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, updateMethod);
                      }
                      ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable error) {
                      failure = error;
                      break reflect;
                    }
                    int mixProduct = keyCopy[keyIndex] * 32718;
                    char mixChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                      Object[] mixArgs = new Object[2];
                      mixArgs[1] = (int) mixChar;
                      mixArgs[0] = mixProduct;
                      Object mixMethod = ReflectionCache.methodCache.get(-1139470247);
                      if (mixMethod == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte lengthKey = (byte) 0;
                        byte valueKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        unpackString(lengthKey, valueKey, (byte) valueKey, name);
                        mixMethod = helperClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, mixMethod);
                      }
                      // The mixed char replaces the table entry at keyIndex, so later steps read a
                      // changed table.
                      mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable error) {
                      failure = error;
                      break reflect;
                    }
                    tableCopy[keyIndex] = mixed;
                    // Both copies change before the output char is formed, so each output char
                    // depends on every earlier step.
                    keyCopy[keyIndex] = state.value;
                    decoded[state.index] = (char) (int) (data[state.index]
                        ^ keyCopy[keyIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                    // Returns to the length test; counters are shared statics, so the next call
                    // starts from the values this one left.
                    state.index++;
                    continue;
                  }
                  // A failure with a cause, such as the InvocationTargetException that
                  // Method.invoke throws, rethrows that cause instead.
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw failure;
                }
                default:
                  // result[0] is the only output; callers pass a one-element array and read it
                  // after return.
                  result[0] = new String(decoded);
                  return;
              }
            }
        }
      } catch (Throwable thrown) {
        // rethrow lets a checked Throwable escape undeclared; writing it as throw satisfies Java's
        // flow analysis.
        throw rethrow(thrown);
      }
    }

    /**
     * Returns the decodeString result interned, so equal keys share one String. entryCounter =
     * provideCounter + 39 picks the branch: with provideCounter 0 it is 39, odd, so 62 matches no
     * case and the default branch runs; an even value takes case 41.
     */
    public static String provide() {
      int fallback = 0;
      int entryCounter = provideCounter + 39;
      provideToggle = entryCounter % 128;
      String s;
      switch (entryCounter % 2 == 0 ? 41 : 62) {
        case 41: {
          char[] table = {};
          char[] data = {};
          char[] keys = {};
          Object[] result = new Object[1];
          decodeString(table, 1680575314, data, '\0', keys, result);
          s = ((String) result[0]).intern();
          // Always throws a NullPointerException.
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable error) {
            throw error;
          }
        }
        default: {
          char[] table = {};
          char[] data = {};
          char[] keys = {};
          Object[] result = new Object[1];
          decodeString(table, 1680575314, data, '\0', keys, result);
          s = ((String) result[0]).intern();
          break;
        }
      }
      // With provideCounter 0, exitCounter is 23, odd, so case 1 breaks and s is returned.
      int exitCounter = provideCounter + 23;
      provideToggle = exitCounter % 128;
      switch (exitCounter % 2 != 0 ? 1 : fallback) {
        case 1:
          break;
        default:
          // Always throws a NullPointerException.
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable error) {
            throw error;
          }
      }
      return s;
    }

    // Rebuilds a reflective method name from ENCODED_BYTES.
    private static void unpackString(int lengthKey, short valueKey, byte indexKey, Object[] result) {
      // Start values come from the keys: length = 1 - 4 * lengthKey, index = 3 - 2 * indexKey,
      // value = 121 - 7 * valueKey; length must be at least 1 for the loop.
      int length = 1 - lengthKey * 4;
      int index = 3 - indexKey * 2;
      int value = 121 - valueKey * 7;
      byte[] source = ENCODED_BYTES;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      // When source is null, value is raised by last; either way writing starts at position 0.
      if (source == null) {
        position = 0;
        value += last;
      } else {
        position = 0;
      }
      // Each pass writes value as the next byte, then adds the next source byte, so every byte
      // after the first is a running sum and index must stay inside source.
      while (true) {
        index++;
        bytes[position] = (byte) value;
        if (position == last) {
          // String(byte[], int) uses 0 as the high byte, so each byte becomes one char with no
          // charset decoding.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += delta;
      }
    }

    /**
     * The unchecked cast to type variable T lets a checked Throwable pass without a throws clause
     * at the call site; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
