/*
 * Holds the views of a row layout: icons, a label, a hint, a switch, a divider, a footer and an
 * extra text view. Also holds the bindable title, label, subtitle and CAST5 key. Concrete
 * subclasses supply the setters that store these values and refresh the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ARC4PBEWithSHAAnd128Bit extends BaseDataBinding {
    public final ImageView icon;
    public final TextView labelView;
    public final ImageView actionIcon;
    public final View divider;
    public final TextView hintView;
    public final SwitchView switchView;
    public final TextView footer;
    public final TextView extraView;
    protected CAST5 key;
    protected String title;
    protected String label;
    protected String subtitle;


    protected ARC4PBEWithSHAAnd128Bit(final Object o, final View view, final ImageView icon,
            final TextView labelView, final ImageView actionIcon, final View divider,
            final TextView hintView, final SwitchView switchView,
            final TextView textView, final TextView textView2) {
        super(o, view, 0);
        // All eight views are fixed at construction and exposed as final fields.
        this.icon = icon;
        this.labelView = labelView;
        this.actionIcon = actionIcon;
        this.divider = divider;
        this.hintView = hintView;
        this.switchView = switchView;
        this.footer = textView;
        this.extraView = textView2;
    }


    /**
     * Each setter is left to the subclass, which decides the dirty bit and property notification
     * for its value.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setKey(CAST5 key);

    public abstract void setLabel(String label);

    /**
     * Returns whatever the key field currently holds, which is null until something assigns it.
     */
    public CAST5 getKey() {
        return this.key;
    }
}
