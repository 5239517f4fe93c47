/*
 * Supplies a string key for the travel insurance access view model and declares a binding of that
 * view model as a ViewModel. KeyModule.provide builds the key on every call by running
 * decodeString over the shared chars table with a fixed length, key char and offset. decodeString
 * does its per-character arithmetic through static methods found by reflection and cached in
 * ReflectionCache.methodCache, and decodeSegment produces the names of some of those methods from
 * encodedBytes. The int counters in KeyModule are rewritten by that step arithmetic but are never
 * passed to the decoding calls.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.LoopCounter;
import o.ReflectionCache;

public final class TravelInsuranceValidateAccessViewModel_HiltModules {
  private TravelInsuranceValidateAccessViewModel_HiltModules() {}

  /**
   * Declares, without a body, that TravelInsuranceValidateAccessViewModel is bound as a ViewModel;
   * the private constructor allows subclasses only inside this file.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TravelInsuranceValidateAccessViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read by decodeSegment, which subtracts its entries one after another to build method names,
     * and by decodeString as the nameKey seed.
     */
    private static final byte[] encodedBytes = {};
    private static final int magicKey = 145;
    /**
     * These counters change only through the step arithmetic in decodeString and provide, where %
     * 128 keeps them in 0 to 127; stepIndex is never assigned here.
     */
    private static int callIndex = 0;
    private static int stepIndex = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Encoded characters that decodeString reads at chars[charsArrayOffset + index]; provide reads
     * positions 0 to 70.
     */
    private static char[] chars = new char[]{};
    /**
     * Passed unchanged as the third argument of the per-character reflective call, next to the
     * char value, its position and the key.
     */
    private static long seed = -7401195265500654550L;

    private KeyModule() {
      super();
    }

    // Decodes numberDecodedBytes chars starting at charsArrayOffset into result[0];
    // the per-char arithmetic is looked up and invoked by reflection.
    private static void decodeString(int numberDecodedBytes, char key, int charsArrayOffset, Object[] result) {
      // Works in two passes: the first fills values[i] with the long returned by the reflective
      // per-character call, and the second narrows each long to a char; any Throwable leaves
      // through rethrow without being wrapped.
      try {
        // counter is passed by reference to the reflective advance call, so its index field is
        // shared between this loop and that method.
        LoopCounter counter = new LoopCounter();
        long[] values = new long[numberDecodedBytes];
        counter.index = 0;
        while (counter.index < numberDecodedBytes) {
          // stepIndex stays 1, so step is 1 + 23 = 24, which is even, and control goes to the
          // branch that reads chars[counter.index + charsArrayOffset].
          int step = stepIndex + 23;
          callIndex = step % 128;
          if (step % 2 != 0) {
            int position = counter.index;
            char encodedChar = chars[charsArrayOffset - counter.index];
            long charValue;
            try {
              Object[] arguments = {(int) encodedChar};
              // Each Method is cached under a constant int key, so the class load, name decoding
              // and getMethod run only while the entry is absent.
              Object method = ReflectionCache.methodCache.get(-1906896943);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                byte nameKey = encodedBytes[0];
                Object[] name = new Object[1];
                decodeSegment(nameKey, nameKey, nameKey, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1906896943, method);
              }
              charValue = (Long) ((Method) method).invoke(null, arguments);
            } catch (Throwable throwable) {
              // Method.invoke wraps an exception thrown by the target in
              // InvocationTargetException; throwing getCause brings back the original exception,
              // and failures with no cause are rethrown as they are.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            long charIndex = counter.index;
            long currentSeed = seed;
            long decodedValue;
            try {
              Object[] arguments = {charValue, charIndex, currentSeed, (int) key};
              Object method = ReflectionCache.methodCache.get(-1618389283);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-1618389283, method);
              }
              decodedValue = (Long) ((Method) method).invoke(null, arguments);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            values[position] = decodedValue;
            try {
              // No statement here increments counter.index, so the loop moves forward only if this
              // call, which gets the counter twice, changes its index.
              Object[] arguments = {counter, counter};
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                byte nameKey = encodedBytes[0];
                Object[] name = new Object[1];
                decodeSegment(nameKey, nameKey, (byte) (nameKey + 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, arguments);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            continue;
          }
          int position = counter.index;
          char encodedChar = chars[counter.index + charsArrayOffset];
          long charValue;
          try {
            Object[] arguments = {(int) encodedChar};
            Object method = ReflectionCache.methodCache.get(-1906896943);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
              byte nameKey = encodedBytes[0];
              Object[] name = new Object[1];
              decodeSegment(nameKey, nameKey, nameKey, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1906896943, method);
            }
            // invoke(null, ...) calls a static method; the boxed Long result is unboxed, so a null
            // return would throw NullPointerException.
            charValue = (Long) ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          long charIndex = counter.index;
          long currentSeed = seed;
          long decodedValue;
          try {
            Object[] arguments = {charValue, charIndex, currentSeed, (int) key};
            Object method = ReflectionCache.methodCache.get(-1618389283);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-1618389283, method);
            }
            decodedValue = (Long) ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // position was taken before the advance call, so the value lands in the current slot
          // even if that call changes counter.index.
          values[position] = decodedValue;
          try {
            Object[] arguments = {counter, counter};
            Object method = ReflectionCache.methodCache.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
              byte nameKey = encodedBytes[0];
              Object[] name = new Object[1];
              decodeSegment(nameKey, nameKey, (byte) (nameKey + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
        }
        // The second pass keeps only the low 16 bits of each long; for example 0x10041 becomes
        // 'A'.
        char[] decodedChars = new char[values.length];
        counter.index = 0;
        while (counter.index < numberDecodedBytes) {
          // step is 1 + 47 = 48, which is even, so the first branch stores the char and continues.
          int step = stepIndex + 47;
          callIndex = step % 128;
          if (step % 2 == 0) {
            decodedChars[counter.index] = (char) values[counter.index];
            try {
              Object[] arguments = {counter, counter};
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                byte nameKey = encodedBytes[0];
                Object[] name = new Object[1];
                decodeSegment(nameKey, nameKey, (byte) (nameKey + 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, arguments);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            continue;
          }
          decodedChars[counter.index] = (char) values[counter.index];
          try {
            Object[] arguments = {counter, counter};
            Object method = ReflectionCache.methodCache.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
              byte nameKey = encodedBytes[0];
              Object[] name = new Object[1];
              decodeSegment(nameKey, nameKey, (byte) (nameKey + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // Always throws NullPointerException
          ((Object) null).hashCode();
        }
        // The String goes back through the one-element array, because the method returns void.
        result[0] = new String(decodedChars);
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    public static String provide() {
      // Starting from readIndex 0, step is 27 and writeIndex becomes 27, then nextStep is 138 and
      // readIndex becomes 10; the next call gives 37 and 20. Both if bodies are empty, so the
      // result does not depend on these values.
      int step = readIndex + 27;
      writeIndex = step % 128;
      if (step % 2 == 0) {
      }
      Object[] result = new Object[1];
      decodeString(71, '\ua597', 0, result);
      String key = ((String) result[0]).intern();
      int nextStep = writeIndex + 111;
      readIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
      }
      return key;
    }

    // Decodes a reflected method name from encodedBytes into output[0].
    private static void decodeSegment(byte lengthKey, int offsetKey, int valueKey, Object[] output) {
      // Worked example: lengthKey -1, offsetKey 0 and valueKey 0 give length 4, start position 3
      // and first byte 112; each later byte is the previous one minus encodedBytes at positions 4,
      // 5 and 6.
      int value = 4 * valueKey + 112;
      int length = 3 * -lengthKey + 1;
      int position = 3 * -offsetKey + 3;
      byte[] source = encodedBytes;
      byte[] decodedBytes = new byte[length];
      int last = length - 1;
      int index = 0;
      if (source == null) {
        value = last - position;
      }
      while (true) {
        // position is incremented before each write, and the loop stops on the last index before
        // subtracting, so the last position read is start + length - 1.
        position++;
        decodedBytes[index] = (byte) value;
        if (index == last) {
          break;
        }
        value += -source[position];
        index++;
      }
      // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into the char b
      // & 0xff, with no charset decoding.
      output[0] = new String(decodedBytes, 0);
    }

    /**
     * The cast to the unchecked type variable E lets any Throwable, checked or not, be thrown
     * without a throws clause; callers write throw rethrow(t), so the compiler treats that path as
     * ending there.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E { throw (E) throwable; }
  }
}
