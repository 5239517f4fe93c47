/*
 * Binds the PIN-creation view model as a ViewModel and supplies a String built at runtime by
 * KeyModule. provide passes a fixed flag table and a parameter array to decrypt. decrypt turns
 * encodedChars into text through static methods found by reflection and cached in
 * RuntimeClassResolver.methodCache under integer keys, then reorders and shifts the characters.
 * buildLookupName builds the names used in those lookups from keyBytes, and sneakyThrow lets
 * checked exceptions from reflective calls escape unchanged. The four cursor counters are static
 * state changed modulo 128 as calls run; none of them affects a returned value.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.RuntimeClassResolver;

public final class PinSetupCreatePinViewModel_HiltModules {
  private PinSetupCreatePinViewModel_HiltModules() {
  }

  /**
   * Holds the abstract binds method that exposes a PinSetupCreatePinViewModel under the ViewModel
   * type.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PinSetupCreatePinViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Bytes read by buildLookupName; its length also feeds the name built for one of the lookups.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int xorKey = 246;

    private KeyModule() {
    }

    // Decodes encodedChars into out[0]; params holds offset, length, shift and rotation.
    private static void decrypt(boolean useStaticField, byte[] flags, final int[] params,
                                Object[] out) {
      try {
        // cursor.index drives the flag loop and the reversal and shift loops, and the same object
        // is handed to the reflective advance call.
        DecodeCursor cursor = new DecodeCursor();
        int param0 = params[0];
        int param1 = params[1];
        int param2 = params[2];
        int param3 = params[3];
        // When encodedChars is set, each char goes through a one-argument method into a fresh
        // array, so the static field itself is never changed.
        char[] staticFieldArray = encodedChars;
        if (staticFieldArray != null) {
          char[] localCopy = new char[staticFieldArray.length];
          int i = 0;
          while (i < staticFieldArray.length) {
            char encodedChar = staticFieldArray[i];
            try {
              // Each reflective method is resolved once and stored in methodCache under its own
              // key, so later characters and later calls reuse it.
              Object cachedMethod = RuntimeClassResolver.methodCache.get(26989468);
              if (cachedMethod == null) {
                Class<?> targetClass = (Class<?>) RuntimeClassResolver.resolveClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte offset = (byte) (zero - 1);
                Object[] name = new Object[1];
                buildLookupName(zero, offset, (byte) (offset + 1), name);
                cachedMethod = targetClass.getMethod((String) name[0], int.class);
                RuntimeClassResolver.methodCache.put(26989468, cachedMethod);
              }
              Method method = (Method) cachedMethod;
              localCopy[i] = (Character) method.invoke(null, (int) encodedChar);
              i++;
            } catch (Throwable thr) {
              // Reflective failures arrive wrapped; the underlying cause is rethrown when present,
              // otherwise the throwable itself.
              Throwable cause = thr.getCause();
              if (cause == null) {
                throw thr;
              }
              throw cause;
            }
          }
          staticFieldArray = localCopy;
        }
        // Only the window of param1 chars starting at param0 is decoded: offset 3 with length 5
        // copies chars 3 through 7.
        char[] resultArray = new char[param1];
        System.arraycopy(staticFieldArray, param0, resultArray, 0, param1);
        // With flags present, each position's flag picks one of two two-argument methods, fed the
        // char and the char decoded just before it, so each output depends on its predecessor;
        // tmpPrevDecrypted starts at 0 for the first position.
        if (flags != null) {
          char[] tmpArray = new char[param1];
          char tmpPrevDecrypted = 0;
          cursor.index = 0;
          while (cursor.index < param1) {
            if (flags[cursor.index] == 1) {
              tempCursorA = ((tempCursorB + 47) % 128);
              int i = cursor.index;
              char currentEncodedChar = resultArray[cursor.index];
              try {
                Object cachedMethod = RuntimeClassResolver.methodCache.get(1317125068);
                if (cachedMethod == null) {
                  Class<?> targetClass = (Class<?>) RuntimeClassResolver.resolveClass('\0', 1962, 56);
                  byte zero = (byte) 0;
                  byte nameLength = (byte) keyBytes.length;
                  Object[] name = new Object[1];
                  buildLookupName(zero, (byte) (zero - 1), nameLength, name);
                  cachedMethod = targetClass.getMethod((String) name[0], int.class, int.class);
                  RuntimeClassResolver.methodCache.put(1317125068, cachedMethod);
                }
                Method method = (Method) cachedMethod;
                tmpArray[i] =
                    (Character) method.invoke(null, (int) currentEncodedChar, (int) tmpPrevDecrypted);
                tmpPrevDecrypted = tmpArray[cursor.index];
              } catch (Throwable thr) {
                Throwable cause = thr.getCause();
                if (cause == null) {
                  throw thr;
                }
                throw cause;
              }
            } else {
              int i = cursor.index;
              char currentEncodedChar = resultArray[cursor.index];
              try {
                Object cachedMethod = RuntimeClassResolver.methodCache.get(253592377);
                if (cachedMethod == null) {
                  Class<?> targetClass = (Class<?>) RuntimeClassResolver.resolveClass('\ufcc6', 1160, 42);
                  byte zero = (byte) 0;
                  byte offset = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  buildLookupName(zero, offset, (byte) (offset + 4), name);
                  cachedMethod = targetClass.getMethod((String) name[0], int.class, int.class);
                  RuntimeClassResolver.methodCache.put(253592377, cachedMethod);
                }
                Method method = (Method) cachedMethod;
                tmpArray[i] =
                    (Character) method.invoke(null, (int) currentEncodedChar, (int) tmpPrevDecrypted);
                tmpPrevDecrypted = tmpArray[cursor.index];
              } catch (Throwable thr) {
                Throwable cause = thr.getCause();
                if (cause == null) {
                  throw thr;
                }
                throw cause;
              }
            }
            // the reflectively resolved method is expected to advance the cursor
            try {
              // Without that advance cursor.index would never change and this loop would not end.
              Object cachedMethod = RuntimeClassResolver.methodCache.get(-1571968791);
              if (cachedMethod == null) {
                cachedMethod =
                    ((Class<?>) RuntimeClassResolver.resolveClass('\u951e', 3067, 54)).getMethod(
                        "", Object.class, Object.class);
                RuntimeClassResolver.methodCache.put(-1571968791, cachedMethod);
              }
              Method method = (Method) cachedMethod;
              method.invoke(null, cursor, cursor);
            } catch (Throwable thr) {
              Throwable cause = thr.getCause();
              if (cause == null) {
                throw thr;
              }
              throw cause;
            }
          }
          resultArray = tmpArray;
        }
        // A positive param3 rotates the chars left by param3: with length 5 and param3 2, "abcde"
        // becomes "cdeab".
        if (param3 > 0) {
          tempCursorB = ((tempCursorA + 125) % 128);
          char[] tempArray = new char[param1];
          System.arraycopy(resultArray, 0, tempArray, 0, param1);
          System.arraycopy(tempArray, 0, resultArray, param1 - param3, param3);
          System.arraycopy(tempArray, param3, resultArray, 0, param1 - param3);
        }
        char[] resultType = resultArray;
        // When useStaticField is true the order is reversed, so "cdeab" becomes "baedc".
        if (useStaticField) {
          char[] tmpResultArr = new char[param1];
          cursor.index = 0;
          while (cursor.index < param1) {
            tmpResultArr[cursor.index] =
                resultType[param1 - cursor.index - 1];
            cursor.index++;
          }
          resultType = tmpResultArr;
        }
        // A positive param2 lowers every char code by params[2]; with 2, 'c' becomes 'a'.
        if (param2 > 0) {
          tempCursorB = (tempCursorA + 1) % 128;
          cursor.index = 0;
          while (cursor.index < param1) {
            resultType[cursor.index] = (char) (resultType[cursor.index] - params[2]);
            cursor.index++;
          }
        }
        out[0] = new String(resultType);
      } catch (Throwable thr) {
        throw sneakyThrow(thr);
      }
    }

    /**
     * Calls decrypt with reversal off and the fixed flag table, then interns the result so equal
     * values share one String instance.
     */
    public static String provide() {
      provideCursorB = (provideCursorA + 43) % 128;
      byte[] flags = new byte[]{
          1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1,
          1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1,
          1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0
      };
      final int[] params = new int[]{};
      Object[] out = new Object[1];
      decrypt(
          false,
          flags,
          params,
          out
      );
      String result = ((String) out[0]).intern();
      provideCursorB = (provideCursorA + 59) % 128;
      return result;
    }

    /**
     * Text read by decrypt; the params select which slice of it is decoded.
     */
    private static char[] encodedChars = {

    };

    /**
     * Counters updated in provide and decrypt; their values never reach any output.
     */
    private static int provideCursorB = 1;

    private static int provideCursorA = 0;

    private static int tempCursorB = 1;

    private static int tempCursorA = 0;

    // Builds a reflective method name from keyBytes.
    private static void buildLookupName(int i, short offset, int len, Object[] out) {
      // Produces 1 - 4*i bytes; callers pass i = 0, so exactly one byte, 111 - len, is written and
      // keyBytes is never read.
      int fragmentLength = 1 - i * 4;
      byte[] fragment = new byte[fragmentLength];
      int index = -1;
      int position = offset + 4;
      int decoded = 111 - len;
      if (keyBytes == null) {
        decoded = fragmentLength - 1 + -position;
      }
      while (true) {
        index++;
        position++;
        fragment[index] = (byte) decoded;
        if (index == fragmentLength - 1) {
          // The hibyte constructor with 0 maps each byte to the char with the same low 8 bits.
          out[0] = new String(fragment, 0);
          return;
        }
        byte next = keyBytes[position];
        decoded += -next;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates with its own type and no
      // value is ever returned.
      throw (T) thrown;
    }
  }
}
