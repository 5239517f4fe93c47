/*
 * Maps three layout resource ids to their generated binding classes and maps each layout's view
 * tag back to its layout id, much as a data-binding mapper does. bindView turns a layout id into a
 * local code through layoutIds, then builds a binding only when the view's tag equals the text
 * expected for that layout. The tag texts and error messages are not literals: decryptString
 * builds them from intKeys, and LayoutLookup.decodeString builds them from charKeys. Both decoders
 * fetch helper methods through reflection and cache them in ReflectionCache.methodCache, so each
 * lookup is paid once. Each class's static initializer loads its key arrays before any decoding,
 * and LayoutLookup is initialized the first time layoutIdForTag reads its values map.
 */
package ro.fenbeto.roundup;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.ActivityRoundUpBindingImpl;
import shared.ActivityRoundUpTransferDetailsBindingImpl;
import shared.BinderMapper;
import shared.BindingComponent;
import o.BlockCipherState;
import o.CardBindingImpl;
import o.CharCipherState;
import shared.LayoutBinding;
import o.ReflectionCache;

import ro.fenbeto.pay.R;

/**
 * Besides its own three layouts, it hands other layouts to the mappers returned by dependencies().
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Key material for decryptString, set by initKeys. Each entry goes through a reflective
   * int-to-int method before use, and the array's length sets how many subkeys exist; the block
   * loop reads subkeys 0 through 17.
   */
  private static int[] intKeys;

  /**
   * Byte deltas that buildMethodName adds up to spell a method name; they are read only when the
   * requested name is longer than one character.
   */
  private static final byte[] encodedBytes = {};

  private static final int encodedBytesSeed;

  /**
   * cipherCounter and cipherCounterNext are updated only inside decryptString, and every update
   * takes the value % 128, so both stay in 0..127.
   */
  private static int cipherCounter;

  private static int cipherCounterNext;

  /**
   * branchCounter and branchCounterNext are updated by bindView, bindViews, layoutIdForTag and
   * dependencies; in bindViews the parity of their sum chooses which view's tag is checked.
   */
  private static int branchCounter;

  private static int branchCounterNext;

  /**
   * Maps each of the three layout resource ids to a local code from 1 to 3 for bindView's switch.
   * SparseIntArray.get returns 0 for an id it does not hold, and both bind methods treat 0 as a
   * layout this mapper does not own.
   */
  private static final SparseIntArray layoutIds;

  static {
    encodedBytesSeed = 59;
    cipherCounter = 0;
    cipherCounterNext = 1;
    branchCounter = 0;
    branchCounterNext = 1;
    // Must run before any decryptString call, because decryptString reads intKeys; running it in
    // the static initializer guarantees that order.
    initKeys();
    layoutIds = new SparseIntArray(3);
    layoutIds.put(R.layout.activity_round_up, 1);
    layoutIds.put(R.layout.activity_round_up_transfer_details, 2);
    layoutIds.put(R.layout.view_card_item, 3);
    int next = branchCounterNext + 39;
    branchCounter = next % 128;
    if (next % 2 != 0) {}
  }

  @Override
  public LayoutBinding bindView(BindingComponent component, View view, int layoutId) {
    LayoutBinding binding = null;
    int fallbackCase = 0;
    // Example: a layout id missing from layoutIds gives 0, so the whole block is skipped and null
    // is returned, leaving the layout to another mapper.
    int localLayoutId = layoutIds.get(layoutId);
    if (localLayoutId > 0) {
      Object tag = view.getTag();
      // An untagged view cannot be matched to a layout, so this throws with a 20-character decoded
      // message; bindViews builds its message from the same length.
      if (tag == null) {
        int[] encoded = {};
        Object[] decoded = new Object[1];
        decryptString(encoded, 20, decoded);
        String message = ((String) decoded[0]).intern();
        throw new RuntimeException(message);
      }
      int next = branchCounterNext + 85;
      branchCounter = next % 128;
      if (next % 2 != 0) {}
      // Local code 1 selects case 0. Codes 2 and 3 go to default, where code 2 skips the inner if
      // and reaches the transfer-details comparison further down.
      switch (localLayoutId != 1 ? 1 : 0) {
        case 0:
          {
            int[] encoded = {};
            Object[] decoded = new Object[1];
            decryptString(encoded, 26, decoded);
            // The tag is compared with a 26-character decoded text. The lengths 26, 43 and 23 used
            // here for the three layouts are the same lengths LayoutLookup decodes for those
            // layouts, which keeps bindView consistent with layoutIdForTag.
            if (((String) decoded[0]).intern().equals(tag)) {
              binding = new ActivityRoundUpBindingImpl(component, view);
              break;
            }
            int[] encodedPrefix = {};
            Object[] decodedPrefix = new Object[1];
            // On a mismatch the exception message is the decoded prefix followed by the tag, since
            // StringBuilder.append(Object) appends the tag's string form.
            decryptString(encodedPrefix, 52, decodedPrefix);
            String prefix = ((String) decodedPrefix[0]).intern();
            String message = new StringBuilder(prefix).append(tag).toString();
            throw new IllegalArgumentException(message);
          }
        default:
          {
            // Code 3 is handled inside this branch; any code other than 2 or 3 breaks out with
            // binding still null.
            if (localLayoutId != 2) {
              if (localLayoutId == 3) {
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decryptString(encoded, 23, decoded);
                if (((String) decoded[0]).intern().equals(tag)) {
                  // The layout with code 3 binds to CardBindingImpl when its 23-character tag text
                  // matches.
                  binding = new CardBindingImpl(component, view);
                  int check = branchCounterNext + 77;
                  branchCounter = check % 128;
                  switch (check % 2 == 0 ? 1 : fallbackCase) {
                    case 0:
                      try {
                        int length = ((Object[]) null).length;
                        break;
                      } catch (Throwable thrown) {
                        throw thrown;
                      }
                    default:
                      break;
                  }
                  break;
                }
                int[] encodedPrefix = {};
                Object[] decodedPrefix = new Object[1];
                decryptString(encodedPrefix, 49, decodedPrefix);
                String prefix = ((String) decodedPrefix[0]).intern();
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
              }
              break;
            }
            int[] encoded = {};
            Object[] decoded = new Object[1];
            decryptString(encoded, 43, decoded);
            if (((String) decoded[0]).intern().equals(tag)) {
              // The layout with code 2 binds to ActivityRoundUpTransferDetailsBindingImpl when its
              // 43-character tag text matches.
              binding = new ActivityRoundUpTransferDetailsBindingImpl(component, view);
              int check = branchCounter + 61;
              branchCounterNext = check % 128;
              if (check % 2 == 0) {
                try {
                  int length = ((Object[]) null).length;
                  break;
                } catch (Throwable thrown) {
                  throw thrown;
                }
              }
              break;
            }
            int[] encodedPrefix = {};
            Object[] decodedPrefix = new Object[1];
            decryptString(encodedPrefix, 69, decodedPrefix);
            String prefix = ((String) decodedPrefix[0]).intern();
            String message = new StringBuilder(prefix).append(tag).toString();
            throw new IllegalArgumentException(message);
          }
      }
    }
    // Null means the layout id is not in layoutIds; any known layout either returns a binding or
    // throws.
    return binding;
  }

  @Override
  public LayoutBinding bindViews(BindingComponent component, View[] views, int layoutId) {
    // A null array skips to the final return null, and an empty array returns null at once.
    switch (views != null ? 44 : 50) {
      case 50:
        break;
      default:
        switch (views.length != 0 ? 57 : 91) {
          case 91:
            return null;
          default:
            {
              int next = branchCounterNext + 95;
              branchCounter = next % 128;
              if (next % 2 != 0) {}
              // An id missing from layoutIds (get returns 0) returns null, just as in bindView.
              switch (layoutIds.get(layoutId) > 0 ? 67 : 22) {
                case 22:
                  return null;
                default:
                  {
                    int check = branchCounter + 21;
                    branchCounterNext = check % 128;
                    // An odd counter sum checks views[0] and an even one checks views[1]; a tagged
                    // view returns null.
                    switch (check % 2 == 0 ? 0 : 1) {
                      case 1:
                        if (views[0].getTag() != null) {
                          return null;
                        }
                        break;
                      default:
                        if (views[1].getTag() == null) {
                          break;
                        }
                        return null;
                    }
                    // Reached only when the checked view has no tag, giving the same 20-character
                    // message that bindView uses for an untagged view.
                    int[] encoded = {};
                    Object[] decoded = new Object[1];
                    decryptString(encoded, 20, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new RuntimeException(message);
                  }
              }
            }
        }
    }
    return null;
  }

  @Override
  public int layoutIdForTag(String tag) {
    try {
      int branch;
      Exception exception;
      try {
        // Both parities lead to the same checks below, so the value of branch does not change the
        // result.
        int next = branchCounter + 9;
        branchCounterNext = next % 128;
        branch = next % 2 == 0 ? 84 : 27;
      } catch (Exception caught) {
        exception = caught;
        throw exception;
      }
      lookup: {
        switch (branch) {
          case 84:
            // A null tag leaves the labelled block and returns 0 below without touching
            // LayoutLookup.
            if (tag == null) {
              break;
            }
            break lookup;
          default:
            if (tag == null) {
              break;
            }
            break lookup;
        }
        try {
          int check = branchCounter + 57;
          branchCounterNext = check % 128;
          int parity = check % 2;
          return 0;
        } catch (Exception caught) {
          throw caught;
        }
      }
      // The first read of values runs LayoutLookup's static initializer, which decodes the three
      // tags. A tag that is not in the map gives null here and then 0.
      Number number = (Integer) LayoutLookup.values.get(tag);
      int layoutId;
      switch (number != null ? 1 : 0) {
        case 1:
          try {
            layoutId = number.intValue();
            return layoutId;
          } catch (Exception caught) {
            exception = caught;
            break;
          }
        default:
          layoutId = 0;
          return layoutId;
      }
      // Reached only when intValue throws; the saved exception is rethrown.
      throw exception;
    } catch (Throwable undeclared) {
      // Passes the throwable through unchanged, checked or not, without declaring it.
      throw rethrow(undeclared);
    }
  }

  // Decrypts the packed blocks in encoded with the key schedule and stores the first length chars in result[0].
  private static void decryptString(int[] encoded, int length, Object[] result) {
    try {
      // Carries the block position (index) and the two 32-bit halves (left, right) across rounds
      // and across the reflective calls.
      BlockCipherState state = new BlockCipherState();
      char[] block = new char[4];
      // Each encoded int unpacks into two chars, so the output needs twice as many chars as
      // encoded has ints.
      char[] output = new char[encoded.length * 2];
      int keysBranch;
      int[] keys;
      Exception exception;
      try {
        keys = DataBinderMapperImpl.intKeys;
        // A non-null key array takes case 72 and maps every key; a null one falls straight to
        // default.
        keysBranch = keys != null ? 72 : 63;
      } catch (Exception caught) {
        exception = caught;
        throw exception;
      }
      Throwable failure;
      decode: switch (keysBranch) {
        case 72:
          {
            int next = cipherCounter + 57;
            cipherCounterNext = next % 128;
            if (next % 2 == 0) {}
            int keyCount = keys.length;
            int[] mapped = new int[keyCount];
            for (int index = 0; index < keyCount; index++) {
              int key = keys[index];
              int mappedKey;
              try {
                Object[] args = {key};
                // The method is resolved once and cached under a fixed key, so later calls skip
                // loadClass and getMethod.
                Object method = ReflectionCache.methodCache.get(-1907295932);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  buildMethodName(first, second, (byte) second, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1907295932, method);
                }
                mappedKey = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                // Any reflective failure jumps out of the switch to the handler at the end, which
                // unwraps the cause.
                break decode;
              }
              mapped[index] = mappedKey;
            }
            keys = mapped;
          }
        default:
          {
            // There are as many subkeys as intKeys entries, and the 16 rounds plus the final step
            // read indices 0 to 17.
            int[] subkeys = new int[keys.length];
            int[] sourceKeys;
            int sourceBranch;
            try {
              sourceKeys = DataBinderMapperImpl.intKeys;
              // The subkeys come from intKeys again, each key passed through the same cached
              // mapping method.
              sourceBranch = sourceKeys != null ? 66 : 0;
            } catch (Exception caught) {
              exception = caught;
              throw exception;
            }
            int[] copiedKeys;
            copy: switch (sourceBranch) {
              case 0:
                copiedKeys = sourceKeys;
                break;
              default:
                {
                  int keyCount = sourceKeys.length;
                  copiedKeys = new int[keyCount];
                  int index = 0;
                  while (true) {
                    switch (index < keyCount ? 1 : 0) {
                      case 1:
                        {
                          int next = cipherCounterNext + 37;
                          cipherCounter = next % 128;
                          if (next % 2 != 0) {}
                          int key = sourceKeys[index];
                          int mappedKey;
                          try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                              Class owner = (Class) ReflectionCache.loadClass('\u7705',
                                  867, 40);
                              byte first = (byte) 0;
                              byte second = (byte) first;
                              Object[] name = new Object[1];
                              buildMethodName(first, second, (byte) second, name);
                              method = owner.getMethod((String) name[0], int.class);
                              ReflectionCache.methodCache.put(-1907295932,
                                  method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                          }
                          copiedKeys[index] = mappedKey;
                          index++;
                          continue;
                        }
                      default:
                        break copy;
                    }
                  }
                }
            }
            // Copies the mapped keys into subkeys, the array that transformKeys works on around
            // each block.
            System.arraycopy(copiedKeys, 0, subkeys, 0, subkeys.length);
            state.index = 0;
            int next = cipherCounter + 29;
            cipherCounterNext = next % 128;
            if (next % 2 == 0) {}
            blocks: while (true) {
              // Loops while state.index < encoded.length. When it stops, the result is the first
              // length chars of output.
              switch (state.index < encoded.length ? 66 : 87) {
                case 87:
                  result[0] = new String(output, 0, length);
                  return;
                default:
                  {
                    int counter;
                    Exception counterFailure;
                    try {
                      counter = cipherCounter;
                    } catch (Exception caught) {
                      counterFailure = caught;
                      throw counterFailure;
                    }
                    int step = counter + 103;
                    int stepMod = step % 128;
                    try {
                      cipherCounterNext = stepMod;
                      int parity = step % 2;
                    } catch (Exception caught) {
                      counterFailure = caught;
                      throw counterFailure;
                    }
                    // Two ints make one block: each int splits into its high and low 16 bits.
                    // Example: 0x00010002 gives chars 0x0001 and 0x0002.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // Rejoins the chars into two 32-bit halves. Chars are unsigned 16-bit values,
                    // so block[0] << 16 plus block[1] gives back the original int.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // transformKeys runs on the subkeys both before and after each block, so every
                    // block starts from the subkeys the previous block left behind.
                    BlockCipherState.transformKeys(subkeys);
                    // Each of the 16 rounds XORs left with that round's subkey and feeds it to
                    // roundFunction. A reflective call on state combines the result; then left
                    // takes the old right and right takes the combined value.
                    for (int round = 0; round < 16; round++) {
                      state.left ^= subkeys[round];
                      int roundValue = BlockCipherState.roundFunction(state.left);
                      int mixed;
                      try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = roundValue;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                              .getMethod("", Object.class, int.class, Object.class,
                              Object.class);
                          ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break blocks;
                      }
                      state.left = state.right;
                      state.right = mixed;
                    }
                    // Undoes the last round's exchange, then XORs the halves with subkeys[16] and
                    // subkeys[17].
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= subkeys[16];
                    state.left ^= subkeys[17];
                    int[] decrypted = {state.left, state.right};
                    // Splits the halves back into four chars; >>> shifts in zeros, and the char
                    // cast keeps the low 16 bits.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.transformKeys(subkeys);
                    // The four chars go to output starting at state.index * 2, matching the
                    // two-chars-per-int sizing of output.
                    output[state.index * 2] = block[0];
                    output[state.index * 2 + 1] = block[1];
                    output[state.index * 2 + 2] = block[2];
                    output[state.index * 2 + 3] = block[3];
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      // This reflective call takes state and is what moves state.index on. The
                      // loop condition depends on that field, so the loop ends only through this
                      // call.
                      Object method = ReflectionCache.methodCache.get(1839068945);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                    }
                  }
              }
              break;
            }
            break;
          }
      }
      // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
      // present; otherwise the reflective error itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public List<BinderMapper> dependencies() {
    // Capacity 3 fits the three mappers added: the androidx base-adapters mapper and two other
    // modules' mappers, which handle layouts this class does not own.
    ArrayList<BinderMapper> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int next = branchCounter + 3;
    branchCounterNext = next % 128;
    if (next % 2 == 0) {}
    return arrayList;
  }

  /**
   * Loads the key array decryptString reads; the static initializer calls it before building
   * layoutIds.
   */
  static void initKeys() {
    intKeys = new int[]{};
  }

  // Builds a reflective method name from encodedBytes into result[0].
  private static void buildMethodName(short lengthSeed, short offsetSeed, short valueSeed, Object[] result) {
    // The start index, length and first byte come from the seeds: size = 1 - 3*lengthSeed and
    // value = 103 - 3*valueSeed. With lengthSeed 0, as in both calls here, size is 1.
    int sourceIndex = offsetSeed * 2 + 4;
    int size = 1 - lengthSeed * 3;
    byte[] source = encodedBytes;
    int value = 103 - valueSeed * 3;
    byte[] bytes = new byte[size];
    int position;
    // A null source only shifts the first value and the start index; the loop would still read
    // from source if size were above 1.
    if (source == null) {
      position = 0;
      value += sourceIndex;
      sourceIndex++;
    } else {
      position = 0;
    }
    while (true) {
      // Each byte is written before the next delta is read, so a one-byte name ends the loop
      // before source is ever indexed.
      int nextPosition = position + 1;
      bytes[position] = (byte) value;
      if (nextPosition == size) {
        // String(byte[], int hibyte) makes each char from a byte with a zero high byte.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[sourceIndex];
      position = nextPosition;
      value += delta;
      sourceIndex++;
    }
  }

  /**
   * The unchecked cast to T lets any throwable, checked or not, escape without a throws clause;
   * the RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
   * branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Builds the tag-to-layout map in its own static initializer. It runs on first use, so the
   * decoding cost is paid only when layoutIdForTag needs it.
   */
  static final class LayoutLookup {
    /**
     * Passed into the per-character mixing call in decodeString, together with the char position
     * and the caller's key.
     */
    private static long longKey;

    /**
     * Encoded characters. Each call to decodeString reads its own slice starting at offset.
     */
    private static char[] charKeys;

    private static final byte[] accessorBytes = {};

    private static final int accessorBytesSeed;

    private static int decodeCounter;

    private static int decodeCounterNext;

    private static int initCounter;

    private static int initCounterNext;

    /**
     * Maps each decoded tag string to its layout resource id; it holds three entries and
     * layoutIdForTag reads it.
     */
    static final HashMap<String, Integer> values;

    static {
      accessorBytesSeed = 32;
      decodeCounter = 0;
      decodeCounterNext = 1;
      initCounter = 0;
      initCounterNext = 1;
      // Must run before the decodeString calls below, since they read charKeys and longKey.
      initCharKeys();
      values = new HashMap<>(3);
      Object[] roundUpTag = new Object[1];
      // The offsets and lengths make back-to-back slices of charKeys: 0 for 26 chars, 26 for 43,
      // and 69 for 23, covering indices 0 to 91.
      decodeString(26, '\u55f1', 0, roundUpTag);
      values.put(((String) roundUpTag[0]).intern(), R.layout.activity_round_up);
      Object[] transferDetailsTag = new Object[1];
      decodeString(43, '\u4179', 26, transferDetailsTag);
      values.put(((String) transferDetailsTag[0]).intern(), R.layout.activity_round_up_transfer_details);
      Object[] cardItemTag = new Object[1];
      decodeString(23, '\u868f', 69, cardItemTag);
      values.put(((String) cardItemTag[0]).intern(), R.layout.view_card_item);
      int next = initCounterNext + 65;
      initCounter = next % 128;
      switch (next % 2 != 0 ? 1 : 0) {
        case 1:
          try {
            int quotient = 28 / 0;
            break;
          } catch (Throwable thrown) {
            throw thrown;
          }
        default:
          break;
      }
    }

    // Decodes length chars of charKeys starting at offset with the given key into result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
      try {
        CharCipherState state = new CharCipherState();
        // Longs hold each value until the second pass narrows them to chars.
        long[] decoded = new long[length];
        state.index = 0;
        Throwable failure;
        chars: while (true) {
          Exception exception;
          mapping: {
            int counter;
            try {
              // First pass: for each position, map one encoded char, mix it, store it, then
              // advance state.
              switch (state.index < length ? 37 : 17) {
                case 17:
                  break mapping;
                default:
                  counter = decodeCounter;
                  break;
              }
            } catch (Exception caught) {
              exception = caught;
              throw exception;
            }
            int next = counter + 3;
            int nextMod = next % 128;
            try {
              decodeCounterNext = nextMod;
              int parity = next % 2;
            } catch (Exception caught) {
              throw caught;
            }
            int position = state.index;
            // Reads charKeys at offset + index, so with offset 26 the position 0 reads
            // charKeys[26].
            char encodedChar = charKeys[state.index + offset];
            long mappedChar;
            try {
              Object[] args = {(int) encodedChar};
              Object method = ReflectionCache.methodCache.get(-1906896943);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                buildAccessorName(first, second, (byte) second, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1906896943, method);
              }
              // A cached reflective method turns the char (passed as an int) into a long.
              mappedChar = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            // The mix depends on the char's position, longKey and the per-call key, so the same
            // encoded char can decode differently at different positions or in different slices.
            long step = state.index;
            long cipherKey = longKey;
            long mixed;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = cipherKey;
              args[1] = step;
              args[0] = mappedChar;
              Object method = ReflectionCache.methodCache.get(-1618389283);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-1618389283, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            decoded[position] = mixed;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              // This reflective call on state advances state.index, and the first-pass loop ends
              // only through it.
              Object method = ReflectionCache.methodCache.get(-583565890);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                buildAccessorName(first, second, (byte) second, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-583565890, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            int check = decodeCounter + 31;
            decodeCounterNext = check % 128;
            if (check % 2 == 0) {}
            continue;
          }
          // Second pass: resets the index and narrows each long to a char, keeping its low 16
          // bits.
          char[] chars = new char[decoded.length];
          try {
            state.index = 0;
          } catch (Exception caught) {
            exception = caught;
            throw exception;
          }
          while (true) {
            switch (state.index < length ? 0 : 1) {
              case 0:
                {
                  int check = decodeCounter + 81;
                  decodeCounterNext = check % 128;
                  if (check % 2 == 0) {}
                  chars[state.index] = (char) (int) decoded[state.index];
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      buildAccessorName(first, second, (byte) second, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break chars;
                  }
                }
              default:
                // Reached once state.index reaches length; the result holds exactly length chars.
                result[0] = new String(chars);
                return;
            }
          }
        }
        // Unwraps a target exception from Method.invoke so the caller sees the original; otherwise
        // the reflective error itself is thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    static void initCharKeys() {
      charKeys = new char[]{};
      longKey = 95681441283365778L;
    }

    // Builds a reflective method name from accessorBytes into result[0].
    private static void buildAccessorName(short seed, int offsetSeed, int lengthSeed, Object[] result) {
      // size = 3*lengthSeed + 1 and the first byte = 116 - 4*seed. Every call here passes
      // lengthSeed 0, so size is 1 and last is 0.
      int size = lengthSeed * 3 + 1;
      byte[] source = accessorBytes;
      int position = -1;
      int value = 116 - seed * 4;
      int sourceIndex = 3 - offsetSeed * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      // A null source only raises the first value by last; the loop would still read source for a
      // longer name.
      if (source == null) {
        value += last;
      }
      while (true) {
        position++;
        sourceIndex++;
        // Writes before reading, so a one-byte name returns at position 0 without reading
        // accessorBytes.
        bytes[position] = (byte) value;
        if (position == last) {
          result[0] = new String(bytes, 0);
          return;
        }
        value += source[sourceIndex];
      }
    }

    /**
     * Works the same way as the outer rethrow: an unchecked cast throws any throwable without
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
