/*
 * Maps Android data binding layout resource IDs and layout tags to the generated binding classes
 * for three layouts, and lists the mappers of four other modules as dependencies. A static block
 * fills a SparseIntArray from each layout resource ID to an internal code that getBinding switches
 * on, while the nested LayoutIdLookup fills a HashMap from decoded tag strings back to resource
 * IDs for getLayoutId. Every tag compared and every error message in the binding methods is
 * produced at run time by decodeString, and the LayoutIdLookup keys by decodeLayoutKey. Both
 * decoders reach helper methods through reflection and cache them in ReflectionCache.methods under
 * fixed int keys. The static seeds and key tables are set by initSeeds or initKeys at the start of
 * each static block, before anything in that class can decode.
 */
package ro.fenbeto.overdraft;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import internal.ActivityOverdraftGoodToKnowBindingImpl;
import internal.ActivityOverdraftOfferSelectIbanBindingImpl;
import shared.BindingComponent;
import internal.BindingMapper;
import o.BlockDecodeState;
import internal.LayoutBinding;
import o.ReflectionCache;
import o.StringDecodeState;
import internal.ViewOverdraftOfferIbanBindingImpl;

import ro.fenbeto.pay.R;

/**
 * The data binding runtime calls getBinding, getBindingForViews, getLayoutId and
 * collectDependencies through this BindingMapper subclass.
 */
public class DataBinderMapperImpl extends BindingMapper {
  /**
   * Byte table that decodeString reads characters from; when it is null, decodeString reads
   * shortData instead.
   */
  private static byte[] encodedData;
  /**
   * Masked with the long constant and added to offset, this gives the base index into encodedData
   * or shortData, and it is also passed to the position helper for packed strings.
   */
  private static int indexSeed;
  /**
   * Passed to the length helper, and added to a length read from the tables for packed strings.
   */
  private static int keySeed;
  private static short[] shortData;
  /**
   * Passed to the helper that produces the first character of each decoded string.
   */
  private static int writeSeed;
  /**
   * Bytes that decodeMethodName folds into reflective method names.
   */
  private static final byte[] scrambledBytes = {};
  private static final int scrambleSeed;
  private static int decodeCounterA;
  private static int decodeCounterB;
  private static int counterA;
  private static int counterB;
  /**
   * Maps each layout resource ID to code 1, 2 or 3. SparseIntArray.get returns 0 for an unmapped
   * ID, so any positive result means the layout belongs to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    scrambleSeed = 31;
    decodeCounterA = 0;
    decodeCounterB = 1;
    counterA = 0;
    counterB = 1;
    // Seeds and encodedData must be in place before getBinding or getBindingForViews can decode a
    // tag or message.
    initSeeds();
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdraft_good_to_know, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdraft_offer_select_iban, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overdraft_offer_iban, 3);
    int step = counterA + 21;
    counterB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. A known layout with a missing or mismatched tag throws instead of returning null.
   */
  @Override
  public LayoutBinding getBinding(BindingComponent component, View view, int layoutId) {
    LayoutBinding result = null;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      int step = counterA + 9;
      counterB = step % 128;
      final Object tag = view.getTag();
      if (step % 2 == 0) {
        int unused = 8 / 0;
      }
      // A known layout whose root view has no tag throws a RuntimeException carrying a decoded
      // message rather than returning null.
      if(tag == null) {
        Object[] message = new Object[1];
        // decodeString writes its result into message[0], so the one-element array acts as an out
        // parameter, and intern() returns the pooled instance of the decoded text.
        decodeString(1176035371, (byte) 126, -1635857982, (short) 14, -28, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
      switch(localizedLayoutId) {
        case  1: {
          Object[] expected = new Object[1];
          decodeString(1176035361, (byte) -96, -1635858086, (short) -61, -8, expected);
          // Calling equals on the decoded string accepts a tag of any type; a tag of another type
          // or text falls through to the throw below.
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityOverdraftGoodToKnowBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(1176035337, (byte) -46, -1635858047, (short) 79, 18, message);
          // The message is the decoded prefix followed by the tag's string form, so the rejected
          // tag appears in the report.
          throw new IllegalArgumentException(((String) message[0]).intern() + tag);
        }
        case  2: {
          Object[] expected = new Object[1];
          decodeString(1176035361, (byte) 87, -1635858200, (short) -60, -3, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            // Only this case stores the binding in result before returning; the other cases return
            // the new binding directly.
            result = new ActivityOverdraftOfferSelectIbanBindingImpl(component, view);
            int next = counterB + 109;
            counterA = next % 128;
            if (next % 2 != 0) {
              int unused = ((Object[]) null).length;
            }
            return result;
          }
          Object[] message = new Object[1];
          decodeString(1176035337, (byte) -15, -1635858156, (short) 7, 23, message);
          throw new IllegalArgumentException(((String) message[0]).intern() + tag);
        }
        case  3: {
          Object[] expected = new Object[1];
          decodeString(1176035361, (byte) 122, -1635858292, (short) 98, -14, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewOverdraftOfferIbanBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(1176035337, (byte) 29, -1635858259, (short) -124, 12, message);
          throw new IllegalArgumentException(((String) message[0]).intern() + tag);
        }
      }
    }
    int step = counterA + 23;
    counterB = step % 128;
    if (step % 2 == 0) {
      int unused = 17 / 0;
    }
    // Every case above either returns or throws, so execution reaches here only when the lookup
    // gave 0, and result is still null.
    return result;
  }

  /**
   * Never builds a multi-root binding. For a known layout it only checks that the first view has a
   * tag, throwing if not, and it returns null in every other case, including null or empty arrays
   * and unknown layouts.
   */
  @Override
  public LayoutBinding getBindingForViews(BindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0) {
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        int step = counterB + 37;
        counterA = step % 128;
        // Only views[0] is checked; the remaining views are not read.
        if (views[0].getTag() == null) {
          Object[] message = new Object[1];
          decodeString(1176035371, (byte) 126, -1635857982, (short) 14, -28, message);
          throw new RuntimeException(((String) message[0]).intern());
        }
      }
    }
    int step = counterB + 109;
    counterA = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return null;
  }

