package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class BtKidsSelectKidViewModel_HiltModules {
  private BtKidsSelectKidViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtKidsSelectKidViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int keyMask = 62;

    private static int rotationA = 0;

    private static int rotationB = 1;

    private static int readIndex = 0;

    private static int writeIndex = 1;

    private static char[] cachedChars = {};

    private static int seedValue = -1975575486;

    private static boolean useFirstPath = true;

    private static boolean useSecondPath = true;

    private KeyModule() {
    }

    // Decodes an obfuscated string into out[0], using reflective helpers resolved through MethodCache.
    private static void decodeString(int[] lengths, int keyIndex, char[] table, byte[] input,
        Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] cached = cachedChars;
        char[] alphabet;
        if (cached == null) {
          alphabet = cached;
        } else {
          int length = cached.length;
          alphabet = new char[length];
          for (int j = 0; j < length; j++) {
            int stateA = rotationB + 65;
            rotationA = stateA % 128;
            if (stateA % 2 != 0) {
            }
            char c = cached[j];
            char mapped;
            try {
              Object[] args = {(int) c};
              Object method = MethodCache.cache.get(678113782);
              if (method == null) {
                Class parent = (Class) MethodCache.lookupClass('\u0000', 456, 37);
                Object[] methodName = new Object[1];
                buildChunk(-1, 0, (byte) 0, methodName);
                method = parent.getMethod((String) methodName[0], int.class);
                MethodCache.cache.put(678113782, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            alphabet[j] = mapped;
          }
        }

        int seed = seedValue;
        int offset;
        try {
          Object[] args = {seed};
          Object method = MethodCache.cache.get(1899903855);
          if (method == null) {
            Class parent = (Class) MethodCache.lookupClass('\u0000', 1410, 37);
            Object[] methodName = new Object[1];
            buildChunk(-1, 0, (byte) 1, methodName);
            method = parent.getMethod((String) methodName[0], int.class);
            MethodCache.cache.put(1899903855, method);
          }
          offset = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }

        if (useSecondPath) {
          int stateA = rotationA + 49;
          rotationB = stateA % 128;
          char[] buffer;
          if (stateA % 2 == 0) {
            state.length = input.length;
            buffer = new char[state.length];
            state.index = 1;
          } else {
            state.length = input.length;
            buffer = new char[state.length];
            state.index = 0;
          }
          // The reflective helper advances state.index.
          while (state.index < state.length) {
            buffer[state.index] = (char) (alphabet[input[state.length - 1 - state.index] + keyIndex] - offset);
            try {
              Object[] args = {state, state};
              Object method = MethodCache.cache.get(-1584789702);
              if (method == null) {
                Class parent = (Class) MethodCache.lookupClass('\u0000', 1597, 19);
                Object[] methodName = new Object[1];
                buildChunk(-1, 0, (byte) encodedBytes.length, methodName);
                method = parent.getMethod((String) methodName[0], Object.class, Object.class);
                MethodCache.cache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
          }
          out[0] = new String(buffer);
          return;
        }

        if (useFirstPath) {
          state.length = table.length;
          char[] buffer = new char[state.length];
          state.index = 0;
          // The reflective helper advances state.index.
          while (state.index < state.length) {
            buffer[state.index] = (char) (alphabet[table[state.length - 1 - state.index] - keyIndex] - offset);
            try {
              Object[] args = {state, state};
              Object method = MethodCache.cache.get(-1584789702);
              if (method == null) {
                Class parent = (Class) MethodCache.lookupClass('\u0000', 1597, 19);
                Object[] methodName = new Object[1];
                buildChunk(-1, 0, (byte) encodedBytes.length, methodName);
                method = parent.getMethod((String) methodName[0], Object.class, Object.class);
                MethodCache.cache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
          }
          out[0] = new String(buffer);
        } else {
          state.length = lengths.length;
          char[] buffer = new char[state.length];
          state.index = 0;
          int stateB = rotationA + 107;
          rotationB = stateB % 128;
          if (stateB % 2 == 0) {
          }
          while (state.index < state.length) {
            buffer[state.index] = (char) (alphabet[lengths[state.length - 1 - state.index] - keyIndex] - offset);
            state.index++;
          }
          out[0] = new String(buffer);
        }
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    public static String provide() {
      int stateA = readIndex + 23;
      writeIndex = stateA % 128;
      String key;
      switch (stateA % 2 == 0 ? 60 : 65) {
        case 60: {
          byte[] payload = {};
          Object[] out = new Object[1];
          decodeString(null, 45, null, payload, out);
          key = ((String) out[0]).intern();
          break;
        }
        default: {
          byte[] payload = {};
          Object[] out = new Object[1];
          decodeString(null, 127, null, payload, out);
          key = ((String) out[0]).intern();
          break;
        }
      }
      return key;
    }

    // Builds a short method name from encodedBytes into out[0].
    private static void buildChunk(int size, int index, byte start, Object[] out) {
      int count = index * 3 + 1;
      int cursor = 101 - start;
      byte[] source = encodedBytes;
      int byteIndex = size + 4;
      byte[] target = new byte[count];
      int i;
      if (source == null) {
        i = 0;
        cursor = count + byteIndex;
      } else {
        i = 0;
      }
      while (true) {
        byteIndex++;
        target[i] = (byte) cursor;
        i++;
        if (i == count) {
          out[0] = new String(target, 0);
          return;
        }
        cursor += source[byteIndex];
      }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
