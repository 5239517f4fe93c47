/*
 * Holds the view model's binding declaration and a key module whose provide method builds a string
 * at run time. provide hands fixed character arrays and a constant to decryptString. For each
 * output character, decryptString calls helpers that it looks up by reflection and caches under
 * integer ids in ClassRegistry.methodCache, then XORs the input character with the updated key
 * material. decodeKeyName builds some of the helper names from encodedKey. The static cursor and
 * seed counters are shared between calls, but none of them feeds into the resulting string.
 */
package ro.fenbeto.garnishments.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.ClassRegistry;
import o.DecryptState;

public final class GarnishmentsListViewModel_HiltModules {
  private GarnishmentsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares GarnishmentsListViewModel as the ViewModel this module binds; the method has no
     * body to run.
     */
    public abstract ViewModel binds(GarnishmentsListViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source bytes for decodeKeyName; each byte read is added as a signed step to the running
     * value.
     */
    private static final byte[] encodedKey = new byte[] {};

    private static final int encodedLength = 14;

    private static int cursor = 0;

    private static int nextCursor = 1;

    private static int seed = 0;

    private static int nextSeed = 1;

    /**
     * Each of the three key fields is XORed with the same 64-bit mask before use, so changing
     * either a field or the mask changes every output character.
     */
    private static long xorKeyLong = 9091969481185780490L;

    private static int xorKeyInt = 1657103114;

    private static char xorKeyChar = '\u262D';

    private KeyModule() {
    }

    /**
     * Decrypts encrypted string.
     * @param originalChars characters copied into the working table
     * @param whatsNeeded offset added to the third character of the working table
     * @param ways encoded characters of the string
     * @param limiter value XORed into the first key character
     * @param byIt key characters
     * @param appreciated receives the decoded string at index 0
     */
    private static void decryptString(char[] originalChars, int whatsNeeded, char[] ways,
        char limiter, char[] byIt, Object[] appreciated) {
      try {
        DecryptState decryptState = new DecryptState();
        // Working copies keep the caller's arrays unchanged; this needs originalChars to have at
        // least three elements and byIt at least one.
        char[] chars1 = new char[byIt.length];
        char[] chars2 = new char[originalChars.length];
        System.arraycopy(byIt, 0, chars1, 0, chars1.length);
        System.arraycopy(originalChars, 0, chars2, 0, chars2.length);
        chars1[0] ^= limiter;
        chars2[2] += whatsNeeded;
        char[] chars3 = new char[ways.length];
        decryptState.index = 0;
        // rolling counters, updated on every call and every step
        nextCursor = (cursor + 123) % 128;
        while (decryptState.index < chars3.length) {
          cursor = (nextCursor + 105) % 128;
          int sourceIndex;
          int targetIndex;
          char mixed;
          try {
            // the index and mixing steps are resolved reflectively and cached by id
            Object[] stateArgs = {decryptState};
            // The cache lookup means reflection runs only on the first call; later calls reuse the
            // stored Method under the same id.
            Object sourceIndexMethod = ClassRegistry.methodCache.get(-818761910);
            if (sourceIndexMethod == null) {
              Class<?> owner = (Class<?>) ClassRegistry.loadClass('\uC39F', 589, 59);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] methodName = new Object[1];
              decodeKeyName(zero, one, (byte) (one - 1), methodName);
              sourceIndexMethod = owner.getMethod((String) methodName[0], Object.class);
              ClassRegistry.methodCache.put(-818761910, sourceIndexMethod);
            }
            // The helper takes the shared state and returns an index into chars2; targetIndex
            // below indexes both chars1 and chars2, so both must be long enough.
            sourceIndex = (Integer) ((Method) sourceIndexMethod).invoke(null, stateArgs);
            Object[] targetArgs = {decryptState};
            Object targetIndexMethod = ClassRegistry.methodCache.get(-1356573093);
            if (targetIndexMethod == null) {
              targetIndexMethod = ((Class<?>) ClassRegistry.loadClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ClassRegistry.methodCache.put(-1356573093, targetIndexMethod);
            }
            targetIndex = (Integer) ((Method) targetIndexMethod).invoke(null, targetArgs);
            // Only the first four key characters are cycled here, so byIt needs at least four
            // elements once index reaches 3.
            int mixedKey = chars1[decryptState.index % 4] * 32718;
            char sourceChar = chars2[sourceIndex];
            Object[] updateArgs = {decryptState, mixedKey, (int) sourceChar};
            Object updateMethod = ClassRegistry.methodCache.get(1813657188);
            if (updateMethod == null) {
              updateMethod = ((Class<?>) ClassRegistry.loadClass('\u951E', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ClassRegistry.methodCache.put(1813657188, updateMethod);
            }
            ((Method) updateMethod).invoke(null, updateArgs);
            int targetKey = chars1[targetIndex] * 32718;
            char currentChar = chars2[sourceIndex];
            Object[] mixArgs = {targetKey, (int) currentChar};
            Object mixMethod = ClassRegistry.methodCache.get(-1139470247);
            if (mixMethod == null) {
              Class<?> owner = (Class<?>) ClassRegistry.loadClass('\uF425', 1336, 16);
              byte zero = (byte) 0;
              byte alsoZero = (byte) zero;
              Object[] methodName = new Object[1];
              decodeKeyName(zero, alsoZero, (byte) alsoZero, methodName);
              mixMethod = owner.getMethod((String) methodName[0], int.class, int.class);
              ClassRegistry.methodCache.put(-1139470247, mixMethod);
            }
            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          // Writing the mixed character and state value back makes each later step depend on the
          // earlier ones.
          chars2[targetIndex] = mixed;
          chars1[targetIndex] = decryptState.value;
          // Each output character is the input character XOR the updated key character XOR three
          // constant terms.
          chars3[decryptState.index] = (char) (int) (ways[decryptState.index] ^ chars1[targetIndex]
              ^ (xorKeyLong ^ 0x7e2d2a1262c5630aL)
              ^ (int) (xorKeyInt ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (xorKeyChar ^ 0x7e2d2a1262c5630aL));
          decryptState.index++;
        }
        // The method is void, so the result goes out through the first array slot.
        appreciated[0] = new String(chars3);
      } catch (Throwable thrown) {
        // Rethrows any Throwable, checked or not, without declaring it.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Decodes and returns the interned key string.
     * @return the decoded key
     */
    public static String provide() {
      // seed starts at 0 and is never written in this class, so next is 39; 39 is odd, so the
      // default branch runs and nextSeed becomes 39.
      int next = seed + 39;
      nextSeed = next % 128;
      switch (next % 2 == 0 ? 0 : 1) {
        case 0:
          char[] originalChars4 = (char[])  new char[]{};
          char[] ways4 = (char[])  new char[]{};
          char[] byIt4 = (char[])  new char[]{};
          Object[] appreciated4 = new Object[1];
          decryptString(originalChars4, 0, ways4, '\uB48A', byIt4, appreciated4);
          // intern returns the pooled instance, so equal results share one String.
          return ((String) appreciated4[0]).intern();
        default:
          char[] originalChars = (char[])  new char[]{};
          char[] ways = (char[])  new char[]{};
          char[] byIt = (char[])  new char[]{};
          Object[] appreciated = new Object[1];
          decryptString(originalChars, 0, ways, '\uB48A', byIt, appreciated);
          return ((String) appreciated[0]).intern();
      }
    }

    /**
     * Decodes a method name from {@link #encodedKey} into {@code appreciated[0]}.
     * @param index selects the start offset in the encoded bytes
     * @param key selects the starting value
     * @param length selects the number of decoded bytes
     * @param appreciated receives the decoded string at index 0
     */
    private static void decodeKeyName(int index, byte key, int length, Object[] appreciated) {
      // Worked case: index 0 and length 0 give source 4, size 1 and last 0, so one byte is written
      // and no byte of encoded is read.
      int source = index * 3 + 4;
      int size = length * 4 + 1;
      byte[] encoded = encodedKey;
      int current = 121 - key * 7;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int position;
      // encodedKey is a final non-null array, so only the else branch runs for it; the null branch
      // would seed current from the offsets instead.
      if (encoded == null) {
        position = 0;
        current = source + last;
        source++;
      } else {
        position = 0;
      }
      while (true) {
        decoded[position] = (byte) current;
        if (position == last) {
          // This constructor builds each char from high byte 0 and the byte's low eight bits, so
          // every char lies in 0..255.
          appreciated[0] = new String(decoded, 0);
          return;
        }
        byte step = encoded[source];
        position++;
        current += step;
        source++;
      }
    }

    /**
     * The cast to T is erased, so a checked Throwable propagates undeclared; the return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
