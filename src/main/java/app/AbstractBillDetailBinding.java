/*
 * Abstract binding for a bill-detail screen: the constructor stores each given child view and
 * nested binding in a final public field. Subclasses hold the bound state in the protected fields
 * and must implement the four abstract methods that update it.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ro.fenbeto.p2p.model.PagoBillDetailModel;

public abstract class AbstractBillDetailBinding extends DataBindingBase {
    /**
     * Nested bindings and views are fixed at construction, and none is checked for null here.
     */
    public final HeaderSectionBinding detailsHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ItemRowBinding contentContainer;
    public final LinearLayout summaryLayout;
    public final ImageView logoImage;
    public final Button payButton;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final LinearLayout footerLayout;
    public final ItemRowBinding amountText;
    public final ItemRowBinding dueDateText;
    public final DateSectionBinding dateFormatter;

    /**
     * State written by the abstract setters and bind; enabled has no setter in this class.
     */
    protected String title;
    protected boolean loading;
    protected boolean enabled;
    protected PagoBillDetailModel billDetail;

    protected AbstractBillDetailBinding(Object bindingComponent, View root, HeaderSectionBinding detailsHeader, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ItemRowBinding contentContainer, LinearLayout summaryLayout, ImageView logoImage, Button payButton,
                                       FrameLayout contentFrame, ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar, LinearLayout footerLayout, ItemRowBinding amountText, ItemRowBinding dueDateText, DateSectionBinding dateFormatter) {
        super(bindingComponent, root, 0);
        this.detailsHeader = detailsHeader;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.summaryLayout = summaryLayout;
        this.logoImage = logoImage;
        this.payButton = payButton;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.amountText = amountText;
        this.dueDateText = dueDateText;
        this.dateFormatter = dateFormatter;
    }

    public abstract void setTitle(String title);

    public abstract void setLoading(boolean loading);

    /**
     * hideDetails takes no argument, so what it hides is left entirely to the subclass.
     */
    public abstract void hideDetails();

    /**
     * The one entry point taking a PagoBillDetailModel; the protected billDetail field has the
     * matching type for subclasses to keep it in.
     */
    public abstract void bind(PagoBillDetailModel billDetail);
}
