package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class SecurityPolicyViewModel_HiltModules {
  private SecurityPolicyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SecurityPolicyViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeState;
    private static int decodeSeed;
    private static int provideSeed;
    private static int provideState;
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;

    static {
      NAME_SEED = 142;
      decodeState = 0;
      decodeSeed = 1;
      provideSeed = 0;
      provideState = 1;
      key2 = '\u9cf4';
      key3 = '\ue1b4';
      key0 = '\ub0b2';
      key1 = '\uf0ab';
    }

    private KeyModule() {
    }

    // Decodes the chars pairwise, 16 rounds per pair; the mixing step and the index advance are resolved by reflection.
    private static void decode(char[] data, int length, Object[] result) {
      try {
        DecodeState decryption = new DecodeState();
        char[] encryptedData = new char[data.length];
        decryption.index = 0;
        char[] charsToDecode = new char[2];
        while (decryption.index < data.length) {
          int branch = decodeSeed + 49;
          decodeState = branch % 128;
          if (branch % 2 != 0) {
            charsToDecode[0] = data[decryption.index];
            charsToDecode[0] = data[decryption.index << 0];
          } else {
            charsToDecode[0] = data[decryption.index];
            charsToDecode[1] = data[decryption.index + 1];
          }
          int seed = 58224;
          int round = 0;
          while (round < 16) {
            int roundBranch = decodeSeed + 67;
            decodeState = roundBranch % 128;
            char right = charsToDecode[1];
            int rightMix = charsToDecode[0] + seed
                ^ (charsToDecode[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
            int rightShift = charsToDecode[0] >>> 5;
            char rightKey = key1;
            try {
              Object[] args = new Object[4];
              args[3] = (int) rightKey;
              args[2] = rightShift;
              args[1] = rightMix;
              args[0] = (int) right;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              charsToDecode[1] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            char left = charsToDecode[0];
            int leftMix = charsToDecode[1] + seed
                ^ (charsToDecode[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
            int leftShift = charsToDecode[1] >>> 5;
            char leftKey = key3;
            try {
              Object[] args = new Object[4];
              args[3] = (int) leftKey;
              args[2] = leftShift;
              args[1] = leftMix;
              args[0] = (int) left;
              Object method = ReflectionCache.methodCache.get(1430812162);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(1430812162, method);
              }
              charsToDecode[0] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            seed -= 40503;
            round++;
          }
          encryptedData[decryption.index] = charsToDecode[0];
          encryptedData[decryption.index + 1] = charsToDecode[1];
          try {
            Object[] advanceArgs = new Object[2];
            advanceArgs[1] = decryption;
            advanceArgs[0] = decryption;
            Object advanceMethod = ReflectionCache.methodCache.get(-1313859182);
            if (advanceMethod == null) {
              Class advanceClass = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
              byte indexBase = (byte) -1;
              byte valueBase = (byte) (indexBase + 1);
              Object[] nameResult = new Object[1];
              decodeName(indexBase, valueBase, (byte) valueBase, nameResult);
              advanceMethod = advanceClass.getMethod((String) nameResult[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(encryptedData, 0, length);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int branch = provideSeed + 41;
      provideState = branch % 128;
      String value;
      if (branch % 2 == 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 29, result);
        value = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 52, result);
        value = ((String) result[0]).intern();
      }
      int exitBranch = provideSeed + 5;
      provideState = exitBranch % 128;
      return value;
    }

    // Rebuilds a method name from NAME_BYTES.
    private static void decodeName(int indexBase, short valueBase, short lengthBase, Object[] result) {
      int index = indexBase + 4;
      int length = 1 - lengthBase * 4;
      byte[] source = NAME_BYTES;
      int value = valueBase * 4 + 72;
      byte[] name = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index + -value;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        name[position] = (byte) value;
        if (position == last) {
          result[0] = new String(name, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += -delta;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
