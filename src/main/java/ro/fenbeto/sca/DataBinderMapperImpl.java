/*
 * Maps eight activity layout resource ids to their generated Android data binding classes and maps
 * tag strings back to layout ids. write looks a layout up in layoutIds and checks the root view's
 * tag against an expected string produced by decodeString or decodeChars. On a match it constructs
 * the matching binding; on a mismatch it throws with the tag appended. read resolves a tag through
 * the nested LayoutIdLookup map, whose static initializer builds its keys with its own
 * decodeChars. Both decoders resolve helper methods reflectively through ReflectionCache and store
 * each Method under a fixed integer key, so later calls skip the lookup.
 */
package ro.fenbeto.sca;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ActivityIdentityVerificationFailBindingImpl;
import common.ActivityIdentityVerificationInProgressBindingImpl;
import common.ActivityIdentityVerificationSuccesBindingImpl;
import common.ActivityInBtScaBindingImpl;
import common.ActivityInfoOnfidoScaBindingImpl;
import common.ActivityInfoScaBindingImpl;
import common.ActivityKiddoAuthorizationInProgressBindingImpl;
import common.ActivityUnidentifiedClientScaBindingImpl;
import o.CipherCursor;
import o.DecodeCursor;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

import ro.fenbeto.pay.R;

/**
 * Overrides write, ActivityViewModelLazyKt, read and RemoteActionCompatParcelizer from
 * getLastCancelAllTimeMillis, and keeps shared static key and counter state for the decoding
 * helpers.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  private static final int seedValue;

  /**
   * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside decodeChars,
   * and all three results feed every decrypted char; initKeys assigns them.
   */
  private static long keyLong;
  private static int keyInt;
  private static char keyChar;
  /**
   * charTable is the source decodeString reads from, indexed as offset plus position; keyLongB is
   * passed as the seed argument to decodeString's mix method.
   */
  private static char[] charTable;
  private static long keyLongB;

  /**
   * encodedBytes supplies the per-step byte increments that decodeBytes adds while building a
   * method name.
   */
  private static final byte[] encodedBytes;

  /**
   * stateA and stateB are rewritten inside the decoding loops, and counterA and counterB inside
   * the public methods; each assignment takes a value modulo 128.
   */
  private static int stateA;
  private static int stateB;

  private static int counterA;
  private static int counterB;

  static {
    encodedBytes = new byte[] {};
    seedValue = 199;
    stateA = 0;
    stateB = 1;
    counterA = 0;
    counterB = 1;
    initKeys();
  }

  /**
   * Maps each layout resource id to a local case number from 1 to 8; SparseIntArray.get returns 0
   * for an absent key, which write treats as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.activity_identity_verification_fail, 1);
    layoutIds.put(R.layout.activity_identity_verification_in_progress, 2);
    layoutIds.put(R.layout.activity_identity_verification_succes, 3);
    layoutIds.put(R.layout.activity_in_bt_sca, 4);
    layoutIds.put(R.layout.activity_info_onfido_sca, 5);
    layoutIds.put(R.layout.activity_info_sca, 6);
    layoutIds.put(R.layout.activity_kiddo_authorization_in_progress, 7);
    layoutIds.put(R.layout.activity_unidentified_client_sca, 8);
    // Derives counterB from counterA; both start at the values set in the first static block.
    int next = counterA + 43;
    counterB = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  /**
   * Builds the binding for a layout inflated as a single root view, using the view's tag to
   * confirm that the layout matches the expected variant.
   */
  @Override
  public updateWork write(getWorkInfosByTag bindingComponent, View view, int layoutId) {

    // A layout id that is not one of the eight yields 0 here, so partOfList is false and the
    // method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);

    boolean partOfList = localizedLayoutId > 0;

    if (partOfList) {
      final Object tag = view.getTag();
      // Every case below compares the tag, so a view without a tag cannot be bound and is rejected
      // with a RuntimeException carrying a decoded message.
      if (tag == null) {
        char[] decodedChars = {};
        char[] keyData = {};
        char[] encryptedData = {};
        Object[] decoded = new Object[1];
        decodeChars(decodedChars, 0, encryptedData, '\0', keyData, decoded);

        throw new RuntimeException(((String) decoded[0]).intern());
      }
      // Each case follows the same shape: decode the expected tag, compare it with equals, return
      // the new binding on a match, or throw IllegalArgumentException with a decoded prefix
      // followed by the actual tag.
      switch (localizedLayoutId) {
        case (1) : {
          Object[] nonTextData = new Object[1];
          // Reads 44 chars from charTable, from index 381 through 424, to build the expected tag
          // for case 1.
          decodeString('\0', 381, 44, nonTextData);
          if (((String) nonTextData[0]).intern().equals(tag)) {
            return new ActivityIdentityVerificationFailBindingImpl(bindingComponent, view);
          }
          else {
            Object[] transformedTextData = new Object[1];
            // The message prefix comes from charTable indexes 425 through 494, which is 70 chars;
            // the offending tag is concatenated after it.
            decodeString('\ua4b5', 425, 70, transformedTextData);
            throw new IllegalArgumentException(((String) transformedTextData[0]).intern() + tag);
          }
        }
        case (2) : {
          Object[] nonTextData = new Object[1];
          // Expected tag for case 2 spans charTable indexes 253 through 303, which is 51 chars.
          decodeString('\uffb1', 253, 51, nonTextData);
          if (((String) nonTextData[0]).intern().equals(tag)) {
            return new ActivityIdentityVerificationInProgressBindingImpl(bindingComponent, view);
          }
          else {
            Object[] transformedTextData = new Object[1];
            decodeString('\0', 304, 77, transformedTextData);
            throw new IllegalArgumentException(((String) transformedTextData[0]).intern() + tag);
          }
        }
        case (3) : {
          char[] decodedChars = {};
          char[] keyData = {};
          char[] encryptedData = {};
          Object[] decoded = new Object[1];
          decodeChars(decodedChars, 0, encryptedData, '\0', keyData, decoded);

          if (((String) decoded[0]).intern().equals(tag)) {
            return new ActivityIdentityVerificationSuccesBindingImpl(bindingComponent, view);
          }
          else {
            Object[] transformedTextData = new Object[1];
            decodeString('\uaeb3', 181, 72, transformedTextData);
            throw new IllegalArgumentException(((String) transformedTextData[0]).intern() + tag);
          }
        }
        // Cases 4 and 6 also take their expected tag from charTable, while cases 3, 5, 7 and 8
        // produce it with decodeChars.
        case (4) : {
          Object[] nonTextData = new Object[1];
          decodeString('\u78ff', 101, 27, nonTextData);
          if (((String) nonTextData[0]).intern().equals(tag)) {
            return new ActivityInBtScaBindingImpl(bindingComponent, view);
          }
          else {
            Object[] transformedTextData = new Object[1];
            decodeString('\0', 128, 53, transformedTextData);
            throw new IllegalArgumentException(((String) transformedTextData[0]).intern() + tag);
          }
        }
        case (5) : {
          char[] decodedChars = {};
          char[] keyData = {};
          char[] encryptedData = {};
          Object[] decoded = new Object[1];
          // The charAdvance argument is added to key[2] after truncation to char, so only its low
          // 16 bits affect the result.
          decodeChars(decodedChars, -91335264, encryptedData, '\0', keyData, decoded);

          if (((String) decoded[0]).intern().equals(tag)) {
            return new ActivityInfoOnfidoScaBindingImpl(bindingComponent, view);
          }
          else {
            char[] decodedChars3 = {};
            char[] keyData3 = {};
            char[] encryptedData3 = {};
            Object[] decoded3 = new Object[1];
            decodeChars(decodedChars3, -1974162639, encryptedData3, '\0', keyData3, decoded3);

            throw new IllegalArgumentException(((String) decoded3[0]).intern() + tag);
          }
        }
        case (6) : {
          Object[] nonTextData = new Object[1];
          decodeString('\0', 75, 26, nonTextData);
          if (((String) nonTextData[0]).intern().equals(tag)) {
            return new ActivityInfoScaBindingImpl(bindingComponent, view);
          }
          else {
            char[] decodedChars3 = {};
            char[] keyData3 = {};
            char[] encryptedData3 = {};
            Object[] decoded3 = new Object[1];
            decodeChars(decodedChars3, 0, encryptedData3, '\u140e', keyData3, decoded3);

            throw new IllegalArgumentException(((String) decoded3[0]).intern() + tag);
          }
        }
        case (7) : {
          char[] decodedChars = {};
          char[] keyData = {};
          char[] encryptedData = {};
          Object[] decoded = new Object[1];
          decodeChars(decodedChars, -196986427, encryptedData, '\0', keyData, decoded);

          if (((String) decoded[0]).intern().equals(tag)) {
            return new ActivityKiddoAuthorizationInProgressBindingImpl(bindingComponent, view);
          }
          else {
            Object[] transformedTextData = new Object[1];
            decodeString('\0', 0, 75, transformedTextData);
            throw new IllegalArgumentException(((String) transformedTextData[0]).intern() + tag);
          }
        }
        case (8) : {
          char[] decodedChars = {};
          char[] keyData = {};
          char[] encryptedData = {};
          Object[] decoded = new Object[1];
          decodeChars(decodedChars, 1164259349, encryptedData, '\u0ee4', keyData, decoded);

          if (((String) decoded[0]).intern().equals(tag)) {
            // counterA is updated only on this success path of case 8.
            updateWork binding = new ActivityUnidentifiedClientScaBindingImpl(bindingComponent, view);
            int next = counterB + 35;
            counterA = next % 128;

            return binding;
          }
          else {
            char[] decodedChars3 = {};
            char[] keyData3 = {};
            char[] encryptedData3 = {};
            Object[] decoded3 = new Object[1];
            decodeChars(decodedChars3, -315888267, encryptedData3, '\u595e', keyData3, decoded3);

            throw new IllegalArgumentException(((String) decoded3[0]).intern() + tag);
          }
        }
        // layoutIds as filled above holds only values 1 to 8, so this branch returns null in the
        // same way an unknown layout does.
        default: {
          int next = counterB + 51;
          counterA = next % 128;
          return null;
        }
      }
    }

    // A null result signals that this mapper has no binding for the layout.
    return null;
  }

  // Builds a reflective method name from the encoded byte table.
  private static void decodeBytes(short lengthSeed, short valueSeed, int offsetSeed, Object[] output) {
    // position is incremented before each read, so the first increment is taken from index 4 -
    // offsetSeed * 4. With lengthSeed 0 the length is 1, so one byte is stored and the method
    // returns before reading source.
    int position = 3 - offsetSeed * 4;
    int value = 121 - valueSeed;
    byte[] source = encodedBytes;
    int length = 1 - lengthSeed * 3;
    byte[] toBuild = new byte[length];
    int count = 0;
    // When there is no byte table, the starting position is added into the first value instead.
    if (source == null) {
      value = position + value;
    }
    // Each pass stores the current value and returns once length bytes exist; otherwise it adds
    // the next signed byte from source.
    while (true) {
      int next = count + 1;
      toBuild[count] = (byte) value;
      position++;
      if (next == length) {
        output[0] = new String(toBuild, 0);
        return;
      }
      byte step = source[position];
      count = next;
      value += step;
    }
  }

  // Decrypts a character array with a rolling key, using reflectively resolved helper methods.
  private static void decodeChars(char[] toGenerate, int charAdvance, char[] encryptedChars, char charOffset, char[] toInit, Object[] output) {
    CipherCursor decodeHelper = new CipherCursor();
    char[] chars = new char[toInit.length];
    char[] key = new char[toGenerate.length];
    // The indexing below reads chars[0], chars[index % 4] and key[2], so toInit needs at least
    // four chars and toGenerate at least three.
    System.arraycopy(toInit, 0, chars, 0, chars.length);
    System.arraycopy(toGenerate, 0, key, 0, key.length);
    chars[0] ^= charOffset;
    key[2] += (char) charAdvance;
    int length = encryptedChars.length;
    char[] decryptedChars = new char[length];
    decodeHelper.index = 0;
    while (decodeHelper.index < length) {
      int next = stateB + 25;
      stateA = next % 128;
      try {
        // Each helper Method is looked up by a fixed integer key; on a miss, the class is loaded,
        // the method is resolved and the result is cached. LayoutIdLookup.decodeChars uses the
        // same keys, so whichever runs first fills the cache for both.
        Object indexMethod = ReflectionCache.methodCache.get(-818761910);
        if (indexMethod == null) {
          Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
          Object[] methodName = new Object[1];
          decodeBytes((short) 0, (short) 7, 0, methodName);
          indexMethod = cls.getMethod((String) methodName[0], Object.class);
          ReflectionCache.methodCache.put(-818761910, indexMethod);
        }
        // Reflected helpers are static, hence the null receiver; the first returns the key slot to
        // read, and the second, at 288, returns the slot to replace.
        int subKeyIndex = (Integer) ((Method) indexMethod).invoke(null, decodeHelper);
        Object swapMethod = ReflectionCache.methodCache.get(-1356573093);
        if (swapMethod == null) {
          swapMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
              .getMethod("", Object.class);
          ReflectionCache.methodCache.put(-1356573093, swapMethod);
        }
        int swapIndex = (Integer) ((Method) swapMethod).invoke(null, decodeHelper);

        // The char is widened to int before the multiplication, so the product is an int that may
        // wrap on overflow; this product and key[subKeyIndex] are passed to the mix method, which
        // updates the cursor's state.
        int idx = chars[decodeHelper.index % 4] * 32718;
        char subKeyChar = key[subKeyIndex];
        Object mixMethod = ReflectionCache.methodCache.get(1813657188);
        if (mixMethod == null) {
          mixMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
              .getMethod("", Object.class, int.class, int.class);
          ReflectionCache.methodCache.put(1813657188, mixMethod);
        }
        ((Method) mixMethod).invoke(null, decodeHelper, idx, (int) subKeyChar);

        int xorIndex = chars[swapIndex] * 32718;
        char dataChar = key[subKeyIndex];
        Object charMethod = ReflectionCache.methodCache.get(-1139470247);
        if (charMethod == null) {
          Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
          Object[] methodName = new Object[1];
          decodeBytes((short) 0, (short) 0, 0, methodName);
          charMethod = cls.getMethod((String) methodName[0], int.class, int.class);
          ReflectionCache.methodCache.put(-1139470247, charMethod);
        }
        char scrollChar = (Character) ((Method) charMethod).invoke(null, xorIndex, (int) dataChar);

        // Writing back into key and chars makes each step depend on all earlier ones, so the
        // output for index n requires every step before n to run in the same order.
        key[swapIndex] = scrollChar;
        chars[swapIndex] = decodeHelper.carry;
        // The XOR is evaluated as a long and then narrowed to int and char, so only the low 16
        // bits of the combined keys reach the output.
        decryptedChars[decodeHelper.index] = (char) (int) (encryptedChars[decodeHelper.index]
            ^ chars[swapIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
      }
      decodeHelper.index++;
      int after = stateB + 29;
      stateA = after % 128;
    }
    output[0] = new String(decryptedChars);
  }

  // Decodes a string from the character table, using reflectively resolved helper methods.
  private static void decodeString(char key, int offset, int count, Object[] transformedData) {
    DecodeCursor decodeHelper = new DecodeCursor();
    long[] times = new long[count];
    decodeHelper.index = 0;
    // The loop body never increments decodeHelper.index itself; the reflected advance call at the
    // end of each iteration moves the cursor, and that call is the loop's only progress.
    while (decodeHelper.index < count) {
      int next = stateB + 97;
      stateA = next % 128;
      int position = decodeHelper.index;
      // Reads charTable[offset + index], so offset + count must not exceed charTable.length.
      char charVal = charTable[decodeHelper.index + offset];
      try {
        Object valueMethod = ReflectionCache.methodCache.get(-1906896943);
        if (valueMethod == null) {
          Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
          Object[] methodName = new Object[1];
          decodeBytes((short) 0, (short) 9, 0, methodName);
          valueMethod = cls.getMethod((String) methodName[0], int.class);
          ReflectionCache.methodCache.put(-1906896943, valueMethod);
        }
        long charValue = (Long) ((Method) valueMethod).invoke(null, (int) charVal);

        long index = decodeHelper.index;
        long seed = keyLongB;
        Object mixMethod = ReflectionCache.methodCache.get(-1618389283);
        if (mixMethod == null) {
          mixMethod = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
              .getMethod("", long.class, long.class, long.class, int.class);
          ReflectionCache.methodCache.put(-1618389283, mixMethod);
        }
        long nonTextDataBit = (Long) ((Method) mixMethod).invoke(null, charValue, index, seed, (int) key);

        // position is captured before the advance call, so each result lands at the index it was
        // computed for.
        times[position] = nonTextDataBit;

        Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
        if (advanceMethod == null) {
          Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
          Object[] methodName = new Object[1];
          decodeBytes((short) 0, (short) 5, 0, methodName);
          advanceMethod = cls.getMethod((String) methodName[0], Object.class, Object.class);
          ReflectionCache.methodCache.put(-583565890, advanceMethod);
        }
        ((Method) advanceMethod).invoke(null, decodeHelper, decodeHelper);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
      }
    }
    char[] transformedDataBits = new char[times.length];
    // The cursor is reset so the second pass walks the same count positions again, once more
    // advanced by the reflected method.
    decodeHelper.index = 0;
    while (decodeHelper.index < count) {
      int next = stateB + 83;
      stateA = next % 128;
      // The narrowing cast keeps the low 16 bits of each mixed long.
      transformedDataBits[decodeHelper.index] = (char) (int) times[decodeHelper.index];
      try {
        Object advanceMethod = ReflectionCache.methodCache.get(-583565890);
        if (advanceMethod == null) {
          Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
          Object[] methodName = new Object[1];
          decodeBytes((short) 0, (short) 5, 0, methodName);
          advanceMethod = cls.getMethod((String) methodName[0], Object.class, Object.class);
          ReflectionCache.methodCache.put(-583565890, advanceMethod);
        }
        ((Method) advanceMethod).invoke(null, decodeHelper, decodeHelper);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
      }
      if (next % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    }

    transformedData[0] = (new String(transformedDataBits));
  }

  /**
   * Multi-view variant of write: null views, an empty array or an unknown layout return null, and
   * a known layout whose first view has no tag throws. A tagged first view also leads to null,
   * because none of the eight layouts has a multi-view binding here.
   */
  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag bindingComponent, View[] views,
      int layoutId) {
    int entry = counterA + 19;
    counterB = entry % 128;

    boolean performView = views != null;

    if (performView) {
      boolean circularView = views.length != 0;

      if (circularView) {

        boolean partOfList = layoutIds.get(layoutId) > 0;

        if (partOfList) {
          // Only views[0] is inspected; later views in the array are not read.
          Object tag = views[0].getTag();
          if (tag == null) {
            char[] decodedChars = {};
            char[] keyData = {};
            char[] encryptedData = {};
            Object[] decoded = new Object[1];
            decodeChars(decodedChars, 0, encryptedData, '\0', keyData, decoded);

            throw new RuntimeException(((String) decoded[0]).intern());
          }
        }
      }
    }
    int exit = counterB + 17;
    counterA = exit % 128;
    if (exit % 2 != 0)
      try {
        int i = ((Object[]) null).length;
      } catch (Throwable th) {
        throw th;
      }
    return null;
  }

  /**
   * Returns the layout resource id registered for a tag string, or 0 when the tag is null or
   * unknown.
   */
  @Override
  public int read(String tag) {
    int DataBinderMapperImpl;
    boolean nullBind = tag == null;

    if (nullBind) {
      int first = counterA + 15;
      counterB = first % 128;
      int second = counterB + 9;
      counterA = second % 128;
      if (second % 2 != 0) {
        int i7 = 68 / 0;
      }
      DataBinderMapperImpl = 0;
    } else {

      // Touching LayoutIdLookup here triggers its static initializer on first use, which decodes
      // all eight keys before the lookup proceeds.
      Integer tmpVar = (Integer) LayoutIdLookup.layoutIds.get(tag);

      boolean nullFound = tmpVar != null;
      if (nullFound) {
        DataBinderMapperImpl = tmpVar;
      } else {
        DataBinderMapperImpl = 0;
      }

    }
    return DataBinderMapperImpl;
  }

  /**
   * Returns a new list on each call holding the three mappers this one depends on, so bindings for
   * layouts from those modules are resolved through them.
   */
  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    ArrayList<getLastCancelAllTimeMillis> result = new ArrayList<getLastCancelAllTimeMillis>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int next = counterB + 69;
    counterA = next % 128;
    if (next % 2 != 0)
      try {
        int i = ((Object[]) null).length;
      } catch (Throwable th2) {
        throw th2;
      }
    return result;
  }

  /**
   * Called once from the first static block; sets the XOR keys used by decodeChars, plus the table
   * and seed used by decodeString.
   */
  static void initKeys() {
    keyLong = 9091969481185780490L;
    keyInt = 1657103114;
    keyChar = '\u4337';
    charTable = new char[] {};
    keyLongB = -8463300069863159456L;
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the tag-to-layout map used by read, built in its own static initializer on first access.
   * Its decoders mirror the outer ones but use their own byte table, keyChar and state fields,
   * while sharing ReflectionCache entries.
   */
  static final class LayoutIdLookup {
    /**
     * Eight entries keyed by interned decoded tag strings; a duplicate key would make put replace
     * the earlier layout id.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(8);
    private static final int seedValueB;

    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static final byte[] encodedBytesB;

    private static int stateC;
    private static int stateD;

    private static int counterA;
    private static int counterB;

    static {
      encodedBytesB = new byte[] {};
      seedValueB = 131;
      stateC = 0;
      stateD = 1;
      counterA = 0;
      counterB = 1;
      // initKeys must run before the decodeChars calls below, because those calls read keyLong,
      // keyInt and keyChar in their XOR step.
      initKeys();
      char[] decodedChars = { };
      char[] keyData = { };
      char[] encryptedData = { };
      Object[] decoded = new Object[1];
      decodeChars(decodedChars, 0, encryptedData, '\uf52f', keyData, decoded);

      // Each entry pairs one decoded tag with its layout resource id, mirroring the eight layouts
      // in the outer layoutIds map.
      layoutIds.put(((String) decoded[0]).intern(), R.layout.activity_identity_verification_fail);
      char[] decodedChars2 = { };
      char[] keyData2 = { };
      char[] encryptedData2 = { };
      Object[] decoded2 = new Object[1];
      decodeChars(decodedChars2, -273780263, encryptedData2, '\0', keyData2, decoded2);

      layoutIds.put(((String) decoded2[0]).intern(), R.layout.activity_identity_verification_in_progress);
      char[] decodedChars3 = { };
      char[] keyData3 = { };
      char[] encryptedData3 = { };
      Object[] decoded3 = new Object[1];
      decodeChars(decodedChars3, 0, encryptedData3, '\0', keyData3, decoded3);

      layoutIds.put(((String) decoded3[0]).intern(), R.layout.activity_identity_verification_succes);
      char[] decodedChars4 = { };
      char[] keyData4 = { };
      char[] encryptedData4 = { };
      Object[] decoded4 = new Object[1];
      decodeChars(decodedChars4, 1984725057, encryptedData4, '\u536a', keyData4, decoded4);

      layoutIds.put(((String) decoded4[0]).intern(), R.layout.activity_in_bt_sca);
      char[] decodedChars5 = { };
      char[] keyData5 = { };
      char[] encryptedData5 = { };
      Object[] decoded5 = new Object[1];
      decodeChars(decodedChars5, 1068372930, encryptedData5, '\0', keyData5, decoded5);

      layoutIds.put(((String) decoded5[0]).intern(), R.layout.activity_info_onfido_sca);
      char[] decodedChars6 = { };
      char[] keyData6 = { };
      char[] encryptedData6 = { };
      Object[] decoded6 = new Object[1];
      decodeChars(decodedChars6, 0, encryptedData6, '\u0e4f', keyData6, decoded6);

      layoutIds.put(((String) decoded6[0]).intern(), R.layout.activity_info_sca);
      char[] decodedChars7 = { };
      char[] keyData7 = { };
      char[] encryptedData7 = { };
      Object[] decoded7 = new Object[1];
      decodeChars(decodedChars7, 1583915524, encryptedData7, '\0', keyData7, decoded7);

      layoutIds.put(((String) decoded7[0]).intern(), R.layout.activity_kiddo_authorization_in_progress);
      char[] decodedChars8 = { };
      char[] keyData8 = { };
      char[] encryptedData8 = { };
      Object[] decoded8 = new Object[1];
      decodeChars(decodedChars8, 1717538343, encryptedData8, '\u9721', keyData8, decoded8);

      layoutIds.put(((String) decoded8[0]).intern(), R.layout.activity_unidentified_client_sca);
      // Updates this class's own counterA, which is separate from the outer class's field of the
      // same name.
      int next = counterB + 9;
      counterA = next % 128;
    }

    // Builds a reflective method name from the encoded byte table.
    private static void decodeBytes(int lengthSeed, short valueSeed, byte offsetSeed, Object[] output) {
      int length = lengthSeed * 4 + 1;
      byte[] source = encodedBytesB;
      int value = valueSeed * 7 + 114;
      int start = 4 - offsetSeed * 4;
      byte[] toBuild = new byte[length];
      int count = 0;
      int position = start;
      // With no byte table, reading starts one slot later and the first value becomes start +
      // length.
      if (source == null) {
        position++;
        value = start + length;
      }
      while (true) {
        int next = count + 1;
        toBuild[count] = (byte) value;
        if (next == length) {
          output[0] = new String(toBuild, 0);
          return;
        }
        byte step = source[position];
        count = next;
        position++;
        value += step;
      }
    }

    // Decrypts a character array with a rolling key, using reflectively resolved helper methods.
    private static void decodeChars(char[] toGenerate, int charAdvance, char[] encryptedChars, char charOffset, char[] toInit, Object[] output) {
      CipherCursor decodeHelper = new CipherCursor();
      char[] chars = new char[toInit.length];
      char[] key = new char[toGenerate.length];
      System.arraycopy(toInit, 0, chars, 0, chars.length);
      System.arraycopy(toGenerate, 0, key, 0, key.length);
      chars[0] ^= charOffset;
      key[2] += (char) charAdvance;
      int length = encryptedChars.length;
      char[] decryptedChars = new char[length];
      decodeHelper.index = 0;
      while (decodeHelper.index < length) {
        int next = stateC + 111;
        stateD = next % 128;
        try {
          Object indexMethod = ReflectionCache.methodCache.get(-818761910);
          if (indexMethod == null) {
            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
            Object[] methodName = new Object[1];
            decodeBytes(0, (short) 0, (byte) 0, methodName);
            indexMethod = cls.getMethod((String) methodName[0], Object.class);
            ReflectionCache.methodCache.put(-818761910, indexMethod);
          }
          int subKeyIndex = (Integer) ((Method) indexMethod).invoke(null, decodeHelper);
          Object swapMethod = ReflectionCache.methodCache.get(-1356573093);
          if (swapMethod == null) {
            swapMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                .getMethod("", Object.class);
            ReflectionCache.methodCache.put(-1356573093, swapMethod);
          }
          int swapIndex = (Integer) ((Method) swapMethod).invoke(null, decodeHelper);

          // As in the outer version, indexing chars by index % 4 requires toInit to hold at least
          // four chars.
          int idx = chars[decodeHelper.index % 4] * 32718;
          char subKeyChar = key[subKeyIndex];
          Object mixMethod = ReflectionCache.methodCache.get(1813657188);
          if (mixMethod == null) {
            mixMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(1813657188, mixMethod);
          }
          ((Method) mixMethod).invoke(null, decodeHelper, idx, (int) subKeyChar);

          int xorIndex = chars[swapIndex] * 32718;
          char dataChar = key[subKeyIndex];
          Object charMethod = ReflectionCache.methodCache.get(-1139470247);
          if (charMethod == null) {
            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
            Object[] methodName = new Object[1];
            decodeBytes(0, (short) 1, (byte) 0, methodName);
            charMethod = cls.getMethod((String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(-1139470247, charMethod);
          }
          char scrollChar = (Character) ((Method) charMethod).invoke(null, xorIndex, (int) dataChar);

          // key and chars are updated in place, so each decoded char depends on every earlier
          // step.
          key[swapIndex] = scrollChar;
          chars[swapIndex] = decodeHelper.carry;
          decryptedChars[decodeHelper.index] = (char) (int) (encryptedChars[decodeHelper.index]
              ^ chars[swapIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
              ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
        } catch (Throwable thrown) {
          // Unwraps InvocationTargetException from Method.invoke so the helper's own exception
          // reaches the caller.
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(thrown);
        }
        decodeHelper.index++;
        int after = stateC + 123;
        stateD = after % 128;
      }
      String decrypted = new String(decryptedChars);
      int exit = stateC + 17;
      stateD = exit % 128;
      output[0] = decrypted;
    }

    /**
     * Sets only the three XOR keys; this class has no char table or long seed, because it decodes
     * only through decodeChars.
     */
    static void initKeys() {
      keyLong = 9091969481185780490L;
      keyInt = 1657103114;
      keyChar = '\udca6';
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
