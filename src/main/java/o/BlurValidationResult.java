/*
 * Data binding for a contact person list item. Setters store a value, set a bit in dirtyFlags and
 * request a rebind; executeBindings later updates only the views whose bits are set. Bit 1 is
 * enabled, bit 2 is person, bit 16 is highlighted and bit 32 forces everything. The action button
 * is enabled only when the person has a BT account and the item is not highlighted.
 */
package o;

import shared.DrawableLoader;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

public final class BlurValidationResult extends ContactPersonItemBinding {
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Pending-change bits, read and cleared under this object's lock, so a setter that races a bind
   * is picked up on the next pass.
   */
  private long dirtyFlags;

  static {
    VIEW_IDS.put(ro.fenbeto.pay.R.id.profileName, 4);
    VIEW_IDS.put(ro.fenbeto.pay.R.id.profileNumber, 5);
  }

  public BlurValidationResult(BindingComponent bindingComponent, View root) {
    // Six views are collected, and VIEW_IDS supplies the ids for indices 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS))
    ;
  }

  private BlurValidationResult(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView)bindings[2], (Button)bindings[3], (BoundView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (RelativeLayout)bindings[0]);
    // The -1 is replaced at once by invalidateAll, which leaves only bit 32 set.
    this.dirtyFlags = -1;
    this.actionButton.setTag(null);
    this.container.setTag(null);
    this.profileImage.setTag(null);
    this.profileNumberView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 32;
    }

    this.requestRebind();
  }

  @Override
  public boolean isEnabled() {
    synchronized(this) {
      // Reports whether any bind is pending, not the value of the enabled field.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      this.dirtyFlags |= 1;
    }

    this.notifyPropertyChanged(310);
    super.requestRebind();
  }

  @Override
  public void setPerson(ContactPerson person) {
    this.person = person;
    synchronized(this) {
      this.dirtyFlags |= 2;
    }

    this.notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setPhoneNumber(PhoneNumber phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
    synchronized(this) {
      this.dirtyFlags |= 16;
    }

    this.notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and clearing the bits in one step lets setters called during the bind queue
      // another pass.
      this.dirtyFlags = 0;
    }

    boolean enabled = this.enabled;
    ContactPerson person = this.person;
    boolean highlighted = this.highlighted;
    boolean hasBtAccount = false;
    String personProfileImageUrl = null;
    boolean actionEnabled = false;
    // Mask 50 covers bits 2, 16 and 32, so a change to the person, a change to highlighting or a
    // full rebind all update the action button.
    if ((dirtyFlags & 50) != 0) {
      if ((dirtyFlags & 34) != 0) {
        personProfileImageUrl = person != null ? person.getProfileImageUrl() : null;
      }

      hasBtAccount = person != null ? person.hasBtAccount() : false;
      if ((dirtyFlags & 50) != 0) {
        if (hasBtAccount) {
          // Bits 128 and 64 are local markers for the account branch and are never written back to
          // the field.
          dirtyFlags |= 128;
        } else {
          dirtyFlags |= 64;
        }
      }
    }

    // Example: setHighlighted(true) for a person with a BT account gives flags 16, which sets 128,
    // so actionEnabled becomes false; mask 34 is clear, so the image is not reloaded.
    if ((dirtyFlags & 128) != 0) {
      actionEnabled = !highlighted;
    }

    // The action only applies to persons that have a BT account.
    if ((dirtyFlags & 50) == 0 || !hasBtAccount) {
      actionEnabled = false;
    }

    if ((dirtyFlags & 50) != 0) {
      ViewBindingAdapters.setViewEnabled(this.actionButton, actionEnabled);
    }

    // Mask 33 covers bits 1 and 32, so only the enabled setter or a full rebind touches the
    // container.
    if ((dirtyFlags & 33) != 0) {
      ViewBindingAdapters.setViewEnabled(this.container, enabled);
    }

    // Mask 34 covers bits 2 and 32; with a null person the loader is still called with a null URL
    // and the ic_profile drawable.
    if ((dirtyFlags & 34) != 0) {
      ImageBindingAdapters.loadImageIntoView(this.profileImage, personProfileImageUrl, DrawableLoader.loadDrawable(this.profileImage.getContext(), ro.fenbeto.pay.R.drawable.ic_profile), false, true, false, null);
    }

  }

  @Override
  public void clearRebindPending(boolean requestRebind) {
    // Only clears the pending flag and ignores the argument.
    this.rebindPending = false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
