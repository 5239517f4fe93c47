/*
 * Maps layout ids and tag names to binding objects and lists three other mappers of the same base
 * type to consult as well. The two binding methods look the id up in layoutIds, and read looks a
 * tag up in KeyIndex.keyIndexes; nothing in this class adds entries to either table. Every public
 * method updates the shared flowSeed and flowCounter values. A known layout whose view has no tag
 * raises a RuntimeException whose message comes from decode, which decrypts int pairs with a
 * 16-round cipher keyed by cipherKeys.
 */
package ro.fenbeto.feature_scan_barcodes;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CipherBlock;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
  /**
   * Key table assigned by initKeys; decode passes each entry through a reflectively loaded
   * int-to-int method before using it as a round key.
   */
  private static int[] cipherKeys;
  /**
   * Per-byte deltas that decodeName adds to a running value to build a method name.
   */
  private static final byte[] nameBytes = {};
  private static final int nameBase;
  /**
   * decodeCounter and decodeSeed change only inside decode; each update adds a constant and keeps
   * the remainder mod 128.
   */
  private static int decodeCounter;
  private static int decodeSeed;
  /**
   * flowCounter and flowSeed are updated by the public methods; for example, flowCounter 0 plus 93
   * gives flowSeed 93.
   */
  private static int flowCounter;
  private static int flowSeed;
  /**
   * SparseIntArray.get returns 0 for a missing key, so each "> 0" test below means the layout id
   * is present.
   */
  private static final SparseIntArray layoutIds;

  static {
    nameBase = 80;
    decodeCounter = 0;
    decodeSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    // Must run before decode is called, because decode reads cipherKeys.
    initKeys();
    layoutIds = new SparseIntArray(0);
    int next = flowCounter + 93;
    flowSeed = next % 128;
    if (next % 2 == 0) {
    }
  }

  @Override
  public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
    // The parity of flowSeed + 93 picks a branch, but both branches make the same "> 0" test on
    // the layout id.
    int next = flowSeed + 93;
    flowCounter = next % 128;
    check: {
      switch (next % 2 != 0 ? 48 : 33) {
        case 48: {
          int lookup = layoutIds.get(layoutId);
          try {
            int trap = 80 / 0;
          } catch (Throwable e) {
            throw e;
          }
          if (lookup > 0) {
            break;
          }
          // An unknown layout leaves the labelled block here, skips the tag check and returns
          // null.
          break check;
        }
        default:
          switch (layoutIds.get(layoutId) > 0 ? 0 : 1) {
            case 0:
              break;
            default:
              break check;
          }
          break;
      }
      // Reached only for a known layout; a view without a tag fails with a decrypted 20-character
      // message.
      if (view.getTag() == null) {
        int[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 20, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int after = flowCounter + 109;
    flowSeed = after % 128;
    if (after % 2 == 0) {
    }
    // Every path that does not throw returns null.
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
    // A null or empty array returns null before any counter is updated.
    if (views != null && views.length != 0) {
      int next = flowSeed + 7;
      flowCounter = next % 128;
      switch (next % 2 != 0 ? 30 : 46) {
        case 46:
          if (layoutIds.get(layoutId) <= 0) {
            return null;
          }
          break;
        default: {
          int lookup = layoutIds.get(layoutId);
          try {
            int trap = 47 / 0;
          } catch (Throwable e) {
            throw e;
          }
          if (lookup > 0) {
            break;
          }
          return null;
        }
      }
      int after = flowSeed + 115;
      flowCounter = after % 128;
      // Both branches are identical: only the first view's tag is checked, and a tagged view
      // returns null.
      switch (after % 2 != 0 ? 0 : 1) {
        case 0:
          if (views[0].getTag() == null) {
            break;
          }
          return null;
        default:
          if (views[0].getTag() == null) {
            break;
          }
          return null;
      }
      // Reached only when the layout is known and views[0] has no tag.
      int[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 20, result);
      String message = ((String) result[0]).intern();
      throw new RuntimeException(message);
    }
    return null;
  }

  @Override
  public int read(String tag) {
    // For an unknown non-null tag the result depends on parity: with flowSeed 1, 1 + 21 = 22 is
    // even, so case 0 sets layoutId to 0; an odd sum keeps it at 1.
    int layoutId = 1;
    int result = 0;
    int next = flowSeed + 21;
    flowCounter = next % 128;
    switch (next % 2 != 0 ? 1 : 0) {
      case 0:
        if (tag != null) {
          layoutId = 0;
          break;
        }
        // A null tag returns 0 on either branch.
        return result;
      default:
        switch (tag == null ? 0 : 1) {
          case 0:
            return result;
          default:
            break;
        }
        break;
    }
    // HashMap.get returns null for an absent tag, and that case keeps the default chosen above.
    Number number = KeyIndex.keyIndexes.get(tag);
    switch (number != null ? 6 : 29) {
      case 6:
        layoutId = number.intValue();
        try {
          int after = flowSeed + 109;
          flowCounter = after % 128;
          int parity = after % 2;
          break;
        } catch (Exception e) {
          throw e;
        }
      default:
        break;
    }
    result = layoutId;
    return result;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // Capacity 3 matches the three mappers added below, in this fixed order.
    ArrayList<getLastCancelAllTimeMillis> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    list.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int next = flowCounter + 71;
    flowSeed = next % 128;
    switch (next % 2 == 0 ? 1 : 0) {
      case 0:
        break;
      default:
        try {
          int trap = 70 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return list;
  }

  // Decrypts packed character data: each pair of ints is run through a 16-round
  // block cipher keyed by cipherKeys and yields four chars of the result.
  private static void decode(int[] encoded, int length, Object[] out) {
    // Any throwable from the body, checked or not, leaves through rethrow without being declared.
    try {
      CipherBlock block = new CipherBlock();
      char[] chunk = new char[4];
      // Each int holds two 16-bit chars, so the buffer is twice the input length; the length
      // argument then trims the finished string.
      char[] chars = new char[encoded.length * 2];
      int[] keys = cipherKeys;
      Throwable failure;
      fail: {
        // The first mapped copy only supplies the length of roundKeys; the round keys themselves
        // come from a second pass over cipherKeys below.
        if (keys != null) {
          int count = keys.length;
          int[] mapped = new int[count];
          for (int index = 0; index < count; index++) {
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              // The reflective method is cached in ReflectionCache.methods under a fixed key, so
              // the class load and name decoding happen only on a cache miss.
              Object method = ReflectionCache.methods.get(-1907295932);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-1907295932, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
            mapped[index] = value;
          }
          keys = mapped;
        }
        int[] roundKeys = new int[keys.length];
        int[] source = cipherKeys;
        int[] copied;
        if (source != null) {
          int step = decodeSeed + 15;
          decodeCounter = step % 128;
          if (step % 2 != 0) {
          }
          int count = source.length;
          copied = new int[count];
          int index = 0;
          while (true) {
            switch (index < count ? 1 : 0) {
              case 1: {
                int key = source[index];
                int value;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methods.get(-1907295932);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1907295932, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break fail;
                }
                copied[index] = value;
                index++;
                continue;
              }
              default:
                break;
            }
            break;
          }
        } else {
          copied = source;
        }
        // The rounds read roundKeys indices 0 through 17, so the table needs at least 18 entries.
        System.arraycopy(copied, 0, roundKeys, 0, roundKeys.length);
        block.position = 0;
        blocks: while (true) {
          // block.position is the index of the current int pair; the loop ends and builds the
          // string once it reaches encoded.length.
          switch (block.position < encoded.length ? 51 : 91) {
            case 91:
              out[0] = new String(chars, 0, length);
              return;
            default: {
              int step = decodeSeed + 87;
              decodeCounter = step % 128;
              if (step % 2 != 0) {
              }
              int round;
              try {
                // Each int is split into its high and low 16 bits and rejoined into the 32-bit
                // halves; for example, 0x00410042 gives the chars 'A' and 'B'.
                chunk[0] = (char) (encoded[block.position] >> 16);
                chunk[1] = (char) encoded[block.position];
                chunk[2] = (char) (encoded[block.position + 1] >> 16);
                chunk[3] = (char) encoded[block.position + 1];
                block.left = (chunk[0] << 16) + chunk[1];
                block.right = (chunk[2] << 16) + chunk[3];
                // permuteKeys runs on roundKeys before and after each block, so every block sees
                // the keys in the state the previous block left them.
                CipherBlock.permuteKeys(roundKeys);
                round = 0;
              } catch (Exception e) {
                throw e;
              }
              while (true) {
                switch (round < 16 ? 29 : 22) {
                  case 29: {
                    // One Feistel round: the left half is XORed with that round's key, mixed by
                    // feistel and the reflective call, and the halves then trade places.
                    block.left ^= roundKeys[round];
                    int mixed = CipherBlock.feistel(block.left);
                    int value;
                    try {
                      Object[] args = new Object[4];
                      args[3] = block;
                      args[2] = block;
                      args[1] = mixed;
                      args[0] = block;
                      Object method = ReflectionCache.methods.get(-1961624268);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                            .getMethod("", Object.class, int.class, Object.class,
                            Object.class);
                        ReflectionCache.methods.put(-1961624268, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                    block.left = block.right;
                    block.right = value;
                    round++;
                    int next = decodeCounter + 7;
                    decodeSeed = next % 128;
                    if (next % 2 == 0) {
                    }
                    continue;
                  }
                  default: {
                    // After 16 rounds the last swap is undone and the halves are XORed with keys
                    // 16 and 17 before being split back into four chars.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= roundKeys[16];
                    block.left ^= roundKeys[17];
                    int[] pair = {block.left, block.right};
                    chunk[0] = (char) (block.left >>> 16);
                    chunk[1] = (char) block.left;
                    chunk[2] = (char) (block.right >>> 16);
                    chunk[3] = (char) block.right;
                    CipherBlock.permuteKeys(roundKeys);
                    // Writes four chars at position * 2; if position counts ints and steps by 2,
                    // the block at position 2 fills chars[4] to chars[7].
                    chars[block.position * 2] = chunk[0];
                    chars[block.position * 2 + 1] = chunk[1];
                    chars[block.position * 2 + 2] = chunk[2];
                    chars[block.position * 2 + 3] = chunk[3];
                    try {
                      Object[] args = new Object[2];
                      args[1] = block;
                      args[0] = block;
                      Object method = ReflectionCache.methods.get(1839068945);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                      }
                      ((Method) method).invoke(null, args);
                      // Moves on to the next block only after the reflective call succeeds.
                      continue blocks;
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                  }
                }
                break blocks;
              }
            }
          }
        }
      }
      // Reflective calls wrap failures in InvocationTargetException, so the cause is unwrapped to
      // bring up the underlying exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initKeys() {
    // decode reads this array on each call, so the assignment sets the keys that every later
    // decryption uses.
    cipherKeys = new int[]{};
  }

  // Builds a string from running byte offsets taken out of nameBytes.
  private static void decodeName(short offset, byte shift, byte size, Object[] out) {
    // The first byte is shift * 2 + 103, the count is 1 - size * 3, and reading begins at offset *
    // 2 + 4; for example, a size of -1 gives four bytes.
    int value = shift * 2 + 103;
    int position = offset * 2 + 4;
    int count = 1 - size * 3;
    byte[] source = nameBytes;
    byte[] bytes = new byte[count];
    int last = count - 1;
    int index;
    int cursor;
    if (source == null) {
      index = 0;
      cursor = position;
      cursor++;
      value = last + position;
    } else {
      index = 0;
      cursor = position;
    }
    while (true) {
      // Each later byte is the previous value plus the next delta in source, truncated to a byte.
      bytes[index] = (byte) value;
      if (index == last) {
        // The constructor with a high byte of 0 maps each byte to the char with the same low 8
        // bits.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[cursor];
      index++;
      cursor++;
      value += delta;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape undeclared; callers write "throw
    // rethrow(x)" so the compiler sees that the path ends.
    throw (T) thrown;
  }

  /**
   * A nested holder for the tag-to-id map that read consults; the JVM initializes it on its first
   * use.
   */
  static final class KeyIndex {

    static final HashMap<String, Integer> keyIndexes = new HashMap<>(0);
  }
}