  /**
   * Maps a layout tag string back to its layout resource ID via LayoutIdLookup.layoutKeys, and a
   * null tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    int step = counterB + 19;
    counterA = step % 128;
    if(tag == null) {
      int next = counterB + 9;
      counterA = next % 128;
      return 0;
    }
    // A tag without a mapping yields the parity of the counter step
    int code = step % 2 != 0 ? 1 : 0;
    // The first access here triggers LayoutIdLookup's static block, which decodes its keys.
    // Matching uses string equality, so the tag must equal a decoded key exactly, and a hit
    // replaces the default code.
    Integer tmpCode = LayoutIdLookup.layoutKeys.get(tag);
    if (tmpCode != null) {
      int next = counterA + 7;
      counterB = next % 128;
      code = tmpCode;
    }
    return code;
  }

  /**
   * Builds a new list of four mappers from other modules on each call, so the data binding runtime
   * can also resolve those modules' layouts; the list is sized for exactly these four.
   */
  @Override
  public List<BindingMapper> collectDependencies() {
    ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    result.add(new ro.fenbeto.credit_card.DataBinderMapperImpl());
    int step = counterB + 27;
    counterA = step % 128;
    if (step % 2 != 0) {
      int unused = 53 / 0;
    }
    return result;
  }

  // Decodes an obfuscated string and stores it in out[0]
  private static void decodeString(int charKey, byte xorKey, int offset, short addKey, int lengthKey, Object[] out) {
    // Each reflective failure breaks out of the decode block with failure set. The code after the
    // block unwraps it, and the outer catch passes any throwable through rethrow, so checked
    // exceptions escape without a throws clause.
    try {
      StringDecodeState state = new StringDecodeState();
      StringBuilder builder = new StringBuilder();
      int key = keySeed;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = lengthKey;
          // Helpers are looked up in ReflectionCache.methods by a fixed int key. On a miss, the
          // class is loaded, the name is built, and the method is stored, so later calls skip that
          // work.
          Object method = ReflectionCache.methods.get(-2013912985);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte first = (byte) (scrambledBytes[1] - 1);
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeMethodName(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-2013912985, method);
          }
          // The Integer result is the string length, and the value -1 marks a packed string whose
          // length is read from the tables below.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        boolean packed = length == -1;
        if (packed) {
          byte[] data = encodedData;
          if (data != null) {
            int size = data.length;
            byte[] copy = new byte[size];
            for (int index = 0; index < size; index++) {
              byte value = data[index];
              byte decoded;
              try {
                // Each byte goes through a one-int helper into a copy that replaces data. Below,
                // data serves only to choose between the byte and short tables.
                Object[] args = {(int) value};
                Object method = ReflectionCache.methods.get(26780931);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  byte first = (byte) (scrambledBytes[1] - 1);
                  byte second = (byte) scrambledBytes[1];
                  Object[] name = new Object[1];
                  decodeMethodName(first, (byte) first, second, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(26780931, method);
                }
                decoded = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              copy[index] = decoded;
            }
            data = copy;
          }
          if (data != null) {
            byte[] source = encodedData;
            int indexKey = indexSeed;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = indexKey;
              args[0] = offset;
              Object method = ReflectionCache.methods.get(-2013912985);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte first = (byte) (scrambledBytes[1] - 1);
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(-2013912985, method);
              }
              // The position comes from the two-int helper applied to offset and indexSeed, and
              // the length entry is read from encodedData at that index.
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            // Casting the masked value through int and byte keeps only its low byte, and the sum
            // is cut to a byte again. The length therefore lies in -128 to 127, and any value at
            // or below zero decodes nothing.
            length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                + (int) (keySeed ^ 0x264559edf55e2f5eL));
          } else {
            // Without a byte table, the length comes from shortData at the masked seed plus
            // offset, cut to a short.
            length = (short) ((short) (int) (shortData[(int) (indexSeed ^ 0x264559edf55e2f5eL) + offset]
                ^ 0x264559edf55e2f5eL)
                + (int) (keySeed ^ 0x264559edf55e2f5eL));
          }
        }
        if (length > 0) {
          // Characters are read backwards from start, which is one further on for packed strings.
          // For offset 10 and length 3 with base b, start is b + 11; the helper supplies the first
          // char, and the loop then reads two entries as state.index counts down.
          int start = (int) (indexSeed ^ 0x264559edf55e2f5eL) + (offset + length - 2);
          state.index = (packed ? 1 : 0) + start;
          int seed = writeSeed;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seed;
            args[1] = charKey;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-225920088);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
              byte first = (byte) (scrambledBytes[1] - 1);
              byte second = (byte) scrambledBytes.length;
              Object[] name = new Object[1];
              decodeMethodName(first, (byte) first, second, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methods.put(-225920088, method);
            }
            // The helper receives state, charKey, writeSeed and the builder, and its result is
            // used as that StringBuilder; state.current is appended after the call.
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          // The first character becomes previous, starting the running sum that each later
          // character adds onto.
          state.previous = state.current;
          byte[] data = encodedData;
          byte[] decodedData;
          if (data != null) {
            int step = decodeCounterA + 7;
            decodeCounterB = step % 128;
            int size = data.length;
            decodedData = new byte[size];
            for (int index = 0; index < size; index++) {
              // decodedData is a masked copy used only to set useBytes; the loop below reads
              // encodedData directly.
              decodedData[index] = (byte) (int) (data[index] ^ 0x264559edf55e2f5eL);
              int next = decodeCounterB + 63;
              decodeCounterA = next % 128;
            }
          } else {
            decodedData = data;
          }
          boolean useBytes;
          if (decodedData != null) {
            int step = decodeCounterA + 41;
            decodeCounterB = step % 128;
            useBytes = true;
          } else {
            useBytes = false;
          }
          // count starts at 1 because the first character is already appended, so a string of
          // length n runs the loop n - 1 times.
          state.count = 1;
          while (state.count < length) {
            int step = decodeCounterB + 91;
            decodeCounterA = step % 128;
            if (step % 2 != 0) {
              int unused = 12 / 0;
            }
            if (useBytes) {
              int next = decodeCounterB + 55;
              decodeCounterA = next % 128;
              // Each entry is unmasked and cut to a byte, then addKey is added and the sum cut to
              // a byte again. The result is XORed with xorKey and added to the previous char, so
              // each char depends on all earlier ones; for example, if previous is 65 and the XOR
              // gives 3, the new char is 68.
              state.current = (char) (((byte) ((byte) (int) (encodedData[state.index--]
                  ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
              int after = decodeCounterB + 13;
              decodeCounterA = after % 128;
            } else {
              state.current = (char) (((short) ((short) (int) (shortData[state.index--]
                  ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // A length that is not positive reaches here with nothing appended.
        out[0] = builder.toString();
        return;
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
      // thrown when present to surface the helper's own exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Resets the three seeds and encodedData that decodeString reads; every decode after a call uses
   * these values.
   */
  static void initSeeds() {
    indexSeed = -1797318614;
    keySeed = -178376850;
    writeSeed = 1287196437;
    encodedData = new byte[]{};
  }

  // Builds a reflective method name from scrambledBytes
  private static void decodeMethodName(short start, int size, int base, Object[] out) {
    // The length is 1 - size * 4 and index starts at 3 - start * 2. For size -1 and start 0 this
    // gives a 5-byte name whose first byte is base * 2 + 102, and each later byte is the previous
    // one minus scrambledBytes[4], [5], [6] and [7] in turn.
    int index = 3 - start * 2;
    int value = base * 2 + 102;
    byte[] data = scrambledBytes;
    int length = 1 - size * 4;
    byte[] chars = new byte[length];
    int position = 0;
    // Without a table, the first byte is length minus the starting index instead.
    if (data == null) {
      value = length + -index;
    }
    while (true) {
      int next = position + 1;
      chars[position] = (byte) value;
      // next == length is tested before any table read, so the last byte is stored without
      // consuming an entry, and a length of 1 reads nothing.
      if (next == length) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
        // with the same low eight bits, so stored values wrap modulo 256.
        out[0] = new String(chars, 0);
        return;
      }
      index++;
      byte delta = data[index];
      position = next;
      value += -delta;
    }
  }

  /**
   * Throws any Throwable unchecked because the cast to T is erased at run time. The
   * RuntimeException return type only lets callers write throw rethrow(e); no value is ever
   * returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Keeping the map in a nested class means its keys are decoded when this class is first
   * initialized, which the JVM does on the first access to layoutKeys, not when the outer class
   * loads.
   */
  static final class LayoutIdLookup {
    private static int[] keyData;
    private static final byte[] scrambledBytes = {};
    private static final int scrambleSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Keys are the interned decoded tag strings and values are layout resource IDs, sized for
     * three entries.
     */
    static final HashMap<String, Integer> layoutKeys = new HashMap<String, Integer>(3);

    static {
      scrambleSeed = 9;
      decodeCounterA = 0;
      decodeCounterB = 1;
      counterA = 0;
      counterB = 1;
      // keyData must be set before decodeLayoutKey runs, because every decode builds its round
      // keys from it.
      initKeys();
      // Each entry decodes an int array with a char count, then interns the result as the key for
      // one layout resource ID.
      final int[] goodToKnowKey = new int[0];
      Object[] goodToKnowName = new Object[1];
      decodeLayoutKey(goodToKnowKey, 40, goodToKnowName);
      layoutKeys.put(((String) goodToKnowName[0]).intern(), R.layout.activity_overdraft_good_to_know);
      final int[] selectIbanKey = new int[0];
      Object[] selectIbanName = new Object[1];
      decodeLayoutKey(selectIbanKey, 45, selectIbanName);
      layoutKeys.put(((String) selectIbanName[0]).intern(), R.layout.activity_overdraft_offer_select_iban);
      final int[] offerIbanKey = new int[0];
      Object[] offerIbanName = new Object[1];
      decodeLayoutKey(offerIbanKey, 34, offerIbanName);
      layoutKeys.put(((String) offerIbanName[0]).intern(), R.layout.view_overdraft_offer_iban);
      int step = counterA + 115;
      counterB = step % 128;
    }

    // Decodes a block-encrypted layout key and stores it in out[0]
    private static void decodeLayoutKey(int[] chunks, int length, Object[] out) {
      // Decodes chunks two ints per block, each pair yielding four 16-bit chars, so chars holds
      // chunks.length * 2 entries and out[0] receives the first length of them.
      try {
        BlockDecodeState state = new BlockDecodeState();
        char[] block = new char[4];
        char[] chars = new char[chunks.length * 2];
        int[] keys = keyData;
        Throwable failure;
        decode: {
          // This first converted copy only sets the size of keyMap; keyMap's contents come from
          // the second pass below.
          if (keys != null) {
            int step = decodeCounterA + 77;
            decodeCounterB = step % 128;
            int size = keys.length;
            int[] copy = new int[size];
            for (int index = 0; index < size; index++) {
              int value = keys[index];
              int decoded;
              try {
                Object[] args = {value};
                Object method = ReflectionCache.methods.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-1907295932, method);
                }
                decoded = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              copy[index] = decoded;
            }
            keys = copy;
          }
          int[] keyMap = new int[keys.length];
          int[] source = keyData;
          if (source != null) {
            int size = source.length;
            int[] copy = new int[size];
            int index = 0;
            while (index < size) {
              int step = decodeCounterB + 15;
              decodeCounterA = step % 128;
              if (step % 2 != 0) {
                int value = source[index];
                int decoded;
                try {
                  Object[] args = {value};
                  Object method = ReflectionCache.methods.get(-1907295932);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1907295932, method);
                  }
                  decoded = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                copy[index] = decoded;
                index %= 1;
                continue;
              }
              int value = source[index];
              int decoded;
              try {
                Object[] args = {value};
                Object method = ReflectionCache.methods.get(-1907295932);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-1907295932, method);
                }
                decoded = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              copy[index] = decoded;
              index++;
            }
            int step = decodeCounterA + 21;
            decodeCounterB = step % 128;
            source = copy;
          }
          int copyLength = keyMap.length;
          // The rounds read keyMap, an array separate from keyData, at indexes up to 17, so it
          // needs at least 18 entries for any block to decode.
          System.arraycopy(source, 0, keyMap, 0, copyLength);
          state.position = 0;
          // Nothing in this loop writes state.position directly. Only the reflective helpers that
          // receive state can move it to the next pair, and the loop ends once it reaches
          // chunks.length.
          while (true) {
            if (state.position >= chunks.length) {
              out[0] = new String(chars, 0, length);
              return;
            }
            // Each int is split into a high and a low char and then rebuilt from them, so left and
            // right equal the pair's two ints.
            block[0] = (char) (chunks[state.position] >> 16);
            block[1] = (char) chunks[state.position];
            block[2] = (char) (chunks[state.position + 1] >> 16);
            block[3] = (char) chunks[state.position + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // transformKeys runs on keyMap before the rounds and again after each block, so any
            // change it makes carries into the next block.
            BlockDecodeState.transformKeys(keyMap);
            // Each round XORs left with keyMap[round] and passes it through roundFunction. The
            // helper, given that value and state, returns the new right, and the old right becomes
            // left.
            for (int round = 0; round < 16; round++) {
              int step = decodeCounterB + 41;
              decodeCounterA = step % 128;
              state.left ^= keyMap[round];
              int mixed = BlockDecodeState.roundFunction(state.left);
              int result;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-1961624268);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-1961624268, method);
                }
                result = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Unlike the other helper calls, a failure here is unwrapped and thrown at once
                // instead of breaking out of the decode block; both routes end in the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              state.left = state.right;
              state.right = result;
              int next = decodeCounterB + 45;
              decodeCounterA = next % 128;
            }
            // The swap reverses the exchange made by the last round, and then keyMap[16] and
            // keyMap[17] are XORed into the halves.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keyMap[16];
            state.left ^= keyMap[17];
            int[] halves = {state.left, state.right};
            // >>> fills with zeros, and the char casts keep only the low 16 bits, so each half
            // yields its high and low chars.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockDecodeState.transformKeys(keyMap);
            // Block chars land at twice the chunk index, which matches the pair's offset in chunks
            // with two chars per int.
            chars[state.position * 2] = block[0];
            chars[state.position * 2 + 1] = block[1];
            chars[state.position * 2 + 2] = block[2];
            chars[state.position * 2 + 3] = block[3];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(1839068945);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(1839068945, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Replaces keyData, the key source for every later decodeLayoutKey call.
     */
    static void initKeys() {
      keyData = new int[0];
    }

    // Builds a reflective method name from scrambledBytes
    private static void decodeName(byte start, byte size, int base, Object[] out) {
      // The first char is start * 3 + 103, the length is size * 4 + 1, and each later char adds
      // scrambledBytes[base + 5], [base + 6] and so on. With the shown arguments 0, 0 and -1, the
      // length is 1, so only the starting value is stored and the table is never read.
      int value = start * 3 + 103;
      int length = size * 4 + 1;
      int index = base + 4;
      byte[] data = scrambledBytes;
      byte[] chars = new byte[length];
      int last = length - 1;
      int position = 0;
      if (data == null) {
        value = index + last;
      }
      while (true) {
        chars[position] = (byte) value;
        index++;
        int next = position + 1;
        if (position == last) {
          out[0] = new String(chars, 0);
          return;
        }
        byte delta = data[index];
        position = next;
        value += delta;
      }
    }

    /**
     * The same erased-cast rethrow as the outer class's, used by decodeLayoutKey's outer catch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
