/*
 * Maps layout resource ids to data-binding classes: a static SparseIntArray turns two layout ids
 * into case numbers 1 and 2, and getDataBinder checks the root view's tag against an expected
 * string before building the matching binding. Tag strings and exception messages are built at run
 * time by decodeChars from a character table, a key fetched reflectively and a reversed index
 * array. Methods found by reflection are stored in ReflectCache under integer keys, so later calls
 * reuse them. The nested LayoutIdLookup fills the reverse map from tag to layout id in its own
 * static initializer, with its own copy of the decoding settings. collectMappers returns three
 * further mappers.
 */
package ro.fenbeto.pay.payment;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import domain.ActivityConfirmNfcPayBinding;
import domain.ActivityNfcPaymentErrorBinding;
import domain.BindingComponent;
import domain.BindingMapper;
import o.DecodeState;
import domain.LayoutBinding;
import o.ReflectCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BindingMapper {
  /**
   * The next four fields are assigned only by initCharTable; decodeChars reads them to choose its
   * character table, its key input and which source array to read.
   */
  private static char[] charTable;
  private static int charOffset;
  private static boolean useCharArray;
  private static boolean useByteArray;
  private static final byte[] nameBytes = {};
  private static final int keyOffset = 152;
  /**
   * Maps each layout resource id to a case number; SparseIntArray.get returns 0 for a missing id,
   * which the getDataBinder methods treat as an unknown layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Must run before any decodeChars call, because decoding reads the fields this sets.
    initCharTable();
    layoutIds.put(R.layout.activity_confirm_nfc_pay, 1);
    layoutIds.put(R.layout.activity_nfc_payment_error, 2);
  }

  @Override
  public LayoutBinding getDataBinder(BindingComponent mapper, View view, int layoutId) {
    // An id not in layoutIds gives 0, so the method skips all checks and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so a
      // RuntimeException with a decoded message is thrown.
      if(tag == null) {
        final Object[] message = new Object[1];
        decodeChars(null, 127, null, new byte[]{}, message);
        throw new RuntimeException(((String) message[0]).intern());
      } else {
        switch(localizedLayoutId) {
          case  1: {
            final Object[] expectedTag = new Object[1];
            decodeChars(null, 127, null, new byte[]{}, expectedTag);
            // The tag must equal the decoded expected string; on mismatch the decoded message is
            // followed by the actual tag in the IllegalArgumentException text.
            if(!((String) expectedTag[0]).intern().equals(tag)) {
              final Object[] message = new Object[1];
              decodeChars(null, 127, null, new byte[]{}, message);
              throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            return new ActivityConfirmNfcPayBinding(mapper, view);
          }
          case  2: {
            final Object[] expectedTag = new Object[1];
            decodeChars(null, 127, null, new byte[]{}, expectedTag);
            if(!((String) expectedTag[0]).intern().equals(tag)) {
              final Object[] message = new Object[1];
              decodeChars(null, 127, null, new byte[]{}, message);
              throw new IllegalArgumentException(new StringBuilder(((String) message[0]).intern()).append(tag).toString());
            }
            return new ActivityNfcPaymentErrorBinding(mapper, view);
          }
        }
      }
    }
    return null;
  }

  @Override
  public LayoutBinding getDataBinder(BindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array, an unknown layout id or a non-null first tag all lead to the final
    // null; only the first view's tag is checked.
    if(views != null && views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        if(views[0].getTag() == null) {
          final Object[] message = new Object[1];
          decodeChars(null, 127, null, new byte[]{}, message);
          throw new RuntimeException(((String) message[0]).intern());
        }
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the map give 0. Reading LayoutIdLookup.layoutIds runs
    // that class's static initializer on first use, so the map is built lazily.
    if(tag != null) {
      Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
      return tmpVal != null ? tmpVal.intValue() : 0;
    } else {
      return 0;
    }
  }

  @Override
  public List<BindingMapper> collectMappers() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<BindingMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    return result;
  }

  // Decodes an obfuscated string into out[0], reading indices from byteSource, intSource or charSource
  private static void decodeChars(int[] intSource, int offset, char[] charSource, byte[] byteSource, Object[] out) {
    // Any Throwable, checked or not, is passed on unchanged through sneakyThrow, so the method can
    // throw without declaring it.
    try {
      DecodeState state = new DecodeState();
      char[] table = charTable;
      char[] mapped;
      // Each table character is passed as an int to a reflectively found static method and its
      // Character result kept at the same index; if the table is null, mapped stays null.
      if (table != null) {
        int length = table.length;
        mapped = new char[length];
        for (int i = 0; i < length; i++) {
          char c = table[i];
          char mappedChar;
          try {
            Object[] args = {(int) c};
            // On a cache miss the owner class is loaded, the method name is built by decodeName
            // and the Method is stored under the same key for later calls.
            Object method = ReflectCache.cache.get(678113782);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 456, 37);
              byte base = (byte) nameBytes.length;
              byte seed = (byte) (base - 4);
              Object[] name = new Object[1];
              decodeName(base, seed, (byte) seed, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectCache.cache.put(678113782, method);
            }
            mappedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions from the called method in InvocationTargetException;
            // rethrowing the cause passes on the original exception.
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
          }
          mapped[i] = mappedChar;
        }
      } else {
        mapped = table;
      }

      int key;
      try {
        // The key subtracted from every output character comes from passing charOffset to another
        // reflective static method.
        Object[] args = {charOffset};
        Object method = ReflectCache.cache.get(1899903855);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 1410, 37);
          byte base = (byte) 3;
          byte seed = (byte) (base - 3);
          Object[] name = new Object[1];
          decodeName(base, seed, (byte) seed, name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectCache.cache.put(1899903855, method);
        }
        key = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        throw cause != null ? cause : e;
      }

      // useByteArray is checked first; otherwise useCharArray false selects intSource and true
      // selects charSource. With both flags true, as initCharTable sets them, the byte branch
      // runs.
      if (useByteArray) {
        state.length = byteSource.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // The source is read from its end: for a three-element source, result[0] comes from
          // element 2 and result[2] from element 0. This branch adds offset to the index; the int
          // and char branches subtract it.
          result[state.index] = (char) (mapped[byteSource[state.length - 1 - state.index] + offset] - key);
          // The reflective helper advances state.index
          try {
            Object[] args = new Object[2];
            args[1] = state;
            // Both arguments are the same DecodeState, so the helper sees the index and length
            // this loop uses.
            args[0] = state;
            Object method = ReflectCache.cache.get(-1584789702);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 1597, 19);
              byte base = (byte) 0;
              byte seed = (byte) base;
              Object[] name = new Object[1];
              decodeName(base, seed, (byte) seed, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectCache.cache.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
          }
        }
        out[0] = new String(result);
        return;
      }

      if (!useCharArray) {
        state.length = intSource.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // Unlike the other two branches, this loop advances the index itself.
          result[state.index] = (char) (mapped[intSource[state.length - 1 - state.index] - offset] - key);
          state.index++;
        }
        out[0] = new String(result);
        return;
      }

      state.length = charSource.length;
      char[] result = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        result[state.index] = (char) (mapped[charSource[state.length - 1 - state.index] - offset] - key);
        // The reflective helper advances state.index
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectCache.cache.get(-1584789702);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 1597, 19);
            byte base = (byte) 0;
            byte seed = (byte) base;
            Object[] name = new Object[1];
            decodeName(base, seed, (byte) seed, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectCache.cache.put(-1584789702, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw cause != null ? cause : e;
        }
      }
      out[0] = new String(result);
    } catch (Throwable undeclared) {
      // The caught Throwable is rethrown as is; the returned RuntimeException exists only so the
      // statement compiles as a throw.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Called from the static initializer; sets an empty table, the offset passed to the key method,
   * and both flags true, which selects the byte source.
   */
  static void initCharTable() {
    charTable = new char[]{};
    charOffset = -1975575327;
    useCharArray = true;
    useByteArray = true;
  }

  // Builds a reflective method name from nameBytes into out[0]
  private static void decodeName(byte base, int lengthSeed, int positionSeed, Object[] out) {
    byte[] bytes = nameBytes;
    int value = base + 97;
    int length = 1 - lengthSeed * 3;
    int position = 3 - positionSeed * 3;
    byte[] result = new byte[length];
    int last = length - 1;
    int index;
    if (bytes == null) {
      index = 0;
      // When no byte table is present, the first byte becomes position minus value instead.
      value = position + -value;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      int next = index + 1;
      position++;
      // The check comes after the write so the last byte is stored before returning; until then
      // each step subtracts the next nameBytes entry from value.
      if (index == last) {
        // This String constructor uses 0 as the high byte of each char, so each byte maps to the
        // char with the same low eight bits.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = bytes[position];
      index = next;
      value += -delta;
    }
  }

  /**
   * The unchecked cast erases to Throwable, so the exception leaves the method without a throws
   * clause naming its real type.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId; its decoding settings differ from the outer
   * class only in charOffset, so it needs its own fields and methods.
   */
  static final class LayoutIdLookup {
    private static int charOffset;
    private static boolean useCharArray;
    private static boolean useByteArray;
    private static char[] charTable;
    private static final byte[] nameBytes = {};
    private static final int keyOffset = 237;
    static final HashMap<String, Integer> layoutIds;

    static {
      initCharTable();
      // Two entries, one per layout in the outer layoutIds table.
      layoutIds = new HashMap<>(2);
      final Object[] value = new Object[1];
      decodeChars(null, 127, null, new byte[]{}, value);
      // Keys are interned so they match the interned tag strings built the same way elsewhere.
      layoutIds.put(((String) value[0]).intern(), R.layout.activity_confirm_nfc_pay);
      final Object[] value2 = new Object[1];
      decodeChars(null, 127, null, new byte[]{}, value2);
      layoutIds.put(((String) value2[0]).intern(), R.layout.activity_nfc_payment_error);
    }

    // Decodes an obfuscated string into out[0], reading indices from byteSource, intSource or charSource
    private static void decodeChars(int[] intSource, int offset, char[] charSource, byte[] byteSource, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        char[] mapped;
        if (table != null) {
          int length = table.length;
          mapped = new char[length];
          for (int i = 0; i < length; i++) {
            char c = table[i];
            char mappedChar;
            try {
              Object[] args = {(int) c};
              Object method = ReflectCache.cache.get(678113782);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 456, 37);
                byte base = (byte) nameBytes.length;
                byte seed = (byte) (base - 4);
                Object[] name = new Object[1];
                decodeName(base, seed, (byte) seed, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectCache.cache.put(678113782, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
            mapped[i] = mappedChar;
          }
        } else {
          mapped = table;
        }

        int key;
        try {
          Object[] args = {charOffset};
          Object method = ReflectCache.cache.get(1899903855);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 1410, 37);
            byte base = (byte) 3;
            byte seed = (byte) (base - 3);
            Object[] name = new Object[1];
            decodeName(base, seed, (byte) seed, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectCache.cache.put(1899903855, method);
          }
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw cause != null ? cause : e;
        }

        // Same branch order as the outer decodeChars, written as an if/else chain so the single
        // result assignment ends each branch.
        if (useByteArray) {
          state.length = byteSource.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            result[state.index] = (char) (mapped[byteSource[state.length - 1 - state.index] + offset] - key);
            // The reflective helper advances state.index
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectCache.cache.get(-1584789702);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 1597, 19);
                byte base = (byte) 0;
                byte seed = (byte) base;
                Object[] name = new Object[1];
                decodeName(base, seed, (byte) seed, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectCache.cache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
          }
          out[0] = new String(result);
        } else if (!useCharArray) {
          state.length = intSource.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            // Indices come from the end of intSource, with offset subtracted before the table
            // lookup.
            result[state.index] = (char) (mapped[intSource[state.length - 1 - state.index] - offset] - key);
            state.index++;
          }
          out[0] = new String(result);
        } else {
          state.length = charSource.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            result[state.index] = (char) (mapped[charSource[state.length - 1 - state.index] - offset] - key);
            // The reflective helper advances state.index
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectCache.cache.get(-1584789702);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectCache.loadClass('\0', 1597, 19);
                byte base = (byte) 0;
                byte seed = (byte) base;
                Object[] name = new Object[1];
                decodeName(base, seed, (byte) seed, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectCache.cache.put(-1584789702, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
          }
          out[0] = new String(result);
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Called first from the static initializer; both flags true select the byte source, as in the
     * outer class.
     */
    static void initCharTable() {
      charTable = new char[]{};
      charOffset = -1975575459;
      useCharArray = true;
      useByteArray = true;
    }

    // Builds a reflective method name from nameBytes into out[0]
    private static void decodeName(byte base, int positionSeed, int lengthSeed, Object[] out) {
      // Unlike the outer version, the seeds are taken in the opposite order, position starts at 3
      // - 4 * positionSeed, and each later byte adds its delta instead of subtracting it; the
      // callers pass the same seed twice.
      int length = lengthSeed * 3 + 1;
      byte[] bytes = nameBytes;
      int position = 3 - positionSeed * 4;
      int value = base + 97;
      byte[] result = new byte[length];
      int index;
      if (bytes == null) {
        index = 0;
        value = length + position;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        position++;
        result[index] = (byte) value;
        // Stops once next reaches length, so a length of 1 yields one byte and never reads
        // nameBytes.
        if (next == length) {
          out[0] = new String(result, 0);
          return;
        }
        byte delta = bytes[position];
        index = next;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
