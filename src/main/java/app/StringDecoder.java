package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import o.MRTDData;
import o.OnDeviceValidationTransformer;
import java.lang.reflect.Method;
import java.io.IOException;
import o.CipherState;
import o.DecodeState;
import o.DecoderState;
import o.MethodCache;
import o.ReflectionCache;

public final class StringDecoder extends StringSource implements com.google.firebase.encoders.ObjectEncoder {
  private static final byte[] encodedBytes;
  private static final int byteSalt;

  public static final StringDecoder INSTANCE;
  private static final String decoded;

  private static int keyA;
  private static char keyB;
  private static long keyC;

  static void initKeys() {
    keyC = 9091969481185780490L;
    keyA = 1657103114;
    keyB = '\ub280';
  }

  private static int nextSlot;
  private static int savedCursor;
  private static int cursor;
  private static int cursorBase;

  private StringDecoder() {}

  static {
    encodedBytes = new byte[]{};
    byteSalt = 173;
    cursor = 0;
    cursorBase = 1;
    savedCursor = 0;
    nextSlot = 1;
    StringDecoder.initKeys();
    INSTANCE = new StringDecoder();
    char[] keyChars = new char[]{};
    char[] payloadChars = new char[]{};
    char[] seedChars = new char[]{};
    Object[] output = new Object[1];
    StringDecoder.decodeChars(keyChars, -1490910930, payloadChars, (char) 0, seedChars, output);
    decoded = ((String) output[0]).intern();
    int tick = savedCursor + 41;
    nextSlot = tick % 128;
    int check = tick % 2;
    if (check == 0) {}
  }

