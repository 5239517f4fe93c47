package ro.fenbeto.clicktopay.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.LoopCounter;
import o.ReflectionCache;

public final class Click2PayViewModel_HiltModules {
  private Click2PayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Click2PayViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encoded = {};

    private static final int mask = 252;

    private static int index = 0;

    private static int nextIndex = 1;

    private static int indexA = 0;

    private static int indexB = 1;

    private static char[] charData = new char[]{};

    private static long longKey = 4713902207992165621L;

    private KeyModule() {
    }

    public static String provide() {
      indexA = ((indexB + 89) % 128);
      int i1 = (indexB + 89) % 2;
      Object[] result = new Object[1];
      decodeString(47, (char) 0, (int) 0, result);
      String decoded = ((String) result[0]).intern();
      indexB = ((indexA + 45) % 128);
      int i2 = (indexA + 45) % 2;
      return decoded;
    }

    // Builds a string from the bytes of "encoded", starting from a seed value.
    private static void nullifier(byte bValue, int avValue, byte cValue, Object[] objects) {
      byte[] __fieldEncoded = encoded;
      final int length = 1 - avValue * 4;
      int startIdx = bValue + 4;
      int key = 116 - (cValue * 4);
      byte[] srcArr = new byte[length];
      int endIdx = length - 1;
      int idx = 0;
      if (null == __fieldEncoded) {
        key = endIdx - key;
      }
      while (true) {
        startIdx++;
        srcArr[idx] = (byte) (key);
        if (idx == endIdx) {
          break;
        }
        key += -__fieldEncoded[startIdx];
        idx++;
      }
      objects[0] = new String(srcArr, 0);
      return;
    }

    // Decodes "intValue" characters of charData, starting at "nextShift", through reflectively resolved helpers.
    private static void decodeString(int intValue, char ch, int nextShift, Object[] objects) {
      try {
        LoopCounter counter = new LoopCounter();
        long[] longArray = new long[intValue];
        counter.position = 0;
        nextIndex = ((index + 67) % 128);
        int i16 = ((index + 67) % 2);
        while (true) {
          int i13 = counter.position < intValue ? 'S' : 62;
          switch (i13) {
              case 62:
                  break;
              default:
                  int i10 = counter.position;
                  char nextChar = charData[counter.position + nextShift];
                  try {
                      Object[] objects1 = {(int) nextChar};
                      Object obj = ReflectionCache.methods.get(-1906896943);
                      if (obj == null) {
                          Class<?> prepareFromComponent = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                          Object[] __fieldString = new Object[1];
                          byte b = (byte) (-encoded[3]);
                          byte b1 = (byte) encoded[3];
                          nullifier(b, (byte) (b + 1), b1, __fieldString);
                          obj = prepareFromComponent.getMethod((String) __fieldString[0], int.class);
                          ReflectionCache.methods.put(-1906896943, obj);
                      }
                      long longValue = (Long) ((Method) obj).invoke(null, objects1);
                      long findMatching = counter.position;
                      long createdInstance = longKey;
                      Object[] objects2 = new Object[4];
                      objects2[3] = (int) ch;
                      objects2[2] = createdInstance;
                      objects2[1] = findMatching;
                      objects2[0] = longValue;
                      Object obj2 = ReflectionCache.methods.get(-1618389283);
                      if (obj2 == null) {
                          Class<?> clazz2 = (Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24);
                          obj2 = clazz2.getMethod("", long.class, long.class, long.class, int.class);
                          ReflectionCache.methods.put(-1618389283, obj2);
                      }
                      long mixed = (Long) ((Method) obj2).invoke(null, objects2);
                      longArray[i10] = mixed;
                      Object[] objects5 = new Object[2];
                      objects5[1] = counter;
                      objects5[0] = counter;
                      Object obj3 = ReflectionCache.methods.get(-583565890);
                      if (obj3 == null) {
                          Class<?> clazz3 = (Class<?>) ReflectionCache.resolveClass('\u0000', 456, 37);
                          Object[] objects6 = new Object[1];
                          byte f = (byte) (-encoded[3]);
                          byte f2 = (byte) (f + 1);
                          nullifier(f, f2, (byte) f2, objects6);
                          obj3 = clazz3.getMethod((String) objects6[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-583565890, obj3);
                      }
                      ((Method) obj3).invoke(null, objects5);
                      continue;
                  } catch (Throwable th) {
                      Throwable th1 = th.getCause();
                      if (th1 != null) {
                          throw th1;
                      }
                      throw th;
                  }
          }
          break;
        }
        char[] chArray = new char[longArray.length];
        counter.position = 0;
        while (true) {
          int i18 = counter.position < intValue ? 1 : 0;
          switch (i18) {
              case 0:
                  String decoded = new String(chArray);
                  index = ((nextIndex + 69) % 128);
                  int i20 = ((nextIndex + 69) % 2);
                  objects[0] = decoded;
                  return;
              default:
                  nextIndex = ((index + 81) % 128);
                  int i19 = ((index + 81) % 2);
                  chArray[counter.position] = (char) (int) longArray[counter.position];
                  try {
                      Object[] objects3 = new Object[2];
                      objects3[1] = counter;
                      objects3[0] = counter;
                      Object obj = ReflectionCache.methods.get(-583565890);
                      if (obj == null) {
                          Class<?> clazz = (Class<?>) ReflectionCache.resolveClass((char) 0, 456, 37);
                          Object[] objects4 = new Object[1];
                          byte b4 = (byte) (-encoded[3]);
                          byte b5 = (byte) (b4 + 1);
                          nullifier(b4, b5, (byte) b5, objects4);
                          obj = clazz.getMethod((String) objects4[0], Object.class, Object.class);
                          ReflectionCache.methods.put(-583565890, obj);
                      }
                      ((Method) obj).invoke(null, objects3);
                      continue;
                  } catch (Throwable th) {
                      Throwable th1 = th.getCause();
                      if (th1 != null) {
                          throw th1;
                      }
                      throw th;
                  }
          }
        }
      } catch (Throwable rex) {
        throw rethrowUnchecked(rex);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
