package o;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of a toolbar layout with margin guides and text views. Every field is final and
 * set once in the constructor.
 */
public abstract class ViewBindingBase extends DataBindingBase {
    public final TextView bodyText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView captionText;
    public final View anchorView;
    public final MarginGuide endGuide;
    public final MarginGuide startGuide;
    public final TextView titleText;
    public final TextView subtitleText;


    protected ViewBindingBase(Object bindingComponent, View root, View anchorView, MarginGuide startGuide, TextView titleText, TextView subtitleText, TextView bodyText, MarginGuide endGuide, androidx.appcompat.widget.Toolbar toolbar, TextView footerText, TextView captionText) {
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
        this.startGuide = startGuide;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.endGuide = endGuide;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    /**
     * Declared after the constructor, but as a final field it is still assigned there.
     */
    public final TextView footerText;
}
