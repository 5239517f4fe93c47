/*
 * Maps layout resource ids and layout tag strings to generated data-binding classes for seven
 * biometric enrollment layouts, and lists three further mappers. getBinding looks a layout id up
 * in layoutIds, checks the root view's tag against a string decoded at call time, and then builds
 * the matching binding or throws. The tag strings and error texts come from decryptBytes and
 * decryptChars, which read the static keys set by initTables and call helper methods located
 * through ReflectionCache, with some method names built by buildString. LayoutTags decodes its tag
 * names in its own static block for getLayoutId. Several methods advance small counters mod 128
 * whose parity picks between branches.
 */
package ro.fenbeto.biometrics;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import internal.ActivityBiometricsConfirmationBinding;
import internal.ActivityBiometricsOnboardingBinding;
import internal.ActivityDisplayManualEnrollmentBinding;
import internal.ActivityEnrollmentCardListBinding;
import shared.BindingComponent;
import o.CharCursor;
import o.CipherState;
import internal.EnrollmentListFooterItemBinding;
import internal.EnrollmentListHeaderItemBinding;
import internal.EnrollmentListItemViewBinding;
import internal.LayoutBinderMapper;
import internal.LayoutBinding;
import o.LongCipherState;
import o.ReflectionCache;

import ro.fenbeto.pay.R;

