/*
 * Retrofit converter that turns a request value into an okhttp RequestBody by writing it as JSON
 * with the given Gson and TypeAdapter. The media type is built once in the static initializer from
 * a string produced by decode. decode reads a static character table and key bytes and looks up
 * helper methods reflectively, caching each one in ReflectionCache under an integer key. Several
 * static counters are stepped modulo 128 along the way, and every instance and thread shares them.
 */
package app;

import shared.IndexHolder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import o.ReflectionCache;
import okhttp3.MediaType;
import okio.Buffer;
import retrofit2.Converter;

final class RequestBodyConverter<T> implements Converter {
  private static char[] cipherChars;
  private static int cursorA;
  private static int cursorB;
  private static int branchState;
  private static int branchCounter;
  private static final byte[] keyBytes = {};
  private static final int keySeed;
  private static final MediaType contentType;
  /**
   * Used only to create the JsonWriter, so the writer settings come from this Gson instance.
   */
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  static {
    keySeed = 39;
    cursorA = 0;
    cursorB = 1;
    branchCounter = 0;
    branchState = 1;
    initChars();
    int[] params = {};
    Object[] result = new Object[1];
    decode(true, null, params, result);
    contentType = MediaType.parse(((String) result[0]).intern());
    // branchCounter is still 0 here, so next is 23, branchState becomes 23, and 23 is odd, giving
    // branch 49 and the default case.
    int next = branchCounter + 23;
    branchState = next % 128;
    int branch = next % 2 == 0 ? 13 : 49;
    switch (branch) {
      case 13:
        int length = ((Object[]) null).length;
      default:
    }
  }

  RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object convert(Object value) throws IOException {
    // After the static block branchState is 23, so on a first call next is 68 and branchCounter
    // becomes 68.
    int next = branchState + 45;
    branchCounter = next % 128;
    int parity = next % 2;
    okhttp3.RequestBody body = this.toRequestBody((T) value);
    // On that first call toRequestBody has left branchCounter at 68, so next is 79, which is odd,
    // and the block below is skipped.
    next = branchCounter + 11;
    branchState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }

