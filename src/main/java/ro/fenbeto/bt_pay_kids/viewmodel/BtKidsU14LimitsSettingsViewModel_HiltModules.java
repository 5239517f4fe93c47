/*
 * Supplies the dependency-injection bindings for BtKidsU14LimitsSettingsViewModel. BindsModule
 * declares that the view model is bound as a ViewModel. KeyModule.provide builds the view model's
 * String key by passing an encoded byte array and an offset to decode, then interning the result.
 * decode maps a character table and a seed value through static methods looked up by reflection,
 * then builds each output character from one of three inputs, reading it from last to first. Each
 * Method it finds is stored in ReflectionCache.methodCache under a fixed integer id, so the class
 * load and getMethod lookup happen only when that id is missing.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class BtKidsU14LimitsSettingsViewModel_HiltModules {
  private BtKidsU14LimitsSettingsViewModel_HiltModules() {
  }

  /**
   * Only declares a binding: the abstract binds method maps the concrete view model to ViewModel,
   * and the private constructor means no instance is built here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtKidsU14LimitsSettingsViewModel vm);
  }

  /**
   * Static state shared by provide and decode; the static block gives every seed and flag its
   * starting value before either method runs.
   */
  public static final class KeyModule {
    /**
     * Deltas read by decodeMethodName to build reflective method names; its length is also passed
     * as the base when looking up the cursor-advance method.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_BASE;
    private static int decodeSeed;
    private static int decodeState;
    private static int provideSeed;
    private static int provideState;
    /**
     * Mapped entry by entry in decode through a reflective call, so the table indexed during
     * decoding is the mapped copy, not these raw values.
     */
    private static char[] charTable;
    private static int keySeed;
    /**
     * Choose the input path in decode: useByteInput true takes the byte path whatever useCharInput
     * holds; otherwise useCharInput picks the char path, and if both are false the int path runs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
      METHOD_NAME_BASE = 139;
      decodeSeed = 0;
      decodeState = 1;
      provideSeed = 0;
      provideState = 1;
      charTable = new char[]{};
      keySeed = -1975575322;
      useCharInput = true;
      useByteInput = true;
    }

    private KeyModule() {
    }

    // Rebuilds a string from one of the encoded inputs, using the character table
    // and a key that are both mapped through reflectively resolved methods.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] table = charTable;
        Throwable failure;
        failed: {
          char[] decodedTable;
          // A null table is passed on unchanged and only the mapping loop is skipped; with an
          // empty table the loop body never runs.
          if (table != null) {
            int state = decodeSeed + 27;
            decodeState = state % 128;
            int position;
            int length;
            if (state % 2 == 0) {
              length = table.length;
              decodedTable = new char[length];
              position = 0;
            } else {
              length = table.length;
              decodedTable = new char[length];
              position = 0;
            }
            while (position < length) {
              char original = table[position];
              char mapped;
              try {
                Object[] args = {(int) original};
                // On a cache hit the stored Method is invoked directly; only a miss runs
                // loadClass, builds the name and calls getMethod before caching.
                Object method = ReflectionCache.methodCache.get(678113782);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                  byte nameSeed = (byte) 0;
                  byte nameShift = (byte) nameSeed;
                  Object[] name = new Object[1];
                  decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break failed;
              }
              decodedTable[position] = mapped;
              position++;
            }
          } else {
            decodedTable = table;
          }

          // The key subtracted from every looked-up table entry comes from mapping keySeed through
          // a second reflective method.
          int seed = KeyModule.keySeed;
          int key;
          try {
            Object[] args = {seed};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              Object[] name = new Object[1];
              decodeMethodName(nameSeed, nameShift, (byte) (nameShift + 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            key = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break failed;
          }

          if (!useByteInput) {
            if (useCharInput) {
              // With decodeSeed at 0, 123 is odd, so the cursor starts at index 0; in the loop 95
              // is also odd, so the reverse-reading, offset-subtracting form is used.
              int state = decodeSeed + 123;
              decodeState = state % 128;
              char[] out;
              if (state % 2 == 0) {
                cursor.length = charInput.length;
                out = new char[cursor.length];
                cursor.index = 1;
              } else {
                cursor.length = charInput.length;
                out = new char[cursor.length];
                cursor.index = 0;
              }
              while (cursor.index < cursor.length) {
                int step = decodeSeed + 95;
                decodeState = step % 128;
                if (step % 2 != 0) {
                  out[cursor.index] = (char) (decodedTable[charInput[cursor.length - 1 - cursor.index] - offset]
                      - key);
                } else {
                  out[cursor.index] = (char) (decodedTable[charInput[cursor.length / 1 * cursor.index]
                      / offset] % key);
                }
                // Nothing else in this loop changes cursor.index; the reflective call, which
                // receives the cursor as both arguments, is what moves it on.
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(-1584789702);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                    byte nameSeed = (byte) 0;
                    byte nameLength = (byte) METHOD_NAME_DATA.length;
                    Object[] name = new Object[1];
                    decodeMethodName(nameSeed, (byte) nameSeed, nameLength, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break failed;
                }
              }
              result[0] = new String(out);
              return;
            }
            // Unlike the other two paths, the int path moves the cursor itself and makes no
            // reflective call per character.
            cursor.length = intInput.length;
            char[] out = new char[cursor.length];
            cursor.index = 0;
            int state = decodeSeed + 19;
            decodeState = state % 128;
            while (cursor.index < cursor.length) {
              out[cursor.index] = (char) (decodedTable[intInput[cursor.length - 1 - cursor.index] - offset] - key);
              cursor.index++;
            }
            result[0] = new String(out);
            return;
          }

          // Reads bytes from last to first and adds the offset to form the table index: for a
          // three-byte input, out[0] uses byteInput[2] + offset, minus the key.
          cursor.length = byteInput.length;
          char[] out = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            out[cursor.index] = (char) (decodedTable[byteInput[cursor.length - 1 - cursor.index] + offset] - key);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methodCache.get(-1584789702);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                byte nameSeed = (byte) 0;
                byte nameLength = (byte) METHOD_NAME_DATA.length;
                Object[] name = new Object[1];
                decodeMethodName(nameSeed, (byte) nameSeed, nameLength, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
          }
          result[0] = new String(out);
          return;
        }
        // Reflection wraps the real error; rethrow the underlying cause when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // rethrow never returns normally; writing throw in front lets the compiler treat this path
        // as ending here.
        throw rethrow(undeclared);
      }
    }

    /**
     * With provideSeed at 0, 31 is odd, so the else branch runs and decode gets offset 127; an
     * even sum would use 54. intern returns the shared canonical instance for equal strings.
     */
    public static String provide() {
      int state = provideSeed + 31;
      provideState = state % 128;
      String key;
      if (state % 2 == 0) {
        byte[] encoded = {};
        Object[] result = new Object[1];
        decode(null, 54, null, encoded, result);
        key = ((String) result[0]).intern();
      } else {
        byte[] encoded = {};
        Object[] result = new Object[1];
        decode(null, 127, null, encoded, result);
        key = ((String) result[0]).intern();
      }
      return key;
    }

    // Builds the name of a reflectively called method from METHOD_NAME_DATA.
    private static void decodeMethodName(short start, int size, int base, Object[] result) {
      // Reading starts at start * 4 + 4, the name length is 1 - size * 2, and the first byte is
      // 101 - base; each further byte adds the next delta from data.
      int dataIndex = start * 4 + 4;
      int length = 1 - size * 2;
      byte[] data = METHOD_NAME_DATA;
      int value = 101 - base;
      byte[] nameBytes = new byte[length];
      int written;
      int position;
      if (data == null) {
        written = 0;
        position = dataIndex;
        position++;
        value += dataIndex;
      } else {
        written = 0;
        position = dataIndex;
      }
      while (true) {
        nameBytes[written] = (byte) value;
        written++;
        if (written == length) {
          // This String constructor takes each byte as the low eight bits of a char whose high
          // byte is the given value, here 0.
          result[0] = new String(nameBytes, 0);
          return;
        }
        byte delta = data[position];
        position++;
        value += delta;
      }
    }

    // Lets a checked throwable pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
