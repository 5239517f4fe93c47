/*
 * Encodes BenchmarkRecord values through the Firebase encoders ObjectEncoder interface, exposed as
 * the single INSTANCE. The static initializer sets the string key, creates INSTANCE, decodes the
 * first field name with decode, and builds three protobuf field descriptors tagged 1, 2 and 3,
 * whose built results are not kept. decode mixes stringKey into every character, so initKey must
 * run before it. encode casts its arguments and then throws, so no record is ever written.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import o.CipherState;
import java.io.IOException;
import java.lang.reflect.Method;
import o.ReflectionCache;

/**
 * Encoder for BenchmarkRecord values whose encode method never returns normally.
 */
final class BenchmarkEncoder implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Key for decode; it is set only by initKey.
   */
  private static long stringKey;
  private static int decodeSeed = 0;
  private static int decodeState = 1;
  private static int branchSeed = 0;
  private static int branchState;
  static final BenchmarkEncoder INSTANCE;

  static {
    branchState = 1;
    // Must come before decode, which reads stringKey for every character.
    initKey();
    INSTANCE = new BenchmarkEncoder();
    char[] encoded = {'\u8fcc', '\u7ba7', '\u8fa2', '\udd1a', '\uefbc', '\ua269', '\ub0b1', '\u4440'};
    Object[] decoded = new Object[1];
    // Fills decoded[0] with the field name for tag 1; the String cast on the next line relies on
    // decode having stored a String there.
    decode(encoded, 0, decoded);
    FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) decoded[0]).intern());
    AtProtobuf firstTag = new AtProtobuf();
    firstTag.tag(1);
    firstField.withProperty(firstTag.build()).build();
    FieldDescriptor.Builder stagesField = FieldDescriptor.builder("stages");
    AtProtobuf stagesTag = new AtProtobuf();
    stagesTag.tag(2);
    stagesField.withProperty(stagesTag.build()).build();
    FieldDescriptor.Builder benchmarkField = FieldDescriptor.builder("runMiniBenchmark");
    AtProtobuf benchmarkTag = new AtProtobuf();
    benchmarkTag.tag(3);
    benchmarkField.withProperty(benchmarkTag.build()).build();
    // Opaque branch: one path dereferences null on purpose.
    int next = branchSeed + 123;
    branchState = next % 128;
    switch (next % 2 == 0 ? 33 : 83) {
      case 83:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  private BenchmarkEncoder() {}

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // Both branches end in a NullPointerException.
    int next = branchSeed + 27;
    branchState = next % 128;
    switch (next % 2 == 0 ? 0 : 16) {
      case 0:
        {
          BenchmarkRecord entry = (BenchmarkRecord) value;
          ObjectEncoderContext sink = (ObjectEncoderContext) output;
          try {
            int length = ((Object[]) null).length;
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
      default:
        try {
          BenchmarkRecord entry = (BenchmarkRecord) value;
          ObjectEncoderContext sink = (ObjectEncoderContext) output;
          throw null;
        } catch (Exception e) {
          throw e;
        }
    }
  }

  // Decodes an obfuscated string and stores it in out[0].
  private static void decode(char[] encoded, int start, Object[] out) {
    try {
      CipherState cursor = new CipherState();
      // Unscrambles the input with a key derived from stringKey; the first four chars of the
      // result then act as a mask for the rest.
      char[] chars = CipherState.unscramble(stringKey ^ 0xc2633718d77256e4L, encoded, start);
      // Starting at 4 skips the mask chars, which are also left out of the returned string.
      cursor.position = 4;
      try {
        int next = decodeSeed + 37;
        decodeState = next % 128;
        int parity = next % 2;
      } catch (Exception e) {
        throw e;
      }
      // Loops until cursor.position reaches chars.length; inside this method only the call to w
      // can move it past 4.
      while (true) {
        switch (cursor.position < chars.length ? 0 : 1) {
          case 0:
            {
              int next = decodeSeed + 63;
              decodeState = next % 128;
              if (next % 2 == 0) {}
              cursor.offset = cursor.position - 4;
              int index = cursor.position;
              // Each char is XORed with the mask char at position % 4, so position 6 pairs with
              // chars[2]. The result is then passed with its offset and the key to method u.
              long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
              long offset = cursor.offset;
              long key = stringKey;
              Throwable e;
              failed: {
                char charValue;
                try {
                  Object[] args = new Object[3];
                  args[2] = key;
                  args[1] = offset;
                  args[0] = mixed;
                  // Method lookups are cached in ReflectionCache.methods under fixed int keys, so
                  // each reflective lookup happens once.
                  Object method = ReflectionCache.methods.get(-1783642377);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("u", long.class, long.class, long.class);
                    ReflectionCache.methods.put(-1783642377, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                chars[index] = charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-551961777);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("w", Object.class, Object.class);
                    ReflectionCache.methods.put(-551961777, method);
                  }
                  ((Method) method).invoke(null, args);
                  // continue restarts the loop, so only a failure falls through to the unwrapping
                  // below.
                  continue;
                } catch (Throwable e1) {
                  e = e1;
                }
              }
              // A reflective call wraps the real error in an InvocationTargetException, so its
              // cause is thrown when present.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          default:
            {
              // Drops the four mask chars; a result of length 4 gives an empty string.
              String s = new String(chars, 4, chars.length - 4);
              int next = decodeState + 101;
              decodeSeed = next % 128;
              if (next % 2 != 0) {}
              out[0] = s;
              return;
            }
        }
      }
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape without a throws clause.
      throw rethrow(thrown);
    }
  }

  static void initKey() {
    stringKey = 5157863668809789496L;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler accepts this cast. At
    // run time the original throwable is thrown unchanged and nothing is returned.
    throw (T) thrown;
  }
}
