/*
 * Maps four notification layout resource ids to view binding objects and maps tag names back to
 * layout ids. A static table turns each layout id into an index from 1 to 4. write checks the root
 * view's tag against a string decoded at run time, then builds the binding for that index. read
 * uses the nested LayoutIdLookup table to turn a name into a layout id. Both decoders call helper
 * methods found by reflection and cached in a shared map, so the static initializers that set the
 * key fields must run before any decoding.
 */
package ro.fenbeto.notification;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.NoekeonEngine;
import o.NullEngine;
import o.chineseRemainder;
import o.getDg3;
import o.getDg8;
import o.getDg9;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.mix;
import o.updateWork;

import ro.fenbeto.pay.R;

/**
 * Overrides four members of getLastCancelAllTimeMillis, which is also the element type of the
 * dependency list this mapper returns.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  /**
   * These four keys are set by initCharConstants: decodeString mixes C and A into its round values
   * and passes D and B to the reflective helper.
   */
  private static char charKeyB;
  private static char charKeyC;
  private static char charKeyD;
  private static char charKeyA;

  /**
   * Source bytes for decodeBytes, read from index offset + 5 onward.
   */
  private static final byte[] encodedBytes = {
  };

  private static final int seedConstant;

  /**
   * Branch counters for decodeString: each step adds a constant, keeps the result modulo 128, and
   * the parity of the sum picks a branch.
   */
  private static int flowCounterA;
  private static int flowCounterB;

  /**
   * The same kind of counters, shared by write, read, ActivityViewModelLazyKt and the dependency
   * list.
   */
  private static int flowIndexA;
  private static int flowIndexB;

  /**
   * Maps each layout resource id to the index that write switches on; SparseIntArray.get returns 0
   * for an unknown id, which both write methods treat as no match.
   */
  private static final SparseIntArray layoutIdMap;

  static {
    seedConstant = 125;
    flowCounterA = 0;
    flowCounterB = 1;
    flowIndexA = 0;
    flowIndexB = 1;
    // The keys must be set before any decodeString call.
    initCharConstants();
    layoutIdMap = new SparseIntArray(4);
    layoutIdMap.put(R.layout.activity_notification_details, 1);
    layoutIdMap.put(R.layout.activity_notification_list, 2);
    layoutIdMap.put(R.layout.layout_notification, 3);
    layoutIdMap.put(R.layout.view_notification, 4);
    int y = flowIndexB + 55;
    flowIndexA = y % 128;
    if (y % 2 != 0) {
    }
  }

  @Override
  public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
    // An index of 0 means the layout is not handled here, so the method skips to its final return
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A handled root must carry a tag; an untagged view falls to the RuntimeException below with
      // a decoded message.
      if (tag != null) {
        if (localizedLayoutId != 1) {
          int n = flowIndexA + 77;
          flowIndexB = n % 128;
          // The parity of n decides which index leaves this block early: index 3 when n is even,
          // index 2 when n is odd; an index that leaves early gets the tag check for mix after the
          // block.
          layoutCheck: {
            if (n % 2 == 0) {
              if (localizedLayoutId == 3) {
                break layoutCheck;
              }
            } else if (localizedLayoutId == 2) {
              break layoutCheck;
            }
            // Inside the block, index 3 reaches the NoekeonEngine check, 4 the NullEngine check,
            // and any other index returns null.
            if (localizedLayoutId != 3) {
              if (localizedLayoutId == 4) {
                int m = flowIndexB + 97;
                flowIndexA = m % 128;
                Object[] expectedTag = new Object[1];
                if (m % 2 != 0) {
                  char[] encoded = {
                  };
                  decodeString(encoded, 3, expectedTag);
                } else {
                  char[] encoded = {
                  };
                  decodeString(encoded, 26, expectedTag);
                }
                // The binding is built only when the tag equals the decoded expected string; a
                // mismatch throws IllegalArgumentException whose message ends with the actual tag.
                if (((String) expectedTag[0]).intern().equals(tag)) {
                  return new NullEngine(component, view);
                }
                char[] encodedMessage = {
                };
                Object[] message = new Object[1];
                decodeString(encodedMessage, 52, message);
                throw new IllegalArgumentException(((String) message[0]).intern() + tag);
              }
              return null;
            }
            char[] encoded = {
            };
            Object[] expectedTag = new Object[1];
            decodeString(encoded, 28, expectedTag);
            if (((String) expectedTag[0]).intern().equals(tag)) {
              return new NoekeonEngine(component, view);
            }
            char[] encodedMessage = {
            };
            Object[] message = new Object[1];
            decodeString(encodedMessage, 54, message);
            throw new IllegalArgumentException(((String) message[0]).intern() + tag);
          }
          char[] encoded = {
          };
          Object[] expectedTag = new Object[1];
          decodeString(encoded, 35, expectedTag);
          if (((String) expectedTag[0]).intern().equals(tag)) {
            return new mix(component, view);
          }
          char[] encodedMessage = {
          };
          Object[] message = new Object[1];
          decodeString(encodedMessage, 61, message);
          throw new IllegalArgumentException(((String) message[0]).intern() + tag);
        }
        // Index 1 is bound with chineseRemainder after the same tag check.
        char[] encoded = {
        };
        Object[] expectedTag = new Object[1];
        decodeString(encoded, 38, expectedTag);
        if (((String) expectedTag[0]).intern().equals(tag)) {
          return new chineseRemainder(component, view);
        }
        char[] encodedMessage = {
        };
        Object[] message = new Object[1];
        decodeString(encodedMessage, 64, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + tag);
      }
      char[] encodedMessage = {
      };
      Object[] message = new Object[1];
      decodeString(encodedMessage, 20, message);
      throw new RuntimeException(((String) message[0]).intern());
    }
    return null;
  }

  /**
   * A null or empty views array, or an unknown layout, gives null; otherwise parity picks which
   * root's tag is inspected, and a tagged root returns null while an untagged one throws
   * RuntimeException, so no binding is created here.
   */
  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
    int y = flowIndexB + 9;
    flowIndexA = y % 128;
    if (y % 2 != 0) {
      int fault = 65 / 0;
      if (views == null) {
        return null;
      }
    } else if (views == null) {
      return null;
    }
    if ((views.length == 0) || ((layoutIdMap.get(layoutId)) <= 0)) return null;
    int n = flowIndexB + 19;
    flowIndexA = n % 128;
    if (n % 2 != 0) {
      if ((views[1].getTag()) != null) {
        return null;
      }
    } else {
      if ((views[0].getTag()) != null) {
        return null;
      }
    }
    char[] encodedMessage = {
    };
    Object[] message = new Object[1];
    decodeString(encodedMessage, 20, message);
    throw new RuntimeException(((String) message[0]).intern());
  }

  // Decodes the encoded characters pairwise in 16 rounds and keeps the first `length` characters.
  private static void decodeString(char[] encoded, int length, Object[] out) {
    // Any throwable, checked or not, is passed on unchanged through rethrow, so the method
    // declares none.
    try {
      getDg8 state = new getDg8();
      // encoded.length must be even, because each step reads both write and write + 1.
      char[] decoded = new char[encoded.length];
      state.write = 0;
      char[] pair = new char[2];
      while (state.write < encoded.length) {
        int n = flowCounterA + 83;
        flowCounterB = n % 128;
        int sum;
        int round;
        if (n % 2 == 0) {
          pair[0] = encoded[state.write];
          pair[0] = encoded[state.write + 1];
          // sum starts at 58224 and drops by 40503 after each round, using int arithmetic.
          sum = 58224;
          round = 1;
        } else {
          pair[0] = encoded[state.write];
          pair[1] = encoded[state.write + 1];
          sum = 58224;
          round = 0;
        }
        int m = flowCounterB + 91;
        flowCounterA = m % 128;
        if (m % 2 != 0) {
        }
        // Each round first replaces the second character using the first, then replaces the first
        // using the new second, so the two halves must be updated in this order.
        while (round < 16) {
          char second = pair[1];
          // By precedence this is (pair[0] + sum) ^ ((pair[0] << 4) + k), where k is the low 16
          // bits of charKeyC XOR the long constant.
          int mixed = pair[0] + sum ^ (pair[0] << 4)
              + (char) (int) (charKeyC ^ 0xbe1ed7534af03308L);
          int shifted = pair[0] >>> 5;
          char key = charKeyD;
          char secondResult;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) second;
            // The helper is resolved once by reflection, stored under this key in the shared map
            // and reused by later rounds and calls.
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
            if (method == null) {
              method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
            }
            secondResult = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[1] = secondResult;
          char first = pair[0];
          int mixedFirst = pair[1] + sum
              ^ (pair[1] << 4) + (char) (int) (charKeyA ^ 0xbe1ed7534af03308L);
          int shiftedFirst = pair[1] >>> 5;
          char keyFirst = charKeyB;
          char firstResult;
          try {
            Object[] args = new Object[4];
            args[3] = (int) keyFirst;
            args[2] = shiftedFirst;
            args[1] = mixedFirst;
            args[0] = (int) first;
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
            if (method == null) {
              method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
            }
            firstResult = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[0] = firstResult;
          sum -= 40503;
          round++;
          int k = flowCounterA + 27;
          flowCounterB = k % 128;
          if (k % 2 == 0) {
          }
        }
        decoded[state.write] = pair[0];
        decoded[state.write + 1] = pair[1];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          // This helper receives the state object twice; the outer loop ends only if the helper
          // moves state.write forward.
          Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
          if (method == null) {
            Class helperClass = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
            byte zero = (byte) 0;
            byte minusOne = (byte) (zero - 1);
            Object[] methodName = new Object[1];
            // The helper's method name is itself built by decodeBytes.
            decodeBytes(zero, minusOne, (byte) (minusOne + 1), methodName);
            method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
            getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int k = flowCounterB + 109;
        flowCounterA = k % 128;
        if (k % 2 != 0) {
        }
      }
      // If length is larger than the decoded array, the String constructor throws
      // StringIndexOutOfBoundsException, which the catch passes on.
      out[0] = new String(decoded, 0, length);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Turns a tag name into a layout id: a null name gives 0, a known name gives its id from
   * LayoutIdLookup, and an unknown name gives the default that parity picked, 1 or 0.
   */
  @Override
  public int read(String tag) {
    int n = flowIndexB + 29;
    flowIndexA = n % 128;
    int result;
    if (n % 2 != 0) {
      if (tag == null) return 0;
      result = 1;
    } else {
      if (tag == null) return 0;
      result = 0;
    }
    Number layoutId = (Integer) LayoutIdLookup.layoutIdsByName.get(tag);
    if (layoutId != null) {
      int n2 = flowIndexA + 93;
      flowIndexB = n2 % 128;
      if (n2 % 2 != 0) {
        result = layoutId.intValue();
      } else {
        result = layoutId.intValue();
        int fault = 92 / 0;
      }
    }
    int n3 = flowIndexB + 31;
    flowIndexA = n3 % 128;
    if (n3 % 2 != 0) {
    }
    return result;
  }

  /**
   * Builds a new list on each call that holds the library's base-adapter mapper and two other
   * modules' mappers.
   */
  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    ArrayList<getLastCancelAllTimeMillis> result = new ArrayList<getLastCancelAllTimeMillis>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int ret = flowIndexB + 65;
    flowIndexA = ret % 128;
    if (ret % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return result;
  }

  /**
   * Sets the four keys that decodeString reads; the static initializer calls it before the layout
   * table is built.
   */
  static void initCharConstants() {
    charKeyA = 0xFCB3;
    charKeyB = 0x5DC9;
    charKeyC = 0x1FF1;
    charKeyD = 0xFBA7;
  }

  /**
   * Produces 1 - 2 * param bytes: the first byte is len * 4 + 72, and each later byte subtracts
   * the next source byte from the running value.
   */
  private static void decodeBytes(int param, byte offset, byte len, Object[] out) {
    int pad = len * 4 + 72;
    int sourceIndex = offset + 4;
    byte[] source = encodedBytes;
    byte[] dest = new byte[1 - param * 2];
    int i = -1;
    int lastIndex = dest.length - 1;
    if (source == null) {
      pad = sourceIndex + -lastIndex;
    }
    int prev = sourceIndex;
    do {
      dest[++i] = (byte) pad;
      // The loop stops right after writing the last slot, so it reads one source byte fewer than
      // the bytes it writes.
      if (i == lastIndex) break;
      ++prev;
      pad += -source[prev];
    } while (true);
    // The String(byte[], int hibyte) constructor builds each char from high byte 0 and the byte's
    // low eight bits, so every char falls in the range 0 to 255.
    out[0] = new java.lang.String(dest, 0);
  }

  /**
   * Casting to an inferred type parameter lets any Throwable be thrown without a throws clause;
   * the return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Holds the name-to-layout-id table used by read, and decodes each of the four names with its
   * own seed.
   */
  static final class LayoutIdLookup {
    /**
     * A long key set by initKeyConstant and mixed into every value decodeLayoutKey produces.
     */
    private static long keyConstant;

    private static int flowCounterC = 0;
    private static int flowCounterD = 1;
    private static int flowStateA = 0;
    private static int flowStateB;

    // Layout ids keyed by their binding tag name.
    static final HashMap<String, Integer> layoutIdsByName;

    static {
      flowStateB = 1;
      // The key must be set before the four decodeLayoutKey calls below.
      initKeyConstant();
      layoutIdsByName = new HashMap<String, Integer>(4);
      char[] encodedDetails = {
      };
      Object[] details = new Object[1];
      decodeLayoutKey(encodedDetails, 30341, details);
      // Each name is interned before it is used as a key; HashMap compares keys with equals, so
      // any equal string finds the entry.
      layoutIdsByName.put(((String) details[0]).intern(), R.layout.activity_notification_details);
      char[] encodedList = {
      };
      Object[] list = new Object[1];
      decodeLayoutKey(encodedList, 28403, list);
      layoutIdsByName.put(((String) list[0]).intern(), R.layout.activity_notification_list);
      char[] encodedLayout = {
      };
      Object[] layout = new Object[1];
      decodeLayoutKey(encodedLayout, 53149, layout);
      layoutIdsByName.put(((String) layout[0]).intern(), R.layout.layout_notification);
      char[] encodedView = {
      };
      Object[] viewKey = new Object[1];
      decodeLayoutKey(encodedView, 2017, viewKey);
      layoutIdsByName.put(((String) viewKey[0]).intern(), R.layout.view_notification);
      int z1 = flowStateA + 43;
      flowStateB = z1 % 128;
      if (z1 % 2 == 0) {
        ((Object) null).hashCode();
      }
    }

    /**
     * Works in two passes: the first turns each char into a long through a reflective helper that
     * also reads the seeded state, then mixes in keyConstant; the second narrows each long to a
     * char.
     */
    private static void decodeLayoutKey(char[] encoded, int seed, Object[] out) {
      try {
        getDg3 state = new getDg3();
        // state.read carries the seed to the helpers for the whole decode.
        state.read = seed;
        long[] dest = new long[encoded.length];
        state.write = 0;
        while (state.write < encoded.length) {
          int z1 = flowCounterD + 115;
          flowCounterC = z1 % 128;
          int index = state.write;
          char current = encoded[state.write];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
            if (method == null) {
              method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Parity picks either XOR with keyConstant ^ constant or multiplication by keyConstant &
          // constant.
          if (z1 % 2 == 0) {
            dest[index] = value ^ (keyConstant ^ 0xEE1EF0123C7519CEL);
          } else {
            dest[index] = value * (keyConstant & 0xEE1EF0123C7519CEL);
          }
          // Both loops share this helper, and each loop ends only if the helper advances
          // state.write.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
            if (method == null) {
              method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        char[] chars = new char[dest.length];
        // Reset so the second pass starts again at index 0.
        state.write = 0;
        while (state.write < encoded.length) {
          int z2 = flowCounterD + 113;
          flowCounterC = z2 % 128;
          // The (char)(int) casts keep the low 16 bits of each long.
          chars[state.write] = (char) (int) dest[state.write];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
            if (method == null) {
              method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (z2 % 2 != 0) {
            int length = ((Object[]) null).length;
          }
        }
        out[0] = new java.lang.String(chars);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    static void initKeyConstant() {
      keyConstant = -9140618350366832612L;
    }

    /**
     * The same unchecked rethrow as the outer class's, used by decodeLayoutKey.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