    return body;
  }

  // Serializes the value as UTF-8 JSON into an in-memory buffer.
  public okhttp3.RequestBody toRequestBody(T value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
    JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
    this.adapter.write(jsonWriter, value);
    // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the buffer
    // before this could miss characters still held in the writer.
    jsonWriter.close();
    // readByteString drains the buffer into a ByteString, which the body pairs with the media type
    // built in the static block.
    okhttp3.RequestBody body = okhttp3.RequestBody.create(contentType, buffer.readByteString());
    int next = branchCounter + 123;
    branchState = next % 128;
    if (next % 2 == 0) {
      ;
    }

    return body;
  }

  static void initChars() {
    cipherChars = new char[]{};
  }

  // Rebuilds an encoded string from the character table and the given parameters.
  private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
    try {
      IndexHolder holder = new IndexHolder();
      // params holds, in order, the start offset in the table, the character count, the amount
      // subtracted per character, and a left-rotation amount.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = cipherChars;
      Throwable failure;
      decoding:
      switch (source != null ? 1 : 0) {
        case 1: {
          int next = cursorA + 71;
          cursorB = next % 128;
          char[] mapped;
          int index;
          int count;
          if (next % 2 == 0) {
            count = source.length;
            mapped = new char[count];
            index = 0;
          } else {
            count = source.length;
            mapped = new char[count];
            index = 0;
          }
          for (; index < count; index++) {
            char original = source[index];
            char converted;
            try {
              Object[] args = {(int) original};
              // The helper method is looked up once and cached by integer key, so later characters
              // and later calls skip the reflection lookup.
              Object method = ReflectionCache.methods.get(26989468);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte base = (byte) keyBytes.length;
                byte start = (byte) (base - 4);
                Object[] name = new Object[1];
                decodeName(base, start, (byte) start, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(26989468, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              // Any failure leaves the labelled switch and reaches the rethrow code after it,
              // skipping all remaining steps.
              break decoding;
            }
            mapped[index] = converted;
          }
          source = mapped;
        }
        default: {
          char[] chunk = new char[length];
          // Copies length characters starting at offset; a range outside the table throws
          // IndexOutOfBoundsException.
          System.arraycopy(source, offset, chunk, 0, length);
          if (mask != null) {
            char[] masked = new char[length];
            char previous = '\0';
            holder.index = 0;
            while (holder.index < length) {
              // A mask value of 1 at a position selects one reflected two-argument helper, and any
              // other value selects the other; both receive the current character and the previous
              // output character.
              if (mask[holder.index] == 1) {
                int next = cursorB + 49;
                cursorA = next % 128;
                int position = holder.index;
                char current = chunk[holder.index];
                char converted;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methods.get(1317125068);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                    byte base = (byte) 0;
                    byte start = (byte) base;
                    Object[] name = new Object[1];
                    decodeName(base, start, (byte) start, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(1317125068, method);
                  }
                  converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                masked[position] = converted;
              } else {
                int position = holder.index;
                char current = chunk[holder.index];
                char converted;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methods.get(253592377);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                    byte base = (byte) (keySeed & 1);
                    byte start = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeName(base, start, (byte) start, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(253592377, method);
                  }
                  converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                masked[position] = converted;
                int next = cursorB + 17;
                cursorA = next % 128;
              }
              // previous is taken from the output rather than from the input, so each masked
              // character depends on the result for the character before it.
              previous = masked[holder.index];
              // Advances the holder's index through a reflected helper.
              try {
                Object[] args = new Object[2];
                args[1] = holder;
                args[0] = holder;
                Object method = ReflectionCache.methods.get(-1571968791);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1571968791, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            chunk = masked;
          }
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chunk, 0, copy, 0, length);
            // Rotates left by rotation. For example, with length 5 and rotation 2, a b c d e
            // becomes c d e a b: copy positions 0 and 1 move to the end and positions 2 to 4 move
            // to the front.
            System.arraycopy(copy, 0, chunk, length - rotation, rotation);
            System.arraycopy(copy, rotation, chunk, 0, length - rotation);
          }
          if (reverse) {
            int next = cursorB + 7;
            cursorA = next % 128;
            char[] reversed = new char[length];
            holder.index = 0;
            while (holder.index < length) {
              // Reversal runs after rotation, so the two steps combine in that order.
              reversed[holder.index] = chunk[length - holder.index - 1];
              holder.index++;
            }
            chunk = reversed;
          }
          if (shift > 0) {
            int next = cursorB + 63;
            cursorA = next % 128;
            // The start index depends on the parity of cursorB plus 63. For example, if cursorB is
            // 0 then next is 63, which is odd, so the loop starts at 1 and the first character is
            // not shifted.
            if (next % 2 != 0) {
              holder.index = 1;
            } else {
              holder.index = 0;
            }
            while (holder.index < length) {
              int step = cursorB + 85;
              cursorA = step % 128;
              chunk[holder.index] = (char) (chunk[holder.index] - params[2]);
              holder.index++;
            }
          }
          out[0] = new String(chunk);
          return;
        }
      }
      // Reflection wraps a helper's exception in an InvocationTargetException, so the cause is
      // thrown when one exists and the wrapper is thrown otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Rethrows the original throwable without wrapping it, including checked exceptions that
      // decode does not declare.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the key bytes.
  private static void decodeName(byte base, int start, int count, Object[] out) {
    // Each output byte after the first is the previous byte minus the next key byte, and reading
    // of keyBytes starts at position 4 minus start times 4.
    int position = 3 - start * 4;
    byte[] key = keyBytes;
    // The result always has count times 4 plus 1 bytes.
    int size = count * 4 + 1;
    int value = base + 107;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (key == null) {
      index = 0;
      // This branch runs only when there is no key table, and it replaces the starting value with
      // last minus that value.
      value = last + -value;
    } else {
      index = 0;
    }

    while (true) {
      position++;
      bytes[index] = (byte) value;
      if (index == last) {
        // The String constructor with high byte 0 maps each byte to one char, taking the low 8
        // bits without any charset decoding.
        out[0] = new String(bytes, 0);
        return;
      }

      index++;
      value += -key[position];
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
