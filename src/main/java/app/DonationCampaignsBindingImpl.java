/*
 * Builds the donation campaigns screen from its layout and keeps it in step with one pending
 * Boolean value and with the included empty-list layout. The static block registers the include
 * and the two id-tagged views. The constructor reads the six-slot bindings array by index to fill
 * the root, frame, toolbar, list, refresh layout and empty-list fields. Changes set bits in
 * dirtyFlags under the object lock: bit 1 comes from the included binding, bit 2 from
 * setPendingValue and bit 4 from a full rebind. write() takes and clears those bits, then updates
 * the empty list's visibility and the toolbar title.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;

import o.getWorkInfosByTag;
import o.updateWork;
import ro.fenbeto.pay.R;
import o.DecodeRuntime;
import o.DecodeState;

public final class DonationCampaignsBindingImpl extends DonationCampaignsBinding {
  /**
   * The three key parts are set by initKeys and each is XORed into every character decodeString
   * produces.
   */
  private static int keyPartInt;
  private static long keyPartLong;
  private static char keyPartChar;
  /**
   * Source table that decodeBytes walks to build method names for the reflective lookups.
   */
  private static final byte[] encodedBytes = {};
  private static final int bytesSize;
  /**
   * The counter and seed pairs only feed parity tests that pick a branch; no returned value
   * depends on them.
   */
  private static int decodeCounter;
  private static int decodeSeed;
  private static int branchCounter;
  private static int branchSeed;
  /**
   * Include descriptor sized for the six view slots that adH_ fills.
   */
  private static final updateWork.write sIncludes;
  /**
   * Maps view ids to their fixed slots in the bindings array, which the constructor reads back by
   * index.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set. The constructor's rebind call then replaces it with 4.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout constraintRoot;
  private final FrameLayout frameContainer;

  static {
    bytesSize = 218;
    decodeCounter = 0;
    decodeSeed = 1;
    branchCounter = 0;
    branchSeed = 1;
    // Must run before decodeString, which reads the key parts assigned here.
    initKeys();
    sIncludes = new updateWork.write(6);
    String[] layoutNames = new String[1];
    char[] key = {};
    char[] input = {};
    char[] seed = {};
    Object[] decoded = new Object[1];
    decodeString(key, 0, input, '\0', seed, decoded);
    // The decoded layout name is interned before it is handed to the include descriptor.
    layoutNames[0] = ((String) decoded[0]).intern();
    // Slot 2 (the FrameLayout) hosts the include. Its binding goes to slot 3 and uses the
    // empty-campaign-list layout, which matches the constructor's casts of bindings[2] and
    // bindings[3].
    sIncludes.IconCompatParcelizer(2,
      layoutNames,
      new int[] {3},
      new int[] {R.layout.view_empty_campaign_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.campaignsRecyclerView, 5);
    // At class load branchCounter is 0, so step is 25 and branchSeed becomes 25. The odd parity
    // selects 10, which falls to the default branch.
    int step = branchCounter + 25;
    branchSeed = step % 128;
    switch (step % 2 == 0 ? 1 : 10) {
      case 1:
        ((Object) null).hashCode();
        break;
      default:
        break;
    }
  }

  public DonationCampaignsBindingImpl(getWorkInfosByTag bindingComponent, View root) {
    // Passes the slot count 6 and both static tables to adH_, then hands the returned array to the
    // private constructor.
    this(bindingComponent, root, adH_(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DonationCampaignsBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 5, 3, 4 and 1 as the list, included binding, refresh layout
    // and toolbar. These indexes must stay in line with the static tables.
    super(bindingComponent, root, (AppRecyclerView) bindings[5], (EmptyCampaignListBinding) bindings[3],
        (AppSwipeRefreshLayout) bindings[4], (Toolbar) bindings[1]);
    RemoteActionCompatParcelizer(emptyCampaignList);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.frameContainer = (FrameLayout) bindings[2];
    this.frameContainer.setTag(null);
    this.toolbar.setTag(null);
    RemoteActionCompatParcelizer(root);
    // Queues the first full binding pass so the title and visibility are applied before any setter
    // is called.
    ActivityViewModelLazyKtviewModels2();
  }
  @Override
  public void ActivityViewModelLazyKtviewModels2() {
    synchronized(this) {
      // Plain assignment, not OR, so any earlier bits, including the initial -1, are replaced by
      // the full-rebind bit alone.
      dirtyFlags = 4;
    }
    // Forwards the rebind to the included binding so both layouts refresh together.
    emptyCampaignList.ActivityViewModelLazyKtviewModels2();
    ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public boolean viewModelsdefault() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included binding is checked outside the lock, so pending work in either binding counts.
    if (emptyCampaignList.viewModelsdefault()) {
      return true;
    }
    return false;
  }
  @Override
  public void setPendingValue(Boolean pendingValue) {
    this.pendingValue = pendingValue;
    synchronized(this) {
      // Bit 2 makes (dirtyFlags & 6) nonzero, so the next write() pushes this value into the empty
      // list's visibility.
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(284);
    super.ActivityViewModelLazyKtviewModels1();
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decodeString(char[] key, int offset, char[] input, char mask, char[] seed, Object[] result) {
    try {
      DecodeState state = new DecodeState();
      // Works on copies so the caller's key and seed arrays keep their contents. Key needs at
      // least three entries, and seed needs at least four because of the index % 4 lookup.
      char[] seedCopy = new char[seed.length];
      char[] keyCopy = new char[key.length];
      System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
      seedCopy[0] ^= mask;
      keyCopy[2] += (char) offset;
      int length = input.length;
      char[] output = new char[length];
      state.index = 0;
      while (state.index < length) {
        try {
          Object[] args = {state};
          // Each reflective helper is resolved once and cached under a fixed integer key, so later
          // characters skip the lookup.
          Object method = DecodeRuntime.methodCache.get(-818761910);
          if (method == null) {
            Class type = (Class) DecodeRuntime.loadClass('\uc39f', 589, 59);
            byte first = (byte) encodedBytes[0];
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class);
            DecodeRuntime.methodCache.put(-818761910, method);
          }
          int keyIndex = (Integer) ((Method) method).invoke(null, args);
          args = new Object[] {state};
          method = DecodeRuntime.methodCache.get(-1356573093);
          if (method == null) {
            method = ((Class) DecodeRuntime.loadClass('\0', 109, 14)).getMethod("", Object.class);
            DecodeRuntime.methodCache.put(-1356573093, method);
          }
          int seedIndex = (Integer) ((Method) method).invoke(null, args);
          // Cycles through the first four seed entries as state.index advances.
          int mixedSeed = seedCopy[state.index % 4] * 32718;
          char keyChar = keyCopy[keyIndex];
          args = new Object[3];
          args[2] = (int) keyChar;
          args[1] = mixedSeed;
          args[0] = state;
          method = DecodeRuntime.methodCache.get(1813657188);
          if (method == null) {
            method = ((Class) DecodeRuntime.loadClass('\u951e', 3067, 54))
                .getMethod("", Object.class, int.class, int.class);
            DecodeRuntime.methodCache.put(1813657188, method);
          }
          ((Method) method).invoke(null, args);
          int mixedIndexSeed = seedCopy[seedIndex] * 32718;
          char nextKeyChar = keyCopy[keyIndex];
          args = new Object[2];
          args[1] = (int) nextKeyChar;
          args[0] = mixedIndexSeed;
          method = DecodeRuntime.methodCache.get(-1139470247);
          if (method == null) {
            Class type = (Class) DecodeRuntime.loadClass('\uf425', 1336, 16);
            byte first = (byte) (encodedBytes[0] + 1);
            byte second = (byte) encodedBytes[0];
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class, int.class);
            DecodeRuntime.methodCache.put(-1139470247, method);
          }
          char charValue = (Character) ((Method) method).invoke(null, args);
          // Writing the results back into the key and seed copies makes each output character
          // depend on the ones before it.
          keyCopy[seedIndex] = charValue;
          seedCopy[seedIndex] = state.value;
          // Each output char is the input char XORed with the updated seed entry and with the
          // three key parts, each XORed with the same long constant, then narrowed to 16 bits.
          output[state.index] = (char) (int) (input[state.index] ^ seedCopy[seedIndex]
              ^ (keyPartLong ^ 0x7e2d2a1262c5630aL)
              ^ (int) (keyPartInt ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (keyPartChar ^ 0x7e2d2a1262c5630aL));
          state.index++;
          // The counter update does not change the loop's course: every branch continues with the
          // next character.
          int step = decodeSeed + 45;
          decodeCounter = step % 128;
          switch (step % 2 != 0 ? 1 : 0) {
            default:
              continue;
          }
        } catch (Throwable thrown) {
          // Reflection wraps a helper's exception, so the cause is rethrown when present to
          // surface the helper's own error.
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      String decodedString = new String(output);
      int step = decodeSeed + 33;
      decodeCounter = step % 128;
      switch (step % 2 != 0 ? 54 : 9) {
        case 54:
          int nullLength = ((Object[]) null).length;
          result[0] = decodedString;
          break;
        default:
          result[0] = decodedString;
          break;
      }
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged and unchecked through sneakyThrow, so the static
      // initializer sees the original exception type.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean write(int localVariableId, Object obj, int fieldId) {
    boolean changed = false;
    // Only variable id 0, the included empty-list binding, is tracked; any other id reports no
    // change.
    if (localVariableId != 0) {
      int step = branchSeed + 67;
      branchCounter = step % 128;
      return changed;
    }
    EmptyCampaignListBinding list = (EmptyCampaignListBinding) obj;
    changed = updateDirty(fieldId);
    int step = branchSeed + 89;
    branchCounter = step % 128;
    int parity = step % 2;
    return changed;
  }
  private boolean updateDirty(int fieldId) {
    // Only field id 0 counts as a change: it sets bit 1 and asks for a rebind by returning true.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    return true;
  }
  @Override
  public void write() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean pendingValue = this.pendingValue;
    // After the constructor the flags are 4, so both visibility and title are applied. After
    // setPendingValue alone they are 2, so only visibility updates.
    if ((dirtyFlags & 6) != 0) {
      this.emptyCampaignList.setVisible(pendingValue);
    }
    if ((dirtyFlags & 0x4) != 0) {
      toolbar.setTitle(toolbar.getResources().getString(R.string.donation_campaigns_activity_title));
    }
    IconCompatParcelizer(this.emptyCampaignList);
  }

  static void initKeys() {
    // These assignments are the only writes to the key parts.
    keyPartLong = 9091969481185780490L;
    keyPartInt = 489388438;
    keyPartChar = '\u630a';
  }

  // Decodes a method name from encodedBytes and stores it in result[0].
  private static void decodeBytes(int start, byte count, int offset, Object[] result) {
    // The output length comes from count. For example, count -3 gives 1 - (-6) = 7 bytes.
    int size = 1 - count * 2;
    int value = start * 7 + 114;
    byte[] source = encodedBytes;
    // The table is read from offset*2+4 onward, one byte per output byte after the first.
    int position = offset * 2 + 4;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (source == null) {
      position++;
      value += -last;
      index = 0;
    } else {
      index = 0;
    }
    // Each byte after the first is the previous value minus the next table byte. The loop ends
    // right after writing index last.
    while (true) {
      bytes[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The hibyte-0 String constructor turns each byte into a char with a zero high byte.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[position];
      position++;
      value += -delta;
      index = next;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets the original throwable leave unwrapped. The method never returns
    // normally, and its return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
