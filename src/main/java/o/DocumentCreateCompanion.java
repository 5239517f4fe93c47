/*
 * Abstract base for a binding with a container and two text views, holding amount and title
 * strings that subclasses apply. The view references are fixed at construction, and subclasses
 * supply the setters.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.updateWork;

public abstract class DocumentCreateCompanion extends updateWork  {

    protected String mAmount;
    protected String mTitle;
    public final LinearLayout mContainer;
    public final TextView mSubtitleView;
    public final TextView mTitleView;

    protected DocumentCreateCompanion(Object _bindingComponent, View _root, LinearLayout Container
        , TextView SubtitleView, TextView TitleView) {
        super(_bindingComponent, _root, 0);
        this.mContainer = Container;
        this.mSubtitleView = SubtitleView;
        this.mTitleView = TitleView;
    }

    public abstract void setAmount(String Amount);

    public abstract void setTitle(String Title);
}
