/*
 * Supplies the bindings for AccountTransferMoneyDetailsViewModel. BindsModule declares the view
 * model as a ViewModel. KeyModule.provide builds a string at run time by handing an int array to
 * decode. decode turns keySchedule into round keys through a reflective int-to-int method, runs
 * each pair of ints through sixteen Feistel-style rounds whose round function is a second
 * reflective call, and writes the chars into out[0]. Each reflective Method is looked up once and
 * cached in ReflectionRegistry.methodCache under a fixed int key. Failures are unwrapped to their
 * cause and rethrown unchecked through rethrow.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionRegistry;

public final class AccountTransferMoneyDetailsViewModel_HiltModules {
  private AccountTransferMoneyDetailsViewModel_HiltModules() {
  }
  
  /**
   * binds has no body and the constructor is private, so this class only states that an
   * AccountTransferMoneyDetailsViewModel is supplied where a ViewModel is wanted.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }
    
    public abstract ViewModel binds(AccountTransferMoneyDetailsViewModel vm);
  }
  
  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    /**
     * counter is set only in the static block and decode only reads it, so the step values
     * computed there stay the same between calls; counterMod receives those steps modulo 128.
     */
    private static int counter;
    private static int counterMod;
    private static int provideCounter;
    private static int provideCounterMod;
    /**
     * decode maps each entry through the reflective int method before use, and the rounds read
     * keys[0] to keys[17], so at least 18 entries are needed.
     */
    private static int[] keySchedule;

    static {
      encodedSeed = 60;
      counter = 0;
      counterMod = 1;
      provideCounter = 0;
      provideCounterMod = 1;
      keySchedule = new int[]{};
    }

    private KeyModule() {
    }

    // Decodes the packed int blocks in data into a string of the given length and stores it in out[0].
    private static void decode(int[] data, int length, Object[] out) {
      // Every throwable, including checked ones from reflection, reaches the outer catch and
      // leaves through rethrow, so decode needs no throws clause.
      try {
        CipherState state = new CipherState();
        char[] halves = new char[4];
        // Each int of data yields two chars, so chars holds data.length * 2 entries, and length
        // must not exceed that.
        char[] chars = new char[data.length * 2];
        int[] source = keySchedule;
        Throwable failure;
        resolve: {
          int[] resolved;
          // Maps each keySchedule entry through the reflective method; this array sets only the
          // size of keys, whose values come from the second pass below.
          if (source != null) {
            int count = source.length;
            resolved = new int[count];
            int index = 0;
            while (true) {
              switch (index < count ? 1 : 0) {
                case 1:
                  {
                    int key = source[index];
                    int value;
                    try {
                      Object[] args = {key};
                      // The Method is found once and cached under this key, so later lookups skip
                      // loadClass, decodeName and getMethod; invoke passes null as the receiver,
                      // so the method must be static.
                      Object method = ReflectionRegistry.methodCache.get(-1907295932);
                      if (method == null) {
                        Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                        byte start = (byte) -1;
                        byte offset = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionRegistry.methodCache.put(-1907295932, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break resolve;
                    }
                    resolved[index] = value;
                    index++;
                    int step = counter + 105;
                    counterMod = step % 128;
                    if (step % 2 == 0) {}
                    continue;
                  }
                default:
                  break;
              }
              break;
            }
          } else {
            resolved = source;
          }
          int[] keys = new int[resolved.length];
          int[] schedule = keySchedule;
          int[] copied;
          // Maps every entry again through the same cached Method; these results are the ones
          // copied into keys.
          switch (schedule != null ? 1 : 98) {
            case 98:
              copied = schedule;
              break;
            default:
              {
                int count = schedule.length;
                copied = new int[count];
                for (int index = 0; index < count; index++) {
                  int key = schedule[index];
                  int value;
                  try {
                    Object[] args = {key};
                    Object method = ReflectionRegistry.methodCache.get(-1907295932);
                    if (method == null) {
                      Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                      byte start = (byte) -1;
                      byte offset = (byte) (start + 1);
                      Object[] name = new Object[1];
                      decodeName(start, offset, (byte) offset, name);
                      method = owner.getMethod((String) name[0], int.class);
                      ReflectionRegistry.methodCache.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break resolve;
                  }
                  copied[index] = value;
                }
                break;
              }
          }
          System.arraycopy(copied, 0, keys, 0, keys.length);
          state.index = 0;
          // Each pass handles two ints (four chars) with 16 rounds.
          blocks: while (true) {
            if (state.index < data.length) {
              // Reads data[index + 1], so data.length must be even. For example, data[i] =
              // 0x80000001 gives the halves 0x8000 and 0x0001, and because chars are unsigned,
              // (0x8000 << 16) + 0x0001 rebuilds 0x80000001 exactly.
              halves[0] = (char) (data[state.index] >> 16);
              halves[1] = (char) data[state.index];
              halves[2] = (char) (data[state.index + 1] >> 16);
              halves[3] = (char) data[state.index + 1];
              state.left = (halves[0] << 16) + halves[1];
              state.right = (halves[2] << 16) + halves[3];
              // keys goes to shuffleKeys before and after each block's rounds, and whatever that
              // leaves in the array is what the next block starts from.
              CipherState.shuffleKeys(keys);
              int round = 0;
              while (true) {
                switch (round < 16 ? 55 : 11) {
                  case 11:
                    try {
                      // Undoes the last round's swap, then XORs in keys[16] and keys[17], the two
                      // entries past the sixteen round keys.
                      int previous = state.left;
                      state.left = state.right;
                      state.right = previous;
                      state.right ^= keys[16];
                      state.left ^= keys[17];
                      int[] block = {state.left, state.right};
                      // Using >>> here and >> when reading gives the same char, because the cast
                      // keeps only the low 16 bits: 0x80000001 shifted either way ends in 0x8000.
                      halves[0] = (char) (state.left >>> 16);
                      halves[1] = (char) state.left;
                      halves[2] = (char) (state.right >>> 16);
                      halves[3] = (char) state.right;
                      CipherState.shuffleKeys(keys);
                      // The block at state.index i fills chars 2i to 2i + 3; for i = 2, that is
                      // chars 4 to 7.
                      chars[state.index * 2] = halves[0];
                      chars[state.index * 2 + 1] = halves[1];
                      chars[state.index * 2 + 2] = halves[2];
                      chars[state.index * 2 + 3] = halves[3];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Nothing in this method advances state.index, so this call, made just
                        // before continue blocks, is the only step between one block and the next.
                        Object method = ReflectionRegistry.methodCache.get(1839068945);
                        if (method == null) {
                          method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39))
                              .getMethod("", Object.class, Object.class);
                          ReflectionRegistry.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                      } catch (Throwable thrown) {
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
                      int step = counter + 7;
                      counterMod = step % 128;
                      if (step % 2 == 0) {}
                      // Each round XORs left with keys[round], passes it through scramble and the
                      // reflective round function, then moves right into left and the result into
                      // right.
                      state.left ^= keys[round];
                      int mixed = CipherState.scramble(state.left);
                      int value;
                      try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-1961624268);
                        if (method == null) {
                          method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                              .getMethod("", Object.class, int.class, Object.class, Object.class);
                          ReflectionRegistry.methodCache.put(-1961624268, method);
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
            // This is reached once state.index passes the end of data; any chars after the first
            // length are dropped.
            String result = new String(chars, 0, length);
            int step = counter + 107;
            counterMod = step % 128;
            if (step % 2 == 0) {
              try {
                int trap = 0 / 0;
                out[0] = result;
              } catch (Throwable thrown) {
                throw thrown;
              }
            } else {
              out[0] = result;
            }
            return;
          }
        }
        // This is reached through break resolve or break blocks. getCause strips the wrapper that
        // Method.invoke adds, and a throwable with no cause is thrown as it is.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow never returns; writing throw lets the compiler see that this path ends.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // Starting from provideCounter = 0, step 105 sets provideCounterMod to 105, and next = 222
      // sets provideCounter to 94 and takes case 50. The second call gives 199 → 71 and 188 → 60.
      int step = provideCounter + 105;
      provideCounterMod = step % 128;
      if (step % 2 == 0) {}
      int[] data = {};
      Object[] out = new Object[1];
      decode(data, 65, out);
      // intern returns the pooled instance, so equal results share one String object.
      String key = ((String) out[0]).intern();
      int next = provideCounterMod + 117;
      provideCounter = next % 128;
      switch (next % 2 != 0 ? 2 : 50) {
        case 50:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return key;
    }

    // Builds a short name from the encoded byte table and stores it in out[0].
    private static void decodeName(short start, byte offset, byte lengthSeed, Object[] out) {
      // With the arguments decode passes (-1, 0, 0), position starts at 3, size is 1 and last is
      // 0, so the loop stores one byte and returns before reading table.
      byte[] table = encodedBytes;
      int position = start + 4;
      int size = 1 - lengthSeed * 4;
      int current = 103 - offset * 3;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int written;
      if (table == null) {
        written = 0;
        current += -position;
      } else {
        written = 0;
      }
      while (true) {
        position++;
        // Each byte is written before the table is read for the next one, so a size of n reads n -
        // 1 entries, starting at index start + 5.
        bytes[written] = (byte) current;
        int next = written + 1;
        if (written == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[position];
        written = next;
        current += -delta;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any throwable passes through unchanged; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
