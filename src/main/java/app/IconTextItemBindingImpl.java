/*
 * Binds a title, an icon and a second text line (description or subtitle) onto the views of a
 * LinearLayout list item. Each setter stores its value, sets a dirty bit under the object's lock,
 * posts a property-change id and asks for a rebind. The apply pass (applyBindings or write) takes
 * and clears the bits under the same lock, then updates only the views whose bit, or the shared
 * bit 8, is set. The class holds two parallel sets of constructors, flag words and apply methods:
 * one built from a BindingComponent and one from a getWorkInfosByTag.
 */
package app;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.dependencies;
import o.getWorkInfosByTag;

public final class IconTextItemBindingImpl extends IconTextItemBinding {
    // Dirty bits: 1 title, 2 icon, 4 description, 8 all
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public IconTextItemBindingImpl(BindingComponent bindingComponent, View view) {
        // Asks for four view slots; the private constructor reads slot 0 as the root layout, 1 as
        // the icon, 2 as the description and 3 as the title.
        this(bindingComponent, view, collectViews(bindingComponent, view, 4, null, null));
    }

    private IconTextItemBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[3], (ImageView) views[1], (TextView) views[2]);
        this.rootLayout = (LinearLayout) views[0];
        this.containerLayout = this.rootLayout;
        this.iconView = (ImageView) views[1];
        this.descriptionView = (TextView) views[2];
        this.titleView = (TextView) views[3];
        // Clears the tag on each bound view after it has been captured into a field.
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        tagRootView(view);
        // Marks everything dirty so the first applyBindings fills all three views even if no
        // setter is ever called.
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits; every mask in applyBindings includes 8, so
            // all three views refresh on the next pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the all bit 8, has not yet been consumed by
            // applyBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int changeId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Set under the lock that applyBindings uses to take and clear the flags; OR keeps
            // bits that are already pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void applyBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing together under the lock means a setter that runs while the views
            // are updated leaves its bit for the next pass, and the bit is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        Drawable drawable = this.icon;
        String description = this.description;
        // Each mask is one field bit plus bit 8. After only setDescription, flags is 4: 4 & 12 is
        // nonzero, so the description is written; 4 & 10 and 4 & 9 are zero, so the icon and title
        // stay untouched.
        if ((flags & 12) != 0) {
            TextBindings.setTextIfChanged(this.descriptionView, description);
        }
        if ((flags & 10) != 0) {
            ImageBindings.tintAndSetDrawable(this.iconView, drawable, 0);
        }
        if ((flags & 9) != 0) {
            TextBindings.setTextIfChanged(this.titleView, title);
        }
    }

    // 0x1: icon, 0x2: title, 0x4: subtitle, 0x8: rebind everything
    private long dirtyFlags2;

    private final LinearLayout containerLayout;

    private final ImageView iconView;

    private TextView descriptionView;

    private TextView titleView;

    private TextView titleText;

    private TextView subtitleText;

    private String subtitle;

    public IconTextItemBindingImpl(getWorkInfosByTag paramBindingComponent, View paramView) {
      this(paramBindingComponent, paramView, adH_(paramBindingComponent, paramView, 4, null, null));
    }

    private IconTextItemBindingImpl(getWorkInfosByTag paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
      super(paramBindingComponent, paramView, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
      // Like dirtyFlags, this starts with every bit set until the last constructor call resets it
      // to 8.
      this.dirtyFlags2 = -1L;
      this.containerLayout = (LinearLayout)paramArrayOfObject[0];
      this.rootLayout = this.containerLayout;
      this.containerLayout.setTag(null);
      this.iconView = (ImageView)paramArrayOfObject[1];
      this.iconView.setTag(null);
      this.titleText = (TextView)paramArrayOfObject[3];
      this.subtitleText = (TextView)paramArrayOfObject[2];
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      RemoteActionCompatParcelizer(paramView);
      // Calls the override below, which sets dirtyFlags2 to 8 and then calls
      // ActivityViewModelLazyKtviewModels1, so the first write() covers all three views.
      ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
      synchronized (this) {
        // 8 is part of every mask in write() (0x9, 0xA, 0xC).
        this.dirtyFlags2 = 8L;
      }
      ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
      synchronized (this) {
        if (this.dirtyFlags2 != 0L)
          return true; 
        return false;
      } 
    }

    @Override
    public void write() {
      long l;
      synchronized (this) {
        // The snapshot-and-clear step, the same as in applyBindings, on the second flag word.
        l = this.dirtyFlags2;
        this.dirtyFlags2 = 0L;
      }
      Drawable drawable = this.icon;
      String str1 = this.title;
      String str2 = this.subtitle;
      // Masks: 0x9 is icon bit 1 with 8, 0xA is title bit 2 with 8, 0xC is subtitle bit 4 with 8.
      // After only setSubtitle, l is 4, so only the subtitle view is rewritten.
      if ((l & 0x9L) != 0L)
        ImageBindingAdapters.tintAndSetDrawable(this.iconView, drawable, 0); 
      if ((0xAL & l) != 0L)
        dependencies.adR_(this.titleText, str1); 
      if ((l & 0xCL) != 0L)
        dependencies.adR_(this.subtitleText, str2); 
    }

    public void setSubtitle(String paramString) {
      this.subtitle = paramString;
      synchronized (this) {
        // Bit 4 is what the 0xC test in write() looks for.
        this.dirtyFlags2 |= 0x4L;
      }
      notifyPropertyChanged(605);
      super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int paramInt1, Object paramObject, int paramInt2) {
      // Always false, so a field change never schedules a rebind.
      return false;
    }
}
