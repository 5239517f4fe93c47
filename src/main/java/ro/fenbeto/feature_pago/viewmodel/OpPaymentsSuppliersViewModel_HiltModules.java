/*
 * Provides dependency-injection wiring for the suppliers view model: an abstract binding to
 * ViewModel, and a key module whose provide() rebuilds a string key at run time. decodeString
 * works one char at a time. It copies the seed and key arrays, then makes three reflective calls
 * per char: one pair yields two indices, one updates a shared StreamCipherState, and one mixes a
 * seed char. Each output char is the encoded char XORed with the updated key char and three masks.
 * The reflective methods are cached in ReflectionCache.methodCache, and two of their names come
 * from decodeBytes.
 */
package ro.fenbeto.feature_pago.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.StreamCipherState;

public final class OpPaymentsSuppliersViewModel_HiltModules {
  private OpPaymentsSuppliersViewModel_HiltModules() {
  }

  /**
   * binds has no body; it only declares OpPaymentsSuppliersViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OpPaymentsSuppliersViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source for decodeBytes, which adds each signed byte to a running value.
     */
    private static final byte[] encodedBytes = {};

    private static final int byteSeed;

    /**
     * Counters rewritten modulo 128 in decodeString and provide(); their parity selects branches.
     */
    private static int branchSeed;

    private static int branchState;

    private static int provideSeed;

    private static int provideState;

    /**
     * The three masks are each XORed with the same 64-bit constant where the output char is built.
     */
    private static long longMask;

    private static int intMask;

    private static char charMask;

    static {
      // provideSeed starts at 0 and is never written in the shown code, so provide()'s parity
      // checks see fixed sums.
      byteSeed = 71;
      branchSeed = 0;
      branchState = 1;
      provideSeed = 0;
      provideState = 1;
      longMask = 2942183832317153223L;
      intMask = 1657103114;
      charMask = '\u630a';
    }

    private KeyModule() {
    }

    // Deciphers the chars one by one against a running key stream; the result goes to out[0].
    private static void decodeString(char[] seed, int offset, char[] encoded, char mask,
        char[] keyChars, Object[] out) {
      try {
        StreamCipherState state = new StreamCipherState();
        // Working copies keep the caller's arrays intact, while keyWork and seedWork are rewritten
        // as each char is deciphered.
        char[] keyWork = new char[keyChars.length];
        char[] seedWork = new char[seed.length];
        System.arraycopy(keyChars, 0, keyWork, 0, keyWork.length);
        System.arraycopy(seed, 0, seedWork, 0, seedWork.length);
        // The mask touches only the first key char and the offset only the third seed char, so
        // keyChars needs at least one entry and seed at least three.
        keyWork[0] ^= mask;
        seedWork[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
          // One char is deciphered per pass until state.index reaches the encoded length.
          switch (state.index < length ? 1 : 0) {
            case 0:
              out[0] = new String(decoded);
              return;
            default: {
              int flow = branchSeed + 3;
              branchState = flow % 128;
              int parity = flow % 2;
              Throwable error;
              step: {
                int first;
                int second;
                try {
                  Object[] args = {state};
                  Object cached = ReflectionCache.methodCache.get(-818761910);
                  if (cached == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                    cached = owner.getMethod((String) name[0], Object.class);
                    ReflectionCache.methodCache.put(-818761910, cached);
                  }
                  // first and second come from state and are later used as indices into seedWork
                  // and keyWork, so they must fall inside those arrays.
                  first = (Integer) ((Method) cached).invoke(null, args);
                  Object[] secondArgs = {state};
                  Object secondCached = ReflectionCache.methodCache.get(-1356573093);
                  if (secondCached == null) {
                    secondCached = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", Object.class);
                    ReflectionCache.methodCache.put(-1356573093, secondCached);
                  }
                  second = (Integer) ((Method) secondCached).invoke(null, secondArgs);
                } catch (Throwable e) {
                  error = e;
                  break step;
                }
                // The key char cycles every four positions, so index 5 uses keyWork[1]; keyChars
                // needs four entries once four or more chars are encoded.
                int product = keyWork[state.index % 4] * 32718;
                char seedChar = seedWork[first];
                try {
                  Object[] args = new Object[3];
                  args[2] = (int) seedChar;
                  args[1] = product;
                  args[0] = state;
                  Object cached = ReflectionCache.methodCache.get(1813657188);
                  if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methodCache.put(1813657188, cached);
                  }
                  ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break step;
                }
                int mixProduct = keyWork[second] * 32718;
                char mixSeed = seedWork[first];
                char mixed;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) mixSeed;
                  args[0] = mixProduct;
                  Object cached = ReflectionCache.methodCache.get(-1139470247);
                  if (cached == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                    cached = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1139470247, cached);
                  }
                  mixed = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break step;
                }
                // The mixed char replaces a seed entry, so later positions read an updated seed.
                seedWork[second] = mixed;
                // Storing state.output back into keyWork makes the key for later chars depend on
                // earlier steps.
                keyWork[second] = state.output;
                // The XOR chain is computed as a long, and the final char cast keeps only its low
                // 16 bits.
                decoded[state.index] = (char) (int) (encoded[state.index]
                    ^ keyWork[second] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                    ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                    ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                state.index++;
                int nextFlow = branchSeed + 99;
                branchState = nextFlow % 128;
                if (nextFlow % 2 == 0) {
                }
                continue;
              }
              // Surfaces the target method's own exception instead of the
              // InvocationTargetException wrapper.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Map key under which the view model is registered.
    public static String provide() {
      int zero = 0;
      int flow = provideSeed + 121;
      provideState = flow % 128;
      if (flow % 2 == 0) {
      }
      char[] seed = {};
      char[] encoded = {};
      char[] keyChars = {};
      Object[] out = new Object[1];
      // A mask of '\0' leaves keyWork[0] unchanged, since XOR with zero is the identity.
      decodeString(seed, -1539796026, encoded, '\0', keyChars, out);
      String key = ((String) out[0]).intern();
      int nextFlow = provideSeed + 25;
      provideState = nextFlow % 128;
      // nextFlow is 0 + 25 = 25, which is odd, so the selector is zero and case 0 simply breaks.
      switch (nextFlow % 2 == 0 ? 1 : zero) {
        case 0:
          break;
        default:
          try {
            int quotient = 90 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    // Rebuilds a string from running byte sums over encodedBytes; the result goes to out[0].
    private static void decodeBytes(short offset, byte lengthFactor, short base, Object[] out) {
      // base adds 7 per unit to the start value 114, lengthFactor adds 4 to the length, and offset
      // moves the start position back 4 from 3.
      byte[] source = encodedBytes;
      int value = base * 7 + 114;
      int length = lengthFactor * 4 + 1;
      int position = 3 - offset * 4;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
        index = 0;
        value = last + value;
      } else {
        index = 0;
      }
      while (true) {
        decoded[index] = (byte) value;
        // Writing the last slot ends the loop; with length 1, as in both calls from decodeString,
        // no source byte is read.
        if (index == last) {
          out[0] = new String(decoded, 0);
          return;
        }
        index++;
        position++;
        // Each following byte is added to the running value, and the sum is cut to a byte when
        // stored.
        value += source[position];
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so checked throwables escape undeclared and callers
      // can write throw rethrow(e).
      throw (T) thrown;
    }
  }
}
