/*
 * Creates Android data-binding objects for this module's layouts and maps layout names to resource
 * ids. bindingFor turns a layout resource id into a local index through layoutIdMap, checks the
 * root view's tag against a string decoded at run time, and builds the matching binding class.
 * layoutIdFor goes the other way, from a layout name to its id, through LayoutTable.layoutIds.
 * Tags, names and error messages are rebuilt on demand by decode helpers, which find static helper
 * methods by reflection and cache them in ReflectionCache.methods under integer keys. Each static
 * initializer fills its keys or character table before it does any decoding.
 */
package ro.fenbeto.settings;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import internal.ActivityAboutBindingImpl;
import internal.ActivityBlockCardDefinitivelyBindingImpl;
import internal.ActivityCardBenefitsListBindingImpl;
import internal.ActivityContactDetailsBindingImpl;
import internal.ActivityCardMoreInfoBindingImpl;
import internal.ActivityMireLixBindingImpl;
import internal.ActivityDefinitiveBlockingCardRedirectBindingImpl;
import internal.ActivityPaymentMethodsBindingImpl;
import internal.DialogCardLimitInputBindingImpl;
import internal.ActivitySettingsBindingImpl;
import internal.ActivityWebPageInternalBindingImpl;
import internal.ViewMireLixBindingImpl;
import internal.LayoutCardBenefitsBindingImpl;
import internal.ViewMoreInfoSkeletonBindingImpl;
import internal.ViewClientProfileCardBindingImpl;
import internal.ViewStepBindingImpl;
import o.PaymentMethodItemBinding;
import o.HeaderItemBinding;
import internal.ViewStepContentItemBindingImpl;
import o.RotationCursor;
import o.DecodeCursor;
import o.SeedCursor;
import o.ReflectionCache;
import internal.BindingMapper;
import shared.BindingComponent;
import internal.LayoutBinding;

import ro.fenbeto.pay.R;

/**
 * Extends BindingMapper with the four lookups for this module: bindingFor, bindingForViews,
 * layoutIdFor and dependencies. The nested LayoutTable loads only when layoutIdFor first reads it,
 * so its name decoding runs then and not when this class loads.
 */
