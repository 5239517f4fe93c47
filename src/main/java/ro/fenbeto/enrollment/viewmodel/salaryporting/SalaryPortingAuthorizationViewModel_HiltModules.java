/*
 * Holds the Hilt module types for SalaryPortingAuthorizationViewModel. BindsModule declares an
 * abstract binding of the view model as a ViewModel, and KeyModule supplies its string key.
 * KeyModule.provide passes fixed char arrays to decrypt and interns the string that comes back.
 * decrypt turns one input char into one output char per pass. Each pass calls three methods found
 * by reflection and cached in ReflectionCache.methods under fixed int keys. These calls advance a
 * shared DecodeState and mix the private key and seed arrays, and each output char is the input
 * char XORed with a seed value and fixed masks. decodeName builds some of the method names for
 * those lookups from nameBytes.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SalaryPortingAuthorizationViewModel_HiltModules {
  private SalaryPortingAuthorizationViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so it is never instantiated. Its one abstract method
   * declares the view model as a ViewModel binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SalaryPortingAuthorizationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameBytes = {};

    private static final int nameSeed;

    /**
     * Each decrypt step adds a constant to this value and stores the sum mod 128 in
     * decryptCounterNext.
     */
    private static int decryptCounter;

    private static int decryptCounterNext;

    private static int provideCounter;

    private static int provideCounterNext;

    /**
     * Each of the three masks is XORed with 0x7e2d2a1262c5630aL in decrypt, and the result is
     * XORed into every output char. Changing any mask changes every string decrypt produces.
     */
    private static long longMask;

    private static int intMask;

    private static char charMask;

    static {
      // decrypt and provide read these starting values. The masks must keep these exact values for
      // decrypt to reproduce the same strings.
      nameSeed = 127;
      decryptCounter = 0;
      decryptCounterNext = 1;
      provideCounter = 0;
      provideCounterNext = 1;
      longMask = -2186596449234430370L;
      intMask = 1657103114;
      charMask = '\u630a';
    }

    private KeyModule() {}

    // Builds a string from the given char arrays; the helper methods it needs are resolved reflectively and cached.
    private static void decrypt(char[] keySource, int keyOffset, char[] input, char seedMask, char[] seedSource, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        // Both arrays are copied because later steps write into key[seedIndex] and
        // seed[seedIndex]. The copies keep the caller's arrays unchanged.
        char[] seed = new char[seedSource.length];
        char[] key = new char[keySource.length];
        System.arraycopy(seedSource, 0, seed, 0, seed.length);
        System.arraycopy(keySource, 0, key, 0, key.length);
        // Only seed[0] and key[2] are adjusted per call, so seedSource must have at least one
        // element and keySource at least three.
        seed[0] ^= seedMask;
        key[2] += (char) keyOffset;
        int length = input.length;
        char[] output = new char[length];
        state.index = 0;
        while (true) {
          // Each pass produces the char at state.index. Once state.index reaches input.length, the
          // output array becomes the result string.
          switch (state.index < length ? 3 : 30) {
            case 30:
              result[0] = new String(output);
              return;
            default:
              {
                int counter = decryptCounter + 13;
                decryptCounterNext = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step: {
                  int keyIndex;
                  int seedIndex;
                  try {
                    Object[] firstArgs = {state};
                    // The method is looked up once, by loading its class and resolving its name
                    // through decodeName, and then cached under this int key. Later passes reuse
                    // the cached Method. Its Integer result becomes keyIndex.
                    Object firstMethod = ReflectionCache.methods.get(-818761910);
                    if (firstMethod == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                      byte start = (byte) 0;
                      byte size = (byte) start;
                      Object[] name = new Object[1];
                      decodeName(start, size, (byte) size, name);
                      firstMethod = owner.getMethod((String) name[0], Object.class);
                      ReflectionCache.methods.put(-818761910, firstMethod);
                    }
                    keyIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    // Same caching pattern as the first lookup. This method's result, computed
                    // from the same state, becomes seedIndex.
                    Object secondMethod = ReflectionCache.methods.get(-1356573093);
                    if (secondMethod == null) {
                      secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionCache.methods.put(-1356573093, secondMethod);
                    }
                    seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break step;
                  }
                  // The seed is read cyclically by index mod 4. For example, index 5 reads
                  // seed[1], so seed needs at least four elements once index reaches 3.
                  int seedProduct = seed[state.index % 4] * 32718;
                  char keyChar = key[keyIndex];
                  try {
                    // This call returns nothing used here. Its effect is on state, whose current
                    // field is read when the seed is updated below.
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = seedProduct;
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
                  int mixProduct = seed[seedIndex] * 32718;
                  char mixChar = key[keyIndex];
                  char mixed;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixChar;
                    args[0] = mixProduct;
                    // This third method combines the product and the key char into the char stored
                    // back into key.
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                      byte start = (byte) 0;
                      byte size = (byte) start;
                      Object[] name = new Object[1];
                      decodeName(start, size, (byte) (size + 1), name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methods.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break step;
                  }
                  // Both updates land at seedIndex before the output step. That step then reads
                  // the new seed[seedIndex], so each output char depends on state.current from
                  // this pass.
                  key[seedIndex] = mixed;
                  seed[seedIndex] = state.current;
                  // Every term is widened to long, and the outer (int) then (char) casts keep only
                  // the low 16 bits. The three mask terms are the same on every pass.
                  output[state.index] = (char) (int) (input[state.index]
                      ^ seed[seedIndex] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                  state.index++;
                  int next = decryptCounter + 73;
                  decryptCounterNext = next % 128;
                  if (next % 2 == 0) {}
                  continue;
                }
                // Method.invoke wraps an exception thrown by the target, so its cause is thrown
                // when present. Otherwise the failure itself is thrown, for example one from the
                // lookup.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
      } catch (Throwable thrown) {
        // rethrow lets any Throwable, checked or not, leave a method that declares none.
        throw rethrow(thrown);
      }
    }

    // Returns the map key under which this view model is bound.
    public static String provide() {
      // The branch is chosen by this counter's parity. Both branches pass identical arguments to
      // decrypt, so the key does not depend on which one runs.
      int counter = provideCounter + 95;
      provideCounterNext = counter % 128;
      String key;
      switch (counter % 2 == 0 ? 63 : 66) {
        case 66:
          {
            char[] keySource = {};
            char[] input = {};
            char[] seedSource = {};
            Object[] result = new Object[1];
            decrypt(keySource, 0, input, '\u099a', seedSource, result);
            // intern returns the canonical String instance, so equal keys share one object.
            key = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] keySource = {};
            char[] input = {};
            char[] seedSource = {};
            Object[] result = new Object[1];
            decrypt(keySource, 0, input, '\u099a', seedSource, result);
            key = ((String) result[0]).intern();
            break;
          }
      }
      return key;
    }

    // Builds a string from a run of nameBytes.
    private static void decodeName(short startIndex, byte halfLength, int seedValue, Object[] result) {
      // The first byte written is seedValue * 7 + 114. Each later byte is the previous one minus
      // the next nameBytes entry.
      int current = seedValue * 7 + 114;
      byte[] source = nameBytes;
      // Output length is always odd. For example, halfLength 0 gives one byte and reads no deltas,
      // while halfLength 2 gives five bytes and reads four.
      int size = halfLength * 2 + 1;
      int position = -1;
      // startIndex 0 starts reading nameBytes at position 4, and each increase of startIndex moves
      // the start three positions back.
      int start = 4 - startIndex * 3;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int next;
      // When nameBytes is null, reading starts one position later and the first byte becomes start
      // minus the seed value.
      if (source == null) {
        next = start;
        next++;
        current = start + -current;
      } else {
        next = start;
      }
      while (true) {
        position++;
        bytes[position] = (byte) current;
        if (position == last) {
          // This String constructor uses a high byte of 0, so each char is its byte taken as 0 to
          // 255.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[next];
        next++;
        current += -delta;
      }
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown as-is without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(x), which tells the
     * compiler that path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
