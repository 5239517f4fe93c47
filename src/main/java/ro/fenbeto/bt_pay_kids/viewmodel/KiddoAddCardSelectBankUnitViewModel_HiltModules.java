/*
 * Supplies the Hilt bindings for KiddoAddCardSelectBankUnitViewModel: an abstract binding to
 * ViewModel, and a key module whose provide() builds a string at runtime. provide() passes a char
 * seed and a payload length of 65 to decodeChars. decodeChars walks the seed in two-char pairs and
 * runs each pair through 16 rounds of a static four-int method found by reflection, then stores
 * the text in a one-slot out array that provide() reads and interns. Reflected methods are kept in
 * ReflectionCache.methodCache under fixed int keys, so each one is looked up only on its first
 * use.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCursor;
import o.ReflectionCache;

public final class KiddoAddCardSelectBankUnitViewModel_HiltModules {
  private KiddoAddCardSelectBankUnitViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated and only its binds signature
   * matters.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that the concrete view model is supplied wherever a ViewModel is requested for this
     * key.
     */
    public abstract ViewModel binds(KiddoAddCardSelectBankUnitViewModel vm);
  }

  /**
   * Holds only static state and methods, and its private constructor blocks instantiation.
   */
  public static final class KeyModule {
    /**
     * Byte deltas that buildString adds one at a time to build a reflective method name.
     */
    private static final byte[] encodedBytes = {};

    private static final int seedValue = 0x27;

    private static int stateBase = 0;

    private static int stateCursor = 1;

    private static int provideBase = 0;

    private static int provideCursor = 1;

    /**
     * maskA and maskC are XORed with a long constant and narrowed to char before being added into
     * the mixed value, while maskB and maskD go to the round method unchanged as its fourth
     * argument.
     */
    private static char maskA = '\ub7d9';

    private static char maskB = '\ue03a';

    private static char maskC = '\udabc';

    private static char maskD = '\u73c3';

    private KeyModule() {
    }

    // Decodes seed two chars at a time in 16 reflective rounds and stores the first payloadLen chars in outArr[0].
    private static void decodeChars(char[] seed, int payloadLen, Object[] outArr) {
      try {
        final int SEGMENT_CHARS = 2;
        CharCursor walker = new CharCursor();
        // Has the same length as the seed, so each decoded pair is written back to the indexes it
        // was read from.
        char[] buf = new char[seed.length];
        walker.position = 0;
        char[] bytePair = new char[SEGMENT_CHARS];
        int stateBaseLocal = stateBase + 19;
        stateCursor = stateBaseLocal % 128;
        // Reads position and position + 1, so the seed must have an even length.
        while (walker.position < seed.length) {
          bytePair[0] = seed[walker.position];
          bytePair[1] = seed[walker.position + 1];
          // Starts at 58224 and drops by 40503 each round, giving 17721 after the first round and
          // -22782 after the second.
          int acc = 58224;
          for (int i = 0; i < 16; ++i) {
            int stateBaseLocal2 = stateBase + 99;
            stateCursor = stateBaseLocal2 % 128;
            char highHalf = bytePair[1];
            // Since + binds tighter than ^, this computes (bytePair[0] + acc) ^ ((bytePair[0] <<
            // 4) + the masked constant).
            int mixedHigh = bytePair[0] + acc ^ (bytePair[0] << 4) + (char) (int) (maskC ^ 0xbe1ed7534af03308L);
            int shiftedHigh = bytePair[0] >>> 5;
            char keyHigh = maskD;
            char roundHigh;
            try {
              Object[] args = new Object[4];
              args[3] = (int) keyHigh;
              args[2] = shiftedHigh;
              args[1] = mixedHigh;
              args[0] = (int) highHalf;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              // The reflected method must return a char, because its boxed result is cast to
              // Character.
              roundHigh = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Reflection wraps the callee's exception, so its cause is rethrown in place of the
              // wrapper.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The high half is replaced before the low round is mixed, so that round uses the new
            // bytePair[1], and swapping these steps changes the output.
            bytePair[1] = roundHigh;
            char lowHalf = bytePair[0];
            int mixedLow = bytePair[1] + acc ^ (bytePair[1] << 4) + (char) (int) (maskA ^ 0xbe1ed7534af03308L);
            int shiftedLow = bytePair[1] >>> 5;
            char keyLow = maskB;
            char roundLow;
            try {
              Object[] args = new Object[4];
              args[3] = (int) keyLow;
              args[2] = shiftedLow;
              args[1] = mixedLow;
              args[0] = (int) lowHalf;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              roundLow = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            bytePair[0] = roundLow;
            acc -= 40503;
          }
          buf[walker.position] = bytePair[0];
          buf[walker.position + 1] = bytePair[1];
          // Nothing else in the loop changes walker.position, so the loop relies on this
          // reflective call, which gets the walker in both slots, to move it forward.
          try {
            Object[] args = new Object[2];
            args[1] = walker;
            args[0] = walker;
            Object method = ReflectionCache.methodCache.get(-1313859182);
            if (method == null) {
              Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
              byte zero = 0;
              Object[] nameOut = new Object[1];
              buildString(zero, zero, zero, nameOut);
              // The method name comes from buildString and is resolved only once, then cached
              // under its key.
              method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int stateBaseLocal3 = stateBase + 41;
          stateCursor = stateBaseLocal3 % 128;
        }
        // Keeps only the first payloadLen chars of the decoded buffer.
        outArr[0] = new String(buf, 0, payloadLen);
      } catch (Throwable thrown) {
        // Rethrows checked throwables unchanged, so decodeChars needs no throws clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int provideBaseLocal = provideBase + 71;
      provideCursor = provideBaseLocal % 128;
      char[] seed = {};
      Object[] outArr = new Object[1];
      decodeChars(seed, 65, outArr);
      // Interning makes repeated calls return the same String instance.
      String result = ((String) outArr[0]).intern();
      int provideBaseLocal2 = provideBase + 117;
      provideCursor = provideBaseLocal2 % 128;
      return result;
    }

    /**
     * The buffer holds strLen * 4 + 1 bytes. The first byte is offsetAdj * 2 + 72, and each later
     * byte adds the next encodedBytes entry, starting after index 3 - strIdx * 3.
     */
    private static void buildString(short strLen, byte strIdx, byte offsetAdj, Object[] outArr) {
      final int HEADER_SIZE = 4;
      final int DATA_OFFSET = 1;
      final int BASE_OFFSET = 72;
      int strLenLocal = strLen * HEADER_SIZE + DATA_OFFSET;
      int offset = offsetAdj * 2 + BASE_OFFSET;
      int idx = -1;
      byte[] src = encodedBytes;
      int start = 3 - (strIdx * 3);
      byte[] buf = new byte[strLenLocal];
      int strLenLocal2 = strLenLocal - 1;
      if (src == null) {
        offset = start + strLenLocal2;
      }
      while (true) {
        buf[++idx] = (byte) offset;
        if (idx == strLenLocal2) {
          // This String(byte[], int) constructor puts the given high byte over each byte, so with
          // 0 every char is the byte's unsigned value.
          outArr[0] = new String(buf, 0);
          return;
        }
        offset += src[++start];
      }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