public class DataBinderMapperImpl extends BindingMapper {
  // Maps layout names to their layout resource ids.
  static final class LayoutTable {
    /**
     * Set only by initKeys. decodeRotated passes it as the second int argument to the reflective
     * character mapper, with each character of the input.
     */
    private static int charKey;
    /**
     * Set only by initKeys. decodeCharsWithSeed XORs it with a fixed constant, and the result
     * masks every decoded value.
     */
    private static long seedKey;
    /**
     * Byte source that buildName reads when it composes the name of a reflective method that is
     * not cached yet.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyOffset = 196;
    /**
     * Four static counters, each updated modulo 128. They are shared by every decode call and by
     * the initializer.
     */
    private static int decodeTick = 0;
    private static int decodeBase = 1;
    private static int flowTick = 0;
    private static int flowBase = 1;
    /**
     * Filled once by the static block with 19 interned names and read only by layoutIdFor. Any
     * name missing here resolves to 0.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // Must come first. The decoders below read charKey and seedKey, and those static fields
      // would still be zero without this call.
      initKeys();
      // The initial capacity of 19 matches the 19 put calls that follow.
      layoutIds = new HashMap<String, Integer>(19);
      // Each entry follows the same pattern. A char array and a fresh one-slot out array go to one
      // of the two decoders, and the string it leaves in out[0] is interned and used as the key
      // for a layout resource id.
      char[] charArray = {};
      Object[] out = new Object[1];
      // decodeRotated arguments in order: reverse flag, rotation count, source chars, output
      // length, and the shift added to each char. Here the output is 23 chars, with no reversal
      // and a rotation of 15.
      decodeRotated(false, 15, charArray, 23, 157, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_about);
      charArray = new char[]{};
      out = new Object[1];
      decodeRotated(true, 38, charArray, 41, 157, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_block_card_definitively);
      charArray = new char[]{};
      out = new Object[1];
      decodeRotated(true, 16, charArray, 36, 157, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_card_benefits_list);
      charArray = new char[]{};
      out = new Object[1];
      // Some entries use the seed-based decoder instead. Its only key is the int seed, and the
      // output length equals the source array length.
      decodeCharsWithSeed(charArray, 53987, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_card_limits);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 4327, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_card_more_info);
      charArray = new char[]{};
      out = new Object[1];
      decodeRotated(false, 30, charArray, 33, 157, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_contact_details);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 15727, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_definitive_blocking_card_redirect);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 39383, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_payment_methods);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 14419, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_settings);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 5923, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.activity_web_page_internal);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 2011, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.dialog_card_limit_input);
      charArray = new char[]{};
      out = new Object[1];
      // The shift varies per entry (156, 157 or 158), so the same source char can give different
      // output for different entries.
      decodeRotated(true, 1, charArray, 29, 156, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.layout_card_benefits);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 12517, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_card_limits);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 8287, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_client_profile_card);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 17729, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_more_info_skeleton);
      charArray = new char[]{};
      out = new Object[1];
      decodeRotated(false, 15, charArray, 36, 158, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_setting_payment_method);
      charArray = new char[]{};
      out = new Object[1];
      decodeRotated(false, 14, charArray, 30, 157, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_skeleton_loading);
      charArray = new char[]{};
      out = new Object[1];
      decodeCharsWithSeed(charArray, 61169, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_step);
      charArray = new char[]{};
      out = new Object[1];
      decodeRotated(false, 19, charArray, 31, 158, out);
      LayoutTable.layoutIds.put(((String) out[0]).intern(), R.layout.view_step_content_item);
      int nextVal = flowBase + 99;
      flowTick = nextVal % 128;
      if (nextVal % 2 != 0) {
        int trap = 18 / 0;
      }
    }

    // Decodes charArray with the given seed into out[0].
    private static void decodeCharsWithSeed(char[] charArray, int seed, Object[] out) {
      // One outer try covers the whole decode. Any Throwable, including checked reflection
      // exceptions, leaves through rethrow without being wrapped.
      try {
        // The cursor holds the seed and the current index. Neither loop below increments
        // state.index itself. The index only moves inside the method cached under -1754542114,
        // which receives the cursor as both arguments.
        SeedCursor state = new SeedCursor();
        state.seed = seed;
        // One long per source char. The chars are narrowed only in the second pass.
        long[] values = new long[charArray.length];
        state.index = 0;
        while (state.index < charArray.length) {
          int position = state.index;
          char source = charArray[state.index];
          long mapped;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) source;
            // Lookup and cache step. On the first call, the owning class is loaded through
            // ReflectionCache.loadClass and a method taking (int, Object, Object) is looked up.
            // Later calls reuse the Method from the shared map. A null receiver is passed to
            // invoke, so the method must be static.
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            // invoke boxes the result, so it is unboxed here from Long. A result of another type
            // would raise ClassCastException, which the outer catch rethrows.
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Method.invoke wraps exceptions from the called method in InvocationTargetException.
            // Rethrowing getCause() passes on the original exception. Failures with no cause, such
            // as a missing method, are rethrown as they are.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // The same mask, seedKey XOR the constant, applies to every position. Only the value
          // from the reflective call differs from char to char.
          values[position] = mapped ^ (seedKey ^ 0xee1ef0123c7519ceL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // This advance call comes after the value is stored in values[position]. position was
            // saved before the call because state.index may change inside it.
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int nextVal = decodeBase + 3;
          decodeTick = nextVal % 128;
        }
        // Second pass. Each long is narrowed to its low 16 bits. For example, 0x10041L becomes
        // (int) 0x10041, and the cast to char keeps 0x0041.
        char[] chars = new char[values.length];
        // Resets the index so the same cursor, with the same advance method, can walk the array
        // again.
        state.index = 0;
        int nextVal = decodeTick + 17;
        // Counter update, modulo 128. It sits between the two passes.
        decodeBase = nextVal % 128;
        while (state.index < charArray.length) {
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // The result is returned through out[0], as in every decoder here. Callers pass a fresh
        // one-slot array each time.
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Decodes charArray by shifting, mapping, rotating and optionally reversing it into out[0].
    private static void decodeRotated(boolean reverse, int rotation, char[] charArray, int length, int shift, Object[] out) {
      try {
        // The cursor holds the index, the current source char and the rotation amount. The cached
        // method -508744446 advances it, and the loops never advance it themselves.
        RotationCursor state = new RotationCursor();
        // The output size comes from length, not from charArray.length. A source array shorter
        // than length throws ArrayIndexOutOfBoundsException, which is rethrown.
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          int nextVal = decodeBase + 85;
          decodeTick = nextVal % 128;
          state.current = charArray[state.index];
          // Adds shift and keeps 16 bits. For example, a source char of 3 with shift 157 gives
          // 160.
          chars[state.index] = (char) (state.current + shift);
          int position = state.index;
          char value = chars[position];
          // Each shifted char and charKey go to a static (int, int) method that returns a
          // Character. Its result replaces the char at the same position.
          int key = charKey;
          char mapped;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) value;
            Object method = ReflectionCache.methods.get(2055536084);
            // On a cache miss, the method name is not a literal. buildName assembles it from
            // keyBytes, with the first key byte used for all three arguments.
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte nameKey = (byte) keyBytes[0];
              Object[] name = new Object[1];
              buildName(nameKey, nameKey, nameKey, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(2055536084, method);
            }
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // Stores the mapped char in place, so the later rotation and reversal steps work on
          // mapped values.
          chars[position] = mapped;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Rotates left by rotation places, using a full copy so the source and destination do not
        // overlap. For example, length 5 "abcde" with rotation 2: copy[0..2) "ab" goes to
        // chars[3..5), copy[2..5) "cde" goes to chars[0..3), giving "cdeab". rotation must not
        // exceed length.
        if (rotation > 0) {
          int nextVal = decodeBase + 33;
          decodeTick = nextVal % 128;
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          // The first rotation places of the copy go to the tail of the output.
          System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
          // The rest of the copy moves to the front, filling positions 0 to length - rotation - 1.
          System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
          nextVal = decodeBase + 37;
          decodeTick = nextVal % 128;
        }
        // Optional last step. It builds a reversed copy, reversed[i] = chars[length - 1 - i], then
        // swaps it in.
        if (reverse) {
          int nextVal = decodeBase + 55;
          decodeTick = nextVal % 128;
          char[] reversed = new char[length];
          if (nextVal % 2 != 0) {
            state.index = 1;
          } else {
            state.index = 0;
          }
          while (state.index < length) {
            int step = decodeTick + 91;
            decodeBase = step % 128;
            // For example, with length 4 and chars "abcd", index 0 gets chars[3], which is 'd'.
            reversed[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            step = decodeTick + 59;
            decodeBase = step % 128;
          }
          // Replaces the working array, so out[0] holds the reversed text.
          chars = reversed;
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the two keys that the LayoutTable decoders read. The static block calls it before any
     * decoding.
     */
    static void initKeys() {
      charKey = 661538576;
      seedKey = 2148261300893563748L;
    }

