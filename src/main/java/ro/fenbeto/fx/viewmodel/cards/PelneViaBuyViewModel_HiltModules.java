/*
 * Provides a view model binding and a String key. BindsModule only declares that
 * PelneViaBuyViewModel is bound as a ViewModel. KeyModule.provide() picks an offset from the
 * parity of offsetSeed + 9 and has decodeString build the key: source chars are mapped through one
 * reflected static method, keyValue becomes a mask through a second, and output chars are read
 * from the mapped array at positions given by a key array, minus the mask. Reflected methods are
 * found once, named by decodeName from encodedData, and kept in MethodCache.methods under integer
 * keys.
 */
package ro.fenbeto.fx.viewmodel.cards;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class PelneViaBuyViewModel_HiltModules {
  private PelneViaBuyViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PelneViaBuyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Step table for decodeName: each byte after the starting index is subtracted from the running
     * value to give the next name byte.
     */
    private static final byte[] encodedData = {};
    private static final int seed = 197;
    /**
     * rotorA, rotorB and offsetIndex are rewritten on each pass of provide() or of the char and
     * int loops; they are plain static fields shared by every caller.
     */
    private static int rotorA = 0;
    private static int rotorB = 1;
    private static int offsetSeed = 0;
    private static int offsetIndex = 1;
    private static char[] emptyChars = new char[]{};
    /**
     * Passed to the second reflected method, whose int result becomes the mask subtracted from
     * every output char.
     */
    private static int keyValue = -1975575345;
    private static boolean useCharBranch = true;
    private static boolean useByteBranch = true;

    // Decodes an obfuscated string from one of the key arrays into out[0].
    private static void decodeString(int[] intKeys, int offset, char[] charKeys, byte[] byteKeys, Object[] out) {
      try {
        DecodeState s = new DecodeState();
        char[] src = emptyChars;
        Throwable error;
        decode: {
          char[] base;
          // Each source char is mapped one by one through a reflected static method taking an int;
          // the mapped array, base, is what the key arrays index into.
          if (src != null) {
            int length = src.length;
            base = new char[length];
            for (int i = 0; i < length; i++) {
              char c = src[i];
              char mapped;
              try {
                Object[] args = {(int) c};
                // On a cache miss the class is resolved, the method name decoded and the Method
                // stored, so later calls skip the lookup.
                Object method = MethodCache.methods.get(678113782);
                if (method == null) {
                  Class cls = (Class) MethodCache.resolveClass('\0', 456, 37);
                  byte valueSeed = (byte) encodedData.length;
                  byte indexSeed = (byte) (valueSeed - 4);
                  Object[] name = new Object[1];
                  decodeName(valueSeed, indexSeed, (byte) indexSeed, name);
                  method = cls.getMethod((String) name[0], int.class);
                  MethodCache.methods.put(678113782, method);
                }
                // invoke with a null target means the method must be static; its boxed result is
                // unboxed to char, so a null return would throw here.
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              base[i] = mapped;
            }
          } else {
            base = src;
          }
          int key = keyValue;
          int mask;
          try {
            Object[] args = {key};
            Object method = MethodCache.methods.get(1899903855);
            if (method == null) {
              Class cls = (Class) MethodCache.resolveClass('\0', 1410, 37);
              byte valueSeed = (byte) 3;
              byte indexSeed = (byte) (valueSeed - 3);
              Object[] name = new Object[1];
              decodeName(valueSeed, indexSeed, (byte) indexSeed, name);
              method = cls.getMethod((String) name[0], int.class);
              MethodCache.methods.put(1899903855, method);
            }
            mask = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break decode;
          }
          // provide() passes null intKeys and charKeys, so it depends on this branch being taken;
          // the other two branches read the length of their array.
          if (useByteBranch) {
            s.length = byteKeys.length;
            char[] result = new char[s.length];
            s.index = 0;
            while (s.index < s.length) {
              // Keys are read back to front: with three keys, step 0 uses byteKeys[2], so with
              // offset 127 and byteKeys[2] = 5 it reads base[132] minus mask.
              result[s.index] = (char) (base[byteKeys[s.length - 1 - s.index] + offset] - mask);
              try {
                Object[] args = new Object[2];
                args[1] = s;
                args[0] = s;
                // The loop never changes s.index itself; the reflected method receives the state
                // object twice and must advance the index, or the loop does not end.
                Object method = MethodCache.methods.get(-1584789702);
                if (method == null) {
                  Class cls = (Class) MethodCache.resolveClass('\0', 1597, 19);
                  byte valueSeed = (byte) 0;
                  byte indexSeed = (byte) valueSeed;
                  Object[] name = new Object[1];
                  decodeName(valueSeed, indexSeed, (byte) indexSeed, name);
                  method = cls.getMethod((String) name[0], Object.class, Object.class);
                  MethodCache.methods.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            out[0] = new String(result);
            return;
          }
          if (useCharBranch) {
            s.length = charKeys.length;
            char[] result = new char[s.length];
            s.index = 0;
            while (s.index < s.length) {
              int turn = rotorB + 19;
              rotorA = turn % 128;
              if (turn % 2 != 0) {
                result[s.index] = (char) (base[charKeys[s.length >>> 1 >> s.index] * offset] - mask);
                try {
                  Object[] args = new Object[2];
                  args[1] = s;
                  args[0] = s;
                  Object method = MethodCache.methods.get(-1584789702);
                  if (method == null) {
                    Class cls = (Class) MethodCache.resolveClass('\0', 1597, 19);
                    byte valueSeed = (byte) 0;
                    byte indexSeed = (byte) valueSeed;
                    Object[] name = new Object[1];
                    decodeName(valueSeed, indexSeed, (byte) indexSeed, name);
                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                    MethodCache.methods.put(-1584789702, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
              }
              result[s.index] = (char) (base[charKeys[s.length - 1 - s.index] - offset] - mask);
              try {
                Object[] args = new Object[2];
                args[1] = s;
                args[0] = s;
                Object method = MethodCache.methods.get(-1584789702);
                if (method == null) {
                  Class cls = (Class) MethodCache.resolveClass('\0', 1597, 19);
                  byte valueSeed = (byte) 0;
                  byte indexSeed = (byte) valueSeed;
                  Object[] name = new Object[1];
                  decodeName(valueSeed, indexSeed, (byte) indexSeed, name);
                  method = cls.getMethod((String) name[0], Object.class, Object.class);
                  MethodCache.methods.put(-1584789702, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            out[0] = new String(result);
            return;
          }
          // In this last fallback the loop moves s.index itself instead of calling the reflected
          // step method.
          s.length = intKeys.length;
          char[] result = new char[s.length];
          s.index = 0;
          while (s.index < s.length) {
            int turn = rotorA + 91;
            rotorB = turn % 128;
            if (turn % 2 == 0) {
              result[s.index] = (char) (base[intKeys[s.length - 1 - s.index] - offset] / mask);
              s.index <<= 1;
              continue;
            }
            result[s.index] = (char) (base[intKeys[s.length - 1 - s.index] - offset] - mask);
            s.index++;
          }
          out[0] = new String(result);
          return;
        }
        // Reflection wraps exceptions thrown by the invoked method in InvocationTargetException,
        // so its cause is thrown when present.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable err) {
        // Any Throwable, checked or not, leaves this method unchanged despite the missing throws
        // clause.
        throw rethrowUnchecked(err);
      }
    }

    public static String provide() {
      // Example: with offsetSeed 0, turn is 9, offsetIndex becomes 9, and 9 is odd, so case 37
      // runs with offset 127; an even turn would use 125.
      int turn = offsetSeed + 9;
      offsetIndex = turn % 128;
      String s;
      switch (turn % 2 == 0 ? 96 : 37) {
      case 37: {
        byte[] keys = {};
        Object[] out = new Object[1];
        decodeString(null, 127, null, keys, out);
        // intern() returns the pooled instance, so equal keys come back as one shared String
        // object.
        s = ((String) out[0]).intern();
        break;
      }
      default: {
        byte[] keys = {};
        Object[] out = new Object[1];
        decodeString(null, 125, null, keys, out);
        s = ((String) out[0]).intern();
        break;
      }
      }
      return s;
    }

    // Decodes a reflective method name from encodedData into out[0].
    private static void decodeName(byte valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
      // length, value and index are linear in the seeds: with all seeds 0, length is 1, index
      // starts at 4, and the loop writes one byte and returns before reading data.
      byte[] data = encodedData;
      int length = 1 - lengthSeed * 3;
      int value = valueSeed + 97;
      int index = 4 - indexSeed * 2;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int pos;
      if (data == null) {
        pos = 0;
        value = index + -last;
        index++;
      } else {
        pos = 0;
      }
      while (true) {
        // Each pass writes the current value, then subtracts the next table byte; a length of n
        // reads n - 1 bytes of data starting at index.
        bytes[pos] = (byte) value;
        if (pos == last) {
          // The hibyte form of the String constructor with 0 turns each byte into the char with
          // the same low 8 bits.
          out[0] = new String(bytes, 0);
          return;
        }
        byte step = data[index];
        pos++;
        value += -step;
        index++;
      }
    }

    /**
     * At the call site T is inferred as RuntimeException and the cast is erased, so the original
     * Throwable is thrown as is; the return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
