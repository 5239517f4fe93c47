/*
 * Supplies a string through KeyModule.provide, which picks one of two argument sets by the parity
 * of a counter and hands them to decode. decode rebuilds the string one character at a time from
 * byteTable or shortTable. It gets the character count, the start position and the first character
 * from static methods that it finds by reflection and caches in ReflectionRegistry.methodCache
 * under fixed integer ids, and decodeName builds those method names from nameTable. The static
 * counters are shared by every call and are reduced modulo 128 on each write. BindsModule only
 * declares an abstract binding of OnboardingPhoneNumberViewModel to ViewModel.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionRegistry;

public final class OnboardingPhoneNumberViewModel_HiltModules {
  private OnboardingPhoneNumberViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingPhoneNumberViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source of 16-bit entries for decode, used for the count and the character loop when the byte
     * path is not selected.
     */
    private static short[] shortTable;

    /**
     * Step table for decodeName; its length is also passed as the value seed when decode looks up
     * the method that yields the first character.
     */
    private static final byte[] nameTable = {};

    private static final int nameSeed;

    /**
     * flowCounter and flowState are set from each other as (other + constant) % 128 throughout
     * decode, so their values carry over between calls and every parity test depends on earlier
     * calls.
     */
    private static int flowCounter;

    private static int flowState;

    /**
     * provide reads provideCounter and writes provideState; provideCounter keeps its initial 0, so
     * provide's step is always 99.
     */
    private static int provideCounter;

    private static int provideState;

    /**
     * offsetKey, lengthKey and charKey are passed to the reflective helpers; offsetKey and
     * lengthKey are also XORed with the same 64-bit constant that unmasks table entries before
     * they serve as an index or are added to a count.
     */
    private static int offsetKey;

    private static int lengthKey;

    private static int charKey;

    /**
     * Byte source table for decode; when it is null, decode reads the count from shortTable
     * instead.
     */
    private static byte[] byteTable;

    static {
      nameSeed = 24;
      flowCounter = 0;
      flowState = 1;
      provideCounter = 0;
      provideState = 1;
      offsetKey = 1334205072;
      lengthKey = -178376852;
      charKey = 1200995781;
      byteTable = new byte[] {};
    }

    private KeyModule() {}

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int seed, byte xorMask, int offset, short addend, int encodedLength, Object[] out) {
      // Every failure, checked ones from reflection included, leaves through sneakyThrow, so
      // decode declares no exceptions; a reflective failure is first replaced by its cause when it
      // has one.
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthMarker;
        Exception exception;
        int count;
        try {
          // First reflective call: a two-int static method applied to (encodedLength, lengthKey)
          // returns the character count, or -1, which makes decode read the count from byteTable
          // instead.
          int lengthKeyValue = KeyModule.lengthKey;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKeyValue;
            args[0] = encodedLength;
            // The method is resolved once: on a cache miss the class comes from
            // ReflectionRegistry.loadClass and the method name from decodeName, and the Method is
            // stored under the same id for later calls.
            Object method = ReflectionRegistry.methodCache.get(-2013912985);
            if (method == null) {
              Class targetClass = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
              byte nameStart = (byte) 0;
              byte nameShift = (byte) nameStart;
              Object[] nameOut = new Object[1];
              decodeName(nameStart, nameShift, (byte) nameShift, nameOut);
              method = targetClass.getMethod((String) nameOut[0], int.class, int.class);
              ReflectionRegistry.methodCache.put(-2013912985, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
            lengthMarker = count == -1 ? 93 : 33;
          } catch (Throwable error) {
            // Method.invoke wraps the target's exception, so the cause is rethrown when present to
            // surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        } catch (Exception caught) {
          exception = caught;
          throw exception;
        }
        int useBytes;
        // Marker 93 means the count was -1; useBytes is then 1, and otherwise 0, and it later
        // decides both the count source and whether the start position may be adjusted.
        switch (lengthMarker) {
          case 93:
            {
              int step = flowCounter + 27;
              flowState = step % 128;
              if (step % 2 == 0) {}
              useBytes = 1;
              break;
            }
          default:
            useBytes = 0;
            break;
        }
        Throwable failure;
        decoding: {
          Exception lookupException;
          if (useBytes != 0) {
            int step = flowCounter + 27;
            flowState = step % 128;
            byte[] bytes;
            copy: {
              if (step % 2 == 0) {
                bytes = KeyModule.byteTable;
                try {
                  ((Object) null).hashCode();
                } catch (Throwable caught) {
                  throw caught;
                }
                if (bytes == null) {
                  break copy;
                }
              } else {
                bytes = KeyModule.byteTable;
                if (bytes == null) {
                  break copy;
                }
              }
              // Each entry goes through a one-int static method, and the returned Byte fills a
              // fresh array, so byteTable itself is not changed.
              int length = bytes.length;
              byte[] decoded = new byte[length];
              for (int index = 0; index < length; index++) {
                byte value = bytes[index];
                byte converted;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionRegistry.methodCache.get(26780931);
                  if (method == null) {
                    Class targetClass = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                    byte nameStart = (byte) 0;
                    byte nameShift = (byte) nameStart;
                    Object[] nameOut = new Object[1];
                    decodeName(nameStart, nameShift, (byte) (nameShift + 1), nameOut);
                    method = targetClass.getMethod((String) nameOut[0], int.class);
                    ReflectionRegistry.methodCache.put(26780931, method);
                  }
                  converted = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
                decoded[index] = converted;
              }
              bytes = decoded;
            }
            // With a byte array present, the count is one unmasked byteTable entry, at the
            // position returned by the two-int method for (offset, offsetKey), plus the unmasked
            // lengthKey, truncated to a byte so it lies in -128..127.
            if (bytes != null) {
              byte[] table = KeyModule.byteTable;
              int offsetKeyValue = offsetKey;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = offsetKeyValue;
                args[0] = offset;
                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                if (method == null) {
                  Class targetClass = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                  byte nameStart = (byte) 0;
                  byte nameShift = (byte) nameStart;
                  Object[] nameOut = new Object[1];
                  decodeName(nameStart, nameShift, (byte) nameShift, nameOut);
                  method = targetClass.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionRegistry.methodCache.put(-2013912985, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decoding;
              }
              count = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                  + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
            } else {
              // Without one, the count comes from shortTable, indexed directly by the unmasked
              // offsetKey plus offset and truncated to a short.
              short[] shorts;
              try {
                shorts = shortTable;
              } catch (Exception caught) {
                lookupException = caught;
                throw lookupException;
              }
              count = (short) ((short) (int) (shorts[(int) (offsetKey ^ 0x264559edf55e2f5eL)
                  + offset] ^ 0x264559edf55e2f5eL) + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
            }
          }
          // A count of zero or less skips all character work, so out[0] receives an empty string.
          if (count > 0) {
            // start is offset + count - 2 past the unmasked offsetKey: for offset 10 and count 3
            // that is 11 before the key is added; the character loop reads state.offset and then
            // decrements it, so entries are taken toward lower indexes.
            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + count - 2);
            int adjust;
            // On the byte path the start may move up by one, depending on the parity of
            // flowCounter + 41; on the short path it stays as computed.
            switch (useBytes != 0 ? 0 : 1) {
              case 0:
                {
                  int step = flowCounter + 41;
                  flowState = step % 128;
                  adjust = step % 2 == 0 ? 0 : 1;
                  break;
                }
              default:
                adjust = 0;
                break;
            }
            state.offset = adjust + start;
            // Third reflective call with (state, seed, charKey, builder); its return value is used
            // as the StringBuilder, state.current is appended to it as the first character and is
            // kept as state.previous.
            int charKeyValue = charKey;
            Object result;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = charKeyValue;
              args[1] = seed;
              args[0] = state;
              Object method = ReflectionRegistry.methodCache.get(-225920088);
              if (method == null) {
                Class targetClass = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                byte nameStart = (byte) 0;
                byte nameLength = (byte) nameTable.length;
                Object[] nameOut = new Object[1];
                decodeName(nameStart, (byte) nameStart, nameLength, nameOut);
                method = targetClass.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                ReflectionRegistry.methodCache.put(-225920088, method);
              }
              result = ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decoding;
            }
            ((StringBuilder) result).append(state.current);
            state.previous = state.current;
            // When byteTable is non-null, a copy with each entry XORed by the constant is built,
            // and flowCounter is updated from flowState on the way.
            byte[] bytes = KeyModule.byteTable;
            byte[] decoded;
            if (bytes != null) {
              int branch = flowState + 101;
              flowCounter = branch % 128;
              int index;
              int length;
              if (branch % 2 != 0) {
                length = bytes.length;
                decoded = new byte[length];
                index = 0;
              } else {
                length = bytes.length;
                decoded = new byte[length];
                index = 0;
              }
              while (true) {
                switch (index < length ? 89 : 64) {
                  case 64:
                    break;
                  default:
                    {
                      int step = flowState + 47;
                      flowCounter = step % 128;
                      if (step % 2 != 0) {}
                      decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                      index++;
                      continue;
                    }
                }
                break;
              }
            } else {
              decoded = bytes;
            }
            int useByteTable;
            // The copy chooses the source table: when it is non-null and flowCounter + 89 is odd
            // the loop reads byteTable, otherwise it reads shortTable.
            if (decoded != null) {
              int step = flowCounter + 89;
              flowState = step % 128;
              useByteTable = step % 2 == 0 ? 0 : 1;
            } else {
              useByteTable = 0;
            }
            // counter starts at 1 because one character is already appended, so the loop adds
            // count - 1 more.
            state.counter = 1;
            while (state.counter < count) {
              if (useByteTable != 0) {
                int counterValue;
                try {
                  counterValue = flowCounter;
                } catch (Exception caught) {
                  lookupException = caught;
                  throw lookupException;
                }
                int next = counterValue + 5;
                int nextState = next % 128;
                try {
                  flowState = nextState;
                } catch (Exception caught) {
                  exception = caught;
                  throw exception;
                }
                if (next % 2 == 0) {}
                // Each character is a running sum: the unmasked entry plus addend, truncated to a
                // byte, XORed with xorMask, then added to the previous character and narrowed to
                // char, so a change to one entry shifts every later character.
                state.current = (char) (((byte) ((byte) (int) (KeyModule.byteTable[state.offset--]
                    ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
              } else {
                // Same step on shortTable, with 16-bit truncation before the XOR.
                state.current = (char) (((short) ((short) (int) (shortTable[state.offset--]
                    ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
              }
              builder.append(state.current);
              state.previous = state.current;
              state.counter++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        // Reached only by breaking out of the decoding block after a reflective failure; the cause
        // is preferred for the same reason as above.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // With provideCounter at its initial 0, step is 99, which is odd, so case 78 runs with the
      // second argument set; either way the result is interned, so equal keys share one String
      // instance.
      int step = provideCounter + 99;
      provideState = step % 128;
      String result;
      switch (step % 2 == 0 ? 61 : 78) {
        case 61:
          {
            Object[] out = new Object[1];
            decode(1295281623, (byte) 25, 1160219186, (short) 62, 43, out);
            result = ((String) out[0]).intern();
            break;
          }
        default:
          {
            Object[] out = new Object[1];
            decode(1295281623, (byte) -108, 1160219186, (short) 63, 9, out);
            result = ((String) out[0]).intern();
            break;
          }
      }
      return result;
    }

    // Decodes a reflective member name from nameTable and stores it in out[0].
    private static void decodeName(byte lengthSeed, short positionSeed, byte valueSeed, Object[] out) {
      byte[] table = nameTable;
      // Seeds map linearly to start values: position 4 - 4 * positionSeed, length 3 * lengthSeed +
      // 1, first byte 2 * valueSeed + 102; every call in decode passes lengthSeed 0, so length is
      // 1 and the loop stores one byte and returns before reading the table.
      int position = 4 - positionSeed * 4;
      int length = lengthSeed * 3 + 1;
      int value = valueSeed * 2 + 102;
      byte[] chars = new byte[length];
      int last = length - 1;
      int index;
      // A null table changes the start: value becomes last minus value and position moves on by
      // one.
      if (table == null) {
        index = 0;
        value = last + -value;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        chars[index] = (byte) value;
        if (index == last) {
          // String(byte[], int) uses 0 as the high byte of each char, so every byte becomes one
          // char in 0..255.
          out[0] = new String(chars, 0);
          return;
        }
        index++;
        // Each further byte is the previous one minus the next table entry.
        value += -table[position];
        position++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable pass the compiler as unchecked, and the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
