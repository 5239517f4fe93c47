/*
 * Maps layout ids and tags to data-binding objects for this module, but both lookup tables are
 * created empty, so each lookup finds no registered layout. Both getBinding overloads return null
 * for an unregistered layout id or an already tagged view; otherwise they build a message with
 * decryptString and throw it. decryptString passes a char table and a seed through methods found
 * by reflection, then maps one of three input arrays through the result. The reflected methods are
 * cached in MethodCache under fixed integer keys, and most calls also update the static counters
 * branchStateA and branchStateB.
 */
package ro.fenbeto.account_statements;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.Binding;
import shared.BindingComponent;
import core.BindingMapper;
import o.DecodeState;
import o.MethodCache;

public class DataBinderMapperImpl extends BindingMapper {
  /**
   * Holds layout id to internal id. SparseIntArray.get returns 0 for an absent key, so only a
   * positive value marks a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_IDS;

  /**
   * Checked first in decryptString: when true, the byte input is used and the char and int inputs
   * are ignored.
   */
  private static boolean useByteInput;

  private static boolean useCharInput;

  /**
   * Only read here: its sum with a constant picks the loop branches in decryptString, and the
   * results go into cursorB.
   */
  private static int cursorA;

  private static int cursorB;

  // Counters that steer the interleaved opaque branches below.
  private static int branchStateA;

  private static int branchStateB;

  private static final byte[] encodedBytes;

  private static final int encodedLength;

  /**
   * Every entry is passed through a reflected method before use; a null table skips that step and
   * the table is used as it stands.
   */
  private static char[] charTable;

  /**
   * Passed to a reflected method whose result is subtracted from every output char in
   * decryptString.
   */
  private static int shiftSeed;

  @Override
  public Binding getBinding(BindingComponent component, View view, int layoutId) {
    int i = branchStateA + 85;
    // Taking % 128 keeps the counter in 0..127; from the initial 0, branchStateA + 85 stores 85.
    branchStateB = i % 128;
    if (i % 2 == 0) {
      int j = INTERNAL_LAYOUT_IDS.get(layoutId);
      ((Object) null).hashCode();
      if (j <= 0)
        return null;
    } else if (INTERNAL_LAYOUT_IDS.get(layoutId) <= 0) {
      return null;
    }
    int k = branchStateB + 17;
    branchStateA = k % 128;
    if (k % 2 != 0) {
      Object tag = view.getTag();
      int zero = 85 / 0;
      if (tag != null)
        return null;
    } else if (view.getTag() != null) {
      return null;
    }
    Object[] object = new Object[1];
    // Offset 127 with an empty byte array; since initDecoder sets useByteInput, the byte branch
    // handles this call.
    decryptString(null, 127, null, new byte[0], object);
    String str = ((String) object[0]).intern();
    throw new RuntimeException(str);
  }

  static {
    encodedBytes = new byte[] {};
    encodedLength = 77;
    cursorA = 0;
    cursorB = 1;
    branchStateA = 0;
    branchStateB = 1;
    // Must run here so that charTable, shiftSeed and both flags are set before any decryptString
    // call.
    initDecoder();
    INTERNAL_LAYOUT_IDS = new SparseIntArray(0);
    int i = branchStateB;
    branchStateA = (i + 57) % 128;
  }

  @Override
  public Binding getBinding(BindingComponent component, View[] views, int layoutId) {
    if (views != null) {
      int i = branchStateB + 77;
      branchStateA = i % 128;
      boolean empty;
      if (i % 2 != 0) {
        int length = views.length;
        ((Object) null).hashCode();
        empty = length == 0;
      } else {
        empty = views.length == 0;
      }
      // The order of these checks means views[0] is only read when the array is non-empty.
      if (!empty && INTERNAL_LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
        Object[] arrayOfObject = new Object[1];
        decryptString(null, 127, null, new byte[0], arrayOfObject);
        throw new RuntimeException(((String) arrayOfObject[0]).intern());
      }
    }
    int j = branchStateB + 125;
    branchStateA = j % 128;
    return null;
  }

  @Override
  public List<BindingMapper> collectDependencies() {
    // The capacity of 3 matches the three dependent mappers added below.
    ArrayList<BindingMapper> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    branchStateA = (branchStateB + 97) % 128;
    if ((branchStateB + 97) % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return arrayList;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      branchStateB = (branchStateA + 45) % 128;
      return 0;
    }
    // KEYS starts empty, so any tag not added to it returns 0.
    Integer integer = TagLookup.KEYS.get(tag);
    if (integer == null)
      return 0;
    branchStateA = (branchStateB + 55) % 128;
    if ((branchStateB + 55) % 2 == 0)
      return integer.intValue();
    int id = integer.intValue();
    ((Object) null).hashCode();
    return id;
  }

