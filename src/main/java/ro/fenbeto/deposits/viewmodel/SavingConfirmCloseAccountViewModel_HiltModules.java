/*
 * Supplies the wiring for SavingConfirmCloseAccountViewModel: an abstract binding that exposes it
 * as a ViewModel, and a static provide() that builds a String at run time. provide() hands fixed
 * char arrays to decryptChars, which produces one output char per cipher char while a CipherState
 * and its own copies of the key and table change at each step. The methods it calls for each step
 * are found by reflection and cached in MethodCache.methods, and two of their names are built by
 * decodeStringBytes from NAME_BYTES.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.MethodCache;

public final class SavingConfirmCloseAccountViewModel_HiltModules {
  private SavingConfirmCloseAccountViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingConfirmCloseAccountViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};

    private static final int NAME_SEED;

    private static int decryptStep;

    private static int decryptMark;

    private static int provideStep;

    private static int provideMark;

    private static long longMask;

    private static int intMask;

    private static char charMask;

    static {
      NAME_SEED = 36;
      decryptStep = 0;
      decryptMark = 1;
      provideStep = 0;
      provideMark = 1;
      // decryptChars XORs each of the three masks with one fixed long and narrows the result to
      // char, so only the low 16 bits of each mask reach the output.
      longMask = 9091969481185780490L;
      intMask = 1657103114;
      charMask = '\u5a36';
    }

    private KeyModule() {}

    public static String provide() {
      int counter = provideStep + 27;
      provideMark = counter % 128;
      char[] srcChars = {};
      char[] cipherText = {};
      char[] keyChars = {};
      Object[] out = new Object[1];
      decryptChars(srcChars, -1286272001, cipherText, '\0', keyChars, out);
      String str = ((String) out[0]).intern();
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
      }
      provideMark = (provideStep + 115) % 128;
      return str;
    }

    // Builds a method name from the byte table: each next byte adds a table entry to the running value.
    private static void decodeStringBytes(short lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
      // Example: lengthSeed -2 gives 1 - (-2 * 2) = 5 bytes, while offsetSeed sets where table
      // reading begins and valueSeed sets the first byte.
      int offset = offsetSeed + 4;
      int length = 1 - lengthSeed * 2;
      int value = valueSeed * 7 + 114;
      byte[] table = NAME_BYTES;
      byte[] bytes = new byte[length];
      int position;
      if (table == null) {
        value = length + value;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        offset++;
        int next = position + 1;
        // The current value is stored before the next table entry is added, so the first byte
        // comes from valueSeed alone. offset is incremented at the top of each pass, so the first
        // entry read is at offsetSeed + 5.
        bytes[position] = (byte) value;
        if (next == length) {
          // This byte constructor sets each char's high byte to 0, so each char takes the unsigned
          // value of its byte, from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        value += table[offset];
        position = next;
      }
    }

    // Decrypts cipherText with a key stream whose steps are looked up and invoked by reflection.
    private static void decryptChars(char[] srcChars, int param, char[] cipherText, char keyInt, char[] keyChars, Object[] out) {
      try {
        CipherState state = new CipherState();
        // The loop overwrites key and table entries, so it works on copies and leaves the caller's
        // arrays as they were passed.
        char[] key = new char[keyChars.length];
        char[] table = new char[srcChars.length];
        System.arraycopy(keyChars, 0, key, 0, key.length);
        System.arraycopy(srcChars, 0, table, 0, table.length);
        // The char and int arguments are folded in here, key[0] by XOR and table[2] by addition
        // that wraps at 16 bits, so they affect every later step.
        key[0] ^= keyInt;
        table[2] += (char) param;
        int length = cipherText.length;
        char[] plain = new char[length];
        state.index = 0;
        decryptMark = (decryptStep + 37) % 128;
        while (state.index < length) {
          decryptStep = (decryptMark + 105) % 128;
          try {
            // Each reflected method is resolved once and stored under a fixed int key, so later
            // chars and later calls reuse the cached Method.
            Object tableIndexMethod = MethodCache.methods.get(-818761910);
            if (tableIndexMethod == null) {
              Class<?> owner = (Class<?>) MethodCache.findClass('\uc39f', 589, 59);
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              decodeStringBytes(zero, minusOne, (byte) (minusOne + 1), name);
              tableIndexMethod = owner.getMethod((String) name[0], Object.class);
              MethodCache.methods.put(-818761910, tableIndexMethod);
            }
            // Both indexes are read from state before the step method runs, so that call cannot
            // change which slots this char uses.
            int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, state);

            Object keyIndexMethod = MethodCache.methods.get(-1356573093);
            if (keyIndexMethod == null) {
              keyIndexMethod = ((Class<?>) MethodCache.findClass('\0', 109, 14)).getMethod("", Object.class);
              MethodCache.methods.put(-1356573093, keyIndexMethod);
            }
            int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);

            // The first four key entries are used in turn. For index 6 this is key[2], so keyMix
            // is key[2] * 32718 as an int.
            int keyMix = key[state.index % 4] * 32718;
            char tableChar = table[tableIndex];
            Object stepMethod = MethodCache.methods.get(1813657188);
            if (stepMethod == null) {
              stepMethod = ((Class<?>) MethodCache.findClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
              MethodCache.methods.put(1813657188, stepMethod);
            }
            ((Method) stepMethod).invoke(null, state, keyMix, (int) tableChar);

            int nextMix = key[keyIndex] * 32718;
            char nextTableChar = table[tableIndex];
            Object mixMethod = MethodCache.methods.get(-1139470247);
            if (mixMethod == null) {
              Class<?> owner = (Class<?>) MethodCache.findClass('\uf425', 1336, 16);
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              decodeStringBytes(zero, minusOne, (byte) -minusOne, name);
              mixMethod = owner.getMethod((String) name[0], int.class, int.class);
              MethodCache.methods.put(-1139470247, mixMethod);
            }
            char mixedChar = (Character) ((Method) mixMethod).invoke(null, nextMix, (int) nextTableChar);

            // The table and key slots are written before the XOR, so this output char uses the
            // carry just stored in key[keyIndex], and later chars see the changed arrays.
            table[keyIndex] = mixedChar;
            key[keyIndex] = state.carry;
            plain[state.index] = (char) (int) (cipherText[state.index] ^ key[keyIndex]
                ^ (longMask ^ 0x7e2d2a1262c5630aL)
                ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
            state.index++;
          } catch (Throwable e) {
            // Method.invoke wraps errors from its target in InvocationTargetException, so
            // rethrowing the cause brings up the original error rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        out[0] = new String(plain);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Erasure removes the cast to T, so the original Throwable is thrown unchanged, even a checked
     * one. The RuntimeException return type only lets callers write throw rethrow(...) so the
     * compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
