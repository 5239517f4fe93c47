/*
 * Supplies a string key for the view model through the nested KeyModule. provide uses the parity
 * of a step computed from static counters to choose how many chars to decode, then has decode
 * build a string from encodedChars and interns it. decode makes one pass over a cursor: per char
 * it calls a reflectively found method to turn the char into a long, calls a second one that mixes
 * in the position, cipherKey and the key char, and calls a third that advances the cursor. A
 * second pass turns the longs into chars. All fields are static, so every call shares them.
 * BindsModule only declares the ViewModel binding.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionLoader;

/**
 * The private constructor stops anyone creating an instance; the class only groups the two nested
 * modules.
 */
public final class OnboardingForeignCountryAdditionalInfoViewModel_HiltModules {
  private OnboardingForeignCountryAdditionalInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it only declares that the concrete view model is bound as a
     * ViewModel.
     */
    public abstract ViewModel binds(OnboardingForeignCountryAdditionalInfoViewModel viewModel);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = new byte[]{};
    private static final int NAME_SEED = 181;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int provideToggle = 0;
    private static int provideCounter = 1;
    private static char[] encodedChars = new char[]{};
    /**
     * Passed unchanged as the third long argument to the per-char transform in decode.
     */
    private static long cipherKey = -1990375686568421741L;

    private KeyModule() {
    }

    public static String provide() {
      // The parity of step picks the decode length. Example: with the initial provideCounter of 1,
      // step is 6, which is even, so 79 chars are decoded.
      int step = provideCounter + 5;
      provideToggle = step % 128;
      String internString;
      if (step % 2 != 0) {
        Object[] out = new Object[1];
        // An odd step decodes 56 chars. Both branches start at offset 0 and use the same key char.
        decode(56, (char) 21603, 0, out);
        // intern returns the pooled String, so calls that decode equal text share one instance.
        internString = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decode(79, (char) 21603, 0, out);
        internString = ((String) out[0]).intern();
      }
      return internString;
    }

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decode(int length, char key, int offset, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        // Holds one long per output char, indexed by position.
        long[] decoded = new long[length];
        cursor.index = 0;
        int step = decodeCounter + 65;
        decodeToggle = step % 128;
        while (cursor.index < length) {
          int next = decodeToggle + 13;
          decodeCounter = next % 128;
          // The position is taken before the advance step moves the cursor, so the result is
          // stored in the slot it belongs to.
          int position = cursor.index;
          char encoded = encodedChars[cursor.index + offset];
          long value;
          try {
            Object[] args = {(int) encoded};
            // The method is looked up through reflection only when the cache misses, and is stored
            // under the same int key for later calls.
            Object method = ReflectionLoader.methodCache.get(-1906896943);
            if (method == null) {
              Class helperClass = (Class) ReflectionLoader.loadClass('\u8dcc', 1202, 60);
              // 181 & 3 is 1, so first is 1 and second is 0.
              byte first = (byte) (NAME_SEED & 3);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = helperClass.getMethod((String) name[0], int.class);
              ReflectionLoader.methodCache.put(-1906896943, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Method.invoke wraps errors from the target. Rethrowing the cause passes on the
            // target's own exception.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          long index = cursor.index;
          long currentKey = cipherKey;
          long result;
          try {
            // The slots follow the lookup's parameter order of long, long, long, int: the char
            // value, the position, cipherKey, then the key char.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = currentKey;
            args[1] = index;
            args[0] = value;
            Object method = ReflectionLoader.methodCache.get(-1618389283);
            if (method == null) {
              method = ((Class) ReflectionLoader.loadClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionLoader.methodCache.put(-1618389283, method);
            }
            result = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          decoded[position] = result;
          // Advances the cursor
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            // The same cursor is passed in both argument slots.
            args[0] = cursor;
            Object method = ReflectionLoader.methodCache.get(-583565890);
            if (method == null) {
              Class helperClass = (Class) ReflectionLoader.loadClass('\0', 456, 37);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = helperClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionLoader.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        char[] chars = new char[decoded.length];
        // The reset is needed because the first pass left the cursor at length.
        cursor.index = 0;
        while (cursor.index < length) {
          int next = decodeToggle + 77;
          decodeCounter = next % 128;
          // Each long is narrowed to a char, which keeps only its low 16 bits.
          chars[cursor.index] = (char) (int) decoded[cursor.index];
          // Advances the cursor
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionLoader.methodCache.get(-583565890);
            if (method == null) {
              Class helperClass = (Class) ReflectionLoader.loadClass('\0', 456, 37);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = helperClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionLoader.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        // The checked throwables rethrown from the catch blocks above reach the caller unchecked
        // and unwrapped.
        throw sneakyThrow(thrown);
      }
    }

    // Builds a method name from NAME_BYTES.
    private static void decodeName(int start, int shift, int size, Object[] out) {
      byte[] source = NAME_BYTES;
      // The output has 2*size+1 bytes. current starts at 116-4*start and sourceIndex at 3-4*shift.
      // Example: the call that finds the advance method passes all zeros, so one byte is written
      // and the method returns before it reads NAME_BYTES.
      int length = size * 2 + 1;
      int current = 116 - start * 4;
      int sourceIndex = 3 - shift * 4;
      byte[] bytes = new byte[length];
      int written;
      if (source == null) {
        written = 0;
        current = length + sourceIndex;
      } else {
        written = 0;
      }
      // Each pass writes current and then adds the next source delta, so the source is read
      // length-1 times.
      while (true) {
        sourceIndex++;
        int nextWritten = written + 1;
        bytes[written] = (byte) current;
        if (nextWritten == length) {
          // The hibyte argument of 0 makes each byte the low 8 bits of a char whose high byte is
          // zero.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[sourceIndex];
        written = nextWritten;
        current += delta;
      }
    }

    /**
     * E is inferred as an unchecked type, so a checked throwable passes without being declared.
     * The return type lets callers write throw sneakyThrow(...), although the method never returns
     * normally.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
    }
  }
}
