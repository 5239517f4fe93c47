/*
 * Supplies a fixed name for the NameProvider contract. The static initializer sets four char keys,
 * runs decodeChars over a char array, and interns the result into name; getName hands back that
 * field. decodeChars takes the input two chars at a time through sixteen rounds, and each round
 * rewrites one char of the pair from the other through a four-int routine found by reflection and
 * cached in ReflectionCache.methodCache. decodeBytes builds the member name for a second
 * reflective routine, which advances the shared DecodeState after each pair. The cursor and rotor
 * fields are shared counters kept modulo 128.
 */
package o;

import app.NameProvider;

import java.lang.reflect.Method;

public final class EncodedNameProvider extends NameProvider {
  /**
   * The only instance, since the constructor is private, so callers reach getName through this
   * field.
   */
  public static final EncodedNameProvider INSTANCE = new EncodedNameProvider();
  private static final int KEY_SEED = 165;
  private static final byte[] encodedBytes = {};
  private static char keyOne;
  private static char keyTwo;
  private static char keyThree;
  private static char keyFour;
  private static int cursorA;
  private static int rotorA;
  private static int cursorB;
  private static int rotorB;
  /**
   * Set once in the static initializer from decodeChars' output and interned; getName reads only
   * this field.
   */
  private static final String name;

  static {
    // cursorB starts at 1 rather than the default 0, and decodeChars updates cursorA and cursorB
    // while it runs, so they are set before it.
    cursorA = 0;
    rotorA = 0;
    cursorB = 1;
    rotorB = 1;
    // Must come before decodeChars, which reads keyOne through keyFour in every round.
    initKeys();
    char[] chars = {};
    Object[] out = new Object[1];
    // 23 is the length of the resulting string: decodeChars keeps the first 23 decoded chars, so
    // the input must hold at least 23 chars or the String constructor throws.
    decodeChars(chars, 23, out);
    name = ((String) out[0]).intern();
    int next = rotorB + 65;
    rotorA = next % 128;
    switch (next % 2 != 0 ? 0 : 1) {
      case 1:
        break;
      default:
        Object o = null;
        o.hashCode();
        break;
    }
  }

  private EncodedNameProvider() {
  }

  static void initKeys() {
    keyOne = 34763;
    keyFour = 29588;
    keyTwo = 44036;
    keyThree = 10523;
  }

