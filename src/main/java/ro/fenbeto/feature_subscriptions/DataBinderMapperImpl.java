/*
 * Maps layout ids and view tags to bindings for the AndroidX data binding framework, and lists
 * three other mappers for the framework to consult. The two getDataBinder methods either return
 * null or throw a RuntimeException whose message is built by decodeString. getLayoutId returns a
 * value from a tag map, or 0 when the tag has no match. decodeString reaches helper methods
 * through reflection and caches each Method in ReflectionCache.methods under an integer id. Every
 * public method also advances the shared flowCounter and flowOffset values.
 */
package ro.fenbeto.feature_subscriptions;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CipherState;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.ReflectionCache;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key table that decodeString reads twice; initIntKeys sets it in the static initializer, which
   * must run before any decode.
   */
  private static int[] intKeys;
  private static final byte[] encodedBytes;
  private static final int xorSeed;
  private static int rotationA;
  private static int rotationB;
  /**
   * Each update adds a constant to one of flowCounter and flowOffset and stores the result modulo
   * 128 in the other, so both stay in 0 to 127 while they start non-negative.
   */
  private static int flowCounter;
  private static int flowOffset;
  /**
   * SparseIntArray.get returns 0 for an absent key, so only a positive entry for a layout id lets
   * getDataBinder reach its throw.
   */
  private static final SparseIntArray sparseMap;

  /**
   * The JVM initialises this holder class, and so builds the map, on the first getLayoutId call
   * that gets past the null-tag check.
   */
  static final class NameCache {
    static final HashMap<String, Integer> names = new HashMap<String, Integer>(0);
  }

  static {
    encodedBytes = new byte[]{};
    xorSeed = 0xA5;
    rotationA = 0;
    rotationB = 1;
    flowCounter = 0;
    flowOffset = 1;
    initIntKeys();
    sparseMap = new SparseIntArray(0);
    // With flowCounter at 0 here, step is 117, flowOffset becomes 117, and 117 is odd, so the
    // branch below is skipped.
    int step = flowCounter + 117;
    flowOffset = step % 128;
    // Opaque branch: throws a NullPointerException when taken.
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  // Decrypts the given blocks with the key table and stores the result in out[0].
  private static void decodeString(int[] input, int inputLength, Object[] out) {
    try {
      CipherState obj = new CipherState();
      char[] blockChars = new char[4];
      // Each input int yields two chars, so the buffer holds two chars per element.
      char[] outChars = new char[input.length * 2];

      // Each key passes through a method found by reflection; the Method is looked up once and
      // cached under its id, so later keys and later calls skip the lookup.
      int[] keys = intKeys;
      int[] mappedKeys;
      if (keys == null) {
        mappedKeys = keys;
      } else {
        rotationB = (rotationA + 55) % 128;
        mappedKeys = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
          rotationB = (rotationA + 3) % 128;
          int mapped;
          try {
            Object method = ReflectionCache.methods.get(-1907295932);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte offset = (byte) -1;
              byte base = (byte) (offset + 1);
              Object[] name = new Object[1];
              decodeName(offset, base, base, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(-1907295932, method);
            }
            mapped = (Integer) ((Method) method).invoke(null, keys[i]);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          mappedKeys[i] = mapped;
        }
      }

      // Round-key table, sized from the first mapped copy and filled from a second; the block loop
      // reads it and passes it to CipherState.updateKeys before and after each block.
      int[] roundKeys = new int[mappedKeys.length];
      int[] sourceKeys = intKeys;
      int[] copiedKeys;
      if (sourceKeys != null) {
        copiedKeys = new int[sourceKeys.length];
        for (int i = 0; i < sourceKeys.length; i++) {
          int mapped;
          try {
            Object method = ReflectionCache.methods.get(-1907295932);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte offset = (byte) -1;
              byte base = (byte) (offset + 1);
              Object[] name = new Object[1];
              decodeName(offset, base, base, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(-1907295932, method);
            }
            mapped = (Integer) ((Method) method).invoke(null, sourceKeys[i]);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          copiedKeys[i] = mapped;
        }
      } else {
        copiedKeys = sourceKeys;
      }
      System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.length);
      obj.index = 0;

      rotationA = (rotationB + 65) % 128;

      // Each pass decodes one 64-bit block built from two ints and split into left and right
      // halves, so the input is consumed in pairs.
      while (obj.index < input.length) {
        blockChars[0] = (char) (input[obj.index] >> 16);
        blockChars[1] = (char) input[obj.index];
        blockChars[2] = (char) (input[obj.index + 1] >> 16);
        blockChars[3] = (char) input[obj.index + 1];

        obj.left = (blockChars[0] << 16) + blockChars[1];
        obj.right = (blockChars[2] << 16) + blockChars[3];
        CipherState.updateKeys(roundKeys);
        // Each of the sixteen rounds XORs the left half with a round key, mixes it, combines the
        // result through the reflective helper, then shifts the halves so the helper's result
        // becomes the new right half.
        for (int i2 = 0; i2 < 16; i2++) {
          obj.left ^= roundKeys[i2];
          int mixed = CipherState.mix(obj.left);
          int next;
          try {
            Object method = ReflectionCache.methods.get(-1961624268);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                  .getMethod("", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methods.put(-1961624268, method);
            }
            next = (Integer) ((Method) method).invoke(null, obj, mixed, obj, obj);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          obj.left = obj.right;
          obj.right = next;
        }
        // The swap from the last round is undone before the final XOR with round keys 16 and 17,
        // so the table needs at least 18 entries.
        int i = obj.left;
        obj.left = obj.right;
        obj.right = i;
        obj.right ^= roundKeys[16];
        obj.left ^= roundKeys[17];
        int[] res = {obj.left, obj.right};
        blockChars[0] = (char) (obj.left >>> 16);
        blockChars[1] = (char) obj.left;
        blockChars[2] = (char) (obj.right >>> 16);
        blockChars[3] = (char) obj.right;
        CipherState.updateKeys(roundKeys);
        // A block at index i fills chars 2i to 2i+3; for example, index 2 fills positions 4 to 7.
        outChars[obj.index * 2] = blockChars[0];
        outChars[obj.index * 2 + 1] = blockChars[1];
        outChars[obj.index * 2 + 2] = blockChars[2];
        outChars[obj.index * 2 + 3] = blockChars[3];
        // Moves on to the next block.
        try {
          Object method = ReflectionCache.methods.get(1839068945);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(1839068945, method);
          }
          ((Method) method).invoke(null, obj, obj);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // Only the first inputLength chars become the string, and any chars beyond that length are
      // dropped.
      out[0] = new String(outChars, 0, inputLength);
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions from reflection leave this method, which declares none.
      throw rethrow(thrown);
    }
  }

  static void initIntKeys() {
    intKeys = new int[]{};
  }

  /**
   * Builds a string of length*4+1 bytes. The first byte comes from base, and each later byte
   * subtracts the next encodedBytes entry, starting at index offset+5. With length 0, as at the
   * call sites, it writes one byte and returns before reading the table.
   */
  private static void decodeName(byte offset, byte base, int length, Object[] out) {
    int expected = offset + 4;
    int start = base * 3 + 103;
    int charCount = length * 4 + 1;
    byte[] decoded = new byte[charCount];
    int index = 0;
    if (encodedBytes == null) {
      start = expected + -charCount;
    }
    do {
      decoded[index] = (byte) start;
      index++;
      expected++;
      if (index == charCount) {
        // With a high byte of 0, the String(byte[], int) constructor turns each byte into the char
        // with the same low 8 bits.
        out[0] = new String(decoded, 0);
        return;
      }
      start = start + (-encodedBytes[expected]);
    } while (true);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so it never fails. The RuntimeException return type
    // lets callers write throw rethrow(x), so the compiler sees that path end.
    throw (T) thrown;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dgMapper, View view, int layoutId) {
    int step = flowOffset + 71;
    flowCounter = step % 128;
    // Throws only when layoutId has a positive entry and the view carries no tag; otherwise the
    // method falls through and returns null.
    if (sparseMap.get(layoutId) > 0 && view.getTag() == null) {
      int[] array = new int[0];
      Object[] obj = new Object[1];
      decodeString(array, 20, obj);
      String str1 = ((String) obj[0]).intern();
      throw new RuntimeException(str1);
    }
    // With flowOffset at its initial 117, next is 160, which is even, so the division below is
    // skipped.
    int next = flowOffset + 43;
    flowCounter = next % 128;
    // Opaque branch: throws an ArithmeticException when taken.
    if (next % 2 != 0) {
      int unused = 68 / 0;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dgMapper, View[] views, int layoutId) {
    int step = flowOffset + 81;
    flowCounter = step % 128;
    // Null or empty arrays, and layouts without a positive entry, skip the tag check and return
    // null.
    if (views != null && views.length != 0 && sparseMap.get(layoutId) > 0) {
      int pick = flowOffset + 85;
      flowCounter = pick % 128;
      // The parity of pick chooses which element is checked. With flowOffset at 117, pick is 202,
      // which is even, so views[0] is used.
      View first = pick % 2 != 0 ? views[1] : views[0];
      if (first.getTag() == null) {
        int[] array2 = new int[0];
        Object[] obj2 = new Object[1];
        decodeString(array2, 20, obj2);
        String str2 = ((String) obj2[0]).intern();
        throw new RuntimeException(str2);
      }
    }
    int next = flowCounter + 5;
    flowOffset = next % 128;
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int step = flowOffset + 113;
    flowCounter = step % 128;
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameCache.names.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    int next = flowOffset + 77;
    flowCounter = next % 128;
    return tmpVal.intValue();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; the framework then searches their layouts
    // as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = flowCounter + 9;
    flowOffset = step % 128;
    return result;
  }
}
