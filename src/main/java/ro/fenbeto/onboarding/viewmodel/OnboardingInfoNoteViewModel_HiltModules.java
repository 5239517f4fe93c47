/*
 * Supplies a String key built at run time and declares an abstract binding that returns the
 * info-note view model as a ViewModel. KeyModule.provide asks decode for 56 chars with a fixed
 * char key and interns the result. decode runs each char through two reflectively found static
 * methods: one transforms the char, and the other combines that output with the char's index,
 * decodeKey and the key. It then narrows each result to a char. Found methods are kept in
 * ReflectionCache.methodCache under fixed int ids, and on a miss decodeName builds the method
 * name.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.LoopCounter;
import o.ReflectionCache;

public final class OnboardingInfoNoteViewModel_HiltModules {
  private OnboardingInfoNoteViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int loopSeed;
    private static int loopState;
    private static int callState;
    private static int callSeed;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
      NAME_SEED = 54;
      loopSeed = 0;
      loopState = 1;
      callState = 0;
      callSeed = 1;
      encodedChars = new char[]{};
      // Read once for every char and passed as the third argument of the combining method, so
      // changing it changes every decoded char.
      decodeKey = 9103424143093020170L;
    }

    private KeyModule() {
    }

    // Decodes `length` chars of encodedChars starting at `offset`, using helper methods
    // that are resolved reflectively and cached by id.
    private static void decode(int length, char key, int offset, Object[] out) {
      try {
        // The index lives in a LoopCounter object because the advancing method at the end of each
        // pass receives that object and updates index in place.
        LoopCounter counter = new LoopCounter();
        long[] values = new long[length];
        counter.index = 0;
        // The loop ends only because the reflective call below raises counter.index; if that call
        // stopped advancing it, this loop would not exit.
        while (counter.index < length) {
          int position = counter.index;
          // offset shifts the window read from encodedChars to offset through offset + length - 1;
          // provide passes 0 and 56, so indexes 0 to 55 are read.
          char encoded = encodedChars[counter.index + offset];
          long charValue;
          try {
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.methodCache.get(-1906896943);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              // With all-zero arguments decodeName computes length = 1 - 0 * 4 = 1, so it writes
              // one byte and returns before reading NAME_TABLE.
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1906896943, method);
            }
            charValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the callee's exception in InvocationTargetException; rethrowing
            // the cause keeps the callee's own exception type, and errors from the lookup itself
            // have no cause and are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long counterValue = counter.index;
          long currentKey = decodeKey;
          long decoded;
          try {
            // The slots are filled from the end but match the getMethod parameters long, long,
            // long, int: transformed char, index, decodeKey, then the key char widened to int.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = currentKey;
            args[1] = counterValue;
            args[0] = charValue;
            Object method = ReflectionCache.methodCache.get(-1618389283);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-1618389283, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          values[position] = decoded;
          // Advances the counter.
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionCache.methodCache.get(-583565890);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = loopSeed + 63;
          loopState = next % 128;
          if (next % 2 == 0) {
          }
        }
        // The second pass narrows each long through int to char and keeps the low 16 bits, so
        // 65601 (0x10041) becomes 65 (0x41).
        char[] chars = new char[values.length];
        counter.index = 0;
        while (counter.index < length) {
          chars[counter.index] = (char) (int) values[counter.index];
          // Advances the counter.
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionCache.methodCache.get(-583565890);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = loopSeed + 41;
          loopState = next % 128;
          if (next % 2 == 0) {
          }
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        // Checked exceptions from the reflective calls leave through rethrowUnchecked, so decode
        // needs no throws clause.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Decodes the key again on every call; no result is kept between calls.
     */
    public static String provide() {
      int next = callSeed + 71;
      callState = next % 128;
      if (next % 2 != 0) {
      }
      Object[] out = new Object[1];
      decode(56, '\ue7be', 0, out);
      // intern returns one shared instance for equal content, so keys from separate calls are also
      // identical by reference.
      String key = ((String) out[0]).intern();
      int after = callSeed + 119;
      callState = after % 128;
      if (after % 2 != 0) {
      }
      return key;
    }

    // Builds a method name from NAME_TABLE.
    private static void decodeName(byte first, byte second, int third, Object[] out) {
      byte[] table = NAME_TABLE;
      int value = first * 4 + 112;
      int index = 3 - second * 3;
      int length = 1 - third * 4;
      byte[] result = new byte[length];
      int written;
      if (table == null) {
        written = 0;
        value += -index;
      } else {
        written = 0;
      }
      while (true) {
        index++;
        int count = written + 1;
        result[written] = (byte) value;
        if (count == length) {
          out[0] = new String(result, 0);
          return;
        }
        byte step = table[index];
        written = count;
        value += -step;
      }
    }

    /**
     * The cast to T is erased, so throw passes on any Throwable without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Only declares the binding: binds has no body here and takes an OnboardingInfoNoteViewModel,
   * returning it typed as ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingInfoNoteViewModel vm);
  }
}