    // Builds a method name from keyBytes into out[0].
    private static void buildName(int start, short count, byte base, Object[] out) {
      // The three arguments set the starting byte value, the first index into keyBytes and the
      // output length, length = count * 4 + 1. For example, count 2 gives 9 output bytes, so eight
      // key bytes are read after the first.
      int value = 122 - base * 3;
      int offset = 5 - start * 3;
      int length = count * 4 + 1;
      byte[] bytes = keyBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int position = 0;
      int index = offset;
      if (bytes == null) {
        index++;
        value += -offset;
      }
      // Each step writes the running value as the next byte, then subtracts the next key byte from
      // it. The loop returns right after it writes the last position, so it reads exactly length -
      // 1 key bytes.
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          // The deprecated String(byte[], int) constructor builds each char as (hibyte << 8) | (b
          // & 0xff). With hibyte 0, each byte maps to the char with the same unsigned value.
          out[0] = new String(result, 0);
          return;
        }
        byte next = bytes[index];
        position++;
        index++;
        value += -next;
      }
    }

    /**
     * Generic rethrow. The cast to T is erased, so any Throwable, even a checked one, propagates
     * undeclared. The RuntimeException return type lets callers write throw rethrow(t), which
     * satisfies the compiler's reachability rules. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Set by initCharTable. decodeString passes it as the third argument of the four-argument
   * reflective combiner for every char.
   */
  private static long seedValue;
  /**
   * A 1724-char table shared by every decodeString call. bindingFor reads it in slices given by
   * offset and length. Those slices cover the table back to back, from 0 (31 chars) up to 1704 +
   * 20 = 1724, with no overlap.
   */
  private static char[] charTable;
  /**
   * Byte source for this class's own buildName, separate from LayoutTable.keyBytes.
   */
  private static final byte[] keyBytes = new byte[]{};
  /**
   * Only its low bit is used. 23 & 1 = 1 gives the first buildName argument when the advance
   * method's name is composed in decodeString.
   */
  private static final int keyOffset = 23;
  private static int decodeTick = 0;
  private static int decodeBase = 1;
  private static int flowTick = 0;
  private static int flowBase = 1;
  // Maps layout resource ids to the local binding index.
  private static final SparseIntArray layoutIdMap;

  static {
    // Must run before any decodeString call, which reads charTable and seedValue. Otherwise
    // charTable would still be null.
    initCharTable();
    // Maps each layout id to an index from 1 to 19. SparseIntArray.get returns 0 for absent keys,
    // so index 0 means "not one of this module's layouts", and the callers test for values above
    // 0.
    layoutIdMap = new SparseIntArray(19);
    layoutIdMap.put(R.layout.activity_about, 1);
    layoutIdMap.put(R.layout.activity_block_card_definitively, 2);
    layoutIdMap.put(R.layout.activity_card_benefits_list, 3);
    layoutIdMap.put(R.layout.activity_card_limits, 4);
    layoutIdMap.put(R.layout.activity_card_more_info, 5);
    layoutIdMap.put(R.layout.activity_contact_details, 6);
    layoutIdMap.put(R.layout.activity_definitive_blocking_card_redirect, 7);
    layoutIdMap.put(R.layout.activity_payment_methods, 8);
    layoutIdMap.put(R.layout.activity_settings, 9);
    layoutIdMap.put(R.layout.activity_web_page_internal, 10);
    layoutIdMap.put(R.layout.dialog_card_limit_input, 11);
    layoutIdMap.put(R.layout.layout_card_benefits, 12);
    layoutIdMap.put(R.layout.view_card_limits, 13);
    layoutIdMap.put(R.layout.view_client_profile_card, 14);
    layoutIdMap.put(R.layout.view_more_info_skeleton, 15);
    layoutIdMap.put(R.layout.view_setting_payment_method, 16);
    layoutIdMap.put(R.layout.view_skeleton_loading, 17);
    layoutIdMap.put(R.layout.view_step, 18);
    layoutIdMap.put(R.layout.view_step_content_item, 19);
    int nextVal = flowBase + 15;
    flowTick = nextVal % 128;
    if (nextVal % 2 != 0) {
      int trap = 33 / 0;
    }
  }

  // Decodes length chars of charTable starting at offset into out[0].
  private static void decodeString(int length, char key, int offset, Object[] out) {
    // The outer try sends every failure, checked or not, through rethrow.
    try {
      // DecodeCursor holds the index. The method cached under -583565890 advances it, and neither
      // loop increments it directly.
      DecodeCursor state = new DecodeCursor();
      long[] values = new long[length];
      state.index = 0;
      while (state.index < length) {
        int nextVal = decodeBase + 85;
        decodeTick = nextVal % 128;
        int position = state.index;
        // Reads from the shared table at offset + index, so offset + length must not exceed 1724.
        char source = charTable[state.index + offset];
        long mapped;
        try {
          // First stage. Each table char is passed as an int to a static one-argument method that
          // returns a long. On a cache miss, that method's name is built by buildName from zero
          // arguments.
          Object[] args = {(int) source};
          Object method = ReflectionCache.methods.get(-1906896943);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            byte nameKey = (byte) 0;
            Object[] name = new Object[1];
            buildName(nameKey, nameKey, nameKey, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(-1906896943, method);
          }
          mapped = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        // Second stage. The mapped value, the current index, seedValue and the key char (passed as
        // an int) go to a static (long, long, long, int) method. The index argument means the same
        // table char decodes differently at different positions.
        long step = state.index;
        long seed = seedValue;
        long result;
        try {
          Object[] args = new Object[4];
          // The key comes from the caller. Many calls in bindingFor pass '\0', so this argument
          // varies between slices while seedValue stays fixed.
          args[3] = (int) key;
          args[2] = seed;
          args[1] = step;
          args[0] = mapped;
          Object method = ReflectionCache.methods.get(-1618389283);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(-1618389283, method);
          }
          result = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        values[position] = result;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-583565890);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            // keyOffset & 1 is 1 and nameStart is 0, so this buildName call produces a one-byte
            // name: count 0 gives length 0 * 4 + 1.
            byte nameKey = (byte) (keyOffset & 1);
            byte nameStart = (byte) (nameKey - 1);
            Object[] name = new Object[1];
            buildName(nameKey, nameStart, nameStart, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      // Narrowing pass, as in the seed decoder. Each long keeps its low 16 bits as one char.
      char[] chars = new char[values.length];
      state.index = 0;
      while (state.index < length) {
        int nextVal = decodeBase + 1;
        decodeTick = nextVal % 128;
        chars[state.index] = (char) (int) values[state.index];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-583565890);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            byte nameKey = (byte) (keyOffset & 1);
            byte nameStart = (byte) (nameKey - 1);
            Object[] name = new Object[1];
            buildName(nameKey, nameStart, nameStart, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fills charTable and seedValue once from the static initializer. Every decodeString call
   * depends on both.
   */
  static void initCharTable() {
    try {
      char[] chars = new char[1724];
      // ISO-8859-1 maps each char of the literal to one byte of the same value, so the byte array
      // matches the literal one to one.
      byte[] raw = "".getBytes("ISO-8859-1");
      // asCharBuffer reads the bytes as big-endian 16-bit pairs, the ByteBuffer default. Filling
      // 1724 chars needs 3448 bytes, and fewer would throw BufferUnderflowException, which is
      // rethrown.
      ByteBuffer.wrap(raw).asCharBuffer().get(chars, 0, 1724);
      charTable = chars;
      seedValue = -3500655116903996691L;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a method name from keyBytes into out[0].
  private static void buildName(byte base, short start, byte count, Object[] out) {
    // Same scheme as the LayoutTable version with different coefficients: length = count * 4 + 1,
    // start index 4 - start * 4, starting value base * 4 + 112. For example, count 2 gives 9 bytes
    // and reads keyBytes[4] to keyBytes[11].
    int length = count * 4 + 1;
    int index = 4 - start * 4;
    int value = base * 4 + 112;
    byte[] bytes = keyBytes;
    byte[] result = new byte[length];
    int last = length - 1;
    int position = 0;
    if (bytes == null) {
      value = index + -value;
      index++;
    }
    // Writes the running value, stops after the last position, and otherwise subtracts the next
    // key byte before it writes again.
    while (true) {
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte next = bytes[index];
      position++;
      value += -next;
      index++;
    }
  }

  /**
   * Same erased-cast rethrow as in LayoutTable. It lets checked exceptions from reflection escape
   * undeclared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Resolves the binding for one inflated root view. A layout id that is not in layoutIdMap
   * returns null. A known id with no view tag throws RuntimeException. A tag that differs from the
   * expected decoded string throws IllegalArgumentException. Otherwise it returns a new binding
   * built from component and view.
   */
  @Override
  public LayoutBinding bindingFor(BindingComponent component, View view, int layoutId) {
    int nextVal = flowBase + 95;
    flowTick = nextVal % 128;
    // Absent ids give 0 and fall through to the final return null.
    int localId = layoutIdMap.get(layoutId);
    if (localId > 0) {
      // The tag check happens before the switch, so every known layout needs a tagged root. The
      // message comes from the last table slice, 20 chars from 1704.
      Object tag = view.getTag();
      if (tag == null) {
        Object[] message = new Object[1];
        decodeString(20, '\u10fe', 1704, message);
        String text = ((String) message[0]).intern();
        throw new RuntimeException(text);
      }
      // Every case follows one pattern. It decodes the expected tag from one slice, and the error
      // prefix from the next slice in the table. Because equals is called on the decoded String
      // with the tag as an Object, a tag that is not a String never matches.
      switch (localId) {
        case 1: {
          Object[] expected = new Object[1];
          decodeString(23, '\ud675', 1632, expected);
          // intern() does not change the comparison, because equals compares contents.
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(49, '\0', 1655, message);
          String text = ((String) message[0]).intern();
          // The message is the decoded prefix followed by the actual tag's string form.
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 2: {
          Object[] expected = new Object[1];
          decodeString(41, '\0', 1524, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityBlockCardDefinitivelyBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(67, '\u90e1', 1565, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 3: {
          Object[] expected = new Object[1];
          decodeString(36, '\0', 1426, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCardBenefitsListBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(62, '\uff06', 1462, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        // Index 4 comes from R.layout.activity_card_limits, and its binding class is
        // ActivityMireLixBindingImpl.
        case 4: {
          Object[] expected = new Object[1];
          decodeString(29, '\ua667', 1342, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityMireLixBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(55, '\0', 1371, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 5: {
          Object[] expected = new Object[1];
          decodeString(32, '\0', 1252, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityCardMoreInfoBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(58, '\u8f7f', 1284, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 6: {
          Object[] expected = new Object[1];
          decodeString(33, '\u195d', 1160, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityContactDetailsBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(59, '\0', 1193, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 7: {
          Object[] expected = new Object[1];
          decodeString(51, '\0', 1032, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityDefinitiveBlockingCardRedirectBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(77, '\0', 1083, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 8: {
          Object[] expected = new Object[1];
          decodeString(33, '\0', 940, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(59, '\u2feb', 973, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 9: {
          Object[] expected = new Object[1];
          decodeString(26, '\0', 862, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            LayoutBinding binding = new ActivitySettingsBindingImpl(component, view);
            int next = flowBase + 113;
            flowTick = next % 128;
            if (next % 2 != 0) {
              ((Object) null).hashCode();
            }
            return binding;
          }
          Object[] message = new Object[1];
          decodeString(52, '\u1b6d', 888, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 10: {
          Object[] expected = new Object[1];
          decodeString(35, '\0', 766, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ActivityWebPageInternalBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(61, '\0', 801, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 11: {
          Object[] expected = new Object[1];
          decodeString(32, '\u5a41', 676, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new DialogCardLimitInputBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(58, '\uf30d', 708, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 12: {
          Object[] expected = new Object[1];
          decodeString(29, '\u3a19', 592, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new LayoutCardBenefitsBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(55, '\u24a7', 621, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        // Index 13 comes from R.layout.view_card_limits and builds ViewMireLixBindingImpl.
        case 13: {
          Object[] expected = new Object[1];
          decodeString(25, '\0', 516, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewMireLixBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(51, '\0', 541, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 14: {
          Object[] expected = new Object[1];
          decodeString(33, '\u9751', 424, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewClientProfileCardBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(59, '\0', 457, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 15: {
          Object[] expected = new Object[1];
          decodeString(32, '\0', 334, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewMoreInfoSkeletonBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(58, '\0', 366, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        // Indexes 16 and 17 build binding classes from package o, not from package internal.
        case 16: {
          Object[] expected = new Object[1];
          decodeString(36, '\0', 236, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new PaymentMethodItemBinding(component, view);
          }
          Object[] message = new Object[1];
          decodeString(62, '\0', 272, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 17: {
          Object[] expected = new Object[1];
          decodeString(30, '\u381c', 150, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new HeaderItemBinding(component, view);
          }
          Object[] message = new Object[1];
          decodeString(56, '\u1ce4', 180, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        case 18: {
          Object[] expected = new Object[1];
          decodeString(18, '\ub34b', 88, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            LayoutBinding binding = new ViewStepBindingImpl(component, view);
            int next = flowTick + 11;
            flowBase = next % 128;
            if (next % 2 == 0) {
              int trap = 24 / 0;
            }
            return binding;
          }
          Object[] message = new Object[1];
          decodeString(44, '\u64c4', 106, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        // This case reads the first two slices of the table: the tag from 0 to 30 and the message
        // from 31 to 87.
        case 19: {
          Object[] expected = new Object[1];
          decodeString(31, '\0', 0, expected);
          if (((String) expected[0]).intern().equals(tag)) {
            return new ViewStepContentItemBindingImpl(component, view);
          }
          Object[] message = new Object[1];
          decodeString(57, '\u2f31', 31, message);
          String text = ((String) message[0]).intern();
          throw new IllegalArgumentException(new StringBuilder(text).append(tag).toString());
        }
        // Not reached for mapped ids, because layoutIdMap only holds the values 1 to 19.
        default:
          return null;
      }
    }
    return null;
  }

  /**
   * Each call returns a new list of three newly built mapper instances from other modules, one of
   * them from the AndroidX data-binding base adapters.
   */
  @Override
  public List<BindingMapper> dependencies() {
    ArrayList<BindingMapper> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int nextVal = flowTick + 77;
    flowBase = nextVal % 128;
    if (nextVal % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
    return arrayList;
  }

  /**
   * Never builds a binding. It returns null on every path that does not throw. The tag check only
   * runs for a non-null, non-empty array, and it only looks at views[0].
   */
  @Override
  public LayoutBinding bindingForViews(BindingComponent component, View[] views, int layoutId) {
    if (views != null) {
      int nextVal = flowBase + 5;
      flowTick = nextVal % 128;
      if (views.length != 0) {
        int next = flowTick + 29;
        flowBase = next % 128;
        boolean known;
        if (next % 2 == 0) {
          int localId = layoutIdMap.get(layoutId);
          int trap = ((Object[]) null).length;
          known = localId > 0;
        } else {
          known = layoutIdMap.get(layoutId) > 0;
        }
        // The layout must be one of this module's, and the first view must have no tag. The error
        // message is the same slice that bindingFor uses.
        if (known && views[0].getTag() == null) {
          Object[] message = new Object[1];
          decodeString(20, '\u10fe', 1704, message);
          String text = ((String) message[0]).intern();
          throw new RuntimeException(text);
        }
      }
    }
    int nextVal = flowBase + 39;
    flowTick = nextVal % 128;
    if (nextVal % 2 != 0) {
      int trap = ((Object[]) null).length;
    }
    return null;
  }

  /**
   * Looks up a layout resource id by name. A null name returns 0 before the table is read. Lookup
   * uses HashMap equality, so the caller's string does not need to be interned even though the
   * stored keys are.
   */
  @Override
  public int layoutIdFor(String s) {
    int nextVal = flowBase + 53;
    flowTick = nextVal % 128;
    if (s == null) {
      int tempCount = flowTick + 85;
      flowBase = tempCount % 128;
      return 0;
    }
    // Reading layoutIds loads LayoutTable on the first call, so its decoding runs here once.
    Integer integer = LayoutTable.layoutIds.get(s);
    if (integer != null) {
      int next = flowTick + 91;
      flowBase = next % 128;
      return integer.intValue();
    }
    // Names that are not in the table also give 0, the same as a null name.
    return 0;
  }
}
