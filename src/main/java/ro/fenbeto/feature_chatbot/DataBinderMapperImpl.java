/*
 * Maps view tags and layout ids to data-binding objects for one module, and lists the mappers it
 * depends on. Its lookup tables are a sparse array of layout ids and a tag-to-id map in the nested
 * CodeTable. Nothing in this class fills either table, so both binding methods return null and tag
 * lookups depend only on what CodeTable holds. Each public method also advances the shared
 * counters flowCounter and flowParity modulo 128, and their parity picks among branches. Error
 * messages come from decode, which calls helper methods found by reflection and cached by integer
 * key, and mixes each character with the keys set by initKeys.
 */
package ro.fenbeto.feature_chatbot;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.BinderComponent;
import core.BinderMapperBase;
import o.CipherState;
import o.ReflectionCache;
import core.ViewBinder;

public class DataBinderMapperImpl extends BinderMapperBase {

  /**
   * Key material read by decode; initKeys assigns all three, so it must run before any decode
   * call, which the static block ensures.
   */
  private static char cipherChar;
  private static long cipherLong;
  private static int cipherInt;
  private static final byte[] encodedBytes = {};
  private static final int byteSeed;
  private static int cipherStep;
  private static int cipherParity;
  private static int flowCounter;
  private static int flowParity;
  /**
   * Layout ids this mapper can bind, keyed by layout id; a missing key reads as 0, which bindView
   * and bindViews treat as unknown.
   */
  private static final SparseIntArray layoutIds;