  // Decodes one of the three inputs against the (reflectively decoded) char table; the result goes to out[0].
  private static void decryptString(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
    // Every Throwable, checked ones from reflection included, leaves through rethrow without being
    // declared.
    try {
      DecodeState state = new DecodeState();
      char[] table = charTable;
      if (table != null) {
        int length = table.length;
        char[] decodedTable = new char[length];
        int index = 0;
        while (index < length) {
          // With cursorA left at 0 by the static initializer, j is 65, which is odd, so the index
          // advances.
          int j = cursorA + 65;
          cursorB = j % 128;
          char decoded;
          try {
            // The method is looked up once, with its name produced by decodeBytes, and later calls
            // reuse the cached object.
            Object method = MethodCache.methods.get(678113782);
            if (method == null) {
              Class<?> owner = (Class<?>) MethodCache.resolveClass('\0', 456, 37);
              Object[] name = new Object[1];
              decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
              method = owner.getMethod((String) name[0], int.class);
              MethodCache.methods.put(678113782, method);
            }
            decoded = (Character) ((Method) method).invoke(null, new Object[] {(int) table[index]});
          } catch (Throwable throwable) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is thrown when one
            // exists.
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable;
          }
          decodedTable[index] = decoded;
          // On the even branch the index stays where it is.
          if (j % 2 != 0)
            index++;
        }
        // Only the local is replaced, so the charTable field stays unchanged and each call decodes
        // the table again.
        table = decodedTable;
      }
      int shift;
      try {
        Object method = MethodCache.methods.get(1899903855);
        if (method == null) {
          Class<?> owner = (Class<?>) MethodCache.resolveClass('\0', 1410, 37);
          Object[] name = new Object[1];
          decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
          method = owner.getMethod((String) name[0], int.class);
          MethodCache.methods.put(1899903855, method);
        }
        shift = (Integer) ((Method) method).invoke(null, new Object[] {shiftSeed});
      } catch (Throwable throwable) {
        Throwable cause = throwable.getCause();
        if (cause != null)
          throw cause;
        throw throwable;
      }
      if (!useByteInput) {
        if (useCharInput) {
          state.length = charInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            // Input is read from its end, so the output is reversed. Char and int values subtract
            // offset, while bytes add it: a byte of -100 with offset 127 reads table[27].
            result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
            advance(state);
          }
          out[0] = new String(result);
          return;
        }
        state.length = intInput.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          result[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - shift);
          // This branch steps directly rather than through advance.
          state.index++;
        }
        out[0] = new String(result);
        return;
      }
      state.length = byteInput.length;
      char[] result = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        int j = cursorA + 17;
        cursorB = j % 128;
        result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
        // The loop ends only when advance moves state.index forward.
        advance(state);
      }
      out[0] = new String(result);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Moves the decode state on through the reflectively resolved step method.
  private static void advance(DecodeState state) throws Throwable {
    try {
      Object method = MethodCache.methods.get(-1584789702);
      if (method == null) {
        Class<?> owner = (Class<?>) MethodCache.resolveClass('\0', 1597, 19);
        Object[] name = new Object[1];
        // encodedBytes.length is the value seed, which differs from the seeds 0 and 1 used for the
        // two names in decryptString.
        decodeBytes((byte) 0, (byte) 0, (byte) encodedBytes.length, name);
        method = owner.getMethod((String) name[0], Object.class, Object.class);
        MethodCache.methods.put(-1584789702, method);
      }
      ((Method) method).invoke(null, new Object[] {state, state});
    } catch (Throwable throwable) {
      Throwable cause = throwable.getCause();
      if (cause != null)
        throw cause;
      throw throwable;
    }
  }

  /**
   * Keeping the map in a nested class delays creating it until getLayoutId first reads it with a
   * non-null tag.
   */
  static final class TagLookup {
    static final HashMap<String, Integer> KEYS;

    static {
      KEYS = new HashMap<>(0);
    }
  }

  static void initDecoder() {
    charTable = new char[] {};
    shiftSeed = -1975575280;
    useCharInput = true;
    useByteInput = true;
  }

  /**
   * Builds length = 1 - 2 * lengthSeed bytes, starting from 101 - valueSeed. With lengthSeed 0
   * only that one byte is written, and encodedBytes is never read.
   */
  private static void decodeBytes(byte lengthSeed, byte startSeed, int valueSeed, Object[] out) {
    int start = startSeed * 4 + 4;
    int value = 101 - valueSeed;
    int length = 1 - lengthSeed * 2;
    int i = -1;
    byte[] arrayOfByte1 = encodedBytes;
    byte[] arrayOfByte2 = new byte[length];
    int last = length - 1;
    int position;
    if (arrayOfByte1 == null) {
      position = start;
      position++;
      value = start + -value;
    } else {
      position = start;
    }
    while (true) {
      i++;
      arrayOfByte2[i] = (byte) value;
      if (i == last) {
        // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each byte into a
        // char in 0..255.
        out[0] = new String(arrayOfByte2, 0);
        return;
      }
      byte delta = arrayOfByte1[position];
      position++;
      // Each later byte is the previous value minus the next entry of encodedBytes.
      value += -delta;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked Throwable escapes undeclared; the return type lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
