/*
 * Binds TransactionHistoryViewModel1 as a ViewModel and builds a String key from a char array
 * through a two-pass, per-character transform. KeyModule.provide passes the chars and the offset
 * 44771 to decodeString, which puts its result into a one-element array, and provide then interns
 * that result. Both passes in decodeString share one DecodeState whose index is advanced by a
 * method looked up by reflection. The first pass computes a long for each char, and the second
 * pass narrows each long back to a char. Static counters in KeyModule are rewritten on every call
 * and persist between calls.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class TransactionHistoryViewModel1_HiltModules {
  private TransactionHistoryViewModel1_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only, with no body; it ties the concrete view model to the ViewModel type it is
     * exposed as.
     */
    public abstract ViewModel binds(TransactionHistoryViewModel1 vm);
  }

  public static final class KeyModule {
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int stateValue = 0;
    private static int seed = 1;
    /**
     * XORed with a fixed constant for each char, so every char in a call is combined with the same
     * derived value.
     */
    private static long mask = -5701145327665925591L;
    private KeyModule() {
    }

    /**
     * The result is returned through out[0] instead of a return value, and any Throwable raised
     * inside is rethrown unchanged through sneakyThrow.
     */
    private static void decodeString(char[] encoded, int offset, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        state.offset = offset;
        // Holds one long per input char; the first loop fills it and the second loop converts it.
        long[] tmp = new long[encoded.length];
        state.index = 0;
        while (state.index < encoded.length) {
          int counterA = stateCounterA + 97;
          stateCounterB = counterA % 128;
          int index = state.index;
          char key = encoded[state.index];
          long value;
          // Each character is decoded by a reflectively resolved routine
          try {
            Object[] objArr = new Object[3];
            objArr[2] = state;
            objArr[1] = state;
            objArr[0] = (int) key;
            // The Method is resolved once and cached under a fixed int key, so later characters
            // and later calls skip the reflective lookup.
            Object obj = MethodCache.methodCache.get(1402162071);
            if (obj == null) {
              obj = ((Class) MethodCache.resolveClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              MethodCache.methodCache.put(1402162071, obj);
            }
            // invoke with a null receiver targets a static method; the char is widened to int,
            // state is passed in two slots, and the result is unboxed from Long.
            value = (Long) ((Method) obj).invoke(null, objArr);
          } catch (Throwable e) {
            // Method.invoke wraps a target's exception in InvocationTargetException, so unwrapping
            // here rethrows the exception the target itself raised.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The result is stored at the index read before the call, so the slot matches the char
          // that was just transformed.
          tmp[index] = value ^ (mask ^ 0xee1ef0123c7519ceL);
          // Advances state.index
          try {
            Object[] objArr = new Object[2];
            objArr[1] = state;
            objArr[0] = state;
            // Nothing else in this loop changes state.index, so the loop only makes progress
            // through this call.
            Object obj2 = MethodCache.methodCache.get(-1754542114);
            if (obj2 == null) {
              obj2 = ((Class) MethodCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              MethodCache.methodCache.put(-1754542114, obj2);
            }
            ((Method) obj2).invoke(null, objArr);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Casting each long to char keeps only its low 16 bits.
        char[] charData = new char[tmp.length];
        // The first pass leaves the index at the end of the array, so it must be reset before the
        // second pass.
        state.index = 0;
        int counterB = stateCounterB + 115;
        stateCounterA = counterB % 128;
        while (state.index < encoded.length) {
          charData[state.index] = (char) (int) tmp[state.index];
          // This loop also advances only through the reflective call below.
          try {
            Object[] objArr = new Object[2];
            objArr[1] = state;
            objArr[0] = state;
            Object obj2 = MethodCache.methodCache.get(-1754542114);
            if (obj2 == null) {
              obj2 = ((Class) MethodCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              MethodCache.methodCache.put(-1754542114, obj2);
            }
            ((Method) obj2).invoke(null, objArr);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // This is reached only when both passes complete; a throw in either pass leaves out[0]
        // unset.
        out[0] = new String(charData);
      } catch (Throwable thrown) {
        // Declared to return RuntimeException so the call can appear after throw, but sneakyThrow
        // itself always throws.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * seed is never written in the shown code, so counterA = 1 + 63 = 64 and stateValue becomes
     * 64; counterB = 1 + 17 = 18, which is even, so the branch is skipped and str is returned.
     */
    public static String provide() {
      int counterA = seed + 63;
      stateValue = counterA % 128;
      char[] data = "".toCharArray();
      Object[] objArr = new Object[1];
      decodeString(data, 44771, objArr);
      // intern makes equal results share one String instance.
      String str = ((String) objArr[0]).intern();
      int counterB = seed + 17;
      stateValue = counterB % 128;
      if (counterB % 2 != 0) {
        // Deliberately fails with a NullPointerException
        int length = ((Object[]) null).length;
      }
      return str;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so a checked
     * Throwable passes through with no compiler-required handling.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
