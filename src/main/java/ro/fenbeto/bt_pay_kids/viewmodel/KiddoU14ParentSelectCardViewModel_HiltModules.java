/*
 * Holds two nested modules for KiddoU14ParentSelectCardViewModel: BindsModule declares binds,
 * which takes the view model and returns it as a ViewModel, and KeyModule produces a String
 * through provide. provide picks a length from the parity of a rolling counter, hands a char array
 * to decode and interns the result. decode reworks the chars two at a time over 16 rounds, calling
 * a reflectively loaded four-int method for each half and another reflectively loaded method that
 * advances a shared DecodeState. Looked-up Method objects are stored in
 * ReflectionCache.methodCache under fixed keys and fetched from there first. Failures inside
 * reflected calls are unwrapped to their cause and thrown on unchecked.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class KiddoU14ParentSelectCardViewModel_HiltModules {
  private KiddoU14ParentSelectCardViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KiddoU14ParentSelectCardViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read by decodeMethodName as the series of deltas subtracted from its running value.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int methodNameSeed;
    /**
     * decodeCounter is rewritten in decode as (decodeSeed + 33) % 128 for each pair and
     * (decodeSeed + 113) % 128 for each round; decode reads decodeSeed but never writes it.
     */
    private static int decodeSeed;
    private static int decodeCounter;
    /**
     * provideCounter keeps (provideSeed + 123) % 128 from the latest provide call, and provideSeed
     * is then recomputed from it; see provide for a trace.
     */
    private static int provideCounter;
    private static int provideSeed;
    /**
     * The four key chars enter every round of decode: key0 and key2 are XORed with a long constant
     * and cut to their low 16 bits, while key1 and key3 are passed to the reflected method as they
     * are.
     */
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;

    static {
      methodNameSeed = 88;
      decodeSeed = 0;
      decodeCounter = 1;
      provideCounter = 0;
      provideSeed = 1;
      key2 = '\u74bd';
      key3 = '\u3ec9';
      key0 = '\ude75';
      key1 = '\u82d1';
    }

    private KeyModule() {
    }

    // Decrypts the chars pair by pair in 16 rounds and stores the first length chars as a string in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        outer: while (true) {
          // An index below the array length selects case 0, which processes the pair at that
          // index; once the index reaches the length, control goes to default and the result
          // string is built.
          switch (state.index < encoded.length ? 0 : 1) {
            case 0:
              {
                int counter = decodeSeed + 33;
                decodeCounter = counter % 128;
                if (counter % 2 == 0) {}
                pair[0] = encoded[state.index];
                // Two chars are read per step, so the array is consumed in pairs starting at
                // state.index.
                pair[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, giving 17721 after the
                // first round and -22782 after the second, so each round mixes in a different
                // value.
                int sum = 58224;
                int round = 0;
                while (true) {
                  Throwable error;
                  // While round is below 16, the default branch runs one more round; after the
                  // sixteenth, case 25 stores the pair and moves on.
                  switch (round < 16 ? 17 : 25) {
                    case 25:
                      decoded[state.index] = pair[0];
                      decoded[state.index + 1] = pair[1];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // On a cache miss, the method name is built by decodeMethodName, the
                        // Method is resolved on the class returned by ReflectionCache.loadClass
                        // and then stored, so later pairs take it from the cache.
                        Object method = ReflectionCache.methodCache.get(-1313859182);
                        if (method == null) {
                          Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                          byte zero = (byte) 0;
                          byte zeroCopy = (byte) zero;
                          Object[] name = new Object[1];
                          decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                          method = type.getMethod((String) name[0], Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1313859182, method);
                        }
                        // Advances the state to the next pair.
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop so that the advanced index is tested against the
                        // array length again.
                        continue outer;
                      } catch (Throwable thrown) {
                        error = thrown;
                        // break leaves the switch with error set and reaches the unwrapping code
                        // after it.
                        break;
                      }
                    default:
                      {
                        int roundCounter = decodeSeed + 113;
                        decodeCounter = roundCounter % 128;
                        if (roundCounter % 2 == 0) {}
                        char high = pair[1];
                        int mixedHigh = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                        int shiftedHigh = pair[0] >>> 5;
                        char highKey = key1;
                        char highValue;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) highKey;
                          args[2] = shiftedHigh;
                          args[1] = mixedHigh;
                          args[0] = (int) high;
                          Object method = ReflectionCache.methodCache.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class,
                                int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                          }
                          highValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          error = thrown;
                          break;
                        }
                        // pair[1] has to be replaced before the low half is computed, because
                        // mixedLow and shiftedLow read the new pair[1].
                        pair[1] = highValue;
                        char low = pair[0];
                        // + binds tighter than ^, so this is (pair[1] + sum) ^ ((pair[1] << 4) +
                        // keyPart), the same shape as mixedHigh with the halves swapped.
                        int mixedLow = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (key2
                            ^ 0xbe1ed7534af03308L);
                        // Unsigned shift of the char value, for example 0x0100 >>> 5 gives 0x0008.
                        int shiftedLow = pair[1] >>> 5;
                        char lowKey = KeyModule.key3;
                        char lowValue;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) lowKey;
                          args[2] = shiftedLow;
                          args[1] = mixedLow;
                          args[0] = (int) low;
                          Object method = ReflectionCache.methodCache.get(1430812162);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class,
                                int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                          }
                          lowValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          error = thrown;
                          break;
                        }
                        pair[0] = lowValue;
                        sum -= 40503;
                        round++;
                        continue;
                      }
                  }
                  // Method.invoke wraps anything thrown by the called method in
                  // InvocationTargetException, so the cause, when there is one, is the original
                  // failure and is thrown in its place.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
              }
            default:
              // Keeps only the first length chars; decoded has the same size as encoded.
              result[0] = new String(decoded, 0, length);
              return;
          }
        }
      } catch (Throwable failure) {
        // rethrow lets checked throwables leave decode, which declares none.
        throw rethrow(failure);
      }
    }

    public static String provide() {
      // Trace: provideSeed starts at 1, so the first call gets counter 124. That is even, so case
      // 1 runs with a length of 63, and provideSeed then becomes (124 + 51) % 128 = 47.
      int counter = provideSeed + 123;
      provideCounter = counter % 128;
      String key;
      switch (counter % 2 != 0 ? 0 : 1) {
        case 1:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 63, result);
            // intern returns the pooled String, so repeated calls with equal contents give back
            // the same instance.
            key = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 3, result);
            key = ((String) result[0]).intern();
            break;
          }
      }
      int nextCounter = provideCounter + 51;
      provideSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {}
      return key;
    }

    // Builds a method name from METHOD_NAME_BYTES by subtracting successive bytes from a running value.
    private static void decodeMethodName(byte offset, short base, int size, Object[] result) {
      // value depends on base, the read start on offset and the output size on size; with the
      // zeros that decode passes, length is 1, so the loop stores only the starting value and
      // returns before it reads source.
      int value = base * 3 + 72;
      int position = 4 - offset * 2;
      byte[] source = METHOD_NAME_BYTES;
      int length = 1 - size * 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int written;
      int readPosition;
      // A null source starts one position further on, and value becomes position minus value.
      if (source == null) {
        written = 0;
        readPosition = position;
        readPosition++;
        value = position + -value;
      } else {
        written = 0;
        readPosition = position;
      }
      while (true) {
        bytes[written] = (byte) value;
        int next = written + 1;
        // Returns once the last slot is filled, so source is read one time fewer than bytes are
        // written.
        if (written == last) {
          // The String(byte[], int hibyte) constructor uses each byte as the low 8 bits of a char
          // whose high byte is hibyte, here 0.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[readPosition];
        written = next;
        readPosition++;
        // Subtracting delta means each source byte is the difference between two consecutive
        // output bytes.
        value += -delta;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
      // that path end.
      throw (T) thrown;
    }
  }
}
