/*
 * Binds header text, header visibility, title text, message text and a fixed error icon onto the
 * views of a validation bubble layout. Each setter stores its value and sets one bit in
 * mDirtyFlags. executeBindings later takes those bits and updates only the views whose bits are
 * set. invalidateAll marks a full refresh, which is also the only path that loads the icon. Every
 * read or write of mDirtyFlags is inside synchronized(this).
 */
package o;

import androidx.databinding.DataBindingComponent;
import shared.DrawableLoader;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CaptureValidationBubbleBinding extends OnfidoCaptureValidationBubble_MembersInjector
{
   /**
    * Lets mapBindings put the view with the errorIcon id into slot 5 of its six-entry views array.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending-change bits: 1 header text, 2 message, 4 title, 8 header visibility, 16 full refresh;
    * the initial -1 is replaced with 16 by invalidateAll in the constructor.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(ro.fenbeto.pay.R.id.errorIcon, 5);
   }

   public CaptureValidationBubbleBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private CaptureValidationBubbleBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (TextView)views[4], (ImageView)views[5], (TextView)views[3], (ImageView)views[1], (TextView)views[2]);
      // Clears the tags mapBindings used to find each view, then marks the root with this binding
      // and schedules a first full refresh.
      this.headerView.setTag(null);
      this.mboundView0 = (LinearLayout)views[0];
      this.mboundView0.setTag(null);
      this.titleView.setTag(null);
      this.errorIcon.setTag(null);
      this.messageView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the bits under the lock means a setter that runs during this pass sets
      // its bit again for the next pass rather than having it wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String headerText = this.headerText;
      String messageText = this.messageText;
      String titleText = this.titleText;
      boolean headerVisible = this.headerVisible;
      // Example: setHeaderVisible(false) sets bit 8, so this mask matches and headerVisibility
      // becomes 8 (View.GONE), while true gives 0 (View.VISIBLE); the header text is left alone
      // because mask 0x11 does not match.
      long visibilityFlags = dirtyFlags & 0x18L;
      int headerVisibility;
      if (visibilityFlags != 0L) {
         if (visibilityFlags != 0L) {
            dirtyFlags = (headerVisible ? 64L : 32L) | dirtyFlags;
         }
         if (!headerVisible) {
            headerVisibility = 8;
         } else {
            headerVisibility = 0;
         }
      } else {
         headerVisibility = 0;
      }
      // Each mask pairs one property bit with 16, so a full refresh (flags 16) re-applies every
      // view.
      if ((0x11L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.headerView, headerText);
      }
      if ((0x18L & dirtyFlags) != 0L) {
         this.headerView.setVisibility(headerVisibility);
      }
      if ((0x14L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, titleText);
      }
      // No setter sets bit 16, so the fixed drawable is loaded only on a full refresh.
      if ((0x10L & dirtyFlags) != 0L) {
         ImageViewBindings.setImage(this.errorIcon,
                 DrawableLoader.getDrawable(this.errorIcon.getContext(), 2131231903), 0);
      }
      if ((dirtyFlags & 0x12L) != 0L) {
         TextViewBindingAdapter.setText(this.messageView, messageText);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Plain assignment instead of OR is enough here because bit 16 is part of every mask that
         // executeBindings checks.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public void setHeaderText(String headerText) {
      this.headerText = headerText;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public void setHeaderVisible(boolean headerVisible) {
      this.headerVisible = headerVisible;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(372);
      super.requestRebind();
   }

   @Override
   public void setMessageText(String messageText) {
      this.messageText = messageText;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(568);
      super.requestRebind();
   }

   @Override
   public void setTitleText(String titleText) {
      this.titleText = titleText;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(115);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
