/*
 * Binds the car list screen's inflated layout to typed fields: a recycler list inside a
 * pull-to-refresh container, an empty-state block, a footer with images and text, and an add
 * button. bind resolves each child under the given root in a fixed order and stops with a
 * NullPointerException naming the first missing ID. The root itself is cast to ConstraintLayout
 * rather than searched for. The private constructor stores the results, so a binding instance
 * holds every child it declares.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

public final class CarListBinding implements LayoutBinding {
    /**
     * Shared with container: bind passes the same root object for both.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ActionButton addCarButton;
    public final ButtonBackgroundView btnBackgroundView;
    public final LabelView carListHeader;
    /**
     * Not a separate child but the root itself.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final LabelView emptyDescriptionView;
    public final ImageView emptyImageView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * empty-state pieces can be shown or hidden together.
     */
    public final androidx.constraintlayout.widget.Group emptyState;
    public final LabelView emptyTitleView;
    /**
     * A separate child found by its own ID, unlike container.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout footer;
    public final View line;
    public final ImageView primaryLogo;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final PullRefreshLayout refreshLayout;
    public final ImageView secondaryLogo;
    public final LabelView serviceText;
    public final LabelView termsText;

    /**
     * Parameter order differs from field order. The ninth parameter fills footer and the twelfth
     * fills container, which is why bind passes footer ninth and the root twelfth.
     */
    private CarListBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ActionButton actionButton, ButtonBackgroundView buttonBackgroundView, LabelView labelView, LabelView labelView2, ImageView imageView, androidx.constraintlayout.widget.Group group, LabelView labelView3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, View view, ImageView imageView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.recyclerview.widget.RecyclerView recyclerView, PullRefreshLayout pullRefreshLayout, ImageView imageView3, LabelView labelView4, LabelView labelView5) {
        this.rootLayout = constraintLayout;
        this.addCarButton = actionButton;
        this.btnBackgroundView = buttonBackgroundView;
        this.carListHeader = labelView;
        this.emptyDescriptionView = labelView2;
        this.emptyImageView = imageView;
        this.emptyState = group;
        this.emptyTitleView = labelView3;
        this.footer = constraintLayout2;
        this.line = view;
        this.primaryLogo = imageView2;
        this.container = constraintLayout3;
        this.recyclerView = recyclerView;
        this.refreshLayout = pullRefreshLayout;
        this.secondaryLogo = imageView3;
        this.serviceText = labelView4;
        this.termsText = labelView5;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // ui.LayoutBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Each lookup result is null-checked before the next one starts. For example, a layout lacking
     * both line and footer reports footer, because footer is resolved first. primaryLogo and
     * secondaryLogo are found under IDs whose names differ from the field names, so edit the
     * layout by those IDs.
     */
    public static CarListBinding bind(View view) {
        ActionButton addCarButton = (ActionButton) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.addCarBtn);
        if (addCarButton == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.addCarBtn);
        }
        ButtonBackgroundView btnBackgroundView = (ButtonBackgroundView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        if (btnBackgroundView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        }
        LabelView carListHeader = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.carListHeader);
        if (carListHeader == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.carListHeader);
        }
        LabelView emptyDescriptionView = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.emptyDescriptionView);
        if (emptyDescriptionView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.emptyDescriptionView);
        }
        ImageView emptyImageView = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.emptyImageView);
        if (emptyImageView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.emptyImageView);
        }
        androidx.constraintlayout.widget.Group emptyState = (androidx.constraintlayout.widget.Group) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.emptyState);
        if (emptyState == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.emptyState);
        }
        LabelView emptyTitleView = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.emptyTitleView);
        if (emptyTitleView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.emptyTitleView);
        }
        androidx.constraintlayout.widget.ConstraintLayout footer = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.footer);
        if (footer == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.footer);
        }
        View line = ViewFinder.findChild(view, ro.fenbeto.pay.R.id.line);
        if (line == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.line);
        }
        ImageView primaryLogo = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.pago_logo);
        if (primaryLogo == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.pago_logo);
        }
        // Cast rather than searched: the view passed to bind must itself be a ConstraintLayout.
        // Otherwise a ClassCastException is thrown here, after the earlier lookups have already
        // succeeded.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.recyclerView);
        if (recyclerView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.recyclerView);
        }
        // Cast to the project's own PullRefreshLayout class, so the layout must declare that type
        // under this ID. A view of another class here fails the cast, not the null check.
        PullRefreshLayout refreshLayout = (PullRefreshLayout) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.refreshLayout);
        if (refreshLayout == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.refreshLayout);
        }
        ImageView secondaryLogo = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.renomia_logo);
        if (secondaryLogo == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.renomia_logo);
        }
        LabelView serviceText = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.service_text);
        if (serviceText == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.service_text);
        }
        LabelView termsText = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.terms_text);
        if (termsText == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.terms_text);
        }
        // constraintLayout appears first and twelfth, so rootLayout and container reference the
        // same view.
        return new CarListBinding(constraintLayout, addCarButton, btnBackgroundView, carListHeader, emptyDescriptionView, emptyImageView, emptyState, emptyTitleView, footer, line, primaryLogo, constraintLayout, recyclerView, refreshLayout, secondaryLogo, serviceText, termsText);
    }

    // Builds the exception for a required child view that is absent from the layout.
    private static NullPointerException missingView(View view, int id) {
        // Gives the message a readable resource name instead of a bare integer. An ID unknown to
        // the resources makes this call throw instead.
        String resourceName = view.getResources().getResourceName(id);
        // Returned, not thrown, so each call site can be written as throw missingView(...) and the
        // compiler treats the branch as ending there.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
