/*
 * Supplies the view model's Hilt bindings: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide builds its key string through decryptString. decryptString maps keyChars
 * through a reflectively found method and gets an offset from a second reflective call seeded with
 * lookupSeed. It then builds characters from an index array read back to front. Reflected methods
 * are cached in ReflectionCache.methodCache under fixed ids, and decodeLookupName builds their
 * names from encryptedBytes. Static counters and flags are shared by every call.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TravelInsuranceSelectPeriodViewModel_HiltModules {
  private TravelInsuranceSelectPeriodViewModel_HiltModules() {
  }

  /**
   * The abstract binds method has no body and only declares that this view model is supplied where
   * this ViewModel binding is requested; the private constructor stops instantiation.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TravelInsuranceSelectPeriodViewModel vm);
  }

  /**
   * Static holder for the key provider and its decoding helpers; every field is class-wide, so
   * counters carry over from one call to the next.
   */
  public static final class KeyModule {
    private static final byte[] encryptedBytes = new byte[] {};

    private static final int seedBase = 60;

    private static int cursor = 0;

    private static char[] keyChars = new char[] {};

    private static int lookupSeed = -1975575324;

    private static boolean useFirstBranch = true;

    private static boolean useFirstPath = true;

    private static int step = 1;

    private static int position = 0;

    private static int stepIndex = 1;

    private KeyModule() {
    }

    // Rebuilds a string from index codes into out[0].
    private static void decryptString(int[] codes, int shift, char[] cipherKeys, byte[] data,
        Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] keys = keyChars;
        Throwable failure;
        decode: {
          char[] decodedKeys;
          // Each key char is mapped through a char-to-char method found by reflection; a null
          // keyChars is passed on unchanged.
          if (keys != null) {
            int length = keys.length;
            decodedKeys = new char[length];
            int index = 0;
            while (index < length) {
              int counter = step + 105;
              cursor = counter % 128;
              char c = keys[index];
              char decoded;
              try {
                Object[] args = {(int) c};
                // Methods are cached under fixed ids, so class resolution and name decoding run
                // only on the first miss for each id.
                Object method = ReflectionCache.methodCache.get(678113782);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                  Object[] name = new Object[1];
                  decodeLookupName((byte) 0, (short) 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(678113782, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              decodedKeys[index] = decoded;
              index++;
            }
          } else {
            decodedKeys = keys;
          }
          // A second reflective int-to-int call turns lookupSeed into keyOffset, which is
          // subtracted from every output char.
          int seed = lookupSeed;
          int keyOffset;
          try {
            Object[] args = {seed};
            Object method = ReflectionCache.methodCache.get(1899903855);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
              Object[] name = new Object[1];
              decodeLookupName((byte) 1, (short) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1899903855, method);
            }
            keyOffset = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
          // useFirstPath is true and is not reassigned in this class, so this branch decodes data;
          // the other two read codes or cipherKeys and subtract shift instead of adding it.
          if (useFirstPath) {
            state.length = data.length;
            char[] result = new char[state.length];
            state.i = 0;
            // This loop has no increment of its own: state.i advances only through the reflective
            // call, which receives state in both arguments.
            while (state.i < state.length) {
              // Input is read back to front; for example, with length 3 and shift 127, step 0
              // reads data[2], and a value of -120 there selects decodedKeys[7] before keyOffset
              // is subtracted.
              result[state.i] = (char) (decodedKeys[data[state.length - 1 - state.i] + shift]
                  - keyOffset);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                  // The name arguments come from the length of encryptedBytes: with 8 bytes, first
                  // is 8 and second is 4, which gives a 17-byte name read from offset 20.
                  byte first = (byte) encryptedBytes.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeLookupName(first, second, second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
            }
            out[0] = new String(result);
          } else if (!useFirstBranch) {
            int length = codes.length;
            state.length = length;
            char[] result = new char[state.length];
            state.i = 0;
            while (state.i < state.length) {
              result[state.i] = (char) (decodedKeys[codes[state.length - 1 - state.i] - shift]
                  - keyOffset);
              state.i++;
            }
            String value = new String(result);
            int counter = step + 43;
            cursor = counter % 128;
            out[0] = value;
            return;
          } else {
            int counter = cursor + 9;
            step = counter % 128;
            state.length = cipherKeys.length;
            char[] result = new char[state.length];
            state.i = 0;
            while (state.i < state.length) {
              result[state.i] = (char) (decodedKeys[cipherKeys[state.length - 1 - state.i] - shift]
                  - keyOffset);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1584789702);
                if (method == null) {
                  Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                  byte first = (byte) encryptedBytes.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeLookupName(first, second, second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
            }
            out[0] = new String(result);
            return;
          }
          return;
        }
        // Failures leave the labeled block; a throwable's cause, such as the target exception of a
        // failed invoke, is thrown in preference to its wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * position is only read in this class, so counter is 27 here, which is odd and selects the
     * shift-127 call; the result is interned so equal keys share one instance.
     */
    public static String provide() {
      int counter = position + 27;
      stepIndex = counter % 128;
      String result;
      if (counter % 2 != 0) {
        byte[] data = {};
        Object[] out = new Object[1];
        decryptString(null, 127, null, data, out);
        result = ((String) out[0]).intern();
      } else {
        byte[] data = {};
        Object[] out = new Object[1];
        decryptString(null, 26, null, data, out);
        result = ((String) out[0]).intern();
      }
      int next = position + 13;
      stepIndex = next % 128;
      return result;
    }

    // Builds a method name for the reflective lookups from encryptedBytes.
    private static void decodeLookupName(byte chunkSize, short offsetSeed, byte key, Object[] out) {
      // Each output byte is a running value: it starts at 101 minus chunkSize and then drops by
      // each byte read from encryptedBytes from offset on.
      int value = 101 - chunkSize;
      byte[] input = encryptedBytes;
      // The name length is key*4+1, so key 0 writes only the start value and never reads input;
      // the read start is offsetSeed*4+4.
      int length = key * 4 + 1;
      int offset = offsetSeed * 4 + 4;
      byte[] lookupNameBytes = new byte[length];
      int last = length - 1;
      int index = 0;
      int readIndex = offset;
      // A null input moves the read index one further and sets the start value to offset minus
      // value.
      if (input == null) {
        readIndex++;
        value = offset + -value;
      }
      while (true) {
        lookupNameBytes[index] = (byte) value;
        if (index == last) {
          // The zero high byte turns each byte into the char with the same low eight bits.
          out[0] = new String(lookupNameBytes, 0);
          return;
        }
        byte next = input[readIndex];
        index++;
        readIndex++;
        value += -next;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape without a throws clause; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
