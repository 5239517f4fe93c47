/*
 * Exposes two nested holders: BindsModule declares an abstract method that hands the onboarding
 * address view model out as an androidx ViewModel, and KeyModule produces a String through
 * provide(). provide() passes a packed int array and a length to decrypt. decrypt first maps every
 * entry of keys through a static int-to-int method found by reflection and copies the results into
 * a round schedule. It then turns each pair of ints into four chars through sixteen mixing rounds.
 * Reflected methods are cached in MethodCache.methods under fixed integer ids, and exceptions from
 * key mapping are unwrapped to their cause and rethrown unchecked.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.MethodCache;

public final class OnboardingForeignCountryAddressViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the nested
   * types.
   */
  private OnboardingForeignCountryAddressViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so only code inside the enclosing class can subclass it.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Takes the concrete view model and returns it typed as ViewModel, so consumers can ask for
     * the base type.
     */
    public abstract ViewModel binds(OnboardingForeignCountryAddressViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source that decodeName walks to build a method name; each byte read is subtracted from
     * the running value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * decodeParity and decodeStep are rewritten from one another plus a constant, modulo 128,
     * throughout decrypt, which keeps them in 0..127 while they start non-negative.
     */
    private static int decodeParity;
    private static int decodeStep;
    private static int provideStep;
    private static int provideParity;
    /**
     * Encoded key words; decrypt maps each one through the reflected int-to-int method before it
     * enters the schedule, so the schedule length equals keys.length.
     */
    private static int[] keys;

    static {
      NAME_SEED = 114;
      decodeParity = 0;
      decodeStep = 1;
      provideStep = 0;
      provideParity = 1;
      keys = new int[]{};
    }

    private KeyModule() {}

    // Decrypts the packed character pairs in data into a string of the given length.
    private static void decrypt(int[] data, int length, Object[] out) {
      try {
        // state carries the block position and the two 32-bit halves between this loop and the
        // reflected helpers that receive it.
        CipherState state = new CipherState();
        char[] chunk = new char[4];
        // Two chars per input int: data of 4 ints gives an 8-char buffer.
        char[] chars = new char[data.length * 2];
        int[] keySource;
        Exception error;
        try {
          keySource = KeyModule.keys;
        } catch (Exception caught) {
          error = caught;
          throw error;
        }
        Throwable failure;
        decode: {
          int[] decodedKeys;
          if (keySource != null) {
            int count = keySource.length;
            decodedKeys = new int[count];
            int index = 0;
            while (true) {
              // Any value but 68 falls to default, and the break after the switch ends the loop
              // once index reaches count.
              switch (index < count ? 68 : 57) {
                case 68:
                  {
                    int key = keySource[index];
                    int value;
                    try {
                      Object[] args = {key};
                      // The mapping method is cached under a fixed id; on a miss its class is
                      // loaded, its name is built by decodeName, and getMethod resolves it with
                      // one int parameter before it is stored.
                      Object method = MethodCache.methods.get(-1907295932);
                      if (method == null) {
                        Class owner = (Class) MethodCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        MethodCache.methods.put(-1907295932, method);
                      }
                      // invoke with a null receiver needs a static method; any failure here,
                      // including the Integer cast, is kept in failure and leaves the decode
                      // block.
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decode;
                    }
                    decodedKeys[index] = value;
                    index++;
                    continue;
                  }
                default:
                  break;
              }
              break;
            }
          } else {
            decodedKeys = keySource;
          }
          // decodedKeys and copiedKeys both come from keys, so copying schedule.length entries
          // fits as long as keys is the same array at both reads.
          int[] schedule = new int[decodedKeys.length];
          int[] keyArray = KeyModule.keys;
          int[] copiedKeys;
          if (keyArray != null) {
            int step;
            try {
              step = decodeStep;
            } catch (Exception thrown) {
              error = thrown;
              throw error;
            }
            int next = step + 33;
            int nextState = next % 128;
            try {
              decodeParity = nextState;
              int parity = next % 2;
            } catch (Exception thrown) {
              throw thrown;
            }
            int count = keyArray.length;
            copiedKeys = new int[count];
            int index = 0;
            while (true) {
              switch (index < count ? 1 : 0) {
                case 1:
                  {
                    int key = keyArray[index];
                    int value;
                    try {
                      Object[] args = {key};
                      Object method = MethodCache.methods.get(-1907295932);
                      if (method == null) {
                        Class owner = (Class) MethodCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        MethodCache.methods.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decode;
                    }
                    copiedKeys[index] = value;
                    index++;
                    continue;
                  }
                default:
                  break;
              }
              break;
            }
          } else {
            copiedKeys = keyArray;
          }
          System.arraycopy(copiedKeys, 0, schedule, 0, schedule.length);
          state.index = 0;
          // Nothing in this method advances state.index; the state object is passed to the
          // reflective call after each block. A failure in either per-block call leaves this loop,
          // and the result is built from the chars written so far.
          blocks: while (true) {
            if (state.index < data.length) {
              int step = decodeParity + 45;
              decodeStep = step % 128;
              if (step % 2 == 0) {}
              // Each block reads data[index] and data[index + 1] and splits them into high and low
              // 16-bit chars; the char cast keeps the same bits whether the shift is signed, as
              // here, or unsigned, as below.
              chunk[0] = (char) (data[state.index] >> 16);
              chunk[1] = (char) data[state.index];
              chunk[2] = (char) (data[state.index + 1] >> 16);
              chunk[3] = (char) data[state.index + 1];
              // Rebuilds the two 32-bit halves: an int 0x00050007 splits into chars 5 and 7, and
              // (5 << 16) + 7 gives it back.
              state.left = (chunk[0] << 16) + chunk[1];
              state.right = (chunk[2] << 16) + chunk[3];
              // processKeys receives the schedule before the rounds and again after each block, so
              // each block uses the schedule as that call leaves it.
              CipherState.processKeys(schedule);
              for (int round = 0; round < 16; round++) {
                try {
                  int next = decodeStep + 7;
                  decodeParity = next % 128;
                  int parity = next % 2;
                } catch (Exception thrown) {
                  error = thrown;
                  throw error;
                }
                // Each round XORs the left half with that round's subkey and passes
                // roundFunction's result to the reflected helper. The helper's return value
                // becomes the new right half, while the old right half moves left. The rounds use
                // schedule[0] through schedule[15].
                state.left ^= schedule[round];
                int mixed = CipherState.roundFunction(state.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = MethodCache.methods.get(-1961624268);
                  if (method == null) {
                    method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    MethodCache.methods.put(-1961624268, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break blocks;
                }
                state.left = state.right;
                state.right = value;
              }
              // The last round's swap is undone, then schedule[16] and schedule[17] are folded in,
              // so the schedule needs at least 18 entries.
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= schedule[16];
              state.left ^= schedule[17];
              int[] block = {state.left, state.right};
              chunk[0] = (char) (state.left >>> 16);
              chunk[1] = (char) state.left;
              chunk[2] = (char) (state.right >>> 16);
              chunk[3] = (char) state.right;
              CipherState.processKeys(schedule);
              // Output for the block at index i goes to chars[2i] through chars[2i + 3]; with
              // index 2 it fills chars 4 to 7.
              chars[state.index * 2] = chunk[0];
              chars[state.index * 2 + 1] = chunk[1];
              chars[state.index * 2 + 2] = chunk[2];
              chars[state.index * 2 + 3] = chunk[3];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.methods.get(1839068945);
                if (method == null) {
                  method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                      .getMethod("", Object.class, Object.class);
                  MethodCache.methods.put(1839068945, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
            }
            // Only the first length chars are kept: 4 ints give 8 chars, and a length of 7 drops
            // the last one.
            String result = new String(chars, 0, length);
            int step = decodeStep + 35;
            decodeParity = step % 128;
            switch (step % 2 != 0 ? 59 : 93) {
              case 59:
                try {
                  int size = ((Object[]) null).length;
                  out[0] = result;
                  break;
                } catch (Throwable thrown) {
                  throw thrown;
                }
              default:
                out[0] = result;
                break;
            }
            return;
          }
        }
        // Reached only when mapping a key fails; Method.invoke wraps the called method's exception
        // in an InvocationTargetException, so that cause is thrown when present.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable unexpected) {
        // rethrow lets checked throwables leave this method unchanged and undeclared.
        throw rethrow(unexpected);
      }
    }

    public static String provide() {
      int step = provideStep + 105;
      provideParity = step % 128;
      if (step % 2 == 0) {}
      int[] data = {};
      Object[] out = new Object[1];
      // decrypt stores its string in out[0]; 72 is the number of chars kept.
      decrypt(data, 72, out);
      // intern returns the pooled instance, so every call hands back the same reference for equal
      // text.
      String name = ((String) out[0]).intern();
      int next = provideStep + 107;
      provideParity = next % 128;
      if (next % 2 == 0) {}
      return name;
    }

    // Builds a reflected method name from the bytes in NAME_DATA.
    private static void decodeName(short base, int lengthSeed, int offsetSeed, Object[] out) {
      // The starting value, output size and read position all derive from the arguments: base 2,
      // lengthSeed -1 and offsetSeed 0 give value 107, size 4 and position 4.
      int value = base * 2 + 103;
      int size = 1 - lengthSeed * 3;
      int position = 4 - offsetSeed * 4;
      byte[] source = NAME_DATA;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
        index = 0;
        value = position + -value;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        // The byte is written before the last-index check, so size bytes are produced while
        // NAME_DATA is read size - 1 times; with size 4 and position 4 it reads entries 4 to 6.
        bytes[index] = (byte) value;
        if (index == last) {
          // The hibyte form of the String constructor makes each char from one byte with a zero
          // high byte.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[position];
        index++;
        value += -delta;
        position++;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the throwable leaves as it is; the RuntimeException
      // return type lets callers write throw rethrow(x) so the compiler sees that path end.
      throw (T) thrown;
    }
  }
}