  // Decrypts payloadChars into output[0], using reflectively resolved cipher steps.
  private static void decodeChars(char[] keyChars, int seed, char[] payloadChars, char firstChar, char[] seedChars, Object[] output) {
    try {
      CipherState index = new CipherState();
      char[] keyLocal = new char[seedChars.length];
      char[] valueLocal = new char[keyChars.length];
      System.arraycopy(seedChars, 0, keyLocal, 0, keyLocal.length);
      System.arraycopy(keyChars, 0, valueLocal, 0, valueLocal.length);
      keyLocal[0] = (char) (keyLocal[0] ^ firstChar);
      valueLocal[2] = (char) (valueLocal[2] + seed);
      int length = payloadChars.length;
      char[] out = new char[length];
      index.position = 0;
      int tick = cursorBase + 41;
      cursor = tick % 128;
      int check = tick % 2;
      if (check != 0) {
      }

      while (true) {
        boolean moreEntries = index.position < length;
        switch (moreEntries ? 1 : 0) {
          case 0: {
            output[0] = new String(out);
            return;
          }
          default: {
            break;
          }
        }

        int baseCheck = cursorBase + 65;
        cursor = baseCheck % 128;
        int parity = baseCheck % 2;

        int positiveIndex;
        try {
          Object[] args = new Object[]{index};
          Object cachedMethod = ReflectionCache.methods.get(-818761910);
          if (cachedMethod == null) {
            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
            byte b0 = 0;
            byte b1 = b0;
            Object[] name = new Object[1];
            decodeString(b0, b1, b1, name);
            cachedMethod = cls.getMethod((String) name[0], Object.class);
            ReflectionCache.methods.put(-818761910, cachedMethod);
          }
          positiveIndex = (Integer) ((Method) cachedMethod).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }

        int keyComponent;
        try {
          Object[] args2 = new Object[]{index};
          Object cachedMethod = ReflectionCache.methods.get(-1356573093);
          if (cachedMethod == null) {
            cachedMethod = ((Class<?>) ReflectionCache.loadClass('\u0000', 109, 14)).getMethod("", Object.class);
            ReflectionCache.methods.put(-1356573093, cachedMethod);
          }
          keyComponent = (Integer) ((Method) cachedMethod).invoke(null, args2);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }

        int keyProduct = keyLocal[index.position % 4] * 32718;
        char valueChar = valueLocal[positiveIndex];
        try {
          Object[] args3 = new Object[]{index, keyProduct, (int) valueChar};
          Object cachedMethod = ReflectionCache.methods.get(1813657188);
          if (cachedMethod == null) {
            cachedMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methods.put(1813657188, cachedMethod);
          }
          ((Method) cachedMethod).invoke(null, args3);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }

        int seedProduct = keyLocal[keyComponent] * 32718;
        char currentValue = valueLocal[positiveIndex];
        char replacement;
        try {
          Object[] args4 = new Object[]{seedProduct, (int) currentValue};
          Object cachedMethod = ReflectionCache.methods.get(-1139470247);
          if (cachedMethod == null) {
            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
            byte b0 = 0;
            byte b1 = (byte) (b0 + 1);
            Object[] name = new Object[1];
            decodeString(b0, b1, (byte) (b1 - 1), name);
            cachedMethod = cls.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-1139470247, cachedMethod);
          }
          replacement = (Character) ((Method) cachedMethod).invoke(null, args4);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }

        valueLocal[keyComponent] = replacement;
        keyLocal[keyComponent] = index.current;
        out[index.position] = (char) (int) (payloadChars[index.position]
            ^ keyLocal[keyComponent] ^ (keyC ^ 0x7e2d2a1262c5630aL)
            ^ (int) (keyA ^ 0x7e2d2a1262c5630aL)
            ^ (char) (int) (keyB ^ 0x7e2d2a1262c5630aL));
        index.position++;
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getValue() {
    try {
      int tick = nextSlot;
      int next = tick + 95;
      int mod = next % 128;
      savedCursor = mod;
      int check = next % 2;

      String result = decoded;
      if (check != 0) {
        int length = ((Object[]) null).length;
      }

      int after = nextSlot + 83;
      savedCursor = after % 128;
      if (after % 2 != 0) {
        int dummy = 53 / 0;
      }
      return result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  // Builds a method name from encodedBytes.
  private static void decodeString(int n, short shortValue, short offset, Object[] output) {
    byte[] data = encodedBytes;
    int index = offset * 3 + 4;
    int size = 4 * n + 1;
    int cursor = shortValue * 7 + 114;
    byte[] buffer = new byte[size];
    if (data == null) {
      cursor += size;
      index++;
    }

    int i = 0;
    while (true) {
      int nextIndex = i + 1;
      buffer[i] = (byte) cursor;
      if (nextIndex == size) {
        break;
      }

      cursor += data[index];
      index++;
      i = nextIndex;
    }

    String decoded = new String(buffer, 0);
    output[0] = decoded;
  }

  interface Decoder extends OnDeviceValidationTransformer, BaseType {
      final class Encoded implements Decoder {
          public static final Encoded INSTANCE = new Encoded();

          private Encoded() {
          }
      }

      final class Plain implements Decoder {
          public static final Plain INSTANCE = new Plain();

          private Plain() {
          }
      }

      final class Reversed implements Decoder {
          public static final Reversed INSTANCE = new Reversed();

          private Reversed() {
          }
      }

      public final class Flagged implements Decoder {
          private static long cipherKey = -1410325147875377118L;
          private final boolean flag;

          public Flagged(boolean z) {
              this.flag = z;
          }

          // Restores an obfuscated string through reflectively resolved helpers and stores it in out[0].
          private static void decode(char[] input, int offset, Object[] out) {
              try {
                  MRTDData state = new MRTDData();
                  char[] chars = MRTDData.unpack(cipherKey ^ 0xc2633718d77256e4L, input, offset);
                  state.position = 4;
                  while (state.position < chars.length) {
                      state.counter = state.position - 4;
                      int index = state.position;
                      long mixed = chars[state.position] ^ chars[state.position % 4];
                      long counter = state.counter;
                      long key = cipherKey;
                      try {
                          Object[] args = new Object[3];
                          args[2] = key;
                          args[1] = counter;
                          args[0] = mixed;
                          Object method = MethodCache.methods.get(-1783642377);
                          if (method == null) {
                              method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                      .getMethod("", long.class, long.class, long.class);
                              MethodCache.methods.put(-1783642377, method);
                          }
                          chars[index] = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                              throw cause;
                          }
                          throw e;
                      }
                      try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = MethodCache.methods.get(-551961777);
                          if (method == null) {
                              method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                      .getMethod("", Object.class, Object.class);
                              MethodCache.methods.put(-551961777, method);
                          }
                          ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                              throw cause;
                          }
                          throw e;
                      }
                  }
                  out[0] = new String(chars, 4, chars.length - 4);
              } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
              }
          }

          public final boolean getFlag() {
              return this.flag;
          }

          @Override
          public String toString() {
              Object[] prefix = new Object[1];
              decode(new char[]{}, 0, prefix);
              StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(this.flag);
              Object[] suffix = new Object[1];
              decode(new char[]{}, 0, suffix);
              return builder.append(((String) suffix[0]).intern()).toString();
          }

          @Override
          public int hashCode() {
              return Boolean.hashCode(this.flag);
          }

          @Override
          public boolean equals(Object obj) {
              if (this == obj) {
                  return true;
              }
              return (obj instanceof Flagged) && this.flag == ((Flagged) obj).flag;
          }

          private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
              throw (T) thrown;
          }
      }

