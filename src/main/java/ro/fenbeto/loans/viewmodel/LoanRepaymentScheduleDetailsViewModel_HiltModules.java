/*
 * Supplies a string for the repayment schedule details view model and declares a binding of that
 * view model as a ViewModel. KeyModule.provide passes a fixed flag table to decode. decode maps
 * the char table encodedChars through methods it finds by reflection, takes a slice, chains each
 * char into the next, and then applies optional rotation, reversal and subtraction. Method names
 * come from buildLookupName, and the found methods are kept in the shared integer-keyed cache
 * ReflectionCache.methods. Static counters are stepped modulo 128 around each stage, and their
 * parity picks a branch.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class LoanRepaymentScheduleDetailsViewModel_HiltModules {
  private LoanRepaymentScheduleDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanRepaymentScheduleDetailsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source of the per-character decrements that buildLookupName reads.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 0;
    /**
     * Each counter pair is stepped by a constant and the sum is stored modulo 128 into the other
     * field; the parity of the sum picks a branch.
     */
    private static int showCursor = 0;
    private static int markerCursor = 1;
    private static int lookupIndex = 0;
    private static int lookupIndexAlt = 1;
    /**
     * Char table that decode maps char by char before slicing it with params[0] and params[1].
     */
    private static char[] encodedChars = {};

    private KeyModule() {
    }

    /**
     * Writes the result to out[0]. params[0] and params[1] are the slice start and length,
     * params[2] is subtracted from each char and params[3] is a rotation distance. flags picks a
     * chaining transform for each char, and reverse asks for a back-to-front copy.
     */
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
      try {
        DecoderState state = new DecoderState();
        int srcPos = params[0];
        int srcLen = params[1];
        int k3 = params[2];
        int delta = params[3];
        char[] src = encodedChars;
        if (src != null) {
          int length = src.length;
          char[] tempSrc = new char[length];
          for (int i = 0; i < length; i++) {
            try {
              Object[] args = {(int) src[i]};
              // Once looked up, the Method is stored under this key, so later chars and calls skip
              // building the name and calling getMethod.
              Object decObj = ReflectionCache.methods.get(26989468);
              if (decObj == null) {
                Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte d1 = (byte) keyOffset;
                byte d2 = (byte) d1;
                Object[] nameOut = new Object[1];
                buildLookupName(d1, d2, (byte) d2, nameOut);
                decObj = cls.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(26989468, decObj);
              }
              tempSrc[i] = (Character) ((Method) decObj).invoke(null, args);
            } catch (Throwable t) {
              // invoke wraps a target's exception in an InvocationTargetException; throwing its
              // cause surfaces the original exception, and a throwable with no cause is rethrown
              // as is.
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
          src = tempSrc;
        }
        char[] dest = new char[srcLen];
        System.arraycopy(src, srcPos, dest, 0, srcLen);
        if (flags != null) {
          char[] tempKey = new char[srcLen];
          char prev = '\0';
          state.read = 0;
          while (state.read < srcLen) {
            // A flag of 1 picks the first two-argument transform, and any other value picks the
            // second; both receive the current char and the previous output char.
            if (flags[state.read] == 1) {
              int index = state.read;
              char current = dest[state.read];
              try {
                Object[] args = new Object[2];
                args[1] = (int) prev;
                args[0] = (int) current;
                Object decObj = ReflectionCache.methods.get(1317125068);
                if (decObj == null) {
                  Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                  byte d1 = (byte) keyOffset;
                  byte d2 = (byte) encodedBytes.length;
                  Object[] nameOut = new Object[1];
                  buildLookupName(d1, (byte) d1, d2, nameOut);
                  decObj = cls.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(1317125068, decObj);
                }
                tempKey[index] = (Character) ((Method) decObj).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            } else {
              int index = state.read;
              char current = dest[state.read];
              try {
                Object[] args = new Object[2];
                args[1] = (int) prev;
                args[0] = (int) current;
                Object decObj = ReflectionCache.methods.get(253592377);
                if (decObj == null) {
                  Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                  byte d1 = (byte) keyOffset;
                  byte d2 = (byte) d1;
                  Object[] nameOut = new Object[1];
                  buildLookupName(d1, d2, (byte) (d2 + 3), nameOut);
                  decObj = cls.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(253592377, decObj);
                }
                tempKey[index] = (Character) ((Method) decObj).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
            // Each output char is the second argument for the next one, so chars must be handled
            // in order; changing one char changes every later char.
            prev = tempKey[state.read];
            // the loop position is moved on by a reflective call on the decoder state
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object advance = ReflectionCache.methods.get(-1571968791);
              if (advance == null) {
                advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1571968791, advance);
              }
              ((Method) advance).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
          dest = tempKey;
        }
        if (delta > 0) {
          int counter = showCursor + 49;
          markerCursor = counter % 128;
          if (counter % 2 == 0) {
            char[] plain = new char[srcLen];
            System.arraycopy(dest, 1, plain, 0, srcLen);
            System.arraycopy(plain, 1, dest, srcLen + delta, delta);
            System.arraycopy(plain, delta, dest, 0, srcLen / delta);
          } else {
            // Left rotation by delta: with srcLen 5 and delta 2, "abcde" becomes "cdeab".
            char[] plain = new char[srcLen];
            System.arraycopy(dest, 0, plain, 0, srcLen);
            System.arraycopy(plain, 0, dest, srcLen - delta, delta);
            System.arraycopy(plain, delta, dest, 0, srcLen - delta);
          }
        }
        if (reverse) {
          char[] tmpDec = new char[srcLen];
          state.read = 0;
          int counter = markerCursor + 45;
          showCursor = counter % 128;
          if (counter % 2 != 0) {
          }
          while (state.read < srcLen) {
            int step = showCursor + 51;
            markerCursor = step % 128;
            if (step % 2 != 0) {
              // Back-to-front copy: with srcLen 3, tmpDec[0] takes dest[2].
              tmpDec[state.read] = dest[srcLen - state.read - 1];
              state.read++;
            } else {
              tmpDec[state.read] = dest[srcLen / state.read >> 1];
              state.read *= 1;
            }
          }
          int done = showCursor + 67;
          markerCursor = done % 128;
          if (done % 2 == 0) {
          }
          dest = tmpDec;
        }
        if (k3 > 0) {
          state.read = 0;
          while (state.read < srcLen) {
            // With params[2] equal to 3, 'd' becomes 'a'; the char cast wraps results below zero.
            dest[state.read] = (char) (dest[state.read] - params[2]);
            state.read++;
          }
        }
        out[0] = new String(dest);
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

    /**
     * Calls decode with reverse off and the flag table below; the counter steps around the call
     * only change the static cursor fields.
     */
    public static String provide() {
      int counter = lookupIndex + 117;
      lookupIndexAlt = counter % 128;
      if (counter % 2 == 0) {
      }
      byte[] byteData = {
        0, 1, 1, 0, 0, 0, 0, 0, 0,
        1, 0, 1, 1, 1, 0, 1, 0, 0,
        0, 0, 1, 1, 1, 0, 0, 1, 0,
        1, 0, 1, 1, 1, 0, 0, 0, 1,
        0, 1, 0, 1, 1, 1, 1, 1, 1,
        1, 1, 1, 1, 0, 1, 1, 1, 1,
        0, 0, 0, 0, 1, 1, 1
      };
      int[] offsetData = {};
      Object[] outputBuffer = new Object[1];
      decode(false, byteData, offsetData, outputBuffer);
      // Interning makes equal results share one canonical String instance.
      String result = ((String) outputBuffer[0]).intern();
      int after = lookupIndex + 63;
      lookupIndexAlt = after % 128;
      if (after % 2 == 0) {
      }
      return result;
    }

    /**
     * Writes 2*halfLength+1 bytes. It starts at 111-shift and subtracts successive encodedBytes
     * entries from position 4+2*index, so a halfLength of 2 reads four entries. String(byte[],
     * int) with a high byte of 0 turns each byte into a char from 0 to 255.
     */
    private static void buildLookupName(byte index, int halfLength, int shift, Object[] out) {
      int len = halfLength * 2 + 1;
      int base = 111 - shift;
      byte[] source = encodedBytes;
      int step = 4 + index * 2;
      byte[] chars = new byte[len];
      int len1 = len - 1;
      int value = 0;
      if (source == null) {
        value = 0;
        step = step + 1;
        base = base + (-len1);
      } else {
        value = 0;
      }
      while (true) {
        chars[value] = (byte) base;
        if (value == len1) {
          break;
        }
        byte next = source[step];
        value = value + 1;
        step = step + 1;
        base = base + (-next);
      }
      out[0] = new String(chars, 0);
    }

    /**
     * The unchecked cast to an erased type lets any Throwable escape without being declared; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
