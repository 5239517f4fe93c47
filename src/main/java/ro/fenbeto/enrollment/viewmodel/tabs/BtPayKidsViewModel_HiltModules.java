/*
 * Holds two nested modules for BtPayKidsViewModel. BindsModule states that the view model is
 * offered as an androidx ViewModel, and KeyModule computes the String returned by provide. provide
 * steps static counters to pick one of two decodeChars calls, then interns the result. decodeChars
 * transforms a char array pair by pair over 16 rounds, calling helper methods found by reflection
 * and cached in ReflectionCache.methodCache, and decodeBytes builds the name of one helper. The
 * counters and the cache are static and shared by every call, with no locking.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class BtPayKidsViewModel_HiltModules {
  private BtPayKidsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that a BtPayKidsViewModel is to be exposed as a ViewModel.
     */
    public abstract ViewModel binds(BtPayKidsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    private static final int seed = 151;

    /**
     * decodeBytes reads this only after writing its first byte; with the arguments used in
     * decodeChars it returns before any read.
     */
    private static final byte[] encodedBytes = {};

    // Counters that only steer opaque branches
    private static int rotatingIndexA = 0;

    private static int rotatingIndexB = 1;

    private static int rotatingIndexC = 0;

    private static int rotatingIndexD = 1;

    /**
     * keyC and keyD feed the half-round that updates c[1], and keyA and keyB feed the half-round
     * that updates c[0].
     */
    private static char keyA = '\u47a7';

    private static char keyB = '\uc4e2';

    private static char keyC = '\u2a85';

    private static char keyD = '\ucf69';

    // Decodes the chars pair by pair through reflectively resolved helpers
    private static void decodeChars(final char[] chars, final int numberOfChars,
        final Object[] array) {
      // Any failure, including one from a reflective helper, reaches sneakyThrow, so the caller
      // sees the original throwable.
      try {
        DecodeState decodeState = new DecodeState();
        // The result keeps the first numberOfChars slots of this buffer, so numberOfChars must not
        // exceed chars.length; chars also needs an even length, since each step reads index and
        // index + 1.
        char[] buffer = new char[chars.length];
        decodeState.index = 0;
        char[] c = new char[2];
        while (decodeState.index < chars.length) {
          c[0] = chars[decodeState.index];
          c[1] = chars[decodeState.index + 1];
          // delta resets to 58224 for each pair and drops by 40503 per round, so the 16 rounds
          // each see a different value; int arithmetic lets it go negative.
          int delta = 58224;
          for (int i = 0; i < 16; i++) {
            int counter = rotatingIndexA + 31;
            rotatingIndexB = counter % 128;
            if (counter % 2 == 0) {}
            char second = c[1];
            // With Java precedence this is (c[0] + delta) ^ ((c[0] << 4) + the key term), because
            // + binds tighter than ^.
            int mixed = c[0] + delta ^ (c[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
            int shifted = c[0] >>> 5;
            char key = keyD;
            char value;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) second;
              // The helper is looked up once and cached under 1430812162; both half-rounds use
              // this key, so they call the same helper with different arguments.
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
              // its cause hands the caller the helper's own throwable.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // c[1] is replaced before the second half-round, so the update of c[0] uses the new
            // c[1].
            c[1] = value;
            char first = c[0];
            int mixedSecond = c[1] + delta ^ (c[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
            int shiftedSecond = c[1] >>> 5;
            char keySecond = keyB;
            char valueSecond;
            try {
              Object[] args = new Object[4];
              args[3] = (int) keySecond;
              args[2] = shiftedSecond;
              args[1] = mixedSecond;
              args[0] = (int) first;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              valueSecond = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            c[0] = valueSecond;
            delta -= 40503;
            int nextCounter = rotatingIndexB + 53;
            rotatingIndexA = nextCounter % 128;
            if (nextCounter % 2 != 0) {}
          }
          buffer[decodeState.index] = c[0];
          buffer[decodeState.index + 1] = c[1];
          // decodeState.index is only set to 0 in this method, so moving on to the next pair
          // depends on this helper, which gets decodeState as both arguments.
          try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            Object method = ReflectionCache.methodCache.get(-1313859182);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              // With 0, -1 and 0, decodeBytes gets a length of 1 and returns a one-char name.
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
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
        }
        array[0] = new String(buffer, 0, numberOfChars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // Starting from rotatingIndexC = 0, counter is 43, so rotatingIndexD becomes 43 and the odd
      // branch calls decodeChars with 52. nextCounter is then 106, which is even, so nothing is
      // thrown and rotatingIndexC becomes 106. Because rotatingIndexC stays even after each call,
      // the same branches repeat as long as calls do not interleave across threads.
      int counter = rotatingIndexC + 43;
      rotatingIndexD = counter % 128;
      String decoded;
      if (counter % 2 == 0) {
        char[] chars = {};
        Object[] result = new Object[1];
        decodeChars(chars, 48, result);
        // intern returns the pooled copy, so equal results come back as the same String object.
        decoded = ((String) result[0]).intern();
      } else {
        char[] chars = {};
        Object[] result = new Object[1];
        decodeChars(chars, 52, result);
        decoded = ((String) result[0]).intern();
      }
      int nextCounter = rotatingIndexD + 63;
      rotatingIndexC = nextCounter % 128;
      if (nextCounter % 2 == 0) {
        /* intentionally blank */
      } else {
        // Throws ArithmeticException on this branch
        final int i = 69 / 0;
      }

      return decoded;
    }

    /**
     * position starts at second + 4, value at third * 3 + 72 and length at 1 - first * 3. Each
     * later byte adds source[position] to the running value. With 0, -1 and 0, position is 3,
     * value 72 and length 1, so one byte is written.
     */
    private static void decodeBytes(short first, short second, short third, final Object[] array) {
      int position = second + 4;
      int value = third * 3 + 72;
      int length = 1 - first * 3;
      byte[] source = encodedBytes;
      byte[] buf = new byte[length];
      int lastIndex = length - 1;
      int index;
      // encodedBytes is a non-null array, so the else branch runs.
      if (source == null) {
        index = 0;
        value += position;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        buf[index] = (byte) value;
        if (index == lastIndex) {
          // This String constructor takes 0 as the high byte of every char and each byte as the
          // low 8 bits.
          array[0] = new String(buf, 0);
          return;
        }
        byte step = source[position];
        index++;
        value += step;
      }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no check is done and a checked throwable escapes
      // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
