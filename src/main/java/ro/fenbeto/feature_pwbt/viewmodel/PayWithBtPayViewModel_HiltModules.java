/*
 * Supplies the binding for PayWithBtPayViewModel and the string key it is registered under.
 * BindsModule declares an abstract method that types the view model as a ViewModel.
 * KeyModule.provide builds the key at runtime by passing local char arrays to decode. decode runs
 * a loop over each character, and its index and mixing steps are methods found by reflection and
 * cached in ReflectionCache.methods by integer id. Their names come from decodeName, and static
 * counters shared across calls are rewritten on each call with no locking.
 */
package ro.fenbeto.feature_pwbt.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * A holder only: the private constructor blocks instances, and the nested classes carry the module
 * members.
 */
public final class PayWithBtPayViewModel_HiltModules {
  private PayWithBtPayViewModel_HiltModules() {
  }

  /**
   * The private constructor and the abstract method mean this class is never created or called
   * here; it only declares the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete view model and returns it typed as ViewModel.
     */
    public abstract ViewModel binds(PayWithBtPayViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads these bytes, adding the byte at each advancing position to the running
     * value.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * Each decode or provide call rewrites these as the other counter plus a constant, mod 128.
     * Whichever parity results, the same code runs.
     */
    private static int decodeFlag;
    private static int decodeCounter;
    private static int provideCounter;
    private static int provideFlag;
    /**
     * Each mask is XORed with 0x7e2d2a1262c5630aL where it is used, so a stored value only takes
     * effect through that XOR.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    static {
      nameSeed = 138;
      decodeFlag = 0;
      decodeCounter = 1;
      provideCounter = 0;
      provideFlag = 1;
      maskLong = 9091969481185780490L;
      maskInt = 340855472;
      maskChar = '\u630a';
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
    private static void decode(char[] tableData, int tableShift, char[] encoded, char keyMask, char[] keyData,
        Object[] out) {
      try {
        // The loop works on copies of keyData and tableData, so the caller's arrays are not
        // changed by the in-place updates below.
        DecodeState state = new DecodeState();
        char[] key = new char[keyData.length];
        char[] table = new char[tableData.length];
        System.arraycopy(keyData, 0, key, 0, key.length);
        System.arraycopy(tableData, 0, table, 0, table.length);
        key[0] ^= keyMask;
        table[2] += (char) tableShift;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.index = 0;
        int counter = decodeCounter + 57;
        decodeFlag = counter % 128;
        // Only a default arm exists, so the loop runs whatever the parity of counter.
        switch (counter % 2 != 0 ? 1 : 0) {
          default:
            while (true) {
              // The loop runs once per encoded character while state.index is below length. When
              // index reaches length, the default arm stores the decoded string in out[0] and
              // returns.
              switch (state.index < length ? 1 : 0) {
                case 1:
                  {
                    int step = decodeCounter + 91;
                    decodeFlag = step % 128;
                    int parity = step % 2;
                    Throwable failure;
                    step: {
                      int tableIndex;
                      int keyIndex;
                      try {
                        Object[] indexArgs = {state};
                        // The method that yields the table index is resolved by reflection once
                        // and cached under a fixed id, so later characters and calls reuse it. It
                        // is invoked statically with a null receiver.
                        Object indexMethod = ReflectionCache.methods.get(-818761910);
                        if (indexMethod == null) {
                          Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                          byte low = (byte) 0;
                          byte high = (byte) low;
                          Object[] name = new Object[1];
                          decodeName(low, high, (byte) (high - 1), name);
                          indexMethod = owner.getMethod((String) name[0], Object.class);
                          ReflectionCache.methods.put(-818761910, indexMethod);
                        }
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyIndexArgs = {state};
                        Object keyIndexMethod = ReflectionCache.methods.get(-1356573093);
                        if (keyIndexMethod == null) {
                          keyIndexMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                              .getMethod("", Object.class);
                          ReflectionCache.methods.put(-1356573093, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                      }
                      // The key char at index mod 4 is scaled by 32718; for example, a key char of
                      // 1 gives 32718.
                      int mixed = key[state.index % 4] * 32718;
                      char entry = table[tableIndex];
                      try {
                        // The update call receives state, the scaled key and the table entry. It
                        // must run before state.current is read further down.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) entry;
                        updateArgs[1] = mixed;
                        updateArgs[0] = state;
                        Object updateMethod = ReflectionCache.methods.get(1813657188);
                        if (updateMethod == null) {
                          updateMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, int.class, int.class);
                          ReflectionCache.methods.put(1813657188, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                      }
                      int mixedKey = key[keyIndex] * 32718;
                      char nextEntry = table[tableIndex];
                      char swapped;
                      try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextEntry;
                        mixArgs[0] = mixedKey;
                        Object mixMethod = ReflectionCache.methods.get(-1139470247);
                        if (mixMethod == null) {
                          Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                          byte low = (byte) 0;
                          byte high = (byte) (low + 1);
                          Object[] name = new Object[1];
                          decodeName(low, high, (byte) -high, name);
                          mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                          ReflectionCache.methods.put(-1139470247, mixMethod);
                        }
                        // The mixing method returns the char that is written back into
                        // table[keyIndex].
                        swapped = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                      }
                      // The table and key are updated in place, so each later character depends on
                      // every earlier one. Reordering these writes changes the output.
                      table[keyIndex] = swapped;
                      key[keyIndex] = state.current;
                      // Each output char is the input char XORed with the updated key char and the
                      // three masks, then narrowed to char.
                      decoded[state.index] = (char) (int) (encoded[state.index]
                          ^ key[keyIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                          ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                          ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                      state.index++;
                      continue;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw failure;
                  }
                default:
                  out[0] = new String(decoded);
                  return;
              }
            }
        }
      } catch (Throwable thrown) {
        // rethrow lets any throwable, checked or not, escape unwrapped without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * The local arrays are decoded into out[0], and the string is interned so equal keys share one
     * String instance. The counters are updated before and after, with no effect on the result.
     */
    public static String provide() {
      int counter = provideCounter + 61;
      provideFlag = counter % 128;
      if (counter % 2 == 0) {
      }
      char[] tableData = {};
      char[] encoded = {};
      char[] keyData = {};
      Object[] out = new Object[1];
      decode(tableData, 0, encoded, '\u6dd0', keyData, out);
      String key = ((String) out[0]).intern();
      int next = provideFlag + 43;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      return key;
    }

    // Decodes a method name from nameData into out[0].
    private static void decodeName(short lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
      // value starts at valueSeed*7+114 and becomes the first byte; valueSeed 1 gives 121. size is
      // lengthSeed*4+1, so lengthSeed 0 yields a single byte.
      int value = valueSeed * 7 + 114;
      int position = indexSeed + 4;
      int size = lengthSeed * 4 + 1;
      byte[] data = nameData;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      // When nameData is null, last is added to value up front. data is only read after the first
      // byte, so a one-byte name never touches it.
      if (data == null) {
        index = 0;
        value += last;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        bytes[index] = (byte) value;
        if (index == last) {
          // The hibyte form of the String constructor makes each byte the low 8 bits of a char
          // with a zero high byte, independent of the platform charset.
          out[0] = new String(bytes, 0);
          return;
        }
        index++;
        value += data[position];
      }
    }

    /**
     * The unchecked cast to T lets the compiler treat any throwable as unchecked. The method never
     * returns, and callers write "throw rethrow(...)" only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
