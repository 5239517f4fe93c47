/*
 * Holds two dependency modules for FxNegotiatedWaitingViewModel: one binds it as a ViewModel, the
 * other supplies a String key built at runtime. KeyModule.provide() chooses a branch from a
 * counter, hands a fixed flag array to decode, and interns the String it returns. decode maps the
 * shared encodedChars table through methods looked up by reflection and cached in ReflectionCache
 * under fixed integer keys. It then takes a slice of the mapped table and transforms it position
 * by position, then rotates, reverses and shifts it. decodeName builds the names of those
 * reflected methods from NAME_DATA, and the static counters are mutable state that several
 * branches advance.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class FxNegotiatedWaitingViewModel_HiltModules {
  private FxNegotiatedWaitingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that a FxNegotiatedWaitingViewModel is exposed under the
     * ViewModel type.
     */
    public abstract ViewModel binds(FxNegotiatedWaitingViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source for decodeName, which reads it from index*4+4 and subtracts each byte from a
     * running value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * branchState and branchSeed feed each other: each update adds a constant to one and stores
     * the sum mod 128 in the other, so both stay in 0..127.
     */
    private static int branchState;
    private static int branchSeed;
    private static int provideSeed;
    private static int provideState;
    /**
     * Shared table that decode maps and slices on every call; a null table skips the mapping
     * stage.
     */
    private static char[] encodedChars;

    static {
      NAME_SEED = 164;
      branchState = 0;
      branchSeed = 1;
      provideSeed = 0;
      provideState = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    // Decodes an obfuscated string from the given flags and parameters; the result is stored in out[0].
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
      try {
        IndexHolder holder = new IndexHolder();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        // Case 40 has no break, so once every character has been mapped, control falls into
        // default with the mapped array as source.
        decoding: switch (source != null ? 40 : 65) {
          case 40: {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            for (int pos = 0; pos < sourceLength; pos++) {
              char ch = source[pos];
              char charValue;
              try {
                Object[] args = {(int) ch};
                // The Method is resolved and named only on a cache miss; later calls reuse the
                // cached object under the same key.
                Object method = ReflectionCache.methodCache.get(26989468);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                  byte size = (byte) NAME_DATA.length;
                  Object[] name = new Object[1];
                  decodeName((byte) 0, size, (byte) (size - 4), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(26989468, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                // Leaves the labeled switch early, so control reaches the unwrapping and rethrow
                // code after it.
                break decoding;
              }
              mapped[pos] = charValue;
            }
            source = mapped;
          }
          default: {
            char[] chars = new char[length];
            // Takes the window [offset, offset + length) of the table; offset + length must not
            // exceed the table length.
            System.arraycopy(source, offset, chars, 0, length);
            char[] result;
            // With flags, flags[i] == 1 picks one reflected two-argument method and any other
            // value picks the other. Each method gets the current char and the previous output
            // char, so output i depends on output i-1, starting from '\0'.
            if (flags != null) {
              result = new char[length];
              char previous = '\0';
              holder.index = 0;
              loop: while (true) {
                switch (holder.index < length ? 0 : 1) {
                  case 0:
                    try {
                      int next = branchSeed + 81;
                      branchState = next % 128;
                      int parity = next % 2;
                    } catch (Exception thrown) {
                      throw thrown;
                    }
                    if (flags[holder.index] == 1) {
                      int index = holder.index;
                      char current = chars[holder.index];
                      char charValue;
                      try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(1317125068);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                          byte start = (byte) 0;
                          byte count = (byte) start;
                          Object[] name = new Object[1];
                          decodeName(start, count, (byte) count, name);
                          method = owner.getMethod((String) name[0], int.class, int.class);
                          ReflectionCache.methodCache.put(1317125068, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                      }
                      result[index] = charValue;
                    } else {
                      int index = holder.index;
                      char current = chars[holder.index];
                      char charValue;
                      try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(253592377);
                        if (method == null) {
                          Class owner = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                          byte start = (byte) 0;
                          byte count = (byte) (start + 1);
                          Object[] name = new Object[1];
                          decodeName(start, count, (byte) (count - 1), name);
                          method = owner.getMethod((String) name[0], int.class, int.class);
                          ReflectionCache.methodCache.put(253592377, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                      }
                      result[index] = charValue;
                    }
                    // Carries this output char into the next position's call; this is what chains
                    // the positions together.
                    previous = result[holder.index];
                    // This branch never changes holder.index itself. holder is passed to a
                    // reflected method, and continue then tests the bound again.
                    try {
                      Object[] args = new Object[2];
                      args[1] = holder;
                      args[0] = holder;
                      Object method = ReflectionCache.methodCache.get(-1571968791);
                      if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1571968791, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                    }
                  default:
                    // Index reached length: leaves the while loop and goes on to rotation, past
                    // the failure jump below.
                    break loop;
                }
                // Reached only when a failed invocation's plain break leaves the inner switch; it
                // routes the failure to the rethrow path.
                break decoding;
              }
            } else {
              // Without flags, the copied slice is used unchanged.
              result = chars;
            }
            // Rotates left by rotation, which must lie within 1..length. For example, "abcde" with
            // rotation 2 becomes "cdeab", because copy[2..5) moves to the front and copy[0..2)
            // moves to the end.
            if (rotation > 0) {
              int next = branchState + 7;
              branchSeed = next % 128;
              if (next % 2 == 0) {
              }
              char[] copy = new char[length];
              System.arraycopy(result, 0, copy, 0, length);
              System.arraycopy(copy, 0, result, length - rotation, rotation);
              System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            // Both branches build the same reversal, reversed[i] = result[length-1-i], so "abc"
            // becomes "cba".
            switch (reverse ? 95 : 18) {
              case 95: {
                int next = branchSeed + 123;
                branchState = next % 128;
                char[] reversed;
                if (next % 2 != 0) {
                  reversed = new char[length];
                  holder.index = 0;
                } else {
                  reversed = new char[length];
                  holder.index = 0;
                }
                while (holder.index < length) {
                  reversed[holder.index] = result[length - holder.index - 1];
                  holder.index++;
                }
                result = reversed;
                break;
              }
              default:
                break;
            }
            // On the odd-counter branch, params[2] (the shift) is subtracted from each char and
            // the index advances. For example, 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
              int next = branchState + 11;
              branchSeed = next % 128;
              if (next % 2 == 0) {
                holder.index = 0;
              } else {
                holder.index = 0;
              }
              while (holder.index < length) {
                int step = branchState + 65;
                branchSeed = step % 128;
                switch (step % 2 == 0 ? 98 : 5) {
                  case 98:
                    result[holder.index] = (char) (result[holder.index] % params[5]);
                    holder.index %= 1;
                    continue;
                  default:
                    result[holder.index] = (char) (result[holder.index] - params[2]);
                    holder.index++;
                    continue;
                }
              }
            }
            out[0] = new String(result);
            return;
          }
        }
        // Reflective invocation wraps the callee's exception, so its cause is rethrown when
        // present; otherwise the throwable itself is.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * provideSeed is only read here and stays 0, so next is 33 and odd. Case 95 therefore runs and
     * calls decode with reverse false. provideState receives 33 % 128.
     */
    public static String provide() {
      int next = provideSeed + 33;
      provideState = next % 128;
      String s;
      switch (next % 2 == 0 ? 50 : 95) {
        case 95: {
          byte[] flags = {0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 0,
              1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1,
              1};
          int[] params = {};
          Object[] out = new Object[1];
          decode(false, flags, params, out);
          // intern() returns the pooled canonical instance, so repeated calls yield one String
          // object for equal contents.
          s = ((String) out[0]).intern();
          break;
        }
        default: {
          byte[] flags = {0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 0,
              1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1,
              1};
          int[] params = {};
          Object[] out = new Object[1];
          decode(true, flags, params, out);
          s = ((String) out[0]).intern();
          break;
        }
      }
      return s;
    }

    // Builds a reflected method name from NAME_DATA; the result is stored in out[0].
    private static void decodeName(short index, short seed, short lengthKey, Object[] out) {
      int size = 1 - lengthKey * 3;
      byte[] data = NAME_DATA;
      int position = index * 4 + 4;
      int value = seed + 107;
      byte[] bytes = new byte[size];
      int written;
      int cursor;
      if (data == null) {
        written = 0;
        cursor = position;
        cursor++;
        value = position + -size;
      } else {
        written = 0;
        cursor = position;
      }
      while (true) {
        int nextWritten = written + 1;
        bytes[written] = (byte) value;
        if (nextWritten == size) {
          // This String constructor uses 0 as the high byte, so each byte becomes a char in
          // 0..255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = data[cursor];
        written = nextWritten;
        cursor++;
        value += -delta;
      }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is, checked or not. The
     * RuntimeException return type lets callers write throw rethrow(x) for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
