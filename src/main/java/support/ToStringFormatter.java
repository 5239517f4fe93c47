package support;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import o.AccessMarker;
import o.PairCipherState;
import o.ReflectionCache;

public final class ToStringFormatter {
  private static char[] encodedChars = {};
  private static final byte[] encodedBytes = {};

  private static final int KEY_SEED = 17;
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static int tickA = 0;
  private static int tickB = 1;
  private static char defaultChar = '哶';

  private final String name;
  private final FieldEntry head = new FieldEntry();
  private FieldEntry tail = head;

  ToStringFormatter(String name, AccessMarker access) {
    Objects.requireNonNull(name);
    this.name = name;
  }


  public final ToStringFormatter put(String key, Object value) {
    FieldEntry next = new FieldEntry();
    tail.next = next;
    tail = next;
    next.value = value;
    next.name = key;
    int tick = tickA + 109;
    tickB = tick % 128;
    return this;
  }



  public final ToStringFormatter putInt(String key, int value) {
    ConvertedFieldEntry next = new ConvertedFieldEntry(null);
    tail.next = next;
    tail = next;
    next.value = String.valueOf(value);
    next.name = "errorCode";
    int tick = tickA + 89;
    tickB = tick % 128;
    return this;
  }



  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder(32);
    result.append(name).append('{');
    String sep = "";
    for (FieldEntry current = head.next; current != null; current = current.next) {
      Object value = current.value;
      result.append(sep);
      String featureName = current.name;
      if (featureName != null) {
        int tick = tickA + 35;
        tickB = tick % 128;
        result.append(featureName).append('=');
      }
      if (value != null) {
        int tick = tickA + 83;
        tickB = tick % 128;
        if (value.getClass().isArray()) {
          String arrayString = Arrays.deepToString(new Object[] {
              value
          });
          result.append(arrayString, 1, arrayString.length() - 1);
        } else {
          result.append(value);
        }
      } else {
        result.append(value);
      }
      char[] encodedSeparator = {'\u0001', '\u0002'};
      Object[] decodedSeparator = new Object[1];
      decode((byte) 43, 2, encodedSeparator, decodedSeparator);
      sep = ((String) decodedSeparator[0]).intern();
    }
    return result.append('}').toString();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Decodes an encoded literal pairwise against the character table; the string is stored in result[0].
  private static void decode(byte shift, int length, char[] encoded, Object[] result) {
    try {
      PairCipherState state = new PairCipherState();
      char[] table = encodedChars;
      Throwable failure;
      decoding:
      {
        char[] mapped;
        if (table != null) {
          int tick = cursorB + 53;
          cursorA = tick % 128;
          int size = table.length;
          mapped = new char[size];
          int index = 0;
          while (index < size) {
            int step = cursorA + 125;
            cursorB = step % 128;
            char ch = table[index];
            char converted;
            try {
              Object[] args = {(int) ch};
              Object method = ReflectionCache.methods.get(592732776);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] methodName = new Object[1];
                unpack(zero, zero, zero, methodName);
                method = type.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(592732776, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
            mapped[index] = converted;
            // the counter's parity decides the direction of the next step
            if (step % 2 == 0) {
              index--;
            } else {
              index++;
            }
          }
        } else {
          mapped = table;
        }
        char keyChar = defaultChar;
        char width;
        try {
          Object[] args = {(int) keyChar};
          Object method = ReflectionCache.methods.get(592732776);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
            byte zero = (byte) 0;
            Object[] methodName = new Object[1];
            unpack(zero, zero, zero, methodName);
            method = type.getMethod((String) methodName[0], int.class);
            ReflectionCache.methods.put(592732776, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break decoding;
        }
        char[] outputBuffer = new char[length];
        // an odd trailing character is only shifted
        if (length % 2 != 0) {
          length--;
          outputBuffer[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
          state.position = 0;
          while (state.position < length) {
            int tick = cursorB + 79;
            cursorA = tick % 128;
            state.first = encoded[state.position];
            state.second = encoded[state.position + 1];
            if (state.first == state.second) {
              outputBuffer[state.position] = (char) (state.first - shift);
              outputBuffer[state.position + 1] = (char) (state.second - shift);
              int after = cursorA + 63;
              cursorB = after % 128;
            } else {
              int columnCheck;
              try {
                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                    (int) width, state, state, (int) width, state};
                Object method = ReflectionCache.methods.get(-40273166);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                  byte zero = (byte) 0;
                  byte seed = (byte) encodedBytes[0];
                  Object[] methodName = new Object[1];
                  unpack(zero, (byte) zero, seed, methodName);
                  method = type.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methods.put(-40273166, method);
                }
                columnCheck = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              if (columnCheck == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                      (int) width, state, (int) width, state};
                  Object method = ReflectionCache.methods.get(2034981593);
                  if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    unpack(zero, zero, (byte) (zero | 0x33), methodName);
                    method = type.getMethod((String) methodName[0], Object.class, Object.class,
                        int.class, int.class, Object.class, Object.class, int.class,
                        int.class, Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(2034981593, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break decoding;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                outputBuffer[state.position] = mapped[firstIndex];
                outputBuffer[state.position + 1] = mapped[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                outputBuffer[state.position] = mapped[firstIndex];
                outputBuffer[state.position + 1] = mapped[secondIndex];
              } else {
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                outputBuffer[state.position] = mapped[firstIndex];
                outputBuffer[state.position + 1] = mapped[secondIndex];
              }
            }
            state.position += 2;
          }
        }
        for (int loop = 0; loop < outputBuffer.length; loop++) {
          outputBuffer[loop] ^= 0x359a;
        }
        result[0] = new String(outputBuffer);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rebuilds a member name from the encoded byte table; the string is stored in result[0].
  private static void unpack(int sizeSeed, int startSeed, int valueSeed, Object[] result) {
    int size = sizeSeed * 3 + 1;
    byte[] input = encodedBytes;
    int accumulator = 118 - valueSeed;
    int pointer = startSeed * 2 + 4;
    byte[] output = new byte[size];
    int lastIndex = size - 1;
    int index;
    if (input == null) {
      index = 0;
      accumulator = pointer + accumulator;
      pointer++;
    } else {
      index = 0;
    }
    while (true) {
      output[index] = (byte) accumulator;
      int nextIndex = index + 1;
      if (index == lastIndex) {
        result[0] = new String(output, 0);
        return;
      }
      byte delta = input[pointer];
      index = nextIndex;
      accumulator += delta;
      pointer++;
    }
  }
}
