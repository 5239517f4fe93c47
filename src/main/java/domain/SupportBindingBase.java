/*
 * Declares the four icon rows and the toolbar of the support screen, plus the protected values
 * that subclass setters write and executeBindings reads. Only subtitle, title and buttonText have
 * getters. Each getter returns the stored field, which is null before its setter runs.
 */
package domain;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

@SuppressWarnings("WeakerAccess")
public abstract class SupportBindingBase extends BindingBase {
    // views
    public final IconTextView firstIcon;
    public final IconTextView secondIcon;
    public final IconTextView thirdIcon;
    public final IconTextView fourthIcon;
    public final Toolbar toolbar;
    // fields
    protected String name;
    protected String title;
    protected String primaryText;
    protected String secondaryText;
    protected String subtitle;
    protected String buttonText;
    protected String footerText;
    /**
     * The boxed Boolean fields start as null, not false, until their setter runs.
     */
    protected Boolean enabled;
    protected Boolean checked;
    protected Boolean visible;
    protected Drawable leftDrawable;
    protected Drawable rightDrawable;
    protected Drawable bottomDrawable;

    /**
     * All four icon parameters are IconTextView, so swapping any two compiles and binds the wrong
     * row. SupportBinding passes them from binding slots 4, 3, 6 and 5, in that order.
     */
    protected SupportBindingBase(Object parent, View root,
                                 IconTextView firstIcon,
                                 IconTextView secondIcon,
                                 IconTextView thirdIcon,
                                 IconTextView fourthIcon,
                                 Toolbar toolbar) {
        super(parent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.toolbar = toolbar;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public abstract void setPrimaryText(String primaryText);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setName(String name);
    public abstract void setLeftDrawable(Drawable leftDrawable);
    public abstract void setRightDrawable(Drawable rightDrawable);
    public abstract void setBottomDrawable(Drawable bottomDrawable);
    public abstract void setVisible(Boolean visible);
    public abstract void setFooterText(String footerText);
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setChecked(Boolean checked);
    public abstract void setButtonText(String buttonText);
}
