/*
 * Builds a String key at runtime and declares an abstract binding for the offer view model.
 * KeyModule.provide() hands a byte array and a mask to decryptString. decryptString maps each
 * entry of a character table and each input byte to an output character through helper methods
 * found by reflection. It caches those methods in ReflectionCache.methods under fixed integer keys
 * and builds each method name from keyBytes on the first lookup. The static counters are shared by
 * all calls and rewritten as they run, and their parity picks the table's start offset and the
 * formula used for each character.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCursor;
import o.ReflectionCache;

public final class LoanOriginationOfferViewModel_HiltModules {
  private LoanOriginationOfferViewModel_HiltModules() {}

  /**
   * Has a private constructor and one abstract method, binds(), which takes the offer view model
   * and has ViewModel as its declared return type.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationOfferViewModel vm);
  }

  public static final class KeyModule {
    private static final int radix;

    static {
      radix = 10;
      seedIndex = 0;
      nextIndex = 1;
      cursor = 0;
      step = 1;
      encodedChars = new char[]{};
      seed = -1975575536;
      secondaryMode = true;
      primaryMode = true;
    }

    private static int cursor;

    private static int seedIndex;

    private static int nextIndex;

    /**
     * Passes the encoded bytes with mask 127 and null for the int and char inputs, which the byte
     * branch does not read, then interns the decoded result so that equal keys share one instance.
     */
    public static String provide() {
      // With step at 1, cursor becomes (1 + 55) % 128 = 56 here and (1 + 45) % 128 = 46 after
      // decoding; neither value reaches the returned key.
      int i = step + 55;
      cursor = i % 128;
      byte[] encoded = {};
      Object[] result = new Object[1];
      decryptString(null, 127, null, encoded, result);
      String key = ((String) result[0]).intern();
      int i2 = step + 45;
      cursor = i2 % 128;
      return key;
    }

    private KeyModule() {}

    private static boolean primaryMode;

    private static boolean secondaryMode;

    private static char[] encodedChars;

    private static int step;

    private static int seed;

    // Decodes an obfuscated string into result[0]; the source is the byte,
    // char or int array depending on the mode flags.
    private static void decryptString(int[] topIndices, int mask, char[] textChars,
        byte[] encodedBytes, Object[] result) {
      try {
        // Holds position and length for the decoding loops; in the byte and char branches,
        // advanceCursor moves the position through a reflected call.
        CharCursor ref = new CharCursor();

        char[] targetChars = encodedChars;

        // Maps each table entry into a fresh array tmp, so encodedChars itself stays unchanged.
        if (targetChars != null) {
          // On the first call seedIndex is 0, so cur is 95, which is odd: k starts at 0 and every
          // entry is mapped.
          int cur = seedIndex + 95;
          nextIndex = cur % 128;
          int len = targetChars.length;

          char[] tmp = new char[len];

          // an even counter skips the first entry
          int k = cur % 2 == 0 ? 1 : 0;

          cur = seedIndex + 77;
          nextIndex = cur % 128;

          while (k < len) {
            char ch = targetChars[k];

            try {
              // The cache key means the class load and name build run only while the slot is
              // empty; later calls reuse the stored Method.
              Object method = ReflectionCache.methods.get(678113782);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                buildLookupName(zero, zero, zero, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(678113782, method);
              }
              tmp[k] = (Character) ((Method) method).invoke(null, new Object[]{(int) ch});
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            k++;
          }
          targetChars = tmp;
        }

        // shift comes from a second reflected method applied to seed and is subtracted from each
        // table character in the branches below.
        int shift;
        try {
          Object method = ReflectionCache.methods.get(1899903855);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            buildLookupName(zero, one, (byte) (one - 1), name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1899903855, method);
          }
          shift = (Integer) ((Method) method).invoke(null, new Object[]{seed});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        if (primaryMode) {
          int counter = nextIndex + 47;
          seedIndex = counter % 128;

          // The output has one character per encoded byte.
          ref.length = encodedBytes.length;

          char[] codeChars = new char[ref.length];
          ref.position = 0;

          counter = nextIndex + 117;
          seedIndex = counter % 128;

          while (ref.position < ref.length) {
            counter = seedIndex + 85;
            nextIndex = counter % 128;
            // The parity of counter, taken from seedIndex, picks the formula for each character.
            if (counter % 2 == 0) {
              codeChars[ref.position] = (char) (targetChars[encodedBytes[ref.length / 0 << ref.position] - mask]
                  / shift);
            } else {
              // Reads the bytes in reverse order: with a length of 3, position 0 uses
              // encodedBytes[2] plus the mask as the table index, then subtracts shift. The index
              // must fall inside targetChars.
              codeChars[ref.position] = (char) (targetChars[encodedBytes[ref.length - 1 - ref.position] + mask]
                  - shift);
            }
            advanceCursor(ref);
          }

          result[0] = new String(codeChars);
        } else if (secondaryMode) {
          // textChars must be non-null here, and each char minus the mask indexes the table, again
          // in reverse order.
          ref.length = textChars.length;

          char[] output = new char[ref.length];
          ref.position = 0;

          while (ref.position < ref.length) {
            char val = targetChars[textChars[ref.length - 1 - ref.position] - mask];

            output[ref.position] = (char) (val - shift);

            advanceCursor(ref);
          }

          result[0] = new String(output);
        } else {
          ref.length = topIndices.length;

          char[] temp = new char[ref.length];
          ref.position = 0;

          int counter = seedIndex + 35;
          nextIndex = counter % 128;

          while (ref.position < ref.length) {
            char chVal = targetChars[topIndices[ref.length - 1 - ref.position] - mask];

            temp[ref.position] = (char) (chVal - shift);
            // This branch advances the position directly instead of calling advanceCursor.
            ref.position++;
          }

          result[0] = new String(temp);
        }
      } catch (Throwable thrown) {
        // Rethrows any Throwable, checked or not, with its original type and without declaring it.
        throw sneakyThrow(thrown);
      }
    }

    // Moves the cursor on through a reflectively resolved method.
    private static void advanceCursor(CharCursor ref) throws Throwable {
      try {
        Object[] args = new Object[2];
        // Both arguments are the same cursor object, matching the (Object, Object) signature
        // looked up below.
        args[1] = ref;
        args[0] = ref;
        Object method = ReflectionCache.methods.get(-1584789702);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
          // The name seeds come from the length n of keyBytes: (0, n, n - 4).
          byte nameLength = (byte) keyBytes.length;
          Object[] name = new Object[1];
          buildLookupName((byte) 0, nameLength, (byte) (nameLength - 4), name);
          method = owner.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.methods.put(-1584789702, method);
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

    // Builds a method name for reflective lookup into out[0].
    private static void buildLookupName(byte lengthSeed, short startSeed, int indexSeed, Object[] out) {
      // The name has lengthSeed * 2 + 1 bytes, for example 5 bytes when lengthSeed is 2. Its first
      // byte is 101 - startSeed, and each later byte subtracts the next keyBytes entry from the
      // running value, starting at index 4 - 2 * indexSeed.
      int index = 4 - indexSeed * 2;
      int total = lengthSeed * 2 + 1;
      int res = 101 - startSeed;
      byte[] arr = keyBytes;
      byte[] array = new byte[total];
      if (arr == null) {
        res += -index;
        ++index;
      }

      {
        array[0] = (byte) res;
      }

      int i = 1;
      while (i < total) {
        res = -arr[index] + res;
        ++index;
        array[i] = (byte) res;
        ++i;
      }
      // This String constructor takes 0 as the high byte of every char, so each byte becomes one
      // character.
      out[0] = new String(array, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Read by buildLookupName, and its length also seeds the method-name lookup in advanceCursor.
     */
    private static final byte[] keyBytes = {};
  }
}
