/*
 * View binding for the list_item_saved_offers_calendar layout. bind looks up the calendarDate,
 * calendarOffersStartDate and calendarPeriod views in that order and stops at the first one it
 * cannot find. It then throws a NullPointerException naming that view's resource. The root
 * ConstraintLayout is stored both as the root and as the container field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemSavedOffersCalendarBinding implements LayoutBinding {
    public final LabelView calendarDate;
    public final LabelView calendarOffersStartDate;
    public final LabelView calendarPeriod;
    public final ConstraintLayout container;
    private final ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ListItemSavedOffersCalendarBinding(ConstraintLayout rootLayout, LabelView calendarDate, LabelView calendarOffersStartDate, LabelView calendarPeriod, ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.calendarDate = calendarDate;
        this.calendarOffersStartDate = calendarOffersStartDate;
        this.calendarPeriod = calendarPeriod;
        this.container = container;
    }

    public static ListItemSavedOffersCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, is bound; it is attached
        // afterwards only on request.
        View inflate = layoutInflater.inflate(ro.fenbeto.pay.R.layout.list_item_saved_offers_calendar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListItemSavedOffersCalendarBinding bind(View view) {
        // Holds the id of the first child that could not be found
        int i = ro.fenbeto.pay.R.id.calendarPeriod;
        LabelView calendarDate = (LabelView) ViewFinder.find(view, ro.fenbeto.pay.R.id.calendarDate);
        if (calendarDate != null) {
            LabelView calendarOffersStartDate = (LabelView) ViewFinder.find(view, ro.fenbeto.pay.R.id.calendarOffersStartDate);
            if (calendarOffersStartDate != null) {
                LabelView calendarPeriod = (LabelView) ViewFinder.find(view, ro.fenbeto.pay.R.id.calendarPeriod);
                if (calendarPeriod != null) {
                    // The root view is also the container, so the cast throws ClassCastException
                    // if the layout root is not a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new ListItemSavedOffersCalendarBinding((ConstraintLayout) view, calendarDate, calendarOffersStartDate, calendarPeriod, constraintLayout);
                }
            } else {
                // For example, if calendarDate is found and calendarOffersStartDate is null, the
                // message names calendarOffersStartDate and calendarPeriod is never searched.
                i = ro.fenbeto.pay.R.id.calendarOffersStartDate;
            }
        } else {
            i = ro.fenbeto.pay.R.id.calendarDate;
        }
        // Reached only when a lookup failed; the chosen id is turned into its resource name for
        // the error message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
