/*
 * Maps layout resources to data-binding objects for this module and lists the mappers of three
 * other modules it depends on. getDataBinder and getDataBinderForViews look the resource up in a
 * sparse array and return null when no binder applies. If the resource has a positive id and the
 * view carries no tag, they throw a RuntimeException whose message is rebuilt by decodeString.
 * decodeString obtains its length and start position from static methods found by reflection and
 * cached in ReflectionCache, then reads byteTable or shortTable backwards. Static counters are
 * stepped on most calls, and the parity of each step picks between two branches.
 */
package ro.fenbeto.hub;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.BinderMapper;
import shared.BindingComponent;
import support.DataBindingBase;
import o.DecodeState;
import o.ReflectionCache;

public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Set in initTables; decodeString passes it to the reflective index helper and uses it to offset
   * shortTable reads.
   */
  private static int tableSalt;

  /**
   * Passed with inflatedLength to the reflective helper that yields the character count, and added
   * to the table value when that count comes from a table.
   */
  private static int lengthSalt;

  /**
   * Read by decodeString only when byteTable is null, at positions that move downward.
   */
  static short[] shortTable;

  /**
   * Passed as the third argument to the reflective helper that produces the first character.
   */
  private static int stateSalt;

  /**
   * Assigned an empty array in initTables; when non-null, decodeString reads it instead of
   * shortTable.
   */
  static byte[] byteTable;

  /**
   * Per-character increments used when rebuilding reflective method names.
   */
  private static final byte[] nameDeltas = {};

  private static final int keySeed;

  // Counters stepped on every decode; their parity selects branches.
  private static int decodeCounter;
  private static int decodeCounterNext;

  // Counters stepped on every binder lookup; their parity selects branches.
  private static int branchCounter;
  private static int branchCounterNext;

  /**
   * Resource id to layout id; SparseIntArray.get returns 0 for an absent key, so an unregistered
   * resource counts as having no layout.
   */
  private static final SparseIntArray sparseIds;

  static {
    keySeed = 233;
    decodeCounter = 0;
    decodeCounterNext = 1;
    branchCounter = 0;
    branchCounterNext = 1;
    // Runs before sparseIds is built, so the salts and byteTable are assigned by the time any
    // lookup can reach decodeString.
    initTables();
    sparseIds = new SparseIntArray(0);
    // With branchCounter seeded to 0, step is 81 and branchCounterNext becomes 81.
    int step = branchCounter + 81;
    branchCounterNext = step % 128;
  }

  /**
   * Holder class: the JVM initializes it on first access, so the map is created on the first
   * getLayoutId call.
   */
  static final class ValueCache {
    static final HashMap<String, Integer> cache = new HashMap<>(0);
  }

  @Override
  public DataBindingBase getDataBinder(BindingComponent bindingKey, View view, int resource) {
    // Example: with branchCounter 0, step is 91, which is odd, so the else branch runs.
    int step = branchCounter + 91;
    branchCounterNext = step % 128;
    boolean hasLayout;
    if (step % 2 == 0) {
      int layoutId = sparseIds.get(resource);
      int unused = 28 / 0;
      hasLayout = layoutId > 0;
    } else {
      hasLayout = sparseIds.get(resource) > 0;
    }
    // A registered layout whose root view has no tag is rejected with the decoded message.
    if (hasLayout && view.getTag() == null)
      {
        Object[] res = new Object[1];
        decodeString(-1593415729, (byte) 0, -2060173954, (short) 57, -114, res);
        // decodeString returns through res[0]; interning makes repeated failures share one String
        // instance.
        String str = ((String) res[0]).intern();
                throw new RuntimeException(str);
      }
    step = branchCounterNext + 15;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
      return null;
    }

  @Override
  public DataBindingBase getDataBinderForViews(BindingComponent bindingKey, View[] views, int resource) {
    if (views != null) {
      int step = branchCounterNext + 29;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        int length = views.length;
        int unused = ((Object[]) null).length;
        if (length == 0) {
          return null;
        }
      } else if (views.length == 0) {
        return null;
      }
      if (sparseIds.get(resource) > 0) {
        int next = branchCounter + 81;
        branchCounterNext = next % 128;
        if (views[0].getTag() == null)
      {
        Object[] res = new Object[1];
        decodeString(-1593415729, (byte) 0, -2060173954, (short) 57, -114, res);
        String str = ((String) res[0]).intern();
                throw new RuntimeException(str);
      }
      }
    }
      return null;
    }

  @Override
  public int getLayoutId(String key) {
    int step = branchCounter + 101;
    branchCounterNext = step % 128;
    	// A null key is answered with 0 before the map is touched, as is a key the map lacks.
    	if(key == null) return 0; else {
    
      final Number val = ValueCache.cache.get(key);
      if (val == null) return 0;
      int layoutId = val.intValue();
      int next = branchCounterNext + 83;
      branchCounter = next % 128;
      return layoutId;
      }
    }

  @Override
  public List<BinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; they appear in the returned list in insertion
    // order.
    List<BinderMapper> dependencies = new ArrayList<>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    dependencies.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = branchCounter + 1;
    branchCounterNext = step % 128;
    if (step % 2 == 0) {
      int unused = ((Object[]) null).length;
    }
    return dependencies;
  }

  /**
   * Assigns all three salts and byteTable; shortTable is not set here.
   */
  static void initTables() {
    tableSalt = -1885999652;
    lengthSalt = -178376913;
    stateSalt = -1415071751;
    byteTable = new byte[] {};
}

  /**
   * Builds a string of string * 4 + 1 bytes: the first byte is offset * 2 + 102, and each later
   * byte adds nameDeltas[position] to the previous one. Example: string 0 gives length 1, so the
   * loop stores one byte and returns without reading nameDeltas. The String(byte[], int)
   * constructor takes each byte as the low half of a char with a zero high half.
   */
  private static void decodeName(short string, byte offset, short index, Object[] res) {
    int position = index + 4;
    final byte[] str = nameDeltas;
    int length = string * 4 + 1;
    int value = offset * 2 + 102;
    byte[] out = new byte[length];
    int written = 0;
    if (str == null) {
      value += position;
    }
    while (true) {
      out[written] = (byte) value;
      position++;
      written++;
      if (written == length) {
        res[0] = new String(out, 0);
        return;
      }
      value += str[position];
    }
  }

  /**
   * Rebuilds an encoded string from the byte or short table, using reflective helpers
   * to obtain its length and starting state.
   */
  private static void decodeString(int length, byte padding, int index, short deflatedLength, int inflatedLength, Object[] res) {
    // Control runs in three stages: a reflective helper supplies count; if it returns -1, count is
    // recomputed from a table; if count is positive, the first character comes from another
    // reflective helper and the remaining count - 1 are read from a table.
    DecodeState decoder = new DecodeState();
    StringBuilder builder = new StringBuilder();
    int salt = lengthSalt;
    int count;
    try {
      Object[] args = new Object[2];
      args[1] = salt;
      args[0] = inflatedLength;
      // Each reflective Method is looked up once, then cached under a fixed int key so later calls
      // skip getMethod.
      Object method = ReflectionCache.methodCache.get(-2013912985);
      if (method == null) {
        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
        byte first = (byte) 0;
        byte second = (byte) first;
        Object[] name = new Object[1];
        decodeName(first, second, (byte) (second - 1), name);
        method = type.getMethod((String) name[0], int.class, int.class);
        ReflectionCache.methodCache.put(-2013912985, method);
      }
      count = (Integer) ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
    int fromTable;
    // -1 from the helper means the length must be taken from a table.
    if (count == -1) {
      int step = decodeCounterNext + 99;
      decodeCounter = step % 128;
      fromTable = 1;
    } else {
      fromTable = 0;
    }
    // Each entry of byteTable is passed through a reflective one-argument helper into a new array;
    // the byteTable field itself is left unchanged.
    if (fromTable != 0) {
      byte[] table = byteTable;
      if (table != null) {
        int tableLength = table.length;
        byte[] decoded = new byte[tableLength];
        for (int i = 0; i < tableLength; i++) {
          byte value;
          try {
            Object[] args = {(int) table[i]};
            Object method = ReflectionCache.methodCache.get(26780931);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) -second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(26780931, method);
            }
            value = (Byte) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
          }
          decoded[i] = value;
        }
        table = decoded;
      }
      if (table != null) {
        int step = decodeCounter + 95;
        decodeCounterNext = step % 128;
        // Reads the byteTable field rather than the transformed copy, at the index returned by the
        // reflective helper.
        byte[] source = byteTable;
        int saltValue = tableSalt;
        int tableIndex;
        try {
          Object[] args = new Object[2];
          args[1] = saltValue;
          args[0] = index;
          Object method = ReflectionCache.methodCache.get(-2013912985);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeName(first, second, (byte) (second - 1), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(-2013912985, method);
          }
          tableIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        count = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                + (int) (lengthSalt ^ 0x264559edf55e2f5eL));
      } else {
        count = (short) ((short) (int) (shortTable[(int) (tableSalt
                ^ 0x264559edf55e2f5eL) + index] ^ 0x264559edf55e2f5eL)
                + (int) (lengthSalt ^ 0x264559edf55e2f5eL));
      }
    }
    // A count of zero or less skips decoding, and res[0] receives an empty string.
    if (count > 0) {
      int step = decodeCounterNext + 49;
      decodeCounter = step % 128;
      int start;
      // The parity of step picks one of two formulas for the start position.
      if (step % 2 != 0) {
        start = (index << count >>> 4) - (int) (tableSalt - 2757709225393008478L);
      } else {
        start = index + count - 2 + (int) (tableSalt ^ 0x264559edf55e2f5eL);
      }
      int extra;
      // A table-derived count moves the start one entry further along.
      if (fromTable != 0) {
        int next = decodeCounterNext + 69;
        decodeCounter = next % 128;
        extra = 1;
      } else {
        extra = 0;
      }
      decoder.position = start + extra;
      int stateValue = stateSalt;
      Object result;
      try {
        Object[] args = new Object[4];
        args[3] = builder;
        args[2] = stateValue;
        args[1] = length;
        args[0] = decoder;
        // The helper receives the decoder, length, stateSalt and the builder, sets
        // decoder.current, and returns the builder, which then gets that first character.
        Object method = ReflectionCache.methodCache.get(-225920088);
        if (method == null) {
          Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
          byte second = (byte) nameDeltas.length;
          Object[] name = new Object[1];
          decodeName((byte) 0, second, (byte) (second - 5), name);
          method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
          ReflectionCache.methodCache.put(-225920088, method);
        }
        result = ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        throw sneakyThrow(cause != null ? cause : e);
      }
      ((StringBuilder) result).append(decoder.current);
      decoder.previous = decoder.current;
      byte[] table = byteTable;
      byte[] tmpBuff;
      // The masked copy only decides useBytes; the loop below reads the tables themselves.
      if (table != null) {
        int tableLength = table.length;
        tmpBuff = new byte[tableLength];
        for (int i = 0; i < tableLength; i++) {
          tmpBuff[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
          int next = decodeCounter + 69;
          decodeCounterNext = next % 128;
        }
      } else {
        tmpBuff = table;
      }
      int useBytes;
      if (tmpBuff != null) {
        useBytes = 1;
        int next = decodeCounterNext + 43;
        decodeCounter = next % 128;
      } else {
        useBytes = 0;
      }
      // Starting at 1 because the first character is already appended; for count 3 the loop adds
      // two more, giving three in total.
      decoder.counter = 1;
      while (decoder.counter < count) {
        if (useBytes != 0) {
          // Post-decrement walks the table backwards; each character is the masked entry plus
          // deflatedLength, XORed with padding, plus the previous character.
          decoder.current = (char) (((byte) ((byte) (int) (byteTable[decoder.position--]
                  ^ 0x264559edf55e2f5eL) + deflatedLength) ^ padding) + decoder.previous);
        } else {
          decoder.current = (char) (((short) ((short) (int) (shortTable[decoder.position--]
                  ^ 0x264559edf55e2f5eL) + deflatedLength) ^ padding) + decoder.previous);
        }
        builder.append(decoder.current);
        decoder.previous = decoder.current;
        decoder.counter++;
      }
    }
    res[0] = builder.toString();
  }

  /**
   * The unchecked cast to T is erased at runtime, so checked exceptions escape without being
   * declared; the RuntimeException return type lets callers write throw sneakyThrow(...), which
   * ends the method for the compiler.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
