/*
 * Maps this module's layout resource ids to generated binding classes and maps tag strings back to
 * resource ids, for the data binding framework's per-module mapper. The static initializer sets
 * the decode keys, then fills a sparse array from resource id to small local constants.
 * getDataBinder switches on that constant, compares the view's tag with a string rebuilt at run
 * time, and either builds the matching binding or throws. Strings come from two decoders that each
 * loop over a state object; each per-char step is a method found by reflection and cached in
 * ReflectionCache.methodCache under a fixed int key. LayoutIds holds the map from tag string to
 * resource id that getLayoutId reads.
 */
package ro.fenbeto.feature_open_banking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import domain.ActivityBankListBinding;
import o.AccountCardBinding;
import domain.ActivityOpenBankingEnterIbanBinding;
import domain.ActivityOpenBankingLoginBinding;
import domain.ActivityOpenBankingOnboardingBinding;
import domain.ActivitySelectAccountBinding;
import domain.ViewBankItemBinding;
import domain.ViewIbanBalanceBinding;
import domain.ViewIssuingBankBinding;
import o.DecodeState;
import domain.IndexState;
import o.ReflectionCache;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final byte[] encodedBytes = new byte[]{};
  private static final int stringSeed = 175;
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 1;

  private static final int LAYOUT_ACTIVITYOPENBANKINGACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYOPENBANKINGENTERIBAN = 3;

  private static final int LAYOUT_ACTIVITYOPENBANKINGLOGIN = 4;

  private static final int LAYOUT_ACTIVITYOPENBANKINGONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 6;

  private static final int LAYOUT_VIEWBANKITEM = 7;

  private static final int LAYOUT_VIEWIBANBALANCE = 8;

  private static final int LAYOUT_VIEWISSUINGBANK = 9;

  /**
   * Capacity 9 matches the nine put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Runs first so keyMask, decodeChars and xorKey hold their values before getDataBinder or any
    // decoder reads them.
    initKeys();

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_banking_account, LAYOUT_ACTIVITYOPENBANKINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_banking_enter_iban, LAYOUT_ACTIVITYOPENBANKINGENTERIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_banking_login, LAYOUT_ACTIVITYOPENBANKINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_banking_onboarding, LAYOUT_ACTIVITYOPENBANKINGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_item, LAYOUT_VIEWBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_iban_balance, LAYOUT_VIEWIBANBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_issuing_bank, LAYOUT_VIEWISSUINGBANK);
  }

  /**
   * Two passes over a shared DecodeState: the first turns each char into a long through charToLong
   * and XORs it with keyMask ^ the fixed constant, the second narrows each long to a char. Both
   * loops advance only through advanceState, so they end only if that step moves state.index
   * forward. The output has chars.length chars and is returned in result[0].
   */
  private static void decodeString(char[] chars, int stringSeed, Object[] result) {
    DecodeState state = new DecodeState();
    state.start = stringSeed;
    long[] encodedValues = new long[chars.length];
    state.index = 0;
    while (state.index < chars.length) {
      encodedValues[state.index] = (long) charToLong(chars[state.index], state) ^
              (keyMask ^ 0xee1ef0123c7519ceL);
      advanceState(state);
    }
    char[] resultChars = new char[encodedValues.length];
    state.index = 0;
    while (state.index < chars.length) {
      resultChars[state.index] = (char) encodedValues[state.index];
      advanceState(state);
    }
    result[0] = new String(resultChars);
  }

  // Runs the cached reflective step that turns one encoded char into its raw value.
  private static long charToLong(char value, DecodeState state) {
    try {
      Object[] args = new Object[]{(int) value, state, state};
      // Looks the method up by a fixed key, resolves and stores it on a miss, so each later call
      // skips the class and method lookup.
      Object method = ReflectionCache.methodCache.get(1402162071);
      if (method == null) {
        method = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                .getMethod("", int.class, Object.class, Object.class);
        ReflectionCache.methodCache.put(1402162071, method);
      }
      // Invoked with a null receiver, so the resolved method must be static; its boxed Long result
      // is unboxed here.
      return (Long) ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      // Method.invoke wraps the called method's own throwable in InvocationTargetException, so any
      // throwable with a cause is replaced by that cause. One with no cause is rethrown unchanged.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
  }

  // Moves the decode state to the next char through the cached reflective step.
  private static void advanceState(DecodeState state) {
    try {
      Object[] args = new Object[]{state, state};
      Object method = ReflectionCache.methodCache.get(-1754542114);
      if (method == null) {
        method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                .getMethod("", Object.class, Object.class);
        ReflectionCache.methodCache.put(-1754542114, method);
      }
      ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not put in the static block returns 0 here and falls through to return null, which
    // signals that this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if ((localizedLayoutId > 0)) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a binding, so this fails with a decoded message.
      if (tag == null) {
        char[] value = {};
        Object[] tempResult1 = new Object[1];
        decodeString(value, 24379, tempResult1);
        String resString1 = ((String) tempResult1[0]).intern();
        throw new RuntimeException(resString1);
      }
      // Each case decodes the expected tag and calls equals(tag) on it. A tag that is not an equal
      // String never matches and ends in IllegalArgumentException, with the tag appended to a
      // decoded message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKLIST: {
          char[] value = {};
          Object[] tempResult2 = new Object[1];
          decodeString(value, 56767, tempResult2);
          if ((((String) tempResult2[0]).intern()).equals(tag)) {
            return new ActivityBankListBinding(bindingComponent, view);
          }
          char[] value1 = {};
          Object[] tempResult3 = new Object[1];
          decodeString(value1, 50069, tempResult3);
          String resString2 = ((String) tempResult3[0]).intern();
          throw new IllegalArgumentException((resString2 + tag));
        }
        case  LAYOUT_ACTIVITYOPENBANKINGACCOUNT: {
          Object[] tempResult4 = new Object[1];
          // Uses the second decoder: 38 chars of decodeChars from offset 389, that is indices 389
          // to 426.
          decodeStringAlt('\0', 389, 38, tempResult4);
          if ((((String) tempResult4[0]).intern()).equals(tag)) {
            return new AccountCardBinding(bindingComponent, view);
          }
          char[] value1 = {};
          Object[] tempResult5 = new Object[1];
          decodeString(value1, 56101, tempResult5);
          String resString3 = ((String) tempResult5[0]).intern();
          throw new IllegalArgumentException((resString3 + tag));
        }
        case  LAYOUT_ACTIVITYOPENBANKINGENTERIBAN: {
          char[] value = {};
          Object[] tempResult6 = new Object[1];
          decodeString(value, 56207, tempResult6);
          if ((((String) tempResult6[0]).intern()).equals(tag)) {
            return new ActivityOpenBankingEnterIbanBinding(bindingComponent, view);
          }
          Object[] tempResult7 = new Object[1];
          decodeStringAlt('\0', 322, 67, tempResult7);
          String resString4 = ((String) tempResult7[0]).intern();
          throw new IllegalArgumentException((resString4 + tag));
        }
        case  LAYOUT_ACTIVITYOPENBANKINGLOGIN: {
          char[] value = {};
          Object[] tempResult8 = new Object[1];
          decodeString(value, 62533, tempResult8);
          if ((((String) tempResult8[0]).intern()).equals(tag)) {
            return new ActivityOpenBankingLoginBinding(bindingComponent, view);
          }
          Object[] tempResult9 = new Object[1];
          decodeStringAlt('\0', 260, 62, tempResult9);
          String resString5 = ((String) tempResult9[0]).intern();
          throw new IllegalArgumentException((resString5 + tag));
        }
        case  LAYOUT_ACTIVITYOPENBANKINGONBOARDING: {
          char[] value = {};
          Object[] tempResult10 = new Object[1];
          decodeString(value, 37643, tempResult10);
          if ((((String) tempResult10[0]).intern()).equals(tag)) {
            return new ActivityOpenBankingOnboardingBinding(bindingComponent, view);
          }
          char[] value1 = {};
          Object[] tempResult11 = new Object[1];
          decodeString(value1, 50951, tempResult11);
          String resString6 = ((String) tempResult11[0]).intern();
          throw new IllegalArgumentException((resString6 + tag));
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNT: {
          char[] value = {};
          Object[] tempResult12 = new Object[1];
          decodeString(value, 61487, tempResult12);
          if ((((String) tempResult12[0]).intern()).equals(tag)) {
            return new ActivitySelectAccountBinding(bindingComponent, view);
          }
          Object[] tempResult13 = new Object[1];
          decodeStringAlt('\u1730', 202, 58, tempResult13);
          String resString7 = ((String) tempResult13[0]).intern();
          throw new IllegalArgumentException((resString7 + tag));
        }
        case  LAYOUT_VIEWBANKITEM: {
          Object[] tempResult14 = new Object[1];
          decodeStringAlt('\u9c1c', 130, 23, tempResult14);
          if ((((String) tempResult14[0]).intern()).equals(tag)) {
            return new ViewBankItemBinding(bindingComponent, view);
          }
          Object[] tempResult15 = new Object[1];
          decodeStringAlt('\0', 153, 49, tempResult15);
          String resString8 = ((String) tempResult15[0]).intern();
          throw new IllegalArgumentException((resString8 + tag));
        }
        case  LAYOUT_VIEWIBANBALANCE: {
          Object[] tempResult16 = new Object[1];
          decodeStringAlt('\0', 52, 26, tempResult16);
          if ((((String) tempResult16[0]).intern()).equals(tag)) {
            return new ViewIbanBalanceBinding(bindingComponent, view);
          }
          Object[] tempResult17 = new Object[1];
          decodeStringAlt('\u29dd', 78, 52, tempResult17);
          String resString9 = ((String) tempResult17[0]).intern();
          throw new IllegalArgumentException((resString9 + tag));
        }
        case  LAYOUT_VIEWISSUINGBANK: {
          char[] value = {};
          Object[] tempResult18 = new Object[1];
          decodeString(value, 36821, tempResult18);
          if ((((String) tempResult18[0]).intern()).equals(tag)) {
            return new ViewIssuingBankBinding(bindingComponent, view);
          }
          Object[] tempResult19 = new Object[1];
          decodeStringAlt('\u24a4', 0, 52, tempResult19);
          String resString10 = ((String) tempResult19[0]).intern();
          throw new IllegalArgumentException((resString10 + tag));
        }
      }
    }
    return null;
  }

  /**
   * Reads count chars of decodeChars from start. Each raw value from charToLongAlt is combined by
   * mixValue with its position, xorKey and the char seed, widened to int. start + count must not
   * exceed decodeChars.length or the read throws ArrayIndexOutOfBoundsException. The second pass
   * narrows each long to a char, and the result goes in result[0].
   */
  private static void decodeStringAlt(char stringSeed, int start, int count, Object[] result) {
    IndexState indexState = new IndexState();
    long[] encodedValues = new long[count];
    indexState.index = 0;
    while (indexState.index < count) {
      // Position is indexState.index, not start + index, so each string's mixing restarts at
      // position 0.
      long charValue = charToLongAlt(decodeChars[start + indexState.index]);
      encodedValues[indexState.index] = mixValue(charValue, indexState.index, xorKey, stringSeed);
      advanceStateAlt(indexState);
    }
    char[] resultChars = new char[encodedValues.length];
    indexState.index = 0;
    while (indexState.index < count) {
      resultChars[indexState.index] = (char) encodedValues[indexState.index];
      advanceStateAlt(indexState);
    }
    result[0] = new String(resultChars);
  }

  // Turns one char of decodeChars into its raw value through a reflectively resolved method.
  private static long charToLongAlt(char value) {
    try {
      Object[] args = new Object[]{(int) value};
      Object method = ReflectionCache.methodCache.get(-1906896943);
      if (method == null) {
        // The method name itself is built by decodeName with base 0 before getMethod looks it up.
        Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
        Object[] name = new Object[1];
        decodeName(-1, (byte) 0, (short) 0, name);
        method = decoderClass.getMethod((String) name[0], int.class);
        ReflectionCache.methodCache.put(-1906896943, method);
      }
      return (Long) ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
  }

  // Combines a raw value with its position, the key and the seed through the cached reflective step.
  private static long mixValue(long value, long position, long key, int seed) {
    try {
      // Primitive arguments are boxed for Method.invoke, which unboxes them to the declared long,
      // long, long, int parameters.
      Object[] args = new Object[]{value, position, key, seed};
      Object method = ReflectionCache.methodCache.get(-1618389283);
      if (method == null) {
        method = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                .getMethod("", long.class, long.class, long.class, int.class);
        ReflectionCache.methodCache.put(-1618389283, method);
      }
      return (Long) ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
  }

  /**
   * Same pattern as advanceState but on an IndexState; the method name comes from decodeName with
   * base 1.
   */
  private static void advanceStateAlt(IndexState state) {
    try {
      Object[] args = new Object[]{state, state};
      Object method = ReflectionCache.methodCache.get(-583565890);
      if (method == null) {
        Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
        Object[] name = new Object[1];
        decodeName(-1, (byte) 1, (short) 0, name);
        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
        ReflectionCache.methodCache.put(-583565890, method);
      }
      ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only when the layout belongs to this module. Every
    // path that does not throw returns null, so no binding is built for a view array.
    if (((views != null) && (views.length != 0)) && ((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) > 0)) {
      if ((views[0].getTag()) == null) {
        char[] value = {};
        Object[] tempResult20 = new Object[1];
        decodeString(value, 24379, tempResult20);
        String resString11 = ((String) tempResult20[0]).intern();
        throw new RuntimeException(resString11);
      }
    }
    return null;
  }

  /**
   * Sets the three outer keys. The fields are declared without initializers, so their later
   * textual position does not reset these values.
   */
  static void initKeys() {
    keyMask = -7012303391186907468L;
    decodeChars = new char[]{};
    xorKey = 3669952775495290763L;
  }

  // Builds a method name from encodedBytes.
  private static void decodeName(int pos, byte base, short count, Object[] result) {
    int value = 112+(base*4);
    int index = -1;
    int end = (1-(count*4));
    byte[] data = encodedBytes;
    // Starts at pos + 4, and the pre-increment at each read makes the first read index pos + 5.
    int dataIndex = pos+4;
    byte[] output = new byte[end];
    int n = end-1;
    // With a null table the start value becomes n minus the computed value. The loop then reads
    // data only when more than one byte is needed.
    if (data==null) {
      value= n + -value;
    }
    while (true) {
      output[++index] = (byte) value;
      if (index==n) {
        // String(byte[], int hibyte) with high byte 0 maps each byte to the char with the same low
        // 8 bits.
        result[0]= new String(output, 0);
        return;
      }
      // Each later byte is the running value minus the next table entry.
      value= value + -data[++dataIndex];
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the framework's value for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // First access to LayoutIds runs its static block, so the nine tag strings are decoded lazily
    // on the first call here.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call; capacity 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    return result;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Read by decodeStringAlt; its contents come from initKeys.
   */
  private static char[] decodeChars;

  /**
   * Passed to mixValue as the key for every char decodeStringAlt builds.
   */
  private static long xorKey;

  /**
   * Combined with the fixed constant in the outer decodeString's XOR mask.
   */
  private static long keyMask;

  /**
   * Kept in a nested class so its map and key are set up only when getLayoutId first touches
   * layoutIds. Each entry pairs a decoded tag string with one of the nine layout ids.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    /**
     * Hides the outer xorKey. The nested decodeString uses this value, so its strings decode with
     * a different mask than the outer decodeString.
     */
    private static long xorKey;

    static {
      // Must run before the entries below, since each decode reads this class's xorKey.
      initKey();
      {
        char[] value = {};
        Object[] tempResult21 = new Object[1];
        decodeString(value, 2441, tempResult21);
        layoutIds.put(((String) tempResult21[0]).intern(), R.layout.activity_bank_list);
      }
      {
        char[] value = {};
        Object[] tempResult22 = new Object[1];
        decodeString(value, 33247, tempResult22);
        layoutIds.put(((String) tempResult22[0]).intern(), R.layout.activity_open_banking_account);
      }
      {
        char[] value = {};
        Object[] tempResult23 = new Object[1];
        decodeString(value, 16519, tempResult23);
        layoutIds.put(((String) tempResult23[0]).intern(), R.layout.activity_open_banking_enter_iban);
      }
      {
        char[] value = {};
        Object[] tempResult24 = new Object[1];
        decodeString(value, 48239, tempResult24);
        layoutIds.put(((String) tempResult24[0]).intern(), R.layout.activity_open_banking_login);
      }
      {
        char[] value = {};
        Object[] tempResult25 = new Object[1];
        decodeString(value, 8521, tempResult25);
        layoutIds.put(((String) tempResult25[0]).intern(), R.layout.activity_open_banking_onboarding);
      }
      {
        char[] value = {};
        Object[] tempResult26 = new Object[1];
        decodeString(value, 51283, tempResult26);
        layoutIds.put(((String) tempResult26[0]).intern(), R.layout.activity_select_account);
      }
      {
        char[] value = {};
        Object[] tempResult27 = new Object[1];
        decodeString(value, 34897, tempResult27);
        layoutIds.put(((String) tempResult27[0]).intern(), R.layout.view_bank_item);
      }
      {
        char[] value = {};
        Object[] tempResult28 = new Object[1];
        decodeString(value, 46589, tempResult28);
        layoutIds.put(((String) tempResult28[0]).intern(), R.layout.view_iban_balance);
      }
      {
        char[] value = {};
        Object[] tempResult29 = new Object[1];
        decodeString(value, 17123, tempResult29);
        layoutIds.put(((String) tempResult29[0]).intern(), R.layout.view_issuing_bank);
      }
    }

    /**
     * Same two-pass loop as the outer decodeString and the same outer charToLong and advanceState
     * steps. Only the XOR mask uses LayoutIds.xorKey instead of keyMask.
     */
    private static void decodeString(char[] chars, int stringSeed, Object[] result) {
      DecodeState state = new DecodeState();
      state.start = stringSeed;
      long[] encodedValues = new long[chars.length];
      state.index = 0;
      while (state.index < chars.length) {
        encodedValues[state.index] = (long) charToLong(chars[state.index], state) ^
                (xorKey ^ 0xee1ef0123c7519ceL);
        advanceState(state);
      }
      char[] resultChars = new char[encodedValues.length];
      state.index = 0;
      while (state.index < chars.length) {
        resultChars[state.index] = (char) encodedValues[state.index];
        advanceState(state);
      }
      result[0] = new String(resultChars);
    }

    /**
     * Called only from this class's static block, before any entry is decoded.
     */
    static void initKey() {
      xorKey = 6710344345126040993L;
    }
  }
}
