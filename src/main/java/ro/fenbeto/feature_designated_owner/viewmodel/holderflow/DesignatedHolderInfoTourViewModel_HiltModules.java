/*
 * Groups two nested modules for DesignatedHolderInfoTourViewModel. BindsModule declares an
 * abstract method that offers the concrete view model where a ViewModel is asked for.
 * KeyModule.provide builds a string at call time from static tables by way of decodeChars.
 * decodeChars resolves helper methods by reflection and caches them in ReflectionCache.methods
 * under fixed integer keys, and decodeBytes builds the method names it needs. Errors from
 * reflected calls are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class DesignatedHolderInfoTourViewModel_HiltModules {
  /**
   * The outer class is never instantiated and only groups the nested modules.
   */
  private DesignatedHolderInfoTourViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body here. It only states that a DesignatedHolderInfoTourViewModel stands for a
     * ViewModel, and the private constructor keeps the class from being instantiated in this code.
     */
    public abstract ViewModel binds(DesignatedHolderInfoTourViewModel vm);
  }

  /**
   * All state is static and shared by every caller. decodeCounter and provideCounter are private
   * and only set in the static block, so the branch arithmetic below gives the same result on
   * every call.
   */
  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeFlag;
    private static int decodeCounter;
    private static int provideCounter;
    private static int provideFlag;
    private static char[] encodedChars;
    /**
     * Passed unchanged as one argument to the reflected mixing method for every character.
     */
    private static long decodeKey;

    static {
      NAME_SEED = 78;
      decodeFlag = 0;
      decodeCounter = 1;
      provideCounter = 0;
      provideFlag = 1;
      encodedChars = new char[]{};
      decodeKey = -3785151747452696148L;
    }

    private KeyModule() {
    }

    // Decodes "length" chars of the encoded table starting at "offset" through reflected helper methods.
    private static void decodeChars(int length, char key, int offset, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        long[] decoded = new long[length];
        state.position = 0;
        while (true) {
          Throwable error;
          // Selector 0 matches no case label and goes to default, the encoding phase; selector 1,
          // once position reaches length, runs the output phase.
          switch (state.position < length ? 0 : 1) {
            case 1: {
              char[] chars = new char[decoded.length];
              state.position = 0;
              while (true) {
                if (state.position >= length) {
                  String text = new String(chars);
                  // decodeCounter stays 1, so counter is 116, which is even; this picks case 0 and
                  // stores the text directly.
                  int counter = decodeCounter + 115;
                  decodeFlag = counter % 128;
                  switch (counter % 2 != 0 ? 1 : 0) {
                    case 0:
                      result[0] = text;
                      break;
                    default:
                      try {
                        int size = ((Object[]) null).length;
                        result[0] = text;
                        break;
                      } catch (Throwable thrown) {
                        throw thrown;
                      }
                  }
                  return;
                }
                // Narrowing keeps only the low 16 bits of each mixed long.
                chars[state.position] = (char) (int) decoded[state.position];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // The method is resolved and put in the cache only on a miss; later calls reuse
                  // the cached Method.
                  Object method = ReflectionCache.methods.get(-583565890);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte zero = (byte) 0;
                    byte copy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, copy, (byte) copy, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  // Breaking here leaves the inner loop and the switch, and control goes to the
                  // cause unwrapping after the outer switch.
                  error = thrown;
                  break;
                }
              }
              break;
            }
            default: {
              // decodeCounter is 1, so counter is 4, which is even; the selector is 1 and case 1
              // runs on each pass, reading encodedChars at position plus offset.
              int counter = decodeCounter + 3;
              decodeFlag = counter % 128;
              switch (counter % 2 != 0 ? 0 : 1) {
                case 1: {
                  // The index is captured before the reflected calls, so the mixed value lands in
                  // the slot it was read for even though a later call moves state.position.
                  int index = state.position;
                  char encoded = encodedChars[state.position + offset];
                  long charValue;
                  try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                      byte zero = (byte) 0;
                      byte one = (byte) (zero + 1);
                      Object[] name = new Object[1];
                      decodeBytes(zero, one, (byte) (one - 1), name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The result is unboxed as Long. Any other return type throws
                    // ClassCastException, which is caught below like any other failure.
                    charValue = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break;
                  }
                  long position = state.position;
                  long keyValue = decodeKey;
                  long mixed;
                  try {
                    Object[] args = new Object[4];
                    // Each mixed value depends on four arguments: the converted char, its
                    // position, decodeKey and the caller's key char widened to int.
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                          .getMethod("", long.class, long.class, long.class, int.class);
                      ReflectionCache.methods.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break;
                  }
                  decoded[index] = mixed;
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                      byte zero = (byte) 0;
                      byte copy = (byte) zero;
                      Object[] name = new Object[1];
                      decodeBytes(zero, copy, (byte) copy, name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue restarts the outer loop, where the selector is computed again from
                    // the possibly advanced position.
                    continue;
                  } catch (Throwable thrown) {
                    error = thrown;
                    break;
                  }
                }
                default:
                  try {
                    int index = state.position;
                    char encoded = encodedChars[offset >>> state.position];
                    long charValue;
                    try {
                      Object[] args = {(int) encoded};
                      Object method = ReflectionCache.methods.get(-1906896943);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                      }
                      charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw thrown;
                    }
                    long position = state.position;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) key;
                      args[2] = keyValue;
                      args[1] = position;
                      args[0] = charValue;
                      Object method = ReflectionCache.methods.get(-1618389283);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                      }
                      mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw thrown;
                    }
                    decoded[index] = mixed;
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methods.get(-583565890);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte copy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, copy, (byte) copy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw thrown;
                    }
                  } catch (Exception thrown) {
                    throw thrown;
                  }
              }
              break;
            }
          }
          // Method.invoke wraps a failure in InvocationTargetException, so the original exception
          // is surfaced when there is a cause; otherwise the caught throwable itself is thrown.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      } catch (Throwable undeclared) {
        // Routing through rethrow lets checked throwables leave a method that declares none.
        throw rethrow(undeclared);
      }
    }

    /**
     * Every call decodes again. Nothing is cached except the reflected Methods and the intern
     * pool.
     */
    public static String provide() {
      // provideCounter is 0, so counter is 13, which is odd; the selector is 38 and the first case
      // runs with length 87 and offset 0.
      int counter = provideCounter + 13;
      provideFlag = counter % 128;
      String key;
      switch (counter % 2 == 0 ? 83 : 38) {
        case 38: {
          Object[] result = new Object[1];
          decodeChars(87, '\0', 0, result);
          // intern returns the pooled instance, so repeated calls give the same String object for
          // equal text.
          key = ((String) result[0]).intern();
          break;
        }
        default: {
          Object[] result = new Object[1];
          decodeChars(107, '\0', 1, result);
          key = ((String) result[0]).intern();
          break;
        }
      }
      int nextCounter = provideCounter + 103;
      provideFlag = nextCounter % 128;
      if (nextCounter % 2 == 0) {}
      return key;
    }

    // Builds a string from running sums over the encoded byte table.
    private static void decodeBytes(int start, byte step, byte size, Object[] result) {
      int value = 116 - step * 4;
      int position = start * 2 + 4;
      int count = size * 3 + 1;
      byte[] source = NAME_BYTES;
      byte[] bytes = new byte[count];
      int last = count - 1;
      int index;
      if (source == null) {
        index = 0;
        value = position + value;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char
          // holding its low 8 bits.
          result[0] = new String(bytes, 0);
          return;
        }
        byte next = source[position];
        index++;
        value += next;
        position++;
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
