/*
 * Holds the views of a list item: an icon, a title text, a detail section and a container, plus a
 * company object, all fixed at construction. It also keeps the bound checked, title, expanded,
 * highlighted and subtitle values, which the subclass's setters fill in.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class IconItemBinding extends DataBindingBase {
    public final TextView titleView;
    public final DetailSection detailSection;
    public final PagoCompany company;
    public final RelativeLayout container;
    public final ImageView icon;
    /**
     * Boxed Boolean, so getChecked returns null until setChecked stores a value.
     */
    protected Boolean checked;
    protected String title;
    protected Boolean expanded;
    protected Boolean highlighted;
    protected String subtitle;

    public abstract void setExpanded(Boolean bool);

    public abstract void setHighlighted(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setChecked(Boolean bool);

    public abstract void setTitle(String str);

    protected IconItemBinding(Object obj, View view, ImageView imageView, TextView textView, DetailSection detailSection, RelativeLayout relativeLayout, PagoCompany pagoCompany) {
        super(obj, view, 0);
        this.icon = imageView;
        this.titleView = textView;
        this.detailSection = detailSection;
        this.container = relativeLayout;
        this.company = pagoCompany;
    }

    public Boolean getChecked() {
        return this.checked;
    }
}
