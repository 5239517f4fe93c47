package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SavingRecurrentConfirmationViewModel_HiltModules {
  private SavingRecurrentConfirmationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingRecurrentConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] ENCRYPTED_DATA = { };
    private static final int keySeed = 39;

    private KeyModule() {}

    public static String provide() {
      int counter = defaultCursor + 7;
      writeCursor = counter % 128;
      if (counter % 2 != 0) {}
      char[] encoded = new char[] {   };
      Object[] out = new Object[1];
      decodeChars(encoded, 63, out);
      String str = ((String) out[0]).intern();
      int counter2 = defaultCursor + 117;
      writeCursor = counter2 % 128;
      switch (counter2 % 2 != 0 ? 20 : 40) {
        case 40:
          break;
        default:
          ((Object) null).hashCode();
          break;
      }
      return str;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
      throws T {
      throw (T) x;
    }

    // Deciphers the chars pair by pair in 16 rounds; the round function is resolved reflectively.
    private static void decodeChars(char[] chars, int support, Object[] dest) {
      try {
        DecodeState decodeState = new DecodeState();
        char[] result = new char[chars.length];
        decodeState.index = 0;
        char[] pair = new char[2];
        int counter = cursorA + 123;
        cursorB = counter % 128;
        if (counter % 2 == 0) {}
        decode:
        while (true) {
          switch (decodeState.index < chars.length ? 82 : 23) {
            case 82: {
              int step = cursorA + 19;
              cursorB = step % 128;
              if (step % 2 == 0) {}
              pair[0] = chars[decodeState.index];
              pair[1] = chars[decodeState.index + 1];
              int charKey = 58224;
              int j = 0;
              while (true) {
                switch (j < 16 ? 0 : 1) {
                  case 1:
                    result[decodeState.index] = pair[0];
                    result[decodeState.index + 1] = pair[1];
                    try {
                      Object[] arrobject2 = new Object[2];
                      arrobject2[1] = decodeState;
                      arrobject2[0] = decodeState;
                      Object object2 = ReflectionCache.methodCache.get(-1313859182);
                      if (object2 == null) {
                        Class<?> class2 = (Class<?>) ReflectionCache.loadClass('\u0000',
                            456, 37);
                        byte by2 = (byte) 0;
                        byte by3 = (byte) by2;
                        Object[] arrobject3 = new Object[1];
                        decodeBytesToString(by2, by3,
                            (byte) by3, arrobject3);
                        object2 = class2.getMethod((String) arrobject3[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, object2);
                      }
                      ((Method) object2).invoke(null, arrobject2);
                    }
                    catch (Throwable throwable) {
                      Throwable cause = throwable.getCause();
                      if (cause == null) throw throwable;
                      throw cause;
                    }
                    continue decode;
                  default:
                    char c = pair[1];
                    int n = (pair[0] + charKey)
                        ^ ((pair[0] << 4) + (char) (int) (charKeyC ^ 0xBE1ED7534AF03308L));
                    int n2 = pair[0] >>> 5;
                    char c5 = charKeyD;
                    char charValue;
                    try {
                      Object[] arrobject = new Object[4];
                      arrobject[3] = (int) c5;
                      arrobject[2] = n2;
                      arrobject[1] = n;
                      arrobject[0] = (int) c;
                      Object object = ReflectionCache.methodCache.get(1430812162);
                      if (object == null) {
                        Class<?> class3 = (Class<?>) ReflectionCache.loadClass('\u0011',
                            0, 8);
                        object = class3.getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, object);
                      }
                      charValue = (Character) ((Method) object).invoke(null, arrobject);
                    }
                    catch (Throwable throwable) {
                      Throwable cause = throwable.getCause();
                      if (cause == null) throw throwable;
                      throw cause;
                    }
                    pair[1] = charValue;
                    char c2 = pair[0];
                    int n3 = (pair[1] + charKey)
                        ^ ((pair[1] << 4) + (char) (int) (charKeyA ^ 0xBE1ED7534AF03308L));
                    int n4 = pair[1] >>> 5;
                    char c6 = charKeyB;
                    char charValue2;
                    try {
                      Object[] arrobject4 = new Object[4];
                      arrobject4[3] = (int) c6;
                      arrobject4[2] = n4;
                      arrobject4[1] = n3;
                      arrobject4[0] = (int) c2;
                      Object w = ReflectionCache.methodCache.get(1430812162);
                      if (w == null) {
                        Class<?> class4 = (Class<?>) ReflectionCache.loadClass('\u0011',
                            0, 8);
                        w = class4.getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, w);
                      }
                      charValue2 = (Character) ((Method) w).invoke(null, arrobject4);
                    }
                    catch (Throwable throwable) {
                      Throwable cause = throwable.getCause();
                      if (cause == null) throw throwable;
                      throw cause;
                    }
                    pair[0] = charValue2;
                    charKey -= 40503;
                    ++j;
                    continue;
                }
              }
            }
            default:
              dest[0] = new String(result, 0, support);
              return;
          }
        }
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    private static void decodeBytesToString(short seed, byte keyShift, int stringSize, Object[] dest) {
      int c = 72 - (stringSize << 2);
      byte[] decoded = ENCRYPTED_DATA;
      byte[] payload = new byte[1 - (seed * 3)];
      int index = 4 + (keyShift * 2);
      int j = 0;
      if (decoded != null) {
        while (true) {
          payload[j++] = (byte) c;
          if (j == payload.length) break;
          int k = decoded[index];
          c += -k;
          ++index;
        }
      } else {
        c = index + -c;
        ++index;
        while (true) {
          payload[j++] = (byte) c;
          if (j == payload.length) break;
          int k = decoded[index];
          c += -k;
          ++index;
        }
      }
      dest[0] = new String(payload, 0);
    }

    private static int cursorA = 0;
    private static int cursorB = 1, writeCursor = 0, defaultCursor = 1;
    private static char charKeyA = '\uddf5';
    private static char charKeyB = '\ufa5f';
    private static char charKeyC = '\u380e';
    private static char charKeyD = '\u593c';

  }
}
