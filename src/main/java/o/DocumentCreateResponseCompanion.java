/*
 * Abstract base for a binding with two text views and an image view, holding title and subtitle
 * strings for subclasses to fill. Its views are set once in the constructor, and subclasses
 * implement setValue and setAmount.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.updateWork;

public abstract class DocumentCreateResponseCompanion extends updateWork  {

    protected String mSubtitle;
    protected String mTitle;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final ImageView mIconView;

    protected DocumentCreateResponseCompanion(Object _bindingComponent, View _root, TextView TitleView
        , TextView SubtitleView, ImageView IconView) {
        super(_bindingComponent, _root, 0);
        this.mTitleView = TitleView;
        this.mSubtitleView = SubtitleView;
        this.mIconView = IconView;
    }

    public abstract void setValue(String Value);

    public abstract void setAmount(String Amount);
}
