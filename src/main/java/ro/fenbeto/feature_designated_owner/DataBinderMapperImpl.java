/*
 * Maps layout ids and tag keys to data-binding objects and lists the other mappers to consult.
 * getLayoutId reads a static string-to-integer table. The two binder lookups read a static sparse
 * array keyed by layout id: when an entry is positive and the checked view has no tag, they build
 * a message with decryptString and throw, and otherwise they return null. decryptString rebuilds
 * text from a character table, a delta derived from a seed and a reversed index array, and caches
 * the helper methods it resolves by reflection in ReflectionCache. Two pairs of static counters,
 * counter/counterNext and decodeStep/decodeIndex, are advanced on most calls, and their parity
 * selects which of two branches runs.
 */
package ro.fenbeto.feature_designated_owner;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.BindingComponent;
import runtime.BindingMapper;
import o.DecodeCursor;
import runtime.LayoutBinding;
import o.ReflectionCache;

/**
 * The data-binding runtime calls these overrides through BindingMapper; every field is static, so
 * all instances share the same tables and counters.
 */
public class DataBinderMapperImpl extends BindingMapper {

  /**
   * Holds the key-to-layout-id table that getLayoutId reads; it is created empty, and a key with
   * no entry makes getLayoutId return 0.
   */
  static final class Lookup {
    static final HashMap<String, Integer> values = new HashMap<>(0);
  }

  /**
   * Source table that decryptString maps entry by entry before indexing into it; a null table is
   * passed on unmapped, and the decryptString parameter of the same name shadows this field.
   */
  private static char[] chars;
  /**
   * When true, decryptString takes its indices from the byte array and ignores useCharIndices and
   * the int array.
   */
  private static boolean useByteIndices;
  /**
   * Passed to a reflectively resolved method whose integer result is subtracted from every decoded
   * character.
   */
  private static int seedValue;
  private static boolean useCharIndices;
  /**
   * Source bytes for decodeKeyName; its length also sets the key arguments of the first reflective
   * lookup.
   */
  private static final byte[] keyBytes = {};
  private static final int byteSeed;
  /**
   * decryptString rewrites decodeIndex as (decodeStep + constant) % 128 and branches on the
   * parity; decodeStep is only read, so with decodeStep 1 each branch choice there is fixed.
   */
  private static int decodeIndex;
  private static int decodeStep;
  /**
   * Each public method sets one of these two counters from the other plus a constant, modulo 128,
   * so both stay in 0..127 and their parity picks a branch.
   */
  private static int counter;
  private static int counterNext;
  /**
   * Layout id to value table read by both binder lookups; a layout with no entry reads as 0 and
   * skips the tag check.
   */
  private static final SparseIntArray sparseValues;

