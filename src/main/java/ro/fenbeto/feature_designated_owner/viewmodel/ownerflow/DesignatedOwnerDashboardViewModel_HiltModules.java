/*
 * Holds two nested helpers for DesignatedOwnerDashboardViewModel: BindsModule declares the view
 * model as a ViewModel, and KeyModule.provide builds a String at runtime. provide passes constant
 * char arrays to decodeChars. decodeChars works on copies of those arrays and, for each output
 * character, calls reflectively resolved methods that share one CipherState to get a read index, a
 * write index and a mixed character. It then XORs the encoded character with the updated key and
 * three static constants. decodeString builds method names from encodedBytes for some of those
 * lookups.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherRuntime;
import o.CipherState;

public final class DesignatedOwnerDashboardViewModel_HiltModules {
  private DesignatedOwnerDashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DesignatedOwnerDashboardViewModel vm);
  }

  public static final class KeyModule {
    private static final int keyOffset = 204;

    private static final byte[] encodedBytes = {};

    /**
     * charKey, longKey and intKey are each XORed with 0x7e2d2a1262c5630aL inside decodeChars, and
     * all three results are mixed into every output character.
     */
    private static char charKey = '\u630a';

    private static int flowSlotA = 0, flowSlotB = 1, slotValue = 0, slotSeed = 1;

    private static long longKey = 6009200956392447810L;

    private static int intKey = 1657103114;

    private KeyModule() {
    }

    public static String provide() {
      int step = slotSeed + 81;
      slotValue = step % 128;
      if (step % 2 != 0) {
      }
      char[] encrypted = {};
      char[] keyPart1 = {};
      char[] keyPart2 = {};
      Object[] output = new Object[1];
      decodeChars(encrypted, 0, keyPart1, '\0', keyPart2, output);
      // intern() makes calls that decode equal content return the same pooled String instance.
      String value = ((String) (output[0])).intern();
      int nextStep = slotSeed + 17;
      slotValue = nextStep % 128;
      if (nextStep % 2 != 0) {
      }
      return value;
    }

    // Decodes an obfuscated string; the per-character mixing is done by reflectively resolved helpers.
    private static void decodeChars(char[] encrypted, int methodKey, char[] keyPart1, char keyPart2Len, char[] keyPart2, Object[] output) {
      try {
        CipherState state = new CipherState();
        // Copies are taken because the loop writes into data and key in place, so the caller's
        // arrays stay unchanged.
        char[] key = new char[keyPart2.length];
        char[] data = new char[encrypted.length];
        System.arraycopy(keyPart2, 0, key, 0, key.length);
        System.arraycopy(encrypted, 0, data, 0, data.length);
        // With methodKey 0 and keyPart2Len '\0', as passed by provide, both adjustments leave the
        // values unchanged.
        key[0] ^= keyPart2Len;
        data[2] += (char) methodKey;
        // The output has one character per element of keyPart1, and state.index walks it from 0.
        char[] result = new char[keyPart1.length];
        state.index = 0;
        while (state.index < keyPart1.length) {
          int step = flowSlotA + 81;
          flowSlotB = step % 128;
          int parity = step % 2;
          int readIndex;
          int writeIndex;
          char mixed;
          try {
            // Each reflective method is looked up once per integer id and stored in
            // CipherRuntime.methodCache, so later iterations and later provide calls reuse it.
            Object method = CipherRuntime.methodCache.get(-818761910);
            if (method == null) {
              Class<?> type = (Class<?>) CipherRuntime.resolveClass('\uc39f', 589, 59);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeString(zero, zero, (byte) (zero + 1), name);
              method = type.getMethod((String) name[0], Object.class);
              CipherRuntime.methodCache.put(-818761910, method);
            }
            readIndex = (Integer) ((Method) method).invoke(null, new Object[] { state });

            method = CipherRuntime.methodCache.get(-1356573093);
            if (method == null) {
              method = ((Class<?>) CipherRuntime.resolveClass('\0', 109, 14)).getMethod("", Object.class);
              CipherRuntime.methodCache.put(-1356573093, method);
            }
            writeIndex = (Integer) ((Method) method).invoke(null, new Object[] { state });

            // The index modulo 4 cycles through the first four key entries, so index 5 reads
            // key[1].
            int scaled = key[state.index % 4] * 32718;
            char current = data[readIndex];
            method = CipherRuntime.methodCache.get(1813657188);
            if (method == null) {
              method = ((Class<?>) CipherRuntime.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
              CipherRuntime.methodCache.put(1813657188, method);
            }
            ((Method) method).invoke(null, new Object[] { state, scaled, (int) current });

            int scaledWrite = key[writeIndex] * 32718;
            char source = data[readIndex];
            method = CipherRuntime.methodCache.get(-1139470247);
            if (method == null) {
              Class<?> type = (Class<?>) CipherRuntime.resolveClass('\uf425', 1336, 16);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeString(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              CipherRuntime.methodCache.put(-1139470247, method);
            }
            mixed = (Character) ((Method) method).invoke(null, new Object[] { scaledWrite, (int) source });
          } catch (Throwable failure) {
            // Unwraps the cause of a reflective invocation failure so the helper's own exception
            // propagates, and otherwise rethrows the original failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          // Both arrays are updated at writeIndex before the XOR, so the XOR reads the new key
          // entry and later iterations see both changes.
          data[writeIndex] = mixed;
          key[writeIndex] = state.value;
          // The long XOR terms are cut to their low 16 bits by the char cast.
          result[state.index] = (char) (int) (keyPart1[state.index] ^ key[writeIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
              ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
          state.index++;
          int nextStep = flowSlotA + 119;
          flowSlotB = nextStep % 128;
          if (nextStep % 2 == 0) {
          }
        }
        output[0] = new String(result);
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Produces 1 - 2*keyPart2Len bytes: the first is 121 - 7*keyPart1Len, and each next one
     * subtracts encodedBytes[keyIndex], starting at keyIndex = 3*methodKey + 4. For example,
     * methodKey 1, keyPart2Len -1 and keyPart1Len 2 give 3 bytes, starting at 107 and reading from
     * index 7.
     */
    private static void decodeString(int methodKey, short keyPart2Len, byte keyPart1Len, Object[] output) {
      int index = -1;
      int decodedLen = 1 - keyPart2Len * 2;
      int keyIndex = methodKey * 3 + 4;
      int key = 121 - keyPart1Len * 7;
      byte[] data = encodedBytes;
      byte[] decodedBytes = new byte[decodedLen];
      int num = decodedLen - 1;
      if (data == null) {
        key += -keyIndex;
        ++keyIndex;
      }
      while (true) {
        index++;
        decodedBytes[index] = (byte) key;
        if (index == num) {
          break;
        }
        key += -data[keyIndex];
        ++keyIndex;
      }
      // This String constructor sets each char's high byte to 0 and its low byte to the byte's
      // unsigned value.
      output[0] = new String(decodedBytes, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
