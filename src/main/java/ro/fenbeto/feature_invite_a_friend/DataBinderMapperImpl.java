/*
 * Maps this module's layout resource ids and layout tag strings to generated binding classes for
 * Android data binding, and lists the binder mappers of the modules it depends on. getDataBinder
 * turns a layout id into a small local number through layoutIds, checks the view's tag against an
 * expected tag string and builds the matching binding class. The expected tags, error messages and
 * the names of reflectively called methods are rebuilt at run time by decodeStream, decodeBlocks,
 * decodeName and LayoutIdLookup.decode, using key fields that initKeys and initKey must set before
 * any of them runs. Reflected Method objects are cached in ReflectionCache.methods under fixed
 * integer keys, so each one is looked up only once.
 */
package ro.fenbeto.feature_invite_a_friend;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.ActivityRequestInvitationCodeBinding;
import shared.BindingComponent;
import shared.BindingMapper;
import o.BlockDecoderState;
import o.CharDecoderState;
import shared.InviteAFriendTutorialBinding;
import shared.LayoutBinding;
import o.ReflectionCache;
import o.StreamDecoderState;
import shared.ViewBulletWithTextBinding;
import shared.ViewReferralCodeBinding;
import shared.ViewShareTextBinding;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BindingMapper {
  /**
   * Added to the builder and passed, with the decode key, to the reflective call that yields the
   * first character in decodeStream.
   */
  private static int charOffset;
  /**
   * Source of the round keys in decodeBlocks; each entry is passed through a reflective int-to-int
   * call before use, and the block loop reads indexes 0 to 17.
   */
  private static int[] blockKeys;
  /**
   * Byte table read by decodeStream; when it is non-null, both the character count and the
   * characters can come from it instead of shortTable.
   */
  private static byte[] byteTable;
  /**
   * Passed with the seed to the count call in decodeStream and added, unmasked, to the count read
   * from a table.
   */
  private static int streamKey;
  /**
   * Table decodeStream reads when the byte table is not used; entries are unmasked with the same
   * 64-bit constant as the other values.
   */
  private static short[] shortTable;
  /**
   * Base index into the byte and short tables, added to the start argument of decodeStream.
   */
  private static int tableOffset;
  /**
   * Delta bytes for decodeName: each character of a method name is the previous value minus the
   * next entry.
   */
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  /**
   * decodeIndex, decodeParity, flowIndex and flowParity are step counters shared by every method
   * here; each update adds a constant and keeps the result modulo 128, and some methods branch on
   * its parity.
   */
  private static int decodeIndex;
  private static int decodeParity;
  private static int flowIndex;
  private static int flowParity;
  /**
   * Maps each R.layout id of this module to a local number from 1 to 5; SparseIntArray.get returns
   * 0 for an unknown id, which is why callers test for a value above 0.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The counters and keys are set before layoutIds is built, so decoding that starts later
    // during class use finds them ready.
    nameSeed = 91;
    decodeIndex = 0;
    decodeParity = 1;
    flowIndex = 0;
    flowParity = 1;
    // Must run before any decode method, since decodeStream and decodeBlocks read the fields it
    // sets.
    initKeys();
    layoutIds = new SparseIntArray(5);
    // The local numbers 1 to 5 chosen here are the cases getDataBinder switches on, so adding a
    // layout needs a new number here and a new branch there.
    layoutIds.put(R.layout.activity_request_invitation_code, 1);
    layoutIds.put(R.layout.invite_a_friend_tutorial, 2);
    layoutIds.put(R.layout.view_bullet_with_text, 3);
    layoutIds.put(R.layout.view_referral_code, 4);
    layoutIds.put(R.layout.view_share_text, 5);
    int step = flowIndex + 7;
    flowParity = step % 128;
    if (step % 2 == 0) {}
  }

  /**
   * Builds the binding for one inflated view, returning null when layoutId does not belong to this
   * module so a dependency mapper can handle it. For a known layout the view must carry a tag: a
   * missing tag throws a RuntimeException, and a tag that differs from the expected string throws
   * an IllegalArgumentException whose message is a decoded prefix followed by the tag.
   */
  @Override
  public LayoutBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    int step = flowParity + 123;
    flowIndex = step % 128;
    if (step % 2 != 0) {}
    // 0 here means the layout is not one of this module's, and the outer switch then falls through
    // to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    switch (localizedLayoutId > 0 ? 0 : 1) {
      case 1:
        break;
      default:
        {
          int tagStep = flowParity + 31;
          flowIndex = tagStep % 128;
          // Leaving this labelled block means the view had no tag, and control continues to the
          // RuntimeException after it.
          tagCheck: {
            Object tag;
            if (tagStep % 2 != 0) {
              tag = view.getTag();
              try {
                int length = ((Object[]) null).length;
              } catch (Throwable e) {
                throw e;
              }
              // A null tag is checked before any expected string is decoded, so an untagged view
              // never reaches the comparisons below.
              if (tag == null) {
                break tagCheck;
              }
            } else {
              tag = view.getTag();
              if (tag == null) {
                break tagCheck;
              }
            }
            // Local number 1 goes to the default case, which binds the invitation code request
            // activity; every other number is sorted out inside case 1.
            switch (localizedLayoutId != 1 ? 1 : 0) {
              case 1:
                {
                  int layoutStep = flowParity + 63;
                  flowIndex = layoutStep % 128;
                  tutorial: {
                    // Both arms do the same test: number 2 leaves the tutorial block to bind the
                    // tutorial layout, and any other number drops out of the switch to the checks
                    // for 3, 4 and 5.
                    switch (layoutStep % 2 != 0 ? 90 : 27) {
                      case 90:
                        if (localizedLayoutId != 2) {
                          break;
                        }
                        break tutorial;
                      default:
                        if (localizedLayoutId != 2) {
                          break;
                        }
                        break tutorial;
                    }
                    // Number 3 skips both inner tests and reaches the bullet-with-text binding; 4
                    // reaches the referral code binding; 5 reaches the share text binding.
                    if (localizedLayoutId != 3) {
                      if (localizedLayoutId != 4) {
                        switch (localizedLayoutId == 5 ? 61 : 60) {
                          case 61:
                            {
                              Object[] decoded = new Object[1];
                              // Decodes the tag string the share text layout is expected to carry;
                              // interning it before equals does not change the result of the
                              // comparison.
                              decodeStream(-162146465, (byte) 0, 124426155, (short) 72, -70, decoded);
                              if (((String) decoded[0]).intern().equals(tag)) {
                                return new ViewShareTextBinding(component, view);
                              }
                              int[] data = {};
                              Object[] message = new Object[1];
                              // Builds the message prefix for a tag mismatch; the thrown text is
                              // this prefix with the actual tag appended.
                              decodeBlocks(data, 50, message);
                              String prefix = ((String) message[0]).intern();
                              String text = new StringBuilder(prefix).append(tag).toString();
                              throw new IllegalArgumentException(text);
                            }
                          default:
                            // Any number outside 1 to 5 ends here with null, although layoutIds
                            // only holds those five values.
                            return null;
                        }
                      }
                      int[] data = {};
                      Object[] decoded = new Object[1];
                      // Expected tag for the referral code layout, decoded from 32-bit blocks
                      // instead of the byte or short table.
                      decodeBlocks(data, 27, decoded);
                      if (((String) decoded[0]).intern().equals(tag)) {
                        return new ViewReferralCodeBinding(component, view);
                      }
                      Object[] message = new Object[1];
                      decodeStream(-162146489, (byte) 0, 124426179, (short) 62, -70, message);
                      String prefix = ((String) message[0]).intern();
                      String text = new StringBuilder(prefix).append(tag).toString();
                      throw new IllegalArgumentException(text);
                    }
                    int[] data = {};
                    Object[] decoded = new Object[1];
                    // Expected tag for the bullet-with-text layout; a mismatch leads to the
                    // decoded prefix plus the tag.
                    decodeBlocks(data, 30, decoded);
                    if (((String) decoded[0]).intern().equals(tag)) {
                      return new ViewBulletWithTextBinding(component, view);
                    }
                    Object[] message = new Object[1];
                    decodeStream(-162146489, (byte) 0, 124426232, (short) 88, -70, message);
                    String prefix = ((String) message[0]).intern();
                    String text = new StringBuilder(prefix).append(tag).toString();
                    throw new IllegalArgumentException(text);
                  }
                  Object[] decoded = new Object[1];
                  // Expected tag for the tutorial layout, which number 2 reaches after leaving the
                  // tutorial block.
                  decodeStream(-162146465, (byte) 0, 124426288, (short) 82, -70, decoded);
                  if (((String) decoded[0]).intern().equals(tag)) {
                    return new InviteAFriendTutorialBinding(component, view);
                  }
                  int[] data = {};
                  Object[] message = new Object[1];
                  decodeBlocks(data, 59, message);
                  String prefix = ((String) message[0]).intern();
                  String text = new StringBuilder(prefix).append(tag).toString();
                  throw new IllegalArgumentException(text);
                }
              default:
                {
                  Object[] decoded = new Object[1];
                  // Expected tag for local number 1, the invitation code request activity.
                  decodeStream(-162146465, (byte) 0, 124426321, (short) -59, -70, decoded);
                  if (((String) decoded[0]).intern().equals(tag)) {
                    return new ActivityRequestInvitationCodeBinding(component, view);
                  }
                  Object[] message = new Object[1];
                  decodeStream(-162146489, (byte) 0, 124426362, (short) -60, -70, message);
                  String prefix = ((String) message[0]).intern();
                  String text = new StringBuilder(prefix).append(tag).toString();
                  throw new IllegalArgumentException(text);
                }
            }
          }
          // The view carries no tag
          Object[] decoded = new Object[1];
          // The same arguments appear in getDataBinderForViews, so both methods throw the same
          // message for an untagged view.
          decodeStream(-162146455, (byte) 0, 124426429, (short) -75, -70, decoded);
          String message = ((String) decoded[0]).intern();
          throw new RuntimeException(message);
        }
    }
    // Reached when layoutId is not mapped by layoutIds.
    return null;
  }

  /**
   * Handles layouts made of several root views: a null or empty array returns null, and a known
   * layout whose first view has no tag throws the same RuntimeException as getDataBinder; when the
   * check passes, the result is still null.
   */
  @Override
  public LayoutBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
    int step = flowParity + 21;
    flowIndex = step % 128;
    switch (step % 2 != 0 ? 0 : 1) {
      case 1:
        // A null array returns null before views.length is read below, which would otherwise
        // throw.
        switch (views != null ? 90 : 54) {
          case 54:
            return null;
          default:
            break;
        }
        break;
      default:
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
        if (views != null) {
          break;
        }
        return null;
    }
    if (views.length != 0) {
      // Only this module's layouts are checked; for any other id the method falls through to
      // return null.
      switch (layoutIds.get(layoutId) > 0 ? 28 : 17) {
        case 28:
          {
            int tagStep = flowIndex + 73;
            flowParity = tagStep % 128;
            if (tagStep % 2 == 0) {}
            // Only the first root view's tag is inspected; the other views are not examined.
            if (views[0].getTag() == null) {
              Object[] decoded = new Object[1];
              decodeStream(-162146455, (byte) 0, 124426429, (short) -75, -70, decoded);
              String message = ((String) decoded[0]).intern();
              throw new RuntimeException(message);
            }
            break;
          }
        default:
          break;
      }
    }
    return null;
  }

  // Decodes an obfuscated string from 32-bit blocks into out[0].
  private static void decodeBlocks(int[] data, int length, Object[] out) {
    // Every failure, including the unwrapped cause of a failed reflective call, is rethrown
    // through rethrow without being wrapped again.
    try {
      BlockDecoderState state = new BlockDecoderState();
      char[] block = new char[4];
      char[] chars = new char[data.length * 2];
      // The mapped copy built from this local is used only to size roundKeys; the round key values
      // come from the second mapping of blockKeys below.
      int[] keys = blockKeys;
      Throwable error;
      failed: {
        if (keys != null) {
          int count = keys.length;
          int[] mapped = new int[count];
          for (int i = 0; i < count; i++) {
            int key = keys[i];
            int value;
            try {
              Object[] args = {key};
              // The reflected int-to-int method is cached under this key after its first lookup,
              // and its name is produced by decodeName.
              Object method = ReflectionCache.methods.get(-1907295932);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte base = (byte) 0;
                byte baseCopy = (byte) base;
                Object[] name = new Object[1];
                decodeName(base, baseCopy, (byte) (baseCopy | 7), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-1907295932, method);
              }
              // invoke with a null receiver means the cached method is static; a failure inside it
              // arrives wrapped, and its cause is thrown after the labelled block.
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            mapped[i] = value;
          }
          keys = mapped;
        }
        // The block loop reads entries 0 to 17, so blockKeys needs at least 18 entries for this
        // array to hold them.
        int[] roundKeys = new int[keys.length];
        int[] source;
        int hasKeys;
        try {
          source = blockKeys;
          hasKeys = source != null ? 1 : 0;
        } catch (Exception e) {
          throw e;
        }
        int[] copied;
        // Maps each entry of blockKeys through the same cached method into copied, which becomes
        // the round keys; a failed call sets error and leaves through break failed.
        copy: switch (hasKeys) {
          case 0:
            copied = source;
            break;
          default:
            {
              int count = source.length;
              copied = new int[count];
              int i = 0;
              while (true) {
                switch (i < count ? 1 : 0) {
                  case 1:
                    {
                      int step = decodeParity + 17;
                      decodeIndex = step % 128;
                      if (step % 2 != 0) {
                        int key = source[i];
                        int value;
                        try {
                          Object[] args = {key};
                          Object method = ReflectionCache.methods.get(-1907295932);
                          if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867,
                                40);
                            byte base = (byte) 0;
                            byte baseCopy = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, baseCopy, (byte) (baseCopy | 7), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          // This break leaves the inner switch, and the break failed that follows
                          // sends the stored error to the unwrapping code.
                          break;
                        }
                        copied[i] = value;
                        i--;
                        continue;
                      }
                      int key = source[i];
                      int value;
                      try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                          Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                          byte base = (byte) 0;
                          byte baseCopy = (byte) base;
                          Object[] name = new Object[1];
                          decodeName(base, baseCopy, (byte) (baseCopy | 7), name);
                          method = type.getMethod((String) name[0], int.class);
                          ReflectionCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                        error = e;
                        break;
                      }
                      copied[i] = value;
                      i++;
                      continue;
                    }
                  default:
                    break copy;
                }
                break failed;
              }
            }
        }
        // arraycopy copies exactly roundKeys.length entries, which equals the blockKeys length
        // used to size copied.
        int size = roundKeys.length;
        try {
          System.arraycopy(copied, 0, roundKeys, 0, size);
          state.index = 0;
        } catch (Exception e) {
          throw e;
        }
        // Each pass takes two ints of data, that is four 16-bit characters, and the loop ends when
        // state.index reaches data.length.
        blocks: while (true) {
          switch (state.index < data.length ? 79 : 36) {
            case 36:
              // Only the first length characters are kept, so padding in the last block is
              // dropped.
              out[0] = new String(chars, 0, length);
              return;
            default:
              {
                // Each int is split into its high and low 16-bit halves; for example 0x00410042
                // gives the characters 0x0041 and 0x0042.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The four halves are joined back into two 32-bit words, which become the left and
                // right halves of the block.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // swapKeys is called once before and once after the sixteen rounds, so roundKeys
                // is handed to it twice for every block.
                BlockDecoderState.swapKeys(roundKeys);
                int pass = 0;
                while (true) {
                  // Sixteen rounds, each XORing the left half with the next round key and passing
                  // the result through BlockDecoderState.round and a cached reflective call.
                  switch (pass < 16 ? 47 : 98) {
                    case 47:
                      {
                        state.left ^= roundKeys[pass];
                        int mixed = BlockDecoderState.round(state.left);
                        int value;
                        try {
                          Object[] args = new Object[4];
                          args[3] = state;
                          args[2] = state;
                          args[1] = mixed;
                          args[0] = state;
                          // The result of this call becomes the new right half, and the old right
                          // half moves to the left, as in a Feistel round.
                          Object method = ReflectionCache.methods.get(-1961624268);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class,
                                Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                          }
                          value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          break;
                        }
                        state.left = state.right;
                        state.right = value;
                        pass++;
                        continue;
                      }
                    // After the rounds the halves are swapped back and whitened with round keys 16
                    // and 17, the last two of the 18 used.
                    default:
                      {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int[] pair = {state.left, state.right};
                        // The unsigned shift >>> keeps the high half free of sign bits before it
                        // is narrowed to a char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockDecoderState.swapKeys(roundKeys);
                        // The four characters go to positions index*2 to index*2+3; with
                        // state.index counting ints, each two-int block fills four characters.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          // No line in this loop advances state.index, so the loop relies on this
                          // call with the state to move to the next block and reach the end.
                          Object method = ReflectionCache.methods.get(1839068945);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1839068945, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          break;
                        }
                        int step = decodeIndex + 47;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {}
                        continue blocks;
                      }
                  }
                  break blocks;
                }
              }
          }
        }
      }
      // Reflective failures come wrapped, so the underlying cause is thrown when there is one,
      // otherwise the caught throwable itself.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Turns a layout tag string into its R.layout id through LayoutIdLookup.layoutIds, returning 0
   * for a null identifier or an unknown tag.
   */
  @Override
  public int getLayoutId(String identifier) {
    try {
      int one = 1;
      int step = DataBinderMapperImpl.flowParity + 107;
      flowIndex = step % 128;
      if (step % 2 != 0) {}
      // A null identifier skips the lookup and returns 0, the same answer as an unknown tag.
      if (identifier != null) {
        int layoutId;
        Exception error;
        found: {
          Number number;
          try {
            // Reading this field triggers LayoutIdLookup's static initializer on first use, which
            // decodes all five tags before the lookup.
            number = LayoutIdLookup.layoutIds.get(identifier);
            switch (number != null ? 0 : 1) {
              case 1:
                // A missing entry yields 0 rather than an exception.
                layoutId = 0;
                break found;
              default:
                break;
            }
          } catch (Exception e) {
            error = e;
            throw error;
          }
          int lookupStep = DataBinderMapperImpl.flowParity + 73;
          flowIndex = lookupStep % 128;
          if (lookupStep % 2 != 0) {}
          // The stored Integer is unboxed to the raw R.layout id.
          layoutId = number.intValue();
          int resultStep = flowIndex + 93;
          DataBinderMapperImpl.flowParity = resultStep % 128;
          if (resultStep % 2 == 0) {}
        }
        int parity;
        try {
          parity = DataBinderMapperImpl.flowParity;
        } catch (Exception e) {
          error = e;
          throw error;
        }
        int next = parity + 1;
        int index = next % 128;
        try {
          flowIndex = index;
        } catch (Exception e) {
          throw e;
        }
        // Both arms return the id found above; the step counter decides which arm runs.
        switch (next % 2 == 0 ? 0 : one) {
          case 0:
            return layoutId;
          default:
            try {
              ((Object) null).hashCode();
              return layoutId;
            } catch (Throwable e) {
              throw e;
            }
        }
      }
      return 0;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns new instances of the binder mappers of the modules this one depends on, so the data
   * binding framework can search their layouts too.
   */
  @Override
  public List<BindingMapper> collectDependencies() {
    // Three mappers are added: the base adapters library mapper and the mappers of two other
    // modules, in that order.
    ArrayList<BindingMapper> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    list.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = flowParity + 79;
    flowIndex = step % 128;
    switch (step % 2 == 0 ? 25 : 3) {
      case 3:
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

  // Decodes an obfuscated string from the byte or short table into out[0].
  private static void decodeStream(int key, byte mask, int start, short shift, int seed, Object[] out) {
    // Rebuilds a string from the byte or short table and puts it into out[0]: a cached reflective
    // call decides the character count and whether a table is used, another call yields the first
    // character, and each later character is a table entry, shifted, XORed with mask and added to
    // the previous character.
    try {
      StreamDecoderState state = new StreamDecoderState();
      StringBuilder builder = new StringBuilder();
      // The stream key is read once here for the count call; the table branch below reads the
      // field again.
      int streamValue = streamKey;
      Throwable error;
      failed: {
        int marker;
        int count;
        try {
          // The count call takes the seed and the stream key; a result of -1 selects reading the
          // count from a table, and any other result is used as the count itself.
          Object[] args = new Object[2];
          args[1] = streamValue;
          args[0] = seed;
          Object method = ReflectionCache.methods.get(-2013912985);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
            byte base = (byte) 0;
            byte baseCopy = (byte) base;
            Object[] name = new Object[1];
            decodeName(base, baseCopy, (byte) (baseCopy | 8), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-2013912985, method);
          }
          count = (Integer) ((Method) method).invoke(null, args);
          marker = count == -1 ? 83 : 99;
        } catch (Throwable e) {
          error = e;
          break failed;
        }
        int fromTable;
        switch (marker) {
          case 83:
            fromTable = 1;
            break;
          default:
            fromTable = 0;
            break;
        }
        // Table case: the count is read from the byte table when it is present, otherwise from the
        // short table.
        switch (fromTable != 0 ? 75 : 85) {
          case 85:
            break;
          default:
            {
              int step = decodeIndex + 27;
              decodeParity = step % 128;
              if (step % 2 == 0) {}
              // The mapped bytes built below only decide, through their null check, which table is
              // read; the entry itself is read from byteTable.
              byte[] bytes = byteTable;
              if (bytes != null) {
                int size = bytes.length;
                byte[] mapped = new byte[size];
                for (int i = 0; i < size; i++) {
                  byte value = bytes[i];
                  byte mappedValue;
                  try {
                    Object[] args = {(int) value};
                    Object method = ReflectionCache.methods.get(26780931);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                      byte base = (byte) 0;
                      byte baseCopy = (byte) base;
                      Object[] name = new Object[1];
                      decodeName(base, baseCopy, (byte) (baseCopy | 6), name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(26780931, method);
                    }
                    mappedValue = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break failed;
                  }
                  mapped[i] = mappedValue;
                }
                bytes = mapped;
              }
              switch (bytes != null ? 1 : 0) {
                case 1:
                  try {
                    byte[] table = byteTable;
                    int offset = tableOffset;
                    int index;
                    // The byte table index comes from a reflective call on start and tableOffset,
                    // while the short table index is computed inline from the unmasked offset plus
                    // start.
                    try {
                      Object[] args = new Object[2];
                      args[1] = offset;
                      args[0] = start;
                      Object method = ReflectionCache.methods.get(-2013912985);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte base = (byte) 0;
                        byte baseCopy = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, baseCopy, (byte) (baseCopy | 8), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                      }
                      index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e;
                    }
                    // Entries and the stream key are unmasked with the same 64-bit constant before
                    // being added, then the sum is narrowed to a byte or short.
                    count = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                        + (int) (streamKey ^ 0x264559edf55e2f5eL));
                    break;
                  } catch (Exception e) {
                    throw e;
                  }
                default:
                  count = (short) ((short) (int) (shortTable[(int) (tableOffset
                      ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                      + (int) (streamKey ^ 0x264559edf55e2f5eL));
                  break;
              }
              break;
            }
        }
        // A count of 0 or less appends nothing, so out[0] receives an empty string.
        if (count > 0) {
          // Reading starts from the last entry of the span and goes backwards; fromTable adds 1.
          // For example, with count 3 and fromTable 1 the start is unmasked offset plus start plus
          // 2.
          state.position = (fromTable != 0 ? 1 : 0)
              + ((int) (tableOffset ^ 0x264559edf55e2f5eL) + (start + count - 2));
          int offsetValue = charOffset;
          Object appended;
          try {
            // Returns the builder and sets state.current to the first character, which is appended
            // next; its arguments are the state, the key, charOffset and the builder.
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = offsetValue;
            args[1] = key;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-225920088);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
              byte base = (byte) 0;
              byte baseCopy = (byte) base;
              Object[] name = new Object[1];
              decodeName(base, baseCopy, (byte) baseCopy, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methods.put(-225920088, method);
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          ((StringBuilder) appended).append(state.current);
          // The previous character is the base the next character is added to.
          state.previous = state.current;
          byte[] bytes = byteTable;
          switch (bytes != null ? 69 : 58) {
            case 69:
              {
                int step = decodeIndex + 41;
                decodeParity = step % 128;
                if (step % 2 == 0) {}
                int size = bytes.length;
                byte[] mapped = new byte[size];
                for (int i = 0; i < size; i++) {
                  mapped[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                }
                bytes = mapped;
                break;
              }
            default:
              break;
          }
          int useBytes;
          // With no byte table the short table is always used; otherwise the step counter's parity
          // chooses the table.
          if (bytes != null) {
            int step = decodeParity + 69;
            decodeIndex = step % 128;
            useBytes = step % 2 != 0 ? 0 : 1;
          } else {
            useBytes = 0;
          }
          // The first character was produced above, so the loop adds count - 1 more; for count 3
          // it runs for state.count 1 and 2.
          state.count = 1;
          // Each character is the previous one plus a masked table entry; for example a previous
          // value of 97 and a term of 1 give 98. The post-decrement walks the table backwards.
          while (state.count < count) {
            switch (useBytes != 0 ? 1 : 0) {
              case 0:
                state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                break;
              default:
                {
                  int step = decodeIndex + 73;
                  decodeParity = step % 128;
                  if (step % 2 == 0) {}
                  // Same rule as the short table branch, with the entry, the shift and the mask
                  // narrowed to bytes instead of shorts.
                  state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                      ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                  break;
                }
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // Results leave through out[0] because the method returns nothing.
        out[0] = builder.toString();
        return;
      }
      // Reached only through break failed, after a reflective lookup or call has failed.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Sets the offsets, keys and tables read by decodeStream and decodeBlocks; it is called from the
   * static initializer before layoutIds is built.
   */
  static void initKeys() {
    tableOffset = 231425803;
    streamKey = -178376933;
    charOffset = -51116461;
    byteTable = new byte[]{};
    blockKeys = new int[]{};
  }

  // Decodes a reflective method name into out[0].
  private static void decodeName(byte start, int offset, short shift, Object[] out) {
    // Builds length bytes: the first is 110 - shift, and each later one subtracts the next entry
    // of nameBytes from the running value.
    byte[] source = nameBytes;
    int value = 110 - shift;
    // The result has 1 - 2*start bytes, so start 0 gives one byte.
    int length = 1 - start * 2;
    // index starts at 3 - 4*offset and is incremented before each read, so the first entry read is
    // 4 - 4*offset.
    int index = 3 - offset * 4;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    if (source == null) {
      position = 0;
      value += -index;
    } else {
      position = 0;
    }
    // A byte is written before the end test, so at least one byte is always stored, and nameBytes
    // is read only when more bytes follow.
    while (true) {
      index++;
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // The two-argument String constructor uses 0 as the high byte of every char, so each byte
        // becomes a char from 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      value += -delta;
    }
  }

  /**
   * Throws any Throwable without a throws clause: T is inferred as RuntimeException at the call
   * sites and the cast is erased, and the declared return lets callers write throw rethrow(x) so
   * the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId; it is a nested class, so its map is built on
   * first use rather than when the outer class loads.
   */
  static final class LayoutIdLookup {
    private static long key;
    private static int decodeIndex = 0;
    private static int decodeParity = 1;
    private static int flowIndex = 0;
    private static int flowParity;
    /**
     * Keys are the five decoded, interned tag strings; values are the matching R.layout ids.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // initKey must run before the decode calls below, because decode adjusts every value with
      // key.
      flowParity = 1;
      initKey();
      layoutIds = new HashMap<>(5);
      char[] chars = {};
      Object[] decoded = new Object[1];
      // Each tag is decoded from its own char array and seed, then paired with its layout; a
      // duplicate tag would overwrite the earlier entry.
      decode(chars, 35671, decoded);
      layoutIds.put(((String) decoded[0]).intern(), R.layout.activity_request_invitation_code);
      char[] chars1 = {};
      Object[] decoded1 = new Object[1];
      decode(chars1, 59659, decoded1);
      layoutIds.put(((String) decoded1[0]).intern(), R.layout.invite_a_friend_tutorial);
      char[] chars2 = {};
      Object[] decoded2 = new Object[1];
      decode(chars2, 60209, decoded2);
      layoutIds.put(((String) decoded2[0]).intern(), R.layout.view_bullet_with_text);
      char[] chars3 = {};
      Object[] decoded3 = new Object[1];
      decode(chars3, 8419, decoded3);
      layoutIds.put(((String) decoded3[0]).intern(), R.layout.view_referral_code);
      char[] chars4 = {};
      Object[] decoded4 = new Object[1];
      decode(chars4, 34537, decoded4);
      layoutIds.put(((String) decoded4[0]).intern(), R.layout.view_share_text);
      int step = flowIndex + 89;
      flowParity = step % 128;
      if (step % 2 == 0) {}
    }

    // Decodes an obfuscated layout tag into out[0].
    private static void decode(char[] chars, int seed, Object[] out) {
      // Runs in two passes: the first turns each input char into a long through a cached
      // reflective call and adjusts it with key, and the second narrows each long to a char and
      // builds the result string.
      try {
        CharDecoderState state = new CharDecoderState();
        state.key = seed;
        // One long per input char, so the result has as many characters as the input.
        long[] values = new long[chars.length];
        state.index = 0;
        int step = decodeIndex + 53;
        decodeParity = step % 128;
        if (step % 2 == 0) {}
        // No line here advances state.index; the reflective call made after each character is
        // relied on to move it, and the second pass does the same.
        while (true) {
          switch (state.index < chars.length ? 0 : 1) {
            case 1:
              {
                char[] result = new char[values.length];
                state.index = 0;
                while (true) {
                  switch (state.index < chars.length ? 46 : 10) {
                    case 46:
                      try {
                        // The cast keeps only the low 16 bits of the long, which becomes the
                        // character.
                        result[state.index] = (char) (int) values[state.index];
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
                          // continue follows a successful call only; a failed call throws its
                          // unwrapped cause instead.
                          continue;
                        } catch (Throwable e) {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                            throw cause;
                          }
                          throw e;
                        }
                      } catch (Exception e) {
                        throw e;
                      }
                    default:
                      out[0] = new String(result);
                      return;
                  }
                }
              }
            default:
              {
                int branch = decodeIndex + 73;
                decodeParity = branch % 128;
                // The step counter's parity picks how key is applied: one arm subtracts key plus a
                // constant, the other XORs with key XORed with a constant.
                switch (branch % 2 == 0 ? 13 : 53) {
                  case 13:
                    try {
                      int index = state.index;
                      char ch = chars[state.index];
                      long value;
                      try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        // The cached method takes the char as an int plus the state twice and
                        // returns a long that is then adjusted with key.
                        Object method = ReflectionCache.methods.get(1402162071);
                        if (method == null) {
                          method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                              .getMethod("", int.class, Object.class, Object.class);
                          ReflectionCache.methods.put(1402162071, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw e;
                      }
                      values[index] = value - (key + -1288328482266998322L);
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
                      } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw e;
                      }
                    } catch (Exception e) {
                      throw e;
                    }
                  default:
                    {
                      int index = state.index;
                      char ch = chars[state.index];
                      Throwable error;
                      failed: {
                        long value;
                        try {
                          Object[] args = new Object[3];
                          args[2] = state;
                          args[1] = state;
                          args[0] = (int) ch;
                          Object method = ReflectionCache.methods.get(1402162071);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1402162071, method);
                          }
                          value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                          error = e;
                          break failed;
                        }
                        // XOR arm of the adjustment; a failure in either reflective call ends at
                        // the unwrapping code after the labelled block.
                        values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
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
                        } catch (Throwable e) {
                          error = e;
                        }
                      }
                      // The cause of a failed reflective call is thrown when present, otherwise
                      // the caught throwable.
                      Throwable cause = error.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw error;
                    }
                }
              }
          }
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the key decode uses to adjust each character; the static initializer calls it before
     * the first decode.
     */
    static void initKey() {
      key = -8261864132112686124L;
    }

    /**
     * Same throw-without-declaring helper as the outer class, so this nested class can rethrow
     * checked failures.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
