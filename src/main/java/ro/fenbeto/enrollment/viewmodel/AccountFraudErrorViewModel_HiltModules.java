/*
 * Holds two modules for AccountFraudErrorViewModel: BindsModule exposes it as a plain ViewModel,
 * and KeyModule supplies a String key. KeyModule.provide picks an argument set by the parity of a
 * counter and calls decodeString, which rebuilds the characters from static short and byte tables
 * combined with integer keys. decodeString reaches its helpers through reflection. It names them
 * with buildName and caches each Method in ReflectionCache under a fixed integer id, so getMethod
 * runs only on the first use of that id. Static counters are shared and updated as these methods
 * run, and they steer the branches.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class AccountFraudErrorViewModel_HiltModules {
  private AccountFraudErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    /**
     * The private constructor means BindsModule cannot be instantiated or subclassed outside this
     * file, and binds is only a declaration with no body.
     */
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountFraudErrorViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Table of 16-bit values used when the character path does not take byteData; entries are read
     * downward from a computed start index.
     */
    private static short[] shortData;
    private static final byte[] nameData = {};
    private static final int nameBase;
    /**
     * branchSeed and branchState are mod-128 counters shared by every decodeString call; each step
     * adds a constant and the parity of the sum chooses a branch, so one call's path can depend on
     * earlier calls.
     */
    private static int branchSeed;
    private static int branchState;
    private static int provideSeed;
    private static int provideState;
    /**
     * offsetKey, lengthKey and charKey are XORed with the same long constant before use; once the
     * result is cast to int or byte, only the low bits of that constant matter.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    private static byte[] byteData;

    static {
      nameBase = 250;
      branchSeed = 0;
      branchState = 1;
      provideSeed = 0;
      provideState = 1;
      offsetKey = 320620606;
      lengthKey = -178376881;
      charKey = -1515695119;
      byteData = new byte[] {};
    }

    private KeyModule() {
    }

    // Decodes a string from the static key tables; helper methods are resolved reflectively and cached.
    private static void decodeString(int seed, byte xorKey, int offset, short addKey, int lengthSeed, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthKeyValue = lengthKey;
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKeyValue;
          args[0] = lengthSeed;
          // The Method is cached by id; the second lookup with this same id further down reuses
          // it, so both call sites must agree on the (int, int) signature.
          Object method = ReflectionCache.cache.get(-2013912985);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte nameLength = (byte) nameData.length;
            byte nameIndex = (byte) (nameLength - 4);
            Object[] name = new Object[1];
            buildName(nameLength, nameIndex, (byte) nameIndex, name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.cache.put(-2013912985, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps anything the target throws in InvocationTargetException;
          // unwrapping via getCause lets callers see the original exception instead.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // A result of -1 switches to the table path, where the length is recomputed from byteData
        // when it is non-null and from shortData at offsetKey plus offset otherwise.
        boolean encoded = length == -1;
        if (encoded) {
          int step = branchSeed + 123;
          branchState = step % 128;
          byte[] source = byteData;
          byte[] bytes;
          if (source != null) {
            int size = source.length;
            bytes = new byte[size];
            int index = 0;
            while (index < size) {
              int loopStep = branchSeed + 51;
              branchState = loopStep % 128;
              byte current = source[index];
              byte value;
              try {
                Object[] args = {(int) current};
                Object method = ReflectionCache.cache.get(26780931);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                  byte nameLength = (byte) 3;
                  byte nameIndex = (byte) (nameLength - 3);
                  Object[] name = new Object[1];
                  buildName(nameLength, nameIndex, (byte) nameIndex, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.cache.put(26780931, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              bytes[index] = value;
              if (loopStep % 2 != 0) {
                index++;
              }
            }
          } else {
            bytes = source;
          }
          if (bytes != null) {
            int dataStep = branchState + 33;
            branchSeed = dataStep % 128;
            byte[] data = byteData;
            int offsetKeyValue = offsetKey;
            int dataIndex;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKeyValue;
              args[0] = offset;
              Object method = ReflectionCache.cache.get(-2013912985);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte nameLength = (byte) nameData.length;
                byte nameIndex = (byte) (nameLength - 4);
                Object[] name = new Object[1];
                buildName(nameLength, nameIndex, (byte) nameIndex, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.cache.put(-2013912985, method);
              }
              dataIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The sum is cast to byte, so this length lies in -128..127.
            length = (byte) ((byte) (int) (data[dataIndex] ^ 0x264559edf55e2f5eL)
                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
          } else {
            short value = (short) ((short) (int) (shortData[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            int shortStep = branchSeed + 17;
            branchState = shortStep % 128;
            length = value;
          }
        }
        // A zero or negative length skips all character work, and out[0] ends up as an empty
        // string rather than an error.
        if (length > 0) {
          // Characters are read backwards: the start is the key offset plus offset plus length
          // minus 2, plus one on the table path, and every read decrements it.
          state.index = (encoded ? 1 : 0)
              + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2));
          int charKeyValue = charKey;
          Object first;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKeyValue;
            args[1] = seed;
            args[0] = state;
            Object method = ReflectionCache.cache.get(-225920088);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte nameLength = (byte) 0;
              byte nameIndex = (byte) nameLength;
              Object[] name = new Object[1];
              buildName(nameLength, nameIndex, (byte) nameIndex, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.cache.put(-225920088, method);
            }
            // The reflected four-argument helper receives state, seed, charKey and builder; its
            // return value is cast to StringBuilder and gets state.current, so it must return a
            // StringBuilder.
            first = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          ((StringBuilder) first).append(state.current);
          state.previous = state.current;
          byte[] source = byteData;
          byte[] bytes;
          if (source != null) {
            int size = source.length;
            bytes = new byte[size];
            int index = 0;
            while (index < size) {
              int loopStep = branchSeed + 71;
              branchState = loopStep % 128;
              if (loopStep % 2 == 0) {
                bytes[index] = (byte) (int) (source[index] + 2757709225393008478L);
                index *= 1;
                continue;
              }
              bytes[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
              index++;
            }
          } else {
            bytes = source;
          }
          boolean useBytes;
          if (bytes != null) {
            int step = branchSeed + 43;
            branchState = step % 128;
            useBytes = step % 2 != 0;
          } else {
            useBytes = false;
          }
          // count starts at 1 because the first character is already appended; each further
          // character is a decoded table value plus the previous character, e.g. previous 65 with
          // delta 2 gives 67.
          state.count = 1;
          while (state.count < length) {
            if (useBytes) {
              state.current = (char) (((byte) ((byte) (int) (byteData[state.index--]
                  ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
            } else {
              state.current = (char) (((short) ((short) (int) (shortData[state.index--]
                  ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = builder.toString();
      } catch (Throwable thrown) {
        // Any Throwable, checked or unchecked, leaves through rethrow unchanged.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideSeed + 33;
      provideState = step % 128;
      Object[] result = new Object[1];
      // provideSeed is written only in the static block, as 0, so step is 33, which is odd, and
      // the second argument set is the one used.
      if (step % 2 == 0) {
        decodeString(-1358330941, (byte) 0, 431855776, (short) 58, 110, result);
      } else {
        decodeString(-1358330941, (byte) 0, 431855776, (short) -65, 38, result);
      }
      // intern returns the pooled canonical copy, so repeated calls give the identical String
      // object.
      return ((String) result[0]).intern();
    }

    // Builds a reflected method name from the deltas in nameData.
    private static void buildName(byte start, int index, byte count, Object[] result) {
      byte[] data = nameData;
      // Each output byte is the previous byte plus the next delta from nameData, starting at 110
      // minus twice start; for count 2 the name has 7 bytes and consumes six deltas beginning at 4
      // minus twice index.
      int value = 110 - start * 2;
      int length = count * 3 + 1;
      int dataIndex = 4 - index * 2;
      byte[] chars = new byte[length];
      int last = length - 1;
      int position;
      if (data == null) {
        position = 0;
        value = dataIndex + last;
        dataIndex++;
      } else {
        position = 0;
      }
      while (true) {
        chars[position] = (byte) value;
        if (position == last) {
          // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char
          // from 0 to 255, keeping only its low 8 bits, so negative bytes still land in that
          // range.
          result[0] = new String(chars, 0);
          return;
        }
        byte delta = data[dataIndex];
        position++;
        value += delta;
        dataIndex++;
      }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats that
     * path as ended; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
      throw (T) thr;
    }
  }
}
