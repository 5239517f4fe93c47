/*
 * Holds the view references and bound values for one data-bound screen layout, leaving how values
 * reach the views to subclasses. The constructor stores each view once in a final public field, so
 * callers read views directly. Bound values sit in protected fields that subclasses can write, and
 * the two getters only read them back.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class BaseBinding extends DataBindingBase {
    public final Button actionButton;
    public final LinearLayout buttonRow;
    public final ErrorPanel errorView;
    public final FooterPanel footer;
    public final DetailPanel bottomCenter;
    public final DetailPanel bottomLeft;
    public final DetailPanel bottomRight;
    public final FrameLayout contentFrame;
    public final RelativeLayout emptyLayout;
    public final ImageView imageView;
    protected OutboundTransactionModel mTransaction;
    protected boolean mVisible;
    protected boolean checked;
    protected boolean hidden;
    public final RelativeLayout headerLayout;
    public final DetailPanel leftIcon;
    public final ContainerPanel leftContainer;
    public final DetailPanel primaryLabel;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final DetailPanel rightIcon;
    public final ContainerPanel rightContainer;
    protected ScreenActionListener listener;
    protected String message;
    protected String subtitle;
    protected String title;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views are matched by position, not by field order: the first RelativeLayout becomes
     * headerLayout and the second emptyLayout, the first LinearLayout progressLayout and the
     * second buttonRow, and the six DetailPanels go to primaryLabel, leftIcon, rightIcon,
     * bottomLeft, bottomRight and bottomCenter in that order, so swapping two arguments of one
     * type compiles but wires the wrong view.
     */
    protected BaseBinding(Object obj, View view, Button button, RelativeLayout relativeLayout, FrameLayout frameLayout, FooterPanel footerPanel, androidx.appcompat.widget.Toolbar toolbar, ImageView imageView, ErrorPanel errorPanel, RelativeLayout relativeLayout2, LinearLayout linearLayout, TextView textView, DetailPanel detailPanel, TextView textView2, ProgressBar progressBar, LinearLayout linearLayout2, DetailPanel detailPanel2, ContainerPanel containerPanel, DetailPanel detailPanel3, ContainerPanel containerPanel2, DetailPanel detailPanel4, DetailPanel detailPanel5, DetailPanel detailPanel6) {
        // Java requires this call first, so the base constructor runs before any view field here
        // is assigned.
        super(obj, view, 4);
        this.actionButton = button;
        this.headerLayout = relativeLayout;
        this.contentFrame = frameLayout;
        this.footer = footerPanel;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.errorView = errorPanel;
        this.emptyLayout = relativeLayout2;
        this.progressLayout = linearLayout;
        this.titleText = textView;
        this.primaryLabel = detailPanel;
        this.subtitleText = textView2;
        this.progressBar = progressBar;
        this.buttonRow = linearLayout2;
        this.leftIcon = detailPanel2;
        this.leftContainer = containerPanel;
        this.rightIcon = detailPanel3;
        this.rightContainer = containerPanel2;
        this.bottomLeft = detailPanel4;
        this.bottomRight = detailPanel5;
        this.bottomCenter = detailPanel6;
    }

    /**
     * Nothing in this class assigns mTransaction, so this returns null until a subclass writes it.
     */
    public OutboundTransactionModel getTransaction() {
        return this.mTransaction;
    }

    /**
     * Likewise false by default, since no method here writes mVisible.
     */
    public boolean isVisible() {
        return this.mVisible;
    }

    /**
     * Subclasses supply every setter below; this class gives no default, so a protected field
     * changes only if the subclass's setter writes it.
     */
    public abstract void setTitle(String title);

    public abstract void setListener(ScreenActionListener listener);

    public abstract void setEnabled(boolean enabled);

    public abstract void setLoading(boolean loading);

    public abstract void setSubtitle(String subtitle);

    public abstract void setSelected(boolean selected);

    public abstract void setMessage(String message);

    public abstract void setTransaction(OutboundTransactionModel outboundTransactionModel);
}
