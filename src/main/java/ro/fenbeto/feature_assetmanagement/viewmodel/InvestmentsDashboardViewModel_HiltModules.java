/*
 * Binds InvestmentsDashboardViewModel as a ViewModel and supplies a key string that is built at
 * run time. KeyModule.provide calls decode, which reads chars of encodedChars in order. Each char
 * goes through one reflectively found helper, then through a second helper together with its
 * index, decodeKey and the key char. A third helper moves the shared DecodeState cursor on. Found
 * Methods are cached in ReflectionCache.methods under fixed int ids, so a method name is built by
 * decodeName and looked up only on a cache miss.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class InvestmentsDashboardViewModel_HiltModules {
  private InvestmentsDashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared only: the class is abstract and its constructor private, so nothing here creates an
     * instance.
     */
    public abstract ViewModel binds(InvestmentsDashboardViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read by decodeName as successive increments added to a running byte value.
     */
    private static final byte[] nameDeltas = {};
    private static final int nameSeed;
    /**
     * The decodeCounter/decodeState and provideCounter/provideState pairs feed each other and only
     * decide whether a trap branch runs.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int provideCounter;
    private static int provideState;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
      nameSeed = 66;
      decodeCounter = 0;
      decodeState = 1;
      provideCounter = 0;
      provideState = 1;
      encodedChars = new char[]{};
      decodeKey = 954473151033457202L;
    }

    private KeyModule() {
    }

    // Decodes `length` chars of encodedChars, starting at `offset`, through reflectively resolved helpers into out[0].
    private static void decode(int length, char key, int offset, Object[] out) {
      try {
        // state.index is the cursor for both passes, and neither loop increments it directly.
        DecodeState state = new DecodeState();
        long[] values = new long[length];
        state.index = 0;
        // The loop ends only because the helper called last in each pass, which receives state in
        // both argument slots, moves state.index forward.
        while (state.index < length) {
          int slot = state.index;
          char encoded = encodedChars[state.index + offset];
          long mapped;
          try {
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.methods.get(-1906896943);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 1, (byte) 0, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(-1906896943, method);
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long position = state.index;
          long mask = decodeKey;
          long decoded;
          try {
            // Filled from last to first, but the order matches the parameters (long, long, long,
            // int): mapped value, index, decodeKey, key.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = mask;
            args[1] = position;
            args[0] = mapped;
            Object method = ReflectionCache.methods.get(-1618389283);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methods.put(-1618389283, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          values[slot] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // decodeCounter is always even (0 at first, later a multiple of 32 left by the second
          // pass), so decodeState becomes odd; from 0 it is 69.
          int next = decodeCounter + 69;
          decodeState = next % 128;
        }
        // Each long is narrowed to char, which keeps only its low 16 bits.
        char[] chars = new char[values.length];
        // Reset because the first pass leaves the cursor at length.
        state.index = 0;
        while (state.index < length) {
          int next = decodeState + 91;
          decodeCounter = next % 128;
          chars[state.index] = (char) values[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // decodeState stays odd, so next is even (69 + 91 = 160) and this branch is not taken.
          if (next % 2 != 0) {
            // Integrity trap: always throws NullPointerException.
            int trap = ((Object[]) null).length;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        // Sends checked and unchecked throwables alike to the caller without a throws clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // provideState starts at 1 and stays odd: 1 + 25 = 26, then 26 + 81 = 107, so second is
      // always odd and the trap below is skipped.
      int first = provideState + 25;
      provideCounter = first % 128;
      Object[] out = new Object[1];
      decode(71, '\0', 0, out);
      // intern returns the pooled instance, so repeated calls give back one shared String object.
      String value = ((String) out[0]).intern();
      int second = provideCounter + 81;
      provideState = second % 128;
      if (second % 2 == 0) {
        // Integrity trap: always throws NullPointerException.
        int trap = ((Object[]) null).length;
      }
      return value;
    }

    // Builds a reflective member name by accumulating deltas from nameDeltas.
    private static void decodeName(int size, int base, int start, Object[] out) {
      // Called here only with size 0, which gives length 1. The loop then writes 116 - base * 4
      // and returns before reading nameDeltas; base 1 gives 112.
      int value = 116 - base * 4;
      byte[] source = nameDeltas;
      int length = size * 4 + 1;
      int position = 4 - start * 2;
      byte[] result = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
        index = 0;
        value += position;
        position++;
      } else {
        index = 0;
      }
      // Each byte is written before the last-index check, so source is read length - 1 times,
      // starting at position.
      while (true) {
        result[index] = (byte) value;
        if (index == last) {
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[position];
        index++;
        value += delta;
        position++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original throwable leaves with its own type.
      throw (T) thrown;
    }
  }
}
