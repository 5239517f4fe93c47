/*
 * Groups the binding and key pieces for KiddoAddKidNameViewModel: the outer class and BindsModule
 * cannot be instantiated, BindsModule declares the view model's binding as a ViewModel, and
 * KeyModule produces a key string. KeyModule.provide runs decode on an embedded char array and
 * interns the first 54 characters of the output. decode takes the input two characters at a time
 * and mixes each pair over 16 rounds with the four key chars. It calls a reflected four-int method
 * for each half-update and a reflected two-argument method with the shared state after each pair,
 * caching both in ReflectionCache.methods.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairDecodeState;
import o.ReflectionCache;

public final class KiddoAddKidNameViewModel_HiltModules {
  private KiddoAddKidNameViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so only its abstract binds declaration is used, mapping a
   * KiddoAddKidNameViewModel to the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KiddoAddKidNameViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeTurn;
    private static int provideTurn;
    private static int provideCounter;
    /**
     * Round keys: key0 and key1 feed the update of the second character of each pair, key2 and
     * key3 the update of the first.
     */
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;

    static {
      nameSeed = 151;
      decodeCounter = 0;
      decodeTurn = 1;
      provideTurn = 0;
      provideCounter = 1;
      key2 = '\ueb2a';
      key3 = '\uf878';
      key0 = '\uab9f';
      key1 = '\uf6cf';
    }

    private KeyModule() {}

    // Decodes an obfuscated string into out[0], two characters at a time over 16 rounds each.
    private static void decode(char[] input, int length, Object[] out) {
      try {
        PairDecodeState state = new PairDecodeState();
        // The output has the input's length, but only the first length characters become the
        // string; a length larger than the input makes the String constructor throw
        // IndexOutOfBoundsException.
        char[] result = new char[input.length];
        state.index = 0;
        char[] pair = new char[2];
        pairs: while (true) {
          // Each pass reads input[index] and input[index + 1], so the input length is expected to
          // be even; state.index advances only through the reflected call made after the 16
          // rounds.
          switch (state.index < input.length ? 45 : 98) {
            case 98:
              out[0] = new String(result, 0, length);
              return;
            default:
              {
                int step = decodeCounter + 101;
                decodeTurn = step % 128;
                // On the first pair decodeCounter is 0, so step is 101, odd, and the else branch
                // reads two neighbouring characters.
                if (step % 2 == 0) {
                  pair[0] = input[state.index];
                  pair[1] = input[state.index >>> 0];
                } else {
                  pair[0] = input[state.index];
                  pair[1] = input[state.index + 1];
                }
                int nextStep = decodeTurn + 21;
                decodeCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
                int round = 0;
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it is
                // 58224 - 648048 = -589824; it is reset for every pair.
                int sum = 58224;
                while (true) {
                  Throwable error;
                  // After round 16 the mixed pair is stored at index and index + 1, and continue
                  // pairs moves on to the next pair.
                  switch (round < 16 ? 91 : 11) {
                    case 11:
                      result[state.index] = pair[0];
                      result[state.index + 1] = pair[1];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1313859182);
                        if (method == null) {
                          Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                          byte seed = (byte) 0;
                          byte start = (byte) seed;
                          Object[] name = new Object[1];
                          buildMethodName(seed, start, (byte) start, name);
                          method = type.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                      } catch (Throwable e) {
                        error = e;
                        break;
                      }
                    default:
                      {
                        char second = pair[1];
                        // Because + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] <<
                        // 4) + k), where k is the low 16 bits of key0 XOR the long constant, kept
                        // by the char cast.
                        int mixed = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (key0
                            ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        char roundKey = key1;
                        char charValue;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) roundKey;
                          args[2] = shifted;
                          args[1] = mixed;
                          args[0] = (int) second;
                          Object method = ReflectionCache.methods.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class,
                                int.class);
                            ReflectionCache.methods.put(1430812162, method);
                          }
                          // The reflected method receives the old second character plus the mixed,
                          // shifted and key values, and its Character result replaces pair[1].
                          charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          break;
                        }
                        pair[1] = charValue;
                        char first = pair[0];
                        // The first character is updated from the new pair[1], so the two halves
                        // within a round must be computed in this order.
                        int mixedNext = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                        int shiftedNext = pair[1] >>> 5;
                        char roundKeyNext = key3;
                        char charValueNext;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) roundKeyNext;
                          args[2] = shiftedNext;
                          args[1] = mixedNext;
                          args[0] = (int) first;
                          Object method = ReflectionCache.methods.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class,
                                int.class);
                            ReflectionCache.methods.put(1430812162, method);
                          }
                          charValueNext = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          break;
                        }
                        pair[0] = charValueNext;
                        sum -= 40503;
                        round++;
                        // Both branches continue with the next round; only decodeTurn changes.
                        int turn = decodeCounter + 47;
                        decodeTurn = turn % 128;
                        switch (turn % 2 == 0 ? 32 : 19) {
                          case 32:
                            continue;
                          default:
                            continue;
                        }
                      }
                  }
                  // Failures from a reflected call are unwrapped to their cause, when one exists,
                  // before being rethrown.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
              }
          }
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * No code writes provideCounter after its initial 1, so step is 50 and nextStep is 58, even,
     * and the default branch returns the key; the string is decoded again on every call.
     */
    public static String provide() {
      int step = provideCounter + 49;
      provideTurn = step % 128;
      if (step % 2 != 0) {}
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(encoded, 54, out);
      String key = ((String) out[0]).intern();
      int nextStep = provideCounter + 57;
      provideTurn = nextStep % 128;
      switch (nextStep % 2 != 0 ? 12 : 33) {
        case 12:
          try {
            int trap = 22 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return key;
    }

    // Rebuilds a reflective method name from nameData into out[0].
    private static void buildMethodName(int lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
      // Called only with zeros, which gives length 1 and value 72: a single byte is written and
      // the loop returns before any data element is read; longer names would subtract each
      // following data element from the running value.
      int value = valueSeed * 4 + 72;
      int index = 3 - indexSeed * 2;
      byte[] data = nameData;
      int length = 1 - lengthSeed * 2;
      byte[] result = new byte[length];
      int position;
      if (data == null) {
        position = 0;
        value = index + -length;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        position++;
        index++;
        if (position == length) {
          out[0] = new String(result, 0);
          return;
        }
        value += -data[index];
      }
    }

    /**
     * The erased cast lets checked throwables escape decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
