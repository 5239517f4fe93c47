/*
 * Wires the loan simulator view model into dependency injection and supplies a key string built at
 * runtime. BindsModule declares that LoanOriginationSimulatorViewModel is exposed as a ViewModel,
 * and KeyModule.provide hands fixed char arrays, an int key and a seed char to decodeString.
 * decodeString walks the output positions with a CipherState cursor, calling helper methods that
 * are found by reflection, cached in ReflectiveLookup.methodCache and named by decodeChunk, then
 * returns the built String through a one-slot array.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectiveLookup;

/**
 * Holder for the nested modules; the private constructor keeps it from being instantiated.
 */
public final class LoanOriginationSimulatorViewModel_HiltModules {
  private LoanOriginationSimulatorViewModel_HiltModules() {
  }

  /**
   * The abstract binds method has no body; it only declares the mapping from the concrete view
   * model to its ViewModel supertype.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationSimulatorViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int byteMask = 252;

    private static int slotIndex = 0;

    private static int seedIndex = 1;

    private static int stateIndex = 0;

    private static int shiftBase = 1;

    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
     * decodeString, and all three results are folded into every output char.
     */
    private static long keyLong = 9091969481185780490L;

    private static int keyInt = 1657103114;

    private static char keyChar = '\udcf5';

    private KeyModule() {
    }

