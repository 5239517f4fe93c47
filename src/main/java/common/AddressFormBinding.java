/*
 * Binds an address-form layout: given an already inflated root view, it looks up each required
 * child by resource ID, checks that none is missing, and wraps them in one object whose public
 * final fields callers use instead of repeated lookups. bind is the only way to get an instance,
 * because the constructor is private. Lookups run one at a time in a fixed order and stop at the
 * first absent view, which is named by its resource name in a NullPointerException. The root view
 * itself is kept as a ConstraintLayout and returned by both getRoot and getRootLayout.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps referring to the
 * views found at bind time; a re-inflated layout needs a new binding.
 */
public final class AddressFormBinding implements RootViewBinding {
    public final TextInputView apartmentInput;
    public final ButtonBackgroundView btnBackgroundView;
    public final TextInputView buildingInput;
    public final ActionButton changeBtn;
    public final LabelView countySelectorTitle;
    public final SelectorView countySelectorView;
    public final ActionButton deleteAddressBtn;
    public final GuidelineView guideline;
    public final LabelView localitySelectorTitle;
    public final SelectorView localitySelectorView;
    public final LabelView locationAlias;
    public final ConstraintLayout locationDetailsContainer;
    public final ImageView locationIcon;
    public final ConstraintLayout locationTypeContainer;
    public final LabelView locationTypeTitle;
    public final ConstraintLayout mainContainer;
    /**
     * Holds the same object as rootLayout, because bind passes the cast root view for both
     * parameters.
     */
    public final ConstraintLayout rootContainer;
    /**
     * Private, and read through getRootLayout or getRoot; it is the view handed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final ActionButton saveBtn;
    public final ScrollView scrollView;
    public final TextInputView streetName;
    public final TextInputView streetNumber;

    /**
     * Satisfies RootViewBinding by returning the root view passed to bind, the same object as
     * getRootLayout and rootContainer.
     */
    @Override // common.RootViewBinding
    public final View getRoot() {
        return getRootLayout();
    }

    /**
     * Only bind calls this, and only after every looked-up view has been found non-null, so no
     * view field of a constructed binding is null.
     */
    private AddressFormBinding(ConstraintLayout rootLayout, TextInputView apartmentInput, ButtonBackgroundView btnBackgroundView, TextInputView buildingInput, ActionButton changeBtn, LabelView countySelectorTitle, SelectorView countySelectorView, ActionButton deleteAddressBtn, GuidelineView guideline, LabelView localitySelectorTitle, SelectorView localitySelectorView, LabelView locationAlias, ConstraintLayout locationDetailsContainer, ImageView locationIcon, ConstraintLayout locationTypeContainer, LabelView locationTypeTitle, ConstraintLayout mainContainer, ConstraintLayout rootContainer, ActionButton saveBtn, ScrollView scrollView, TextInputView streetName, TextInputView streetNumber) {
        this.rootLayout = rootLayout;
        this.apartmentInput = apartmentInput;
        this.btnBackgroundView = btnBackgroundView;
        this.buildingInput = buildingInput;
        this.changeBtn = changeBtn;
        this.countySelectorTitle = countySelectorTitle;
        this.countySelectorView = countySelectorView;
        this.deleteAddressBtn = deleteAddressBtn;
        this.guideline = guideline;
        this.localitySelectorTitle = localitySelectorTitle;
        this.localitySelectorView = localitySelectorView;
        this.locationAlias = locationAlias;
        this.locationDetailsContainer = locationDetailsContainer;
        this.locationIcon = locationIcon;
        this.locationTypeContainer = locationTypeContainer;
        this.locationTypeTitle = locationTypeTitle;
        this.mainContainer = mainContainer;
        this.rootContainer = rootContainer;
        this.saveBtn = saveBtn;
        this.scrollView = scrollView;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
    }

