/*
 * Binds ChatbotInfoScreenWithActionsViewModel as a ViewModel and supplies a String key for it.
 * BindsModule only declares the abstract binding method. KeyModule.provide builds the key at run
 * time by picking one of two lengths and calling decodeString. decodeString turns a slice of
 * encodedChars into characters by passing each one through two static methods found by reflection,
 * and moves a shared DecodeCursor forward through a third. Those Method objects are cached in
 * ReflectionCache.methodCache under fixed integer keys, and decodeMethodName builds their names.
 * The static counters are plain fields that each call reads or writes.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class ChatbotInfoScreenWithActionsViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the two nested modules.
   */
  private ChatbotInfoScreenWithActionsViewModel_HiltModules() {
  }

  /**
   * The body is left to the dependency-injection processor; the private constructor keeps the
   * module from being instantiated.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatbotInfoScreenWithActionsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Input for decodeMethodName: after the first byte, each byte of the name is the previous byte
     * minus the next entry here.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Only its low two bits are used, to form the first and second arguments of decodeMethodName.
     */
    private static final int methodNameSeed;
    /**
     * Read by decodeString but never reassigned in the shown code, so its parity, and therefore
     * the branch it selects, is fixed.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Written by provide; provideSeed, which provide reads, is only assigned in the static block.
     */
    private static int provideState;
    private static int provideSeed;
    /**
     * Source characters for decodeString; offset and length select the slice.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the second reflective call for every character.
     */
    private static long decodeKey;

    static {
      methodNameSeed = 157;
      decodeSeed = 0;
      decodeState = 1;
      provideState = 0;
      provideSeed = 1;
      encodedChars = new char[]{};
      decodeKey = -3169102839524662940L;
    }

    private KeyModule() {
    }

    // Decodes length characters of encodedChars, starting at offset, into result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
      // Every throwable, checked or not, reaches rethrowUnchecked below, so the method declares no
      // exceptions.
      try {
        // cursor.index is both the output position and the loop counter; during the first pass
        // this method never increments it and depends on the reflective call with key -583565890
        // to move it forward. With length 0 the first test fails at once and the result is an
        // empty string, with no reflective calls.
        DecodeCursor cursor = new DecodeCursor();
        long[] decoded = new long[length];
        cursor.index = 0;
        while (true) {
          Throwable failure;
          decodeSwitch:
          switch (cursor.index < length ? 77 : 74) {
            case 77: {
              int branch;
              try {
                // With decodeSeed at 0, next is 93 and 93 % 2 is 1, so branch is 1 and the default
                // path below is the one taken; decodeState becomes 93.
                int next = decodeSeed + 93;
                decodeState = next % 128;
                branch = next % 2 == 0 ? 0 : 1;
              } catch (Exception exception) {
                throw exception;
              }
              switch (branch) {
                case 0:
                  try {
                    int position = cursor.index;
                    char encoded = encodedChars[offset >> cursor.index];
                    long mixed;
                    try {
                      Object[] args = {(int) encoded};
                      // Looked up once per cache key; on a miss the owner class and method name
                      // are resolved and the Method is stored for later calls.
                      Object method = ReflectionCache.methodCache.get(-1906896943);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) (methodNameSeed & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                      }
                      // First step: maps the character code to a long.
                      mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                      Throwable cause = error.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw error;
                    }
                    long cursorIndex = cursor.index;
                    long keyValue = decodeKey;
                    long value;
                    try {
                      // Second step receives the first step's value, the character position,
                      // decodeKey and the key argument, in that order.
                      Object[] args = new Object[4];
                      args[3] = (int) key;
                      args[2] = keyValue;
                      args[1] = cursorIndex;
                      args[0] = mixed;
                      Object method = ReflectionCache.methodCache.get(-1618389283);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                            .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                      }
                      value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                      Throwable cause = error.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw error;
                    }
                    // The long is kept until every position is filled; conversion to char happens
                    // in the second pass.
                    decoded[position] = value;
                    try {
                      Object[] args = new Object[2];
                      args[1] = cursor;
                      args[0] = cursor;
                      Object method = ReflectionCache.methodCache.get(-583565890);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                      }
                      ((Method) method).invoke(null, args);
                      // Goes back to the top of the while loop, which tests cursor.index against
                      // length again.
                      continue;
                    } catch (Throwable error) {
                      Throwable cause = error.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw error;
                    }
                  } catch (Exception exception) {
                    throw exception;
                  }
                default: {
                  int position = cursor.index;
                  char encoded = encodedChars[cursor.index + offset];
                  long mixed;
                  try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                      byte first = (byte) (methodNameSeed & 3);
                      byte second = (byte) (first - 1);
                      Object[] name = new Object[1];
                      decodeMethodName(first, second, (byte) second, name);
                      method = owner.getMethod((String) name[0], int.class);
                      ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                    // Unlike the branch above, failures here are stored in failure and break
                    // leaves the inner switch; the break after it then leaves decodeSwitch, so the
                    // code reaches the unwrapping after the switch.
                    failure = error;
                    break;
                  }
                  long cursorIndex = cursor.index;
                  long keyValue = decodeKey;
                  long value;
                  try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = cursorIndex;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                          .getMethod("", long.class, long.class, long.class, int.class);
                      ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                    failure = error;
                    break;
                  }
                  decoded[position] = value;
                  try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeMethodName(first, second, (byte) second, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable error) {
                    failure = error;
                    break;
                  }
                }
              }
              break;
            }
            default: {
              // Second pass, run once all positions hold a value: each long is cast to int and
              // then to char, keeping its low 16 bits.
              char[] chars = new char[decoded.length];
              // Reset so the same cursor-advancing call can drive this pass.
              cursor.index = 0;
              while (cursor.index < length) {
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(-583565890);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  // The labeled break leaves the outer switch, so the shared failure handling
                  // after it runs.
                  break decodeSwitch;
                }
                int next = decodeSeed + 85;
                decodeState = next % 128;
                if (next % 2 == 0) {
                }
              }
              String text = new String(chars);
              int next = decodeSeed + 29;
              decodeState = next % 128;
              if (next % 2 == 0) {
              }
              // The string is returned through the single-slot array, not as a return value.
              result[0] = text;
              return;
            }
          }
          // Reached only after a break that set failure; an invocation wrapper is unwrapped to its
          // cause.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // Rethrows the throwable unchanged; writing throw lets the compiler see that the method
        // does not complete normally here.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Worked case: provideSeed is 1, so next is 32, provideState becomes 32, and 32 % 2 is 0,
     * which selects case 1 and decodes 71 characters. Since provideSeed is never reassigned in the
     * shown code, every call takes that branch. intern makes repeated calls return the same String
     * instance.
     */
    public static String provide() {
      int next = provideSeed + 31;
      provideState = next % 128;
      String key;
      switch (next % 2 != 0 ? 0 : 1) {
        case 1: {
          Object[] result = new Object[1];
          decodeString(71, '\0', 0, result);
          key = ((String) result[0]).intern();
          break;
        }
        default: {
          Object[] result = new Object[1];
          decodeString(18, '\0', 0, result);
          key = ((String) result[0]).intern();
          break;
        }
      }
      return key;
    }

    // Builds a reflective method name from methodNameBytes into result[0].
    private static void decodeMethodName(byte first, byte second, byte third, Object[] result) {
      // size = 1 - 3 * third, so third must be 0 or less; for example third 1 gives size -2 and
      // the array allocation throws NegativeArraySizeException.
      int size = 1 - third * 3;
      int current = 116 - first * 4;
      int source = 4 - second * 2;
      // Starts at -1 so that the first increment writes index 0.
      int target = -1;
      byte[] input = methodNameBytes;
      byte[] output = new byte[size];
      int last = size - 1;
      // With no input array, the start index and the first byte are adjusted before the loop
      // instead of being read from input.
      if (input == null) {
        source++;
        current += -last;
      }
      while (true) {
        target++;
        output[target] = (byte) current;
        // Stops as soon as the last byte is written, so a name of size n reads only n - 1 input
        // entries.
        if (target == last) {
          // This String constructor takes bytes with a high byte of 0, so each char equals its
          // byte's unsigned value.
          result[0] = new String(output, 0);
          return;
        }
        byte delta = input[source];
        source++;
        current += -delta;
      }
    }

    /**
     * T is inferred as an unchecked type at the call, so a checked exception passes through
     * without being wrapped; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
