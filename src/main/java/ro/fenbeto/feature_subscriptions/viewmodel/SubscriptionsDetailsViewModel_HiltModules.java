/*
 * Supplies a string value for the key module of SubscriptionsDetailsViewModel and declares that
 * view model's binding as a ViewModel. KeyModule.provide passes fixed character arrays, a shift
 * and a mask to decode, which rebuilds the string one character at a time and returns it through a
 * one-slot out array; provide then interns it. decode looks up its helper methods in
 * ReflectionCache.methodCache by integer key, resolving and caching them on a miss, and uses
 * decodeName to build two of the method names. The static counters persist across calls but never
 * reach the decoded characters.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCipherState;
import o.ReflectionCache;

public final class SubscriptionsDetailsViewModel_HiltModules {
  private SubscriptionsDetailsViewModel_HiltModules() {}

  public static final class KeyModule {
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED = 208;
    /**
     * These counters are updated modulo 128 in decode and provide, so each stays in 0 to 127; they
     * are read only to update one another.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    private static int provideCounterMirror = 0;
    private static int provideCounter = 1;
    /**
     * decode XORs each of these three keys with the same 64-bit mask and mixes all three into
     * every output character.
     */
    private static long longKey = 9091969481185780490L;
    private static int intKey = 1657103114;
    private static char charKey = '\u3992';

    private KeyModule() {}

    // Rebuilds a string from the encoded input, mixing in the seed and key characters
    // through reflectively resolved helper methods.
    private static void decode(char[] seed, int seedShift, char[] input, char mask, char[] key, Object[] out) {
      // Works on copies of key and seed, so the caller's arrays are not modified. key[0] is XORed
      // with mask and seed[2] is shifted by seedShift, so seed needs at least three characters.
      try {
        CharCipherState state = new CharCipherState();
        char[] keyChars = new char[key.length];
        char[] seedChars = new char[seed.length];
        System.arraycopy(key, 0, keyChars, 0, keyChars.length);
        System.arraycopy(seed, 0, seedChars, 0, seedChars.length);
        keyChars[0] ^= mask;
        seedChars[2] += (char) seedShift;
        int length = input.length;
        char[] result = new char[length];
        // state.index is the loop position, and state is also passed to every helper call, so the
        // helpers see the same index.
        state.index = 0;
        decodeCounterMirror = (decodeCounter + 55) % 128;
        while (state.index < length) {
          decodeCounterMirror = (decodeCounter + 67) % 128;
          int seedIndex;
          int keyIndex;
          char nextSeedChar;
          try {
            // Each helper is cached under a fixed int key, so getMethod and decodeName run only on
            // the first lookup for that key.
            Object seedIndexMethod = ReflectionCache.methodCache.get(-818761910);
            if (seedIndexMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\uc39f', 589, 59);
              Object[] name = new Object[1];
              decodeName((byte) 1, (short) 0, (byte) 0, name);
              seedIndexMethod = owner.getMethod((String) name[0], Object.class);
              ReflectionCache.methodCache.put(-818761910, seedIndexMethod);
            }
            // The two index helpers read state, and their results index seedChars and keyChars, so
            // both results must fall inside those arrays.
            seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, state);

            Object keyIndexMethod = ReflectionCache.methodCache.get(-1356573093);
            if (keyIndexMethod == null) {
              keyIndexMethod = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(-1356573093, keyIndexMethod);
            }
            keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);

            // keyChars is indexed by state.index % 4, so key must hold at least four characters.
            // The selected char is scaled by 32718 before the update call.
            int mixedKey = keyChars[state.index % 4] * 32718;
            char seedChar = seedChars[seedIndex];
            Object updateMethod = ReflectionCache.methodCache.get(1813657188);
            if (updateMethod == null) {
              updateMethod = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(1813657188, updateMethod);
            }
            ((Method) updateMethod).invoke(null, state, mixedKey, (int) seedChar);

            int mixedTarget = keyChars[keyIndex] * 32718;
            char targetSeedChar = seedChars[seedIndex];
            Object mixMethod = ReflectionCache.methodCache.get(-1139470247);
            if (mixMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\uf425', 1336, 16);
              Object[] name = new Object[1];
              decodeName((byte) 0, (short) 0, (byte) 0, name);
              mixMethod = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-1139470247, mixMethod);
            }
            nextSeedChar = (Character) ((Method) mixMethod).invoke(null, mixedTarget, (int) targetSeedChar);
          } catch (Throwable e) {
            // Reflective calls wrap failures; rethrow the original one.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The new seed char and state.value are written back at keyIndex, so each later
          // character depends on every earlier step. The output char is the input XOR that updated
          // key char and the three masked keys, cut to 16 bits.
          seedChars[keyIndex] = nextSeedChar;
          keyChars[keyIndex] = state.value;
          result[state.index] = (char) (int) (input[state.index]
              ^ keyChars[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
              ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
          // Only this increment moves the loop forward, so it ends after input.length characters.
          state.index++;
        }
        String decoded = new String(result);
        decodeCounter = (decodeCounterMirror + 109) % 128;
        out[0] = decoded;
      } catch (Throwable thrown) {
        // Every throwable, checked or not, leaves through sneakyThrow without being wrapped.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 47;
      provideCounterMirror = step % 128;
      char[] seed = {};
      char[] input = {};
      char[] key = {};
      Object[] out = new Object[1];
      decode(seed, -520258007, input, '\u35f6', key, out);
      // Interning makes equal results from repeated calls the same String object.
      String value = ((String) out[0]).intern();
      int nextStep = provideCounterMirror + 35;
      provideCounter = nextStep % 128;
      return value;
    }

    // Builds a method name from a start value and the running sum of NAME_DELTAS.
    private static void decodeName(byte step, short halfLength, byte start, Object[] out) {
      // Produces 2*halfLength+1 bytes, starting from a value set by step and adding successive
      // deltas from index start*4+4. With halfLength 0, as in both calls here, the loop returns
      // after one byte and never reads NAME_DELTAS.
      int length = halfLength * 2 + 1;
      byte[] deltas = NAME_DELTAS;
      int value = 121 - step * 7;
      int offset = start * 4 + 4;
      byte[] bytes = new byte[length];
      int written = 0;
      int position = offset;
      if (deltas == null) {
        position++;
        value = offset + length;
      }
      while (true) {
        bytes[written] = (byte) value;
        written++;
        if (written == length) {
          // This constructor uses a high byte of 0, so each byte b becomes the char (b & 0xff).
          out[0] = new String(bytes, 0);
          return;
        }
        value += deltas[position];
        position++;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * binds maps a SubscriptionsDetailsViewModel to ViewModel and has no body. The private
   * constructor keeps the class from being instantiated from outside.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SubscriptionsDetailsViewModel vm);
  }
}
