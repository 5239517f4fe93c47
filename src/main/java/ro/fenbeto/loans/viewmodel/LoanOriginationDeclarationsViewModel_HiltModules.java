/*
 * Supplies a string for a view model: KeyModule.provide decodes a char array with a two-char block
 * routine of sixteen rounds, whose mixing step is a reflectively loaded method cached in
 * ReflectionCache. decodeName builds a method name from a start byte plus deltas from
 * encodedBytes, and it runs only on a cache miss for the state-advancing call. Static counters
 * choose branches by parity, and results travel back through one-element out arrays. BindsModule
 * only declares an abstract binding to ViewModel.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockDecodeState;
import o.ReflectionCache;

public final class LoanOriginationDeclarationsViewModel_HiltModules {
  private LoanOriginationDeclarationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationDeclarationsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte deltas read by decodeName; each one is added to the running value to give the next
     * output byte.
     */
    private static final byte[] encodedBytes;

    private static final int xorSeed = 114;

    /**
     * Parity counters; each update stores a sum modulo 128.
     */
    private static int stepA = 0;

    private static int stepB = 1;

    private static int indexA = 0;

    private static int indexB = 1;

    /**
     * charC and charA, after an XOR with a long constant and truncation to 16 bits, are added into
     * each mix, while charD and charB are passed straight to the round method.
     */
    private static char charA = 14668;

    private static char charB = 31404;

    private static char charC = 51874;

    private static char charD = 50645;

    static {
      encodedBytes = new byte[] {
      };
    }

    private KeyModule() {
    }

    public static String provide() {
      // indexB is never reassigned, so index is always 86, which is even, and decodeString is
      // called with length 60.
      int index = indexB + 85;
      indexA = index % 128;
      String result;
      if (index % 2 == 0) {
        Object[] out = new Object[1];
        decodeString(new char[] {
        }, 60, out);
        result = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decodeString(new char[] {
        }, 35, out);
        result = ((String) out[0]).intern();
      }
      return result;
    }

    /**
     * Builds a string of length 1 - offsetSeed * 2, starting at 72 - shiftSeed * 3 and adding
     * encodedBytes entries from index 4 - lenSeed * 3 on. With all arguments zero, as used here,
     * length is 1 and last is 0, so one byte, 72, is written and the method returns before reading
     * the table.
     */
    private static void decodeName(short offsetSeed, byte shiftSeed, int lenSeed, Object[] out) {
      int shift = 4 - lenSeed * 3;
      int seed = 72 - shiftSeed * 3;
      int length = 1 - offsetSeed * 2;
      byte[] dst = new byte[length];
      int last = length - 1;
      int idx;
      int src;
      if (encodedBytes == null) {
        idx = 0;
        src = shift;
        src++;
        seed = last + shift;
      } else {
        idx = 0;
        src = shift;
      }
      while (true) {
        dst[idx] = (byte) seed;
        int next = idx + 1;
        if (idx == last) {
          // String(byte[], int hibyte) sets each char's high byte to 0, so each char is its byte
          // masked to 0 to 255.
          out[0] = new String(dst, 0);
          return;
        }
        // The byte cast at the top of the loop wraps the running int sum to 8 bits.
        byte delta = encodedBytes[src];
        idx = next;
        src++;
        seed += delta;
      }
    }

    /**
     * Decodes data two chars at a time into buffer and returns the first length chars in out[0].
     * Each block reads and writes position + 1, and length must not exceed data.length.
     */
    private static void decodeString(char[] data, int length, Object[] out) {
      try {
        BlockDecodeState state = new BlockDecodeState();
        char[] buffer = new char[data.length];
        state.position = 0;
        char[] block = new char[2];
        int entryStep = stepA + 43;
        stepB = entryStep % 128;
        while (state.position < data.length) {
          int next = stepA + 123;
          stepB = next % 128;
          // stepA is never reassigned, so next is always 123, which is odd, and this branch reads
          // position and position + 1.
          if (next % 2 != 0) {
            block[0] = data[state.position];
            block[1] = data[state.position + 1];
          } else {
            block[0] = data[state.position];
            block[1] = data[state.position * 0];
          }
          // Drops by 40503 after each round: 17721 after the first, -22782 after the second; being
          // an int, it goes negative and is added as such.
          int sum = 58224;
          // Sixteen rounds over the two-character block, each half mixed by a reflective step
          for (int round = 0; round < 16; round++) {
            // block[1] is replaced from values of block[0], then block[0] from the new block[1],
            // so the order of the two halves matters.
            char hi = block[1];
            int mix = (block[0] + sum) ^ ((block[0] << 4) + (char) (int) (charC ^ 0xbe1ed7534af03308L));
            int tail = block[0] >>> 5;
            char mixedHi;
            try {
              Object[] args = new Object[4];
              args[3] = (int) charD;
              args[2] = tail;
              args[1] = mix;
              args[0] = (int) hi;
              // Both halves share this cached method and key, so only the first lookup loads the
              // class.
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              mixedHi = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            block[1] = mixedHi;
            char lo = block[0];
            int blend = (block[1] + sum) ^ ((block[1] << 4) + (char) (int) (charA ^ 0xbe1ed7534af03308L));
            int blendTail = block[1] >>> 5;
            char mixedLo;
            try {
              Object[] args = new Object[4];
              args[3] = (int) charB;
              args[2] = blendTail;
              args[1] = blend;
              args[0] = (int) lo;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              mixedLo = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            block[0] = mixedLo;
            sum -= 40503;
          }
          // Written back at the indices it was read from, so buffer mirrors data position for
          // position.
          buffer[state.position] = block[0];
          buffer[state.position + 1] = block[1];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Nothing else in the loop changes state.position, so the loop ends only if this call
            // advances it.
            Object method = ReflectionCache.methodCache.get(-1313859182);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              // The name is rebuilt only when the cache has no entry for this key.
              decodeName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int exitStep = stepA + 21;
          stepB = exitStep % 128;
        }
        out[0] = new String(buffer, 0, length);
      } catch (Throwable thrown) {
        // Failures from any step, including unwrapped target exceptions, leave as the original
        // throwable through rethrow.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
