/*
 * Maps layout ids and keys to bindings for the data-binding base class it extends, and hands out
 * three other mappers to consult alongside it. write and ActivityViewModelLazyKt look up a
 * per-layout count in sparseCounts and a view tag. They return null or throw a RuntimeException
 * whose message comes from decryptString. read resolves a key through Lookup and falls back to 0.
 * decryptString needs initTables, run first by the static initializer, to have set the keys and
 * byteTable. It resolves helper methods by reflection, caches them in a shared map, and builds
 * their names with buildLookupName. Most methods also advance the flag or cursor counters modulo
 * 128.
 */
package ro.fenbeto.deposits;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.getDg4;
import o.getDg9;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

  /**
   * Source bytes read by buildLookupName; decryptString also derives lookup arguments from its
   * length and its second element.
   */
  private static final byte[] dataBytes = new byte[] {
      };

  private static final int bitWidth = 32;

  /**
   * keyA, keyB and keyC are set by initTables. keyA is XORed with the long constant to shift table
   * positions, keyB adjusts lengths and is passed to the length helper, and keyC goes to the step
   * helper.
   */
  private static int keyA;

  private static int keyB;

  private static int keyC;

  /**
   * When non-null, decryptString reads encoded characters from this table walking backward;
   * otherwise it reads from shortTable.
   */
  private static byte[] byteTable;

  private static short[] shortTable;

  /**
   * Positive count per layout id; SparseIntArray.get returns 0 for absent ids, so write and
   * ActivityViewModelLazyKt return null for them.
   */
  private static final SparseIntArray sparseCounts = new SparseIntArray(0);

  /**
   * flagA and flagB form a pair: each update adds a constant to one and stores the sum modulo 128
   * into the other.
   */
  private static int flagA = 0;

  private static int flagB = 1;

  /**
   * Counter pair updated the same way inside decryptString.
   */
  private static int cursorA = 0;

  private static int cursorB = 1;

  static {
    // Must run before anything else, because decryptString reads the keys and byteTable that this
    // sets.
    initTables();
    // flagB starts at 1, so i is 104, flagA becomes 104 and i % 2 is 0, which selects case 1.
    int i = flagB + 103;
    flagA = i % 128;
    switch (i % 2 == 0 ? 1 : 0) {
      case 1:
        break;
      default:
        int i1 = 38 / 0;
        break;
    }
  }

  public DataBinderMapperImpl() {
  }

  /**
   * Returns null when the layout has no positive count or the view already carries a tag. Example:
   * an id missing from sparseCounts reads as 0 and returns null. An untagged view with a positive
   * count reaches the throw.
   */
  @Override
  public updateWork write(getWorkInfosByTag bindingComponent, View view, int layoutId) {
    int i = flagA + 69;
    flagB = i % 128;
    if (i % 2 == 0) {
      int count = sparseCounts.get(layoutId);
      int probe = ((Object[]) null).length;
      if (count <= 0) {
        return null;
      }
    } else if (sparseCounts.get(layoutId) <= 0) {
      return null;
    }
    int i2 = flagA + 51;
    flagB = i2 % 128;
    if (i2 % 2 == 0) {
      Object tag = view.getTag();
      int probe = ((Object[]) null).length;
      if (tag != null) {
        return null;
      }
    } else if (view.getTag() != null) {
      return null;
    }
    // The message is decoded from fixed arguments and interned before being thrown.
    Object[] objArr = new Object[1];
    decryptString(-1771854101, (byte) 36, -2004516131, (short) 0, -45, objArr);
    String intern = ((String) objArr[0]).intern();
    throw new RuntimeException(intern);
  }

  /**
   * A null array returns null, and an empty array skips the checks and returns null. The exception
   * is thrown only when the count is positive and the first view has no tag; a tagged first view
   * also ends in null.
   */
  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag viewVars, View[] views,
      int firstLayoutId) {
    int i = flagB + 23;
    flagA = i % 128;
    if (i % 2 != 0) {
      int probe = ((Object[]) null).length;
      if (views == null) {
        return null;
      }
    } else if (views == null) {
      return null;
    }
    int i2 = flagB + 67;
    flagA = i2 % 128;
    if (i2 % 2 != 0) {}
    if (views.length != 0) {
      int i3 = flagB + 53;
      flagA = i3 % 128;
      if (i3 % 2 != 0) {
        int count = sparseCounts.get(firstLayoutId);
        ((Object) null).hashCode();
        if (count <= 0) {
          return null;
        }
      } else if (sparseCounts.get(firstLayoutId) <= 0) {
        return null;
      }
      if (views[0].getTag() == null) {
        Object[] objArr = new Object[1];
        decryptString(-1771854101, (byte) 36, -2004516131, (short) 0, -45, objArr);
        String intern = ((String) objArr[0]).intern();
        throw new RuntimeException(intern);
      }
    }
    return null;
  }

  /**
   * A null key and a key missing from Lookup.entries both give 0, because HashMap.get returns null
   * for a missing key.
   */
  @Override
  public int read(String key) {
    try {
      int i = flagA + 97;
      flagB = i % 128;
      if (i % 2 == 0) {}
      int layoutId;
      if (key == null) {
        int i2 = flagA + 5;
        flagB = i2 % 128;
        int i3 = i2 % 2;
        int current = flagA;
        int i4 = current + 109;
        flagB = i4 % 128;
        int i6 = i4 % 2;
        layoutId = 0;
      } else {
        Integer num = Lookup.entries.get(key);
        layoutId = num != null ? num.intValue() : 0;
      }
      return layoutId;
    } catch (Throwable th) {
      // Passes any throwable on unchanged without a checked-exception declaration.
      throw rethrowUnchecked(th);
    }
  }

  /**
   * Builds fresh mapper instances in this fixed order on every call.
   */
  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    List<getLastCancelAllTimeMillis> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int i = flagB + 101;
    flagA = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    return arrayList;
  }

  // Decodes a protected string into out[0]; helper methods are resolved reflectively and cached.
  private static void decryptString(int seed, byte mask, int offset, short delta,
      int lengthSeed, Object[] out) {
    try {
      // state carries the read position (IconCompatParcelizer), the previous character (read), the
      // current character (write) and the loop count (RemoteActionCompatParcelizer).
      getDg4 state = new getDg4();
      StringBuilder builder = new StringBuilder();
      int lengthKey = keyB;
      Throwable failure;
      // Any reflective failure breaks out of this block, and the code after it rethrows the
      // wrapped cause.
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = lengthSeed;
          // Methods are cached by integer key in a shared map. Only the first call for a key
          // builds the name and calls getMethod.
          Object method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
          if (method == null) {
            Class<?> helper = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
            byte base = (byte) dataBytes.length;
            byte start = (byte) (base - 4);
            Object[] name = new Object[1];
            buildLookupName(base, start, (byte) start, name);
            method = helper.getMethod((String) name[0], int.class, int.class);
            getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method);
          }
          // The helper receives lengthSeed and keyB; a result of -1 means the length must be read
          // from a table.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        int fromTable = length == -1 ? 1 : 0;
        if (fromTable != 0) {
          int counter = cursorA + 31;
          cursorB = counter % 128;
          if (counter % 2 == 0) {}
          // The per-element decoded copy only feeds the null test below; the length is read from
          // the unmodified byteTable.
          byte[] table = byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            for (int j = 0; j < tableLength; j++) {
              byte value = table[j];
              byte decodedValue;
              try {
                Object[] args = {(int) value};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                if (method == null) {
                  Class<?> helper = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                  byte base = (byte) (dataBytes[1] - 1);
                  byte start = (byte) (base - 3);
                  Object[] name = new Object[1];
                  buildLookupName(base, start, (byte) start, name);
                  method = helper.getMethod((String) name[0], int.class);
                  getDg9.addOnMultiWindowModeChangedListener.put(26780931, method);
                }
                decodedValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              decoded[j] = decodedValue;
            }
            table = decoded;
          }
          if (table != null) {
            byte[] source = byteTable;
            int indexKey = keyA;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = indexKey;
              args[0] = offset;
              Object method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
              if (method == null) {
                Class<?> helper = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                byte base = (byte) dataBytes.length;
                byte start = (byte) (base - 4);
                Object[] name = new Object[1];
                buildLookupName(base, start, (byte) start, name);
                method = helper.getMethod((String) name[0], int.class, int.class);
                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method);
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            // The result is narrowed to a byte, so a table-derived length lies in -128..127, and a
            // non-positive value yields an empty string.
            length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                + (int) (keyB ^ 0x264559edf55e2f5eL));
          } else {
            length = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + offset]
                ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
          }
        }
        // With length 0 or less, out[0] receives the empty builder contents.
        if (length > 0) {
          // Starting read position: the keyA-derived shift plus offset + length - 2, plus 1 when
          // the length came from a table. Characters are then consumed downward from there.
          int position = (int) (keyA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
          int adjust = fromTable != 0 ? 1 : 0;
          state.IconCompatParcelizer = adjust + position;
          int stepKey = keyC;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = stepKey;
            args[1] = seed;
            args[0] = state;
            // The step helper receives state, seed, keyC and the builder, sets the first character
            // in state.write and returns the builder it appended to.
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
            if (method == null) {
              Class<?> helper = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
              byte base = (byte) 0;
              byte start = (byte) base;
              Object[] name = new Object[1];
              buildLookupName(base, start, (byte) start, name);
              method = helper.getMethod((String) name[0], Object.class, int.class, int.class,
                  Object.class);
              getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method);
            }
            result = ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
          ((StringBuilder) result).append(state.write);
          // Each character chains on the previous one, so read must be updated before the loop.
          state.read = state.write;
          byte[] table = byteTable;
          byte[] decoded;
          if (table != null) {
            int tableLength = table.length;
            decoded = new byte[tableLength];
            for (int j = 0; j < tableLength; j++) {
              // This XOR copy only decides hasTable; the loop itself reads byteTable directly.
              decoded[j] = (byte) (int) (table[j] ^ 0x264559edf55e2f5eL);
            }
          } else {
            decoded = table;
          }
          int hasTable;
          if (decoded != null) {
            hasTable = 1;
          } else {
            hasTable = 0;
            int counter = cursorA + 65;
            cursorB = counter % 128;
            if (counter % 2 == 0) {}
          }
          // Starts at 1 because the first character is already appended. For length 3 the loop
          // reads two more entries, at the start position and then one below it.
          state.RemoteActionCompatParcelizer = 1;
          while (state.RemoteActionCompatParcelizer < length) {
            int counter = cursorA + 25;
            cursorB = counter % 128;
            boolean useBytes;
            if (counter % 2 == 0) {
              int probe = ((Object[]) null).length;
              useBytes = hasTable != 0;
            } else {
              useBytes = hasTable != 0;
            }
            if (useBytes) {
              // Each character is the table entry XOR the constant, plus delta, XOR mask, plus the
              // previous character. An error in one character therefore shifts every later one.
              state.write = (char) (((byte) ((byte) (int) (byteTable[state.IconCompatParcelizer--]
                  ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.read);
            } else {
              state.write = (char) (((short) ((short) (int) (shortTable[state.IconCompatParcelizer--]
                  ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.read);
            }
            builder.append(state.write);
            state.read = state.write;
            state.RemoteActionCompatParcelizer++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Reflective invocation wraps exceptions, so the underlying cause is rethrown when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  /**
   * Assigns the keys and byteTable; shortTable is not set here.
   */
  static void initTables() {
    keyA = -2111548803;
    keyB = -178376846;
    keyC = -1664977195;
    byteTable = new byte[] {
        };
  }

  // Builds a method name for reflective lookup from dataBytes into out[0].
  private static void buildLookupName(int base, short offset, short count, Object[] out) {
    byte[] source = dataBytes;
    int position = -1;
    int value = 110 - base * 2;
    int size = count * 4 + 1;
    int index = offset * 4 + 4;
    byte[] chars = new byte[size];
    int last = size - 1;
    if (source == null) {
      value = last + -index;
      index++;
    }

    while (true) {
      position++;
      chars[position] = (byte) value;
      if (position == last) {
        // This String constructor places each byte in a char's low byte with high byte 0.
        out[0] = new String(chars, 0);
        return;
      }

      value += -source[index];
      index++;
    }
  }

  /**
   * The cast to T is erased at runtime, so the throwable leaves unchanged. The return type lets
   * callers write throw rethrowUnchecked(th).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
      throws T {
    throw (T) thrown;
  }

  /**
   * Holds the key-to-layout-id table consulted by read.
   */
  static final class Lookup {
    static final HashMap<String, Integer> entries = new HashMap<>(0);
  }
}
