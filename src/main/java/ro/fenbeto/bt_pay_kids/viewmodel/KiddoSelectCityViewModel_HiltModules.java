/*
 * Builds a String for the city-selection view model's key binding and declares how that view model
 * is bound as a ViewModel. KeyModule.provide passes fixed arrays to decodeString and interns the
 * String it returns through a one-element array. decodeString maps a stored char table through
 * reflected methods, then slices, rotates, optionally reverses and subtracts a key from the
 * characters. Each reflected method is looked up once by class and by a name from buildMethodName,
 * then cached in ReflectionCache.methods under a fixed int key.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class KiddoSelectCityViewModel_HiltModules {
  private KiddoSelectCityViewModel_HiltModules() {
  }

  /**
   * Has no body; the binds declaration only states that a KiddoSelectCityViewModel argument is
   * exposed as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KiddoSelectCityViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Delta source for buildMethodName; its length, cast to byte, also seeds one method-name build
     * in decodeString.
     */
    private static final byte[] encodedBytes;

    private static final int encodingSeed = 176;

    // Bookkeeping counters; their values never affect the decoded result.
    private static int decodeState;

    private static int decodeStep;

    private static int provideCounter;

    private static int provideState;

    /**
     * Table that decodeString maps character by character before slicing; the mapped copy is a new
     * array, so this field is never modified.
     */
    private static char[] decodedChars;

    static {
      decodeState = 0;
      decodeStep = 1;
      provideCounter = 0;
      provideState = 1;
      decodedChars = new char[] {};
      encodedBytes = new byte[] {};
    }

    private KeyModule() {
    }

    /**
     * The counter updates before and after the decode do not feed into it; interning makes equal
     * results share one String instance.
     */
    public static String provide() {
      int step = provideCounter + 23;
      provideState = step % 128;

      byte[] originArray = {};

      int[] argPool = {};

      Object[] outObj = new Object[1];

      decodeString(false, originArray, argPool, outObj);

      String result = ((String) outObj[0]).intern();

      int nextStep = provideState + 5;
      provideCounter = nextStep % 128;

      return result;
    }

    // Decodes an obfuscated string constant into outObj[0].
    private static void decodeString(boolean needReverse, byte[] originArray, int[] argPool,
        Object[] outObj) {
      try {
        IndexHolder loopPack = new IndexHolder();

        // argPool layout: start offset into the mapped table, number of characters, key to
        // subtract, and left-rotation amount.
        int startPos = argPool[0];

        int count = argPool[1];

        int key = argPool[2];

        int saveLayer = argPool[3];

        char[] chars = decodedChars;

        // Each table char goes through a reflected int-to-Character method, and the results go
        // into a fresh array.
        if (chars != null) {
          char[] ret = new char[chars.length];
          for (int i = 0; i < ret.length; i++) {
            char decoded;
            try {
              Object method = ReflectionCache.methods.get(26989468);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                Object[] nameOut = new Object[1];
                buildMethodName(0, 0, (byte) 0, nameOut);
                method = owner.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(26989468, method);
              }
              decoded = (Character) ((Method) method).invoke(null, (int) chars[i]);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            ret[i] = decoded;
          }
          chars = ret;
        }
        char[] interimChars = new char[count];
        // Needs startPos + count within the table length, otherwise arraycopy throws.
        System.arraycopy(chars, startPos, interimChars, 0, count);
        // A non-null originArray selects 78, which lands in default; that block falls through into
        // case 97's break, so a null originArray skips the per-character stage.
        switch (originArray != null ? 78 : 97) {
          default: {
            char[] newValChars = new char[count];
            char previous = '\0';
            // The loop header has no increment and the body's only possible change to
            // loopPack.index is the reflected call made with loopPack.
            for (loopPack.index = 0; loopPack.index < count; ) {
              int position = loopPack.index;
              char decoded;
              // The flag at each position picks one of two reflected two-argument methods. Both
              // receive the current char and the previously decoded char, so every output depends
              // on the one before it.
              if (originArray[loopPack.index] == 1) {
                try {
                  Object method = ReflectionCache.methods.get(1317125068);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                    byte encodedLength = (byte) encodedBytes.length;
                    Object[] nameOut = new Object[1];
                    buildMethodName(0, encodedLength, (byte) (encodedLength - 4), nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methods.put(1317125068, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, (int) interimChars[position], (int) previous);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              else {
                try {
                  Object method = ReflectionCache.methods.get(253592377);
                  if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                    Object[] nameOut = new Object[1];
                    buildMethodName(0, 3, (byte) 0, nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methods.put(253592377, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, (int) interimChars[position], (int) previous);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              newValChars[position] = decoded;
              previous = newValChars[loopPack.index];
              try {
                Object method = ReflectionCache.methods.get(-1571968791);
                if (method == null) {
                  method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1571968791, method);
                }
                ((Method) method).invoke(null, loopPack, loopPack);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int step = decodeStep + 49;
              decodeState = step % 128;
            }
            interimChars = newValChars;
          }
          case 97:
            break;
        }

        // Rotates left by saveLayer: with count 5 and saveLayer 2, "abcde" becomes "cdeab".
        if (saveLayer > 0) {
          int step = decodeStep + 99;
          decodeState = step % 128;
          char[] swapArr = new char[count];
          System.arraycopy(interimChars, 0, swapArr, 0, count);
          System.arraycopy(swapArr, 0, interimChars, count - saveLayer, saveLayer);
          System.arraycopy(swapArr, saveLayer, interimChars, 0, count - saveLayer);
        }
        // needReverse selects default, which reverses the characters and then falls through to the
        // break.
        switch (needReverse ? 1 : 0) {
          default: {
            int step = decodeStep + 121;
            decodeState = step % 128;
            char[] newValChars = new char[count];
            for (loopPack.index = 0; loopPack.index < count; ) {
              int loopStep = decodeStep + 7;
              decodeState = loopStep % 128;
              newValChars[loopPack.index] = interimChars[count - loopPack.index - 1];
              loopPack.index++;
            }
            interimChars = newValChars;
          }
          case 0:
            break;
        }

        // Runs only for a positive key; argPool[2] is that same key, so with key 3 the char 'd'
        // becomes 'a'.
        if (key > 0) {
          for (loopPack.index = 0; loopPack.index < count; ) {
            interimChars[loopPack.index] = (char) (interimChars[loopPack.index] - argPool[2]);
            loopPack.index++;
          }
        }
        String constStr = new String(interimChars);

        outObj[0] = constStr;
      } catch (Throwable undeclared) {
        // Rethrows any throwable, checked ones included, without a throws clause on this method.
        throw sneakyThrow(undeclared);
      }
    }

    // Builds a reflective method name from encodedBytes into outObj[0].
    private static void buildMethodName(int indexSeed, int valueSeed, byte lengthSeed,
        Object[] outObj) {
      // Length is lengthSeed * 2 + 1. lengthSeed 0 gives one byte, 111 - valueSeed, and the loop
      // returns without reading source. lengthSeed 2 gives five bytes, each the previous minus the
      // next source byte, starting at source[4 - indexSeed * 2].
      int index = 4 - indexSeed * 2;
      int value = 111 - valueSeed;
      byte[] source = encodedBytes;
      int length = lengthSeed * 2 + 1;
      byte[] nameBytes = new byte[length];
      int last = length - 1;
      int position = 0;
      if (source == null) {
        value = last + -value;
        index++;
      }
      while (true) {
        nameBytes[position] = (byte) value;
        if (position == last) {
          // With a high byte of 0, each stored byte becomes a char from 0 to 255, so a negative
          // byte maps to 128 through 255.
          outObj[0] = new String(nameBytes, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += -delta;
        index++;
      }
    }

    /**
     * The cast is unchecked and erased, so the throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw sneakyThrow(e) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
