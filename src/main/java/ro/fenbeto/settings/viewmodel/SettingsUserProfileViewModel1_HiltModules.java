/*
 * Declares a view-model binding and a module that yields a String through a reversible block
 * transform. BindsModule's abstract binds exposes SettingsUserProfileViewModel1 as a ViewModel. In
 * KeyModule, provide picks an output length from a branch counter and calls decodeIterative.
 * decodeIterative first passes each keySchedule entry through a reflectively resolved int-to-int
 * method cached in ReflectionCache.methodCache. It then runs the int data, two ints per block,
 * through 16 Feistel rounds built from CipherState and further reflective calls, and writes the
 * resulting String into output[0]. All of KeyModule's state is static: counters written at each
 * branch and the shared method cache.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class SettingsUserProfileViewModel1_HiltModules {
  private SettingsUserProfileViewModel1_HiltModules() {}

  /**
   * The private constructor and abstract method mean this class only carries the binds
   * declaration; it is never instantiated here.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SettingsUserProfileViewModel1 vm);
  }

  public static final class KeyModule {
    private static final byte[] LOOKUP_BYTES = {};

    private static final int LOOKUP_SEED = 248;

    private static int decodeSeed = 0;

    private static int decodeState = 1;

    private static int provideSeed = 0;

    private static int provideState = 1;

    /**
     * decodeIterative runs each entry through the cached reflective method before use and reads
     * key[0] to key[17], so rounds and final whitening need at least 18 entries.
     */
    private static int[] keySchedule = new int[]{};

    private KeyModule() {}

    // Decrypts the encoded blocks with the key schedule; the key entries and the
    // round steps are resolved through reflection and cached.
    private static void decodeIterative(int[] data, int length, Object[] output) {
      try {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each input int carries two 16-bit chars, so n ints yield 2n chars; for example
        // 0x00410042 splits into 0x0041 and 0x0042.
        char[] chars = new char[data.length * 2];
        int[] table = keySchedule;
        Throwable failure;
        decode: {
          if (table != null) {
            // With decodeSeed 0 this is 75, so decodeState becomes 75; the empty odd/even branch
            // does not affect the result.
            int branch = decodeSeed + 75;
            decodeState = branch % 128;
            if (branch % 2 == 0) {}
            int tableLength = table.length;
            // The first pass decodes into a fresh array, leaving keySchedule untouched; the
            // decoded table is then used only through its length, to size key.
            int[] decodedTable = new int[tableLength];
            int index = 0;
            while (true) {
              switch (index < tableLength ? 0 : 1) {
                case 1:
                  table = decodedTable;
                  break;
                default:
                  {
                    int loopBranch = decodeSeed + 39;
                    decodeState = loopBranch % 128;
                    if (loopBranch % 2 == 0) {}
                    int entry = table[index];
                    int value;
                    try {
                      Object[] args = {entry};
                      // The method is fetched by a fixed int key from methodCache and resolved
                      // only on a miss, via loadClass and getMethod(name, int.class); any failure
                      // is stored in failure and leaves the decode block.
                      Object method = ReflectionCache.methodCache.get(-1907295932);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        // The arguments 0, -1 and 0 give decodeLookupName a count of 0, the
                        // one-byte name case.
                        decodeLookupName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decode;
                    }
                    decodedTable[index] = value;
                    index++;
                    continue;
                  }
              }
              break;
            }
          }
          // key takes its size from the decoded table but its contents from a second decode of
          // keySchedule below; both passes use the same method on the same array, so the lengths
          // agree.
          int[] key = new int[table.length];
          int[] source = keySchedule;
          if (source != null) {
            int sourceLength = source.length;
            int[] decodedSource = new int[sourceLength];
            int branch = decodeSeed + 15;
            decodeState = branch % 128;
            int index;
            switch (branch % 2 == 0 ? 1 : 0) {
              case 1:
                index = 0;
                break;
              default:
                index = 0;
                break;
            }
            for (; index < sourceLength; index++) {
              int entry = source[index];
              int value;
              try {
                Object[] args = {entry};
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeLookupName(zero, minusOne, (byte) (minusOne + 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1907295932, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decodedSource[index] = value;
            }
            try {
              source = decodedSource;
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          // Copies exactly key.length entries; source holds the decoded copy whenever keySchedule
          // is non-null.
          System.arraycopy(source, 0, key, 0, key.length);
          state.position = 0;
          blocks: while (true) {
            // Each block consumes data[position] and data[position + 1], so data needs an even
            // length; chars receives indices 2*position to 2*position + 3.
            if (state.position < data.length) {
              block[0] = (char) (data[state.position] >> 16);
              block[1] = (char) data[state.position];
              block[2] = (char) (data[state.position + 1] >> 16);
              block[3] = (char) data[state.position + 1];
              // Rebuilds each 32-bit half as (high << 16) + low, which reproduces the original int
              // from its two chars.
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              // transformKey is applied to key before the rounds of every block and again after
              // each block's output.
              CipherState.transformKey(key);
              int round = 0;
              // 16 rounds, then the final swap and output of the block.
              while (true) {
                switch (round < 16 ? 0 : 1) {
                  case 1:
                    try {
                      // Undoes the swap made by the last round, then XORs the halves with key[16]
                      // and key[17], the two entries after the 16 round keys.
                      int swap = state.left;
                      state.left = state.right;
                      state.right = swap;
                      state.right ^= key[16];
                      state.left ^= key[17];
                      int[] halves = {state.left, state.right};
                      block[0] = (char) (state.left >>> 16);
                      block[1] = (char) state.left;
                      block[2] = (char) (state.right >>> 16);
                      block[3] = (char) state.right;
                      CipherState.transformKey(key);
                      chars[state.position * 2] = block[0];
                      chars[state.position * 2 + 1] = block[1];
                      chars[state.position * 2 + 2] = block[2];
                      chars[state.position * 2 + 3] = block[3];
                      try {
                        // The invoked method receives the CipherState twice; this loop never
                        // advances state.position itself, so moving on to the next block depends
                        // on what that call does to state.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1839068945);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                              .getMethod("", Object.class, Object.class);
                          ReflectionCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                      } catch (Throwable thrown) {
                        // Reflective invocation wraps thrown exceptions, so the cause is rethrown
                        // when present to surface the original error.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw thrown;
                      }
                    } catch (Exception thrown) {
                      throw thrown;
                    }
                  default:
                    {
                      // Round i XORs the left half with key[i], mixes it with transformHalf, and
                      // passes the result with state to a reflective method; its int return
                      // becomes the new right half while the old right becomes left.
                      state.left ^= key[round];
                      int mixed = CipherState.transformHalf(state.left);
                      int value;
                      try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                              .getMethod("", Object.class, int.class, Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break blocks;
                      }
                      state.left = state.right;
                      state.right = value;
                      round++;
                      continue;
                    }
                }
              }
            }
            // Only the first length chars become the string; for example, length 53 from 28 ints
            // (56 chars) drops the last 3.
            output[0] = new String(chars, 0, length);
            return;
          }
        }
        // Reached only after a break out of decode or blocks; failure is unwrapped the same way as
        // in the inner handler.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Rethrows any throwable, checked or not, as it is, so callers see the original exception
        // type.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // With provideSeed 0 the branch value is 47, which is odd, so case 24 runs and requests 56
      // chars; an even value would request 53. intern then returns the pooled copy.
      int branch = provideSeed + 47;
      provideState = branch % 128;
      String value;
      switch (branch % 2 == 0 ? 51 : 24) {
        case 24:
          {
            int[] data = {};
            Object[] output = new Object[1];
            decodeIterative(data, 56, output);
            value = ((String) output[0]).intern();
            break;
          }
        default:
          {
            int[] data = {};
            Object[] output = new Object[1];
            decodeIterative(data, 53, output);
            value = ((String) output[0]).intern();
            break;
          }
      }
      return value;
    }

    // Builds the name of a method that is looked up through reflection.
    private static void decodeLookupName(int count, byte start, byte base, Object[] output) {
      byte[] bytes = LOOKUP_BYTES;
      // The length is 1 - 2*count; count 0 gives 1, so the loop writes result[0] and returns
      // before bytes is ever indexed.
      int length = 1 - count * 2;
      int value = base * 4 + 103;
      int position = start + 4;
      byte[] result = new byte[length];
      int index;
      // When bytes is null the starting value is shifted by -length; otherwise it starts at base *
      // 4 + 103.
      if (bytes == null) {
        index = 0;
        value += -length;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        index++;
        position++;
        if (index == length) {
          // The String(byte[], hibyte) constructor maps each byte to a char with high byte 0.
          output[0] = new String(result, 0);
          return;
        }
        // Each later byte is the previous value minus the next table entry, read from start + 5
        // onward.
        value += -bytes[position];
      }
    }

    /**
     * The cast to T erases to Throwable, so no checked exception is declared; the RuntimeException
     * return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
