/*
 * Supplies two bindings for AllTransferChildViewModel: an abstract binds method typing the view
 * model as a ViewModel, and a KeyModule whose provide method builds a string key at run time.
 * provide passes a packed int array and a character count to decodeString. decodeString maps a key
 * table through a method found by reflection, runs each pair of ints through sixteen keyed rounds
 * and collects the resulting chars. The counters tableSeedA and tableMaskC are shared static
 * state, reset on each update modulo 128.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class AllTransferChildViewModel_HiltModules {
  private AllTransferChildViewModel_HiltModules() {}

  /**
   * Its one abstract method takes an AllTransferChildViewModel and returns it typed as ViewModel.
   * The private constructor means only code nested in the outer class can subclass it.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AllTransferChildViewModel vm);
  }

  public static final class KeyModule {
    private static final int seedValue;
    private static int tableSeedA;
    private static int tableSeedB;
    /**
     * Byte table read by decodeName: each entry after the start offset is subtracted from the
     * running byte value.
     */
    private static final byte[] encodedBytes;
    private static int tableMaskC;

    private static int tableMaskD;

    /**
     * decodeString maps every entry through the reflective int method before use, and the rounds
     * read keys[0] to keys[17], so the mapped table needs at least 18 entries.
     */
    private static int[] tableKeys = {};

    // Decodes packed 32-bit values through a 16-round Feistel network with a reflectively transformed key table.
    private static void decodeString(int[] encoded, int length, Object[] result) {
      try {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        // This first mapped copy only fixes the length of keys; the values the rounds use come
        // from the second pass below.
        int[] sourceKeys = tableKeys;
        if (sourceKeys != null) {
          int count = sourceKeys.length;
          int[] transformed = new int[count];
          for (int index = 0; index < count; index++) {
            tableSeedA = (tableSeedB + 123) % 128;
            try {
              // The reflected method is cached in ReflectionCache.methodCache under a fixed int
              // key, so the class load, name decoding and getMethod lookup run only on a cache
              // miss; later entries and calls reuse it.
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class keyClass = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                Object[] name = new Object[1];
                decodeName(0, (byte) 0, (byte) 0, name);
                method = keyClass.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              Object[] args = {sourceKeys[index]};
              transformed[index] = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              // A reflective call wraps the callee's exception, so rethrowing getCause surfaces
              // the original; a throwable with no cause is rethrown as is.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
          }
          sourceKeys = transformed;
        }
        int[] keys = new int[sourceKeys.length];

        // Second pass with the same mapping; its result is copied into keys, which has the first
        // pass's length.
        int[] copiedKeys = tableKeys;
        if (copiedKeys != null) {
          int count = copiedKeys.length;
          int[] transformed = new int[count];
          for (int index = 0; index < count; index++) {
            try {
              Object method = ReflectionCache.methodCache.get(-1907295932);
              if (method == null) {
                Class keyClass = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                Object[] name = new Object[1];
                decodeName(0, (byte) 0, (byte) 0, name);
                method = keyClass.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
              }
              Object[] args = {copiedKeys[index]};
              transformed[index] = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
          }
          copiedKeys = transformed;
        }
        System.arraycopy(copiedKeys, 0, keys, 0, keys.length);
        state.index = 0;
        // The body never assigns state.index, so the loop advances only through the reflective
        // call at its end, which receives state.
        while (state.index < encoded.length) {
          tableSeedA = (tableSeedB + 113) % 128;
          // Splits each int into high and low 16 bits: 0x12345678 gives block[0]=0x1234 and
          // block[1]=0x5678. Chars are unsigned, so the next step rebuilds exactly 0x12345678.
          // encoded[index+1] is read too, so every index reached needs a following entry.
          block[0] = (char) (encoded[state.index] >> 16);
          block[1] = (char) encoded[state.index];
          block[2] = (char) (encoded[state.index + 1] >> 16);
          block[3] = (char) encoded[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // Called on the same keys array before and after the rounds of every block, so any
          // change it makes carries into the next block.
          BlockCipherState.mixKeys(keys);
          // Each round xors left with keys[round], passes roundValue of it with state to the
          // reflective method, then shifts: the old right becomes left and the returned int
          // becomes right.
          for (int round = 0; round < 16; round++) {
            state.left ^= keys[round];
            int mixed = BlockCipherState.roundValue(state.left);
            int next;
            try {
              Object method = ReflectionCache.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
              }
              Object[] args = {state, mixed, state, state};
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            state.left = state.right;
            state.right = next;
          }
          // Undoes the half swap of the last round before keys[16] and keys[17] are xored in.
          int swapped = state.left;
          state.left = state.right;
          state.right = swapped;
          state.right ^= keys[16];
          state.left ^= keys[17];
          int[] halves = {state.left, state.right};
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          BlockCipherState.mixKeys(keys);
          // The pair at state.index fills output[2*index] through output[2*index+3]; index 2, for
          // example, writes chars 4 to 7.
          output[state.index * 2] = block[0];
          output[state.index * 2 + 1] = block[1];
          output[state.index * 2 + 2] = block[2];
          output[state.index * 2 + 3] = block[3];
          try {
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1839068945, method);
            }
            Object[] args = {state, state};
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
        }
        // Keeps the first length chars. length must not exceed encoded.length*2, or the String
        // constructor throws StringIndexOutOfBoundsException, which the outer catch rethrows
        // unchanged.
        String decoded = new String(output, 0, length);
        int counter = tableSeedB + 49;
        tableSeedA = counter % 128;
        if (counter % 2 != 0) {
          ((Object) null).hashCode();
        }
        result[0] = decoded;
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    }

    private KeyModule() {}

    /**
     * Returns the decoded 54-char string interned, so successful calls return one shared String
     * instance rather than equal copies.
     */
    public static String provide() {
      tableMaskC = (tableMaskD + 67) % 128;
      Object[] obj = new Object[1];
      final int[] keys = new int[0];
      decodeString(keys, 54, obj);
      String str = (String) obj[0];
      String interned = str.intern();
      int counter = tableMaskD + 85;
      tableMaskC = counter % 128;
      if (counter % 2 != 0) {
        ((Object) null).hashCode();
      }
      return interned;
    }

    /**
     * Builds a name of 1 - secondNameIndex*3 bytes. The first byte comes from firstNameIndex, and
     * each later byte is the previous one minus the next encodedBytes entry, read upward from
     * after the offset given by thirdNameIndex. For three bytes with entries e1 and e2 the bytes
     * are v, v-e1 and v-e1-e2.
     */
    private static void decodeName(int firstNameIndex, byte secondNameIndex, short thirdNameIndex, Object[] obj) {
      int varLen = 1 - secondNameIndex * 3;
      int varJumpIndex = 3 - thirdNameIndex * 4;
      int varValueIndex = 103 - firstNameIndex * 4;
      byte[] bytesEn = encodedBytes;
      byte[] bytesDe = new byte[varLen];
      int iLen = varLen - 1;
      int iLast = 0;
      if (bytesEn == null) {
        varValueIndex = iLen - varValueIndex;
      }
      while (true) {
        bytesDe[iLast] = (byte) varValueIndex;
        if (iLast == iLen) {
          obj[0] = new String(bytesDe, 0);
          break;
        }
        varJumpIndex++;
        iLast++;
        varValueIndex = varValueIndex + (-bytesEn[varJumpIndex]);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Returning RuntimeException lets callers write throw rethrowUnchecked(t) so the compiler
      // sees the path end. The cast to T is erased, so it never fails, and t leaves with its own
      // type.
      throw (T) thrown;
    }

    static {
      // tableSeedB and tableMaskD stay nonnegative, so the modulo 128 updates keep tableSeedA and
      // tableMaskC within 0 to 127.
      seedValue = 69;
      tableSeedA = 0;
      tableSeedB = 1;
      encodedBytes = new byte[] {};
      tableMaskC = 0;
      tableMaskD = 1;
    }
  }
}
