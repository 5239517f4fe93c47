/*
 * Maps Android layout resource IDs and root-view tags to generated binding objects for six payment
 * screen layouts, and lists three other mappers as dependencies. createBinding turns a layout ID
 * into an internal number from 1 to 6 through layoutIds. It then compares the root view's tag with
 * strings built by decodeString or decodeStringWithKeys. A match returns the binding, a mismatch
 * throws IllegalArgumentException, and a null tag throws RuntimeException. getLayoutId goes the
 * other way through the nested LayoutTags map, filled once in its static initializer. The decoders
 * reach their helpers by reflection and cache each Method in ReflectionCache.methodCache under a
 * fixed integer key, and nearly every method steps the shared static counters modulo 128.
 */
package ro.fenbeto.aliaspay;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.ActivityAliasPayListBindingImpl;
import shared.ActivityAliasPayNoCardsBindingImpl;
import shared.ActivityAliasPaySelectCardBindingImpl;
import shared.ActivityAliasPaySelectCardVariantBindingImpl;
import shared.ActivityAliasPaySettingsBindingImpl;
import shared.ActivityAliasPayWithCardsBindingImpl;
import shared.BinderMapper;
import shared.BindingComponent;
import o.DecodeState;
import shared.LayoutBinding;
import shared.LoopCounter;
import o.PairDecodeState;
import o.ReflectionCache;
import shared.ViewAliasPayListItemBindingImpl;

import ro.fenbeto.pay.R;

