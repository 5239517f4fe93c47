/*
 * Abstract binding class that keeps references to a screen's views, namely two buttons, three
 * images, two text views, a toolbar and a RevocationValues object, and declares setters for the
 * four protected values that subclasses apply to them.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CompleteRevocationRefs extends updateWork {
    protected String detailText;
    protected Boolean enabledFlag;
    protected String invokeValue;
    protected String titleText;

    public final Button primaryButton;

    public final ImageView iconView;

    public final ImageView logoView;

    public final TextView titleView;

    public final TextView detailView;

    public final ImageView closeView;

    public final RevocationValues otherRevVals;

    public final Button secondaryButton;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments are assigned by position and their names don't match the fields (logoResId becomes
     * logoView, description becomes closeView, authorLogo becomes otherRevVals), so follow the
     * order when calling.
     */
    protected CompleteRevocationRefs(Object _bindingComponent, View _root, Button view12, ImageView logoImage, ImageView logoResId,
                                     TextView textView2, TextView stringTitle, ImageView description, RevocationValues authorLogo, Button view1, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        primaryButton = view12;
        iconView = logoImage;
        logoView = logoResId;
        titleView = textView2;
        detailView = stringTitle;
        closeView = description;
        otherRevVals = authorLogo;
        secondaryButton = view1;
        this.toolbar = toolbar;
    }

    public abstract void setDetail(String detail);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setInvokeValue(String value);

    public abstract void setTitle(String title);

    /**
     * Returns the stored field directly; it stays null until something assigns it.
     */
    public String getInvokeValue() {
        return invokeValue;
    }
}
