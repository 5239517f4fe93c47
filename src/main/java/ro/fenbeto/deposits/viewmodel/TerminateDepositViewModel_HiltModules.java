/*
 * Provides a string key for the terminate-deposit view model and binds that view model as a
 * ViewModel. KeyModule.provide calls decode, which rebuilds the key one character at a time. Each
 * character is the input XOR-ed with a rolling key buffer and three static keys. The buffers are
 * updated through helper methods found by reflection and kept in ReflectionCache.methodCache, so
 * each lookup runs once per cache key. decodeName spells some of those method names from
 * NAME_DELTAS. The static counters are shared by decode and provide, and every call moves them on.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TerminateDepositViewModel_HiltModules {
  private TerminateDepositViewModel_HiltModules() {}

  /**
   * Maps TerminateDepositViewModel to the ViewModel type. The private constructor means only the
   * abstract binds signature is ever used.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TerminateDepositViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte steps that decodeName adds to its running character, read from index offsetSeed * 4 +
     * 4.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int RESERVED;
    // Counters that drive the opaque branch choices below.
    private static int decodeCounter;
    /**
     * Each counter is set from its partner plus a constant, mod 128, so it stays in 0..127, and
     * its parity picks a branch.
     */
    private static int decodeCounterNext;
    private static int provideCounter;
    private static int provideCounterNext;
    /**
     * Each key is XOR-ed with the same 64-bit constant inside decode before it is mixed into every
     * output character; they are static, so all calls share them.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
      RESERVED = 194;
      decodeCounter = 0;
      decodeCounterNext = 1;
      provideCounter = 0;
      provideCounterNext = 1;
      longKey = 9091969481185780490L;
      intKey = 1657103114;
      charKey = '\ucfb3';
    }

    private KeyModule() {}

    // Decodes an obfuscated string into out[0], resolving the cipher steps reflectively.
    private static void decode(char[] seed, int offset, char[] input, char mask, char[] keys, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] keyBuffer = new char[keys.length];
        char[] seedBuffer = new char[seed.length];
        // Works on copies, so the writes to seedBuffer and keyBuffer further down never reach the
        // caller's arrays.
        System.arraycopy(keys, 0, keyBuffer, 0, keyBuffer.length);
        System.arraycopy(seed, 0, seedBuffer, 0, seedBuffer.length);
        keyBuffer[0] ^= mask;
        seedBuffer[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        state.index = 0;
        while (true) {
          int branch;
          try {
            // Branch 1 means every input char has been written.
            branch = state.index < length ? 0 : 1;
          } catch (Exception e) {
            throw e;
          }
          switch (branch) {
            case 1:
              {
                String result = new String(output);
                int step = decodeCounterNext + 57;
                decodeCounter = step % 128;
                switch (step % 2 != 0 ? 1 : 0) {
                  case 1:
                    try {
                      int trap = 81 / 0;
                      out[0] = result;
                      break;
                    } catch (Throwable e) {
                      throw e;
                    }
                  default:
                    out[0] = result;
                    break;
                }
                return;
              }
            default:
              {
                // Moves the decode counter on once per character.
                int step = decodeCounter + 73;
                decodeCounterNext = step % 128;
                int parity = step % 2;
                Throwable failure;
                decodeStep: {
                  int seedIndex;
                  int keyIndex;
                  try {
                    Object[] args = {state};
                    // The Method is looked up and cached only on the first miss, so later
                    // characters skip getMethod.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                      Class target = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                      byte first = (byte) 1;
                      byte second = (byte) (first - 1);
                      Object[] name = new Object[1];
                      // With lengthSeed 0, decodeName computes size = 1 - 0 * 4 = 1, so it builds
                      // a one-character name and reads no deltas.
                      decodeName(first, second, (byte) second, name);
                      method = target.getMethod((String) name[0], Object.class);
                      ReflectionCache.methodCache.put(-818761910, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] keyArgs = {state};
                    Object keyMethod = ReflectionCache.methodCache.get(-1356573093);
                    if (keyMethod == null) {
                      keyMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                          .getMethod("", Object.class);
                      ReflectionCache.methodCache.put(-1356573093, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                  } catch (Throwable e) {
                    failure = e;
                    break decodeStep;
                  }
                  // The key slot is chosen by index % 4, so only the first four key slots feed
                  // this product.
                  int mixed = keyBuffer[state.index % 4] * 32718;
                  char seedChar = seedBuffer[seedIndex];
                  try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                      method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                          .getMethod("", Object.class, int.class, int.class);
                      ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decodeStep;
                  }
                  int keyMixed = keyBuffer[keyIndex] * 32718;
                  char nextSeedChar = seedBuffer[seedIndex];
                  char nextChar;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextSeedChar;
                    args[0] = keyMixed;
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                      Class target = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      // Again lengthSeed is 0, so the size is 1 and the name is a single
                      // character.
                      decodeName(first, second, (byte) second, name);
                      method = target.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decodeStep;
                  }
                  // The new seed char and state.carry are written back at keyIndex, so each
                  // character changes the buffers the next one reads.
                  seedBuffer[keyIndex] = nextChar;
                  keyBuffer[keyIndex] = state.carry;
                  // The XOR of input, key slot and the three keys is cast to char, which keeps
                  // only the low 16 bits.
                  output[state.index] = (char) (int) (input[state.index]
                      ^ keyBuffer[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                  state.index++;
                  continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception; a failure with no
                // cause is thrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
      } catch (Throwable thrown) {
        // Lets checked Throwables escape even though decode declares none.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Both branches run the same decode; the counter parity only chooses which copy runs.
     * Interning makes equal keys share one String instance.
     */
    public static String provide() {
      int step = provideCounterNext + 79;
      provideCounter = step % 128;
      String value;
      switch (step % 2 != 0 ? 0 : 1) {
        case 0:
          {
            char[] seed = {};
            char[] input = {};
            char[] keys = {};
            Object[] out = new Object[1];
            decode(seed, 0, input, '\u9aad', keys, out);
            value = ((String) out[0]).intern();
            break;
          }
        default:
          {
            char[] seed = {};
            char[] input = {};
            char[] keys = {};
            Object[] out = new Object[1];
            decode(seed, 0, input, '\u9aad', keys, out);
            value = ((String) out[0]).intern();
            break;
          }
      }
      // Moves provideCounterNext on for the next call.
      int next = provideCounter + 3;
      provideCounterNext = next % 128;
      switch (next % 2 == 0 ? 23 : 36) {
        case 36:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return value;
    }

    // Builds a reflective method name from the delta table.
    private static void decodeName(byte start, byte lengthSeed, byte offsetSeed, Object[] out) {
      int position = -1;
      int current = 121 - start * 7;
      byte[] deltas = NAME_DELTAS;
      int deltaIndex = offsetSeed * 4 + 4;
      int size = 1 - lengthSeed * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (deltas == null) {
        current = last + deltaIndex;
        deltaIndex++;
      }
      while (true) {
        position++;
        bytes[position] = (byte) current;
        // Stops after writing the last byte, so deltas are read size - 1 times.
        if (position == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        current += deltas[deltaIndex];
        deltaIndex++;
      }
    }

    /**
     * Because generics are erased, the cast to T never checks anything, and the checked-exception
     * rule is bypassed. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
