/*
 * Supplies a string built at call time by a character-by-character decoder, next to an abstract
 * binding declaration for the delivery-address view model. provide() picks a length, calls
 * decodeString and interns the result. decodeString makes two passes over one CipherState: the
 * first turns each source char into a long through reflective helpers, and the second narrows
 * those longs into chars. Each helper Method is looked up through ReflectionCache on a cache miss,
 * named via decodeName, and stored under an integer key so later calls skip the lookup. Throwables
 * from the helpers leave through rethrow without being wrapped.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class OnboardingDeliveryAddressViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and nothing here
   * creates it.
   */
  private OnboardingDeliveryAddressViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so only code inside the enclosing class could subclass
   * it; it holds no state.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Takes the concrete delivery-address view model and returns it typed as ViewModel; it has no
     * body here.
     */
    public abstract ViewModel binds(OnboardingDeliveryAddressViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int byteSeed;
    /**
     * Nothing in this class assigns decodeCounter after the static initializer, so it stays 0 and
     * decodeString's branch choices are fixed.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int provideParity;
    /**
     * Likewise stays 1, which fixes both branch choices in provide().
     */
    private static int provideCounter;
    private static char[] encodedChars;
    /**
     * Mixed into every character as the third argument of the combining helper.
     */
    private static long cipherKey;

    static {
      byteSeed = 66;
      decodeCounter = 0;
      decodeParity = 1;
      provideParity = 0;
      provideCounter = 1;
      encodedChars = new char[]{};
      cipherKey = -5722918010499286437L;
    }

    private KeyModule() {}

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
      // All work sits inside one try so any throwable, checked or not, leaves through rethrow.
      try {
        CipherState state = new CipherState();
        // One long per output character; the first pass fills it and the second narrows it to
        // chars.
        long[] decoded = new long[length];
        state.index = 0;
        while (true) {
          // A result of 1 (index still below length) runs the first pass in the default case; 0
          // starts the second pass once every position is filled.
          switch (state.index < length ? 1 : 0) {
            case 0:
              {
                char[] chars = new char[decoded.length];
                // Reset so the second pass walks the same positions from the start.
                state.index = 0;
                while (state.index < length) {
                  int counter = decodeCounter + 99;
                  decodeParity = counter % 128;
                  Throwable error;
                  // With decodeCounter at 0, 0 + 99 = 99 is odd, so the selector is 61 and the
                  // default branch runs.
                  switch (counter % 2 == 0 ? 84 : 61) {
                    case 84:
                      chars[state.index] = (char) (int) decoded[state.index];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                          Class helperClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                          byte zero = (byte) 0;
                          byte zeroCopy = (byte) zero;
                          Object[] nameOut = new Object[1];
                          decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                          method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        error = thrown;
                        break;
                      }
                      try {
                        int unused = 19 / 0;
                        continue;
                      } catch (Throwable thrown) {
                        throw thrown;
                      }
                    default:
                      // Narrowing keeps only the low 16 bits of the stored long.
                      chars[state.index] = (char) (int) decoded[state.index];
                      // Nothing else in this method moves state.index, so each iteration depends
                      // on this (state, state) helper to advance it; a failed call breaks out to
                      // the error handling below.
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                          Class helperClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                          byte zero = (byte) 0;
                          byte zeroCopy = (byte) zero;
                          Object[] nameOut = new Object[1];
                          decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                          method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable thrown) {
                        error = thrown;
                        break;
                      }
                  }
                  // Method.invoke wraps a helper's exception in its cause, so the cause is
                  // rethrown when present to surface the helper's own error.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
                String result = new String(chars);
                int counter = decodeCounter + 71;
                decodeParity = counter % 128;
                // 0 + 71 = 71 is odd, giving 26, so the default branch stores result in out[0].
                switch (counter % 2 == 0 ? 1 : 26) {
                  case 1:
                    try {
                      ((Object) null).hashCode();
                      out[0] = result;
                      break;
                    } catch (Throwable thrown) {
                      throw thrown;
                    }
                  default:
                    out[0] = result;
                    break;
                }
                return;
              }
            default:
              try {
                // Captures this iteration's slot before the helper calls, so the store below
                // targets the position whose char was just read.
                int position = state.index;
                // offset shifts where reading starts in encodedChars; provide() passes 0.
                char encoded = encodedChars[state.index + offset];
                long charValue;
                try {
                  // The char is boxed as an int for the single-int helper, which returns a Long.
                  Object[] args = {(int) encoded};
                  Object method = ReflectionCache.methods.get(-1906896943);
                  if (method == null) {
                    Class helperClass = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                    method = helperClass.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-1906896943, method);
                  }
                  charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                long index = state.index;
                long keyValue = cipherKey;
                long decodedValue;
                try {
                  // Combines the converted char, its index, cipherKey and the caller's key char,
                  // widened to int to match the helper's int parameter.
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = keyValue;
                  args[1] = index;
                  args[0] = charValue;
                  Object method = ReflectionCache.methods.get(-1618389283);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(-1618389283, method);
                  }
                  decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                decoded[position] = decodedValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-583565890);
                  if (method == null) {
                    Class helperClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
              } catch (Exception failure) {
                throw failure;
              }
          }
        }
      } catch (Throwable undeclared) {
        // rethrow never returns; writing throw lets this statement end the catch block.
        throw rethrow(undeclared);
      }
    }

    public static String provide() {
      int zero = 0;
      // Both branches use the same key char and offset and differ only in length; 1 + 19 = 20 is
      // even, giving 25, so the 63-character default runs.
      int counter = provideCounter + 19;
      provideParity = counter % 128;
      String key;
      switch (counter % 2 != 0 ? 35 : 25) {
        case 35:
          {
            Object[] out = new Object[1];
            decodeString(87, '\uaee8', 0, out);
            // intern returns the pooled instance, so calls decoding equal content yield the same
            // String object.
            key = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decodeString(63, '\uaee8', 0, out);
            key = ((String) out[0]).intern();
            break;
          }
      }
      // 1 + 75 = 76 is even, so case 1 breaks straight to the return.
      int parityCheck = provideCounter + 75;
      provideParity = parityCheck % 128;
      switch (parityCheck % 2 == 0 ? 1 : zero) {
        case 1:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
      }
      return key;
    }

    // Builds a reflective method name from encodedBytes into out[0].
    private static void decodeName(byte first, byte second, int third, Object[] out) {
      // The parameters set the starting byte value, the read position in encodedBytes and the
      // output size; size is first * 2 + 1, so a first of 0 gives one byte. Each later byte
      // subtracts the next encodedBytes entry from the running value.
      int value = 116 - third * 4;
      int position = -1;
      int source = second * 3 + 4;
      int size = first * 2 + 1;
      byte[] data = encodedBytes;
      byte[] result = new byte[size];
      int last = size - 1;
      if (data == null) {
        value = source + -last;
        source++;
      }
      while (true) {
        position++;
        result[position] = (byte) value;
        // The check follows the write, so the last slot is filled before returning and no entry is
        // read after it.
        if (position == last) {
          // The String(byte[], int hibyte) constructor sets each char's high byte to the given
          // value, here 0, so each byte becomes a char from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        value += -data[source];
        source++;
      }
    }

    /**
     * The generic throws T lets a checked throwable be thrown without a throws clause; at the call
     * in decodeString, T is inferred as RuntimeException, and erasure makes the cast unchecked, so
     * the original throwable propagates as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
