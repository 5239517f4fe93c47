/*
 * Binds one value row: seven final view fields fixed at construction, and two strings, title and
 * subtitle, which subclasses apply through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ValueRowBinding extends BaseDataBinding {

    // Fields
    public final TextView label;
    /**
     * No getter exists for subtitle or title, and the constructor leaves both null.
     */
    protected String subtitle;
    protected String title;
    public final DetailRowView detailKey;
    public final ImageView icon;
    public final TextView amount;
    public final TextView value;
    public final IconView leftIcon;
    public final IconView rightIcon;

    // Methods
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

    // Constructor
    protected ValueRowBinding(Object o, View v, TextView label, DetailRowView detailKey, ImageView icon, TextView amount, TextView value, IconView leftIcon, IconView rightIcon) {
        // Passes 1 here, where OptionsFormBinding passes 0.
        super(o, v, 1);
        this.label = label;
        this.detailKey = detailKey;
        this.icon = icon;
        this.amount = amount;
        this.value = value;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