  static {
    byteSeed = 160;
    cipherStep = 0;
    cipherParity = 1;
    flowCounter = 0;
    flowParity = 1;
    // Keys are set before layoutIds is built, so they are ready before any public method can reach
    // decode.
    initKeys();
    layoutIds = new SparseIntArray(0);
    // Starting from flowParity 1, the sum is 112, so flowCounter becomes 112 and the even result
    // skips the branch.
    int i = flowParity + 111;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public ViewBinder bindView(BinderComponent component, View view, int layoutId) {
    int i = flowCounter + 119;
    flowParity = i % 128;
    // Only layouts recorded with a positive value are bound; for any other layout the method
    // returns null without inspecting the view.
    if (layoutIds.get(layoutId) > 0) {
      int i2 = flowParity + 71;
      flowCounter = i2 % 128;
      // A registered layout whose root view carries no tag is rejected with a RuntimeException
      // whose message decode builds; intern returns the pooled copy of that text.
      if (view.getTag() == null) {
        char[] cArr = {};
        char[] cArr2 = {};
        char[] cArr3 = {};
        Object[] objArr = new Object[1];
        decode(cArr, 0, cArr2, '\0', cArr3, objArr);
        String message = ((String) objArr[0]).intern();
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  @Override
  public ViewBinder bindViews(BinderComponent component, View[] viewArr, int layoutId) {
    // A null or empty array returns null at once, so no index is read.
    if (viewArr != null && viewArr.length != 0) {
      int i = flowParity + 61;
      flowCounter = i % 128;
      if (layoutIds.get(layoutId) > 0) {
        int i2 = flowCounter + 39;
        flowParity = i2 % 128;
        if (i2 % 2 == 0 ? viewArr[1].getTag() == null : viewArr[0].getTag() == null) {
          char[] cArr = {};
          char[] cArr2 = {};
          char[] cArr3 = {};
          Object[] objArr = new Object[1];
          decode(cArr, 0, cArr2, '\0', cArr3, objArr);
          String message = ((String) objArr[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    return null;
  }

  @Override
  public int layoutIdForTag(String str) {
    int result = 0;
    int i = flowCounter + 35;
    flowParity = i % 128;
    if (i % 2 == 0) {
      if (str == null) {
        return result;
      }
      result = 1;
    } else if (str == null) {
      return result;
    }
    // Unknown tags leave result at its starting value; a mapped tag yields its stored layout id.
    Integer num = CodeTable.layoutIdsByTag.get(str);
    if (num != null) {
      int i2 = flowCounter + 83;
      flowParity = i2 % 128;
      result = num.intValue();
    }
    int i3 = flowParity + 97;
    flowCounter = i3 % 128;
    return result;
  }

  @Override
  public List<BinderMapperBase> dependencies() {
    // Capacity 3 matches the three dependency mappers added next, in a fixed order.
    ArrayList<BinderMapperBase> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int i = flowCounter + 89;
    flowParity = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    return arrayList;
  }

  // Decodes the input characters into a string through reflectively loaded helpers.
  private static void decode(char[] keyChars, int shift, char[] input, char mask, char[] seedChars,
      Object[] out) {
    try {
      CipherState state = new CipherState();
      char[] seed = new char[seedChars.length];
      char[] key = new char[keyChars.length];
      System.arraycopy(seedChars, 0, seed, 0, seed.length);
      System.arraycopy(keyChars, 0, key, 0, key.length);
      seed[0] ^= mask;
      key[2] += (char) shift;
      int length = input.length;
      char[] output = new char[length];
      state.index = 0;
      // Each pass produces one output character; state.index is both the loop counter and the
      // object state passed to the reflected helpers.
      while (state.index < length) {
        int step = cipherStep + 69;
        cipherParity = step % 128;
        int keyIndex;
        try {
          Object[] args = {state};
          // The reflected Method is looked up once and cached under this integer key, so later
          // characters and later calls skip class loading and name resolution.
          Object method = ReflectionCache.methodCache.get(-818761910);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
            byte lengthSeed = (byte) 0;
            byte offsetSeed = (byte) (lengthSeed - 1);
            Object[] name = new Object[1];
            decodeBytes(lengthSeed, offsetSeed, (byte) -offsetSeed, name);
            method = type.getMethod((String) name[0], Object.class);
            ReflectionCache.methodCache.put(-818761910, method);
          }
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int seedIndex;
        try {
          Object[] args = {state};
          Object method = ReflectionCache.methodCache.get(-1356573093);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                .getMethod("", Object.class);
            ReflectionCache.methodCache.put(-1356573093, method);
          }
          seedIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The seed slot cycles with the index modulo 4, so index 5 reads seed[1].
        int product = seed[state.index % 4] * 32718;
        char current = key[keyIndex];
        try {
          // The third helper gets the state, the scaled seed value and the current key character
          // and returns nothing; its effect shows later through state.value.
          Object[] args = new Object[3];
          args[2] = (int) current;
          args[1] = product;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(1813657188);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(1813657188, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int seedProduct = seed[seedIndex] * 32718;
        char next = key[keyIndex];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) next;
          args[0] = seedProduct;
          Object method = ReflectionCache.methodCache.get(-1139470247);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
            byte lengthSeed = (byte) 0;
            byte offsetSeed = (byte) (lengthSeed - 1);
            Object[] name = new Object[1];
            decodeBytes(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(-1139470247, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The key and seed entries at seedIndex are replaced before the XOR, so each character
        // changes the state used for the next one.
        key[seedIndex] = charValue;
        seed[seedIndex] = state.value;
        // The output character is the input XORed with the updated seed entry and with the three
        // keys from initKeys, each first XORed with the same 64-bit mask and narrowed by the
        // casts.
        output[state.index] = (char) (int) (input[state.index]
            ^ seed[seedIndex] ^ (cipherLong ^ 0x7e2d2a1262c5630aL)
            ^ (int) (cipherInt ^ 0x7e2d2a1262c5630aL)
            ^ (char) (int) (cipherChar ^ 0x7e2d2a1262c5630aL));
        state.index++;
      }
      String str = new String(output);
      int i = cipherStep + 61;
      cipherParity = i % 128;
      out[0] = str;
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions leave decode without a throws clause.
      throw rethrow(thrown);
    }
  }

  static void initKeys() {
    cipherLong = -3391809353408139703L;
    cipherInt = 1657103114;
    cipherChar = '\u630a';
  }

  // Builds a string from the encoded byte table.
  private static void decodeBytes(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
    // The string length is 1 minus three times lengthSeed, and each byte after the first subtracts
    // the next table entry from the running value.
    int value = 121 - valueSeed * 7;
    int length = 1 - lengthSeed * 3;
    byte[] source = encodedBytes;
    int position = offsetSeed + 4;
    byte[] bytes = new byte[length];
    int count = 0;
    if (source == null) {
      value = position + -length;
    }
    while (true) {
      bytes[count] = (byte) value;
      count++;
      position++;
      // The length check runs before the next table read, so the table is read only for bytes
      // after the first.
      if (count == length) {
        // This String constructor uses 0 as the high byte of every char, so each byte maps to the
        // char with the same low 8 bits.
        out[0] = new String(bytes, 0);
        return;
      }
      value += -source[position];
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
    // unchanged; the declared return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  static final class CodeTable {

    /**
     * Tag-to-layout-id map read by layoutIdForTag; holding it in a nested class defers creating it
     * until the first lookup.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);
  }

}
