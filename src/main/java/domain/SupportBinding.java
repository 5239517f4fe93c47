/*
 * Binds a support screen of four icon rows, a subtitle block and a toolbar. Most setters store
 * their value, set their own bit in dirtyFlags, notify and ask for a rebind. The buttonText, title
 * and subtitle setters only store. executeBindings takes and clears the bits under the lock and
 * updates only the views whose property bit, or the full-refresh bit 0x2000, is set. The
 * constructor runs invalidateAll, so the first pass writes every bound view.
 */
package domain;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import ro.fenbeto.pay.R;
import o.ViewBindingAdapters;
import shared.BindingComponent;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class SupportBinding extends SupportBindingBase {
    private final LinearLayout rootLayout;
    private final SubtitleView subtitleView;
    // pending rebind bits, one per bound property
    private long dirtyFlags;

    public SupportBinding(BindingComponent bindingComponent, View root) {
        // Seven slots with no id map: slot 0 is the root, 1 the toolbar, 2 the subtitle view and 3
        // to 6 the icon rows, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    @SuppressWarnings("all")
    private SupportBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon slots are not in order: firstIcon comes from slot 4, secondIcon from 3,
        // thirdIcon from 6 and fourthIcon from 5.
        super(bindingComponent, root,
        ((IconTextView) bindings[4]),
        ((IconTextView) bindings[3]),
        ((IconTextView) bindings[6]),
        ((IconTextView) bindings[5]),
        ((Toolbar) bindings[1])
        );
        this.dirtyFlags = -1L;
        // firstIcon and secondIcon can be used here because the base constructor already assigned
        // them. rootLayout and subtitleView are final fields of this class and are assigned only
        // below.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.subtitleView = ((SubtitleView) bindings[2]);
        this.subtitleView.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootView(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces the -1 from the constructor and any pending bits with just
            // 0x2000, which every mask in executeBindings includes.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Only stores the value: no dirty bit, notification or rebind follows.
    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x2 stands for enabled; executeBindings tests it together with the full-refresh
            // bit in the mask 0x2002.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
    }
    // leftDrawable drives both firstIcon and secondIcon, so this one bit refreshes two images.
    @Override
    public void setLeftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }
    @Override
    public void setName(String name) {
        this.name = name;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFooterText(String footerText) {
        this.footerText = footerText;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }
    // Example: setChecked(true) leaves the flags at 0x800; 0x800 & 0x2800 is nonzero, so the next
    // pass unboxes checked and shows secondIcon.
    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setBottomDrawable(Drawable bottomDrawable) {
        this.bottomDrawable = bottomDrawable;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets bits that stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        android.graphics.drawable.Drawable leftDrawable = this.leftDrawable;
        java.lang.Boolean visible = this.visible;
        java.lang.String name = this.name;
        java.lang.String primaryText = this.primaryText;
        java.lang.String footerText = this.footerText;
        android.graphics.drawable.Drawable rightDrawable = this.rightDrawable;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.Boolean checked = this.checked;
        android.graphics.drawable.Drawable bottomDrawable = this.bottomDrawable;
        // These defaults remain only when their bit is clear, and then the matching setVisible
        // call below is skipped too, so the false never reaches a view.
        boolean enabledBoolean = false;
        boolean visibleBoolean = false;
        boolean checkedBoolean = false;

        if ((dirtyFlags & 0x2002L) != 0) {
                    enabledBoolean = BindingBase.unboxBoolean(enabled);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
                    visibleBoolean = BindingBase.unboxBoolean(visible);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                    checkedBoolean = BindingBase.unboxBoolean(checked);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // enabled controls firstIcon's visibility, checked controls secondIcon's and visible
            // controls thirdIcon's; fourthIcon has no visibility binding.
            ViewBindingAdapters.setVisible(this.firstIcon, enabledBoolean);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            this.firstIcon.setImage(leftDrawable);
            this.secondIcon.setImage(leftDrawable);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.firstIcon.setTitle(footerText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            ViewBindingAdapters.setVisible(this.secondIcon, checkedBoolean);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            this.secondIcon.setTitle(name);
        }
        // Only the full-refresh bit writes these three resource strings. They are set by the
        // constructor's pass and by later invalidateAll calls, never by a single setter.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.subtitleView.setSubTitle(subtitleView.getResources().getString(R.string.support_hours));
            this.subtitleView.setTitle(subtitleView.getResources().getString(R.string.support_title));
            this.toolbar.setTitle(toolbar.getResources().getString(R.string.about_support_title));
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            ViewBindingAdapters.setVisible(this.thirdIcon, visibleBoolean);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.thirdIcon.setImage(rightDrawable);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            this.thirdIcon.setTitle(secondaryText);
        }
        // 0x3000 is bottomDrawable's bit 0x1000 plus the full-refresh bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.fourthIcon.setImage(bottomDrawable);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.fourthIcon.setTitle(primaryText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
