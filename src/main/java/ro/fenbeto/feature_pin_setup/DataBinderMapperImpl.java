/*
 * Maps layout ids and string keys to data-binding objects for this module, and lists the mappers
 * of the modules it depends on. getBinding and getBindingForViews look up a layout id in the
 * levels table and check the root view's tag. When the check fails they throw a RuntimeException
 * whose message is built by decodeString; otherwise they reach return null. getLayoutId reads
 * Registry.ids. The methods share the static counters state and counter, each kept in 0..127 by
 * the modulo and each steering branches by its parity. decodeString depends on mask, which the
 * static initializer sets.
 */
package ro.fenbeto.feature_pin_setup;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import domain.BinderMapper;
import domain.Binding;
import domain.BindingComponent;
import o.DecoderState;
import o.ReflectionHelper;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * XOR operand for decodeString. Only initMask sets it, and the static initializer calls
   * initMask, so mask holds its value before any method of the class can decode.
   */
  private static long mask;
  private static int state = 1;

  private static int counter = 0;

  private static int stateSeed = 0;
  private static int stateIndex = 1;
  /**
   * Per-layout values. SparseIntArray.get returns 0 for an absent key, so only ids mapped to a
   * positive value count as known below.
   */
  private static final SparseIntArray levels = new SparseIntArray(0);
  @Override
  public Binding getBinding(BindingComponent component, View view,
      int layoutId) {
    try {
      // Example: with counter at 0, next is 37, state becomes 37, and the odd value takes the else
      // branch.
      int next = counter + 37;
      state = next % 128;
      boolean known;
      if (next % 2 == 0) {
        int i = levels.get(layoutId);
        int unused = 51 / 0;
        known = i > 0;
      } else {
        known = levels.get(layoutId) > 0;
      }
      // A known layout whose view carries no tag is rejected with an exception instead of a
      // binding. The message text comes back from decodeString through the one-slot array.
      if (known && view.getTag() == null) {
        char[] result = new char[] {  };
        Object[] readResultsReversed = new Object[1];
        decodeString(result, 52433, readResultsReversed);
        String castedResult = ((String)readResultsReversed[0]).intern();
        throw new RuntimeException(castedResult);
      }
      state = (counter + 31) % 128;
      return null;
    } catch (RuntimeException e) {
      throw e;
    }
  }
  @Override
  public Binding getBindingForViews(BindingComponent component, View[] views,
      int layoutId) {
    try {
      int next = state + 69;
      counter = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
      // A null array skips the tag check and falls through to return null.
      if (views != null) {
        int step = counter + 115;
        state = step % 128;
        int length = views.length;
        if (step % 2 == 0) {
          int unused = ((Object[]) null).length;
        }
        // The length test guards views[0]. Only the first view's tag is examined, which is the
        // same single-view rule that getBinding applies.
        if (length != 0 && levels.get(layoutId) > 0 && views[0].getTag() == null) {
          char[] result = new char[] {  };
          Object[] readResultsReversed = new Object[1];
          decodeString(result, 52433, readResultsReversed);
          String castedResult = ((String)readResultsReversed[0]).intern();
          throw new RuntimeException(castedResult);
        }
      }
      state = (counter + 79) % 128;
      return null;
    } catch (RuntimeException e) {
      throw e;
    }
  }

  // Decodes the encoded characters with the reflectively loaded transform steps.
  private static void decodeString(char[] chars, int seed, Object[] generating) {
    try {
      DecoderState decoder = new DecoderState();
      decoder.key = seed;
      long[] tmp = new long[chars.length];
      decoder.index = 0;
      // decoder.index is not assigned in this loop body, so the loop ends only because the second
      // reflective method advances it through the decoder argument.
      while (decoder.index < chars.length) {
        stateIndex = (stateSeed + 51) % 128;
        int m = decoder.index;
        int realValue = chars[decoder.index];
        long value;
        try {
          // The Method is looked up once and kept in ReflectionHelper.methodCache under a fixed
          // integer key, so later characters skip the reflective lookup.
          Method method = (Method) ReflectionHelper.methodCache.get(1402162071);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass('\ue275', 3643, 40)).getMethod(
                "",
                int.class, Object.class, Object.class);
            ReflectionHelper.methodCache.put(1402162071, method);
          }
          value = (Long) method.invoke(null, realValue, decoder, decoder);
        } catch (Throwable throwable) {
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
          // Unwrapping it with getCause rethrows the real failure, and any other Throwable is
          // rethrown as is.
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        // Each transformed value is XORed with mask combined with a constant, so the decoded
        // output depends on initMask having set mask.
        tmp[m] = value ^ (mask ^ 0xee1ef0123c7519ceL);
        try {
          Method method = (Method) ReflectionHelper.methodCache.get(-1754542114);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass('\u951e', 3067, 54)).getMethod(
                "",
                Object.class, Object.class);
            ReflectionHelper.methodCache.put(-1754542114, method);
          }
          method.invoke(null, decoder, decoder);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
      }
      char[] src = new char[tmp.length];
      decoder.index = 0;
      while (decoder.index < chars.length) {
        // The cast to char keeps only the low 16 bits of each long.
        src[decoder.index] = (char) tmp[decoder.index];
        try {
          Method method = (Method) ReflectionHelper.methodCache.get(-1754542114);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass('\u951e', 3067, 54)).getMethod(
                "",
                Object.class, Object.class);
            ReflectionHelper.methodCache.put(-1754542114, method);
          }
          method.invoke(null, decoder, decoder);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        stateIndex = (stateSeed + 51) % 128;
      }
      // The result goes back through the caller's array rather than as a return value.
      generating[0] = new String(src);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Throws any Throwable, checked or not, without declaring it: E is erased at run time, so the
   * cast performs no check. The RuntimeException return type only lets callers write throw
   * rethrow(e).
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
    throw (E) e;
  }

  static void initMask() {
    mask = 2853258738535258981L;
  }
  static {
    state = 1;
    initMask();
    int next = counter + 119;
    state = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  @Override
  public int getLayoutId(String key) {
    try {
      counter = (state + 45) % 128;
      if (key != null) {
        // A key absent from the map yields 0, the same result as a null key.
        Integer tmpReturn = Registry.ids.get(key);
        int read =  (tmpReturn == null) ? 0 : tmpReturn;
        int step = counter + 21;
        state = step % 128;
        if (step % 2 == 0) {
          ((Object) null).hashCode();
        }
        return read;
      }
      counter = (state + 37) % 128;
      return 0;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public List<BinderMapper> getDependencies() {
    // Each call builds a new list holding the androidx base-adapters mapper and two other modules'
    // mappers, in that order.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = counter + 15;
    state = step % 128;
    if (step % 2 == 0) {
      int unused = ((Object[]) null).length;
    }
    return result;
  }

  static final class Registry {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

}
