/*
 * Resolves binding objects for layout ids and ids for string keys, and lists three other mappers
 * to consult. Both write methods check a layout id against layoutIds and, when it is registered
 * but the root view has no tag, throw a RuntimeException whose message decode builds. Otherwise
 * they return null. read maps a key through TagIds.ids. The static block sets the decode seed
 * before anything else runs. flowCounter and flowState are static state that almost every method
 * rewrites.
 */
package ro.fenbeto.accounts;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.DecodeCursor;
import domain.RuntimeLookup;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

  /**
   * Seed for decode. It is XORed with a constant for DecodeCursor.prepare and passed unchanged as
   * the third argument of each per-char call. Only initSeed sets it.
   */
  private static long data;
  /**
   * Updated only by decode, and each step stays in 0..127 because of the modulo.
   */
  private static int decodeCounter = 0;
  private static int decodeState = 1;
  // Counters that drive the branch selection in the methods below
  private static int flowCounter;
  private static int flowState;
  /**
   * SparseIntArray.get returns 0 for a missing key, so an id that was never put here fails the > 0
   * check in both write methods.
   */
  private static final SparseIntArray layoutIds;
  static {
    flowCounter = 0;
    flowState = 1;
    initSeed();
    layoutIds = new SparseIntArray(0);
    int step = flowState + 93;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      try {
        ((Object) null).hashCode();
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  @Override
  public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
    int step = flowCounter + 25;
    flowState = step % 128;
    // A registered layout whose root view has no tag is reported as an error, with the decoded
    // message.
    if (layoutIds.get(layoutId) > 0) {
      int tagStep = flowCounter + 107;
      flowState = tagStep % 128;
      if (view.getTag() == null) {
        Object[] objArr = new Object[1];
        decode(new char[]{'\u2ec3', '\u9ace', '\u6671', '\u2eb5', '\udd4c', '\u5490', '\ufa7a', '\ub79e',
            '\u163f', '\u9db0', '\ub34e', '\u7ebe', '\u5f0f', '\ua501', '\u683f', '\u0170',
            '\u8421', '\ue260', '\u2153', '\uc814', '\ucd93', '\u2b1d', '\u19ce', '\u933e'}, 1, objArr);
        String str = ((String) objArr[0]).intern();
        throw new RuntimeException(str);
      }
    }
    int exitStep = flowCounter + 57;
    flowState = exitStep % 128;
    if (exitStep % 2 == 0) {
      try {
        int quotient = 2 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] viewArr, int layoutId) {
    // Null or empty arrays skip the check, and only the first view's tag is inspected.
    if (viewArr != null && viewArr.length != 0) {
      int step = flowState + 37;
      flowCounter = step % 128;
      if (layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
        Object[] objArr = new Object[1];
        decode(new char[]{'\u2ec3', '\u9ace', '\u6671', '\u2eb5', '\udd4c', '\u5490', '\ufa7a', '\ub79e',
            '\u163f', '\u9db0', '\ub34e', '\u7ebe', '\u5f0f', '\ua501', '\u683f', '\u0170',
            '\u8421', '\ue260', '\u2153', '\uc814', '\ucd93', '\u2b1d', '\u19ce', '\u933e'}, 1, objArr);
        String str = ((String) objArr[0]).intern();
        throw new RuntimeException(str);
      }
    }
    int exitStep = flowCounter + 35;
    flowState = exitStep % 128;
    return null;
  }

  // Decodes an encoded char array and stores the resulting string in out[0]
  private static void decode(char[] encoded, int mode, Object[] out) {
    // Works in place on the array from prepare. The first four chars form a key block. Each later
    // char at position p is XORed with chars[p % 4] and sent with offset p - 4 and the seed to the
    // reflective method u, and u's char result replaces it. For example, at p = 6 the char is
    // mixed with chars[2] and sent with offset 2.
    try {
      DecodeCursor cursor = new DecodeCursor();
      char[] chars = DecodeCursor.prepare(data ^ 0xc2633718d77256e4L, encoded, mode);
      cursor.position = 4;
      // The loop never increments position itself, so it relies on the w call, which receives the
      // cursor, to move it forward.
      while (cursor.position < chars.length) {
        int step = decodeCounter + 55;
        decodeState = step % 128;
        cursor.offset = cursor.position - 4;
        int index = cursor.position;
        long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
        long offset = cursor.offset;
        long seed = data;
        try {
          Object[] args = new Object[3];
          args[2] = seed;
          args[1] = offset;
          args[0] = mixed;
          // Each method is resolved once and cached under a fixed key, so later chars skip
          // getMethod.
          Object method = RuntimeLookup.cache.get(-1783642377);
          if (method == null) {
            method = ((Class) RuntimeLookup.loadClass('\0', 109, 14))
                .getMethod("u", long.class, long.class, long.class);
            RuntimeLookup.cache.put(-1783642377, method);
          }
          chars[index] = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown to
          // expose the underlying exception.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          Object method = RuntimeLookup.cache.get(-551961777);
          if (method == null) {
            method = ((Class) RuntimeLookup.loadClass('\0', 109, 14))
                .getMethod("w", Object.class, Object.class);
            RuntimeLookup.cache.put(-551961777, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // The four key chars are dropped from the result.
      String decoded = new String(chars, 4, chars.length - 4);
      int step = decodeCounter + 17;
      decodeState = step % 128;
      out[0] = decoded;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // Builds a new list and new mapper instances on every call.
    List<getLastCancelAllTimeMillis> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = flowCounter + 25;
    flowState = step % 128;
    if (step % 2 == 0) {
      try {
        int quotient = 81 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
    return arrayList;
  }

  @Override
  public int read(String str) {
    int layoutId = 0;
    int step = flowCounter + 25;
    flowState = step % 128;
    // A null key and a key missing from TagIds.ids both yield 0.
    if (str == null) {
      return layoutId;
    }
    Integer value = TagIds.ids.get(str);
    if (value != null) {
      int lookupStep = flowCounter + 41;
      flowState = lookupStep % 128;
      layoutId = value.intValue();
      if (lookupStep % 2 == 0) {
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable th) {
          throw th;
        }
      }
    }
    int exitStep = flowState + 111;
    flowCounter = exitStep % 128;
    return layoutId;
  }

  static void initSeed() {
    data = -1492784400699516717L;
  }

  /**
   * The cast to a type parameter lets a checked throwable escape undeclared. The RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static final class TagIds {
    static final HashMap<String, Integer> ids = new HashMap<>(0);
  }
}