/**
 * Every field is static, so all instances share the decoding keys, the tables and the counters.
 * The overrides are the entry points the BinderMapper contract exposes.
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Used in two forms: passed as-is to the reflective length helper in decodeStringWithKeys, and
   * XOR-masked with a long constant when it is added to table entries to form a length.
   */
  private static int mixKey;

  /**
   * Source characters for decodeString. Each call remaps every char into a fresh copy and slices
   * that copy, so charTable itself is never modified by a decode.
   */
  private static char[] charTable;

  /**
   * Passed as the third argument to the reflective helper that emits the first character of each
   * keyed decode.
   */
  private static int seedValue;

  /**
   * Read by decodeStringWithKeys only when the length helper returns -1 and byteTable is null, or
   * when the per-character loop finds no byte table.
   */
  private static short[] shortTable;

  /**
   * Masked start offset for table reads; combined with the caller's startIndex to locate the
   * length entry and the first character.
   */
  private static int readKey;

  /**
   * Delta-encoded bytes for decodeStringWithKeys; entries are XOR-masked with a long constant
   * before use, and the cast to byte keeps only the low 8 bits.
   */
  private static byte[] byteTable;

  /**
   * Delta table read by decodeMethodName.
   */
  private static final byte[] emptyBytes = {};

  private static final int magicOffset;

  /**
   * indexA and indexB are the decoders' counters; each update adds a constant to one and stores
   * the result modulo 128 in the other, and the parity picks between branches.
   */
  private static int indexA;

  private static int indexB;

  /**
   * cursor and cursorNext play the same role for the public methods, so every call to them changes
   * the values the next call sees.
   */
  private static int cursor;

  private static int cursorNext;

  /**
   * Keys are R.layout IDs and values are the internal numbers 1 to 6 used by the switch in
   * createBinding. SparseIntArray.get returns 0 for a missing key, and 0 is what marks a layout as
   * unknown.
   */
  private static final SparseIntArray layoutIds;

  static {
    magicOffset = 80;
    indexA = 0;
    indexB = 1;
    cursor = 0;
    cursorNext = 1;
    // Must run before any decode, because both decoders read the tables and keys that initKeys
    // assigns.
    initKeys();
    // The capacity of 6 matches the six layouts put below.
    layoutIds = new SparseIntArray(6);
    layoutIds.put(R.layout.activity_alias_pay_list, 1);
    layoutIds.put(R.layout.activity_alias_pay_no_cards, 2);
    layoutIds.put(R.layout.activity_alias_pay_select_card, 3);
    layoutIds.put(R.layout.activity_alias_pay_settings, 4);
    layoutIds.put(R.layout.activity_alias_pay_with_cards, 5);
    layoutIds.put(R.layout.view_alias_pay_list_item, 6);
    // Counter updates that only change the static state.
    int next = cursorNext + 3;
    cursor = next % 128;
    if (next % 2 != 0) {
    }
  }

  /**
   * Returns null for unknown layouts. Otherwise it requires a non-null root tag equal to one of
   * the expected strings for that layout. Example: R.layout.activity_alias_pay_settings maps to 4,
   * so the tag is checked against the string decoded in case 4.
   */
  @Override
  public LayoutBinding createBinding(BindingComponent component, View view,
      int layoutId) {
    int next = cursorNext + 95;
    cursor = next % 128;
    int localizedLayoutId;
    // The counter parity only picks which branch does the lookup; in both branches an absent
    // layout returns null before the view is touched.
    switch (next % 2 != 0 ? 0 : 1) {
      case 0:
        localizedLayoutId = layoutIds.get(layoutId);
        try {
          int unused = 40 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (localizedLayoutId > 0) {
          break;
        }
        return null;
      default:
        // Yields 0 for layouts this mapper does not know; any value at or below 0 returns null.
        localizedLayoutId = layoutIds.get(layoutId);
        switch (localizedLayoutId > 0 ? 3 : 78) {
          case 78:
            return null;
          default:
            break;
        }
        break;
    }
    int step = cursor + 55;
    cursorNext = step % 128;
    // The labelled block separates the null-tag path, which breaks out to the RuntimeException
    // after it, from the tag comparison in the switch.
    tagCheck: {
      Object viewTag;
      switch (step % 2 == 0 ? 88 : 9) {
        case 88:
          viewTag = view.getTag();
          try {
            int unused = 96 / 0;
          } catch (Throwable e) {
            throw e;
          }
          if (viewTag != null) {
            break;
          }
          break tagCheck;
        default:
          // Only the root view's tag is checked; child views are not inspected here.
          viewTag = view.getTag();
          if (viewTag != null) {
            break;
          }
          break tagCheck;
      }
      // localizedLayoutId is always 1 to 6 at this point, because layoutIds holds only those
      // values and 0 returned earlier. The default case is therefore not reached from the shown
      // table.
      switch (localizedLayoutId) {
        case 1: {
          // Each byte is a per-character flag for decodeString: 1 sends that character through one
          // two-argument helper and any other value through a different one.
          byte[] flags = {1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1,
              0, 1, 1, 1};
          int[] params = {};
          Object[] result = new Object[1];
          decodeString(flags, params, false, result);
          // String.equals compares content, so a tag that is not a String never matches and falls
          // through to the exception.
          if (((String) result[0]).intern().equals(viewTag)) {
            return new ActivityAliasPayListBindingImpl(component, view);
          }
          byte[] errorFlags = {};
          int[] errorParams = {};
          Object[] errorResult = new Object[1];
          decodeString(errorFlags, errorParams, false, errorResult);
          String prefix = ((String) errorResult[0]).intern();
          // The exception text is a decoded prefix followed by the tag's string form, so the
          // offending tag appears in the message.
          String message = new StringBuilder(prefix).append(viewTag).toString();
          throw new IllegalArgumentException(message);
        }
        case 2: {
          Object[] result = new Object[1];
          // The five arguments are seed, xorKey, startIndex, addKey and lengthKey for
          // decodeStringWithKeys; they are tied to table contents and must change with them.
          decodeStringWithKeys(1696655308, (byte) -113, -1727237226, (short) 0, -62, result);
          if (((String) result[0]).intern().equals(viewTag)) {
            return new ActivityAliasPayNoCardsBindingImpl(component, view);
          }
          Object[] errorResult = new Object[1];
          decodeStringWithKeys(1696655284, (byte) -54, -1727237191, (short) 0, -36, errorResult);
          String prefix = ((String) errorResult[0]).intern();
          String message = new StringBuilder(prefix).append(viewTag).toString();
          throw new IllegalArgumentException(message);
        }
        // This layout accepts two tags, tried in order. The first yields the plain select-card
        // binding and the second the variant binding; LayoutTags maps two tags to the same layout
        // to match.
        case 3: {
          byte[] flags = {};
          int[] params = {};
          Object[] result = new Object[1];
          decodeString(flags, params, true, result);
          if (((String) result[0]).intern().equals(viewTag)) {
            return new ActivityAliasPaySelectCardBindingImpl(component, view);
          }
          // Tried only after the first tag failed, so a tag equal to both strings would always
          // pick the first binding.
          Object[] variantResult = new Object[1];
          decodeStringWithKeys(1696655308, (byte) 39, -1727237271, (short) 0, -52, variantResult);
          if (((String) variantResult[0]).intern().equals(viewTag)) {
            return new ActivityAliasPaySelectCardVariantBindingImpl(component, view);
          }
          byte[] errorFlags = {};
          int[] errorParams = {};
          Object[] errorResult = new Object[1];
          decodeString(errorFlags, errorParams, true, errorResult);
          String prefix = ((String) errorResult[0]).intern();
          String message = new StringBuilder(prefix).append(viewTag).toString();
          throw new IllegalArgumentException(message);
        }
        case 4: {
          byte[] flags = {1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1,
              0, 0, 1, 1, 0, 0, 0, 1};
          int[] params = {};
          Object[] result = new Object[1];
          decodeString(flags, params, true, result);
          if (((String) result[0]).intern().equals(viewTag)) {
            return new ActivityAliasPaySettingsBindingImpl(component, view);
          }
          Object[] errorResult = new Object[1];
          decodeStringWithKeys(1696655284, (byte) -16, -1727237332, (short) 0, -36, errorResult);
          String prefix = ((String) errorResult[0]).intern();
          String message = new StringBuilder(prefix).append(viewTag).toString();
          throw new IllegalArgumentException(message);
        }
        case 5: {
          Object[] result = new Object[1];
          decodeStringWithKeys(1696655308, (byte) 80, -1727237432, (short) 0, -60, result);
          if (((String) result[0]).intern().equals(viewTag)) {
            return new ActivityAliasPayWithCardsBindingImpl(component, view);
          }
          Object[] errorResult = new Object[1];
          decodeStringWithKeys(1696655284, (byte) -72, -1727237395, (short) 0, -34, errorResult);
          String prefix = ((String) errorResult[0]).intern();
          String message = new StringBuilder(prefix).append(viewTag).toString();
          throw new IllegalArgumentException(message);
        }
        case 6: {
          Object[] result = new Object[1];
          decodeStringWithKeys(1696655308, (byte) -95, -1727237522, (short) 0, -65, result);
          if (((String) result[0]).intern().equals(viewTag)) {
            return new ViewAliasPayListItemBindingImpl(component, view);
          }
          Object[] errorResult = new Object[1];
          decodeStringWithKeys(1696655284, (byte) -104, -1727237490, (short) 0, -39, errorResult);
          String prefix = ((String) errorResult[0]).intern();
          String message = new StringBuilder(prefix).append(viewTag).toString();
          throw new IllegalArgumentException(message);
        }
        default:
          return null;
      }
    }
    // Reached only when the root view's tag was null.
    byte[] missingTagFlags = {};
    int[] missingTagParams = {};
    Object[] missingTagResult = new Object[1];
    decodeString(missingTagFlags, missingTagParams, false, missingTagResult);
    String missingTagMessage = ((String) missingTagResult[0]).intern();
    throw new RuntimeException(missingTagMessage);
  }

  /**
   * Always returns null unless it throws. It throws RuntimeException only when views is non-null
   * and non-empty, the layout is known and views[0] has a null tag; every other combination falls
   * through to the final return null.
   */
  @Override
  public LayoutBinding createMultiViewBinding(BindingComponent component,
      View[] views, int layoutId) {
    int next = cursor + 123;
    cursorNext = next % 128;
    if (next % 2 == 0) {
    }
    if (views != null) {
      viewsCheck: switch (views.length != 0 ? 0 : 1) {
        case 0: {
          int step = cursor + 101;
          cursorNext = step % 128;
          if (step % 2 == 0) {
          }
          // get yields 0 for an unknown layout, which takes case 26 and skips the tag check
          // entirely.
          switch (layoutIds.get(layoutId) > 0 ? 20 : 26) {
            case 26:
              break;
            default: {
              int check = cursor + 31;
              cursorNext = check % 128;
              // Both parity branches test the same condition; a non-null tag on the first view
              // breaks out of viewsCheck straight to return null.
              switch (check % 2 == 0 ? 55 : 12) {
                case 12:
                  if (views[0].getTag() == null) {
                    break;
                  }
                  break viewsCheck;
                default:
                  if (views[0].getTag() == null) {
                    break;
                  }
                  break viewsCheck;
              }
              byte[] flags = {};
              int[] params = {};
              Object[] result = new Object[1];
              decodeString(flags, params, false, result);
              String message = ((String) result[0]).intern();
              throw new RuntimeException(message);
            }
          }
          break;
        }
        default:
          break;
      }
    }
    int last = cursor + 121;
    cursorNext = last % 128;
    if (last % 2 == 0) {
    }
    return null;
  }

  /**
   * Resolves a tag to a layout resource ID through LayoutTags.layoutMap, and yields 0 when the tag
   * is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    int zero = 0;
    int next = cursorNext + 53;
    cursor = next % 128;
    if (next % 2 != 0) {
    }
    int layoutId;
    switch (tag == null ? 62 : 37) {
      case 62: {
        int step = cursorNext + 75;
        cursor = step % 128;
        switch (step % 2 != 0 ? 10 : 29) {
          case 10:
            layoutId = 1;
            break;
          default:
            layoutId = 0;
            break;
        }
        break;
      }
      default: {
        // Reading LayoutTags.layoutMap triggers the nested class's static initializer on first
        // use, so the first lookup also pays for decoding every tag.
        Integer mapped = LayoutTags.layoutMap.get(tag);
        layoutId = mapped != null ? mapped.intValue() : 0;
        int step = cursor + 13;
        cursorNext = step % 128;
        switch (step % 2 != 0 ? 1 : zero) {
          case 0:
            try {
              int unused = 34 / 0;
              break;
            } catch (Throwable e) {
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

  /**
   * Each call builds new instances of the three dependency mappers in a fixed order; the list is
   * not cached, so callers get a fresh mutable list each time.
   */
  @Override
  public List<BinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<BinderMapper> list = new ArrayList<BinderMapper>(3);
    androidx.databinding.library.baseAdapters.DataBinderMapperImpl dataBinder =
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
    list.add(dataBinder);
    com.lanranex.evamsdk.DataBinderMapperImpl dataBinder1 =
        new com.lanranex.evamsdk.DataBinderMapperImpl();
    list.add(dataBinder1);
    ro.fenbeto.commons.DataBinderMapperImpl dataBinder2 =
        new ro.fenbeto.commons.DataBinderMapperImpl();
    list.add(dataBinder2);
    int next = cursorNext + 3;
    cursor = next % 128;
    if (next % 2 != 0) {
    }
    return list;
  }

  // Decodes a string from the char table into out[0]; params holds offset, length, shift flag and rotation.
  private static void decodeString(byte[] flags, int[] params, boolean reverse,
      Object[] out) {
    try {
      // counter.index drives both the flag loop and the reverse loop. In the flag loop nothing but
      // the reflective call at the end of each step changes it, so that helper must advance it or
      // the loop will not end.
      LoopCounter counter = new LoopCounter();
      // params must hold at least four ints: slice offset, slice length, shift amount and
      // rotation.
      int offset = params[0];
      int length = params[1];
      int shiftFlag = params[2];
      int rotation = params[3];
      // When charTable is non-null, each char is first remapped through a cached one-argument
      // helper into a new array, and that array becomes the source for slicing.
      char[] source = charTable;
      Throwable failure;
      decode: {
        if (source != null) {
          int step = indexA + 123;
          indexB = step % 128;
          char[] converted;
          int position;
          int sourceLength;
          // Both branches allocate the same array; the parity test only advances indexB.
          if (step % 2 == 0) {
            sourceLength = source.length;
            converted = new char[sourceLength];
            position = 0;
          } else {
            sourceLength = source.length;
            converted = new char[sourceLength];
            position = 0;
          }
          while (position < sourceLength) {
            int loopStep = indexA + 99;
            indexB = loopStep % 128;
            if (loopStep % 2 == 0) {
              char original = source[position];
              char mapped;
              try {
                Object[] args = {(int) original};
                Object method = ReflectionCache.methodCache.get(26989468);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeMethodName(zero, zeroCopy, zeroCopy, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(26989468, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Any failure leaves the decode block. After the block the cause is rethrown when
                // the Throwable wraps one, as InvocationTargetException does for exceptions thrown
                // by the invoked helper.
                failure = e;
                break decode;
              }
              converted[position] = mapped;
              position /= 0;
              continue;
            }
            // The Method is built once: its owner class comes from ReflectionCache.loadClass and
            // its name from decodeMethodName, and then it is stored under its key so later chars
            // and later calls reuse it.
            char original = source[position];
            char mapped;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionCache.methodCache.get(26989468);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeMethodName(zero, zeroCopy, zeroCopy, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(26989468, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            converted[position] = mapped;
            position++;
          }
          source = converted;
        }
        // Copies length chars starting at offset; System.arraycopy throws
        // IndexOutOfBoundsException if offset plus length runs past the source.
        char[] slice = new char[length];
        System.arraycopy(source, offset, slice, 0, length);
        char[] decoded;
        // A null flags array keeps the slice as-is. Otherwise flags must be at least length long,
        // and each output char depends on the previous output. Example with flags {1, 0}: char 0
        // goes to the helper under key 1317125068 with previous '\0', and char 1 goes to the one
        // under 253592377 with previous set to decoded[0].
        if (flags != null) {
          decoded = new char[length];
          char previous = '\0';
          counter.index = 0;
          while (true) {
            switch (counter.index < length ? 0 : 1) {
              case 1:
                break;
              default:
                switch (flags[counter.index] == 1 ? 0 : 1) {
                  case 1: {
                    int target = counter.index;
                    char value = slice[counter.index];
                    char mapped;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) value;
                      Object method = ReflectionCache.methodCache.get(253592377);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(253592377, method);
                      }
                      mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decode;
                    }
                    decoded[target] = mapped;
                    break;
                  }
                  default: {
                    int step = indexA + 111;
                    indexB = step % 128;
                    if (step % 2 == 0) {
                    }
                    int target = counter.index;
                    int sourceIndex = counter.index;
                    char value = slice[sourceIndex];
                    char mapped;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) value;
                      Object method = ReflectionCache.methodCache.get(1317125068);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                        byte zero = (byte) 0;
                        byte nameBase = (byte) emptyBytes.length;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) zero, nameBase, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1317125068, method);
                      }
                      mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      // This branch unwraps and rethrows directly instead of leaving through
                      // failure; the outer catch still passes the Throwable through
                      // rethrowUnchecked, so callers see the same exception either way.
                      Throwable cause = e.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e;
                    }
                    decoded[target] = mapped;
                    break;
                  }
                }
                // Chaining uses the transformed char, not the raw slice char, so a change to one
                // output shifts all later ones.
                previous = decoded[counter.index];
                try {
                  Object[] args = new Object[2];
                  args[1] = counter;
                  args[0] = counter;
                  Object method = ReflectionCache.methodCache.get(-1571968791);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1571968791, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
            }
            break;
          }
        } else {
          decoded = slice;
        }
        // This is a left rotation by rotation places, and rotation must not exceed length.
        // Example: "abcde" with rotation 2 becomes "cdeab", because buffer[2..5) moves to the
        // front and buffer[0..2) to the end.
        if (rotation > 0) {
          char[] buffer = new char[length];
          System.arraycopy(decoded, 0, buffer, 0, length);
          System.arraycopy(buffer, 0, decoded, length - rotation, rotation);
          System.arraycopy(buffer, rotation, decoded, 0, length - rotation);
        }
        // Runs after rotation, so the order matters. Continuing the example, "cdeab" reverses to
        // "baedc", which differs from rotating the reversed text.
        if (reverse) {
          char[] reversed = new char[length];
          counter.index = 0;
          while (true) {
            switch (counter.index < length ? 1 : 0) {
              case 0: {
                int step = indexB + 77;
                indexA = step % 128;
                if (step % 2 != 0) {
                  decoded = reversed;
                  break;
                }
                decoded = reversed;
                break;
              }
              default:
                reversed[counter.index] = decoded[length - counter.index - 1];
                counter.index++;
                continue;
            }
            break;
          }
        }
        // The flag and the amount are the same value, params[2], so any positive value shifts
        // every char down by that much. Example: params[2] of 3 turns 'd' into 'a'; the
        // subtraction wraps within char range on underflow.
        if (shiftFlag > 0) {
          counter.index = 0;
          while (counter.index < length) {
            decoded[counter.index] = (char) (decoded[counter.index] - params[2]);
            counter.index++;
            int step = indexA + 39;
            indexB = step % 128;
            if (step % 2 == 0) {
            }
          }
        }
        out[0] = new String(decoded);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable e) {
      // Lets checked Throwables escape a method that declares none; the catch also sees exceptions
      // from the rethrows above and simply passes them on.
      throw rethrowUnchecked(e);
    }
  }

  // Decodes a string from the byte or short table, keyed by the given values, into out[0].
  private static void decodeStringWithKeys(int seed, byte xorKey, int startIndex,
      short addKey, int lengthKey, Object[] out) {
    try {
      // DecodeState carries position, current, previous and count. It is also handed to the
      // reflective start helper, which must set state.current, because that value is appended
      // right after the call.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int keyMask = mixKey;
      Throwable failure;
      decode: {
        int count;
        // The helper combines lengthKey with mixKey into the string length. A result of -1 means
        // the length is stored in a table instead; the same helper later turns startIndex and
        // readKey into the table index.
        try {
          Object[] args = new Object[2];
          args[1] = keyMask;
          args[0] = lengthKey;
          Object method = ReflectionCache.methodCache.get(-2013912985);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte zero = (byte) 0;
            byte zeroCopy = zero;
            Object[] name = new Object[1];
            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 9), name);
            method = owner.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(-2013912985, method);
          }
          count = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        int usesTable;
        if (count == -1) {
          usesTable = 1;
        } else {
          usesTable = 0;
        }
        // When the helper gave a usable count, this switch breaks at once and the table branches
        // are skipped.
        switch (usesTable != 0 ? 0 : 1) {
          case 1:
            break;
          default: {
            byte[] table = byteTable;
            // Each byte is remapped through a cached one-argument helper into a copy, and a
            // non-null result selects the byte-table length path. The length itself is then read
            // from byteTable through keys.
            if (table != null) {
              int tableLength = table.length;
              byte[] converted = new byte[tableLength];
              int index = 0;
              while (true) {
                switch (index < tableLength ? 0 : 1) {
                  case 1:
                    table = converted;
                    break;
                  default: {
                    byte original = table[index];
                    byte mapped;
                    try {
                      Object[] args = {(int) original};
                      Object method = ReflectionCache.methodCache.get(26780931);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 7), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(26780931, method);
                      }
                      mapped = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e;
                    }
                    converted[index] = mapped;
                    index++;
                    continue;
                  }
                }
                break;
              }
            }
            if (table != null) {
              int step = indexA + 7;
              indexB = step % 128;
              int parity = step % 2;
              byte[] keys = byteTable;
              int keyIndex = readKey;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = keyIndex;
                args[0] = startIndex;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                  byte zero = (byte) 0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 9), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-2013912985, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              byte adjusted = (byte) ((byte) (int) (keys[tableIndex] ^ 0x264559edf55e2f5eL)
                  + (int) (mixKey ^ 0x264559edf55e2f5eL));
              int parityStep = indexA + 17;
              indexB = parityStep % 128;
              if (parityStep % 2 == 0) {
              }
              count = adjusted;
              break;
            }
            // Short-table form of the same length calculation, taken when byteTable is null; it is
            // indexed at masked readKey plus startIndex.
            count = (short) ((short) (int) (shortTable[(int) (readKey
                ^ 0x264559edf55e2f5eL) + startIndex] ^ 0x264559edf55e2f5eL)
                + (int) (mixKey ^ 0x264559edf55e2f5eL));
            break;
          }
        }
        // The string is empty when count is not positive; builder stays empty and out[0] becomes
        // "".
        if (count > 0) {
          // Characters are read backwards from this start. Example: if masked readKey plus
          // startIndex is 10 and count is 5, base is 13, or 14 when the length came from a table.
          int base = (int) (readKey ^ 0x264559edf55e2f5eL) + (startIndex + count - 2);
          int extra;
          switch (usesTable != 0 ? 94 : 15) {
            case 94: {
              int step = indexA + 89;
              indexB = step % 128;
              if (step % 2 == 0) {
              }
              extra = 1;
              break;
            }
            default:
              extra = 0;
              break;
          }
          state.position = extra + base;
          // The start helper receives the state, seed, seedValue and the builder, and returns the
          // builder; its char is appended here rather than by the helper.
          int seedKey = seedValue;
          Object first;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seedKey;
            args[1] = seed;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-225920088);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte zeroCopy = zero;
              Object[] name = new Object[1];
              decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(-225920088, method);
            }
            first = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) first).append(state.current);
          state.previous = state.current;
          byte[] table = byteTable;
          byte[] converted;
          if (table != null) {
            int tableLength = table.length;
            converted = new byte[tableLength];
            int index = 0;
            while (true) {
              switch (index < tableLength ? 1 : 0) {
                case 1:
                  // Only whether this masked copy is non-null is used, through hasTable;
                  // characters are read from byteTable itself.
                  converted[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                  index++;
                  continue;
                default:
                  break;
              }
              break;
            }
          } else {
            converted = table;
          }
          int hasTable = converted != null ? 1 : 0;
          // Starts at 1 because the first char is already appended, so the loop adds count minus 1
          // chars.
          state.count = 1;
          while (state.count < count) {
            if (hasTable != 0) {
              int step = indexB + 49;
              indexA = step % 128;
              switch (step % 2 != 0 ? 1 : 0) {
                // Each char is a delta on the one before: ((masked entry + addKey) ^ xorKey) +
                // previous. Example: masked entry 3, addKey 0, xorKey 0 and previous 'a' give 3 +
                // 97 = 100, which is 'd'. position-- walks the table downward.
                case 0:
                  state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                      ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
                  break;
                default: {
                  byte[] keys = byteTable;
                  int keyIndex = state.position;
                  state.position = keyIndex * 0;
                  byte scaled = (byte) (int) (keys[keyIndex] * 2757709225393008478L);
                  state.current = (char) (state.previous % ((byte) (scaled - addKey) ^ xorKey));
                  break;
                }
              }
            } else {
              // The same delta formula over shortTable, with a short cast in place of byte, so
              // deltas can range over 16 bits.
              state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                  ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // All characters, the first included, went into the same builder.
        out[0] = builder.toString();
        return;
      }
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
   * Called from the static initializer before layoutIds is built. Each call assigns fresh arrays,
   * so calling it again resets the tables and keys to these values.
   */
  static void initKeys() {
    readKey = -1817337140;
    mixKey = -178376900;
    seedValue = 1870739454;
    byteTable = new byte[] {};
    charTable = new char[] {};
  }

  // Builds a reflective method name from the delta table into out[0].
  private static void decodeMethodName(byte count, short start, byte base,
      Object[] out) {
    // The first char value is 111 minus base and the name has count * 4 + 1 bytes; start sets
    // where reading begins in the delta table. With count 0 the length is 1 and the loop writes
    // one byte and returns before reading any delta.
    int value = 111 - base;
    int length = count * 4 + 1;
    int index = -1;
    int position = 4 - start * 4;
    byte[] deltas = emptyBytes;
    byte[] result = new byte[length];
    int last = length - 1;
    if (deltas == null) {
      position++;
      value += last;
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int) constructor sets each char to (hibyte << 8) | (b & 0xff); with
        // hibyte 0, bytes map to chars 0 to 255 without a charset.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = deltas[position];
      position++;
      value += delta;
    }
  }

  /**
   * Generic erasure makes the cast unchecked, so any Throwable propagates from a method with no
   * throws clause. The RuntimeException return type lets callers write throw rethrowUnchecked(e),
   * so the compiler sees the path end; the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId, built once when the class is first
   * initialized. Its counters and emptyBytes are separate from the outer class's fields of the
   * same names.
   */
  static final class LayoutTags {
    private static char charKeyA;

    private static char charKeyB;

    private static char charKeyC;

    private static char charKeyD;

    private static final byte[] emptyBytes = {};

    /**
     * Set to 1 in the static block; decodeChars derives decodeClassName's count and start from it.
     */
    private static final int magicOffset;

    private static int indexA;

    private static int indexB;

    private static int cursorNext;

    private static int cursor;

    /**
     * Seven entries from six layouts: two decoded tags both map to the select-card layout,
     * matching the two tag checks in createBinding's case 3.
     */
    static final HashMap<String, Integer> layoutMap;

    static {
      magicOffset = 1;
      indexA = 0;
      indexB = 1;
      cursorNext = 0;
      cursor = 1;
      // Must run before the decodeChars calls below, because decoding reads charKeyA to charKeyD.
      initCharKeys();
      // Capacity 7 matches the seven puts below.
      layoutMap = new HashMap<>(7);
      char[] byteP11 = {};
      Object[] propmap = new Object[1];
      // The second argument is the number of chars kept from the decoded array, so it fixes the
      // tag's length.
      decodeChars(byteP11, 32, propmap);
      layoutMap.put(((String) propmap[0]).intern(),
          R.layout.activity_alias_pay_list);
      char[] byteP12 = {};
      Object[] propmap1 = new Object[1];
      decodeChars(byteP12, 36, propmap1);
      layoutMap.put(((String) propmap1[0]).intern(),
          R.layout.activity_alias_pay_no_cards);
      char[] byteP13 = {};
      Object[] propmap2 = new Object[1];
      decodeChars(byteP13, 39, propmap2);
      layoutMap.put(((String) propmap2[0]).intern(),
          R.layout.activity_alias_pay_select_card);
      char[] byteP14 = {};
      Object[] propmap3 = new Object[1];
      decodeChars(byteP14, 46, propmap3);
      // Second key for the select-card layout, mirroring the variant tag checked in createBinding.
      layoutMap.put(((String) propmap3[0]).intern(),
          R.layout.activity_alias_pay_select_card);
      char[] byteP15 = {};
      Object[] propmap4 = new Object[1];
      decodeChars(byteP15, 36, propmap4);
      layoutMap.put(((String) propmap4[0]).intern(),
          R.layout.activity_alias_pay_settings);
      char[] byteP16 = {};
      Object[] propmap5 = new Object[1];
      decodeChars(byteP16, 38, propmap5);
      layoutMap.put(((String) propmap5[0]).intern(),
          R.layout.activity_alias_pay_with_cards);
      char[] byteP17 = {};
      Object[] propmap6 = new Object[1];
      decodeChars(byteP17, 33, propmap6);
      layoutMap.put(((String) propmap6[0]).intern(),
          R.layout.view_alias_pay_list_item);
      int step = cursor + 29;
      cursorNext = step % 128;
      switch (step % 2 != 0 ? 21 : 63) {
        case 63:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
    }

    // Decodes char pairs with the char keys and keeps the first `length` chars in out[0].
    private static void decodeChars(char[] encoded, int length,
        Object[] out) {
      try {
        // state.index walks encoded two chars at a time. The loop body never increments it
        // directly; the reflective call after each pair must advance it, or the same pair is
        // decoded forever.
        PairDecodeState state = new PairDecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        int step = indexA + 57;
        indexB = step % 128;
        if (step % 2 == 0) {
        }
        // Each step reads index and index + 1, so encoded needs an even length.
        pairs: while (state.index < encoded.length) {
          pair[0] = encoded[state.index];
          pair[1] = encoded[state.index + 1];
          // Each pair goes through 16 rounds. sum starts at 58224 and falls by 40503 per round:
          // 17721 after the first and -23079 after the second.
          int sum = 58224;
          int round = 0;
          int roundStep = indexB + 15;
          indexA = roundStep % 128;
          switch (roundStep % 2 != 0 ? 61 : 33) {
            default:
              while (true) {
                Throwable failure;
                switch (round < 16 ? 14 : 46) {
                  case 46:
                    // After the 16 rounds the pair is written back to the same two positions it
                    // was read from.
                    decoded[state.index] = pair[0];
                    decoded[state.index + 1] = pair[1];
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methodCache.get(-1313859182);
                      if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte count = (byte) (magicOffset - 1);
                        byte start = (byte) -magicOffset;
                        Object[] name = new Object[1];
                        decodeClassName(count, start, (byte) (start + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue pairs;
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                  default: {
                    int innerStep = indexB + 63;
                    indexA = innerStep % 128;
                    if (innerStep % 2 != 0) {
                    }
                    char second = pair[1];
                    // Java's precedence makes this (pair[0] + sum) ^ ((pair[0] << 4) +
                    // maskedKeyD), since + binds tighter than ^; the char cast keeps the low 16
                    // bits of the masked key.
                    int mixedFirst = pair[0] + sum
                        ^ (pair[0] << 4) + (char) (int) (charKeyD ^ 0xbe1ed7534af03308L);
                    int shiftedFirst = pair[0] >>> 5;
                    char keyA = charKeyA;
                    char newSecond;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) keyA;
                      args[2] = shiftedFirst;
                      args[1] = mixedFirst;
                      args[0] = (int) second;
                      Object method = ReflectionCache.methodCache.get(1430812162);
                      if (method == null) {
                        // One cached four-int helper is shared by both halves of a round. It
                        // combines the half being updated with the mixed value, the shifted value
                        // and the raw key.
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                      }
                      newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                    // The second half is updated first, and the first half is then mixed using the
                    // new second half, so the two steps cannot be swapped.
                    pair[1] = newSecond;
                    char first = pair[0];
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4)
                        + (char) (int) (charKeyC ^ 0xbe1ed7534af03308L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keyB = charKeyB;
                    char newFirst;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) keyB;
                      args[2] = shiftedSecond;
                      args[1] = mixedSecond;
                      args[0] = (int) first;
                      Object method = ReflectionCache.methodCache.get(1430812162);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                      }
                      newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                    round++;
                    continue;
                  }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
        // Keeps only the first length chars of the decoded array; length must not exceed
        // encoded.length.
        out[0] = new String(decoded, 0, length);
      } catch (Throwable e) {
        throw rethrowUnchecked(e);
      }
    }

    /**
     * The keys are stored raw and XOR-masked with a long constant where they are used, except
     * charKeyA and charKeyB, which go unmasked to the round helper.
     */
    static void initCharKeys() {
      charKeyC = '\ue84d';
      charKeyB = '\u9289';
      charKeyD = '\ue8c1';
      charKeyA = '\ud8f5';
    }

    // Builds a reflective method name from the delta table into out[0].
    private static void decodeClassName(byte count, byte start, int base,
        Object[] out) {
      // Here count is magicOffset - 1, start is -magicOffset and base is start + 1, which gives
      // count 0, start -1 and base 0. The name is then one byte long, and the loop returns before
      // reading a delta.
      int position = start + 4;
      int value = 72 - base * 3;
      byte[] deltas = emptyBytes;
      int length = count * 2 + 1;
      byte[] result = new byte[length];
      int last = length - 1;
      int index;
      if (deltas == null) {
        index = 0;
        value += position;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        int nextIndex = index + 1;
        position++;
        if (index == last) {
          out[0] = new String(result, 0);
          return;
        }
        byte delta = deltas[position];
        index = nextIndex;
        value += delta;
      }
    }

    /**
     * Same unchecked rethrow as the outer class's rethrowUnchecked; it never returns and exists so
     * callers can end a path with throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