    /**
     * Precondition: view must be the root of this form's layout and must be a ConstraintLayout. It
     * is cast just before saveBtn is looked up, so a root of another type fails there with
     * ClassCastException rather than with the missing-view error.
     */
    public static AddressFormBinding bind(View view) {
        // i holds the ID of the lookup being attempted, so when the chain stops the exception can
        // name exactly that view; it is updated just before each findById call.
        int i = R.id.apartmentInput;
        // Each lookup is nested inside the previous one's null check, in the same order as the
        // fields, so the first null result skips every later lookup and falls through to the
        // throw. For example, if both locationIcon and saveBtn are absent, the chain stops at
        // locationIcon and the message names only locationIcon.
        TextInputView apartmentInput = (TextInputView) ViewFinder.findById(view, R.id.apartmentInput);
        if (apartmentInput != null) {
            i = R.id.btnBackgroundView;
            ButtonBackgroundView btnBackgroundView = (ButtonBackgroundView) ViewFinder.findById(view, R.id.btnBackgroundView);
            if (btnBackgroundView != null) {
                i = R.id.buildingInput;
                TextInputView buildingInput = (TextInputView) ViewFinder.findById(view, R.id.buildingInput);
                if (buildingInput != null) {
                    i = R.id.changeBtn;
                    ActionButton changeBtn = (ActionButton) ViewFinder.findById(view, R.id.changeBtn);
                    if (changeBtn != null) {
                        i = R.id.countySelectorTitle;
                        LabelView countySelectorTitle = (LabelView) ViewFinder.findById(view, R.id.countySelectorTitle);
                        if (countySelectorTitle != null) {
                            i = R.id.countySelectorView;
                            SelectorView countySelectorView = (SelectorView) ViewFinder.findById(view, R.id.countySelectorView);
                            if (countySelectorView != null) {
                                i = R.id.deleteAddressBtn;
                                ActionButton deleteAddressBtn = (ActionButton) ViewFinder.findById(view, R.id.deleteAddressBtn);
                                if (deleteAddressBtn != null) {
                                    i = R.id.guideline;
                                    GuidelineView guideline = (GuidelineView) ViewFinder.findById(view, R.id.guideline);
                                    if (guideline != null) {
                                        i = R.id.localitySelectorTitle;
                                        LabelView localitySelectorTitle = (LabelView) ViewFinder.findById(view, R.id.localitySelectorTitle);
                                        if (localitySelectorTitle != null) {
                                            i = R.id.localitySelectorView;
                                            SelectorView localitySelectorView = (SelectorView) ViewFinder.findById(view, R.id.localitySelectorView);
                                            if (localitySelectorView != null) {
                                                i = R.id.locationAlias;
                                                LabelView locationAlias = (LabelView) ViewFinder.findById(view, R.id.locationAlias);
                                                if (locationAlias != null) {
                                                    i = R.id.locationDetailsContainer;
                                                    ConstraintLayout locationDetailsContainer = (ConstraintLayout) ViewFinder.findById(view, R.id.locationDetailsContainer);
                                                    if (locationDetailsContainer != null) {
                                                        i = R.id.locationIcon;
                                                        ImageView locationIcon = (ImageView) ViewFinder.findById(view, R.id.locationIcon);
                                                        if (locationIcon != null) {
                                                            i = R.id.locationTypeContainer;
                                                            ConstraintLayout locationTypeContainer = (ConstraintLayout) ViewFinder.findById(view, R.id.locationTypeContainer);
                                                            if (locationTypeContainer != null) {
                                                                i = R.id.locationTypeTitle;
                                                                LabelView locationTypeTitle = (LabelView) ViewFinder.findById(view, R.id.locationTypeTitle);
                                                                if (locationTypeTitle != null) {
                                                                    i = R.id.mainContainer;
                                                                    ConstraintLayout mainContainer = (ConstraintLayout) ViewFinder.findById(view, R.id.mainContainer);
                                                                    if (mainContainer != null) {
                                                                        // The root cast happens here, after mainContainer is
                                                                        // found and before saveBtn; it is not a lookup, so i
                                                                        // is not changed for it.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        i = R.id.saveBtn;
                                                                        ActionButton saveBtn = (ActionButton) ViewFinder.findById(view, R.id.saveBtn);
                                                                        if (saveBtn != null) {
                                                                            i = R.id.scrollView;
                                                                            ScrollView scrollView = (ScrollView) ViewFinder.findById(view, R.id.scrollView);
                                                                            if (scrollView != null) {
                                                                                i = R.id.streetName;
                                                                                TextInputView streetName = (TextInputView) ViewFinder.findById(view, R.id.streetName);
                                                                                if (streetName != null) {
                                                                                    i = R.id.streetNumber;
                                                                                    TextInputView streetNumber = (TextInputView) ViewFinder.findById(view, R.id.streetNumber);
                                                                                    if (streetNumber != null) {
                                                                                        // rootLayout is passed twice, as the root and as
                                                                                        // rootContainer, so those two fields refer to the
                                                                                        // same view; no separate lookup is made for a
                                                                                        // rootContainer ID.
                                                                                        return new AddressFormBinding(rootLayout, apartmentInput, btnBackgroundView, buildingInput, changeBtn, countySelectorTitle, countySelectorView, deleteAddressBtn, guideline, localitySelectorTitle, localitySelectorView, locationAlias, locationDetailsContainer, locationIcon, locationTypeContainer, locationTypeTitle, mainContainer, rootLayout, saveBtn, scrollView, streetName, streetNumber);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer ID in i
        // into its full resource name, so the message identifies the missing view. Being
        // unchecked, the exception needs no throws clause on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Typed accessor for the root, returning as a ConstraintLayout the object that getRoot returns
     * as a plain View.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
