/*
 * Binding holder for a summary card layout. It keeps final references to the card's views and a
 * model that a subclass sets through setModel. The constructor stores each view it is given; the
 * concrete binding supplies them from its mapped view array.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class SummaryCardBinding extends LayoutBinding {
    public final TextView currentLimitText;
    public final ImageView dismissIcon;
    public final ExpandableHeader expandItem;
    public final ExpandableContainer expandableView;
    public final ImageView headerIndicator;
    public final ImageView icon;
    public final TextView maxLimitText;
    /**
     * Protected so the concrete binding can read it in executeBindings after setModel stores it.
     */
    protected WorkPermitCaptureBuilder model;
    public final ProgressBar progressBar;
    public final TextView resetLimitButton;
    public final TextView title;
    public final TextView warningText;
    /**
     * The argument order differs from the field order (warningText is second, progressBar eighth),
     * so any caller must match this signature exactly.
     */
    protected SummaryCardBinding(Object obj, View view, TextView currentLimitText, TextView warningText, ImageView dismissIcon, ExpandableHeader expandItem, ExpandableContainer expandableView, ImageView headerIndicator, ImageView icon, ProgressBar progressBar, TextView maxLimitText, TextView resetLimitButton, TextView title) {
        super(obj, view, 0);
        this.currentLimitText = currentLimitText;
        this.warningText = warningText;
        this.dismissIcon = dismissIcon;
        this.expandItem = expandItem;
        this.expandableView = expandableView;
        this.headerIndicator = headerIndicator;
        this.icon = icon;
        this.progressBar = progressBar;
        this.maxLimitText = maxLimitText;
        this.resetLimitButton = resetLimitButton;
        this.title = title;
    }

    public abstract void setModel(WorkPermitCaptureBuilder workPermitCaptureBuilder);
}
