package app;

import java.lang.reflect.Method;

public final class StringDecoder extends StringSource {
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
}
