/*
 * Holds two nested types for NotificationsSettingsViewModel. KeyModule produces a String through
 * provide(): it runs packed int data through decrypt, a 16-round Feistel-style loop whose round
 * keys and mixing step come from methods looked up by reflection and cached in
 * ReflectionCache.methods. decodeName rebuilds reflective method names from nameBytes. BindsModule
 * only declares that a NotificationsSettingsViewModel can be supplied where a ViewModel is asked
 * for. The static counters in KeyModule are shared by every call and change on each call to
 * decrypt and provide.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class NotificationsSettingsViewModel_HiltModules {

  /**
   * The private constructor means no instance of this outer holder can be created.
   */
  private NotificationsSettingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * Holds per-character deltas. decodeName subtracts each one from a running value to get the
     * next byte of a name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeSeed and decodeState take turns feeding each other inside decrypt, each stored modulo
     * 128. The parity of the sum selects a branch.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * provideSeed and provideState form the same kind of alternating pair for provide().
     */
    private static int provideSeed;
    private static int provideState;
    /**
     * Holds the raw key words. decrypt passes each one through a reflectively found method before
     * use. The block loop reads roundKeys[0] to roundKeys[17], so the key must have at least 18
     * entries.
     */
    private static int[] keySchedule;

    static {
      nameSeed = 162;
      decodeSeed = 0;
      decodeState = 1;
      provideSeed = 0;
      provideState = 1;
      keySchedule = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes packed string data with a 16-round Feistel block cipher.
    private static void decrypt(int[] data, int length, Object[] result) {
      // Every failure in this method ends at the outer catch and is rethrown through sneakyThrow,
      // so callers never see a checked exception declared.
      try {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each input int becomes two chars (its high and low 16 bits), so the output holds twice
        // as many chars as data has ints.
        char[] output = new char[data.length * 2];
        int[] key = keySchedule;
        Throwable error;
        decode: {
          // First pass: each key word is resolved through the cached reflective method. If any
          // lookup or invoke fails, the error is recorded and control leaves the decode block for
          // the rethrow below.
          if (key != null) {
            int keyLength = key.length;
            int[] resolvedKey = new int[keyLength];
            int index = 0;
            while (index < keyLength) {
              // For example, decodeState 1 gives 58, so decodeSeed becomes 58, and because 58 is
              // even, case 0 is chosen.
              int branch = decodeState + 57;
              decodeSeed = branch % 128;
              switch (branch % 2 != 0 ? 1 : 0) {
                case 0:
                  {
                    int value = key[index];
                    int resolved;
                    try {
                      Object[] args = {value};
                      // The Method is cached under a fixed integer key. The class lookup and the
                      // name decoding therefore run only on the first miss, and later calls reuse
                      // the cached Method.
                      Object method = ReflectionCache.methods.get(-1907295932);
                      if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                        method = target.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                      }
                      // The method is invoked with a null receiver, so it must be static. Its
                      // Integer result is unboxed into an int.
                      resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      error = caught;
                      // This break only leaves the switch. The break decode that follows the
                      // switch then sends control to the error handling below.
                      break;
                    }
                    resolvedKey[index] = resolved;
                    index++;
                    // Skips the break decode after the switch and goes on to the next key word.
                    continue;
                  }
                default:
                  {
                    int value = key[index];
                    int resolved;
                    try {
                      Object[] args = {value};
                      Object method = ReflectionCache.methods.get(-1907295932);
                      if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                        method = target.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                      }
                      resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      error = caught;
                      break;
                    }
                    resolvedKey[index] = resolved;
                    index /= 0;
                    continue;
                  }
              }
              break decode;
            }
            // From here on, the array produced by this first pass only fixes how long roundKeys
            // is.
            key = resolvedKey;
          }
          int[] roundKeys = new int[key.length];
          // Second pass: keySchedule is resolved again from scratch. These values, not the ones
          // from the first pass, are the ones copied into roundKeys.
          int[] copiedKey = keySchedule;
          if (copiedKey != null) {
            int keyLength = copiedKey.length;
            int[] resolvedCopy = new int[keyLength];
            for (int index = 0; index < keyLength; index++) {
              int value = copiedKey[index];
              int resolved;
              try {
                Object[] args = {value};
                Object method = ReflectionCache.methods.get(-1907295932);
                if (method == null) {
                  Class target = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                  byte seed = (byte) 0;
                  byte seedCopy = (byte) seed;
                  Object[] nameHolder = new Object[1];
                  decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                  method = target.getMethod((String) nameHolder[0], int.class);
                  ReflectionCache.methods.put(-1907295932, method);
                }
                resolved = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                error = caught;
                break decode;
              }
              resolvedCopy[index] = resolved;
            }
            copiedKey = resolvedCopy;
          }
          System.arraycopy(copiedKey, 0, roundKeys, 0, roundKeys.length);
          state.position = 0;
          // Each iteration handles one block made of data[pos] and data[pos + 1], so data needs an
          // even length. Nothing in this method moves state.position past 0. Moving through data
          // depends on the reflective call made after each block, which is given state.
          blocks: while (true) {
            if (state.position < data.length) {
              // Each int is split into its high and low 16 bits and then put back together. For
              // example, 0x00010002 gives block[0]=1 and block[1]=2, and left becomes (1<<16)+2 =
              // 65538.
              block[0] = (char) (data[state.position] >> 16);
              block[1] = (char) data[state.position];
              block[2] = (char) (data[state.position + 1] >> 16);
              block[3] = (char) data[state.position + 1];
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              // updateKeys runs once before the rounds of each block and once again after them.
              CipherState.updateKeys(roundKeys);
              int round = 0;
              while (true) {
                // While round is below 16, a Feistel round runs. At 16, the finishing step runs
                // instead.
                switch (round < 16 ? 12 : 59) {
                  case 12:
                    {
                      int branch = decodeSeed + 75;
                      decodeState = branch % 128;
                      if (branch % 2 == 0) {}
                      // Each round XORs left with that round's key and passes it through
                      // roundFunction. A reflective call combines the result with state to make
                      // the new right half, and the old right half becomes left.
                      state.left ^= roundKeys[round];
                      int mixed = CipherState.roundFunction(state.left);
                      int resolved;
                      try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                          method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                              .getMethod("", Object.class, int.class, Object.class,
                              Object.class);
                          ReflectionCache.methods.put(-1961624268, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable caught) {
                        error = caught;
                        break;
                      }
                      state.left = state.right;
                      state.right = resolved;
                      round++;
                      continue;
                    }
                  default:
                    {
                      // Swaps the halves back to undo the last round's swap. It then XORs right
                      // with roundKeys[16] and left with roundKeys[17].
                      int swap = state.left;
                      state.left = state.right;
                      state.right = swap;
                      state.right ^= roundKeys[16];
                      state.left ^= roundKeys[17];
                      int[] halves = {state.left, state.right};
                      block[0] = (char) (state.left >>> 16);
                      block[1] = (char) state.left;
                      block[2] = (char) (state.right >>> 16);
                      block[3] = (char) state.right;
                      CipherState.updateKeys(roundKeys);
                      // A block at position p fills output[2p] to output[2p+3], one char for each
                      // 16-bit half.
                      output[state.position * 2] = block[0];
                      output[state.position * 2 + 1] = block[1];
                      output[state.position * 2 + 2] = block[2];
                      output[state.position * 2 + 3] = block[3];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1839068945);
                        if (method == null) {
                          method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                              .getMethod("", Object.class, Object.class);
                          ReflectionCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After the reflective call succeeds, the next block starts. A failure
                        // passes through the three breaks to the rethrow and never reaches the
                        // result line.
                        continue blocks;
                      } catch (Throwable caught) {
                        error = caught;
                        break;
                      }
                    }
                }
                break;
              }
              break;
            }
            // This line is reached only once position is no longer below data.length. Only the
            // first length chars are kept, so length must not be more than twice data.length.
            result[0] = new String(output, 0, length);
            return;
          }
        }
        // Method.invoke wraps an exception thrown by the target in an InvocationTargetException.
        // Rethrowing the cause shows the underlying failure instead of that wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // sneakyThrow never returns. The throw of its return value is only there to satisfy the
        // compiler.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Works through the provide counters, decodes the fixed data into the key string, and interns
     * it so every equal result is the same String instance. For example, with provideSeed 0,
     * provideState becomes 81; next comes 81+67=148, so provideSeed becomes 20. Since 148 is even,
     * case 0 runs and the key is returned.
     */
    public static String provide() {
      int nonZero = 1;
      int branch = provideSeed + 81;
      provideState = branch % 128;
      if (branch % 2 == 0) {}
      int[] data = {};
      Object[] result = new Object[1];
      decrypt(data, 57, result);
      String key = ((String) result[0]).intern();
      int nextBranch = provideState + 67;
      provideSeed = nextBranch % 128;
      switch (nextBranch % 2 == 0 ? 0 : nonZero) {
        case 0:
          break;
        default:
          try {
            int dead = 78 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return key;
    }

    // Rebuilds a reflective member name from the offsets in nameBytes.
    private static void decodeName(byte offsetSeed, byte valueSeed, short lengthSeed, Object[] result) {
      int length = 1 - lengthSeed * 2;
      int start = offsetSeed * 2 + 4;
      int value = 103 - valueSeed * 2;
      byte[] source = nameBytes;
      byte[] out = new byte[length];
      int last = length - 1;
      int count;
      int cursor;
      if (source == null) {
        count = 0;
        cursor = start;
        cursor++;
        value += -start;
      } else {
        count = 0;
        cursor = start;
      }
      while (true) {
        // Each byte is written before the end check, so a one-byte name reads nothing from source.
        out[count] = (byte) value;
        int next = count + 1;
        if (count == last) {
          // This String constructor uses a high byte of 0, so each byte b becomes the char (b &
          // 0xff), in the range 0 to 255.
          result[0] = new String(out, 0);
          return;
        }
        byte delta = source[cursor];
        count = next;
        cursor++;
        value += -delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and not implemented here. It only declares that a NotificationsSettingsViewModel
     * can be supplied as a ViewModel.
     */
    public abstract ViewModel binds(NotificationsSettingsViewModel viewModel);
  }
}
