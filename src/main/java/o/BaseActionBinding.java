/*
 * Base binding that holds the views of an action row (a button, icon and badge containers, and
 * several text and image views) and leaves state changes to subclasses. The getters only read the
 * protected state fields, so a subclass setter has to write the matching field or the getter keeps
 * returning its default.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class BaseActionBinding extends DataBindingBase {
    public final Button button;
    public final CustomTextView titleView;
    public final CustomImageView iconView;
    public final CustomTextView subtitleView;
    public final CustomTextView detailView;
    public final CustomLayout iconContainer;
    public final CustomTextView valueView;
    public final CustomTextView actionView;
    public final TextView countText;
    public final CustomImageView badgeIcon;
    public final CustomTextView footerView;
    public final CustomLayout badgeContainer;

    protected BaseActionBinding(Object obj, View view, Button button, CustomTextView titleView, CustomImageView iconView, CustomTextView subtitleView,
                                CustomTextView detailView, CustomLayout iconContainer, CustomTextView valueView, CustomTextView actionView,
                                TextView countText, CustomImageView badgeIcon, CustomTextView footerView, CustomLayout badgeContainer) {
        // Passes the binding object and root view up; the views are then stored once and cannot be
        // reassigned.
        super(obj, view, 0);
        this.button = button;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.iconContainer = iconContainer;
        this.valueView = valueView;
        this.actionView = actionView;
        this.countText = countText;
        this.badgeIcon = badgeIcon;
        this.footerView = footerView;
        this.badgeContainer = badgeContainer;
    }

    /**
     * Subclasses implement these setters, and only they can keep the state fields below in step
     * with the getters.
     */
    public abstract void setActive(boolean z);

    public abstract void setChecked(boolean z);

    public abstract void setEnabled(boolean z);

    public abstract void setLabel(String str);

    public abstract void setVisible(boolean z);

    public String getLabel() {
        return this.label;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * State fields default to false or null until a subclass setter writes them, so for example
     * isVisible returns false on a fresh binding.
     */
    protected boolean active;
    protected boolean checked;
    protected String label;
    protected boolean visible;
    protected String secondaryLabel;
    protected boolean enabled;
}