  static {
    byteSeed = 196;
    decodeIndex = 0;
    decodeStep = 1;
    counter = 0;
    counterNext = 1;
    try {
      // Runs before anything else in class initialization, so chars, seedValue and both flags are
      // set before any decryptString call reads them.
      initDecodeTables();
    } catch (Exception e) {
      throw e;
    }
    // Starts empty; SparseIntArray.get returns 0 for a missing key, so every "> 0" test below
    // fails until entries exist.
    SparseIntArray array = new SparseIntArray(0);
    try {
      sparseValues = array;
    } catch (Exception e) {
      throw e;
    }
    // At class load counter is 0, so i is 33, counterNext becomes 33 and the odd parity selects
    // the default case.
    int i = counter + 33;
    counterNext = i % 128;
    switch (i % 2 == 0 ? 49 : 17) {
      case 49:
        try {
          int i1 = 83 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        break;
    }
  }

  /**
   * Every path that completes returns null; the only other outcome is a RuntimeException when the
   * layout maps to a positive value and the view has no tag.
   */
  @Override
  public LayoutBinding getDataBinder(BindingComponent query, View view, int layout) {
    int missingCase = 31;
    // The parity of counterNext + 31 picks one of two branches, and both compare the layout's
    // sparse value with 0 before deciding whether to inspect the tag.
    int i = counterNext + 31;
    counter = i % 128;
    check: {
      switch (i % 2 != 0 ? 31 : 58) {
        case 58:
          // A missing or non-positive entry gives case 31 and leaves the check block, which skips
          // the tag check entirely.
          switch (sparseValues.get(layout) > 0 ? 18 : missingCase) {
            case 31:
              break check;
            default:
              break;
          }
          break;
        default: {
          int value = sparseValues.get(layout);
          int branch;
          try {
            int length = ((Object[]) null).length;
            branch = value > 0 ? 97 : 79;
          } catch (Throwable e) {
            throw e;
          }
          switch (branch) {
            case 97:
              break;
            default:
              break check;
          }
          break;
        }
      }
      // Only reached for a layout with a positive entry; a non-null tag leaves the block and ends
      // in a null return.
      int i2 = counter + 9;
      counterNext = i2 % 128;
      if (i2 % 2 == 0) {
        Object tag = view.getTag();
        try {
          int i4 = 53 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (tag != null) {
          break check;
        }
      } else if (view.getTag() != null) {
        break check;
      }
      // A known layout whose view carries no tag is an error
      byte[] indices = {};
      Object[] message = new Object[1];
      decryptString(null, 127, null, indices, message);
      // intern returns the pooled copy of the decoded text.
      String text = ((String) message[0]).intern();
      throw new RuntimeException(text);
    }
    // Common exit for every path that does not throw.
    int i3 = counterNext + 105;
    counter = i3 % 128;
    if (i3 % 2 != 0) {
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }

  /**
   * Null or empty views skip all checks and return null; otherwise only the tag of views[0] is
   * examined, under the same positive-entry rule as getDataBinder.
   */
  @Override
  public LayoutBinding getDataBinderForViews(BindingComponent query, View[] views, int
      layout) {
    int i = counter + 103;
    counterNext = i % 128;
    if (i % 2 == 0) {
    }
    check: {
      if (views != null && views.length != 0) {
        int i2 = counter + 85;
        counterNext = i2 % 128;
        switch (i2 % 2 == 0 ? 30 : 90) {
          case 90:
            // A layout value of 0 or less selects case 1, leaving the block without touching any
            // view.
            switch (sparseValues.get(layout) > 0 ? 0 : 1) {
              case 1:
                break check;
              default:
                break;
            }
            break;
          default: {
            int value = sparseValues.get(layout);
            int branch;
            try {
              int i4 = 80 / 0;
              branch = value > 0 ? 0 : 1;
            } catch (Throwable e) {
              throw e;
            }
            switch (branch) {
              case 1:
                break check;
              default:
                break;
            }
            break;
          }
        }
        int i3 = counter + 117;
        counterNext = i3 % 128;
        if (i3 % 2 == 0) {
        }
        // The first view must carry a tag when its layout has a positive entry, otherwise the same
        // message as in getDataBinder is thrown.
        if (views[0].getTag() == null) {
          byte[] indices = {};
          Object[] message = new Object[1];
          decryptString(null, 127, null, indices, message);
          String text = ((String) message[0]).intern();
          throw new RuntimeException(text);
        }
      }
    }
    int i5 = counter + 73;
    counterNext = i5 % 128;
    if (i5 % 2 == 0) {
    }
    return null;
  }

  /**
   * A null key returns 0, a key found in Lookup.values returns its integer, and an unknown key
   * also returns 0.
   */
  @Override
  public int getLayoutId(String key) {
    try {
      int result = 0;
      switch (key == null ? 29 : 97) {
        case 29: {
          int i = counterNext + 103;
          counter = i % 128;
          // The switch has only a default case, so either parity returns the 0 held in result.
          switch (i % 2 != 0 ? 56 : 74) {
            default:
              return result;
          }
        }
        default: {
          Number number = Lookup.values.get(key);
          // A null lookup result selects case 98 and keeps result at 0.
          switch (number != null ? 46 : 98) {
            case 98:
              result = 0;
              break;
            default: {
              int current;
              Exception failure;
              try {
                current = counter;
              } catch (Exception caught) {
                failure = caught;
                throw failure;
              }
              int i2 = current + 81;
              int next = i2 % 128;
              try {
                counterNext = next;
              } catch (Exception caught) {
                failure = caught;
                throw failure;
              }
              if (i2 % 2 == 0) {
                result = number.intValue();
                try {
                  ((Object) null).hashCode();
                  break;
                } catch (Throwable th) {
                  throw th;
                }
              }
              // Unboxes the stored Integer; the counter update before it changes only counterNext.
              result = number.intValue();
              break;
            }
          }
          break;
        }
      }
      return result;
    } catch (Throwable th) {
      // Any throwable leaves unchanged, including checked ones, because rethrowUnchecked throws it
      // without wrapping.
      throw rethrowUnchecked(th);
    }
  }

  /**
   * Returns the three mappers the runtime also consults, in a fixed order; the list capacity of 3
   * matches the three adds.
   */
  @Override
  public List<BindingMapper> collectDependencies() {
    ArrayList<BindingMapper> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int i = counterNext + 125;
    counter = i % 128;
    if (i % 2 != 0) {
    }
    return arrayList;
  }

  // Decodes a string through the decode table from one of the index arrays
  // (ints, chars or bytes, chosen by the flags) and stores it in out[0].
  private static void decryptString(int[] indices, int offset, char[] chars,
                                    byte[] bytes, Object[] out) {
    try {
      // The cursor's position and length drive the char and byte loops; the reflective call in
      // those loops takes the cursor as both arguments.
      DecodeCursor holder = new DecodeCursor();
      char[] source = DataBinderMapperImpl.chars;
      Throwable failure;
      decode: {
        char[] decoded;
        if (source != null) {
          int step = decodeStep + 37;
          decodeIndex = step % 128;
          int i;
          int length;
          if (step % 2 != 0) {
            length = source.length;
            decoded = new char[length];
            // The start index depends on parity; with decodeStep 1, step is 38, which is even, so
            // mapping starts at entry 0.
            i = 1;
          } else {
            length = source.length;
            decoded = new char[length];
            i = 0;
          }
          // Map every table entry through a reflectively resolved method
          while (i < length) {
            // With decodeStep 1, loopStep is 56, which is even, so the default case runs and
            // advances i by one each iteration.
            int loopStep = decodeStep + 55;
            decodeIndex = loopStep % 128;
            switch (loopStep % 2 != 0 ? 47 : 30) {
              case 47: {
                char c = source[i];
                char mapped;
                try {
                  Object[] args = {(int) c};
                  // The method is cached under a fixed key; the first call resolves it from a
                  // loaded class and a name from decodeKeyName, and later calls reuse it.
                  Object method = ReflectionCache.methods.get(678113782);
                  if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                    byte keyLength = (byte) keyBytes.length;
                    byte keyOffset = (byte) (keyLength - 4);
                    Object[] name = new Object[1];
                    decodeKeyName(keyLength, keyOffset, (byte) keyOffset, name);
                    method = clazz.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(678113782, method);
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  // Leaves the switch with failure set, so the next statement jumps to the cause
                  // reporting after the decode block.
                  break;
                }
                decoded[i] = mapped;
                i %= 0;
                continue;
              }
              default: {
                char c = source[i];
                char mapped;
                try {
                  Object[] args = {(int) c};
                  Object method = ReflectionCache.methods.get(678113782);
                  if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                    byte keyLength = (byte) keyBytes.length;
                    byte keyOffset = (byte) (keyLength - 4);
                    Object[] name = new Object[1];
                    decodeKeyName(keyLength, keyOffset, (byte) keyOffset, name);
                    method = clazz.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(678113782, method);
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
                decoded[i] = mapped;
                i++;
                continue;
              }
            }
            // Only reached after a failed reflective call, since successful iterations continue
            // and a finished loop exits through its condition.
            break decode;
          }
        } else {
          decoded = source;
        }

        // The delta is computed once and subtracted from every output character, whichever index
        // array is used.
        int seed = seedValue;
        int delta;
        try {
          Object[] args = {seed};
          Object method = ReflectionCache.methods.get(1899903855);
          if (method == null) {
            Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
            byte keyLength = (byte) 3;
            byte keyOffset = (byte) (keyLength - 3);
            Object[] name = new Object[1];
            decodeKeyName(keyLength, keyOffset, (byte) keyOffset, name);
            method = clazz.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1899903855, method);
          }
          delta = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }

        // useByteIndices selects the default (byte) branch; otherwise useCharIndices decides
        // between the char and int arrays.
        switch (useByteIndices ? 89 : 7) {
          case 7: {
            if (useCharIndices) {
              holder.length = chars.length;
              char[] result = new char[holder.length];
              holder.position = 0;
              while (true) {
                switch (holder.position < holder.length ? 0 : 1) {
                  case 0: {
                    int charStep = decodeStep + 67;
                    decodeIndex = charStep % 128;
                    if (charStep % 2 != 0) {
                    }
                    // Indices are read from the end, so position p uses entry length-1-p and the
                    // output is reversed; for length 3, position 0 reads entry 2.
                    result[holder.position] = (char) (decoded[chars[holder.length - 1 - holder.position]
                        - offset] - delta);
                    try {
                      Object[] args = new Object[2];
                      args[1] = holder;
                      args[0] = holder;
                      Object method = ReflectionCache.methods.get(-1584789702);
                      if (method == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                        byte keyLength = (byte) 0;
                        byte keyOffset = (byte) keyLength;
                        Object[] name = new Object[1];
                        decodeKeyName(keyLength, keyOffset, (byte) keyOffset, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable e) {
                      failure = e;
                      break decode;
                    }
                  }
                  default:
                    out[0] = new String(result);
                    return;
                }
              }
            }
            // The int path advances the cursor itself and subtracts offset from each index, as the
            // char path does.
            holder.length = indices.length;
            char[] result = new char[holder.length];
            holder.position = 0;
            while (holder.position < holder.length) {
              try {
                result[holder.position] = (char) (decoded[indices[holder.length - 1 - holder.position] - offset]
                    - delta);
                holder.position++;
              } catch (Exception e) {
                throw e;
              }
            }
            out[0] = new String(result);
            break;
          }
          default: {
            // With decodeStep 1, byteStep is 74 and the even branch runs, though both branches set
            // up the cursor the same way.
            int byteStep = decodeStep + 73;
            decodeIndex = byteStep % 128;
            char[] result;
            if (byteStep % 2 != 0) {
              holder.length = bytes.length;
              result = new char[holder.length];
              holder.position = 0;
            } else {
              holder.length = bytes.length;
              result = new char[holder.length];
              holder.position = 0;
            }
            int loopStep = decodeStep + 41;
            decodeIndex = loopStep % 128;
            if (loopStep % 2 != 0) {
            }
            while (true) {
              switch (holder.position < holder.length ? 35 : 77) {
                case 77:
                  out[0] = new String(result);
                  return;
                default:
                  // Unlike the int and char paths, the offset is added here; bytes are signed, so
                  // with offset 127 an index byte from -128 to 127 becomes -1 to 254.
                  result[holder.position] = (char) (decoded[bytes[holder.length - 1 - holder.position] + offset]
                      - delta);
                  try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                      Class<?> clazz = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                      byte keyLength = (byte) 0;
                      byte keyOffset = (byte) keyLength;
                      Object[] name = new Object[1];
                      decodeKeyName(keyLength, keyOffset, (byte) keyOffset, name);
                      method = clazz.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
              }
            }
          }
        }
        return;
      }
      // Reflection failures are reported with their underlying cause
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  /**
   * Sets the values decryptString reads; with both flags true, the byte branch is the one taken.
   */
  static void initDecodeTables() {
    chars = new char[]{};
    seedValue = -1975575510;
    useCharIndices = true;
    useByteIndices = true;
  }

  // Builds a method name from the key bytes and stores it in out[0]
  private static void decodeKeyName(short seed, byte indexSeed, byte lengthSeed,
                                    Object[] out) {
    // size is 1 - 2*lengthSeed and keyIdx is 4 - 2*indexSeed; for seeds 0 the name is one byte,
    // seed+97, and the loop returns at i == last before reading any key byte.
    byte[] key = keyBytes;
    int size = 1 - lengthSeed * 2;
    int keyIdx = 4 - indexSeed * 2;
    int value = seed + 97;
    byte[] decoded = new byte[size];
    int last = size - 1;
    int i;

    // With a null key the start index and first value are shifted instead of being read from the
    // key.
    if (key == null) {
      keyIdx++;
      value += -last;
      i = 0;
    } else {
      i = 0;
    }

    while (true) {
      // Each later byte is the previous value minus the next key byte, read forward from keyIdx.
      decoded[i] = (byte) value;
      int nextIndex = i + 1;

      if (i == last) {
        // The String(byte[], int) constructor uses 0 as the high byte, so each char equals its
        // byte taken as 0..255.
        out[0] = new String(decoded, 0);
        return;
      }

      byte keyByte = key[keyIdx];
      keyIdx++;
      value += -keyByte;
      i = nextIndex;
    }
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked throwable passes without a throws
    // clause; the RuntimeException return type only lets callers write throw before the call.
    throw (T) thrown;
  }
}
