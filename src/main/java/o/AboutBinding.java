/*
 * Abstract data-binding base for an about screen. It holds the privacy policy row, terms row and
 * toolbar views handed in by a subclass, plus a subTitle value that subclasses store through
 * setSubTitle.
 */
package o;

import android.view.View;

public abstract class AboutBinding extends updateWork {
    public final TitleRowView privacyPolicyView;
    protected String subTitle;
    public final TitleRowView termsView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected AboutBinding(Object _dataBindingComponent, View _root, TitleRowView privacyPolicyView, TitleRowView termsView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_dataBindingComponent, _root, 0);
        this.privacyPolicyView = privacyPolicyView;
        this.termsView = termsView;
        this.toolbar = toolbar;
    }

    public abstract void setSubTitle(String subTitle);
}
