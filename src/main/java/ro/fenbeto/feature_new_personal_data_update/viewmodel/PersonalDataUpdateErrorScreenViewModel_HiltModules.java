/*
 * Hilt bindings for the personal-data-update error screen's view model: BindsModule exposes the
 * view model as a ViewModel, and KeyModule.provide builds a string key and interns it. To build
 * it, decodeChars maps each char of the shared char table through a static method it looks up by
 * reflection, fetches a seed the same way, and then rebuilds characters by reading an index array
 * from back to front. Each reflected Method is cached in MethodRegistry.cache under a fixed
 * integer key, and its name comes from decodeName. The static cursor and state ints are shared
 * mutable fields that every call rewrites.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import common.MethodRegistry;

public final class PersonalDataUpdateErrorScreenViewModel_HiltModules {
  private PersonalDataUpdateErrorScreenViewModel_HiltModules() {}

  /**
   * BindsModule cannot be instantiated; binds only declares that the view model satisfies
   * ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PersonalDataUpdateErrorScreenViewModel vm);
  }

  public static final class KeyModule {
    private static final int dataLength = 72;
    private static final byte[] encodedData = {};
    private static char[] charTable = new char[]{};
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * useDecodeLoop and useIndexed choose the branch in decodeChars; they are only read here, so
     * with both true only the encoded-array loop runs.
     */
    private static boolean useDecodeLoop = true;
    private static boolean useIndexed = true;
    /**
     * readSeed is the sole argument to the reflective seed lookup, whose int result is subtracted
     * from every output char.
     */
    private static int readSeed = -1975575327;

    // Decodes a string from the char table, indexed by one of the given arrays.
    private static void decodeChars(int[] mapping, int offset, char[] table, byte[] encoded, Object[] out) {
      try {
        // tracker carries length and position through the output loops and is also handed to the
        // reflective advance call.
        DecodeState tracker = new DecodeState();
        char[] buffer;
        // Each table char passes through a static int-to-char method, so buffer is a translated
        // copy and charTable itself is not written.
        if (charTable != null) {
          int len = charTable.length;
          buffer = new char[len];
          for (int idx = 0; idx < len; idx++) {
            char raw = charTable[idx];
            char mapped;
            try {
              Object[] args = {(int) raw};
              // On a cache miss the owning class is resolved, the method name is built by
              // decodeName, and the Method is stored, so later calls skip the reflective lookup.
              Object method = MethodRegistry.cache.get(678113782);
              if (method == null) {
                Class owner = (Class) MethodRegistry.resolveClass('\0', 456, 37);
                byte start = (byte) 0;
                byte count = (byte) encodedData.length;
                Object[] name = new Object[1];
                decodeName(start, (byte) start, count, name);
                method = owner.getMethod((String) name[0], int.class);
                MethodRegistry.cache.put(678113782, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps the target's exception in an InvocationTargetException, so the
              // cause is rethrown to surface the original failure; otherwise the reflective error
              // itself propagates.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            buffer[idx] = mapped;
          }
          // cursorA and cursorB only feed each other modulo 128; no output depends on them.
          cursorB = (cursorA + 15) % 128;
        } else {
          buffer = charTable;
        }
        int seed;
        try {
          Object[] args = {readSeed};
          Object method = MethodRegistry.cache.get(1899903855);
          if (method == null) {
            Class owner = (Class) MethodRegistry.resolveClass('\0', 1410, 37);
            byte start = (byte) 0;
            byte startOffset = (byte) start;
            Object[] name = new Object[1];
            decodeName(start, startOffset, (byte) (startOffset + 3), name);
            method = owner.getMethod((String) name[0], int.class);
            MethodRegistry.cache.put(1899903855, method);
          }
          seed = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        switch (useDecodeLoop ? 1 : 0) {
          case 1: {
            cursorA = (cursorB + 49) % 128;
            tracker.length = encoded.length;
            char[] result = new char[tracker.length];
            tracker.position = 0;
            // the reflective call advances tracker.position
            while (tracker.position < tracker.length) {
              // Output position p reads encoded[len-1-p], so with length 3, p=0 uses encoded[2]
              // and p=2 uses encoded[0]; that entry plus offset indexes buffer, and seed is
              // subtracted.
              result[tracker.position] = (char) ((int) buffer[encoded[tracker.length - 1 - tracker.position] + offset] - seed);
              try {
                Object[] args = new Object[2];
                args[1] = tracker;
                // The same tracker fills both parameters; if the call did not advance position,
                // this loop would not end.
                args[0] = tracker;
                Object method = MethodRegistry.cache.get(-1584789702);
                if (method == null) {
                  Class owner = (Class) MethodRegistry.resolveClass('\0', 1597, 19);
                  byte start = (byte) 0;
                  byte startOffset = (byte) start;
                  Object[] name = new Object[1];
                  decodeName(start, startOffset, (byte) startOffset, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  MethodRegistry.cache.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            out[0] = new String(result);
            return;
          }
          case 0:
            switch (useIndexed ? 1 : 0) {
              case 0: {
                tracker.length = mapping.length;
                char[] indexed = new char[tracker.length];
                tracker.position = 0;
                cursorA = (cursorB + 19) % 128;
                while (tracker.position < tracker.length) {
                  cursorB = (cursorA + 25) % 128;
                  // Unlike the encoded branch, offset is subtracted from the mapping entry, and
                  // position is advanced here rather than by a reflective call.
                  indexed[tracker.position] = (char) ((int) buffer[mapping[tracker.length - 1 - tracker.position] - offset] - seed);
                  tracker.position++;
                }
                out[0] = new String(indexed);
                return;
              }
              default: {
                cursorA = (cursorB + 113) % 128;
                tracker.length = table.length;
                char[] fallback = new char[tracker.length];
                tracker.position = 0;
                cursorA = (cursorB + 101) % 128;
                // the reflective call advances tracker.position
                while (tracker.position < tracker.length) {
                  cursorB = (cursorA + 77) % 128;
                  // Same back-to-front read as above, but over table, with offset subtracted and
                  // position advanced reflectively.
                  fallback[tracker.position] = (char) ((int) buffer[table[tracker.length - 1 - tracker.position] - offset] - seed);
                  try {
                    Object[] args = new Object[2];
                    args[1] = tracker;
                    args[0] = tracker;
                    Object method = MethodRegistry.cache.get(-1584789702);
                    if (method == null) {
                      Class owner = (Class) MethodRegistry.resolveClass('\0', 1597, 19);
                      byte start = (byte) 0;
                      byte startOffset = (byte) start;
                      Object[] name = new Object[1];
                      decodeName(start, startOffset, (byte) startOffset, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class);
                      MethodRegistry.cache.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                }
                out[0] = new String(fallback);
                return;
              }
            }
        }
      } catch (Throwable thrown) {
        // sneakyThrow lets checked throwables escape without a throws clause on decodeChars.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * The buffer holds len*2+1 bytes; the first is keyIdx+97 and each later one adds the next
     * encodedData byte, starting at index offset*3+4. With len 0, limit is 0, so one byte is
     * written and encodedData is never read.
     */
    private static void decodeName(byte len, int offset, short keyIdx, Object[] out) {
      byte[] buffer = new byte[len * 2 + 1];
      int i = offset * 3 + 4;
      int hash = keyIdx + 97;
      int idx = 0;
      int limit = buffer.length - 1;
      // A null encodedData reseeds hash from the read index and limit, and shifts the read index
      // by one.
      if (encodedData == null) {
        hash = i + limit;
        i++;
      }
      while (true) {
        buffer[idx] = (byte) hash;
        if (idx == limit) {
          // The hibyte constructor turns each byte into a char whose high byte is 0.
          out[0] = new String(buffer, 0);
          return;
        }
        hash += encodedData[i];
        idx++;
        i++;
      }
    }

    /**
     * stateA is never assigned, so stateB is 91, which is odd, and the branch with offset 127
     * runs.
     */
    public static String provide() {
      stateB = (stateA + 91) % 128;
      String value;
      if (stateB % 2 == 0) {
        byte[] empty = {};
        Object[] holder = new Object[1];
        decodeChars(null, 122, null, empty, holder);
        // Interning returns the canonical instance, so equal keys from repeated calls are one
        // String.
        value = ((String) holder[0]).intern();
      } else {
        byte[] empty = {};
        Object[] holder = new Object[1];
        decodeChars(null, 127, null, empty, holder);
        value = ((String) holder[0]).intern();
      }
      // With stateA at 0, stateB becomes 19, which is odd, so the next branch is skipped.
      stateB = (stateA + 19) % 128;
      if (stateB % 2 == 0) {
        ((Object) null).hashCode();
      }
      return value;
    }

    /**
     * The cast to the erased T is unchecked, so any Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    private KeyModule() {}
  }
}
