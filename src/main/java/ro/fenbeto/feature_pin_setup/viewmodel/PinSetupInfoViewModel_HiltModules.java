/*
 * Supplies the string key for PinSetupInfoViewModel and declares its binding to ViewModel.
 * KeyModule.provide decodes the key on every call by passing a fixed length, key character and
 * zero offset to decodeString, then interns the result. decodeString reads charTable and decodeKey
 * and sends each character through helpers found by reflection. Those helpers are cached in
 * ReflectionCache.methods under integer ids, so only the first lookup of each id pays for class
 * resolution and getMethod. Two of the helper names come from decodeMethodName, which builds them
 * from nameTable, and any reflective failure leaves through rethrow with the helper's own
 * exception unwrapped.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class PinSetupInfoViewModel_HiltModules {
  private PinSetupInfoViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so it is never instantiated; binds has no body and only
   * declares a mapping from PinSetupInfoViewModel to ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PinSetupInfoViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Deltas read by decodeMethodName, but only when a requested name is longer than one byte.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * The counter fields are written during decoding and providing, yet no returned value depends
     * on them.
     */
    private static int decodeCounterBase;
    private static int decodeCounter;
    private static int provideCounter;
    private static int provideCounterBase;
    /**
     * Source characters for decodeString, indexed by offset plus position; together with decodeKey
     * they feed the per-character decode helper.
     */
    private static char[] charTable;
    private static long decodeKey;

    static {
      nameSeed = 155;
      decodeCounterBase = 0;
      decodeCounter = 1;
      provideCounter = 0;
      provideCounterBase = 1;
      charTable = new char[]{};
      decodeKey = 7173969755477227203L;
    }

    private KeyModule() {}

    // Decodes length characters of the character table, starting at offset, with the given key,
    // through reflectively resolved helpers and stores the resulting string in out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
      try {
        DecodeCursor cursor = new DecodeCursor();
        long[] values = new long[length];
        cursor.index = 0;
        // With decodeCounterBase at 0, decodeCounter becomes 111; nothing in this class writes
        // decodeCounterBase after static initialization.
        int counter = decodeCounterBase + 111;
        decodeCounter = counter % 128;
        if (counter % 2 == 0) {}
        // The outer loop runs the first pass until cursor.index reaches length, then the second
        // pass; it leaves only by returning or by throwing the stored failure.
        while (true) {
          Throwable failure;
          if (cursor.index >= length) {
            // Second pass: narrow the decoded values to characters.
            char[] chars = new char[values.length];
            // The index is reset so the second pass walks the same positions, 0 to length - 1.
            cursor.index = 0;
            while (true) {
              switch (cursor.index < length ? 1 : 0) {
                case 1:
                  {
                    int branch = decodeCounterBase + 75;
                    decodeCounter = branch % 128;
                    if (branch % 2 == 0) {}
                    // The cast keeps only the low 16 bits of each decoded long.
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                      Object[] args = new Object[2];
                      // Nothing else in this method moves cursor.index, so each pass ends only
                      // because this helper advances it; both arguments are the same cursor.
                      args[1] = cursor;
                      args[0] = cursor;
                      // The resolved Method is cached under this id, which the first pass shares,
                      // so class resolution and name building happen once per id.
                      Object method = ReflectionCache.methods.get(-583565890);
                      if (method == null) {
                        Class ownerClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte start = (byte) 0;
                        byte startCopy = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(start, startCopy, (byte) (startCopy + 1), nameOut);
                        method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable thrown) {
                      failure = thrown;
                      // This break leaves the switch, and the break after it leaves the inner
                      // loop, reaching the shared failure handling below.
                      break;
                    }
                  }
                default:
                  // Reached once every position is narrowed; the finished string goes back to the
                  // caller through out[0].
                  out[0] = new String(chars);
                  return;
              }
              break;
            }
          } else {
            // First pass: decode each table character with the key.
            int branch = decodeCounterBase + 113;
            decodeCounter = branch % 128;
            switch (branch % 2 == 0 ? 0 : 1) {
              case 1:
                {
                  // The index is captured before the reflective calls so that the decoded value
                  // lands in the slot that was read, whatever the helpers do to the cursor.
                  int index = cursor.index;
                  // offset plus length must stay within charTable, or this read throws
                  // ArrayIndexOutOfBoundsException.
                  char tableChar = charTable[cursor.index + offset];
                  long charCode;
                  try {
                    Object[] args = {(int) tableChar};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                      Class ownerClass = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                      byte start = (byte) 0;
                      byte startCopy = (byte) start;
                      Object[] nameOut = new Object[1];
                      decodeMethodName(start, startCopy, (byte) startCopy, nameOut);
                      method = ownerClass.getMethod((String) nameOut[0], int.class);
                      ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The helper's result must be a Long; it is unboxed into the character code
                    // passed on below.
                    charCode = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                  }
                  long position = cursor.index;
                  long keyValue = decodeKey;
                  long decoded;
                  try {
                    // The arguments are, in order, the character code, the position, decodeKey and
                    // the key character widened to int, matching the (long, long, long, int)
                    // signature requested from getMethod.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charCode;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                      method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                          .getMethod("", long.class, long.class, long.class, int.class);
                      ReflectionCache.methods.put(-1618389283, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                  }
                  values[index] = decoded;
                  try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                      Class ownerClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                      byte start = (byte) 0;
                      byte startCopy = (byte) start;
                      Object[] nameOut = new Object[1];
                      decodeMethodName(start, startCopy, (byte) (startCopy + 1), nameOut);
                      method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue restarts the outer loop for the next position; a failure instead
                    // breaks out of the switch to the shared handling.
                    continue;
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                  }
                }
              default:
                try {
                  int index = cursor.index;
                  char tableChar = charTable[cursor.index + offset];
                  long charCode;
                  try {
                    Object[] args = {(int) tableChar};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                      Class ownerClass = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                      byte start = (byte) 0;
                      byte startCopy = (byte) start;
                      Object[] nameOut = new Object[1];
                      decodeMethodName(start, startCopy, (byte) startCopy, nameOut);
                      method = ownerClass.getMethod((String) nameOut[0], int.class);
                      ReflectionCache.methods.put(-1906896943, method);
                    }
                    charCode = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException, so the cause is the helper's own exception and is
                    // rethrown in preference.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw thrown;
                  }
                  long position = cursor.index;
                  long keyValue = decodeKey;
                  long decoded;
                  try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charCode;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                      method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                          .getMethod("", long.class, long.class, long.class, int.class);
                      ReflectionCache.methods.put(-1618389283, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw thrown;
                  }
                  values[index] = decoded;
                  try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                      Class ownerClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                      byte start = (byte) 0;
                      byte startCopy = (byte) start;
                      Object[] nameOut = new Object[1];
                      decodeMethodName(start, startCopy, (byte) (startCopy + 1), nameOut);
                      method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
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
          }
          // Reached only after a break has stored failure; it unwraps the same way as above, so
          // the caller sees the helper's exception rather than the reflection wrapper.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        // Passes any Throwable, checked or not, out of a method that declares none.
        throw rethrow(undeclared);
      }
    }

    public static String provide() {
      // provideCounter ends as 8 here and 46 below; neither value reaches the decoding or the
      // result.
      int counter = provideCounterBase + 7;
      provideCounter = counter % 128;
      if (counter % 2 != 0) {}
      Object[] resultHolder = new Object[1];
      // Decodes 57 characters from the start of charTable with this key character.
      decodeString(57, '\ub317', 0, resultHolder);
      // intern returns the pooled instance, so calls that decode equal text yield the same String
      // object, even though decoding reruns on each call.
      String result = ((String) resultHolder[0]).intern();
      int nextCounter = provideCounterBase + 45;
      provideCounter = nextCounter % 128;
      if (nextCounter % 2 != 0) {}
      return result;
    }

    // Builds a method name from the byte table, each byte being the running sum of the deltas.
    private static void decodeMethodName(int start, int lengthSeed, short seed, Object[] out) {
      // current starts from the seed, and position skips four bytes per unit of start. Because
      // length is 1 - 3 * lengthSeed, lengthSeed must be 0 or below for a positive array size;
      // every call in this class passes 0, giving a one-byte name built from the seed alone.
      int current = seed * 4 + 112;
      int position = start * 4 + 4;
      int length = 1 - lengthSeed * 3;
      byte[] table = nameTable;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (table == null) {
        index = 0;
        current = last + position;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        // Each byte written is the running total truncated to a byte; the next delta is read only
        // when more bytes remain.
        bytes[index] = (byte) current;
        if (index == last) {
          // The String(byte[], int) constructor uses the int as every char's high byte, here 0, so
          // each byte becomes a char from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = table[position];
        index++;
        current += delta;
        position++;
      }
    }

    /**
     * The erased cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x), although this method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
