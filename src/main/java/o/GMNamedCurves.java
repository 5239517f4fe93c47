/*
 * Abstract holder for a screen's views: an action button, an icon, title and subtitle texts, a
 * check box, a toolbar and two guidelines. The constructor passes the binding component and root
 * view up to updateWork with a fixed third argument of 0. It then keeps each view in a public
 * final field, so subclasses and callers use the views directly without looking them up.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GMNamedCurves extends updateWork {

    public final Button actionButton;
    public final Guideline primaryTracer;
    public final ImageView iconImage;
    public final TextView titleText;
    public final Guideline secondaryTracer;
    public final TextView subtitleText;
    public final CheckBox checkBox;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected GMNamedCurves(Object _bindingComponent, View _root
        , Button actionButton
        , Guideline primaryTracer
        , ImageView iconImage
        , TextView titleText
        , Guideline secondaryTracer
        , TextView subtitleText
        , CheckBox checkBox
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The fields are assigned only after super returns, so updateWork's constructor cannot
        // read them.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.primaryTracer = primaryTracer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.secondaryTracer = secondaryTracer;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.toolbar = toolbar;
    }
}
