/*
 * Supplies Hilt with two pieces for SavingsSearchTransactionHistoryViewModel: an abstract binding
 * that exposes it as a ViewModel, and a key module whose provide method returns a string built at
 * runtime. provide chooses a length, calls decodeString and interns the result. decodeString walks
 * encodedChars from an offset and passes each char through two static methods. It finds those
 * methods by reflection and caches them in ReflectionCache.methodCache under integer ids. It
 * stores each result in a long array and then narrows that array to chars. decodeName builds the
 * reflective method names, and rethrow lets checked exceptions escape without a throws clause.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Non-instantiable holder; only the nested modules are used.
 */
public final class SavingsSearchTransactionHistoryViewModel_HiltModules {
  private SavingsSearchTransactionHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it declares that an injected SavingsSearchTransactionHistoryViewModel
     * is bound as a ViewModel.
     */
    public abstract ViewModel binds(SavingsSearchTransactionHistoryViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Source bytes for decodeName, read from index start + 5 onward when more than one byte is
     * built.
     */
    private static final byte[] nameBytes = {};
    /**
     * Only the low bit is used: 47 & 1 is 1, so decodeString passes seeds 1, 0 and -1 to
     * decodeName.
     */
    private static final int nameSeed;
    /**
     * decodeCounter is only read; each pass sets decodeFlag to (decodeCounter + 7) % 128 or
     * (decodeCounter + 21) % 128.
     */
    private static int decodeCounter;
    private static int decodeFlag;
    private static int provideCounter;
    private static int provideFlag;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
      nameSeed = 47;
      decodeCounter = 0;
      decodeFlag = 1;
      provideCounter = 0;
      provideFlag = 1;
      encodedChars = new char[]{};
      // Passed unchanged to the per-char transform at every index.
      decodeKey = -2256251684836809692L;
    }

    private KeyModule() {
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decodeString(int length, char key, int offset, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        // values[i] holds the transformed value for encodedChars[offset + i], so offset + length
        // must not exceed encodedChars.length or the read throws ArrayIndexOutOfBoundsException.
        long[] values = new long[length];
        state.index = 0;
        // state.index is not incremented in this method; only the reflective call at the end of
        // each pass receives state, so the loop relies on that call to reach length.
        while (state.index < length) {
          try {
            // Saved before the reflective calls so the store below targets the slot that was read.
            int position = state.index;
            char encoded = encodedChars[state.index + offset];
            long mapped;
            try {
              Object[] args = {(int) encoded};
              // The first lookup for each id loads the class, builds the name and caches the
              // Method, so later chars skip that work.
              Object method = ReflectionCache.methodCache.get(-1906896943);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                byte first = (byte) (nameSeed & 1);
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1906896943, method);
              }
              mapped = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps callee failures in InvocationTargetException; unwrapping
              // rethrows the callee's own exception, which the outer catch passes through rethrow.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long index = state.index;
            long keyValue = decodeKey;
            long decoded;
            try {
              // Argument order is the mapped value, the index as long, decodeKey, then the key
              // char as int, matching the long, long, long, int signature.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = index;
              args[0] = mapped;
              Object method = ReflectionCache.methodCache.get(-1618389283);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-1618389283, method);
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            values[position] = decoded;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second - 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, args);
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
        // Second pass narrows each long to char, keeping its low 16 bits, for example 0x10041
        // becomes 0x0041.
        char[] chars = new char[values.length];
        state.index = 0;
        while (true) {
          // 0 while chars remain; 1 once state.index reaches length, which builds the result.
          switch (state.index < length ? 0 : 1) {
            case 0: {
              int counter = decodeCounter + 7;
              decodeFlag = counter % 128;
              if (counter % 2 == 0) {
              }
              chars[state.index] = (char) (int) values[state.index];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-583565890);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-583565890, method);
                }
                ((Method) method).invoke(null, args);
                // Returns to the while test after the index has been advanced.
                continue;
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            default: {
              // The method returns void, so the string reaches the caller through out[0].
              String result = new String(chars);
              int counter = decodeCounter + 21;
              decodeFlag = counter % 128;
              switch (counter % 2 == 0 ? 0 : 1) {
                case 0:
                  try {
                    int nullLength = ((Object[]) null).length;
                    out[0] = result;
                    break;
                  } catch (Throwable e) {
                    throw e;
                  }
                default:
                  out[0] = result;
                  break;
              }
              return;
            }
          }
        }
      } catch (Throwable thrown) {
        // rethrow always throws, so this throw never completes; it only satisfies the compiler.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // With provideCounter at its initial 0, counter is 1, which is odd, so the default branch
      // with length 67 runs.
      int counter = provideCounter + 1;
      provideFlag = counter % 128;
      String result;
      switch (counter % 2 == 0 ? 47 : 7) {
        case 47: {
          Object[] out = new Object[1];
          // Both branches start at offset 0 with the same key and differ only in length.
          decodeString(54, '\ub59d', 0, out);
          // intern returns the pooled instance, so equal results from repeated calls are the same
          // String reference.
          result = ((String) out[0]).intern();
          break;
        }
        default: {
          Object[] out = new Object[1];
          decodeString(67, '\ub59d', 0, out);
          result = ((String) out[0]).intern();
          break;
        }
      }
      int next = provideCounter + 35;
      provideFlag = next % 128;
      if (next % 2 == 0) {
      }
      return result;
    }

    // Builds a method name from nameBytes.
    private static void decodeName(int seed, short count, int start, Object[] out) {
      // value starts at 116 - 4 * seed, for example 112 for seed 1.
      int value = 116 - seed * 4;
      int position = start + 4;
      byte[] source = nameBytes;
      // decodeString passes count 0, giving size 1, so the loop writes one byte and returns before
      // reading nameBytes.
      int size = 1 - count * 3;
      byte[] bytes = new byte[size];
      int written;
      if (source == null) {
        written = 0;
        value += -position;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == size) {
          // The String(byte[], int) constructor uses 0 as the high byte of each char, so each byte
          // becomes one char.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte delta = source[position];
        written = next;
        // Each later byte is subtracted from the running value before it is written.
        value += -delta;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked throwable passes through unchanged.
      throw (T) thrown;
    }
  }
}
