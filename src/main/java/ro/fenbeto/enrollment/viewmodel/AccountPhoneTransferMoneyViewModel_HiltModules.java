/*
 * Sets up the dependency-injection modules for AccountPhoneTransferMoneyViewModel. BindsModule
 * exposes the view model as a ViewModel, and KeyModule.provide builds its key string at run time
 * by calling decrypt with fixed arguments and interning the result. decrypt finds its helper
 * methods by reflection and caches each Method in ReflectionCache.methods under an integer key, so
 * the class load and decodeName run only on a cache miss. It then builds the string one character
 * at a time in a StringBuilder, each character derived from the previous one. The static counters
 * are shared state that every call rewrites.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Has a private constructor and only groups the two nested modules.
 */
public final class AccountPhoneTransferMoneyViewModel_HiltModules {
  private AccountPhoneTransferMoneyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding declaration that lets the injector supply this AccountPhoneTransferMoneyViewModel
     * wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(AccountPhoneTransferMoneyViewModel viewModel);
  }

  public static final class KeyModule {
    /**
     * decrypt reads this array on the branches that do not read byteData.
     */
    private static short[] shortData;

    /**
     * decodeName reads its encoded bytes from here, and decrypt also uses its length as the
     * valueSeed it passes to decodeName.
     */
    private static final byte[] nameData = {};

    private static final int nameSeed;

    private static int counterA;

    private static int counterB;

    /**
     * provideCounterA is assigned only in the static block, so it stays 0. provide reads it, and
     * only provide writes provideCounterB.
     */
    private static int provideCounterA;

    private static int provideCounterB;

    /**
     * offsetKey, lengthKey and charKey are fixed ints. They are passed to the reflective helpers,
     * or XORed with a long mask to shift offsets and lengths.
     */
    private static int offsetKey;

    private static int lengthKey;

    private static int charKey;

    /**
     * byteData is the preferred source of encoded bytes; shortData is used when this array is
     * null.
     */
    private static byte[] byteData;

    static {
      nameSeed = 40;
      counterA = 0;
      counterB = 1;
      provideCounterA = 0;
      provideCounterB = 1;
      offsetKey = 2052503776;
      lengthKey = -178376869;
      charKey = 782403056;
      byteData = new byte[] {};
    }

    private KeyModule() {
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void decrypt(int charSeed, byte xorKey, int offset, short addKey, int lengthSeed, Object[] out) {
      try {
        // state carries index, count, current and previous between this method and the reflective
        // character helper.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        try {
          // Looks up the cached two-int helper. On a miss it loads the class, decodes the method
          // name with decodeName and caches the Method, so later calls skip the lookup.
          Object lengthMethod = ReflectionCache.methods.get(-2013912985);
          if (lengthMethod == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte nameLength = (byte) nameData.length;
            Object[] name = new Object[1];
            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
            lengthMethod = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-2013912985, lengthMethod);
          }
          // The helper combines lengthSeed with lengthKey. A result of -1 means the length must
          // instead be read from the encoded data.
          int length = (Integer) ((Method) lengthMethod).invoke(null, lengthSeed, lengthKey);
          boolean useBytes = length == -1;
          if (useBytes) {
            byte[] data = byteData;
            if (data != null) {
              counterB = (counterA + 43) % 128;
              // Maps each byte through a one-int helper into a new array, so byteData itself is
              // left unchanged.
              byte[] mapped = new byte[data.length];
              for (int k = 0; k < data.length; k++) {
                Object byteMethod = ReflectionCache.methods.get(26780931);
                if (byteMethod == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (byte) 3, (byte) 0, name);
                  byteMethod = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(26780931, byteMethod);
                }
                mapped[k] = (Byte) ((Method) byteMethod).invoke(null, (int) data[k]);
              }
              counterB = (counterA + 61) % 128;
              data = mapped;
            }
            if (data != null) {
              int step = counterB + 37;
              counterA = step % 128;
              Object indexMethod = ReflectionCache.methods.get(-2013912985);
              if (indexMethod == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte nameLength = (byte) nameData.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                indexMethod = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(-2013912985, indexMethod);
              }
              // Derives from offset and offsetKey the position of the stored length byte.
              int index = (Integer) ((Method) indexMethod).invoke(null, offset, offsetKey);
              // The parity of step decides whether the stored byte is combined with lengthKey by
              // remainder or by addition.
              if (step % 2 != 0) {
                length = (byte) ((byte) (int) (byteData[index] ^ 0x264559edf55e2f5eL)
                    % (int) (lengthKey & 0x264559edf55e2f5eL));
              } else {
                length = (byte) ((byte) (int) (byteData[index] ^ 0x264559edf55e2f5eL)
                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
              }
            } else {
              length = (short) ((short) (int) (shortData[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                  ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A length of zero or less skips decoding, so out[0] gets an empty result.
          if (length > 0) {
            // Characters are later read backwards from this position, because the loop decrements
            // state.index, and useBytes adds one to the start.
            int start = offset + length - 2 + (int) (offsetKey ^ 0x264559edf55e2f5eL);
            int shift;
            if (useBytes) {
              shift = 1;
              counterA = (counterB + 103) % 128;
            } else {
              shift = 0;
            }
            state.index = shift + start;
            Object charMethod = ReflectionCache.methods.get(-225920088);
            if (charMethod == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              charMethod = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methods.put(-225920088, charMethod);
            }
            // The character helper writes the first character into state.current and returns the
            // builder it was given.
            Object first = ((Method) charMethod).invoke(null, state, charSeed, charKey, builder);
            ((StringBuilder) first).append(state.current);
            // Saved because each later character adds the previous one.
            state.previous = state.current;
            byte[] source = byteData;
            byte[] decoded;
            if (source != null) {
              decoded = new byte[source.length];
              int k = 0;
              while (k < source.length) {
                int step = counterA + 23;
                counterB = step % 128;
                if (step % 2 == 0) {
                  decoded[k] = (byte) (int) (source[k] + 2757709225393008478L);
                  k--;
                  continue;
                }
                decoded[k] = (byte) (int) (source[k] ^ 0x264559edf55e2f5eL);
                k++;
              }
            } else {
              decoded = source;
            }
            // fromBytes chooses whether the remaining characters come from byteData or from
            // shortData.
            boolean fromBytes;
            if (decoded != null) {
              counterB = (counterA + 83) % 128;
              fromBytes = true;
            } else {
              fromBytes = false;
            }
            // count starts at 1 because the first character is already appended. With length 3 the
            // loop runs twice, so the builder ends with three characters.
            state.count = 1;
            while (state.count < length) {
              if (fromBytes) {
                counterA = (counterB + 69) % 128;
                // Each character is ((encoded ^ mask) + addKey) ^ xorKey plus the previous
                // character. This running sum means a wrong character shifts every later one.
                state.current = (char) (((byte) ((byte) (int) (byteData[state.index--]
                    ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
                counterB = (counterA + 41) % 128;
              } else {
                state.current = (char) (((short) ((short) (int) (shortData[state.index--]
                    ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
              counterB = (counterA + 63) % 128;
            }
          }
          out[0] = builder.toString();
        } catch (Throwable e) {
          // Reflective calls wrap failures; rethrow the underlying one
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable thrown) {
        // sneakyThrow lets checked throwables leave without a throws clause on decrypt.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Returns the interned result of decrypt, which is called with fixed arguments.
     */
    public static String provide() {
      int counter = provideCounterA + 121;
      provideCounterB = counter % 128;
      Object[] result = new Object[1];
      decrypt(604198340, (byte) -73, 1895262274, (short) -31, 58, result);
      // Interning makes equal keys share one String instance.
      String key = ((String) result[0]).intern();
      int check = provideCounterA + 73;
      provideCounterB = check % 128;
      // With provideCounterA at 0, check is 73, which is odd, so this branch is not taken.
      if (check % 2 == 0) {
        // Deliberately fails with a NullPointerException
        int length = ((Object[]) null).length;
      }
      return key;
    }

    /**
     * Decodes a reflective member name from nameData and stores it in out[0].
     */
    private static void decodeName(byte lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
      // Every caller passes lengthSeed 0. That gives a length of 1, so one byte (the starting
      // value) is written and the loop returns before it reads data.
      int length = lengthSeed * 4 + 1;
      byte[] data = nameData;
      int position = -1;
      int value = 110 - valueSeed * 2;
      int index = indexSeed * 4 + 4;
      byte[] chars = new byte[length];
      int last = length - 1;
      // When nameData is null, value and index are recomputed from the lengths instead of from the
      // seeds.
      if (data == null) {
        value = last + -index;
        index++;
      }
      while (true) {
        position++;
        chars[position] = (byte) value;
        if (position == last) {
          // This String constructor takes each byte as the low half of a char, with a high byte of
          // 0.
          out[0] = new String(chars, 0);
          return;
        }
        // Each further byte is the previous value minus the next encoded byte.
        value += -data[index];
        index++;
      }
    }

    /**
     * The cast to T is erased, so a checked throwable is rethrown unchanged. The RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
