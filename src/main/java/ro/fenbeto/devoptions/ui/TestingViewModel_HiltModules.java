/*
 * Declares two holders used by the TestingViewModel graph: BindsModule ties the view model to the
 * ViewModel type, and KeyModule produces a String. KeyModule.provide() gets that String from
 * decryptString. decryptString turns the keySchedule words into round keys through a reflectively
 * found method, then treats each pair of encoded ints as one block. It runs each block through a
 * bounded loop of mixing rounds and a final key mix, and collects the resulting chars. Reflected
 * methods are looked up once and cached in ReflectionCache.methods under fixed int keys. The
 * static counters are shared across all calls, and every write stores a value taken modulo 128.
 */
package ro.fenbeto.devoptions.ui;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.FeistelState;
import o.ReflectionCache;

public final class TestingViewModel_HiltModules {
  private TestingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body; only its signature, TestingViewModel in and ViewModel out,
     * carries meaning.
     */
    public abstract ViewModel binds(TestingViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source for decodeLookupName, which subtracts one entry from its running value per
     * output byte after the first.
     */
    private static final byte[] ENCODED_BYTES = {};

    private static final int LOOKUP_SEED;

    /**
     * decryptCounter and decryptState update each other: a step adds a constant to one, stores the
     * sum modulo 128 in the other, and the parity of the sum picks a branch.
     */
    private static int decryptCounter;

    private static int decryptState;

    /**
     * provideCounter and provideState follow the same cross-updating scheme, but only inside
     * provide().
     */
    private static int provideCounter;

    private static int provideState;

    /**
     * Key words read by decryptString: the rounds use entries 0 to 15 and the final mix uses 16
     * and 17, so the schedule needs at least eighteen entries for a block to finish.
     */
    private static int[] keySchedule;

    static {
      LOOKUP_SEED = 189;
      decryptCounter = 0;
      decryptState = 1;
      provideCounter = 0;
      provideState = 1;
      keySchedule = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes the encoded blocks with the key schedule and stores the resulting string in result[0].
    private static void decryptString(int[] encoded, int length, Object[] result) {
      try {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        // Two chars per encoded int, because each int is split into a high and a low 16-bit char.
        char[] output = new char[encoded.length * 2];
        int[] keys = KeyModule.keySchedule;
        Throwable failure;
        // A non-null keySchedule selects case 32, which converts the words once and then falls
        // through into default. default sizes roundKeys from that first result, rereads the field
        // and converts it again. Only this second conversion is copied into roundKeys.
        decode: switch (keys != null ? 32 : 8) {
          case 32:
            {
              int counter = decryptCounter + 25;
              decryptState = counter % 128;
              int[] decodedKeys;
              int index;
              int keyCount;
              if (counter % 2 == 0) {
                keyCount = keys.length;
                decodedKeys = new int[keyCount];
                index = 0;
              } else {
                keyCount = keys.length;
                decodedKeys = new int[keyCount];
                index = 0;
              }
              while (index < keyCount) {
                int key = keys[index];
                int decoded;
                try {
                  Object[] args = {key};
                  // The converting method is resolved once from a loaded class and a decoded name,
                  // then cached, so later words and later calls skip the lookup.
                  Object method = ReflectionCache.methods.get(-1907295932);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second + 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1907295932, method);
                  }
                  decoded = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                decodedKeys[index] = decoded;
                index++;
                int next = decryptCounter + 69;
                decryptState = next % 128;
                if (next % 2 == 0) {
                }
              }
              keys = decodedKeys;
            }
          default:
            {
              int[] roundKeys = new int[keys.length];
              int[] sourceKeys = KeyModule.keySchedule;
              if (sourceKeys != null) {
                int counter = decryptCounter + 75;
                decryptState = counter % 128;
                int[] decodedKeys;
                int index;
                int keyCount;
                if (counter % 2 == 0) {
                  keyCount = sourceKeys.length;
                  decodedKeys = new int[keyCount];
                  index = 1;
                } else {
                  keyCount = sourceKeys.length;
                  decodedKeys = new int[keyCount];
                  index = 0;
                }
                while (true) {
                  switch (index < keyCount ? 28 : 56) {
                    case 28:
                      {
                        int key = sourceKeys[index];
                        int decoded;
                        try {
                          Object[] args = {key};
                          Object method = ReflectionCache.methods.get(-1907295932);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeLookupName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                          }
                          decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break decode;
                        }
                        decodedKeys[index] = decoded;
                        index++;
                        continue;
                      }
                    default:
                      sourceKeys = decodedKeys;
                      break;
                  }
                  break;
                }
              }
              System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
              state.index = 0;
              // Each pass reads two encoded ints as one block; for example encoded = {0x00010002,
              // 0x00030004} gives block chars 0x0001, 0x0002, 0x0003, 0x0004, with left =
              // 0x00010002 and right = 0x00030004.
              blocks: while (true) {
                if (state.index < encoded.length) {
                  int position;
                  try {
                    position = state.index;
                  } catch (Exception ex) {
                    throw ex;
                  }
                  block[0] = (char) (encoded[position] >> 16);
                  int round;
                  try {
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    FeistelState.prepareKeys(roundKeys);
                    round = 0;
                  } catch (Exception ex) {
                    throw ex;
                  }
                  // Each round XORs a round key into left, runs it through scramble and then
                  // through the reflected four-argument method with the state, then moves right
                  // into left and the method's result into right.
                  while (round < 16) {
                    int counter = decryptState + 37;
                    decryptCounter = counter % 128;
                    if (counter % 2 != 0) {
                      state.left ^= roundKeys[round];
                      int mixed = FeistelState.scramble(state.left);
                      int next;
                      try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                              .getMethod("", Object.class, int.class, Object.class,
                              Object.class);
                          ReflectionCache.methods.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break blocks;
                      }
                      state.left = state.right;
                      state.right = next;
                      round += 83;
                      continue;
                    }
                    state.left ^= roundKeys[round];
                    int mixed = FeistelState.scramble(state.left);
                    int next;
                    try {
                      Object[] args = new Object[4];
                      args[3] = state;
                      args[2] = state;
                      args[1] = mixed;
                      args[0] = state;
                      Object method = ReflectionCache.methods.get(-1961624268);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                            .getMethod("", Object.class, int.class, Object.class,
                            Object.class);
                        ReflectionCache.methods.put(-1961624268, method);
                      }
                      next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break blocks;
                    }
                    state.left = state.right;
                    state.right = next;
                    round++;
                  }
                  // After the rounds the halves are swapped back, and entries 16 and 17 are XORed
                  // into them before the four output chars are taken from the halves.
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int[] pair = {state.left, state.right};
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  FeistelState.prepareKeys(roundKeys);
                  output[state.index * 2] = block[0];
                  output[state.index * 2 + 1] = block[1];
                  output[state.index * 2 + 2] = block[2];
                  output[state.index * 2 + 3] = block[3];
                  // After it sets state.index to 0, this loop never writes it directly; only the
                  // reflected calls receive the state. The loop therefore ends when state.index
                  // reaches encoded.length or when a call fails.
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                  }
                }
                // Only the first length chars become the result, so any extra chars from the last
                // block are left out; provide passes 38.
                result[0] = new String(output, 0, length);
                return;
              }
              break;
            }
        }
        // Reached only after a failure. A reflective invocation wraps the thrown exception, so its
        // cause is rethrown in preference to the wrapper itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable error) {
        // Passes every throwable on unchanged, without wrapping it, so the method needs no throws
        // clause.
        throw rethrow(error);
      }
    }

    public static String provide() {
      int counter = provideCounter + 51;
      provideState = counter % 128;
      if (counter % 2 == 0) {
      }
      int[] encoded = {};
      Object[] result = new Object[1];
      // decryptString writes its String into result[0] rather than returning it. intern() makes
      // repeated provide() calls return one shared String object for equal contents.
      decryptString(encoded, 38, result);
      String value = ((String) result[0]).intern();
      int next = provideState + 49;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      return value;
    }

    /**
     * Builds count*4+1 bytes. The first byte is seed*4+103, and each next byte subtracts the
     * ENCODED_BYTES entry one past the previous read, starting at offset+5. For example, count 1
     * gives five bytes and reads four entries.
     */
    private static void decodeLookupName(byte seed, int offset, byte count, Object[] result) {
      int size = count * 4 + 1;
      int position = offset + 4;
      int outIndex = -1;
      int value = seed * 4 + 103;
      byte[] data = ENCODED_BYTES;
      byte[] buffer = new byte[size];
      int last = size - 1;
      // With no data array, the first byte instead becomes last minus offset+4.
      if (data == null) {
        value = last + -position;
      }
      while (true) {
        outIndex++;
        position++;
        buffer[outIndex] = (byte) value;
        if (outIndex == last) {
          // The hibyte constructor widens each byte into a char whose high byte is 0.
          result[0] = new String(buffer, 0);
          return;
        }
        value += -data[position];
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is unchecked and erased, so the throwable leaves unchanged
      // while callers see it as unchecked.
      throw (T) thrown;
    }
  }
}
