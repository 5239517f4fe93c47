package domain;

import android.view.View;
import o.RefreshLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

/**
 * Subclasses pass views by position in the constructor parameter order. The two Guideline
 * parameters share a type, and so do the two TextView parameters. Swapping either pair compiles
 * and binds the wrong view.
 */
@SuppressWarnings("WeakerAccess")
public abstract class AboutContentBindingBase extends BindingBase {
    // views
    public final CardPanel cardPanel;
    public final Guideline endMargin;
    public final TextView headerTextView;
    public final Guideline startMargin;
    public final RefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    protected AboutContentBindingBase(Object parent, View root,
                                      CardPanel cardPanel,
                                      Guideline endMargin,
                                      TextView headerTextView,
                                      Guideline startMargin,
                                      RefreshLayout swipeRefreshLayout,
                                      Toolbar toolbar,
                                      TextView titleText) {
        super(parent, root, 0);
        this.cardPanel = cardPanel;
        this.endMargin = endMargin;
        this.headerTextView = headerTextView;
        this.startMargin = startMargin;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * AboutScreenBinding stores the value in subtitleText and marks bit 0x2 for the next rebind.
     */
    public abstract void setSubtitleText(String subtitleText);

    // fields
    protected String subtitleText;
}
