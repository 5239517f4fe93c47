/*
 * Builds a runtime exception whose message names a missing native library, the ABIs that were
 * searched and the directories that were found, then appends a suffix produced by a private
 * int-pair decoder. The decoder maps a key array through an int method looked up by reflection,
 * then runs each pair of ints through sixteen Feistel-style rounds keyed by a schedule, writing
 * four chars per pair. Each reflective Method lookup is stored in ReflectionCache.cache under an
 * int key, so it is resolved only once. The static counters serverPort and lastClientId are
 * rewritten on every pass, and their parity picks between switch branches.
 */
package com.getkeepsafe.relinker;

import java.lang.reflect.Method;
import java.util.Arrays;

import o.CipherState;
import o.ReflectionCache;

public class MissingLibraryException extends RuntimeException {
  /**
   * These are the source bytes for decodeName and for the byte arguments of the reflective name
   * lookups. They are assigned once, in the static initializer.
   */
  private static final byte[] keyBytes;
  private static final int seed;
  /**
   * The key array that decrypt reads twice, mapping each copy element by element through the
   * cached one-int reflective method.
   */
  private static int[] SERVER_PORT = new int[]{};
  /**
   * serverPort and lastClientId are shared counters that decrypt advances by fixed steps and keeps
   * modulo 128, feeding each result into the other.
   */
  private static int serverPort = 1;
  private static int lastClientId = 0;

  public MissingLibraryException(String libName, String[] abis, String[] sourceDirs) {
    // The full message is built before the superclass constructor runs, so getMessage already
    // includes the decoded suffix.
    super(buildMessage(libName, abis, sourceDirs));
  }

  private static String buildMessage(String libName, String[] abis, String[] sourceDirs) {
    // Example: libName foo, abis [arm64-v8a] and dirs [lib] give "Could not find 'foo'. Looked
    // for: [arm64-v8a], but only found: [lib]", and then the suffix. A null array prints as null.
    StringBuilder sb = new StringBuilder("Could not find '")
      .append(libName)
      .append("'. Looked for: ")
      .append(Arrays.toString(abis))
      .append(", but only found: ")
      .append(Arrays.toString(sourceDirs));

    Object[] obj = new Object[1];
    // One two-int block yields four chars, of which length 1 keeps only the first. intern returns
    // the pooled instance of that string.
    decrypt(new int[]{1885772008, 1441948879}, 1, obj);
    sb.append(((String) obj[0]).intern());

    return sb.toString();
  }

