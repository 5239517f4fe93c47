/*
 * Holds two nested groups for SelectDepositViewModel. BindsModule declares an abstract mapping
 * from the view model to ViewModel, and KeyModule supplies a key string. KeyModule.provide builds
 * that string with decryptChars, which passes each character through helper methods found by
 * reflection and caches them in ReflectionRegistry.methodCache under integer ids. Some of the
 * helper method names come from decryptBytes. The static counters are shared mutable state that
 * every call updates.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import common.LoopState;
import o.ReflectionRegistry;

public final class SelectDepositViewModel_HiltModules {
  private SelectDepositViewModel_HiltModules() {
  }

  /**
   * Only code inside SelectDepositViewModel_HiltModules could subclass this, because the
   * constructor is private, and binds has no body.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectDepositViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    private static final int cipherKey;

    private static int phaseA;

    private static int phaseB;

    private static int stepA;

    private static int stepB;

    private static char[] cipherChars;

    private static long cipherSeed;

    private static final byte[] cipherBytes = {};

    static {
      cipherKey = 87;
      phaseA = 0;
      phaseB = 1;
      stepA = 0;
      stepB = 1;
      cipherChars = new char[] {  };
      cipherSeed = -790032461617500455L;
    }

    public static String provide() {
      int counter = stepA + 13;
      stepB = counter % 128;
      Object[] result;
      result = new Object[1];
      // Asks for 49 characters starting at offset 0 of cipherChars. The decoded string comes back
      // through the one-element result array.
      decryptChars(49, '\u282F', 0, result);String retValue = (String)result[0];
      retValue = retValue.intern();
      // Starting from stepA of 0, counter is 13 and check is 13 + 117 = 130, so stepA becomes 2.
      // An even stepA plus 13 is odd, and adding 117 makes it even again, so check stays even on
      // later calls as well.
      int check = stepB + 117;
      stepA = check % 128;
      // Counter check that never fails in practice
      if (check % 2 != 0) {
        ((Object) null).hashCode();
      }
      return retValue;
    }

    // Decodes a string from cipherChars; the helper methods are looked up reflectively and cached.
    private static void decryptChars(int byteSize, char seed, int cipherSize, Object[] results) {
      try {
        // LoopState carries the loop index. The step helper receives it twice and is the only
        // thing that advances position, so both while loops depend on that call to finish.
        LoopState state = new LoopState();
        long[] decoded = new long[byteSize];
        state.position = 0;
        while (state.position < byteSize) {
          // With phaseA at its initial 0, selector is 101, which is odd. The read below therefore
          // takes cipherChars[position + cipherSize], and the value written to phaseB does not
          // affect the choice.
          int selector = phaseA + 101;
          phaseB = selector % 128;
          int index = state.position;
          char cipherChar = selector % 2 == 0
              ? cipherChars[cipherSize >> state.position]
              : cipherChars[state.position + cipherSize];
          try {
            // Each helper Method is looked up once and then reused from methodCache. The integer
            // keys must stay distinct for each helper, because a clash would return the wrong
            // Method.
            Object charMethod = ReflectionRegistry.methodCache.get(-1906896943);
            if (charMethod == null) {
              Class<?> charType = (Class<?>) ReflectionRegistry.loadClass('\u8dcc', 1202, 60);
              Object[] charMethodName = new Object[1];
              decryptBytes((byte) 0, 1, (short) 0, charMethodName);
              charMethod = charType.getMethod((String) charMethodName[0], int.class);
              ReflectionRegistry.methodCache.put(-1906896943, charMethod);
            }
            long charValue = (Long) ((Method) charMethod).invoke(null, new Object[] {(int) cipherChar});

            Object mixMethod = ReflectionRegistry.methodCache.get(-1618389283);
            if (mixMethod == null) {
              mixMethod = ((Class<?>) ReflectionRegistry.loadClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionRegistry.methodCache.put(-1618389283, mixMethod);
            }
            decoded[index] = (Long) ((Method) mixMethod).invoke(null,
                new Object[] {charValue, (long) state.position, cipherSeed, (int) seed});

            Object stepMethod = ReflectionRegistry.methodCache.get(-583565890);
            if (stepMethod == null) {
              Class<?> stepType = (Class<?>) ReflectionRegistry.loadClass('\0', 456, 37);
              Object[] stepMethodName = new Object[1];
              decryptBytes((byte) 0, 0, (short) 0, stepMethodName);
              stepMethod = stepType.getMethod((String) stepMethodName[0], Object.class, Object.class);
              ReflectionRegistry.methodCache.put(-583565890, stepMethod);
            }
            ((Method) stepMethod).invoke(null, new Object[] {state, state});
          } catch (Throwable e) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause brings out the helper's own exception. A throwable with no cause is
            // rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        char[] c = new char[decoded.length];
        state.position = 0;
        while (state.position < byteSize) {
          c[state.position] = (char) (int) decoded[state.position];
          try {
            Object stepMethod = ReflectionRegistry.methodCache.get(-583565890);
            if (stepMethod == null) {
              Class<?> stepType = (Class<?>) ReflectionRegistry.loadClass('\0', 456, 37);
              Object[] stepMethodName = new Object[1];
              decryptBytes((byte) 0, 0, (short) 0, stepMethodName);
              stepMethod = stepType.getMethod((String) stepMethodName[0], Object.class, Object.class);
              ReflectionRegistry.methodCache.put(-583565890, stepMethod);
            }
            ((Method) stepMethod).invoke(null, new Object[] {state, state});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          phaseB = (phaseA + 73) % 128;
        }
        results[0] = new String(c);
      } catch (Throwable thrown) {
        // rethrow lets checked throwables escape without a throws clause. The throw keyword is
        // there only so the compiler sees this path end.
        throw rethrow(thrown);
      }
    }

    // Builds a short string from cipherBytes, one byte per step.
    private static void decryptBytes(byte b, int start, short taxi, Object[] results) {
      // With b of 0, size is 1 and last is 0, so the loop stores a single byte and returns before
      // it reads cipherBytes.
      int index = taxi * 4 + 4;
      byte[] bytes = cipherBytes;
      int value = 116 - start * 4;
      int size = b * 2 + 1;
      byte[] output = new byte[size];
      int last = size - 1;
      int i = 0;
      if (bytes == null) {
        value = last - index;
        index++;
      }
      while (true) {
        output[i] = (byte) value;
        if (i == last) {
          // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
          // byte becomes one char in the range U+0000 to U+00FF.
          results[0] = new String(output, 0);
          return;
        }
        i++;
        value -= bytes[index];
        index++;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is thrown as it is, whether checked
      // or not.
      throw (T) thrown;
    }
  }
}
