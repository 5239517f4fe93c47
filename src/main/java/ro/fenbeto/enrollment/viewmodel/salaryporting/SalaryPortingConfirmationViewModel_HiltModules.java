/*
 * Builds the dependency-injection modules for SalaryPortingConfirmationViewModel. BindsModule maps
 * that view model to ViewModel, and KeyModule.provide produces a key string. To build it, decode
 * first remaps every alphabet character through a reflected static method. It then gets a numeric
 * key from alphabetKey through a second reflected method. Finally it reads one input array from
 * its end to its start, looking each entry up in the remapped alphabet and subtracting the key.
 * decodeName builds the method names, and the reflected methods are cached by integer id in
 * ReflectionCache.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class SalaryPortingConfirmationViewModel_HiltModules {
  private SalaryPortingConfirmationViewModel_HiltModules() {
  }

  /**
   * Abstract binding with no body that offers SalaryPortingConfirmationViewModel wherever a
   * ViewModel is requested; the private constructor means only classes nested here could subclass
   * it.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SalaryPortingConfirmationViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Running differences that decodeName subtracts one by one; its length also sets the count
     * used when naming the cursor-advancing helper.
     */
    private static final byte[] nameData = {};

    private static final int nameBase = 150;

    /**
     * decodeCounter and decodeToggle are always stored modulo 128, so they stay in 0..127; decode
     * uses their parity to choose which index the cursor starts at.
     */
    private static int decodeCounter = 0;

    private static int decodeToggle = 1;

    private static int provideCounter = 0;

    private static int provideToggle = 1;

    /**
     * Lookup table for decode; each character is remapped through a reflected method before any
     * input entry indexes into it.
     */
    private static char[] alphabet = new char[]{};

    /**
     * Goes through a reflected int-to-Integer method, and the result is subtracted from every
     * looked-up character.
     */
    private static int alphabetKey = -1975575476;

    private static boolean useCharInput = true;

    /**
     * decode checks useByteInput before useCharInput, so the byte array wins when both flags are
     * true.
     */
    private static boolean useByteInput = true;

    private KeyModule() {
    }

    // Rebuilds a string from the mapped alphabet, reading indices backwards from the active input.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
      // Every failure, including checked exceptions from reflection, reaches the outer catch and
      // is rethrown unchanged through rethrow.
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] source = alphabet;
        char[] mapped;
        if (source != null) {
          int length = source.length;
          mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char value;
            try {
              Object[] args = {(int) source[index]};
              // Looks up the method by a fixed integer id; the class lookup and name building only
              // run on a cache miss, after which the Method is stored for later calls.
              Object method = ReflectionCache.methodCache.get(678113782);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(678113782, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Reflection wraps an exception thrown inside the target, so the cause is thrown
              // when present; otherwise the original throwable is rethrown.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[index] = value;
          }
          int step = decodeCounter + 35;
          decodeToggle = step % 128;
        } else {
          mapped = source;
        }

        int key;
        try {
          Object[] args = {alphabetKey};
          Object method = ReflectionCache.methodCache.get(1899903855);
          if (method == null) {
            Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 1, (byte) 0, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(1899903855, method);
          }
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        // The byte branch returns early, so charInput and intInput are never read while
        // useByteInput is true.
        if (useByteInput) {
          int step = decodeCounter + 59;
          decodeToggle = step % 128;
          char[] output;
          if (step % 2 == 0) {
            cursor.length = byteInput.length;
            output = new char[cursor.length];
            cursor.index = 1;
          } else {
            cursor.length = byteInput.length;
            output = new char[cursor.length];
            cursor.index = 0;
          }

          while (cursor.index < cursor.length) {
            // Fills the output back to front: for a three-entry input, output[0] reads
            // byteInput[2] and output[2] reads byteInput[0]. Byte entries have offset added before
            // the lookup, while the char and int branches subtract it.
            output[cursor.index] = (char) (mapped[byteInput[cursor.length - 1 - cursor.index] + offset] - key);
            // The reflected helper advances the cursor.
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1584789702);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                byte nameLength = (byte) nameData.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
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

          result[0] = new String(output);
          return;
        }

        if (useCharInput) {
          int step = decodeToggle + 65;
          decodeCounter = step % 128;
          char[] output;
          if (step % 2 != 0) {
            cursor.length = charInput.length;
            output = new char[cursor.length];
            cursor.index = 1;
          } else {
            cursor.length = charInput.length;
            output = new char[cursor.length];
            cursor.index = 0;
          }

          while (cursor.index < cursor.length) {
            // Same reversed lookup as the byte branch, but offset is subtracted from each char
            // before indexing the table.
            output[cursor.index] = (char) (mapped[charInput[cursor.length - 1 - cursor.index] - offset] - key);
            // The reflected helper advances the cursor.
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1584789702);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                byte nameLength = (byte) nameData.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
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

          result[0] = new String(output);
        } else {
          cursor.length = intInput.length;
          char[] output = new char[cursor.length];
          cursor.index = 0;
          // Unlike the other two branches, this loop advances the cursor directly instead of
          // calling the reflected helper.
          while (cursor.index < cursor.length) {
            int step = decodeToggle + 23;
            decodeCounter = step % 128;
            output[cursor.index] = (char) (mapped[intInput[cursor.length - 1 - cursor.index] - offset] - key);
            cursor.index++;
          }

          result[0] = new String(output);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideToggle + 103;
      provideCounter = step % 128;
      byte[] input = {};
      Object[] result = new Object[1];
      // Passes null int and char arrays, which is safe only because useByteInput sends decode down
      // the byte branch; offset 127 is added to every byte before the lookup.
      decode(null, 127, null, input, result);
      // intern returns the pooled instance, so equal keys from repeated calls are the same object.
      String value = ((String) result[0]).intern();
      int nextStep = provideCounter + 9;
      provideToggle = nextStep % 128;
      if (nextStep % 2 == 0) {
        ((Object) null).hashCode();
      }
      return value;
    }

    // Builds a method name from the running differences stored in nameData.
    private static void decodeName(short start, byte base, short count, Object[] result) {
      byte[] data = nameData;
      // With start 0 the read position is 4, with count 0 the length is 1, and the first byte is
      // 101 minus base. For a length of 1 the loop writes that byte and returns without reading
      // data.
      int position = 4 - start * 2;
      int length = 1 - count * 4;
      int value = 101 - base;
      byte[] bytes = new byte[length];
      int written = 0;
      if (data == null) {
        value = position - length;
        position++;
      }

      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == length) {
          // The String(byte[], int) constructor with high byte 0 turns each byte b into the
          // character b & 0xff.
          result[0] = new String(bytes, 0);
          return;
        }

        // Each later byte equals the previous one minus the next delta, so nameData holds
        // differences, not the values themselves.
        byte delta = data[position];
        written = next;
        value -= delta;
        position++;
      }
    }

    /**
     * Casting to the type variable T is erased at runtime, so a checked Throwable escapes without
     * being declared. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
