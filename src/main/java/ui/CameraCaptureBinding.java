/*
 * Wraps an already inflated camera screen layout so callers get typed references to its child
 * views instead of looking each one up by ID. The static bind method searches the given root for
 * each required child in a fixed order, throws on the first one that is absent, casts the root
 * itself to ConstraintLayout and hands everything to the private constructor. Once bind returns,
 * each looked-up field is non-null and final, and getRoot exposes the root view to LayoutBinding
 * callers.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

public final class CameraCaptureBinding implements LayoutBinding {
    /**
     * Same object as root: both come from casting the view passed to bind, so the layout's
     * top-level element must be a ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final View bottomSection;
    public final LabelView bottomSectionHint;
    public final View cameraOverlay;
    public final ImageView capture;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references;
     * previewState works the same way.
     */
    public final androidx.constraintlayout.widget.Group captureState;
    public final ImageView chooseFromGallery;
    public final ActionButton confirmPicture;
    /**
     * Holds the root a second time, so code using either this or rootLayout touches the same view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final FlashButtonView flashButton;
    public final ImageView imagePreview;
    public final androidx.constraintlayout.widget.Group previewState;
    public final ActionButton retakePicture;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout topSection;
    public final androidx.camera.view.PreviewView viewFinder;

    /**
     * Only bind calls this, and the argument order must match these assignments. The first and
     * tenth parameters receive the identical root object.
     */
    private CameraCaptureBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, View view, LabelView labelView, View view2, ImageView imageView2, androidx.constraintlayout.widget.Group group, ImageView imageView3, ActionButton actionButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, FlashButtonView flashButtonView, ImageView imageView4, androidx.constraintlayout.widget.Group group2, ActionButton actionButton2, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.camera.view.PreviewView previewView) {
        this.rootLayout = constraintLayout;
        this.backButton = imageView;
        this.bottomSection = view;
        this.bottomSectionHint = labelView;
        this.cameraOverlay = view2;
        this.capture = imageView2;
        this.captureState = group;
        this.chooseFromGallery = imageView3;
        this.confirmPicture = actionButton;
        this.root = constraintLayout2;
        this.flashButton = flashButtonView;
        this.imagePreview = imageView4;
        this.previewState = group2;
        this.retakePicture = actionButton2;
        this.toolbar = toolbar;
        this.topSection = constraintLayout3;
        this.viewFinder = previewView;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, for callers that need more than
     * the plain View from getRoot.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // ui.LayoutBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Expects view to be the inflated root of the camera layout. Lookups run in the written order
     * and stop at the first absence, so a layout lacking both capture and toolbar reports only
     * capture. The casts are unchecked: a child found under the right ID but of another class
     * fails with ClassCastException, not with the missing-view message.
     */
    public static CameraCaptureBinding bind(View view) {
        ImageView backButton = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.backBtn);
        // A null lookup result means the ID is not under this root. Failing here keeps a binding
        // with a null field from ever being created.
        if (backButton == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.backBtn);
        }
        View bottomSection = ViewFinder.findChild(view, ro.fenbeto.pay.R.id.bottomSection);
        if (bottomSection == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.bottomSection);
        }
        LabelView bottomSectionHint = (LabelView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.bottomSectionHint);
        if (bottomSectionHint == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.bottomSectionHint);
        }
        View cameraOverlay = ViewFinder.findChild(view, ro.fenbeto.pay.R.id.camera_overlay);
        if (cameraOverlay == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.camera_overlay);
        }
        ImageView capture = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.capture);
        if (capture == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.capture);
        }
        androidx.constraintlayout.widget.Group captureState = (androidx.constraintlayout.widget.Group) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.captureState);
        if (captureState == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.captureState);
        }
        ImageView chooseFromGallery = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.chooseFromGallery);
        if (chooseFromGallery == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.chooseFromGallery);
        }
        ActionButton confirmPicture = (ActionButton) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.confirmPicture);
        if (confirmPicture == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.confirmPicture);
        }
        // The root is cast directly rather than looked up. A root of any other class throws
        // ClassCastException here, after the earlier children were already found.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
        FlashButtonView flashButton = (FlashButtonView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.flashButton);
        if (flashButton == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.flashButton);
        }
        ImageView imagePreview = (ImageView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.imagePreview);
        if (imagePreview == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.imagePreview);
        }
        androidx.constraintlayout.widget.Group previewState = (androidx.constraintlayout.widget.Group) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.previewState);
        if (previewState == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.previewState);
        }
        ActionButton retakePicture = (ActionButton) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.retakePicture);
        if (retakePicture == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.retakePicture);
        }
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.toolbar);
        if (toolbar == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.toolbar);
        }
        androidx.constraintlayout.widget.ConstraintLayout topSection = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.topSection);
        if (topSection == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.topSection);
        }
        androidx.camera.view.PreviewView viewFinder = (androidx.camera.view.PreviewView) ViewFinder.findChild(view, ro.fenbeto.pay.R.id.view_finder);
        if (viewFinder == null) {
            throw missingView(view, ro.fenbeto.pay.R.id.view_finder);
        }
        // constraintLayout is passed twice and fills both rootLayout and root.
        return new CameraCaptureBinding(constraintLayout, backButton, bottomSection, bottomSectionHint, cameraOverlay, capture, captureState, chooseFromGallery, confirmPicture, constraintLayout, flashButton, imagePreview, previewState, retakePicture, toolbar, topSection, viewFinder);
    }

    // Builds the exception for a required child view that is absent from the layout.
    private static NullPointerException missingView(View view, int id) {
        // getResourceName turns the int ID into its full package:type/name form for the message.
        // It throws Resources.NotFoundException if the ID is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        // Returned rather than thrown, so each call site can read throw missingView(...) and the
        // compiler sees that the branch ends there.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
