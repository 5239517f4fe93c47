/*
 * Binding for a layout with a root ConstraintLayout, an image view and two text views. Each setter
 * stores its value, sets a dirty bit and requests a rebind: title sets 1, the image resource sets
 * 2 and the subtitle sets 4, while invalidateAll sets 8 to ask for a full refresh. executeBindings
 * then pushes only the values whose bit, or the full-refresh bit, is set.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class validateAttributes extends CertificationRequestInfo {
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   public validateAttributes(getWorkInfosByTag tag, View view) {
      this(tag, view, mapBindings(tag, view, 4, null, null));
   }

   /**
    * mapBindings was asked for 4 views; slot 0 is the root and slot 1 is the image, and slots 2
    * and 3 become the parent's two text views.
    */
   private validateAttributes(getWorkInfosByTag tag, View view, Object[] views) {
      super(tag, view, (ImageView)views[1], (TextView)views[3], (TextView)views[2]);
      this.mDirtyFlags = -1L;
      this.imageView.setTag(null);
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.subtitleView.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void setImageResId(int imageResId) {
      this.imageResId = imageResId;
      synchronized(this) {
         // Bit 2 is the image-resource flag, which executeBindings tests through the 0xa mask (2 |
         // 8).
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(190);
      super.requestRebind();
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(568);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the flags under the lock means a setter that runs during binding sets
      // a fresh bit for the next pass, and that change is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String title = this.title;
      int imageResId = this.imageResId;
      String subtitle = this.subtitle;
      // Mask 9 is the title bit 1 plus the full-refresh bit 8. After only setTitle the flags are
      // 1, so 9 & 1 is nonzero while 0xa & 1 and 0xc & 1 are both 0, and only the title view is
      // updated.
      long titleDirty = 9L & dirtyFlags;
      // The title view is shown only when there is a title to display.
      boolean titleVisible = titleDirty != 0L ? !TextUtils.isEmpty(title) : false;
      if((0xaL & dirtyFlags) != 0L) {
         ImageBindings.setImageResource(this.imageView, imageResId);
      }

      // Mask 0xc is the subtitle bit 4 plus the full-refresh bit 8.
      if((dirtyFlags & 0xcL) != 0L) {
         dependencies.setText(this.subtitleView, subtitle);
      }

      if(titleDirty != 0L) {
         getSuccess.setVisible(this.titleView, titleVisible);
         dependencies.setText(this.titleView, title);
      }
   }

   @Override
   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(550);
      super.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning 8 instead of OR-ing it in is enough, because 8 is part of all three masks in
         // executeBindings, so every view is rebound anyway.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }

      return pending;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
