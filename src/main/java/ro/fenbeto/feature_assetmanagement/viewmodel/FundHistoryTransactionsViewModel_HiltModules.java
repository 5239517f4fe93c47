/*
 * Supplies the bindings for FundHistoryTransactionsViewModel: BindsModule declares an abstract
 * method that maps the view model to ViewModel, and KeyModule produces a string from packed
 * arrays. KeyModule.provide hands its arrays to decryptString, which walks the input one character
 * at a time. For each character it calls three helper methods, found by reflection, on a
 * DecodeState to pick indices and derive a key character, then XORs the input character with that
 * key. The helpers are resolved once and kept in the shared ReflectionHelper.methodCache, so later
 * decodes skip the lookup, and decodeName builds the names used in some of those lookups.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.alt1.DecodeState;
import o.ReflectionHelper;

public final class FundHistoryTransactionsViewModel_HiltModules {
  private FundHistoryTransactionsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FundHistoryTransactionsViewModel viewModel);
  }

  public static final class KeyModule {
    private static final int seed = 217;
    
    /**
     * decodeName subtracts bytes from this source from its running value; reads begin at start
     * plus 5, because index is bumped before each read.
     */
    private static final byte[] encodedBytes = {};
    
    private static int cursorA = 0;
    
    private static int cursorB = 1 % 128;
    
    private static int stateA = 0;
    
    private static int stateB = 1 % 128;
    
    /**
     * The long and int masks cancel to zero against the literal that decryptString XORs them with,
     * as long as these fields keep their initial values, so only charMask alters the output.
     */
    private static long longMask = (long)0x7e2d2a1262c5630aL;
    
    private static int intMask = (int)0x62c5630aL;
    
    private static char charMask = '\u1e02';
    
    private KeyModule() {
    }

    // Builds a method name from encodedBytes into out[0].
    private static void decodeName(int start, int base, int count, Object[] out) {
      // Produces count*3+1 bytes, so a count of 2 gives 7: the first byte is base*7+114, and each
      // later byte subtracts the next source byte from the running value, truncated to a byte.
      int length = count * 3 + 1;
      byte[] source = KeyModule.encodedBytes;
      int index = start + 4;
      int value = base * 7 + 114;
      byte[] bytes = new byte[length];
      int written = 0;
      if (source == null) {
        value += -length;
      }
      while (true) {
        index++;
        bytes[written++] = (byte) value;
        // The length check comes before the read, so the last byte is written without consuming
        // another source byte, and a count of 0 reads nothing at all.
        if (written == length) {
          break;
        }
        value += -source[index];
      }
      // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with its unsigned
      // value, from 0 to 255.
      out[0] = new String(bytes, 0);
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased at
     * runtime, so callers write throw sneakyThrow(t) to satisfy the compiler while the original
     * exception propagates.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    // Decodes input into result[0]; the helper methods are looked up reflectively and cached.
    private static void decryptString(char[] table, int tableOffset, char[] input, char keyMask, char[] keys, Object[] result) {
      try {
        DecodeState decodeState = new DecodeState();
        // The key and table are copied because the loop rewrites entries in both, which leaves the
        // caller's arrays unchanged.
        char[] keyCopy = new char[keys.length];
        char[] tableCopy = new char[table.length];
        System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
        keyCopy[0] = (char)(keyCopy[0] ^ keyMask);
        tableCopy[2] = (char)(tableCopy[2] + tableOffset);
        char[] output = new char[input.length];
        decodeState.position = 0;
        cursorB = (cursorA + 5) % 128;
        while (decodeState.position < output.length) {
          cursorB = (cursorA + 125) % 128;
          int posCheck1;
          try {
            Object[] readArgs = {decodeState};
            // Each helper Method is looked up once under a fixed integer key and cached, and every
            // later character and decode reuses it.
            Object readIndexMethod = ReflectionHelper.methodCache.get(-818761910);
            if (readIndexMethod == null) {
              Class clazz = (Class) ReflectionHelper.lookupClass('\uc39f', 589, 59);
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              Object[] methodNameArray = new Object[1];
              decodeName(first, second, (byte) second, methodNameArray);
              readIndexMethod = clazz.getMethod((String) methodNameArray[0], Object.class);
              ReflectionHelper.methodCache.put(-818761910, readIndexMethod);
            }
            posCheck1 = (Integer) ((Method) readIndexMethod).invoke(null, readArgs);
          } catch (Throwable thrown) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException;
            // rethrowing getCause surfaces the helper's own exception, while a throwable with no
            // cause, such as a failed lookup, is rethrown as is.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int posCheck2;
          try {
            Object[] writeArgs = {decodeState};
            Object writeIndexMethod = ReflectionHelper.methodCache.get(-1356573093);
            if (writeIndexMethod == null) {
              Class clazz = (Class) ReflectionHelper.lookupClass((char) 0, 109, 14);
              String methodName = "";

              writeIndexMethod = clazz.getMethod(methodName, Object.class);
              ReflectionHelper.methodCache.put(-1356573093, writeIndexMethod);
            }
            posCheck2 = (Integer) ((Method) writeIndexMethod).invoke(null, writeArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          try {
            // The key for this position cycles through the first four key slots via position % 4,
            // scaled by 32718, and is passed with the table value at posCheck1 to update the state
            // in place.
            Object[] updateArgs = {decodeState, Integer.valueOf(keyCopy[decodeState.position % 4] * 32718), Integer.valueOf((int) tableCopy[posCheck1])};
            Object updateMethod = ReflectionHelper.methodCache.get(1813657188);
            if (updateMethod == null) {
              Class clazz = (Class) ReflectionHelper.lookupClass('\u951e', 3067, 54);
              String methodName = "";

              updateMethod = clazz.getMethod(methodName, Object.class, int.class, int.class);
              ReflectionHelper.methodCache.put(1813657188, updateMethod);
            }
            ((Method) updateMethod).invoke(null, updateArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          char mixed;
          try {
            Object[] mixArgs = {Integer.valueOf(keyCopy[posCheck2] * 32718), Integer.valueOf((int) tableCopy[posCheck1])};
            Object mixMethod = ReflectionHelper.methodCache.get(-1139470247);
            if (mixMethod == null) {
              Class clazz = (Class) ReflectionHelper.lookupClass('\uf425', 1336, 16);
              byte first = (byte) -1;
              byte second = (byte) -first;
              Object[] methodNameArray = new Object[1];
              decodeName(first, second, (byte) (second - 1), methodNameArray);
              mixMethod = clazz.getMethod((String) methodNameArray[0], int.class, int.class);
              ReflectionHelper.methodCache.put(-1139470247, mixMethod);
            }
            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // Writing mixed and the new step back into the copies makes each later character depend
          // on the earlier ones, so reordering or skipping these writes changes all following
          // output.
          tableCopy[posCheck2] = mixed;
          keyCopy[posCheck2] = decodeState.step;
          // XOR is its own inverse, so applying the same key stream to the output gives back the
          // input.
          output[decodeState.position] = (char) (int) (input[decodeState.position] ^ keyCopy[posCheck2] ^ (longMask ^ 0x7e2d2a1262c5630aL) ^ (int) (intMask ^ 0x7e2d2a1262c5630aL) ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
          decodeState.position++;
          cursorB = (cursorA + 77) % 128;
        }
        result[0] = new String(output);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Decodes and returns the key string.
    public static String provide() {
      stateB = (stateA + 41) % 128;
      char charValue = 0;
      char[] table = {};
      char[] input = {};
      char[] keys = {};
      Object[] result = new Object[1];
      decryptString(table, 0, input, charValue, keys, result);
      // intern() returns the pooled instance, so repeated calls yield the same String object for
      // equal contents.
      String value = ((String) result[0]).intern();
      int next = stateB + 57;
      stateA = next % 128;
      switch (next % 2 != 0 ? 54 : 22) {
          case 54:
              try {
                  Object obj = null;
                  obj.hashCode();
                  break;
              } catch (Throwable e) {
                  throw e;
              }
      }
      return value;
    }
  }
}