  // Deobfuscates a string packed as pairs of ints; the result is stored in out[0].
  private static void decrypt(int[] data, int length, Object[] out) {
    // Every failure is rethrown unchecked through sneakyThrow, so callers see the original
    // exception type without a throws clause.
    try {
      CipherState state = new CipherState();
      // Holds the four 16-bit chars of the current pair: the high and low halves of data[i] and of
      // data[i+1].
      char[] block = new char[4];
      // The output buffer gets two chars per input int. Only its first length chars become the
      // result.
      char[] chars = new char[data.length * 2];
      int[] key = SERVER_PORT;
      Throwable error;
      // A reflective failure leaves this block with error set and falls through to the rethrow
      // after it.
      work: {
        if (key != null) {
          // The counter's value modulo 128 goes back into serverPort. Its parity only selects a
          // switch case here, because both cases set up the same array and start index.
          int counter = lastClientId + 71;
          serverPort = counter % 128;
          int keyLength;
          int[] transformed;
          int index;
          switch (counter % 2 == 0 ? 26 : 13) {
            case 13:
              keyLength = key.length;
              transformed = new int[keyLength];
              index = 0;
              break;
            default:
              keyLength = key.length;
              transformed = new int[keyLength];
              index = 0;
              break;
          }
          while (true) {
            // Maps each key entry through the cached int method. Once index reaches keyLength, the
            // transformed copy replaces key.
            switch (index < keyLength ? 0 : 1) {
              case 0: {
                int step = lastClientId + 87;
                serverPort = step % 128;
                switch (step % 2 == 0 ? 47 : 73) {
                  case 73: {
                    int entry = key[index];
                    int value;
                    try {
                      Object[] args = {entry};
                      // On a cache miss, this loads the class, builds the method name with
                      // decodeName from keyBytes, resolves it with one int parameter and stores it
                      // under the same key for later passes.
                      Object method = ReflectionCache.cache.get(-1907295932);
                      if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte first = keyBytes[0];
                        byte second = keyBytes[0];
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first - 1), second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                      error = t;
                      break work;
                    }
                    transformed[index] = value;
                    index++;
                    break;
                  }
                  default: {
                    int entry = key[index];
                    int value;
                    try {
                      Object[] args = {entry};
                      Object method = ReflectionCache.cache.get(-1907295932);
                      if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte first = keyBytes[0];
                        byte second = keyBytes[0];
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first - 1), second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                      error = t;
                      break work;
                    }
                    transformed[index] = value;
                    index /= 1;
                    break;
                  }
                }
                int next = lastClientId + 103;
                serverPort = next % 128;
                if (next % 2 == 0) {
                }
                continue;
              }
              default:
                key = transformed;
                break;
            }
            break;
          }
        }
        // The schedule has as many slots as key. It is filled from the second transformed copy of
        // SERVER_PORT by the arraycopy below.
        int[] schedule = new int[key.length];
        int[] keySource = SERVER_PORT;
        int mode = keySource != null ? 37 : 10;
        transform: switch (mode) {
          case 37: {
            int counter = serverPort + 71;
            lastClientId = counter % 128;
            int keyLength;
            int[] transformed;
            int index;
            // An odd counter starts this transform at index 1, which leaves transformed[0] at
            // zero. An even counter starts at 0.
            switch (counter % 2 != 0 ? 49 : 40) {
              case 49:
                keyLength = keySource.length;
                transformed = new int[keyLength];
                index = 1;
                break;
              default:
                keyLength = keySource.length;
                transformed = new int[keyLength];
                index = 0;
                break;
            }
            while (true) {
              switch (index < keyLength ? 0 : 1) {
                case 1:
                  keySource = transformed;
                  break transform;
                default: {
                  int entry = keySource[index];
                  int value;
                  try {
                    Object[] args = {entry};
                    Object method = ReflectionCache.cache.get(-1907295932);
                    if (method == null) {
                      Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte first = keyBytes[0];
                      byte second = keyBytes[0];
                      Object[] name = new Object[1];
                      decodeName(first, (byte) (first - 1), second, name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.cache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                    error = t;
                    break work;
                  }
                  transformed[index] = value;
                  index++;
                  continue;
                }
              }
            }
          }
          default:
            break;
        }
        System.arraycopy(keySource, 0, schedule, 0, schedule.length);
        // blockIndex is never incremented in this loop. The state object is handed to the
        // reflective call at the end of each pass.
        state.blockIndex = 0;
        cipher: while (true) {
          // Once blockIndex reaches data.length, the first length chars become the result. For
          // example, one pair with length 1 gives a one-char string.
          if (state.blockIndex >= data.length) {
            out[0] = new String(chars, 0, length);
            return;
          }
          // Splits the two ints into four unsigned 16-bit chars, e.g. 0x12345678 gives 0x1234 and
          // 0x5678. left and right then rebuild the original ints from them.
          block[0] = (char) (data[state.blockIndex] >> 16);
          block[1] = (char) data[state.blockIndex];
          block[2] = (char) (data[state.blockIndex + 1] >> 16);
          block[3] = (char) data[state.blockIndex + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // expandKey is applied to the schedule both before and after each pair's rounds.
          CipherState.expandKey(schedule);
          int counter = serverPort + 99;
          lastClientId = counter % 128;
          int round;
          if (counter % 2 != 0) {
            round = 0;
          } else {
            round = 0;
          }
          // In each of the sixteen rounds, left is XORed with schedule[round] and passed through
          // roundFunction and a reflective call that also receives the state. The old right then
          // becomes left and the call's result becomes right.
          for (; round < 16; round++) {
            state.left = state.left ^ schedule[round];
            int mixed = CipherState.roundFunction(state.left);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.cache.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                  .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.cache.put(-1961624268, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break cipher;
            }
            state.left = state.right;
            state.right = value;
          }
          // Undoes the last round's swap, then XORs with schedule entries 16 and 17, so the
          // schedule needs at least 18 entries.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= schedule[16];
          state.left ^= schedule[17];
          int[] halves = {state.left, state.right};
          // Writes the two 32-bit halves back as four chars at positions blockIndex*2 through
          // blockIndex*2+3.
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.expandKey(schedule);
          chars[state.blockIndex * 2] = block[0];
          chars[state.blockIndex * 2 + 1] = block[1];
          chars[state.blockIndex * 2 + 2] = block[2];
          chars[state.blockIndex * 2 + 3] = block[3];
          // Advances the state to the next block.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(1839068945);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                .getMethod("", Object.class, Object.class);
              ReflectionCache.cache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
        }
      }
      // Unwraps one level of cause, so the exception raised inside a Method.invoke target is
      // thrown instead of its InvocationTargetException wrapper.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Builds a method name from the key bytes; the result is stored in out[0].
  private static void decodeName(short base, byte offset, byte lengthSeed, Object[] out) {
    // Reading starts at keyBytes[offset+6]. The first output byte is 103 - base*3, and each later
    // byte adds the next source byte to a running sum. The output length is 1 - lengthSeed*2, e.g.
    // lengthSeed -1 gives three bytes.
    int index = offset + 5;
    int value = 103 - base * 3;
    byte[] source = keyBytes;
    int size = 1 - lengthSeed * 2;
    byte[] result = new byte[size];
    int last = size - 1;
    int position;
    if (source == null) {
      value += last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // String(byte[], int) uses 0 as the high byte of every char, so each byte becomes a char
        // from 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      value += source[index];
      position = next;
    }
  }

  /**
   * Throws any Throwable without declaring it, because the cast to T is erased at run time. The
   * RuntimeException return type only lets callers write throw sneakyThrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    keyBytes = new byte[]{};
    seed = 158;
  }
}