  /**
   * Writes the decoded String to out[0] rather than returning it; any failure, including a checked
   * exception from reflection, leaves unwrapped through sneakyThrow. Input is read in pairs, so an
   * odd-length array makes chars[state.index + 1] throw on the last pair.
   */
  private static void decodeChars(char[] chars, int length, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      char[] decoded = new char[chars.length];
      state.index = 0;
      char[] pair = new char[2];
      while (state.index < chars.length) {
        // These counter updates only write the shared cursors: the empty if and the single-case
        // switch below send control down the same path either way.
        int cursor = cursorB + 101;
        cursorA = cursor % 128;
        if (cursor % 2 != 0) {
        }

        pair[0] = chars[state.index];
        pair[1] = chars[state.index + 1];
        // key restarts at 0xE370 (58224) for each pair and drops by 40503 after every round, so
        // the second round of a pair uses 17721.
        int key = 0xE370;

        // 16 rounds, each one updating one half of the pair from the other
        int round = 0;
        int next = cursorA + 33;
        cursorB = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
          default:
            while (round < 16) {
              int cursor2 = cursorB + 39;
              cursorA = cursor2 % 128;
              if (cursor2 % 2 != 0) {
              }

              char high = pair[1];
              // By precedence this is (pair[0] + key) ^ ((pair[0] << 4) + k), where the char cast
              // keeps only the low 16 bits of keyTwo XOR the long constant.
              int mixA = pair[0] + key ^ (pair[0] << 4) + (char) (keyTwo ^ 0xBE1ED7534AF03308L);
              int shiftA = pair[0] >>> 5;
              char keyThree = EncodedNameProvider.keyThree;
              try {
                // Looked up once under a fixed key and reused for both halves of every round.
                Object method = ReflectionCache.methodCache.get(1430812162);
                if (method == null) {
                  Class c = (Class) ReflectionCache.lookupClass('\u0011', 0, 8);
                  method = c.getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1430812162, method);
                }

                Object[] callArgs = new Object[4];
                callArgs[0] = (int) high;
                callArgs[1] = mixA;
                callArgs[2] = shiftA;
                callArgs[3] = (int) keyThree;
                // pair[1] is replaced first, and the second half of the round reads this new
                // value, so the two halves must keep this order.
                pair[1] = (Character) ((Method) method).invoke(null, callArgs);
                char high2 = pair[0];
                int mixB = pair[1] + key ^ (pair[1] << 4) + (char) (keyOne ^ 0xBE1ED7534AF03308L);
                int shiftB = pair[1] >>> 5;
                char keyFour = EncodedNameProvider.keyFour;
                Object method2 = ReflectionCache.methodCache.get(1430812162);
                if (method2 == null) {
                  Class c2 = (Class) ReflectionCache.lookupClass('\u0011', 0, 8);
                  method2 = c2.getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1430812162, method2);
                }

                Object[] callArgs2 = new Object[4];
                callArgs2[0] = (int) high2;
                callArgs2[1] = mixB;
                callArgs2[2] = shiftB;
                callArgs2[3] = (int) keyFour;
                pair[0] = (Character) ((Method) method2).invoke(null, callArgs2);
                // Lowering the key after both halves gives each of the 16 rounds a different key.
                key -= 40503;
                round++;
              } catch (Throwable t) {
                // Method.invoke wraps the routine's exceptions in InvocationTargetException;
                // rethrowing the cause passes on the routine's own exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }

            // The pair is stored only after all 16 rounds, at the same positions it was read from.
            decoded[state.index] = pair[0];
            decoded[state.index + 1] = pair[1];
            // state.index is set to 0 and never advanced in this method itself; this reflective
            // call, given the state, is what moves it on, so the while loop ends only through it.
            try {
              Object method3 = ReflectionCache.methodCache.get(-1313859182);
              if (method3 == null) {
                Class c3 = (Class) ReflectionCache.lookupClass('\0', 456, 37);
                byte offset = (byte) 0;
                byte count = (byte) offset;
                Object[] names = new Object[1];
                decodeBytes(offset, count, (byte) count, names);
                method3 = c3.getMethod((String) names[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1313859182, method3);
              }

              ((Method) method3).invoke(null, state, state);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            continue;
        }
      }

      // length, not chars.length, sets the size, so decoded chars past that count are dropped.
      String result = new String(decoded, 0, length);
      int cursor3 = cursorA + 33;
      cursorB = cursor3 % 128;
      if (cursor3 % 2 == 0) {
      }

      out[0] = result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String getName() {
    int next = rotorA + 119;
    rotorB = next % 128;
    if (next % 2 == 0) {
    }

    String result = EncodedNameProvider.name;
    int next2 = rotorA + 15;
    rotorB = next2 % 128;
    switch (next2 % 2 == 0 ? 0 : 1) {
      case 1:
        return result;
      default:
        Object o2 = null;
        o2.hashCode();
        return result;
    }
  }

  /**
   * Builds a string of 3 * beta + 1 bytes: the first byte is 3 * length + 72, and each later byte
   * adds the next entry of encodedBytes, starting at index 4 + 3 * poolOffset, to the one before.
   */
  private static void decodeBytes(short poolOffset, byte length, short beta, Object[] out) {
    int pos = 4 + (3 * poolOffset);
    int idx = -1;
    byte[] data = encodedBytes;
    int len = length;
    int gamma = (3 * beta) + 1;
    int beta2 = (3 * len) + 72;
    byte[] buffer = new byte[gamma];
    int start = gamma - 1;
    if (data == null) {
      beta2 = start + pos;
      pos += 1;
    }

    while (true) {
      idx += 1;
      buffer[idx] = (byte) beta2;
      if (idx == start) {
        // The String(byte[], int hibyte) constructor turns each byte into a char with high byte 0,
        // so the bytes read as unsigned values 0 to 255.
        out[0] = new String(buffer, 0);
        return;
      }

      beta2 += data[pos];
      pos += 1;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
