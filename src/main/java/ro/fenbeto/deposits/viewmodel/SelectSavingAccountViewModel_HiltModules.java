/*
 * Supplies SelectSavingAccountViewModel for the ViewModel type through an abstract binding, and a
 * String through KeyModule.provide(). provide() picks a salt from the parity of a counter built
 * from static cursor fields and passes it to decryptString. decryptString first maps the character
 * table through one reflectively found static method. It then gets a key from a second method
 * applied to seedValue and builds the result from table entries read in reverse index order,
 * shifted by salt and key. Each reflective method is looked up once and kept in
 * ReflectionCache.methodCache under a fixed integer key, so later calls skip the lookup. The
 * cursor fields are static state shared by both methods.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SelectSavingAccountViewModel_HiltModules {
  private SelectSavingAccountViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Abstract binding: the parameter type is the implementation that callers asking for ViewModel
     * receive, and the method has no body to run.
     */
    public abstract ViewModel binds(SelectSavingAccountViewModel vm);
  }

  public static final class KeyModule {
    private static boolean useSwitchBranch = true;
    
    /**
     * True and not reassigned anywhere in this class, so decryptString skips its switch block and
     * takes the expectedKey path.
     */
    private static boolean useLengthBranch = true;
    
    private static final byte[] encryptedData = {};
    
    private static final int keySeed = 216;
    
    private static char[] encodedChars = new char[]{};
    
    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(short key, short length, int key1, Object[] output) {
      // key is a start offset: the first byte read from the table is at key + 5, because i is
      // incremented before each read.
      byte[] encrypted = KeyModule.encryptedData;
      int i = key + 4;
      int cipherKey = key1 + 97;
      // The output always holds length * 2 + 1 bytes, and the first byte is the starting
      // cipherKey. With length 0 the array has one byte and the loop breaks before any table byte
      // is read.
      byte[] resultBytes = new byte[length * 2 + 1];
      int index = 0;
      if (encrypted == null) {
        // When the table is null the start value is mirrored around length * 2.
        cipherKey = length * 2 - cipherKey;
      }
      while (true) {
        i ++;
        resultBytes[index] = (byte) (cipherKey);
        index ++;
        if (index == length * 2 + 1) {
          break;
        }
        // Each following byte is the previous one minus the next table byte, so the running value
        // carries through the whole output.
        cipherKey += -encrypted[i];
      }
      // The hibyte constructor turns each byte into a char whose high byte is 0.
      output[0] = new String(resultBytes, 0);
    }
    
    /**
     * Input to the key-derivation method called below; its result is subtracted from every output
     * char.
     */
    private static int seedValue = -1975575358;
    
    // Rebuilds a string from the character table; helper methods are resolved reflectively and cached.
    private static void decryptString(int[] indices, int salt, char[] offsets, byte[] expectedKey, Object[] output) {
      try {
        DecodeState ds = new DecodeState();
        char[] encodedSafe = KeyModule.encodedChars;
        if (encodedSafe != null) {
          cursorB = (cursorA + 63) % 128;
          if (cursorA % 2 == 0);
          // The character table is replaced by its mapped form before any index lookup, so all
          // indexing below reads mapped chars.
          char[] decodedChars = new char[encodedSafe.length];
          for (int i = 0; i < decodedChars.length; i++) {
            try {
              // Looked up once per key and then reused; on a miss, the method name is rebuilt and
              // the owner class loaded before caching.
              Object method = ReflectionCache.methodCache.get(678113782);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                byte start = (byte) -1;
                Object[] name = new Object[1];
                decodeMethodName(start, (byte) (start + 1), (byte) encryptedData.length, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(678113782, method);
              }
              decodedChars[i] = (Character) ((Method) method).invoke(null, (int) encodedSafe[i]);
            } catch (Throwable t) {
              // Reflection wraps the helper's own exception, so the cause is rethrown when one
              // exists and the caller sees the original failure.
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              } else {
                throw t;
              }
            }
            
          }
          encodedSafe = decodedChars;
        }
        
        int derivedKey;
        try {
          Object method = ReflectionCache.methodCache.get(1899903855);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass((char) 0, 1410, 37);
            byte start = (byte) -1;
            byte length = (byte) (start + 1);
            Object[] name = new Object[1];
            decodeMethodName(start, length, (byte) (length + 3), name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(1899903855, method);
          }
          // Derived once per call, before any output char is built, because every branch below
          // subtracts it or reduces by it.
          derivedKey = (Integer) ((Method) method).invoke(null, seedValue);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          } else {
            throw t;
          }
        }
        if (!useLengthBranch) {
          switch (useSwitchBranch ? 5 : 97) {
            case 5:
              ds.length = offsets.length;
              char[] resultB = new char[ds.length];
              ds.position = 0;
              while (ds.position < ds.length) {
                int counter = cursorA + 67;
                cursorB = counter % 128;
                if (counter % 2 == 0) {
                  resultB[ds.position] = (char) ((encodedSafe[offsets[(ds.length >> 1) / ds.position] / salt]) % derivedKey);
                } else {
                  resultB[ds.position] = (char) ((encodedSafe[offsets[ds.length - 1 - ds.position] - salt]) - derivedKey);
                }
                try {
                  Object method = ReflectionCache.methodCache.get(-1584789702);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass((char) 0, 1597, 19);
                    byte start = (byte) -1;
                    byte length = (byte) (start + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(start, length, length, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, ds, ds);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  } else {
                    throw t;
                  }
                }
              }
              output[0] = new String(resultB);
              break;
            // Reads indices from last to first, subtracts salt before the lookup and advances
            // position itself, unlike the other loops.
            default:
              ds.length = indices.length;
              char[] resultA = new char[ds.length];
              ds.position = 0;
              cursorA = (cursorB + 9) % 128;
              if (cursorB % 2 != 0);
              while (ds.position < ds.length) {
                cursorB = (cursorA + 117) % 128;
                if (cursorA % 2 == 0);
                resultA[ds.position] = (char) ((encodedSafe[indices[ds.length-1-ds.position] - salt]) - derivedKey);
                ds.position++;
              }
              output[0] = new String(resultA);
              break;
          }
          return;
        }
        // Output length equals expectedKey.length; on an empty array the loop runs zero times and
        // no helper is invoked.
        ds.length = expectedKey.length;
        char[] result = new char[ds.length];
        ds.position = 0;
        cursorB = (cursorA + 37) % 128;
        if (cursorA % 2 == 0);
        // The loop body does not increment position; it moves only through the reflective helper,
        // which receives ds as both arguments.
        while (ds.position < ds.length) {
          cursorB = (cursorA + 25) % 128;
          if (cursorA % 2 == 0);
          // Reverse order: position 0 reads expectedKey[length - 1]. The salt is added to that
          // entry to index the mapped table, and the derived key is then subtracted.
          result[ds.position] = (char) ((encodedSafe[expectedKey[ds.length-1-ds.position] + salt]) - derivedKey);
          try {
            Object method = ReflectionCache.methodCache.get(-1584789702);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass((char) 0, 1597, 19);
              byte start = (byte) -1;
              byte length = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeMethodName(start, length, length, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, ds, ds);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw t;
            }
          }
          
        }
        output[0] = new String(result);
      } catch (Throwable thrown) {
        // Any Throwable, including checked ones caught from reflection, leaves this method through
        // rethrow without being declared.
        throw rethrow(thrown);
      }
    }
    
    private static int cursorA = 0;
    
    private static int cursorB = 1;
    
    private static int cursorC = 0;
    
    private static int cursorD = 1;
    
    /**
     * cursorC starts at 0 and is never written in this class, so counter is 87. That is odd, so
     * case 55 runs with salt 127. The result is interned, so equal results share one String
     * instance.
     */
    public static String provide() {
      int counter = cursorC + 87;
      cursorD = counter % 128;
      String result;
      switch (counter % 2 == 0 ? 29 : 55) {
        case 55: {
          byte[] bs = {};
          Object[] decryptOut = new Object[1];
          decryptString(null, 127, null, bs, decryptOut);
          result = ((String) decryptOut[0]).intern();
          break;
        }
        default: {
          byte[] bs = {};
          Object[] decryptOut = new Object[1];
          decryptString(null, 20, null, bs, decryptOut);
          result = ((String) decryptOut[0]).intern();
          break;
        }
      }
      // With cursorC at 0, counter is 9, which is odd, so case 0 runs and result is returned.
      counter = cursorC + 9;
      cursorD = counter % 128;
      switch (counter % 2 != 0 ? 0 : 1) {
        case 0:
          break;
        default: {
          // Deliberate arithmetic fault on the even path
          int trap = 9 / 0;
          break;
        }
      }
      return result;
    }
    
    private KeyModule() {}

    /**
     * The generic cast is erased at runtime, so t is thrown unchanged and unwrapped. The
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler sees the
     * path end.
     */
    private static<T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
      throw (T)t;
    }
  }
}
