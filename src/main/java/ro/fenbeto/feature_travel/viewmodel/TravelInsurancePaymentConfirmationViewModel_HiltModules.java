/*
 * Holds the module classes for the payment confirmation view model. BindsModule declares a binding
 * from the concrete view model to ViewModel, and KeyModule.provide() returns a String built at
 * runtime. provide() asks decodeChars to fill a one-slot array. decodeChars reads charTable and
 * sends each char through helper methods found by reflection. Each Method is cached in
 * ReflectionCache.methodCache under a fixed int key, so a lookup runs only on a cache miss. The
 * method names passed to getMethod come from decodeBytes. Errors from reflective calls are
 * unwrapped and rethrown without being declared.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TravelInsurancePaymentConfirmationViewModel_HiltModules {
  /**
   * The constructor is private, so the outer holder is never instantiated; only its nested classes
   * are used.
   */
  private TravelInsurancePaymentConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is abstract with no body and exists only as a declaration that maps the concrete view
     * model onto the ViewModel type.
     */
    public abstract ViewModel binds(
        TravelInsurancePaymentConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = new byte[] {};

    private static final int xorKey = 244;

    private static int decodeCounter = 0;

    private static int decodeSeed = 1;

    private static int provideCounter = 0;

    private static int provideSeed = 1;

    /**
     * decodeChars reads this table at index plus offset, so offset plus arraySize must stay within
     * its length.
     */
    private static char[] charTable = new char[] {};

    /**
     * Every call to the mixing method receives this value, unchanged, as its third argument.
     */
    private static long seedValue = -8376526031626588297L;

    private KeyModule() {
    }

    public static String provide() {
      int step = provideSeed + 37;
      provideCounter = step % 128;
      // This one-element array is an out-parameter: decodeChars writes its result into slot 0.
      Object[] tmpObjectArray = new Object[1];
      decodeChars(76, '\u15c0', 0, tmpObjectArray);
      // intern() returns the canonical instance for this content, so repeated calls hand back the
      // same String object.
      String str = ((String) tmpObjectArray[0]).intern();
      int check = provideSeed + 11;
      provideCounter = check % 128;
      if (check % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return str;
    }

    // Builds a short string from the encoded byte table.
    private static void decodeBytes(int valueStep, int indexStep, byte lengthStep, Object[] objArr) {
      // The three arguments are scaled into a start index, an output length and a starting byte
      // value. With lengthStep 0 the output is a single byte.
      int index = 4 - indexStep * 2;
      int length = lengthStep * 4 + 1;
      int value = 116 - valueStep * 4;
      byte[] table = encodedBytes;
      byte[] moduleKey = new byte[length];
      int last = length - 1;
      int count = 0;
      if (table == null) {
        value = index + -value;
        index++;
      }
      // Each pass stores the current value and then subtracts the next table byte from it, so each
      // byte after the first comes from the running difference. The loop ends once the byte at
      // index length minus one is written.
      while (true) {
        moduleKey[count] = (byte) value;
        if (count == last) {
          // The byte-and-hibyte String constructor with hibyte 0 maps each byte to a char from 0
          // to 255.
          objArr[0] = new String(moduleKey, 0);
          return;
        }
        byte delta = table[index];
        count++;
        value += -delta;
        index++;
      }
    }

    // Decodes the chars of the char table through reflectively resolved and cached helper methods.
    private static void decodeChars(int arraySize, char key, int offset, Object[] objArr) {
      try {
        // DecodeState carries the loop index. The index moves forward only through the reflective
        // step method, which receives decodeState as both arguments, and never through an
        // increment here.
        DecodeState decodeState = new DecodeState();
        long[] customKey = new long[arraySize];
        decodeState.index = 0;
        try {
          while (decodeState.index < arraySize) {
            // The index is captured before the step call, so the result lands in the slot matching
            // the char that was read.
            int position = decodeState.index;
            char encoded = charTable[decodeState.index + offset];
            // This is looked up by a fixed int key. On a miss the method is resolved once and
            // stored, so later iterations and later calls reuse it.
            Object toLongMethod = ReflectionCache.methodCache.get(-1906896943);
            if (toLongMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
              Object[] name = new Object[1];
              decodeBytes(1, 0, (byte) 0, name);
              toLongMethod = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1906896943, toLongMethod);
            }
            // This is a static invocation with a null receiver: the char is widened to int and the
            // boxed result is unboxed to long.
            long charValue = (Long) ((Method) toLongMethod).invoke(null, (int) encoded);
            Object mixMethod = ReflectionCache.methodCache.get(-1618389283);
            if (mixMethod == null) {
              mixMethod = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-1618389283, mixMethod);
            }
            customKey[position] = (Long) ((Method) mixMethod).invoke(null, charValue, (long) decodeState.index, seedValue, (int) key);
            Object stepMethod = ReflectionCache.methodCache.get(-583565890);
            if (stepMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              Object[] name = new Object[1];
              decodeBytes(0, 0, (byte) 0, name);
              stepMethod = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-583565890, stepMethod);
            }
            ((Method) stepMethod).invoke(null, decodeState, decodeState);
            decodeCounter = (decodeSeed + 83) % 128;
          }
          // The second pass narrows each long to a char, keeping only its low 16 bits, and walks
          // the same index through the same cached step method.
          char[] decodedArr = new char[customKey.length];
          decodeState.index = 0;
          while (decodeState.index < arraySize) {
            decodedArr[decodeState.index] = (char) (int) customKey[decodeState.index];
            Object stepMethod = ReflectionCache.methodCache.get(-583565890);
            if (stepMethod == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              Object[] name = new Object[1];
              decodeBytes(0, 0, (byte) 0, name);
              stepMethod = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-583565890, stepMethod);
            }
            ((Method) stepMethod).invoke(null, decodeState, decodeState);
            decodeCounter = (decodeSeed + 7) % 128;
          }
          objArr[0] = new String(decodedArr);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions thrown inside the target in InvocationTargetException,
          // so the cause is rethrown when present to surface the original error.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

    /**
     * The type parameter T is inferred as RuntimeException at the call site, so any Throwable,
     * checked or not, escapes without a throws clause. The RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T) th;
    }
  }
}
