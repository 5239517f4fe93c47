/*
 * Groups the module classes for KiddoDeliveryAddressViewModel: BindsModule declares the view model
 * as a ViewModel binding and KeyModule produces a String key. KeyModule.provide calls decode,
 * which turns a run of encodedChars into a String in two passes: the first maps each char to a
 * long through two helper methods found by reflection, the second narrows each long back to a
 * char. Helper names come from decodeMethodName, and each resolved Method is cached in
 * ReflectiveLoader.methodCache under a fixed int key.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherCursor;
import o.ReflectiveLoader;

public final class KiddoDeliveryAddressViewModel_HiltModules {
  private KiddoDeliveryAddressViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KiddoDeliveryAddressViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    private static int decodeParity;
    private static int decodeCounter;
    private static int provideParity;
    private static int provideCounter;
    /**
     * Source chars for decode, read from index start for length entries; set once in the static
     * block.
     */
    private static char[] encodedChars;
    private static long cipherKey;

    static {
      methodNameSeed = 218;
      decodeParity = 0;
      decodeCounter = 1;
      provideParity = 0;
      provideCounter = 1;
      encodedChars = new char[]{};
      cipherKey = -174193093785903097L;
    }

    private KeyModule() {}

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(int length, char seed, int start, Object[] out) {
      try {
        CipherCursor cursor = new CipherCursor();
        // One long per output char; length fixes both this array and the string length, and
        // encodedChars must hold at least start + length entries or the read below throws.
        long[] values = new long[length];
        cursor.index = 0;
        while (cursor.index < length) {
          int position = cursor.index;
          char encoded = encodedChars[cursor.index + start];
          long mapped;
          try {
            Object method = ReflectiveLoader.methodCache.get(-1906896943);
            if (method == null) {
              // The owner class comes from ReflectiveLoader and the method name from
              // decodeMethodName; once cached, later iterations skip straight to the invoke.
              Class<?> owner = (Class<?>) ReflectiveLoader.loadClass('\u8dcc', 1202, 60);
              byte first = (byte) 1;
              byte rest = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeMethodName(first, rest, rest, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectiveLoader.methodCache.put(-1906896943, method);
            }
            // The char is widened to int for the helper, whose boxed Long result is unboxed here.
            mapped = (Long) ((Method) method).invoke(null, (int) encoded);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          long offset = cursor.index;
          long key = KeyModule.cipherKey;
          long decoded;
          try {
            Object method = ReflectiveLoader.methodCache.get(-1618389283);
            if (method == null) {
              method = ((Class<?>) ReflectiveLoader.loadClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectiveLoader.methodCache.put(-1618389283, method);
            }
            // The second helper combines the mapped value with the char's index, the shared
            // cipherKey and seed; provide passes seed 0.
            decoded = (Long) ((Method) method).invoke(null, mapped, offset, key, (int) seed);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          values[position] = decoded;
          try {
            // This helper takes the cursor as both arguments and is what advances cursor.index,
            // since nothing else in the loop body changes it; without it the loop would not end.
            Object method = ReflectiveLoader.methodCache.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectiveLoader.loadClass('\0', 456, 37);
              byte first = (byte) 0;
              byte rest = (byte) first;
              Object[] name = new Object[1];
              decodeMethodName(first, rest, rest, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectiveLoader.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, cursor, cursor);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }

        char[] chars = new char[values.length];
        // The cursor is reset so the second pass walks values from index 0.
        cursor.index = 0;
        int step = decodeCounter + 21;
        decodeParity = step % 128;
        while (cursor.index < length) {
          int next = decodeCounter + 69;
          decodeParity = next % 128;
          if (next % 2 != 0) {
            chars[cursor.index] = (char) values[cursor.index];
            try {
              Object method = ReflectiveLoader.methodCache.get(-583565890);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectiveLoader.loadClass('\0', 456, 37);
                byte first = (byte) 0;
                byte rest = (byte) first;
                Object[] name = new Object[1];
                decodeMethodName(first, rest, rest, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectiveLoader.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, cursor, cursor);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            // Always throws ArithmeticException.
            int trap = 12 / 0;
          }
          // The cast keeps only the low 16 bits of each long, so for example 65601 (0x10041)
          // becomes 65.
          chars[cursor.index] = (char) values[cursor.index];
          try {
            Object method = ReflectiveLoader.methodCache.get(-583565890);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectiveLoader.loadClass('\0', 456, 37);
              byte first = (byte) 0;
              byte rest = (byte) first;
              Object[] name = new Object[1];
              decodeMethodName(first, rest, rest, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectiveLoader.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, cursor, cursor);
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
        // Checked exceptions from reflection are passed on unchecked through sneakyThrow, so
        // provide declares none.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 73;
      provideParity = step % 128;
      Object[] out = new Object[1];
      // Decodes 59 chars from the start of encodedChars with seed 0, so the key is 59 characters
      // long.
      decode(59, '\0', 0, out);
      // intern returns the canonical copy, so repeated calls yield the same String object.
      String value = ((String) out[0]).intern();
      int next = provideCounter + 65;
      provideParity = next % 128;
      return value;
    }

    // Builds the name of a reflectively invoked helper method.
    private static void decodeMethodName(byte valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
      // Both callers pass lengthSeed 0, so length is 1 and last is 0; the loop then writes
      // result[0] and returns before reading source.
      int length = 1 - lengthSeed * 2;
      byte[] source = methodNameBytes;
      // The first byte depends on valueSeed alone, 4 lower per unit of seed; each later byte is
      // the previous one minus the next entry of source.
      int value = 116 - valueSeed * 4;
      int index = 3 - indexSeed * 2;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // With no source array the first byte is instead last - index.
      if (source == null) {
        position = 0;
        value = last + -index;
      } else {
        position = 0;
      }
      while (true) {
        // index is advanced before each write, so the first entry read from source is the one
        // after the starting index.
        index++;
        result[position] = (byte) value;
        if (position == last) {
          // This String constructor uses 0 as the high byte of every char, so each byte becomes
          // the char with the same low 8 bits.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += -delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable leaves unchanged and the return type
      // only lets callers write throw.
      throw (T) thrown;
    }
  }
}
