/*
 * Binds a policy details screen whose ConstraintLayout root holds owner, vehicle, driver and
 * period sections, a driver switch, and a direct-claim checkbox with info text. It also holds a
 * renew block, a state block, a scroll view, a button background view and an offers button. bind
 * fetches all seventeen child views by ID, one at a time in alphabetical order of their IDs, and
 * builds the binding only when every one is present; otherwise it throws, naming the first that is
 * absent. Callers then reach the views through the public fields, and getRoot or getRootLayout
 * give the root.
 */
package o;

import domain.StyledButton;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class PolicyDetailsBinding implements tryDelegateConstrainedWorkSpec {
    /**
     * rootView stays private while layoutRoot is public; bind sets both to the same
     * ConstraintLayout, so either one gives the screen root.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ButtonBackgroundView btnBackgroundView;
    public final DetailsSectionView driverDetails;
    public final SwitchRowView driverSwitchView;
    public final StyledTextView directClaimInfo;
    public final CheckBox directClaimCheckbox;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final DetailsSectionView ownerDetails;
    public final LinearLayout policyRenewView;
    public final StyledButton policyStateBtn;
    public final StyledTextView policyStateText;
    /**
     * policyStateView is a nested ConstraintLayout found by its own ID, not the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout policyStateView;
    public final DetailsSectionView periodDetails;
    public final StyledButton policyRenewBtn;
    public final StyledTextView policyRenewMessage;
    public final StyledTextView policyRenewTitle;
    public final ScrollView scrollView;
    public final StyledButton showOffersBtn;
    public final DetailsSectionView vehicleDetails;

    /**
     * Parameters mostly follow bind's lookup order, not the field order. Among them are four
     * DetailsSectionViews, four StyledTextViews, three StyledButtons and three ConstraintLayouts,
     * so a swapped argument of the same type compiles silently; keep this order in step with the
     * call in bind.
     */
    private PolicyDetailsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ButtonBackgroundView btnBackgroundView, CheckBox directClaimCheckbox, StyledTextView directClaimInfo, DetailsSectionView driverDetails, SwitchRowView driverSwitchView, DetailsSectionView ownerDetails, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, DetailsSectionView periodDetails, StyledButton policyRenewBtn, StyledTextView policyRenewMessage, StyledTextView policyRenewTitle, LinearLayout policyRenewView, StyledButton policyStateBtn, StyledTextView policyStateText, androidx.constraintlayout.widget.ConstraintLayout policyStateView, ScrollView scrollView, StyledButton showOffersBtn, DetailsSectionView vehicleDetails) {
        this.rootView = rootView;
        this.btnBackgroundView = btnBackgroundView;
        this.directClaimCheckbox = directClaimCheckbox;
        this.directClaimInfo = directClaimInfo;
        this.driverDetails = driverDetails;
        this.driverSwitchView = driverSwitchView;
        this.ownerDetails = ownerDetails;
        this.layoutRoot = layoutRoot;
        this.periodDetails = periodDetails;
        this.policyRenewBtn = policyRenewBtn;
        this.policyRenewMessage = policyRenewMessage;
        this.policyRenewTitle = policyRenewTitle;
        this.policyRenewView = policyRenewView;
        this.policyStateBtn = policyStateBtn;
        this.policyStateText = policyStateText;
        this.policyStateView = policyStateView;
        this.scrollView = scrollView;
        this.showOffersBtn = showOffersBtn;
        this.vehicleDetails = vehicleDetails;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // o.tryDelegateConstrainedWorkSpec
    public final View getRoot() {
        return this.rootView;
    }

    public static PolicyDetailsBinding bind(View view) {
        // i always holds the ID being looked up next. When a lookup returns null, the nested ifs
        // fall through to the single throw with that ID still in i. For example, if driverDetails
        // and scrollView are both missing, i is driverDetails when the null is seen, and
        // scrollView is never looked up.
        int i = ro.fenbeto.pay.R.id.btnBackgroundView;
        // Each lookup result is cast to its expected type, so a view found under the right ID but
        // of another class fails with ClassCastException instead of the missing-view message.
        ButtonBackgroundView btnBackgroundView = (ButtonBackgroundView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        if (btnBackgroundView != null) {
            i = ro.fenbeto.pay.R.id.directClaimCheckbox;
            CheckBox directClaimCheckbox = (CheckBox) getPendingIntent.read(view, ro.fenbeto.pay.R.id.directClaimCheckbox);
            if (directClaimCheckbox != null) {
                i = ro.fenbeto.pay.R.id.directClaimInfo;
                StyledTextView directClaimInfo = (StyledTextView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.directClaimInfo);
                if (directClaimInfo != null) {
                    i = ro.fenbeto.pay.R.id.driverDetails;
                    DetailsSectionView driverDetails = (DetailsSectionView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.driverDetails);
                    if (driverDetails != null) {
                        i = ro.fenbeto.pay.R.id.driverSwitchView;
                        SwitchRowView driverSwitchView = (SwitchRowView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.driverSwitchView);
                        if (driverSwitchView != null) {
                            i = ro.fenbeto.pay.R.id.ownerDetails;
                            DetailsSectionView ownerDetails = (DetailsSectionView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.ownerDetails);
                            if (ownerDetails != null) {
                                // The root cast comes only after six children are found, so a
                                // wrong root type surfaces only when those six are present.
                                androidx.constraintlayout.widget.ConstraintLayout layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                i = ro.fenbeto.pay.R.id.periodDetails;
                                DetailsSectionView periodDetails = (DetailsSectionView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.periodDetails);
                                if (periodDetails != null) {
                                    i = ro.fenbeto.pay.R.id.policyRenewBtn;
                                    // Renew title, message, button and container are all required
                                    // here, so a layout without the full renew block cannot be
                                    // bound.
                                    StyledButton policyRenewBtn = (StyledButton) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyRenewBtn);
                                    if (policyRenewBtn != null) {
                                        i = ro.fenbeto.pay.R.id.policyRenewMessage;
                                        StyledTextView policyRenewMessage = (StyledTextView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyRenewMessage);
                                        if (policyRenewMessage != null) {
                                            i = ro.fenbeto.pay.R.id.policyRenewTitle;
                                            StyledTextView policyRenewTitle = (StyledTextView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyRenewTitle);
                                            if (policyRenewTitle != null) {
                                                i = ro.fenbeto.pay.R.id.policyRenewView;
                                                LinearLayout policyRenewView = (LinearLayout) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyRenewView);
                                                if (policyRenewView != null) {
                                                    i = ro.fenbeto.pay.R.id.policyStateBtn;
                                                    // State button, text and container follow the same
                                                    // all-required rule.
                                                    StyledButton policyStateBtn = (StyledButton) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyStateBtn);
                                                    if (policyStateBtn != null) {
                                                        i = ro.fenbeto.pay.R.id.policyStateText;
                                                        StyledTextView policyStateText = (StyledTextView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyStateText);
                                                        if (policyStateText != null) {
                                                            i = ro.fenbeto.pay.R.id.policyStateView;
                                                            androidx.constraintlayout.widget.ConstraintLayout policyStateView = (androidx.constraintlayout.widget.ConstraintLayout) getPendingIntent.read(view, ro.fenbeto.pay.R.id.policyStateView);
                                                            if (policyStateView != null) {
                                                                i = ro.fenbeto.pay.R.id.scrollView;
                                                                ScrollView scrollView = (ScrollView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.scrollView);
                                                                if (scrollView != null) {
                                                                    i = ro.fenbeto.pay.R.id.showOffersBtn;
                                                                    StyledButton showOffersBtn = (StyledButton) getPendingIntent.read(view, ro.fenbeto.pay.R.id.showOffersBtn);
                                                                    if (showOffersBtn != null) {
                                                                        i = ro.fenbeto.pay.R.id.vehicleDetails;
                                                                        DetailsSectionView vehicleDetails = (DetailsSectionView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.vehicleDetails);
                                                                        if (vehicleDetails != null) {
                                                                            // layoutRoot appears twice, as rootView and as the
                                                                            // public layoutRoot; every other argument lines up
                                                                            // with the constructor's parameter list.
                                                                            return new PolicyDetailsBinding(layoutRoot, btnBackgroundView, directClaimCheckbox, directClaimInfo, driverDetails, driverSwitchView, ownerDetails, layoutRoot, periodDetails, policyRenewBtn, policyRenewMessage, policyRenewTitle, policyRenewView, policyStateBtn, policyStateText, policyStateView, scrollView, showOffersBtn, vehicleDetails);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single exit for every failed lookup; getResourceName turns the ID in i back
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
