package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class AllBannersViewModel_HiltModules {
  private AllBannersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllBannersViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = new byte[]{};

    private static final int decodeOffset = 4;

    private static int cursorA = 0;

    private static int cursorB = 1;

    private static int primaryIndex = 0;

    private static int secondaryIndex = 1;

    private static char[] chars = {};

    private KeyModule() {
    }

    // Decodes the string selected by lengthData from the character table into output[0].
    private static void decryptString(boolean stage, byte[] keyBuffer, int[] lengthData,
        Object[] output) {
      DecodeCursor state = new DecodeCursor();
      int sourceStart = lengthData[0];
      int length = lengthData[1];
      int bufferLen = lengthData[2];
      int keyIndex = lengthData[3];
      char[] table = chars;
      if (table != null) {
        char[] localChars = new char[table.length];
        for (int index = 0; index < localChars.length; index++) {
          try {
            Object[] pendingCall = new Object[]{(int) table[index]};
            Method cachedMethod = (Method) ReflectionCache.methods.get(26989468);
            if (cachedMethod == null) {
              Class localDeclaringClass = (Class) ReflectionCache.resolveClass((char) 0, 2057, 20);
              int controlByte = (byte) (((byte) decodeOffset) - 4);
              Object[] methodMetaArgs = new Object[1];
              buildMethodName((byte) decodeOffset, (byte) controlByte, (byte) controlByte, methodMetaArgs);
              cachedMethod = localDeclaringClass.getMethod((String) methodMetaArgs[0], int.class);
              ReflectionCache.methods.put(26989468, cachedMethod);
            }
            localChars[index] = (char) (Character) cachedMethod.invoke(null, pendingCall);
          } catch (Throwable originalThrowable) {
            throw rethrow(originalThrowable.getCause() != null ? originalThrowable.getCause() : originalThrowable);
          }
        }
        table = localChars;
      }
      char[] extractedKey = new char[length];
      System.arraycopy(table, sourceStart, extractedKey, 0, length);
      if (keyBuffer != null) {
        int counter = cursorA + 21;
        cursorB = counter % 128;
        char[] mutateBuffer = new char[length];
        char previousKeyChar;
        if (counter % 2 == 0) {
          previousKeyChar = '\u0001';
        } else {
          previousKeyChar = '\u0000';
        }
        state.read = 0;
        while (state.read < length) {
          int step = cursorB + 69;
          cursorA = step % 128;
          boolean firstTable = (step % 2 != 0)
              ? keyBuffer[state.read] == 0
              : keyBuffer[state.read] == 1;
          if (firstTable) {
            try {
              Object[] pendingCall = new Object[]{(int) extractedKey[state.read], (int) previousKeyChar};
              Method cachedMethod = (Method) ReflectionCache.methods.get(1317125068);
              if (cachedMethod == null) {
                Class localDeclaringClass = (Class) ReflectionCache.resolveClass((char) 0, 1962, 56);
                int controlByte = (byte) (((byte) decodeOffset) - 4);
                Object[] methodMetaArgs = new Object[1];
                buildMethodName((byte) controlByte, (byte) controlByte, (byte) controlByte, methodMetaArgs);
                cachedMethod = localDeclaringClass.getMethod((String) methodMetaArgs[0], int.class, int.class);
                ReflectionCache.methods.put(1317125068, cachedMethod);
              }
              mutateBuffer[state.read] = (char) (Character) cachedMethod.invoke(null, pendingCall);
            } catch (Throwable originalThrowable) {
              throw rethrow(originalThrowable.getCause() != null ? originalThrowable.getCause() : originalThrowable);
            }
          } else {
            try {
              Object[] pendingCall = new Object[]{(int) extractedKey[state.read], (int) previousKeyChar};
              Method cachedMethod = (Method) ReflectionCache.methods.get(253592377);
              if (cachedMethod == null) {
                Class localDeclaringClass = (Class) ReflectionCache.resolveClass((char) 64710, 1160, 42);
                int controlByte = (byte) (((byte) decodeOffset) - 3);
                Object[] methodMetaArgs = new Object[1];
                buildMethodName((byte) controlByte, (byte) (controlByte - 1), (byte) (controlByte - 1),
                    methodMetaArgs);
                cachedMethod = localDeclaringClass.getMethod((String) methodMetaArgs[0], int.class, int.class);
                ReflectionCache.methods.put(253592377, cachedMethod);
              }
              mutateBuffer[state.read] = (char) (Character) cachedMethod.invoke(null, pendingCall);
            } catch (Throwable originalThrowable) {
              throw rethrow(originalThrowable.getCause() != null ? originalThrowable.getCause() : originalThrowable);
            }
          }
          previousKeyChar = mutateBuffer[state.read];
          try {
            Object[] pendingCall = new Object[]{state, state};
            Method cachedMethod = (Method) ReflectionCache.methods.get(-1571968791);
            if (cachedMethod == null) {
              Class localDeclaringClass = (Class) ReflectionCache.resolveClass((char) 38174, 3067, 54);
              cachedMethod = localDeclaringClass.getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1571968791, cachedMethod);
            }
            cachedMethod.invoke(null, pendingCall);
          } catch (Throwable originalThrowable) {
            throw rethrow(originalThrowable.getCause() != null ? originalThrowable.getCause() : originalThrowable);
          }
        }
        extractedKey = mutateBuffer;
      }
      if (keyIndex > 0) {
        char[] workingBuffer = new char[length];
        try {
          System.arraycopy(extractedKey, 0, workingBuffer, 0, length);
          System.arraycopy(workingBuffer, 0, extractedKey, length - keyIndex, keyIndex);
          System.arraycopy(workingBuffer, keyIndex, extractedKey, 0, length - keyIndex);
        } catch (Exception pendingException) {
          throw pendingException;
        }
      }
      switch ((stage) ? 99 : 4) {
        default:
          int counter = cursorB + 119;
          cursorA = counter % 128;
          if (counter % 2 != 0) {}
          char[] reversed = new char[length];
          for (state.read = 0; state.read < length; (state.read)++) {
            reversed[state.read] = (char) extractedKey[length - state.read - 1];
          }
          extractedKey = reversed;
        case 4:
          break;
      }
      if (bufferLen > 0) {
        for (state.read = 0; state.read < length; (state.read)++) {
          int counter = cursorA + 81;
          cursorB = counter % 128;
          if (counter % 2 == 0) {}
          extractedKey[state.read] = (char) (extractedKey[state.read] - lengthData[2]);
        }
      }
      output[0] = new String(extractedKey);
    }

    public static String provide() {
      int counter = primaryIndex + 41;
      secondaryIndex = counter % 128;
      if (counter % 2 == 0) {}
      byte[] decryptKey = new byte[]{};
      int[] metaIntegers = new int[]{};
      Object[] decodedOutput = new Object[1];
      decryptString(false, decryptKey, metaIntegers, decodedOutput);
      String result = ((String) decodedOutput[0]).intern();
      int tail = primaryIndex + 83;
      secondaryIndex = tail % 128;
      if (tail % 2 == 0) {
        int trap = 92 / 0;
      }
      return result;
    }

    // Builds a reflective method name from encodedBytes into output[0].
    private static void buildMethodName(int offset, byte start, byte length, Object[] output) {
      int scanIndex = 3 - (start * 4);
      int tokenLength = length * 2 + 1;
      int accumulator = offset + 107;
      byte[] keySet = encodedBytes;
      byte[] builder = new byte[tokenLength];
      int out = 0;
      if (keySet == null) {
        accumulator += tokenLength;
        out = 0;
      }
      while (true) {
        byte nextByte = (byte) accumulator;
        builder[out] = nextByte;
        int next = out + 1;
        scanIndex += 1;
        if (next == tokenLength) {
          break;
        }
        accumulator += keySet[scanIndex];
        out = next;
      }
      output[0] = new String(builder, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T) exception;
    }
  }
}
