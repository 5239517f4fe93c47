/*
 * Abstract binding for a details screen that exposes its views and nested bindings as public final
 * fields, each set once by the constructor. Subclasses supply setLoading and keep the value in the
 * protected loading field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class DetailsScreenBinding extends BaseDataBinding {
    /**
     * The NonNull annotation covers only the header field.
     */
    @NonNull
    public final HeaderBinding header;
    public final BannerBinding banner;
    public final ActionsBinding actions;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final StatusBinding status;
    public final RelativeLayout contentLayout;
    public final FooterBinding footer;
    public final TextView titleText;
    public final FrameLayout container;
    public final DetailsBinding details;
    public final ImageView logoImage;
    protected boolean loading;

    public abstract void setLoading(boolean loading);

    /**
     * Parameters come in a different order from the field declarations, so subclasses must pass
     * each view in the position this signature lists.
     */
    protected DetailsScreenBinding(Object bindingComponent, View view, FrameLayout container, HeaderBinding header, BannerBinding banner, RelativeLayout contentLayout, DetailsBinding details, ActionsBinding actions, StatusBinding status, FooterBinding footer, TextView titleText, androidx.appcompat.widget.Toolbar toolbar, ImageView logoImage) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.header = header;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.details = details;
        this.actions = actions;
        this.status = status;
        this.footer = footer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
    }
}