    /** Decodes an obfuscated character sequence and stores the result in {@code __result[0]}. */
    private static void decodeString(char[] __dec_data, int __dec_key, char[] __dec_mask,
        char __dec_seed, char[] __state, Object[] __result) {
      // Any throwable, checked or not, is passed to rethrowUnchecked so this method needs no
      // throws clause.
      try {
        CipherState __phase = new CipherState();
        // Both inputs are copied first, so the in-place writes made later in the loop touch only
        // these local arrays and never the caller's.
        char[] __keyData = new char[__state.length];
        char[] __dataCopy = new char[__dec_data.length];
        System.arraycopy(__state, 0, __keyData, 0, __keyData.length);
        System.arraycopy(__dec_data, 0, __dataCopy, 0, __dataCopy.length);
        // Requires __state to hold at least one char and __dec_data at least three; shorter arrays
        // throw ArrayIndexOutOfBoundsException here.
        __keyData[0] ^= __dec_seed;
        __dataCopy[2] += (char) __dec_key;
        // One output char is produced per mask char, so the mask length sets the result length and
        // an empty mask gives an empty loop.
        int __length = __dec_mask.length;
        char[] __outBuf = new char[__length];
        __phase.position = 0;
        while (__phase.position < __length) {
          int __step = seedIndex + 123;
          slotIndex = __step % 128;
          int __dataIndex;
          try {
            // A miss resolves the class and name once and caches the Method under this int key, so
            // later positions skip reflection; the call returns the index into __dataCopy.
            Object __method = ReflectiveLookup.methodCache.get(-818761910);
            if (__method == null) {
              Class __type = (Class) ReflectiveLookup.resolveClass('\uc39f', 589, 59);
              byte __zero = 0;
              Object[] __name = new Object[1];
              decodeChunk(__zero, __zero, __zero, __name);
              __method = __type.getMethod((String) __name[0], Object.class);
              ReflectiveLookup.methodCache.put(-818761910, __method);
            }
            __dataIndex = (Integer) ((Method) __method).invoke(null, __phase);
          } catch (Throwable __error) {
            // Reflection wraps a helper's exception in InvocationTargetException, so its cause is
            // rethrown to surface the helper's own error.
            Throwable __cause = __error.getCause();
            if (__cause != null) {
              throw __cause;
            }
            throw __error;
          }
          int __keyIndex;
          try {
            Object __method = ReflectiveLookup.methodCache.get(-1356573093);
            if (__method == null) {
              __method = ((Class) ReflectiveLookup.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ReflectiveLookup.methodCache.put(-1356573093, __method);
            }
            __keyIndex = (Integer) ((Method) __method).invoke(null, __phase);
          } catch (Throwable __error) {
            Throwable __cause = __error.getCause();
            if (__cause != null) {
              throw __cause;
            }
            throw __error;
          }
          // The key char is chosen by position modulo 4, so __keyData must hold at least four
          // chars; for example position 5 reads __keyData[1].
          int __sum = __keyData[__phase.position % 4] * 32718;
          char __dataChar = __dataCopy[__dataIndex];
          try {
            Object __method = ReflectiveLookup.methodCache.get(1813657188);
            if (__method == null) {
              __method = ((Class) ReflectiveLookup.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectiveLookup.methodCache.put(1813657188, __method);
            }
            ((Method) __method).invoke(null, __phase, __sum, (int) __dataChar);
          } catch (Throwable __error) {
            Throwable __cause = __error.getCause();
            if (__cause != null) {
              throw __cause;
            }
            throw __error;
          }
          int __mixer = __keyData[__keyIndex] * 32718;
          char __mixerChar = __dataCopy[__dataIndex];
          char __nextChar;
          try {
            Object __method = ReflectiveLookup.methodCache.get(-1139470247);
            if (__method == null) {
              Class __type = (Class) ReflectiveLookup.resolveClass('\uf425', 1336, 16);
              byte __zero = 0;
              Object[] __name = new Object[1];
              decodeChunk(__zero, __zero, (byte) (__zero + 1), __name);
              __method = __type.getMethod((String) __name[0], int.class, int.class);
              ReflectiveLookup.methodCache.put(-1139470247, __method);
            }
            __nextChar = (Character) ((Method) __method).invoke(null, __mixer, (int) __mixerChar);
          } catch (Throwable __error) {
            Throwable __cause = __error.getCause();
            if (__cause != null) {
              throw __cause;
            }
            throw __error;
          }
          // Writing back into the copies lets later positions see the updated state, and the new
          // key must be stored before the next line reads __keyData[__keyIndex].
          __dataCopy[__keyIndex] = __nextChar;
          __keyData[__keyIndex] = __phase.nextKey;
          // Each output char is the mask char XORed with the updated key char and the three
          // adjusted static keys, then narrowed to char.
          __outBuf[__phase.position] = (char) (int) (__dec_mask[__phase.position]
              ^ __keyData[__keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
              ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
          __phase.position++;
          int __tail = seedIndex + 3;
          slotIndex = __tail % 128;
        }
        // Java has no out parameters, so the result goes into slot 0 of the caller's array.
        __result[0] = new String(__outBuf);
        int __exit = seedIndex + 83;
        slotIndex = __exit % 128;
      } catch (Throwable __undeclared) {
        throw rethrowUnchecked(__undeclared);
      }
    }

    /**
     * Returns the built string interned, so equal results share one instance.
     */
    public static String provide() {
      int entry = shiftBase + 105;
      stateIndex = entry % 128;
      char[] data = {};
      char[] mask = {};
      char[] state = {};
      Object[] out = new Object[1];
      decodeString(data, 799318495, mask, '\u3360', state, out);
      String result = ((String) out[0]).intern();
      if (entry % 2 != 0) {
        ((Object) null).hashCode();
      }
      int exit = shiftBase + 45;
      stateIndex = exit % 128;
      if (exit % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return result;
    }

    /**
     * The output length is 1 - 2 * lengthSeed. With lengthSeed 0, which both callers pass, the
     * string is one byte long: __max is 0, so the loop stores the starting accumulator and returns
     * before reading encodedBytes.
     */
    private static void decodeChunk(int indexSeed,
        int lengthSeed, byte valueSeed, Object[] result) {
      int __dec_left = 1 - lengthSeed * 2;
      int __dst = indexSeed * 4 + 4;
      int __src = -1;
      int __accum = valueSeed * 7 + 114;
      byte[] __dec_words = encodedBytes;
      byte[] __ob = new byte[__dec_left];
      int __max = __dec_left - 1;
      int __cursor;
      if (__dec_words == null) {
        __cursor = __dst;
        __cursor++;
        __accum = __dst + -__max;
      } else {
        __cursor = __dst;
      }
      while (true) {
        __src++;
        __ob[__src] = (byte) __accum;
        if (__src == __max) {
          // This String constructor takes each byte as the low eight bits of a char and sets the
          // high byte to 0.
          result[0] = new String(__ob, 0);
          return;
        }
        byte __rhs = __dec_words[__cursor];
        __cursor++;
        // Each later byte is the previous one minus the next entry of encodedBytes.
        __accum += -__rhs;
      }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape undeclared. The RuntimeException
      // return type lets callers write throw in front of the call so the compiler accepts the path
      // as ending.
      throw (T) thrown;
    }
  }
}
