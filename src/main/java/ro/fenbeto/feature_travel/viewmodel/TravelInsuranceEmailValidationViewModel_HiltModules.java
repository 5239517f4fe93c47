/*
 * Supplies the binding and a key string for TravelInsuranceEmailValidationViewModel. BindsModule
 * only declares, through an abstract method, that the view model stands as a ViewModel.
 * KeyModule.provide builds its string at run time by calling decryptString with fixed arguments.
 * decryptString looks up helper methods by reflection, caches them in ReflectionCache.methodCache
 * and builds their names with buildLookupName, reads a length, then derives each character from
 * the previous one using dataBytes or lookupTable. The static counters and seeds are shared by all
 * calls, and the counters' parity picks between branches.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class TravelInsuranceEmailValidationViewModel_HiltModules {
  private TravelInsuranceEmailValidationViewModel_HiltModules() {}

  /**
   * Declares the binding only: binds has no body, and the private constructor keeps the class from
   * being instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TravelInsuranceEmailValidationViewModel vm);
  }

  public static final class KeyModule {

    /**
     * Read as the fallback source of encoded values when dataBytes is null, for both the length
     * and the characters.
     */
    private static short[] lookupTable;
    private static final byte[] lookupNameBytes = {};
    private static final int seedConstant = 143;
    /**
     * Rewritten modulo 128 while decoding, and the parity of their sums picks branches, so state
     * carries over from one call to the next.
     */
    private static int stateIndex = 0;
    private static int stateIndexAlt = 1;
    private static int stateBaseA = 0;
    private static int stateBaseB = 1;
    /**
     * seedA, seedB and seedC are either passed to the reflective helpers or XORed with the same
     * 64-bit constant to shift indexes and lengths.
     */
    private static int seedA = -1636752676;
    private static int seedB = -178376860;
    private static int seedC = 306339209;
    private static byte[] dataBytes = {};
    private KeyModule() {}

    // Decodes an encoded string and stores it in out[0].
    private static void decryptString(int key, byte mask, int offset, short delta, int lengthKey, Object[] out) {
      // All work sits in one try so that any Throwable, checked or not, leaves through rethrow.
      // out[0] is written only when the failure block runs to its end.
      try {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int seedValue = seedB;
        Throwable error;
        // Each catch inside this block stores its throwable in error and breaks out, which skips
        // the write to out[0].
        failure: {
          int hasLength;
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = seedValue;
            args[0] = lengthKey;
            // The helper Method is fetched from methodCache by a fixed int key and resolved only
            // on a miss, then stored, so later calls skip class loading and name building.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte nameLength = (byte) lookupNameBytes.length;
              Object[] name = new Object[1];
              buildLookupName((byte) 0, nameLength, (byte) (nameLength - 4), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
            // hasLength is 1 unless the helper returned -1 for lengthKey.
            hasLength = length == -1 ? 0 : 1;
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          int decodeLength;
          // When a length came back, decodeLength is 0. Otherwise the parity of stateIndexAlt + 43
          // decides: with stateIndexAlt at its initial 1 the sum is 44, which is even, so
          // decodeLength becomes 1.
          if (hasLength == 1) {
            decodeLength = 0;
          } else {
            int step = stateIndexAlt + 43;
            stateIndex = step % 128;
            if (step % 2 != 0) {
              decodeLength = 0;
            } else {
              decodeLength = 1;
            }
          }
          if (decodeLength != 0) {
            byte[] data = dataBytes;
            // Each byte of dataBytes goes through a one-int reflective helper into a new array
            // that replaces the local data; the dataBytes field itself is not reassigned.
            if (data != null) {
              int count = data.length;
              byte[] converted = new byte[count];
              for (int index = 0; index < count; index++) {
                int step = stateIndexAlt + 41;
                stateIndex = step % 128;
                if (step % 2 != 0) {}
                byte value = data[index];
                byte convertedValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.methodCache.get(26780931);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 3);
                    Object[] name = new Object[1];
                    buildLookupName(first, second, (byte) (second - 3), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(26780931, method);
                  }
                  convertedValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break failure;
                }
                converted[index] = convertedValue;
              }
              data = converted;
            }
            // Without data the length comes from lookupTable at offset shifted by the XORed seedA.
            // With data, a helper maps offset and seedA to a position in dataBytes. Either value
            // is then shifted by the XORed seedB and narrowed to short or byte.
            if (data == null) {
              length = (short) ((short) (int) (lookupTable[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                      ^ 0x264559edf55e2f5eL)
                      + (int) (seedB ^ 0x264559edf55e2f5eL));
            } else {
              int step = stateIndexAlt + 47;
              stateIndex = step % 128;
              if (step % 2 != 0) {}
              byte[] rawData = dataBytes;
              int tableSeed = seedA;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = tableSeed;
                args[0] = offset;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                  byte nameLength = (byte) lookupNameBytes.length;
                  Object[] name = new Object[1];
                  buildLookupName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              length = (byte) ((byte) (int) (rawData[position] ^ 0x264559edf55e2f5eL)
                      + (int) (seedB ^ 0x264559edf55e2f5eL));
            }
          }
          // A length of zero or less skips character decoding, so out[0] receives builder's empty
          // content.
          if (length > 0) {
            int step = stateIndexAlt + 125;
            stateIndex = step % 128;
            if (step % 2 != 0) {}
            // Starting position: offset + length - 2, shifted by the XORed seedA, plus 1 when
            // decodeLength is set. For example, offset 10 and length 5 give end 13 before the
            // shift.
            int end = offset + length - 2;
            int start = (int) (seedA ^ 0x264559edf55e2f5eL) + end;
            int extra;
            if (decodeLength != 0) {
              extra = 1;
              int extraStep = stateIndexAlt + 15;
              stateIndex = extraStep % 128;
              if (extraStep % 2 != 0) {}
            } else {
              extra = 0;
            }
            state.position = extra + start;
            int appendSeed = seedC;
            Object result;
            // The four-argument helper receives state, key, seedC and the builder, and returns the
            // object the first character is appended to. state.current is then copied into
            // state.previous, which chains every following character.
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = appendSeed;
              args[1] = key;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-225920088);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                buildLookupName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-225920088, method);
              }
              result = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            ((StringBuilder) result).append(state.current);
            state.previous = state.current;
            byte[] data = dataBytes;
            byte[] decoded;
            if (data != null) {
              int copyStep = stateIndexAlt + 13;
              stateIndex = copyStep % 128;
              if (copyStep % 2 != 0) {}
              int count = data.length;
              decoded = new byte[count];
              for (int index = 0; index < count; index++) {
                decoded[index] = (byte) (int) (data[index] ^ 0x264559edf55e2f5eL);
              }
            } else {
              decoded = data;
            }
            // hasData picks the source for the remaining characters: dataBytes when present,
            // otherwise lookupTable with the position moving down.
            int hasData = decoded != null ? 1 : 0;
            state.count = 1;
            // count starts at 1 because one character is already appended, so the loop adds length
            // - 1 more. Each comes from an encoded entry, delta and mask, combined with the
            // previous character.
            while (state.count < length) {
              int loopStep = stateIndexAlt + 13;
              stateIndex = loopStep % 128;
              if (loopStep % 2 != 0) {}
              if (hasData != 0) {
                int dataStep = stateIndex + 25;
                // Unlike the other steps, this one rewrites stateIndexAlt, which shifts the parity
                // the next branch checks see.
                stateIndexAlt = dataStep % 128;
                if (dataStep % 2 == 0) {
                  state.current = (char) (((byte) ((byte) (int) (dataBytes[state.position++]
                          / 2757709225393008478L) - delta) ^ mask) * state.previous);
                } else {
                  state.current = (char) (((byte) ((byte) (int) (dataBytes[state.position--]
                          ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                }
              } else {
                state.current = (char) (((short) ((short) (int) (lookupTable[state.position--]
                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps an exception thrown inside a helper in an InvocationTargetException,
        // so the cause is rethrown when present, otherwise the error itself.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    /**
     * Decodes on every call with fixed arguments, then interns the result, so repeated calls
     * return the same String instance.
     */
    public static String provide() {
      int step = stateBaseA + 87;
      stateBaseB = step % 128;
      if (step % 2 == 0) {}
      Object[] out = new Object[1];
      decryptString(417566107, (byte) 0, -1798245762, (short) 0, -59, out);
      String str = ((String) out[0]).intern();
      int nextStep = stateBaseA + 123;
      stateBaseB = nextStep % 128;
      if (nextStep % 2 == 0) {
        ((Object) null).hashCode();
      }
      return str;
    }

    /**
     * Builds a String of 1 - third * 4 bytes. The first byte is 110 - second * 2, and each
     * following byte subtracts the next lookupNameBytes entry, starting at index 4 - first * 2.
     * With all three arguments 0, as for the four-argument helper, the result is the single byte
     * 110 and source is never read. new String(bytes, 0) turns each byte into a char with a zero
     * high byte.
     */
    private static void buildLookupName(int first, byte second, short third, Object[] out) {
      int length = 1 - third * 4;
      int index = 3 - first * 2;
      int value = 110 - second * 2;
      byte[] source = lookupNameBytes;
      byte[] result = new byte[length];
      int position;
      if (source == null) {
        position = 0;
        value = length + -index;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        index++;
        result[position] = (byte) value;
        if (next == length) {
          out[0] = new String(result, 0);
          return;
        }
        byte step = source[index];
        position = next;
        value += -step;
      }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
