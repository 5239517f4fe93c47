/*
 * Produces the string key for the confirm-money view model, along with an abstract declaration
 * that offers that view model as a plain ViewModel. KeyModule.provide picks a bit from the parity
 * of a counter and passes character arrays and a one-slot output array to decryptChars.
 * decryptChars walks the data characters one at a time. For each character it calls helper methods
 * found through ReflectionRegistry's method cache, then XORs the data character with an evolving
 * key character and three masks. decodeNameString builds helper method names from encryptedData,
 * and the static cursor and counter fields persist across calls.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionRegistry;

public final class BtPayKidsConfirmMoneyViewModel_HiltModules {
  /**
   * The private constructor keeps code outside this class from creating it; the class only groups
   * the nested modules.
   */
  private BtPayKidsConfirmMoneyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract, and BindsModule's private constructor blocks subclasses outside this
     * class, so this acts as a declaration rather than code that is called directly.
     */
    public abstract ViewModel binds(BtPayKidsConfirmMoneyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    private static final byte[] encryptedData = {};

    private static final int seedConstant = 213;

    /**
     * cursor and cursorNext are rewritten on every loop step with mod 128, so they stay within
     * 0..127; neither value feeds into the decoded text.
     */
    private static int cursor = 0;

    private static int cursorNext = 1;

    /**
     * With provideCounter at 0, provide computes 0 + 91 = 91, which is odd, so decryptChars
     * receives bit0 = 0 and provideCounterNext becomes 91.
     */
    private static int provideCounter = 0;

    private static int provideCounterNext = 1;

    /**
     * Each of the three masks is XORed with the same 64-bit constant in decryptChars, and the
     * results are folded into every output character.
     */
    private static long maskLong = 9091969481185780490L;

    private static int maskInt = 1657103114;

    private static char maskChar = '\uf97c';

    // Decodes dataChars into out[0]; the per-character mixing steps are resolved reflectively.
    private static void decryptChars(char[] seedChars, int bit0, char[] dataChars,
        char k1, char[] keyChars, Object[] out) {
      try {
        // varState carries the loop index and a value field into each reflective helper; after
        // each step its value replaces a key character.
        CipherState varState = new CipherState();
        char[] key = new char[keyChars.length];

        char[] seed = new char[seedChars.length];
        // The key and seed arrays are copied because both are overwritten during the loop, which
        // leaves the caller's arrays untouched.
        System.arraycopy(keyChars, 0, key, 0, key.length);
        System.arraycopy(seedChars, 0, seed, 0, seed.length);
        // Folding k1 into key[0] and bit0 into seed[2] makes the output depend on both arguments,
        // so seedChars needs at least three characters.
        key[0]^=k1;
        seed[2]+= (char) bit0;
        int textLen = dataChars.length;
        // The output has exactly one character per data character.
        char[] result = new char[textLen];
        varState.index = 0;
        while (varState.index<textLen) {
          cursorNext = (cursor + 87) % 128;
          try {
            Object[] stateArgs = new Object[]{varState};
            // Each helper Method is cached under a fixed int key: the first miss loads the class
            // and looks the method up, and later steps and calls reuse the cached Method.
            Object seedIndexMethod = ReflectionRegistry.methodCache.get(-818761910);
            if (seedIndexMethod == null) {
              seedIndexMethod=((Class) ReflectionRegistry.loadClass('\uc39f', 589, 59)).getMethod(decodeNameString(0, (byte) -1, 0), Object.class);
              ReflectionRegistry.methodCache.put(-818761910, seedIndexMethod);
            }
            int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, stateArgs);
            Object[] stateArgs2 = {varState};
            Object keyIndexMethod = ReflectionRegistry.methodCache.get(-1356573093);
            if (keyIndexMethod == null) {
              keyIndexMethod=((Class) ReflectionRegistry.loadClass('\0', 109, 14)).getMethod("", Object.class);
              ReflectionRegistry.methodCache.put(-1356573093, keyIndexMethod);
            }
            int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, stateArgs2);
            // key[index % 4] cycles through the first four key characters, so the key needs at
            // least four entries.
            int mixedKey = key[varState.index % 4] * 32718;
            char seedChar = seed[seedIndex];
            Object[] mixArgs = {varState, mixedKey, (int) seedChar};
            Object mixMethod = ReflectionRegistry.methodCache.get(1813657188);
            if (mixMethod == null) {
              mixMethod=((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
              ReflectionRegistry.methodCache.put(1813657188, mixMethod);
            }
            ((Method) mixMethod).invoke(null, mixArgs);
            int mixedKey2 = key[keyIndex] * 32718;
            char seedChar2 = seed[seedIndex];
            Object[] charArgs = {mixedKey2, (int) seedChar2};
            Object charMethod = ReflectionRegistry.methodCache.get(-1139470247);
            if (charMethod == null) {
              charMethod=((Class) ReflectionRegistry.loadClass('\uf425', 1336, 16)).getMethod(decodeNameString(0, (byte) -1, 1), int.class, int.class);
              ReflectionRegistry.methodCache.put(-1139470247, charMethod);
            }
            char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);

            // Writing back into seed and key at keyIndex makes each later character depend on the
            // steps before it.
            seed[keyIndex] = charValue;
            key[keyIndex] = varState.value;
            result[varState.index] = (char) (int) (dataChars[varState.index] ^ key[keyIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL) ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL) ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
            varState.index++;
            cursor = (cursorNext + 47) % 128;
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        // The method returns void, so the decoded string goes back to the caller through out[0].
        out[0] = new String(result);
      } catch (Throwable undeclared) {
        // rethrow lets any Throwable escape without the method declaring it.
        throw rethrow(undeclared);
      }
    }

    public static String provide() {
      int next = provideCounter + 91;
      provideCounterNext = next % 128;
      Object[] out = new Object[1];
      if (next % 2 == 0) {
        decryptChars(new char[]{}, 1, new char[]{}, '\0', new char[]{}, out);
      } else {
        decryptChars(new char[]{}, 0, new char[]{}, '\0', new char[]{}, out);
      }
      // intern returns the canonical String instance, so repeated calls yield the identical
      // object.
      String intern = ((String) out[0]).intern();
      return intern;
    }

    /**
     * The first output byte is (thirdValue * 7) + 114, and each later byte adds source[position],
     * with position starting at secondValue + 5. With length 0 the array holds one byte and the
     * loop breaks before reading source.
     */
    private static String decodeNameString(int length, byte secondValue, int thirdValue) {
      int position = secondValue + 4;
      byte[] source = encryptedData;
      byte[] decoded = new byte[(length * 2) + 1];
      int current = (thirdValue * 7) + 114;
      int index = 0;
      if (source == null) {
        current += decoded.length - 1;
      }
      while (true) {
        position++;
        decoded[index] = (byte) current;
        int nextIndex = index + 1;
        if (index == decoded.length - 1) {
          break;
        }
        current += source[position];
        index = nextIndex;
      }
      // The hibyte-0 String constructor maps each byte to one char in the range 0..255.
      return new String(decoded, 0);
    }

    /**
     * The cast to T is erased, so the throwable propagates unchanged; the RuntimeException return
     * type lets call sites write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