      public interface DecoderBase extends Decoder {
          /**
           * Singleton whose toString returns decoded text. Equality goes by type only, so any
           * two DecoderImpl objects are equal.
           */
          final class DecoderImpl implements DecoderBase {
              public static final DecoderImpl INSTANCE;
              /**
               * Set only by initKey during class initialisation. decode reads it, so initKey
               * must run before any decoding.
               */
              private static long key;
              /**
               * stateA to stateD stay in 0..127 after every update because of the % 128; the
               * code tests only their parity.
               */
              private static int stateA = 0;
              private static int stateB = 1;
              private static int stateC = 0;
              private static int stateD = 1;

              static {
                  try {
                      // initKey runs before INSTANCE exists, so key is set before any call that
                      // can reach decode through the instance.
                      initKey();
                      INSTANCE = new DecoderImpl();
                  } catch (Exception e) {
                      // Rethrown unchanged. A failure here leaves the class unusable, and later
                      // uses get NoClassDefFoundError.
                      throw e;
                  }
                  int i2 = stateC + 43;
                  stateD = i2 % 128;
                  if (i2 % 2 == 0) {
                  }
              }

              private DecoderImpl() {
              }

              @Override
              public String toString() {
                  int i = stateD + 103;
                  stateC = i % 128;
                  if (i % 2 != 0) {
                  }
                  // These characters and seed 7039 belong together; changing either one changes
                  // the returned text.
                  char[] chars = {'\u044d', '\u1f13', '\u32be', '\u561e', '\u699d', '\u8d12'};
                  Object[] result = new Object[1];
                  decode(chars, 7039, result);
                  // intern() makes repeated calls return one shared String instance for equal
                  // text.
                  String intern = ((String) result[0]).intern();
                  int i2 = stateD + 95;
                  stateC = i2 % 128;
                  if (i2 % 2 != 0) {
                  }
                  return intern;
              }

              @Override
              public int hashCode() {
                  int i = stateC + 97;
                  stateD = i % 128;
                  char c = i % 2 == 0 ? 'N' : '.';
                  // Fixed hash, which is consistent with equals treating every DecoderImpl as
                  // equal.
                  int i2 = -1541155616;
                  if (c != '.') {
                      Object[] objArr = null;
                      i2 = objArr.length;
                  }
                  return i2;
              }

              @Override
              public boolean equals(Object obj) {
                  int i = stateC + 95;
                  stateD = i % 128;
                  if (i % 2 == 0) {
                      ((Object) null).hashCode();
                  }
                  if (this == obj) {
                      return true;
                  }
                  // Only the type is compared, and a null obj also returns false here.
                  if (!(obj instanceof DecoderImpl)) {
                      int i4 = stateC + 117;
                      stateD = i4 % 128;
                      if (i4 % 2 == 0) {
                      }
                      int i6 = stateC + 13;
                      stateD = i6 % 128;
                      return false;
                  }
                  return true;
              }

              static void initKey() {
                  key = -1987936497364230708L;
              }

              /**
               * Throws any Throwable, checked or not, without declaring it. The cast to T is
               * erased, so the original object propagates. Callers write "throw
               * sneakyThrow(...)" so the compiler sees the path end.
               */
              private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                  throw (T) th;
              }

