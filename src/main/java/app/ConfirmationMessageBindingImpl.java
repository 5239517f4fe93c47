package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.TextBindings;

/**
 * Binds one CharSequence into the message TextView of a data-binding layout. setText stores the
 * value, sets dirty bit 0 under the instance lock and requests a rebind. executeBindings later
 * takes and clears the dirty bits and writes the text. invalidateAll sets bit 1 so the next pass
 * writes the text even if it never changed, and the constructor calls it so the first pass always
 * fills the view.
 */
public final class ConfirmationMessageBindingImpl extends ConfirmationMessageBinding {
  private static final SparseIntArray VIEWS_WITH_IDS;
  // Bit 0: text changed, bit 1: full rebind requested.
  private long dirtyFlags;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    VIEWS_WITH_IDS = viewsWithIds;
    // The check box is looked up by resource id and lands at index 2 of the three-slot array that
    // the private constructor unpacks.
    viewsWithIds.put(ro.fenbeto.pay.R.id.checkedTextViewConfirmationMessage, 2);
  }

  public ConfirmationMessageBindingImpl(BindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
  }

  private ConfirmationMessageBindingImpl(BindingComponent component, View root, Object[] views) {
    super(component, root, (CheckBox)views[2], (LinearLayout)views[0], (TextView)views[1]);
    // All bits set at first; invalidateAll then replaces this with 2.
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    this.messageView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    boolean pending;
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
    }

    return pending;
  }

  @Override
  public void setText(CharSequence text) {
    this.text = text;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(401);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setText during the pass sets a
      // fresh bit and requests another pass, rather than being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    CharSequence text = this.text;
    // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 is 2, so the view is
    // written even when text is still null.
    if ((flags & 3L) != 0L) {
      TextBindings.setText(this.messageView, text);
    }

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }
}
