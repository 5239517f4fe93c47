/*
 * Resolves data-binding layouts for this module through a table of layout ids and a map of tag
 * names, and lists three other mappers to consult as well. write and ActivityViewModelLazyKt check
 * that a view whose layout has a positive table entry carries a tag, throw a RuntimeException with
 * a message built by decode when it does not, and otherwise return null. read looks tags up in
 * ResourceIdCache. Every method steps one of two pairs of static counters kept in 0..127, and
 * their parity picks between paths. decode relies on the static initializer having run
 * initDecoding first.
 */
package ro.fenbeto.feature_travel;

import android.util.SparseIntArray;
import android.view.View;

import shared.IndexHolder;
import o.ReflectionCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  /**
   * Seed passed to the second reflected call in decode, once per character.
   */
  private static long decodeKey;

  /**
   * Source characters for decode, read at offset plus the cursor position; set by initDecoding.
   */
  private static char[] encodedChars;

  private static final byte[] nameBytes = {};

  private static final int nameSeed;

  /**
   * Only decode steps this pair: each new value is the other one plus a constant, mod 128, so both
   * stay in 0..127.
   */
  private static int decodeCounter;

  private static int decodeState;

  /**
   * Stepped the same way as the decode pair, but by the four overridden methods.
   */
  private static int branchCounter;

  private static int branchState;

  /**
   * Consulted by write and ActivityViewModelLazyKt. SparseIntArray.get returns 0 for an absent
   * key, and those methods treat that as no entry; the table is created empty.
   */
  private static final SparseIntArray layoutIds;

  static {
    nameSeed = 114;
    decodeCounter = 0;
    decodeState = 1;
    branchCounter = 0;
    branchState = 1;
    try {
      // Runs before the table is built so that encodedChars and decodeKey exist before any decode
      // call.
      initDecoding();
    } catch (Exception e) {
      throw e;
    }
    SparseIntArray array = new SparseIntArray(0);
    try {
      layoutIds = array;
      int next = branchCounter + 55;
      branchState = next % 128;
      int parity = next % 2;
    } catch (Exception e) {
      throw e;
    }
  }

  static final class ResourceIdCache {
    /**
     * Tag-to-id map used by read; it starts empty, so a tag not added elsewhere reads as 0.
     */
    static final HashMap<String, Integer> ids;

    static {
      ids = new HashMap<String, Integer>(0);
    }
  }

  @Override
  public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
    // From the initial branchState of 1, next is 94 (even), so the default case runs. An odd sum
    // takes case 0, which makes the same positive-entry test through the marker value.
    int next = branchState + 93;
    branchCounter = next % 128;
    check: {
      switch (next % 2 != 0 ? 0 : 1) {
        case 0:
          {
            int layoutValue = layoutIds.get(layoutId);
            int marker;
            try {
              ((Object) null).hashCode();
              marker = layoutValue > 0 ? 62 : 44;
            } catch (Throwable e) {
              throw e;
            }
            switch (marker) {
              case 44:
                break check;
              default:
                break;
            }
            break;
          }
        default:
          // An id with no positive entry leaves the labelled block and skips the tag check.
          if (layoutIds.get(layoutId) > 0) {
            break;
          }
          break check;
      }
      // A matched layout needs a tagged view; an untagged one is rejected with a decoded message.
      if (view.getTag() == null) {
        Object[] result = new Object[1];
        decode(20, '\u65c7', 0, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int after = branchCounter + 51;
    branchState = after % 128;
    switch (after % 2 == 0 ? 96 : 49) {
      case 49:
        break;
      default:
        try {
          int trap = 70 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    // Every path that completes returns null, so no binding is created here.
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
    // A null or empty array, or an id without a positive entry, skips straight to returning null.
    if (views != null) {
      int next = branchState + 29;
      branchCounter = next % 128;
      if (next % 2 != 0) {}
      switch (views.length != 0 ? 0 : 1) {
        case 1:
          break;
        default:
          switch (layoutIds.get(layoutId) > 0 ? 77 : 72) {
            case 72:
              break;
            default:
              {
                int inner = branchState + 17;
                branchCounter = inner % 128;
                if (inner % 2 != 0) {}
                // Only the first view's tag is checked, and the message is the same one write
                // uses.
                if (views[0].getTag() == null) {
                  Object[] result = new Object[1];
                  decode(20, '\u65c7', 0, result);
                  String message = ((String) result[0]).intern();
                  throw new RuntimeException(message);
                }
                break;
              }
          }
          break;
      }
    }
    int last = branchState + 65;
    branchCounter = last % 128;
    if (last % 2 != 0) {}
    return null;
  }

  @Override
  public int read(String tag) {
    int fallback = 1;
    int layoutId = 0;
    int next = branchCounter + 3;
    branchState = next % 128;
    if (next % 2 == 0) {}
    // A null tag returns 0 or 1 by counter parity. With branchCounter 0, step is 99 (odd), so
    // fallback becomes 0 and branchCounter ends at 72. With branchCounter 1, step is 100 and 1 is
    // returned.
    switch (tag == null ? 0 : 1) {
      case 0:
        {
          int step = branchCounter + 99;
          branchState = step % 128;
          if (step % 2 != 0) {
            fallback = 0;
          }
          int after = branchState + 101;
          branchCounter = after % 128;
          if (after % 2 != 0) {}
          layoutId = fallback;
          break;
        }
      default:
        {
          // A non-null tag returns its mapped id, or the initial 0 when the map lacks it.
          Number number = (Integer) ResourceIdCache.ids.get(tag);
          switch (number != null ? 4 : 22) {
            case 4:
              try {
                layoutId = number.intValue();
                break;
              } catch (Exception e) {
                throw e;
              }
            default:
              break;
          }
          break;
        }
    }
    return layoutId;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // The other mappers are listed in a fixed order: the base-adapters mapper first, then two
    // module mappers.
    ArrayList<getLastCancelAllTimeMillis> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    list.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int next = branchCounter + 23;
    branchState = next % 128;
    switch (next % 2 == 0 ? 63 : 53) {
      case 53:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return list;
  }

  // Decodes a string from the encoded table; the helper methods are resolved by reflection and cached.
  private static void decode(int length, char key, int offset, Object[] out) {
    // First pass: each encoded character goes through two cached static methods. The first takes
    // the character; the second takes that result, the position, decodeKey and key, and gives one
    // long per position. The second pass narrows each long to a char and puts the built String in
    // out[0].
    try {
      IndexHolder cursor = new IndexHolder();
      long[] values = new long[length];
      cursor.index = 0;
      // Nothing here increments cursor.index; both loops rely on the reflected call that receives
      // the cursor twice to move it forward.
      while (true) {
        Exception failure;
        switch (cursor.index < length ? 1 : 0) {
          case 1:
            {
              int counter;
              try {
                counter = decodeCounter;
              } catch (Exception caught) {
                failure = caught;
                break;
              }
              int next = counter + 105;
              int wrapped = next % 128;
              try {
                decodeState = wrapped;
              } catch (Exception caught) {
                throw caught;
              }
              if (next % 2 == 0) {}
              int position = cursor.index;
              char encoded = encodedChars[cursor.index + offset];
              Throwable error;
              step: {
                long mixed;
                try {
                  Object[] args = {(int) encoded};
                  // Methods are cached in ReflectionCache.methodCache by integer key, so the class
                  // load and the name building happen only on the first miss.
                  Object method = ReflectionCache.methodCache.get(-1906896943);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1906896943, method);
                  }
                  mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  error = caught;
                  break step;
                }
                long index = cursor.index;
                long seed = decodeKey;
                long result;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = seed;
                  args[1] = index;
                  args[0] = mixed;
                  Object method = ReflectionCache.methodCache.get(-1618389283);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(-1618389283, method);
                  }
                  result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  error = caught;
                  break step;
                }
                values[position] = result;
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(-583565890);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-583565890, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable caught) {
                  error = caught;
                }
              }
              // Reflection wraps a thrown exception and exposes it as the cause, so the cause is
              // rethrown when present, and otherwise the error itself.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          default:
            {
              // The (char) cast keeps only the low 16 bits of each long.
              char[] chars = new char[values.length];
              cursor.index = 0;
              while (true) {
                switch (cursor.index < length ? 44 : 37) {
                  case 37:
                    out[0] = new String(chars);
                    return;
                  default:
                    {
                      int next = decodeState + 1;
                      decodeCounter = next % 128;
                      int parity = next % 2;
                      try {
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                          Object[] args = new Object[2];
                          args[1] = cursor;
                          args[0] = cursor;
                          Object method = ReflectionCache.methodCache.get(-583565890);
                          if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-583565890, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                          Throwable cause = error.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw error;
                        }
                      } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                      }
                      int after = decodeState + 121;
                      decodeCounter = after % 128;
                      if (after % 2 != 0) {}
                      continue;
                    }
                }
              }
            }
        }
        throw failure;
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables escape a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  static void initDecoding() {
    encodedChars = new char[]{};
    decodeKey = -1012177481439777780L;
  }

  // Builds a method name from the byte table.
  private static void decodeName(byte count, byte start, byte base, Object[] out) {
    int index = -1;
    byte[] source = nameBytes;
    // The output holds count*2+1 bytes. With count 0, as both callers pass, it is a single byte,
    // written before the table is read, so nameBytes is never indexed.
    int length = count * 2 + 1;
    // The first byte is 116 minus four times base; any later bytes add successive table entries
    // starting at start*4+4.
    int value = 116 - base * 4;
    int position = start * 4 + 4;
    byte[] bytes = new byte[length];
    int last = length - 1;
    if (source == null) {
      value = last + value;
      position++;
    }
    while (true) {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        // This String constructor uses 0 as the high byte of every char, so each byte maps to one
        // char in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      value += source[position];
      position++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates unchanged; the
    // declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
