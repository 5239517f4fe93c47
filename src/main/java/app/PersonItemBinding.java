/*
 * Binds the views of the list_item_person layout to typed fields for one person row. inflate
 * creates the layout and passes it to bind, which looks up each required child by id and throws as
 * soon as one is missing. The row's root ConstraintLayout is stored twice: as the private
 * rootView, returned by getRoot and getRootLayout, and as the public rootLayout field. Children
 * are checked in a fixed order, so the first missing one is the only id named in the error.
 */
package app;

import o.RootViewProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

public final class PersonItemBinding implements RootViewProvider {
    public final View editBtn;
    public final androidx.constraintlayout.widget.Barrier selectorBarrier;
    public final LabelView warningView;
    public final IndicatorView incompleteView;
    public final View selectorBarrierHelper;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout; it is kept private and reached through getRootLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final LabelView initialsView;
    public final LabelView contactNameView;
    public final CheckBox isSelectedView;
    public final ImageView profileImage;
    public final RadioButton radioBtn;
    public final FrameLayout secondView;

    /**
     * Meets the RootViewProvider contract by returning the row's root ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private PersonItemBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, LabelView contactNameView, View editBtn, IndicatorView incompleteView, LabelView initialsView, CheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, ImageView imageView, RadioButton radioButton, FrameLayout frameLayout, androidx.constraintlayout.widget.Barrier barrier, View selectorBarrierHelper, LabelView warningView) {
        this.rootView = constraintLayout;
        this.contactNameView = contactNameView;
        this.editBtn = editBtn;
        this.incompleteView = incompleteView;
        this.initialsView = initialsView;
        this.isSelectedView = checkBox;
        this.rootLayout = constraintLayout2;
        this.profileImage = imageView;
        this.radioBtn = radioButton;
        this.secondView = frameLayout;
        this.selectorBarrier = barrier;
        this.selectorBarrierHelper = selectorBarrierHelper;
        this.warningView = warningView;
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the row's own root and not the
     * parent; when z is true it is then added to the parent by hand.
     */
    public static PersonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ro.fenbeto.pay.R.layout.list_item_person, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the children in this order: contactNameView, editBtn, incompleteView, initialsView,
     * isSelectedView, profileImage, radioBtn, secondView, selectorBarrier, selectorBarrierHelper,
     * warningView. The variable i tracks the id that failed, so the error below can name it.
     */
    public static PersonItemBinding bind(View view) {
        // Every failing path overwrites i before the throw, so this starting value never appears
        // in the message.
        int i = ro.fenbeto.pay.R.id.isSelectedView;
        LabelView contactNameView = (LabelView) ViewLookup.find(view, ro.fenbeto.pay.R.id.contactNameView);
        if (contactNameView != null) {
            View editBtn = ViewLookup.find(view, ro.fenbeto.pay.R.id.editBtn);
            if (editBtn != null) {
                IndicatorView incompleteView = (IndicatorView) ViewLookup.find(view, ro.fenbeto.pay.R.id.incompleteView);
                if (incompleteView != null) {
                    LabelView initialsView = (LabelView) ViewLookup.find(view, ro.fenbeto.pay.R.id.initialsView);
                    if (initialsView != null) {
                        CheckBox checkBox = (CheckBox) ViewLookup.find(view, ro.fenbeto.pay.R.id.isSelectedView);
                        if (checkBox != null) {
                            // The row root itself is cast to ConstraintLayout, so a layout with a
                            // different root type fails here with ClassCastException.
                            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                            // From here on, i is set before each lookup, so leaving the nested ifs
                            // keeps the id of the view that was missing.
                            i = ro.fenbeto.pay.R.id.profileImage;
                            ImageView imageView = (ImageView) ViewLookup.find(view, ro.fenbeto.pay.R.id.profileImage);
                            if (imageView != null) {
                                i = ro.fenbeto.pay.R.id.radioBtn;
                                RadioButton radioButton = (RadioButton) ViewLookup.find(view, ro.fenbeto.pay.R.id.radioBtn);
                                if (radioButton != null) {
                                    i = ro.fenbeto.pay.R.id.secondView;
                                    FrameLayout frameLayout = (FrameLayout) ViewLookup.find(view, ro.fenbeto.pay.R.id.secondView);
                                    if (frameLayout != null) {
                                        i = ro.fenbeto.pay.R.id.selectorBarrier;
                                        androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier) ViewLookup.find(view, ro.fenbeto.pay.R.id.selectorBarrier);
                                        if (barrier != null) {
                                            i = ro.fenbeto.pay.R.id.selectorBarrierHelper;
                                            View selectorBarrierHelper = ViewLookup.find(view, ro.fenbeto.pay.R.id.selectorBarrierHelper);
                                            if (selectorBarrierHelper != null) {
                                                i = ro.fenbeto.pay.R.id.warningView;
                                                LabelView warningView = (LabelView) ViewLookup.find(view, ro.fenbeto.pay.R.id.warningView);
                                                if (warningView != null) {
                                                    return new PersonItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, contactNameView, editBtn, incompleteView, initialsView, checkBox, constraintLayout, imageView, radioButton, frameLayout, barrier, selectorBarrierHelper, warningView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // For the first five views, i is set in these else branches instead,
                            // after the lookup fails.
                            i = ro.fenbeto.pay.R.id.isSelectedView;
                        }
                    } else {
                        i = ro.fenbeto.pay.R.id.initialsView;
                    }
                } else {
                    i = ro.fenbeto.pay.R.id.incompleteView;
                }
            } else {
                i = ro.fenbeto.pay.R.id.editBtn;
            }
        } else {
            i = ro.fenbeto.pay.R.id.contactNameView;
        }
        // Example: if radioBtn is absent, i holds R.id.radioBtn, and getResourceName turns it into
        // the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(i))));
    }

    /**
     * Returns the private root, the same instance as the public rootLayout field.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
