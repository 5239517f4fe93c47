/*
 * Builds the protobuf field schema for a version record and exposes one shared encoder for it.
 * Class loading runs in a fixed order: the key used by decode is set, INSTANCE is created, the tag
 * 1 field name is rebuilt from a char array by decode, and the other three descriptors are built
 * from literal names. decode keeps its progress in a CipherState that it passes to two helper
 * methods. It reaches these helpers by reflection and caches them in ReflectionCache.methodCache.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Encodes a VersionInfo into an ObjectEncoderContext. Its four fields carry tags 1 to 4, and each tag
 * must stay unique within this schema.
 */
final class VersionInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Set only by initCipherKey and folded into every value decode produces, so initCipherKey has to
   * run before the first decode call.
   */
  private static long cipherKey;
  // Counters driving the obfuscated control flow.
  private static int decodeParity = 0;
  private static int decodeCounter = 1;
  /**
   * flowCounter is never assigned in this class beyond its initializer. It stays 0, so the sums
   * built from it below are fixed.
   */
  private static int flowCounter = 0;
  private static int flowParity;
  static final VersionInfoEncoder INSTANCE;

  private static final FieldDescriptor encodedKeyField;
  private static final FieldDescriptor typeField;
  private static final FieldDescriptor versionField;
  private static final FieldDescriptor featureLevelField;

  static {
    flowParity = 1;
    // This must come before decode below, which reads cipherKey for each character. INSTANCE is
    // also created before any descriptor is built.
    initCipherKey();
    INSTANCE = new VersionInfoEncoder();
    // The first field key is stored encoded and decoded at class load.
    char[] encoded = {'\u3feb', '\u9411', '\u6802', '\u3c3f'};
    // decode returns nothing; it places the rebuilt String in slot 0 of this one-element array.
    Object[] result = new Object[1];
    decode(encoded, 44021, result);
    // intern returns the canonical instance, so the key is the same object as any equal string
    // literal.
    FieldDescriptor.Builder encodedKeyBuilder = FieldDescriptor.builder(((String) result[0]).intern());
    AtProtobuf encodedKeyMapper = new AtProtobuf();
    encodedKeyMapper.tag(1);
    encodedKeyField = encodedKeyBuilder.withProperty(encodedKeyMapper.build()).build();
    FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
    AtProtobuf typeMapper = new AtProtobuf();
    typeMapper.tag(2);
    typeField = typeBuilder.withProperty(typeMapper.build()).build();
    FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
    AtProtobuf versionMapper = new AtProtobuf();
    versionMapper.tag(3);
    versionField = versionBuilder.withProperty(versionMapper.build()).build();
    FieldDescriptor.Builder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
    AtProtobuf featureLevelMapper = new AtProtobuf();
    featureLevelMapper.tag(4);
    featureLevelField = featureLevelBuilder.withProperty(featureLevelMapper.build()).build();
    int i = flowCounter + 83;
    flowParity = i % 128;
    if (i % 2 == 0) {}
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    int i = flowCounter + 71;
    flowParity = i % 128;
    // With flowCounter at 0, i is 71, which is odd. The selector is therefore 83, that case runs,
    // and flowParity is set to 71.
    switch (i % 2 == 0 ? 2 : 83) {
      case 83:
        {
          // The casts fail with ClassCastException unless value is a VersionInfo and output is an
          // ObjectEncoderContext.
          VersionInfo info = (VersionInfo) value;
          ObjectEncoderContext context = (ObjectEncoderContext) output;
          throw null;
        }
      default:
        {
          VersionInfo info = (VersionInfo) value;
          ObjectEncoderContext context = (ObjectEncoderContext) output;
          try {
            int length = ((Object[]) null).length;
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
    }
  }

  // Decodes an obfuscated string through reflected helpers; the result is stored in out[0].
  private static void decode(char[] encoded, int key, Object[] out) {
    try {
      // state carries the key and the current index. It is passed as each state argument of both
      // reflected helpers.
      CipherState state = new CipherState();
      state.key = key;
      // Holds one long per input char; the first pass fills it and the second narrows each value
      // back to a char.
      long[] values = new long[encoded.length];
      state.index = 0;
      while (true) {
        // While index is below the length, the selector is 60, which no case matches, so the
        // default branch runs the first pass. Once index reaches the length, the selector is 47
        // and the second pass begins.
        switch (state.index < encoded.length ? 60 : 47) {
          case 47:
            {
              char[] chars = new char[values.length];
              state.index = 0;
              while (true) {
                int index;
                int length;
                try {
                  index = state.index;
                  length = encoded.length;
                } catch (Exception e) {
                  throw e;
                }
                if (index < length) {
                  // decodeCounter keeps its initial 1, so i is 38 and i % 2 is 0. The selector is
                  // then 1, and the default branch below handles each character.
                  int i = decodeCounter + 37;
                  decodeParity = i % 128;
                  Throwable e;
                  switch (i % 2 != 0 ? 0 : 1) {
                    case 0:
                      chars[state.index] = (char) (int) values[state.index];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1754542114);
                        if (method == null) {
                          method = ((Class) ReflectionCache.lookupClass('\u951e', 3067, 54))
                              .getMethod("b", Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                      } catch (Throwable error) {
                        e = error;
                        break;
                      }
                      try {
                        int trap = 8 / 0;
                        continue;
                      } catch (Throwable error) {
                        throw error;
                      }
                    default:
                      // The int-then-char cast keeps only the low 16 bits, so a value of 0x10041
                      // becomes the char 0x41.
                      chars[state.index] = (char) (int) values[state.index];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Each method is looked up once through ReflectionCache.lookupClass and
                        // then kept in methodCache under a fixed integer key, so later iterations
                        // skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-1754542114);
                        if (method == null) {
                          method = ((Class) ReflectionCache.lookupClass('\u951e', 3067, 54))
                              .getMethod("b", Object.class, Object.class);
                          ReflectionCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                        // No line here increments state.index, so the loop moves on only through
                        // the reflected b call above.
                        continue;
                      } catch (Throwable error) {
                        e = error;
                        break;
                      }
                  }
                  // Reflection wraps an exception thrown by the invoked method in
                  // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                  // exception.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                out[0] = new String(chars);
                return;
              }
            }
          default:
            {
              int i = decodeCounter + 83;
              decodeParity = i % 128;
              int i1 = i % 2;
              try {
                int index = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  // The character code is passed as an int, with state as both remaining
                  // arguments, matching the c(int, Object, Object) signature looked up below.
                  args[0] = (int) c;
                  Object method = ReflectionCache.methodCache.get(1402162071);
                  if (method == null) {
                    method = ((Class) ReflectionCache.lookupClass('\ue275', 3643, 40))
                        .getMethod("c", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, method);
                  }
                  longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // The long from c is XORed with cipherKey combined with a fixed mask, so a
                // different cipherKey yields different characters.
                values[index] = longValue ^ (cipherKey ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1754542114);
                  if (method == null) {
                    method = ((Class) ReflectionCache.lookupClass('\u951e', 3067, 54))
                        .getMethod("b", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              } catch (Exception e) {
                throw e;
              }
            }
        }
      }
    } catch (Throwable thrown) {
      // The unchecked cast to T inside sneakyThrow is erased, so the original Throwable leaves
      // decode unchanged, even a checked one that decode does not declare.
      throw sneakyThrow(thrown);
    }
  }

  static void initCipherKey() {
    cipherKey = 1626820864354952779L;
  }

  private VersionInfoEncoder() {
  }

  /**
   * Declared to return RuntimeException so call sites can write throw sneakyThrow(...), but it
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
