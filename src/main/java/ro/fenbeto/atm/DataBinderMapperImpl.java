/*
 * Maps data-binding layout resource ids to binding objects for four layouts and chains to three
 * other mappers through collectDependencies. getDataBinder turns a layout id into an internal code
 * from 1 to 4 with INTERNAL_LAYOUT_ID_LOOKUP, compares the root view's tag with a string produced
 * by decodeString, and either builds the matching binding or throws. getLayoutId goes the other
 * way, from a tag string to a layout id, through LayoutIdMap.nameToLayoutId, whose keys decodeKey
 * builds in that class's static initializer. The static counters are shared by every call without
 * synchronization, and their parity picks some branches.
 */
package ro.fenbeto.atm;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import domain.BinderMapper;
import domain.BindingComponent;
import o.CaptureLayoutAdjusterStateConfirmation;
import o.CaptureLayoutAdjusterStateConfirmationDocumentConfirmation;
import o.CaptureLayoutAdjusterStateLiveCapture;
import o.CaptureLayoutAdjusterViewHolder;
import o.DecodeCursor;
import domain.LayoutBinding;
import o.MRTDData;
import o.MethodCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Set by initKey in the static initializer before anything decodes. decodeString XORs it with a
   * constant for MRTDData.transform and also passes it, unchanged, to the reflected per-char
   * method.
   */
  private static long cipherKey;
  // Counters stepped on each pass; their parity picks the branches below.
  private static int decodeResult;
  private static int decodeState;
  private static int branchState;
  private static int branchResult;
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the
   * checks for a value above 0 tell mapped layouts from unmapped ones.
   */
  private final static int LAYOUT_ACTIVITYDISPLAYATMCODE = 1;
  private final static int LAYOUT_ACTIVITYGENERATEATMCODE = 2;
  private final static int LAYOUT_CASHWITHDRAWALTUTORIAL = 3;
  private final static int LAYOUT_VIEWSTEPPER = 4;
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  static {
    decodeResult = 0;
    decodeState = 1;
    branchState = 0;
    branchResult = 1;
    // Must run before any string decoding, so cipherKey is already set when getDataBinder first
    // calls decodeString.
    initKey();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_atm_code, LAYOUT_ACTIVITYDISPLAYATMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_atm_code, LAYOUT_ACTIVITYGENERATEATMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_withdrawal_tutorial, LAYOUT_CASHWITHDRAWALTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
    // branchState was just set to 0, so check is 15. That is odd, so the block is skipped and
    // branchResult becomes 15.
    int check = branchState + 15;
    branchResult = check % 128;
    if (check % 2 == 0) {
      // Deliberate trap on the even path
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public LayoutBinding getDataBinder(BindingComponent cashWithdrawalTutorialAmountSelect,
      View view, int layoutId) {
    // A layout id that was never registered gives 0 here and falls through to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a mapped layout, a null tag throws before any comparison, so none of the binding
      // constructors is reached.
      final Object tag = view.getTag();
      if (tag == null) {
        Object[] message = new Object[1];
        decodeString(new char[]{}, 1, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
      branchResult = (branchState + 35) % 128;
      // Each of the four branches builds its expected tag string fresh and compares it with
      // equals. A mismatch throws IllegalArgumentException whose message is a decoded prefix
      // followed by the actual tag.
      if (localizedLayoutId == LAYOUT_ACTIVITYDISPLAYATMCODE) {
        Object[] expected = new Object[1];
        decodeString(new char[]{}, 1, expected);
        if (((String) expected[0]).intern().equals(tag)) {
          return new CaptureLayoutAdjusterStateConfirmationDocumentConfirmation(cashWithdrawalTutorialAmountSelect, view);
        }
        Object[] message = new Object[1];
        decodeString(new char[]{}, 1, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + tag);
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYGENERATEATMCODE) {
        Object[] expected = new Object[1];
        decodeString(new char[]{}, 1, expected);
        if (((String) expected[0]).intern().equals(tag)) {
          return new CaptureLayoutAdjusterStateConfirmation(cashWithdrawalTutorialAmountSelect, view);
        }
        Object[] message = new Object[1];
        decodeString(new char[]{}, 1, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + tag);
      }
      branchResult = (branchState + 105) % 128;
      if (localizedLayoutId == LAYOUT_CASHWITHDRAWALTUTORIAL) {
        Object[] expected = new Object[1];
        decodeString(new char[]{}, 1, expected);
        if (((String) expected[0]).intern().equals(tag)) {
          return new CaptureLayoutAdjusterViewHolder(cashWithdrawalTutorialAmountSelect, view);
        }
        Object[] message = new Object[1];
        decodeString(new char[]{}, 1, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + tag);
      }
      branchResult = (branchState + 107) % 128;
      if (localizedLayoutId == LAYOUT_VIEWSTEPPER) {
        Object[] expected = new Object[1];
        decodeString(new char[]{}, 1, expected);
        if (((String) expected[0]).intern().equals(tag)) {
          // Of the four branches, only this one updates branchResult between constructing the
          // binding and returning it. That update does not change the result.
          LayoutBinding binding = new CaptureLayoutAdjusterStateLiveCapture(cashWithdrawalTutorialAmountSelect, view);
          branchResult = (branchState + 111) % 128;
          return binding;
        }
        Object[] message = new Object[1];
        decodeString(new char[]{}, 1, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + tag);
      }
    }
    // Reached only when the lookup gave 0, meaning the layout does not belong to this mapper.
    return null;
  }

  // Decodes an obfuscated string into out[0].
  private static void decodeString(char[] data, int variant, Object[] out) {
    // MRTDData.transform produces a buffer whose first four chars act as a key. Each later char is
    // XORed with one of those four, passed through a reflected method together with its offset and
    // cipherKey, and the text after the first four chars becomes the result.
    try {
      MRTDData cursor = new MRTDData();
      char[] chars = MRTDData.transform(cipherKey ^ 0xc2633718d77256e4L, data, variant);
      // Starting at 4 skips the key chars. index % 4 then cycles through them, so chars 4, 5, 6, 7
      // and 8 pair with key chars 0, 1, 2, 3 and 0.
      cursor.index = 4;
      decodeResult = (decodeState + 109) % 128;
      while (cursor.index < chars.length) {
        decodeResult = (decodeState + 113) % 128;
        cursor.position = cursor.index - 4;
        int current = cursor.index;
        long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
        long position = cursor.position;
        long key = cipherKey;
        try {
          Object[] args = {mixed, position, key};
          // The reflected Method is looked up once and cached in MethodCache.methods under a fixed
          // int key. Later calls skip the class loading and getMethod.
          Object method = MethodCache.methods.get(-1783642377);
          if (method == null) {
            method = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                .getMethod("", long.class, long.class, long.class);
            MethodCache.methods.put(-1783642377, method);
          }
          // The second reflected call is the only thing in the loop that can move cursor.index
          // forward. The while condition depends on it.
          chars[current] = (Character) ((Method) method).invoke(null, args);
          Object[] advanceArgs = {cursor, cursor};
          Object advance = MethodCache.methods.get(-551961777);
          if (advance == null) {
            advance = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                .getMethod("", Object.class, Object.class);
            MethodCache.methods.put(-551961777, advance);
          }
          ((Method) advance).invoke(null, advanceArgs);
        } catch (Throwable e) {
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
          // Rethrowing the cause surfaces the original exception instead.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decodeResult = (decodeState + 43) % 128;
      }
      // The four key chars at the start are left out, so the result holds chars.length - 4 chars.
      out[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable undeclared) {
      // rethrow lets any Throwable, checked ones included, leave this method, which declares none.
      throw rethrow(undeclared);
    }
  }

  @Override
  public LayoutBinding getDataBinder(BindingComponent cashWithdrawalTutorialAmountSelect,
      View[] views, int layoutId) {
    // The multi-view form only checks that the first view has a tag when the layout is mapped. It
    // never builds a binding: every path that returns gives null.
    if (views != null && views.length != 0) {
      // The parity of branchResult + 9 chooses which path computes mapped. Both paths use the same
      // test, a lookup value above 0.
      int check = branchResult + 9;
      branchState = check % 128;
      boolean mapped;
      if (check % 2 != 0) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Deliberate trap on the odd path
        int trap = 71 / 0;
        mapped = localizedLayoutId > 0;
      } else {
        mapped = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0;
      }
      if (mapped && views[0].getTag() == null) {
        Object[] message = new Object[1];
        decodeString(new char[]{}, 1, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
    }
    // The parity of branchResult + 27 decides whether the block runs. On an even value the method
    // simply returns null.
    int check = branchResult + 27;
    branchState = check % 128;
    if (check % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int layoutId;
    // A null tag gives 0 without touching the map, the same value as an unknown tag.
    if (tag != null) {
      // Keys are the interned strings built by decodeKey. Any other tag yields null here and then
      // layout id 0.
      Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
      if (tmpVal != null) {
        branchResult = (branchState + 11) % 128;
        layoutId = tmpVal.intValue();
      } else {
        layoutId = 0;
      }
      int check = branchState + 115;
      branchResult = check % 128;
      if (check % 2 == 0) {
        ((Object) null).hashCode();
      }
    } else {
      branchState = (branchResult + 77) % 128;
      layoutId = 0;
    }
    return layoutId;
  }

  @Override
  public List<BinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers. They are added in this fixed order.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    branchState = (branchResult + 9) % 128;
    return result;
  }

  static void initKey() {
    cipherKey = -225348847209831439L;
  }

  /**
   * Because of erasure the cast to T is unchecked, so the original Throwable propagates unchanged.
   * The RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
   * path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the tag-to-layout map, built once when the class is initialized. It is first used by
   * getLayoutId.
   */
  static final class LayoutIdMap {
    private static int keySeed;
    private static final byte[] nameBytes;
    private static final int nameBase;
    private static int decodeResult;
    private static int decodeState;
    private static int branchResult;
    private static int branchState;
    static final HashMap<String, Integer> nameToLayoutId;

    static {
      nameBytes = new byte[]{};
      nameBase = 137;
      decodeResult = 0;
      decodeState = 1;
      branchResult = 0;
      branchState = 1;
      // Sets keySeed, which every decodeKey call below reads for each char.
      initKey();
      nameToLayoutId = new HashMap<String, Integer>(4);
      Object[] key = new Object[1];
      // Each key is decoded with its own flags, rotation, length and shift, then interned and
      // mapped to one layout resource, giving four entries in all.
      decodeKey(true, 20, new char[]{}, 34, 272, key);
      nameToLayoutId.put(((String) key[0]).intern(), R.layout.activity_display_atm_code);
      Object[] key1 = new Object[1];
      decodeKey(false, 22, new char[]{}, 35, 271, key1);
      nameToLayoutId.put(((String) key1[0]).intern(), R.layout.activity_generate_atm_code);
      Object[] key2 = new Object[1];
      decodeKey(true, 2, new char[]{}, 33, 272, key2);
      nameToLayoutId.put(((String) key2[0]).intern(), R.layout.cash_withdrawal_tutorial);
      Object[] key3 = new Object[1];
      decodeKey(true, 12, new char[]{}, 21, 272, key3);
      nameToLayoutId.put(((String) key3[0]).intern(), R.layout.view_stepper);
      int check = branchState + 101;
      branchResult = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
      }
    }

    // Decodes an obfuscated key into out[0]: shift each char, rotate, then optionally reverse.
    private static void decodeKey(boolean reverse, int rotation, char[] data, int length, int shift, Object[] out) {
      // Each input char is shifted by shift, passed with keySeed through a reflected method, then
      // the whole buffer may be rotated left and finally reversed. The result is exactly length
      // chars.
      try {
        DecodeCursor cursor = new DecodeCursor();
        char[] chars = new char[length];
        cursor.position = 0;
        while (cursor.position < length) {
          decodeState = (decodeResult + 115) % 128;
          cursor.current = data[cursor.position];
          // The char addition is taken modulo 65536 by the cast, so a large shift wraps instead of
          // failing.
          chars[cursor.position] = (char) (cursor.current + shift);
          int index = cursor.position;
          char c = chars[index];
          int seed = keySeed;
          try {
            Object[] args = {(int) c, seed};
            Object method = MethodCache.methods.get(2055536084);
            if (method == null) {
              // The method name comes from decodeMethodName, and the resulting Method is then
              // cached like the others.
              Class<?> type = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              MethodCache.methods.put(2055536084, method);
            }
            chars[index] = (Character) ((Method) method).invoke(null, args);
            Object[] advanceArgs = {cursor, cursor};
            Object advance = MethodCache.methods.get(-508744446);
            if (advance == null) {
              advance = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              MethodCache.methods.put(-508744446, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Left rotation by rotation places. For example, with length 5, "abcde" and rotation 2,
        // copy[0..2) goes to chars[3..5) and copy[2..5) goes to chars[0..3), giving "cdeab".
        // rotation must not exceed length or arraycopy throws.
        if (rotation > 0) {
          decodeResult = (decodeState + 33) % 128;
          cursor.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
          System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
        }
        // Reversal writes chars back to front into a new array. The reflected advance call is
        // again the only thing that moves cursor.position.
        if (reverse) {
          char[] reversed = new char[length];
          cursor.position = 0;
          decodeResult = (decodeState + 117) % 128;
          while (cursor.position < length) {
            decodeState = (decodeResult + 37) % 128;
            reversed[cursor.position] = chars[length - cursor.position - 1];
            try {
              Object[] advanceArgs = {cursor, cursor};
              Object advance = MethodCache.methods.get(-508744446);
              if (advance == null) {
                advance = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                MethodCache.methods.put(-508744446, advance);
              }
              ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          chars = reversed;
        }
        out[0] = new String(chars);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    static void initKey() {
      keySeed = 661538703;
    }

    // Builds a method name from nameBytes into out[0].
    private static void decodeMethodName(short first, short second, short third, Object[] out) {
      // Builds a byte array where each byte is a running sum of nameBytes deltas, starting from a
      // base value. With all three arguments zero, size is 1 and last is 0, so the loop writes one
      // byte and returns before reading nameBytes.
      byte[] source = nameBytes;
      int sourceIndex = first * 4 + 4;
      int value = second * 4 + 122;
      int size = 1 - third * 3;
      byte[] result = new byte[size];
      int last = size - 1;
      int position = 0;
      // If no source is present, the start value jumps by last and the source index moves forward
      // by one.
      if (source == null) {
        value += last;
        sourceIndex++;
      }
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          // The String(byte[], int) constructor uses the int as the high byte of every char. With
          // 0, each byte maps to a char from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        position++;
        // Each later byte is the previous value plus the next source byte, so the source stores
        // differences rather than the bytes themselves.
        value += source[sourceIndex];
        sourceIndex++;
      }
    }

    /**
     * Same unchecked rethrow as in the outer class, kept here so the nested class has its own
     * private copy.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
