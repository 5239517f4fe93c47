/*
 * Gives typed access to the child views of the car details form layout: its two input fields, the
 * checkbox, the buttons and the scroll container. bind looks each required child up under the
 * supplied root and throws a NullPointerException naming the first ID it cannot find. It then
 * casts the root to ConstraintLayout and passes everything to the private constructor, so a
 * binding exists only once every child was found.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

public final class CarDetailsBinding implements LayoutBinding {
    /**
     * Same instance as container; bind passes the root for both.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ButtonBackgroundView btnBackgroundView;
    public final ImageView carIntroImage;
    public final ActionButton continueBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final LabelView emptyTitleView;
    public final CheckBoxView leasingCB;
    public final InputFieldView registrationNumberEt;
    public final ActionButton scanBtn;
    public final ScrollView scrollView;
    public final InputFieldView vinEt;

    /**
     * The seventh parameter fills container, and bind passes the root there as well as in the
     * first position.
     */
    private CarDetailsBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ButtonBackgroundView buttonBackgroundView, ImageView imageView, ActionButton actionButton, LabelView labelView, CheckBoxView checkBoxView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, InputFieldView inputFieldView, ActionButton actionButton2, ScrollView scrollView, InputFieldView inputFieldView2) {
        this.rootLayout = constraintLayout;
        this.btnBackgroundView = buttonBackgroundView;
        this.carIntroImage = imageView;
        this.continueBtn = actionButton;
        this.emptyTitleView = labelView;
        this.leasingCB = checkBoxView;
        this.container = constraintLayout2;
        this.registrationNumberEt = inputFieldView;
        this.scanBtn = actionButton2;
        this.scrollView = scrollView;
        this.vinEt = inputFieldView2;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // ui.LayoutBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Lookups run in the written order and stop at the first absence, e.g. a layout missing both
     * scanBtn and vinET reports scanBtn. Some field names differ in case from their IDs:
     * registrationNumberEt is found under registrationNumberET and vinEt under vinET.
     */
    public static CarDetailsBinding bind(View view) {
        ButtonBackgroundView btnBackgroundView = (ButtonBackgroundView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        if (btnBackgroundView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        }
        ImageView carIntroImage = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.carIntroImage);
        if (carIntroImage == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.carIntroImage);
        }
        ActionButton continueBtn = (ActionButton) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.continueBtn);
        if (continueBtn == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.continueBtn);
        }
        LabelView emptyTitleView = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.emptyTitleView);
        if (emptyTitleView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.emptyTitleView);
        }
        CheckBoxView leasingCB = (CheckBoxView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.leasingCB);
        if (leasingCB == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.leasingCB);
        }
        // Cast, not looked up: the view given to bind must itself be a ConstraintLayout, or this
        // throws ClassCastException.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
        InputFieldView registrationNumberEt = (InputFieldView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.registrationNumberET);
        if (registrationNumberEt == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.registrationNumberET);
        }
        ActionButton scanBtn = (ActionButton) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.scanBtn);
        if (scanBtn == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.scanBtn);
        }
        ScrollView scrollView = (ScrollView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.scrollView);
        if (scrollView == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.scrollView);
        }
        InputFieldView vinEt = (InputFieldView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.vinET);
        if (vinEt == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.vinET);
        }
        // constraintLayout fills both rootLayout and container.
        return new CarDetailsBinding(constraintLayout, btnBackgroundView, carIntroImage, continueBtn, emptyTitleView, leasingCB, constraintLayout, registrationNumberEt, scanBtn, scrollView, vinEt);
    }

    // Builds the exception for a required child view that is absent from the layout.
    private static NullPointerException missingView(View view, int id) {
        // Converts the numeric ID into its resource name so the message points at the layout
        // entry. An unknown ID makes getResourceName throw instead.
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