              // Decodes the encoded characters with the given seed and stores the text in result[0].
              private static void decode(char[] chars, int seed, Object[] result) {
                  // Two passes share one state. The first turns each char into a long through
                  // reflected method c and steps state with b. The second narrows each long back
                  // to a char.
                  try {
                      DecodeState state = new DecodeState();
                      state.seed = seed;
                      // One slot per input char, so an empty input gives an empty string.
                      long[] values = new long[chars.length];
                      state.index = 0;
                      while (state.index < chars.length) {
                          int index = state.index;
                          char c = chars[state.index];
                          long value;
                          try {
                              Object[] args = new Object[3];
                              args[2] = state;
                              args[1] = state;
                              args[0] = (int) c;
                              // The reflected Method is looked up once, then cached under this
                              // int key. The key must not be reused for a different method in
                              // methodCache.
                              Object method = ReflectionCache.methodCache.get(1402162071);
                              if (method == null) {
                                  method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                          .getMethod("c", int.class, Object.class, Object.class);
                                  ReflectionCache.methodCache.put(1402162071, method);
                              }
                              value = (Long) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                              // Unwraps InvocationTargetException so the callee's own exception
                              // propagates; other reflection failures are rethrown as they are.
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                  throw cause;
                              }
                              throw e;
                          }
                          // The mask is key XORed with a fixed constant; both must stay as they
                          // are for the output to come out right.
                          values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
                          // Nothing else in this loop changes state.index, so this call must
                          // advance it or the loop never ends.
                          try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              Object method = ReflectionCache.methodCache.get(-1754542114);
                              if (method == null) {
                                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                          .getMethod("b", Object.class, Object.class);
                                  ReflectionCache.methodCache.put(-1754542114, method);
                              }
                              ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                  throw cause;
                              }
                              throw e;
                          }
                      }
                      char[] decoded = new char[values.length];
                      // Reset so the second pass walks the same state from the start.
                      state.index = 0;
                      while (state.index < chars.length) {
                          int i = stateA + 107;
                          stateB = i % 128;
                          if (i % 2 == 0) {
                              decoded[state.index] = (char) values[state.index];
                              try {
                                  Object[] args = new Object[2];
                                  args[1] = state;
                                  args[0] = state;
                                  Object method = ReflectionCache.methodCache.get(-1754542114);
                                  if (method == null) {
                                      method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                              .getMethod("b", Object.class, Object.class);
                                      ReflectionCache.methodCache.put(-1754542114, method);
                                  }
                                  ((Method) method).invoke(null, args);
                              } catch (Throwable e) {
                                  Throwable cause = e.getCause();
                                  if (cause != null) {
                                      throw cause;
                                  }
                                  throw e;
                              }
                              ((Object) null).hashCode();
                          } else {
                              // The cast keeps only the low 16 bits of each long.
                              decoded[state.index] = (char) values[state.index];
                              try {
                                  Object[] args = new Object[2];
                                  args[1] = state;
                                  args[0] = state;
                                  Object method = ReflectionCache.methodCache.get(-1754542114);
                                  if (method == null) {
                                      method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                              .getMethod("b", Object.class, Object.class);
                                      ReflectionCache.methodCache.put(-1754542114, method);
                                  }
                                  ((Method) method).invoke(null, args);
                              } catch (Throwable e) {
                                  Throwable cause = e.getCause();
                                  if (cause != null) {
                                      throw cause;
                                  }
                                  throw e;
                              }
                          }
                          int i3 = stateA + 31;
                          stateB = i3 % 128;
                      }
                      result[0] = new String(decoded);
                  } catch (Throwable thrown) {
                      // Any failure, including checked exceptions from reflection, leaves with
                      // its original type.
                      throw sneakyThrow(thrown);
                  }
              }
          }
      }
  }

  interface Marker extends StateType {
      final class Unversioned implements Marker {
          public static final Unversioned INSTANCE = new Unversioned();

          private Unversioned() {
          }
      }

      public interface Versioned extends Marker {
          final class Relaxed implements Versioned {
              public static final Relaxed INSTANCE = new Relaxed();

              private Relaxed() {
              }
          }

          final class Strict implements Versioned {
              public static final Strict INSTANCE = new Strict();

              private Strict() {
              }
          }
      }
  }

  private static char keyChar;

  private static int keyInt;

  private static long keyLong;

  private static final byte[] dataBytes = {};

  private static final int dataSeed = 121;

  private static int callIndex = 0;

  private static int nextCallIndex = 1;

  private static int stateIndex = 0;

  private static int stateIndexB = 1;

  static {
      int zero = 0;
      initKeys();
      char[] keys = {};
      char[] input = {};
      char[] seed = {};
      Object[] result = new Object[1];
      decrypt(keys, 0, input, '\0', seed, result);
      int counter = stateIndexB + 21;
      stateIndex = counter % 128;
      // opaque predicate: the counter is even here, so this branch is never taken
      switch (counter % 2 != 0 ? 1 : zero) {
          case 1:
              int unused = 3 / 0;
              break;
          default:
              break;
      }
  }

  // Decodes an obfuscated string into result[0]; the mixing steps are looked up reflectively and cached.
  private static void decrypt(char[] keys, int keyOffset, char[] input, char mask, char[] seed, Object[] result) {
      try {
          CipherState state = new CipherState();
          char[] seedCopy = new char[seed.length];
          char[] keysCopy = new char[keys.length];
          System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
          System.arraycopy(keys, 0, keysCopy, 0, keysCopy.length);
          seedCopy[0] ^= mask;
          keysCopy[2] += (char) keyOffset;
          int length = input.length;
          char[] output = new char[length];
          state.index = 0;
          nextCallIndex = (callIndex + 107) % 128;
          while (state.index < length) {
              callIndex = (nextCallIndex + 105) % 128;
              int keyIndex;
              try {
                  Object[] args = {state};
                  Object method = DynamicLoader.methodCache.get(-818761910);
                  if (method == null) {
                      Class<?> owner = (Class<?>) DynamicLoader.loadClass('\uc39f', 589, 59);
                      byte zero = (byte) 0;
                      Object[] name = new Object[1];
                      decodeBytes(zero, zero, zero, name);
                      method = owner.getMethod((String) name[0], Object.class);
                      DynamicLoader.methodCache.put(-818761910, method);
                  }
                  keyIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw thrown;
              }
              int seedIndex;
              try {
                  Object[] args = {state};
                  Object method = DynamicLoader.methodCache.get(-1356573093);
                  if (method == null) {
                      method = ((Class<?>) DynamicLoader.loadClass('\0', 109, 14))
                              .getMethod("", Object.class);
                      DynamicLoader.methodCache.put(-1356573093, method);
                  }
                  seedIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw thrown;
              }
              int product = seedCopy[state.index % 4] * 32718;
              char keyValue = keysCopy[keyIndex];
              try {
                  Object[] args = {state, product, (int) keyValue};
                  Object method = DynamicLoader.methodCache.get(1813657188);
                  if (method == null) {
                      method = ((Class<?>) DynamicLoader.loadClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, int.class, int.class);
                      DynamicLoader.methodCache.put(1813657188, method);
                  }
                  ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw thrown;
              }
              int seedProduct = seedCopy[seedIndex] * 32718;
              char keyValue2 = keysCopy[keyIndex];
              char mixed;
              try {
                  Object[] args = {seedProduct, (int) keyValue2};
                  Object method = DynamicLoader.methodCache.get(-1139470247);
                  if (method == null) {
                      Class<?> owner = (Class<?>) DynamicLoader.loadClass('\uf425', 1336, 16);
                      byte zero = (byte) 0;
                      Object[] name = new Object[1];
                      decodeBytes(zero, zero, (byte) (zero + 1), name);
                      method = owner.getMethod((String) name[0], int.class, int.class);
                      DynamicLoader.methodCache.put(-1139470247, method);
                  }
                  mixed = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw thrown;
              }
              keysCopy[seedIndex] = mixed;
              seedCopy[seedIndex] = state.value;
              output[state.index] = (char) (int) (input[state.index]
                      ^ seedCopy[seedIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                      ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                      ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
              state.index++;
              nextCallIndex = (callIndex + 81) % 128;
          }
          result[0] = new String(output);
      } catch (Throwable t) {
          throw rethrowUnchecked(t);
      }
  }

  private static void decodeBytes(byte offsetA, byte offsetB, short seedOffset, Object[] result) {
      int length = (offsetA * 3) + 1;
      int start = (offsetB * 4) + 4;
      int current = (seedOffset * 7) + 114;
      byte[] src = dataBytes;
      byte[] output = new byte[length];
      int last = length - 1;
      int i = 0;
      if (src == null) {
          current = start + last;
          start++;
      }
      while (true) {
          output[i] = (byte) current;
          if (i == last) {
              result[0] = new String(output, 0);
              return;
          }
          i++;
          current += src[start];
          start++;
      }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
      throw (T) exception;
  }

  private static long seed;

  private static char[] chars;

  private static final byte[] encoded = {};

  private static final int key = 124;

  private static int callIndexNext = 1;

  private static int index = 0;

  private static int indexNext = 1;

  static {
      init();
      Object[] out = new Object[1];
      decodeString4(4, '\u3695', 0, out);
      FieldDescriptor.Builder reader1 = FieldDescriptor.builder(((String) out[0]).intern());
      AtProtobuf meta1 = new AtProtobuf();
      meta1.tag(1);
      reader1.withProperty(meta1.build()).build();

      FieldDescriptor.Builder reader2 = FieldDescriptor.builder("type");
      AtProtobuf meta2 = new AtProtobuf();
      meta2.tag(2);
      reader2.withProperty(meta2.build()).build();

      FieldDescriptor.Builder reader3 = FieldDescriptor.builder("version");
      AtProtobuf meta3 = new AtProtobuf();
      meta3.tag(3);
      reader3.withProperty(meta3.build()).build();

      FieldDescriptor.Builder reader4 = FieldDescriptor.builder("featureLevel");
      AtProtobuf meta4 = new AtProtobuf();
      meta4.tag(4);
      reader4.withProperty(meta4.build()).build();
      int next = indexNext + 125;
      index = next % 128;
      switch (next % 2 != 0 ? 0 : 1) {
          case 0:
              try {
                  Object[] o = null;
                  int length = o.length;
                  break;
              } catch (Throwable t) {
                  throw t;
              }
      }
  }

  // Both branches end by throwing a NullPointerException.
  @Override
  public final void encode(Object arg1, Object arg2) throws IOException {
      int caseValue;
      try {
          int next = index + 1;
          indexNext = next % 128;
          caseValue = next % 2 == 0 ? 51 : 54;
      } catch (Exception localException) {
          throw localException;
      }
      switch (caseValue) {
          case 51: {
              EncodedRecord arg1Casted = (EncodedRecord) arg1;
              ObjectEncoderContext arg2Casted = (ObjectEncoderContext) arg2;
              try {
                  ((Object) null).hashCode();
                  throw null;
              } catch (Throwable t) {
                  throw t;
              }
          }
          default: {
              EncodedRecord arg1Casted = (EncodedRecord) arg1;
              ObjectEncoderContext arg2Casted = (ObjectEncoderContext) arg2;
              throw null;
          }
      }
  }

  // Rebuilds a string from the character table, mixing each character through reflectively loaded helpers.
  private static void decodeString4(int length, char key, int offset, Object[] out) {
      try {
          DecodeState helper = new DecodeState();
          long[] tmp = new long[length];
          helper.index = 0;
          int next = callIndex + 65;
          callIndexNext = next % 128;
          boolean inRange = (next % 2 != 0);
          while (true) {
				int condInt = (helper.index < length) ? 1 : 0;
              switch (condInt) {
                  case 1: {
                      int localIndex = callIndexNext + 61;
                      callIndex = localIndex % 128;
                      boolean localInRange = (localIndex % 2 != 0);
						int procIndex = localInRange ? 1 : 0;
                      switch (procIndex) {
                          case 0: {
                              int idx = helper.index;
                              char baseChar = chars[helper.index + offset];
                              long part1;
                              try {
                                  Object[] args = {(int) baseChar};
                                  Object candidate = ReflectionCache.methods.get(-1906896943);
                                  if (candidate == null) {
                                      Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                      byte len = (byte) (encoded[0] - 1);
                                      byte param = (byte) len;
                                      byte off = param;
                                      Object[] inner = new Object[1];
                                      decodeBytes4(len, param, off, inner);
                                      candidate = cls.getMethod((String) inner[0], Integer.TYPE);
                                      ReflectionCache.methods.put(-1906896943, candidate);
                                  }
                                  part1 = (Long) ((Method) candidate).invoke(null, args);
                              } catch (Throwable thr4) {
                                  Throwable cause4 = thr4.getCause();
                                  if (cause4 != null) throw cause4;
                                  throw thr4;
                              }

                              long idxLong = helper.index;
                              long seedLocal = seed;
                              long part2;
                              try {
                                  Object[] args2 = new Object[4];
                                  args2[3] = (int) key;
                                  args2[2] = seedLocal;
                                  args2[1] = idxLong;
                                  args2[0] = part1;
                                  Object cand2 = ReflectionCache.methods.get(-1618389283);
                                  if (cand2 == null) {
                                      Class<?> cls2 = (Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24);
                                      cand2 = cls2.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                                      ReflectionCache.methods.put(-1618389283, cand2);
                                  }
                                  part2 = (Long) ((Method) cand2).invoke(null, args2);
                              } catch (Throwable thr5) {
                                  Throwable cause5 = thr5.getCause();
                                  if (cause5 != null) throw cause5;
                                  throw thr5;
                              }

                              tmp[idx] = part2;
                              try {
                                  Object[] args3 = new Object[2];
                                  args3[1] = helper;
                                  args3[0] = helper;
                                  Object inv1 = ReflectionCache.methods.get(-583565890);
                                  if (inv1 == null) {
                                      Class<?> cls3 = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                      byte lenArg = (byte) (encoded[0] - 1);
                                      byte startArg = (byte) encoded[0];
                                      Object[] innerOut = new Object[1];
                                      decodeBytes4(lenArg, (byte) lenArg, startArg, innerOut);
                                      inv1 = cls3.getMethod((String) innerOut[0], Object.class, Object.class);
                                      ReflectionCache.methods.put(-583565890, inv1);
                                  }
                                  ((Method) inv1).invoke(null, args3);
                              } catch (Throwable thr6) {
                                  Throwable cause6 = thr6.getCause();
                                  if (cause6 != null) throw cause6;
                                  throw thr6;
                              }
                              break;
                          }
                          default: {
                              int idx2;
                              try {
                                  idx2 = helper.index;
                              } catch (Exception ex) {
                                  throw ex;
                              }
                              try {
                                  char branchChar = chars[offset >> helper.index];
                                  long aPart;
                                  try {
                                      Object[] params1 = {(int) branchChar};
                                      Object lookupMethod = ReflectionCache.methods.get(-1906896943);
                                      if (lookupMethod == null) {
                                          Class<?> lookupCls = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                          byte lenArg = (byte) (encoded[0] - 1);
                                          byte idxArg = (byte) lenArg;
                                          byte startArg = idxArg;
                                          Object[] resolved = new Object[1];
                                          decodeBytes4(lenArg, idxArg, startArg, resolved);
                                          lookupMethod = lookupCls.getMethod((String) resolved[0], Integer.TYPE);
                                          ReflectionCache.methods.put(-1906896943, lookupMethod);
                                      }
                                      aPart = (Long) ((Method) lookupMethod).invoke(null, params1);
                                  } catch (Throwable th1) {
                                      Throwable uwe = th1.getCause();
                                      if (uwe != null) throw uwe;
                                      throw th1;
                                  }

                                  long secondIdx = helper.index;
                                  long sd = seed;
                                  long resultPart;
                                  try {
                                      Object[] pArgs2 = new Object[4];
                                      pArgs2[3] = (int) key;
                                      pArgs2[2] = sd;
                                      pArgs2[1] = secondIdx;
                                      pArgs2[0] = aPart;
                                      Object mixMethod = ReflectionCache.methods.get(-1618389283);
                                      if (mixMethod == null) {
                                          Class<?> mixCls = (Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24);
                                          mixMethod = mixCls.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                                          ReflectionCache.methods.put(-1618389283, mixMethod);
                                      }
                                      resultPart = (Long) ((Method) mixMethod).invoke(null, pArgs2);
                                  } catch (Throwable th2) {
                                      Throwable uwe2 = th2.getCause();
                                      if (uwe2 != null) throw uwe2;
                                      throw th2;
                                  }

                                  tmp[idx2] = resultPart;
                                  try {
                                      Object[] qArgs = new Object[2];
                                      qArgs[1] = helper;
                                      qArgs[0] = helper;
                                      Object inv2 = ReflectionCache.methods.get(-583565890);
                                      if (inv2 == null) {
                                          Class<?> clsInner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                          byte lenArg = (byte) (encoded[0] - 1);
                                          byte startArg = (byte) encoded[0];
                                          Object[] outInner = new Object[1];
                                          decodeBytes4(lenArg, (byte) lenArg, startArg, outInner);
                                          inv2 = clsInner.getMethod((String) outInner[0], Object.class, Object.class);
                                          ReflectionCache.methods.put(-583565890, inv2);
                                      }
                                      ((Method) inv2).invoke(null, qArgs);
                                  } catch (Throwable th3) {
                                      Throwable uwe3 = th3.getCause();
                                      if (uwe3 != null) throw uwe3;
                                      throw th3;
                                  }
                              } catch (Exception ex) {
                                  throw ex;
                              }
                              break;
                          }
                      }
                      int localIndexNext = callIndexNext + 15;
                      callIndex = localIndexNext % 128;
                      boolean flagNext = (localIndexNext % 2 != 0);
                      switch (flagNext ? 1 : 0) {
                          default:
                              break;
                      }
                      break;
                  }
                  default: {
                      char[] finalChars = new char[tmp.length];
                      try {
                          helper.index = 0;
                      } catch (Exception e) {
                          throw e;
                      }
                      while (helper.index < length) {
                          finalChars[helper.index] = (char) tmp[helper.index];
                          try {
                              Object[] lastArgs = new Object[2];
                              lastArgs[1] = helper;
                              lastArgs[0] = helper;
                              Object finalInv = ReflectionCache.methods.get(-583565890);
                              if (finalInv == null) {
                                  Class<?> finalCls = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                  byte lenArg = (byte) (encoded[0] - 1);
                                  byte startArg = (byte) encoded[0];
                                  Object[] finalOut = new Object[1];
                                  decodeBytes4(lenArg, (byte) lenArg, startArg, finalOut);
                                  finalInv = finalCls.getMethod((String) finalOut[0], Object.class, Object.class);
                                  ReflectionCache.methods.put(-583565890, finalInv);
                              }
                              ((Method) finalInv).invoke(null, lastArgs);
                          } catch (Throwable thr7) {
                              Throwable cause7 = thr7.getCause();
                              if (cause7 != null) throw cause7;
                              throw thr7;
                          }
                      }
                      out[0] = new String(finalChars);
                      return;
                  }
              }
          }
      } catch (Throwable generalThrowable) {
          throw rethrow(generalThrowable);
      }
  }

  static void init() {
      chars = new char[]{};
      seed = -8631933672946019310L;
  }

  // Builds a string byte by byte, each byte being the previous one plus a delta from the encoded table.
  private static void decodeBytes4(short lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
      byte[] src = encoded;
      int startOffset = valueSeed * 4 + 112;
      int arrIdx = indexSeed * 3 + 4;
      int arrLen = lengthSeed * 4 + 1;
      byte[] destination = new byte[arrLen];
      int lenMinus = arrLen - 1;
      int loopIdx = 0;
      if (src == null) {
          loopIdx = 0;
          startOffset += lenMinus;
          arrIdx++;
      }
      while (true) {
          destination[loopIdx] = (byte) startOffset;
          if (loopIdx == lenMinus) {
              break;
          }
          byte delta = src[arrIdx];
          loopIdx++;
          startOffset += delta;
          arrIdx++;
      }
      out[0] = new String(destination, 0);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
  }

  private static long key6;

  private static int counter = 0;

  private static int activeRequests = 1;

  private static int indexA = 0;

  private static int indexB = 1;

  static void initKey() {
      key6 = 8032170143784571848L;
  }

  // Decodes the character data through reflective helper calls and stores the string in results[0].
  private static void decodeString(char[] chars, int key6, Object[] results) {
      try {
          DecoderState state = new DecoderState();
          state.key = key6;
          long[] longs = new long[chars.length];
          state.index = 0;
          int step = counter + 23;
          activeRequests = step % 128;
          while (state.index < chars.length) {
              step = counter + 61;
              activeRequests = step % 128;
              int index = state.index;
              char c = chars[state.index];
              try {
                  Object method = ReflectionCache.methods.get(1402162071);
                  if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                              .getMethod("", int.class, Object.class, Object.class);
                      ReflectionCache.methods.put(1402162071, method);
                  }
                  longs[index] = (Long) ((Method) method).invoke(null, new Object[]{
                          (int) c,
                          state,
                          state
                  }) ^ (StringDecoder.key6 ^ 0xee1ef0123c7519ceL);
                  method = ReflectionCache.methods.get(-1754542114);
                  if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, new Object[]{
                          state,
                          state
                  });
              } catch (Throwable thrown) {
                  if (thrown.getCause() != null) {
                      throw thrown.getCause();
                  }
                  throw thrown;
              }
          }
          char[] chars1 = new char[longs.length];
          state.index = 0;
          step = activeRequests + 51;
          counter = step % 128;
          while (state.index < chars.length) {
              chars1[state.index] = (char) longs[state.index];
              try {
                  Object method = ReflectionCache.methods.get(-1754542114);
                  if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, new Object[]{
                          state,
                          state
                  });
              } catch (Throwable thrown) {
                  if (thrown.getCause() != null) {
                      throw thrown.getCause();
                  }
                  throw thrown;
              }
          }
          results[0] = new String(chars1);
      } catch (Throwable thrown) {
          throw sneakyThrow6(thrown);
      }
  }

  private static final String decodedValue;

  static {
      initKey();
      char[] chars = {};
      Object[] results = new Object[1];
      decodeString(chars, 41057, results);
      decodedValue = ((String) results[0]).intern();
      int step = indexB + 113;
      indexA = step % 128;
      if (step % 2 != 0) {
          // Obfuscation guard: fails with a NullPointerException on an odd counter
          int length = ((Object[]) null).length;
      }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow6(Throwable thrown) throws T {
      throw (T) thrown;
  }

  private String text;

  private double number;

  public StringDecoder(String text, double number) {
    this.text = text;
    this.number = number;
  }

  public final String readText() {
    return this.text;
  }
}
