/*
 * Declares an information header's views (a title, an icon, a subtitle and a HeaderActionView) and
 * holds title, subtitle and icon values for them. Subclasses implement the three abstract setters
 * and get the views from the constructor, which passes 0 to the superclass.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class InfoHeaderBinding extends BaseDataBinding {
    public final HeaderActionView mFinishFlow;
    public final ImageView mIconView;
    public final TextView mSubtitleView;
    public final TextView mTitleView;
    protected Drawable mIcon;
    protected String mSubtitle;
    protected String mTitle;

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    protected InfoHeaderBinding(Object _bindingComponent, View _root, TextView titleView, ImageView iconView, TextView subtitleView, HeaderActionView finishFlow) {
        super(_bindingComponent, _root, 0);
        this.mTitleView = titleView;
        this.mIconView = iconView;
        this.mSubtitleView = subtitleView;
        this.mFinishFlow = finishFlow;
    }
}