/**
 * Extends LayoutBinderMapper so the data-binding runtime can ask it for bindings; all state is
 * static, so every instance shares the same keys, tables and counters.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  /**
   * seed, keyA and keyB are XORed with fixed constants in decryptChars; they hold 0 until
   * initTables assigns them.
   */
  private static long seed;
  private static int keyA;
  private static char keyB;
  /**
   * Source table that decryptBytes maps and slices; when it is null, decryptBytes skips the
   * per-char mapping pass and slices it directly.
   */
  private static char[] chars;
  /**
   * Read by buildString, one entry per output byte after the first; final, so it is fixed once the
   * static block assigns it.
   */
  private static final byte[] tableBytes;
  private static final int tableSize;
  /**
   * stateA and stateB are rolling counters updated only by decryptChars and decryptBytes; each
   * update adds an odd step to one counter and stores the sum mod 128 in the other.
   */
  private static int stateA;
  private static int stateB;
  /**
   * sequence and sequenceNext are advanced in turns by the static block and the public methods:
   * each step reads one, adds an odd constant and stores the sum mod 128 in the other.
   */
  private static int sequence;
  private static int sequenceNext;

  // maps layout resource ids to binder indices
  private static final SparseIntArray layoutIds;

  static {
    int none = 0;
    tableBytes = new byte[]{};
    tableSize = 99;
    stateA = 0;
    stateB = 1;
    sequence = 0;
    sequenceNext = 1;
    // Runs before layoutIds is filled, so the keys and table that the decoders read are in place
    // before any call can reach them.
    initTables();
    // Indices 1 to 7 are the case labels in getBinding; SparseIntArray.get returns 0 for a missing
    // id, so 0 is kept free to mean an unknown layout.
    layoutIds = new SparseIntArray(7);
    layoutIds.put(R.layout.activity_biometrics_confirmation, 1);
    layoutIds.put(R.layout.activity_biometrics_onboarding, 2);
    layoutIds.put(R.layout.activity_display_manual_enrollment, 3);
    layoutIds.put(R.layout.activity_enrollment_card_list, 4);
    layoutIds.put(R.layout.enrollment_list_footer_item, 5);
    layoutIds.put(R.layout.enrollment_list_header_item, 6);
    layoutIds.put(R.layout.enrollment_list_item_view, 7);
    // With sequence at 0 this yields 75, so sequenceNext becomes 75 and the odd parity takes case
    // 1.
    int counter = sequence + 75;
    sequenceNext = counter % 128;
    switch (counter % 2 != 0 ? 1 : none) {
      case 1:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  @Override
  public LayoutBinding getBinding(BindingComponent component, View view, int layoutId) {
    int counter = sequenceNext + 69;
    sequence = counter % 128;
    if (counter % 2 != 0) {}
    // A layout id missing from layoutIds yields 0, which fails the check below and falls through
    // to the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      int counter2 = sequence + 95;
      sequenceNext = counter2 % 128;
      if (counter2 % 2 == 0) {}
      // The tag is what each case compares against; a null tag cannot equal any expected string,
      // so it is rejected here with its own message before the switch.
      Object tag = view.getTag();
      if (tag == null) {
        byte[] flags = {};
        int[] meta = {};
        Object[] out = new Object[1];
        decryptBytes(flags, meta, false, out);
        String message = ((String) out[0]).intern();
        throw new RuntimeException(message);
      }
      LayoutBinding binding;
      // Each case decodes the tag string expected for its layout and compares it with equals,
      // which is false for a non-String tag as well as for a different string, so both end in the
      // IllegalArgumentException.
      switch (localizedLayoutId) {
        case 1: {
          byte[] flags = {};
          int[] meta = {};
          Object[] out = new Object[1];
          decryptBytes(flags, meta, false, out);
          if (((String) out[0]).intern().equals(tag)) {
            return new ActivityBiometricsConfirmationBinding(component, view);
          }
          byte[] errorFlags = {};
          int[] errorMeta = {};
          Object[] errorOut = new Object[1];
          decryptBytes(errorFlags, errorMeta, false, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          // StringBuilder.append takes the tag as an Object, so a non-String tag appears in the
          // message through its toString.
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case 2: {
          byte[] flags = {};
          int[] meta = {};
          Object[] out = new Object[1];
          decryptBytes(flags, meta, false, out);
          if (((String) out[0]).intern().equals(tag)) {
            binding = new ActivityBiometricsOnboardingBinding(component, view);
            int counter3 = sequence + 43;
            sequenceNext = counter3 % 128;
            if (counter3 % 2 == 0) {
              return binding;
            }
            return binding;
          }
          byte[] errorFlags = {};
          int[] errorMeta = {};
          Object[] errorOut = new Object[1];
          decryptBytes(errorFlags, errorMeta, false, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case 3: {
          char[] table = {};
          char[] input = {};
          char[] key = {};
          Object[] out = new Object[1];
          // The char-based decoder takes a different int and char per call site; decryptChars
          // folds them into its copies of table and key before decoding.
          decryptChars(table, 424426702, input, '\u8dd0', key, out);
          if (((String) out[0]).intern().equals(tag)) {
            return new ActivityDisplayManualEnrollmentBinding(component, view);
          }
          char[] errorTable = {};
          char[] errorInput = {};
          char[] errorKey = {};
          Object[] errorOut = new Object[1];
          decryptChars(errorTable, 1711961816, errorInput, '\uc780', errorKey, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case 4: {
          byte[] flags = {};
          int[] meta = {};
          Object[] out = new Object[1];
          // true makes decryptBytes reverse the decoded characters after rotation and before the
          // shift is subtracted.
          decryptBytes(flags, meta, true, out);
          if (((String) out[0]).intern().equals(tag)) {
            return new ActivityEnrollmentCardListBinding(component, view);
          }
          char[] errorTable = {};
          char[] errorInput = {};
          char[] errorKey = {};
          Object[] errorOut = new Object[1];
          decryptChars(errorTable, 0, errorInput, '\0', errorKey, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case 5: {
          char[] table = {};
          char[] input = {};
          char[] key = {};
          Object[] out = new Object[1];
          decryptChars(table, 0, input, '\0', key, out);
          if (((String) out[0]).intern().equals(tag)) {
            return new EnrollmentListFooterItemBinding(component, view);
          }
          byte[] errorFlags = {};
          int[] errorMeta = {};
          Object[] errorOut = new Object[1];
          decryptBytes(errorFlags, errorMeta, true, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case 6: {
          byte[] flags = {};
          int[] meta = {};
          Object[] out = new Object[1];
          decryptBytes(flags, meta, true, out);
          if (((String) out[0]).intern().equals(tag)) {
            binding = new EnrollmentListHeaderItemBinding(component, view);
            int counter3 = sequence + 17;
            sequenceNext = counter3 % 128;
            switch (counter3 % 2 == 0 ? 4 : 27) {
              case 4:
                try {
                  int trap = 16 / 0;
                  return binding;
                } catch (Throwable e) {
                  throw e;
                }
              default:
                return binding;
            }
          }
          char[] errorTable = {};
          char[] errorInput = {};
          char[] errorKey = {};
          Object[] errorOut = new Object[1];
          decryptChars(errorTable, 0, errorInput, '\0', errorKey, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case 7: {
          char[] table = {};
          char[] input = {};
          char[] key = {};
          Object[] out = new Object[1];
          decryptChars(table, 0, input, '\0', key, out);
          if (((String) out[0]).intern().equals(tag)) {
            binding = new EnrollmentListItemViewBinding(component, view);
            int counter3 = sequence + 43;
            sequenceNext = counter3 % 128;
            switch (counter3 % 2 == 0 ? 10 : 81) {
              case 10:
                try {
                  int trap = ((Object[]) null).length;
                  return binding;
                } catch (Throwable e) {
                  throw e;
                }
              default:
                return binding;
            }
          }
          byte[] errorFlags = {};
          int[] errorMeta = {};
          Object[] errorOut = new Object[1];
          decryptBytes(errorFlags, errorMeta, true, errorOut);
          String prefix = ((String) errorOut[0]).intern();
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // The static block puts only the values 1 to 7 into layoutIds, so this label is not
        // reached for those ids; it leaves through the null return.
        default:
          break;
      }
    }
    return null;
  }

  // decodes an obfuscated string into out[0]
  private static void decryptChars(char[] table, int hash, char[] input, char keyChar, char[] key, Object[] out) {
    try {
      CipherState state = new CipherState();
      char[] keyCopy = new char[key.length];
      char[] tableCopy = new char[table.length];
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
      System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
      // Both adjustments touch only the copies: keyChar is XORed into the first key entry, and
      // hash is narrowed to char and added to the third table entry, wrapping modulo 65536.
      keyCopy[0] ^= keyChar;
      tableCopy[2] += (char) hash;
      int length = input.length;
      char[] result = new char[length];
      // state.index drives the loop and names the result position written in each step; it starts
      // at 0 and is incremented at the end of each step.
      state.index = 0;
      while (true) {
        switch (state.index < length ? 0 : 1) {
          case 0: {
            int counter = stateB + 43;
            stateA = counter % 128;
            int parity = counter % 2;
            Exception error;
            int first;
            try {
              Object[] args = {state};
              // Each helper is looked up in ReflectionCache.methods by a fixed int key, located
              // and stored on first use, then reused, so later steps and later calls skip the
              // class load and name lookup.
              Object method = ReflectionCache.methods.get(-818761910);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] nameOut = new Object[1];
                // With count 0, buildString returns a one-char name computed from base alone,
                // without reading the byte table.
                buildString(zero, minusOne, (byte) (minusOne & 7), nameOut);
                method = type.getMethod((String) nameOut[0], Object.class);
                ReflectionCache.methods.put(-818761910, method);
              }
              // first is used below as an index into tableCopy, and second as an index into
              // keyCopy and tableCopy, so both must lie within those arrays.
              first = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Method.invoke wraps a helper's exception in InvocationTargetException; throwing
              // getCause surfaces the helper's own exception, while a failure with no cause, such
              // as a failed lookup, is rethrown as is.
              try {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
            }
            int second;
            try {
              Object[] args = {state};
              Object method = ReflectionCache.methods.get(-1356573093);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                    .getMethod("", Object.class);
                ReflectionCache.methods.put(-1356573093, method);
              }
              second = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              try {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
            }
            try {
              // The key entry for this call cycles through the first four copied key positions by
              // index mod 4, so index 5 reads keyCopy[1]; its code is multiplied by 32718 before
              // being passed on.
              int scrambled = keyCopy[state.index % 4] * 32718;
              char tableChar = tableCopy[first];
              try {
                Object[] args = new Object[3];
                args[2] = (int) tableChar;
                args[1] = scrambled;
                args[0] = state;
                Object method = ReflectionCache.methods.get(1813657188);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1813657188, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              int scrambled2 = keyCopy[second] * 32718;
              char tableChar2 = tableCopy[first];
              char mixed;
              try {
                Object[] args = new Object[2];
                args[1] = (int) tableChar2;
                args[0] = scrambled2;
                Object method = ReflectionCache.methods.get(-1139470247);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  buildString(zero, minusOne, (byte) (minusOne + 1), nameOut);
                  method = type.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(-1139470247, method);
                }
                mixed = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              // The mixed character replaces the table entry at second, and state.value, read
              // after the helper calls, replaces the key entry there, so later steps see both
              // updated arrays.
              tableCopy[second] = mixed;
              keyCopy[second] = state.value;
              // The XOR is computed as a long because seed is long; the casts to int and then char
              // keep only the low 16 bits, so only the low bits of each term reach the output.
              result[state.index] = (char) (int) (input[state.index]
                  ^ keyCopy[second] ^ (seed ^ 0x7e2d2a1262c5630aL)
                  ^ (int) (keyA ^ 0x7e2d2a1262c5630aL)
                  ^ (char) (int) (keyB ^ 0x7e2d2a1262c5630aL));
              state.index++;
            } catch (Exception caught) {
              error = caught;
              throw error;
            }
            // Updates stateA and continues the loop whichever parity results.
            int counter2 = stateB + 21;
            stateA = counter2 % 128;
            switch (counter2 % 2 != 0 ? 64 : 19) {
              default:
                continue;
            }
          }
          default:
            out[0] = new String(result);
            return;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions from the helpers leave this method without a throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public LayoutBinding getBindingForViews(BindingComponent component, View[] views, int layoutId) {
    int counter = sequence + 87;
    sequenceNext = counter % 128;
    if (counter % 2 == 0) {
      int branch;
      try {
        ((Object) null).hashCode();
        branch = views != null ? 67 : 79;
      } catch (Throwable e) {
        throw e;
      }
      switch (branch) {
        case 67:
          break;
        default:
          return null;
      }
    } else {
      // A null array returns here, before the length check reads views.length.
      switch (views != null ? 0 : 1) {
        case 0:
          break;
        default:
          return null;
      }
    }
    int counter2 = sequenceNext + 19;
    sequence = counter2 % 128;
    switch (counter2 % 2 != 0 ? 1 : 0) {
      case 0:
        if (views.length != 0) {
          break;
        }
        return null;
      default: {
        int length = views.length;
        try {
          ((Object) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
        if (length != 0) {
          break;
        }
        return null;
      }
    }
    // layoutIds.get returns 0 for unknown ids, so an unknown id skips the tag check even when the
    // first view is untagged.
    if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      byte[] flags = {};
      int[] meta = {};
      Object[] out = new Object[1];
      decryptBytes(flags, meta, false, out);
      String message = ((String) out[0]).intern();
      throw new RuntimeException(message);
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    int layoutId = 0;
    // HashMap would accept a null key as a lookup; here null is answered with 0 before any lookup.
    switch (key == null ? 13 : 73) {
      case 13:
        break;
      default: {
        Number number = LayoutTags.layoutIds.get(key);
        switch (number != null ? 0 : 1) {
          case 1:
            layoutId = 0;
            break;
          default: {
            int counter = sequenceNext + 63;
            sequence = counter % 128;
            if (counter % 2 != 0) {}
            // intValue unboxes the stored resource id from the map entry.
            layoutId = number.intValue();
            int counter2 = sequence + 91;
            sequenceNext = counter2 % 128;
            if (counter2 % 2 == 0) {}
            break;
          }
        }
        break;
      }
    }
    return layoutId;
  }

  @Override
  public List<LayoutBinderMapper> collectDependencies() {
    // Capacity 3 matches the three entries added below.
    ArrayList<LayoutBinderMapper> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    list.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int counter = sequence + 101;
    sequenceNext = counter % 128;
    switch (counter % 2 == 0 ? 1 : 0) {
      case 1:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        break;
    }
    return list;
  }

  // decodes an obfuscated string from the shared char table into out[0]
  private static void decryptBytes(byte[] flags, int[] meta, boolean reverse, Object[] out) {
    try {
      CharCursor cursor = new CharCursor();
      // meta is read by position only, so its first four entries must be present.
      int start = meta[0];
      int length = meta[1];
      int shift = meta[2];
      int rotation = meta[3];
      // The mapping below writes into a new array, so the static chars table itself is never
      // changed.
      char[] table = chars;
      Throwable error;
      // Breaking out of decode with error set jumps to the cause-unwrapping code after the block;
      // normal completion returns from inside it.
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char original = table[index];
            char converted;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionCache.methods.get(26989468);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] nameOut = new Object[1];
                buildString(zero, minusOne, (byte) (minusOne & 0xa), nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(26989468, method);
              }
              // Each table char is replaced by the helper's result for its code, so the slice
              // below is taken from the mapped table.
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mapped[index] = converted;
          }
          table = mapped;
        }
        char[] slice = new char[length];
        // start plus length must lie within the table, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, start, slice, 0, length);
        char[] decoded;
        // A null flags array skips the per-char transform and uses the slice as copied.
        if (flags != null) {
          int counter = stateA + 113;
          stateB = counter % 128;
          char previous;
          if (counter % 2 == 0) {
            decoded = new char[length];
            previous = '\0';
            try {
              cursor.index = 1;
            } catch (Exception caught) {
              throw caught;
            }
          } else {
            decoded = new char[length];
            previous = '\0';
            cursor.index = 0;
          }
          while (true) {
            switch (cursor.index < length ? 47 : 32) {
              case 32: {
                int counter2 = stateB + 1;
                stateA = counter2 % 128;
                if (counter2 % 2 != 0) {}
                break;
              }
              default:
                // flags entry 1 selects the helper stored under 1317125068 and any other value the
                // one under 253592377; both receive the current char and the previously decoded
                // one, and flags must have an entry for every index reached.
                switch (flags[cursor.index] == 1 ? 17 : 85) {
                  case 85: {
                    int position = cursor.index;
                    char current = slice[cursor.index];
                    char converted;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) current;
                      Object method = ReflectionCache.methods.get(253592377);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        buildString(zero, minusOne, (byte) (minusOne & 0xd), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(253592377, method);
                      }
                      converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      error = thrown;
                      break decode;
                    }
                    decoded[position] = converted;
                    break;
                  }
                  default: {
                    int position = cursor.index;
                    char current = slice[cursor.index];
                    char converted;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) current;
                      Object method = ReflectionCache.methods.get(1317125068);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        buildString(zero, minusOne, (byte) (minusOne & 0xe), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(1317125068, method);
                      }
                      converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      error = thrown;
                      break decode;
                    }
                    decoded[position] = converted;
                    break;
                  }
                }
                // previous feeds the next character's helper call, so each output char depends on
                // the one decoded before it.
                previous = decoded[cursor.index];
                // The cursor is advanced by this helper call rather than by an increment here; the
                // loop stops when cursor.index reaches length.
                try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-1571968791);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-1571968791, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
            }
            break;
          }
        } else {
          decoded = slice;
        }
        Exception failure;
        // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
        // 'abcde' becomes 'cdeab'. rotation must not exceed length, or the copies throw.
        switch (rotation > 0 ? 95 : 60) {
          case 60:
            break;
          default: {
            int counter = stateA + 73;
            stateB = counter % 128;
            if (counter % 2 == 0) {}
            // The copy is needed because both arraycopy calls write into decoded while reading the
            // order it had before rotation.
            char[] copy = new char[length];
            try {
              System.arraycopy(decoded, 0, copy, 0, length);
              System.arraycopy(copy, 0, decoded, length - rotation, rotation);
              System.arraycopy(copy, rotation, decoded, 0, length - rotation);
              break;
            } catch (Exception caught) {
              failure = caught;
              throw failure;
            }
          }
        }
        char[] ordered;
        // Reversal fills a new array from the far end: 'cdeab' becomes 'baedc'.
        if (reverse) {
          int counter = stateA + 119;
          stateB = counter % 128;
          if (counter % 2 == 0) {}
          ordered = new char[length];
          cursor.index = 0;
          while (true) {
            switch (cursor.index < length ? 0 : 1) {
              case 1:
                break;
              default: {
                int position;
                try {
                  position = cursor.index;
                } catch (Exception caught) {
                  failure = caught;
                  throw failure;
                }
                ordered[position] = decoded[length - cursor.index - 1];
                cursor.index++;
                continue;
              }
            }
            break;
          }
        } else {
          ordered = decoded;
        }
        // Each char is lowered by meta[2], wrapping within char; a shift of 3 turns code 100 into
        // 97, and a shift of 0 or less skips the step.
        shiftChars: switch (shift > 0 ? 66 : 78) {
          case 66:
            cursor.index = 0;
            while (true) {
              switch (cursor.index < length ? 8 : 36) {
                case 36:
                  break shiftChars;
                default:
                  ordered[cursor.index] = (char) (ordered[cursor.index] - meta[2]);
                  cursor.index++;
                  continue;
              }
            }
          default:
            break;
        }
        // The result is always built as a new String, so out[0] does not share storage with chars.
        out[0] = new String(ordered);
        return;
      }
      // A failed helper call arrives wrapped; throwing its cause surfaces the helper's own
      // exception, and the outer catch rethrows it unchecked.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sets the keys read by decryptChars and the table sliced by decryptBytes; the static block
   * calls it before building layoutIds.
   */
  static void initTables() {
    seed = 9091969481185780490L;
    keyA = 1657103114;
    keyB = 64467;
    chars = new char[]{};
  }

  // builds a method name from the byte table
  private static void buildString(int count, byte offset, short base, Object[] out) {
    byte[] table = tableBytes;
    int value = 121 - base;
    int size = count * 4 + 1;
    int tableIndex = offset + 4;
    byte[] result = new byte[size];
    int written;
    if (table == null) {
      value = size + value;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      tableIndex++;
      int next = written + 1;
      result[written] = (byte) value;
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      value += table[tableIndex];
      written = next;
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept throwing any Throwable; the declared
    // RuntimeException return is never produced, it only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }

  // maps layout tags to layout resource ids
  static final class LayoutTags {
    /**
     * LayoutTags keeps its own seed, counters and sneakyThrow, separate from the outer class's
     * fields of the same names.
     */
    private static long seed;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int index = 0;
    private static int sequence;
    /**
     * Filled once in the static block with seven decoded tag names mapped to layout resource ids;
     * getLayoutId reads it. Lookups use equals, so callers need not pass the interned instance.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // initSeed runs first because every decodeLayoutName call below XORs its values with a
      // constant derived from seed.
      sequence = 1;
      initSeed();
      layoutIds = new HashMap<>(7);
      char[] name = {};
      Object[] out = new Object[1];
      decodeLayoutName(name, 9883, out);
      layoutIds.put(((String) out[0]).intern(), R.layout.activity_biometrics_confirmation);
      char[] name2 = {};
      Object[] out2 = new Object[1];
      decodeLayoutName(name2, 19727, out2);
      layoutIds.put(((String) out2[0]).intern(), R.layout.activity_biometrics_onboarding);
      char[] name3 = {};
      Object[] out3 = new Object[1];
      decodeLayoutName(name3, 37747, out3);
      layoutIds.put(((String) out3[0]).intern(), R.layout.activity_display_manual_enrollment);
      char[] name4 = {};
      Object[] out4 = new Object[1];
      decodeLayoutName(name4, 52579, out4);
      layoutIds.put(((String) out4[0]).intern(), R.layout.activity_enrollment_card_list);
      char[] name5 = {};
      Object[] out5 = new Object[1];
      decodeLayoutName(name5, 59333, out5);
      layoutIds.put(((String) out5[0]).intern(), R.layout.enrollment_list_footer_item);
      char[] name6 = {};
      Object[] out6 = new Object[1];
      decodeLayoutName(name6, 64373, out6);
      layoutIds.put(((String) out6[0]).intern(), R.layout.enrollment_list_header_item);
      char[] name7 = {};
      Object[] out7 = new Object[1];
      decodeLayoutName(name7, 48779, out7);
      layoutIds.put(((String) out7[0]).intern(), R.layout.enrollment_list_item_view);
      // index is 0 here, so counter is 23, sequence becomes 23 and the odd parity takes case 1.
      int counter = index + 23;
      sequence = counter % 128;
      switch (counter % 2 == 0 ? 0 : 1) {
        case 1:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
    }

    // decodes an obfuscated layout tag into out[0]
    private static void decodeLayoutName(char[] input, int key, Object[] out) {
      // Works in two passes over a per-call LongCipherState holding key. The first pass turns each
      // input char into a long through a helper and XORs it with a seed-derived constant. The
      // second narrows each long to a char. Between steps, a helper given the state advances it.
      // Both loops stop when state.index reaches input.length, so that helper must move the index
      // forward.
      try {
        LongCipherState state = new LongCipherState();
        Exception error;
        try {
          state.key = key;
        } catch (Exception caught) {
          error = caught;
          throw error;
        }
        long[] values = new long[input.length];
        Exception failure;
        try {
          state.index = 0;
        } catch (Exception caught) {
          failure = caught;
          throw failure;
        }
        while (true) {
          switch (state.index < input.length ? 1 : 0) {
            case 0: {
              char[] result = new char[values.length];
              // Resetting index to 0 lets the second pass reuse the same state and advance helper
              // over the stored values.
              state.index = 0;
              while (true) {
                switch (state.index < input.length ? 53 : 47) {
                  case 53: {
                    int position;
                    try {
                      position = state.index;
                    } catch (Exception caught) {
                      failure = caught;
                      throw failure;
                    }
                    try {
                      // The cast through int to char keeps the low 16 bits of each stored long.
                      result[position] = (char) (int) values[state.index];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1754542114);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\u951e', 3067,
                              54)).getMethod("", Object.class, Object.class);
                          ReflectionCache.methods.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                      } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw thrown;
                      }
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                  }
                  default: {
                    String text = new String(result);
                    int counter = stateA + 101;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {}
                    out[0] = text;
                    return;
                  }
                }
              }
            }
            default: {
              int counter = stateA + 87;
              stateB = counter % 128;
              if (counter % 2 == 0) {}
              int position = state.index;
              char current = input[state.index];
              Throwable stepError;
              step: {
                long mixed;
                try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methods.get(1402162071);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(1402162071, method);
                  }
                  mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  stepError = thrown;
                  break step;
                }
                // This XOR is the reason initSeed must run before the first decode.
                values[position] = mixed ^ (seed ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1754542114);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  stepError = thrown;
                }
              }
              // Only a failed helper call reaches here; its cause is thrown in place of the
              // reflection wrapper, and the outer catch rethrows it unchecked.
              Throwable cause = stepError.getCause();
              if (cause != null) {
                throw cause;
              }
              throw stepError;
            }
          }
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Called from the static block before any tag is decoded.
     */
    static void initSeed() {
      seed = 6056250058052047072L;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Same unchecked rethrow as the outer class's helper, kept here for this class's own
      // decoder.
      throw (T) thrown;
    }
  }
}
