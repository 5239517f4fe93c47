/*
 * Produces one String from static encoded data and pairs it with a view-model binding.
 * KeyModule.provide calls decode with fixed arguments and interns the result. decode first gets a
 * length from a method found by reflection, or reads it from encodedBytes or encodedShorts, then
 * walks one of those arrays backwards and builds each character from the element and the character
 * before it. Reflective methods are found by names from decodeName and cached in
 * ReflectionCache.methodCache. Failures inside reflective calls are unwrapped and rethrown
 * unchecked through sneakyThrow.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.StringDecodeState;

public final class TransactionHistoryDetailsViewModel_HiltModules {
  private TransactionHistoryDetailsViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so it is never instantiated; its one member takes the
   * view model and returns it typed as ViewModel.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransactionHistoryDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static short[] encodedShorts;

    private static final byte[] nameBytes = new byte[]{};

    private static final int nameSeed = 176;

    private static int decodeStep = 0;

    private static int decodeSeed = 1;

    private static int provideStep = 0;

    private static int provideSeed = 1;

    /**
     * XORed with the long constant used throughout decode, then added to the caller's offset, to
     * give the array position where reading starts.
     */
    private static int offsetKey = -2101582097;

    private static int lengthKey = -178376924;

    /**
     * Passed with the caller's key to the reflective call that yields the first character.
     */
    private static int decodeKey = 133076232;

    private static byte[] encodedBytes = new byte[]{};

    private KeyModule() {}

    /**
     * Every call runs decode again with the same fixed arguments, so the same text is rebuilt each
     * time.
     */
    public static String provide() {
      int step = provideSeed + 29;
      provideStep = step % 128;
      if (step % 2 != 0) {}
      Object[] result = new Object[1];
      decode(223299100, (byte) 0, -2011318705, (short) 70, -123, result);
      // intern returns the canonical String instance, so repeated calls hand back one shared
      // object even though decode builds a new one each time.
      String str = ((String) result[0]).intern();
      int nextStep = provideSeed + 73;
      provideStep = nextStep % 128;
      if (nextStep % 2 != 0) {}
      return str;
    }

    /**
     * This static method will decrypt the strings for this class
     */
    private static void decode(int key, byte mask, int offset, short shift, int lengthIndex, Object[] result) {
      try {
        StringDecodeState state = new StringDecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthSeed = lengthKey;
        Throwable failure;
        decoding: {
          int lengthBranch;
          int length;
          try {
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = lengthSeed;
            lengthArgs[0] = lengthIndex;
            // Each reflective method is cached under a fixed int key, so loadClass, decodeName and
            // getMethod run only when the cache has no entry for that key.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) zeroCopy, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-2013912985, method);
            }
            // The null receiver means a static method; it gets lengthIndex and lengthKey, and its
            // Integer result is the string length.
            length = (Integer) ((Method) method).invoke(null, lengthArgs);
            // A result of -1 sends control to the fallback below; any other value is used directly
            // as the length.
            lengthBranch = length == -1 ? 60 : 89;
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          int lengthMissing;
          switch (lengthBranch) {
            case 89:
              lengthMissing = 0;
              break;
            default:
              lengthMissing = 1;
              break;
          }
          // Without a known length, it is read from the encoded data itself
          lookup: switch (lengthMissing != 0 ? 35 : 96) {
            case 35:
              {
                byte[] bytes;
                Exception pending;
                try {
                  bytes = KeyModule.encodedBytes;
                } catch (Exception thrown) {
                  pending = thrown;
                  throw pending;
                }
                if (bytes != null) {
                  int count = bytes.length;
                  // Each byte is passed through a second reflective method, cached under its own
                  // key, before the null check below chooses an array.
                  byte[] decoded = new byte[count];
                  for (int j = 0; j < count; j++) {
                    byte value = bytes[j];
                    byte decodedValue;
                    try {
                      Object[] byteArgs = {(int) value};
                      Object method = ReflectionCache.methodCache.get(26780931);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(26780931, method);
                      }
                      decodedValue = (Byte) ((Method) method).invoke(null, byteArgs);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decoding;
                    }
                    decoded[j] = decodedValue;
                  }
                  bytes = decoded;
                }
                // Only when encodedBytes is null is the length taken from encodedShorts.
                switch (bytes != null ? 0 : 1) {
                  case 1:
                    {
                      short[] shorts;
                      try {
                        shorts = KeyModule.encodedShorts;
                      } catch (Exception thrown) {
                        pending = thrown;
                        break;
                      }
                      try {
                        // The short at position (offsetKey ^ constant) + offset is XORed with the
                        // constant and added to lengthKey ^ constant; the sum is truncated to a
                        // short.
                        length = (short) ((short) (int) (shorts[(int) (offsetKey
                            ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        break lookup;
                      } catch (Exception thrown) {
                        throw thrown;
                      }
                    }
                  default:
                    {
                      // The parity of the updated counter picks one of two formulas; both find the
                      // byte's position by the same reflective method, given offset and offsetKey.
                      int step = decodeSeed + 1;
                      decodeStep = step % 128;
                      if (step % 2 != 0) {
                        byte[] source = KeyModule.encodedBytes;
                        int seed = offsetKey;
                        int index;
                        try {
                          Object[] indexArgs = new Object[2];
                          indexArgs[1] = seed;
                          indexArgs[0] = offset;
                          Object method = ReflectionCache.methodCache.get(-2013912985);
                          if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                          }
                          index = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                          failure = thrown;
                          break decoding;
                        }
                        length = (byte) ((byte) (int) (source[index] % 2757709225393008478L)
                            * (int) (lengthKey % 2757709225393008478L));
                        break lookup;
                      }
                      byte[] source = KeyModule.encodedBytes;
                      int seed = offsetKey;
                      int index;
                      try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = seed;
                        indexArgs[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                          Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                          byte zero = (byte) 0;
                          byte zeroCopy = (byte) zero;
                          Object[] name = new Object[1];
                          decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                          method = type.getMethod((String) name[0], int.class, int.class);
                          ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, indexArgs);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                      }
                      length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                          + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                      break lookup;
                    }
                }
                throw pending;
              }
            default:
              break;
          }
          // A length of zero or below skips all reading, and result[0] gets an empty string.
          if (length > 0) {
            // Reading starts at the last element of the run and moves downward, so the run covers
            // offset + base through offset + base + length - 2 before any adjustment.
            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
            int adjust;
            // The start moves up by one only when the length came from the data and the counter
            // step is even; a length from the reflective call never adjusts it.
            if (lengthMissing != 0) {
              int step = decodeSeed + 79;
              decodeStep = step % 128;
              switch (step % 2 != 0 ? 1 : 0) {
                case 0:
                  adjust = 1;
                  break;
                default:
                  adjust = 0;
                  break;
              }
            } else {
              adjust = 0;
            }
            state.index = adjust + start;
            int keyValue = decodeKey;
            Object appended;
            try {
              Object[] appendArgs = new Object[4];
              appendArgs[3] = builder;
              appendArgs[2] = keyValue;
              appendArgs[1] = key;
              appendArgs[0] = state;
              Object method = ReflectionCache.methodCache.get(-225920088);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte nameLength = (byte) nameBytes.length;
                Object[] name = new Object[1];
                decodeName(zero, (byte) zero, nameLength, name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-225920088, method);
              }
              // This call receives state, key, decodeKey and the builder and returns the builder;
              // the first character appended is whatever state.current holds afterwards.
              appended = ((Method) method).invoke(null, appendArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            ((StringBuilder) appended).append(state.current);
            // Each character is built on the one before it, so previous must be set before the
            // loop reads the next element.
            state.previous = state.current;
            byte[] source = KeyModule.encodedBytes;
            byte[] decoded;
            if (source != null) {
              int step = decodeStep + 117;
              decodeSeed = step % 128;
              if (step % 2 == 0) {}
              int count = source.length;
              decoded = new byte[count];
              int j = 0;
              while (true) {
                switch (j < count ? 47 : 55) {
                  case 47:
                    {
                      decoded[j] = (byte) (int) (source[j] ^ 0x264559edf55e2f5eL);
                      j++;
                      int loopStep = decodeStep + 117;
                      decodeSeed = loopStep % 128;
                      if (loopStep % 2 == 0) {}
                      continue;
                    }
                  default:
                    break;
                }
                break;
              }
            } else {
              decoded = source;
            }
            // A non-null encodedBytes means characters come from the byte array; otherwise they
            // come from encodedShorts.
            int useBytes = decoded != null ? 1 : 0;
            // Counting starts at 1 because one character is already appended; with length 3 the
            // loop adds two more, giving three characters in all.
            state.count = 1;
            while (true) {
              switch (state.count < length ? 98 : 61) {
                case 61:
                  break;
                default:
                  {
                    switch (useBytes != 0 ? 0 : 1) {
                      case 0:
                        // Each character is (element ^ constant, truncated, plus shift) ^ mask,
                        // plus the previous character, so a wrong value early on changes every
                        // later character.
                        state.current = (char) (((byte) ((byte) (int) (KeyModule.encodedBytes[state.index--]
                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                        break;
                      default:
                        state.current = (char) (((short) ((short) (int) (KeyModule.encodedShorts[state.index--]
                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                        break;
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                    continue;
                  }
              }
              break;
            }
          }
          result[0] = builder.toString();
          return;
        }
        // Reflective invoke wraps the target's exception, so its cause is rethrown when present,
        // letting callers see the original failure.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // Every throwable, checked or not, leaves decode unchanged through sneakyThrow, which
        // never returns normally.
        throw sneakyThrow(undeclared);
      }
    }

    // Builds the name of a reflectively looked-up method into result[0]
    private static void decodeName(byte base, byte start, short seed, Object[] result) {
      // Callers always pass base 0, so the array holds one byte: the loop stores a value derived
      // from seed and returns on its first pass, before nameBytes is read.
      int index = start * 3 + 4;
      int value = seed * 2 + 102;
      byte[] source = nameBytes;
      int size = 1 - base * 3;
      byte[] chars = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = last + index;
        index++;
      } else {
        position = 0;
      }
      while (true) {
        chars[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // This String constructor uses 0 as the high byte of every char, so each byte maps to
          // one char from 0 to 255.
          result[0] = new String(chars, 0);
          return;
        }
        byte delta = source[index];
        position = next;
        value += delta;
        index++;
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable escape without a throws clause, and the
      // RuntimeException return type lets callers write throw before the call so the compiler sees
      // no normal return.
      throw (T) thrown;
    }
  }
}
