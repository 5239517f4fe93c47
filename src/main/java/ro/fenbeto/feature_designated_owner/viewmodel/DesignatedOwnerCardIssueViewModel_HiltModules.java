/*
 * Holds two nested helpers for the DesignatedOwnerCardIssueViewModel binding. KeyModule.provide()
 * produces an interned key string by running packed characters through decode. decode pairs the
 * characters, mixes each pair over 16 rounds through a method looked up by reflection, and moves
 * its cursor with a second reflective call. decodeName builds the method name for that second
 * call. BindsModule declares that the view model is exposed under the ViewModel type.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class DesignatedOwnerCardIssueViewModel_HiltModules {
  private DesignatedOwnerCardIssueViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private static final byte[] NAME_TABLE = {};
    private static final int KEY_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int provideCounter;
    private static int provideState;
    /**
     * Each of these four chars is used either as a round key or XORed with a long constant and
     * cast back to char, so only its low 16 bits reach the arithmetic.
     */
    private static char secondRoundMask;
    private static char secondRoundKey;
    private static char firstRoundMask;
    private static char firstRoundKey;

    static {
      KEY_SEED = 98;
      decodeCounter = 0;
      decodeState = 1;
      provideCounter = 0;
      provideState = 1;
      secondRoundMask = '\u08b0';
      secondRoundKey = '\u55bd';
      firstRoundMask = '\u9393';
      firstRoundKey = '\ud981';
    }

    private KeyModule() {
    }

    // Decodes the packed characters two at a time, running 16 rounds on each pair.
    private static void decode(char[] packed, int length, Object[] result) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] output = new char[packed.length];
        cursor.index = 0;
        char[] pair = new char[2];
        outer: while (true) {
          switch (cursor.index < packed.length ? 1 : 0) {
            case 0:
              result[0] = new String(output, 0, length);
              return;
            default:
              {
                pair[0] = packed[cursor.index];
                pair[1] = packed[cursor.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                  Throwable failure;
                  switch (round < 16 ? 0 : 1) {
                    case 0:
                      {
                        int step = decodeState + 99;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {}
                        char right = pair[1];
                        int mixedFromLeft = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (firstRoundMask ^ 0xbe1ed7534af03308L);
                        int shiftedLeft = pair[0] >>> 5;
                        char firstKey = firstRoundKey;
                        char newRight;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) firstKey;
                          args[2] = shiftedLeft;
                          args[1] = mixedFromLeft;
                          args[0] = (int) right;
                          // The reflective method is cached in ReflectionCache.methodCache under a
                          // fixed integer key, so the class load and getMethod run only on the
                          // first miss. Later rounds reuse the cached Method.
                          Object method = ReflectionCache.methodCache.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                          }
                          newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break;
                        }
                        pair[1] = newRight;
                        char left = pair[0];
                        int mixedFromRight = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (secondRoundMask ^ 0xbe1ed7534af03308L);
                        int shiftedRight = pair[1] >>> 5;
                        char secondKey = secondRoundKey;
                        char newLeft;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) secondKey;
                          args[2] = shiftedRight;
                          args[1] = mixedFromRight;
                          args[0] = (int) left;
                          Object method = ReflectionCache.methodCache.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                          }
                          newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                        round++;
                        int roundStep = decodeState + 119;
                        decodeCounter = roundStep % 128;
                        if (roundStep % 2 != 0) {}
                        continue;
                      }
                    default:
                      {
                        // The mixed pair is written back at the same index it was read from. The
                        // outer loop stops only when cursor.index reaches packed.length, and it
                        // relies on the reflective call below, which receives the cursor twice, to
                        // change that index.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        try {
                          Object[] args = new Object[2];
                          args[1] = cursor;
                          args[0] = cursor;
                          Object method = ReflectionCache.methodCache.get(-1313859182);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1313859182, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break;
                        }
                        int nextStep = decodeCounter + 27;
                        decodeState = nextStep % 128;
                        if (nextStep % 2 == 0) {}
                        continue outer;
                      }
                  }
                  // Reflective invoke wraps exceptions that the target throws, so the cause is
                  // rethrown when there is one. Failures inside getMethod or the lookup itself
                  // have no cause and are rethrown as they are.
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw failure;
                }
              }
          }
        }
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * The branch depends on the parity of provideState + 51. With the initial provideState of 1,
     * step is 52, which is even, so the first call decodes with length 76. provideCounter becomes
     * 52 and provideState becomes (52 + 19) % 128 = 71. Because 71 is odd, the second switch just
     * breaks. The decoded string is interned, so equal keys share one String instance.
     */
    public static String provide() {
      int step = provideState + 51;
      provideCounter = step % 128;
      String key;
      switch (step % 2 != 0 ? 1 : 0) {
        case 0:
          {
            char[] packed = {};
            Object[] result = new Object[1];
            decode(packed, 76, result);
            key = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] packed = {};
            Object[] result = new Object[1];
            decode(packed, 49, result);
            key = ((String) result[0]).intern();
            break;
          }
      }
      int nextStep = provideCounter + 19;
      provideState = nextStep % 128;
      switch (nextStep % 2 == 0 ? 27 : 51) {
        case 51:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return key;
    }

    /**
     * The byte count is 1 - 4 * lengthSeed, so a seed of 0 gives one byte. In that case the loop
     * stores the starting value and returns before it reads the table. On later steps each byte
     * adds table[offset] to the previous value. new String(bytes, 0) puts each byte into the low 8
     * bits of a char and sets the high byte to zero.
     */
    private static void decodeName(int start, byte lengthSeed, byte offsetSeed, Object[] result) {
      byte[] table = NAME_TABLE;
      int length = 1 - lengthSeed * 4;
      int offset = 4 - offsetSeed * 3;
      int value = 72 - start * 3;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (table == null) {
        position = 0;
        value += last;
        offset++;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        if (position == last) {
          result[0] = new String(bytes, 0);
          return;
        }
        position++;
        value += table[offset];
        offset++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract declaration that maps DesignatedOwnerCardIssueViewModel to the ViewModel type. The
     * private constructor prevents direct instantiation.
     */
    public abstract ViewModel binds(DesignatedOwnerCardIssueViewModel vm);
  }
}
